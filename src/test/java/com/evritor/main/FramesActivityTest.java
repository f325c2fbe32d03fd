/*
 * Exercises FramesActivity, the frame chooser. Its grid lists frames under one header per photo
 * count. Tapping a frame starts MultiChoiceActivity with a single-pick or multiple-pick action
 * chosen by slot count. The picker's result is forwarded to GridCollageActivity as ID_FRAME plus
 * LIST_PHOTO. Images shared in with ACTION_SEND_MULTIPLE skip the picker, and a result with
 * request code 305 passes its path on under "patch".
 */
package com.evritor.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.evritor.TestImages;
import com.evritor.bean.Obj_Layout;
import com.evritor.photogirdcollage.R;
import com.evritor.pickphotomulti.MultiChoiceActivity;
import com.evritor.stubs.MediaStoreStandIn;

import java.io.File;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FramesActivityTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static FramesActivity start(Intent intent) {
		return Robolectric.buildActivity(FramesActivity.class, intent).setup().get();
	}

	private static Intent frames() {
		return new Intent(RuntimeEnvironment.getApplication(), FramesActivity.class);
	}

	/** Taps the frame shown in the grid's cell, as a user does. */
	private static Obj_Layout tapFrame(FramesActivity activity, int cell) {
		GridView grid = activity.findViewById(R.id.grid);
		ListAdapter adapter = grid.getAdapter();
		// A null convertView makes the adapter inflate a fresh row, so the click runs through that
		// row's own listener.
		adapter.getView(cell, null, grid).findViewById(R.id.imageView1).performClick();
		return (Obj_Layout) adapter.getItem(cell);
	}

	@Test
	public void gridShowsEveryFrameUnderItsPhotoCountHeader() {
		FramesActivity activity = start(frames());
		ListAdapter adapter = ((GridView) activity.findViewById(R.id.grid)).getAdapter();
		// 121 frames plus one header for each of the 9 photo counts.
		assertEquals(121 + 9, adapter.getCount());
		int[] offsets = { 0, 5, 26, 46, 65, 78, 95, 104, 114 };
		for (int n = 1; n <= 9; n++) {
			// offsets[n - 1] counts the frames before the n-photo group, and n - 1 counts the
			// headers before it. For n = 3 the header is at 26 + 2 = 28 and the first 3-photo
			// frame is at 29.
			int header = offsets[n - 1] + n - 1;
			assertEquals("for " + n + " photo", adapter.getItem(header).toString());
			assertEquals(n, ((Obj_Layout) adapter.getItem(header + 1)).getSlotCount());
		}
	}

	@Test
	public void aOnePhotoFrameUsesSinglePickThenOpensTheEditorWithIt() {
		FramesActivity activity = start(frames());
		Obj_Layout frame = tapFrame(activity, 1);
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(MultiChoiceActivity.class.getName(), pick.getComponent().getClassName());
		assertEquals("at.ACTION_PICK", pick.getAction());

		// A single-pick reply carries its one path under "single_path".
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("single_path", "/p/a.jpg"));
		Intent editor = shadowOf(activity).getNextStartedActivity();
		assertEquals(GridCollageActivity.class.getName(), editor.getComponent().getClassName());
		assertEquals(frame.getType(), editor.getIntExtra("ID_FRAME", -1));
		assertArrayEquals(new String[] { "/p/a.jpg" }, editor.getStringArrayExtra("LIST_PHOTO"));
	}

	@Test
	public void aLargerFramePicksUpToItsSlotCount() {
		FramesActivity activity = start(frames());
		// 26 + 2 is the 3-photo header, so one past it is that group's first frame. The picker is
		// then asked for up to 3 photos.
		Obj_Layout frame = tapFrame(activity, 26 + 2 + 1);
		assertEquals(3, frame.getSlotCount());
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals("at.ACTION_MULTIPLE_PICK", pick.getAction());
		assertEquals(3, pick.getIntExtra("KEY_NUMBER_PHOTO", 0));

		String[] paths = { "/p/a.jpg", "/p/b.jpg", "/p/c.jpg" };
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("all_path", paths));
		Intent editor = shadowOf(activity).getNextStartedActivity();
		assertEquals(frame.getType(), editor.getIntExtra("ID_FRAME", -1));
		assertArrayEquals(paths, editor.getStringArrayExtra("LIST_PHOTO"));
	}

	@Test
	public void sharedImagesGoStraightToTheEditor() throws Exception {
		File a = TestImages.write(new File(tmp.getRoot(), "Camera/a.png"), 0xFFFF0000);
		File b = TestImages.write(new File(tmp.getRoot(), "Camera/b.png"), 0xFF00FF00);
		MediaStoreStandIn.register(tmp.getRoot());
		ArrayList<Uri> uris = new ArrayList<Uri>();
		uris.add(Uri.parse("content://media/external/images/media/2"));
		uris.add(Uri.parse("content://media/external/images/media/1"));
		uris.add(Uri.fromFile(a)); // no provider to ask: the file's own path
		Intent share = frames().setAction(Intent.ACTION_SEND_MULTIPLE).setType("image/png")
				.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		FramesActivity activity = start(share);
		// Cell 7 is the first 2-photo frame, since its header is at 5 + 1 = 6. Even so, the editor
		// gets all three shared paths in the order shared, with no picker in between.
		tapFrame(activity, 6 + 1);
		Intent editor = shadowOf(activity).getNextStartedActivity();
		assertEquals(GridCollageActivity.class.getName(), editor.getComponent().getClassName());
		assertArrayEquals(new String[] { b.getAbsolutePath(), a.getAbsolutePath(), a.getAbsolutePath() }, editor.getStringArrayExtra("LIST_PHOTO"));
	}

	@Test
	public void thePhotoEditorResultSendsTheEditorIntent() {
		FramesActivity activity = start(frames());
		// Called directly, as a finished activity's result would arrive. The file URI's path is
		// passed on under "patch".
		activity.onActivityResult(305, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/p.jpg")));
		Intent editor = shadowOf(activity).getNextStartedActivity();
		assertEquals("go.com.atsdev.hdphotoeditor", editor.getAction());
		assertEquals("/sdcard/p.jpg", editor.getStringExtra("patch"));
	}
}
