/*
 * Gathers the numeric codes of the messaging layer into one interface of int constants: agent and
 * call states prefixed STATE_, message classes ending in _CLASS, message types ending in _MT and
 * field tags ending in _FT, plus a few names with none of these endings. No code runs here;
 * callers compare incoming numbers against these names or put them into outgoing messages. The
 * families reuse each other's numbers, for example -1 is both ERROR_MT and ERROR_FT, so a value
 * only has meaning once the reader knows which family it belongs to. Each field is a compile-time
 * constant that Java copies into every class that reads it, so a changed number takes effect in a
 * class only after that class is recompiled.
 */
package ject.util;

/**
 * Interface fields are implicitly public, static and final, so the repeated modifiers below add
 * nothing; a class reaches the names unqualified either by implementing this interface or through
 * a static import.
 */
public interface   messageConstants {

    /**
     * State codes are sparse and out of order: this run covers 2 to 16, then 18 to 29, 31, 32, 34,
     * 35, 37 and 38, with 1, 17, 30, 33 and 36 left out, so the codes cannot serve directly as
     * array indexes.
     */
    public static final int STATE_READY = 2;
    public static final int STATE_NOT_READY = 3;
    public static final int STATE_INCOMING = 4;
    public static final int STATE_TRY_ANSWER = 5;
    public static final int STATE_CONNECTED = 6;
    public static final int STATE_TRY_DISCONNECT = 7;
    public static final int STATE_WORK_NOT_READY = 8;
    public static final int STATE_TRY_SET_READY = 9;
    public static final int STATE_TRY_SET_NOT_READY = 10;
    public static final int STATE_HOLD = 11;
    public static final int STATE_TRY_UNHOLD = 12;
    /**
     * Takes 13 inside the state numbering, between STATE_TRY_UNHOLD and STATE_PROCEEDING, although
     * its name lacks the STATE_ prefix, so a search for STATE_ names will not find it.
     */
    public static final int TRY_START_MONITOR = 13;
    public static final int STATE_PROCEEDING = 14;
    public static final int STATE_ALERTING = 15;
    public static final int STATE_TRY_CONNECT = 16;
    /**
     * The IT codes 18 to 21 and the IC codes 23 to 26 each run in the order try, proceeding,
     * alerting, connected; STATE_TRY_TRANSFER sits between the two groups at 22.
     */
    public static final int STATE_TRY_IT = 18;
    public static final int STATE_IT_PROCEEDING = 19;
    public static final int STATE_IT_ALERTING = 20;
    public static final int STATE_IT_CONNECTED = 21;
    public static final int STATE_TRY_TRANSFER = 22;
    public static final int STATE_TRY_IC = 23;
    public static final int STATE_IC_PROCEEDING = 24;
    public static final int STATE_IC_ALERTING = 25;
    public static final int STATE_IC_CONNECTED = 26;
    public static final int STATE_TRY_CONFERENCE = 27;
    public static final int STATE_CONFERENCE = 28;
    public static final int STATE_TRY_IT_DISCONNECT = 29;
    public static final int STATE_TRY_LOG_OFF = 31;
    public static final int STATE_TRY_LOG_ON = 32;
    public static final int STATE_TRY_CONFERENCE_DISCONNECT = 34;
    public static final int STATE_NOT_LOGGED_ON = 35;
    public static final int STATE_TRY_HOLD = 37;
    public static final int STATE_TRY_SET_WORK_NOT_READY = 38;
    /**
     * Value 50 is also held by STATE_WORK_ADMIN further down, so both names cannot appear as case
     * labels in one switch, since Java rejects duplicate case values at compile time.
     */
    public static final int STATE_BUSY_WITH_CALL = 50;
    public static final int STATE_IDLE = 51;
    public static final int STATE_CONS_CONNECTED = 52;
    public static final int STATE_TRY_CONS_DISCONNECT = 53;
    public static final int STATE_CONS_PROCEEDING = 54;
    public static final int STATE_CONS_ALERTING = 55;
    public static final int STATE_TRY_CONS = 56;
    /**
     * Declared after the 50 block but numbered 39 to 41, filling a gap below it, so a free number
     * has to be found by value rather than by where a constant appears.
     */
    public static final  int STATE_TRY_ALTERNATE = 39;
    public static final  int STATE_ALTERNATED = 40;
    public static final  int STATE_TRY_ALTERNATE_BACK = 41;
    /**
     * The high state block opens at 740 with the recording states, then resumes at 756 and climbs
     * to 801, with 743 to 755, 772 to 779 and 789 left unused.
     */
    public static final int STATE_TRY_RECORD_CALL = 740;
    public static final int STATE_RECORDING_CONFERENCE = 741;
    public static final int STATE_TRY_END_RECORDING_CONFERENCE = 742;
    public static final int STATE_WAITING = 756;
    public static final int STATE_INCOMING_TIMEDOUT = 757;
    public static final int STATE_TRY_TRANSFER_TO_ENTITY = 758;
    public static final int STATE_INIT_OUTGOING = 759;
    public static final int STATE_OUTGOING_CALL = 760;
    /**
     * Each media kind has an INIT state followed by an IN state; the WITH_CALL variant sits right
     * beside them for fax (766) and SMS (769), but for email, chat and BT it is at 782, 783 and
     * 784, so the media kind cannot be worked out from a number's position.
     */
    public static final int STATE_INIT_EMAIL = 761;
    public static final int STATE_IN_EMAIL = 762;
    public static final int STATE_AFTER_OUTGOING_CALL = 763;
    public static final int STATE_INIT_FAX = 764;
    public static final int STATE_IN_FAX = 765;
    public static final int STATE_IN_FAX_WITH_CALL = 766;
    public static final int STATE_INIT_SMS = 767;
    public static final int STATE_IN_SMS = 768;
    public static final int STATE_IN_SMS_WITH_CALL = 769;
    public static final int STATE_INIT_CHAT = 770;
    public static final int STATE_IN_CHAT = 771;
    public static final int STATE_INIT_BT = 780;
    public static final int STATE_IN_BT = 781;
    public static final int STATE_IN_EMAIL_WITH_CALL = 782;
    public static final int STATE_IN_CHAT_WITH_CALL = 783;
    public static final int STATE_IN_BT_WITH_CALL = 784;
    public static final int STATE_PRE_WORK = 785;
    public static final int STATE_POST_WORK = 786;
    public static final int STATE_RE_TRY_TRANSFER = 787;
    public final static  int STATE_TRY_BLIND_TRANSFER= 788;
    
