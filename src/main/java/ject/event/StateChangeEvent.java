/*
 * Immutable event that carries the old and new values of two parallel states, the telephony state
 * and the call-centre state, each as a numeric code, a state type and a display name. It also
 * carries a bitmask of allowed requests and two flags that say which of the two states changed.
 * The single constructor sets every field once, and there are no setters. toString renders one of
 * the two states as a small XML event document, and getTraceString renders a readable transition
 * line that uses the update flags. Instances reach listeners through
 * StateChangeListener.stateChanged.
 */
package ject.event;

import java.util.EventObject;

public class StateChangeEvent extends EventObject {

    // State Location Info

    public static final int TYPE_NORMAL = 1;

    public static final int TYPE_TRY = 2;

    // Allowed Requests

    public static final int LOG_ON_REQ = 0x0001;

    public static final int LOG_OFF_REQ = 0x0002;

    public static final int SET_NOT_READY_REQ = 0x0004;

    public static final int SET_WORK_NOT_READY_REQ = 0x0008;

    public static final int SET_READY_REQ = 0x0010;

    public static final int CONNECT_REQ = 0x0020;

    public static final int SET_TERMINATE_BT = 0x0040;

    public static final int BT_TERMINATED = 0x0080;

    public static final int SET_TERMINATE_CHAT = 0x0100;

    public static final int CHAT_TERMINATED = 0x0200;

    public static final int JUNK_EMAIL = 0x0400;

    public static final int EMAIL_REJECTED = 0x0800;

    public static final int BT_RESPONSE = 0x1000;

    public static final int CHAT_RESPONSE = 0x2000;

    public static final int EMAIL_RESPONSE = 0x4000;

    public static final int REJECT_CALLBACK = 0x8000;

    public static final int CALLBACK_RESPONSE = 0x10000;

    public static final int ALTERNATE_REQ = 0x20000;

    public static final int DISCONNECT_REQ = 0x40000;

    public static final int ENABLE_SEND_DTMF = 0x80000;

    public static final int INITIATE_TRANSFER_REQ = 0x100000;

    public static final int INITIATE_CONFERENCE_REQ = 0x200000;

    public static final int CONSULTATION_REQ = 0x400000;

    public static final int HOLD_REQ = 0x800000;

    public static final int TRANSFER_REQ = 0x1000000;

    public static final int CONFERENCE_REQ = 0x2000000;

    public static final int UNHOLD_REQ = 0x4000000;

    public static final int ANSWER_REQ = 0x8000000;

    public static final int EMAIL_SEARCH = 0x10000000;

    public static final int ALARM_CONFERENCE = 0x20000000;

    /**
     * 0x40000000 is the highest bit that still fits a positive int, so this is the last int
     * constant.
     */
    public static final int VOICEMAIL_RESPONSE = 0x40000000;

    /**
     * From bit 31 on the constants are long: the int literal 0x80000000 is negative and would
     * sign-extend to 0xFFFFFFFF80000000 when widened, setting every upper bit, so the L suffix is
     * needed to keep a single bit.
     */
    public static final long TRANSFER_TEL_TO_TASK_REQ = 0x80000000L;

    public static final long RECORD_CALL_REQ = 0x100000000L;

    public static final long ABORT_RECORDING_REQ = 0x200000000L;

    public static final long SAVE_RECORDING_REQ = 0x400000000L;

	public static final long TRANSFER_BT_TO_TASK_REQ = 0x800000000L;
	
	public static final long FORWARD_EXTENSION_REQ = 0x1000000000L;
	
	public static final long RESET_FORWARDED_EXTENSION_REQ = 0x2000000000L;
	
	public static final long CALLBACK_RESULT = 0x4000000000L;
	
	public static final long FAX_RESPONSE = 0x8000000000L;
	
	public static final long FAX_REJECTED = 0x10000000000L;
	
	public static final long FAX_JUNK = 0x20000000000L;
	
	public static final long SMS_RESPONSE = 0x40000000000L;
	
	public static final long SMS_REJECTED = 0x80000000000L;
	
	public static final long SMS_JUNK = 0x100000000000L;

    /**
     * The only constructor assigns all four names, so these initial values are always replaced,
     * even by null if null is passed.
     */
    private String telStateName = "Unknown";

    private String oldTelStateName = "Unknown";

    private String ccStateName = "Unknown";

    private String oldCCStateName = "Unknown";

    private int telState;

    private int oldTelState;

    private int ccState;

    private int oldCCState;

    /**
     * OR of the request bits declared above; it must be a long because bits above 31 are in use.
     */
    private long allowedRequests;

    private int telStateType;

    private int oldTelStateType;

    private int ccStateType;

    private int oldCCStateType;

    /**
     * These two flags select which sections getTraceString prints; they are not derived from
     * comparing old and new states.
     */
    private boolean telstateUpdated;

