/*
 * Tests the confirm dialog's two buttons: their labels, and the listener call each makes before
 * the dialog closes. The shared listener appends one word per call to calls, so the expected
 * string shows which callbacks ran and in what order.
 */
package com.evritor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.Button;

import com.evritor.collagelibs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Dialog_ConfirmTest {

	private final StringBuilder calls = new StringBuilder();
	private final Dialog_Confirm.ReadyListener listener = new Dialog_Confirm.ReadyListener() {
		public void onConfirm() { calls.append("confirm "); }
		public void onCancel() { calls.append("cancel "); }
	};

	/**
	 * Shows the dialog and returns it, so a test can build and open in one expression.
	 */
	private Dialog_Confirm open(Dialog_Confirm dialog) {
		dialog.show();
		return dialog;
	}

	@Test
	public void customTextsAndConfirm() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Dialog_Confirm dialog = open(new Dialog_Confirm(activity, listener, "T", "M", "Save", "Leave"));
		Button ok = (Button) dialog.findViewById(R.id.btnOk);
		assertEquals("Save", ok.getText().toString());
		assertEquals("Leave", ((Button) dialog.findViewById(R.id.btnNo)).getText().toString());
		// Tapping the confirm button must run onConfirm alone and close the dialog.
		ok.performClick();
		assertEquals("confirm ", calls.toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void defaultTextsAndCancel() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// An empty confirm label and a null cancel label both fall back to the OK and Cancel
		// string resources, as the next two asserts check.
		Dialog_Confirm dialog = open(new Dialog_Confirm(activity, listener, "T", "M", "", null));
		Button no = (Button) dialog.findViewById(R.id.btnNo);
		assertEquals(activity.getString(R.string.Cancel), no.getText().toString());
		assertEquals(activity.getString(R.string.OK), ((Button) dialog.findViewById(R.id.btnOk)).getText().toString());
		no.performClick();
		assertEquals("cancel ", calls.toString());
		assertFalse(dialog.isShowing());
	}
}