    /**
     * Values 790 to 801 continue the state numbering after the blind-transfer state at 788.
     */
    public final static int STATE_NETWORK_DOWN = 790;
    public final static int STATE_INIT_VOICEMAIL = 791;
    public final static int STATE_IN_VOICEMAIL = 792; 
    public final static int STATE_CONNECTED_VOICEMAIL = 793;
    public final static int STATE_WAITING_FOR_CALLBACK = 794;
    public final static int STATE_CC_TRY_TRANSFER_TO_TASK = 795;
    public final static int STATE_TRY_FORWARD_EXTENSION = 796;
    public final static int STATE_FORWARDED_EXTENSION = 797;
    public final static int STATE_TRY_RESET_FORWARDED_EXTENSION = 798;
    /**
     * Try, connected and try-disconnect take 799, 800 and 801, naming the same steps as
     * CONSULTATION_TO_TASK_REQ_MT, CONSULTATION_TO_TASK_EVENT_MT and
     * DISCONNECT_CONSULTATION_TO_TASK_REQ_MT near the end of the interface.
     */
    public final static int STATE_TRY_CONSULTATION_TO_TASK = 799;
    public final static int STATE_CONSULTATION_TO_TASK_CONNECTED = 800;
    public final static int STATE_TRY_CONSULTATION_TO_TASK_DICONNECT = 801;
    
    // TODO: see if these are used...
    public static final int STATE_WORK_ADMIN = 50;
    /**
     * Each of these three repeats an earlier state value: STATE_WORK_ADMIN is 50 like
     * STATE_BUSY_WITH_CALL, this one is 16 like STATE_TRY_CONNECT, and STATE_CALL is 6 like
     * STATE_CONNECTED, so a comparison against either name of a pair gives the same result.
     */
    public static final int STATE_OUTGOING = 16;
    public static final int STATE_CALL = 6;
    
    
    /**
     * 99 matches no other state code declared here, since those fall between 2 and 56 or between
     * 740 and 801.
     */
    public static final int STATE_UNDEFINED = 99;
    
    
    
    // Message classes. To enable logging in more fine grained detail
    // messages are divaded into different classes. These classes are
    // more or less decoupled from messagetype to enable possible future
    // change of actual Message Types.
    
    public static final int UNKNOWN_MESSAGE_CLASS = 3000;  // default
    public static final int ADMIN_CLASS = 3001;            // administrative messages
    public static final int TEL_CLASS = 3002;              // Telephony control messages
    public static final int EXTERNAL_CLASS = 3003;         // Messages from external subsystem
    public static final int CC_CLASS = 3004;               // Messages from/to call center
    public static final int UPDATE_CC_CLASS = 3005;        // Messages from call center after call completion
    public static final int UPDATE_TEL_CLASS = 3006;       // Various update messages
    public static final int FRIENDS_CLASS = 3007;          // Friends broadcast
    public static final int CLIENTS_CLASS = 3008;          // Client broadcast/requests
    public static final int CRI_CLASS = 3009;              // CRI Info
    /**
     * The class codes run 3000 to 3009 and then jump to 30010, 30011, 30012, 30015 and 30016, so a
     * range check over 3000 to 3009 covers only the first ten.
     */
    public static final int DDE_CLASS = 30010;             // DDE Info
    public static final int INTERNAL_CLASS = 30011;      // Messages between TAP and Ject
    public static final int SET_ON_CLIENT = 30012;
    public static final int TASK_CLASS = 30015;
    public static final int CHAT_CLASS = 30016;
    
    
    // Tags:
    
    public static final int AGENT_GROUPS_MT = 30100;
    /**
     * The two agent-group types sit at 30100 and 30111, while the field tags named for agent
     * groups, ADDED_GROUP_ID_FT through AGENT_GROUP_NAME_FT, take 100310 to 100313 below.
     */
    public static final int AGENT_GROUP_INFO_MT = 30111;
    
    
    // Field tag constants:
    public static final int NUM_MESSAGES_FT=20005; // Number of tagged fields in message
    /**
     * A different tag from SEQUENCE_NUMBER_FT (16103) and MESSAGE_SEQUENCE_NUMBER_FT (999999)
     * declared later, so each of the three must be read under its own number.
     */
    public static final int MESSAGE_NR_FT=20006;   // Message sequence number
    /**
     * Handler added and removed take consecutive tags 100314 and 100315, directly after
     * AGENT_GROUP_NAME_FT at 100313.
     */
    public static final int HANDLER_ADDED_ID_FT=100314; // "Handler 'nnn' added" message ID
    public static final int HANDLER_REMOVED_ID_FT=100315; // "Handler 'nnn' removed" message ID
    public static final int AGENT_GROUP_NAME_FT=100313;
    public static final int FRIENDS_FILTER_FT=100322; //NAME OF THE FRIENDS FILTER
    public static final int ADDED_GROUP_ID_FT=100310; //LIST OF ADDED AGENT GROUPS
    public static final int CHANGED_GROUP_ID_FT=100311; //LIST OF CHANGED AGENT GROUPS
    public static final int REMOVED_GROUP_ID_FT=100312; //LIST OF REMOVED AGENT GROUPS
    
    /**
     * Tags 800 to 804 form one run that shares numbers with the high state codes, 800 also being
     * STATE_CONSULTATION_TO_TASK_CONNECTED, so the same integer reads differently as a tag and as
     * a state.
     */
    public static final int ALLOWED_REQUEST_FT=800; // Allowed state transfers from current state
    public static final int CURRENT_STATE_NAME_FT=801; // Current state Name
    public static final int UPDATE_FT=802; // DDE Update message TAG
    public static final int CURRENT_STATE_FT=803; // Current numerical state
    public static final int CURRENT_DEBUG_STATE_NAME_FT=804; // Numerical state identifying name
    /**
     * A message type separate from DDE_UPDATE_MT (2006) declared further down; a handler matching
     * 850 does not receive 2006, and the reverse holds too.
     */
    public static final int UPDATE_MT=850; // DDE Update message TAG
    /**
     * These two request types are declared ahead of the main message-type list; 900 and 901 are
     * not reused by any other constant here.
     */
    public static final int ALTERNATE_REQ_MT = 900;
    public static final int CONSULTATION_REQ_MT = 901;
    
