package com.evritor.main;

import static com.evritor.main.GridCollageActivityTest.color;
import static com.evritor.main.GridCollageToolsTest.idle;
import static com.evritor.main.GridCollageToolsTest.pick;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.evritor.photogirdcollage.R;
import com.mobeta.android.dslv.DragSortListView;
import com.evritor.view.PhotoView;
import com.evritor.view.imagezoom.ImageZoom;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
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
		for (int i = 0; i < n; i++) a.addBitmapPhoto(marked());
		idle();
		return a;
	}

	static View row(GridCollageActivity a, int position, int id) {
		return a.layerList.getChildAt(position - a.layerList.getFirstVisiblePosition()).findViewById(id);
	}

	/** One touch event with its pointers at the given x,y pairs. */
	static void touch(View v, int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP)
			action |= 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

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
		row(a, 0, R.id.img).performClick();
		assertSame(first, a.currentPhotoView);
		touch(second, MotionEvent.ACTION_DOWN, 10, 10);
		touch(second, MotionEvent.ACTION_MOVE, 50, 40);
		touch(second, MotionEvent.ACTION_UP, 50, 40);
		assertEquals("the other layer takes no touches", 0, second.getPosX() + first.getPosX(), 0);

		touch(first, MotionEvent.ACTION_DOWN, 10, 10);
		touch(first, MotionEvent.ACTION_MOVE, 40, 30);
		touch(first, MotionEvent.ACTION_UP, 40, 30);
		assertEquals(30, first.getPosX(), 0.01f);
		assertEquals(20, first.getPosY(), 0.01f);

		touch(first, MotionEvent.ACTION_DOWN, 0, 0);
		touch(first, MotionEvent.ACTION_POINTER_DOWN, 0, 0, 100, 0);
		touch(first, MotionEvent.ACTION_MOVE, 0, 0, 100, 100);
		assertEquals(45, first.getAngle(), 0.01f);
		touch(first, MotionEvent.ACTION_POINTER_UP, 0, 0, 100, 100);
		touch(first, MotionEvent.ACTION_UP, 0, 0);

		pinch(first, 300, 600);
		float grown = first.getScale();
		assertTrue(grown > 1.5f && grown < 2.5f);
		assertEquals(first.getPhotoMatrix(), first.getImageMatrix());
		for (int i = 0; i < 3; i++)
			pinch(first, 300, 3000);
		assertEquals(10, first.getScale(), 0.001f);
		for (int i = 0; i < 3; i++)
			pinch(first, 3000, 300);
		assertEquals(0.1f, first.getScale(), 0.001f);
		assertEquals(1, second.getScale(), 0);
	}

	@Test
	public void droppingALayerRowReordersTheLayersOnScreen() throws Exception {
		GridCollageActivity a = withLayers(3);
		a.setSavedState(true);
		View[] was = a.photoViews.toArray(new View[3]);
		// the list's own drop callback, as its drag ends with row 0 dropped on row 2
		((DragSortListView.DropListener) ReflectionHelpers.getField(a.layerList, "mDropListener")).drop(0, 2);
		assertArrayEquals(new View[] { was[1], was[2], was[0] }, a.photoViews.toArray());
		for (int i = 0; i < 3; i++)
			assertSame(a.photoViews.get(i), a.slotPanel.getChildAt(i));
		assertSame("the moved layer takes the gestures", was[0], a.currentPhotoView);
		assertFalse(a.isSaved);
	}

	static int at(View layer, float fx, float fy) {
		Bitmap b = ((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap();
		return b.getPixel((int) (b.getWidth() * fx), (int) (b.getHeight() * fy));
	}

	@Test
	public void layerMenuFlipsRotatesAndDeletesTheLayer() throws Exception {
		GridCollageActivity a = withLayers(1);
		View layer = a.photoViews.get(0);
		row(a, 0, R.id.btnEdit).performClick();
		pick("Flip vertical");
		assertEquals(Color.RED, at(layer, 0.25f, 0.75f));
		pick("Flip horizontal");
		assertEquals(Color.RED, at(layer, 0.75f, 0.75f));
		pick("Rotate");
		Bitmap b = ((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap();
		assertEquals(30, b.getWidth());
		assertEquals(Color.RED, at(layer, 0.25f, 0.75f));
		pick("Delete");
		assertEquals(0, a.photoViews.size());
		assertEquals(0, a.slotPanel.getChildCount());
		assertEquals(View.GONE, a.hideLayerToggle.getVisibility());
	}

	@Test
	public void hideToggleAndFrameStickerRadioSwitchTheLayers() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 1, null);
		a.stickerRadio.performClick();
		assertEquals("no have sticker", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, a.layerList.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue("back to frames", a.frameRadio.isChecked());
		assertEquals(View.GONE, a.layerList.getVisibility());

		a.addBitmapPhoto(marked());
		assertTrue(a.stickerRadio.isChecked());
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
		slot.setScale(3, 10, 10);
		ToggleButton square = (ToggleButton) a.findViewById(R.id.tbFType);
		square.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(a.screenWidth, a.layoutContainer.getWidth());
		assertEquals(a.screenWidth, a.layoutContainer.getHeight());
		assertEquals(a.layoutContainer.getMeasuredHeight() + a.captionText.getMeasuredHeight(), a.overlayImage.getLayoutParams().height);
		assertEquals(3, slot.getAttacher().getZoom(), 0.001f);
		square.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(1, ((LinearLayout.LayoutParams) a.layoutContainer.getLayoutParams()).weight, 0);
		assertNotEquals("the height left over", a.screenWidth, a.layoutContainer.getHeight());
		assertEquals(3, slot.getAttacher().getZoom(), 0.001f);
	}
}
