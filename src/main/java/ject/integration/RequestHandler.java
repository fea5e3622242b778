/*
 * Each public method turns one integration request into a program message and replies at once with
 * a small XML document. The check goes through isAllowed, which ORs the allowed-request masks of
 * the tel and cc state machines, both read fresh on every call from the telStateMachine singleton.
 * Requests without a RequestObject are sent and answered OK straight away. Otherwise processing
 * starts the RequestObject as a state listener before the message is sent, and the reply carries
 * its request id. A few methods (stopWnrTimer, the information getters, setProperties, getWindow)
 * act directly and skip the state check.
 */
package ject.integration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.SwingUtilities;

import ject.ic.gui.DialDialog;
import ject.ic.gui.MainFrame;
import ject.info.InfoHandler;
import ject.main.MessageWrapper;
import ject.main.messages.AbortRecordingRequest;
import ject.main.messages.AlternateRequest;
import ject.main.messages.AnswerCallbackRequest;
import ject.main.messages.AnswerRequest;
import ject.main.messages.BTResponse;
import ject.main.messages.CallRelatedInformation;
import ject.main.messages.CallRelatedInformationRequest;
import ject.main.messages.CallbackEvent;
import ject.main.messages.ChatResponse;
import ject.main.messages.ConferenceRequest;
import ject.main.messages.ConnectRequest;
import ject.main.messages.ConsultationRequest;
import ject.main.messages.CreateCallback;
import ject.main.messages.DisconnectRequest;
import ject.main.messages.EmailResponse;
import ject.main.messages.EndBackofficeTask;
import ject.main.messages.EndChat;
import ject.main.messages.FaxResponse;
import ject.main.messages.InitConferenceRequest;
import ject.main.messages.InitTransferRequest;
import ject.main.messages.LogOffRequest;
import ject.main.messages.LogOnRequest;
import ject.main.messages.OffHoldRequest;
import ject.main.messages.OnHoldRequest;
import ject.main.messages.RecordCallRequest;
import ject.main.messages.RejectEmail;
import ject.main.messages.SaveRecordingRequest;
import ject.main.messages.SetNotReadyRequest;
import ject.main.messages.SetReadyRequest;
import ject.main.messages.SetWorkNotReadyRequest;
import ject.main.messages.SmsResponse;
import ject.main.messages.TransferRequest;
import ject.main.messages.VoicemailResponse;
import ject.main.messages.transferToTaskReq;
import ject.sm.telStateMachine;
import ject.sm.ccStates;
import ject.sm.telStates;
import ject.event.StateChangeEvent;
import ject.stat.StatData;
import ject.stat.StatHandler;
import ject.util.CurrentContact;
import ject.util.SocketConnector;
import ject.util.StateConstantsUtility;
import ject.util.UserSession;
import ject.util.XmlUtil;
import ject.util.iniFile;
import ject.util.messageConstants;

/**
 * Carries out the requests of the integrations. Each request is checked against the requests the
 * current states allow, sent through the program as its ject.main.messages request, and, where
 * the states it must pass are known, followed by a RequestObject that later answers with a
 * response. The reply returned at once is a result document: code 1 (processing) with the
 * request id the response will carry, code 0 when nothing follows, otherwise the reason.
 */
public class RequestHandler {

	/**
	 * Set by the constructor, so getInstance returns null until a handler has been built and then
	 * the most recently built one.
	 */
	private static RequestHandler instance;

	public RequestHandler() {
		instance = this;
	}

	public static RequestHandler getInstance() {
		return instance;
	}

	/* ------------------------------------------------------------------ logon, states */

