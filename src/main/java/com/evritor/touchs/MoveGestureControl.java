package com.evritor.touchs;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Drag with any number of fingers: reports how far the focus point (the fingers' average
 * position) moved since the last accepted report. A finger going down or up does not count as
 * a move.
 */
public class MoveGestureControl {

	public static class SimpleOnMoveGestureListener {
		/** Return true when the move was used; the next delta then starts from here. */
		public boolean onMove(MoveGestureControl detector) {
			return false;
		}
	}

	private final SimpleOnMoveGestureListener listener;
	private boolean inProgress;
	private final PointF prevFocus = new PointF();
	private final PointF currFocus = new PointF();
	private final PointF focusDelta = new PointF();

	public MoveGestureControl(Context context, SimpleOnMoveGestureListener listener) {
		this.listener = listener;
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			focusOf(event, prevFocus);
			inProgress = true;
			break;
		case MotionEvent.ACTION_MOVE:
			if (inProgress) {
				focusOf(event, currFocus);
				focusDelta.set(currFocus.x - prevFocus.x, currFocus.y - prevFocus.y);
				if (listener.onMove(this))
					prevFocus.set(currFocus);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			inProgress = false;
			break;
		default:
			break;
		}
		return true;
	}

	public PointF getFocusDelta() {
		return focusDelta;
	}

	/** Average of the pointers that stay down after this event. */
	private static void focusOf(MotionEvent event, PointF out) {
		int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
		float x = 0, y = 0;
		int count = 0;
		for (int i = 0; i < event.getPointerCount(); i++) {
			if (i == skip)
				continue;
			x += event.getX(i);
			y += event.getY(i);
			count++;
		}
		out.set(x / count, y / count);
	}
}
