package com.evritor.quickaction;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evritor.collagelibs.R;

/**
 * A popup row of icon items under an anchor, with an optional title. A tap hands the item's
 * action id to the listener and closes the popup unless the item is sticky.
 */
public class QuickAction {

	public interface OnActionItemClickListener {
		void onItemClick(int actionId);
	}

	public interface OnDismissListener {
		void onDismiss();
	}

	private final Activity activity;
	private final PopupWindow window;
	private final TextView titleView;
	private final ViewGroup track;
	private OnActionItemClickListener itemClickListener;

	public QuickAction(Activity activity) {
		this.activity = activity;
		View root = activity.getLayoutInflater().inflate(R.layout.quickaction_popup, null);
		titleView = (TextView) root.findViewById(R.id.qa_title);
		track = (ViewGroup) root.findViewById(R.id.qa_tracks);
		window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background lets a touch outside the popup close it.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setOutsideTouchable(true);
	}

	public void setTitle(int resId) {
		titleView.setText(resId);
		titleView.setVisibility(View.VISIBLE);
	}

	public void addActionItem(final ActionItem item) {
		View view = activity.getLayoutInflater().inflate(R.layout.quickaction_item, track, false);
		((ImageView) view.findViewById(R.id.qa_icon)).setImageResource(item.iconResId);
		TextView text = (TextView) view.findViewById(R.id.qa_text);
		if (item.titleResId == ActionItem.NO_TITLE)
			text.setVisibility(View.GONE);
		else
			text.setText(item.titleResId);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.onItemClick(item.actionId);
				// Read at tap time: items may be made sticky after they are added.
				if (!item.sticky)
					window.dismiss();
			}
		});
		track.addView(view);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		itemClickListener = listener;
	}

	public void setOnDismissListener(final OnDismissListener listener) {
		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				listener.onDismiss();
			}
		});
	}

	public void show(View anchor) {
		window.showAsDropDown(anchor);
	}
}
