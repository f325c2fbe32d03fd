package com.evritor.bean;

/**
 * A card in a horizontal list: a thumbnail drawable, the drawable it stands for, and an id.
 */
public class ObjSMS {
	private int drawableRes;
	private int imageRes;
	private int id;

	/**
	 * The two colours are read by no caller, so they are not kept.
	 */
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
