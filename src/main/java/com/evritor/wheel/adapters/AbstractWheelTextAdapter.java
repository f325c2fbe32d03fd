/*
 * Base class for wheel items: subclasses give the count and the text of each index, and getItem
 * turns one index into a single-line, centred TextView. A view passed back in is refilled when it
 * is a TextView, which matches the single cached view WheelView hands over. A text size that is
 * set later only takes effect on the next getItem call.
 */
package com.evritor.wheel.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Items of a WheelView, each shown as one line of centred text.
 */
public abstract class AbstractWheelTextAdapter {
	private static final int TEXT_COLOR = 0xFF101010;
	protected final Context context;
	private int textSize = 18;

	protected AbstractWheelTextAdapter(Context context) {
		this.context = context;
	}

	public abstract int getItemsCount();

	public abstract CharSequence getItemText(int index);

	/** Text size in sp. */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public View getItem(int index, View cachedView, ViewGroup parent) {
		TextView view = cachedView instanceof TextView ? (TextView) cachedView : new TextView(context);
		// Only set when missing, so a reused view keeps the parameters it was given the first
		// time.
		if (view.getLayoutParams() == null)
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		view.setText(getItemText(index));
		// Runs on every call, after the text is set; subclasses can override it to restyle items.
		configureTextView(view);
		return view;
	}

	protected void configureTextView(TextView view) {
		view.setTextColor(TEXT_COLOR);
		view.setGravity(Gravity.CENTER);
		// TextView.setTextSize reads the value as sp.
		view.setTextSize(textSize);
		view.setLines(1);
	}
}
