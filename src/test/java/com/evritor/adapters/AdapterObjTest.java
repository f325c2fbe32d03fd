/*
 * Robolectric test of AdapterObj: each setData with a tool description rebuilds the strip's rows,
 * for example one row per message card or photo, and no rows for a tool that opens something. A
 * tap on a row reaches the strip's item listener with its position.
 */
package com.evritor.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.evritor.bean.ObjHLFuns;
import com.evritor.bean.ObjPhoto;
import com.evritor.bean.ObjSMS;
import com.evritor.collagelibs.R;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterObjTest {

	@Test
	public void objectStripShowsTheRowsOfTheChosenToolAndReportsTapsByPosition() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		HListView strip = new HListView(activity, null);
		activity.setContentView(strip);
		AdapterObj adapter = new AdapterObj(activity);
		strip.setAdapter(adapter);
		final List<Integer> taps = new ArrayList<Integer>();
		strip.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				taps.add(position);
			}
		});
		// The same container is read after each setData, so its child count shows each refresh.
		ViewGroup rows = (ViewGroup) strip.getChildAt(0);

		// The same card three times still gives three rows; duplicates are not merged.
		ObjSMS card = new ObjSMS(R.drawable.f_sms, R.drawable.f_sms, 1);
		adapter.setData(new ObjHLFuns("Messages", Arrays.asList(card, card, card)));
		assertEquals(3, rows.getChildCount());
		adapter.setData(new ObjHLFuns("Hats", R.drawable.f_hat,
				Arrays.asList(new ObjPhoto("a.png", "Hat/"), new ObjPhoto("b.png", "Hat/"))));
		assertEquals(2, rows.getChildCount());
		// Tools that open something (type 6) have no rows.
		adapter.setData(new ObjHLFuns("Paint", R.drawable.f_paint, (ObjHLFuns.ReadyListener) null));
		assertEquals(0, rows.getChildCount());

		// Filled again so that a row exists to tap; the middle row reports position 1.
		adapter.setData(new ObjHLFuns("Messages", Arrays.asList(card, card, card)));
		rows.getChildAt(1).performClick();
		assertEquals(Arrays.asList(1), taps);
	}
}
