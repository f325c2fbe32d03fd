/*
 * Robolectric tests of WheelView over the numbers 1 to 31 with five visible items. The changes
 * field counts every change callback.
 */
package com.evritor.wheel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.evritor.wheel.adapters.NumericWheelAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
	private WheelView wheel;
	private int changes;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		wheel = new WheelView(activity, null);
		wheel.setVisibleItems(5);
		wheel.setViewAdapter(new NumericWheelAdapter(activity, 1, 31));
		wheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged() {
				changes++;
			}
		});
		FrameLayout root = new FrameLayout(activity);
		root.addView(wheel, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		activity.setContentView(root);
		// Idling the main looper runs the pending layout, so getHeight is already set when a test
		// starts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void touch(int action, float y) {
		long now = SystemClock.uptimeMillis();
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
	}

	@Test
	public void draggingUpTurnsToTheNextItemsOneChangeEach() {
		// This is one row's height, since the five visible items share the wheel's height.
		int itemHeight = wheel.getHeight() / 5;
		touch(MotionEvent.ACTION_DOWN, 300);
		// A drag of 2.2 rows upward turns the wheel on by two items. The test expects the leftover
		// 0.2 row not to add a third item or a third change.
		touch(MotionEvent.ACTION_MOVE, 300 - itemHeight * 2.2f);
		touch(MotionEvent.ACTION_UP, 300 - itemHeight * 2.2f);
		assertEquals(2, wheel.getCurrentItem());
		assertEquals("3", wheel.getViewAdapter().getItemText(wheel.getCurrentItem()));
		assertEquals(2, changes);
	}

	@Test
	public void animatedSelectionIsCurrentAtOnceAndHeldWithinTheItems() {
		wheel.selectItem(40, true);
		// Index 40 lies past the last item, 30, so the selection is held there. The current item
		// changes at once, with one callback, before any animation runs.
		assertEquals(30, wheel.getCurrentItem());
		assertEquals(1, changes);
	}
}
