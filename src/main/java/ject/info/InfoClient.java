/*
 * Holds one agent's statistics for a single client: seconds spent on it in four states, counts of
 * entries and task outcomes, and a type code string. An outside caller advances the counters
 * through the tick methods and records events through taskAnswered, addNumberOfTimes and the like.
 * The getters turn the counters into hh:mm:ss strings or percentages. Percent shares divide by
 * totals read from the static InfoHandler.instance, so that object must exist before those methods
 * are called. All percent methods share one NumberFormat.
 */
package ject.info;

import java.text.NumberFormat;

import ject.util.BufferTracer;

public class InfoClient
{
	/**
	 * Integer codes returned by getClientType; the campaign code further down reuses the value 3,
	 * so callback and campaign clients map to the same number.
	 */
	static final int TYPE_TELEPHONY_INT=1;
	static final int TYPE_CHAT_INT=2;
	static final int TYPE_CALLBACK_INT=3;
	static final int TYPE_EMAIL_INT=4;
	static final int TYPE_BACKOFFICE_INT=5;
	static final int TYPE_BUSY_INT=6;
	static final int TYPE_ADMINISTRATIVE_INT=7;
	static final int TYPE_ADMINISTRATIVE_FREE_INT=8;
	static final int TYPE_VOICEMAIL_INT=9;
	static final int TYPE_STAFFING_INT=10;
	/**
	 * Single-letter markers that getClientType searches for anywhere in clientType, so one type
	 * string may carry several of them.
	 */
	private static final String TYPE_TELEPHONY="N";
	private static final String TYPE_ADMINISTRATIVE="A";
	private static final String TYPE_ADMINISTRATIVE_FREE="L";
	private static final String TYPE_BUSY="B";
	private static final String TYPE_EMAIL="E";
	private static final String TYPE_CHAT="C";
	private static final String TYPE_CALLBACK="K";
	private static final String TYPE_CAMPAIGN="M";
	private static final String TYPE_BACKOFFICE="T";
	private static final String TYPE_VOICEMAIL="V";
	private static final String TYPE_STAFFING="R";
	private static final int TYPE_CAMPAIGN_INT=3;
	
	
	private int timeOnClient = 0;
	private int numberOfTimes = 0;
	private String clientName;
	private int client;
	/**
	 * Percent formatter shared by every percent method; it multiplies by 100, so a ratio of 0.25
	 * prints as 25%.
	 */
	private NumberFormat numberFormat = NumberFormat.getPercentInstance();
	/**
	 * Wall-clock millis of the latest entry, set by the first constructor, reset and onEntry; the
	 * other two constructors leave it at 0.
	 */
	private long lastTimeOnClient = 0;
	private int wnrTime = 0;
	private int beforeTimeOnClient = 0;
	private int activeWnrTime = 0;
	private int planned = 0;
	private int timeOnClientLast8h = 0;
	private int timeOnClientLast40h = 0;
	private int timeOnClientLast160h = 0;
	private int tasksAnswered = 0;
	private int tasksTransfered = 0;
	private int tasksLost = 0;
	private String clientType = "";
	
	/**
	 * Starts a live entry with all counters at zero and the entry time stamped now.
	 */
	public InfoClient(int client, String clientName, String clientType)
	{
		this.clientName = clientName;
		this.client = client;
		this.clientType = clientType;
		lastTimeOnClient = System.currentTimeMillis();
	}

	/**
	 *
	 * @param clientName
	 * @param numberOfTimesOnClient
	 * @param timeOnClient
	 * @param wnrTimeOnClient -
	 * 			seconds in work not ready
	 */
	public InfoClient(int client, String clientName, int numberOfTimesOnClient, int timeOnClient, int wnrTimeOnClient)
	{
		// clientType stays empty with this constructor, so getClientType returns 0 and
		// isBusyClient returns false for such objects.
		this.clientName = clientName;
		this.client = client;
		this.numberOfTimes = numberOfTimesOnClient;
		this.timeOnClient = timeOnClient;
		this.wnrTime = wnrTimeOnClient;
	}

