/*
 * Extension function that starts loading the interstitial ad, passing the caller's activity on to
 * MyApp, and returns null to the AIR side.
 */
package air.EscapefromtheDead;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class InitializeFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		Log.d("InitializeFunction", "call");
	    
		MyApp.initialize(context.getActivity());
		
		return null;
	}
}
