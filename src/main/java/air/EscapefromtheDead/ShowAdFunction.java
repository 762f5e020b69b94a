/*
 * Extension function that asks MyApp to show an interstitial on the caller's activity and returns
 * null. Nothing is shown if no ad has loaded.
 */
package air.EscapefromtheDead;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowAdFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		Log.d("ShowAdFunction", "call");
	    
		MyApp.showAd(context.getActivity());
		
		return null;
	}

}
