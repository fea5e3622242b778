/*
 * Runs a receive loop on a multicast socket. Each datagram is wrapped in a message, the heartbeat
 * clock is checked, and the message is dispatched by type: three types go to registered
 * MulticastListeners and every other type is forwarded through MessageWrapper. The two-argument
 * constructor opens the socket and joins the group, and the thread must be started afterwards.
 * Listener lists are copy-on-write Vectors, so firing always iterates a stable snapshot.
 * shuttingDown(ShutdownEvent) sets a flag and closes the socket, which unblocks receive and ends
 * the loop.
 */
package ject.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Vector;

import javax.swing.JOptionPane;

import ject.disp.EventHandler;
import ject.event.MulticastEvent;
import ject.event.MulticastListener;
import ject.event.ShutdownEvent;
import ject.event.ShutdownListener;
import ject.event.SystemTimeEvent;
import ject.event.SystemTimeListener;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.main.MessageWrapper;

import se.nordelia.tools.ui.AntiAliasing.AAJOptionPane;

/**
 * Receives messages from the multicast socket. Messages intended for displays
 * are sent as events to registered multicastListeners; unknown messages are
 * passed on through a MessageWrapper.
 */
public class stat_messageHandler extends Thread implements EventHandler, messageConstants, ShutdownListener {

	/**
	 * Both constructors assign it, so it refers to the most recently built handler.
	 */
	public static stat_messageHandler instance; // singleton
	static boolean trace_on = false;
	/**
	 * Sets the size of the one buffer that run() allocates, so later changes only affect loops
	 * started afterwards; longer datagrams are cut to this length by DatagramPacket.
	 */
	private static int MAX_MSG_LEN = 16000; // bytes

	private static FileOutputStream m_tracefile;

	/**
	 * When true, checkHeartbeatTimer reads its timestamp and interval from ReconnectingSocket
	 * instead of messageHandler.
	 */
	boolean reconnecting = false;
	
	/**
	 * Controls sequence-number tracking in processMessage; the no-argument constructor clears it.
	 */
	boolean multicastOn = true;
	
 	private MulticastSocket m_MCSocket;
 	private String m_string;
 
	/**
	 * add/remove replace this reference with a modified clone, so a fire loop holding the old
	 * Vector is unaffected by concurrent registration.
	 */
	private transient Vector multicastListeners;
	private transient Vector systemTimeListeners;
	/**
	 * Set by shuttingDown() so run() can tell an IOException caused by closing the socket from a
	 * real receive failure.
	 */
	private boolean shuttingDown = false;
        

	/**
	 * Builds a handler with no socket, no shutdown registration and multicastOn false.
	 */
	public stat_messageHandler() {
		instance = this;

		multicastOn = false;

		new MulticastHandler();

		trace_on = iniFile.getInstance().multicastTraceOn();
		reconnecting = iniFile.getInstance().isReconnectSocketOn();
	}

	/**
	 * Registers for shutdown before opening the socket, then listens on nPort and joins the group
	 * sInetAddr.
	 */
	public stat_messageHandler(String sInetAddr, int nPort) {
		instance = this;
		new MulticastHandler();

		trace_on = iniFile.getInstance().multicastTraceOn();
		reconnecting = iniFile.getInstance().isReconnectSocketOn();
		ECTmain.getInstance().addShutdownListener(this);

		try {
			// On failure, each catch shows a modal error dialog and then exits the JVM with status
			// 0. UnknownHostException and SocketException are subclasses of IOException, so they
			// must stay ahead of the IOException catch or the code will not compile.
			m_MCSocket = new MulticastSocket(nPort);
			m_MCSocket.joinGroup(InetAddress.getByName(sInetAddr));
		} catch (UnknownHostException uhe) {
            Object[] options = {"OK"};
            AAJOptionPane.showOptionDialog(iniFile.getAlwaysOnTopFrame(),
                    LangMngr.instance().ErrorOnMulticastServerConnect(),
                    LangMngr.instance().SystemError(),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE,
                    null,
                    options,
                    options[0]);

			System.out.println("Error retreiving multicast address");
			System.exit(0);
		} catch (SocketException e) {
            Object[] options = {"OK"};
            AAJOptionPane.showOptionDialog(iniFile.getAlwaysOnTopFrame(),
                    LangMngr.instance().ErrorOnMulticastServerConnect(),
                    LangMngr.instance().SystemError(),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE,
                    null,
                    options,
                    options[0]);

            System.out.println("Couldn't open multicast socket connection");
			System.exit(0);
		} catch (IOException ioe) {
            Object[] options = {"OK"};
            AAJOptionPane.showOptionDialog(iniFile.getAlwaysOnTopFrame(),
                    LangMngr.instance().ErrorOnMulticastServerConnect(),
                    LangMngr.instance().SystemError(),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE,
                    null,
                    options,
                    options[0]);

            System.out.println("Couldn't open multicast socket connection");
			System.exit(0);
		}
	}

