package ject.util;

/**
 * Messages are plain text fields "<type>=<value>&" with decimal numbers. The message type
 * (100-112) is carried as the value of field 1, and the 200-205 values are field types.
 * EWM_SET_MUTEX is written as "10=". Values must not contain '&' or they split on read.
 */
public interface EctWinMsgConstants {

    /** maximal length of message */
    public static final int MAX_MSG_LEN = 2048;
    /** maximal length of filed type value */
    public static final int MAX_FIELD_TYPE_LEN = 32;
    /** maximal length of field */
    public static final int MAX_FIELD_LEN = 256;
    /** field separator */
    public static final String FIELD_SEPARATOR = "&";
    /** type/data separator*/
    public static final String FIELD_TYPE_DATA_SEPARATOR = "=";
    /** message field: message type */
    public static final int EWM_MSG_TYPE = 1;
    /** message field: mutex object ectwin */
    public static final int EWM_SET_MUTEX = 0xa;

    //
    // EctWin Msg types
    //

    /** message: thread start */
    public static final int EWM_MSG_THRD_START = 100;
    /** message: thread kill */
    public static final int EWM_MSG_THRD_STOP = 101;
    /** message: request poll start */
    public static final int EWM_START_REQUEST_PUMP = 102;
    /** message: ddeagent start */
    public static final int EWM_DDE_START_SERVER = 103;
    /** message: ddeagent stop */
    public static final int EWM_DDE_STOP_SERVER = 104;
    /** message: ddeclient request */
    public static final int EWM_DDE_REQUEST = 105;
    /** message: ddeagent answer */
    public static final int EWM_DDE_REQUEST_ANSWER = 106;
    /** message: ddeagent advise */
    public static final int EWM_DDE_POST_ADVISE = 107;
    /** message: keyboard listener - start */
    public static final int EWM_KEY_HOOK_START = 108;
    /** message: keyboard listener - stop */
    public static final int EWM_KEY_HOOK_STOP = 109;
    /** message: system beep */
    public static final int EWM_SOUND_BEEP = 110;
    /** message: win32 message beep */
    public static final int EWM_SOUND_MESSAGE_BEEP = 111;
    /** message: log msg */
    public static final int EWM_LOG_TO_FILE = 112;

    //
    // EctWin Msg field types
    //

    /** field:  dde item */
    public static final int EWM_DDE_ITEM = 200;
    /** field:  dde data */
    public static final int EWM_DDE_DATA = 201;
    /** field pc speaker frequency */
    public static final int EWM_SOUND_FREQUENCY = 202;
    /** field pc speaker duration */
    public static final int EWM_SOUND_DURATION = 203;
    /** field win32 message beep value */
    public static final int EWM_SOUND_TYPE = 204;
    /** field data for exchanging various data */
    public static final int EWM_DATA = 205;
}
