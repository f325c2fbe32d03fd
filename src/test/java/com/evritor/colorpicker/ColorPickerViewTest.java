/*
 * Tests ColorPickerView. Drags on the colour square, the hue bar at the right and the alpha bar at
 * the bottom change the colour and notify the listener. Hiding the alpha slider forces the colour
 * opaque, now and on later setColor calls.
 */
package com.evritor.colorpicker;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerViewTest {
	private ColorPickerView picker;
	private int changes;

	@Before
	public void setUp() {
		picker = new ColorPickerView(RuntimeEnvironment.getApplication(), null);
		new FrameLayout(RuntimeEnvironment.getApplication()).addView(picker);
		picker.setOnColorChangedListener(new ColorPickerView.OnColorChangedListener() {
			@Override
			public void onColorChanged() {
				changes++;
			}
		});
	}

	private void layout() {
		// Exact width 300 with an unspecified height, so the picker chooses its own height.
		picker.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		picker.layout(0, 0, picker.getMeasuredWidth(), picker.getMeasuredHeight());
	}

	/** Down at the first point, moved to the second, up. */
	private void drag(float x1, float y1, float x2, float y2) {
		long now = SystemClock.uptimeMillis();
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, y1, 0));
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x2, y2, 0));
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	@Test
	public void touchesOnTheSquareAndTheBarsPickTheColour() {
		layout();
		picker.setColor(0xFF000000);
		float offset = picker.getDrawingOffset();
		// The square ends 30 dp above the bottom inner edge, the space the alpha bar uses; third
		// is one third of the way down the square.
		float squareBottom = picker.getHeight() - offset - 30 * picker.getResources().getDisplayMetrics().density;
		float third = offset + (squareBottom - offset) / 3;
		// Hue bar a third down: 240 (blue); then the square's top right corner: full colour.
		drag(300 - offset - 1, third, 300 - offset - 1, third);
		assertEquals(0xFF000000, picker.getColor());
		// The move goes past the top right corner and lands at full saturation and value with hue
		// 240, giving opaque blue; moves outside the square are held to its edge.
		drag(offset + 10, offset + 10, 300, 0);
		assertEquals(0xFF0000FF, picker.getColor());
		// Alpha bar, left end: transparent.
		drag(offset + 1, picker.getHeight() - offset - 1, 0, picker.getHeight() - offset - 1);
		assertEquals(0x000000FF, picker.getColor());
		// More notifications than drags: the listener hears more than one event per gesture.
		assertEquals(7, changes);
	}

	@Test
	public void withTheAlphaSliderHiddenTheColourIsOpaque() {
		picker.setColor(0x80FF0000);
		assertEquals(0x80FF0000, picker.getColor());
		picker.setAlphaSliderVisible(false);
		// Hiding the slider raises the alpha of the current colour to FF.
		assertEquals(0xFFFF0000, picker.getColor());
		picker.setColor(0x40FF0000);
		assertEquals(0xFFFF0000, picker.getColor());
	}
}
