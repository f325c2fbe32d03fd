/*
 * These tests drive MultiChoiceActivity over three images in two folders: Camera holds a and b,
 * and Trip holds c. The images are registered with MediaStoreStandIn, and storage permission is
 * granted in setUp. start() builds the picker for an action and optional cap, then settle()s until
 * nextButton exists, because loading finishes asynchronously. The tests cover the multi-pick cap
 * and result order, removing picks from the preview strip, single pick, folder mode with back
 * navigation and the remembered toggle, waiting for permission, and finishing without an action.
 * Package-visible fields such as nextButton, effects, photoAdapter, selectedPhotos, modeToggle,
 * viewFlipper and titleText are read directly.
 */
package com.evritor.pickphotomulti;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritor.TestImages;
import com.evritor.collagelibs.R;
import com.evritor.stubs.MediaStoreStandIn;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiChoiceActivityTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	File a, b, c;

	@Before
	public void setUp() throws Exception {
		a = TestImages.write(new File(tmp.getRoot(), "Camera/a.png"), 0xFFFF0000);
		b = TestImages.write(new File(tmp.getRoot(), "Camera/b.png"), 0xFF00FF00);
		c = TestImages.write(new File(tmp.getRoot(), "Trip/c.jpg"), 0xFF0000FF);
		MediaStoreStandIn.register(tmp.getRoot());
		// Granting up front lets loading start at once; loadingWaitsForTheStoragePermission denies
		// it instead.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	private MultiChoiceActivity start(String action, Integer cap) throws InterruptedException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiChoiceActivity.class).setAction(action);
		// The cap is sent only when given; the single-pick test passes null and sends no cap.
		if (cap != null) intent.putExtra("KEY_NUMBER_PHOTO", cap);
		MultiChoiceActivity activity = Robolectric.buildActivity(MultiChoiceActivity.class, intent).setup().get();
		settle(() -> activity.nextButton != null);
		return activity;
	}

	interface Cond { boolean ok(); }

	private static void settle(Cond cond) throws InterruptedException {
		// Polls up to 300 times with 10 ms sleeps, about 3 s, then idles once more to flush tasks
		// posted by the last check, and fails with "screen did not settle" if the condition still
		// does not hold.
		for (int i = 0; i < 300 && !cond.ok(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("screen did not settle", cond.ok());
	}

	/** Live threads that a folder tap started. */
	private static long folderThreads() {
		// Counts live threads whose class name starts with "MultiChoiceActivity$", such as an
		// anonymous class of the activity; folder tests wait for this to reach 0 before going on.
		return Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.getClass().getName().startsWith(MultiChoiceActivity.class.getName() + "$")).count();
	}

	private static void tap(GridView grid, int position) {
		// getChildAt indexes only the visible children, so the adapter position is offset by the
		// first visible position; the click passes the position as both position and id.
		View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
		grid.performItemClick(cell, position, position);
	}

	@Test
	public void multiplePickStopsAtTheCapAndReturnsPathsInPickOrder() throws Exception {
		MultiChoiceActivity activity = start("at.ACTION_MULTIPLE_PICK", 2);
		GridView grid = activity.findViewById(R.id.gridGallery);
		// In photo mode, all three images from both folders share one grid.
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("Choose 2 photos", ((TextView) activity.findViewById(R.id.tvwMess)).getText().toString());
		// newest first: c, b, a
		tap(grid, 0);
		tap(grid, 2);
		// After two picks the effects flipper shows its second child; with no picks it shows the
		// first, as previewDeleteButtonUnpicksThePhoto checks.
		assertEquals(1, activity.effects.getDisplayedChild());
		tap(grid, 1);
		// A third pick with a cap of 2 is undone in both the adapter and the cell, and no third
		// preview is added.
		assertFalse("a pick past the cap is undone", activity.photoAdapter.getPhoto(1).isSelected());
		assertFalse(grid.getChildAt(1).findViewById(R.id.imgQueueMultiSelected).isSelected());
		assertEquals(2, ((LinearLayout) activity.findViewById(R.id.llPreview)).getChildCount());
		// The button counts picks against the cap as "[picked/cap]".
		assertEquals("NEXT\n[2/2]", activity.nextButton.getText().toString());

		activity.nextButton.performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// Paths come back in pick order, c at position 0 and then a at position 2, not in grid
		// order.
		assertArrayEquals(new String[] { c.getAbsolutePath(), a.getAbsolutePath() },
				shadowOf(activity).getResultIntent().getStringArrayExtra("all_path"));
	}

	@Test
	public void previewDeleteButtonUnpicksThePhoto() throws Exception {
		MultiChoiceActivity activity = start("at.ACTION_MULTIPLE_PICK", 3);
		GridView grid = activity.findViewById(R.id.gridGallery);
		tap(grid, 1);
		LinearLayout preview = activity.findViewById(R.id.llPreview);
		preview.getChildAt(0).findViewById(R.id.btnDelete).performClick();
		// The unpick reaches the grid only after a redraw, so the looper is idled before the cell
		// is checked.
		shadowOf(Looper.getMainLooper()).idle(); // the grid redraws
		assertEquals(0, preview.getChildCount());
		assertTrue(activity.selectedPhotos.isEmpty());
		assertFalse(grid.getChildAt(1).findViewById(R.id.imgQueueMultiSelected).isSelected());
		assertEquals(0, activity.effects.getDisplayedChild());
		assertEquals("NEXT\n[0/3]", activity.nextButton.getText().toString());
		tap(grid, 1);
		// A second tap on a picked cell unpicks it and also removes its preview.
		tap(grid, 1);
		assertEquals("unpicking in the grid drops its preview", 0, preview.getChildCount());
		tap(grid, 1);
		assertEquals(1, preview.getChildCount());
	}

	@Test
	public void previewDeleteAfterAPickInAnotherAlbumUnpicksOnlyItsOwnPhoto() throws Exception {
		MultiChoiceActivity activity = start("at.ACTION_MULTIPLE_PICK", 3);
		activity.modeToggle.setChecked(false);
		GridView folders = activity.findViewById(R.id.listView1), grid = activity.findViewById(R.id.gridGallery);
		shadowOf(Looper.getMainLooper()).idle();
		// The Camera folder is first, and its newest photo, b, sits at grid position 0.
		tap(folders, 0);
		settle(() -> activity.viewFlipper.getDisplayedChild() == 1);
		tap(grid, 0); // b in Camera
		activity.findViewById(R.id.btnBack).performClick();
		tap(folders, 1);
		settle(() -> activity.viewFlipper.getDisplayedChild() == 1);
		// c sits at the same position 0 in Trip, so the two picks share a grid position and can
		// only be told apart by photo.
		tap(grid, 0); // c in Trip, at the same grid position
		LinearLayout preview = activity.findViewById(R.id.llPreview);
		// The first preview belongs to b, picked first; deleting it must leave c picked and still
		// marked in the Trip grid.
		preview.getChildAt(0).findViewById(R.id.btnDelete).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, preview.getChildCount());
		assertTrue(grid.getChildAt(0).findViewById(R.id.imgQueueMultiSelected).isSelected());
		activity.nextButton.performClick();
		assertArrayEquals(new String[] { c.getAbsolutePath() }, shadowOf(activity).getResultIntent().getStringArrayExtra("all_path"));
	}

	@Test
	public void singlePickReturnsTheTappedPath() throws Exception {
		MultiChoiceActivity activity = start("at.ACTION_PICK", null);
		// Single pick hides the effects view, and one tap returns a result at once.
		assertEquals(View.GONE, activity.effects.getView().getVisibility());
		// Position 1 in the newest-first grid is b.
		tap((GridView) activity.findViewById(R.id.gridGallery), 1);
		assertTrue(activity.isFinishing());
		assertEquals(b.getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("single_path"));
	}

	@Test
	public void folderModeOpensAFolderAndGoesBack() throws Exception {
		MultiChoiceActivity activity = start("at.ACTION_MULTIPLE_PICK", 3);
		activity.modeToggle.setChecked(false);
		assertEquals(0, activity.viewFlipper.getDisplayedChild());
		GridView folders = activity.findViewById(R.id.listView1);
		shadowOf(Looper.getMainLooper()).idle();
		// Folder mode lists two folders: Camera with [2] photos and Trip with [1].
		assertEquals(2, folders.getAdapter().getCount());
		assertEquals("Camera", ((TextView) folders.getChildAt(0).findViewById(R.id.name)).getText().toString());
		assertEquals("[2]", ((TextView) folders.getChildAt(0).findViewById(R.id.count)).getText().toString());
		assertEquals("[1]", ((TextView) folders.getChildAt(1).findViewById(R.id.count)).getText().toString());

		tap(folders, 1);
		settle(() -> activity.viewFlipper.getDisplayedChild() == 1);
		// Waits for the threads started by the folder tap to end, so none outlive the test.
		settle(() -> folderThreads() == 0);
		assertEquals("Trip", activity.titleText.getText().toString());
		assertEquals(1, activity.photoAdapter.getCount());
		assertEquals(c.getAbsolutePath(), activity.photoAdapter.getPhoto(0).getPath());
		Button back = activity.findViewById(R.id.btnBack);
		assertEquals(View.VISIBLE, back.getVisibility());

		// In a folder, the first Back returns to the folder list and hides btnBack instead of
		// finishing; only the next Back finishes.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(0, activity.viewFlipper.getDisplayedChild());
		assertEquals(View.GONE, back.getVisibility());
		assertFalse(activity.isFinishing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());

		// the mode chosen with the toggle is kept for the next start
		MultiChoiceActivity again = start("at.ACTION_MULTIPLE_PICK", 3);
		assertFalse(again.modeToggle.isChecked());
		assertEquals(0, again.viewFlipper.getDisplayedChild());
		tap((GridView) again.findViewById(R.id.listView1), 0);
		settle(() -> again.viewFlipper.getDisplayedChild() == 1);
		// The second activity's folder tap also starts threads, so the test waits for them too.
		settle(() -> folderThreads() == 0);
	}

	@Test
	public void loadingWaitsForTheStoragePermission() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiChoiceActivity.class).setAction("at.ACTION_PICK");
		MultiChoiceActivity activity = Robolectric.buildActivity(MultiChoiceActivity.class, intent).setup().get();
		// When permission is denied, the activity asks for WRITE_EXTERNAL_STORAGE and builds no
		// adapter, even after idling.
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(activity.photoAdapter);

		// Reporting a grant for request code 1 starts loading, and the test waits until all 3
		// photos are in the adapter.
		activity.onRequestPermissionsResult(1, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				new int[] { PackageManager.PERMISSION_GRANTED });
		settle(() -> activity.photoAdapter != null && activity.photoAdapter.getCount() == 3);
	}

	@Test
	public void startWithoutActionFinishes() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiChoiceActivity.class);
		// An intent with no action makes the activity finish during setup.
		assertTrue(Robolectric.buildActivity(MultiChoiceActivity.class, intent).setup().get().isFinishing());
	}
}
