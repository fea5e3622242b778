package se.nordelia.tools.calendar;

import java.io.Serializable;
import java.util.Calendar;

/**
 * DayKey is a class for generating keys for mapping day schedules in a Hashtable.
 */
public class DayKey implements Serializable {
	
	/** The year */
	int year;
	
	/** The day in the year (1-366) */
	int day;
	
	/**
	 * Creates a new DayKey based on a year and a day in that year 
	 * (1-366). The constructor will not try any parameter check.
	 *
	 * @param year The year
	 * @param day The day in the year (1-366)
	 */
	public DayKey(int year, int day) {
		this.year = year;
		this.day = day;
	}
	
	/**
	 * Returns the year.
	 *
	 * @return The year
	 */
	public int getYear() {
		return year;
	}
	
	/**
	 * Returns the day in the year (1-366)
	 *
	 * @return The day in the year
	 */
	public int getDay() {
		return day;
	}
	
	/**
	 * Generates a hash code for this DayKey by concating year and day to
	 * an integer.
	 *
	 * @return The generated hash code.
	 */
	public int hashCode() {
		// The best is to concat year and day values
		String hashString = ""+year+day;
		// Joins the decimal digits: year 2017, day 5 gives 20175 and day 45 gives 201745. Year
		// 201, day 75 also gives 20175, so equals must separate them. A negative day, or digits
		// beyond the int range, make parseInt throw NumberFormatException.
		int hashCode = Integer.parseInt(hashString);
		return hashCode;
	}
	
	/**
	 * Tests if this DayKey is equal to an object.
	 *
	 * @param object The object to check equality with.
	 * @return <code>true</code> - When this DayKey is equal to the object,
	 *         <code>false</code> - otherwise.
	 */
	public boolean equals(Object object) {
		// Check instance type
		if (object instanceof DayKey) {
			DayKey dayKey = (DayKey)object;
			// Check data equality
			if (year==dayKey.year && day==dayKey.day) {
				return true;
			}
		}
		
		// Return false for everything else
		return false;
	}
	
	/**
	 * Returns a calendar for the day represented by this DayKey
	 *
	 * @return The new calendar pointing out the day that
	 *         this DayKey represents.
	 */
	public Calendar getCalendar() {
		// Starts from the current time in the default zone, so the time of day comes from the
		// clock. Calendar is lenient by default: day 366 in a non-leap year rolls to January 1 of
		// the next year.
		Calendar tempCalendar = Calendar.getInstance();
		tempCalendar.set(Calendar.YEAR, getYear());
		tempCalendar.set(Calendar.DAY_OF_YEAR, getDay());
		return tempCalendar;
	}
	
	/**
	 * Returns a String representation of this DayKey.
	 *
	 * @return A String representation of this DayKey.
	 */
	public String toString() {
		return "[year="+year+", day="+day+"]";
	}
}
