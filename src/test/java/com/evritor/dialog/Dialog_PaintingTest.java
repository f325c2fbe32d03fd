/*
 * Tests the painting dialog's palette, brush and eraser sizes, the new-drawing confirmation and
 * saving. setUp opens a fresh dialog per test and idles the looper so the DrawView has its size.
 * stroke draws a horizontal line at a given y, and pixel renders the view into a bitmap and reads
 * it at x 50. Native graphics mode makes those pixel reads real.
 */
package com.evritor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.evritor.collagelibs.R;
import com.evritor.view.DrawView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Dialog_PaintingTest {

	private Dialog_Painting dialog;
	private DrawView drawing;
	private Bitmap saved;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		dialog = new Dialog_Painting(activity, new Dialog_Painting.ReadyListener() {
			public void onBitmapReady(Bitmap data) { saved = data; }
		});
		dialog.show();
		shadowOf(Looper.getMainLooper()).idle();
		drawing = (DrawView) dialog.findViewById(R.id.drawing);
	}

	/**
	 * Down, move and up from x 10 to x 90 at one y, all with the same timestamp.
	 */
	private void stroke(float y) {
		long now = SystemClock.uptimeMillis();
		drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
		drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 90, y, 0));
		drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 90, y, 0));
	}

	/**
	 * x 50 lies inside every stroke, which spans x 10 to 90.
	 */
	private int pixel(int y) {
		Bitmap shot = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
		drawing.draw(new Canvas(shot));
		return shot.getPixel(50, y);
	}

	private void click(int id) {
		dialog.findViewById(id).performClick();
	}

	/**
	 * Opens the size dialog behind a toolbar button and taps one size in it.
	 */
	private void pickSize(int dialogButton, int sizeButton) {
		click(dialogButton);
		ShadowDialog.getLatestDialog().findViewById(sizeButton).performClick();
	}

	/**
	 * The new button asks first; idling after the answer lets any clear reach the view before the
	 * next pixel read.
	 */
	private void answerNew(int button) {
		click(R.id.new_btn);
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void drawsInTheChosenColourAndSavesTheDrawing() {
		click(R.id.c3);
		stroke(40);
		click(R.id.save_btn);
		// Palette c3 gives red; the saved bitmap holds the stroke at y 40 and nothing at y 80.
		assertEquals(Color.RED, saved.getPixel(50, 40));
		assertEquals("the layer holds the strokes only", Color.TRANSPARENT, saved.getPixel(50, 80));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void brushAndEraserSizes() {
		pickSize(R.id.draw_btn, R.id.large_brush);
		// The large brush is 30 wide, so a stroke at y 40 also covers y 53.
		assertEquals(30f, drawing.getLastBrushSize(), 0f);
		stroke(40);
		assertEquals(Color.BLACK, pixel(53));
		// Choosing the small eraser leaves getLastBrushSize at 30, so the eraser size is kept
		// apart; the small erase clears y 40 but leaves y 53 black.
		pickSize(R.id.erase_btn, R.id.small_brush);
		assertEquals(30f, drawing.getLastBrushSize(), 0f);
		stroke(40);
		assertEquals(Color.TRANSPARENT, pixel(40));
		assertEquals(Color.BLACK, pixel(53));
	}

	@Test
	public void newClearsAfterYesOnly() {
		stroke(40);
		// No keeps the stroke and yes clears it.
		answerNew(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(Color.BLACK, pixel(40));
		answerNew(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Color.TRANSPARENT, pixel(40));
	}
}
