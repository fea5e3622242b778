/*
 * Translates numeric protocol codes into readable names for trace output. It keeps six separate
 * lookup tables, for message types, field types, error codes, integration codes, integration
 * request codes and states. The tables are static Hashtables keyed by the decimal string of each
 * code. The constructor fills them, and class initialization runs it once through the static
 * instance field. The public static lookup methods read these tables and return the string they
 * were given when a code has no entry, so a trace line always gets some text. Because the tables
 * are separate, one number can carry a different name in each lookup method.
 */
package ject.util;

import java.util.Hashtable;

/**
 * Holds no per-object data. Every table is static, so the instance built during class
 * initialization exists only to run the constructor's registrations, and callers use the static
 * lookups without creating an object.
 */
public class TraceUtility implements ErrorConstants, messageConstants{

    /**
     * Maps message-type codes to names. Keys are Strings made by String.valueOf on an int, such as
     * "38", so a lookup must pass that exact decimal form. "038" or " 38" matches nothing and is
     * returned unchanged by the lookup.
     */
    private static Hashtable messageHash = new Hashtable();

    /**
     * Maps field-type codes to names. It is filled and read the same way as messageHash but kept
     * apart, so a number here need not mean what it means in the message table.
     */
    private static Hashtable fieldHash = new Hashtable();

    /**
     * Maps error codes to names. The negative code -1 is a key here, stored as the two-character
     * string "-1".
     */
    private static Hashtable errorHash = new Hashtable();

    /**
     * Maps integration codes to names. getIntergrationNameForConstant reads it directly, and
     * getIntergrationRequestNameForConstant reads it as a fallback when integrationRequestHash has
     * no entry for the code.
     */
    private static Hashtable integrationHash = new Hashtable();

    /**
     * A small table that getIntergrationRequestNameForConstant checks before integrationHash. For
     * a shared key its name wins, which matters for codes that integrationHash maps to a later,
     * different name.
     */
    private static Hashtable integrationRequestHash = new Hashtable();

    /**
     * Maps state codes to names. It is read through getStateNameForConstant and through the int
     * overload getStateNameFromConstant.
     */
    private static Hashtable stateHash = new Hashtable();

    /**
     * Creating this instance during static initialization is what fills the tables. Java runs
     * static initializers in textual order, so the six tables above already exist when the
     * constructor runs. If this field came first, the constructor would call put on null
     * references and class initialization would fail with a NullPointerException. The first call
     * to any static lookup triggers this initialization, so the tables are full before any lookup
     * reads them.
     */
    private static TraceUtility instance = new TraceUtility();

