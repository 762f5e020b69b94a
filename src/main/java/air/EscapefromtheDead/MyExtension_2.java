/*
 * Extension entry point that hands out one shared MyContext. The static field makes every
 * createContext call return the same context, whatever type it is given.
 */
package air.EscapefromtheDead;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class MyExtension_2 implements FREExtension {
   
    private static FREContext context;

    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String type) {
    	Log.d("MyExtension", "context");
    	if ( context == null ) 
    	{
    		context = new MyContext();
    	}
      return context;
    }

    @Override
    public void dispose() {}
}
