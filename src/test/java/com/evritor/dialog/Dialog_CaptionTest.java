/*
 * Robolectric tests drive the caption dialog through its view ids and check what each button does
 * to its edit field. open builds a fresh dialog on a plain TextView with a gray colour, stores
 * whatever field the ready listener hands back in handed, and returns the dialog's edit field.
 * Each test works on the activity made in setUp. The first test covers style, alignment, size and
 * the OK hand-off; the second covers the font popup, the colour dialog and the date dialog.
 */
package com.evritor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evritor.colorpicker.ColorPickerView;
import com.evritor.funtion.SharePref;
import com.evritor.main.TimeConvest;
import com.evritor.photogirdcollage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class Dialog_CaptionTest {

	private Activity activity;
	private Dialog_Caption dialog;
	/**
	 * Set only by the ready listener, so it stays null until OK is pressed; the test compares it
	 * to the field by identity.
	 */
	private EditText handed;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Replaces dialog on each call, so later click calls act on the newest dialog; an earlier one
	 * is not dismissed here.
	 */
	private EditText open() {
		dialog = new Dialog_Caption(activity, new TextView(activity), Color.GRAY, new Dialog_Caption.ReadyListener() {
			public void onReady(EditText editText) { handed = editText; }
		});
		dialog.show();
		return (EditText) dialog.findViewById(R.id.tvw);
	}

	private static int style(TextView text) {
		// A field with no typeface set counts as NORMAL, so the check after btnN holds whether the
		// dialog clears the typeface or sets a plain one.
		return text.getTypeface() == null ? Typeface.NORMAL : text.getTypeface().getStyle();
	}

	private void click(int id) {
		dialog.findViewById(id).performClick();
	}

	@Test
	public void editsStylesAlignsSizesAndHandsTheFieldOnOk() {
		EditText edit = open();
		edit.setText("Happy day");
		click(R.id.btnB);
		assertEquals(Typeface.BOLD, style(edit));
		click(R.id.btnI);
		assertEquals(Typeface.ITALIC, style(edit));
		click(R.id.btnBI);
		assertEquals(Typeface.BOLD_ITALIC, style(edit));
		click(R.id.btnN);
		assertEquals(Typeface.NORMAL, style(edit));
		click(R.id.btnCenter);
		assertEquals(Gravity.CENTER, edit.getGravity());
		click(R.id.btnLeft);
		assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, edit.getGravity());
		click(R.id.btnAdd);
		click(R.id.btnAdd);
		click(R.id.btnSub);
		// Two increments and one decrement leave 19, read back from shared preferences under
		// KEY_TEXTSIZE.
		assertEquals(19, new SharePref(activity).getInt("KEY_TEXTSIZE", 0));
		assertEquals("Font size: 19", ((TextView) dialog.findViewById(R.id.tvwFontSize)).getText().toString());

		click(R.id.btnSetWallpaper);
		assertSame(edit, handed);
		assertFalse(dialog.isShowing());
		// Each open() builds a new dialog, so the text and the size 19 coming back show they
		// outlive the closed dialog.
		assertEquals("Happy day", open().getText().toString());
		assertEquals(19f, open().getTextSize(), 0.01f);
	}

	@Test
	public void fontColourAndDateComeFromTheirPickers() {
		EditText edit = open();
		click(R.id.btnF);
		ViewGroup fonts = (ViewGroup) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(com.evritor.collagelibs.R.id.qa_font_list);
		// The popup lists 23 fonts, and each tap must give the field a different Typeface object
		// from the one it had just before.
		assertEquals(23, fonts.getChildCount());
		for (int i = 0; i < fonts.getChildCount(); i++) {
			Typeface before = edit.getTypeface();
			fonts.getChildAt(i).performClick();
			assertNotSame(before, edit.getTypeface());
		}

		click(R.id.btnColor);
		// The colour button opens a Dialog_Color; setting red on its picker and pressing positive
		// must recolour the text.
		Dialog_Color color = (Dialog_Color) ShadowDialog.getLatestDialog();
		((ColorPickerView) color.findViewById(R.id.color_picker_view)).setColor(Color.RED);
		color.findViewById(R.id.dialog_positive).performClick();
		assertEquals(Color.RED, edit.getCurrentTextColor());

		click(R.id.btnClear);
		// The clear button opens a dialog whose OK writes the current date, formatted the same way
		// by TimeConvest as the expected value.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
		assertEquals(TimeConvest.formatDate(activity, Calendar.getInstance()), edit.getText().toString());
	}
}
