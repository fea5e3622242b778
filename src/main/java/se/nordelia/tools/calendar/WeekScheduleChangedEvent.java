/*
 * Event with a source and a day; the one-argument constructor stores -1 as the day.
 */
package se.nordelia.tools.calendar;

import java.util.EventObject;

public class WeekScheduleChangedEvent extends EventObject
{
	int day;

	public WeekScheduleChangedEvent(Object source, int day)
	{
		super(source);
		this.day = day;
	}

	public WeekScheduleChangedEvent(Object source)
	{
		this(source, -1);
	}

	public int getDay()
	{
		return day;
	}
}