	/**
	 *
	 * @param clientName
	 * @param numberOfTimesOnClient
	 * @param timesAnswered
	 * @param timeOnClient
	 * @param wnrTimeOnClient -
	 * 			seconds in work not ready
	 * @param beforeTime - seconds before pick up
     */
	public InfoClient(int client, String clientName, int numberOfTimesOnClient
            , int timesAnswered, int timeOnClient, int wnrTimeOnClient
            , int beforeTime, int activeWTime, String clientType)
	{
		this.clientName = clientName;
		this.client = client;
		this.numberOfTimes = numberOfTimesOnClient;
		this.tasksAnswered = timesAnswered;
		this.timeOnClient = timeOnClient;
		this.wnrTime = wnrTimeOnClient;
		this.beforeTimeOnClient = beforeTime;
        this.activeWnrTime = activeWTime;
		this.clientType = clientType;
	}

	public String getClientName()
	{
		return clientName;
	}

	public int getClient()
	{
		return client;
	}

	/**
	 * Adds one to the time on client; the string formatters read every counter as seconds.
	 */
	public void timerTick()
	{
		timeOnClient++;
	}

	public boolean isBusyClient(){
		// True when a B appears anywhere in the type string, even next to other markers;
		// getClientType may still return another code for that string, because N, C, K, M, E and T
		// are tested before B.
		if (clientType.indexOf("B") != -1){
			return true;
		}
		return false;
	}

	public void wnrTimerTick()
	{
		wnrTime++;
	}

    public void activeWnrTimerTick()
    {
        activeWnrTime++;
    }

	public void beforeTimerTick()
	{
		beforeTimeOnClient++;
	}
	
	/**
	 * Zeroes the entry count and the four time counters and restamps the entry time; the answered,
	 * transferred and lost counts and the 8h, 40h and 160h totals are left as they were.
	 */
	public void reset()
	{
		this.numberOfTimes = 0;
		this.timeOnClient = 0;
		this.wnrTime = 0;
        this.activeWnrTime = 0;
		this.beforeTimeOnClient = 0;
		this.lastTimeOnClient = System.currentTimeMillis();
	}
	
	public void onEntry()
	{
		this.lastTimeOnClient = System.currentTimeMillis();
	}
	
	public void onExit()
	{
	}
	
	public void taskAnswered()
	{
		// Writes a trace line through BufferTracer before counting the answered task.
		BufferTracer.addToPersStatTrace("Adding to taken call for task " + clientName);
		this.tasksAnswered++;
	}
	
	public void addNumberOfTimes()
	{
		BufferTracer.addToPersStatTrace("Adding to total for task " + clientName);
		this.numberOfTimes++;
	}
	
	public void taskTransfered()
	{
		this.tasksTransfered++;
	}
	
	public void taskLost()
	{
		this.tasksLost++;
	}
    
    public int getNumberOfTasksAnswered()
    {
    	return this.tasksAnswered;
    }
    public int getNumberOfTasksTransfered()
    {
    	return this.tasksTransfered;
    }
    public int getNumberOfTasksLost()
    {
    	return this.tasksLost;
    }
	public int getTimeOnClient()
	{
		return this.timeOnClient;
	}
	
	public int getWnrTimeOnClient()
	{
		return this.wnrTime;
	}

	public int getBeforeTimeOnClient()
	{
		return this.beforeTimeOnClient;
	}

	public int getActiveWnrTimeOnClient()
	{
		return this.activeWnrTime;
	}
	
	public int getTotalTimeOnClient()
	{
		// Sum of the four state counters, so 100 + 20 + 5 + 10 seconds gives 135.
		return (this.timeOnClient + this.wnrTime
                + this.beforeTimeOnClient + this.activeWnrTime);
	}

	public int getNumberOfTimesOnClient()
	{
		return this.numberOfTimes;
	}

	public int getClientType()
	{
		// The first match wins in this fixed order, so a type "NB" gives 1, not 6; a string
		// containing none of the letters gives 0.
		if (clientType.contains(TYPE_TELEPHONY)) return TYPE_TELEPHONY_INT;
		if (clientType.contains(TYPE_CHAT)) return TYPE_CHAT_INT;
		if (clientType.contains(TYPE_CALLBACK)) return TYPE_CALLBACK_INT;
		if (clientType.contains(TYPE_CAMPAIGN)) return TYPE_CAMPAIGN_INT;
		if (clientType.contains(TYPE_EMAIL)) return TYPE_EMAIL_INT;
		if (clientType.contains(TYPE_BACKOFFICE)) return TYPE_BACKOFFICE_INT; 
		if (clientType.contains(TYPE_BUSY)) return TYPE_BUSY_INT;
		if (clientType.contains(TYPE_ADMINISTRATIVE)) return TYPE_ADMINISTRATIVE_INT;
		if (clientType.contains(TYPE_ADMINISTRATIVE_FREE)) return TYPE_ADMINISTRATIVE_FREE_INT;
		if (clientType.contains(TYPE_VOICEMAIL)) return TYPE_VOICEMAIL_INT;
		if (clientType.contains(TYPE_STAFFING)) return TYPE_STAFFING_INT;
		return 0;
	}
	
