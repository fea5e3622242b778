/*
 * Holds the integer codes exchanged with external integrations: request type numbers, event type
 * numbers, media types for incoming contacts, window ids, and result and response codes.
 * IntergrationHandler stamps outgoing events with the event codes and passes a media type into the
 * XML of each incoming-contact event. The request objects report their request code through
 * getRequestConstant. Request and event codes are separate numbering spaces that share some
 * values, so a code means something only once it is known whether the message is a request or an
 * event.
 */
package ject.integration;

/**
 * This class contains all constants required in asup integration
 */


public class IntergrationConstants {

	/**
	 * The private constructor means the class cannot be instantiated from outside; it only carries
	 * static fields.
	 */
	private IntergrationConstants () {}

	/**
	 * Request codes are not contiguous: 9 to 11, 13, 38, 39 and 45 to 48 are unassigned, so check
	 * a new code against this whole list rather than taking the next number.
	 */
	public static final int LOGON_REQUEST				= 1;
	public static final int LOGOFF_REQUEST 			= 2;
	public static final int READY_REQUEST   			= 3;
	public static final int NOT_READY_REQUEST 			= 4;
	public static final int CONNECT_REQUEST    			= 5;
	public static final int DISCONNECT_REQUEST 			= 6;
	public static final int ANSWER_REQUEST				= 7;
	public static final int SEND_CRI_REQUEST 			= 8;
	public static final int WORK_NOT_READY_REQUEST		= 12;
	public static final int ANSWER_BACKOFFICETASK_REQUEST = 14;
	public static final int END_BACKOFFICETASK_REQUEST 	= 15;
	public static final int ANSWER_CHAT_REQUEST 		= 16;
	public static final int END_CHAT_REWQUEST           = 17;
	public static final int ANSWER_EMAIL_REQUEST		= 18;
	public static final int REJECT_EMAIL                = 19;
	public static final int ANSWER_CALLBACK_REQUEST		= 20;
	public static final int BLIND_TRANSFER_REQUEST 		= 21;
	public static final int HOLD_REQUEST				= 22;
	public static final int UNHOLD_REQUEST				= 23;
	public static final int CONSULTATION_REQUEST 		= 24;
	public static final int INIT_TRANSFER_REQUEST		= 25;
	public static final int INIT_CONFERENCE_REQUEST		= 26;
	public static final int TRANSFER_REQUEST 			= 27;
	public static final int CONFERENCE_REQUEST			= 28;
	public static final int ALTERNATE_REQUEST 			= 29;
	public static final int RECORD_CALL_REQUEST			= 30;
	public static final int SAVE_RECORDING_REQUEST 		= 31;
	public static final int ABORT_RECORDING_REQUEST 	= 32;
	public static final int ANSWER_FAX_REQUEST 			= 33;
	public static final int ANSWER_SMS_REQUEST 			= 34;
	public static final int ANSWER_VOICEMAIL_REQUEST 	= 35;
	public static final int AGENT_STAT_REQUEST 			= 36;
	public static final int TASK_STAT_REQUEST 			= 37;
	public static final int WINDOW_REQUEST 				= 40;
	public static final int HOLD_UNHOLD_REQUEST 		= 41;
	public static final int TRANSFER_TO_TASK_REQ 		= 42;
	public static final int TRANSFER_TEL_TO_TASK_REQ 	= 43;
	public static final int TRANSFER_BT_TO_TASK_REQ 	= 44;
	public static final int TASKLIST_REQUEST			= 49;
	public static final int HEARTBEAT_REQUEST			= 50;
	public static final int SEND_CALLBACK_RESULT 		= 52;
	public static final int REJECT_CALLBACK_REQUEST		= 53;
	public static final int CREATE_CALLBACK_REQUEST		= 54;
	/**
	 * CRI_REQUEST (60) is a request code and is distinct from CRI_EVENT (59), which
	 * IntergrationHandler sends when new CRI data arrives.
	 */
	public static final int CRI_REQUEST					= 60;
	/**
	 * The value 83 is also SESSION_AFTERWORK_ENDED_EVENT; likewise 90 and 99 below equal
	 * INFORMATION_EVENT and STATE_CHANGED_EVENT.
	 */
	public static final int STOP_WNR_TIMER_REQUEST      = 83;
	public static final int PROPERTIES_REQUEST        	= 90;
	public static final int SET_PROPERTIES_REQUEST      = 91;
	public static final int STATE_REQUEST        		= 99;

	/**
	 * Codes from 1001 upward form their own block, well above the 1 to 99 request range.
	 */
	public static final int ASUP_LIST_REQUEST           = 1001;
	public static final int MESSAGE_LIST_REQUEST        = 1002;
	public static final int RESET_REQUEST        		= 1003;
	public static final int INTEGRATION_LIST_REQUEST	= 1004;

