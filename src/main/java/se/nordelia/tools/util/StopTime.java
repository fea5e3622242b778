/*
 * Adds an untilEnd flag to a TimeOfDay for the end of a period. toString writes the time followed
 * by ":Y" or ":N", the String constructor reads that flag back, and print omits it. The compareTo
 * override orders a stop flagged untilEnd, or any stop compared with a StartTime flagged
 * fromBeginning, after the other time.
 */
package se.nordelia.tools.util;

import java.io.Serializable;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Represents a StopTime in a period. Basically a TimeOfDay plus a boolean
 * telling whether to end on the end of the period.
 */
public class StopTime extends TimeOfDay implements Serializable {

    private static final long serialVersionUID = 5570465320658324975L;

    /**
     * Only the flagged constructors, the String constructor and setUntilEnd change this from
     * false.
     */
    private boolean untilEnd = false;

    public StopTime(int hour, int minute) {
        this(hour, minute, 0);
    }

    public StopTime(int hour, int minute, int seconds) {
        super(hour, minute, seconds);
    }

    public StopTime(int hour, int minute, boolean untilEnd) {
        this(hour, minute);
        this.untilEnd = untilEnd;
    }

    public StopTime(int hour, int minute, int seconds, boolean untilEnd) {
        this(hour, minute, seconds);
        this.untilEnd = untilEnd;
    }

    public StopTime(Date date) {
        super(date);
    }

    public StopTime(TimeOfDay time, boolean untilEnd) {
        this(time);
        this.untilEnd = untilEnd;
    }

    public StopTime(TimeOfDay time) {
        super(time);
    }

    public StopTime(String time) throws MalformedTimeOfDayException {
        super(time);
        // Discover the Y or N after the TimeOfDay portion
        StringTokenizer st = new StringTokenizer(time, ":");
        // The flag is the third colon-separated field; only "Y" sets it, and a missing field ends
        // in MalformedTimeOfDayException.
        if (st.hasMoreTokens()) {
            try {
                st.nextToken();
                st.nextToken();
                String untilEndString = st.nextToken();

                untilEnd = untilEndString.equals("Y") ? true : false;
            } catch (Exception e) {
                throw new MalformedTimeOfDayException();
            }
        }
    }

    public String print() {
        // The time alone, without the flag suffix toString adds.
        return super.toString();
    }

    @Override
    public String toString() {
        return super.toString() + ":" + (untilEnd ? "Y" : "N");
    }

    public void setUntilEnd(boolean untilEnd) {
        this.untilEnd = untilEnd;
    }

    public boolean getUntilEnd() {
        return this.untilEnd;
    }

    @Override
    public int compareTo(TimeOfDay timeOfDay) {
        // Returns 1 regardless of the times, matching StartTime, which returns -1 for the same
        // pair from its side, e.g. an untilEnd stop at 01:00 sorts after a start at 23:00.
        if (untilEnd || (timeOfDay instanceof StartTime && ((StartTime) timeOfDay).getFromBeginning())) {
            return 1;
        }
        return super.compareTo(timeOfDay);
    }
}
