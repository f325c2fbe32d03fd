/*
 * Tests FileControl's file helpers on a temporary file, and its byte-count formatting.
 */
package com.evritor.funtion;

import static org.junit.Assert.*;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class FileControlTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void tempFileIsDeletedAndRescanned() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String path = folder.newFile("temp.jpg").getPath();
		assertTrue(FileControl.exists(path));
		// A file URI resolves straight back to its path.
		assertEquals(path, FileControl.getPath(activity, Uri.fromFile(new File(path))));
		FileControl.deleteFile(path);
		FileControl.refreshGallery(activity, path);
		assertFalse(FileControl.exists(path));
		// Scanning is requested even though the file is already gone; the Robolectric shadow
		// records the path.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
	}

	@Test
	public void sizesReadInTheirUnit() {
		// Units step at 1024: 512 stays in bytes, 1536 is 1.5 KB and 2097152 is 2.0 MB, with one
		// decimal for KB and MB.
		assertEquals("512 B", FileControl.formatFileSize(512));
		assertEquals("1.5 KB", FileControl.formatFileSize(1536));
		assertEquals("2.0 MB", FileControl.formatFileSize(2 * 1024 * 1024));
	}
}
