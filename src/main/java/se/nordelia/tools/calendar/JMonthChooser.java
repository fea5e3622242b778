package se.nordelia.tools.calendar;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

import com.toedter.calendar.JDayChooser;

import se.nordelia.tools.ui.AntiAliasing.AAComboBox;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.util.DaySchedule;
import se.nordelia.tools.util.ResourceManager;

/**
 * JMonthChooser is a GUI component that is used by JCalendar that make
 * it possible to change month when looking that the calendar. JMonthChooser
 * has a connection to a JDayChooser that it sends the current month to.
 *
 */
public class JMonthChooser extends AAComboBox
	implements ItemListener, ListCellRenderer {
	
	Color textSelectionColor;
	Color textNonSelectionColor;
	Color backgroundSelectionColor;
	Color backgroundNonSelectionColor;

	Calendar calendar;
	JLabel listLabel;
	Hashtable daySchedules;
	
	/** The current locale used */
	private Locale locale;
	
	/** The current month */
	private int month;
	
	/** The current year */
	private int year;

	/** Reference to the corresponding JDayChooser if choosing is enabled */
	private JDayChooser dayChooser;
	
	/**
	 * Constructs an initiated JMonthChooser
	 */
	public JMonthChooser() {
		
		textSelectionColor = UIManager.getColor("Tree.selectionForeground");
		textNonSelectionColor = UIManager.getColor("Tree.textForeground");
		backgroundSelectionColor = UIManager.getColor("Tree.selectionBackground");
		backgroundNonSelectionColor = UIManager.getColor("Tree.textBackground");
		calendar = Calendar.getInstance();
		listLabel = new AALabel();
		daySchedules = new Hashtable();
		
		addItemListener(this);
		// Month changes are forwarded only after setDayChooser has been called.
		dayChooser = null;
		
		locale = ResourceManager.getLocale();
		// Runs while month is still 0, so January is selected first.
		initNames();
		
		// Month is set before year, and while dayChooser is null, so this first month is not
		// forwarded anywhere.
		setMonth(Calendar.getInstance().get(Calendar.MONTH));
		setYear(Calendar.getInstance().get(Calendar.YEAR));
		
		setRenderer(this);

	}

	/**
	 * Main method for testing purpose
	 */
	public static void main(String[] s) {
		// The month names follow ResourceManager's locale, here the platform's default
		ResourceManager.initialize("", "");
		// Create a frame
		JFrame frame = new JFrame("MonthChooser");
		// Add a JMonthChooser
		frame.getContentPane().add(new JMonthChooser());
		// Display the frame
		frame.pack();
		frame.setVisible(true);
	}
	
	/**
	 * Sets up the names of the months depending on the
	 * current locale.
	 */
	public void initNames() {
		
		// Use the date format symbols for the current locale
		DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(locale);
		
		// Use the first 12 month names
		String[] monthNames = dateFormatSymbols.getMonths();
		
		// Not listening while the list is rebuilt, since selecting the first added item would
		// set the month to January
		removeItemListener(this);
		
		// Remove existing entries
		if (this.getItemCount()==12) {
			// Items are cleared only when exactly 12 are present, so a rerun for a new locale
			// replaces the names. Any other count is kept, and the 12 names are appended after it.
			removeAllItems();
		}
		
		// Add the names of the months to this JComboBox
		for (int i=0; i<12; i++) {
			// getMonths returns 13 entries, the last empty for Gregorian calendars, so only
			// indexes 0 to 11 are added.
			addItem(monthNames[i]);
		}
		addItemListener(this);
		
		// Must set the selection here
		setSelectedIndex(month);
	}
	
	/**
	 * Sets the day schedules that this component uses to display dates.
	 *
	 * @param daySchedules The day schedules, keyed by DayKey.
	 */
	public void setDaySchedules(Hashtable daySchedules) {
		this.daySchedules = daySchedules;
	}

	/**
	 * Handler for changed month.
	 */
	public void itemStateChanged(ItemEvent iEvt) {
		// Fires on both deselect and select. Index -1, seen while items are removed, is skipped.
		// Passing false keeps this from setting the selection again.
		int index = getSelectedIndex();
		if (index>=0) {
			setMonth(index,false);
		}
	}
	
	/**
	 * Private method that does the actual work when
	 * the month is set using a parameter.
	 *
	 * @param newMonth The month to set (0 - 11)
	 * @param select Select corresponding item in the
	 *               JComboBox
	 */
	private void setMonth(int newMonth, boolean select) {
		// Always forwarded to the day chooser, but the "month" property change fires only when the
		// old and new values differ.
		int oldMonth = month;
		month = newMonth;
		if (select) {
			setSelectedIndex(month);
		}
		if (dayChooser!=null) {
			dayChooser.setMonth(month);
		}
		firePropertyChange("month", oldMonth, month);
	}
	
	/**
	 * Sets the current year, used when rendering the month list.
	 *
	 * @param newYear The new year.
	 */
	public void setYear(int newYear) {
		// Save the new year
		year = newYear;
		// Repaint the component
		repaint();
	}
	
	/**
	 * Returns the current month as a int between 0 and 11.
	 *
	 * @return The current month as a int between 0 and 11.
	 */
	public int getMonth() {
		return month;
	}
	
	/**
	 * Sets the current month as a int between 0 and 11. The month will be updated
	 * and the JComboBox selection will be updated.
	 *
	 * @param newMonth The new month.
	 */
	public void setMonth(int newMonth) {
		setMonth(newMonth,true);
	}
	
	/**
	 * Sets the JDayChooser that this JMonthChooser handles
	 *
	 * @param dayChooser The JDayChooser reference
	 */
	public void setDayChooser(JDayChooser dayChooser) {
		this.dayChooser = dayChooser;
	}

	/**
	 * Returns the current locale used for names of months
	 *
	 * @return The current Locale
	 */
	public Locale getLocale() {
		return locale;
	}
	
	/**
	 * Sets the current locale used by this month chooser
	 * and reloads the names of the months.
	 *
	 * @param l The new locale.
	 */
	public void setLocale(Locale l) {
		// Any exception from initNames is swallowed, and the locale field has already changed by
		// then.
		try {
			locale = l;
			initNames();
		}
		catch (Exception e) {
			// Silent catch
		}
	}
	
	/**
	 * Renderer for JComboBox list. Changes the background color on
	 * the months that contain a day schedule.
	 */
	public Component getListCellRendererComponent(JList list,
	                                              Object value,
												  int index,
												  boolean selected,
												  boolean hasFocus) {	
		
		// Check all active day schedules and compare the month
		// with the current one.
		Enumeration enumerateKeys = daySchedules.keys();
		// Scans every schedule for each cell, in Hashtable order, and the first one in this year
		// and month wins. Keys must be DayKey and values DaySchedule, and the table must not be
		// null.
		while (enumerateKeys.hasMoreElements()) {
			DayKey dayKey = (DayKey)enumerateKeys.nextElement();
			DaySchedule daySchedule = (DaySchedule)daySchedules.get(dayKey);
			// Calculate the date
			Date date = dayKey.getCalendar().getTime();
			// Goes through a Date into the shared calendar, so a key whose day falls past the
			// year's end counts toward the next year's month.
			calendar.setTime(date);
			
			// Current month?
			if ( calendar.get(Calendar.YEAR)==year &&
				 calendar.get(Calendar.MONTH)==index ) {
				if (selected) {
					listLabel.setOpaque(true);
					listLabel.setBackground(backgroundSelectionColor);
				} else {
					listLabel.setOpaque(true);
					listLabel.setBackground(daySchedule.getDeviantColor());
				}
				// A month with a schedule always gets the selection text colour, even when
				// unselected.
				listLabel.setForeground(textSelectionColor);
				listLabel.setText(value.toString());
				return listLabel;
			}
		}
		
		// Standard look and feel for everything else
		if (selected) {
			listLabel.setOpaque(true);
			listLabel.setBackground(backgroundSelectionColor);
			listLabel.setForeground(textSelectionColor);
		} else {
			// Plain unselected months are not opaque, so the background set here does not show.
			listLabel.setOpaque(false);
			listLabel.setBackground(backgroundNonSelectionColor);
			listLabel.setForeground(textNonSelectionColor);
		}
			listLabel.setText(value.toString());
			
			return listLabel;
	}
}
