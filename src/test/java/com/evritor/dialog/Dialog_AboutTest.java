package com.evritor.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evritor.collagelibs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Dialog_AboutTest {

	@Test
	public void showsNameAndVersionAndSendsItsIntents() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Dialog_About dialog = new Dialog_About(activity);
		dialog.show();

		assertEquals("Photo Grid Collage 1.0", ((TextView) dialog.findViewById(R.id.ver)).getText().toString());

		dialog.findViewById(R.id.review).performClick();
		Intent review = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, review.getAction());
		assertEquals(activity.getString(R.string.licence_url), review.getDataString());

		dialog.findViewById(R.id.moreapp).performClick();
		assertEquals(activity.getString(R.string.more_url), shadowOf(activity).getNextStartedActivity().getDataString());

		dialog.findViewById(R.id.update).performClick();
		assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast());
	}
}
