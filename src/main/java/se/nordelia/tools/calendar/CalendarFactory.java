package se.nordelia.tools.calendar;

import java.util.Calendar;
import java.util.Locale;

/**
 *
 * Performs and returns correct calendar instances.
 *
 */
public class CalendarFactory
{
	/**
	 * Returns a properly set up calendar.
	 */
	public static Calendar create()
	{
		Calendar calendar;
		// Uses the Swedish locale whatever the JVM default is.
		calendar = Calendar.getInstance(new Locale("sv", "SE"));
		// Set monday as start day of week
		calendar.setFirstDayOfWeek(Calendar.MONDAY);
		return calendar;
	}
}
