/*
 * Shows a JCalendar date picker in a dialog with Ok and Cancel buttons; the caller seeds it with
 * setCalendar and reads getCalendar after the dialog closes. Ok copies the picker's calendar into
 * the result before disposing, while Cancel disposes and keeps the last value given to
 * setCalendar, or null if none was given. Each change of the picker's calendar property is relayed
 * as a CalendarChangedEvent to listeners kept in a copy-on-write Vector.
 */
package se.nordelia.tools.calendar;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

import com.toedter.calendar.JCalendar;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.BasicDialog;

public class CalendarDialog extends BasicDialog
{
	private static final Dimension size = new Dimension(350, 300);

	JCalendar jCalendar1 = new JCalendar();
	JPanel jPanel1 = new JPanel();
	JButton okButton = new AAButton();
	JButton cancelButton = new AAButton();

	private Calendar calendar = null;

	public CalendarDialog()
	{
		super();
		try
		{
			// Layout errors are only printed, so the constructor still returns a dialog that may
			// be partly built.
			jbInit();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception
	{
		okButton.setText("Ok");
		okButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				okButton_actionPerformed(e);
			}
		});
		cancelButton.setText("Cancel");
		cancelButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				cancelButton_actionPerformed(e);
			}
		});
		jCalendar1.addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				jCalendar1_propertyChange(e);
			}
		});
		getContentPane().add(jCalendar1, BorderLayout.CENTER);
		getContentPane().add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(okButton, null);
		jPanel1.add(cancelButton, null);
		setSize(size);
	}

	public Calendar getCalendar()
	{
		return calendar;
	}

	public void setCalendar(Calendar cal)
	{
		calendar = cal;
		jCalendar1.setCalendar(calendar);
	}

	void okButton_actionPerformed(ActionEvent e)
	{
		// This is the value getCalendar returns once the dialog is gone.
		calendar = jCalendar1.getCalendar();
		dispose();
	}

	void cancelButton_actionPerformed(ActionEvent e)
	{
		dispose();
	}

	void jCalendar1_propertyChange(PropertyChangeEvent e)
	{
		// Other picker properties are ignored, so listeners hear only about changes to the
		// calendar itself.
		if ("calendar".equals(e.getPropertyName()))
			fireCalendarChanged(new CalendarChangedEvent(this));
	}

	/** Registered listeners */
	private transient Vector calendarChangedListeners;
		/** Remove a CalendarChangedListener listener */
		public synchronized void removeCalendarChangedListener(CalendarChangedListener l) {
			if ( calendarChangedListeners != null && calendarChangedListeners.contains(l)) {
				// Both add and remove swap in a modified clone instead of editing the Vector in
				// place, so a fire already looping keeps an unchanging list; removing an absent
				// listener does nothing.
				Vector v = (Vector) calendarChangedListeners.clone();
				v.removeElement(l);
				calendarChangedListeners = v;
			}
		}
		
		/** Add a CalendarChangedListener listener */
		public synchronized void addCalendarChangedListener(CalendarChangedListener l) {
		Vector v = calendarChangedListeners == null ? new Vector(2) : (Vector) calendarChangedListeners.clone();
		// A listener added twice is stored once.
		if (!v.contains(l)) {
			v.addElement(l);
			calendarChangedListeners = v;
		}
	}

	/** Fire a CalendarChangedEvent*/
	protected void fireCalendarChanged(CalendarChangedEvent e) {
		if (calendarChangedListeners != null) {
			// The unsynchronized fire reads the current reference once, and later adds or removes
			// replace the field without touching this copy.
			Vector listeners = calendarChangedListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
				((CalendarChangedListener) listeners.elementAt(i)).calendarChanged(e);
		}
	}

}
