// Stand-in for the Facebook Audience Network ad SDK (an ad service, not rebuilt).
package com.facebook.ads;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {

	private static final Set<String> testDevices = new HashSet<String>();

	public static void addTestDevice(String deviceIdHash) {
		testDevices.add(deviceIdHash);
		Log.d("AdSettings", "test device added: " + deviceIdHash);
	}
}