    // Message type constants:
    public static final int ERROR_MT=-1;                       // Error message
    /**
     * ID_MT shares 0 with PROCESS_TYPE_FT, just as ERROR_MT shares -1 with ERROR_FT, so these low
     * numbers only make sense once it is known whether a type or a tag is being read.
     */
    public static final int ID_MT=0;                           // ID Message
    public static final int HELLO_MT=1;                        // the first message post authentication containing some info
    public static final int LOCAL_ADDRESS_MT=2;                // Message passed to client indicating local address
    public static final int QUEUE_START_MT=3;                  // One way: Mark beginning of a queue
    public static final int QUEUE_END_MT=4;                    // One way: Mark end of a queue
    public static final int PLAY_MESG_MT=5;                    // Announcement play message
    public static final int LINE_AVAILABLE_MT=6;               // Telephony line availability request
    public static final int DB_CHANGED_MT=7;
    public static final int TO_ECT_MT=8;
    public static final int OTHER_MT=9;
    
    
    /**
     * No message type uses 10; the request codes resume here at 11.
     */
    public static final int ONE_STEP_TRANSFER_REQ_MT = 11;
    public static final int MONITOR_START_REQ_MT = 12;
    public static final int MONITOR_STOP_REQ_MT = 13;
    public static final int CONNECT_REQ_MT = 14; // Outgoing call (ICM initiated)
    public static final int ANSWER_REQ_MT = 15;  // Answer incoming call
    public static final int DISCONNECT_REQ_MT = 16;
    public static final int UNHOLD_REQ_MT = 17;
    public static final int INITIATE_TRANSFER_REQ_MT = 18;
    public static final int TRANSFER_REQ_MT = 19;
    /**
     * Numbered 49, after BOUNCE_MT at 48, although declared among the requests at 14 to 28.
     */
    public static final int INITIATE_CONFERENCE_REQ_MT = 49;
    public static final int CONFERENCE_REQ_MT = 20;
    public static final int REDIRECT_REQ_MT = 21;
    public static final int SET_FEATURE_REQ_MT = 22;
    public static final int LOG_ON_REQ_MT = 23;
    public static final int LOG_OFF_REQ_MT = 24;
    public static final int SET_READY_REQ_MT = 25;
    public static final int SET_NOT_READY_REQ_MT = 26;
    public static final int SET_WORK_NOT_READY_REQ_MT = 27;
    public static final int SET_WORK_READY_REQ_MT = 28;
    /**
     * Requests take 11 to 28 and events 29 to 47 with no fixed offset between a request and its
     * event: LOG_ON_REQ_MT 23 pairs with LOGGED_ON_EVENT_MT 40, seventeen higher, but
     * SET_READY_REQ_MT 25 pairs with READY_EVENT_MT 43, eighteen higher, because the ready and
     * not-ready events are swapped relative to their requests.
     */
    public static final int MONITOR_START_EVENT_MT = 29;
    public static final int MONITOR_STOP_EVENT_MT = 30;
    public static final int INCOMING_EVENT_MT = 31;
    public static final int PROCEEDING_EVENT_MT = 32;
    public static final int ALERTING_EVENT_MT = 33;
    public static final int CONNECT_EVENT_MT = 34;
    public static final int TRANSFER_EVENT_MT = 35;
    public static final int CONFERENCE_EVENT_MT = 36;
    public static final int FAILURE_EVENT_MT = 37;
    public static final int HELD_EVENT_MT = 38;
    public static final int UNHOLD_EVENT_MT = 39;
    public static final int LOGGED_ON_EVENT_MT = 40;
    public static final int LOGGED_OFF_EVENT_MT = 41;
    public static final int NOT_READY_EVENT_MT = 42;
    public static final int READY_EVENT_MT = 43;
    public static final int WORK_NOT_READY_EVENT_MT = 44;
    public static final int WORK_READY_EVENT_MT = 45;
    public static final int ERROR_EVENT_MT = 46;
    public static final int DISCONNECT_EVENT_MT = 47;
    public static final int BOUNCE_MT = 48;
    
    /**
     * The outgoing and wrapped variants at 1050 and 5050 end in the same digits as this code, but
     * nothing here derives one from another; each is matched through its own constant.
     */
    public static final int INCOMING_CALL_NOTIFICATION_MT = 50;
    public static final int OUTGOING_CALL_NOTIFICATION_MT = 1050;
    /**
     * Server-initiated call and try-change-state take consecutive values 13710 and 13711.
     */
    public static final int MAKE_SERVER_INITIATED_CALL_MT = 13710;
    public static final int TRY_CHANGE_STATE_MT= 13711;
    /**
     * Request and response are consecutive at 16033 and 16034, the same pattern used by the
     * callback, email, chat, BT and voicemail pairs; fax and SMS differ by putting a rejected code
     * between request and response.
     */
    public static final int RESERVE_CALL_REQ_MT= 16033;
    public static final int RESERVE_CALL_RES_MT= 16034;
    /**
     * Meeting message types occupy 13800 to 13810 with 13803 unused; MEETING_TERMINATED_EVENT_MT
     * at 13804 is declared last, and the tags MEETING_ID_FT and ACCEPTED_MEETING_FT further down
     * reuse 13804 and 13805.
     */
    public static final int INVITE_AGENT_TO_MEETING_REQUEST_MT= 13800;
    public static final int INVITE_AGENT_TO_MEETING_EVENT_MT= 13801;
    public static final int INVITE_AGENT_TO_MEETING_RESPONSE_MT= 13802;
    public static final int ACCEPT_MEETING_REQUEST_MT = 13805;
    public static final int ACCEPT_MEETING_RESPONSE_MT = 13806;
    public static final int ACCEPT_MEETING_EVENT_MT=13807;
    public static final int REJECT_MEETING_REQUEST_MT = 13808;
    public static final int REJECT_MEETING_RESPONSE_MT = 13809;
    public static final int REJECT_MEETING_EVENT_MT=13810;
    public static final int MEETING_TERMINATED_EVENT_MT=13804;
    public static final int WRAPPED_INCOMING_CALL_NOTIFICATION_MT = 5050;
    
    /**
     * Each request at 51 to 53 is matched by name with a code three higher at 54 to 56, in the
     * same C, L, H order, so CRI_REQUEST_MT 51 goes with CRI_MT 54.
     */
    public static final int CRI_REQUEST_MT = 51;
    public static final int LRI_REQUEST_MT = 52;
    public static final int HRI_REQUEST_MT = 53;
    public static final int CRI_MT = 54;
    public static final int LRI_MT = 55;
    public static final int HRI_MT = 56;
    public static final int CLEAN_UP_REQ_MT = 57;
    public static final int RESET_REQ_MT = 58;
    public static final int RESET_EVENT_MT = 59;
    /**
     * Numbered 120, well away from the reset codes at 58 and 59 beside it.
     */
    public static final int REVOKE_EVENT_MT = 120;
    public static final int ECT_DOWN_MT = 60;
    public static final int ROUTE_RESPONSE_MT = 61;
    public static final int ROUTE_REQUEST_MT = 62;
    public static final int HOLD_REQ_MT = 63;
    public static final int ACTIVATE_CLIENT_MT = 64;
    public static final int DEACTIVATE_CLIENT_MT = 65;
    public static final int CUSTOMER_DISCONNECT_MT = 66;
    public static final int SHUTDOWN_MT = 67;
    public static final int SHUTDOWNACK_MT = 68;
    /**
     * Unrelated by number to SHUTDOWN_MT (67) and to SYSTEM_SHUTDOWN_MT (2200), and one above
     * EXTERNAL_AGENT_PHONE_HUNG_UP_MT (30701) declared further down.
     */
    public static final int SHUTDOWN_AGENT_EVENT_MT=30702;
    
