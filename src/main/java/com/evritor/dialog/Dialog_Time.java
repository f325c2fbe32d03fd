/*
 * Shows a dialog with five wheels (day, month, year, hour, minute) seeded from a caller-supplied
 * Calendar and reports the chosen moment to a ReadyListener. The constructor only stores the
 * activity, calendar and listener, and onCreate reads the activity and calendar to build the month
 * names and the first selections. Changes to the month or year wheel rebuild the day wheel through
 * updateDayWheel, so the day range follows the month shown. OK builds a new GregorianCalendar from
 * the wheels, passes it to the listener and dismisses, while Close dismisses without calling the
 * listener.
 */
package com.evritor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.evritor.photogirdcollage.R;
import com.evritor.wheel.OnWheelChangedListener;
import com.evritor.wheel.WheelView;
import com.evritor.wheel.adapters.ArrayWheelAdapter;
import com.evritor.wheel.adapters.NumericWheelAdapter;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Dialog_Time extends Dialog
{
	private Activity activity;
	/**
	 * Source of the initial wheel values and of the base year for the year wheel; the dialog only
	 * reads it, and OK hands back a separate GregorianCalendar.
	 */
	Calendar calendar;
	/**
	 * Called only from the OK button, with the picked date and time.
	 */
	ReadyListener listener;
	public interface ReadyListener {
		public void onDateSet(Calendar calendar);
	}
	WheelView wheelDay, wheelMonth, wheelYear, wheelHours, wheelMinute;
	
	@Override  
	public void onCreate(Bundle savedInstanceState)
	{  
		super.onCreate(savedInstanceState);  
		setContentView(R.layout.dialog_wheeltime);		

		WindowManager.LayoutParams attributes = getWindow().getAttributes();
    	// 0.9 darkens the window behind the dialog almost fully.
    	attributes.dimAmount = 0.9f;
		getWindow().setAttributes(attributes);
		
		Button btnToday = (Button) this.findViewById(R.id.btnToDay);
		btnToday.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				// Resets to the stored calendar, not the device clock; year item 20 is that
				// calendar's year because the year wheel starts 20 years earlier.
				int index = calendar.get(Calendar.MONTH);
				wheelMonth.selectItem(index, true);
				wheelYear.selectItem(20, true);
				// The day wheel is rebuilt for the restored month and year before a day is picked,
				// so the day index is chosen from an adapter sized for that month.
				updateDayWheel(wheelYear, wheelMonth, wheelDay);
				wheelDay.selectItem(calendar.get(Calendar.DAY_OF_MONTH) -1, true);

				index = calendar.get(Calendar.HOUR_OF_DAY);
				wheelHours.selectItem(index, true);
				index = calendar.get(Calendar.MINUTE);
				wheelMinute.selectItem(index, true);
			}
			
		});
		
		Button btnOk = (Button) this.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				// Year and day are parsed from their adapters' text because their items start at
				// curYear-20 and at 1. Month, hour and minute use the item index directly, since
				// month indices match Calendar's 0-based months and the hour and minute wheels
				// start at 0. Seconds are set to 0.
				int year = Integer.valueOf(wheelYear.getViewAdapter().getItemText(wheelYear.getCurrentItem()).toString());
				int day = Integer.valueOf(wheelDay.getViewAdapter().getItemText(wheelDay.getCurrentItem()).toString());
				// This local shadows the calendar field, so the field keeps its initial values.
				final GregorianCalendar calendar = new GregorianCalendar(year,
						wheelMonth.getCurrentItem(),
						day,
						wheelHours.getCurrentItem(),
						wheelMinute.getCurrentItem(),
						0);
				
				listener.onDateSet(calendar);
				dismiss();
			}
			
		});
		
		Button btnClose = (Button) this.findViewById(R.id.btnClose);
		btnClose.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				dismiss();
			}
			
		});
		  
		// The wheels are looked up only here, after the button listeners are created; those
		// listeners read the fields only when clicked, by which time they are set.
		wheelMonth = (WheelView) findViewById(R.id.wmouth);
		wheelYear = (WheelView) findViewById(R.id.wyear);
		wheelDay = (WheelView) findViewById(R.id.wday);
		wheelHours = (WheelView) findViewById(R.id.wHours);
		wheelMinute = (WheelView) findViewById(R.id.wMinute);
		
		wheelYear.setVisibleItems(6);
		wheelDay.setVisibleItems(6);
		wheelMonth.setVisibleItems(6);
		wheelHours.setVisibleItems(3);
		wheelMinute.setVisibleItems(3);
		  
		// month
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
		   @Override
		   public void onChanged() {
		               updateDayWheel(wheelYear, wheelMonth, wheelDay);
		   }
		};

		int curMonth = calendar.get(Calendar.MONTH);
		String months[] = new String[] {
				activity.getString(R.string.January),
				activity.getString(R.string.February),
				activity.getString(R.string.March),
				activity.getString(R.string.April),
				activity.getString(R.string.May),
				activity.getString(R.string.June),
				activity.getString(R.string.July),
				activity.getString(R.string.August),
				activity.getString(R.string.September),
				activity.getString(R.string.October),
				activity.getString(R.string.November),
				activity.getString(R.string.December) };
		wheelMonth.setViewAdapter(new DateArrayAdapter(activity, months, curMonth));
		wheelMonth.setCurrentItem(curMonth);
		wheelMonth.addChangingListener(wheelListener);
		  
		// year
		int curYear = calendar.get(Calendar.YEAR);
		// Lists 71 years, from curYear-20 to curYear+50; item 20 is curYear and is also the
		// highlighted index.
		wheelYear.setViewAdapter(new DateNumericAdapter(activity, curYear-20, curYear+50,20));
		wheelYear.setCurrentItem(20);
		wheelYear.addChangingListener(wheelListener);
		
		int curHour = calendar.get(Calendar.HOUR_OF_DAY);
		wheelHours.setViewAdapter(new DateNumericAdapter(activity, 0, 23, curHour));
		wheelHours.setCurrentItem(curHour);
		
		int curMinute = calendar.get(Calendar.MINUTE);
		wheelMinute.setViewAdapter(new DateNumericAdapter(activity, 0, 59, curMinute));
		wheelMinute.setCurrentItem(curMinute);
		  
		// day
		updateDayWheel(wheelYear, wheelMonth, wheelDay);
		wheelDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) -1);	
		
		// A tap outside closes the dialog without notifying the listener.
		setCanceledOnTouchOutside(true);
	}  
	
	/**
	 * onCreate dereferences activity and calendar, and OK dereferences listener.
	 */
	public Dialog_Time(Activity activity,
			Calendar calendar,
			ReadyListener listener)
	{  
		super(activity, R.style.DialogTheme);		
		this.activity = activity;
		this.calendar = calendar;
		this.listener = listener;
	}  

	
	/**
	 * The adapter is replaced each time, so the day count is 28 to 31 depending on month and year.
	 */
	final void updateDayWheel(WheelView yearWheel,
			WheelView monthWheel, WheelView dayWheel) {
		// The year wheel starts 20 years before the given calendar's year; day 1 keeps a 31st
		// from rolling the month over.
		Calendar current = Calendar.getInstance();
		current.set(calendar.get(Calendar.YEAR) - 20 + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
		// Example: month item 1 in a leap year gives maxday 29.
		int maxday = current.getActualMaximum(Calendar.DAY_OF_MONTH);
		// The highlighted item is always the calendar's day index, whichever month is shown.
		dayWheel.setViewAdapter(new DateNumericAdapter(activity, 1, maxday,
				calendar.get(Calendar.DAY_OF_MONTH) - 1));
		// Clamps the old selection to the new length: if item 30 (day 31) was current and maxday
		// is 30, curday is 30 and item 29 is selected.
		int curday = Math.min(maxday, dayWheel.getCurrentItem() + 1);
		dayWheel.selectItem(curday - 1, true);
	}
	
	/**
	 * Opaque color (alpha ff) for the highlighted item in both adapters.
	 */
	private int selectedColor = 0xffcb5d00;
	private int itemTextSize = 17;

	/**
	 * Numeric adapter that colors one item, given by its 0-based index rather than its value, and
	 * draws items in sans-serif at itemTextSize.
	 */
	private class DateNumericAdapter extends NumericWheelAdapter
	{
	      int currentPosition;
	      // Index of the item drawn highlighted
	      int selectedIndex;
	      
	      public DateNumericAdapter(Context context, int minValue, int maxValue, int selectedIndex)
	      {
	          super(context, minValue, maxValue);
	          this.selectedIndex = selectedIndex;
			  setTextSize(itemTextSize);
	      }
	      
	    @Override
	    public CharSequence getItemText(int index) {
	        return super.getItemText(index);
	    }
	    
	    @Override
	    protected void configureTextView(TextView textView) {
	        super.configureTextView(textView);
	        // currentPosition holds the index from the latest getItem call, so the text view built
	        // for selectedIndex gets selectedColor.
	        if (currentPosition == selectedIndex) {
				textView.setTextColor(selectedColor);
	        }
	        textView.setTypeface(Typeface.SANS_SERIF);
	    }
	    
		@Override
	    public View getItem(int index, View cachedView, ViewGroup parent) {
	        // Recorded before delegating so configureTextView can compare it with selectedIndex.
	        currentPosition = index;
	        return super.getItem(index, cachedView, parent);        
	    }
	}
	
	/**
	 * Same highlighting as DateNumericAdapter over a String array; used for the month names, with
	 * the calendar's month as the highlighted index.
	 */
	private class DateArrayAdapter extends ArrayWheelAdapter<String>
	{
	    int currentPosition;
	    int selectedIndex;
	
	    public DateArrayAdapter(Context context, String[] items, int current)
	    {
	        super(context, items);
	        this.selectedIndex = current;
			setTextSize(itemTextSize);
	    }
	    
	    @Override
	    protected void configureTextView(TextView textView) {
	        super.configureTextView(textView);
	        if (currentPosition == selectedIndex) {
				textView.setTextColor(selectedColor);
	        }
	        textView.setTypeface(Typeface.SANS_SERIF);
	    }
	
	    @Override
	    public View getItem(int index, View cachedView, ViewGroup parent) {
	        currentPosition = index;
	        return super.getItem(index, cachedView, parent);        
	    }
	}  
  

}
