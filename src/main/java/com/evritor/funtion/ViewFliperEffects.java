/*
 * Wraps a ViewFlipper found by id in the given activity; each flip sets new in and out slide
 * animations of 300 ms, then shows the requested child.
 */
package com.evritor.funtion;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Pages a ViewFlipper: forward slides the new page in from the right, backward from the left.
 */
public class ViewFliperEffects {

	private static final long DURATION = 300;

	private final ViewFlipper flipper;

	public ViewFliperEffects(Activity activity, int viewFlipperId) {
		flipper = (ViewFlipper) activity.findViewById(viewFlipperId);
	}

	public View getView() {
		return flipper;
	}

	public int getDisplayedChild() {
		return flipper.getDisplayedChild();
	}

	public void flipForward(int child) {
		flip(child, 1);
	}

	public void flipBackward(int child) {
		flip(child, -1);
	}

	private void flip(int child, int direction) {
		flipper.setInAnimation(slide(direction, 0));
		// The outgoing page moves the opposite way: going forward, the new page slides from one
		// parent width right to 0 while the old one goes from 0 to one width left.
		flipper.setOutAnimation(slide(0, -direction));
		flipper.setDisplayedChild(child);
	}

	private static Animation slide(float fromX, float toX) {
		Animation a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromX,
				Animation.RELATIVE_TO_PARENT, toX, Animation.RELATIVE_TO_PARENT, 0,
				Animation.RELATIVE_TO_PARENT, 0);
		a.setDuration(DURATION);
		return a;
	}
}
