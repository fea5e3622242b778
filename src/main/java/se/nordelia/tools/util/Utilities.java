/*
 * Static helpers that format dates and second counts as text, compare Calendar objects field by
 * field, split second counts into parts and rewrite strings. Apart from the static formatters, no
 * state is kept between calls. Calendar fields are read in each calendar's own time zone, and the
 * comparisons work on fields rather than epoch milliseconds.
 */
package se.nordelia.tools.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import se.nordelia.tools.calendar.DayKey;

public class Utilities
{
    /**
     * One instance is shared by every caller of the class; getDateTimeAsString formats through it.
     */
    public static final SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm:ss");

    /**
     * Gives the time left until then as days:hours:minutes, rounded to the nearest minute; a then
     * that is not after now gives 00:00:00.
     */
    public static String getCbsOffsetString(Calendar then){
        Calendar now = Calendar.getInstance();
        if(!now.before(then))
            return "00:00:00";
        
        // Whole seconds between now and then, with milliseconds dropped; 90061 s splits into 1
        // day, 1 hour, 1 minute and 1 second, giving 01:01:01.
        long offset = (then.getTime().getTime() - now.getTime().getTime()) / 1000;
        int days = (int)(offset / (24*60*60));
        offset -= (days * (24*60*60));
        int hours = (int)(offset / (60*60));
        offset -= (hours * (60*60));
        int mins = (int)(offset / 60);
        offset -= (mins * 60);
        int seconds = (int)offset;
        // Rounding up can carry twice: 23 h 59 min 45 s becomes 0 h 0 min and one more day, giving
        // 01:00:00.
        if(seconds >= 30)
            mins++;
        if(mins == 60){
            mins = 0;
            hours++;
        }
        if(hours == 24){
            hours = 0;
            days++;
        }

        // A zero is only added below 10, so 100 or more days prints three digits.
        String offsetString = (days < 10 ? "0" + days : "" + days) + ":" +
                (hours < 10 ? "0" + hours : "" + hours) + ":" +
                (mins < 10 ? "0" + mins : "" + mins);
        return offsetString;
    }

    /**
     * Returns a date as String.
     * @param date
     * @return dateAsString
     */
    public static String getDateAsString(Date date)
    {
        // A null date gives the literal text null instead of throwing.
        if (date == null)
        {
            return "null";
        }
        // Short style of the JVM default locale, so the output shape changes with that locale.
        DateFormat f = DateFormat.getDateInstance(DateFormat.SHORT);
        String dateAsString = f.format(date);
        return dateAsString;
    }

    /**
     * Returns a date as String.
     * @param date
     * @return dateAsString
     */
    public static String getDateTimeAsString(Date date)
    {
        if (date == null)
        {
            return "null";
        }
        String dateTimeString = dateTimeFormatter.format(date);
        return dateTimeString;
    }

