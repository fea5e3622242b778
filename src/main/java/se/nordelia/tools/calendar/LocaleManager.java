package se.nordelia.tools.calendar;

import java.util.Locale;

/**
 *
 * LocaleManager is used by calendar components to determine which locale
 * it should use when displaying a calendar.
 *
 * @see JCalendar
 * @see Locale
 *
 */
public class LocaleManager {
	
	/** Default locale */
	private Locale currentLocale = new Locale("sv","SE");
	
	/** The object returned by the getInstance() method */
	private static LocaleManager thisObj = null;
	
	/**
	 * The locale manager has a most one instance
	 */
	private LocaleManager() {
	}
	
	/**
	 * Method that returns the only instance of the
	 * LocaleManager class. This is the preferred way
	 * to get a reference to a LocaleManager.
	 *
	 * @return The object reference to the LocaleManager instance.
	 */
	public static LocaleManager getInstance() {
		// Created on the first call; every later call returns that same object.
		if (thisObj==null) {
			// Create this corresponding object
			thisObj = new LocaleManager();
		}
		
		// Return object reference
		return thisObj;
	}
	
	/**
	 * Returns the current Locale used by the calendar.
	 *
	 * @return The current Locale
	 */
	public Locale getLocale() {
		// Nothing in this class changes the field, so this is always the Swedish locale.
		return currentLocale;
	}
}
