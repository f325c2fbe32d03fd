/*
 * Tests that the detail dialog shows a file's name, folder, type, modified date and size in five
 * text views, and leaves all five empty for a null file. shown opens a new dialog per call and
 * reads the views in the fixed order of ids.
 */
package com.evritor.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.evritor.collagelibs.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class Dialog_DetailTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String[] shown(Activity activity, File file) {
		Dialog_Detail dialog = new Dialog_Detail(activity, file);
		dialog.show();
		// This order yields name, folder, type, date and size, matching the expected string joined
		// with bars.
		int[] ids = { R.id.textView2, R.id.tvwv2, R.id.tvwv1, R.id.tvwv4, R.id.tvwv3 };
		String[] texts = new String[ids.length];
		for (int i = 0; i < ids.length; i++)
			texts[i] = ((TextView) dialog.findViewById(ids[i])).getText().toString();
		return texts;
	}

	@Test
	public void showsNameFolderTypeDateAndSize() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		File file = folder.newFile("collage.2020.png");
		FileOutputStream out = new FileOutputStream(file);
		// 3072 zero bytes are expected as 3.0 KB, so a kilobyte here is 1024 bytes.
		out.write(new byte[3072]);
		out.close();
		file.setLastModified(1577880000000L);
		// The expected date is built from lastModified as read back, so it still matches if the
		// file system stores the time more coarsely than set.
		String date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).format(file.lastModified());

		String[] texts = shown(activity, file);
		// The name has two dots and the type is only PNG, so the type comes from the last dot, in
		// upper case; the folder ends with a slash.
		assertEquals("collage.2020.png|" + folder.getRoot().getPath() + "/|PNG|" + date + "|3.0 KB",
				String.join("|", texts));
		assertEquals("||||", String.join("|", shown(activity, null)));
	}
}
