package com.evritor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * A clickable icon button of the caption and painting tool bars.
 */
public class ButtonIcon extends ImageButton {

	public ButtonIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
