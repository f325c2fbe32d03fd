/*
 * These tests show QuickAction and QuickActionFont popups anchored to a button and click item
 * views inside the latest popup window. setUp makes a plain Activity whose only content is the
 * anchor. items() looks up the item container by id in the latest popup's content. The listeners
 * append the id or position they receive to delivered, so its order is the order of the clicks.
 */
package com.evritor.quickaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evritor.collagelibs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickActionTest {
	private Activity activity;
	private View anchor;
	private final List<Integer> delivered = new ArrayList<Integer>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		anchor = new Button(activity);
		activity.setContentView(anchor);
	}

	private ViewGroup items(int trackId) {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		return (ViewGroup) popup.getContentView().findViewById(trackId);
	}

	@Test
	public void tapDeliversTheActionIdAndClosesUnlessSticky() {
		QuickAction qa = new QuickAction(activity);
		// The item built with -2 as its second argument shows its text view GONE, while the item
		// built with a string resource shows its text.
		ActionItem rotate = new ActionItem(5, -2, R.drawable.ico_rotate);
		qa.addActionItem(new ActionItem(6, R.string.PickFromCamera, R.drawable.ico_camera));
		qa.addActionItem(rotate);
		// Sticky is set after the item is added and still takes effect when it is clicked.
		rotate.setSticky();
		final int[] dismissed = { 0 };
		qa.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(int actionId) {
				delivered.add(actionId);
			}
		});
		qa.setOnDismissListener(new QuickAction.OnDismissListener() {
			@Override
			public void onDismiss() {
				dismissed[0]++;
			}
		});
		qa.show(anchor);
		ViewGroup track = items(R.id.qa_tracks);
		assertEquals(View.VISIBLE, track.getChildAt(0).findViewById(R.id.qa_text).getVisibility());
		assertEquals(View.GONE, track.getChildAt(1).findViewById(R.id.qa_text).getVisibility());

		// Clicking the sticky item delivers id 5 and leaves the popup open; clicking the other
		// item then delivers 6, closes the popup and fires the dismiss listener exactly once.
		track.getChildAt(1).performClick();
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
		track.getChildAt(0).performClick();
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
		assertEquals(List.of(5, 6), delivered);
		assertEquals(1, dismissed[0]);
	}

	@Test
	public void fontPopupDeliversThePositionOfTheTappedFont() {
		final QuickActionFont qa = new QuickActionFont(activity);
		// initialize() is called before any item is added.
		qa.initialize();
		qa.addActionItem(new ActionItemFont(1, "Impact", "fonts/impact2.otf"));
		qa.addActionItem(new ActionItemFont(26, "Aachen", "fonts/aachenb.ttf"));
		qa.setOnActionItemClickListener(new QuickActionFont.OnActionItemFontClickListener() {
			@Override
			public void onItemClick(int pos) {
				delivered.add(pos);
			}
		});
		qa.show(anchor);
		// Fonts are listed as TextViews in the order they were added, so index 1 is Aachen.
		TextView second = (TextView) items(R.id.qa_font_list).getChildAt(1);
		assertEquals("Aachen", second.getText().toString());
		second.performClick();
		// The font listener gets the list position 1, not the item id 26; getActionItem(1) maps it
		// back to Aachen and its font path.
		assertEquals(List.of(1), delivered);
		assertEquals("fonts/aachenb.ttf", qa.getActionItem(delivered.get(0)).getFontPath());
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
	}
}
