/*
 * Tests the picture border dialog: it frames a source bitmap with a border whose width and colour
 * come from shared preferences, shows the framed bitmap as a preview and hands it back on OK.
 * setUp saves width 5 and blue, then opens on a 20 by 10 red bitmap. framing reduces a bitmap to
 * its size, corner pixel and centre pixel, so one string checks both the border and the content.
 */
package com.evritor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.evritor.collagelibs.R;
import com.evritor.funtion.SharePref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Dialog_PicImgBorderTest {

	private Activity activity;
	private Dialog_PicImgBorder dialog;
	private Bitmap result;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		SharePref prefs = new SharePref(activity);
		prefs.putInt("KEY_BORDERPic_SIZE", 5);
		prefs.putInt("KEY_BORDERPic_COLOR", Color.BLUE);
		// With width 5 on every side the preview is 20+2*5 by 10+2*5, that is 30x20, with a blue
		// corner and a red centre.
		Bitmap source = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		source.eraseColor(Color.RED);
		dialog = new Dialog_PicImgBorder(activity, source, new Dialog_PicImgBorder.ReadyListener() {
			public void onBorderReady(Bitmap bitmap) { result = bitmap; }
		});
		dialog.show();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String framing(Bitmap b) {
		return b.getWidth() + "x" + b.getHeight() + " " + Integer.toHexString(b.getPixel(0, 0))
				+ " " + Integer.toHexString(b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
	}

	private String preview() {
		return framing(((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.img)).getDrawable()).getBitmap());
	}

	@Test
	public void previewAndResultAreFramedBySizeAndColour() {
		assertEquals("30x20 ff0000ff ffff0000", preview());
		SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.seekBar1);
		assertEquals(5, seekBar.getProgress());
		// The preview is rebuilt only in onStopTrackingTouch, so the test fires it after setting
		// progress; at 3 the frame is 26x16 and 3 is saved.
		seekBar.setProgress(3);
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		assertEquals("26x16 ff0000ff ffff0000", preview());
		assertEquals(3, new SharePref(activity).getInt("KEY_BORDERPic_SIZE", 0));

		dialog.findViewById(R.id.btnOk).performClick();
		// The bitmap handed over on OK matches the last preview.
		assertEquals("26x16 ff0000ff ffff0000", framing(result));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void colourComesFromAmbilWarna() {
		View swatch = dialog.findViewById(R.id.textView1);
		swatch.performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		// The AmbilWarna saturation and brightness square; touching its bottom-left corner sets
		// saturation and brightness to zero, which is black whatever the hue.
		View satBri = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
		long now = SystemClock.uptimeMillis();
		satBri.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, satBri.getHeight(), 0));
		satBri.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, satBri.getHeight(), 0));
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// OK in the picker saves black, paints the swatch and redraws the preview at the stored
		// width 5.
		assertEquals(Color.BLACK, new SharePref(activity).getInt("KEY_BORDERPic_COLOR", 0));
		assertEquals(Color.BLACK, ((ColorDrawable) swatch.getBackground()).getColor());
		assertEquals("30x20 ff000000 ffff0000", preview());
		dialog.findViewById(R.id.btnOk).performClick();
		assertEquals("30x20 ff000000 ffff0000", framing(result));
	}
}