    /**
     * Registers every code-to-name pair into the shared static tables. Hashtable.put replaces an
     * existing value, so a key registered twice keeps the name from its later call, and the order
     * of the calls decides the result for such keys. The constructor is public, so building
     * another instance repeats the same puts and leaves the tables with the same content.
     */
    public TraceUtility() {
        // Message codes start here. Names with an "(INTERNAL)" suffix are stored with that text
        // and its padding spaces, so the trace name returned for such a code includes them exactly
        // as written.
        addConstantToMessageHash(2013, "CRI_UPDATE_MT (INTERNAL)");		// Internal message
        addConstantToMessageHash(23, "LOG_ON_REQ_MT");
        addConstantToMessageHash(24, "LOG_OFF_REQ_MT");
        addConstantToMessageHash(26, "SET_NOT_READY_REQ_MT");
        addConstantToMessageHash(27, "SET_WORK_NOT_READY_REQ_MT");
        addConstantToMessageHash(25 , "SET_READY_REQ_MT");
        addConstantToMessageHash(14, "CONNECT_REQ_MT");
        // Most of these early entries, such as 14002, 13002, 12003, 9918 and 9913, are registered
        // again further down with the identical name. Putting the same pair a second time leaves
        // the table unchanged, so only entries whose later name differs would alter a lookup.
        addConstantToMessageHash(14002 , "BT_TERMINATED_MT");
        addConstantToMessageHash(14007 , "BT_TERMINATED_EVENT_MT");
        addConstantToMessageHash(13002 , "CHAT_TERMINATED_MT");
        addConstantToMessageHash(12003 , "EMAIL_REJECTED_MT");
        addConstantToMessageHash(14001 , "BT_RESPONSE_MT");
        addConstantToMessageHash(14003 , "BT_EVENT_MT");
        addConstantToMessageHash(13001 , "CHAT_RESPONSE_MT");
        addConstantToMessageHash(12001 , "EMAIL_RESPONSE_MT");
        addConstantToMessageHash(9918, "REJECT_CALLBACK_MT");
        addConstantToMessageHash(9913, "CALLBACK_RESPONSE_MT");
        addConstantToMessageHash(30020, "CREATE_CALLBACK_MT");
        addConstantToMessageHash(900, "ALTERNATE_REQ_MT");
        addConstantToMessageHash(16, "DISCONNECT_REQ_MT");
        addConstantToMessageHash(18, "INITIATE_TRANSFER_REQ_MT");
        addConstantToMessageHash(49, "INITIATE_CONFERENCE_REQ_MT");
        addConstantToMessageHash(901, "CONSULTATION_REQ_MT");
        addConstantToMessageHash(63, "HOLD_REQ_MT");
        addConstantToMessageHash(19, "TRANSFER_REQ_MT");
        addConstantToMessageHash(20, "CONFERENCE_REQ_MT");
        addConstantToMessageHash(17, "UNHOLD_REQ_MT");
        addConstantToMessageHash(12, "MONITOR_START_REQ_MT");
        addConstantToMessageHash(13, "MONITOR_STOP_REQ_MT");
        // Codes 14, 23 and 24 were already put above with these same names. Repeating an identical
        // pair changes nothing in messageHash.
        addConstantToMessageHash(14, "CONNECT_REQ_MT");
        addConstantToMessageHash(15, "ANSWER_REQ_MT");
        addConstantToMessageHash(21, "REDIRECT_REQ_MT");
        addConstantToMessageHash(23, "LOG_ON_REQ_MT");
        addConstantToMessageHash(22, "SET_FEATURE_REQ_MT");
        addConstantToMessageHash(24, "LOG_OFF_REQ_MT");
        // Negative codes work as keys. -1 becomes the string "-1", so
        // getMessageNameForConstant("-1") returns ERROR_MT.
        addConstantToMessageHash(-1, "ERROR_MT");
        addConstantToMessageHash(0, "ID_MT");
        addConstantToMessageHash(1, "HELLO_MT");
        addConstantToMessageHash(2, "LOCAL_ADDRESS_MT");
        addConstantToMessageHash(3, "QUEUE_START_MT");
        addConstantToMessageHash(4, "QUEUE_END_MT");
        addConstantToMessageHash(5, "PLAY_MESG_MT");
        addConstantToMessageHash(6, "LINE_AVAILABLE_MT");
        addConstantToMessageHash(7, "DB_CHANGED_MT");
        addConstantToMessageHash(8, "TO_ECT_MT");
        addConstantToMessageHash(9, "OTHER_MT");
        addConstantToMessageHash(11, "ONE_STEP_TRANSFER_REQ_MT");
        addConstantToMessageHash(29, "MONITOR_START_EVENT_MT");
        addConstantToMessageHash(30, "MONITOR_STOP_EVENT_MT");
        addConstantToMessageHash(31,  "INCOMING_EVENT_MT");
        addConstantToMessageHash(32, "PROCEEDING_EVENT_MT");
        addConstantToMessageHash(33,   "ALERTING_EVENT_MT");
        addConstantToMessageHash(35,   "TRANSFER_EVENT_MT");
        addConstantToMessageHash(36, "CONFERENCE_EVENT_MT");
        addConstantToMessageHash(37, "FAILURE_EVENT_MT");
        addConstantToMessageHash(38, "HELD_EVENT_MT");
        // Code 38 is put twice in a row with the same name, so the table still holds a single "38"
        // entry.
        addConstantToMessageHash(38, "HELD_EVENT_MT");
        addConstantToMessageHash(39, "UNHOLD_EVENT_MT");
        addConstantToMessageHash(40, "LOGGED_ON_EVENT_MT");
        addConstantToMessageHash(41, "LOGGED_OFF_EVENT_MT");
        addConstantToMessageHash(42, "NOT_READY_EVENT_MT");
        addConstantToMessageHash(43, "READY_EVENT_MT");
        addConstantToMessageHash(44, "WORK_NOT_READY_EVENT_MT");
        addConstantToMessageHash(45, "WORK_READY_EVENT_MT");
        addConstantToMessageHash(46, "ERROR_EVENT_MT");
        addConstantToMessageHash(48, "BOUNCE_MT");
        addConstantToMessageHash(50, "INCOMING_CALL_NOTIFICATION_MT");
        addConstantToMessageHash(51, "CRI_REQUEST_MT");
        addConstantToMessageHash(52, "LRI_REQUEST_MT");
        addConstantToMessageHash(53, "HRI_REQUEST_MT");
        addConstantToMessageHash(54, "CRI_MT");
        addConstantToMessageHash(55, "LRI_MT");
        addConstantToMessageHash(56, "HRI_MT");
        addConstantToMessageHash(57, "CLEAN_UP_REQ_MT");
        addConstantToMessageHash(58, "RESET_REQ_MT");
        addConstantToMessageHash(59, "RESET_EVENT_MT");
        // Entries need not be in numeric order. A Hashtable finds a value by key alone, so code
        // 120 placed among the 50s is found like any other.
        addConstantToMessageHash(120, "REVOKE_EVENT_MT");
        addConstantToMessageHash(60, "ECT_DOWN_MT");
        addConstantToMessageHash(61, "ROUTE_RESPONSE_MT");
        addConstantToMessageHash(62, "ROUTE_REQUEST_MT");
        addConstantToMessageHash(64, "ACTIVATE_CLIENT_MT");
        addConstantToMessageHash(66, "CUSTOMER_DISCONNECT_MT");
        addConstantToMessageHash(67, "SHUTDOWN_MT");
        addConstantToMessageHash(68, "SHUTDOWNACK_MT");
        addConstantToMessageHash(30702,"SHUTDOWN_AGENT_EVENT_MT");
        addConstantToMessageHash(71, "ADD_FRIENDS_MT");
        addConstantToMessageHash(72, "DEL_FRIENDS_MT");
        addConstantToMessageHash(73, "FRIENDS_STAT_MT");
        addConstantToMessageHash(74, "ADD_CLIENTS_MT");
        addConstantToMessageHash(75, "DEL_CLIENTS_MT");
        addConstantToMessageHash(76, "CLIENTS_STAT_MT");
        addConstantToMessageHash(6102,"CLIENT_LIST_MT");
        addConstantToMessageHash(6100,"TRANSFER_TO_TASK_REQ_MT");
        addConstantToMessageHash(6101,  "TRANSFER_TO_TASK_EVENT_MT");
        addConstantToMessageHash(65, "DEACTIVATE_CLIENT_MT");
        addConstantToMessageHash(12000, "EMAIL_REQUEST_MT");
        addConstantToMessageHash(12001, "EMAIL_RESPONSE_MT");
        addConstantToMessageHash(12002, "EMAIL_SENT_MT");
        addConstantToMessageHash(12003, "EMAIL_REJECTED_MT");
        addConstantToMessageHash(12004, "SET_REVERT_FROM_EMAIL_MT");
        addConstantToMessageHash(9001, "DISPLAY_EMAIL_DIALOG_MT");
        addConstantToMessageHash(9002, "DISABLE_REJECT_EMAIL_MT");
        addConstantToMessageHash(17400, "EMAIL_ID_FT");
        addConstantToMessageHash(13000, "CHAT_REQUEST_MT");
        addConstantToMessageHash(13001, "CHAT_RESPONSE_MT");
        addConstantToMessageHash(13002, "CHAT_TERMINATED_MT");
        addConstantToMessageHash(13003, "DISPLAY_CHAT_DIALOG_MT");
        addConstantToMessageHash(13004, "SET_TERMINATE_CHAT_MT");
        addConstantToMessageHash(13005, "SEND_CHAT_MESSAGE_MT");
        addConstantToMessageHash(13006, "OPEN_IRC_CLIENT_MT");
        // DEACTIVATE_CLIENT_MT for code 65 is put many times through this part of the list. Each
        // put stores the same pair, so the table keeps one entry for "65" with that name.
        addConstantToMessageHash(65, "DEACTIVATE_CLIENT_MT");
        addConstantToMessageHash(14000, "BT_REQUEST_MT");
        addConstantToMessageHash(65, "DEACTIVATE_CLIENT_MT");
        addConstantToMessageHash(14001, "BT_RESPONSE_MT");
        addConstantToMessageHash(14003, "BT_EVENT_MT");
        addConstantToMessageHash(14002, "BT_TERMINATED_MT");
        addConstantToMessageHash(14004, "SET_TERMINATE_BT_MT");
        addConstantToMessageHash(65, "DEACTIVATE_CLIENT_MT");
        addConstantToMessageHash(9912, "CALLBACK_REQUEST_MT");
        addConstantToMessageHash(9944, "CALLBACK_REPORTED_MT");
        addConstantToMessageHash(65, "DEACTIVATE_CLIENT_MT");
        addConstantToMessageHash(9913, "CALLBACK_RESPONSE_MT");
        addConstantToMessageHash(9916, "CALLBACK_EVENT_MT");
        addConstantToMessageHash(9917, "MAKE_CALLBACK_MT");
        addConstantToMessageHash(9918, "REJECT_CALLBACK_MT");
        addConstantToMessageHash(17330, "DISABLE_REJECT_CALLBACK_MENUITEM_MT");
        addConstantToMessageHash(9950, "DISPOSE_DIALOG_MT");
        addConstantToMessageHash(9952, "DISPLAY_CB_REQDIALOG_MT");
        addConstantToMessageHash(65, "DEACTIVATE_CLIENT_MT");
        addConstantToMessageHash(65, "DEACTIVATE_CLIENT_MT");
        addConstantToMessageHash(12100, "SYSADMIN_MESSAGE_MT");
        addConstantToMessageHash(65, "DEACTIVATE_CLIENT_MT");
        addConstantToMessageHash(65, "DEACTIVATE_CLIENT_MT");
        addConstantToMessageHash(12600, "RRO_NOTIFICATION_MT");
        addConstantToMessageHash(65, "DEACTIVATE_CLIENT_MT");
        addConstantToMessageHash(500, "PERSONAL_STAT_UPDATE_MT   (INTERNAL)");		// internal message
        addConstantToMessageHash(17501, "REMOVE_SKILLS_MT");
        addConstantToMessageHash(17500, "ADD_SKILLS_MT");
        addConstantToMessageHash(77, "SET_AUTO_ANSWER_MT");
        addConstantToMessageHash(78, "CLEAR_AUTO_ANSWER_MT");
        addConstantToMessageHash(79, "SEND_DTMF_MT");
        addConstantToMessageHash(80, "HEARTBEAT_MT");
        addConstantToMessageHash(81, "ECHO_MSG_MT");
        addConstantToMessageHash(82, "CHECK_VRU_STATUS_MT");
        addConstantToMessageHash(83, "TRANSFER_TO_CS_REQ_MT");
        addConstantToMessageHash(84, "ALLOC_VRU_REQUEST_MT");
        addConstantToMessageHash(85, "ALLOC_VRU_RESPONSE_MT");
        addConstantToMessageHash(86, "ONE_MESSAGE_START_MT");
        addConstantToMessageHash(90, "FIRST_MESSAGE_MT");
        addConstantToMessageHash(91, "MANUAL_CONNECT_REQ_MT");
        addConstantToMessageHash(92, "ADD_ACTIVITIES_MT");
        addConstantToMessageHash(96, "LOCK_EVENT_MT");
        addConstantToMessageHash(97, "UNLOCK_REQ_MT");
        addConstantToMessageHash(95, "LOCK_REQ_MT");
        addConstantToMessageHash(98, "UNLOCK_EVENT_MT");
        addConstantToMessageHash(100, "ACD_LOG_ON_REQ_MT");
        addConstantToMessageHash(101, "ACD_LOG_OFF_REQ_MT");
        addConstantToMessageHash(102, "ACD_SET_READY_REQ_MT");
        addConstantToMessageHash(103, "ACD_SET_NOT_READY_REQ_MT");
        addConstantToMessageHash(104, "ACD_SET_WORK_READY_REQ_MT");
        addConstantToMessageHash(105, "ACD_SET_WORK_NOT_READY_REQ_MT");
        addConstantToMessageHash(106, "ACD_LOGGED_ON_EVENT_MT");
        addConstantToMessageHash(107, "ACD_LOGGED_OFF_EVENT_MT");
        addConstantToMessageHash(109, "ACD_READY_EVENT_MT");
        addConstantToMessageHash(108, "ACD_NOT_READY_EVENT_MT");
        addConstantToMessageHash(110, "ACD_WORK_NOT_READY_EVENT_MT");
        addConstantToMessageHash(111, "ACD_WORK_READY_EVENT_MT");
        addConstantToMessageHash(112,"CLOCK_MT   (INTERNAL)");
        addConstantToMessageHash(113, "CURRENT_CLIENT_MT");
        addConstantToMessageHash(15026, "CURRENT_CLIENT_FT");
        addConstantToMessageHash(114, "CURRENT_REMOTE_NUMBER_MT");
        addConstantToMessageHash(1000, "DEBUG_MT");
        addConstantToMessageHash(1001, "ERROR_ON_MT");
        addConstantToMessageHash(1002, "ERROR_OFF_MT");
        addConstantToMessageHash(1003, "TRACE_ON_MT");
        addConstantToMessageHash(1004, "TRACE_OFF_MT");
        addConstantToMessageHash(1005, "MESSAGE_ON_MT");
        addConstantToMessageHash(1006, "MESSAGE_OFF_MT");
        addConstantToMessageHash(1007, "SEND_TO_BOUNCER_MT");
        addConstantToMessageHash(999, "LIST_VRU_LINES_MT");
        addConstantToMessageHash(998, "LIST_CLIENTS_MT");
        addConstantToMessageHash(997, "ALLOCATE_VRU_LINE_MT");
        addConstantToMessageHash(996, "LIST_PROVIDERS_MT");
        addConstantToMessageHash(1008, "ERROR_MESSAGE_MT");
        addConstantToMessageHash(2002, "MISSION_TYPE_MT");
        addConstantToMessageHash(2003, "BUSY_EVENT_MT");
        addConstantToMessageHash(2004, "NO_ANSWER_EVENT_MT");
        addConstantToMessageHash(2003, "BUSY_EVENT_MT");
        addConstantToMessageHash(2005, "RCRI_MT");
        addConstantToMessageHash(2006, "DDE_UPDATE_MT   (INTERNAL)");		// DDE messages start here. This is internal msg
        addConstantToMessageHash(2007, "CRI_CLEAR_MT");							// DDE message
        addConstantToMessageHash(2008, "MAKE_CALL_MT");							// DDE message
        addConstantToMessageHash(2009, "ALARM_TIME_MT");							// DDE message
        addConstantToMessageHash(2010, "ENABLE_SEND_DTMF_MT   (INTERNAL)");		// DDE message
        addConstantToMessageHash(2011, "DISABLE_SEND_DTMF_MT   (INTERNAL)");	// DDE message
        addConstantToMessageHash(2012, "CRI_SAVE_MT   (INTERNAL)");				// DDE message
        addConstantToMessageHash(2014, "CRI_SAVE_DDE_MT   (INTERNAL)");		// DDE message
        addConstantToMessageHash(2015, "DDE_SECONDARY_DISCONNECT_MT   (INTERNAL)");		//INTERNAL DDE Message
        addConstantToMessageHash(2016, "DDE_UNHOLD_EVENT_MT   (INTERNAL)");	// DDE messages end here
        addConstantToMessageHash(47 ,"DISCONNECT_EVENT_MT");
        addConstantToMessageHash(34 , "CONNECT_EVENT_MT");
        addConstantToMessageHash(850, "UPDATE_MT   (INTERNAL)");
        addConstantToMessageHash(16503, "NETWORK_DOWN_MT");
        addConstantToMessageHash(16502,  "NETWORK_UP_MT");
        addConstantToMessageHash(15130, "CLIENTS_PERSONAL_STAT_MT");
        addConstantToMessageHash(22300, "CLEAR_AGENT_LIST_MT");
        addConstantToMessageHash(22301, "ADD_AGENT_MT");
        addConstantToMessageHash(22302, "REMOVE_AGENT_MT");
        addConstantToMessageHash(22303, "UPDATE_AGENT_MT");
        addConstantToMessageHash(1050, "OUTGOING_CALL_NOTIFICATION_MT");
        addConstantToMessageHash(22310, "UPDATE_TASK_MT");
        addConstantToMessageHash(2601, "RECORD_CALL_REQ_MT");
        addConstantToMessageHash(2602, "RECORD_CALL_EVENT_MT");
        addConstantToMessageHash(27103, "AUTO_RECORD_CALL_FT");
        addConstantToMessageHash(2603, "SAVE_RECORDING_REQ_MT");
        addConstantToMessageHash(2604, "ABORT_RECORDING_REQ_MT");
        addConstantToMessageHash(2605,"SAVE_RECORDING_EVENT_MT");
        addConstantToMessageHash(2606,"ABORT_RECORDING_EVENT_MT");
        addConstantToMessageHash(89, "DROP_EVENT_MT");
        addConstantToMessageHash(9951, "DISPLAY_CB_DIALOG_MT   (INTERNAL)");
        addConstantToMessageHash(154, "REMOVE_CRI_MT");
        addConstantToMessageHash(2100, "FORWARD_EXTENSION_REQ_MT");
        addConstantToMessageHash(2101, "RESET_EXTENSION_REQ_MT");
        addConstantToMessageHash(2103, "FORWARD_EXTENSION_EVENT_MT");
        addConstantToMessageHash(2104, "RESET_EXTENSION_EVENT_MT");
        addConstantToMessageHash(12050, "FAX_REQUEST_MT");
        addConstantToMessageHash(12051, "FAX_REJECTED_MT");
        addConstantToMessageHash(12052, "FAX_RESPONSE_MT");
        addConstantToMessageHash(12053, "FAX_SENT_MT");
        addConstantToMessageHash(12070, "SMS_REQUEST_MT");
        addConstantToMessageHash(12071, "SMS_REJECTED_MT");
        addConstantToMessageHash(12072, "SMS_RESPONSE_MT");
        addConstantToMessageHash(12073, "SMS_SENT_MT");
        addConstantToMessageHash(30100, "AGENT_GROUPS_MT");
        addConstantToMessageHash(30111, "AGENT_GROUP_INFO_MT");
        addConstantToMessageHash(15133, "TRANSFER_TO_AGENT_REQ_MT");
        addConstantToMessageHash(5050, "WRAPPED_INCOMING_CALL_NOTIFICATION_MT");
        addConstantToMessageHash(17600, "VOICEMAIL_REQUEST_MT");
        addConstantToMessageHash(17601,"VOICEMAIL_RESPONSE_MT");
        addConstantToMessageHash(18170, "FRIENDS_SUBSCRIBE_REQ_MT");
        addConstantToMessageHash(18171, "FRIENDS_UNSUBSCRIBE_REQ_MT");
        addConstantToMessageHash(22308, "ADD_TASK_MT");
        addConstantToMessageHash(22309, "REMOVE_TASK_MT");
        // Code 6104 keeps this name only until the CONSULTATION_TO_TASK_REQ_MT registration below
        // replaces it. After the constructor finishes, getMessageNameForConstant("6104") returns
        // the later name.
        addConstantToMessageHash(6104, "UPDATE_CLIENT_LIST_MT");
        addConstantToMessageHash(254, "UPDATE_CRI_MT");
        addConstantToMessageHash(12800, "UPDATE_CLIENTS_MT");
        addConstantToMessageHash(99950, "COMPRESSION_ON_MT");
        addConstantToMessageHash(99951, "COMPRESSION_OFF_MT");
        addConstantToMessageHash(30701, "EXTERNAL_AGENT_PHONE_HUNG_UP_MT");
        addConstantToMessageHash(9940, "CALLBACK_STATUS_REQUEST_MT");
        addConstantToMessageHash(9941, "CALLBACK_STATUS_RESPONSE_MT");
        addConstantToMessageHash(9943, "EXTERNAL_CALLBACK_EVENT_MT");
        addConstantToMessageHash(99800, "CLEARAGENT_EVENT_MT");
        addConstantToMessageHash(99801, "CLEARAGENT_RESPONSE_MT");
        addConstantToMessageHash(99802, "CLEARAGENT_RESULT_MT");
        addConstantToMessageHash(99803, "CLEARAGENT_REQUEST_MT");
        // This put replaces the value stored earlier for 6104, so this is the name every message
        // lookup for "6104" returns.
        addConstantToMessageHash(6104, "CONSULTATION_TO_TASK_REQ_MT");
        addConstantToMessageHash(6105, "CONSULTATION_TO_TASK_EVENT_MT");
        addConstantToMessageHash(6106, "COMPLETE_TRANSFER_TO_TASK_REQ_MT");
        addConstantToMessageHash(6107, "COMPLETE_TRANSFER_TO_TASK_EVENT_MT");
        addConstantToMessageHash(6108, "DISCONNECT_CONSULTATION_TO_TASK_REQ_MT");
        addConstantToMessageHash(99924, "TRANSFER_TASK_LIST_JSON_REQ_MT");
        addConstantToMessageHash(99925, "TRASFER_TASK_LIST_JSON_RESPONSE_MT");
        addConstantToMessageHash(18124, "MUTE_RECORDING_REQ_MT");
        addConstantToMessageHash(18125, "MUTE_RECORDING_EVENT_MT");
        addConstantToMessageHash(18126, "UNMUTE_RECORDING_REQ_MT");
        addConstantToMessageHash(18127, "UNMUTE_RECORDING_EVENT_MT");
        addConstantToMessageHash(13800, "INVITE_AGENT_TO_MEETING_REQUEST_MT");
        addConstantToMessageHash(13802, "INVITE_AGENT_TO_MEETING_RESPONSE_MT");
        addConstantToMessageHash(13801, "INVITE_AGENT_TO_MEETING_EVENT_MT");
        addConstantToMessageHash(13805,"ACCEPT_MEETING_REQUEST_MT");
        addConstantToMessageHash(13806,"ACCEPT_MEETING_RESPONSE_MT");
        addConstantToMessageHash(13807,"ACCEPT_MEETING_EVENT_MT");
        addConstantToMessageHash(13808,"REJECT_MEETING_REQUEST_MT");
        addConstantToMessageHash(13809,"REJECT_MEETING_RESPONSE_MT");
        addConstantToMessageHash(13810,"REJECT_MEETING_EVENT_MT");
        addConstantToMessageHash(13804,"MEETING_TERMINATED_EVENT_MT");
        // Field codes start here. The tables are separate, so one number names different things.
        // For 14, the message table gives CONNECT_REQ_MT, the field table REQUEST_FT, the error
        // table ERR_NETWORK_BUSY, the integration table ANSWER_BACKOFFICETASK_REQUEST and the
        // state table PROCEEDING.
        addConstantToFieldHash(1601, "MEDIA_TYPE_FT");
        addConstantToFieldHash(-1, "ERROR_FT");
        addConstantToFieldHash(0,"PROCESS_TYPE_FT");
        addConstantToFieldHash(1,"LOCAL_ADDRESS_FT");
        addConstantToFieldHash(2,"CLIENT_ID_FT");
        addConstantToFieldHash(3,"MESG_ID_FT");
        addConstantToFieldHash(4,"QUEUE_NR_FT");
        addConstantToFieldHash(5,"GREETING_FT");
        addConstantToFieldHash(7,"REMOTE_ADDRESS_FT");
        addConstantToFieldHash(8,"LOCAL_TYPE_FT");
        addConstantToFieldHash(9,"CALLED_ADDRESS_FT");
        addConstantToFieldHash(10,"PRIMARY_ADDRESS_FT");
        addConstantToFieldHash(11,"SECONDARY_ADDRESS_FT");
        addConstantToFieldHash(12,"CONNECTION_STATUS_FT");
        addConstantToFieldHash(13,"ERROR_CODE_FT");
        // Code 11 is put a second time with the same name it already has, so fieldHash is
        // unchanged.
        addConstantToFieldHash(11,"SECONDARY_ADDRESS_FT");
        addConstantToFieldHash(14,"REQUEST_FT");
        addConstantToFieldHash(15,"REDIRECT_ADDRESS_FT");
        addConstantToFieldHash(16,"USER_ID_FT");
        addConstantToFieldHash(1600,"USER_PASSWORD_FT");
        addConstantToFieldHash(17,"CALL_ID_FT");
        addConstantToFieldHash(18,"APPLICATION_ID_FT");
        addConstantToFieldHash(19,"FIELD_ID_FT");
        addConstantToFieldHash(20,"DATA_FT");
        addConstantToFieldHash(21,"CLIENT_DATA_FT");
        addConstantToFieldHash(22,"CLIENT_ADDRESS_FT");
        addConstantToFieldHash(25,"MAX_IN_QUEUE_FT");
        addConstantToFieldHash(26,"MAX_IN_SYSTEM_FT");
        addConstantToFieldHash(30,"NUM_RECORDS_FT");
        addConstantToFieldHash(31,"FRIENDS_ID_FT");
        addConstantToFieldHash(32,"FRIENDS_TEXT_FT");
        addConstantToFieldHash(33,"FRIENDS_PHONE_FT");
        addConstantToFieldHash(34,"FRIENDS_STATE_FT");
        addConstantToFieldHash(35,"CLIENT_QUEUE_FT");
        addConstantToFieldHash(36,"CLIENT_TEXT_FT");
        addConstantToFieldHash(37,"ROUTE_ADDRESS_FT");
        addConstantToFieldHash(38,"ROUTE_TYPE_FT");
        addConstantToFieldHash(39,"DTMF_BUFFER_FT");
        addConstantToFieldHash(40,"PHANTOM_START_NUMBER_FT");
        addConstantToFieldHash(135, "PACKAGE_STATE_FT");
        addConstantToFieldHash(41,"PHANTOM_STOP_NUMBER_FT");
        addConstantToFieldHash(42,"PHANTOM_CONFIG_FT");
        addConstantToFieldHash(43,"CLIENT_GOAL_FT");
        addConstantToFieldHash(44,"CLIENT_TYPE_FT");
        addConstantToFieldHash(45,"ROUTE_SUGGESTION_FT");
        addConstantToFieldHash(50, "CS_DESIGNATED_FT");
        addConstantToFieldHash(51, "MESSAGE_FT");
        addConstantToFieldHash(52, "ACTIVITY_ID_FT");
        addConstantToFieldHash(53 ,"ACTIVITY_TEXT_FT");
        addConstantToFieldHash(60, "IS_EXTERNAL_FT");
        addConstantToFieldHash(65,"ACD_ID_FT");
        addConstantToFieldHash(66,"ACD_PASSWORD_FT");
        addConstantToFieldHash(67,"ACD_GROUP_FT");
        addConstantToFieldHash(68,"CLOCK_START_FT");
        addConstantToFieldHash(69,"CLOCK_ALARM_FT");
        addConstantToFieldHash(70,"CLIENT_FT");
        // Key 70 was put as CLIENT_FT on the previous line, and this second put replaces it.
        // getFieldNameForConstant("70") therefore returns EXPECTED_CALL_TIME_FT.
        addConstantToFieldHash(70, "EXPECTED_CALL_TIME_FT");
        addConstantToFieldHash(71,  "REMOTE_NUMBER_FT");
        addConstantToFieldHash(74, "WNR_TIME_FT");
        addConstantToFieldHash(75, "DIALTYPE_FT");
        addConstantToFieldHash(100,"DEMO_DATA_FT");
        addConstantToFieldHash(1000 ,"DEBUG_ID_FT");
        addConstantToFieldHash(1001 ,"FILENAME_FT");
        addConstantToFieldHash(1002 ,"MESSAGE_TYPE_FT");
        addConstantToFieldHash(1003 ,"TYPE_FT");
        addConstantToFieldHash(1004 ,"ERROR_TEXT_FT");
        addConstantToFieldHash(1005 ,"ERROR_TITLE_FT");
        addConstantToFieldHash(15030, "ORIGIN_FT");
        addConstantToFieldHash(15031, "DESTINATION_FT");
        addConstantToFieldHash(15032, "TAG_FT");
        addConstantToFieldHash(15033, "LABEL_FT");
        addConstantToFieldHash(15034,"READ_ONLY_FT");
        addConstantToFieldHash(15035,"DATATYPE_FT");
        addConstantToFieldHash(15036,"REQUIRED_FT");
        addConstantToFieldHash(15037, "COMBO_LIST_FT");
        addConstantToFieldHash(83, "PBX_ACCESS_CODE_FT");
        addConstantToFieldHash(82, "TRUNK_ACCESS_CODE_FT");
        addConstantToFieldHash(12601, "RRO_INTERRUPT_FT");
        addConstantToFieldHash(12700, "PRIMARY_HANDLERS_FT");
        addConstantToFieldHash(12701, "PRIMARY_HANDLERS_NOT_BUSY_FT");
        addConstantToFieldHash(12702, "PRIMARY_HANDLERS_READY_FT");
        addConstantToFieldHash(12602, "SERVER_TIME_FT");
        addConstantToFieldHash(18111, "CLIENT_RRO_TYPE_FT");
        addConstantToFieldHash(17301, "STATUS_FT");
        addConstantToFieldHash(17300, "OFFSET_FT");
        addConstantToFieldHash(17311, "CALLBACK_STATUS_FIELDS_FT");
        addConstantToFieldHash(17312, "INVOCATION_TIME_FT");
        addConstantToFieldHash(84, "ADD_TRUNK_ACCESS_CODE_FT");
        addConstantToFieldHash(17400  , "EMAIL_ID_FT");
        addConstantToFieldHash(17401 , "EMAIL_URL_FT");
        addConstantToFieldHash(13100, "CHAT_URI_FT");
        addConstantToFieldHash(13102, "CHAT_NICK_FT");
        addConstantToFieldHash(14005, "BT_DATA_FT");
        addConstantToFieldHash(17100, "CLIENT_PHONE_FT");
        addConstantToFieldHash(15009, "CLIENT_NAME_FT");
        addConstantToFieldHash(15024, "HANDLER_NAME_FT");
        addConstantToFieldHash(15027, "HANDLER_ID_FT");
        // Key 12602 was registered above as SERVER_TIME_FT. This later put replaces it, so field
        // lookups for "12602" return RRO_HANDLER_MT.
        addConstantToFieldHash(12602, "RRO_HANDLER_MT");
        addConstantToFieldHash(18107, "RRO_TASK_GROUP_NAME_FT");
        addConstantToFieldHash(18108, "RRO_MIN_AGENT_TIME_FT");
        addConstantToFieldHash(18109, "RRO_PREFFERED_AGENT_TIME_FT");
        addConstantToFieldHash(18110, "RRO_MAX_AGENT_TIME_FT");
        addConstantToFieldHash(18112, "RRO_REALIZATION_TIME_FT");
        addConstantToFieldHash(18113, "RRO_WORKED_TIME_FT");
        addConstantToFieldHash(18114, "RRO_WORKED_PARTITION_FT");
        addConstantToFieldHash(2200, "SYSTEM_SHUTDOWN_MT");
        addConstantToFieldHash(2201, "SYSTEM_SHUTDOWN_TYPE_FT");
        addConstantToFieldHash(2202, "SYSTEM_SHUTDOWN_MESSAGE_FT");
        addConstantToFieldHash(950, "DDE_MESSAGE_FT");
        addConstantToFieldHash(16503, "NETWORK_DOWN_MT");
        addConstantToFieldHash(16502, "NETWORK_UP_MT");
        addConstantToFieldHash(17500, "ADMIN_SKILLS_FT");
        // Code 14005 is registered a second time with the name it already holds, leaving the entry
        // as it was.
        addConstantToFieldHash(14005, "BT_DATA_FT");
        addConstantToFieldHash(21000, "ITEM_ID_FT");
        addConstantToFieldHash(15180, "SEND_MESSAGES_FT");
        addConstantToFieldHash(99900, "SYSTEM_CPU_SPEED_MHZ_FT");
        addConstantToFieldHash(99901, "SYSTEM_MEMORY_TOTAL_MB_FT");
        addConstantToFieldHash(99902, "SYSTEM_MEMORY_AVAILABLE_MB_FT");
        addConstantToFieldHash(99903, "SYSTEM_OS_TYPE_FT");
        addConstantToFieldHash(99904, "AGENTSUPPORT_VERSION_FT");
        addConstantToFieldHash(99905, "JAVA_VM_VERSION_FT");
        addConstantToFieldHash(16160, "MULTICAST_ADDRESS_FT");
        addConstantToFieldHash(16161, "MULTICAST_PORT_FT");
        addConstantToFieldHash(15131, "PERSONAL_QUEUES_FT");
        addConstantToFieldHash(15132, "PERSONAL_QUEUE_FT");
        addConstantToFieldHash(22304, "AGENT_LONG_NAME_FT");
        addConstantToFieldHash(16101,"MSG_TYPE_FT");
        addConstantToFieldHash(16102,"BCAST_MSG_ID_FT");
        addConstantToFieldHash(16103,"SEQUENCE_NUMBER_FT");
        addConstantToFieldHash(15028, "CLIENT_IS_ACTIVE_FT");
        addConstantToFieldHash(22311, "PRIMARY_HANDLERS_TOTAL_FT");
        addConstantToFieldHash(18000,"ID_FT");
        addConstantToFieldHash(15038,"GROUP_FT");
        addConstantToFieldHash(15039,"INSTANCE_NUMBER_FT");
        addConstantToFieldHash(27100, "RECORDING_FLAG_FT");
        addConstantToFieldHash(27101, "RECORDING_FAILED_MSG_FT");
        addConstantToFieldHash(27102, "RECORDING_ERROR_CODE_FT");
        addConstantToFieldHash(27104, "RECORDING_STARTED_FT");
        addConstantToFieldHash(27105,"RECORDING_STOPPED_FT");
        addConstantToFieldHash(27103, "AUTO_RECORD_CALL_FT");
        addConstantToFieldHash(17303 ,"CALLBACK_ID_FT");
        addConstantToFieldHash(100314, "HANDLER_ADDED_ID_FT");
        addConstantToFieldHash(100315, "HANDLER_REMOVED_ID_FT");
        addConstantToFieldHash(20006,"MESSAGE_NR_FT");
        addConstantToFieldHash(20005,"NUM_MESSAGES_FT");
        addConstantToFieldHash(100310,"ADDED_GROUP_ID_FT");
        addConstantToFieldHash(100312,"REMOVED_GROUP_ID_FT");
        addConstantToFieldHash(100311,"CHANGED_GROUP_ID_FT");
        addConstantToFieldHash(100313, "AGENT_GROUP_NAME_FT");
        addConstantToFieldHash(27110, "LTS_AUTO_ANSWER");
        addConstantToFieldHash(200101,"NEW_NUMBER_FT");
        addConstantToFieldHash(200102,"RECEIVING_AGENT_FT");
        addConstantToFieldHash(200103,"INSTANT_REROUTE_FT");
        addConstantToFieldHash(200105,"NUM_CB_DATA_RECORDS_FT");
        addConstantToFieldHash(3500, "CHERRY_PICK_ID_FT");
        addConstantToFieldHash(15190, "CHERRY_PICK_FT");
        addConstantToFieldHash(35020, "CALL_FROM_READY");
        addConstantToFieldHash(17009, "STATE_FT");
        addConstantToFieldHash(17306, "CALLBACK_DATA_FT");
        addConstantToFieldHash(100322, "FRIENDS_FILTER_FT");
        addConstantToFieldHash(25201, "RECORDING_TYPE_FT");
        addConstantToFieldHash(801, "CURRENT_STATE_NAME_FT");
        addConstantToFieldHash(803, "CURRENT_STATE_FT");
        addConstantToFieldHash(804, "CURRENT_DEBUG_STATE_NAME_FT");
        addConstantToFieldHash(802, "UPDATE_FT");
        addConstantToFieldHash(17200, "SWL_TYPE_FT");
        addConstantToFieldHash(22320, "CLIENT_QUEUE_TIME_FT");
        addConstantToFieldHash(30500, "CRI_BLOCK_START_FT");
        addConstantToFieldHash(30501, "CRI_BLOCK_END_FT");
        addConstantToFieldHash(99906, "COMPRESSION_SUPPORTED_FT");
        addConstantToFieldHash(999999, "MESSAGE_SEQUENCE_NUMBER_FT");
        addConstantToFieldHash(99907, "PBX_TYPE_FT");
        addConstantToFieldHash(12801, "REMOVED_CLIENT_ID_FT");
        addConstantToFieldHash(30810, "DESK_ID_FT");
        addConstantToFieldHash(30910, "AUTO_ANSWER_FT");
        addConstantToFieldHash(9942, "HAS_EXTERNAL_CALLBACK_RESULT_FT");
        addConstantToFieldHash(35010, "CAUSE_TEXT_FT");
        addConstantToFieldHash(35011, "CAUSE_CODE_FT");
        addConstantToFieldHash(99804, "CLEARAGENT_EVENT_TYPE_FT");
        addConstantToFieldHash(99805, "CLEARAGENT_EVENT_XML_FT");
        addConstantToFieldHash(99806, "CLEARAGENT_RESULT_XML_FT");
        addConstantToFieldHash(99807, "CLEARAGENT_RESPONSE_XML_FT");
        addConstantToFieldHash(99808, "CLEARAGENT_REQUEST_TYPE_FT");
        addConstantToFieldHash(99809, "CLEARAGENT_REQUEST_XML_FT");
        addConstantToFieldHash(150240, "AGENT_NAME_FT");
        addConstantToFieldHash(40003, "TRASFER_TASK_LIST_JSON_FT");
        addConstantToFieldHash(100100, "EXTERNAL_REQUEST_ID_FT");
        // Error codes start here. Codes with no entry fall through to the echo in
        // getErrorNameForConstant. For example 25, and 29 through 31, are absent, so
        // getErrorNameForConstant("25") returns "25".
        addConstantToErrorHash(-1,             "ERR_ERROR_CODE_UNKNOWN");
        addConstantToErrorHash(1,             "ERR_INVALID_ADDRESS");
        addConstantToErrorHash(2,             "ERR_INVALID_ARGUMENTS");
        addConstantToErrorHash(3,             "ERR_RESOURCE_NOT_AVAILABLE");
        addConstantToErrorHash(4,             "ERR_PROTOCOL_VIOLATION");
        addConstantToErrorHash(5,             "ERR_NETWORK_NOT_RESPONDING");
        addConstantToErrorHash(6,             "ERR_SERVER_RESTARTED");
        addConstantToErrorHash(7,             "ERR_INVALID_USER_ID");
        addConstantToErrorHash(8,             "ERR_ALREADY_LOGGED_ON");
        addConstantToErrorHash(9,             "ERR_NOT_LOGGED_ON");
        addConstantToErrorHash(10,             "ERR_INVALID_STATE");
        addConstantToErrorHash(11,             "ERR_REMOTE_ADDRESS_BUSY");
        addConstantToErrorHash(12,             "ERR_INVALID_REMOTE_ADDRESS");
        addConstantToErrorHash(13,             "ERR_INVALID_APPLICATION_ID");
        addConstantToErrorHash(14,             "ERR_NETWORK_BUSY");
        addConstantToErrorHash(15,             "ERR_USER_BUSY");
        addConstantToErrorHash(16,             "ERR_FIELD_DOES_NOT_EXIST");
        addConstantToErrorHash(17,             "ERR_INVALID_FIELD_ID");
        addConstantToErrorHash(18,             "ERR_INVALID_CALL_ID");
        addConstantToErrorHash(19,             "ERR_INVALID_DATA");
        addConstantToErrorHash(20,             "ERR_INVALID_HANDLER_ID");
        addConstantToErrorHash(21,             "ERR_SERVICE_NOT_IMPLEMENTED");
        addConstantToErrorHash(22,             "ERR_ADDRESS_REGISTERED");
        addConstantToErrorHash(23,             "ERR_PROVIDER_DOWN");
        addConstantToErrorHash(24,             "ERR_MESSAGE_FAILED");
        addConstantToErrorHash(26,             "ERR_NO_VRU_AVAILABLE");
        addConstantToErrorHash(27,             "ERR_LCC_DOWN");
        addConstantToErrorHash(28,             "ERR_TO_MANY_ECTS");
        addConstantToErrorHash(33,             "ERR_QUEUE_FULL");
        addConstantToErrorHash(34,             "ERR_CLIENT_CLOSED");
        addConstantToErrorHash(35,             "ERR_CLIENT_INACTIVE");
        addConstantToErrorHash(32,             "ERR_FORBIDDEN_ROUTE");
        addConstantToErrorHash(51,             "ERROR_NETWORK_DOWN");
        addConstantToErrorHash(65,             "ERROR_SYSTEM_UPDATE");
        addConstantToErrorHash(66, 			   "ERR_NO_CALL");
        addConstantToErrorHash(70,             "ERR_NO_RECORDING_CHANNEL_AVAILABLE");
        addConstantToErrorHash(71,             "ERR_RECORDING_FAILED");
        addConstantToErrorHash(101,             "ERR_LTS_UNABLE_TO_TRANSFER_TO_TASK");
        addConstantToErrorHash(62, 			   "ERR_NO_ANSWER");
        addConstantToErrorHash(114, 			   "ERR_FAILED_TO_DIAL_AGENT_PHONE");
        addConstantToErrorHash(115, 			   "ERROR_CONNECT_REQUEST_FAILED");
        // Integration codes start here. Requests and events share one numbering in this table, so
        // a number used for both keeps only its later registration. Codes 83, 90 and 99 are each
        // put twice with different names.
        addConstantToIntergrationHash(1, "LOGON_REQUEST");
        addConstantToIntergrationHash(2, "LOGOFF_REQUEST");
        addConstantToIntergrationHash(3, "READY_REQUEST");
        addConstantToIntergrationHash(4, "NOT_READY_REQUEST");
        addConstantToIntergrationHash(5, "CONNECT_REQUEST");
        addConstantToIntergrationHash(6, "DISCONNECT_REQUEST");
        addConstantToIntergrationHash(7, "ANSWER_REQUEST");
        addConstantToIntergrationHash(8, "SEND_CRI_REQUEST");
        addConstantToIntergrationHash(14 , "ANSWER_BACKOFFICETASK_REQUEST");
        addConstantToIntergrationHash(16, "ANSWER_CHAT_REQUEST");
        addConstantToIntergrationHash(18, "ANSWER_EMAIL_REQUEST");
        addConstantToIntergrationHash(20, "ANSWER_CALLBACK_REQUEST");
        addConstantToIntergrationHash(35, "ANSWER_VOICEMAIL_REQUEST");
        addConstantToIntergrationHash(12, "WORK_NOT_READY_REQUEST");
        addConstantToIntergrationHash(15, "END_BACKOFFICETASK_REQUEST");
        addConstantToIntergrationHash(17, "END_CHAT_REWQUEST");
        addConstantToIntergrationHash(19, "REJECT_EMAIL");
        addConstantToIntergrationHash(21, "BLIND_TRANSFER_REQUEST");
        addConstantToIntergrationHash(22, "HOLD_REQUEST");
        addConstantToIntergrationHash(23, "UNHOLD_REQUEST");
        addConstantToIntergrationHash(24, "CONSULTATION_REQUEST");
        addConstantToIntergrationHash(25, "INIT_TRANSFER_REQUEST");
        addConstantToIntergrationHash(26, "INIT_CONFERENCE_REQUEST");
        addConstantToIntergrationHash(27, "TRANSFER_REQUEST");
        addConstantToIntergrationHash(28, "CONFERENCE_REQUEST");
        addConstantToIntergrationHash(29, "ALTERNATE_REQUEST");
        addConstantToIntergrationHash(30, "RECORD_CALL_REQUEST");
        addConstantToIntergrationHash(31,"SAVE_RECORDING_REQUEST");
        addConstantToIntergrationHash(32, "ABORT_RECORDING_REQUEST");
        addConstantToIntergrationHash(40, "WINDOW_REQUEST");
        addConstantToIntergrationHash(41, "HOLD_UNHOLD_REQUEST");
        addConstantToIntergrationHash(42, "TRANSFER_TO_TASK_REQ");
        // Code 43 is put twice with the same name. The second put leaves the entry as it is.
        addConstantToIntergrationHash(43, "TRANSFER_TEL_TO_TASK_REQ");
        addConstantToIntergrationHash(43, "TRANSFER_TEL_TO_TASK_REQ");
        addConstantToIntergrationHash(44, "TRANSFER_BT_TO_TASK_REQ");
        addConstantToIntergrationHash(49, "TASKLIST_REQUEST");
        addConstantToIntergrationHash(50, "HEARTBEAT_REQUEST");
        // Code 83 is replaced below by SESSION_AFTERWORK_ENDED_EVENT. integrationRequestHash has
        // no entry for 83, so both integration lookups return the event name for "83".
        addConstantToIntergrationHash(83, "STOP_WNR_TIMER_REQUEST");
        // Code 90 is replaced below by INFORMATION_EVENT, so getIntergrationNameForConstant("90")
        // returns INFORMATION_EVENT. getIntergrationRequestNameForConstant("90") still returns
        // PROPERTIES_REQUEST, because it finds that name in integrationRequestHash first.
        addConstantToIntergrationHash(90, "PROPERTIES_REQUEST");
        // Code 99 is replaced below by STATE_CHANGED_EVENT for plain integration lookups. The
        // request lookup returns STATE_REQUEST from integrationRequestHash.
        addConstantToIntergrationHash(99, "STATE_REQUEST");
        addConstantToIntergrationHash(1001, "ASUP_LIST_REQUEST");
        addConstantToIntergrationHash(51, "INCOMING_CONTACT_EVENT");
        addConstantToIntergrationHash(59, "CRI_EVENT");
        addConstantToIntergrationHash(68, "CRI_UPDATE_EVENT");
        addConstantToIntergrationHash(88,"CRI_REMOVE_EVENT");
        addConstantToIntergrationHash(80, "SESSION_CHANGED_EVENT");
        addConstantToIntergrationHash(81, "SESSION_STARTED_EVENT");
        addConstantToIntergrationHash(82, "SESSION_AFTERWORK_STARTED_EVENT");
        addConstantToIntergrationHash(83, "SESSION_AFTERWORK_ENDED_EVENT");
        addConstantToIntergrationHash(84, "SESSION_ENDED_EVENT");
        addConstantToIntergrationHash(85,"SESSION_REMOTE_NUMBER_CHANGED_EVENT");
        addConstantToIntergrationHash(90, "INFORMATION_EVENT");
        addConstantToIntergrationHash(92, "RECORDING_STARTED_EVENT");
        addConstantToIntergrationHash(93, "RECORDING_SAVED_EVENT");
        addConstantToIntergrationHash(94, "RECORDING_ABORTED_EVENT");
        addConstantToIntergrationHash(99, "STATE_CHANGED_EVENT");
        addConstantToIntergrationHash(52,"SEND_CALLBACK_RESULT");
        // These request entries take precedence in getIntergrationRequestNameForConstant. For 99
        // and 90 they give back the request names that integrationHash loses to later event names.
        // Codes 91 and 53 exist only here, so getIntergrationNameForConstant("91") returns "91",
        // while the request lookup returns SET_PROPERTIES_REQUEST.
        addConstantToIntergrationRequestHash(99, "STATE_REQUEST");
        addConstantToIntergrationRequestHash(90, "PROPERTIES_REQUEST");
        addConstantToIntergrationRequestHash(91, "SET_PROPERTIES_REQUEST");
        // The name is stored and returned exactly as written, with a space between its two words.
        addConstantToIntergrationRequestHash(53, "REJECT CALLBACK");
        // State codes start here. Several small numbers have no entry, including 0, 1, 17, 30, 33,
        // 36 and 42 through 49. getStateNameFromConstant(17) therefore returns "17".
        addConstantToStateHash(2, "READY");
        addConstantToStateHash(3, "NOT_READY");
        addConstantToStateHash(4, "INCOMING");
        addConstantToStateHash(5, "TRY_ANSWER");
        addConstantToStateHash(6, "CONNECTED");
        addConstantToStateHash(7, "TRY_DISCONNECT");
        addConstantToStateHash(8, "WORK_NOT_READY");
        addConstantToStateHash(9, "TRY_SET_READY");
        addConstantToStateHash(10, "TRY_SET_NOT_READY");
        addConstantToStateHash(11, "HOLD");
        addConstantToStateHash(12, "TRY_UNHOLD");
        addConstantToStateHash(13, "TRY_START_MONITOR");
        addConstantToStateHash(14, "PROCEEDING");
        addConstantToStateHash(15, "ALERTING");
        addConstantToStateHash(16, "TRY_CONNECT");
        addConstantToStateHash(18, "TRY_IT");
        addConstantToStateHash(19, "IT_PROCEEDING");
        addConstantToStateHash(20, "IT_ALERTING");
        addConstantToStateHash(21, "IT_CONNECTED");
        addConstantToStateHash(22, "TRY_TRANSFER");
        addConstantToStateHash(23, "TRY_IC");
        addConstantToStateHash(24, "IC_PROCEEDING");
        addConstantToStateHash(25, "IC_ALERTING");
        addConstantToStateHash(26, "IC_CONNECTED");
        addConstantToStateHash(27, "TRY_CONFERENCE");
        addConstantToStateHash(28, "CONFERENCE");
        addConstantToStateHash(29, "TRY_IT_DISCONNECT");
        addConstantToStateHash(31, "TRY_LOG_OFF");
        addConstantToStateHash(32, "TRY_LOG_ON");
        addConstantToStateHash(34, "TRY_CONFERENCE_DISCONNECT");
        addConstantToStateHash(35, "NOT_LOGGED_ON");
        addConstantToStateHash(37, "TRY_HOLD");
        addConstantToStateHash(38, "TRY_SET_WORK_NOT_READY");
        addConstantToStateHash(50, "BUSY_WITH_CALL");
        addConstantToStateHash(51, "IDLE");
        addConstantToStateHash(52, "CONS_CONNECTED");
        addConstantToStateHash(53, "TRY_CONS_DISCONNECT");
        addConstantToStateHash(54, "CONS_PROCEEDING");
        addConstantToStateHash(55, "CONS_ALERTING");
        addConstantToStateHash(56, "TRY_CONS");
        // State codes jump to the 700s here. The key is only a string, so the numeric range has no
        // effect on storage or lookup.
        addConstantToStateHash(756, "WAITING");
        addConstantToStateHash(757, "INCOMING_TIMEDOUT");
        addConstantToStateHash(758, "STATE_TRY_TRANSFER_TO_ENTITY");
        addConstantToStateHash(759, "INIT_OUTGOING");
        addConstantToStateHash(760, "OUTGOING_CALL");
        addConstantToStateHash(763, "AFTER_OUTGOING_CALL");
        addConstantToStateHash(761, "INIT_EMAIL");
        addConstantToStateHash(762, "IN_EMAIL");
        addConstantToStateHash(39, "TRY_ALTERNATE");
        addConstantToStateHash(40, "ALTERNATED");
        addConstantToStateHash(41, "TRY_ALTERNATE_BACK");
        addConstantToStateHash(770, "INIT_CHAT");
        addConstantToStateHash(771, "IN_CHAT");
        addConstantToStateHash(780, "INIT_BT");
        addConstantToStateHash(781, "IN_BT");
        addConstantToStateHash(782, "IN_EMAIL_WITH_CALL");
        addConstantToStateHash(783, "IN_CHAT_WITH_CALL");
        addConstantToStateHash(784, "IN_BT_WITH_CALL");
        addConstantToStateHash(785, "PRE_WORK");
        addConstantToStateHash(786, "POST_WORK");
        addConstantToStateHash(787, "RE_TRY_TRANSFER");
        addConstantToStateHash(788, "TRY_BLIND_TRANSFER");
        addConstantToStateHash(790, "NETWORK_DOWN");
        addConstantToStateHash(791, "INIT_VOICEMAIL");
        addConstantToStateHash(792, "IN_VOICEMAIL");
        addConstantToStateHash(793, "CONNECTED_VOICEMAIL");
        addConstantToStateHash(794, "WAITING_FOR_CALLBACK");
        addConstantToStateHash(795, "CC_TRY_TRANSFER_TO_TASK");
        addConstantToStateHash(740, "TRY_RECORD_CALL");
        addConstantToStateHash(741, "RECORDING_CONFERENCE");
        addConstantToStateHash(742, "TRY_END_RECORDING_CONFERENCE");
        addConstantToStateHash(764, "INIT_FAX");
        addConstantToStateHash(765, "IN_FAX");
        addConstantToStateHash(766, "IN_FAX_WITH_CALL");
        addConstantToStateHash(767, "INIT_SMS");
        addConstantToStateHash(768, "IN_SMS");
        addConstantToStateHash(769, "IN_SMS_WITH_CALL");
        // Code 796 is put twice with the same name, so the state table keeps one unchanged entry.
        addConstantToStateHash(796, "STATE_TRY_FORWARD_EXTENSION");
        addConstantToStateHash(796, "STATE_TRY_FORWARD_EXTENSION");
        addConstantToStateHash(797, "STATE_FORWARDED_EXTENSION");
        addConstantToStateHash(798, "STATE_TRY_RESET_FORWARDED_EXTENSION");
    }

