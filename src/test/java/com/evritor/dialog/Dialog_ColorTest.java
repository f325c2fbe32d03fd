/*
 * Tests that the colour dialog starts from the colour saved under its preference key, and saves
 * and reports a new colour only when the positive button is pressed. open registers a listener
 * that stores the reported colour in reported, sets the key to KEY_TEST_COLOR and shows the
 * dialog.
 */
package com.evritor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.evritor.collagelibs.R;
import com.evritor.colorpicker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Dialog_ColorTest {

	/**
	 * Boxed so null means no colour has been reported yet.
	 */
	private Integer reported;

	private Dialog_Color open(Activity activity) {
		Dialog_Color dialog = new Dialog_Color(activity, new Dialog_Color.ReadyListener() {
			public void onColorSelected(int color) { reported = color; }
		});
		dialog.setPreferenceKey("KEY_TEST_COLOR");
		dialog.show();
		return dialog;
	}

	private ColorPickerView picker(Dialog_Color dialog) {
		return (ColorPickerView) dialog.findViewById(R.id.color_picker_view);
	}

	@Test
	public void startsFromTheSavedColourAndSavesOnOkOnly() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Dialog_Color dialog = open(activity);
		// With nothing saved yet the picker starts at black.
		assertEquals(Color.BLACK, picker(dialog).getColor());

		picker(dialog).setColor(Color.RED);
		dialog.findViewById(R.id.dialog_negative).performClick();
		assertFalse(dialog.isShowing());
		assertNull(reported);
		// A fresh dialog after cancel still starts at black, so the red pick was not saved.
		assertEquals(Color.BLACK, picker(open(activity)).getColor());

		dialog = open(activity);
		picker(dialog).setColor(Color.BLUE);
		dialog.findViewById(R.id.dialog_positive).performClick();
		assertEquals(Color.BLUE, (int) reported);
		// OK stores blue in the default shared preferences under the key given to
		// setPreferenceKey, and the next dialog opens at it.
		assertEquals(Color.BLUE, PreferenceManager.getDefaultSharedPreferences(activity).getInt("KEY_TEST_COLOR", 0));
		assertEquals(Color.BLUE, picker(open(activity)).getColor());
	}
}