    /**
     * Converts date to calendar and sets hour to 00 and minutes to 00
     * @param date
     * @return the date as a calendar
     */
    public static Calendar calendarFromDate(Date date)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only hour and minute are zeroed; the seconds and milliseconds from date remain.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        return calendar;
    }

    /**
     *
     * @param calendar
     * @return a dayKey representing the calendar day
     */
    public static DayKey dayKeyFromCalendar(Calendar calendar)
    {
        // Identifies the day by year and day of year.
        return new DayKey(calendar.get(Calendar.YEAR), calendar.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Compares two calendars
     * @param calendar1
     * @param calendar2
     * @return true if cal1 is after cal2
     */
    public static boolean isDayAfter(Calendar cal1, Calendar cal2)
    {
        // Time of day is ignored, so two calendars on the same date give false.
        if (cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)
            || (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && (cal1.get(Calendar.DAY_OF_YEAR) > cal2.get(Calendar.DAY_OF_YEAR))))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Compares two calendars, year, day of year, hour of day and minute
     * @param calendar1
     * @param calendar2
     * @return true if cal1 is after cal2
     */
    public static boolean isAfter(Calendar cal1, Calendar cal2)
    {
        // Checks year, day of year, hour, then minute; seconds are ignored, so two times in the
        // same minute give false.
        if ((cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)
            || (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) > cal2.get(Calendar.DAY_OF_YEAR))
            || (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
                && cal1.get(Calendar.HOUR_OF_DAY) > cal2.get(Calendar.HOUR_OF_DAY))
            || (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
                && cal1.get(Calendar.HOUR_OF_DAY) == cal2.get(Calendar.HOUR_OF_DAY)
                && cal1.get(Calendar.MINUTE) > cal2.get(Calendar.MINUTE))))
        {
            return true;
        }
        return false;
    }

    /**
     * Formats a seconds value as a time string in a time zone independent manner.
     *
     * @param seconds
     * @return the string with the formatted representation of the seconds value
     */
    public static String getTimeString(int seconds)
    {
        // A fixed Swedish locale keeps the output the same whatever the default locale is.
        DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, new Locale("sv", "SE"));
        // Starts from the current date and time, so only hour, minute and second are set below.
        Calendar cal = new GregorianCalendar();
        // The calendar is lenient, so 90000 seconds sets hour 25, which rolls into the next day
        // and prints as one o'clock.
        if(seconds >= 3600)
        {
            int hours = seconds / 3600;
            int mins = (seconds % 3600) / 60;
            int secs = seconds - (hours * 3600) - (mins * 60);
            cal.set(Calendar.HOUR_OF_DAY, hours);
            cal.set(Calendar.MINUTE, mins);
            cal.set(Calendar.SECOND, secs);
        }
        else if(seconds >= 60 && seconds < 3600)
        {
            int mins = seconds / 60;
            int secs = seconds - (mins *60);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, mins);
            cal.set(Calendar.SECOND, secs);
        }
        else // Less than 60 secs
        {
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, seconds);
        }

        String time = dateFormat.format(cal.getTime());
        return time;
    }

    /**
     * Hours are not capped at 24: 3725 gives 01:02:05 and 360000 gives 100:00:00.
     */
    public static String convertSecondsToHHMMSS(int seconds) {
        int hour = seconds / 3600;
        int minutes = (seconds - hour * 3600) / 60;
        int secs = seconds - hour * 3600 - minutes * 60;
        StringBuffer buf = new StringBuffer();
        if(hour < 10)
            buf.append("0");
        buf.append(hour).append(":");
        if(minutes < 10)
            buf.append("0");
        buf.append(minutes).append(":");
        if(secs < 10)
            buf.append("0");
        buf.append(secs);
        return buf.toString();
    }

    /**
     * The four getDisplay methods each give one part of a days, hours, minutes, seconds split:
     * 93784 seconds gives 1, 2, 3 and 4.
     */
    public static int getDisplayDays(int seconds) {
        return (int) TimeUnit.SECONDS.toDays(seconds);
    }

    public static int getDisplayHours(int seconds) {
        int day = (int) TimeUnit.SECONDS.toDays(seconds);
        return (int) (TimeUnit.SECONDS.toHours(seconds) - (day * 24));
    }

    public static int getDisplayMinutes(int seconds) {
        return (int) (TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds) * 60));
    }

    public static int getDisplaySeconds(int seconds) {
        return (int) (TimeUnit.SECONDS.toSeconds(seconds) - (TimeUnit.SECONDS.toMinutes(seconds) * 60));
    }

    /**
     * Zero or negative input gives 0; above 24855 days the product exceeds the int range.
     */
    public static int getSecondsFromDays(int days){
        if (days >= 1){
            return days * (60*60*24);
        }
        return 0;
    }

    public static int getSecondsFromHours(int hours){
        if (hours >= 1){
            return hours * 3600;
        }
        return 0;
    }

    public static int getSecondsFromMinutes(int minutes){
        if (minutes >= 1){
            return minutes * 60;
        }
        return 0;
    }

    /**
    * Replace a substring in a string
    *
    * @param s String to be modified
    * @param findStr substring to be replaced
    * @param replaceStr the substring to be replaced with
    * @return s String where substring has been replaced
    */
    public static String replace(String s, String findStr, String replaceStr) {
        // Search resumes after the inserted text, so replace("aaa", "a", "aa") gives "aaaaaa"
        // instead of rescanning the new text.
        int index = 0;
        int pos;
        while ((pos = s.indexOf(findStr, index)) >= 0) {
            s = s.substring(0, pos) + replaceStr + s.substring(pos + findStr.length());
            index = pos + replaceStr.length();
        }
        return s;
    }

    /**
     * After every numTokensPerLine-th delimiter, the character following the delimiter's first
     * character is replaced by a line break: "a, b, c, d" with "," and 2 gives "a, b," then a line
     * break, then "c, d". The search starts at index 1, so a delimiter at index 0 is never
     * counted.
     */
    public static String splitList(String list, String delim, int numTokensPerLine) {
        int pos = 0;
        int numDelims = 0;
        while ((pos = list.indexOf(delim, (pos + 1))) > -1) {
            if (++numDelims == numTokensPerLine) {
                numDelims = 0;
                list = list.substring(0, pos + 1) + "\n" + list.substring(pos + 2, list.length());
            }
        }
        return list;
    }
}
