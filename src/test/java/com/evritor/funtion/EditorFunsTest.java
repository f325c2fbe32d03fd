package com.evritor.funtion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.evritor.appstore.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorFunsTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void missingEditorIsOfferedFromTheStore() {
		EditorFuns.launchEditor(activity, AppConfig.getPackageName(), "Editor-focus", "/x.jpg");
		assertEquals("Install Editor to edit this photo?", ShadowToast.getTextOfLatestToast());
		assertEquals("market://details?id=" + AppConfig.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
