/*
 * Source-only event that CalendarDialog fires when its JCalendar's calendar property changes.
 */
package se.nordelia.tools.calendar;

import java.util.EventObject;

public class CalendarChangedEvent extends EventObject
{
	public CalendarChangedEvent(Object source)
	{
		super(source);
	}
}
