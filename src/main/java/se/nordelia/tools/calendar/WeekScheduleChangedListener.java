/*
 * Callback receiving a WeekScheduleChangedEvent, whose day is -1 when it was built without one.
 */
package se.nordelia.tools.calendar;

import java.util.EventListener;

public interface WeekScheduleChangedListener extends EventListener
{
	public void weekScheduleChanged(WeekScheduleChangedEvent event);
}
