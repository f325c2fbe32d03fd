package com.evritor.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawViewTest {
	private DrawView view;

	private void stroke(float fromX, float toX) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 50, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 50, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 50, 0));
	}

	private int pixel(int x) {
		Bitmap shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shot));
		return shot.getPixel(x, 50);
	}

	@Test
	public void strokesPaintEraseModeClearsAndNewDrawingEmpties() {
		view = new DrawView(RuntimeEnvironment.getApplication(), null);
		view.layout(0, 0, 100, 100);
		view.setColor("#ff0000");
		stroke(10, 90);
		assertEquals(Color.RED, pixel(30));
		view.setErase(true);
		stroke(10, 50);
		assertEquals(Color.TRANSPARENT, pixel(30));
		assertEquals(Color.RED, pixel(70));
		view.startNew();
		assertEquals(Color.TRANSPARENT, pixel(70));
	}
}
