package com.evritor.touchs;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Two-finger rotation: while two fingers are down, reports how far the line between them
 * turned since the last accepted report.
 */
public class RotateGestureControl {

	public static class SimpleOnRotateGestureListener {
		/** Return true when the rotation was used; the next delta then starts from here. */
		public boolean onRotate(RotateGestureControl detector) {
			return false;
		}
	}

	private final SimpleOnRotateGestureListener listener;
	private boolean inProgress;
	private float prevAngle;
	private float currAngle;

	public RotateGestureControl(Context context, SimpleOnRotateGestureListener listener) {
		this.listener = listener;
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			if (event.getPointerCount() == 2) {
				prevAngle = angleOf(event);
				inProgress = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (inProgress && event.getPointerCount() >= 2) {
				currAngle = angleOf(event);
				if (listener.onRotate(this))
					prevAngle = currAngle;
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			inProgress = false;
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Previous minus current angle of the finger line, in degrees within [-180, 180): a
	 * clockwise turn on screen gives a negative delta.
	 */
	public float getRotationDegreesDelta() {
		float delta = prevAngle - currAngle;
		return ((delta + 180) % 360 + 360) % 360 - 180;
	}

	private static float angleOf(MotionEvent event) {
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
	}
}
