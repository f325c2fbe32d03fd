/*
 * Checks that TimeConvest.formatDate writes a calendar date as weekday, day, month name and year.
 */
package com.evritor.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class TimeConvestTest {

	@Test
	public void formatsWeekdayDayMonthYear() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// GregorianCalendar months count from zero, so (2017, 0, 1) is 1 January 2017, which fell
		// on a Sunday.
		assertEquals("Sunday, 1 January 2017",
				TimeConvest.formatDate(activity, new GregorianCalendar(2017, 0, 1)));
	}
}
