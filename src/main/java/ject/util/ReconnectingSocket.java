/*
 * Runs as a Thread whose run loop reads length-prefixed messages from the server over a
 * SocketConnection and passes each to SocketHandler. send_message serializes outgoing writes
 * coming from the dispatcher (handler id 3003) and from a Swing heartbeat timer. The constructor
 * connects, then registers the handler and starts the timer; run() loops until shutdownSocket sets
 * restarting or a startup error is flagged. Each frame starts with a 6-byte ASCII decimal length
 * that counts the header too. When the loop ends without a startup error, SocketConnector is
 * either told startup failed or, after shutdown, asked to connect again.
 */
package ject.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.Timer;

import ject.disp.EventHandler;
import ject.event.SystemTimeEvent;
import ject.event.SystemTimeListener;
import ject.ic.gui.MainMenu;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.main.messages.DisplayError;
import ject.main.messages.Heartbeat;

import se.nordelia.clearagent.util.SocketStatCollector;
import se.nordelia.clearagent.util.socket.SocketConnection;
import se.nordelia.tools.ui.AntiAliasing.AAJOptionPane;

/**
 * This class is used to setup a connection to the connection handler using 
 * SocketConnection
 *
 */

public class ReconnectingSocket extends Thread implements EventHandler, SystemTimeListener, messageConstants, ActionListener {
	/**
	 * Millis when the last heartbeat was sent, or when run started; heatbeatPinger measures
	 * replies against it.
	 */
	public static long lastHeartbeat = 0;
	public static DateFormat dateTimeFormat =
		new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS",new Locale("sv","SE"));

	public static long interval = iniFile.getInstance().HeartbeatInterval();
	private static FileOutputStream m_tracefile;
	private static Date date = new Date();
	private static DateFormat df;
	boolean errorDisplayed = false;
	/**
	 * Static, so once set it ends the read loop of every instance and skips the reconnect step
	 * after the loop.
	 */
	private static boolean errorOnStartup = false;
	/**
	 * Most recently constructed socket, set first thing in the constructor.
	 */
	private static ReconnectingSocket instance;
	/**
	 * Statistics collector shared by all instances, created by the first one.
	 */
	private static SocketStatCollector collector;
	private int avail = 0;
	private int len;
	/**
	 * Reused buffer for the 6-byte length header of each frame.
	 */
	private byte[] header = new byte[6];
	private byte[] data;
	private String m_string;

	/**
	 * Counts partial body reads of the current frame; reset per frame.
	 */
	private int numberOfTimes = 0;
	private int messageLength = 0;

	/**
	 * Set only by shutdownSocket; it ends the read loop and makes the constructor skip
	 * registration.
	 */
	private boolean restarting = false;
	/**
	 * Delay comes from the ini heartbeat interval; a delay of 0 means the timer is never started.
	 */
	private Timer heartbeatTimer = new Timer(iniFile.getInstance().HeartbeatInterval(), this);
	private SocketConnection socketConnection;

	public ReconnectingSocket(SocketConnection socketConnection) {
		instance = this;

		if(collector == null)
			collector = new SocketStatCollector();

		// On a failed connect, a visible connector window leads to shutdownSocket, which sets
		// restarting so the registration below is skipped; otherwise an error dialog is shown and
		// the process exits.
		try {
			this.socketConnection = socketConnection;
			this.socketConnection.connect();
		} catch (UnknownHostException uhe) {
			if(SocketConnector.getInstance().isVisible())
				shutdownSocket();
			else {
				Object[] options = { "OK" };
				AAJOptionPane.showOptionDialog(null, LangMngr.instance().NoServerConnect(),
							    				LangMngr.instance().SystemError(), -1,
                                            JOptionPane.ERROR_MESSAGE, null,
												options, options[0]);
				System.exit(0);
			}            
		} catch (IOException ioe) {
			if(SocketConnector.getInstance().isVisible()) {
				shutdownSocket();
			} else {
				Object[] options = { "OK" };
				AAJOptionPane.showOptionDialog(null, LangMngr.instance().ErrorOnServerConnect(),
                                            LangMngr.instance().SystemError(), -1,
                                            JOptionPane.ERROR_MESSAGE, null,
                                            options, options[0]);
				System.exit(0);
			}
		}

		// Only register the handler and start the heartbeat timer when not restarting
		if(!restarting) {
			ECTmain.addHandlerToDispatcher(3003, this);
			if(stat_messageHandler.instance != null)
				stat_messageHandler.instance.addSystemTimeListener(this);
			heartbeatTimer.setRepeats(true);
			// HEARTBEAT_INTERVAL=0 disables heartbeats: the timer is not started.
			if(heartbeatTimer.getDelay() != 0)
				heartbeatTimer.start();
		}

		// socketIsUp is reported only after a successful connect and only while the connector
		// window is showing.
		if(SocketConnector.getInstance().isVisible() && !restarting)
			SocketConnector.getInstance().socketIsUp();
	}

