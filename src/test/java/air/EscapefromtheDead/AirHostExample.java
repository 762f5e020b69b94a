/*
 * Runs MyExtension_2 from a single Robolectric test so its functions can be called by hand in a
 * chosen order, for example with the calls property set to initialize,showAd,showAd.
 */
package air.EscapefromtheDead;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the AIR runtime's part: loads the extension, binds its context to an activity and calls
 * the functions named in the "calls" system property, in order. Prints the log as it goes.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	@Test
	public void run() {
		// Sends android.util.Log output, including the stub ad SDK's lines, to standard out.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyExtension_2 extension = new MyExtension_2();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		// An unset property splits to one empty name, and a trailing comma gives one too; both are
		// skipped, while a name with no function behind it fails the run.
		for (String name : System.getProperty("calls", "").split(",")) {
			if (!name.isEmpty()) {
				context.getFunctions().get(name).call(context, new FREObject[0]);
				// Runs the main-looper tasks that are due now, such as a stub ad load's answer,
				// before the next call; tasks posted with a delay stay queued.
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
	}
}
