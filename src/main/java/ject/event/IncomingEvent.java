package ject.event;

import java.util.EventObject;

import ject.integration.IntergrationConstants;
import ject.util.XmlUtil;

/**
 * An incoming contact. Each constructor sets only its own arguments; the other fields keep their
 * initializers: "Unknown" for applicationId, -1 for clientId, " " for clientName and "" for data
 * and the custom callback statuses.
 * <p>
 * For calls the id is the call id and the name the remote address, since telephony passes those
 * in the same places as the contact centre passes task id and task name.
 */
public class IncomingEvent extends EventObject {

    private String applicationId = "Unknown";

    private int clientId = -1;

    private String clientName = " ";

    private String data = "";

    private boolean progressiveCallback = false;

    private String customCallbackStatuses = "";

    public IncomingEvent(Object source, int callId, String remoteAddress) {
        super(source);
        this.clientId = callId;
        this.clientName = remoteAddress;
    }

    public IncomingEvent(Object source, String applicationId, int clientId, String clientName) {
        super(source);
        this.applicationId = applicationId;
        this.clientId = clientId;
        this.clientName = clientName;
    }

    /**
     * Back-office task with its task data.
     */
    public IncomingEvent(Object source, String applicationId, String data, int clientId, String clientName) {
        this(source, applicationId, clientId, clientName);
        this.data = data;
    }

    /**
     * Callback; progressive callbacks are answered without waiting for the agent.
     */
    public IncomingEvent(Object source, String applicationId, boolean progressive, int clientId, String clientName) {
        this(source, applicationId, clientId, clientName);
        this.progressiveCallback = progressive;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getData() {
        return data;
    }

    public boolean isProgressiveCallback() {
        return progressiveCallback;
    }

    public void setCustomCallbackStatuses(String customCallbackStatuses) {
        this.customCallbackStatuses = customCallbackStatuses;
    }

    /**
     * Builds the incoming contact event (type 51) for integrations. mediaType is one of the
     * IntergrationConstants.MEDIA_TYPE_* values; a call (0) names the id and name call_id and
     * remote_address, every other media task_id and task_name. Data is written for back-office
     * tasks and the progressive flag and custom statuses for callbacks.
     */
    public String getXMLString(int mediaType) {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"ISO-8859-9\"?>").append("\n");
        sb.append("<event>").append("\n");
        sb.append("<type>").append(IntergrationConstants.INCOMING_CONTACT_EVENT).append("</type>").append("\n");
        sb.append("<media_type>").append(mediaType).append("</media_type>").append("\n");
        sb.append("<application_id>").append(XmlUtil.escapeStringForXML(applicationId)).append("</application_id>").append("\n");
        if (mediaType == IntergrationConstants.MEDIA_TYPE_CALL) {
            sb.append("<call_id>").append(clientId).append("</call_id>").append("\n");
            sb.append("<remote_address>").append(XmlUtil.escapeStringForXML(clientName)).append("</remote_address>").append("\n");
        } else {
            sb.append("<task_id>").append(clientId).append("</task_id>").append("\n");
            sb.append("<task_name>").append(XmlUtil.escapeStringForXML(clientName)).append("</task_name>").append("\n");
        }
        if (mediaType == IntergrationConstants.MEDIA_TYPE_CALLBACK) {
            sb.append("<progressive>").append(progressiveCallback ? 1 : 0).append("</progressive>").append("\n");
            sb.append("<callback_statuses>").append(XmlUtil.escapeStringForXML(customCallbackStatuses)).append("</callback_statuses>").append("\n");
        }
        if (mediaType == IntergrationConstants.MEDIA_TYPE_BACKOFFICETASK) {
            sb.append("<data>").append(XmlUtil.escapeStringForXML(data)).append("</data>").append("\n");
        }
        sb.append("</event>").append("\n");
        return sb.toString();
    }
}
