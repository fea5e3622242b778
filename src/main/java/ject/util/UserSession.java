/*
 * Holds the user's session details in static fields so any code can read them, while a constructed
 * instance listens for logon, logoff and system clock changes and updates that shared state.
 * getUserSessionString gathers logon time, logoff time, time logged on, last multicast message and
 * clock changes into one text report.
 */
package ject.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import ject.event.SystemTimeEvent;
import ject.event.SystemTimeListener;
import ject.event.UserEvent;
import ject.event.UserListener;
import ject.info.InfoHandler;
import ject.sm.telStateMachine;

/**
 * Holds information regarding the users session should be static
 */
public class UserSession implements SystemTimeListener, UserListener {
	
	/**
	 * Platform line separator used to end each report line and filter entry.
	 */
	static String lineSeparator = System.getProperty("line.separator");
	/**
	 * Zero means no multicast message has been received yet.
	 */
	static long lastMulticastMessage = 0;
	/**
	 * Stays -1 until systemStarted is called.
	 */
	static long systemStartupTime = -1;
	
	static String userName = "not logged on";
	static String userId = "not logged on";
	static String agentId = "";
	static boolean sendMessageSkill = false;
	static Vector filterUpdates = new Vector();
	
	private static long logonTime;
	private static long logoffTime;
	private static int systemTimeWarps = 0;
	private static StringBuffer systemTimeWarpString = new StringBuffer("");
	private static String logonTimeString;
	private static String logoffTimeString;
	/**
	 * Shared formatter with milliseconds after a colon, used for every time string here.
	 */
	private static DateFormat dateTimeFormat = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss:SSS", new Locale("sv", "SE"));
	
	private static boolean loggedOn = false;
	private UserSession instance;
	
	/**
	 * Logon and logoff events are always subscribed, but clock-change events only when
	 * stat_messageHandler.instance is already set at construction.
	 */
	public UserSession() {
		telStateMachine.getInstance().addUserListener(this); 
		if(stat_messageHandler.instance != null) {
			stat_messageHandler.instance.addSystemTimeListener(this);
		}
		instance = this;
	}
	
	public static boolean isLoggedOn(){
		return loggedOn;
	}
 
	
	public static String getUserName() {
		return userName;
	}
	
	public static void setUserName(String id) {
		userName = id;
	}
	
	public static String getUserId() {
		return userId;
	}
	
	public static void setUserId(String id) {
		userId = id;
	}
	
	public static String getAgentId() {
		return agentId;
	}

	public static void setAgentId(String id) {
		agentId = id;
	}
	
	public static void systemStarted() {
		systemStartupTime = System.currentTimeMillis();			
	}
	
	/**
	 * Before systemStarted the start time is -1, so the result is the current epoch millisecond
	 * plus one.
	 */
	public static long getSystemUpTime() {
		return System.currentTimeMillis() - systemStartupTime;
	}
	
	public static void recievedMulticastMessage() {
		lastMulticastMessage = System.currentTimeMillis();
	}
	
	public static void updatedFilter(String update) {
		String dateString = dateTimeFormat.format(new Date());
		update = dateString + " : " + update;
		// Keeps at most ten entries: once ten are held, the oldest is dropped before the new one
		// is added, so the count stays at ten.
		if(filterUpdates.size() > 9) {
			filterUpdates.remove(0);
		}
		filterUpdates.add(update);
	}
	
	public static String getFilterUpdateString() {
		if(filterUpdates.size() < 1) {
			return "Filters never used or updated";
		} else {
			String returnString = "";
			for(int i = 0; i < filterUpdates.size(); i++) {
				returnString += ((String)filterUpdates.elementAt(i))  + lineSeparator;
			}
			return returnString;
		}
	}
	
	public static boolean canSendMessage() {
		return sendMessageSkill;
	}
	
	public static String getLastRecievedMulticastMessage() {
		if(lastMulticastMessage !=0 ) {
			try {
				return dateTimeFormat.format(new Date(lastMulticastMessage));
			} catch (Exception ex) {
				return "Never";
			}
		} else {
			return "Never";	
		}
	}
	
	public static String getLogonTimeString() {
		if(loggedOn == true) {
			try {
				return dateTimeFormat.format(new Date(logonTime));
			} catch (Exception ex) {
				return "Not logged on";
			}
		} else {
			return "Not logged on";
		}
	}	
	
	public static String getLogoffTimeString() {
		// Shown only while logged off; before any logoff, logoffTime is still 0 and the epoch
		// itself is formatted.
		if(loggedOn == false) {
			try {
				return dateTimeFormat.format(new Date(logoffTime));
			} catch (Exception ex) {
				return "Not logged off";
			}
		} else {
			return "Not logged off";
		}
	}	

	public static String getTimeLoggedOn() {
		String returnString = "Not logged on";
		if(loggedOn == true) {
			// Uses server time on both ends, then truncates to whole seconds, e.g. 125700 ms
			// becomes 125; if formatting fails the result stays Not logged on.
			long timeLoggedOn = InfoHandler.getCurrentServerTime() - logonTime;
			int seconds = (int) (timeLoggedOn / 1000.0D);
			try {
				returnString = InfoHandler.getHoursMinutesSecondsString(seconds);
			} catch (Exception ex) {
				System.out.println("*** Error while parsing time logged on...");
				ex.printStackTrace();
			}
		} 
		return returnString;
	}
	
	public static int getTimeWarps() {
		return systemTimeWarps;
	}
	
	public static String systemTimeWarpString() {
		return systemTimeWarpString.toString();
	}
	
	public static String getUserSessionString() {
		String returnString = "";

		returnString += "User logged on  (Servertime) : " + getLogonTimeString() + lineSeparator;
		returnString += "User logged off (Servertime) : " + getLogoffTimeString() + lineSeparator;
		returnString += "Time logged on               : " + getTimeLoggedOn() + lineSeparator;
		returnString += "Last multicast msg           : " + getLastRecievedMulticastMessage() + lineSeparator;
		// The count is followed directly by the change log, whose entries each begin with a line
		// separator, so every change lands on its own line.
		if(getTimeWarps() > 0) {
			returnString += "Number of reported systemclock errors : " + getTimeWarps();
			returnString += systemTimeWarpString + lineSeparator;
		} else {
			returnString += "No unexpected systemclock changes reported." + lineSeparator;
		}
		return returnString;
	}

	public void unexpectedTimeChange(SystemTimeEvent e) {
		systemTimeWarps ++;
		// The separator goes first so each entry starts on a new line beneath the count in
		// getUserSessionString.
		systemTimeWarpString.append(lineSeparator + "System clock changed : ");
		systemTimeWarpString.append(dateTimeFormat.format(e.getFromDate())); 
		systemTimeWarpString.append(" --> "); 
		systemTimeWarpString.append(dateTimeFormat.format(e.getToDate())); 
	}

	public void userLoggedOn(UserEvent e) {
		// Logon time comes from server time, matching getTimeLoggedOn, which subtracts it from
		// server time.
		logonTime = InfoHandler.getCurrentServerTime();
		loggedOn = true;
		userName = e.getUserName();
		sendMessageSkill = e.canSendMessages();
	}


	/**
	 * Clears names and the clock-change log; agentId and sendMessageSkill are not reset here.
	 */
	public void userLoggedOff(UserEvent e) {
		logoffTime = InfoHandler.getCurrentServerTime();
		loggedOn = false;
		userName = "not logged on";
		userId = "not logged on";
		systemTimeWarps = 0;
		systemTimeWarpString.delete(0, systemTimeWarpString.length());
	}
}
