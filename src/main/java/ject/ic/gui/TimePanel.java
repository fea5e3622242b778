package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.Timer;

import ject.util.Sound;

import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;

/**
 * The state clock of MainFrame: shows how long the current state has lasted, as m:ss (h:mm:ss
 * from one hour on), counting from startTimer. Past the alarm time the text turns red. With a
 * work-not-ready time set, the clock first counts that time down, shown as -m:ss; when it runs
 * out the work-not-ready timeout sound plays once and the clock goes on counting up.
 */
public class TimePanel extends AAPanel implements ActionListener {

    private static final Color ALARM_COLOR = Color.red;

    private JLabel timeLabel = new AALabel("");
    private Color normalColor;
    private Timer timer = new Timer(1000, this);

    /**
     * Whether this clock counts work-not-ready time down (the not-in-call clock does).
     */
    private boolean wnrClock;

    private long startTime = 0;
    /**
     * Seconds after which the text turns red; 0 or less means no alarm.
     */
    private int alarmTime = 0;
    /**
     * Seconds to count down after startTimer; -1 means none.
     */
    private int wnrTime = -1;
    private boolean wnrTimeoutPlayed = false;

    /**
     * @param tooltip the tooltip of the clock
     * @param wnrClock true for the clock that counts work-not-ready time down
     */
    public TimePanel(String tooltip, boolean wnrClock) {
        super(new BorderLayout());
        this.wnrClock = wnrClock;
        setOpaque(false);
        normalColor = timeLabel.getForeground();
        timeLabel.setToolTipText(tooltip);
        setToolTipText(tooltip);
        add(timeLabel, BorderLayout.CENTER);
        timer.setRepeats(true);
    }

    public void setText(String text) {
        timeLabel.setText(text);
    }

    /**
     * @param seconds time in the state after which the clock shows red; 0 or less for none
     */
    public void setAlarmTime(int seconds) {
        alarmTime = seconds;
    }

    /**
     * @param seconds work-not-ready time to count down from the next startTimer; -1 for none
     */
    public void setWnrTime(int seconds) {
        wnrTime = wnrClock ? seconds : -1;
    }

    /**
     * Starts the clock from zero.
     */
    public void startTimer() {
        startTime = System.currentTimeMillis();
        wnrTimeoutPlayed = false;
        showTime();
        timer.restart();
    }

    /**
     * Stops the clock; the text stays as it was last shown.
     */
    public void stopTimer() {
        timer.stop();
    }

    public void changeFont(Font font) {
        timeLabel.setFont(font);
    }

    public void actionPerformed(ActionEvent e) {
        showTime();
    }

    private void showTime() {
        int elapsed = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (wnrTime > 0 && elapsed < wnrTime) {
            timeLabel.setText("-" + format(wnrTime - elapsed));
        } else {
            if (wnrTime > 0 && !wnrTimeoutPlayed) {
                wnrTimeoutPlayed = true;
                Sound.playWnrTimeoutSound();
            }
            timeLabel.setText(format(elapsed));
        }
        timeLabel.setForeground((alarmTime > 0 && elapsed >= alarmTime) ? ALARM_COLOR : normalColor);
    }

    /**
     * E.g. 75 gives "1:15" and 3725 gives "1:02:05".
     */
    private static String format(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        String ss = (secs < 10 ? "0" : "") + secs;
        if (hours > 0) {
            return hours + ":" + (minutes < 10 ? "0" : "") + minutes + ":" + ss;
        }
        return minutes + ":" + ss;
    }
}
