/*
 * Checks that a MessageBox on the game activity shows its title, message and two buttons. Each
 * button press must close the dialog, with the first button reaching accede and the second
 * reaching cancel.
 */
package org.cocos2dx.HeroRunRunRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageBoxTest {

	/**
	 * JUnit makes a new instance for each test, so this list starts empty every time.
	 */
	private final List<String> heard = new ArrayList<String>();

	/** Opens the box, presses one of its buttons and checks that the dialog closed. */
	private void press(MessageBox box, int button) {
		box.show();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Quit?", shadowOf(dialog).getTitle().toString());
		assertEquals("Leave the race", shadowOf(dialog).getMessage().toString());
		assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(button).performClick();
		// The click may only post its work to the main looper, so the looper is idled before the
		// dialog is checked as closed.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void firstButtonAccedesSecondCancelsAndBothClose() {
		HelloCpp game = Robolectric.buildActivity(HelloCpp.class).setup().get();
		MessageBox box = new MessageBox(game, "Quit?", "Leave the race", "Yes", "No");
		box.setListener(new MessageBox.IMessageBoxListener() {
			public void accede() {
				heard.add("accede");
			}

			public void cancel() {
				heard.add("cancel");
			}
		});
		press(box, AlertDialog.BUTTON_POSITIVE);
		press(box, AlertDialog.BUTTON_NEGATIVE);
		// A box with no listener still closes on a press and adds nothing, so only the first two
		// presses are heard.
		press(new MessageBox(game, "Quit?", "Leave the race", "Yes", "No"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(Arrays.asList("accede", "cancel"), heard);
	}
}