    /**
     * Friends and clients each get add, delete and stat codes in that order, at 71 to 73 and at 74
     * to 76.
     */
    public static final int ADD_FRIENDS_MT = 71;
    public static final int DEL_FRIENDS_MT = 72;
    public static final int FRIENDS_STAT_MT = 73;
    public static final int ADD_CLIENTS_MT = 74;
    public static final int DEL_CLIENTS_MT = 75;
    public static final int CLIENTS_STAT_MT = 76;
    /**
     * Task transfer starts a block at 6100 that the consultation and complete-transfer codes near
     * the end continue up to 6108; within that family each request takes an even number and its
     * event the next odd one, while CLIENT_LIST_MT holds 6102.
     */
    public static final int TRANSFER_TO_TASK_REQ_MT = 6100;
    public static final int TRANSFER_TO_TASK_EVENT_MT = 6101;
    
    public static final int CLIENT_PHONE_FT = 17100;
    public static final int CLIENT_NAME_FT = 15009;
    public static final int HANDLER_NAME_FT= 15024;
    public static final int HANDLER_ID_FT = 15027;
    /**
     * 150240 is a separate tag from HANDLER_NAME_FT (15024) although its first five digits match.
     */
    public static final int AGENT_NAME_FT=150240;
    
    /**
     * Email codes run 12000 to 12004 in request, response, sent, rejected order, while the email
     * dialog codes below use 9001 and 9002, outside that range.
     */
    public static final int EMAIL_REQUEST_MT = 12000;
    public static final int EMAIL_RESPONSE_MT= 12001;
    public static final int EMAIL_SENT_MT= 12002;
    public static final int EMAIL_REJECTED_MT= 12003;
    public static final int SET_REVERT_FROM_EMAIL_MT= 12004;
    public static final int DISPLAY_EMAIL_DIALOG_MT=9001;
    public static final int DISABLE_REJECT_EMAIL_MT=9002;
    
    public static final int EMAIL_ID_FT = 17400;
    public static final int EMAIL_URL_FT = 17401;
    
    
    public static final int CHAT_REQUEST_MT = 13000;
    public static final int CHAT_RESPONSE_MT= 13001;
    public static final int CHAT_TERMINATED_MT= 13002;
    public static final int DISPLAY_CHAT_DIALOG_MT = 13003;
    public static final int SET_TERMINATE_CHAT_MT = 13004;
    /**
     * Chat tags use 13100 and 13102, leaving 13101 unused, and sit just above the chat message
     * types at 13000 to 13006.
     */
    public static final int CHAT_URI_FT = 13100;
    public static final int CHAT_NICK_FT=13102;
    public static final int SEND_CHAT_MESSAGE_MT=13005;
    public static final int OPEN_IRC_CLIENT_MT=13006;

    public static final int BT_REQUEST_MT= 14000;
    public static final int BT_RESPONSE_MT= 14001;
    public static final int BT_TERMINATED_MT= 14002;
    public static final int BT_EVENT_MT= 14003;
    public static final int SET_TERMINATE_BT_MT = 14004;
    /**
     * Tags and message types share the 14000 block: 14005 is a field tag, BOT_TYPE takes 14006,
     * and BT_TERMINATED_EVENT_MT takes 14007, separate from BT_TERMINATED_MT at 14002.
     */
    public static final int BT_DATA_FT = 14005;
    public static final int BOT_TYPE= 14006;
    public static final int BT_TERMINATED_EVENT_MT = 14007;
  
    public static final int CALLBACK_REQUEST_MT = 9912;
    public static final int CALLBACK_RESPONSE_MT= 9913;
    
    /**
     * 9914 and 9915 are unused, so the callback event codes resume at 9916 after the request and
     * response pair.
     */
    public static final int CALLBACK_EVENT_MT= 9916; 
    public static final int MAKE_CALLBACK_MT = 9917;
    public static final int REJECT_CALLBACK_MT = 9918;
    /**
     * Status request and response are consecutive at 9940 and 9941, and 9942 to 9944 continue the
     * run.
     */
    public static final int CALLBACK_STATUS_REQUEST_MT = 9940;
    public static final int CALLBACK_STATUS_RESPONSE_MT = 9941;   
    public static final int HAS_EXTERNAL_CALLBACK_RESULT_FT = 9942;
    public static final int EXTERNAL_CALLBACK_EVENT_MT = 9943;   
    public static final int CALLBACK_REPORTED_MT = 9944;       
    /**
     * Numbered 17330, inside the 17300 range used by the callback field tags below rather than
     * beside the other callback message types in the 9900s.
     */
    public static final int DISABLE_REJECT_CALLBACK_MENUITEM_MT = 17330;
    public static final int DISPOSE_DIALOG_MT=9950;           
    public static final int DISPLAY_CB_DIALOG_MT=9951;    
    public static final int DISPLAY_CB_REQDIALOG_MT=9952;

    public static final int CALLBACK_ID_FT = 17303;
    public static final int STATUS_FT = 17301;
    public static final int OFFSET_FT = 17300;
    public static final int CALLBACK_DATA_FT = 17306;
    public static final int CALLBACK_STATUS_FIELDS_FT = 17311;
    public static final int INVOCATION_TIME_FT = 17312;
    /**
     * 84 is also ALLOC_VRU_REQUEST_MT, and this tag follows TRUNK_ACCESS_CODE_FT (82) and
     * PBX_ACCESS_CODE_FT (83) declared further down, which share 82 and 83 with
     * CHECK_VRU_STATUS_MT and TRANSFER_TO_CS_REQ_MT.
     */
    public static final int ADD_TRUNK_ACCESS_CODE_FT = 84;
    
    /**
     * Sits at 30020, far from the callback message types in the 9900s.
     */
    public static final int CREATE_CALLBACK_MT=30020; 
    
