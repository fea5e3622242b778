/*
 * Holds the state of the contact currently being handled: transfer, conference and callback flags,
 * the pending request, email, item and recording identifiers, the remote address and the call id.
 * The constructor publishes the object as the shared instance returned by getInstace and registers
 * a work-session listener on telStateMachine that keeps remoteAddress and callId in step with
 * session events. Other code reads and sets the remaining fields through accessors and calls reset
 * between contacts. Setting the callback busy flag or a non-empty callback status string also
 * notifies PluginHandler.
 */
package ject.util;

import ject.event.WorkSessionEvent;
import ject.event.WorkSessionListener;
import ject.plugin.PluginHandler;
import ject.sm.telStateMachine;

public class CurrentContact {

    /**
     * Holds the last constructed object and stays null until the constructor has run, so
     * getInstace returns null before that.
     */
    private static CurrentContact instance = null;
    private boolean blindTransfer = false;
    private boolean alarmConference = false;
    private boolean progressiveCallback = false;
    private boolean markCallbackBusy = false;
    private message pendingRequest = null;
    private String callbackStatusString = "";
    private String emailServerUrl = "unknown";
    private String emailId = null;
    private String itemId = null;
    private String recordId = null;
    private String recordingChannel = null;
    private boolean ltsAutoAnswer = false;
    private boolean isCallAnswered = false;
    private int recordingType = 1;
    private boolean isAsteriskRecording = false;
    private String remoteAddress = "";
    /**
     * -1 marks no call; reset restores it, and session-change events overwrite it.
     */
    private int callId = -1;

    public CurrentContact() {
        // Each construction replaces the shared instance and registers one more listener with the
        // state machine.
        instance = this;
        telStateMachine.getInstance().addWorkSessionListener(new WorkSessionListener() {

            public void sessionStarted(WorkSessionEvent e) {
            }

            public void sessionEnded(WorkSessionEvent e) {
            }

            public void sessionAfterWork(WorkSessionEvent e) {
            }

            public void sessionAfterWorkEnded(WorkSessionEvent e) {
            }

            // A remote-number change updates only the address; the call id keeps its value.
            public void sessionRemoteNumberChanged(WorkSessionEvent e) {
                remoteAddress = e.getRemoteAddress();
            }

            // A general session change refreshes both the address and the call id from the event.
            public void sessionChanged(WorkSessionEvent e) {
                remoteAddress = e.getRemoteAddress();
                callId = e.getCallId();
            }
        });
    }

    public static CurrentContact getInstace() {
        return instance;
    }

    /**
     * Clears per-contact state but leaves emailServerUrl and isAsteriskRecording as they are.
     * remoteAddress becomes "-1" here, while a new object starts with an empty string.
     */
    public void reset() {
        alarmConference = false;
        blindTransfer = false;
        progressiveCallback = false;
        markCallbackBusy = false;
        callbackStatusString = "";
        pendingRequest = null;
        emailId = null;
        itemId = null;
        recordId = null;
        recordingChannel = null;
        ltsAutoAnswer = false;
        isCallAnswered = false;
        recordingType = 1;
        remoteAddress = "-1";
        callId = -1;
    }

    public String getRecordingChannel() {
        return recordingChannel;
    }

    public void setRecordingChannel(String channel) {
        recordingChannel = channel;
    }

    /**
     * Never returns null: an unset id comes back as "(not set)", so use isRecordingActive to test
     * whether recording runs.
     */
    public String getRecordId() {
        if (recordId == null) {
            return "(not set)";
        } else {
            return recordId;
        }
    }

    public void setRecordId(String id) {
        recordId = id;
    }

    /**
     * True exactly when a record id is set; setRecordId(null) or reset makes it false.
     */
    public boolean isRecordingActive() {
        if (recordId != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * An unset item id is reported as "-1" rather than null.
     */
    public String getItemId() {
        if (itemId == null) {
            return "-1";
        } else {
            return itemId;
        }
    }

    public void setItemId(String id) {
        itemId = id;
    }

    public String getEmailServletAddress() {
        return emailServerUrl;
    }

    public void setEmailServletAddress(String url) {
        emailServerUrl = url;
    }

    public void setEmailId(String id) {
        emailId = id;
    }

    public String getCurrentEmailId() {
        return emailId;
    }

    public boolean isAlarmConference() {
        return alarmConference;
    }

    public void setAlarmConference(boolean x) {
        alarmConference = x;
    }

    public boolean isBlindTransfer() {
        return blindTransfer;
    }

    public void setBlindTransfer(boolean x) {
        blindTransfer = x;
    }

    public boolean isProgressiveCallback() {
        return progressiveCallback;
    }

    public void setProgressiveCallback(boolean x) {
        progressiveCallback = x;
    }

    public boolean isCallbackMarkedAsBusy() {
        return markCallbackBusy;
    }

    /**
     * Only setting the flag to true passes status 3 to PluginHandler; clearing it changes just the
     * local flag.
     */
    public void setCallBackStatusBusy(boolean x) {
        markCallbackBusy = x;
        if (markCallbackBusy) {
            PluginHandler.getInstance().setCallbackStatus(3);
        }
    }

    public String getCallBackStatusString() {
        return callbackStatusString;
    }

    /**
     * A non-empty string makes PluginHandler add a callback status, and an empty string is only
     * stored. A null argument is assigned first and then throws NullPointerException at the length
     * check.
     */
    public void setCallBackStatusString(String x) {
        callbackStatusString = x;
        if (callbackStatusString.length() > 0) {
            PluginHandler.getInstance().addCallbackStatus();
        }
    }

    /** @return message
     *
     */
    public message getPendingRequest() {
        if (pendingRequest != null) {
        }
        return pendingRequest;
    }

    /** @param msg The Msg to set.
     *
     */
    public void setPendingRequest(message msg) {
        pendingRequest = msg;
    }

    public void removePendingRequest() {
        pendingRequest = null;
    }

    /**
     * @return Returns the ltsAutoAnswer.
     */
    public boolean isLtsAutoAnswer() {
        return ltsAutoAnswer;
    }

    /**
     * @param ltsAutoAnswer the ltsAutoAnswer to set
     */
    public void setLtsAutoAnswer(boolean ltsAutoAnswer) {
        this.ltsAutoAnswer = ltsAutoAnswer;
    }

    /**
     * @return Returns the isCallAnswered.
     */
    public boolean isCallAnswered() {
        return isCallAnswered;
    }

    /**
     * @param isCallAnswered the isCallAnswered to set
     */
    public void setCallAnswered(boolean isCallAnswered) {
        this.isCallAnswered = isCallAnswered;
    }

    public int getRecordingType() {
        return recordingType;
    }

    public void setRecordingType(int recordingType) {
        this.recordingType = recordingType;
    }

    /**
     * Restores the same default of 1 that the field starts with and that reset applies.
     */
    public void resetRecordingType() {
        setRecordingType(1);
    }

    public boolean isAsteriskRecording() {
        return isAsteriskRecording;
    }

    public void setAsteriskRecording(boolean recording) {
        isAsteriskRecording = recording;
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }

    public int getCallId() {
        return this.callId;
    }
    /**
     * A value set here lasts only until the next sessionChanged event overwrites it.
     */
    public void setCallId(int callId){
        this.callId = callId;
    }
}
