/*
 * These tests point SavedPhotoActivity at a temporary folder through KEY_PATCH_PICTURE and check
 * the photo grid, the screen a tapped photo opens, the detail dialog shown on a long press, and
 * the empty state.
 */
package com.evritor.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.evritor.TestImages;
import com.evritor.photogirdcollage.R;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SavedPhotoActivityTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private SavedPhotoActivity start(File folder) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedPhotoActivity.class)
				.putExtra("KEY_PATCH_PICTURE", folder.getAbsolutePath());
		return Robolectric.buildActivity(SavedPhotoActivity.class, intent).setup().get();
	}

	@Test
	public void listsTheSavedPhotosOpensOneAndShowsItsDetails() throws Exception {
		File a = TestImages.write(tmp.newFile("a.jpg"), 0xFFFF0000);
		TestImages.write(tmp.newFile("b.jpg"), 0xFF00FF00);
		// The text file is written to show that only the two images are counted in the grid.
		tmp.newFile("notes.txt");
		SavedPhotoActivity activity = start(tmp.getRoot());
		GridView grid = activity.findViewById(R.id.gvPhotos);
		assertEquals(2, grid.getCount());

		// Position 0 is a.jpg, and the tap must open ResuiltPhotoSaveActivity with a's file URI as
		// data.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(ResuiltPhotoSaveActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("file://" + a.getAbsolutePath(), opened.getDataString());

		// The long-press listener is called directly; the dialog it opens shows the file name in
		// textView2.
		grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
		Dialog detail = ShadowDialog.getLatestDialog();
		assertEquals("a.jpg", ((TextView) detail.findViewById(R.id.textView2)).getText().toString());
	}

	@Test
	public void anEmptyFolderShowsTheEmptyText() {
		SavedPhotoActivity activity = start(tmp.getRoot());
		// With no files in the folder, the empty-state text is shown.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tvwEmpty).getVisibility());
	}
}
