package com.evritor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.evritor.collagelibs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Dialog_ProcessingTest {

	@Test
	public void showsItsMessageAndIsDismissed() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Dialog_Processing dialog = new Dialog_Processing(activity);
		dialog.setMessage(R.string.PleaseWait);
		dialog.setCancelable(false);
		dialog.show();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.PleaseWait),
				((TextView) dialog.findViewById(R.id.tvwProcessing)).getText().toString());
		dialog.dismiss();
		assertFalse(dialog.isShowing());
	}
}
