/*
 * These tests drive MainActivity under Robolectric and check the home screen: the version and
 * promo texts, what each button starts, the menu dialogs and the double-back exit. Each test
 * builds a fresh activity with start(). settle() then waits for the apps-list check that finishes
 * off the main thread. Results are read from Robolectric shadows: the next started intent, the
 * latest toast, the latest dialog and the latest popup window.
 */
package com.evritor.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evritor.Screens;
import com.evritor.appstore.AppCommon;
import com.evritor.appstore.AppConfig;
import com.evritor.data.Config;
import com.evritor.photogirdcollage.R;
import com.evritor.pickphotomulti.MultiChoiceActivity;
import com.evritor.server.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@After
	public void tearDown() {
		// Stops any server a test started and clears the shared controller, so a served list or
		// controller from one test cannot leak into the next.
		StubServer.stop();
		AppCommon.appControler = null;
	}

	private static MainActivity start() {
		// setup() runs create, start, post-create and resume, so the views are laid out and the
		// launch check has already been kicked off.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Waits for the launch's apps-list check, which runs off the main thread. */
	private static void settle(MainActivity activity) throws InterruptedException {
		// Polls at most 500 times with 20 ms sleeps, about 10 s, and stops as soon as the first
		// promo slot has text; on timeout it returns quietly and the caller's assertions report
		// the failure.
		for (int i = 0; i < 500 && text(activity, R.id.name1).length() == 0; i++) {
			// Runs the tasks posted to the main looper, which is how a result posted back from the
			// background thread reaches the views.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	@Test
	public void showsTheVersionAndPromotesTheDefaultAppWithoutAList() throws Exception {
		MainActivity activity = start();
		settle(activity);
		assertEquals("ver 1.0", text(activity, R.id.ver));
		// No StubServer is running, so no list is served and both the headline and the first slot
		// fall back to the default app name.
		assertEquals(AppConfig.getAppName(), text(activity, R.id.ads_headline));
		assertEquals(AppConfig.getAppName(), text(activity, R.id.name1));
	}

	@Test
	public void promoSlotsShowTheAppsOfTheServedList() throws Exception {
		StubServer.start();
		MainActivity activity = start();
		settle(activity);
		// Compared as sets because the test does not fix which served app lands in which of the
		// three slots.
		assertEquals(new HashSet<String>(Arrays.asList("Puzzle Pieces", "Quick Notes", "Sky Weather")), new HashSet<String>(
				Arrays.asList(text(activity, R.id.name1), text(activity, R.id.name2), text(activity, R.id.name3))));
	}

	@Test
	public void startPicksPhotosAndOpensTheCollageEditorWithThem() {
		MainActivity activity = start();
		Screens.tap(activity, "Make a collage");
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(MultiChoiceActivity.class.getName(), pick.getComponent().getClassName());
		assertEquals("at.ACTION_MULTIPLE_PICK", pick.getAction());
		// The cap of 9 and its prompt travel as extras that MultiChoiceActivity reads, as its own
		// tests show with KEY_NUMBER_PHOTO.
		assertEquals(9, pick.getIntExtra("KEY_NUMBER_PHOTO", 0));
		assertEquals("Choose 1 to 9 photos", pick.getStringExtra("KEY_NUMBER_STR_PHOTO"));

		String[] paths = { "/a.jpg", "/b.jpg" };
		// Plays back a picker that returned RESULT_OK with two paths under "all_path"; the
		// activity must forward them unchanged as LIST_PHOTO.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("all_path", paths));
		Intent editor = shadowOf(activity).getNextStartedActivity();
		assertEquals(GridCollageActivity.class.getName(), editor.getComponent().getClassName());
		assertArrayEquals(paths, editor.getStringArrayExtra("LIST_PHOTO"));
	}

	@Test
	public void savedPhotosReviewAndMoreAppsOpenTheirScreens() {
		MainActivity activity = start();
		Screens.tap(activity, "Saved photos");
		Intent saved = shadowOf(activity).getNextStartedActivity();
		assertEquals(SavedPhotoActivity.class.getName(), saved.getComponent().getClassName());
		// SavedPhotoActivity takes the folder to list from this extra, so the home screen must
		// pass Config.SAVE_DIR.
		assertEquals(Config.SAVE_DIR, saved.getStringExtra("KEY_PATCH_PICTURE"));

		Screens.tap(activity, "Review");
		// Review opens the store page of this app's own package.
		assertEquals("market://details?id=" + activity.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());

		Screens.tap(activity, "More apps");
		assertEquals(AppStoActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void photoEditorPicksAnImageAndSendsItsPathOrOffersTheEditor() {
		MainActivity activity = start();
		Screens.tap(activity, "Photo editor");
		// With the editor package absent, the tap shows a toast and opens the store page for
		// AppConfig.getPackageName() instead.
		assertEquals("Install Photo Editor to edit this photo?", ShadowToast.getTextOfLatestToast());
		assertEquals("market://details?id=" + AppConfig.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());

		PackageInfo editor = new PackageInfo();
		editor.packageName = AppConfig.getPackageName();
		// Registers the editor package with the shadow package manager, so the second tap takes
		// the installed branch.
		shadowOf(activity.getPackageManager()).installPackage(editor);
		Screens.tap(activity, "Photo editor");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The pick request is wrapped in a chooser, so the real ACTION_PICK intent sits under
		// EXTRA_INTENT.
		assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/p.jpg")));
		assertEquals("/sdcard/p.jpg", shadowOf(activity).getNextStartedActivity().getStringExtra("patch"));
	}

	/**
	 * Opens the Menu popup, finds the views whose text matches item, and clicks the parent of the
	 * first match; if no view shows that text, get(0) throws.
	 */
	private static void menu(MainActivity activity, String item) {
		Screens.tap(activity, "Menu");
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ArrayList<View> found = new ArrayList<View>();
		popup.getContentView().findViewsWithText(found, item, View.FIND_VIEWS_WITH_TEXT);
		((View) found.get(0).getParent()).performClick();
	}

	@Test
	public void menuOpensAboutAndUpdate() {
		MainActivity activity = start();
		menu(activity, "About");
		// About shows the app name followed by the version.
		assertEquals("Photo Grid Collage 1.0",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ver)).getText().toString());
		menu(activity, "Update");
		// Update opens a dialog that holds button1.
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
	}

	@Test
	public void backTwiceWithinTheDelayFinishes() {
		MainActivity activity = start();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
		// Advances the looper clock 1300 ms, past the 1.2 s window, so the next press counts as a
		// new first press and only the third press, sent at once, finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse("presses further apart than 1.2 s do not exit", activity.isFinishing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(activity.isFinishing());
	}
}
