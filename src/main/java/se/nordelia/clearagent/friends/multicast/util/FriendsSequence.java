/*
 * Assembles one multi-part multicast message: each addPart call records the part's sequence number
 * and optional package state and adds its length to a running size. isOk then checks, but only
 * when the multicast counter option is on, that the sequence numbers rise by exactly one and that
 * the states follow the first/middle/last pattern. A failed check prints a summary line, and so
 * does every check when debug is on. clear resets the collected parts so the same object can
 * gather the next sequence.
 */
package se.nordelia.clearagent.friends.multicast.util;

import java.util.Vector;

import ject.util.iniFile;
import ject.util.message;

public class FriendsSequence
{
	private int				type					= -1;
	private int				size					= -1;
	private boolean			debug;

	
	private boolean			errorInSequence			= false;

	/**
	 * Kept in step with packageStatuses: each addPart call appends one entry to both, in arrival
	 * order.
	 */
	private Vector<Integer>	sequenceNumbers			= new Vector<Integer>();
	private Vector<Integer>	packageStatuses			= new Vector<Integer>();
	private boolean			useMulticastCounter		= false;


	public FriendsSequence(int msgType)
	{
		debug = iniFile.getInstance().isDebugFriendsOn();
		useMulticastCounter = iniFile.getInstance().isMulticastCounter();
		type = msgType;
	}

	public FriendsSequence(int msgType, boolean debug)
	{
		this.debug = debug;
		type = msgType;
		// With this constructor the sequence check in isOk is active only when debug is true, so a
		// check that runs is also always printed.
		useMulticastCounter = debug;
	}

	public void addPart(message msg)
	{
		// Multicast sequence number
		msg.get(16103);
		int sequenceNumber = msg.get_int();
		sequenceNumbers.add(Integer.valueOf(sequenceNumber));

		int messageSize = msg.get_length();
		size += messageSize;

		int packageState = -1;
		// A part without field 135 is stored as -1, which arePackageNumbersOk accepts only when it
		// is the sole part.
		if (msg.get(135))
			packageState = msg.get_int();

		packageStatuses.add(Integer.valueOf(packageState));

	}

	public int getSequenceSize()
	{
		return sequenceNumbers.size();
	}

	/**
	 * Returns true if the current sequence is ok.
	 */
	public boolean isOk()
	{
		// With the counter check off, every sequence passes, including an empty one.
		if (useMulticastCounter)
		{
			boolean inSequence = areNumbersInSequence();
			boolean packageOrder = arePackageNumbersOk();

			boolean isOk = inSequence && packageOrder;
			if (debug || !isOk)
				debugSequence(inSequence, packageOrder);
			return isOk;
		} else
			return true;

	}

	/**
	 * Multicast packages must be received in correct sequence.
	 */
	private boolean areNumbersInSequence()
	{
		int prevNumber = -1;
		for (int i = 0; i < sequenceNumbers.size(); i++)
		{
			int intNum = sequenceNumbers.elementAt(i).intValue();
			// The first number only sets the baseline, so any start value is accepted; for example
			// [5, 6, 8] fails at 8 because 8 is not 6 + 1.
			if (prevNumber == -1)
				prevNumber = intNum;
			else if (intNum == prevNumber + 1)
				prevNumber = intNum;
			else
			{

				System.out.println("Seq num not ok.  revnumber = " + prevNumber + " this is : " + intNum
						+ "Comple list of numbers is " + getSequenceNumbersAsString());
				return false;
			}
		}
		return true;
	}

	private String getSequenceNumbersAsString()
	{
		return sequenceNumbers.toString();
	}

	private String getPackageStatusesAsString()
	{
		return packageStatuses.toString();
	}

	private synchronized boolean arePackageNumbersOk()
	{
		int tempSize = packageStatuses.size();
		if (packageStatuses.isEmpty())
			return true;

		// A one-part sequence passes if it has no state or state 2; for example [0] fails.
		if (tempSize == 1)
		{
			int firstPackageState = packageStatuses.get(0);
			if (tempSize == 1 && firstPackageState == -1)
				return true;
			else if (tempSize == 1 && firstPackageState == 2)
				return true;
			else
				return false;
		}

		// First part must be 0, middle parts 1 and the last part 2.
		int firstPackageState = packageStatuses.get(0);
		int lastPackageState = packageStatuses.get(tempSize - 1);
		if (lastPackageState != 2)
			return false;
		else if (lastPackageState == -1)
			return false;

		if (firstPackageState != 0)
			return false;

		// Every middle part must be 1, so [0, 1, 1, 2] and [0, 2] pass, while [0, -1, 2] fails.
		for (int i = 1; i < tempSize - 1; i++)
		{
			if (packageStatuses.get(i) != 1)
				return false;
		}

		return true;
	}

	public void debugSequence(boolean isPackageStatusesOk, boolean isSequenceNumbersOk)
	{
		System.out.println("Sequence type : " + getMesageTypeName() + " Num of parts : " + getSequenceSize()
				+ " Sequence numbers : " + getSequenceNumbersAsString() + " PackageStatuses : "
				+ getPackageStatusesAsString() + " Total size : " + size + " Sequence numbers ok : " + isPackageStatusesOk
				+ " Package statuses ok : " + isSequenceNumbersOk);
	}

	public void clear()
	{
		// Resets size to its initial value of -1 and empties both lists so the next addPart starts
		// a fresh sequence.
		size = -1;
		errorInSequence = false;
		sequenceNumbers.clear();
		packageStatuses.clear();
	}

	private String getMesageTypeName()
	{
		switch (type)
		{
			case 76:
				return "CLIENTS_STAT_MT";
			case 73:
				return "FRIENDS_STAT_MT";
			case 71:
				return "ADD_FRIENDS_MT";
			default:
				return "UNKNOWN";
		}
	}
}// End of FriendsSequence class
