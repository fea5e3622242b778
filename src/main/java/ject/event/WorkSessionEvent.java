/*
 * Event that describes a client work session: expected and after-work times, client id and name,
 * remote address, application id, call id and back-office task data. Nine constructors each fill a
 * different subset of these fields. Any field a constructor does not assign keeps its declared
 * default: -1 for the numbers, " " for the client name and remote address, "Unknown" for the
 * application id and "" for the task data. The event is read-only after construction and reaches
 * listeners through WorkSessionListener.
 */
package ject.event;

import java.util.EventObject;

public class WorkSessionEvent extends EventObject {

    /**
     * -1 marks an unset time; field initialisers run before every constructor body, so a
     * constructor that skips a field still leaves it at these defaults.
     */
    private int expectedTime = -1, afterworkTime = -1;

    private int clientId = -1;

    private String clientName = " ", remoteAddress = " ", applicationId = "Unknown";
    
    private int callId = -1;
    /**
     * Only the first constructor assigns task data; every other one leaves it at "".
     */
    private String backOfficeTaskData = "";

    /**
     * Contructor with remoteAddress, ApplicationId, callId, BTData 
     * 
     * @param source Source of the Event
     */
    public WorkSessionEvent(Object source, int expectedTime, int afterworkTime, int clientId,
            String clientName, String remoteAddress, String applicationId, int callId, String btData) {
        super(source);

        this.expectedTime = expectedTime;
        this.afterworkTime = afterworkTime;
        this.clientId = clientId;
        this.clientName = clientName;
        this.remoteAddress = remoteAddress;
        this.applicationId = applicationId;
        this.callId = callId;
        this.backOfficeTaskData = btData;
    }

    
    /**
     * Contructor with remoteAddress and ApplicationId
     * 
     * @param source Source of the Event
     */
    public WorkSessionEvent(Object source, int expectedTime, int afterworkTime, int clientId,
            String clientName, String remoteAddress, String applicationId) {
        super(source);

        this.expectedTime = expectedTime;
        this.afterworkTime = afterworkTime;
        this.clientId = clientId;
        this.clientName = clientName;
        this.remoteAddress = remoteAddress;
        this.applicationId = applicationId;
    }

    /**
     * Sets the call id instead of the application id, which stays "Unknown".
     */
    public WorkSessionEvent(Object source, int expectedTime, int afterworkTime, int clientId,
            String clientName, String remoteAddress, int callId) {
        super(source);

        this.expectedTime = expectedTime;
        this.afterworkTime = afterworkTime;
        this.clientId = clientId;
        this.clientName = clientName;
        this.remoteAddress = remoteAddress;
        this.callId = callId;
    }
    
    /**
     * Only the client id and name are set here; the times, address and call id keep their
     * defaults.
     */
    public WorkSessionEvent(Object source, int clientId, String clientName) {
        super(source);

        this.clientId = clientId;
        this.clientName = clientName;
    }

    /**
     * Overloads are told apart by parameter order, so new WorkSessionEvent(src, "A", 5) sets
     * afterworkTime to 5, while new WorkSessionEvent(src, 5, "A") sets clientId to 5.
     */
    public WorkSessionEvent(Object source, String clientName, int afterWorkTime) {
        super(source);

        this.clientName = clientName;
        this.afterworkTime = afterWorkTime;
    }

    /**
     * The name comes before the id here, the reverse of the (int, String) constructors.
     */
    public WorkSessionEvent(Object source, String clientName, int clientId, int afterWorkTime) {
        super(source);

        this.clientName = clientName;
        this.clientId = clientId;
        this.afterworkTime = afterWorkTime;
    }

    /**
     * The after-work time comes before the expected time here, the opposite of the first three
     * constructors, and both are ints, so swapping them compiles without error.
     */
    public WorkSessionEvent(Object source, int clientId, String clientName, int afterWorkTime, int expectedTime) {
        super(source);

        this.clientId = clientId;
        this.clientName = clientName;
        this.afterworkTime = afterWorkTime;
        this.expectedTime = expectedTime;
    }

    /**
     * The explicit assignments repeat the field defaults; only remoteAddress differs, and the task
     * data stays "".
     */
    public WorkSessionEvent(Object source, String remoteAddress) {
        super(source);
        this.expectedTime = -1;
        this.afterworkTime = -1;
        this.clientId = -1;
        this.clientName = " ";
        this.remoteAddress = remoteAddress;
        this.applicationId = "Unknown";
        this.callId = -1;
    }
    
    /**
     * Produces an event in which every field holds its default value.
     */
    public WorkSessionEvent(Object source) {
        super(source);
        this.expectedTime = -1;
        this.afterworkTime = -1;
        this.clientId = -1;
        this.clientName = " ";
        this.remoteAddress = " ";
        this.applicationId = "Unknown";
        this.callId = -1;
    }

    public int getAfterworkTime() {
        return afterworkTime;
    }
    
    public String getApplicationId() {
        return applicationId;
    }

    public String getBackOfficeTaskData() {
    	return backOfficeTaskData;
    }
    
    public int getCallId() {
    	return this.callId;
    }
    
    public int getClientId() {
        return clientId;
    }
    
    public String getClientName() {
        return clientName;
    }

    public int getExpectedTime() {
        return expectedTime;
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }
}