    public static final int SET_AUTO_ANSWER_MT = 77;
    public static final int CLEAR_AUTO_ANSWER_MT = 78;
    public static final int SEND_DTMF_MT = 79;
    public static final int HEARTBEAT_MT = 80;
    public static final int ECHO_MSG_MT= 81;
    public static final int CHECK_VRU_STATUS_MT= 82;
    public static final int TRANSFER_TO_CS_REQ_MT = 83;
    public static final int ALLOC_VRU_REQUEST_MT = 84;
    public static final int ALLOC_VRU_RESPONSE_MT = 85;
    public static final int ONE_MESSAGE_START_MT = 86;
    /**
     * 87 and 88 are unused as message types, and 89 is DROP_EVENT_MT, declared further down.
     */
    public static final int FIRST_MESSAGE_MT = 90;
    public static final int MANUAL_CONNECT_REQ_MT= 91;
    public static final int ADD_ACTIVITIES_MT = 92;
    
    public static final int LOCK_REQ_MT = 95;
    public static final int LOCK_EVENT_MT = 96;
    public static final int UNLOCK_REQ_MT = 97;
    public static final int UNLOCK_EVENT_MT = 98;
    public static final int ACD_LOG_ON_REQ_MT = 100;
    public static final int ACD_LOG_OFF_REQ_MT = 101;
    public static final int ACD_SET_READY_REQ_MT = 102;
    public static final int ACD_SET_NOT_READY_REQ_MT = 103;
    public static final int ACD_SET_WORK_READY_REQ_MT = 104;
    public static final int ACD_SET_WORK_NOT_READY_REQ_MT = 105;
    /**
     * ACD requests take 100 to 105 and events 106 to 111; log on and log off events are six above
     * their requests, but the ready and work pairs are swapped, so ACD_SET_READY_REQ_MT 102 pairs
     * with ACD_READY_EVENT_MT 109 and ACD_SET_WORK_READY_REQ_MT 104 with ACD_WORK_READY_EVENT_MT
     * 111.
     */
    public static final int ACD_LOGGED_ON_EVENT_MT = 106;
    public static final int ACD_LOGGED_OFF_EVENT_MT = 107;
    public static final int ACD_NOT_READY_EVENT_MT = 108;
    public static final int ACD_READY_EVENT_MT = 109;
    public static final int ACD_WORK_NOT_READY_EVENT_MT = 110;
    public static final int ACD_WORK_READY_EVENT_MT = 111;
    public static final int CLOCK_MT= 112;
    public static final int CURRENT_CLIENT_MT = 113;
    
    public static final int CURRENT_CLIENT_FT = 15026;
    public static final int CLIENT_IS_ACTIVE_FT = 15028;
    /**
     * Message types and tags interleave here: 15130 and 15133 are types while 15131 and 15132 are
     * tags.
     */
    public static final int CLIENTS_PERSONAL_STAT_MT =15130;
    public static final int PERSONAL_QUEUES_FT = 15131;
    public static final int PERSONAL_QUEUE_FT = 15132;
    public static final int TRANSFER_TO_AGENT_REQ_MT=15133;
    /**
     * Continues the 112 and 113 run at 114 although declared after the tags above.
     */
    public static final int CURRENT_REMOTE_NUMBER_MT = 114;
    
    public static final int DEBUG_MT = 1000;
    public static final int ERROR_ON_MT = 1001;
    public static final int ERROR_OFF_MT = 1002;
    public static final int TRACE_ON_MT = 1003;
    public static final int TRACE_OFF_MT = 1004;
    public static final int MESSAGE_ON_MT = 1005;
    public static final int MESSAGE_OFF_MT = 1006;
    public static final int SEND_TO_BOUNCER_MT = 1007;
    /**
     * These four count down from 999 to 996, just below DEBUG_MT at 1000.
     */
    public static final int LIST_VRU_LINES_MT = 999;
    public static final int LIST_CLIENTS_MT = 998;
    public static final int ALLOCATE_VRU_LINE_MT = 997;
    public static final int LIST_PROVIDERS_MT = 996;
     
    public static final int ERROR_MESSAGE_MT = 1008;
    
    /**
     * This run starts at 2002, with 2000 and 2001 unused, and continues without gaps through the
     * CRI and DDE codes to 2016.
     */
    public static final int MISSION_TYPE_MT = 2002; // Answered/Not Answered
    public static final int BUSY_EVENT_MT = 2003;
    public static final int NO_ANSWER_EVENT_MT = 2004;
    public static final int RCRI_MT = 2005;
    public static final int DDE_UPDATE_MT = 2006;
    public static final int CRI_CLEAR_MT = 2007;
    public static final int MAKE_CALL_MT = 2008;
    public static final int ALARM_TIME_MT= 2009;
    public static final int ENABLE_SEND_DTMF_MT = 2010;
    public static final int DISABLE_SEND_DTMF_MT = 2011;

    public static final int CRI_SAVE_MT = 2012; // Сохранение общих атрибутов
    public static final int CRI_UPDATE_MT = 2013; // Обновление всех полей Call Result Info
    public static final int CRI_SAVE_DDE_MT = 2014; // Сохранение специфических полей для DDE
    public static final int DDE_SECONDARY_DISCONNECT_MT = 2015; // Сообщение о выходе абонента в web-версии DDE
    public static final int DDE_UNHOLD_EVENT_MT = 2016; // Сообщение от web-версии DDE

    // Field tag constants:
    public static final int ERROR_FT=-1;          // Actual Error code
    /**
     * Tag 6 is not used; after GREETING_FT at 5 the tags resume at 7.
     */
    public static final int PROCESS_TYPE_FT=0;    // Incoming/Outgoing
    public static final int LOCAL_ADDRESS_FT=1;   // tag indicating local address
    public static final int CLIENT_ID_FT=2;       // Uniqie Client ID
    public static final int MESG_ID_FT=3;         // Database ID of Message/Prompt
    public static final int QUEUE_NR_FT=4;        // Queue number associated with call
    public static final int GREETING_FT=5;        // Greeting
    public static final int REMOTE_ADDRESS_FT=7;   //Remote connection address
    public static final int LOCAL_TYPE_FT=8;      // LOCAL TYPE
    public static final int CALLED_ADDRESS_FT=9;          // Called Number
    public static final int PRIMARY_ADDRESS_FT=10;          // Primary Number of party on the call
    public static final int SECONDARY_ADDRESS_FT=11;          // Secondary Number of party on the call
    public static final int CONNECTION_STATUS_FT=12;     // Connection status
    public static final int ERROR_CODE_FT=13;     // Error code
    public static final int REQUEST_FT=14;       // Allowed additional state transitions
    public static final int REDIRECT_ADDRESS_FT=15;  // If Re-direct, redirect target.
    public static final int USER_ID_FT=16;        // Valid User ID
    /**
     * 1600 and 1601 interrupt the low tag run, which resumes at 17 with CALL_ID_FT.
     */
    public static final int USER_PASSWORD_FT=1600;  // User Password

