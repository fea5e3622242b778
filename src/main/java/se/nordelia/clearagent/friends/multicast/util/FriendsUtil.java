/*
 * Drives a busy cursor on the friends tables and builds a debug window title. A delay read from
 * the ini file or passed in enables a one-shot Swing timer. Each startDisableTimer call either
 * restarts the running timer or sets the wait cursor on the table of every FriendsPanel among
 * FriendsHandler's observers and starts it. When the timer fires, the default cursor comes back,
 * so the busy cursor clears only after a full delay passes with no new call. The update times
 * stored by the setters feed setDebugTitle.
 */
package se.nordelia.clearagent.friends.multicast.util;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Timer;

import ject.ic.gui.MainFrame;
import ject.util.iniFile;

import se.nordelia.clearagent.friends.FriendsHandler;
import se.nordelia.clearagent.friends.gui.FriendsPanel;

public class FriendsUtil implements ActionListener
{

	static int							timerDelay;
	static boolean						debugFriends;

    private static Timer	            timer;
    /**
     * Set by whichever constructor ran last; that call also replaces the static timer and
     * settings.
     */
    private static FriendsUtil	        INSTANCE;

	// Some variables for updating the frame title.
	private long						lastFriendsList		= -1;
	private long						lastFriendsStatus	= -1;

	private Cursor			            defaultCursor		= new Cursor(Cursor.DEFAULT_CURSOR);
	private Cursor			            waitCursor			= new Cursor(Cursor.WAIT_CURSOR);
	
	private long			            time				= 1;

	public FriendsUtil()
	{
		INSTANCE = this;
		timerDelay = iniFile.getInstance().getFriendsTimer();
		debugFriends = iniFile.getInstance().isDebugFriendsOn();

		if (timerDelay > 0)
		{
			System.out.println("Friends update timer set to " + timerDelay);

			timer = new Timer(timerDelay, this);
			// Runs once per start, so the cursor is reset a single time per quiet period rather
			// than repeatedly.
			timer.setRepeats(false);
		} else
			System.out.println("Friends updatetimer disabled.");
	}
	
    public FriendsUtil(int timerDelay, boolean debugFriens)
    {
        INSTANCE = this;
        FriendsUtil.timerDelay = timerDelay;
        debugFriends = debugFriens;

        if (timerDelay > 0)
        {
            System.out.println("Friends update timer set to " + timerDelay);

            timer = new Timer(timerDelay, this);
            timer.setRepeats(false);
        } else
            System.out.println("Friends updatetimer disabled.");
    }
	
	public static FriendsUtil getInstance() {
        return INSTANCE;
    }
	
	public static int getTimerDelay()
	{
		return timerDelay;
	}

	public static boolean isDebugFriends() {
		return debugFriends;
	}
	
	public void setLastFriendsListUpdate(long updateTime)
	{
		lastFriendsList = updateTime;
	}
	
	public void setLastFriendsStatusUpdate(long updateTime)
	{
		lastFriendsStatus = updateTime;
	}
	
	public void setDebugTitle() {

		// Whole seconds since the last update, truncated; an update 4500 ms ago shows as 4.
		int listUpdate = (int) ((System.currentTimeMillis() - lastFriendsList) / 1000d);
		int statusUpdate = (int) ((System.currentTimeMillis() - lastFriendsStatus) / 1000d);

		 MainFrame.getInstance().friendsframe.setTitle("Antal agenter "
				+ FriendsHandler.getInstance().getArraySize() + " listan updaterads f\u00f6r : " + listUpdate
				+ " statusen updaterades f\u00f6r : " + statusUpdate);
	}
	

	synchronized public void startDisableTimeIfDelayIsSet()
	{
		// Guards startDisableTimer, which needs the timer that is created only when the delay is
		// above zero.
		if (timerDelay > 0)
			startDisableTimer();
	}

	public boolean isDisableTimerRunning()
	{
		if (timer != null)
			return timer.isRunning();
		return false;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// A Swing timer fires on the event dispatch thread, so the cursors are changed there.
		if (e.getSource() == timer)
		{
			updateCursors(false);
		}
	}

	public void startDisableTimer()
	{
		// A restart while running pushes the reset back by a full delay without setting the wait
		// cursor again.
		if (timer.isRunning())
			timer.restart();
		else
		{
			updateCursors(true);
			timer.start();
		}
	}

	synchronized private void updateCursors(boolean wait)
	{
		// Only FriendsPanel observers have a table cursor to change; other observer types are
		// skipped.
		Vector observers = FriendsHandler.getInstance().getObservers();
		for (int i = 0; i < observers.size(); i++)
		{
			Object o = observers.elementAt(i);
			if (o instanceof FriendsPanel)
			{
				FriendsPanel cursorPanel = (FriendsPanel) o;
				if (wait)
					cursorPanel.getTable().setCursor(waitCursor);
				else
					cursorPanel.getTable().setCursor(defaultCursor);
			}
		}
		// Records when the cursors were last switched.
		time = System.currentTimeMillis();
	}
}
