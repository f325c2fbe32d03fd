/*
 * Shows one colour as a swatch in a grey frame; setColor stores it and invalidates, so the next
 * draw repaints.
 */
package com.evritor.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A framed swatch of one colour.
 */
public class ColorPanelView extends View {
	private int color = Color.BLACK;
	private final Paint borderPaint = new Paint();
	private final Paint colorPaint = new Paint();
	private final float border;

	public ColorPanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		border = getResources().getDisplayMetrics().density;
		borderPaint.setColor(0xFF6E6E6E);
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Fills the whole view grey, then paints the colour inset by border on every side, so a
		// frame of one density unit remains (2 pixels at density 2).
		canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
		colorPaint.setColor(color);
		canvas.drawRect(border, border, getWidth() - border, getHeight() - border, colorPaint);
	}
}
