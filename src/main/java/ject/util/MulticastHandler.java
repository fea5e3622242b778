/*
 * Counts multicast traffic. addSequenceNumber finds gaps in incoming sequence numbers and counts
 * lost packages and loss chunks, while addMessageStats keeps per-type message counts and byte
 * totals in MessageStats objects when statistics are switched on in the ini file. The constructor
 * stores itself in a static field that getInstance and getInformation read. Until one is built
 * they give null or zero counts, and a later construction replaces the stored one. getInformation
 * combines these counters with ini settings and the local address into a report, and getTotal adds
 * per-type shares and throughput.
 */
package ject.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TreeMap;
import java.util.Vector;

/**
 *
 * Class for handling multicast messages. Checks for loss etc.
 *
 **/
public class MulticastHandler
{
	static String lineSeparator = System.getProperty("line.separator");
	private static MulticastHandler instance;
	TreeMap sequenceCount = new TreeMap();
	int sequenceNum = 0;
	Vector lostPackages = new Vector();
	int lostPacks = 0;
	/**
	 * Starts at -1, so the first number received is never compared with a previous one.
	 */
	int lastSequence = -1;
	String lastMessageType = "unknown";
	int lostChunks = 0;
	NumberFormat format = NumberFormat.getInstance();
	NumberFormat percentFormat = NumberFormat.getPercentInstance();
	private Hashtable messageTable = new Hashtable();
	private boolean createStatistics = false;

	public MulticastHandler()
	{
		instance = this;
		// Both formats show exactly two decimals; for example, an average of 1000/3 bytes prints
		// as 333.33 in an English locale.
		format.setMaximumFractionDigits(2);
		format.setMinimumFractionDigits(2);
		percentFormat.setMaximumFractionDigits(2);
		percentFormat.setMinimumFractionDigits(2);
		// Read once here, so a later change to the ini setting does not affect this object.
		createStatistics = iniFile.getInstance().isMulticastStatOn();
	}

	/**
	 * Get instance for this singleton
	 */
	static public MulticastHandler getInstance()
	{
		return instance;
	}

	/**
	 * Get information about multicasting
	 */
	public static String getInformation()
	{
		int total = 0;
		int lost = 0;
		int chunks = 0;

		if (instance != null)
		{
			total = instance.sequenceNum;
			lost = instance.lostPacks;
			chunks = instance.lostChunks;
		}

		String multicastAddress = iniFile.getInstance().get_string("MULTICAST_ADDRESS");
		String multicastPort = iniFile.getInstance().get_string("MULTICAST_PORTNUMBER");
		String localAddress = iniFile.getInstance().getLocalAddress();
		String multicastOverSocket = "";
		if (iniFile.getInstance().isMulticastOverSocketOn())
		{
			multicastOverSocket = "Multicast messages are send over regular socket" + lineSeparator;
		}
		if (multicastAddress == null)
		{
			multicastAddress = "NOT SET";
		}
		if (multicastPort == null)
		{
			multicastPort = "NOT SET";
		}
		if (localAddress == null)
		{
			localAddress = "NOT SET";
		}
		double ration = 0;
		if (lost != 0)
		{
			// Loss as a percentage of packages received; for example, 5 lost out of 200 gives 2.5.
			// The value is printed as a raw double, not through percentFormat. Losses are only
			// counted when an earlier number exists, so total is at least 1 whenever lost is
			// nonzero.
			ration = (lost + 0.0) / (total + 0.0) * 100;
		}
		String ipAddress = "Unknown";
		try
		{
			ipAddress = InetAddress.getLocalHost().getHostAddress();
		}
		catch (UnknownHostException ex)
		{
			ex.printStackTrace();
		}

		String infoString = "Multicast information" + lineSeparator
			 + multicastOverSocket
			 + "Ip address              : " + ipAddress + lineSeparator
			 + "LocalAddress            : " + localAddress + lineSeparator
			 + "Multicast Address       : " + multicastAddress + lineSeparator
			 + "Multicast Port          : " + multicastPort + lineSeparator;

		// Receive and loss counts are only shown for true multicast, not when messages arrive over
		// a regular socket.
		if (!iniFile.getInstance().isMulticastOverSocketOn())
		{
			infoString = infoString + "Total packages received : " + total + lineSeparator
				 + "Total packages lost     : " + lost + " in " + chunks + " chunks" + lineSeparator
				 + "Package loss ratio      : " + ration + " %" + lineSeparator;
		}

		if (instance != null && instance.createStatistics)
		{
			String messageStat = MulticastHandler.getInstance().getTotal();
			infoString = infoString + lineSeparator + messageStat;
		}

		return infoString;
	}

	/**
	 * Add message to the table recording how many that has corresponding type
	 */
	public synchronized void addMessageStats(message msg)
	{
		// if statistics is on then
		if (createStatistics)
		{
			int type = msg.get_type();
			Integer integerType = type;
			// The first message of a type creates its MessageStats, which is then fetched and
			// updated like any later one, so that first message is counted too.
			if (messageTable.containsKey(integerType) == false)
			{
				MessageStats stats = new MessageStats(msg);
				messageTable.put(integerType, stats);
			}
			MessageStats stats = (MessageStats) messageTable.get(integerType);
			stats.addMessage(msg);
		}
	}

