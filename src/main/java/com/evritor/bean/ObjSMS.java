package com.evritor.bean;

/**
 * A card of the object strip, a message card of the Text tool or a border style: the thumbnail
 * the strip shows, the picture it stands for and its id (the border styles, built with their two
 * colours, have id 0).
 */
public class ObjSMS {
	private int drawableRes;
	private int imageRes;
	private int id;

	public ObjSMS(int drawableRes, int imageRes, int color1, int color2) {
		this(drawableRes, imageRes, 0);
	}

	public ObjSMS(int drawableRes, int imageRes, int id) {
		this.drawableRes = drawableRes;
		this.imageRes = imageRes;
		this.id = id;
	}

	public final int getDrawableRes() {
		return drawableRes;
	}

	public final int getImageRes() {
		return imageRes;
	}

	public final int getId() {
		return id;
	}
}
