/*
 * Parses TimePeriod from its "HH:MM:F&HH:MM:F" text through an anonymous subclass whose join
 * delegates to performJoin. The tests then check the fields read back, the printed form, the
 * length in minutes, rejection of bad text, overlap between periods and the ordering of StartTime
 * against StopTime.
 */
package se.nordelia.tools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TimePeriodTest {

    private static TimePeriod period(String text) throws MalformedTimePeriodException {
        return new TimePeriod(text) {
            public TimePeriod join(TimePeriod timePeriod) {
                return performJoin(this, timePeriod);
            }
        };
    }

    @Test
    public void periodIsParsedAndPrintedInItsStringForm() throws Exception {
        TimePeriod p = period("08:30:N&17:05:N");
        assertEquals(8, p.getStart().getHour());
        assertEquals(30, p.getStart().getMinute());
        // 08:30 is 510 minutes after midnight and 17:05 is 1025, so the period lasts 515 minutes.
        assertEquals(17 * 60 + 5 - 510, p.getTimeInMins());
        assertEquals("08:30:N&17:05:N", p.toString());
        // With Y on both ends, 10:00 to 12:00 gives 1440 minutes, a whole day, not 120.
        assertEquals(24 * 60, period("10:00:Y&12:00:Y").getTimeInMins());
    }

    @Test
    public void timeOutOfRangeOrNotANumberIsMalformed() {
        // Hour 25 is out of range, "3x" is not a number, and "08" lacks its minute and flag; each
        // must throw MalformedTimePeriodException.
        for (String text : new String[] {"25:00:N&26:00:N", "08:3x:N&09:00:N", "08&09:00:N"}) {
            try {
                period(text);
                fail(text);
            } catch (MalformedTimePeriodException expected) {
            }
        }
    }

    @Test
    public void periodsAreOrderedByTimeOfDay() throws Exception {
        TimePeriod morning = period("08:00:N&12:00:N");
        assertTrue(morning.intersects(period("11:59:N&13:00:N")));
        // A start one minute past the morning's 12:00 end gives no overlap, while 11:59 does.
        assertFalse(morning.intersects(period("12:01:N&13:00:N")));
        assertTrue(new StartTime(9, 0).compareTo(new StopTime(8, 59)) > 0);
        // With true as third argument, a 9:00 start sorts before an 8:00 stop, although plain 9:00
        // sorts after 8:59.
        assertTrue(new StartTime(9, 0, true).compareTo(new StopTime(8, 0)) < 0);
    }
}
