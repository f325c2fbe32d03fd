/*
 * Measures from the drawable's intrinsic size, and falls back to ImageView's own measuring when
 * there is no usable picture or no width bound.
 */
package com.evritor.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose height follows its width by the picture's aspect ratio, shrunk to fit
 * when the parent limits the height.
 */
public class ScaleImageView extends ImageView {

	public ScaleImageView(Context context) {
		super(context);
	}

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable d = getDrawable();
		if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0
				|| MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// With width 400 and an 800×600 picture, height is 300. A height limit of 200 then gives
		// width 200*800/600 = 266 after integer division.
		int height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
		int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
		// Only a limit that the computed height exceeds shrinks both sides.
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && height > maxHeight) {
			height = maxHeight;
			width = height * d.getIntrinsicWidth() / d.getIntrinsicHeight();
		}
		setMeasuredDimension(width, height);
	}
}
