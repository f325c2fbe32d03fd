/*
 * Checks that the update dialog shows and that its button1 dismisses it.
 */
package com.evritor.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evritor.collagelibs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Dialog_UpdateTest {

	@Test
	public void closesOnItsButton() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Dialog_Update dialog = new Dialog_Update(activity);
		dialog.show();
		// Checking it shows first keeps the final assert from passing for a dialog that never
		// opened.
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
	}
}
