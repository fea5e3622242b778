/*
 * Adds a fromBeginning flag to a TimeOfDay for the start of a period. toString writes the time
 * followed by ":Y" or ":N", the String constructor reads that flag back, and print omits it. The
 * compareTo override orders a start flagged fromBeginning, or any start compared with a StopTime
 * flagged untilEnd, before the other time.
 */
package se.nordelia.tools.util;

import java.io.Serializable;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Represents a StartTime in a period. Basically a TimeOfDay plus a boolean
 * telling whether to start from the beginning of the period.
 */
public class StartTime extends TimeOfDay implements Serializable {

    private static final long serialVersionUID = 4204554212075327881L;

    /**
     * Only the flagged constructors, the String constructor and setFromBeginning change this from
     * false.
     */
    private boolean fromBeginning = false;

    public StartTime(int hour, int minute) {
        this(hour, minute, 0);
    }

    public StartTime(int hour, int minute, int seconds) {
        super(hour, minute, seconds);
    }

    public StartTime(Date date) {
        super(date);
    }

    public StartTime(int hour, int minute, boolean fromBeginning) {
        this(hour, minute);
        this.fromBeginning = fromBeginning;
    }

    public StartTime(int hour, int minute, int seconds, boolean fromBeginning) {
        this(hour, minute, seconds);
        this.fromBeginning = fromBeginning;
    }

    public StartTime(TimeOfDay time, boolean fromBeginning) {
        this(time);
        this.fromBeginning = fromBeginning;
    }

    public StartTime(TimeOfDay time) {
        super(time);
    }

    public StartTime(String time) throws MalformedTimeOfDayException {
        super(time);
        // Discover the Y or N after the TimeOfDay portion
        StringTokenizer st = new StringTokenizer(time, ":");
        // The flag is the third colon-separated field after the two the TimeOfDay text supplies.
        // Only "Y" sets it, and any other text leaves it false. A string with fewer than three
        // fields makes nextToken throw, which becomes MalformedTimeOfDayException.
        if (st.hasMoreTokens()) {
            try {
                st.nextToken();
                st.nextToken();
                String fromBeginningString = st.nextToken();

                fromBeginning = fromBeginningString.equals("Y") ? true : false;
            } catch (Exception e) {
                throw new MalformedTimeOfDayException();
            }
        }
    }

    public String print() {
        // The time alone, without the ":Y" or ":N" suffix toString adds.
        return super.toString();
    }

    @Override
    public String toString() {
        return super.toString() + ":" + (fromBeginning ? "Y" : "N");
    }

    public void setFromBeginning(boolean fromBeginning) {
        this.fromBeginning = fromBeginning;
    }

    public boolean getFromBeginning() {
        return this.fromBeginning;
    }

    @Override
    public int compareTo(TimeOfDay timeOfDay) {
        // Returns -1 regardless of the times, e.g. a fromBeginning start at 23:00 still sorts
        // before a plain StopTime at 01:00. It even sorts before another fromBeginning start.
        if (fromBeginning ||
                (timeOfDay instanceof StopTime && ((StopTime) timeOfDay).getUntilEnd())) {
            return -1;
        }
        return super.compareTo(timeOfDay);
    }
}
