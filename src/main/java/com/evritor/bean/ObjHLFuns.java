/*
 * Holds one entry of a feature list: a name, a drawable resource and, depending on the constructor
 * used, a list of photos or SMS items and a listener for progress and completion. Each constructor
 * sets a fixed type code that callers read through getType. The index field is free state for
 * callers, and markShown records the entry in shared preferences.
 */
package com.evritor.bean;

import android.content.Context;

import com.evritor.collagelibs.R;
import com.evritor.funtion.SharePref;

import java.util.List;

public class ObjHLFuns {
	private String name = null;
	private int resId = 0;
	private List<ObjPhoto> photos = null;
	private List<String> texts = null;
	private List<ObjSMS> smsList = null;
	/**
	 * Stays -1 only when the SMS constructor receives a null list.
	 */
	private int type = -1;
	private boolean shown = true;
	private int index = 0;
	
	
	/**
	 * Implemented by callers of the listener-taking constructors; getListener returns null for
	 * entries built without one.
	 */
	public interface ReadyListener{
		public void onProgress(int progress);
		public void onDone();
	}
	private ReadyListener listener;
	
	public ObjHLFuns(String name, List<ObjSMS> smsList){
		this.name = name;
		this.resId = R.drawable.f_sms;
		this.photos = null;
		this.texts = null;
		this.smsList = smsList;
		if(smsList != null ) 
			type = 2;
	}
	
	public ObjHLFuns(String name, int resId, List<ObjPhoto> photos){
		this.name = name;
		this.resId = resId;
		this.photos = photos;
		this.texts = null;
		this.smsList = null;
		type = 10;
	}
	
	public ObjHLFuns(int resId){
		this.name = null;
		this.resId = resId;
		this.photos = null;
		this.texts = null;
		this.smsList = null;
		type = 9;
	}
	
	public ObjHLFuns(String name, int resId, int type){
		this.name = name;
		this.resId = resId;
		this.photos = null;
		this.texts = null;
		this.smsList = null;
		this.type = type;
	}
	
	public ObjHLFuns(String name, int resId, List<ObjSMS> smsList, ReadyListener listener){
		this.name = name;
		this.resId = resId;
		this.photos = null;
		this.texts = null;
		this.smsList = smsList;
		this.listener = listener;
		type = 7;
	}
	
	public ObjHLFuns(String name, List<ObjPhoto> photos, ReadyListener listener){
		this.name = name;
		this.resId = R.drawable.f_ovelay;
		this.photos = photos;
		this.texts = null;
		this.smsList = null;
		this.listener = listener;
		type = 8;
	}
	
	public ObjHLFuns(String name, int resId, ReadyListener listener){
		this.name = name;
		this.resId = resId;
		this.photos = null;
		this.texts = null;
		this.smsList = null;
		this.listener = listener;
		type = 6;
	}
	
	public final int getIndex() {
		return index;
	}

	public final void setIndex(int index) {
		this.index = index;
	}

	public final int getType() {
		return type;
	}

	public final String getName() {
		return name;
	}

	public final int getResId() {
		return resId;
	}
	
	public final List<ObjPhoto> getPhotos() {
		return photos;
	}
	
	public final List<String> getTexts() {
		return texts;
	}

	public final List<ObjSMS> getSmsList() {
		return smsList;
	}

	public final boolean isShown() {
		return shown;
	}

	public final void markShown(Context context) { 
		shown = true;
		// The preference key is the name followed by "sticker", so entries with the same name
		// share one flag; a null name gives the key "nullsticker".
		new SharePref(context).putBoolean(name + "sticker", true);
	}
	
	


	public final ReadyListener getListener() {
		return listener;
	}

}
