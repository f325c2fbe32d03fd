package com.evritor;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

/** Taps a screen's controls the way a user finds them: by the word they show. */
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
}