	/**
	 * Static, so the value applies to every handler whose run() starts afterwards.
	 */
	public static void set_max_len(int max_len) {
		MAX_MSG_LEN = max_len;
	}

	/**	
	 * Checks whether a message type is sent by multicast.
	 * @param type message type
	 * @return boolean value, true if a match type has been found.
	 */
	public static boolean isMulticastMessage(int type) {
		// Returns true only for the eight listed codes; for example, 22310 gives true and 74 gives
		// false.
		if (type != 76 && type != 73
				&& type != 71 && type != 22301
				&& type != 22300 && type != 22302
				&& type != 22303 && type != 22310)
			return false;

		return true;
	}
	
	/**
	 * Covers only the three types that processMessage hands to MulticastListeners.
	 */
	public static boolean isOldMulticastMessage(int type) {
		if (type != 76 
				&& type != 73
				&& type != 71)
			return false;

		return true;
	}

	public void run() {

        // One buffer is shared by every message. This works because processMessage runs
        // synchronously before the next receive overwrites the buffer.
        byte[] aData = new byte[MAX_MSG_LEN];

        while (!shuttingDown) {
			try {
    			// A fresh packet each pass restores the full buffer length, which receive shrinks
    			// to the size of the datagram it got.
    			DatagramPacket dp = new DatagramPacket(aData, aData.length);
    			m_MCSocket.receive(dp);
    			
    			message msg = new message(this, aData);
    			
    			// Runs on every packet, before dispatch, so time jumps are detected only while
    			// traffic arrives.
    			checkHeartbeatTimer();
    			
    			processMessage(msg);
			} catch (IOException ioe) {
                // After shutdown the close-induced exception is ignored and the while condition
                // ends the loop. Other errors are printed, and the loop continues unless the
                // socket has been closed.
                if (!shuttingDown) {
                    ioe.printStackTrace();
                    if (m_MCSocket.isClosed()) {
                        break;
                    }
                }
			}
        	// Lets other threads run between packets.
        	yield();
		}
    	System.out.println("Multicast socket out of loop.");
    }
    	
    /**
     * Tracing and statistics errors are caught and printed so they never block dispatch.
     */
    public void processMessage(message msg) {

    	// Log the multicast message
		try {
			// increase the stats for arrived multicast messages
			UserSession.recievedMulticastMessage();
			
			AceMessageTracer
					.writeIncomingMessageToMulticastSocketTrace(msg);

			AceMessageTracer.writeStringToMulticastTrace("Packegesize:"
					+ msg.get_length());
		} catch (Exception e) {
			e.printStackTrace();
		}

		int type = msg.get_type();
		
		// The sequence number is read only when multicastOn is set, and it is passed on together
		// with the type.
		if (multicastOn) {
			// read the multicast sequence number
			msg.get(16103);
			int seq = msg.get_int();
			if (MulticastHandler.getInstance() != null)
				MulticastHandler.getInstance().addSequenceNumber( seq, type );
		}

                // Listener callbacks run on this receive thread, so a slow listener delays the
                // next receive.
                switch (type) {
                    case 76: // messages to displays
                        fireUpdateTasks(new MulticastEvent(this, msg));
                        MulticastHandler.getInstance().addMessageStats( msg );
                        break;
                    case 71: // messages to displays
                        fireAddFriends(new MulticastEvent(this, msg));
                        MulticastHandler.getInstance().addMessageStats( msg );
                        break;
                    case 73: // messages to displays
                        fireUpdateFriends(new MulticastEvent(this, msg));
                        MulticastHandler.getInstance().addMessageStats( msg );
                        break;
                    default:
                        System.out.println("*** Unknown Multicast mesage recieved !!! " + TraceUtility.getMessageNameForConstant(String.valueOf(type)));
        				new MessageWrapper(msg).send();
                        break;
                }
        }


	/** @param msg is a message to be presumed.
	 *  @return always true.
	 */
	public boolean handleEvent(message msg) {
		return true;
	}

	/**
	 * Removes the specified listener from receiving MulticastEvents.
	 * 
	 * @param l
	 *            the listener which should be removed
	 */
	public synchronized void removeMulticastListener(MulticastListener l) {
		Vector v;
		// Clones only when the listener is present, so removing an unknown listener leaves the
		// list as it was.
		if (multicastListeners != null && multicastListeners.contains(l)) {
			v = (Vector) multicastListeners.clone();
			v.removeElement(l);
			multicastListeners = v;
		}
	}

	/**
	 * Adds the specified listener to receive MulticastEvents.
	 * 
	 * @param l
	 *            the listener which should receive MulticastEvents
	 */
	public synchronized void addMulticastListener(MulticastListener l) {
		Vector v;
		// Creates the list on first use. contains() uses equals, so adding the same listener again
		// has no effect.
		if (multicastListeners == null) {
			v = new Vector(2);
		} else {
			v = (Vector) multicastListeners.clone();
		}
		if (!v.contains(l)) {
			v.addElement(l);
			multicastListeners = v;
		}
	}

