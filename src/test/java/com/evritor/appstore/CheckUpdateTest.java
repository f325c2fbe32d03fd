/*
 * Tests CheckUpdate, a background task that hands an ObjAppControler to a callback and may show an
 * update dialog based on the cached menu's updatePackage and versionCode. With StubServer running,
 * the three-app list is reported with no dialog. Own package with version 2 offers a dialog whose
 * positive button opens the store app's page. Another package with an empty version also offers
 * one. The four silent cases still report a result.
 */
package com.evritor.appstore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.evritor.funtion.SharePref;
import com.evritor.server.StubServer;

import net.sjava.advancedasynctask.AdvancedAsyncTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckUpdateTest {
	private Activity activity;
	private ObjAppControler reported;
	private boolean done;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Runs the task on the pool and waits up to 500 rounds of 20 ms, about 10 seconds, idling the
	 * main looper each round, because the callback only runs when that looper is idled.
	 */
	private void check() throws InterruptedException {
		done = false;
		new CheckUpdate(activity, c -> {
			reported = c;
			done = true;
		}, null).executeOnExecutor(AdvancedAsyncTask.getThreadPoolExecutor(), "");
		for (int i = 0; i < 500 && !done; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(done);
	}

	/**
	 * Caches a menu with no apps; the positive button is expected to open the page of its
	 * storePackage.
	 */
	private void cacheMenu(String updatePackage, String versionCode) {
		new SharePref(activity).putString(AppConfig.PREF_KEY, "{\"apps\": [], \"menu\": {\"updatePackage\": \""
				+ updatePackage + "\", \"versionCode\": \"" + versionCode
				+ "\", \"storePackage\": \"com.example.store\", \"storeLink\": \"http://apps.example/s\"}}");
	}

	@Test
	public void stubListIsReportedWithoutUpdate() throws Exception {
		StubServer.start();
		try {
			check();
		} finally {
			StubServer.stop();
		}
		assertEquals(3, reported.getApps(activity).size());
		// No dialog was shown at all.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void higherVersionOffersStorePage() throws Exception {
		// Version 2 is above the version the silent case treats as equal (1).
		cacheMenu(activity.getPackageName(), "2");
		check();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idled so the work posted by the click, which starts the store page, runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.example.store",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void otherUpdatePackageOffersUpdate() throws Exception {
		cacheMenu("com.example.other", "");
		check();
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void noEqualEmptyOrTextVersionStaysSilent() throws Exception {
		// The package "no" with 9, own package with an equal, an empty and a non-numeric version;
		// each must report a result and show no dialog.
		String[][] menus = { { "no", "9" }, { activity.getPackageName(), "1" }, { activity.getPackageName(), "" },
				{ activity.getPackageName(), "v2" } };
		for (String[] menu : menus) {
			cacheMenu(menu[0], menu[1]);
			check();
			assertNotNull(reported);
			assertNull(menu[0] + " " + menu[1], ShadowAlertDialog.getLatestAlertDialog());
		}
	}
}
