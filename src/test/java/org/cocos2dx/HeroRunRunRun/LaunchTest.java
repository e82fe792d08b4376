/*
 * Starts the app from its manifest launcher and follows it into the game. The test checks the
 * application class and the splash image, then waits for the splash to open the next activity and
 * finish.
 */
package org.cocos2dx.HeroRunRunRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.galmevex.siwangcheng.yyh.CmgameApplication;
import com.galmevex.siwangcheng.yyh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android would: the launcher from the manifest, then what it opens. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashShowsFirstpageThenOpensTheGame() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof CmgameApplication);

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = start(launch);
		assertTrue(splash instanceof StartFirstActivity);
		ImageView image = (ImageView) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.firstpageimage, shadowOf(image.getDrawable()).getCreatedFromResId());
		Intent next = null;
		// This waits up to 6000 ms in real time, polling every 100 ms, and stops only once an
		// activity was started and the splash is finishing.
		for (int waited = 0; waited < 6000 && (next == null || !splash.isFinishing()); waited += 100) {
			Thread.sleep(100);
			next = shadowOf(splash).peekNextStartedActivity();
		}
		assertNotNull("the splash opened nothing", next);
		assertTrue(splash.isFinishing());
		assertSame(start(next), HelloCpp.asd);
	}

	private static Activity start(Intent intent) throws ClassNotFoundException {
		// The class is resolved from the intent's component name, so the test builds whichever
		// activity the manifest or the splash named.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
