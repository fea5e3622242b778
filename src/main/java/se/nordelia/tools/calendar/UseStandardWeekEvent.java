/*
 * Source-only event passed to UseStandardWeekListener.useStandardWeek, carrying no further data.
 */
package se.nordelia.tools.calendar;

import java.util.EventObject;

public class UseStandardWeekEvent extends EventObject
{
	public UseStandardWeekEvent(Object source)
	{
		super(source);
	}
}
