/*
 * Bridges the application's internal events to every registered external integration, and starts
 * those integrations when it is constructed. The constructor registers the handler as a listener
 * on the socket handler, the telephone state machine, the shutdown source and dispatcher message
 * 1008, then creates each adapter that iniFile enables. Each listener callback turns its event
 * into an event code plus an XML string, or an empty string, and calls notificationEvent. That
 * method wraps the code, the data and the source event in an EventObj for each registered
 * AsupInterface. addToIntegrationQueue then either processes that object on the calling thread or
 * queues it on a per-integration IntegrationProcessor, depending on iniFile.
 */
package ject.integration;

import java.util.Hashtable;
import java.util.Vector;

import ject.automation.AutomationAdapter;
import ject.disp.EventHandler;
import ject.event.CRIEvent;
import ject.event.CRIListener;
import ject.event.IncomingEvent;
import ject.event.IncomingListener;
import ject.event.RecordingEvent;
import ject.event.RecordingListener;
import ject.event.ShutdownEvent;
import ject.event.ShutdownListener;
import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.event.WorkSessionEvent;
import ject.event.WorkSessionListener;
import ject.integration.dde.DDEExecutor;
import ject.integration.processing.EventObj;
import ject.integration.processing.IntegrationProcessor;
import ject.integration.processing.ProcessingObj;
import ject.integration.rmi.AsupServerAdapter;
import ject.integration.rmi.client.AsupRmiAdapter;
import ject.integration.socket.SocketAdapter;
import ject.integration.vcom.VCOMAdapter;
import ject.integration.vcom.VCOMSettingsHandler;
import ject.main.ECTmain;
import ject.sm.telStateMachine;
import ject.util.SocketHandler;
import ject.util.XmlUtil;
import ject.util.iniFile;
import ject.util.message;

/**
 * This singleton class handles all communication to and from external Integration Programs
 */

