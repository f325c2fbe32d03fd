/*
 * Tests that the tutorial dialog shows the first tutorial text with an image, and that its close
 * button dismisses it.
 */
package com.evritor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritor.collagelibs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Dialog_TutTest {

	@Test
	public void showsTheTutorialAndClosesOnItsButton() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Dialog_Tut dialog = new Dialog_Tut(activity);
		dialog.show();
		assertEquals(activity.getString(R.string.tutorial1), ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
		// Only the presence of a drawable is checked, not which one.
		assertNotNull(((ImageView) dialog.findViewById(R.id.img)).getDrawable());
		dialog.findViewById(R.id.btnClose).performClick();
		assertFalse(dialog.isShowing());
	}
}