    //All it does is take the constant number and returns the name.
    public static String getIntergrationNameForConstant(String constant) {
        // Looks up the string key in integrationHash, where a null result means the code is
        // absent. The cast to String holds because entries are added only through the private
        // helpers, which take String names. Hashtable.get throws a NullPointerException for a null
        // key, so the echo fallback covers only unknown non-null strings.
        Object returnObject = integrationHash.get(constant);
        if (returnObject != null) {
            return (String) returnObject;
        } else {
            // An unknown code is returned as given, so a trace shows the raw number. For example
            // "9999" has no entry and comes back as "9999".
            return constant;
        }
    }

    public static String getStateNameForConstant(String constant) {
        // Works the same way as the integration lookup, but against stateHash. For example "6"
        // returns CONNECTED and "17" returns "17".
        Object returnObject = stateHash.get(constant);
        if (returnObject != null) {
            return (String) returnObject;
        } else {
            return constant;
        }
    }

    public static String getStateNameFromConstant(int constant) {
        // Converts the int with String.valueOf, which produces the same text the registration
        // helpers used as keys, so the lookup matches. For example 796 becomes "796" and returns
        // STATE_TRY_FORWARD_EXTENSION. A code with no entry, such as -5, comes back as its text
        // "-5".
        return getStateNameForConstant(String.valueOf(constant));
    }

