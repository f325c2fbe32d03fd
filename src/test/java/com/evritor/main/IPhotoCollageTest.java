/*
 * Exercises IPhotoCollage, a single-canvas editor that stacks photos as PhotoView layers, under
 * Robolectric with native graphics. setUp grants camera and storage permissions and builds a fresh
 * activity through setup(), so every test starts with an empty panel. Tests feed picks and camera
 * shots by answering the activity's started-for-result intents, and reach popups and dialogs by
 * their string labels. They then check the layer list (myViews, panelLayout, lv), the selected
 * layer, the saved flag and the pixels of shown or written pictures. The private settle polls a
 * condition while draining the main looper, for steps that finish later.
 */
package com.evritor.main;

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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evritor.Screens;
import com.evritor.TestImages;
import com.evritor.collagelibs.R;
import com.evritor.view.PhotoView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IPhotoCollageTest {
	/**
	 * Rebuilt in every setUp, so no state carries between tests.
	 */
	private IPhotoCollage activity;

	@Before
	public void setUp() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// setup() runs the activity through create, start and resume, so its views exist before
		// any test code runs.
		activity = Robolectric.buildActivity(IPhotoCollage.class).setup().get();
	}

	private static void settle(Callable<Boolean> done) throws Exception {
		// Up to 300 rounds of idle plus a 20 ms sleep, about 6 seconds, stopping once done is
		// true. A timeout does not fail here; the assertion that follows does.
		for (int i = 0; i < 300 && !done.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// A final idle runs anything the last round queued.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Bitmap bitmap(int w, int h, int left, int right) {
		// The left half is filled with left and the columns from w / 2 onward with right: for w =
		// 20, columns 0 to 9 and 10 to 19.
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(left);
		for (int y = 0; y < h; y++)
			for (int x = w / 2; x < w; x++) b.setPixel(x, y, right);
		return b;
	}

	private static Bitmap shown(View layer) {
		// Assumes the layer is a PhotoView showing a BitmapDrawable.
		return ((BitmapDrawable) ((PhotoView) layer).getDrawable()).getBitmap();
	}

	/** The view in root that shows exactly the string text. */
	private View labelled(View root, int text) {
		ArrayList<View> found = new ArrayList<View>();
		// The search matches substrings and ignores case, so the loop keeps only the exact text.
		root.findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
		for (View v : found)
			if (((TextView) v).getText().toString().equals(activity.getString(text))) return v;
		throw new AssertionError("nothing shows " + activity.getString(text));
	}

	private void tapInPopup(int text) {
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((View) labelled(popup, text).getParent()).performClick();
	}

	private void tapInDialog(int text) {
		labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
	}

	private Intent startedScreen() throws Exception {
		final ShadowActivity shadow = shadowOf(activity);
		// peek leaves the intent queued, so waiting does not consume it; getNextStartedActivity
		// then takes it.
		settle(() -> shadow.peekNextStartedActivity() != null);
		return shadow.getNextStartedActivity();
	}

	@Test
	public void basePhotoFromAFileFillsThePanelSizedAndTurned() throws Exception {
		File file = TestImages.write(new File(activity.getCacheDir(), "red.png"), 0xFFFF0000);
		activity.pickFromFileClick(null);
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT,
				((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		// The base photo loads later, so this waits until it joins the layer list.
		settle(() -> activity.myViews.contains(activity.basePhoto));

		// 40x30 is landscape: its short side is raised to 1000, and it is turned a quarter.
		Bitmap base = shown(activity.basePhoto);
		assertEquals("1000x1333 ffff0000", base.getWidth() + "x" + base.getHeight() + " "
				+ Integer.toHexString(base.getPixel(500, 600)));
		// The base layer fills the panel's width.
		assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, activity.basePhoto.getLayoutParams().width);
		assertSame(activity.basePhoto, activity.selectedPhoto);
		// A new base photo marks the work unsaved.
		assertFalse(activity.saved);
	}

	@Test
	public void basePhotoFromTheCamera() throws Exception {
		activity.onCameraClick(null);
		ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
		Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Writes the blue test image where the activity asked the camera to save, then answers OK
		// with no data.
		TestImages.write(new File(out.getPath()), 0xFF0000FF);
		shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
		settle(() -> activity.myViews.contains(activity.basePhoto));
		// The blue channel is checked within 2.
		assertEquals(255, Color.blue(shown(activity.basePhoto).getPixel(500, 600)), 2);
	}

	@Test
	public void addPhotoLayerThroughTheBorderDialog() throws Exception {
		File file = TestImages.write(new File(activity.getCacheDir(), "green.png"), 0xFF00FF00);
		// Opens the pick menu anchored on the panel view.
		activity.showQaPickImage(activity.findViewById(R.id.panelc));
		tapInPopup(R.string.PickFromFile);
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		// The border dialog is recognised by its seekBar1 and appears only after the image loads.
		settle(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().findViewById(R.id.seekBar1) != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();

		assertEquals(1, activity.myViews.size());
		View layer = activity.myViews.get(0);
		// The layer sits above the panel's first child, at index 1.
		assertSame(layer, activity.panelLayout.getChildAt(1));
		assertSame(layer, activity.selectedPhoto);
		assertEquals(0xFF00FF00, shown(layer).getPixel(shown(layer).getWidth() / 2, shown(layer).getHeight() / 2));
		assertFalse(activity.saved);
	}

	@Test
	public void layerListSelectsReordersFlipsRotatesAndDeletes() throws Exception {
		// Layer a is red on the left and blue on the right; layer b is all green.
		activity.addPhotoView(bitmap(20, 10, Color.RED, Color.BLUE));
		activity.addPhotoView(bitmap(20, 10, Color.GREEN, Color.GREEN));
		final View a = activity.myViews.get(0), b = activity.myViews.get(1);
		settle(() -> activity.lv.getChildCount() == 2);

		ViewGroup row0 = (ViewGroup) activity.lv.getChildAt(0);
		// Tapping the row's image selects a.
		row0.findViewById(R.id.img).performClick();
		assertSame(a, activity.selectedPhoto);
		// A touch on b at (1, 1) leaves a selected.
		b.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 1, 1));
		assertSame(a, activity.selectedPhoto);

		// Moving row 1 to 0 puts b first in both the list and the panel, and selects it.
		activity.lv.moveItem(1, 0);
		assertSame(b, activity.myViews.get(0));
		assertSame(b, activity.panelLayout.getChildAt(0));
		assertSame(a, activity.panelLayout.getChildAt(1));
		assertSame(b, activity.selectedPhoto);

		shadowOf(Looper.getMainLooper()).idle();
		// Row 1 now holds a.
		activity.lv.getChildAt(1).findViewById(R.id.btnEdit).performClick();
		tapInPopup(R.string.FlipHorizontal);
		// A horizontal flip moves the blue right half to x = 0.
		assertEquals(Color.BLUE, shown(a).getPixel(0, 0));
		tapInPopup(R.string.Rotate);
		// Rotate turns 20x10 into 10x20, a quarter turn.
		assertEquals("10x20", shown(a).getWidth() + "x" + shown(a).getHeight());
		tapInPopup(R.string.Delete);
		assertEquals(1, activity.myViews.size());
		// Delete removes the view from the panel as well as from the list.
		assertEquals(-1, activity.panelLayout.indexOfChild(a));
	}

	/** Answers the latest started screen with OK and data. */
	private void answer(Intent data) {
		// Answers the next started-for-result intent with OK; data may be null.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
	}

	@Test
	public void rotateMarksTheWorkUnsaved() throws Exception {
		activity.addPhotoView(bitmap(20, 10, Color.RED, Color.RED));
		settle(() -> activity.lv.getChildCount() == 1);
		// The flag is set by hand so the test can see whether rotate clears it.
		activity.setSaved(true); // as after a save
		activity.lv.getChildAt(0).findViewById(R.id.btnEdit).performClick();
		tapInPopup(R.string.Rotate);
		// Back does not finish, so rotating cleared the saved flag and back asks first.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse("back asks first", activity.isFinishing());
	}

	@Test
	public void aNewBasePhotoAfterTheBaseLayerIsDeletedShowsOnThePicture() throws Exception {
		File red = TestImages.write(new File(activity.getCacheDir(), "red.png"), 0xFFFF0000);
		activity.pickFromFileClick(null);
		answer(new Intent().setData(Uri.fromFile(red)));
		settle(() -> activity.lv.getChildCount() == 1);
		activity.lv.getChildAt(0).findViewById(R.id.btnEdit).performClick();
		// Deletes the base layer before a new base photo is picked.
		tapInPopup(R.string.Delete);
		activity.pickFromFileClick(null);
		answer(new Intent().setData(Uri.fromFile(red)));
		settle(() -> activity.myViews.contains(activity.basePhoto));
		// The new base must be placed back into the panel.
		assertSame(activity.panelLayout, activity.basePhoto.getParent());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // Picasso's fade-in
		// Pixel (5, 5) of the captured collage must be the new red base.
		assertEquals(0xFFFF0000, activity.captureCollageBitmap().getPixel(5, 5));
	}

	@Test
	public void anEmptyGalleryAnswerShowsTheFailureAndClosesTheWait() throws Exception {
		activity.showQaPickImage(activity.findViewById(R.id.panelc));
		tapInPopup(R.string.PickFromFile);
		answer(null);
		// The wait dialog must close after the failure.
		settle(() -> !activity.pg.isShowing());
		assertFalse(activity.pg.isShowing());
		assertEquals(activity.getString(R.string.getphotofail), ShadowToast.getTextOfLatestToast());
	}

	private static MotionEvent touch(int action, int index, float... xy) {
		// The calls pass one x, y pair per pointer.
		return Screens.touch(action, index, xy);
	}

	@Test
	public void gesturesMoveScaleAndTurnTheSelectedLayer() {
		activity.addPhotoView(bitmap(20, 10, Color.RED, Color.RED));
		shadowOf(Looper.getMainLooper()).idle();
		PhotoView layer = activity.selectedPhoto;
		// A one-finger drag of (20, 30) sets the position.
		layer.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 100, 100));
		layer.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 120, 130));
		// The second pointer lands 100 px to the right of the first.
		layer.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 1, 120, 130, 220, 130));
		layer.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 70, 130, 270, 130));
		// During the two-finger moves the midpoint stays at (170, 130), so the position stays (20,
		// 30) from the drag.
		layer.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, -30, 130, 370, 130));
		// Keeps the 400 px spread but turns the line from horizontal to vertical, a quarter turn,
		// matching the angle of 90.
		layer.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 170, -70, 170, 330));
		assertEquals("20.0 30.0 2.0 90.0", layer.getPosX() + " " + layer.getPosY() + " " + layer.getScale() + " "
				+ layer.getAngle());
		// the top middle turns about the picture's centre to its right middle
		float[] p = { 10, 0 };
		layer.getImageMatrix().mapPoints(p);
		assertArrayEquals(new float[] { 50, 40 }, p, 0.01f);
	}

	private File existing() throws Exception {
		// Creates an empty file at the output path, so saving finds a file already there and asks
		// before replacing it.
		File file = new File(activity.workDir + activity.outputSuffix);
		file.getParentFile().mkdirs();
		new FileOutputStream(file).close();
		return file;
	}

	/** Checks the saved JPEG: the panel's size, the red layer at its top left. */
	private void assertPicture(File file) throws Exception {
		// The JPEG must match the panel's size.
		BufferedImage img = ImageIO.read(file);
		assertEquals(activity.mainPanel.getWidth() + "x" + activity.mainPanel.getHeight(),
				img.getWidth() + "x" + img.getHeight());
		// Masking the low 4 bits of each channel tolerates JPEG error below 16: Color.RED masks to
		// 0xFFF00000.
		assertEquals(Color.RED & 0xFFF0F0F0, img.getRGB(5, 5) & 0xFFF0F0F0);
	}

	@Test
	public void saveAsksBeforeReplacingWritesThePictureAndShowsIt() throws Exception {
		activity.addPhotoView(bitmap(20, 10, Color.RED, Color.RED));
		File file = existing();
		// Tapping Save finds a file already there, so a Replace dialog appears.
		Screens.tap(activity, activity.getString(R.string.Save));
		tapInDialog(R.string.Replace);
		Intent result = startedScreen();
		// After writing, the activity opens the result screen, whose data is the written file.
		assertEquals(ResuiltPhotoSaveActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(file.getPath(), result.getData().getPath());
		assertPicture(file);
		assertTrue(activity.saved);
	}

	@Test
	public void backWithUnsavedWorkAsksThenLeaves() {
		activity.addPhotoView(bitmap(20, 10, Color.RED, Color.RED));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());
		// Choosing to go back discards the work and finishes.
		tapInDialog(R.string.Backtomainboard);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backWithUnsavedWorkAsksThenSaves() throws Exception {
		activity.addPhotoView(bitmap(20, 10, Color.RED, Color.RED));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Choosing Save writes the picture and opens the result screen instead of finishing.
		tapInDialog(R.string.Save);
		Intent result = startedScreen();
		assertPicture(new File(result.getData().getPath()));
		assertFalse(activity.isFinishing());
	}
}
