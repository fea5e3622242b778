package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATextField;

/**
 * Text field with a scroll bar that steps the hour, minute or second under the caret. Its time of
 * day can be bounded by other instances attached as minimum or maximum.
 */
public class JSpinFieldTime extends AAPanel
implements CaretListener, AdjustmentListener, KeyListener,
PropertyChangeListener
{
	/**
	 * Static, so it is shared by every instance. Changing it affects only formats built
	 * afterwards.
	 */
	public static Locale locale = new Locale("sv", "SE");

	private Vector minValueJSpinFields; // Is a list of comps containing the min (left) value.
	private Vector maxValueJSpinFields; // Is a list of comps containing the max (right) value.

	private JTextField textField;
	private JScrollBar scrollBar;

	private int min;
	private int max = 86399;
	/**
	 * Start point for the scroll bar. At 2^30 - 1 it leaves room to move in both directions,
	 * because only the direction of each change is used.
	 */
	private int intValue = 1073741823;
	private int secs;
	private String value;
	private Date date = new Date(0L);  // base date of 1st january 1970
	private DateFormat dateFormat;
	private Calendar calendar = Calendar.getInstance();

	private transient Vector timeChangedListeners = new java.util.Vector();
	private boolean cycle = false;


	public JSpinFieldTime() {

		minValueJSpinFields = new java.util.Vector();
		maxValueJSpinFields = new java.util.Vector();

		// MEDIUM includes seconds, so the first arrow step acts on seconds while the caret sits at
		// the end of the text.
		dateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
		value = dateFormat.format(calendar.getTime());
        		setLayout(new BorderLayout());

		textField = new AATextField(value);
		textField.addCaretListener(this);
		textField.addKeyListener(this);
		textField.setPreferredSize(new Dimension(
				textField.getPreferredSize().width - 5,
				textField.getPreferredSize().height));
		add(textField, BorderLayout.CENTER);
		scrollBar = new JScrollBar();

		scrollBar.setPreferredSize(new Dimension(
				scrollBar.getPreferredSize().width, textField.getPreferredSize().height));

		// With the full int range and a visible amount of zero, the bar can keep moving either
		// way.
		scrollBar.setMinimum(Integer.MIN_VALUE);
		scrollBar.setMaximum(Integer.MAX_VALUE);

		scrollBar.setValue(intValue);
        		scrollBar.setVisibleAmount(0);

		scrollBar.addAdjustmentListener(this);

		add(scrollBar, BorderLayout.EAST);

        	textField.setCaretPosition(textField.getText().length());

       	}


	public JSpinFieldTime(Calendar calendar) {
		this();
		this.calendar = calendar;
		// Starts without seconds. setDisplaySecs(true) switches back.
		dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
		value = dateFormat.format(calendar.getTime());
		textField.setText(value);
	}
	public String getText() {
		return textField.getText();
	}
    	public void setText(String text) {
		textField.setText(text);
    	}

	public boolean isDisplaySecs() {
		// Compares against a freshly built MEDIUM format, so it is true only while the format
		// equals that one.
		DateFormat medium = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
		medium.setLenient(dateFormat.isLenient());
		if (dateFormat.equals(medium))
			return true;
		else
			return false;
	}
	/**
	 * The text is not reformatted here. The new format shows on the next setValue.
	 */
	public void setDisplaySecs(boolean displaySecs) {
		if (displaySecs)
			dateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
		else
			dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
	}

	/**
	 * Clears the time of day and then adds secs, so values past 86399 or below 0 roll into another
	 * day. For example, 3725 gives 01:02:05.
	 */
	public void setValueInSecs(int secs) {
		calendar.set(calendar.HOUR_OF_DAY, 0);
		calendar.set(calendar.MINUTE, 0);
		calendar.set(calendar.SECOND, 0);
		calendar.add(Calendar.SECOND, secs);
		setValue(dateFormat.format(calendar.getTime()));
	}
	public boolean getCycle() {
		return cycle;
	}
	public void setCycle(boolean value) {
		cycle = value;
	}

	public JTextField getTextField() {
		return textField;
	}

	public Calendar getCalendar(){
		return calendar;
	}
	public void setCalendar(Calendar calendar) {
		this.calendar = calendar;
		setValue(dateFormat.format(calendar.getTime()));
    	}
	/**
	 * Reads the shared static locale, not a per-component one.
	 */
	public Locale getLocale(){
		return locale;
	}
	public void setLocale(Locale locale){
		JSpinFieldTime.locale = locale;
	}
	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
			// The old value 1000000 is above any seconds-of-day value (at most 86399), so the
			// event is never dropped for equal old and new values. This is what attached fields
			// receive as their new bound.
			firePropertyChange("timeValue",1000000,getTimeInSecs());
		String oldValue = this.value;
		value = newValue;
		textField.setText(newValue);
		updateGui();
		// Reaches only the time-changed list, and carries the old and new text, not seconds.
		fireTimeChanged(new PropertyChangeEvent(this, "timeValue", oldValue, newValue));

	}
	public String getTimeAsString() {
	      return value;
	}
	public int getTimeInSecs() {
		int timeInSecs=0;
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int sec = calendar.get(Calendar.SECOND);
		// Ranges from 0 to 86399. For example, 14:30:15 gives 50400 + 1800 + 15 = 52215.
		timeInSecs = hour*3600+minute*60+sec;
		return timeInSecs;
	}
	public void attachMinValueSpinField(JSpinFieldTime spinField){

		// Add this component to a list of comps containing
        		// the min value (JSpinField at the left position).

		minValueJSpinFields.add(spinField);

		// Add ourselves as listener.  !Note that the spinField is
		// keeping references to everyone who is listening
		// to it (and in this case, that's us).

		spinField.addPropertyChangeListener(this);
	}
	public void attachMaxValueSpinField(JSpinFieldTime spinField){

		// Add this component to a list of comps containing
		// the max value (JSpinField at the right position).

		maxValueJSpinFields.add(spinField);

		// Listen to the other spinfield.
		// !Note that the spinField is keeping references to
		// everyone who is listening to it (& in this case, that's us).

		spinField.addPropertyChangeListener(this);
	}
	public int getMinimum() {
		return min;
	}
	public void setMinimum(int newMinimum) {
		min = newMinimum;
		updateGui();
	}
	public int getMaximum() {
		return max;
	}
	public void setMaximum(int newMaximum) {
		max = newMaximum;
		updateGui();
	}

	public void setFont(Font font) {
		// textField is null until this constructor's body runs. The check covers calls made before
		// then.
		if (textField != null) {
			textField.setFont(font);
		}
	}
	public void setForeground(Color fg) {
		if (textField != null) {
			textField.setForeground(fg);
		}
	}
	public Color getTextFieldForeground()
	{
		return textField.getForeground();
	}
    	public void keyReleased(KeyEvent e) {
	}
	public void keyPressed(KeyEvent e){
		int dayOfYear;
		Date beforeDate;
		int caretPosition;

		if (textField.isEditable()) {

			// Used to detect whether the change crossed into another day.
			dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

			// Used to restore the day when the change crossed midnight.
			beforeDate = calendar.getTime();

			// Store the position of the caret in the JTextField
			caretPosition = textField.getCaretPosition();

			if (e.getKeyCode() == e.VK_DOWN || e.getKeyCode() == e.VK_UP){

				// One hour, minute or second less, depending on the caret position
				if (e.getKeyCode() == e.VK_DOWN) {
					// Assumes an "HH:mm:ss" layout. Caret 0-2 is the hour and 3-5 the minute. In
					// "14:30:15" a caret at 4 steps minutes.
					if (caretPosition < 3)
                        			calendar.add(Calendar.HOUR_OF_DAY, -1);
					else if (caretPosition < 6)
                        			calendar.add(Calendar.MINUTE, -1);
					else
                        			calendar.add(Calendar.SECOND, -1);
				}

				// One hour, minute or second more
				else if (e.getKeyCode() == e.VK_UP) {
					if (caretPosition < 3)
                        			calendar.add(Calendar.HOUR_OF_DAY, 1);
					else if (caretPosition < 6)
                        			calendar.add(Calendar.MINUTE, 1);
					else
                        			calendar.add(Calendar.SECOND, 1);
				}

				// Crossed midnight without cycling: clamp to the same day.
				if (calendar.get(Calendar.DAY_OF_YEAR) != dayOfYear && !cycle) {

					// Moved forward past midnight, stay at 23:59:59.
					if (calendar.getTime().after(beforeDate)) {
						// Restores the original day before clamping, since add has already moved
						// the calendar into the next day.
						calendar.setTime(beforeDate);

						calendar.set(Calendar.HOUR_OF_DAY, 23);
						calendar.set(Calendar.MINUTE, 59);
						calendar.set(Calendar.SECOND, 59);
						setValue(dateFormat.format(calendar.getTime()));

						// setText moves the caret. The old position is restored only while it fits
						// the new text.
						if (textField.getText().length() >= caretPosition)
							textField.setCaretPosition(caretPosition);
					}else{
						calendar.setTime(beforeDate);
						calendar.set(Calendar.HOUR_OF_DAY, 0);
						calendar.set(Calendar.MINUTE, 0);
						calendar.set(Calendar.SECOND, 0);
						setValue(dateFormat.format(calendar.getTime()));
						if (textField.getText().length() >= caretPosition)
							textField.setCaretPosition(caretPosition);
					}

				}else{
					setValue(dateFormat.format(calendar.getTime()));
					if (textField.getText().length() >= caretPosition)
						textField.setCaretPosition(caretPosition);
				}

			// Any other key pressed
			}else{
					// Equal old and new values still reach listeners, since fireTimeChanged does
					// no filtering.
					fireTimeChanged(new PropertyChangeEvent(this, "timeValue", value, value));
			}
		}
    	}
	public void keyTyped(KeyEvent e){
	}
	public void updateGui() {
		secs = getTimeInSecs();
		// min starts at 0 and max at 86399, so until they are set every time of day shows black.
		if (secs >= min && secs <= max)
			textField.setForeground(Color.black);
		else
			textField.setForeground(Color.red);
		repaint();
	}
	// The caret is changing its position inside the textField object.
    	public void caretUpdate(CaretEvent e) {
		try {
			// Strict parsing rejects out-of-range fields such as 25:00 instead of rolling them
			// over.
			dateFormat.setLenient(false);
			// Runs on every caret move, typing included. Text that fails to parse leaves the
			// calendar and value unchanged and only turns the text red.
			date = dateFormat.parse(textField.getText());
			textField.setForeground(Color.black);
			calendar.setTime(date);
			value = textField.getText();
			secs = getTimeInSecs();
			if (secs < min || secs > max)
				textField.setForeground(Color.red);
			firePropertyChange("timeValue",1000000,getTimeInSecs());
		} catch (ParseException pe) {
			textField.setForeground(Color.red);
		} catch (Exception ex) {
			System.out.println(ex);
		}
    	}
	public void adjustmentValueChanged(AdjustmentEvent e) {
		int dayOfYear;
		Date beforeDate;
		int caretPosition;

		if (textField.isEditable()) {
			dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
			beforeDate = calendar.getTime();

			caretPosition = textField.getCaretPosition();

			// A growing value, from the bottom arrow of the vertical bar, steps time down. An
			// unchanged value leaves the time as it is.
			if (e.getValue() > intValue) {
				if (caretPosition < 3)
                        		calendar.add(Calendar.HOUR_OF_DAY, -1);
				else if (caretPosition < 6)
                        		calendar.add(Calendar.MINUTE, -1);
				else
                        		calendar.add(Calendar.SECOND, -1);
			}else if (e.getValue() < intValue) {
				if (caretPosition < 3)
                        		calendar.add(Calendar.HOUR_OF_DAY, 1);
				else if (caretPosition < 6)
                        		calendar.add(Calendar.MINUTE, 1);
				else
                        		calendar.add(Calendar.SECOND, 1);
			}

			if (calendar.get(Calendar.DAY_OF_YEAR) != dayOfYear && !cycle) {
				if (calendar.getTime().after(beforeDate)) {
					calendar.setTime(beforeDate);
					calendar.set(Calendar.HOUR_OF_DAY, 23);
					calendar.set(Calendar.MINUTE, 59);
					calendar.set(Calendar.SECOND, 59);
					setValue(dateFormat.format(calendar.getTime()));
					if (textField.getText().length() >= caretPosition)
						textField.setCaretPosition(caretPosition);
				}else{
					calendar.setTime(beforeDate);
					calendar.set(Calendar.HOUR_OF_DAY, 0);
					calendar.set(Calendar.MINUTE, 0);
					calendar.set(Calendar.SECOND, 0);
					setValue(dateFormat.format(calendar.getTime()));
					if (textField.getText().length() >= caretPosition)
						textField.setCaretPosition(caretPosition);
				}

			}else{
				setValue(dateFormat.format(calendar.getTime()));
				if (textField.getText().length() >= caretPosition)
					textField.setCaretPosition(caretPosition);
			}
			// Remembered so the next event's direction is measured from here. It is only updated
			// while editable.
			intValue = e.getValue();
		}
	}

    	/* An attached spin field reports its time in seconds; it becomes
    	*  our minimum or maximum depending on how it was attached. */

	public void propertyChange(PropertyChangeEvent evt){

		// Only int-valued events from firePropertyChange arrive here, so the cast holds. A source
		// attached both ways sets the minimum only.
		if (evt.getPropertyName().equalsIgnoreCase("timeValue")) {
			if (minValueJSpinFields.contains(evt.getSource())) {
	    			setMinimum(((Integer)evt.getNewValue()).intValue());
			}else if (maxValueJSpinFields.contains(evt.getSource())) {
	    			setMaximum(((Integer)evt.getNewValue()).intValue());
			}
		}
	}
	/**
	 * Forwards the flag to the child components only.
	 */
	public void setEnabled(boolean enabled) {
		Component[] components = this.getComponents();
		for (int i=0; i < components.length; i++) {
			components[i].setEnabled(enabled);
		}
	}
	// *************** LISTENER METHODS ****************************************************

	/**
	 * Removes a listener for time changes.
	 *
	 * @param l - the listener to remove
	 */
	public synchronized void removeTimeChangedListener(PropertyChangeListener l) {
		// Copy-on-write: the list is replaced, never changed in place, so a dispatch already
		// running keeps its own snapshot.
		if (timeChangedListeners != null && timeChangedListeners. contains(l)) {
			Vector v = (Vector) timeChangedListeners.clone();
			v.removeElement(l);
			timeChangedListeners = v;
		}
	}
	public synchronized void addTimeChangedListener(PropertyChangeListener l) {
		// Adding the same listener twice has no effect.
		Vector v = timeChangedListeners == null ? new Vector( 2) : (Vector) timeChangedListeners. clone();
		if (!v. contains( l)) {
			v.addElement(l);
			timeChangedListeners = v;
		}
	}
	protected void fireTimeChanged(PropertyChangeEvent event) {
		if (timeChangedListeners != null) {
			// Read once, so listeners added or removed during dispatch do not affect this round.
			Vector listeners = timeChangedListeners;
			int count = listeners. size ();
			for (int i = 0; i < count; i++) {
				( (PropertyChangeListener) listeners.elementAt(i)).propertyChange(event);
			}
		}
	}

}
