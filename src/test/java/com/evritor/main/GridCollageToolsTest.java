/*
 * Drives the collage editor's tool strip under Robolectric. Each test opens a GridCollageActivity
 * through GridCollageActivityTest.open, taps a tool by its label, then taps an entry in the object
 * strip that the tool has filled. It then checks the resulting views, preferences, layers or
 * started screens. The helpers tool, object and pick click a view and drain the main looper so
 * that posted work runs before any assertion. Where a result appears later, settle waits on a
 * condition. One stub server runs for the whole class, and AppCommon.appControler is cleared
 * around every test so a value fetched in one test cannot leak into the next.
 */
package com.evritor.main;

import static com.evritor.main.GridCollageActivityTest.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evritor.TestImages;
import com.evritor.appstore.AppCommon;
import com.evritor.appstore.AppConfig;
import com.evritor.bean.ObjHLFuns;
import com.evritor.bean.ObjPhoto;
import com.evritor.bean.Obj_Layout;
import com.evritor.bean.Obj_slot;
import com.evritor.colorpicker.ColorPickerView;
import com.evritor.data.DataMes;
import com.evritor.data.DataOverlay;
import com.evritor.data.Frames_Data;
import com.evritor.dialog.Dialog_Caption;
import com.evritor.dialog.Dialog_Color;
import com.evritor.dialog.Dialog_Message;
import com.evritor.dialog.Dialog_Painting;
import com.evritor.dialog.Dialog_PicImgBorder;
import com.evritor.photogirdcollage.R;
import com.evritor.server.StubServer;
import com.evritor.view.DrawView;
import com.evritor.view.PhotoView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes Bitmap, Canvas and getPixel produce real pixel values, which every
 * colour check here depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridCollageToolsTest {
	/**
	 * Gives each test a fresh directory for picked images and activity files, and deletes it after
	 * the test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void serve() throws Exception {
		// The server stays up for all tests in the class;
		// effectFallsBackToTheSecondHostWhenTheFirstFails stops it and starts it again, so start
		// must work after stop.
		StubServer.start();
	}

	@AfterClass
	public static void unserve() {
		StubServer.stop();
	}

	@Before
	public void setUp() {
		// Both permissions are granted up front, so the activity's checks pass without showing a
		// prompt.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
		// The sticker test waits for this static to become non-null, so it must start at null in
		// every test.
		AppCommon.appControler = null;
	}

	@After
	public void forgetApps() {
		AppCommon.appControler = null;
	}

	/**
	 * Runs the tasks already due on the paused main looper, so click handlers and posted work
	 * finish before the next assertion.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The strip with id list holds one container whose children are the entries. getChildAt
	 * returns null when position is past the end.
	 */
	static View item(GridCollageActivity a, int list, int position) {
		return ((ViewGroup) ((ViewGroup) a.findViewById(list)).getChildAt(0)).getChildAt(position);
	}

	/** Taps the tool that shows name in the tool strip. */
	static void tool(GridCollageActivity a, String name) {
		// findViewsWithText matches any label that contains name, ignoring case. For example,
		// "Border" also finds "Border size", so the loop below keeps only an exact match.
		ViewGroup list = (ViewGroup) a.findViewById(R.id.listFuntion);
		ArrayList<View> found = new ArrayList<View>();
		list.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
		for (View v : found) {
			if (!name.contentEquals(((TextView) v).getText())) continue;
			while (v.getParent().getParent() != list) v = (View) v.getParent();
			v.performClick();
			idle();
			return;
		}
		// Reached only when no label equals name exactly.
		fail("no tool " + name);
	}

	/** Taps the object strip at position. */
	static void object(GridCollageActivity a, int position) {
		item(a, R.id.listObject, position).performClick();
		idle();
	}

	/**
	 * Counts the entries now in the object strip. Each tool refills the strip, so the count equals
	 * the size of that tool's data set.
	 */
	static int objects(GridCollageActivity a) {
		return ((ViewGroup) ((ViewGroup) a.findViewById(R.id.listObject)).getChildAt(0)).getChildCount();
	}

	static boolean tinted(View v, int color) {
		// PorterDuffColorFilter equality compares both colour and mode, so this holds only for a
		// MULTIPLY tint of exactly color.
		return new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY).equals(v.getBackground().getColorFilter());
	}

	@Test
	public void borderColourTintsSlotsPanelAndCaptionAndOtherPositionsSetTheStyle() throws Exception {
		// Three photos and no starting layout type.
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 3, null);
		tool(a, "Border");
		assertEquals(Frames_Data.getBorderStyles().size(), objects(a));
		// Entry 0 opens the colour dialog that pickColour then answers.
		object(a, 0);
		pickColour(0x800000FF); // no alpha slider: the colour stays opaque
		// The chosen colour is also stored in the default preferences under "BG".
		assertEquals(0xFF0000FF, PreferenceManager.getDefaultSharedPreferences(a).getInt("BG", 0));
		for (Obj_slot s : a.currentLayout.getSlots()) {
			assertTrue(tinted(s.getFrameView(), 0xFF0000FF));
			assertEquals(0xFF0000FF, ((ColorDrawable) s.getTextView().getBackground()).getColor());
		}
		// Waits here because these two tints may not be applied yet when the slot checks already
		// pass.
		settle(() -> tinted(a.mainPanelSub, 0xFF0000FF) && tinted(a.captionText, 0xFF0000FF));

		// Any other entry picks a style: position 2 selects getBorderStyles().get(2), whose image
		// resource becomes borderDrawableRes.
		object(a, 2);
		assertEquals(Frames_Data.getBorderStyles().get(2).getImageRes(), a.borderDrawableRes);
		for (Obj_slot s : a.currentLayout.getSlots())
			assertTrue("the new style keeps the colour", tinted(s.getFrameView(), 0xFF0000FF));
	}

	@Test
	public void framesReplaceTheLayoutAndReloadThePhotos() throws Exception {
		// Two photos, starting with layout type 33.
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 2, 33);
		tool(a, "Frames");
		List<Obj_Layout> layouts = Frames_Data.getLayouts(a, 2);
		assertEquals(layouts.size(), objects(a));
		// Chooses an entry whose type differs from the current 33, so the switch is observable: if
		// entry 0 is type 33, entry 1 is used.
		int p = layouts.get(0).getType() == 33 ? 1 : 0;
		object(a, p);
		GridCollageActivityTest.loaded(a);
		assertEquals(layouts.get(p).getType(), a.currentLayout.getType());
		// Exactly one child remains, so the new layout replaced the old one instead of being
		// stacked on it.
		assertEquals(1, ((ViewGroup) a.findViewById(R.id.include)).getChildCount());
		GridCollageActivityTest.assertPhotosInSlots(a);
	}

	static void touch(View v, int action, float x) {
		// A single-pointer event at x, centred vertically on the view, with down and event time 0
		// and no meta state.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, v.getHeight() / 2f, 0));
		idle();
	}

	static int margin(View v) {
		// Assumes FrameLayout params; any other kind throws ClassCastException.
		return ((FrameLayout.LayoutParams) v.getLayoutParams()).leftMargin;
	}

	@Test
	public void borderSizeSetsTheMarginLiveAndKeepsItOnRelease() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 2, null);
		tool(a, "Border size");
		// The Border size tool switches the flipper to its third child, the panel that holds the
		// seek bar.
		assertEquals(2, a.effectsFlipper.getDisplayedChild());
		SeekBar bar = (SeekBar) a.findViewById(R.id.seekBar1);
		// Press at a quarter of the width and drag to half, so the progress follows the finger and
		// ends above 0.
		touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 4f);
		touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f);
		int size = bar.getProgress();
		assertTrue(size > 0);
		for (Obj_slot s : a.currentLayout.getSlots()) {
			assertEquals(size, margin(s.getFrameView()));
			assertEquals(size, margin(s.getTextView()));
			// The margin also reaches the zoom view's grandparent, so the photo container shrinks
			// with the frame.
			assertEquals(size, margin((View) s.getZoomView().getParent().getParent()));
		}
		// The default 0 still comes back mid-drag, so the value is written only when the finger
		// lifts.
		assertEquals("not kept while dragging", 0, a.prefs.getInt("KEY_BORDER_SIZE", 0));
		touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f);
		assertEquals(size, a.prefs.getInt("KEY_BORDER_SIZE", 0));
	}

	/** The stub server's picture: light grey in the middle. */
	static boolean served(Drawable d) {
		// A null or non-bitmap drawable, such as a placeholder, counts as not yet served.
		if (!(d instanceof BitmapDrawable)) return false;
		Bitmap b = ((BitmapDrawable) d).getBitmap();
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == 0xFFC0C0C0;
	}

	@Test
	public void effectShowsTheOverlayWithItsOpacityBarAndASecondTapHidesBoth() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 1, null);
		tool(a, "Effect");
		// The Effect tool fills the strip with one entry per overlay.
		assertEquals(DataOverlay.buildOverlays().size(), objects(a));
		object(a, 1);
		ImageView overlay = (ImageView) a.findViewById(R.id.overlay);
		SeekBar alpha = (SeekBar) a.findViewById(R.id.sbAlPha);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertEquals(View.VISIBLE, alpha.getVisibility());
		// The overlay picture comes from the stub server, so this waits until it is drawn.
		settle(() -> served(overlay.getDrawable()));
		// setProgress notifies the bar's listener, which copies the progress straight into the
		// overlay's image alpha: 100 becomes 100.
		alpha.setProgress(100);
		assertEquals(100, overlay.getImageAlpha());
		// Tapping the same entry again toggles both views off.
		object(a, 1);
		assertEquals(View.GONE, overlay.getVisibility());
		assertEquals(View.GONE, alpha.getVisibility());
	}

	@Test
	public void effectFallsBackToTheSecondHostWhenTheFirstFails() throws Exception {
		// Frees loopback port 80 for a server that answers by Host header.
		StubServer.stop();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// Writes a grey test image and re-encodes it as PNG bytes in memory, so every response can
		// send the same body.
		ImageIO.write(ImageIO.read(TestImages.write(tmp.newFile("grey.png"), 0xFFC0C0C0)), "png", png);
		HttpServer firstDown = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		firstDown.createContext("/", x -> {
			boolean first = x.getRequestHeaders().getFirst("Host").startsWith("i1275");
			// Hosts starting with the prefix get a 404 with length -1, meaning no body; any other
			// host gets the grey PNG.
			x.sendResponseHeaders(first ? 404 : 200, first ? -1 : png.size());
			if (!first) x.getResponseBody().write(png.toByteArray());
			x.close();
		});
		firstDown.start();
		try {
			GridCollageActivity a = GridCollageActivityTest.open(tmp, 1, null);
			tool(a, "Effect");
			object(a, 2);
			// The grey picture appears only if the activity tried another host after the 404.
			settle(() -> served(a.overlayImage.getDrawable()));
		} finally {
			// Runs even when the test fails, so later tests still find the shared stub server.
			firstDown.stop(0);
			StubServer.start();
		}
	}

	static void pickColour(int color) {
		// Assumes the latest dialog is the colour dialog; otherwise the cast throws.
		Dialog_Color dialog = (Dialog_Color) ShadowDialog.getLatestDialog();
		((ColorPickerView) dialog.findViewById(R.id.color_picker_view)).setColor(color);
		// The positive button applies the picker's colour; the dialog offers no alpha slider.
		dialog.findViewById(R.id.dialog_positive).performClick();
	}

	static Dialog_Caption caption(String text) {
		// Types text into the latest caption dialog and returns the dialog so the caller can press
		// its buttons.
		Dialog_Caption d = (Dialog_Caption) ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.tvw)).setText(text);
		return d;
	}

	@Test
	public void captionDialogSetsTheCaptionFromTheToolAndFromATapOnItAndEmptyTextHidesIt() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 1, null);
		tool(a, "Caption");
		Dialog_Caption d = caption("Hello");
		EditText edit = (EditText) d.findViewById(R.id.tvw);
		// btnF opens a font popup; its first entry is chosen.
		d.findViewById(R.id.btnF).performClick();
		ViewGroup fonts = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.qa_font_list);
		fonts.getChildAt(0).performClick();
		// Bold, centre, one size step up, then colour. btnColor opens the colour dialog that
		// pickColour answers next.
		for (int id : new int[] { R.id.btnB, R.id.btnCenter, R.id.btnAdd, R.id.btnColor })
			d.findViewById(id).performClick();
		pickColour(0xFFFF0000);
		d.findViewById(R.id.btnSetWallpaper).performClick();
		TextView c = a.captionText;
		assertEquals("Hello", c.getText().toString());
		assertEquals(View.VISIBLE, c.getVisibility());
		// The caption takes the very Typeface object the edit box shows, not an equal copy.
		assertSame(edit.getTypeface(), c.getTypeface());
		assertEquals(Typeface.BOLD, c.getTypeface().getStyle());
		assertEquals(Gravity.CENTER, c.getGravity());
		// One step of btnAdd should give 19sp, compared in pixels through the display metrics
		// within 0.01.
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, a.getResources().getDisplayMetrics()), c.getTextSize(), 0.01f);
		assertEquals(0xFFFF0000, c.getCurrentTextColor());

		// Tapping the caption reopens its dialog.
		c.performClick();
		d = caption("Bye");
		d.findViewById(R.id.btnLeft).performClick();
		d.findViewById(R.id.btnSetWallpaper).performClick();
		assertEquals("Bye", c.getText().toString());
		assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, c.getGravity());
		c.performClick();
		// A single space counts as empty text and hides the caption.
		caption(" ").findViewById(R.id.btnSetWallpaper).performClick();
		assertEquals(View.GONE, c.getVisibility());
		// Advances the clock 200 ms so delayed layout work runs; after that, the overlay's height
		// must match the container's measured height.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(a.layoutContainer.getMeasuredHeight(), a.overlayImage.getLayoutParams().height);
	}

	/** The layer added last holds a picture whose middle is that colour. */
	static void assertNewLayer(GridCollageActivity a, int layers, int color) {
		// The newest layer is last in photoViews, at the same index in slotPanel, and currently
		// selected.
		assertEquals(layers, a.photoViews.size());
		PhotoView v = (PhotoView) a.photoViews.get(layers - 1);
		assertSame(v, a.slotPanel.getChildAt(layers - 1));
		assertSame(v, a.currentPhotoView);
		Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
		int got = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
		// Compares the four 8-bit channels of the centre pixel one by one, each within 4, for
		// example shift 8 for green, because JPEG coding shifts values slightly.
		for (int shift = 0; shift < 32; shift += 8)
			assertEquals("a JPEG keeps the colour nearly", color >>> shift & 0xFF, got >>> shift & 0xFF, 4);
		assertEquals(layers, a.layerAdapter.getCount());
		assertEquals(View.VISIBLE, a.layerList.getVisibility());
		assertTrue(a.stickerRadio.isChecked());
	}

	@Test
	public void textAddsTheMessageCardAsALayer() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 1, null);
		tool(a, "Text");
		// The Text tool fills the strip with one entry per message.
		assertEquals(DataMes.getMessages().size(), objects(a));
		object(a, 1);
		Dialog_Message d = (Dialog_Message) ShadowDialog.getLatestDialog();
		// Lets the dialog lay out so the card has a real size before it is drawn.
		idle();
		View card = d.findViewById(R.id.messageCard);
		// Renders the card as shown, so its centre pixel becomes the colour the new layer must
		// carry.
		Bitmap expected = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
		card.draw(new Canvas(expected));
		d.findViewById(R.id.btnOk).performClick();
		assertNewLayer(a, 1, expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2));
	}

	/** Taps the item of the latest pick menu that shows text. */
	static void pick(String text) {
		ArrayList<View> found = new ArrayList<View>();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		((View) found.get(0).getParent()).performClick();
		idle();
	}

	static void borderDialogOk() throws Exception {
		// The border dialog opens only after the picked image has loaded, so this waits until it
		// is both latest and showing.
		settle(() -> ShadowDialog.getLatestDialog() instanceof Dialog_PicImgBorder && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
	}

	@Test
	public void addPhotoFromFileOrCameraBecomesALayerThroughTheBorderDialog() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 1, null);
		tool(a, "Add photo");
		pick("File");
		ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
		// Request code 21 is the file pick.
		assertEquals(21, req.requestCode);
		File file = TestImages.write(tmp.newFile("pick.png"), 0xFF11AA33);
		shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		borderDialogOk();
		assertNewLayer(a, 1, 0xFF11AA33);

		tool(a, "Add photo");
		pick("Camera");
		req = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, req.intent.getAction());
		// Writes the shot to the EXTRA_OUTPUT path the activity asked for. The result then carries
		// no data, so the activity must read the file it named.
		TestImages.write(new File(((Uri) req.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 0xFF3344EE);
		shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, null);
		borderDialogOk();
		assertNewLayer(a, 2, 0xFF3344EE);
	}

	@Test
	public void addPhotoWithAnEmptyGalleryAnswerShowsTheFailureAndClosesTheWait() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 1, null);
		tool(a, "Add photo");
		pick("File");
		// An OK result with null data stands for a gallery that returned nothing.
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		// The processing dialog must close even though loading failed.
		settle(() -> !a.processingDialog.isShowing());
		assertEquals("Cannot use this image, Please try agian.", ShadowToast.getTextOfLatestToast());
		assertTrue(a.photoViews.isEmpty());
	}

	@Test
	public void paintOpensThePaintingDialogAndItsBitmapBecomesALayer() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 1, null);
		tool(a, "Paint");
		Dialog_Painting d = (Dialog_Painting) ShadowDialog.getLatestDialog();
		// Lets the dialog lay out so the drawing view has a real size.
		idle();
		DrawView canvas = (DrawView) d.findViewById(R.id.drawing);
		Bitmap expected = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		// Renders the blank canvas as shown; its centre colour is what the saved layer must hold.
		canvas.draw(new Canvas(expected));
		d.findViewById(R.id.save_btn).performClick();
		assertNewLayer(a, 1, expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2));
	}

	@Test
	public void stylesAndStickersShowTheirSetAndATapAddsThePictureOrOpensTheApp() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 1, null);
		int layers = 0;
		// Only tools of type 10 are visited; each one fills the strip with its own photos, and
		// tapping entry 0 adds one layer.
		for (int i = 0; i < a.toolItems.size(); i++) {
			ObjHLFuns t = a.toolItems.get(i);
			if (t.getType() != 10) continue;
			tool(a, t.getName());
			assertEquals(t.getName(), t.getPhotos().size(), objects(a));
			object(a, 0);
			assertEquals(t.getName(), ++layers, a.photoViews.size());
		}
		// Exactly 17 such tools are expected.
		assertEquals(17, layers);
		// Each layer's picture is downloaded, so this waits until every layer shows the served
		// grey image.
		settle(() -> {
			for (View v : a.photoViews)
				if (!served(((ImageView) v).getDrawable())) return false;
			return true;
		});

		ObjHLFuns hat = a.toolItems.get(11);
		// Appends an entry to the tool at index 11. Because reopening the tool rebuilds the strip
		// from this list, the new entry appears last.
		hat.getPhotos().add(new ObjPhoto("app.png", "x" + AppConfig.FIRST_APP_KEY + ".png", "Apps/"));
		tool(a, hat.getName());
		object(a, hat.getPhotos().size() - 1);
		// This entry opens a screen whose data is the entry's file name instead of adding a layer.
		assertEquals("x" + AppConfig.FIRST_APP_KEY + ".png", shadowOf(a).getNextStartedActivity().getDataString());
		settle(() -> AppCommon.appControler != null); // fetched for later taps
		object(a, hat.getPhotos().size() - 1);
		// Once the controller has been fetched, the same tap opens its first app menu link.
		assertEquals(AppCommon.appControler.getFirstAppMenu().getLink(), shadowOf(a).getNextStartedActivity().getDataString());
		assertEquals("no layer", layers, a.photoViews.size());
	}

	@Test
	public void reviewSharesTheAppAndMoreAppsOpensTheAppsScreen() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 1, null);
		tool(a, "Review");
		Intent share = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		// The chooser wraps an ACTION_SEND intent whose text ends with the package name.
		Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(a.getPackageName()));
		tool(a, "More apps");
		assertEquals(AppStoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void framePickersLoadTheChosenFrameIntoTheirView() throws Exception {
		GridCollageActivity a = GridCollageActivityTest.open(tmp, 1, null);
		for (String picker : new String[] { "Portrait frame", "Landscape frame", "Square frame" }) {
			ArrayList<View> found = new ArrayList<View>();
			// The pickers are found by content description, not by text.
			a.getWindow().getDecorView().findViewsWithText(found, picker, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
			ImageView target = (ImageView) found.get(0);
			// Each picker starts without the served picture, so the final wait proves the chosen
			// frame was loaded.
			assertFalse(served(target.getDrawable()));
			target.performClick();
			idle();
			GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.lvItem);
			// Picks the grid's first frame.
			grid.performItemClick(grid.getChildAt(0), 0, 0);
			settle(() -> served(target.getDrawable()));
		}
	}
}