    public static String getIntergrationRequestNameForConstant(String constant) {
        // Checks integrationRequestHash first, so its four entries take priority over
        // integrationHash for the same key.
        Object returnObject = integrationRequestHash.get(constant);
        if (returnObject != null) {
            return (String)returnObject;
        }
        else{
            // Falls back to the plain integration lookup, which echoes the input when that table
            // also has no entry. This gives three outcomes. "90" returns PROPERTIES_REQUEST from
            // the request table. "5" misses the request table and returns CONNECT_REQUEST from
            // integrationHash. "12345" misses both and is returned as "12345".
            return getIntergrationNameForConstant(constant);
        }
    }

    public static String getMessageNameForConstant(String constant) {
        // Reads messageHash in the same get, cast and echo pattern. For example "38" returns
        // HELD_EVENT_MT, and "6104" returns CONSULTATION_TO_TASK_REQ_MT because that was the last
        // name registered for it.
        Object returnObject = messageHash.get(constant);
        if (returnObject != null) {
            return (String) returnObject;
        } else {
            // No message entry for the code, so the caller gets back the exact string it passed
            // in.
            return constant;
        }
    }

    //It takes the constant number and returns the name that it matches from the hashtable.
    public static String getFieldNameForConstant(String constant) {
        // Reads fieldHash in the same pattern as the other lookups. For example "1601" returns
        // MEDIA_TYPE_FT and "70" returns EXPECTED_CALL_TIME_FT.
        Object returnObject = fieldHash.get(constant);
        if (returnObject != null) {
            return (String) returnObject;
        } else {
            // An unregistered field code is returned unchanged, such as "6", which has no field
            // entry.
            return constant;
        }

    }

