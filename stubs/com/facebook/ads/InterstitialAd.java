// Stand-in for the Facebook Audience Network ad SDK (an ad service, not rebuilt).
// A load answers later on the main thread: loaded when the device has a network connection, else an error.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {

	private final Context context;
	private final String placementId;
	private InterstitialAdListener listener;
	private boolean loaded;
	private boolean destroyed;

	public InterstitialAd(Context context, String placementId) {
		this.context = context;
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (destroyed) {
					return;
				}
				ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo network = connectivity.getActiveNetworkInfo();
				if (network != null && network.isConnected()) {
					loaded = true;
					listener.onAdLoaded(InterstitialAd.this);
				} else {
					listener.onError(InterstitialAd.this, new AdError("No network connection to load " + placementId));
				}
			}
		});
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	/**
	 * Only logs and calls onInterstitialDisplayed, unlike the real SDK, which opens an ad screen;
	 * onInterstitialDismissed and onAdClicked are never called in this stub.
	 */
	public boolean show() {
		if (!loaded) {
			return false;
		}
		loaded = false;
		Log.d("InterstitialAd", "interstitial displayed: " + placementId);
		listener.onInterstitialDisplayed(this);
		return true;
	}

	public void destroy() {
		Log.d("InterstitialAd", "interstitial destroyed: " + placementId);
		destroyed = true;
		loaded = false;
	}
}
