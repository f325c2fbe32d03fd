/*
 * Tests AInstall's two paths. A package whose launcher activity is registered with the shadow
 * package manager counts as installed, and openApp starts that activity. With only a browser able
 * to show the web link, install starts the web link.
 */
package com.evritor.appstore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AInstallTest {
	private static final String PKG = "com.example.notes";
	private Activity activity;
	private ShadowPackageManager packages;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		packages = shadowOf(activity.getPackageManager());
	}

	@Test
	public void installedAppIsLaunched() {
		ComponentName main = new ComponentName(PKG, PKG + ".Main");
		// The activity plus a MAIN/LAUNCHER filter is what makes the package launchable; the
		// started component must be that activity.
		packages.addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(main, filter);
		AInstall install = new AInstall(activity);
		assertTrue(install.isInstalled(PKG));
		install.openApp(PKG, "http://apps.example/store/" + PKG);
		assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void withoutStoreTheWebLinkOpens() {
		String link = "http://apps.example/store/" + PKG;
		// With activity checking on, Robolectric throws when no activity resolves an intent, so
		// only intents that are registered can start.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "com.example.browser";
		browser.activityInfo.name = "Browser";
		// Only a view of this exact link resolves, so the link is the one intent that can start.
		packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), browser);
		new AInstall(activity).install(PKG, link);
		assertEquals(link, shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
