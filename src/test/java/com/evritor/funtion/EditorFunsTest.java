/*
 * Tests how EditorFuns reaches the editor app. With the editor package missing it shows an install
 * toast and opens that package's store page; once installed it starts the editor straight away
 * with the photo path, even with no apps list loaded.
 */
package com.evritor.funtion;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.Button;

import com.evritor.appstore.AppCommon;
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
		// Nothing is installed in the shadow package manager, so the store path is taken.
		EditorFuns.launchEditor(activity, AppConfig.getPackageName(), "Editor-focus", "/x.jpg");
		assertEquals("Install Editor to edit this photo?", ShadowToast.getTextOfLatestToast());
		assertEquals("market://details?id=" + AppConfig.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void anInstalledEditorOpensAtOnceBeforeTheAppsListLoads() {
		PackageInfo editor = new PackageInfo();
		editor.packageName = AppConfig.getPackageName();
		// Registering the package makes the installed check pass; a null appControler stands for
		// an apps list not yet loaded.
		shadowOf(activity.getPackageManager()).installPackage(editor);
		AppCommon.appControler = null;
		EditorFuns.startEditor(activity, new Button(activity), "/x.jpg", "Edit");
		Intent started = shadowOf(activity).getNextStartedActivity();
		// The editor is started by this action, with the photo path in the patch extra.
		assertEquals("go.com.atsdev.hdphotoeditor", started.getAction());
		assertEquals("/x.jpg", started.getStringExtra("patch"));
	}
}
