/*
 * A panel wrapping one text field that shows and edits a time of day, kept in a Calendar and
 * formatted with a DateFormat built from the shared static locale. Every caret move reparses the
 * text into the calendar. Up/down keys and scroll adjustments step the hour, minute or second
 * under the caret, and stop at the day's edges unless cycle is set. setValue, successful parses
 * and bound updates notify "timeValue" property listeners and TimeChangedListeners. Minimum and
 * maximum bounds in seconds can be driven by attached JSpinFieldTime fields, and text that fails
 * to parse or falls outside the bounds is shown in red.
 */
package se.nordelia.tools.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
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

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import se.nordelia.tools.ui.AntiAliasing.AATextField;
import se.nordelia.tools.util.TimeOfDay;
import se.nordelia.tools.util.log.Log;

public class JTimeLabel extends JPanel
implements CaretListener, AdjustmentListener, KeyListener, PropertyChangeListener {

    /**
     * Static, so one locale is shared by every instance; changing it affects only formats built
     * afterwards.
     */
    static public Locale locale = new Locale("sv", "SE");

    /**
     * Spin fields whose "timeValue" changes set min; propertyChange tells the two groups apart by
     * membership in these vectors.
     */
    private Vector minValueJSpinFields;

    private Vector maxValueJSpinFields;

    private JTextField textField;

    private int min;

    private int max;

    /**
     * Previous scroll adjustment value, compared with the next one to choose the step direction;
     * the first event is compared with this starting constant.
     */
    private int intValue;

    /**
     * Seconds since midnight from the last successful parse, checked against min and max by
     * updateGui.
     */
    private int secs;

    /**
     * Last text accepted through setValue or a successful parse; unparsable text never reaches it.
     */
    private String value;

    private Date date;

    private DateFormat dateFormat;

    private Calendar calendar;

    private TimeOfDay timeOfDay;

    /**
     * Holds value of property timeChangedListeners.
     */
    private transient Vector timeChangedListeners;

    /**
     * When true, a step that crosses midnight is kept on the other day instead of being clamped to
     * 23:59:59 or 00:00:00.
     */
    private boolean cycle = false;

    public JTimeLabel() {
        super();
        minValueJSpinFields = new Vector();
        maxValueJSpinFields = new Vector();
        // Starting value for the scroll comparison in adjustmentValueChanged.
        intValue = 1073741823;
        date = new Date(0);
        calendar = Calendar.getInstance();

        // The default constructor uses the MEDIUM style, which includes seconds, and shows the
        // calendar's current time.
        dateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
        value = dateFormat.format(calendar.getTime());

        setLayout(new BorderLayout());
        textField = new AATextField(value);
        textField.addCaretListener(this);
        textField.addKeyListener(this);
        add(textField, BorderLayout.CENTER);
        // Putting the caret at the end makes the first arrow key act on the last field, the
        // seconds.
        textField.setCaretPosition(textField.getText().length());
    }

    public JTimeLabel(Calendar calendar) {
        this();
        this.calendar = calendar;
        // This constructor switches to the SHORT style, without seconds, and replaces the calendar
        // and the text that this() set up.
        dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        value = dateFormat.format(calendar.getTime());
        textField.setText(value);
    }

    public String getText() {
        return textField.getText();
    }

    public void setText(String string) {
        textField.setText(string);
    }

    public boolean isDisplaySecs() {
        DateFormat medium = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
        // caretUpdate makes dateFormat non-lenient, so leniency is copied first to keep that
        // setting from making two equal patterns compare unequal.
        medium.setLenient(dateFormat.isLenient());
        if(dateFormat.equals(medium))
            return true;
        else
            return false;
    }

    /**
     * Only the format is swapped; the shown text keeps its old layout until the next setValue.
     */
    public void setDisplaySecs(boolean displaySecs) {
        if(displaySecs)
            dateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
        else
            dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
    }

    /**
     * Resets the calendar's current day to midnight and adds secs, so 3725 gives 01:02:05; 90000
     * rolls into the next day and shows 01:00:00.
     */
    public void setValueInSecs(int secs) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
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

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public Locale getLocale() {
        return JTimeLabel.locale;
    }

    public void setLocale(Locale locale) {
        JTimeLabel.locale = locale;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String newValue) {
        // The fixed old value of 1000000 never equals a time of day in seconds (at most 86399), so
        // the event is never dropped as unchanged; the new value is read before value and the text
        // are updated.
        firePropertyChange("timeValue", 1000000, getTimeInSecs());
        value = newValue;
        textField.setText(newValue);
        fireTimeChanged(new TimeChangedEvent(this));
    }

    /**
     * @return Time of day.
     */
    public TimeOfDay getTimeOfDay() {
        // Seconds are dropped; only hour and minute are returned.
        return new TimeOfDay(calendar.get(Calendar.HOUR_OF_DAY),
                             calendar.get(Calendar.MINUTE));
    }

    /**
     * Sets the time of day.
     *
     * @param timeOfDay
     */
    public void setTimeOfDay(TimeOfDay timeOfDay) {
        calendar.set(Calendar.HOUR_OF_DAY, timeOfDay.getHour());
        calendar.set(Calendar.MINUTE, timeOfDay.getMinute());
        // The text comes from timeOfDay's own string form rather than dateFormat, and the
        // calendar's seconds are left unchanged.
        setValue(timeOfDay.toString());
    }

    /**
     * Returns the time as text.
     *
     * @return String time as hh:mm or hh:mm:ss
     */
    public String getTimeAsString() {
        return value;
    }

    /**
     * Returns the time of day.
     *
     * @return the time in Seconds
     */
    public int getTimeInSecs() {
        int timeInSecs = 0;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);

        // For example 13:05:09 gives 46800 + 300 + 9 = 47109.
        timeInSecs = (hour * 3600) + (minute * 60) + sec;

        return timeInSecs;
    }

    /**
     * Registers this panel as a listener so the field's "timeValue" changes reach propertyChange.
     */
    public void attachMinValueSpinField(JSpinFieldTime spinField) {
        minValueJSpinFields.add(spinField);
        spinField.addPropertyChangeListener(this);
    }

    public void attachMaxValueSpinField(JSpinFieldTime spinField) {
        maxValueJSpinFields.add(spinField);
        spinField.addPropertyChangeListener(this);
    }

    public int getMinimum() {
        return min;
    }

    /**
     * Re-colours the field against the last parsed seconds. Both bounds start at 0, so set a
     * maximum before times after midnight can be shown in black.
     */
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

    /**
     * JPanel's constructor installs look-and-feel fonts and colours through these overrides before
     * textField exists, hence the null check.
     */
    public void setFont(Font font) {
        if(textField != null)
            textField.setFont(font);
    }

    public void setForeground(Color fg) {
        if(textField != null)
            textField.setForeground(fg);
    }

    public Color getTextFieldForeground() {
        return textField.getForeground();
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {

        // A read-only field ignores arrow keys, so the keys cannot change the value.
        if(!textField.isEditable())
            return;

        // The day and time are saved first so that a step across midnight can be detected and
        // undone.
        final int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        final Date beforeDate = calendar.getTime();
        final int caretPosition = textField.getCaretPosition();

        if(e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_UP) {

            // The caret position picks the unit, assuming an "HH:mm:ss" layout: before index 3 the
            // hour, before 6 the minute, otherwise the second. In "12:34:56" a caret at 4 steps
            // minutes.
            if(e.getKeyCode() == KeyEvent.VK_DOWN)
                if(caretPosition < 3)
                    calendar.add(Calendar.HOUR_OF_DAY, -1);
                else if(caretPosition < 6)
                    calendar.add(Calendar.MINUTE, -1);
                else
                    calendar.add(Calendar.SECOND, -1);

            else if(e.getKeyCode() == KeyEvent.VK_UP)
                if(caretPosition < 3)
                    calendar.add(Calendar.HOUR_OF_DAY, 1);
                else if(caretPosition < 6)
                    calendar.add(Calendar.MINUTE, 1);
                else
                    calendar.add(Calendar.SECOND, 1);

            // If the day is unchanged, or cycle allows wrapping, the stepped time is kept as it
            // is.
            if(calendar.get(Calendar.DAY_OF_YEAR) == dayOfYear || cycle) {
                setValue(dateFormat.format(calendar.getTime()));
                // setValue replaces the text and moves the caret, so the old position is restored,
                // but only if the new text is long enough.
                if(textField.getText().length() >= caretPosition)
                    textField.setCaretPosition(caretPosition);
            }
            else {
                // A forward step that crossed midnight clamps to 23:59:59 of the original day; for
                // example, pressing up on the hour at 23:30 gives 23:59:59, not 00:30. A backward
                // crossing clamps to 00:00:00.
                if(calendar.getTime().after(beforeDate)) {
                    calendar.setTime(beforeDate);
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    setValue(dateFormat.format(calendar.getTime()));
                    if(textField.getText().length() >= caretPosition)
                        textField.setCaretPosition(caretPosition);

                }
                else {
                    calendar.setTime(beforeDate);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    setValue(dateFormat.format(calendar.getTime()));
                    if(textField.getText().length() >= caretPosition)
                        textField.setCaretPosition(caretPosition);
                }
            }
        }
    }

    /** Required by KeyListener. */
    public void keyTyped(KeyEvent e) {
    }

    /**
     * Uses secs from the last successful parse, not the current text.
     */
    public void updateGui() {

        if(secs < min || secs > max)
            textField.setForeground(Color.red);
        else
            textField.setForeground(Color.black);
    }

    /**
     * Runs on every caret move, so typing reparses the whole text each time.
     */
    public void caretUpdate(CaretEvent e) {
        try {
            // Strict parsing makes input such as "25:00" fail instead of rolling over into the
            // next day.
            dateFormat.setLenient(false);

            date = dateFormat.parse(textField.getText());
            textField.setForeground(Color.black);
            // A time-only parse carries no date of its own, so the calendar's date part is
            // replaced as well; later day-boundary checks compare against that date.
            calendar.setTime(date);

            value = textField.getText();

            secs = getTimeInSecs();
            if(secs < min || secs > max)
                textField.setForeground(Color.red);

            // Listeners are notified on every successful parse, even when the time did not change.
            firePropertyChange("timeValue", 1000000, getTimeInSecs());
            fireTimeChanged(new TimeChangedEvent(this));
        }
        catch (ParseException pe) {
            // On a parse failure only the colour changes; calendar, value and secs keep their
            // previous contents.
            textField.setForeground(Color.red);
        }
        catch (Exception ee) {
            Log.printStackTrace(ee);
        }

    }

    /**
     * Same stepping and midnight clamping as keyPressed, with the direction taken from the scroll
     * value instead of a key.
     */
    public void adjustmentValueChanged(AdjustmentEvent e) {

        if(!textField.isEditable())
            return;

        final int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        final Date beforeDate = calendar.getTime();
        final int caretPosition = textField.getCaretPosition();

        // A value equal to or above the previous one steps back, and a lower value steps forward.
        if(e.getValue() >= intValue) {
            if(caretPosition < 3)
                calendar.add(Calendar.HOUR_OF_DAY, -1);
            else if(caretPosition < 6)
                calendar.add(Calendar.MINUTE, -1);
            else
                calendar.add(Calendar.SECOND, -1);
        }
        else {
            if(caretPosition < 3)
                calendar.add(Calendar.HOUR_OF_DAY, 1);
            else if(caretPosition < 6)
                calendar.add(Calendar.MINUTE, 1);
            else
                calendar.add(Calendar.SECOND, 1);
        }

        if(calendar.get(Calendar.DAY_OF_YEAR) == dayOfYear || cycle) {
            setValue(dateFormat.format(calendar.getTime()));
            if(textField.getText().length() >= caretPosition)
                textField.setCaretPosition(caretPosition);
        }
        else {
            if(calendar.getTime().after(beforeDate)) {
                calendar.setTime(beforeDate);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                setValue(dateFormat.format(calendar.getTime()));
                if(textField.getText().length() >= caretPosition)
                    textField.setCaretPosition(caretPosition);
            }
            else {
                calendar.setTime(beforeDate);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                setValue(dateFormat.format(calendar.getTime()));
                if(textField.getText().length() >= caretPosition)
                    textField.setCaretPosition(caretPosition);
            }
        }

        // Stored only after the step, so the next event is compared with this one.
        intValue = e.getValue();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // The name is matched case-insensitively, and the new value must be an Integer number of
        // seconds.
        if (evt.getPropertyName().equalsIgnoreCase("timeValue")) {
            if(minValueJSpinFields.contains(evt.getSource()))
                setMinimum(((Integer)evt.getNewValue()).intValue());
            else if(maxValueJSpinFields.contains(evt.getSource()))
                setMaximum(((Integer)evt.getNewValue()).intValue());
            // Fires even when the source is in neither vector and no bound changed.
            fireTimeChanged(new TimeChangedEvent(this));
        }
    }

    /**
     * Passes the state to each child component, which here is the text field.
     */
    public void setEnabled(boolean enabled) {
        Component[] components = getComponents();
        for(int i=0; i<components.length; i++)
        components[i].setEnabled(enabled);
    }

    public void setEditable(boolean editable) {
        textField.setEditable(editable);
    }

    /** Removes an TimeChangedListener from the JTimeLabel
     * @param l The TimeChangedListener to remove
     */
    public synchronized void removeTimeChangedListener(TimeChangedListener l) {
        // Copy-on-write: a modified clone replaces the vector, so a fireTimeChanged loop already
        // running over the old vector is not disturbed.
        if (timeChangedListeners != null && timeChangedListeners.contains(l)) {
            Vector v = (Vector) timeChangedListeners.clone();
            v.removeElement(l);
            timeChangedListeners = v;
        }
    }

    /** Adds an TimeChangedListener to the JTimeLabel
     * @param l The TimeChangedListener to add
     */
    public synchronized void addTimeChangedListener(TimeChangedListener l) {
        // Adding a listener that is already registered does nothing, so each listener is notified
        // at most once per event.
        Vector v = timeChangedListeners == null ? new Vector(2) : (Vector) timeChangedListeners.clone();
        if (!v.contains(l)) {
            v.addElement(l);
            timeChangedListeners = v;
        }
    }
    /// Fires a TimeChanged to all registered listeners
    protected void fireTimeChanged(TimeChangedEvent e) {
        if (timeChangedListeners != null) {
            // The field is read once, so listeners added or removed while the event is being fired
            // take effect from the next event.
            Vector listeners = timeChangedListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++)
            ((TimeChangedListener) listeners.elementAt(i)).timeChanged(e);
        }
    }
}
