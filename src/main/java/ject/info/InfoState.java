/*
 * Keeps per-state statistics for one numbered state. The tick methods each add one unit to a
 * counter, onEntry counts another visit and records the entry time, and reset zeroes the counters
 * for a new period. The string getters render a counter as hh:mm:ss, taking one unit as one
 * second. The percent getter divides this state's time by the total held by InfoHandler. Whether
 * the WNR and before counters are reported depends on InfoHandler.getInstace().displayWnrTime for
 * this state, so getTotalTime and the string getters can differ from the raw fields.
 */
package ject.info;

import java.text.NumberFormat;
import java.util.Vector;

public class InfoState {

    public String stateName;

    public int state;

    public int timeInState = 0;

    public int pieTimeInState = 0;

    /**
     * Starts at 1, so the state being created counts as its first visit; reset restores 1 and
     * onEntry adds one.
     */
    public int numberOfTimes = 1;

    /**
     * Shared by every call to getPercentInStateAsString, which overwrites its digit settings each
     * time, so those settings carry over to later users of this field.
     */
    public NumberFormat numberFormat = NumberFormat.getPercentInstance();

    public long lastTimeInState = 0;

    public int wnrTime = 0;

    public int beforeTimeInState = 0;

    /*
     * Vector that will contain a set of InfoStates that are
     * substates of this state E.g : this state is WNR, the child states contains
     * the set of possible WNR reason codes, each child state will measure time
     * for each reason code.
     */
    public Vector childStates = new Vector();

    public InfoState(int state, String stateName) {
        this.stateName = stateName;
        this.state = state;
        lastTimeInState = System.currentTimeMillis();
    }

    /**
     * Restores saved totals; unlike the two-argument constructor, this one and the next leave
     * lastTimeInState at 0.
     */
    public InfoState(int state, String stateName, int numberOfTimesInState, int timeInState,
            int wnrTimeInState) {
        this.stateName = stateName;
        this.state = state;
        this.numberOfTimes = numberOfTimesInState;
        this.timeInState = timeInState;
        this.wnrTime = wnrTimeInState;
    }

    public InfoState(int state, String stateName, int numberOfTimesInState, int timeInState) {
        this.stateName = stateName;
        this.state = state;
        this.numberOfTimes = numberOfTimesInState;
        this.timeInState = timeInState;
    }

    public String getStateName() {
        return stateName;
    }

    public int getState() {
        return state;
    }

    public void addChildState(InfoState infoState) {
        childStates.add(infoState);
    }

    public void timerTick() {
        timeInState++;
    }

    public void beforeTimerTick() {
        beforeTimeInState++;
    }

    public void pieTimerTick() {
        pieTimeInState++;
    }

    public void wnrTimerTick() {
        wnrTime++;
    }

    public void onEntry() {
        numberOfTimes++;
        lastTimeInState = System.currentTimeMillis();
    }

    /**
     * Starts a new counting period with the visit count back at 1 and the entry time set to now;
     * pieTimeInState and childStates are left as they are.
     */
    public void reset() {
        timeInState = 0;
        beforeTimeInState = 0;
        numberOfTimes = 1;
        wnrTime = 0;
        lastTimeInState = System.currentTimeMillis();
    }

    public int getTimeInState() {
        return timeInState;
    }

    public int getPieTimeInState() {
        return pieTimeInState;
    }

    /**
     * Returns 0 instead of the counter when InfoHandler says WNR time is not displayed for this
     * state; getTotalTime sums this filtered value.
     */
    public int getWnrTimeInState() {
        if (InfoHandler.getInstace().displayWnrTime(this.getState())) {
            return wnrTime;
        } else
            return 0;
    }

    public int getBeforeTimeInState() {
        if (InfoHandler.getInstace().displayWnrTime(this.getState())) {
            return beforeTimeInState;
        } else
            return 0;
    }

    public int getNumberOfTimesInState() {
        return numberOfTimes;
    }

    public long getLastTimeInState() {
        return lastTimeInState;
    }

    public String getPercentInStateAsString(int minNumberOfIntegers,
            int numberOfFractions) {
        numberFormat.setMaximumFractionDigits(numberOfFractions);
        numberFormat.setMinimumFractionDigits(numberOfFractions);
        numberFormat.setMinimumIntegerDigits(minNumberOfIntegers);
        // Computes a plain fraction in double arithmetic, and the percent format scales it by 100;
        // for example, 30 of 120 units with arguments (2, 1) gives 25.0% in an English locale. A
        // total of zero gives NaN or infinity, not an exception.
        double temp = (this.getTimeInState() + 0.0)
                / (InfoHandler.instance.getTotalTime() + 0.0);
        return numberFormat.format(temp);
    }

    public String getTimeAsString() {
        return getHours(timeInState) + ":" + getMinutes(timeInState) + ":"
                + getSeconds(timeInState);
    }

    public String getWnrTimeAsString() {
        if (InfoHandler.getInstace().displayWnrTime(this.getState())) {
            return getHours(wnrTime) + ":" + getMinutes(wnrTime) + ":"
                    + getSeconds(wnrTime);
        } else
            return "--:--:--";
    }

    public String getBeforeTimeAsString() {
        if (InfoHandler.getInstace().displayWnrTime(this.getState())) {
            return getHours(beforeTimeInState) + ":" + getMinutes(beforeTimeInState) + ":"
                    + getSeconds(beforeTimeInState);
        } else
            return "--:--:--";
    }

    public String getTotalTimeAsString() {
        return getHours(this.getTotalTime()) + ":"
                + getMinutes(this.getTotalTime()) + ":"
                + getSeconds(this.getTotalTime());
    }

    /**
     * Adds only what the getters expose, so hidden WNR and before time contribute nothing.
     */
    public int getTotalTime() {
        return this.getTimeInState() + this.getWnrTimeInState() + this.getBeforeTimeInState();
    }

    /**
     * Whole hours, padded to two digits; 100 hours or more prints three or more digits. For 3725
     * units, getHours, getMinutes and getSeconds return 01, 02 and 05.
     */
    private String getHours(int time) {
        String returnString = String.valueOf(time / 3600);
        if (returnString.length() < 2) {
            return "0" + returnString;
        }
        return returnString;
    }

    private String getMinutes(int time) {
        // Removes whole hours first so only the leftover minutes show: 3725 - 3600 = 125, and 125
        // / 60 = 2.
        time = time - ((time / 3600) * 3600);
        String returnString = String.valueOf(time / 60);
        if (returnString.length() < 2) {
            return "0" + returnString;
        }
        return returnString;
    }

    private String getSeconds(int time) {
        String returnString = String.valueOf(time % 60);
        if (returnString.length() < 2) {
            return "0" + returnString;
        }
        return returnString;
    }
}
