/*
 * Date helpers built on one shared SimpleDateFormat with a day-level pattern. daysBetween formats
 * both times with that pattern and parses them back to drop the time of day. It then counts
 * calendar days by stepping the older date forward one day at a time. getHour reads the hour of
 * day of a millisecond time in the default time zone.
 */
package com.cyvelix.bubblegame;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.anddev.andengine.ext.AndLog;

public class DateUtil {
	
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

	public static int daysBetween(final long pLatest, final long pOldest) {
		int count = -1;
		final Calendar latestCalendar = Calendar.getInstance();
		Calendar oldestCalendar = Calendar.getInstance();
		latestCalendar.setTimeInMillis(pLatest);
		oldestCalendar.setTimeInMillis(pOldest);
		
		try {
			AndLog.debug("DateUtil", "get day count ... begin parse");
			// If parsing throws, the calendars keep the full times set above, so the day count
			// then also depends on the time of day.
			latestCalendar.setTime(dateFormat.parse(formatDate(pLatest)));
			oldestCalendar .setTime(dateFormat.parse(formatDate(pOldest)));
		} catch (ParseException e) {
			e.printStackTrace();
			AndLog.debug("DateUtil", "get day count ... exception");
		}
		
		int day = 0;
		// An older date after the latest gives -1, and the same day gives 0. Midnight of the 1st
		// against midnight of the 4th loops three times and gives 3.
		if (latestCalendar.before(oldestCalendar)) {
			count = -1;
		}
		else{
			while (latestCalendar.after(oldestCalendar)) {
				day++;
				oldestCalendar .add(Calendar.DAY_OF_YEAR, 1);
			}
			count = day;
		}
		AndLog.debug("DateUtil", "get day count ... day count is " + count);
		return count;
	}
	
	public static String formatDate(long pTimeMills){
		return dateFormat.format(Long.valueOf(pTimeMills));
	}
	
	public static int getHour(long pTimeMills){
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(pTimeMills);
		int result = calendar.get(Calendar.HOUR_OF_DAY);
		if(AndLog.enabled){AndLog.debug("DateUtil", "get hour ... hour is " + result);}
		return result;
	}
}