	public static final int MEDIA_TYPE_FT=1601;

	public static final int CALL_ID_FT=17;        // Unique Call ID
    public static final int APPLICATION_ID_FT=18;   // Application of queue entry
    public static final int FIELD_ID_FT=19;     // Database field ID
    public static final int DATA_FT=20;        // Actual data value, \r\n converted to ~k~
    public static final int CLIENT_DATA_FT=21; // Data identified as client data
    public static final int CLIENT_ADDRESS_FT=22; // Client Address
    public static final int MAX_IN_QUEUE_FT=25;   // Max number of calls in queue
    public static final int MAX_IN_SYSTEM_FT=26;  // Max number of calls in system
    public static final int NUM_RECORDS_FT=30;  // Number of records from friends file
    public static final int FRIENDS_ID_FT=31;   // Record ID of Friends Record
    public static final int FRIENDS_TEXT_FT=32; // Full text description
    public static final int FRIENDS_PHONE_FT=33; // Phone address if any
    public static final int FRIENDS_STATE_FT=34;  // Friend state value (0,1,2,3)
    /**
     * 135 lies outside the friends tags at 30 to 34 that it follows.
     */
    public static final int PACKAGE_STATE_FT=135;  // Package state value

    public static final int CLIENT_QUEUE_FT=35; // Clients queue
    public static final int CLIENT_TEXT_FT=36; // Full text description of clients name
    public static final int ROUTE_ADDRESS_FT=37; // Telephone number to use to route response.
    public static final int ROUTE_TYPE_FT=38; // How to route it
    public static final int DTMF_BUFFER_FT=39;  // Send this to Switch, who should know what to do with it.
    public static final int PHANTOM_START_NUMBER_FT=40;    // Remote phantom start number
    public static final int PHANTOM_STOP_NUMBER_FT=41;     // Remote phantom stop number
    public static final int PHANTOM_CONFIG_FT=42;     // Remote phantom configuration
    public static final int CLIENT_GOAL_FT=43;     // Strings identifying client goal (eg belonging)
    public static final int CLIENT_TYPE_FT=44;     // Numerical value/enumeration identifying client type (eg real)
    public static final int ROUTE_SUGGESTION_FT=45;     // String suggesting the routing parameter

    /**
     * The tags jump from 45 to 50 here; 46 to 49 are unused as tags.
     */
    public static final int CS_DESIGNATED_FT=50;        // Call Server designated for routing (based on existng CS-3 interface)
    public static final int MESSAGE_FT=51;              // Combined and formatted message to display
    public static final int ACTIVITY_ID_FT=52;          // Activity ID
    public static final int ACTIVITY_TEXT_FT=53;          // Activity text
    public static final int IS_EXTERNAL_FT=60;          // Client mode sent from CS
    public static final int ACD_ID_FT=65;               // ACD Agent ID
    public static final int ACD_PASSWORD_FT=66;               // ACD Agent Password
    public static final int ACD_GROUP_FT=67;               // Agent group
    public static final int CLOCK_START_FT=68;               // Clock start time
    public static final int CLOCK_ALARM_FT=69;               // Clock alarm time

    public static final int CLIENT_FT=70;               // Current Client
    /**
     * Shares tag 70 with CLIENT_FT just above, so both names refer to the same field number.
     */
    public static final int EXPECTED_CALL_TIME_FT=70;

    public static final int REMOTE_NUMBER_FT=71;               // Current Remote Number of call

    /**
     * 72 and 73 are unused as tags, between REMOTE_NUMBER_FT at 71 and this one at 74.
     */
    public static final int WNR_TIME_FT = 74;

    public static final int DIALTYPE_FT=75;               // Dialtype

    public static final int DEMO_DATA_FT=100;               // Demo name (moved for compatibility)

	/**
	 * A message type declared among the field tags; 214 is not used by any other constant here.
	 */
	public static final int CONNECT_RESPONSE_MT =214; //Connect Response String

	/**
	 * Tags 1000 to 1005 repeat the numbers of DEBUG_MT through MESSAGE_ON_MT, so 1000 is both a
	 * debug message type and the debug id tag.
	 */
	public static final int DEBUG_ID_FT=1000;     //Debug id From bouncer to client
    public static final int FILENAME_FT = 1001; //FileName From bouncer to client
    public static final int MESSAGE_TYPE_FT = 1002; //Message Type:From bouncer to client
    public static final int TYPE_FT = 1003; // Type: errormessage...
    public static final int ERROR_TEXT_FT = 1004; //Errortext for errormessages
    public static final int ERROR_TITLE_FT =1005; //Error title for errormessages

    /**
     * A message type at 12100 placed among tags, near the email range at 12000 to 12004.
     */
    public static final int SYSADMIN_MESSAGE_MT = 12100;

    /**
     * Tags 15030 to 15034 here and 15035 to 15039 further down form one continuous run of ten.
     */
    public static final int ORIGIN_FT=15030;
    public static final int DESTINATION_FT=15031;
    public static final int TAG_FT=15032;
    public static final int LABEL_FT=15033;
    public static final int READ_ONLY_FT=15034;

    // public constant values for Instant rerouting
    public static final int NEW_NUMBER_FT=200101;
    public static final int RECEIVING_AGENT_FT=200102;
    public static final int INSTANT_REROUTE_FT=200103;
    public static final int NUM_CB_DATA_RECORDS_FT=200105;


    /**
     * 3500 has no numeric link to CHERRY_PICK_FT (15190) or CHERRY_PICK_URL_FT (40032).
     */
    public static final int CHERRY_PICK_ID_FT=3500;
    
    /**
     * Carries no _FT or _MT suffix, so its kind cannot be told from its name.
     */
    public static final int CALL_FROM_READY=35020;
    
    /**
     * Although its name starts with STATE_, this is a field tag at 17009 and falls in neither
     * state range, so a search for STATE_ names also turns it up.
     */
    public static final int STATE_FT = 17009;
    
    public static final int MEETING_ID_FT=13804;
    public static final int ACCEPTED_MEETING_FT=13805;
    
    public static final int DATATYPE_FT = 15035;
    public static final int REQUIRED_FT = 15036;
    public static final int COMBO_LIST_FT = 15037;
    public static final int GROUP_FT = 15038;

	public static final int INSTANCE_NUMBER_FT = 15039;

	public static final int SWL_TYPE_FT = 17200;

	public static final int PBX_ACCESS_CODE_FT = 83;

	public static final int TRUNK_ACCESS_CODE_FT = 82;

	/**
	 * The 12600 block mixes kinds: 12600 is a message type, 12601 a tag, and 12602 serves as both
	 * SERVER_TIME_FT and RRO_HANDLER_MT.
	 */
	public static final int RRO_NOTIFICATION_MT = 12600;

