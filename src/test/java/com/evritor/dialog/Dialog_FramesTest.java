/*
 * Tests that the frames dialog shows one grid cell per photo and, on a tap, reports that photo to
 * its listener and closes. The ImageLoader singleton is initialised first, and the main looper is
 * idled after show so the grid has laid out its children before they are counted.
 */
package com.evritor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;

import com.evritor.bean.ObjPhoto;
import com.evritor.photogirdcollage.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Dialog_FramesTest {

	@Test
	public void listsThePhotosAndReportsTheTappedOne() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// ImageLoader is process-wide and its display calls fail until init has run, so it is set
		// up before the dialog shows.
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(activity).build());
		List<ObjPhoto> photos = Arrays.asList(new ObjPhoto("a.png", "Frames/"), new ObjPhoto("b.png", "Frames/"));
		// A one-element array lets the anonymous listener write the picked photo.
		final ObjPhoto[] picked = new ObjPhoto[1];
		Dialog_Frames dialog = new Dialog_Frames(activity, photos);
		dialog.setReadyListener(new Dialog_Frames.ReadyListener() {
			public void onPhotoClick(ObjPhoto objPhoto) { picked[0] = objPhoto; }
		});
		dialog.show();
		shadowOf(Looper.getMainLooper()).idle();

		GridView grid = (GridView) dialog.findViewById(R.id.lvItem);
		assertEquals(2, grid.getChildCount());
		// Position 1 picks the second photo; assertSame checks the very object from the list comes
		// back.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertSame(photos.get(1), picked[0]);
		assertFalse(dialog.isShowing());
	}
}
