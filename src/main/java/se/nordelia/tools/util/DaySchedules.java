/*
 * Maps day keys to DaySchedule entries and answers questions over a span of days. Each range
 * method clones the start calendar, steps it forward one day at a time until Utilities.isDayAfter
 * reports it past the stop calendar, and delegates to that day's DaySchedule, skipping days with
 * no entry. The callback methods carry the remaining count or the unplaced callbacks into the next
 * day, so earlier days fill first.
 */
package se.nordelia.tools.util;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import se.nordelia.tools.calendar.DayKey;
import se.nordelia.tools.util.log.Log;

/**
 * Values are expected to be DaySchedule objects; the methods here cast them and would throw
 * ClassCastException on anything else.
 */
public class DaySchedules extends Hashtable {
	
	public DaySchedules() {
		super();
	}

	/**
	 * Copies the mappings only; the DaySchedule values are shared with the given table, so marking
	 * or changing a day affects both.
	 */
	public DaySchedules(Hashtable hashtable) {
		super(hashtable);
	}

	public int getTimeInMins() {
		int totalTimeInMins = 0;
		DaySchedule daySchedule = null;
		Enumeration elements = elements();
		
		while (elements.hasMoreElements()) {
			daySchedule = (DaySchedule)elements.nextElement();
			totalTimeInMins += ((DaySchedule)daySchedule).getTotalTimeInMins();
		}
		return totalTimeInMins;
	}

	/**
	 * Builds a temporary table holding only the days in range that have an entry, then sums them
	 * with getTimeInMins; this table is left unchanged.
	 */
	public int getTimeInMinsForInterval(Calendar start, Calendar stop)
	{
		DaySchedules interval = new DaySchedules();
		
		DayKey key = null;
		
		// For each day in interval fill in DaySchedules
		Calendar tempCalendar = (Calendar)start.clone();
		while (!Utilities.isDayAfter(tempCalendar, stop))
		{
			key = Utilities.dayKeyFromCalendar(tempCalendar);
			if (get(key) != null)
				interval.put(key, get(key));
			tempCalendar.add(Calendar.DAY_OF_YEAR, 1);
		}
		return interval.getTimeInMins();
	}
	
		
	/**
	 * Visiting a day with an entry also marks it deviant with the campaign bit through
	 * DaySchedule.placeCallbacks, even when that day places nothing.
	 */
	public Vector placeCallbacks(
		int interval, 
		Calendar startCalendar, 
		Calendar stopCalendar, 
		int numberOfCallbacks) {
		
		Log.writeTrace("*** DaySchedules.placeCallbacks startCalendar = " + Utilities.getDateTimeAsString(startCalendar.getTime()) + ", stopCalendar = " + Utilities.getDateTimeAsString(stopCalendar.getTime()) + ", numberOfCallbacks = " + numberOfCallbacks);
		
		Calendar tempCalendar = (Calendar)startCalendar.clone();
		Vector invokationTimes = new Vector();
		Vector tempInvokationTimes = null;
		DayKey key = null;
		DaySchedule daySchedule = null;
		
		
		Log.writeTrace("*** DaySchedules.placeCallbacks tempCalendar = " + Utilities.getDateTimeAsString(tempCalendar.getTime()));
		// For each day in interval place callbacks
		while (!Utilities.isDayAfter(tempCalendar, stopCalendar)) {
			Log.writeTrace("*** DaySchedules.placeCallbacks tempCalendar = " + Utilities.getDateTimeAsString(tempCalendar.getTime()));

			key = Utilities.dayKeyFromCalendar(tempCalendar);
			// A day without an entry places nothing.
			daySchedule = (DaySchedule)get(key);
			// Each day gets its own deep copy of the walking calendar, so whatever the placement
			// does to that copy cannot shift the day-by-day walk.
			tempInvokationTimes = daySchedule == null ? new Vector() : daySchedule.placeCallbacks(interval, (Calendar)ObjectCloner.deepCopy(tempCalendar), numberOfCallbacks);
			// Only what was placed is subtracted: asking for 5 with 3 placed on the first day
			// leaves 2 for the next.
			numberOfCallbacks -= tempInvokationTimes.size();
			invokationTimes.addAll(tempInvokationTimes);


			tempCalendar.add(Calendar.DAY_OF_YEAR, 1);

			Log.writeTrace("*** DaySchedules.placeCallbacks invocationTimes = " + invokationTimes);
		}
		return invokationTimes;
	}


