/*
 * Builds a popup of font names and maps each tap back to the ActionItemFont added for it. The list
 * and window exist only after initialize, so initialize must run before addActionItem and show.
 * The items list and the views in the list grow together, so each view's captured position indexes
 * items.
 */
package com.evritor.quickaction;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evritor.collagelibs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list of font names under an anchor. A tap closes it and hands the listener the
 * item's position in the list, for getActionItem.
 */
public class QuickActionFont {

	public interface OnActionItemFontClickListener {
		void onItemClick(int pos);
	}

	private final Activity activity;
	private final List<ActionItemFont> items = new ArrayList<ActionItemFont>();
	private PopupWindow window;
	private ViewGroup list;
	private OnActionItemFontClickListener itemClickListener;

	public QuickActionFont(Activity activity) {
		this.activity = activity;
	}

	/** Builds the empty popup; call before adding items. */
	public void initialize() {
		View root = activity.getLayoutInflater().inflate(R.layout.quickaction_font_popup, null);
		list = (ViewGroup) root.findViewById(R.id.qa_font_list);
		window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background drawable lets a touch outside the popup close it.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setOutsideTouchable(true);
	}

	public void addActionItem(ActionItemFont item) {
		// Taken before the add, so the first item gets 0 and the second 1, matching items.get in
		// getActionItem.
		final int position = items.size();
		items.add(item);
		TextView view = (TextView) activity.getLayoutInflater().inflate(R.layout.quickaction_font_item, list, false);
		view.setText(item.getTitle());
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is called before the popup closes.
				itemClickListener.onItemClick(position);
				window.dismiss();
			}
		});
		list.addView(view);
	}

	public void setOnActionItemClickListener(OnActionItemFontClickListener listener) {
		itemClickListener = listener;
	}

	public ActionItemFont getActionItem(int pos) {
		return items.get(pos);
	}

	public void show(View anchor) {
		window.showAsDropDown(anchor);
	}
}
