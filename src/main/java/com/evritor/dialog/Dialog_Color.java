/*
 * Shows a colour picker that starts on the last confirmed colour, read from the default shared
 * preferences under preferenceKey. The new-colour panel follows the picker as it moves, while the
 * old panel keeps the starting colour for comparison. Confirming saves the colour and reports it
 * through ReadyListener. The other button, and an outside touch, close the dialog with neither a
 * save nor a report.
 */
package com.evritor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evritor.collagelibs.R;
import com.evritor.colorpicker.ColorPanelView;
import com.evritor.colorpicker.ColorPickerView;

public class Dialog_Color extends Dialog implements View.OnClickListener,
		ColorPickerView.OnColorChangedListener {

	private ColorPickerView colorPickerView;
	private ColorPanelView oldColorPanel;
	private ColorPanelView newColorPanel;

	private Button positiveButton;
	private Button negativeButton;

	/**
	 * Read only in onCreate, so hideAlphaSlider must be called before the dialog is first shown.
	 */
	private boolean showAlpha = true;
	/**
	 * Also read in onCreate, so setPreferenceKey must be called before show; callers that use
	 * different keys keep separate remembered colours.
	 */
	String preferenceKey = "colorpicker";

	private Activity activity;

	public Dialog_Color(Activity activity, ReadyListener readyListener) {
		super(activity, R.style.DialogTheme);
		this.activity = activity;
		this.readyListener = readyListener;

	}

	private ReadyListener readyListener;

	public interface ReadyListener {
		void onColorSelected(int color);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_color);

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(activity);

		// Black when nothing has been saved under this key.
		int currentColor = sharedPreferences.getInt(preferenceKey,
				Color.BLACK);
		colorPickerView = (ColorPickerView) findViewById(R.id.color_picker_view);
		oldColorPanel = (ColorPanelView) findViewById(R.id.color_panel_old);
		newColorPanel = (ColorPanelView) findViewById(R.id.color_panel_new);

		positiveButton = (Button) findViewById(R.id.dialog_positive);
		negativeButton = (Button) findViewById(R.id.dialog_negative);

		((LinearLayout) oldColorPanel.getParent()).setPadding(
				Math.round(colorPickerView.getDrawingOffset()), 0, Math.round(colorPickerView
						.getDrawingOffset()), 0);
		colorPickerView.setOnColorChangedListener(this);
		colorPickerView.setColor(currentColor);
		colorPickerView.setAlphaSliderVisible(showAlpha);
		oldColorPanel.setColor(currentColor);
		positiveButton.setOnClickListener(this);
		negativeButton.setOnClickListener(this);

		setCanceledOnTouchOutside(true);
	}

	/**
	 * Show not alpha-slider on color_picker
	 */
	public final void hideAlphaSlider() {
		showAlpha = false;
	}

	/**
	 * Set custom key for store current color
	 * 
	 * @param key
	 */
	public final void setPreferenceKey(String key) {
		preferenceKey = key;
	}

	@Override
	public void onClick(View v) {
		if (v.equals(positiveButton)) {
			int currentColor = colorPickerView.getColor();
			SharedPreferences sharedPreferences = PreferenceManager
					.getDefaultSharedPreferences(activity);

			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putInt(preferenceKey, currentColor);
			// commit writes synchronously, so the colour is stored before the listener runs and
			// before any later picker reads it.
			editor.commit();
			readyListener.onColorSelected(currentColor);
			this.dismiss();
		} else if (v.equals(negativeButton)) {
			// Closes without saving or notifying, so the listener never hears about a cancelled
			// pick.
			this.dismiss();
		}
	}

	@Override
	public final void onColorChanged() {
		newColorPanel.setColor(colorPickerView.getColor());
	}

}
