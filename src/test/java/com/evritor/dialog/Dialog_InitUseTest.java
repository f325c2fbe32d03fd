/*
 * Tests the first-run dialog: a start button that runs a background load with a progress bar, a
 * finish button, cancelling mid-run, and three app slots that link to the store. The listener
 * appends one word per callback to calls, and waitFor polls that string while idling the main
 * looper so callbacks posted from the loading thread are delivered. The static
 * AppCommon.appControler is shared by all tests and reset after each one.
 */
package com.evritor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evritor.appstore.AppCommon;
import com.evritor.appstore.AppConfig;
import com.evritor.appstore.ObjAppControler;
import com.evritor.collagelibs.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Dialog_InitUseTest {

	/**
	 * Appended to by the callbacks on the main looper and read by the test thread inside waitFor.
	 */
	private final StringBuilder calls = new StringBuilder();
	private Activity activity;
	private Dialog_InitUse dialog;

	/**
	 * Each call makes a new activity, so started-activity checks see only this dialog's launches.
	 */
	private void open() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		dialog = new Dialog_InitUse(activity, new Dialog_InitUse.ReadyListener() {
			public void onDownloaded() { calls.append("downloaded "); }
			public void onStart() { calls.append("start "); }
			public void onFinish() { calls.append("finish "); }
			public void onDialogCancel() { calls.append("cancel "); }
		});
		dialog.setMessage("All set");
		dialog.show();
	}

	private String text(int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private int page() {
		return ((ViewFlipper) dialog.findViewById(R.id.viewFlipper1)).getDisplayedChild();
	}

	/**
	 * Ends at the deadline or once call appears; a timeout returns silently and leaves the
	 * following asserts to fail. The 20 ms sleep gives the loading thread time to post its next
	 * step.
	 */
	private void waitFor(long millis, String call) throws InterruptedException {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end
				&& !calls.toString().contains(call);) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	@After
	public void tearDown() {
		// appControler is static, so a list set in one test would otherwise change the slots in
		// the next.
		AppCommon.appControler = null;
	}

	@Test
	public void startShowsTheLoaderAndTheEndButtonFinishes() throws Exception {
		open();
		Button button = (Button) dialog.findViewById(R.id.dialog_positive);
		assertEquals("START", button.getText().toString());
		button.performClick();
		assertEquals("start ", calls.toString());
		// Page 1 of the flipper is the loader; after the load it flips back to page 0 and the
		// button shows the message set in open.
		assertEquals(1, page());

		waitFor(20000, "downloaded");
		assertEquals("start downloaded ", calls.toString());
		assertEquals(0, page());
		assertEquals("All set", button.getText().toString());
		assertEquals("All set", text(R.id.tvwMess));
		button.performClick();
		assertEquals("start downloaded finish ", calls.toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void cancelStopsTheRun() throws Exception {
		open();
		dialog.findViewById(R.id.dialog_positive).performClick();
		ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.prbLoader);
		// Waits at most 300 ms, so the load is still running when cancel comes.
		waitFor(300, "downloaded");
		dialog.cancel();
		assertFalse(dialog.isShowing());
		// a step the loop had already published before the cancel may still be queued
		Thread.sleep(150);
		shadowOf(Looper.getMainLooper()).idle();
		// Progress is sampled once the queued step has drained; it must not move, and no
		// downloaded callback may arrive, in the next 500 ms.
		int progress = bar.getProgress();
		waitFor(500, "downloaded");
		assertEquals("start cancel ", calls.toString());
		assertEquals(progress, bar.getProgress());
	}

	@Test
	public void appSlotsFillFromTheAppsListOrTheDefaultApp() throws Exception {
		open();
		// With no apps list, all three slots show the default app's name and a tap opens its store
		// page.
		assertEquals(AppConfig.getAppName() + AppConfig.getAppName() + AppConfig.getAppName(),
				text(R.id.name1) + text(R.id.name2) + text(R.id.name3));
		dialog.findViewById(R.id.adsframes1).performClick();
		assertEquals("market://details?id=" + AppConfig.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());

		// One listed app fills the first slot and hides the second; the store link is built from
		// the package field, not from link.
		AppCommon.appControler = new ObjAppControler(new JSONObject("{apps: [{icon: 'http://apps.example/i.png',"
				+ " name: 'Puzzle', package: 'com.example.puzzle', link: 'http://apps.example/p'}]}"));
		open();
		assertEquals("Puzzle", text(R.id.name1));
		assertEquals(View.GONE, dialog.findViewById(R.id.adsframes2).getVisibility());
		dialog.findViewById(R.id.adsframes1).performClick();
		assertEquals("market://details?id=com.example.puzzle", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
