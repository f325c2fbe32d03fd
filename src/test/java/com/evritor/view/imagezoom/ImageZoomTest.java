/*
 * Robolectric tests of ImageZoom and its PhotoViewAttacher. Each test zooms the laid-out view,
 * pans it with a synthetic horizontal drag, and checks the image matrix or the display rect the
 * attacher reports.
 */
package com.evritor.view.imagezoom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageZoomTest {
	private ImageZoom zoom;

	@Before
	public void setUp() {
		zoom = new ImageZoom(RuntimeEnvironment.getApplication(), null);
		new FrameLayout(RuntimeEnvironment.getApplication()).addView(zoom);
		// 100x50 fitted into 200x200: 200x100, 50 px from the top.
		zoom.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
		// The 200x200 layout sets the bounds that the fit described above is measured against.
		zoom.layout(0, 0, 200, 200);
	}

	/**
	 * Sends a one-finger drag of dx pixels to the right along y=100: down, a move to the halfway
	 * point, a move to the end, then up, 10 ms apart.
	 */
	private void drag(float dx) {
		long now = SystemClock.uptimeMillis();
		zoom.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		zoom.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100 + dx / 2, 100, 0));
		zoom.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100 + dx, 100, 0));
		zoom.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 100 + dx, 100, 0));
	}

	/**
	 * Index 2 of these values is the matrix's x translation.
	 */
	private float[] matrix() {
		float[] values = new float[9];
		zoom.getImageMatrix().getValues(values);
		return values;
	}

	@Test
	public void zoomAndPanAreReadFromTheAttacherAndSetBackWithSetScale() {
		zoom.setScale(2, 100, 100);
		drag(30);
		PhotoViewAttacher state = zoom.getAttacher();
		assertEquals(2f, state.getZoom(), 0);
		float[] zoomed = matrix();
		// Fit scale 2 times zoom 2 makes the image 400 px wide. Zooming about x=100 puts its left
		// edge at 100-100*2=-100, and the 30 px drag moves it to -70.
		assertEquals(-70f, zoomed[2], 0.001f);

		float z = state.getZoom(), x = state.getOffsetX(), y = state.getOffsetY();
		zoom.setScale(1, 0, 0);
		// After zooming out, setScale with the saved zoom and offsets must give back the same
		// matrix, so those three values are enough to restore the view.
		zoom.setScale(z, x, y);
		assertArrayEquals(zoomed, matrix(), 0.001f);
	}

	@Test
	public void thePictureIsKeptOverTheEdgesAndTheListenerToldWhereItIs() {
		final RectF seen = new RectF();
		zoom.setOnMatrixChangeListener(new PhotoViewAttacher.OnMatrixChangedListener() {
			@Override
			public void onMatrixChanged(RectF displayRect) {
				seen.set(displayRect);
			}
		});
		zoom.setScale(2, 100, 100);
		assertEquals(new RectF(-100, 0, 300, 200), seen);
		drag(300);
		// A 300 px drag would move the left edge from -100 to 200. It stops at 0, so no gap shows
		// on the left, and the listener gets that clamped rect.
		assertEquals(new RectF(0, 0, 400, 200), seen);
	}
}
