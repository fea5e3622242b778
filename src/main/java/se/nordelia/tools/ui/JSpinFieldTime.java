package se.nordelia.tools.ui;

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
import se.nordelia.tools.util.TimeOfDay;
import se.nordelia.tools.util.log.Log;

/**
 * JSpinFieldTime generating a spinfield with time information.
 * <p>
 * The calendar class is used to store time information and set new values. The
 * format for time is; hour:minutes:seconds,for example 17:53:21.
 * </p>
 * <p>
 * It is also possible to listen to JSpinFieldTime when time has changed.
 * </p>
 */
@SuppressWarnings("unchecked")
public class JSpinFieldTime extends AAPanel implements CaretListener, AdjustmentListener,
        KeyListener, PropertyChangeListener {

    // Swedish is default
    public Locale locale = new Locale("sv", "SE");

    private Vector<JSpinFieldTime> minValueJSpinFields = new Vector<JSpinFieldTime>();
    private Vector<JSpinFieldTime> maxValueJSpinFields = new Vector<JSpinFieldTime>();
    private JTextField textField;
    private JScrollBar scrollBar;
    private int min;
    private int max = 86399;
    private int intValue;
    private int secs;
    private String value;
    private Date date;
    private DateFormat dateFormat;
    private Calendar calendar;
    private TimeOfDay timeOfDay;
    private Vector<TimeChangedListener> timeChangedListeners = new Vector<TimeChangedListener>();
    private boolean cycle;
    private Vector<ValueChangedListener> valueChangedListeners = new Vector<ValueChangedListener>();
    private boolean displaySecs = true;

    /** Constructor that uses a calendar as input parameter. */
    public JSpinFieldTime(Calendar calendar) {
        // Runs the default constructor first so textField exists, then switches to a format
        // without seconds.
        this();
        this.calendar = calendar;
        // Sets time format, hours and minutes only
        dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        // Sets the time string to that of the calendar
        value = dateFormat.format(calendar.getTime());
        // Adjust the text string to value
        textField.setText(value);
    }

    /** Default constructor. */
    public JSpinFieldTime() {
        // Sets intValue to default, arbitrary big int value
        intValue = (Integer.MAX_VALUE >> 1);
        date = new Date(0);
        // These calendars are used to set the time, there is no date
        // requirement
        calendar = Calendar.getInstance();
        // Sets time format, hours, minutes and seconds
        dateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
        // Sets the time string to that of the calendar
        value = dateFormat.format(calendar.getTime());
        // GUI items/functionality
        setLayout(new BorderLayout());
        textField = new AATextField(value);
        // A caret listener, to make sure times are not to big or small
        textField.addCaretListener(this);
        // A key listener to react on up and down buttons
        textField.addKeyListener(this);
        add(textField, BorderLayout.CENTER);
        scrollBar = new JScrollBar();
        // Sets the size of scroll bar, adjust scrollbar to textfield size
        scrollBar.setPreferredSize(new Dimension(scrollBar.getPreferredSize().width,
                textField.getPreferredSize().height));
        // Sets minimum and maximum value limits
        scrollBar.setMinimum(Integer.MIN_VALUE);
        scrollBar.setMaximum(Integer.MAX_VALUE);
        // Set initial scrollbar value
        scrollBar.setValue(intValue);
        // No visible thumb extent, the whole range is usable
        scrollBar.setVisibleAmount(0);
        scrollBar.addAdjustmentListener(this);
        add(scrollBar, BorderLayout.EAST);
        // Sets the caret position --> set caret behind last number
        textField.setCaretPosition(textField.getText().length());
    }

    /** Method for getting the value of time field. */
    public String getText() {
        return textField.getText();
    }

    /** Method for setting the value of time field. */
    public void setText(String string) {
        textField.setText(string);
    }

    /**
     * Method for getting whether field displays secs or not.
     */
    public boolean isDisplaySecs() {
        // True only while the current format equals a MEDIUM time format for the current locale.
        // The displaySecs flag is not consulted.
        DateFormat medium = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
        medium.setLenient(dateFormat.isLenient());
        if (dateFormat.equals(medium)) {
            return true;
        } else {
            return false;
        }
    }

    /** Method for setting if seconds field should be displayed or not. */
    public void setDisplaySecs(boolean displaySecs) {
        this.displaySecs = displaySecs;
        // Parses the string into date
        Date tmp;
        try {
            // The value is parsed with the old format before it is swapped, so the current time is
            // re-rendered in the new one. If parsing fails, value keeps its old text.
            tmp = dateFormat.parse(value);
        } catch (ParseException e) {
            tmp = null;
        }
        if (displaySecs) {
            dateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
        } else {
            dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        }
        if (tmp != null) {
            value = dateFormat.format(tmp);
        }
        // Sets the new value in textField
        textField.setText(value);
        repaint();
    }

    public void setValueInSecs(int secs) {
        // Resets to midnight of the calendar's current date, then adds the offset, so 3725 gives
        // 01:02:05. Offsets of 86400 or more, or negative ones, carry the calendar into another
        // day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.SECOND, secs);
        setValue(dateFormat.format(calendar.getTime()));
    }

    /**
     * Method for getting if field should cycle.
     *
     * @return the cycle
     */
    public boolean getCycle() {
        return cycle;
    }

    /**
     * Method for setting if field should cycle.
     *
     * @param value the cycle to set
     */
    public void setCycle(boolean value) {
        cycle = value;
    }

    /** @return the textField */
    public JTextField getTextField() {
        return textField;
    }

    /** Get calendar. */
    public Calendar getCalendar() {
        return calendar;
    }

    /** Set calendar. */
    public void setCalendar(Calendar calendar) {
        // Listeners are notified, but the text is not refreshed from the new calendar.
        this.calendar = calendar;
        fireTimeChanged(new TimeChangedEvent(this));
        fireValueChanged(new ValueChangedEvent(this));
    }

    /** Method for getting locale. */
    public Locale getLocale() {
        return locale;
    }

    /** Method for setting locale. */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /** Method for getting the value (in hh:mm:ss) of time field. */
    public String getValue() {
        return value;
    }

    /** Method for setting the value (in hh:mm:ss) of time field. */
    public void setValue(String newValue) {
        // The old value 1000000 can never equal a time in seconds, so the event is always sent.
        // The seconds sent are read from the calendar before value and text change.
        firePropertyChange("timeValue", 1000000, getTimeInSecs());
        value = newValue;
        textField.setText(newValue);
        fireTimeChanged(new TimeChangedEvent(this));
        fireValueChanged(new ValueChangedEvent(this));
    }

    /** Method for getting the TimeOfDay. */
    public TimeOfDay getTimeOfDay() {
        // Seconds are dropped.
        return new TimeOfDay(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    /** Method for setting the TimeOfday. */
    public void setTimeOfDay(TimeOfDay timeOfDay) {
        calendar.set(Calendar.HOUR_OF_DAY, timeOfDay.getHour());
        calendar.set(Calendar.MINUTE, timeOfDay.getMinute());
        setValue(timeOfDay.toString());
        updateGui();
    }

    /** Method for getting the time (configurable format). */
    public String getTimeAsString() {
        return value;
    }

    /** Method for getting the time in seconds. */
    public int getTimeInSecs() {

        int timeInSecs = 0;

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);

        // Seconds since midnight, from 0 to 86399. For example, 17:53:21 gives 17*3600 + 53*60 +
        // 21 = 64401.
        timeInSecs = hour * 3600 + minute * 60 + sec;

        return timeInSecs;
    }

    /**
     * Method for attaching a specific JSpinFieldTime for getting information when minimum value
     * changes.
     */
    public void attachMinValueSpinField(JSpinFieldTime spinField) {
        // This field listens to the source's "timeValue" changes; propertyChange decides what they
        // set.
        minValueJSpinFields.add(spinField);
        spinField.addPropertyChangeListener(this);
    }

    /**
     * Method for attaching a specific JSpinFieldTime for getting information when maximum value
     * changes.
     */
    public void attachMaxValueSpinField(JSpinFieldTime spinField) {
        maxValueJSpinFields.add(spinField);
        spinField.addPropertyChangeListener(this);
    }

    /** Method for getting minimum time of spinField. */
    public int getMinimum() {
        return min;
    }

    /** Method for setting minimum time of spinField. */
    public void setMinimum(int newMinimum) {
        min = newMinimum;
        updateGui();
    }

    /** Method for getting maximun time of spinField. */
    public int getMaximum() {
        return max;
    }

    /** Method for setting maximun time of spinField. */
    public void setMaximum(int newMaximum) {
        max = newMaximum;
        updateGui();
    }

    /** Method overriding setFont to set font for textfield. */
    public void setFont(Font font) {
        // textField is null until the constructor assigns it, and calls made before then are
        // ignored.
        if (textField != null) {
            textField.setFont(font);
        }
    }

    /** Overriding set foreground method, sets foreground for text field. */
    public void setForeground(Color fg) {
        if (textField != null) {
            textField.setForeground(fg);
        }
    }

    /**
     * Gets the foreground of the text field.
     *
     * @return Foreground for textfield
     */
    public Color getTextFieldForeground() {
        return textField.getForeground();
    }

    // ***************//
    // KEYBOARD EVENTS //
    // ***************//
    /** Handles the keyReleased event. */
    public void keyReleased(KeyEvent e) {

    }

    /** Handles the keyPressed event. */
    public void keyPressed(KeyEvent e) {
        // Only valid for editable fields
        if (textField.isEditable()) {
            int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
            Date beforeDate = calendar.getTime();
            int caretPosition = textField.getCaretPosition();
            if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_UP) {
                if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                    // Uses the same caret-to-field mapping as adjustmentValueChanged.
                    if (caretPosition < 3) { // First time element
                        calendar.add(Calendar.HOUR_OF_DAY, -1);
                    } else if (caretPosition < 6) { // second time element
                        calendar.add(Calendar.MINUTE, -1);
                    } else { // Third time element, if any
                        calendar.add(Calendar.SECOND, -1);
                    }
                } else if (e.getKeyCode() == KeyEvent.VK_UP) {
                    if (caretPosition < 3) { // First time element
                        calendar.add(Calendar.HOUR_OF_DAY, 1);
                    } else if (caretPosition < 6) { // Second time element
                        calendar.add(Calendar.MINUTE, 1);
                    } else { // Third time element, if any
                        calendar.add(Calendar.SECOND, 1);
                    }
                }
                // Follows the same midnight rule as adjustmentValueChanged: clamp to 23:59:59 or
                // 00:00:00 unless cycling.
                if (calendar.get(Calendar.DAY_OF_YEAR) != dayOfYear && !cycle) {
                    if (calendar.getTime().after(beforeDate)) {
                        // Switched to next day, back to date of 23:59
                        calendar.setTime(beforeDate);
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        setValue(dateFormat.format(calendar.getTime()));
                        // Validate that caret position is valid (may have decreased
                        // in length).
                        if (textField.getText().length() >= caretPosition) {
                            textField.setCaretPosition(caretPosition);
                        }
                    } else {
                        // switched to yesterday, back to today 00:00
                        calendar.setTime(beforeDate);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        setValue(dateFormat.format(calendar.getTime()));
                        // Validate that caret position is valid (may have decreased
                        // in length).
                        if (textField.getText().length() >= caretPosition) {
                            textField.setCaretPosition(caretPosition);
                        }
                    }
                } else {
                    // setValue replaces the text and moves the caret, so the caret is restored
                    // below when it still fits.
                    setValue(dateFormat.format(calendar.getTime()));
                    // Validate that caret position is valid (may have decreased in
                    // length).
                    if (textField.getText().length() >= caretPosition) {
                        textField.setCaretPosition(caretPosition);
                    }
                }
            }
        }
    }

    /** Handles the keyTyped event. */
    public void keyTyped(KeyEvent e) {

    }

    /** Updates the GUI. */
    public void updateGui() {
        secs = getTimeInSecs();
        // The text is black when the time lies within min and max inclusive, or when seconds are
        // hidden. It is red only when seconds are shown and the time is out of range.
        if (!((secs < min) || (secs > max)) || displaySecs == false) {
            textField.setForeground(Color.black);
        } else {
            textField.setForeground(Color.red);
        }
    }

    // *********************************************//
    // EVENT HANDLING MOUSE, SCROLLBAR, CARET UPDATE//
    // ********************************************//
    public void caretUpdate(CaretEvent e) {
        try {
            // Check for wrong input
            dateFormat.setLenient(false);
            // Accepts 00:00 to 23:59 with optional seconds, for example "17:53" or "17:53:21".
            // Text such as "24:00" or "7:53" fails, turns red and leaves calendar and value
            // untouched.
            String timeRegExp = "(2[0-3]|[0-1][0-9]):[0-5][0-9](:[0-5][0-9])?";
            if (!textField.getText().trim().matches(timeRegExp)) {
                textField.setForeground(Color.red);
                return;
            }

            date = dateFormat.parse(textField.getText());
            textField.setForeground(Color.black);
            // The calendar takes the parsed time so that getTimeInSecs below reflects the typed
            // text.
            calendar.setTime(date);
            value = textField.getText();

            // Paints the text in the appropriate color.
            secs = getTimeInSecs();
            // An out-of-range time is marked red only while seconds are shown. In both cases the
            // new value is still stored and announced.
            if ((secs < min) || (secs > max)) { // Not valid
                if (displaySecs) // Range only checked when seconds are displayed
                    textField.setForeground(Color.red);
            }
            // The old value 1000000 is above the largest time in seconds, 86399, so it never
            // equals the new value and the event is always delivered. Linked fields take the new
            // value as their minimum or maximum.
            firePropertyChange("timeValue", 1000000, getTimeInSecs());
            fireTimeChanged(new TimeChangedEvent(this));

        } catch (ParseException pe) {
            textField.setForeground(Color.red);
        } catch (Exception ee) {
            Log.printStackTrace(ee);
        }
    }

    /** Method for adjusting value of time. */
    public void adjustmentValueChanged(AdjustmentEvent e) {
        // Only valid for editable fields
        if (textField.isEditable()) {
            int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
            Date beforeDate = calendar.getTime();
            int caretPosition = textField.getCaretPosition();
            // The scroll bar only signals a direction. A value above the last one steps the time
            // down, a lower one steps it up, and an equal one leaves it. So on this vertical bar the
            // lower arrow, which raises the bar value, lowers the time.
            if (e.getValue() > intValue) {

                // Caret offsets assume a two-digit hour. Offsets 0 to 2 pick the hour, 3 to 5 the
                // minute, and 6 or more the second. In "17:53:21" a caret just after the first
                // colon (offset 3) steps minutes. A short text such as "17:53" never reaches
                // offset 6, so its seconds cannot be stepped.
                if (caretPosition < 3) { // First time element
                    calendar.add(Calendar.HOUR_OF_DAY, -1);
                } else if (caretPosition < 6) { // second time element
                    calendar.add(Calendar.MINUTE, -1);
                } else { // Third time element, if any
                    calendar.add(Calendar.SECOND, -1);
                }
            } else if (e.getValue() < intValue) {
                if (caretPosition < 3) { // First time element
                    calendar.add(Calendar.HOUR_OF_DAY, 1);
                } else if (caretPosition < 6) { // Second time element
                    calendar.add(Calendar.MINUTE, 1);
                } else { // Third time element, if any
                    calendar.add(Calendar.SECOND, 1);
                }
            }
            // A step across midnight changes the day of year. Without cycling, the time is clamped
            // on the original date: hour up from 23:30:00 gives 23:59:59, and minute down from
            // 00:00:30 gives 00:00:00. With cycling, the calendar keeps the carried date, so
            // 23:30:00 plus one hour becomes 00:30:00 of the next day.
            if (calendar.get(Calendar.DAY_OF_YEAR) != dayOfYear && !cycle) {
                if (calendar.getTime().after(beforeDate)) {
                    // Switched to next day, back to date of 23:59
                    calendar.setTime(beforeDate);
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    setValue(dateFormat.format(calendar.getTime()));
                    // Validate that caret position is valid (may have decreased in
                    // length).
                    if (textField.getText().length() >= caretPosition) {
                        textField.setCaretPosition(caretPosition);
                    }
                } else {
                    // switched to yesterday, back to today 00:00
                    calendar.setTime(beforeDate);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    setValue(dateFormat.format(calendar.getTime()));
                    // Validate that caret position is valid (may have decreased in
                    // length).
                    if (textField.getText().length() >= caretPosition) {
                        textField.setCaretPosition(caretPosition);
                    }
                }
            } else {
                // setValue replaces the text, which moves the caret. The caret is put back below
                // so that repeated steps stay on the same field. The length check keeps the
                // position within the new text.
                setValue(dateFormat.format(calendar.getTime()));
                // Validate that caret position is valid (may have decreased in
                // length).
                if (textField.getText().length() >= caretPosition) {
                    textField.setCaretPosition(caretPosition);
                }
            }
            // Stores the bar value so the next event's direction is judged against it. Without
            // this, every later event would be compared with the starting midpoint.
            intValue = e.getValue();
        }
    }

    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equalsIgnoreCase("timeValue")) {
            if (!(evt.getSource() instanceof JSpinFieldTime)) {
                return;
            }
            JSpinFieldTime spinFieldTime = (JSpinFieldTime) evt.getSource();
            if (minValueJSpinFields.contains(spinFieldTime)) {
                // A field attached both as minimum and as maximum source only updates the minimum,
                // since that list is checked first. The new value is the source's time in seconds.
                setMinimum((Integer) evt.getNewValue());
            } else if (maxValueJSpinFields.contains(spinFieldTime)) {
                setMaximum((Integer) evt.getNewValue());
            }
            fireTimeChanged(new TimeChangedEvent(this));
        }
    }

    /** Enables the jSpinFieldTime fields. */
    public void setEnabled(boolean enabled) {
        // Only the child components change; the panel's own enabled state is left as is.
        Component[] components = getComponents();
        for (int i = 0; i < components.length; i++) {
            components[i].setEnabled(enabled);
        }
    }

    public void removeTimeChangedListener(TimeChangedListener listener) {
        timeChangedListeners.remove(listener);
    }

    public void addTimeChangedListener(TimeChangedListener listener) {
        // Duplicate registrations are ignored, so each listener is notified once per event.
        if (!timeChangedListeners.contains(listener)) {
            timeChangedListeners.add(listener);
        }
    }

    protected void fireTimeChanged(TimeChangedEvent e) {
        // Listeners must not add or remove listeners from within the callback, because the
        // Vector's iterator fails fast on such changes.
        for (TimeChangedListener listener : timeChangedListeners) {
            listener.timeChanged(e);
        }
    }

    public void removeValueChangedListener(ValueChangedListener listener) {
        valueChangedListeners.remove(listener);
    }

    public synchronized void addValueChangedListener(ValueChangedListener listener) {
        if (!valueChangedListeners.contains(listener)) {
            valueChangedListeners.add(listener);
        }
    }

    protected void fireValueChanged(ValueChangedEvent e) {
        for (ValueChangedListener listener : valueChangedListeners) {
            listener.valueChanged(e);
        }
    }
}
