/*
 * Checks that after initSdk, showInterstitialThenFinish still finishes the activity when no
 * interstitial is shown in the test environment.
 */
package com.evritor.ads;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobicoreControlTest {
	@Test
	public void exitFinishesWhenNoAdShows() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MobicoreControl.initSdk(activity);
		MobicoreControl.showInterstitialThenFinish(activity);
		assertTrue(activity.isFinishing());
	}
}