	/**
	 * Add a unique sequence number
	 */
	public synchronized void addSequenceNumber(int number, int msgType)
	{
		String type = getMesageTypeName(msgType);
		//if this is not sequence 1
		if (lastSequence > 0)
		{
			// Any number other than the previous one plus one counts as one chunk. For example, 5
			// followed by 9 adds 3 lost packages and 1 chunk. A repeated or lower number adds a
			// chunk but no lost packages.
			if (number != lastSequence + 1)
			{
				addLostPackages(lastSequence, number);
				lostChunks++;
			}
		}

		sequenceNum++;
		lastSequence = number;
		lastMessageType = type;
	}

	private void addLostPackages(int lastKnown, int number)
	{
		// count the sequence numbers missing between the two
		int numberOfLost = (number - lastKnown) - 1;
		// Both branches add the same positive count. When the count is negative, the loop adds
		// nothing.
		if (numberOfLost > 10)
		{
			lostPacks = lostPacks + numberOfLost;
		}
		else
		{
			for (int i = lastKnown + 1; i < number; i++)
			{
				lostPacks++;
			}
		}
		// With friends debugging on, each detected gap also writes a zipped trace file.
		if (iniFile.getInstance().isDebugFriendsOn())
		{
			BufferTracer.writeZippedTraceFileFile("Autogenerated multicast info..", "loss");
		}
	}

	public String getErrorMessage(int number, String type)
	{
		String string = "***************************************************" + "\n"
			 + "***************************************************" + "\n"
			 + "*                  ERROR IN SEQUENCE              *" + "\n"
			 + "*               LOST SEQUENCE " + number + "        *" + "\n"
			 + "* THIS TYPE = " + type + " LAST KNOWN TYPE " + lastMessageType + "*" + "\n"
			 + "***************************************************" + "\n"
			 + "***************************************************" + "\n";
		return string;
	}

	/**
	 *  handy method for giving message name from type
	 */
	private String getMesageTypeName(int type)
	{
		// Only these three type codes have names; every other code gives "UNKNOWN".
		switch (type)
		{
			case 0x0047: // G
				return "ADD_FRIENDS_MT";
			case 0x0049: // I
				return "FRIENDS_STAT_MT";
			case 0x004C: // L
				return "CLIENTS_STAT_MT";
		}
		return "UNKNOWN";
	}

	/**
	 * Get a traceable string with total info
	 */
	public String getTotal()
	{
		double totalSize = 0;
		double totalNumber = 0;
		String returnString = "------------------------------------------------" + "\n";

		// The first pass sums bytes and counts over all types, so that the second pass can print
		// each type's share of that total.
		Enumeration e = messageTable.elements();
		MessageStats stats;

		// Uptime comes in milliseconds and is converted to seconds for the bytes-per-second
		// figure.
		double secs = UserSession.getSystemUpTime() / 1000.0;
		double ratio = 0;
		while (e.hasMoreElements())
		{
			stats = (MessageStats) e.nextElement();
			totalSize = totalSize + stats.totalLenght;
			totalNumber = totalNumber + stats.messagesRecieved;
		}
		e = messageTable.elements();
		while (e.hasMoreElements())
		{
			stats = (MessageStats) e.nextElement();
			returnString = returnString + stats.toString(totalSize) + "\n";
		}
		ratio = totalSize / secs;
		String totalString = "TOTAL recieved : " + totalNumber + " in " + totalSize + " bytes in " + secs + " secs (" + format.format(ratio) + " bytes/sec)";
		returnString = returnString + totalString;
		return returnString;
	}

	class MessageStats
	{
		/**
		 * Kept as doubles so that averages and shares are computed without integer division.
		 */
		double totalLenght = 0.0;
		double messagesRecieved = 0;
		int msgType = -1;

		public MessageStats(message msg)
		{
			msgType = msg.get_type();
		}

		public synchronized void addMessage(message msg)
		{
			messagesRecieved++;
			int lenght = msg.get_length();
			totalLenght = totalLenght + (double) lenght;
		}

		@Override
		public String toString()
		{
			String messageName = TraceUtility.getMessageNameForConstant(String.valueOf(msgType));
			double averageLenght = 0;
			// The average stays 0 until a message is counted, which avoids a division by zero.
			if (messagesRecieved > 0)
			{
				averageLenght = totalLenght / messagesRecieved;
			}
			String returnString = "" + messageName + " recieved : " + messagesRecieved + " avg size : " + format.format(averageLenght) + " total : " + totalLenght + "";
			return returnString;
		}

		public String toString(double totalBytes)
		{
			String messageName = TraceUtility.getMessageNameForConstant(String.valueOf(msgType));
			double averageLenght = 0;
			if (messagesRecieved > 0)
			{
				averageLenght = totalLenght / messagesRecieved;
			}
			double percentOfTotal = 0;
			if (totalBytes > 0)
			{
				// percentFormat multiplies by 100, so the share is kept as a fraction; for
				// example, 300 of 1200 bytes gives 0.25, shown as 25.00%.
				percentOfTotal = totalLenght / totalBytes;
			}
			String returnString = messageName + " recieved : " + messagesRecieved + " avg size : " + format.format(averageLenght) + " total : " + totalLenght + " (" + percentFormat.format(percentOfTotal) + ")";
			return returnString;
		}
	}
}
