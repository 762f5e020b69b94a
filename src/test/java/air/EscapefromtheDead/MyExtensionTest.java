/*
 * Drives MyExtension_2's context functions the way the AIR runtime would, then checks the result
 * by counting log lines from the stub ad SDK and the extension. Each call idles the main looper so
 * the stub's posted load answers arrive before the next step. Loads are made to fail by clearing
 * the active network through the ConnectivityManager shadow, since the stub InterstitialAd decides
 * on that alone.
 */
package air.EscapefromtheDead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyExtensionTest {

	private final MyExtension_2 extension = new MyExtension_2();

	private FREContext context() {
		FREContext context = extension.createContext("");
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		return context;
	}

	private void call(FREContext context, String name) {
		context.getFunctions().get(name).call(context, new FREObject[0]);
		// idle runs only tasks that are already due, so a delayed retry needs idleFor.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private long logged(String tag, String message) {
		// Counts every log line of the tag whose message contains the text, so repeats are counted
		// separately.
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(message)).count();
	}

	@Test
	public void loadsOneSharedContextWithItsFunctions() {
		FREContext context = extension.createContext("a");
		assertTrue(context instanceof MyContext);
		// A new extension and a different type string must still give back the very same context
		// object.
		assertSame(context, new MyExtension_2().createContext("b"));
		assertEquals(new HashSet<>(Arrays.asList("initialize", "showAd", "setTestDevice")), context.getFunctions().keySet());
	}

	@Test
	public void manifestMakesMyAppTheApplication() {
		// Robolectric builds the application from the manifest, so this holds only if the manifest
		// names MyApp.
		assertSame(RuntimeEnvironment.getApplication(), MyApp.getInstance());
		assertSame(MyApp.getInstance(), MyApp.getContext());
	}

	@Test
	public void showsTheLoadedAdAndLoadsTheNext() {
		FREContext context = context();
		call(context, "initialize");
		call(context, "showAd");
		call(context, "showAd");
		// Two shows need a fresh ad loaded after the first: initialize loads ad 1, show 1 shows
		// and destroys it and loads ad 2, and show 2 shows ad 2, giving two shown and two
		// destroyed.
		assertEquals(2, logged("CustomApplication", "fb shown"));
		assertEquals(2, logged("InterstitialAd", "interstitial destroyed"));
	}

	@Test
	public void loadErrorIsLoggedAndRetried15sLater() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// With no active network the stub's load answers with onError instead of onAdLoaded.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		FREContext context = context();
		call(context, "initialize");
		call(context, "showAd");
		assertEquals(1, logged("facebookInterstitialAd", "No network"));
		assertEquals(1, logged("CustomApplication", "facebook not loaded"));

		shadowOf(connectivity).setActiveNetworkInfo(network);
		// The retry is expected 15 seconds after the error: at 14 seconds showAd still finds no
		// ad, and one more second lets the retry load succeed now that the network is back.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
		call(context, "showAd");
		assertEquals(2, logged("CustomApplication", "facebook not loaded"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		call(context, "showAd");
		assertEquals(1, logged("CustomApplication", "fb shown"));
	}

	@Test
	public void lateErrorOfAnOlderAdLeavesItsReplacementLoading() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		FREContext context = context();
		context.getFunctions().get("initialize").call(context, new FREObject[0]);
		context.getFunctions().get("initialize").call(context, new FREObject[0]);
		// runOneTask runs only the earliest queued task while the network is still off, so any
		// load answered there fails; the other load runs after the network returns, and the show
		// must still succeed.
		shadowOf(Looper.getMainLooper()).runOneTask();
		shadowOf(connectivity).setActiveNetworkInfo(network);
		shadowOf(Looper.getMainLooper()).idle();
		call(context, "showAd");
		assertEquals(1, logged("CustomApplication", "fb shown"));
	}

	@Test
	public void setTestDeviceRegistersTheFixedHash() {
		call(context(), "setTestDevice");
		// The stub AdSettings logs the hash it receives, so one matching line shows addTestDevice
		// got exactly this value.
		assertEquals(1, logged("AdSettings", "b5822fd7501f777943c3ed48d06601cf"));
	}
}
