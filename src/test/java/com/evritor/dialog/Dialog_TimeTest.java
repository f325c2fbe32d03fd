/*
 * Tests the date and time wheel dialog: it starts on the given calendar, keeps the day wheel to
 * the length of the chosen month and year, and reports the picked date on OK. date joins the day,
 * year, hour and minute items as shown with the month wheel's index, which is zero-based like
 * Calendar months.
 */
package com.evritor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.evritor.photogirdcollage.R;
import com.evritor.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class Dialog_TimeTest {

	private Calendar picked;
	private Dialog_Time dialog;

	private void open(Calendar calendar) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		dialog = new Dialog_Time(activity, calendar, new Dialog_Time.ReadyListener() {
			public void onDateSet(Calendar c) { picked = c; }
		});
		dialog.show();
	}

	private WheelView wheel(int id) {
		return (WheelView) dialog.findViewById(id);
	}

	private String shown(int id) {
		return wheel(id).getViewAdapter().getItemText(wheel(id).getCurrentItem()).toString();
	}

	/**
	 * The month is the raw index, so July prints as 6.
	 */
	private String date() {
		return shown(R.id.wday) + " " + wheel(R.id.wmouth).getCurrentItem() + " " + shown(R.id.wyear)
				+ " " + shown(R.id.wHours) + ":" + shown(R.id.wMinute);
	}

	@Test
	public void startsAtTheGivenDateAndOkReportsThePickedOne() {
		open(new GregorianCalendar(2019, 6, 14, 9, 30));
		assertEquals("14 6 2019 9:30", date());

		// Starting from 2019, year index 21 is 2020, month index 2 is March and day index 4 is the
		// 5th; the hour index equals the hour, minutes stay 30 and seconds are zero.
		wheel(R.id.wyear).setCurrentItem(21);
		wheel(R.id.wmouth).setCurrentItem(2);
		wheel(R.id.wday).setCurrentItem(4);
		wheel(R.id.wHours).setCurrentItem(23);
		dialog.findViewById(R.id.btnOk).performClick();
		assertEquals(new GregorianCalendar(2020, 2, 5, 23, 30, 0), picked);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void dayWheelFollowsMonthLengthAndLeapYears() {
		// From January 31, moving to February of 2020 gives 29 days and pulls the day down to 29.
		open(new GregorianCalendar(2020, 0, 31));
		assertEquals(31, wheel(R.id.wday).getViewAdapter().getItemsCount());
		wheel(R.id.wmouth).setCurrentItem(1);
		assertEquals(29, wheel(R.id.wday).getViewAdapter().getItemsCount());
		assertEquals("29", shown(R.id.wday));
		// Here index 21 is 2021, not 2020 as in the test above, because the year wheel starts 20
		// years before the given year; 2021 is not a leap year, so 28 days.
		wheel(R.id.wyear).setCurrentItem(21);
		assertEquals(28, wheel(R.id.wday).getViewAdapter().getItemsCount());
		assertEquals("28", shown(R.id.wday));
		// Month index 3, April, gives 30 days.
		wheel(R.id.wmouth).setCurrentItem(3);
		assertEquals(30, wheel(R.id.wday).getViewAdapter().getItemsCount());
	}

	@Test
	public void todayRestoresTheGivenDate() {
		open(new GregorianCalendar(2019, 6, 14, 9, 30));
		// After every wheel is moved, btnToDay must return them to the calendar given at
		// construction, not to the clock's date.
		wheel(R.id.wyear).setCurrentItem(3);
		wheel(R.id.wmouth).setCurrentItem(1);
		wheel(R.id.wday).setCurrentItem(0);
		wheel(R.id.wHours).setCurrentItem(0);
		wheel(R.id.wMinute).setCurrentItem(0);
		dialog.findViewById(R.id.btnToDay).performClick();
		assertEquals("14 6 2019 9:30", date());
	}
}
