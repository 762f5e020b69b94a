/*
 * Extension function that registers one fixed device hash as a test device in the Facebook ads
 * settings and returns null.
 */
package air.EscapefromtheDead;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.facebook.ads.AdSettings;

public class SetTestDeviceFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
	    AdSettings.addTestDevice("b5007a84d2d4c73b35485a2ada957ff6");
		return null;
	}
}
