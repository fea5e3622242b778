package se.nordelia.tools.util;

import java.awt.Color;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

import se.nordelia.tools.util.log.Log;

/**
 * Holds the TimePeriod entries of one day, in order; elements are cast to TimePeriod when read.
 */
public class DaySchedule extends Vector implements Serializable {
	
	public static final int DEVIANT_TYPE_EXCEPTION         = 1;	// pink
	public static final int DEVIANT_TYPE_CAMPAIGN          = 2;	// violet

	// Hashtable - deviant type to Color
	public static Hashtable deviantColors = new Hashtable();
	static {
		deviantColors.put(new Integer(DEVIANT_TYPE_EXCEPTION),			new Color(230, 140, 158));
		deviantColors.put(new Integer(DEVIANT_TYPE_CAMPAIGN), 			new Color(158, 140, 230));
		// Key 3 has both bits set and gives the color for a day that is both exception and
		// campaign.
		deviantColors.put(new Integer(DEVIANT_TYPE_CAMPAIGN + DEVIANT_TYPE_EXCEPTION), new Color(230, 140, 230));
	}

	int day = -1;
	// true if this day has been marked as deviant, false otherwise.
	boolean isDeviant = false;
	/* bit mask of DEVIANT_TYPE_* values, used for getting the deviant color */
	int deviantType = 0;

	
	public DaySchedule(int day) {
		super();
		this.day = day;
	}

	/**
	 * A copy holding the same time periods and day as the given DaySchedule.
	 */
	public DaySchedule(DaySchedule daySchedule) {
		// Copies the same TimePeriod references and the day. The deviant flag and type are not
		// copied, so the copy starts non-deviant.
		super(daySchedule);
		day = daySchedule.getDay();
	};

	/**
	 * True when every period here is also in the given schedule. Extra periods there are ignored,
	 * and an empty day always returns true.
	 */
	public boolean compare(DaySchedule daySchedule) {
		for (int i = 0; i < this.size(); i++)
			if (daySchedule.contains(this.elementAt(i)) == false)
				return false;
		return true;
	}

	public int getDay() {
		return day;
	}
	public int getTotalTimeInMins() {
		int totalTimeInMins = 0;
		
		for (int i = 0; i < size(); i ++)
			totalTimeInMins += ((TimePeriod)(elementAt(i))).getTimeInMins();
			
		return totalTimeInMins;
	}

	/**
	 * Places up to <i>numberOfCallbacks</i> callbacks in the time periods of this day, starting at
	 * <i>startCalendar</i>, with <i>interval</i> between each callback.
	 * 
	 * @return A Vector of the placed invokation times.
	 */
	public Vector placeCallbacks(int interval, Calendar startCalendar, int numberOfCallbacks) {
		// Keeps an existing exception bit and adds the campaign bit, giving type 2, or 3 when the
		// exception bit was set.
		setDeviant(true, (isDeviantException() ? DEVIANT_TYPE_EXCEPTION : 0) + DEVIANT_TYPE_CAMPAIGN);
		
		Vector returnVector = new Vector();
		Vector tempVector = null;

		for (int i = 0; i < size(); i++) {
			tempVector = ((TimePeriod)elementAt(i)).placeCallbacks(interval, startCalendar, numberOfCallbacks);
			// Later periods are offered only the callbacks still left: asked for 5 with 2 placed
			// in the first period, the next period is asked for 3.
			numberOfCallbacks -= tempVector.size();
			for (int j = 0; j < tempVector.size(); j++) {
				returnVector.addElement(tempVector.elementAt(j));
			}

			Log.writeTrace("*** DaySchedule.placeCallbacks " + returnVector);
		}

		return returnVector;
	}	
	
	/**
	 * Places up to <i>numberOfCallbacks</i> callbacks in the time periods of this day, starting at
	 * <i>startCalendar</i>, with <i>interval</i> between each callback.
	 * 
	 * @return A Vector of the placed invokation times.
	 */
	public Vector placeCallbacks(double interval, Calendar startCalendar, int numberOfCallbacks) {
		setDeviant(true, (isDeviantException() ? DEVIANT_TYPE_EXCEPTION : 0) + DEVIANT_TYPE_CAMPAIGN);
		
		Vector returnVector = new Vector();
		Vector tempVector = null;

		for (int i = 0; i < size(); i++) {
			tempVector = ((TimePeriod)elementAt(i)).placeCallbacks(interval, startCalendar, numberOfCallbacks);
			numberOfCallbacks -= tempVector.size();
			for (int j = 0; j < tempVector.size(); j++) {
				returnVector.addElement(tempVector.elementAt(j));
			}

			Log.writeTrace("*** DaySchedule.placeCallbacks " + returnVector);
		}

		return returnVector;
	}	
	
	/**
	 * Places a set of callbacks, starting at <i>startCalendar</i>.
	 * 
	 * @return The number of callbacks that there was space for.
	 */
	public int placeActualCallbacks(Calendar startCalendar, Vector callbacks) {
		setDeviant(true, (isDeviantException() ? DEVIANT_TYPE_EXCEPTION : 0) + DEVIANT_TYPE_CAMPAIGN);

		// Works on a deep copy so the caller's vector is left as given.
		Vector tempCallbacks = (Vector)ObjectCloner.deepCopy(callbacks);
		Vector tempVector = new Vector();
		int numberOfPlaced = 0;
		int totalNumberOfPlaced = 0;
		
		for (int i = 0; i < size(); i++) {
			numberOfPlaced = ((TimePeriod)elementAt(i)).placeActualCallbacks(startCalendar, tempCallbacks);
			
			// Drops as many callbacks as this period placed from the front, so the next period
			// starts with the rest.
			for (int j = 0; j < numberOfPlaced; j++)
				tempCallbacks.removeElementAt(0);
			totalNumberOfPlaced += numberOfPlaced;
		}
		return totalNumberOfPlaced;
	}

	public void setDeviant(boolean isDeviant, int deviantType) {
		this.deviantType = deviantType;
		this.isDeviant = isDeviant;
	}

	/** 
	 * True if the exception bit is set in the deviant type.
	 */
	public boolean isDeviantException() {
		return (deviantType & DEVIANT_TYPE_EXCEPTION) > 0;
	}
	public boolean isDeviantCampaign() {
		return (deviantType & DEVIANT_TYPE_CAMPAIGN) > 0;
	}
	private int getDeviantType() {
		return deviantType;
	}
	
	/**
	 * The color for the current deviant type, or null if there is none.
	 */
	public Color getDeviantColor() {		
		// Null when the type is 0 or any value other than 1, 2 or 3.
		return (Color)deviantColors.get(new Integer(deviantType));
	}
	public Color getExceptionColor() {
		return (Color)deviantColors.get(new Integer(DEVIANT_TYPE_EXCEPTION));
	}
	
	
	public boolean isDeviant() {
		return isDeviant;
	}
	
	public String toString() {
		String string = "[dayschedule: day : " + getDay() + " timeperiods : " + super.toString();
		return string;
	}
}
