// Stand-in for the Facebook Audience Network ad SDK (an ad service, not rebuilt).
package com.facebook.ads;

public interface InterstitialAdListener {

	void onError(Ad ad, AdError error);

	void onAdLoaded(Ad ad);

	void onInterstitialDismissed(Ad ad);

	void onInterstitialDisplayed(Ad ad);

	void onAdClicked(Ad ad);
}
