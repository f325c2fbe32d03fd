/*
 * These tests feed synthetic MotionEvents built by Screens.touch into RotateGestureControl and
 * MoveGestureControl and record what their listeners receive: rotation deltas in degrees and focus
 * deltas in pixels.
 */
package com.evritor.touchs;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.evritor.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureControlTest {

	/**
	 * xy holds one x,y pair per pointer, so 0, 0, 100, 0 describes two fingers.
	 */
	static MotionEvent event(int action, int actionIndex, float... xy) {
		return Screens.touch(action, actionIndex, xy);
	}

	@Test
	public void twoFingerTurnGivesTheDeltaSinceTheLastAcceptedTurn() {
		final float[] deltas = new float[2];
		final int[] calls = { 0 };
		RotateGestureControl control = new RotateGestureControl(RuntimeEnvironment.getApplication(),
				new RotateGestureControl.SimpleOnRotateGestureListener() {
					@Override
					public boolean onRotate(RotateGestureControl detector) {
						deltas[calls[0]++] = detector.getRotationDegreesDelta();
						return true;
					}
				});
		control.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0, 0));
		// The two fingers start on a horizontal line, at an angle of 0.
		control.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN, 1, 0, 0, 100, 0));
		// Clockwise on screen by 45 degrees, then across the +/-180 line: 170 to -170 is 20 more.
		control.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 0, 100, 100));
		// On screen y grows downward, so moving the second finger to (100, 100) turns clockwise,
		// and that turn is reported as -45.
		assertEquals(-45f, deltas[0], 0.01f);
		control.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP, 1, 0, 0, 100, 100));
		// Lifting and replacing the second finger restarts the baseline; (-100, 17.6327) lies
		// about 170 degrees from the first finger, since tan 10° ≈ 0.1763.
		control.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN, 1, 0, 0, -100, 17.6327f));
		control.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 0, -100, -17.6327f));
		// Moving to (-100, -17.6327) crosses the ±180 line; the delta wraps to -20 instead of
		// jumping by 340.
		assertEquals(-20f, deltas[1], 0.01f);
		// Pointer up and down events produce no callback; only the two moves do.
		assertEquals(2, calls[0]);
	}

	@Test
	public void focusDeltaFollowsTheFingersAndIgnoresAFingerGoingDown() {
		final PointF got = new PointF();
		MoveGestureControl control = new MoveGestureControl(RuntimeEnvironment.getApplication(),
				new MoveGestureControl.SimpleOnMoveGestureListener() {
					@Override
					public boolean onMove(MoveGestureControl detector) {
						got.set(detector.getFocusDelta());
						return true;
					}
				});
		control.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 10, 10));
		control.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 30, 50));
		// A single finger moving from (10, 10) to (30, 50) gives a focus delta of (20, 40).
		assertEquals(new PointF(20, 40), got);
		control.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN, 1, 30, 50, 230, 50));
		control.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 35, 50, 235, 60));
		// The second finger moves the focus to the midpoint (130, 50) without a report; the next
		// move to the midpoint (135, 55) yields (5, 5), measured from the new midpoint.
		assertEquals(new PointF(5, 5), got);
	}
}
