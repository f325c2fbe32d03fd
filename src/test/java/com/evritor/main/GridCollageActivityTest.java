/*
 * Drives GridCollageActivity end to end. open writes one solid-colour PNG per photo and starts the
 * activity with LIST_PHOTO and an optional ID_FRAME. settle and loaded then wait until every slot
 * shows its photo at its final width. Tests check the chosen layout, how each photo fills its
 * slot, that layout cells tile the square, the one-time tutorial, saving, and the back key. Saved
 * files go to ConfigApp.photoDirectory, a folder shared by all tests, which setUp empties first.
 */
package com.evritor.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.evritor.TestImages;
import com.evritor.bean.Obj_Layout;
import com.evritor.bean.Obj_slot;
import com.evritor.collagelibs.R;
import com.evritor.data.ConfigApp;
import com.evritor.data.Frames_Data;
import com.evritor.dialog.Dialog_Confirm;
import com.evritor.dialog.Dialog_Tut;
import com.evritor.view.imagezoom.ImageZoom;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.io.FileInputStream;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridCollageActivityTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * This folder lies outside the temporary folder, so files from one test stay until the next
	 * setUp deletes them.
	 */
	File saveDir = new File(ConfigApp.photoDirectory);

	@Before
	public void setUp() {
		// Robolectric builds a new application for each test, so the permissions are granted every
		// time.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
		File[] old = saveDir.listFiles();
		// listFiles gives null while the folder does not exist yet, and then nothing is deleted.
		if (old != null) for (File f : old) f.delete();
	}

	static int color(int i) {
		// Gives photo i its own opaque colour: red 28i, green 250 - 25i, blue 0x80. Photo 1 is
		// (28, 225, 128). For indexes 0 to 8 every channel stays within 0..255, so a sampled pixel
		// tells which photo a slot shows.
		return 0xFF000000 | (i * 28) << 16 | (250 - i * 25) << 8 | 0x80;
	}

	interface Cond { boolean ok(); }

	/**
	 * Polls up to 400 times, idling the main looper and sleeping 20 ms between checks, about 8
	 * seconds in all. This gives work done off the main thread time to post back. The final idle
	 * and assert fail the test if the condition never holds.
	 */
	static void settle(Cond cond) throws InterruptedException {
		for (int i = 0; i < 400 && !cond.ok(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("screen did not settle", cond.ok());
	}

	GridCollageActivity open(int count, Integer frame) throws Exception {
		return open(tmp, count, frame);
	}

	static GridCollageActivity open(TemporaryFolder tmp, int count, Integer frame) throws Exception {
		String[] paths = new String[count];
		for (int i = 0; i < count; i++)
			paths[i] = TestImages.write(new File(tmp.newFolder(), i + ".png"), color(i)).getPath();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridCollageActivity.class).putExtra("LIST_PHOTO", paths);
		if (frame != null) intent.putExtra("ID_FRAME", frame);
		GridCollageActivity a = Robolectric.buildActivity(GridCollageActivity.class, intent).setup().get();
		loaded(a);
		return a;
	}

	/** Waits until every slot holds its photo at its width. */
	static void loaded(GridCollageActivity a) throws InterruptedException {
		settle(() -> {
			for (Obj_slot s : a.currentLayout.getSlots())
				if (s.getZoomView().getDrawable() == null || s.getZoomView().getLayoutParams().width <= 0 || s.getZoomView().getWidth() != s.getZoomView().getLayoutParams().width) return false;
			return a.framesLoaded;
		});
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // Picasso's fade-in
	}

	/** The width fitSlotWidth gives a photo of weight wt in a collage w wide. */
	static int share(int w, int wt) {
		// For w = 1080: weight 2 gives 540, 3 gives 360, 4 gives 720, 5 gives 810, 6 gives 270,
		// and any other weight the full 1080.
		return wt == 2 ? w / 2 : wt == 3 ? w / 3 : wt == 4 ? w * 2 / 3 : wt == 5 ? w * 3 / 4 : wt == 6 ? w / 4 : w;
	}

	/** Each slot shows its own photo, as wide as its weight's share of the screen and zoomed to cover it (at most 4x). */
	static void assertPhotosInSlots(GridCollageActivity a) {
		for (Obj_slot s : a.currentLayout.getSlots()) {
			ImageZoom v = s.getZoomView();
			Bitmap shown = ((BitmapDrawable) v.getDrawable()).getBitmap();
			// (20, 15) lies inside the 40x30 picture, so its colour identifies which photo index
			// the slot shows.
			assertEquals(color(s.getIndex()), shown.getPixel(20, 15));
			assertEquals(share(a.screenWidth, s.getWeight()), v.getWidth());
			RectF r = new RectF(0, 0, shown.getWidth(), shown.getHeight());
			// Maps the bitmap's bounds through the image matrix to find where the photo sits
			// inside the view.
			v.getImageMatrix().mapRect(r);
			boolean clamped = Math.abs(v.getAttacher().getZoom() - 4) < 0.001f;
			// Fitted means one side matches the view within a pixel; covering means every edge
			// reaches past the view's. Both checks are waived once zoom has hit 4, the limit for
			// very thin slots.
			assertTrue("photo fitted to its slot: " + r, clamped || Math.abs(r.width() - v.getWidth()) < 1 || Math.abs(r.height() - v.getHeight()) < 1);
			assertTrue("photo covers its slot: " + r, clamped || r.left <= 0.5f && r.right >= v.getWidth() - 0.5f && r.top <= 0.5f && r.bottom >= v.getHeight() - 0.5f);
		}
	}

	@Test
	public void opensARandomLayoutForOneToNinePhotos() throws Exception {
		for (int count = 1; count <= 9; count++) {
			GridCollageActivity a = open(count, null);
			assertEquals(count, a.currentLayout.getSlots().size());
			boolean offered = false;
			for (Obj_Layout l : Frames_Data.getLayouts(a, count))
				offered |= l.getType() == a.currentLayout.getType();
			assertTrue(offered);
			assertPhotosInSlots(a);
		}
	}

	@Test
	public void reopeningWithTheSamePhotosShowsLiveBitmaps() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridCollageActivity.class).putExtra("LIST_PHOTO",
				new String[] { TestImages.write(tmp.newFile("0.png"), color(0)).getPath() });
		ActivityController<GridCollageActivity> first = Robolectric.buildActivity(GridCollageActivity.class, intent).setup();
		loaded(first.get());
		first.pause().stop().destroy();
		GridCollageActivity again = Robolectric.buildActivity(GridCollageActivity.class, intent).setup().get();
		loaded(again);
		Bitmap shown = ((BitmapDrawable) again.currentLayout.getSlots().get(0).getZoomView().getDrawable()).getBitmap();
		// The same path is reopened after the first activity was destroyed. A recycled bitmap here
		// would mean the new screen is showing one the old screen let go.
		assertFalse(shown.isRecycled());
	}

	@Test
	public void opensTheLayoutIdFrameNames() throws Exception {
		GridCollageActivity a = open(2, 33);
		assertEquals(33, a.currentLayout.getType());
		assertPhotosInSlots(a);
	}

	@Test
	public void aFrameForAnotherPhotoCountGetsARandomLayout() throws Exception {
		GridCollageActivity a = open(2, 34); // a 3-photo frame
		assertEquals(2, a.currentLayout.getSlots().size());
		assertPhotosInSlots(a);
	}

	@Test
	public void everyLayoutsCellsFillTheCollageAndNoneIsWiderThanItsPhoto() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		// Every layout is measured and laid out as an exact 1080x1080 square.
		int w = 1080, spec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
		for (int count = 1; count <= 9; count++)
			for (Obj_Layout l : Frames_Data.getLayouts(act, count)) {
				l.getRoot().measure(spec, spec);
				l.getRoot().layout(0, 0, w, w);
				long area = 0;
				for (Obj_slot s : l.getSlots()) {
					// The cell is the frame view's parent. Its width may not exceed its weight's
					// share, for example 540 for weight 2.
					View cell = (View) s.getFrameView().getParent();
					assertTrue("layout " + l.getType() + " slot " + s.getIndex(), cell.getWidth() <= share(w, s.getWeight()));
					area += (long) cell.getWidth() * cell.getHeight();
				}
				// Summed as long, the cell areas must come to exactly 1080 x 1080 = 1,166,400.
				assertEquals("layout " + l.getType() + " leaves no blank", (long) w * w, area);
			}
	}

	static long tutorials() {
		// Counts tutorial dialogs shown so far; Robolectric clears this list between tests.
		return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof Dialog_Tut).count();
	}

	@Test
	public void tutorialShowsOnTheFirstStartOnly() throws Exception {
		open(1, null);
		assertEquals(1, tutorials());
		open(1, null);
		assertEquals("not again", 1, tutorials());
	}

	File save(GridCollageActivity a, Runnable click) throws Exception {
		click.run();
		// Waits until the save has started the next activity, then takes the saved file from that
		// intent's data URI.
		settle(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(ResuiltPhotoSaveActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(a.isSaved);
		return new File(next.getData().getPath());
	}

	@Test
	public void saveWritesAJpegOfTheCollageAndOpensTheResult() throws Exception {
		GridCollageActivity a = open(2, 33);
		int w = a.mainPanel.getWidth(), h = a.mainPanel.getHeight();
		// the collage as it stands when Save is tapped
		ImageZoom slot = a.currentLayout.getSlots().get(1).getZoomView();
		int[] p = new int[2], q = new int[2];
		// Records where slot 1 and its photo sit relative to mainPanel before saving, so the same
		// column can be found in the JPEG.
		slot.getLocationInWindow(p);
		a.mainPanel.getLocationInWindow(q);
		RectF r = new RectF(0, 0, 40, 30);
		slot.getImageMatrix().mapRect(r);
		// x is the slot's horizontal centre and y0 its top, both in mainPanel coordinates.
		int x = p[0] - q[0] + slot.getWidth() / 2, y0 = p[1] - q[1];
		File out = save(a, () -> a.saveButton.performClick());
		assertEquals(new File(saveDir, a.fileName), out);
		byte[] head = new byte[2];
		try (FileInputStream in = new FileInputStream(out)) { in.read(head); }
		// 0xFFD8 is the JPEG start-of-image marker.
		assertEquals(0xFFD8, (head[0] & 0xFF) << 8 | head[1] & 0xFF);
		BufferedImage saved = ImageIO.read(out);
		assertEquals(w, saved.getWidth());
		assertEquals(h, saved.getHeight());
		// down the middle of the photo nothing but the border style's 4dp ring lies over it
		int ring = Math.round(4 * a.getResources().getDisplayMetrics().density) + 2;
		for (int y = (int) r.top + ring; y < r.bottom - ring; y++) {
			int px = saved.getRGB(x, y0 + y);
			// Only green is compared, with 12 levels of slack for JPEG loss; color(1) has green
			// 225.
			assertEquals(color(1) >> 8 & 0xFF, px >> 8 & 0xFF, 12);
		}
	}

	Dialog_Confirm saveAgain(GridCollageActivity a) {
		a.saveButton.performClick();
		Dialog_Confirm ask = (Dialog_Confirm) ShadowDialog.getLatestDialog();
		assertTrue(ask.isShowing());
		return ask;
	}

	@Test
	public void savingUnderAnExistingNameAsksForANewNameOrReplace() throws Exception {
		GridCollageActivity a = open(1, null);
		File first = save(a, () -> a.saveButton.performClick());
		Dialog_Confirm ask = saveAgain(a);
		// "No" saves again under the same name, leaving one file. "Ok" picks a new name, giving a
		// second file.
		assertEquals(first, save(a, () -> ask.findViewById(R.id.btnNo).performClick()));
		assertEquals(1, saveDir.listFiles().length);
		Dialog_Confirm ask2 = saveAgain(a);
		File second = save(a, () -> ask2.findViewById(R.id.btnOk).performClick());
		assertNotEquals(first, second);
		assertEquals(2, saveDir.listFiles().length);
	}

	@Test
	public void backWithUnsavedChangesAsksThenLeaves() throws Exception {
		GridCollageActivity a = open(1, null);
		assertFalse(a.isSaved);
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((Dialog_Confirm) ShadowDialog.getLatestDialog()).findViewById(R.id.btnNo).performClick();
		assertTrue(a.isFinishing());
		// Declining the save finishes the activity and writes nothing.
		assertTrue(saveDir.list() == null || saveDir.list().length == 0);
	}

	@Test
	public void backWithUnsavedChangesAsksThenSaves() throws Exception {
		GridCollageActivity a = open(1, null);
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		File out = save(a, () -> ((Dialog_Confirm) ShadowDialog.getLatestDialog()).findViewById(R.id.btnOk).performClick());
		assertTrue(out.exists());
		// Saving from the dialog keeps the screen open; only a later back press leaves.
		assertFalse(a.isFinishing());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue("saved: back leaves at once", a.isFinishing());
	}
}
