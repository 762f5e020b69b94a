/*
 * FRE context that maps the names the AIR side calls to their three function objects. The map is
 * filled once in the constructor and returned as it is on every getFunctions call.
 */
package air.EscapefromtheDead;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class MyContext extends FREContext {

	private Map<String, FREFunction> map = new HashMap<String, FREFunction>();
	
	public MyContext() {
		map.put("showAd", new ShowAdFunction());
		map.put("initialize", new InitializeFunction());
		map.put("setTestDevice", new SetTestDeviceFunction());
	}
	
	@Override
	public void dispose() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Log.d("MyContext", "getFunctions");
		return map;
	}

}
