package com.evritor.view;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * A layer image drawn through its own Matrix. The owner keeps the layer's scale, angle and
 * position here and rebuilds the matrix from them on every touch.
 */
public class PhotoView extends ImageView {
	private final Matrix photoMatrix = new Matrix();
	private float scale = 1.0f;
	private float angle = 0;
	private float posX = 0;
	private float posY = 0;

	public PhotoView(Context context) {
		super(context);
	}

	public final Matrix getPhotoMatrix() {
		return photoMatrix;
	}

	public final float getScale() {
		return scale;
	}

	public final void setScale(float scale) {
		this.scale = scale;
	}

	public final float getAngle() {
		return angle;
	}

	public final void setAngle(float angle) {
		this.angle = angle;
	}

	public final float getPosX() {
		return posX;
	}

	public final void setPosX(float posX) {
		this.posX = posX;
	}

	public final float getPosY() {
		return posY;
	}

	public final void setPosY(float posY) {
		this.posY = posY;
	}
}