	public String logon(AsupInterface requester, String user, String password) {
		// The user id is stored before either logon path runs, so it is already set when the
		// states later change.
		UserSession.setUserId(user);
		// Swing components are touched only on the event dispatch thread, so hiding the dialog is
		// queued there and may happen after this method returns.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				MainFrame.getInstance().hideLogOnDialog();
			}
		});
		// While the monitor is starting, the logon is sent from the not-logged-on state that
		// follows, with the data kept in SocketConnector.
		if (getCCState() == messageConstants.TRY_START_MONITOR) {
			SocketConnector.getInstance().setUserLoginData(user, password);
			// Nothing is sent here: the request object is only started and is answered by the
			// state changes that follow.
			return processing(new MonitorStartLogonRequestObject(requester));
		}
		// A logon outside the monitor-start state goes through the normal allowed-state check and
		// is followed by a LogonRequestObject.
		return send(new LogOnRequest(this, user, password), new LogonRequestObject(requester));
	}

	public String logoff(AsupInterface requester) {
		return send(new LogOffRequest(this), new LogoffRequestObject(requester));
	}

	public String setReady(AsupInterface requester) {
		// No request object, so the caller gets the plain OK result as soon as the message is
		// sent, with no response later.
		return send(new SetReadyRequest(this));
	}

	/**
	 * An empty task id sets not ready on the default task.
	 */
	public String setNotReady(AsupInterface requester, String taskId) {
		if (taskId == null || taskId.trim().length() == 0)
			return send(new SetNotReadyRequest(this));
		// A non-numeric task id makes Integer.parseInt throw NumberFormatException to the caller
		// instead of returning a result document.
		return send(new SetNotReadyRequest(this, Integer.parseInt(taskId.trim())));
	}

	public String setWorkNotReady(AsupInterface requester, int clientId) {
		return send(new SetWorkNotReadyRequest(this, clientId));
	}

	public String stopWnrTimer(AsupInterface requester) {
		// The timer is disabled without any allowed-state check, and the result is always OK.
		telStateMachine.getInstance().disableWnrTimer();
		return result(IntergrationConstants.RESULT_CODE_OK, "processed ok");
	}

	/* ------------------------------------------------------------------ contacts */

	/**
	 * Answers the contact that is offered now, chosen by the cc state the offer put the agent in.
	 */
	public String answerContact(AsupInterface requester) {
		// The contact is read up front because only the e-mail case needs its id and servlet
		// address.
		CurrentContact contact = CurrentContact.getInstace();
		switch (getCCState()) {
		case messageConstants.STATE_INIT_VOICEMAIL:
			return send(new VoicemailResponse(this), new AnswerVoicemailRequestObject(requester));
		case messageConstants.STATE_INIT_OUTGOING:
			return send(new AnswerCallbackRequest(this), new AnswerCallbackRequestObject(requester));
		case messageConstants.STATE_INIT_EMAIL:
			// The e-mail id is parsed to an int here and in answerFax, while answerSms passes the
			// same id on as a string.
			return send(new EmailResponse(this, Integer.parseInt(contact.getCurrentEmailId()),
					contact.getEmailServletAddress()), new AnswerEmailRequestObject(requester));
		case messageConstants.STATE_INIT_FAX:
			// Fax and SMS answers reuse the public methods, which build their messages from the
			// current contact, not from the data argument.
			return answerFax(requester, "");
		case messageConstants.STATE_INIT_SMS:
			return answerSms(requester, "");
		case messageConstants.STATE_INIT_CHAT:
			return send(new ChatResponse(this), new AnswerChatRequestObject(requester));
		case messageConstants.STATE_INIT_BT:
			return send(new BTResponse(this), new AnswerBackofficeTaskRequestObject(requester));
		default:
			// Any cc state not listed, such as an offered call, is answered as a call.
			return send(new AnswerRequest(this), new AnswerCallRequestObject(requester));
		}
	}

	/**
	 * Ends the contact the agent is in: a chat, a back office task, an offered or open e-mail
	 * (rejected), otherwise the call.
	 */
	public String endContact(AsupInterface requester) {
		switch (getCCState()) {
		case messageConstants.STATE_IN_CHAT:
		case messageConstants.STATE_IN_CHAT_WITH_CALL:
			return send(new EndChat(this), new EndChatRequestObject(requester));
		case messageConstants.STATE_IN_BT:
		case messageConstants.STATE_IN_BT_WITH_CALL:
			return send(new EndBackofficeTask(this), new EndBackofficetaskRequestObject(requester));
		case messageConstants.STATE_INIT_EMAIL:
		case messageConstants.STATE_IN_EMAIL:
			return send(new RejectEmail(this), new RejectEmailRequestObject(requester));
		default:
			// The tel state is captured now, before the disconnect changes it, and handed to the
			// request object.
			return send(new DisconnectRequest(this), new DisconnectCallRequestObject(requester, getTelState()));
		}
	}

	public String answerFax(AsupInterface requester, String data) {
		CurrentContact contact = CurrentContact.getInstace();
		return send(new FaxResponse(this, Integer.parseInt(contact.getCurrentEmailId()),
				contact.getEmailServletAddress()), new AnswerFaxRequestObject(requester));
	}

	public String answerSms(AsupInterface requester, String data) {
		CurrentContact contact = CurrentContact.getInstace();
		return send(new SmsResponse(this, contact.getCurrentEmailId(), contact.getEmailServletAddress()), new AnswerSmsRequestObject(requester));
	}

	public String rejectCallback(AsupInterface requester, String data) {
		// Built as a raw MessageWrapper rather than a request class, so the local address field
		// and the external class are set here by hand.
		MessageWrapper msg = new MessageWrapper(this, messageConstants.REJECT_CALLBACK_MT, -1);
		msg.add(messageConstants.LOCAL_ADDRESS_FT, iniFile.getInstance().getLocalAddress());
		msg.set_class(messageConstants.EXTERNAL_CLASS);
		return send(msg, new RejectCallbackRequestObject(requester));
	}

	/* ------------------------------------------------------------------ telephony */

	public String connect(AsupInterface requester, String number) {
		return send(new ConnectRequest(this, number), new ConnectRequestObject(requester));
	}

	public String holdCall(AsupInterface requester) {
		return send(new OnHoldRequest(this), new HoldRequestObject(requester));
	}

	public String unholdCall(AsupInterface requester) {
		return send(new OffHoldRequest(this));
	}

	/**
	 * Unholds a held call (tel state 11), holds any other.
	 */
	public String holdUnholdCall(AsupInterface requester) {
		// Only the hold path is followed by a request object; unholding returns OK as soon as the
		// message is sent.
		if (getTelState() == messageConstants.STATE_HOLD)
			return unholdCall(requester);
		return holdCall(requester);
	}

	public String consult(AsupInterface requester, String number) {
		return send(new ConsultationRequest(this, number), new ConsultationRequestObject(requester));
	}

	public String initTransfer(AsupInterface requester, String number) {
		return send(new InitTransferRequest(this, number), new InitTransferRequestObject(requester));
	}

	public String initConference(AsupInterface requester, String number) {
		return send(new InitConferenceRequest(this, number), new InitConferenceRequestObject(requester));
	}

	public String transfer(AsupInterface requester) {
		return send(new TransferRequest(this));
	}

	public String conference(AsupInterface requester) {
		return send(new ConferenceRequest(this), new ConferenceRequestObject(requester));
	}

	public String alternate(AsupInterface requester) {
		// The request object receives the tel state from before the alternate, as with the
		// disconnect.
		return send(new AlternateRequest(this), new AlternateRequestObject(requester, getTelState()));
	}

	public String transferToTask(AsupInterface requester, String taskId) {
		// The general form passes the check when either bit is set, e.g. allowed in a state that
		// permits only the back-office transfer.
		return transferToTask(taskId, StateChangeEvent.TRANSFER_TEL_TO_TASK_REQ | StateChangeEvent.TRANSFER_BT_TO_TASK_REQ);
	}

	public String transferTelToTask(AsupInterface requester, String taskId) {
		return transferToTask(taskId, StateChangeEvent.TRANSFER_TEL_TO_TASK_REQ);
	}

	public String transferBtToTask(AsupInterface requester, String taskId) {
		return transferToTask(taskId, StateChangeEvent.TRANSFER_BT_TO_TASK_REQ);
	}

	private String transferToTask(String taskId, long allowedWhen) {
		// This check uses StateChangeEvent bits; send then runs the message-based isAllowed check
		// as well, so both must pass.
		if ((getAllowedRequests() & allowedWhen) == 0)
			return result(IntergrationConstants.RESULT_CODE_NOT_ALLOWED, "Transfer to task not allowed in this state");
		// A null task id throws NullPointerException on trim, and a non-numeric one throws
		// NumberFormatException.
		return send(new transferToTaskReq(this, Integer.parseInt(taskId.trim())));
	}

	/* ------------------------------------------------------------------ recording */

	/**
	 * A null id starts a recording without id. Checked before the request object is made, as it
	 * answers success at once.
	 */
	public String recordCall(AsupInterface requester, String recordId) {
		// The constructor is chosen by whether an id was given; an empty string still counts as an
		// id.
		RecordCallRequest msg = (recordId == null) ? new RecordCallRequest(this) : new RecordCallRequest(this, recordId);
		if (!isAllowed(msg))
			return notAllowed(msg);
		return send(msg, new RecordCallRequestObject(requester));
	}

	public String saveRecording(AsupInterface requester) {
		return send(new SaveRecordingRequest(this));
	}

	/**
	 * Checked before the request object is made, as it answers success at once.
	 */
	public String abortRecording(AsupInterface requester) {
		AbortRecordingRequest msg = new AbortRecordingRequest(this);
		if (!isAllowed(msg))
			return notAllowed(msg);
		return send(msg, new AbortRecordingRequestObject(requester));
	}

	/* ------------------------------------------------------------------ cri and callbacks */

	public String sendCri(AsupInterface requester, CallRelatedInformation msg) {
		// The CRI message comes in already built; it is only checked and sent.
		return send(msg);
	}

	/**
	 * The answer comes back as a CRI event.
	 */
	public String requestCri(AsupInterface requester, CallRelatedInformationRequest msg) {
		return send(msg);
	}

	/**
	 * The offset is in seconds from now; -1 (no new time) sends the time as "null", as the
	 * callback plug-ins do when they have none.
	 */
	public String sendCallbackResult(AsupInterface requester, int code, long offset, String comment,
			boolean personalCallback, String newNumber) {
		// The literal text "null" is sent, not a Java null.
		String invocationTime = "null";
		if (offset >= 0) {
			// The time is server time plus the offset in milliseconds: an offset of 90 adds 90000
			// ms, and the pattern drops the seconds.
			invocationTime = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm")
					.format(new Date(InfoHandler.getCurrentServerTime() + offset * 1000));
		}
		// A personal callback carries the logged-on user's id; otherwise an empty string goes in
		// that place.
		return send(new CallbackEvent(this, code, invocationTime, comment,
				personalCallback ? UserSession.getUserId() : "", false, newNumber));
	}

	public String createCallback(AsupInterface requester, String newNumber, String offset, String[] cbDatas) {
		return send(new CreateCallback(this, newNumber, offset, cbDatas));
	}

	/* ------------------------------------------------------------------ information */

	/**
	 * The current states in the document of a state change event. Built from the current states
	 * alone, as the machines have no previous state before their first change.
	 */
	public String getState(AsupInterface requester) {
		telStates tel = telStateMachine.getInstance().getState();
		ccStates cc = telStateMachine.getInstance().getCCStateMachine().getState();
		// Each old and new argument pair gets the same current value, so the document reports the
		// present state as unchanged.
		return new StateChangeEvent(this, tel.getState(), tel.getState(), cc.getState(), cc.getState(),
				tel.getStateType(), tel.getStateType(), cc.getStateType(), cc.getStateType(), tel.stateName(),
				tel.stateName(), cc.stateName(), cc.stateName(), getAllowedRequests(), false, false).toString();
	}

	public String getHeartbeat(AsupInterface requester) {
		return result(IntergrationConstants.RESULT_CODE_OK, "processed ok");
	}

	/**
	 * The tasks of the agent, as the statistics know them.
	 */
	public String getTaskList(AsupInterface requester, String data) {
		StringBuilder sb = new StringBuilder("<result>\n");
		appendStatus(sb, IntergrationConstants.RESULT_CODE_OK, "processed ok");
		sb.append("<tasks>\n");
		// Every element is cast to StatData, and each entry's own XML is appended as it is,
		// without further escaping.
		Vector clients = StatHandler.getInstance().getClients();
		for (int i = 0; i < clients.size(); i++)
			sb.append(((StatData) clients.elementAt(i)).getXml());
		sb.append("</tasks>\n</result>\n");
		return sb.toString();
	}

	/**
	 * The properties are the program's settings; those holding a password are left out.
	 */
	public String getProperties(AsupInterface requester) {
		StringBuilder sb = new StringBuilder("<result>\n");
		appendStatus(sb, IntergrationConstants.RESULT_CODE_OK, "processed ok");
		sb.append("<properties>\n");
		// The whole settings table is read, not just keys the integration asked for.
		Hashtable settings = iniFile.getInstance().settingsTable;
		TreeMap<String, String> sorted = new TreeMap<String, String>();
		for (Enumeration e = settings.keys(); e.hasMoreElements();) {
			String name = String.valueOf(e.nextElement());
			// The filter ignores case, so a key such as DbPassword is left out as well.
			if (name.toUpperCase().indexOf("PASSWORD") == -1)
				sorted.put(name, String.valueOf(settings.get(name)));
		}
		// The TreeMap gives the properties in sorted name order, whatever order the hashtable has.
		for (String name : sorted.keySet()) {
			sb.append("<property>\n<name>").append(XmlUtil.escapeStringForXML(name)).append("</name>\n");
			sb.append("<value>").append(XmlUtil.escapeStringForXML(sorted.get(name))).append("</value>\n</property>\n");
		}
		sb.append("</properties>\n</result>\n");
		return sb.toString();
	}

	public String setProperties(AsupInterface requester, String[] names, String[] values) {
		// Names and values are paired by index: a shorter values array throws
		// ArrayIndexOutOfBoundsException partway through, leaving the earlier settings changed,
		// and extra values are ignored.
		for (int i = 0; i < names.length; i++)
			iniFile.getInstance().changeSettings(names[i], values[i]);
		return result(IntergrationConstants.RESULT_CODE_OK, "processed ok");
	}

	/**
	 * Brings up a window of the program. data is the window id, alone or in a window_id element.
	 */
	public String getWindow(String data) {
		// A null data argument throws NullPointerException here.
		String id = data.trim();
		int start = id.indexOf("<window_id>");
		if (start != -1) {
			int end = id.indexOf("</window_id>", start);
			if (end == -1)
				return result(IntergrationConstants.RESULT_CODE_ERROR_IN_XML, "Not a valid window id");
			// For "<window_id> 7 </window_id>" this yields "7", which is then parsed; text outside
			// the element is dropped.
			id = id.substring(start + "<window_id>".length(), end).trim();
		}
		final int windowId;
		try {
			windowId = Integer.parseInt(id);
		} catch (NumberFormatException e) {
			// The bad id is escaped because it is echoed inside the XML result.
			return result(IntergrationConstants.RESULT_CODE_ERROR_IN_XML, "Not a valid window id : " + XmlUtil.escapeStringForXML(id));
		}
		final int dialType;
		switch (windowId) {
		case IntergrationConstants.WINDOW_ID_AGENTSUPPORT:
			// Here 0 means the main frame rather than a dial dialog action type; the runnable
			// below branches on it.
			dialType = 0;
			break;
		case IntergrationConstants.WINDOW_ID_DIALFRAME:
			dialType = DialDialog.ACTION_TYPE_DIAL;
			break;
		case IntergrationConstants.WINDOW_ID_CONSULTATION_DIALOG:
			dialType = DialDialog.ACTION_TYPE_CONSULTATION;
			break;
		case IntergrationConstants.WINDOW_ID_INITTRANSFER_DIALOG:
			dialType = DialDialog.ACTION_TYPE_TRANSFER;
			break;
		case IntergrationConstants.WINDOW_ID_INITCONFFERENCE_DIALOG:
			dialType = DialDialog.ACTION_TYPE_CONFERENCE;
			break;
		default:
			// An id that parses but has no case here gets not-implemented, a different code from
			// the parse error.
			return result(IntergrationConstants.RESULT_CODE_NOT_IMPLEMENTED, "Window " + windowId + " not implemented");
		}
		// The OK result is returned before the window is shown, since the work is only queued on
		// the event dispatch thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (dialType == 0) {
					MainFrame.getInstance().setVisible(true);
					MainFrame.getInstance().toFront();
				} else {
					DialDialog.getInstance().setActionType(dialType);
					DialDialog.getInstance().setVisible(true);
				}
			}
		});
		return result(IntergrationConstants.RESULT_CODE_OK, "processed ok");
	}

	/* ------------------------------------------------------------------ helpers */

	private int getTelState() {
		return telStateMachine.getInstance().getState().getState();
	}

	private int getCCState() {
		return telStateMachine.getInstance().getCCStateMachine().getState().getState();
	}

	private long getAllowedRequests() {
		telStates tel = telStateMachine.getInstance().getState();
		ccStates cc = telStateMachine.getInstance().getCCStateMachine().getState();
		// A request is allowed if its bit is set in any of the four masks, the short and long
		// constants of both machines.
		return tel.getAllowedRequestsConstant() | tel.getLongAllowedRequestsConstant()
				| cc.getAllowedRequestsConstant() | cc.getLongAllowedRequestsConstant();
	}

	/**
	 * A message the allowed requests do not cover is always allowed.
	 */
	private boolean isAllowed(MessageWrapper msg) {
		long constant = StateConstantsUtility.INSTANCE.getConstantForMessage(msg.get_type());
		// For example, a message type the utility maps to -1 skips the mask test entirely.
		return constant == -1 || (getAllowedRequests() & constant) != 0;
	}

	private String notAllowed(MessageWrapper msg) {
		return result(IntergrationConstants.RESULT_CODE_NOT_ALLOWED, "Request " + msg.get_type() + " not allowed in this state");
	}

	private String send(MessageWrapper msg) {
		if (!isAllowed(msg))
			return notAllowed(msg);
		// The OK result means only that the message was sent, not that it took effect.
		msg.send();
		return result(IntergrationConstants.RESULT_CODE_OK, "processed ok");
	}

	/**
	 * A request that is not allowed drops its request object unanswered.
	 */
	private String send(MessageWrapper msg, RequestObject request) {
		if (!isAllowed(msg)) {
			// Destroy cancels the timeout and removes the listener, so this request id never gets
			// a response.
			request.destroy();
			return notAllowed(msg);
		}
		// The listener is registered before the send so that a state change caused by the send
		// cannot be missed.
		String processing = processing(request);
		msg.send();
		return processing;
	}

	private String processing(RequestObject request) {
		request.start();
		StringBuilder sb = new StringBuilder("<result>\n");
		appendStatus(sb, IntergrationConstants.RESULT_CODE_PROCESSING, "processing");
		// This id is the one the later ResponseObj carries, which lets the integration match the
		// response to this request.
		sb.append("<request_id>").append(request.getRequestId()).append("</request_id>\n</result>\n");
		return sb.toString();
	}

	private String result(int code, String text) {
		StringBuilder sb = new StringBuilder("<result>\n");
		appendStatus(sb, code, text);
		sb.append("</result>\n");
		return sb.toString();
	}

	private void appendStatus(StringBuilder sb, int code, String text) {
		// The text goes into the document unescaped, so any caller-supplied part must already be
		// escaped, as in getWindow.
		sb.append("<status>\n<code>").append(code).append("</code>\n<text>").append(text).append("</text>\n</status>\n");
	}
}
