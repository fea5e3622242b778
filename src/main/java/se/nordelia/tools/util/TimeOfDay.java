package se.nordelia.tools.util;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * A time of the day: hour, minute and second, with no date. Its string form is "hh:mm"; the
 * seconds are kept for ordering but not printed.
 */
public class TimeOfDay implements Comparable<TimeOfDay>, Serializable {

    private static final long serialVersionUID = 1L;

    private int hour;
    private int minute;
    private int second;

    public TimeOfDay(int hour, int minute) {
        this(hour, minute, 0);
    }

    public TimeOfDay(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * The time of day of the date, in the default time zone.
     */
    public TimeOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        hour = cal.get(Calendar.HOUR_OF_DAY);
        minute = cal.get(Calendar.MINUTE);
        second = cal.get(Calendar.SECOND);
    }

    public TimeOfDay(TimeOfDay time) {
        this(time.hour, time.minute, time.second);
    }

    /**
     * Reads "hh:mm"; anything after a further ':' is left to subclasses (e.g. "08:30:Y").
     *
     * @throws MalformedTimeOfDayException when hour or minute is missing, not a number, or out
     * of range (00-23, 00-59)
     */
    public TimeOfDay(String time) throws MalformedTimeOfDayException {
        if (time == null)
            throw new MalformedTimeOfDayException();
        StringTokenizer st = new StringTokenizer(time, ":");
        if (st.countTokens() < 2)
            throw new MalformedTimeOfDayException();
        try {
            hour = Integer.parseInt(st.nextToken().trim());
            minute = Integer.parseInt(st.nextToken().trim());
        } catch (NumberFormatException e) {
            throw new MalformedTimeOfDayException();
        }
        if (hour < 0 || hour > 23 || minute < 0 || minute > 59)
            throw new MalformedTimeOfDayException();
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    /**
     * Earlier times come first.
     */
    public int compareTo(TimeOfDay timeOfDay) {
        int diff = (hour * 3600 + minute * 60 + second)
                - (timeOfDay.hour * 3600 + timeOfDay.minute * 60 + timeOfDay.second);
        return diff < 0 ? -1 : (diff > 0 ? 1 : 0);
    }

    /**
     * "hh:mm", e.g. "08:05".
     */
    @Override
    public String toString() {
        return (hour < 10 ? "0" : "") + hour + ":" + (minute < 10 ? "0" : "") + minute;
    }
}
