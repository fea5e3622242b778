/*
 * Builds a text report of the messages received from the server. Counts are kept per message type
 * in a static table, and compressed byte counts in a separate static total. getSocketStat first
 * sums all types, then updates and prints each type in descending order of bytes, and ends with a
 * summary row that adds the compressed totals and rates over the system uptime.
 */
package se.nordelia.clearagent.util;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;

import ject.util.UserSession;

public class SocketStatCollector {

    static String lineSeparator = System.getProperty("line.separator");
    static String delimiter = "-------------------------------------------------------------------------------------------------------------------------" + lineSeparator;
    /**
     * Shared by every caller; only the summary row reports it.
     */
    static int totalCompressedSize = 0;
    /**
     * Maps each message type to its MessageStats; entries are never removed here.
     */
    private static Hashtable<Integer, MessageStats> messages = new Hashtable<Integer, MessageStats>();

    /**
     * Returns a string containing stats about messages received from server
     *
     * @return String
     */
    public static String getSocketStat() {

        int totalSize = 0;
        int totalNumber = 0;
        // The uptime is taken in milliseconds, so 90000 ms gives 90.0 seconds.
        double secs = UserSession.getSystemUpTime() / 1000.0;

        String returnString = getActiveTimeString((int) secs) + lineSeparator;
        returnString += delimiter;
        returnString += getHeaderString() + lineSeparator;

        Enumeration<MessageStats> e = messages.elements();

        double totalBytesPerSec = 0;
        double totalCompressedBytesPerSec = 0;

        // Totals must be complete before the per-type loop, because updateStat derives each type's
        // percentage from totalSize.
        while (e.hasMoreElements()) {
            MessageStats stats = e.nextElement();
            totalSize += stats.getTotalLength();
            totalNumber += stats.getMessagesRecieved();
        }

        // The guard keeps the rate at 0 at startup, when no bytes or no uptime exist yet.
        if (totalSize > 0 && secs > 0) {
            totalBytesPerSec = totalSize / secs;
        }

        if (totalCompressedSize > 0 && secs > 0) {
            totalCompressedBytesPerSec = totalCompressedSize / secs;
        }

        Object[] messageStatsArray = messages.values().toArray();

        // Sorting uses MessageStats.compareTo, which puts the type with the most total bytes
        // first.
        Arrays.sort(messageStatsArray);

        for (Object o : messageStatsArray) {
            MessageStats stats = (MessageStats) o;

            stats.updateStat(totalSize, secs);

            returnString += getStringForMessage(stats.getMessageName(), stats.getMessagesRecieved(),
                    stats.getAvgLength(), stats.getMaxLength(), stats.getMinLength(),
                    stats.getTotalLength(), stats.getPercentOfTotal(), stats.getBytesPerSec());

            returnString += lineSeparator;
        }

        returnString += delimiter;

        returnString += getSummaryString(totalNumber, totalSize, totalBytesPerSec, totalCompressedSize, totalCompressedBytesPerSec);

        return returnString;
    }

    public static synchronized void addCompressedBytes(int lenght) {
        totalCompressedSize += lenght;
    }

    private static String getActiveTimeString(int seconds) {
        // Renders the uptime as hh:mm:ss, with the hours wrapping at 24 as %tT does.
        return "ClearAgent has been active for " + seconds + " seconds (" + String.format("%02d:%02d:%02d", (seconds / 3600) % 24, (seconds / 60) % 60, seconds % 60) + ")";
    }

    private static String getHeaderString() {
        return String.format("%-35s %-8s %-8s %-8s %-8s %-8s %-8s %-10s %-8s %-8s", "MESSAGE_TYPE", "COUNT", "AVG_SIZE", "MAX_SIZE", "MIN_SIZE", "TOTAL", "TOTAL%", "BYTES/SEC", "C_TOTAL", "C_BYTES/SEC");
    }

    private static String getStringForMessage(String messageName, int count, double avgSize, int maxSize, int minSize, int totalSize, double percentOfTotal, double bytesPerSec) {
        // Per-type rows fill only the first eight header columns; the compressed columns appear
        // only in the summary row.
        return String.format("%-35s %-8d %-8.0f %-8d %-8d %-8d %-8.2f %-10.2f", messageName, count, avgSize, maxSize, minSize, totalSize, percentOfTotal, bytesPerSec);
    }

    private static String getSummaryString(int totalCount, int total, double bytesPerSec, int totalCompressedSize, double compressedPerSec) {
        return String.format("%-35s %-8d %-8s %-8s %-8s %-8d %-8s %-10.2f %-8d %-8.2f", "TOTAL", totalCount, "", "", "", total, "", bytesPerSec, totalCompressedSize, compressedPerSec);
    }

    /**
     * The first message of a type creates its entry and is then counted through addMessage. For
     * example, lengths 40 and 60 give a count of 2, a total of 100, a minimum of 40 and a maximum
     * of 60.
     */
    public synchronized void addMessageStats(int messageType, int messageLenght) {
        if (!messages.containsKey(messageType)) {
            MessageStats stats = new MessageStats(messageType, messageLenght);
            messages.put(messageType, stats);
        }

        MessageStats stats = messages.get(messageType);
        stats.addMessage(messageLenght);
    }
}
