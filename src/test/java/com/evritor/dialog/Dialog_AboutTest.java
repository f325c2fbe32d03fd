/*
 * Tests Dialog_About. It shows the app name and version, and its buttons start their intents:
 * review opens the licence_url string, more apps opens the more_url string, and update shows a
 * toast. A second test checks that when only a browser can show the web store link, more apps
 * opens that link.
 */
package com.evritor.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.evritor.collagelibs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Dialog_AboutTest {

	@Test
	public void showsNameAndVersionAndSendsItsIntents() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Dialog_About dialog = new Dialog_About(activity);
		dialog.show();

		// App name and version joined by a space.
		assertEquals("Photo Grid Collage 1.0", ((TextView) dialog.findViewById(R.id.ver)).getText().toString());

		dialog.findViewById(R.id.review).performClick();
		Intent review = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, review.getAction());
		// The review button's intent carries the licence_url string resource.
		assertEquals(activity.getString(R.string.licence_url), review.getDataString());

		dialog.findViewById(R.id.moreapp).performClick();
		assertEquals(activity.getString(R.string.more_url), shadowOf(activity).getNextStartedActivity().getDataString());

		dialog.findViewById(R.id.update).performClick();
		assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreAppsOpensTheWebStoreWhenNoStoreAppCanShowIt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// With activity checking on, only intents with a registered activity can start, so the
		// store-app intent cannot.
		shadowOf(activity.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:evritor"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		Dialog_About dialog = new Dialog_About(activity);
		dialog.show();
		dialog.findViewById(R.id.moreapp).performClick();
		// The started intent is the web one, showing the dialog fell back after the store-app
		// intent failed.
		assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
