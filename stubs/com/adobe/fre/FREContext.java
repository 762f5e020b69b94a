// Stand-in for Adobe AIR's native-extension API (the AIR runtime is the host; no registry serves it).
// The runtime binds each context to the app's activity: here the host code hands it in.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {

	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
