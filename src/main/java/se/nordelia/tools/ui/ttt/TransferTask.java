package se.nordelia.tools.ui.ttt;

// TransferTask class to work with transfer to task
public class TransferTask {

    /**
     * This variable represents the task_id
     */
    public int task_id;

    /**
     * This variable holds the name that is displayed in the treetable component (Transfer to Task)
     */
    public String name;

    /**
     * This variable represents the type of task and can contain one of several letters representing a task type,
     * C - Chat, B - Busy, A - Administrative
     */
    public String type;

    /**
     * This variable holds the queue count of this task
     */
    public int queue;

    /**
     * This holds the queue time in seconds
     */
    public int queue_time_sec;
    
    /**
     * Not set anywhere in this class; getQueueReadable computes the text from queue_time_sec
     * instead.
     */
    public String queueReadable;


    public String toString() {
        return "Task{" +
                "task_id=" + task_id +
                ", name=" + name +
                ", type=" + type +
                ", queue=" + queue +
                ", queue_time_sec=" + queue_time_sec +
                '}';

    }

    /**
     * Empty constructor
     */
    public TransferTask() {

    }

    /**
     * Copy constructor
     */
    public TransferTask(TransferTask taskToCopy) {
        // queueReadable is not copied and stays null in the copy.
        this.task_id = taskToCopy.task_id;
        this.name = taskToCopy.name;
        this.type = taskToCopy.type;
        this.queue = taskToCopy.queue;
        this.queue_time_sec = taskToCopy.queue_time_sec;
    }

    public String getQueueReadable() {
        return secondsToString(queue_time_sec);
    }

    /**
     * Formats as HH:MM:SS with each part zero-padded to two digits, e.g. 3725 seconds gives
     * 01:02:05.
     */
    private String secondsToString(long time){
        int seconds = (int)( time % 60 );
        int minutes = (int)(time / 60 %60 );
        // Hours wrap every 24, so 90061 seconds (25h 1m 1s) shows as 01:01:01 with the whole day
        // dropped.
        int hours = (int)(time / 3600 % 24);

        String secondsStr = (seconds < 10 ? "0" : "") + seconds;
        String minutesStr = (minutes < 10 ? "0" : "") + minutes;
        String hoursStr = (hours < 10 ? "0" : "") + hours;

        return hoursStr + ":" + minutesStr + ":" + secondsStr;
    }
}