	public String getType()
	{
		return clientType;
	}
	
	public int getPlannedOnClient()
	{
		return this.planned;
	}

	public int getTimeOnClientLast8H()
	{
		return this.timeOnClientLast8h;
	}

	public int getTimeOnClientLast40H()
	{
		return this.timeOnClientLast40h;
	}

	public int getTimeOnClientLast160H()
 	{
		return this.timeOnClientLast160h;
	}
	
	public long getLastTimeOnClient()
	{
		return this.lastTimeOnClient;
	}
	
	public String getPercentPlannedOnClientAsString(int minNumberOfIntegers, int numberOfFractions)
	{
		// Each call sets all three digit settings, so settings from an earlier call on the shared
		// formatter do not carry over.
		numberFormat.setMaximumFractionDigits(numberOfFractions);
		numberFormat.setMinimumFractionDigits(numberOfFractions);
		numberFormat.setMinimumIntegerDigits(minNumberOfIntegers);
		// planned is formatted as a ratio with no division, so a value of 1 prints as 100%, not
		// 1%.
		double temp = this.getPlannedOnClient()+0.0;
		return numberFormat.format(temp);
	}
	
	public String getPercentOnClientAsString(int minNumberOfIntegers, int numberOfFractions, boolean busyType)
	{
		numberFormat.setMaximumFractionDigits(numberOfFractions);
		numberFormat.setMinimumFractionDigits(numberOfFractions);
		numberFormat.setMinimumIntegerDigits(minNumberOfIntegers);
		double temp = 0.0;
		if (busyType) { 
			// This client's time as a share of either the busy-client total or the all-client
			// total from InfoHandler; 900 of 3600 seconds with 0 fractions gives 25%.
			temp = ((this.getTimeOnClient()+0.0) / (InfoHandler.instance.getTotalTimeOnBusyClients()+0.0));
		}else{
			temp = ((this.getTimeOnClient()+0.0) / (InfoHandler.instance.getTotalTimeOnClients()+0.0));
		}
		return numberFormat.format(temp);
	}
	
	public String getPercentInWnrOnClientAsString(int minNumberOfIntegers, int numberOfFractions)
	{
		numberFormat.setMaximumFractionDigits(numberOfFractions);
		numberFormat.setMinimumFractionDigits(numberOfFractions);
		numberFormat.setMinimumIntegerDigits(minNumberOfIntegers);
		// Work-not-ready time is always compared with the all-client total; this method has no
		// busy variant.
		double temp = (this.getWnrTimeOnClient()+0.0) / (InfoHandler.instance.getTotalTimeOnClients()+0.0);
		return numberFormat.format(temp);
	}
	
	public String getPercentTotalOnClientAsString(int minNumberOfIntegers, int numberOfFractions, boolean busyType)
	{
		numberFormat.setMaximumFractionDigits(numberOfFractions);
		numberFormat.setMinimumFractionDigits(numberOfFractions);
		numberFormat.setMinimumIntegerDigits(minNumberOfIntegers);
		double temp = 0.0;
		if (busyType) { 
			// Same as getPercentOnClientAsString, but the numerator is the four-counter sum from
			// getTotalTimeOnClient.
			temp = ((this.getTotalTimeOnClient()+0.0) / (InfoHandler.instance.getTotalTimeOnBusyClients()+0.0));
		}else{
			temp = ((this.getTotalTimeOnClient()+0.0) / (InfoHandler.instance.getTotalTimeOnClients()+0.0));
		}
		return numberFormat.format(temp);
	}
	