    public static String getErrorNameForConstant(String constant) {
        // Reads errorHash. For example "-1" returns ERR_ERROR_CODE_UNKNOWN, while "25" has no
        // entry and is returned as "25".
        Object returnObject = errorHash.get(constant);
        if (returnObject != null) {
            return (String) returnObject;
        } else {
            // Echoing the input keeps unknown error codes visible in traces instead of producing
            // null.
            return constant;
        }

    }

    //private methods
    private void addConstantToStateHash(int stateConstant, String stateName) {
        // Each helper stores its pair under String.valueOf of the int code. That text is a plain
        // decimal with a leading minus for negatives, which is the form every lookup must pass to
        // match. Hashtable.put throws a NullPointerException on a null name, and every call in the
        // constructor passes a literal.
        stateHash.put(String.valueOf(stateConstant), stateName);
    }

    /**
     * Writes only to integrationHash. Repeating a key here replaces its earlier name, which is how
     * 83, 90 and 99 end up with event names.
     */
    private void addConstantToIntergrationHash(int integrationConstant, String integrationName) {
        integrationHash.put(String.valueOf(integrationConstant), integrationName);
    }

    /**
     * Writes only to integrationRequestHash. That table is checked ahead of integrationHash by the
     * request lookup.
     */
    private void addConstantToIntergrationRequestHash(int integrationConstant, String integrationName) {
        integrationRequestHash.put(String.valueOf(integrationConstant), integrationName);
    }

    /**
     * Writes only to errorHash, keyed the same way as the other tables, so "-1" and "1" are
     * distinct keys.
     */
    private void addConstantToErrorHash(int errorConstant, String errorName) {
        errorHash.put(String.valueOf(errorConstant), errorName);
    }

    /**
     * Writes only to messageHash. A later call with the same code replaces the earlier name.
     */
    private void addConstantToMessageHash(int messageConstant, String messageName) {
        messageHash.put(String.valueOf(messageConstant), messageName);
    }

    /**
     * Writes only to fieldHash. As with the other helpers, a repeated code keeps the name from its
     * last call.
     */
    private void addConstantToFieldHash(int fieldConstant, String fieldName) {
        fieldHash.put(String.valueOf(fieldConstant), fieldName);
    }

}
