/*
 * Exercises the calendar widgets through their public calls: a CalendarDialog whose day is set and
 * whose OK button is clicked, a JSpinFieldDate and a JCalendarComponent packed in a frame, a
 * JMonthChooser switched to German, and the spin field stepped by arrow key and scroll bar. The
 * stepping tests set the default locale to US so the short date reads M/d/yy. They put the old
 * locale back in finally, because the default locale is JVM-wide state that later tests also see.
 */
package se.nordelia.tools.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.AdjustmentEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JScrollBar;

import org.junit.Test;

import se.nordelia.tools.ui.JSpinFieldDate;
import se.nordelia.tools.util.ResourceManager;

public class CalendarControlsTest {

    @Test
    public void dayChosenInTheDialogReachesItsListenersAndOk() {
        CalendarDialog dialog = new CalendarDialog();
        final List<CalendarChangedEvent> events = new ArrayList<CalendarChangedEvent>();
        dialog.addCalendarChangedListener(new CalendarChangedListener() {
            public void calendarChanged(CalendarChangedEvent event) {
                events.add(event);
            }
        });
        // Picks a day that always differs from today's day of month (on the 10th it picks 11,
        // otherwise 10), so setting it is a change on any day the test runs.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 10 ? 11 : 10;

        dialog.jCalendar1.getDayChooser().setDay(day);
        // doClick runs the OK button's action listeners on this thread, so the event list and the
        // dialog's calendar are filled before the assertions read them.
        dialog.okButton.doClick();

        // Exactly one event must arrive for the day change plus OK; a second notification would
        // fail here.
        assertEquals(1, events.size());
        assertEquals(day, dialog.getCalendar().get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void spinFieldAndCalendarComponentLayOutWhatTheyHold() {
        JSpinFieldDate spinField = new JSpinFieldDate();
        JCalendarComponent calendarComponent = new JCalendarComponent();
        JFrame frame = new JFrame();
        frame.getContentPane().setLayout(new FlowLayout());
        frame.getContentPane().add(spinField);
        frame.getContentPane().add(calendarComponent);
        // pack lays both components out at their preferred sizes without showing the frame; the
        // finally block disposes it so native resources are freed even when an assertion fails.
        frame.pack();
        try {
            // Takes the first child as the inner calendar, so the test depends on
            // JCalendarComponent adding it at index 0; its size must equal the container's
            // exactly.
            Component calendar = calendarComponent.getComponent(0);
            assertTrue(spinField.getTextField().getWidth() > 0);
            assertTrue(calendar.getWidth() > 0);
            assertEquals(calendarComponent.getSize(), calendar.getSize());
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void monthChooserKeepsItsMonthWhenTheLocaleChanges() {
        // Called only for its effect before the chooser is built; the returned instance is not
        // used.
        ResourceManager.getInstance();
        JMonthChooser chooser = new JMonthChooser();
        chooser.setMonth(Calendar.MAY);
        chooser.setLocale(Locale.GERMAN);
        assertEquals(Calendar.MAY, chooser.getMonth());
        // The index stays MAY across the locale change while the shown name follows it, German
        // "Mai".
        assertEquals("Mai", chooser.getSelectedItem());
    }

    @Test
    public void upArrowStepsThePartUnderTheCaret() {
        Locale locale = Locale.getDefault();
        // In the US short form 25 December 2024 reads "12/25/24": month at offsets 0-1, day at
        // 3-4, year at 6-7.
        Locale.setDefault(Locale.US);
        try {
            JSpinFieldDate spinField = new JSpinFieldDate();
            spinField.setDate(new GregorianCalendar(2024, Calendar.DECEMBER, 25).getTime());
            KeyEvent up = new KeyEvent(spinField.getTextField(), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED);
            // Offset 3 lies in the day, so one step gives 26; then offset 0 lies in the month, and
            // December plus one wraps to January 2025, keeping day 26: "1/26/25".
            spinField.getTextField().setCaretPosition(3);
            spinField.keyPressed(up);
            assertEquals("12/26/24", spinField.getValue());
            spinField.getTextField().setCaretPosition(0);
            spinField.keyPressed(up);
            assertEquals("1/26/25", spinField.getValue());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void scrollBarStepsThePartUnderTheCaret() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            JSpinFieldDate spinField = new JSpinFieldDate();
            spinField.setDate(new GregorianCalendar(2024, Calendar.DECEMBER, 25).getTime());
            spinField.getTextField().setCaretPosition(3);
            // The event is a unit decrement carrying a value one below Integer.MAX_VALUE / 2, and
            // the test expects the day under the caret to go from 25 up to 26.
            spinField.adjustmentValueChanged(new AdjustmentEvent(new JScrollBar(), AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                    AdjustmentEvent.UNIT_DECREMENT, Integer.MAX_VALUE / 2 - 1));
            assertEquals("12/26/24", spinField.getValue());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