	public static final int RRO_INTERRUPT_FT = 12601;

	/**
	 * Primary-handler tags occupy 12700 to 12702, and PRIMARY_HANDLERS_TOTAL_FT carries the set on
	 * at 22311 further down.
	 */
	public static final int PRIMARY_HANDLERS_FT = 12700;

	public static final int PRIMARY_HANDLERS_NOT_BUSY_FT = 12701;

	public static final int PRIMARY_HANDLERS_READY_FT = 12702;

	public static final int PERSONAL_STAT_UPDATE_MT = 500;

	public static final int SERVER_TIME_FT = 12602;

	public static final int CLIENT_RRO_TYPE_FT = 18111;

	public static final int CLIENT_QUEUE_TIME_FT = 22320;

	public static final int RRO_HANDLER_MT = 12602;

	/**
	 * The RRO tags run 18107 to 18114, and CLIENT_RRO_TYPE_FT at 18111 fills the slot between
	 * RRO_MAX_AGENT_TIME_FT and RRO_REALIZATION_TIME_FT.
	 */
	public static final int RRO_TASK_GROUP_NAME_FT = 18107;

	public static final int RRO_MIN_AGENT_TIME_FT = 18108;

	public static final int RRO_PREFFERED_AGENT_TIME_FT = 18109;

	public static final int RRO_MAX_AGENT_TIME_FT = 18110;
	public static final int RRO_REALIZATION_TIME_FT = 18112;
	public static final int RRO_WORKED_TIME_FT = 18113;
	public static final int RRO_WORKED_PARTITION_FT = 18114;

	/**
	 * The system shutdown type and its two tags use 2200 to 2202.
	 */
	public static final int SYSTEM_SHUTDOWN_MT = 2200;

	public static final int SYSTEM_SHUTDOWN_TYPE_FT = 2201;

	public static final int SYSTEM_SHUTDOWN_MESSAGE_FT = 2202;

	public static final int DDE_MESSAGE_FT = 950;

	/**
	 * Down is 16503 and up is 16502, the reverse of declaration order; 16501 is not used.
	 */
	public static final int NETWORK_DOWN_MT = 16503;

	public static final int NETWORK_UP_MT = 16502;

	public static final int ADMIN_SKILLS_FT = 17500;

	public static final int REMOVE_SKILLS_MT = 17501;

	/**
	 * Shares 17500 with ADMIN_SKILLS_FT, while the removal type is one above at 17501.
	 */
	public static final int ADD_SKILLS_MT = 17500;

	public static final int SEND_MESSAGES_FT = 15180;

	public static final int CHERRY_PICK_FT = 15190;

	/**
	 * Tags 99900 to 99907 form one contiguous run ending with PBX_TYPE_FT.
	 */
	public static final int SYSTEM_CPU_SPEED_MHZ_FT = 99900;

	public static final int SYSTEM_MEMORY_TOTAL_MB_FT = 99901;

	public static final int SYSTEM_MEMORY_AVAILABLE_MB_FT = 99902;

	public static final int SYSTEM_OS_TYPE_FT = 99903;

	public static final int AGENTSUPPORT_VERSION_FT = 99904;

	public static final int JAVA_VM_VERSION_FT = 99905;

	public static final int COMPRESSION_SUPPORTED_FT = 99906;

	public static final int PBX_TYPE_FT = 99907;

	/**
	 * The compression on and off types at 99950 and 99951 sit just above that run.
	 */
	public static final int COMPRESSION_ON_MT = 99950;

	public static final int COMPRESSION_OFF_MT = 99951;

	public static final int VOICEMAIL_REQUEST_MT = 17600;

	public static final int VOICEMAIL_RESPONSE_MT = 17601;

	/**
	 * No numeric link to ID_MT (0) despite the shared stem; this tag is 18000.
	 */
	public static final int ID_FT = 18000;

	public static final int MSG_TYPE_FT = 16101;

	public static final int BCAST_MSG_ID_FT = 16102;

	public static final int SEQUENCE_NUMBER_FT = 16103;

	/**
	 * The multicast tags at 16160 and 16161 sit apart from the broadcast tags at 16101 to 16103.
	 */
	public static final int MULTICAST_ADDRESS_FT = 16160;

	public static final int MULTICAST_PORT_FT = 16161;

	/**
	 * Like CALL_FROM_READY, this name has no suffix marking it as a tag or a type.
	 */
	public static final int ITEM_ID = 21000;

	/**
	 * Agent-list types run 22300 to 22303 and are followed by tag 22304; 22305 and 22306 are
	 * unused before TRANSFER_TASK_ID_FILTER_FT at 22307.
	 */
	public static final int CLEAR_AGENT_LIST_MT = 22300;

	public static final int ADD_AGENT_MT = 22301;

	public static final int REMOVE_AGENT_MT = 22302;

	public static final int UPDATE_AGENT_MT = 22303;

    public static final int AGENT_LONG_NAME_FT = 22304;

    /**
     * Task codes continue with ADD_TASK_MT and REMOVE_TASK_MT at 22308 and 22309 declared further
     * down, then this type at 22310 and the total tag at 22311.
     */
    public static final int UPDATE_TASK_MT = 22310;

    public static final int PRIMARY_HANDLERS_TOTAL_FT = 22311;

	public static final int TRANSFER_TASK_ID_FILTER_FT = 22307;

	/**
	 * Subscribe and unsubscribe are consecutive at 18170 and 18171.
	 */
	public static final int FRIENDS_SUBSCRIBE_REQ_MT = 18170;
	public static final int FRIENDS_UNSUBSCRIBE_REQ_MT = 18171;


	public static final int RECORD_CALL_REQ_MT = 2601;

	public static final int RECORD_CALL_EVENT_MT = 2602;

	public static final int SAVE_RECORDING_REQ_MT = 2603;

	public static final int ABORT_RECORDING_REQ_MT = 2604;

	public static final int SAVE_RECORDING_EVENT_MT = 2605;

	public static final int ABORT_RECORDING_EVENT_MT = 2606;

	/**
	 * This tag at 27106 belongs numerically with the recording tags 27100 to 27105 further down,
	 * while the type 2607 continues the 2601 to 2606 run.
	 */
	public static final int DISABLE_RECORDING_FT = 27106;
	public static final int DISABLE_RECORDING_MT = 2607;

	public static final int DROP_EVENT_MT = 89;

	public static final int CLIENT_LIST_MT = 6102;

	public static final int ADD_TASK_MT = 22308;

	public static final int REMOVE_TASK_MT = 22309;

	public static final int UPDATE_CLIENT_LIST_MT = 6104;

