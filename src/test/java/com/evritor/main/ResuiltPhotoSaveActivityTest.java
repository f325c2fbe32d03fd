/*
 * These tests open ResuiltPhotoSaveActivity with an ACTION_SEND intent whose data is a file URI of
 * a real image written into a TemporaryFolder. They check the name and folder labels, the preview,
 * the promo slots, and what Share, Set as wallpaper, Delete, Back and Photo editor do. Native
 * graphics mode lets the written image decode into a real bitmap for the preview. The promo slots
 * read an apps list stored in SharePref under AppConfig.PREF_KEY; without one they show the
 * default app name.
 */
package com.evritor.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritor.Screens;
import com.evritor.TestImages;
import com.evritor.appstore.AppConfig;
import com.evritor.collagelibs.R;
import com.evritor.funtion.SharePref;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResuiltPhotoSaveActivityTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private ResuiltPhotoSaveActivity start(File photo) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResuiltPhotoSaveActivity.class)
				.setAction(Intent.ACTION_SEND).setData(Uri.parse("file://" + photo.getAbsolutePath()));
		return Robolectric.buildActivity(ResuiltPhotoSaveActivity.class, intent).setup().get();
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void showsThePreviewNameAndFolderOfTheSavedFile() throws Exception {
		File photo = TestImages.write(new File(tmp.getRoot(), "Collages/c1.jpg"), 0xFF3366CC);
		ResuiltPhotoSaveActivity activity = start(photo);
		assertEquals("c1.jpg", text(activity, R.id.tvwName));
		// The folder label is the parent directory with a trailing slash, for example …/Collages/.
		assertEquals(photo.getParent() + "/", text(activity, R.id.tvwPath));
		ImageView preview = activity.findViewById(R.id.img1);
		// The preview loads asynchronously: the test polls up to 500 times, 20 ms apart, idling
		// the main looper until the drawable becomes a BitmapDrawable.
		for (int i = 0; i < 500 && !(preview.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(preview.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
		// no apps list: the slots promote the default app
		assertEquals(AppConfig.getAppName(), text(activity, R.id.name1));
	}

	@Test
	public void promoSlotsShowTheAppsOfTheList() throws Exception {
		// The two-app list must be written before start() so the activity finds it when it is
		// created.
		new SharePref(RuntimeEnvironment.getApplication()).putString(AppConfig.PREF_KEY, "{\"apps\": ["
				+ "{\"icon\": \"http://apps.example/a.png\", \"name\": \"A\", \"package\": \"com.example.a\", \"link\": \"http://apps.example/a\"},"
				+ "{\"icon\": \"http://apps.example/b.png\", \"name\": \"B\", \"package\": \"com.example.b\", \"link\": \"http://apps.example/b\"}]}");
		ResuiltPhotoSaveActivity activity = start(TestImages.write(tmp.newFile("p.jpg"), 0xFF000000));
		// Compared as sets because slot order is not fixed by the test.
		assertEquals(new HashSet<String>(Arrays.asList("A", "B")),
				new HashSet<String>(Arrays.asList(text(activity, R.id.name1), text(activity, R.id.name2))));
		activity.findViewById(R.id.adsframes1).performClick();
		// Whichever app fills the first frame, its click opens a store link to that app's package,
		// so only the shared prefix is checked.
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details?id=com.example."));
	}

	@Test
	public void sharesSetsWallpaperShowsThePathAndGoesBack() throws Exception {
		File photo = TestImages.write(tmp.newFile("p.jpg"), 0xFF000000);
		ResuiltPhotoSaveActivity activity = start(photo);

		Screens.tap(activity, "Share");
		// Sharing goes through a chooser; the JPEG send intent with the file URI as EXTRA_STREAM
		// is under EXTRA_INTENT.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/jpeg", share.getType());
		assertEquals(Uri.parse("file://" + photo.getAbsolutePath()), share.getParcelableExtra(Intent.EXTRA_STREAM));

		Screens.tap(activity, "Set as wallpaper");
		Intent wallpaper = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_ATTACH_DATA, wallpaper.getAction());
		assertEquals(Uri.parse("file://" + photo.getAbsolutePath()), wallpaper.getData());

		TextView path = activity.findViewById(R.id.textView2);
		((View) activity.findViewById(R.id.tvwName).getParent()).performClick();
		assertEquals(View.VISIBLE, path.getVisibility());
		assertEquals("Saved to " + photo.getAbsolutePath(), path.getText().toString());
		((View) activity.findViewById(R.id.tvwName).getParent()).performClick();
		assertEquals(View.GONE, path.getVisibility());

		Screens.tap(activity, "Back");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void deleteRemovesTheShownPhotoAndCloses() throws Exception {
		File photo = TestImages.write(tmp.newFile("p.jpg"), 0xFF000000);
		ResuiltPhotoSaveActivity activity = start(photo);
		Screens.tap(activity, "Delete");
		assertFalse(photo.exists());
		// Deleting removes the file, passes its path to the media scanner so the gallery drops it,
		// and closes the screen.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.getAbsolutePath()));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void editorButtonSendsThePathOrOffersTheEditor() throws Exception {
		File photo = TestImages.write(tmp.newFile("p.jpg"), 0xFF000000);
		ResuiltPhotoSaveActivity activity = start(photo);
		Screens.tap(activity, "Photo editor");
		assertEquals("Install Photo Editor to edit this photo?", ShadowToast.getTextOfLatestToast());
		assertEquals("market://details?id=" + AppConfig.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());

		PackageInfo editor = new PackageInfo();
		editor.packageName = AppConfig.getPackageName();
		shadowOf(activity.getPackageManager()).installPackage(editor);
		Screens.tap(activity, "Photo editor");
		// With the editor installed, this screen sends its own photo's path straight away, with no
		// picker step as on the home screen.
		assertEquals(photo.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringExtra("patch"));
	}
}
