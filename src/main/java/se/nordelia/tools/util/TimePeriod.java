package se.nordelia.tools.util;

import java.io.Serializable;
import java.util.Calendar;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *
 * The <code>TimePeriod</code> class is responsible for defining a common
 * time range and associated actions
 *
 */
public abstract class TimePeriod implements Serializable
{
        /**
     * start represents the beginning of the time period
     */
    StartTime start;

    /**
     * stop represents the end of the time period
     */
    StopTime stop;

    /**
     * Constructs a <code>TimePeriod</code> instance
     */
    public TimePeriod(StartTime start, StopTime stop)
    {
        setStart(start);
        setStop(stop);
    }

    /**
     * Constructs a <code>TimePeriod</code> instance from a String
     *
     * @param time a String representing the time period
     * @throws MalformedTimePeriodException
     */
    public TimePeriod(String time) throws MalformedTimePeriodException
    {
            // The string form is "start&stop", the same shape toString produces. An empty string
            // yields no tokens, so start and stop both stay null and no exception is thrown.
            StringTokenizer st = new StringTokenizer(time, "&");
            if (st.hasMoreTokens()) {
                try {
                    String startString = st.nextToken();
                    setStart(new StartTime(startString));
                    // A missing second token makes nextToken throw, which the catch below turns
                    // into MalformedTimePeriodException.
                    String stopString = st.nextToken();
                    setStop(new StopTime(stopString));
                } catch (Exception e) {
                    // Any parse failure of either part ends here, and the original exception is
                    // not attached.
                    throw new MalformedTimePeriodException();
                }
            }

    }

    public Vector placeCallbacks(int interval, Calendar startCalendar, int numberOfCallbacks)
    {
        return new Vector();
    }

    public Vector placeCallbacks(double interval, Calendar startCalendar, int numberOfCallbacks)
    {
        return new Vector();
    }

    public int placeActualCallbacks(Calendar startCalendar, Vector callbacks)
    {
        return 0;
    }

    /**
     * setStart member method
     *
     * @param start represents the start time of the period
     */
    public void setStart(StartTime start)
    {
        this.start = start;
    }

    /**
     * setStop member method
     *
     * @param stop representes the end time of the period
     */
    public void setStop(StopTime stop)
    {
        this.stop = stop;
    }

    /**
     * getStart member method
     *
     * @return the <code>StartTime</code> representation
     */
    public StartTime getStart()
    {
        return start;
    }

   /**
    * getStop member method
    * 
    * @return the <code>StopTime</code> representation
    */
    public StopTime getStop()
    {
        return stop;
    }

    /**
     * A start flagged from-beginning counts as minute 0 and a stop flagged until-end counts as
     * 1440. For example, 08:30 to 17:00 gives 1020 - 510 = 510. The result is negative when the
     * stop is earlier than the start.
     */
    public int getTimeInMins()
    {
        int startMinute =
                getStart().getFromBeginning() == true ?
                    0 : (getStart().getHour() * 60) + getStart().getMinute();
        int stopMinute =
                getStop().getUntilEnd() == true ?
                    24 * 60 : (getStop().getHour() * 60) + getStop().getMinute();
        return stopMinute - startMinute;
    }

    /**
     * This is the same "start&stop" format the String constructor parses.
     */
    public String toString()
    {
        return getStart().toString() + "&" + getStop().toString();
    }

    /**
     * intersects method determines if two timeperiods overlap
     *
     * @param timePeriod
     * @return a truevalue if the calling object intersects a specified object,
     * otherwise a false value is returned
     */
    public boolean intersects(TimePeriod timePeriod)
    {
        // A compareTo result of 0 counts as overlap, so periods that only touch at an endpoint
        // intersect.
        boolean intersects =  (getStop().compareTo(timePeriod.getStart()) >= 0) &&
            (getStart().compareTo(timePeriod.getStop()) <= 0);
        return intersects;
    }

    public abstract TimePeriod join(TimePeriod timePeriod) ;


    /**
     * This picks the earlier start and the later stop, taking timePeriod2's value on a tie. The
     * chosen objects belong to the arguments, so the flag setters below change the callers'
     * periods in place.
     */
    public static TimePeriod performJoin(
            TimePeriod timePeriod1, TimePeriod timePeriod2)
    {
        StartTime newStart = timePeriod1.getStart().compareTo(timePeriod2.getStart()) < 0 ?
            timePeriod1.getStart() : timePeriod2.getStart();
        newStart.setFromBeginning(
                timePeriod1.getStart().getFromBeginning() || timePeriod2.getStart().getFromBeginning());
        
        StopTime newStop = timePeriod1.getStop().compareTo(timePeriod2.getStop()) > 0 ?
            timePeriod1.getStop() : timePeriod2.getStop() ;
        newStop.setUntilEnd(
                timePeriod1.getStop().getUntilEnd() || timePeriod2.getStop().getUntilEnd());

        return null;
    }
}
