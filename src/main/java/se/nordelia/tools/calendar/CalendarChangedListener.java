/*
 * Receives a CalendarChangedEvent from CalendarDialog for each change of the picked calendar.
 */
package se.nordelia.tools.calendar;

import java.util.EventListener;

public interface CalendarChangedListener extends EventListener
{
	public void calendarChanged(CalendarChangedEvent event);
}
