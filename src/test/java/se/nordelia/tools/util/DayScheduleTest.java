/*
 * Checks callback placement in DaySchedule and DaySchedules with MorningPeriod, a period that sets
 * the hour of every callback it receives to 9 and reports all as placed. The first test expects
 * the caller's calendars to keep their own hour after placement. The second expects DaySchedules
 * to pass a start day that has no schedule and still place the callback on the next day, which has
 * one.
 */
package se.nordelia.tools.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Vector;

import org.junit.Test;

public class DayScheduleTest {

    /** Places every callback it is offered, at 09:00. */
    static class MorningPeriod extends TimePeriod {
        MorningPeriod() {
            super(new StartTime(9, 0), new StopTime(17, 0));
        }

        public TimePeriod join(TimePeriod timePeriod) {
            return null;
        }

        public int placeActualCallbacks(Calendar startCalendar, Vector callbacks) {
            for (Object callback : callbacks) {
                ((Calendar) callback).set(Calendar.HOUR_OF_DAY, 9);
            }
            // Reports every callback as placed, so the count equals the size of the vector it
            // received.
            return callbacks.size();
        }
    }

    @Test
    public void placingCallbacksLeavesTheCallersCallbacksAsTheyWere() {
        DaySchedule day = new DaySchedule(Calendar.MONDAY);
        day.add(new MorningPeriod());
        Calendar callback = Calendar.getInstance();
        callback.set(Calendar.HOUR_OF_DAY, 20);
        Vector<Calendar> callbacks = new Vector<Calendar>();
        callbacks.add(callback);

        // MorningPeriod sets hour 9 on what it is given, yet the caller's callback still reads 20
        // afterwards and the vector still holds one entry, so the period must work on copies.
        assertEquals(1, day.placeActualCallbacks(Calendar.getInstance(), callbacks));
        assertEquals(1, callbacks.size());
        assertEquals(20, callbacks.get(0).get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void placingCallbacksSkipsADayWithoutSchedule() {
        Calendar start = Calendar.getInstance();
        Calendar stop = (Calendar) start.clone();
        stop.add(Calendar.DAY_OF_YEAR, 1);
        DaySchedule day = new DaySchedule(Calendar.MONDAY);
        day.add(new MorningPeriod());
        DaySchedules schedules = new DaySchedules();
        // Only the day after start gets a schedule, under the key Utilities.dayKeyFromCalendar
        // makes for it; the start day has none.
        schedules.put(Utilities.dayKeyFromCalendar(stop), day);
        Vector<Calendar> callbacks = new Vector<Calendar>();
        callbacks.add(Calendar.getInstance());

        assertEquals(1, schedules.placeActualCallbacks(start, stop, callbacks));
    }
}
