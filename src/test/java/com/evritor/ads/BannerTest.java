/*
 * Tests Banner, which fills a hidden slot with an app to promote and makes the slot visible; a tap
 * on the slot opens that app's store page. With nothing cached the default app from AppConfig is
 * shown. When an app list is cached under AppConfig.PREF_KEY, the first app in it is shown
 * instead.
 */
package com.evritor.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritor.appstore.AppConfig;
import com.evritor.funtion.SharePref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
	private Activity activity;
	private LinearLayout slot;
	private TextView name;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		slot = new LinearLayout(activity);
		// Ids 1, 2 and 3 are what the tests pass to Banner to find the slot, its icon and its
		// name.
		slot.setId(1);
		// Starts hidden, so the visibility checks show that Banner reveals it.
		slot.setVisibility(LinearLayout.GONE);
		ImageView icon = new ImageView(activity);
		icon.setId(2);
		name = new TextView(activity);
		name.setId(3);
		slot.addView(icon);
		slot.addView(name);
		activity.setContentView(slot);
	}

	@Test
	public void withoutListTheDefaultAppIsPromoted() {
		new Banner(activity, null, 1, 2, 3);
		assertEquals(LinearLayout.VISIBLE, slot.getVisibility());
		assertEquals(AppConfig.getAppName(), name.getText().toString());
		slot.performClick();
		assertEquals("market://details?id=" + AppConfig.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void anAppOfTheListIsPromoted() {
		// Cached in the same preference AppCommon reads; the store page opened later is built from
		// the package field, not from the link field.
		new SharePref(activity).putString(AppConfig.PREF_KEY, "{\"apps\": [{\"icon\": \"http://apps.example/i.png\","
				+ " \"name\": \"Quick Notes\", \"package\": \"com.example.notes\", \"link\": \"http://apps.example/n\"}]}");
		new Banner(activity, null, 1, 2, 3);
		assertEquals("Quick Notes", name.getText().toString());
		slot.performClick();
		assertEquals("market://details?id=com.example.notes",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
