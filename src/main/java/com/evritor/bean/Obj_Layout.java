/*
 * Describes one collage layout: its type, thumbnail and number of photo slots. The short
 * constructor only stores these values and leaves root and slots null. The long constructor also
 * inflates the layout and creates one Obj_slot per slot, bound to the numbered image, frame, menu
 * and text view ids inside that root. Slots read their views lazily from this root, so the
 * inflated view and the slot list belong together.
 */
package com.evritor.bean;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evritor.photogirdcollage.R;

import java.util.ArrayList;
import java.util.List;

public class Obj_Layout {
	private List<Obj_slot> slots;
	private int slotCount = 0;
	private int unusedCount = 0;
	private int layoutId = -1;
	private int type;
	/**
	 * Every slot weighs 2 by default, and this default stays when the short constructor is used;
	 * the long constructor replaces the whole array.
	 */
	private int[] slotWeights = {2, 2, 2, 2, 2, 2, 2, 2, 2};
	
	private int thumbRes;
	private View root;


	public Obj_Layout(int type, int thumbRes, int slotCount) {
		this.type = type;
		this.thumbRes = thumbRes;
		this.slotCount = slotCount;
	}
	
	public Obj_Layout(int type, Activity activity, int layoutId, int thumbRes, int slotCount, int[] slotWeights){
		this.slotWeights = slotWeights;
		this.type = type;
		this.thumbRes = thumbRes;
		this.slotCount = slotCount;
		
		// A layout id of -1 skips inflation, so getRoot and getSlots then return null.
		if(layoutId != -1) {
			LayoutInflater inflater = ((LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			// Inflated with a null parent, so the view is not attached to any container here.
			root = inflater.inflate(layoutId, null);
			
			this.layoutId = layoutId;
			List<Obj_slot> slotList = new ArrayList<Obj_slot>();
			// Slot k gets the ids ending in k+1 and the weight slotWeights[k]; a slotCount of 4
			// gives slots 0 to 3 on img1 to img4, and counts above nine still stop at nine. The
			// weights array needs at least slotCount entries, up to nine.
			if (slotCount > 0)
				slotList.add(new Obj_slot(0, this.root, R.id.img1, R.id.frame1, R.id.menu1,
						R.id.tvw1, this.slotWeights[0]));
			if (slotCount >= 2)
				slotList.add(new Obj_slot(1, this.root, R.id.img2, R.id.frame2, R.id.menu2,
						R.id.tvw2, this.slotWeights[1]));
			if (slotCount >= 3)
				slotList.add(new Obj_slot(2, this.root,  R.id.img3, R.id.frame3, R.id.menu3,
						R.id.tvw3, this.slotWeights[2]));

			if (slotCount >= 4)
				slotList.add(new Obj_slot(3, this.root,  R.id.img4, R.id.frame4, R.id.menu4,
						R.id.tvw4, this.slotWeights[3]));

			if (slotCount >= 5)
				slotList.add(new Obj_slot(4, this.root,  R.id.img5, R.id.frame5, R.id.menu5,
						R.id.tvw5, this.slotWeights[4]));

			if (slotCount >= 6)
				slotList.add(new Obj_slot(5, this.root,  R.id.img6, R.id.frame6, R.id.menu6,
						R.id.tvw6, this.slotWeights[5]));

			if (slotCount >= 7)
				slotList.add(new Obj_slot(6, this.root,  R.id.img7, R.id.frame7, R.id.menu7,
						R.id.tvw7, this.slotWeights[6]));

			if (slotCount >= 8)
				slotList.add(new Obj_slot(7, this.root,  R.id.img8, R.id.frame8, R.id.menu8,
						R.id.tvw8, this.slotWeights[7]));

			if (slotCount >= 9)
				slotList.add(new Obj_slot(8, this.root,  R.id.img9, R.id.frame9, R.id.menu9,
						R.id.tvw9, this.slotWeights[8]));
			
			this.slots = slotList;
		}
		
	
	}
	
	public final View getRoot() {
		return root;
	}

	public final int getType() {
		return type;
	}

	public final int getThumbRes() {
		return thumbRes;
	}

	public final List<Obj_slot> getSlots() {
		return slots;
	}

	public final int getSlotCount() {
		return slotCount;
	}
	
}
