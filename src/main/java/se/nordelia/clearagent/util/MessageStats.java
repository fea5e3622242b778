/*
 * Collects size statistics for one message type: a count, a byte total and the smallest and
 * largest length. SocketStatCollector feeds it through addMessage, calls updateStat with the
 * overall totals just before reporting, and sorts instances with compareTo so the types using the
 * most bytes come first.
 */
package se.nordelia.clearagent.util;

import ject.util.TraceUtility;

/**
 * Keeps stats about messages received from server
 *
 */
class MessageStats implements Comparable<MessageStats> {

    int messageType;
    String messageName;
    int minLenght;
    int maxLenght;
    int messagesRecieved;
    int totalLenght;
    /**
     * Average, share and rate are stale until updateStat runs.
     */
    double avgLenght = 0;
    double percentOfTotal;
    double bytesPerSec;

    /**
     * Min, max and average are seeded from the first length, but count and total stay 0 until
     * addMessage is called for that same message.
     */
    public MessageStats(int type, int lenght) {
        this.messageType = type;
        this.minLenght = lenght;
        this.maxLenght = lenght;
        this.avgLenght = lenght;

        messageName = TraceUtility.getMessageNameForConstant(String.valueOf(type)) + " [" + type + "]";
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMessageName() {
        return messageName;
    }

    public int getMinLength() {
        return minLenght;
    }

    public int getMaxLength() {
        return maxLenght;
    }

    public double getAvgLength() {
        return avgLenght;
    }

    public double getPercentOfTotal() {
        return percentOfTotal;
    }

    public int getTotalLength() {
        return totalLenght;
    }

    public int getMessagesRecieved() {
        return messagesRecieved;
    }

    public double getBytesPerSec() {
        return bytesPerSec;
    }

    /**
     * Keeps the running count and total and widens the min/max range when needed.
     */
    public void addMessage(int lenght) {
        messagesRecieved++;
        totalLenght += lenght;

        if (lenght < minLenght) {
            minLenght = lenght;
        }
        if (lenght > maxLenght) {
            maxLenght = lenght;
        }
    }

    public void updateStat(double totalMessagSize, double secs) {
        if (messagesRecieved > 0) {
            // Integer division: 300 bytes over 3 messages gives 100.
            avgLenght = totalLenght / messagesRecieved;
        }

        if (totalMessagSize > 0) {
            // With a 300-byte total out of 1200 bytes overall, this gives 0.25 and then 25
            // percent.
            percentOfTotal = totalLenght / totalMessagSize;
            percentOfTotal *= 100;
        }

        if (totalLenght > 0 && secs > 0) {
            // Over 60 seconds, 300 bytes gives 5 bytes per second.
            bytesPerSec = totalLenght / secs;
        }
    }

    @Override
    public int compareTo(MessageStats o) {
        // The arguments are swapped, so the sort is descending: a 500-byte total comes before a
        // 300-byte total.
        return Integer.compare(o.getTotalLength(), this.getTotalLength());
    }
}
