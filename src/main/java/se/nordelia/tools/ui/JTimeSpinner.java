package se.nordelia.tools.ui;

import java.awt.Color;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

import se.nordelia.tools.ui.AntiAliasing.AASpinner;
import se.nordelia.tools.util.TimeOfDay;

/**
 * A specialized JSpinner that lets you change time as you would with any
 * JSpinner with a SpinnerDateModel.
 */
public class JTimeSpinner
extends AASpinner {
    /**
     * The calendar supplies only the starting value. timeFormat is the editor's date pattern.
     */
    public JTimeSpinner (Calendar cal, String timeFormat) {
        super(new SpinnerDateModel());
        JSpinner.DateEditor editor = new JSpinner.DateEditor(this, timeFormat);
        setEditor(editor);
        // Sets the initial value from the calendar.
        editor.getModel().setValue(cal.getTime());
    }

    /**
     * Returns the current date with hour, minute and second taken from the
     * model.
     */
    public Date getValue() {
        // Only hour, minute and second come from the model. The date is today's. Milliseconds are
        // the current time's, not zero.
        SpinnerDateModel model = (SpinnerDateModel)getModel();
        Calendar modelCal = Calendar.getInstance();
        modelCal.setTime(model.getDate());
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.set(Calendar.HOUR_OF_DAY, modelCal.get(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, modelCal.get(Calendar.MINUTE));
        cal.set(Calendar.SECOND, modelCal.get(Calendar.SECOND));
        return cal.getTime();
    }

    /**
     * Seconds are dropped.
     */
    public TimeOfDay getTimeOfDay() {
        SpinnerDateModel model = (SpinnerDateModel)getModel();
        Calendar cal = Calendar.getInstance();
        cal.setTime(model.getDate());
        return new TimeOfDay(cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE));
    }

    public void setCalendar(Calendar calendar) {
        JSpinner.DateEditor editor = (JSpinner.DateEditor)this.getEditor();
        editor.getModel().setValue(calendar.getTime());
    }

    /**
     * Returns a new Calendar on each call. Changing it does not move the spinner.
     */
    public Calendar getCalendar() {
        SpinnerDateModel model = (SpinnerDateModel)getModel();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(model.getDate());
        return calendar;
    }

    /**
     * Color of time as text.
     */
    public void setTextColor(Color c) {
        JSpinner.DateEditor editor = (JSpinner.DateEditor)this.getEditor();
        editor.getTextField().setForeground(c);
    }
}