public class IntergrationHandler implements CRIListener, StateChangeListener, IncomingListener, WorkSessionListener,
        ShutdownListener , RecordingListener, EventHandler {

	/**
	 * Set by the constructor and returned by getInstance; it is null until a handler has been
	 * constructed and is replaced if another one is constructed.
	 */
	private static IntergrationHandler instance ;
	/**
	 * Registered integrations; this stays null until the first addAsupIntergration call, and
	 * entries equal to an existing one are refused.
	 */
	private transient Vector<AsupInterface> asupIntegrations;
	/**
	 * One processor per integration, keyed by identifier; it is only filled when integrations run
	 * in separate threads.
	 */
	private transient Hashtable<String, IntegrationProcessor> processors = new Hashtable<String, IntegrationProcessor> ();

	/** Constructor */
	public IntergrationHandler () {
		/** First create the request handler to be used */
		new RequestHandler ();
		// IntergrationUtil's constructor stores itself as the object its getInstance returns and
		// reads its dial parameters from iniFile; the reference created here is not kept.
		new IntergrationUtil ();

		/** Add all required listeners */
		SocketHandler.INSTANCE.addCRIListener (this);
		// The same state machine instance receives four registrations: state changes, incoming
		// contacts, work sessions and recordings.
		telStateMachine.getInstance().addStateChangeListener (this);
		telStateMachine.getInstance().addIncomingListener (this);
		telStateMachine.getInstance().addWorkSessionListener (this);
		ECTmain.getInstance().addShutdownListener (this);
		telStateMachine.getInstance().addRecordingListener(this);

		/** Register for external messages */
		ECTmain.addHandlerToDispatcher(1008, this);

		/** For singleton method */
		instance = this;

		/** Integrations can be started here */
		if (iniFile.getInstance().isAsupServerIntegration()) {
			// The elapsed milliseconds around each adapter creation are printed, so a slow startup
			// shows which adapter took the time.
			long time = System.currentTimeMillis();
			AsupServerAdapter.getInstance();
			System.out.println("Created ClearAgent - > AsupServer RMI adapter ["+(System.currentTimeMillis()-time)+"ms]");
		}

		if (iniFile.getInstance().isVCOMActive()) {
			String vcomSettingsFile = iniFile.getInstance().getVCOMSettingsFileName();
			VCOMSettingsHandler vcomSettingsHandler = new VCOMSettingsHandler ( vcomSettingsFile);
			long time = System.currentTimeMillis();
			new VCOMAdapter (vcomSettingsHandler);
			System.out.println("Created VCOMAdapter ["+(System.currentTimeMillis()-time)+"ms]");
		}

		System.out.println("Com Server is no longer supported, AsupController should now connect using socket.");

		if (iniFile.getInstance().isAutoOn()) {
			new AutomationAdapter ();
		}

		if (iniFile.getInstance().isRmiIntegrationActive()) {
			long time = System.currentTimeMillis();
			new AsupRmiAdapter ();
			System.out.println("Created RMI adapter ["+(System.currentTimeMillis()-time)+"ms]");
		}

		// A port of -1 skips the socket server; any other value is passed to SocketAdapter as its
		// port.
		int integrationServerSocketPort = iniFile.getInstance().getServerSocketIntegrationPort();
		if (integrationServerSocketPort != -1)
			new SocketAdapter (integrationServerSocketPort);
		else
			System.out.println("Integration Server socket NOT started. parameter 'SERVER_SOCKET_INTEGRATION_PORT' is '-1'");



		// The DDE executor is created only on Windows and is registered for CRI data on its own,
		// separately from this handler.
		if (ECTmain.isWindows()) {
			DDEExecutor ddeExecutor = new DDEExecutor ();
			SocketHandler.INSTANCE.addCRIListener (ddeExecutor);
		}
	}

	/**
	 * Returns null before any handler has been constructed.
	 */
	public static IntergrationHandler getInstance() {
		return instance;
	}

	/**
	 *  Called when the system is shutting down
	 */
	@Override
	public void shuttingDown (ShutdownEvent e) {
		// This only logs the event; nothing is forwarded to the integrations.
		System.out.println ("ShutdownEvent received in IntegrationHandler");
	}

	/**
	 *  Called when incoming data is present
	 */
	@Override
	public void incomingData (CRIEvent e) {
		// CRI data without basic external data is dropped; otherwise the event's XML, built with
		// both getXML flags set to true, is sent as CRI_EVENT.
		if (e.containsBasicExternalData())
			notificationEvent (IntergrationConstants.CRI_EVENT, e.getXML(true, true), e);

	}

	/**
	 *  Called when a update contact has arrived
	 */
	@Override
	public void incomingUpdate (CRIEvent e) {
		if (e.containsBasicExternalData())
			notificationEvent (IntergrationConstants.CRI_UPDATE_EVENT, e.getXML(true, true), e);
	}

	/**
	 *  Todo check if this event is needed for externals
	 */
	@Override
	public void autoSave (CRIEvent e) {

	}

	/**
	 *  Todo check if this event is needed for externals
	 */
	@Override
	public void removeData (CRIEvent e) {

	}

	/**
	 * Todo check all attributes
	 */
	@Override
	public void stateChanged (StateChangeEvent e) {
		// The data is the event's toString(), so its format is whatever StateChangeEvent produces.
		notificationEvent (IntergrationConstants.STATE_CHANGED_EVENT, e.toString() , e);
	}

	@Override
	public void incomingCall (IncomingEvent e) {
		// Every incoming contact kind sends the same INCOMING_CONTACT_EVENT code and differs only
		// in the media type passed to getXMLString: MEDIA_TYPE_CALL (0) here, MEDIA_TYPE_SMS (7)
		// for SMS, and so on.
		notificationEvent (IntergrationConstants.INCOMING_CONTACT_EVENT, e.getXMLString (IntergrationConstants.MEDIA_TYPE_CALL ), e);
	}

	@Override
	public void incomingCallback (IncomingEvent e) {
		notificationEvent (IntergrationConstants.INCOMING_CONTACT_EVENT, e.getXMLString (IntergrationConstants.MEDIA_TYPE_CALLBACK ), e);
	}

	@Override
	public void incomingEmail (IncomingEvent e) {
		notificationEvent (IntergrationConstants.INCOMING_CONTACT_EVENT, e.getXMLString (IntergrationConstants.MEDIA_TYPE_EMAIL ), e);
	}

	@Override
	public void incomingFax (IncomingEvent e) {
		notificationEvent (IntergrationConstants.INCOMING_CONTACT_EVENT, e.getXMLString (IntergrationConstants.MEDIA_TYPE_FAX ), e);
	}

	@Override
	public void incomingSms (IncomingEvent e) {
		notificationEvent (IntergrationConstants.INCOMING_CONTACT_EVENT, e.getXMLString (IntergrationConstants.MEDIA_TYPE_SMS ), e);
	}

	@Override
	public void incomingChat (IncomingEvent e) {
		notificationEvent (IntergrationConstants.INCOMING_CONTACT_EVENT, e.getXMLString (IntergrationConstants.MEDIA_TYPE_CHAT ), e);
	}

	@Override
	public void incomingBackofficetask (IncomingEvent e) {
		notificationEvent (IntergrationConstants.INCOMING_CONTACT_EVENT, e.getXMLString (IntergrationConstants.MEDIA_TYPE_BACKOFFICETASK ), e);
	}

	@Override
	public void incomingVoicemail (IncomingEvent e) {
		notificationEvent (IntergrationConstants.INCOMING_CONTACT_EVENT, e.getXMLString (IntergrationConstants.MEDIA_TYPE_VOICEMAIL ), e);
	}

	@Override
	public void sessionChanged (WorkSessionEvent e) {

		// The XML is built by hand. String fields pass through String.valueOf before escaping, so
		// a null client name becomes the text "null" instead of failing; the application id, times
		// and call id are appended without escaping.
		StringBuilder sb = new StringBuilder ();
		// Every XML document this class builds uses the same ISO-8859-9 header.
		sb.append("<?xml version=\"1.0\" encoding=\"ISO-8859-9\"?>").append("\n");
		sb.append("<event>").append("\n");

		sb.append("<type>").append(IntergrationConstants.SESSION_CHANGED_EVENT).append("</type>").append("\n");

		sb.append("<task_id>").append(XmlUtil.escapeStringForXML (String.valueOf (e.getClientId()))).append("</task_id>").append("\n");
		sb.append("<task_name>").append(XmlUtil.escapeStringForXML (String.valueOf (e.getClientName()))).append("</task_name>").append("\n");
		sb.append("<remote_address>").append(XmlUtil.escapeStringForXML (String.valueOf (e.getRemoteAddress()))).append("</remote_address>").append("\n");
		sb.append("<application_id>").append(e.getApplicationId()).append("</application_id>").append("\n");
		sb.append("<expected_call_time>").append(e.getExpectedTime()).append("</expected_call_time>").append("\n");
		sb.append("<afterwork_timeout>").append(e.getAfterworkTime()).append("</afterwork_timeout>").append("\n");

		sb.append("<call_id>").append(e.getCallId()).append("</call_id>").append("\n");

		/** Add support for vmc / acd / etc when implemented */
		sb.append("</event>").append("\n");
		notificationEvent (IntergrationConstants.SESSION_CHANGED_EVENT, sb.toString () , e);
	}

	@Override
	public void sessionStarted (WorkSessionEvent e) {
		// Start, afterwork and end events carry empty data; their only details travel in the
		// WorkSessionEvent passed as the event object.
		notificationEvent (IntergrationConstants.SESSION_STARTED_EVENT, "" , e);
	}

	@Override
	public void sessionAfterWork (WorkSessionEvent e) {
		notificationEvent (IntergrationConstants.SESSION_AFTERWORK_STARTED_EVENT, "" , e);
	}

	@Override
	public void sessionAfterWorkEnded (WorkSessionEvent e) {
		notificationEvent (IntergrationConstants.SESSION_AFTERWORK_ENDED_EVENT, "" , e);
	}

	@Override
	public void sessionEnded (WorkSessionEvent e) {
		notificationEvent (IntergrationConstants.SESSION_ENDED_EVENT, "" , e);
	}

	@Override
	public void sessionRemoteNumberChanged (WorkSessionEvent e) {

		// This XML carries only the type and the escaped remote address.
		StringBuilder sb = new StringBuilder ();
		sb.append("<?xml version=\"1.0\" encoding=\"ISO-8859-9\"?>").append("\n");
		sb.append("<event>").append("\n");

		sb.append("<type>").append(IntergrationConstants.SESSION_REMOTE_NUMBER_CHANGED_EVENT).append("</type>").append("\n");

		sb.append("<remote_address>").append(XmlUtil.escapeStringForXML (String.valueOf (e.getRemoteAddress()))).append("</remote_address>").append("\n");

		sb.append("</event>").append("\n");
		notificationEvent (IntergrationConstants.SESSION_REMOTE_NUMBER_CHANGED_EVENT, sb.toString () , e);
	}

	@Override
	public void recordingAborted (RecordingEvent e) {
		// Recording events send empty data, with the RecordingEvent as the event object.
		notificationEvent (IntergrationConstants.RECORDING_ABORTED_EVENT, "" , e);
	}

	@Override
	public void recordingSaved (RecordingEvent e) {
		notificationEvent (IntergrationConstants.RECORDING_SAVED_EVENT, "" , e);
	}

	@Override
	public void recordingStarted (RecordingEvent e) {
		notificationEvent (IntergrationConstants.RECORDING_STARTED_EVENT, "" , e);
	}

	@Override
	public void recordingMuted (RecordingEvent e) {
		/** no event from me  */
	}

	@Override
	public void recordingUnmuted (RecordingEvent e) {
		/** no event from me  */
	}

	@Override
	public void recordingDiscarded (RecordingEvent e) {
		/** no event from me  */
	}

	@Override
	public void recordingCompleted (RecordingEvent recordingEvent) {
		/**  todo implement this !  */
	}

	@Override
	public boolean handleEvent (message msg) {
		// Only type 1008, the type registered in the constructor, is acted on; true is returned
		// for every message, unknown types included.
		int type = msg.get_type ();
		switch (type) {
			case 1008 : {
				// Field 1004 is read as the title and 1005 as the text; each get comes before the
				// get_string that reads its value.
				msg.get(1004);
				String title = msg.get_string ();
				msg.get(1005);
				String text = msg.get_string ();
				String xml = getMessageXml (title, text, 0);
				// A dispatcher message has no source event, so the event object is null and the
				// code passed to the XML is 0.
				notificationEvent (IntergrationConstants.INFORMATION_EVENT, xml, null);
				break;
			}
			default: {

			}
		}
		return true;
	}

	/**
	 * For example, title "A&B", text "hi" and code 0 give an event element with type 90, a title
	 * holding the escaped form of "A&B", text "hi" and code 0.
	 */
	private String getMessageXml (String title , String text, int code) {
		StringBuilder sb = new StringBuilder ();
		sb.append("<?xml version=\"1.0\" encoding=\"ISO-8859-9\"?>").append("\n");
		sb.append("<event>").append("\n");

		sb.append("<type>").append(IntergrationConstants.INFORMATION_EVENT).append("</type>").append("\n");

		sb.append("<title>").append(XmlUtil.escapeStringForXML (title)).append("</title>").append("\n");
		sb.append("<text>").append(XmlUtil.escapeStringForXML (text)).append("</text>").append("\n");

		sb.append("<code>").append(code).append("</code>").append("\n");
		sb.append("</event>").append("\n");

		return sb.toString ();
	}

	/**
	 * Synchronized together with removal, so the lazy creation of the vector and the
	 * contains-then-add check act as one step; returns false when an equal integration is already
	 * present.
	 */
	public synchronized boolean addAsupIntergration(AsupInterface ai) {
		if (this.asupIntegrations == null)
			this.asupIntegrations = new Vector<AsupInterface> ();

		if (!asupIntegrations.contains(ai)) {
			asupIntegrations.add(ai);
			return true;
		} else {
			return false;
		}
	}

    /**
     * Returns false when no integration was ever added or when ai is not registered.
     */
    public synchronized boolean removeAsupIntergration(AsupInterface ai) {
	    if (this.asupIntegrations != null)
			return asupIntegrations.remove (ai);
        return false;
    }

	/**
	 * The loop iterates over a copy of the vector, so integrations added or removed during
	 * delivery do not disturb it, and each integration gets its own EventObj; nothing happens
	 * while no integration is registered.
	 */
	private void notificationEvent (int notificationType, String data, Object eventObject) {
		if (this.asupIntegrations != null) {
			for (AsupInterface ai : new Vector<AsupInterface> (asupIntegrations)) {
				addToIntegrationQueue (ai , new EventObj (notificationType, data, eventObject));
			}
		}
	}

	public void addIntegrationProcessor (IntegrationProcessor processor) {
		processors.put (processor.getIdentifier(), processor);
	}

	/**
	 * When iniFile turns separate threads off, the object is processed synchronously on the
	 * caller's thread, so the event source waits for each integration in turn.
	 */
	public void addToIntegrationQueue (AsupInterface ai, ProcessingObj obj) {
		if (!iniFile.getInstance().runIntegrationsInSeparateThreads())
			obj.process (ai);
		else {
			IntegrationProcessor processor;
			// Lookup and creation are locked together so that two threads cannot create two
			// processors for the same integration.
			synchronized (processors) {
				// The lookup key is "IP-" plus the identification string, while a new processor is
				// stored under its own getIdentifier(), so reuse depends on those two keys
				// matching.
				processor = processors.get("IP-"+ai.getIdentificationString());
				if (processor == null) {
					processor  = new IntegrationProcessor (ai);
					addIntegrationProcessor (processor );
				}
			}
			processor.addToProcessingQueue(obj);
		}
	}

}
