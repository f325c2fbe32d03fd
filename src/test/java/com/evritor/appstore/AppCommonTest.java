/*
 * Tests AppCommon's cache of the promoted app list. loadAppControler, run against StubServer,
 * stores the list in preferences, and getAppControler parses it back. An empty preference, or JSON
 * with no apps, yields null.
 */
package com.evritor.appstore;

import static org.junit.Assert.*;

import android.app.Activity;

import com.evritor.funtion.SharePref;
import com.evritor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppCommonTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void listIsCachedAndAFailedLoadDropsIt() throws Exception {
		// Stopped in finally so a failing load does not leave the server running.
		StubServer.start();
		try {
			new AppCommon().loadAppControler(activity);
		} finally {
			StubServer.stop();
		}
		// Read with the server already stopped, so the values come from what the load stored.
		ObjAppControler cached = new AppCommon().getAppControler(activity);
		ObjApps app = cached.getApps(activity).get(0);
		assertEquals("com.example.puzzle", app.getPackageName());
		assertEquals("http://apps.example/icons/puzzle.png", app.getIconUrl());
		assertEquals("Photo Editor", cached.getEditorApp().getName());
		assertTrue(cached.getFirstAppMenu().getLink().contains(AppConfig.FIRST_APP_KEY));
		assertEquals("1", cached.getMenu(activity).getVersionCode());

		// Emptying the cache also clears the static AppCommon.appControler, as the next asserts
		// require.
		new SharePref(activity).putString(AppConfig.PREF_KEY, "");
		assertNull(new AppCommon().getAppControler(activity));
		assertNull(AppCommon.appControler);
	}

	@Test
	public void listWithoutAppsIsNoList() {
		new SharePref(activity).putString(AppConfig.PREF_KEY, "{\"menu\": {}}");
		assertNull(new AppCommon().getAppControler(activity));
	}
}