    private boolean ccstateUpdated;

    /**
     * Arguments come in new/old pairs for state, type and name; all state and type arguments are
     * ints, so swapping two of them still compiles and silently mixes up the fields.
     */
    public StateChangeEvent(Object source, int newTelState, int oldTelState,
            int newCCState, int oldCCState, int newTelStateType,
            int oldTelStateType, int newCCStateType, int oldCCStateType,
            String telStateName, String oldTelStateNmae, String ccStateName,
            String oldCCStateName, long allowedRequests, boolean telUpdate,
            boolean ccUpdate) {
        super(source);
        this.telState = newTelState;
        this.oldTelState = oldTelState;
        this.ccState = newCCState;
        this.oldCCState = oldCCState;
        this.telStateType = newTelStateType;
        this.oldTelStateType = oldTelStateType;
        this.ccStateType = newCCStateType;
        this.oldCCStateType = oldCCStateType;
        this.telStateName = telStateName;
        this.oldTelStateName = oldTelStateNmae;
        this.ccStateName = ccStateName;
        this.oldCCStateName = oldCCStateName;
        this.allowedRequests = allowedRequests;
        this.telstateUpdated = telUpdate;
        this.ccstateUpdated = ccUpdate;
    }

    public int getTelState() {
        return this.telState;
    }

    public int getOldTelState() {
        return this.oldTelState;
    }

    public int getCCState() {
        return this.ccState;
    }

    public int getOldCCState() {
        return this.oldCCState;
    }

    public String getTelStateName() {
        return this.telStateName;
    }

    public String getOldTelStateName() {
        return this.oldTelStateName;
    }

    public String getCCStateName() {
        return this.ccStateName;
    }

    public String getOldCCStateName() {
        return this.oldCCStateName;
    }

    public long getAllowedRequests() {
        return this.allowedRequests;
    }

    public int getTelStateType() {
        return this.telStateType;
    }

    public int getoldTelStateType() {
        return this.oldTelStateType;
    }

    public int getCCStateType() {
        return this.ccStateType;
    }

    public int getoldCCStateType() {
        return this.oldCCStateType;
    }

    public boolean isTelstateUpdated() {
        return telstateUpdated;
    }

    public boolean isCCstateUpdated() {
        return ccstateUpdated;
    }

    /**
     * Create xml from this StateChange
     */
    @Override
    public String toString() {
        // Both branches build the same envelope with a fixed type of 99 and differ only in which
        // state supplies state, state_type and state_name.
        String sMsg = "";

        // tel state 51 reports the call-centre state instead of the tel state
        if (telState == 51) {

            sMsg = "<?xml version=\"1.0\" encoding=\"ISO-8859-9\"?>\n<event>\n"

                    + "<type>99</type>\n"

                    + "<allowed_requests>" + allowedRequests
                    + "</allowed_requests>" + "\n"

                    + "<state>" + ccState + "</state>" + "\n"

                    + "<state_type>" + ccStateType + "</state_type>" + "\n"

                    + "<state_name>" + ccStateName + "</state_name>" + "\n"

                    + "</event>";
        }

        else {

            // For any tel state other than 51 the telephony values are used, e.g. telState 7 with
            // ccState 3 gives <state>7</state>.
            sMsg = "<?xml version=\"1.0\" encoding=\"ISO-8859-9\"?>\n"

                    + "<event>\n"

                    + "<type>99</type>\n"

                    + "<allowed_requests>" + allowedRequests+ "</allowed_requests>" + "\n"

                    + "<state>" + telState + "</state>" + "\n"

                    + "<state_type>" + telStateType + "</state_type>" + "\n"

                    + "<state_name>" + telStateName + "</state_name>" + "\n"

                    + "</event>";
        }

        return sMsg;
    }

    /**
     * Returns the current state change as String including the TelState and
     * CCState
     * 
     */
    public String getTraceString() {

        // Example: with only the CC flag set, old name Ready, new name Busy and allowed 18, the
        // result is "CCState : Ready > Busy  Allowed : 18"; with neither flag set only "  Allowed
        // : 18" remains.
        StringBuffer string = new StringBuffer("");

        if (isCCstateUpdated()) {
            string.append("CCState : ");

            string.append(getOldCCStateName());

            string.append(" > ");

            string.append(getCCStateName());

            // The two-space separator is added only when a TelState section will follow, so a lone
            // CCState section ends directly before the Allowed part.
            if (isTelstateUpdated()) {
                string.append("  ");
            }
        }

        if (isTelstateUpdated()) {
            string.append("TelState : ");

            string.append(getOldTelStateName());

            string.append(" > ");

            string.append(getTelStateName());
        }

        // The allowed-requests part is appended whatever the flags are, as a decimal number.
        string.append("  Allowed : ");

        string.append(getAllowedRequests());

        return string.toString();
    }
}
