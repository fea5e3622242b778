package se.nordelia.tools.calendar;

import java.awt.BorderLayout;

import javax.swing.JComponent;

public class JCalendarComponent extends JComponent
{
	public JCalendarComponent()
	{
		// Wraps a new JCalendar in a plain JComponent that it fills.
		setLayout(new BorderLayout());
		add(new com.toedter.calendar.JCalendar());
	}
}