	public static ReconnectingSocket getInstance() {
		return instance;
	}

	public static void setErrorRecievedOnStartup() {
		System.out.println("*** setErrorRecievedOnStartup() ");
		errorOnStartup = true;
	}

	public void shutdownSocket() {
		System.out.println("*** shutdownSocket()");
		restarting = true;
		heartbeatTimer.stop();
		ECTmain.removeHandlerFromDispatcher(3003, this);
		if(stat_messageHandler.instance != null)
			stat_messageHandler.instance.removeSystemTimeListener(this);
		socketConnection.close();    
	}

	public void run() {
		lastHeartbeat = System.currentTimeMillis();

		while(!restarting && !errorOnStartup) {
			try {
				len = 0;
				yield();

				// A header read returning 0 or -1 is treated as the server being gone; a partial
				// header is completed by further reads.
				int readHeaderBytes = socketConnection.read(header, 0, 6);

				if (readHeaderBytes > 0) {
					while (readHeaderBytes < 6) {
						System.out.println("Header field truncated, waiting for more data...");
						int moreHeaderBytes = socketConnection.read(header, readHeaderBytes, 6 - readHeaderBytes);
						if (moreHeaderBytes < 0)
							throw new IOException("Client read operation did not block. Server down.");
						readHeaderBytes += moreHeaderBytes;
					}
				} else {
					throw new IOException("Client read operation did not block. Server down.");
				}

				// the header holds the total message length as ASCII digits
				for (int i = 0; i < 6; i++) {
					// Zero bytes are skipped and any other non-digit rejects the frame. Example:
					// "000120" gives len 120.
					if (header[i]!=0) {
						if (header[i] < '0' || header[i] > '9')
							throw new InterruptedIOException("Length wrong!!");
						len = len * 10 + (header[i] - 48);
					}
				}
				// len includes the 6 header bytes. For len 120, data gets 121 bytes: the header is
				// copied to 0..5 and 114 body bytes are read from offset 6.
				if(len < 6)
					throw new InterruptedIOException("Length wrong!!");

				data = new byte[len+1];

				for (int i = 0; i < 6; i++) {
					data[i] = header[i];
				}

				numberOfTimes = 0;
				messageLength = 0;
				while(true) {
					// messageLength is the number of body bytes read so far, so each read asks for
					// exactly what is still missing.
					int moreBytes = socketConnection.read(data, 6+messageLength, len-6-messageLength);
					if (moreBytes < 0)
						throw new IOException("Client read operation did not block. Server down.");
					messageLength+= moreBytes;
					if (messageLength<=0) {
						throw new IOException("Client read operation did not block. Server down.");
					}
					// On a short read the first 11 passes (numberOfTimes 0 to 10) log and sleep
					// 100 ms; later passes keep reading without sleeping and only log.
					if (messageLength < len-6) {
						if (!(numberOfTimes<=10)) {
							AceMessageTracer.writeStringToSocketTrace("Couldn't read the message");
						} else {
							try {
								AceMessageTracer.writeStringToSocketTrace("Have to wait for message. Length "+messageLength);
								yield();
								sleep(100);
							} catch (Exception e) {
								AceMessageTracer.writeStringToSocketTrace("------------------------");
								AceMessageTracer.writeStringToSocketTrace("EXCEPTION READING");
								AceMessageTracer.writeStringToSocketTrace(e.getMessage());
							}
						}
					} else {
						break;
					}

					numberOfTimes++;
				}

				// data is one byte longer than len; that last byte is never filled by the reads.
				message msg = new message(this, data);
				int type = msg.get_type();
				// Incoming stats use data.length, which is len+1.
				collector.addMessageStats(type, data.length);

				if(!stat_messageHandler.isMulticastMessage(type))              
					AceMessageTracer.writeIncomingMessageToSocketTrace(msg);

				// Type 80 is a heartbeat reply; it is not dispatched and only updates the network
				// status timing.
				if(type == 80)
					heatbeatPinger();
				else
					SocketHandler.INSTANCE.processMessage(msg);

				// Compression is switched on only after this message was dispatched, so the
				// message itself was read uncompressed and only later reads are affected.
				if (type == 99950) {
					//Now we can turn on compression!
					System.out.println("Received COMPRESSION_ON_MT, turning on compression");
					socketConnection.startCompressionOnInputStream();
				}
			} catch (InterruptedIOException iioe) {
				// A bad length leaves the stream misaligned; the bytes now available are read and
				// discarded. If that fails, the error dialog is sent once per instance and the
				// loop pauses 10 ms before trying again.
				try {
					int buffered = socketConnection.available();
					socketConnection.read(new byte[buffered], 0, buffered);
				} catch (Exception e) {

					if (errorDisplayed == false) {
						errorDisplayed = true;
						System.out.println("*** Error in messageHandler 1");
						new DisplayError(this, LangMngr.instance().SystemError(), LangMngr.instance().ServerDown()).send();
					}
					try {
						sleep(10);
					} catch (Exception ee) {}          
				}          
			} catch (IOException ioe) {
				// Any other read failure is traced and ends the loop.
				AceMessageTracer.writeStringToSocketTrace("------------------------");
				AceMessageTracer.writeStringToSocketTrace("EXCEPTION RECEIVING");
				AceMessageTracer.writeStringToSocketTrace(ioe.getMessage());

				if (errorDisplayed == false) {
					errorDisplayed = true;
					System.out.println("*** Error in messageHandler 2");
				}
				// Sets restarting, which ends the loop.
				shutdownSocket();
			}
		}

		try {
			sleep(25);
		} catch (Exception ee) {}
		System.out.println("****  out of while loop!"+currentThread().getName());
		// After a startup error nothing more happens here; otherwise the connector either reports
		// the failed startup or reconnects after this socket is shut down.
		if(!errorOnStartup) {

			if(SocketConnector.getInstance().isVisible())
				SocketConnector.getInstance().socketStartupFailed();
			else {
				shutdownSocket();
				SocketConnector.getInstance().startConnector();
			}
		}
	}