	// Event constants
	public static final int INCOMING_CONTACT_EVENT      = 51;
	/**
	 * IntergrationHandler sends CRI_EVENT for new CRI data and CRI_UPDATE_EVENT for updates, and
	 * only when the CRI event carries basic external data; its removeData callback sends nothing.
	 */
	public static final int CRI_EVENT                   = 59;
	public static final int CRI_UPDATE_EVENT            = 68;
	public static final int CRI_REMOVE_EVENT            = 88;
	/**
	 * Codes 80 to 85 come from the work session callbacks; only 80 and 85 carry an XML body, and
	 * the others are sent with an empty string.
	 */
	public static final int SESSION_CHANGED_EVENT       = 80;
	public static final int SESSION_STARTED_EVENT       = 81;
	public static final int SESSION_AFTERWORK_STARTED_EVENT = 82;
	public static final int SESSION_AFTERWORK_ENDED_EVENT  = 83;
	public static final int SESSION_ENDED_EVENT  =       84;
	public static final int SESSION_REMOTE_NUMBER_CHANGED_EVENT  =       85;
	public static final int INFORMATION_EVENT =          90;
	/**
	 * Codes 92 to 94 cover started, saved and aborted recordings; muted, unmuted, discarded and
	 * completed recordings produce no event.
	 */
	public static final int RECORDING_STARTED_EVENT =    92;
	public static final int RECORDING_SAVED_EVENT =      93;
	public static final int RECORDING_ABORTED_EVENT =    94;
	public static final int STATE_CHANGED_EVENT         = 99;
	public static final int SYSTEM_STARTUP_EVENT        = 500;
	public static final int SYSTEM_SHUTDOWN_EVENT       = 501;

	/**
	 * The values 0 to 7 are passed to IncomingEvent.getXMLString, so a single
	 * INCOMING_CONTACT_EVENT code covers every contact kind and the media type tells them apart.
	 */
	public static final int MEDIA_TYPE_CALL 		= 0;			// incoming contact types
	public static final int MEDIA_TYPE_CALLBACK 	= 1;
	public static final int MEDIA_TYPE_EMAIL		= 2;
	public static final int MEDIA_TYPE_CHAT			= 3;
	public static final int MEDIA_TYPE_BACKOFFICETASK = 4;
	public static final int MEDIA_TYPE_VOICEMAIL	= 5;
	public static final int MEDIA_TYPE_FAX			= 6;
	public static final int MEDIA_TYPE_SMS			= 7;

	/**
	 * Ids run from 0 to 16 without gaps and are meant to be paired with WINDOW_REQUEST (40).
	 */
	public static final int WINDOW_ID_AGENTSUPPORT		= 0;			// window ids for window request
	public static final int WINDOW_ID_DIALFRAME			= 1;
	public static final int WINDOW_ID_TASK_DIALOG		= 2;
	public static final int WINDOW_ID_BUSYTASK_DIALOG	= 3;
	public static final int WINDOW_ID_CONSULTATION_DIALOG	= 4;
	public static final int WINDOW_ID_INITTRANSFER_DIALOG	= 5;
	public static final int WINDOW_ID_INITCONFFERENCE_DIALOG= 6;
	public static final int WINDOW_ID_CONFIGURATION_DIALOG=7;
	public static final int WINDOW_ID_QUEUE_FRAME=8;
	public static final int WINDOW_ID_CRI_FRAME=9;
	public static final int WINDOW_ID_AGENTS_FRAME=10;
	public static final int WINDOW_ID_TRANSFER_TO_TASK_FRAME=11;
	public static final int WINDOW_ID_PERSONAL_STAT_FRAME = 12;
	public static final int WINDOW_ID_MESSAGE_HISTORY_FRAME=13;
	public static final int WINDOW_ID_COMBO_FRAME=14;
	public static final int WINDOW_ID_TONEDIALER_FRAME=15;
	public static final int WINDOW_ID_ADMIN_MESSAGE_FRAME=16;

	/**
	 * The general result codes run from 0 to 5; request-specific failures start at 101 for logon
	 * and at 110 for callback status, which keeps them apart from the general ones.
	 */
	public static final int RESULT_CODE_OK						= 0;		//	result codes
	public static final int RESULT_CODE_PROCESSING				= 1;
	public static final int RESULT_CODE_NOT_ALLOWED				= 2;
	public static final int RESULT_CODE_NOT_IMPLEMENTED			= 3;
	public static final int RESULT_CODE_ERROR_IN_XML			= 4;
	public static final int RESULT_CODE_WRONT_SWITCH_TYPE		= 5;

	public static final int RESULT_CODE_LOGON_FAILURE_ADDRESS_NOT_CONFIGURED	= 	101;
	public static final int RESULT_CODE_LOGON_FAILURE_ADDRESS_IN_USE			= 102;

	public static final int RESULT_CODE_OUT_OF_RANGE_CALLBACK_STATUS			= 110;
	public static final int RESULT_CODE_NOT_ALLOWED_CALLBACK_STATUS				= 111;

	/**
	 * Response codes are a two-value pair separate from the result codes: both OK values are 0,
	 * but the not-OK response is 1, while result code 1 means processing.
	 */
	public final static int RESPONSE_CODE_OK 					= 	0;
	public final static int RESPONDE_CODE_NOT_OK				=	1;
}
