/*
 * Robolectric tests of AdapterFuns, the adapter behind a horizontal tool strip. The first test
 * checks that a tap on a tool row reaches the strip's item listener with its position. It also
 * checks that an ObjHLFuns(-1) entry becomes an ad row showing the default app, which opens that
 * app's store page instead of reporting a tap. The second test checks that an ad row bound again
 * sends its impression only once.
 */
package com.evritor.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritor.appstore.AppConfig;
import com.evritor.bean.ObjHLFuns;
import com.evritor.collagelibs.R;
import com.startapp.android.publish.nativead.NativeAdDetails;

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
public class AdapterFunsTest {

	@Test
	public void toolStripReportsTapsByPositionAndItsAdSlotPromotesTheDefaultApp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		HListView strip = new HListView(activity, null);
		activity.setContentView(strip);
		// Tool, ad slot, tool: Paint is at position 2 and the ad row at position 1.
		strip.setAdapter(new AdapterFuns(activity, Arrays.asList(new ObjHLFuns("Caption", R.drawable.f_caption, 0),
				new ObjHLFuns(-1), new ObjHLFuns("Paint", R.drawable.f_paint, 0))));
		final List<Integer> taps = new ArrayList<Integer>();
		strip.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				taps.add(position);
			}
		});
		// The stand-in ad SDK's load fails: the slot keeps the default app.
		shadowOf(Looper.getMainLooper()).idle();
		// Rows are the children of the strip's first child, in adapter order.
		View row = ((android.view.ViewGroup) strip.getChildAt(0)).getChildAt(2);
		assertEquals("Paint", ((TextView) row.findViewById(R.id.name)).getText().toString());
		row.performClick();
		assertEquals(Arrays.asList(2), taps);

		View ad = ((android.view.ViewGroup) strip.getChildAt(0)).getChildAt(1);
		assertEquals(AppConfig.getAppName(), ((TextView) ad.findViewById(R.id.title)).getText().toString());
		ad.performClick();
		// Still only the earlier tap: the ad row's click goes to the store page and not to the
		// item listener.
		assertEquals(Arrays.asList(2), taps);
		assertEquals("market://details?id=" + AppConfig.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());
		// Exactly one activity was started by the ad click.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void anAdRowReboundSendsItsImpressionOnce() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdapterFuns adapter = new AdapterFuns(activity, Arrays.asList(new ObjHLFuns(-1)));
		final int[] impressions = {0};
		// Set directly, so the row binds to this ad and each impression it sends is counted.
		adapter.nativeAd = new NativeAdDetails() {
			public String getTitle() { return "Ad"; }
			public String getDescription() { return ""; }
			public String getImageUrl() { return "http://localhost/ad.png"; }
			public String getInstalls() { return ""; }
			public void sendImpression(Context context) { impressions[0]++; }
			public void sendClick(Context context) {}
		};
		// Each call passes no view to reuse, so a fresh row is built both times, and the
		// data-change signal comes in between; the count of 1 shows the adapter remembers the
		// impression across both.
		adapter.getView(0, null, new LinearLayout(activity));
		adapter.notifyDataSetChanged();
		adapter.getView(0, null, new LinearLayout(activity));
		assertEquals(1, impressions[0]);
	}
}