	/**
	 * Fires a task update to registered listeners.
	 */
	protected void fireUpdateTasks(MulticastEvent e) {
		if (multicastListeners != null) {
			// Takes a local copy of the reference, so a concurrent add or remove swaps in a new
			// Vector without changing this one.
			Vector listeners = multicastListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((MulticastListener) listeners.elementAt(i)).updateTasks(e); 
			}
		}
	}

	/**
	 * Fires a friends update to registered listeners.
	 */
	protected synchronized void fireUpdateFriends(MulticastEvent e) {
		if (multicastListeners != null) {
			Vector listeners = multicastListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((MulticastListener) listeners.elementAt(i)).updateFriends(e);
			}
		}
	}
	
	/**
	 * Fires an add friends event to registered listeners.
	 */
	protected synchronized void fireAddFriends(MulticastEvent e) {
		if (multicastListeners != null) {
			Vector listeners = multicastListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((MulticastListener) listeners.elementAt(i)).addFriends(e);
			}
		}
	}

	/**
	 * Compares the current time with the last heartbeat. With interval 10000 and a heartbeat 25000
	 * ms old, 25000 > 20000, so listeners are notified. A negative difference means the clock went
	 * backwards. A heartbeat of 0 means none has arrived yet, and nothing fires.
	 */
	protected void checkHeartbeatTimer() {
		long heartbeat = 0;
		long interval = 10000; // 10 sec
		
		if (!reconnecting) {
			heartbeat = messageHandler.lastHeartbeat;
			interval = messageHandler.interval;
		}
		else {
			heartbeat = ReconnectingSocket.lastHeartbeat;
			interval = ReconnectingSocket.interval;
		}
		
		if ( heartbeat != 0 ) {
			
			long timeSinceLastHearthbeat = System.currentTimeMillis() - heartbeat;
			if (timeSinceLastHearthbeat > (interval * 2)) {
				System.out.println("*** ooopss, kickstarting timer !!!");
				fireUnexpectedTimeChange(new SystemTimeEvent(this, messageHandler.lastHeartbeat, System.currentTimeMillis()));
	                // The zipped trace is written only when the ini setting for automatic system
	                // time reports is on.
	                if (iniFile.getInstance().createAutoSystemTimeReports()) {
	            		BufferTracer.writeZippedTraceFileFile("KICKSTARTING_TIMER", "KICKSTARTING_TIMER");
	            	} 

			} 
			else if (timeSinceLastHearthbeat < 0) {  // the system time has gone backwards
				System.out.println("*** ooopss, time goes backwards !!! lastheardbeat : " + messageHandler.dateTimeFormat.format(new Date(messageHandler.lastHeartbeat)) + " time now : " + messageHandler.dateTimeFormat.format(new Date(System.currentTimeMillis())));
				fireUnexpectedTimeChange(new SystemTimeEvent(this, messageHandler.lastHeartbeat,System.currentTimeMillis()));
	                if (iniFile.getInstance().createAutoSystemTimeReports()) {
	            		BufferTracer.writeZippedTraceFileFile("KICKSTARTING_TIMER_TIME_GOES_BACKWARD", "KICKSTARTING_TIMER_TIME_GOES_BACKWARD");
	            	} 

			}
		}
	}
	/**
	 * Removes the specified listener from receiving SystemTimeEvents.
	 * 
	 * @param l
	 *            the listener which should be removed
	 */
	public synchronized void removeSystemTimeListener(SystemTimeListener l) {
		Vector v;
		// Same copy-on-write removal as for multicast listeners.
		if (systemTimeListeners != null && systemTimeListeners.contains(l)) {
			v = (Vector) systemTimeListeners.clone();
			v.removeElement(l);
			systemTimeListeners = v;
		}
	}

	/**
	 * Adds the specified listener to receive SystemTimeEvents.
	 * 
	 * @param l
	 *            the listener which should receive SystemTimeEvents
	 */
	public synchronized void addSystemTimeListener(SystemTimeListener l) {
		Vector v;
		// Same lazy, duplicate-free copy-on-write addition as for multicast listeners.
		if (systemTimeListeners == null) {
			v = new Vector(2);
		} else {
			v = (Vector) systemTimeListeners.clone();
		}
		if (!v.contains(l)) {
			v.addElement(l);
			systemTimeListeners = v;
		}
	}

	/**
	 * Called from checkHeartbeatTimer on the receive thread, so listeners run on that thread.
	 */
	protected void fireUnexpectedTimeChange(SystemTimeEvent e) {
		if (systemTimeListeners != null) {
			Vector listeners = systemTimeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++) {
				((SystemTimeListener) listeners.elementAt(i)).unexpectedTimeChange(e); 
			}
		}
	}


	public void shuttingDown(ShutdownEvent e) {
		// The flag is set before close(), so the exception that close() causes in the blocked
		// receive is not treated as an error.
		shuttingDown  = true;
		System.out.println("Stopping multicast socket.");
        m_MCSocket.close();		
		System.out.println("Multicast socket down.");
	}
}