	public String getPercentOnClientLast8hAsString(int minNumberOfIntegers, int numberOfFractions)
	{
		numberFormat.setMaximumFractionDigits(numberOfFractions);
		numberFormat.setMinimumFractionDigits(numberOfFractions);
		numberFormat.setMinimumIntegerDigits(minNumberOfIntegers);
		// Divides by 3600, so 1800 seconds in the 8h window prints as 50%.
		double temp = ((this.getTimeOnClientLast8H()+0.0) / 3600.0);
		return numberFormat.format(temp);
	}
		
	public String getPercentOnClientLast40hAsString(int minNumberOfIntegers, int numberOfFractions)
	{
		numberFormat.setMaximumFractionDigits(numberOfFractions);
		numberFormat.setMinimumFractionDigits(numberOfFractions);
		numberFormat.setMinimumIntegerDigits(minNumberOfIntegers);
		// Divides by 8 hours (28800 seconds), so 14400 seconds prints as 50%.
		double temp = ((this.getTimeOnClientLast40H()+0.0) / (8*3600.0));
		return numberFormat.format(temp);
	}

	public String getPercentOnClientLast160hAsString(int minNumberOfIntegers, int numberOfFractions)
	{
		numberFormat.setMaximumFractionDigits(numberOfFractions);
		numberFormat.setMinimumFractionDigits(numberOfFractions);
		numberFormat.setMinimumIntegerDigits(minNumberOfIntegers);
		// Divides by 40 hours (144000 seconds), so 72000 seconds prints as 50%.
		double temp = ((this.getTimeOnClientLast160H()+0.0) / (40*3600.0));
		return numberFormat.format(temp);
	}
	
	public String getTimeAsString()
	{
		// Builds hh:mm:ss from one counter; getHours does not wrap past 24 hours.
		return getHours(this.timeOnClient) + ":" +
		getMinutes(this.timeOnClient) + ":" +
		getSeconds(this.timeOnClient);
	}
	
	public String getWnrTimeAsString()
	{
		return getHours(this.wnrTime) + ":" +
		getMinutes(this.wnrTime) + ":" +
		getSeconds(this.wnrTime);
	}

	public String getBeforeTimeAsString()
	{
		return getHours(this.beforeTimeOnClient) + ":" +
		getMinutes(this.beforeTimeOnClient) + ":" +
		getSeconds(this.beforeTimeOnClient);
	}

    public String getActiveWnrTimeAsString()
    {
        return getHours(this.activeWnrTime) + ":" +
                getMinutes(this.activeWnrTime) + ":" +
                getSeconds(this.activeWnrTime);
    }
	
	public String getTotalTimeAsString()
	{
		return getHours(this.getTotalTimeOnClient()) + ":" +
		getMinutes(this.getTotalTimeOnClient()) + ":" +
		getSeconds(this.getTotalTimeOnClient());
	}
	
	public String getTimOnClientLast8hAsString()
	{
		return getHours(this.timeOnClientLast8h) + ":" +
		getMinutes(this.timeOnClientLast8h) + ":" +
		getSeconds(this.timeOnClientLast8h);
	}
	
	public String getTimOnClientLast40hAsString()
	{
		return getHours(this.timeOnClientLast40h) + ":" +
		getMinutes(this.timeOnClientLast40h) + ":" +
		getSeconds(this.timeOnClientLast40h);
	}

	public String getTimOnClientLast160hAsString()
	{
		return getHours(this.timeOnClientLast160h) + ":" +
		getMinutes(this.timeOnClientLast160h) + ":" +
		getSeconds(this.timeOnClientLast160h);
	}
	
	private String getHours(int time)
	{
		// Whole hours, not wrapped at 24 and padded only up to two digits: 90061 seconds gives 25,
		// and 360000 gives 100.
		String returnString = String.valueOf(time/3600);
		if (returnString.length() < 2) returnString = "0" + returnString;
		return returnString;
	}
	
	private String getMinutes(int time)
	{
		// Removes whole hours first so the minutes stay within 0..59 for non-negative input: 3725
		// leaves 125, which gives 02.
		time = time - ((time/3600)*3600);
		String returnString = String.valueOf(time/60);
		if (returnString.length() < 2) returnString = "0" + returnString;
		return returnString;
	}
	
	private String getSeconds(int time)
	{
		// Plain remainder: 3725 gives 5, padded to 05, so the full string is 01:02:05.
		String returnString = String.valueOf((time%60));
		if (returnString.length() < 2) returnString = "0" + returnString;
		return returnString;
	}

}
