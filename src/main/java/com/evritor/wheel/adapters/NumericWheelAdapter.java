/*
 * Maps index i to the text of minValue+i, so the count is the size of the range; for example, min
 * 1 and max 12 give 12 items, "1" to "12".
 */
package com.evritor.wheel.adapters;

import android.content.Context;

/**
 * The whole numbers from minValue to maxValue, both included.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
	private final int minValue;
	private final int maxValue;

	public NumericWheelAdapter(Context context, int minValue, int maxValue) {
		super(context);
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	@Override
	public CharSequence getItemText(int index) {
		return Integer.toString(minValue + index);
	}
}
