/*
 * Launches one activity of the program under Robolectric and records what it shows. The test
 * grants permissions, prepares the media folder and registers it with MediaStoreStandIn, and
 * starts StubServer, all before the activity exists, so its first loads find them. It then builds
 * the launch intent from system properties and runs the activity through setup. After pumping the
 * main looper it draws the window into a bitmap, saves it as PNG, prints the path and the texts on
 * screen, and stops the server.
 */
package com.evritor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritor.server.StubServer;
import com.evritor.stubs.MediaStoreStandIn;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start in Robolectric, its host here (excluded from the suite; see README):
 * starts one screen with the extras given, lets it settle, writes a screenshot under target/
 * and prints its path and the texts on screen.
 * -Dactivity=class (default the launcher), -Daction=..., -Dextras="KEY=4;LIST=[a.jpg,b.jpg];NAME=text",
 * -Dmedia=folder of images for the photo picker (default target/media, filled with samples when empty).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		String name = System.getProperty("activity", "com.evritor.main.MainActivity");
		Application app = RuntimeEnvironment.getApplication();
		// Granted up front so the activity's permission checks pass without a prompt.
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
		File media = new File(System.getProperty("media", "target/media"));
		// Samples are written only when the folder does not exist: three one-colour images in two
		// subfolders.
		if (!media.isDirectory()) {
			TestImages.write(new File(media, "Camera/photo1.png"), 0xFFE53935);
			TestImages.write(new File(media, "Camera/photo2.png"), 0xFF43A047);
			TestImages.write(new File(media, "Screenshots/photo3.png"), 0xFF1E88E5);
		}
		MediaStoreStandIn.register(media);
		StubServer.start();

		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
		Intent intent = new Intent(app, cls);
		if (System.getProperty("action") != null) intent.setAction(System.getProperty("action"));
		String extras = System.getProperty("extras", "");
		// Example: KEY=4;LIST=[a.jpg,b.jpg];NAME=text gives the int 4, the String array a.jpg and
		// b.jpg, and the string text. The key ends at the first '=', so a value may contain '='.
		// Pairs without '=' are skipped, including the single empty pair produced by an empty
		// property.
		for (String pair : extras.split(";")) {
			if (!pair.contains("=")) continue;
			String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
			if (value.startsWith("[") && value.endsWith("]")) intent.putExtra(key, value.substring(1, value.length() - 1).split(","));
			else if (value.matches("-?\\d+")) intent.putExtra(key, Integer.parseInt(value));
			else intent.putExtra(key, value);
		}
		// setup drives create, start and resume, as a real launch would.
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		// Runs 100 rounds of idling plus 30 ms, about 3 seconds, so work that posts back to the
		// main thread has time to finish before the screenshot.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(30);
		}
		View decor = activity.getWindow().getDecorView();
		// Sized to the window; native graphics mode makes the draw produce real pixels.
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bmp));
		File shot = new File("target/screenshots/" + cls.getSimpleName() + ".png");
		shot.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(shot)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Also reports whether the activity finished itself during startup.
		System.out.println("StartApp: " + name + (activity.isFinishing() ? " (finished)" : "") + " -> " + shot.getAbsolutePath());
		printTexts(decor);
		StubServer.stop();
	}

	/**
	 * Walks the view tree depth first, skipping hidden subtrees, and prints each non-empty text
	 * with its line breaks flattened.
	 */
	private static void printTexts(View v) {
		if (!v.isShown()) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("  text: " + ((TextView) v).getText().toString().replace('\n', ' '));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
	}
}
