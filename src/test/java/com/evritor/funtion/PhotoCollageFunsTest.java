/*
 * Checks the static bitmap, file and view helpers of PhotoCollageFuns under Robolectric with
 * native graphics, so real pixels are read back. Before each test a 4x2 bitmap with one red corner
 * is rebuilt, and flips and rotation are judged by where that pixel lands. Saving and decoding run
 * against a temporary folder. The panel test builds a small view tree and reads its layout sizes
 * after refreshPanels.
 */
package com.evritor.funtion;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evritor.view.ScaleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoCollageFunsTest {
	/**
	 * Each test gets a fresh directory that is deleted afterwards, so saved JPEGs never carry
	 * over.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Activity activity;
	/** 4 x 2, red at the top left corner, white elsewhere. */
	private Bitmap bitmap;

	@Before
	public void setUp() {
		// setup() takes the activity through create, start and resume, so it has display metrics
		// for decodeBitmap and a window for setContentView.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		bitmap.setPixel(0, 0, Color.RED);
	}

	@Test
	public void flipMirrorsByMode() {
		// Mode 1 mirrors top to bottom, moving red from (0,0) to (0,1). Mode 2 mirrors left to
		// right, moving it to (3,0).
		assertEquals(Color.RED, PhotoCollageFuns.flip(bitmap, 1).getPixel(0, 1));
		assertEquals(Color.RED, PhotoCollageFuns.flip(bitmap, 2).getPixel(3, 0));
	}

	@Test
	public void rotateTurnsClockwise() {
		Bitmap turned = PhotoCollageFuns.rotate(bitmap);
		assertEquals(2, turned.getWidth());
		assertEquals(4, turned.getHeight());
		// A clockwise quarter turn sends (x, y) to (h - 1 - y, x). With h = 2, the red (0,0) ends
		// at (1,0).
		assertEquals(Color.RED, turned.getPixel(1, 0));
	}

	@Test
	public void savedJpegDecodesBackSampled() throws Exception {
		Bitmap big = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
		String dir = folder.getRoot() + "/out/";
		String name = PhotoCollageFuns.newFileName();
		// Two calls in a row must give different names, or a second save would overwrite the
		// first.
		assertNotEquals(name, PhotoCollageFuns.newFileName());
		Uri uri = PhotoCollageFuns.saveImage(activity, dir, name, big);
		assertEquals(new File(dir, name).getPath(), uri.getPath());
		assertEquals("image/jpeg", decodeBounds(uri.getPath()).outMimeType);
		int half = activity.getResources().getDisplayMetrics().widthPixels / 2;
		int width = PhotoCollageFuns.decodeBitmap(activity, uri, true, 2).getWidth();
		// With sampling on, the 2000-wide picture must come back between half the screen width and
		// the whole of it.
		assertTrue(width >= half && width < 2 * half);
		assertEquals(2000, PhotoCollageFuns.decodeBitmap(activity, uri, false, 0).getWidth());
	}

	@Test
	public void unwritableFolderOrMissingFileGiveNull() throws Exception {
		// A regular file used as a folder makes every path under it unwritable. The save therefore
		// returns null, and decoding that path also gives null.
		String blocked = folder.newFile("file").getPath() + "/";
		assertNull(PhotoCollageFuns.saveImage(activity, blocked, "a.jpg", bitmap));
		assertNull(PhotoCollageFuns.decodeBitmap(activity, Uri.fromFile(new File(blocked, "a.jpg")), true, 2));
	}

	@Test
	public void panelsTakeThePictureSize() {
		FrameLayout main = new FrameLayout(activity);
		FrameLayout panel = new FrameLayout(activity);
		ScaleImageView picture = new ScaleImageView(activity);
		View layer = new View(activity);
		ImageView overlay = new ImageView(activity);
		main.addView(panel);
		main.addView(overlay);
		panel.addView(picture, new FrameLayout.LayoutParams(-2, -2));
		panel.addView(layer);
		activity.setContentView(main);
		// Sets the picture to 200x100 by hand. refreshPanels must copy that size to the other
		// views while the picture keeps its wrap-content width.
		picture.layout(0, 0, 200, 100);
		PhotoCollageFuns.refreshPanels(main, panel, picture, Arrays.asList(layer, picture), overlay);
		for (View view : new View[] { main, panel, layer, overlay }) {
			assertEquals(200, view.getLayoutParams().width);
			assertEquals(100, view.getLayoutParams().height);
		}
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, picture.getLayoutParams().width);
	}

	private static BitmapFactory.Options decodeBounds(String path) throws Exception {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Reads only the header, which fills outMimeType without allocating the pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(new FileInputStream(path), null, options);
		return options;
	}
}