	/**
	 * Shows the time from the last heartbeat sent to this reply; lastHeartbeat is static, so it is
	 * shared by all instances.
	 */
	public void heatbeatPinger() {
		long now = System.currentTimeMillis();
		MainMenu.instance.networkStatus.setNewTime(now-lastHeartbeat);
	}

	/**
	 * Synchronized method for sending a message to server from a thread.
	 * @param data Message data.
	 * @param len Length of message to send.
	 */
	public synchronized void send_message(byte[] data, int len, int type) {
		// Stats and trace are recorded only after a successful write. On IOException with the
		// connector window hidden, a dialog is shown and the application shuts down; with it
		// visible, the failure is only traced.
		try {
			yield();

			socketConnection.writeMessage(data, 0, len);

			collector.addMessageStats(type, len);
			AceMessageTracer.writeOutgoingMessageToSocketTrace(data);
		} catch (IOException ioe) {
			AceMessageTracer.writeStringToSocketTrace("------------------------");
			AceMessageTracer.writeStringToSocketTrace("EXCEPTION SENDING");
			AceMessageTracer.writeStringToSocketTrace(ioe.getMessage());

			if(!SocketConnector.getInstance().isVisible()) {
				Object[] options = { "OK" };
				AAJOptionPane.showOptionDialog(null, LangMngr.instance().ServerDown(),
                                            LangMngr.instance().SystemError(), -1,
                                            JOptionPane.ERROR_MESSAGE, null,
                                            options, options[0]);
				ECTmain m1 = ECTmain.getInstance();
				m1.shutDown();
			}
		} catch (Exception e) {
			System.out.println("**** Error in send_message in messageHandler !");
			e.printStackTrace();
		}        
	}           

	/**
	 * Handles incomming message to be sent to server.
	 * @param msg Message to be sent to server.
	 * @return Allways true.
	 */
	public synchronized boolean handleEvent(message msg) {
		// Uses the same monitor as send_message, so dispatcher sends cannot interleave with
		// heartbeats.
		send_message(msg.get_data(), msg.get_length(), msg.get_type());
		return true;
	}

	public void actionPerformed(ActionEvent e) {
		// javax.swing.Timer fires on the Swing event thread, so heartbeats are written from there.
		if(e.getSource() == heartbeatTimer) {
			message mess = new Heartbeat(this);
			System.out.println("Sending heartbeat!");
			send_message(mess.get_data(), mess.get_length(), mess.get_type());
			// Set after the send, so a type 80 reply measures the time from this send.
			lastHeartbeat = System.currentTimeMillis();
		}
	}

	/**
	 * A system clock change restarts the heartbeat timer and sends one heartbeat at once, unless
	 * HEARTBEAT_INTERVAL is 0.
	 */
	public void unexpectedTimeChange(SystemTimeEvent e) {
		System.out.println("*** unexpectedTimeChange , from "+e.getFromDate()+" to "+ e.getToDate());
		if(heartbeatTimer.getDelay() != 0)
			kickstartHeartbeattimer();
	}

	/**
	 * restart() makes the next tick wait a full delay. One heartbeat is sent at once, carrying the
	 * text in field 1004, and lastHeartbeat is reset.
	 */
	public void kickstartHeartbeattimer() {
		System.out.println("---------------------------");
		System.out.println("KICKSTARTING HEARTBEATTIMER"); 
		heartbeatTimer.restart();
		AceMessageTracer.writeStringToSocketTrace("---------------------------");
		AceMessageTracer.writeStringToSocketTrace("KICKSTARTING HEARTBEATTIMER"); 
		message mess = new Heartbeat(this);
		mess.add(1004, "KICKSTARTING HEARTBEATTIMER"); 
		System.out.println("Sending heartbeat!");
		send_message(mess.get_data(), mess.get_length(), mess.get_type());
		lastHeartbeat = System.currentTimeMillis();
	}
}