	public static final int UPDATE_CLIENTS_MT = 12800;

	public static final int REMOVED_CLIENT_ID_FT = 12801;

	/**
	 * 154 and 254 share their last two digits with CRI_MT (54) but are separate codes, matched
	 * only by their own values.
	 */
	public static final int REMOVE_CRI_MT = 154;
	public static final int UPDATE_CRI_MT = 254;

	public static final int FORWARD_EXTENSION_REQ_MT = 2100;
	public static final int RESET_EXTENSION_REQ_MT = 2101;

	/**
	 * Events are three above their requests: FORWARD_EXTENSION_REQ_MT 2100 pairs with
	 * FORWARD_EXTENSION_EVENT_MT 2103 and RESET_EXTENSION_REQ_MT 2101 with 2104, leaving 2102
	 * unused.
	 */
	public static final int FORWARD_EXTENSION_EVENT_MT = 2103;
	public static final int RESET_EXTENSION_EVENT_MT = 2104;

	public static final int RECORDING_FLAG_FT = 27100;
	public static final int RECORDING_FAILED_MSG_FT = 27101;
	public static final int RECORDING_ERROR_CODE_FT = 27102;
	public static final int AUTO_RECORD_CALL_FT = 27103;
	/**
	 * 25201 sits outside the 27100 to 27106 run used by the other recording tags.
	 */
	public static final int RECORDING_TYPE_FT = 25201;
	public static final int RECORDING_STARTED_FT = 27104;
	public static final int RECORDING_STOPPED_FT = 27105;

	/**
	 * The two flag values occupy separate bits, 1 and 2, so a bitwise AND test for one does not
	 * match the other.
	 */
	public static final int RECORDING_FLAG_ACTIVE = 1; // Void if 0 //
	public static final int RECORDING_FLAG_NOTIFY_ERROR = 2;

	/**
	 * Named to go with RECORDING_TYPE_FT, these take 1 and 2, the same numbers as the two flags
	 * above.
	 */
	public static final int RECORDING_TYPE_TROMBONING = 1;
	public static final int RECORDING_TYPE_CONFERENCE = 2;

	/**
	 * No suffix; its value 27110 lies near the recording tags at 27100 to 27106, apart from
	 * AUTO_ANSWER_FT (30910) and SET_AUTO_ANSWER_MT (77).
	 */
	public static final int LTS_AUTO_ANSWER = 27110;

	/**
	 * Fax and SMS order their codes request, rejected, response, sent, at 12050 to 12053 and 12070
	 * to 12073, unlike email, whose response directly follows its request.
	 */
	public static final int FAX_REQUEST_MT = 12050;
	public static final int FAX_REJECTED_MT = 12051;
	public static final int FAX_RESPONSE_MT = 12052;
	public static final int FAX_SENT_MT = 12053;

    public static final int SMS_REQUEST_MT = 12070;
    public static final int SMS_REJECTED_MT = 12071;
    public static final int SMS_RESPONSE_MT = 12072;
    public static final int SMS_SENT_MT = 12073;

	/**
	 * Start and end markers take consecutive tags 30500 and 30501.
	 */
	public static final int CRI_BLOCK_START_FT = 30500;
	public static final int CRI_BLOCK_END_FT = 30501;

	public static final int EXTERNAL_AGENT_PHONE_HUNG_UP_MT = 30701;

	public static final int DESK_ID_FT = 30810;

	public static final int AUTO_ANSWER_FT = 30910;

	/**
	 * Cause text and code take 35010 and 35011, close to CALL_FROM_READY at 35020.
	 */
	public static final int CAUSE_TEXT_FT = 35010;

	public static final int CAUSE_CODE_FT = 35011;

	/**
	 * Clear-agent types take 99800 to 99803 and their XML tags 99804 to 99809; numeric order
	 * differs from declaration order, with the response at 99801, the result at 99802 and the
	 * request at 99803.
	 */
	public static final int CLEARAGENT_EVENT_MT = 99800;

	public static final int CLEARAGENT_EVENT_TYPE_FT = 99804;
	public static final int CLEARAGENT_EVENT_XML_FT = 99805;

	public static final int CLEARAGENT_RESULT_MT = 99802;
	public static final int CLEARAGENT_RESULT_XML_FT = 99806;

	public static final int CLEARAGENT_RESPONSE_MT = 99801;
	public static final int CLEARAGENT_RESPONSE_XML_FT = 99807;

	public static final int CLEARAGENT_REQUEST_MT = 99803;
	public static final int CLEARAGENT_REQUEST_TYPE_FT = 99808;
	public static final int CLEARAGENT_REQUEST_XML_FT = 99809;

    /**
     * 999999 is the largest value declared in this interface.
     */
    public static final int MESSAGE_SEQUENCE_NUMBER_FT = 999999;

    
    /**
     * A message type at 27150, near the numbers used by the recording tags.
     */
    public static final int START_TCP_DUMP_MT= 27150;
    
    public static final int CONSULTATION_TO_TASK_REQ_MT = 6104;
    public static final int CONSULTATION_TO_TASK_EVENT_MT = 6105;

    /**
     * Complete transfer uses 6106 for the request and 6107 for the event; the disconnect request
     * that follows at 6108 has no event code declared here.
     */
    public static final int COMPLETE_TRANSFER_TO_TASK_REQ_MT = 6106;
    public static final int COMPLETE_TRANSFER_TO_TASK_EVENT_MT = 6107;

    public static final int DISCONNECT_CONSULTATION_TO_TASK_REQ_MT = 6108;
    
    
    /**
     * Request and response are consecutive at 99924 and 99925, while the tag carrying the list is
     * 40003.
     */
    public static final int TRANSFER_TASK_LIST_JSON_REQ_MT = 99924;
    public static final int TRASFER_TASK_LIST_JSON_RESPONSE_MT = 99925; 
    public static final int TRASFER_TASK_LIST_JSON_FT = 40003;
    
    public static final int EXTERNAL_REQUEST_ID_FT = 100100;

    /**
     * Each event is one above its request: 18124 to 18125 for mute and 18126 to 18127 for unmute.
     */
    public static final int MUTE_RECORDING_REQ_MT = 18124;
    public static final int MUTE_RECORDING_EVENT_MT = 18125;
    public static final int UNMUTE_RECORDING_REQ_MT = 18126;
    public static final int UNMUTE_RECORDING_EVENT_MT = 18127;
    
    /**
     * The three URL tags are consecutive at 40031 to 40033.
     */
    public static final int MANUAL_URL_FT = 40031;
    public static final int CHERRY_PICK_URL_FT = 40032;
    public static final int ADDRESS_BOOK_URL_FT = 40033;
}
