/*
 * Holds one DaySchedule per weekday, addressed by 1 for Monday through 7 for Sunday. These are not
 * Calendar.DAY_OF_WEEK values, where Sunday is 1. getDay and setDay map the numbers onto the seven
 * fields, and compare and toString go through the same slots in Monday-to-Sunday order. The copy
 * constructor builds its days with DaySchedule.clone, while clone uses the DaySchedule copy
 * constructor.
 */
package se.nordelia.tools.util;

import java.io.Serializable;

public class WeekSchedule implements Serializable
{
    public static final int MONDAY = 1;
    public static final int TUESDAY = 2;
    public static final int WEDNESDAY = 3;
    public static final int THURSDAY = 4;
    public static final int FRIDAY = 5;
    public static final int SATURDAY = 6;
    public static final int SUNDAY = 7;
    private DaySchedule monday;
    private DaySchedule tuesday;
    private DaySchedule wednesday;
    private DaySchedule thursday;
    private DaySchedule friday;
    private DaySchedule saturday;
    private DaySchedule sunday;

    /**
     * Every day of ws must be non-null, because each one is cloned and the result is cast back to
     * DaySchedule.
     */
    public WeekSchedule(WeekSchedule ws) {
        this(
            (DaySchedule)ws.getDay(1).clone(),
            (DaySchedule)ws.getDay(2).clone(),
            (DaySchedule)ws.getDay(3).clone(),
            (DaySchedule)ws.getDay(4).clone(),
            (DaySchedule)ws.getDay(5).clone(),
            (DaySchedule)ws.getDay(6).clone(),
            (DaySchedule)ws.getDay(7).clone());
        }

    public WeekSchedule(
        DaySchedule monday,
        DaySchedule tuesday,
        DaySchedule wednesday,
        DaySchedule thursday,
        DaySchedule friday,
        DaySchedule saturday,
        DaySchedule sunday) {
      this.monday = monday;
      this.tuesday = tuesday;
      this.wednesday = wednesday;
      this.thursday = thursday;
      this.friday = friday;
      this.saturday = saturday;
      this.sunday = sunday;
    }

  /**
   * Each day starts as a DaySchedule built from its own day number.
   */
  public WeekSchedule() {
    this(new DaySchedule(MONDAY),
         new DaySchedule(TUESDAY),
         new DaySchedule(WEDNESDAY),
         new DaySchedule(THURSDAY),
         new DaySchedule(FRIDAY),
         new DaySchedule(SATURDAY),
         new DaySchedule(SUNDAY)
    );
  }

    /**
     * Any number outside 1 to 7 returns null.
     */
    public DaySchedule getDay(int day) {
        DaySchedule ds = null;
        switch(day) {
            case MONDAY :
                ds = monday;
                break;
            case TUESDAY :
                ds = tuesday;
                break;
            case WEDNESDAY :
                ds = wednesday;
                break;
            case THURSDAY :
                ds = thursday;
                break;
            case FRIDAY :
                ds = friday;
                break;
            case SATURDAY :
                ds = saturday;
                break;
            case SUNDAY :
                ds = sunday;
        }
        return ds;
    }

    /**
     * A number outside 1 to 7 is ignored without error.
     */
    public void setDay(int day, DaySchedule ds) {
        switch(day) {
            case MONDAY :
                monday = ds;
                break;
            case TUESDAY :
                tuesday = ds;
                break;
            case WEDNESDAY :
                wednesday = ds;
                break;
            case THURSDAY :
                thursday = ds;
                break;
            case FRIDAY :
                friday = ds;
                break;
            case SATURDAY :
                saturday = ds;
                break;
            case SUNDAY :
                sunday = ds;
                break;
        }
    }

    /**
     * Compares this with another WeekSchedule.
     *
     * @return True if equal
     */
    public boolean compare(WeekSchedule other) {
        // Compares day by day with DaySchedule.equals and stops at the first difference; a null
        // day in this schedule throws NullPointerException.
        boolean equal =
            getDay(MONDAY).equals(other.getDay(MONDAY))
            && getDay(MONDAY).equals(other.getDay(MONDAY))
            && getDay(TUESDAY).equals(other.getDay(TUESDAY))
            && getDay(WEDNESDAY).equals(other.getDay(WEDNESDAY))
            && getDay(THURSDAY).equals(other.getDay(THURSDAY))
            && getDay(FRIDAY).equals(other.getDay(FRIDAY))
            && getDay(SATURDAY).equals(other.getDay(SATURDAY))
            && getDay(SUNDAY).equals(other.getDay(SUNDAY));

        return equal;
    }

    public Object clone() {
        return new WeekSchedule(new DaySchedule(monday),
                                new DaySchedule(tuesday),
                                new DaySchedule(wednesday),
                                new DaySchedule(thursday),
                                new DaySchedule(friday),
                                new DaySchedule(saturday),
                                new DaySchedule(sunday)
        );
    }

    /**
     * Seven day texts joined by " | " from Monday to Sunday, so there are six separators.
     */
    public String toString() {
        return
            monday.toString() + " | " +
            tuesday.toString() + " | " +
            wednesday.toString() + " | " +
            thursday.toString() + " | " +
            friday.toString() + " | " +
            saturday.toString() + " | " +
            sunday.toString();
    }


}
