package com.evritor.wheel;

/**
 * Told each time a WheelView's current item changes; read the wheel for the new item.
 */
public interface OnWheelChangedListener {
	void onChanged();
}
