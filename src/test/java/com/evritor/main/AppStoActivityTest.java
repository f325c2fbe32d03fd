package com.evritor.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.evritor.appstore.AppCommon;
import com.evritor.appstore.AppConfig;
import com.evritor.appstore.ObjAppControler;
import com.evritor.photogirdcollage.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStoActivityTest {

	@After
	public void tearDown() {
		// The controller is static, so it is cleared after each test; otherwise the two-app list
		// would leak into the test that expects none.
		AppCommon.appControler = null;
	}

	private static String name(ListView list, int row) {
		// getChildAt only finds rows once setup() has laid the list out. The name is read from the
		// row's tvwName text view.
		return ((TextView) list.getChildAt(row).findViewById(R.id.tvwName)).getText().toString();
	}

	@Test
	public void listsTheAppsAndHandsATappedOneToTheStore() throws Exception {
		AppCommon.appControler = new ObjAppControler(new JSONObject("{\"apps\": ["
				+ "{\"icon\": \"http://apps.example/a.png\", \"name\": \"A\", \"package\": \"com.example.a\", \"link\": \"http://apps.example/a\"},"
				+ "{\"icon\": \"http://apps.example/b.png\", \"name\": \"B\", \"package\": \"com.example.b\", \"link\": \"http://apps.example/b\"}]}"));
		AppStoActivity activity = Robolectric.buildActivity(AppStoActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.lvApps);
		assertEquals(2, list.getCount());
		assertEquals("B", name(list, 1));
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals("market://details?id=com.example.b", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void withoutAListItShowsTheDefaultApp() {
		AppStoActivity activity = Robolectric.buildActivity(AppStoActivity.class).setup().get();
		ListView list = activity.findViewById(R.id.lvApps);
		// With no controller the list holds exactly one row, named after AppConfig's own app.
		assertEquals(1, list.getCount());
		assertEquals(AppConfig.getAppName(), name(list, 0));
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals("market://details?id=" + AppConfig.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
