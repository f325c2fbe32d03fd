/*
 * Turns a Calendar into a localized long date string. The weekday and month names are looked up as
 * string resources of the given activity, then passed with the day of month and the year into the
 * date2 format.
 */
package com.evritor.main;

import android.app.Activity;

import com.evritor.photogirdcollage.R;

import java.util.Calendar;

public class TimeConvest {

	public static String formatDate(Activity act, Calendar c) {

		int year = c.get(Calendar.YEAR);
		int day = c.get(Calendar.DAY_OF_MONTH);

		String weekday;

		// Each weekday constant is tested in turn, so any value that is not Sunday through Friday
		// becomes Saturday.
		if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
			weekday = act.getString(R.string.Sunday);

		} else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
			weekday = act.getString(R.string.Monday);

		} else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
			weekday = act.getString(R.string.Tuesday);

		} else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
			weekday = act.getString(R.string.Wednesday);

		} else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
			weekday = act.getString(R.string.Thursday);

		} else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
			weekday = act.getString(R.string.Friday);

		} else {
			weekday = act.getString(R.string.Saturday);

		}

		String month;
		// Calendar months are zero-based (JANUARY is 0), so the comparisons use the constants
		// rather than numbers; any month after November becomes December.
		if (c.get(Calendar.MONTH) == Calendar.JANUARY) {
			month = act.getString(R.string.January);
		} else if (c.get(Calendar.MONTH) == Calendar.FEBRUARY) {
			month = act.getString(R.string.February);
		} else if (c.get(Calendar.MONTH) == Calendar.MARCH) {
			month = act.getString(R.string.March);
		} else if (c.get(Calendar.MONTH) == Calendar.APRIL) {
			month = act.getString(R.string.April);
		} else if (c.get(Calendar.MONTH) == Calendar.MAY) {
			month = act.getString(R.string.May);
		} else if (c.get(Calendar.MONTH) == Calendar.JUNE) {
			month = act.getString(R.string.June);
		} else if (c.get(Calendar.MONTH) == Calendar.JULY) {
			month = act.getString(R.string.July);
		} else if (c.get(Calendar.MONTH) == Calendar.AUGUST) {
			month = act.getString(R.string.August);
		} else if (c.get(Calendar.MONTH) == Calendar.SEPTEMBER) {
			month = act.getString(R.string.September);
		} else if (c.get(Calendar.MONTH) == Calendar.OCTOBER) {
			month = act.getString(R.string.October);
		} else if (c.get(Calendar.MONTH) == Calendar.NOVEMBER) {
			month = act.getString(R.string.November);
		} else {
			month = act.getString(R.string.December);
		}

		// Arguments go in the order weekday, day, month, year, so the date2 pattern must take a
		// string, a number, a string and a number in that order unless it uses positional indexes.
		return String.format(act.getString(R.string.date2), weekday, day,
				month, year);
	}
}
