/*
 * Defines the numeric error codes shared by implementing classes such as ErrorMessage, whose
 * showError receives them as plain ints and picks a text for some of them.
 */
package ject.util;

public interface ErrorConstants {

    /**
     * -1 lies outside every positive code and is displayed through ErrorMessage's default branch
     * as an unknown error.
     */
    public static final int ERR_ERROR_CODE_UNKNOWN = (-1);
    /**
     * ErrorMessage.showError shows code 1 with the invalid VRU address text rather than a generic
     * address message.
     */
    public static final int ERR_INVALID_ADDRESS = 1;
    public static final int ERR_INVALID_ARGUMENTS = 2;
    public static final int ERR_RESOURCE_NOT_AVAILABLE = 3;
    public static final int ERR_PROTOCOL_VIOLATION = 4;
    public static final int ERR_NETWORK_NOT_RESPONDING = 5;
    public static final int ERR_SERVER_RESTARTED = 6;
    public static final int ERR_INVALID_USER_ID = 7;
    public static final int ERR_ALREADY_LOGGED_ON = 8;
    public static final int ERR_NOT_LOGGED_ON = 9;
    public static final int ERR_INVALID_STATE = 10;
    public static final int ERR_REMOTE_ADDRESS_BUSY = 11;
    public static final int ERR_INVALID_REMOTE_ADDRESS = 12;
    public static final int ERR_INVALID_APPLICATION_ID = 13;
    public static final int ERR_NETWORK_BUSY = 14;
    /**
     * ErrorMessage.showError shows code 15 with the agent-is-busy text.
     */
    public static final int ERR_USER_BUSY = 15;
    public static final int ERR_FIELD_DOES_NOT_EXIST = 16;
    public static final int ERR_INVALID_FIELD_ID = 17;
    public static final int ERR_INVALID_CALL_ID = 18;
    public static final int ERR_INVALID_DATA = 19;
    public static final int ERR_INVALID_HANDLER_ID = 20;
    public static final int ERR_SERVICE_NOT_IMPLEMENTED = 21;
    public static final int ERR_ADDRESS_REGISTERED = 22;
    public static final int ERR_PROVIDER_DOWN = 23;
    public static final int ERR_MESSAGE_FAILED = 24;
    public static final int ERR_NO_VRU_AVAILABLE = 26;
    public static final int ERR_LCC_DOWN = 27;
    public static final int ERR_TO_MANY_ECTS = 28;
    public static final int ERR_QUEUE_FULL = 33;
    public static final int ERR_CLIENT_CLOSED = 34;
    public static final int ERR_CLIENT_INACTIVE = 35;
    /**
     * Has the same value, 115, as RESERVE_CALL_SUCCESS; ErrorMessage.showError displays 115 with
     * the reserve-call success text.
     */
    public static final int ERR_CONNECT_REQUEST_FAILED = 115; //A ConnectRequest failed
    public static final int ERR_INVITED_AGENT_INVALID_STATE = 123;
    /**
     * The constants from here on are not in numeric order, so check the whole list for a value
     * before adding a new code.
     */
    public static final int ERR_FORBIDDEN_ROUTE = 32;//Improper ECC variables for routing (means the agent has no calls in queue)
    public static final int ERROR_NETWORK_DOWN = 51;//Could have several reasons
    public static final int ERR_NO_ANSWER = 62;//There was no answer on the other side
    public static final int ERROR_SYSTEM_UPDATE = 65;//Show agent that system will be updated
    public static final int ERR_NO_CALL = 66;//If the queried ACDDevice belongs to an VRUDevice which has no calls in it
    public static final int ERR_NO_RECORDING_CHANNEL_AVAILABLE = 70;
    public static final int ERR_RECORDING_FAILED = 71;
    public static final int ERR_LTS_UNABLE_TO_TRANSFER_TO_TASK = 101;
    public static final int ERR_FAILED_TO_DIAL_AGENT_PHONE = 114;
    /**
     * A success result rather than an error, carried as a code so that ErrorMessage can display it
     * through the same path.
     */
    public static final int RESERVE_CALL_SUCCESS = 115;
}
