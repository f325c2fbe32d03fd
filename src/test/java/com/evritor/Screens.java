package com.evritor;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/** Drives a screen as a user does: taps controls by the word they show, and touches with fingers. */
public final class Screens {
	private Screens() {}

	public static View withText(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		if (found.isEmpty()) throw new AssertionError("no view shows " + text);
		return found.get(0);
	}

	public static void tap(Activity activity, String text) {
		withText(activity, text).performClick();
	}

	/** A touch event with its pointers at the given x,y pairs; actionIndex is the pointer that goes down or up. */
	public static MotionEvent touch(int action, int actionIndex, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		int masked = action | (actionIndex << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		return MotionEvent.obtain(0, 0, masked, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
