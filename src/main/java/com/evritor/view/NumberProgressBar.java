/*
 * Draws the reached bar, the percentage text and the unreached bar from left to right inside the
 * padding, all centred vertically. Sizes come from display density once, at construction.
 * setProgress clamps and redraws, and onDraw works out the layout from the current width each
 * time.
 */
package com.evritor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin progress bar with its percentage written where the reached part ends.
 */
public class NumberProgressBar extends View {
	private static final int MAX = 100;
	private int progress = 0;
	private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float barHeight;
	private final float textOffset;

	public NumberProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		// A 2 dp bar and a 3 dp gap on each side of the text, in pixels; text size uses
		// scaledDensity, so it follows the user's font scale.
		barHeight = 2 * density;
		textOffset = 3 * density;
		reachedPaint.setColor(0xFFFF3D7F);
		unreachedPaint.setColor(0xFFCCCCCC);
		textPaint.setColor(0xFFFF3D7F);
		textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
	}

	/** Progress in percent; values outside 0..100 are held at the nearest end. */
	public void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(MAX, progress));
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The taller of the bar and the text line, plus vertical padding; resolveSize lets an
		// exact or at-most spec override it.
		int height = (int) Math.ceil(Math.max(barHeight, textPaint.descent() - textPaint.ascent()))
				+ getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		String text = progress + "%";
		float textWidth = textPaint.measureText(text);
		float left = getPaddingLeft();
		// The bar track leaves room for the text and both gaps. With width 300, no padding, text
		// 24 and offset 6, the track is 264, so at 50% the reached bar ends at 132 and the text
		// starts at 138.
		float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * textOffset;
		float centerY = getHeight() / 2f;
		float reachedEnd = left + Math.max(0, width) * progress / MAX;
		if (progress > 0)
			canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
		float textStart = progress > 0 ? reachedEnd + textOffset : left;
		// Ascent is negative, so subtracting half of descent plus ascent puts the text's middle on
		// centerY.
		canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
		float unreachedStart = textStart + textWidth + textOffset;
		// At 100% the text ends exactly at the right edge, so no unreached bar is drawn.
		if (unreachedStart < getWidth() - getPaddingRight())
			canvas.drawRect(unreachedStart, centerY - barHeight / 2, getWidth() - getPaddingRight(),
					centerY + barHeight / 2, unreachedPaint);
	}
}
