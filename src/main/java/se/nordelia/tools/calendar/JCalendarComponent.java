package se.nordelia.tools.calendar;

import javax.swing.JComponent;

public class JCalendarComponent extends JComponent
{
	public JCalendarComponent()
	{
		// Wraps a new JCalendar in a plain JComponent; no layout manager is set here.
		add(new com.toedter.calendar.JCalendar());
	}
}
