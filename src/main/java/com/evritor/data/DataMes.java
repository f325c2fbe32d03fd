/*
 * Builds a fresh list of the three message cards on each call, so callers may change it; their ids
 * are 1 to 3.
 */
package com.evritor.data;

import com.evritor.bean.ObjSMS;
import com.evritor.collagelibs.R;

import java.util.ArrayList;
import java.util.List;

public class DataMes {
	/**
	 * The message cards; each card is its own thumbnail.
	 */
	public static List<ObjSMS> getMessages() {
		List<ObjSMS> list = new ArrayList<ObjSMS>();
		list.add(new ObjSMS(R.drawable.mes1, R.drawable.mes1, 1));
		list.add(new ObjSMS(R.drawable.mes2, R.drawable.mes2, 2));
		list.add(new ObjSMS(R.drawable.mes3, R.drawable.mes3, 3));
		return list;
	}
}
