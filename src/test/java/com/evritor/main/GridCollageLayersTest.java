/*
 * Covers the collage screen's sticker layers and slot menus. Layers are PhotoView bitmaps added
 * with addBitmapPhoto, listed in layerList and stacked in slotPanel. They are driven with built
 * touch events, the list's drop callback and the popup menus. The marked picture, red in one
 * quarter, shows through sampled pixels where a flip or rotation moved it. Other tests cover
 * hiding, the frame and sticker radios and the square toggle, and replacing a missing slot photo
 * from a file or the camera by answering started activities. The last test swaps two slots' photos
 * by drag and drop.
 */
package com.evritor.main;

import static com.evritor.main.GridCollageActivityTest.color;
import static com.evritor.main.GridCollageToolsTest.idle;
import static com.evritor.main.GridCollageToolsTest.pick;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.evritor.Screens;
import com.evritor.TestImages;
import com.evritor.bean.Obj_slot;
import com.evritor.photogirdcollage.R;
import com.evritor.view.PhotoView;
import com.evritor.view.imagezoom.ImageZoom;

import com.mobeta.android.dslv.DragSortListView;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridCollageLayersTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void setUp() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
	}

	/** A 40x30 picture: red top-left quarter, blue elsewhere. */
	static Bitmap marked() {
		Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.BLUE);
		for (int y = 0; y < 15; y++)
			for (int x = 0; x < 20; x++) b.setPixel(x, y, Color.RED);
		return b;
	}

	GridCollageActivity withLayers(int n) throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 1, null);
		// Each added layer becomes the current one, so after the loop the last layer takes the
		// gestures.
		for (int i = 0; i < n; i++) a.addBitmapPhoto(marked());
		idle();
		return a;
	}

	static View row(GridCollageActivity a, int position, int id) {
		// ListView children cover only visible rows, so the adapter position is offset by the
		// first visible position.
		return a.layerList.getChildAt(position - a.layerList.getFirstVisiblePosition()).findViewById(id);
	}

	/** One touch event with its pointers at the given x,y pairs. */
	static void touch(View v, int action, float... xy) {
		// Pointer down and up refer to the second finger, index 1; every other action uses index
		// 0.
		boolean pointer = action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP;
		v.dispatchTouchEvent(Screens.touch(action, pointer ? 1 : 0, xy));
	}

	/**
	 * Keeps one finger at the origin and moves the second along x from `from` to `to` in four
	 * steps. The spread therefore changes by to / from; 300 to 600 doubles it.
	 */
	static void pinch(View v, float from, float to) {
		touch(v, MotionEvent.ACTION_DOWN, 0, 0);
		touch(v, MotionEvent.ACTION_POINTER_DOWN, 0, 0, from, 0);
		for (int i = 1; i <= 4; i++)
			touch(v, MotionEvent.ACTION_MOVE, 0, 0, from + (to - from) * i / 4, 0);
		touch(v, MotionEvent.ACTION_POINTER_UP, 0, 0, to, 0);
		touch(v, MotionEvent.ACTION_UP, 0, 0);
	}

	@Test
	public void aTappedLayerTakesPinchTwistAndDragAndItsScaleStaysWithinTenthToTen() throws Exception {
		GridCollageActivity a = withLayers(2);
		PhotoView first = (PhotoView) a.photoViews.get(0), second = (PhotoView) a.photoViews.get(1);
		assertSame(second, a.currentPhotoView);
		// Tapping row 0's image makes the first layer current.
		row(a, 0, R.id.img).performClick();
		assertSame(first, a.currentPhotoView);
		touch(second, MotionEvent.ACTION_DOWN, 10, 10);
		touch(second, MotionEvent.ACTION_MOVE, 50, 40);
		touch(second, MotionEvent.ACTION_UP, 50, 40);
		assertEquals("the other layer takes no touches", 0, second.getPosX() + first.getPosX(), 0);

		touch(first, MotionEvent.ACTION_DOWN, 10, 10);
		touch(first, MotionEvent.ACTION_MOVE, 40, 30);
		touch(first, MotionEvent.ACTION_UP, 40, 30);
		// A drag from (10,10) to (40,30) moves the layer by (30,20).
		assertEquals(30, first.getPosX(), 0.01f);
		assertEquals(20, first.getPosY(), 0.01f);

		touch(first, MotionEvent.ACTION_DOWN, 0, 0);
		touch(first, MotionEvent.ACTION_POINTER_DOWN, 0, 0, 100, 0);
		touch(first, MotionEvent.ACTION_MOVE, 0, 0, 100, 100);
		// The second finger moves from (100,0) to (100,100) around the first at the origin, a 45
		// degree turn.
		assertEquals(45, first.getAngle(), 0.01f);
		float[] mid = { 20, 15 };
		first.getPhotoMatrix().mapPoints(mid);
		assertEquals("the layer turns about its centre", first.getPosX() + 20 * first.getScale(), mid[0], 0.5f);
		assertEquals(first.getPosY() + 15 * first.getScale(), mid[1], 0.5f);
		touch(first, MotionEvent.ACTION_POINTER_UP, 0, 0, 100, 100);
		touch(first, MotionEvent.ACTION_UP, 0, 0);

		pinch(first, 300, 600);
		float grown = first.getScale();
		// Doubling the spread roughly doubles the scale, hence the 1.5 to 2.5 window.
		assertTrue(grown > 1.5f && grown < 2.5f);
		assertEquals(first.getPhotoMatrix(), first.getImageMatrix());
		for (int i = 0; i < 3; i++)
			pinch(first, 300, 3000);
		assertEquals(10, first.getScale(), 0.001f);
		for (int i = 0; i < 3; i++)
			pinch(first, 3000, 300);
		assertEquals(0.1f, first.getScale(), 0.001f);
		// The other layer never took a gesture and keeps scale 1.
		assertEquals(1, second.getScale(), 0);
	}

	@Test
	public void droppingALayerRowReordersTheLayersOnScreen() throws Exception {
		GridCollageActivity a = withLayers(3);
		// The state is marked saved first, so the drop must be what clears it.
		a.setSavedState(true);
		View[] was = a.photoViews.toArray(new View[3]);
		// the list's own drop callback, as its drag ends with row 0 dropped on row 2
		((DragSortListView.DropListener) ReflectionHelpers.getField(a.layerList, "mDropListener")).drop(0, 2);
		// Moving row 0 to position 2 shifts rows 1 and 2 up: [0,1,2] becomes [1,2,0].
		assertArrayEquals(new View[] { was[1], was[2], was[0] }, a.photoViews.toArray());
		for (int i = 0; i < 3; i++)
			assertSame(a.photoViews.get(i), a.slotPanel.getChildAt(i));
		assertSame("the moved layer takes the gestures", was[0], a.currentPhotoView);
		assertFalse(a.isSaved);
	}

	static int at(View layer, float fx, float fy) {
		Bitmap b = ((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap();
		// Samples the layer's bitmap at fractions of its size; (0.25, 0.75) on 40x30 reads pixel
		// (10, 22).
		return b.getPixel((int) (b.getWidth() * fx), (int) (b.getHeight() * fy));
	}

	@Test
	public void layerMenuFlipsRotatesAndDeletesTheLayer() throws Exception {
		GridCollageActivity a = withLayers(1);
		View layer = a.photoViews.get(0);
		row(a, 0, R.id.btnEdit).performClick();
		pick("Flip vertical");
		// Flipping vertically moves the red quarter to the bottom left.
		assertEquals(Color.RED, at(layer, 0.25f, 0.75f));
		pick("Flip horizontal");
		// Flipping horizontally then moves it to the bottom right.
		assertEquals(Color.RED, at(layer, 0.75f, 0.75f));
		pick("Rotate");
		Bitmap b = ((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap();
		// A clockwise turn makes the picture 30x40. The bottom-right quarter (x 20..39, y 15..29)
		// lands at x 0..14, y 20..39, so (0.25, 0.75) is red again.
		assertEquals(30, b.getWidth());
		assertEquals(Color.RED, at(layer, 0.25f, 0.75f));
		pick("Delete");
		assertEquals(0, a.photoViews.size());
		assertEquals(0, a.slotPanel.getChildCount());
		// Deleting the only layer also hides the hide toggle.
		assertEquals(View.GONE, a.hideLayerToggle.getVisibility());
	}

	@Test
	public void hideToggleAndFrameStickerRadioSwitchTheLayers() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 1, null);
		a.stickerRadio.performClick();
		// With no layers, the sticker radio only shows this toast and returns to frames within two
		// seconds.
		assertEquals("no have sticker", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, a.layerList.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue("back to frames", a.frameRadio.isChecked());
		assertEquals(View.GONE, a.layerList.getVisibility());

		a.addBitmapPhoto(marked());
		// Adding a layer switches to the sticker radio by itself.
		assertTrue(a.stickerRadio.isChecked());
		// The toggle and radios move together. Hiding selects frames and hides both layer views,
		// and showing brings stickers back. Each radio sets the toggle the other way.
		a.hideLayerToggle.performClick();
		assertTrue(a.frameRadio.isChecked());
		assertEquals(View.GONE, a.layerList.getVisibility());
		assertEquals(View.GONE, a.slotPanel.getVisibility());
		a.hideLayerToggle.performClick();
		assertTrue(a.stickerRadio.isChecked());
		assertEquals(View.VISIBLE, a.layerList.getVisibility());
		assertEquals(View.VISIBLE, a.slotPanel.getVisibility());
		a.frameRadio.performClick();
		assertTrue(a.hideLayerToggle.isChecked());
		assertEquals(View.GONE, a.slotPanel.getVisibility());
		a.stickerRadio.performClick();
		assertFalse(a.hideLayerToggle.isChecked());
		assertEquals(View.VISIBLE, a.slotPanel.getVisibility());
	}

	@Test
	public void squareToggleMakesTheCollageSquareAndBackKeepingEachSlotsZoom() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 2, 33);
		ImageZoom slot = a.currentLayout.getSlots().get(0).getZoomView();
		// Zoom 3 on the first slot must survive both layout changes.
		slot.setScale(3, 10, 10);
		ToggleButton square = (ToggleButton) a.findViewById(R.id.tbFType);
		square.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(a.screenWidth, a.layoutContainer.getWidth());
		assertEquals(a.screenWidth, a.layoutContainer.getHeight());
		// The overlay spans the square plus the caption's measured height.
		assertEquals(a.layoutContainer.getMeasuredHeight() + a.captionText.getMeasuredHeight(), a.overlayImage.getLayoutParams().height);
		assertEquals(3, slot.getAttacher().getZoom(), 0.001f);
		square.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		// Unsquared, the container returns to weight 1 and takes whatever height is left.
		assertEquals(1, ((LinearLayout.LayoutParams) a.layoutContainer.getLayoutParams()).weight, 0);
		assertNotEquals("the height left over", a.screenWidth, a.layoutContainer.getHeight());
		assertEquals(3, slot.getAttacher().getZoom(), 0.001f);
	}

	/** Taps item i of the latest slot menu; its title is returned. */
	static String menu(int i) {
		// Reads the latest popup's title and, for i >= 0, taps the i-th entry of its track list.
		// -1 only reads the title and leaves the menu open.
		View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		String title = ((TextView) menu.findViewById(R.id.qa_title)).getText().toString();
		if (i >= 0) ((ViewGroup) menu.findViewById(R.id.qa_tracks)).getChildAt(i).performClick();
		idle();
		return title;
	}

	@Test
	public void slotMenuRotatesAndFlipsThatSlotsPhoto() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 2, 33);
		Obj_slot first = a.currentLayout.getSlots().get(0), second = a.currentLayout.getSlots().get(1);
		Bitmap was = ((BitmapDrawable) first.getZoomView().getDrawable()).getBitmap();
		// The second slot gets the marked picture so flips and the rotation can be read from
		// sampled pixels.
		second.getZoomView().setImageBitmap(marked());
		second.getMenuButton().performClick();
		// A slot holding a photo titles its menu "Edit".
		assertEquals("Edit", menu(3)); // flip vertical
		assertEquals(Color.RED, at(second.getZoomView(), 0.25f, 0.75f));
		menu(4); // flip horizontal
		assertEquals(Color.RED, at(second.getZoomView(), 0.75f, 0.75f));
		menu(2); // rotate
		assertEquals(30, ((BitmapDrawable) second.getZoomView().getDrawable()).getBitmap().getWidth());
		assertEquals(Color.RED, at(second.getZoomView(), 0.25f, 0.75f));
		// assertSame checks the very bitmap instance, so the first slot's bitmap was not replaced.
		assertSame("the other slot keeps its photo", was, ((BitmapDrawable) first.getZoomView().getDrawable()).getBitmap());
	}

	@Test
	public void rotateInTheSlotOrLayerMenuMarksTheCollageUnsaved() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 2, 33);
		a.setSavedState(true); // as after a save
		a.currentLayout.getSlots().get(0).getMenuButton().performClick();
		menu(2); // rotate
		// Rotating from the slot menu clears the saved state.
		assertFalse(a.isSaved);
		a.addBitmapPhoto(marked());
		idle();
		a.setSavedState(true);
		row(a, 0, R.id.btnEdit).performClick();
		pick("Rotate");
		// After a layer-menu rotation the back key must ask before leaving, so the collage counts
		// as unsaved again.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse("back asks first", a.isFinishing());
	}

	static Intent answer(GridCollageActivity a, int requestCode, Intent data) {
		// Takes the next activity started for a result, checks its request code, and answers
		// RESULT_OK with the given data.
		ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(requestCode, req.requestCode);
		shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, data);
		return req.intent;
	}

	static boolean near(int expected, int got) {
		// Compares the four ARGB bytes one by one, each within 4; 0xFF3344EE against 0xFF3546EB
		// passes.
		for (int shift = 0; shift < 32; shift += 8)
			if (Math.abs((expected >>> shift & 0xFF) - (got >>> shift & 0xFF)) > 4) return false;
		return true;
	}

	@Test
	public void aSlotWithoutItsPhotoOffersThePickMenuAndItsMenuReplacesThePhotoFromFileOrCamera() throws Exception {
		// The second path names a file that is never written, so that slot starts without a photo.
		String[] paths = { TestImages.write(tmp.newFile("0.png"), color(0)).getPath(), tmp.getRoot() + "/missing.png" };
		GridCollageActivity a = Robolectric.buildActivity(GridCollageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				GridCollageActivity.class).putExtra("LIST_PHOTO", paths).putExtra("ID_FRAME", 33)).setup().get();
		Obj_slot slot = a.currentLayout.getSlots().get(1);
		// Only framesLoaded is awaited, since slot 1 has no photo to wait for.
		GridCollageActivityTest.settle(() -> a.framesLoaded);
		assertFalse(a.loadedSlots.get(1));
		slot.getMenuButton().performClick();
		// Without a photo the slot menu is the pick menu, titled SelectyourPhoto. It is left open
		// so pick can choose File.
		assertEquals(a.getString(R.string.SelectyourPhoto), menu(-1));
		pick("File");
		File picked = TestImages.write(tmp.newFile("picked.png"), 0xFF11AA33);
		answer(a, 20, new Intent().setData(Uri.fromFile(picked)));
		GridCollageActivityTest.settle(() -> slot.getZoomView().getDrawable() != null && at(slot.getZoomView(), 0.5f, 0.5f) == 0xFF11AA33);
		// The slot's path entry is replaced and the slot is marked loaded.
		assertEquals(picked.getPath(), a.photoPaths[1]);
		assertTrue(a.loadedSlots.get(1));

		slot.getMenuButton().performClick();
		assertEquals("Edit", menu(0)); // camera
		Intent camera = shadowOf(a).peekNextStartedActivityForResult().intent;
		// The camera intent names its output file in EXTRA_OUTPUT. The test writes the shot there
		// and answers with no data, so the activity must read the file itself.
		File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		TestImages.write(shot, 0xFF3344EE);
		answer(a, 10, null);
		GridCollageActivityTest.settle(() -> slot.getZoomView().getDrawable() != null && near(0xFF3344EE, at(slot.getZoomView(), 0.5f, 0.5f)));
		assertEquals(shot.getPath(), a.photoPaths[1]);
		// Only slot 1's path changes; slot 0 keeps its original file.
		assertEquals(paths[0], a.photoPaths[0]);
	}

	static DragEvent dragEvent(int action, View dragged) {
		// Built by reflection with its action and local state set, the local state being the view
		// being dragged.
		DragEvent e = ReflectionHelpers.callConstructor(DragEvent.class);
		ReflectionHelpers.setField(e, "mAction", action);
		ReflectionHelpers.setField(e, "mLocalState", dragged);
		return e;
	}

	@Test
	public void aLongPressedSlotPhotoDroppedOnAnotherSlotSwapsPhotosAndPaths() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 2, 33);
		String[] paths = a.photoPaths.clone();
		ImageZoom from = a.currentLayout.getSlots().get(0).getZoomView(), to = a.currentLayout.getSlots().get(1).getZoomView();
		// Slot photos must accept long presses; the drag events that follow are dispatched by
		// hand.
		assertTrue(from.isLongClickable());
		from.performLongClick();
		to.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENTERED, from));
		// An enter followed by a drop on the target swaps both the shown photos and the two path
		// entries.
		to.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, from));
		assertEquals(color(1), at(from, 0.5f, 0.5f));
		assertEquals(color(0), at(to, 0.5f, 0.5f));
		assertEquals(paths[1], a.photoPaths[0]);
		assertEquals(paths[0], a.photoPaths[1]);
	}
}
