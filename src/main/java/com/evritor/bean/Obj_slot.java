/*
 * Binds one collage slot to four views inside a parent layout and keeps that slot's display
 * settings. Each view getter finds its view by id on the first call and caches it. clearZoomView
 * drops the cached zoom view, so the next call looks it up again. Scale type, zoom and offsets are
 * plain values that start at CENTER_INSIDE, 1.0 and 0.
 */
package com.evritor.bean;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritor.view.imagezoom.ImageZoom;

public class Obj_slot {
	private int index;
	private int zoomViewId;
	private int frameViewId;
	private int menuButtonId;
	private int textViewId;
	private View parent;
	private ImageZoom zoomView;
	private View frameView;
	private Button menuButton;
	private TextView textView;
	private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
	private float zoom = 1.0f;
	private float offsetX = 0;
	private float offsetY = 0;
	/**
	 * The constructor always overwrites this default of 1 with the weight taken from the layout's
	 * array.
	 */
	private int weight = 1;
	
	public Obj_slot(int index, View parent, int zoomViewId, int frameViewId, int menuButtonId, int textViewId, int weight) {
		this.index = index;
		this.parent = parent;
		this.zoomViewId = zoomViewId;
		this.frameViewId= frameViewId;
		this.menuButtonId= menuButtonId;
		this.textViewId = textViewId;
		this.weight = weight;
	}

	public final int getIndex() {
		return index;
	}

	public final ImageZoom getZoomView() {
		// A null lookup is not remembered, so the search repeats on each call until the view
		// exists.
		if(zoomView == null)
		zoomView = (ImageZoom) parent.findViewById(zoomViewId);
		return zoomView;
	}
	
	public final void clearZoomView() {
		// Without this, a replaced zoom view would keep being returned from the cache.
		zoomView = null;
	}

	public final View getFrameView() {
		if(frameView == null)
		frameView = parent.findViewById(frameViewId);
		return frameView;
	}

	public final Button getMenuButton() {
		if(menuButton == null)
		menuButton = (Button) parent.findViewById(menuButtonId);
		return menuButton;
	}

	public final TextView getTextView() {
		if(textView == null)
		textView = (TextView) parent.findViewById(textViewId);
		return textView;
	}

	public final ImageView.ScaleType getScaleType() {
		return scaleType;
	}

	public final void setScaleType(ImageView.ScaleType scaleType) {
		this.scaleType = scaleType;
	}

	public final float getZoom() {
		return zoom;
	}

	public final void setZoom(float zoom) {
		this.zoom = zoom;
	}

	public final float getOffsetX() {
		return offsetX;
	}

	public final void setOffsetX(float offsetX) {
		this.offsetX = offsetX;
	}

	public final float getOffsetY() {
		return offsetY;
	}

	public final void setOffsetY(float offsetY) {
		this.offsetY = offsetY;
	}

	public final int getWeight() {
		return weight;
	}

	
}