	/**
	 * Same walk as the int overload, with the fractional interval passed through to DaySchedule's
	 * double overload.
	 */
	public Vector placeCallbacks(
		double interval, 
		Calendar startCalendar, 
		Calendar stopCalendar, 
		int numberOfCallbacks) {
		
		Log.writeTrace("*** DaySchedules.placeCallbacks startCalendar = " + Utilities.getDateTimeAsString(startCalendar.getTime()) + ", stopCalendar = " + Utilities.getDateTimeAsString(stopCalendar.getTime()) + ", numberOfCallbacks = " + numberOfCallbacks);
		
		Calendar tempCalendar = (Calendar)startCalendar.clone();
		Vector invokationTimes = new Vector();
		Vector tempInvokationTimes = null;
		DayKey key = null;
		DaySchedule daySchedule = null;
		
		
		Log.writeTrace("*** DaySchedules.placeCallbacks tempCalendar = " + Utilities.getDateTimeAsString(tempCalendar.getTime()));
		// For each day in interval place callbacks
		while (!Utilities.isDayAfter(tempCalendar, stopCalendar)) {
			Log.writeTrace("*** DaySchedules.placeCallbacks tempCalendar = " + Utilities.getDateTimeAsString(tempCalendar.getTime()));

			key = Utilities.dayKeyFromCalendar(tempCalendar);
			daySchedule = (DaySchedule)get(key);
			tempInvokationTimes = daySchedule == null ? new Vector() : daySchedule.placeCallbacks(interval, (Calendar)ObjectCloner.deepCopy(tempCalendar), numberOfCallbacks);
			numberOfCallbacks -= tempInvokationTimes.size();
			invokationTimes.addAll(tempInvokationTimes);


			tempCalendar.add(Calendar.DAY_OF_YEAR, 1);

			Log.writeTrace("*** DaySchedules.placeCallbacks invocationTimes = " + invokationTimes);
		}
		return invokationTimes;
	}	

	/**
	 * Works on a deep copy of callbacks, so the caller's Vector keeps all its entries; the result
	 * is the total placed over all days.
	 */
	public int placeActualCallbacks(
		Calendar startCalendar, 
		Calendar stopCalendar,
		Vector callbacks) {
		
		Calendar tempCalendar = (Calendar)startCalendar.clone();
		Vector tempCallbacks = (Vector)ObjectCloner.deepCopy(callbacks);
		Vector invokationTimes = new Vector();
		Vector tempInvokationTimes = null;
		DayKey key = null;
		DaySchedule daySchedule = null;
		int numberOfPlaced = 0;
		int totalNumberOfPlaced = 0;
		
		// For each day in interval place the callbacks
		while (!Utilities.isDayAfter(tempCalendar, stopCalendar)) {
			key = Utilities.dayKeyFromCalendar(tempCalendar);
			daySchedule = (DaySchedule)get(key);
			// As in placeCallbacks, a day without an entry places nothing.
			numberOfPlaced = daySchedule == null ? 0 : daySchedule.placeActualCallbacks((Calendar)tempCalendar, tempCallbacks);
			
			// DaySchedule.placeActualCallbacks places from its own deep copy, so the placed ones
			// must be dropped from the front here or the next day would be offered them again.
			// With 4 callbacks and 1 placed, the next day starts at the second.
			for (int i = 0; i < numberOfPlaced; i++)
				tempCallbacks.removeElementAt(0);
			totalNumberOfPlaced += numberOfPlaced;

			tempCalendar.add(Calendar.DAY_OF_YEAR, 1);
		}
		return totalNumberOfPlaced;
	}

}
