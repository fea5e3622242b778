/*
 * Callback interface receiving a UseStandardWeekEvent through its single method.
 */
package se.nordelia.tools.calendar;

import java.util.EventListener;

public interface UseStandardWeekListener extends EventListener
{
	public void useStandardWeek(UseStandardWeekEvent event);
}
