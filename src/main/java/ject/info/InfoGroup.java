/*
 * Holds the statistics for one group of tasks: seconds worked, a realization time to compare them
 * with, a count of entries and the task names in the group. timerTick advances workedTime and
 * onEntry counts each entry. The getters format the values as hh:mm:ss or as a share of
 * realizationTime. containsCurrentTask reads InfoHandler's groupToUpdate, so that handler must
 * exist before it is called.
 */
package ject.info;

import java.text.NumberFormat;
import java.util.Vector;

public class InfoGroup
{
	private int workedTime = 0;
	private int workedPartition = 0;
	/**
	 * Starts at 1; reset sets it back to 1, and each onEntry adds one.
	 */
	private int numberOfTimes = 1;
	private String groupName;
	private int realizationTime;
	private NumberFormat numberFormat = NumberFormat.getPercentInstance();
	private long lastTimeOnGroup = 0;
	private int timeOnGroupLast = 0;
	private Vector tasksVector = new Vector();

	public InfoGroup(int realizationTime, String groupName, int workedPartition, int workedTime, Vector tasks)
	{
		this.groupName = groupName;
		this.realizationTime = realizationTime;
		this.workedPartition = workedPartition;
		this.workedTime = workedTime;
		// The caller's Vector is stored as given, not copied, so later changes to it show up here.
		this.tasksVector = tasks;
	}

	public String getGroupName()
	{
		return groupName;
	}

	public int getRealizationTime()
	{
		return realizationTime;
	}

	public void timerTick()
	{
		workedTime++;
	}

	public void reset()
	{
		this.numberOfTimes = 1;
		this.workedTime = 0;
		this.lastTimeOnGroup = System.currentTimeMillis();
	}
	
	public void onEntry()
	{
		numberOfTimes++;
		this.lastTimeOnGroup = System.currentTimeMillis();
	}
	
	public void onExit()
	{
	}
	
	public int getWorkedTime()
	{
		return this.workedTime;
	}

	public int getNumberOfTimesOnGroup()
	{
		return this.numberOfTimes;
	}

	public int getWorkedPartition()
	{
		return this.workedPartition;
	}
	
	public int getTimeOnGroupLast()
	{
		return this.timeOnGroupLast;
	}
	
	public long getLastTimeOnGroup()
	{
		return this.lastTimeOnGroup;
	}
	
	public String getTasksInGroupAsString()
	{
		if (tasksVector.size() > 0)
		{
			// Joins the names with " , ", so tasks A and B give "A , B"; an empty list returns a
			// fixed placeholder text.
			StringBuilder stringBuilder = new StringBuilder((String)tasksVector.elementAt(0));
			for (int i=1; i < tasksVector.size(); i++)
			{
				stringBuilder.append(" , ").append((String)tasksVector.elementAt(i));
			}
			return stringBuilder.toString();
		}
		return "Group empty ??????";
	}
	
	public boolean containsTask(String taskName)
	{
	    if ( tasksVector.contains(taskName))
		{
	    	return true;
		}
		return false;
	}

	public boolean containsCurrentTask()
	{
	    // Checks the handler's groupToUpdate value against the task names, matching with equals.
	    if ( tasksVector.contains(InfoHandler.getInstace().groupToUpdate))
		{
	    	return true;
		}
		return false;
	}
	
	public String getPercentWorkedTimeAsString(int minNumberOfIntegers, int numberOfFractions)
	{
		numberFormat.setMaximumFractionDigits(numberOfFractions);
		numberFormat.setMinimumFractionDigits(numberOfFractions);
		numberFormat.setMinimumIntegerDigits(minNumberOfIntegers);
		// workedTime over realizationTime, so 1800 of 7200 seconds gives 25% with 0 fractions.
		double temp = ((this.getWorkedTime()+0.0) / (this.getRealizationTime()+0.0));
		return numberFormat.format(temp);
	}
	
	public String getWorkedTimeAsString()
	{
		return getHours(this.workedTime) + ":" +
		getMinutes(this.workedTime) + ":" +
		getSeconds(this.workedTime);
	}
	
	public String getTimeOnGroupLastAsString()
	{
		return getHours(this.timeOnGroupLast) + ":" +
		getMinutes(this.timeOnGroupLast) + ":" +
		getSeconds(this.timeOnGroupLast);
	}
	
	private String getHours(int time)
	{
		// Hours are not wrapped at 24, so 90061 seconds gives 25; the minute and second helpers
		// below work as in InfoClient.
		String returnString = String.valueOf(time/3600);
		if (returnString.length() < 2) returnString = "0" + returnString;
		return returnString;
	}
	
	private String getMinutes(int time)
	{
		time = time - ((time/3600)*3600);
		String returnString = String.valueOf(time/60);
		if (returnString.length() < 2) returnString = "0" + returnString;
		return returnString;
	}
	
	private String getSeconds(int time)
	{
		String returnString = String.valueOf((time%60));
		if (returnString.length() < 2) returnString = "0" + returnString;
		return returnString;
	}

}
