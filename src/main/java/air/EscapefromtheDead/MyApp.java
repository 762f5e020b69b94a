/*
 * Application subclass that keeps itself in a static field and drives one interstitial ad slot for
 * the extension functions. initialize needs onCreate to have run, because it passes the stored
 * instance as the ad context. showAd needs initialize to have run, because tryShowAd reads the ad
 * field that initialize creates. Showing moves to the UI thread and rotates over ad sources, and
 * the load listener starts a new load after an error or after each display.
 */
package air.EscapefromtheDead;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MyApp extends Application {

	private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getContext(){
        return instance.getApplicationContext();
    }

    
    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance returns null and getContext throws.
        instance = this;
        Log.d( "CustomApplication", "onCreate" );
    }
    
	
	public static void initialize(Activity activity) {
		Log.d("CustomApplication", "initialize: " + activity);
		loadInterstitialAdFacebook(instance, activity);
	}
	
	public static void showAd(final Activity activity) {
		
		Log.d("CustomApplication", "showAd: " + activity);
		
		// The rotation runs on the activity's UI thread rather than on the caller's thread.
		activity.runOnUiThread(new Runnable() {
		    public void run() {
		    	Log.d("CustomApplication", "showAd run");
		    	showAdRotation();
		    }
		});		
	}
	
	/**
	 * Counts attempts, not successes, so the next rotation starts after the last source tried.
	 */
	private static int adsShown = 0;
	/**
	 * Only source 0 has a case in tryShowAd.
	 */
	private static int adsCount = 1;
	
	// tries each ad source in turn, starting after the last one used, until one is shown
	private static void showAdRotation() {

		for (int i = 0; i < adsCount; ++i) {
			// With adsCount 1 every call maps to 0 % 1 = 0. With 2 sources and adsShown at 3, the
			// order would be 1, then 0.
			if (tryShowAd(adsShown++ % adsCount)) {
				return;
			}
		}																		
	}
	
	private static boolean tryShowAd(int adNumber) {
		boolean result = false;
		
		// Any number without a case returns false, and the loop moves on.
		switch (adNumber) {
		case 0:
			Log.d("CustomApplication", "case 0");
			// Nothing is loaded here. If the ad is not ready, this returns false, and new loads
			// start only from the listener.
			if(facebookInterstitialAd.isAdLoaded()) {
				facebookInterstitialAd.show();
				Log.d("CustomApplication", "fb shown");
				result = true;
			} else {
				Log.d("CustomApplication", "facebook not loaded");
			}
			break;
		}

		return result;
	}
	
	private static InterstitialAd facebookInterstitialAd;
	private static final String FacebookInterID = "YOUR_FACEBOOK_PLACEMENT_ID";
	private static void loadInterstitialAdFacebook(final Context context, final Activity activity) {
		// Each call replaces the field with a new ad. The activity is kept only so it can be
		// passed to later reloads.
		facebookInterstitialAd = new InterstitialAd(context, FacebookInterID);
		facebookInterstitialAd.setAdListener(new InterstitialAdListener() {

			@Override
			public void onError(Ad ad, AdError error) {
				ad.destroy();

				Log.v("facebookInterstitialAd", error.getErrorMessage());

				// The no-argument Handler posts to the looper of the thread running this callback.
				// Failed loads keep retrying for as long as errors continue.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
				    @Override
				    public void run() {
				    	loadInterstitialAdFacebook(context, activity); // reload after 15 sec
				    }
				}, 15000);
			}

			@Override
			public void onAdLoaded(Ad ad) {

			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {
				// Releases the ad on screen and preloads the next.
				ad.destroy();
				loadInterstitialAdFacebook(context, activity);
			}

			@Override
			public void onAdClicked(Ad ad) {
				
			}  
		});
		// Loading runs asynchronously, and its outcome arrives through the listener above.
		facebookInterstitialAd.loadAd();
	} 


}
