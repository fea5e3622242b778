/*
 * Runs as a thread that reads length-prefixed messages from a socket connection, turns each into a
 * message and passes it on, and also writes outgoing messages and periodic heartbeats to the same
 * connection. The constructor connects, starts the heartbeat timer and registers with the
 * dispatcher; the reading loop in run starts only once the thread is started. The static
 * errorDisplayed flag is shared by the reader, the sender and shutdown: whichever path sets it
 * first shows the only error dialog and starts shutdown, and setting it also ends the read loop.
 * heatbeatPinger uses lastHeartbeat to measure the delay between a sent heartbeat and its reply.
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
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.Timer;

import ject.disp.EventHandler;
import ject.event.ShutdownEvent;
import ject.event.ShutdownListener;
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

public class messageHandler extends Thread implements EventHandler, messageConstants, ActionListener, SystemTimeListener, ShutdownListener
{
    /**
     * Time in milliseconds when the last heartbeat was sent; heatbeatPinger subtracts it from the
     * arrival time of a heartbeat reply.
     */
    public static long lastHeartbeat = 0;
    /**
     * Read once when the class loads; setHearthbeatInterval changes only the timer, not this
     * value.
     */
    public static long interval = iniFile.getInstance().HeartbeatInterval();

    public static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS" , new Locale("sv", "SE"));

    /** Error display flag */
    static boolean errorDisplayed = false;

    private static FileOutputStream m_tracefile;
    
    /**
     * Set by the constructor, so getInstance returns null until a handler is built and returns the
     * most recent one afterwards.
     */
    private static messageHandler instance;
    
    /**
     * Calls actionPerformed on this handler every HeartbeatInterval milliseconds once started.
     */
    public Timer heartbeatTimer = new Timer(iniFile.getInstance().HeartbeatInterval(), this);

    private int avail = 0;
    /**
     * Total message length parsed from the header, counting the 6 header bytes themselves.
     */
    private int len;
    /**
     * Holds the 6-digit size field that begins every message, the same layout message uses for
     * MSG_SIZE_FIELD_LEN.
     */
    private byte[] header = new byte[6];
    private byte[] data;
    private String m_string;
    /**
     * Counts retry rounds while a message body arrives in pieces.
     */
    private int numberOfTimes = 0;
    /**
     * Bytes of the body read so far, not counting the header.
     */
    private int messageLength = 0;

    private SocketStatCollector collector;
    private SocketConnection socketConnection;

    public messageHandler( SocketConnection socketConnection)
    {
        super();
        try
        {
            collector = new SocketStatCollector();
            // Assigned before connecting; if connecting fails, both catch blocks end the JVM, so
            // the code after them runs only with a connected socket.
            instance = this;
            ECTmain.getInstance().addShutdownListener(this);
            this.socketConnection = socketConnection;
            this.socketConnection.connect();

        }
        catch(UnknownHostException uhe)
        {
            Object[] options =
		    {
			    "OK"
		    };

		    AAJOptionPane.showOptionDialog(iniFile.getAlwaysOnTopFrame()
		            , LangMngr.instance().NoServerConnect(), LangMngr.instance().SystemError()
		            , JOptionPane.DEFAULT_OPTION
		            , JOptionPane.ERROR_MESSAGE, null, options, options[0]);
		    System.exit(0);

        }
        catch(IOException ioe)
        {
            Object[] options =
		    {
			    "OK"
		    };

		    AAJOptionPane.showOptionDialog(iniFile.getAlwaysOnTopFrame()
		            , LangMngr.instance().ErrorOnServerConnect(), LangMngr.instance().SystemError()
             , JOptionPane.DEFAULT_OPTION
		            , JOptionPane.ERROR_MESSAGE, null, options, options[0]);
		    System.exit(0);
        }

        heartbeatTimer.setRepeats(true);
        // HEARTBEAT_INTERVAL=0 disables heartbeats: the timer is not started.
        if (heartbeatTimer.getDelay() != 0)
            heartbeatTimer.start();


        // Registers this handler under 3003; handleEvent, required by EventHandler, writes every
        // message it is given to the socket.
        ECTmain.addHandlerToDispatcher(3003, this);

        // The time listener is added only if the stat handler already exists; otherwise
        // unexpectedTimeChange is never called for this handler.
        if (stat_messageHandler.instance != null)
        {
            stat_messageHandler.instance.addSystemTimeListener(this);
        }
    }

    public static messageHandler getInstance()
    {
        return instance;
    }

    /**
     * Method setHearthbeatInterval.
     * @param	interval	heartbeat interval in milliseconds
     */
    public void setHearthbeatInterval(int interval)
    {
        // Both delays are set so that a later start or restart and the repeated firings all use
        // the new interval.
        heartbeatTimer.setInitialDelay(interval);
        heartbeatTimer.setDelay(interval);
    }


    public void closeSocket()
    {
        System.out.println("Trying to close socket..");
        socketConnection.close();
    }


    /**
     * Method run.
     */
    public void run()
    {
        // Repeats until an error path or shuttingDown sets errorDisplayed; each pass reads exactly
        // one message.
        while (!errorDisplayed)
        {
            try
            {
                len = 0;
                this.yield();

                // A result of zero or less on the first header read is treated as a lost server
                // connection.
                int readHeaderBytes = socketConnection.read(header, 0, 6);

                if (readHeaderBytes <= 0)
                {
                    throw new IOException("Client read operation did not block. Server down.");
                }

                // The header can arrive in several pieces; the loop keeps reading into the
                // remaining slots until all 6 bytes are present.
                while(readHeaderBytes < 6)
                {
                    System.out.println("Header field truncated, waiting for more data...");
                    int bytesRead = socketConnection.read(header, readHeaderBytes , 6 - readHeaderBytes);
                    if (bytesRead < 0)
                    {
                        throw new IOException("Client read operation did not block. Server down.");
                    }
                    readHeaderBytes += bytesRead;
                }

                // Zero bytes are skipped and digits build a decimal number, so "000120" gives 120
                // and '1','2' followed by four zero bytes gives 12; any other byte is treated as a
                // framing error.
                for (int i = 0; i < 6; i++)
                {
                    if (header[i] == 0)
                    {
                    } else if (header[i] < '0' || header[i] > '9')
                    {
                        throw new InterruptedIOException("Length wrong!!");
                    } else
                        len = 10 * len + (header[i] - '0');
                }
                
                
                // The length includes the 6-byte header, so anything below 6 cannot be a valid
                // message.
                if (len < 6){
                    throw new InterruptedIOException("Length wrong!!");
                }

                // The header is copied to the front of data so that message can parse the size
                // field again; the extra byte leaves a zero after the body.
                data = new byte[len + 1];
                System.arraycopy(header, 0, data, 0, 6);
                numberOfTimes = 0;
                messageLength = 0;

                // For len 120, this asks for 114 body bytes, written to data[6] through data[119].
                messageLength += socketConnection.read(data, 6 + messageLength, (len - 6 - messageLength));
                
                if (messageLength <= 0){
                    throw new IOException("Client read operation did not block. Server down.");
                }
                
                // Reads the rest of the body until len - 6 bytes are present; after more than 10
                // rounds it stops sleeping and only writes a trace line before each further read.
                while (messageLength < (len - 6))
                {
                    if (numberOfTimes > 10)
                    {
                        AceMessageTracer.writeStringToSocketTrace("Couldn't read the message");
                    }
                    else
                    {
                        try
                        {
                            AceMessageTracer.writeStringToSocketTrace("Have to wait for message. Length " + messageLength);
                            this.yield();
                            this.sleep(100); // Wait and retry
                        }
                        catch (Exception e)
                        {
                            AceMessageTracer.writeStringToSocketTrace("------------------------");
                            AceMessageTracer.writeStringToSocketTrace("EXCEPTION READING");
                            AceMessageTracer.writeStringToSocketTrace(e.getMessage());
                        }
                    }
                    numberOfTimes++;

                    int bytesRead = socketConnection.read(data, 6 + messageLength, (len - 6 - messageLength));
                    if (bytesRead < 0){
                        throw new IOException("Client read operation did not block. Server down.");
                    }
                    messageLength += bytesRead;

                    if (messageLength <= 0){
                        throw new IOException("Client read operation did not block. Server down.");
                    }
                }

                // The message constructor reads recipient, type and sender from the header fields
                // that follow the size field.
                message msg = new message(this, data);

                int type = msg.get_type();

                // Counts data.length, which is len + 1 because of the extra zero byte.
                collector.addMessageStats(type, data.length);

                // Multicast message types are not written to the socket trace.
                if (!stat_messageHandler.isMulticastMessage(type))
                {
                    AceMessageTracer.writeIncomingMessageToSocketTrace(msg);
                }

                // Heartbeat test
                if (type == 80)
                {
                    // Heartbeat
                    heatbeatPinger();
                }
                else
                {
                    SocketHandler.INSTANCE.processMessage(msg);
                }

                // Processed before compression starts, so only bytes read after this message go
                // through decompression.
                if (type == 99950)
                {
                    System.out.println("Received COMPRESSION_ON_MT, turning on compression");
                    socketConnection.startCompressionOnInputStream();
                }
            } catch (InterruptedIOException iioe)
            {
                // After a bad header, bytes that are already waiting are drained so that the next
                // read starts a fresh message; if draining fails, the server-down error is sent
                // once and shutdown follows.
                try
                {
                    int pending = socketConnection.available();
                    socketConnection.read(new byte[pending], 0, pending);
                }
                catch(Exception e)
                {
                    if (!errorDisplayed)
                    {
                        errorDisplayed = true;
                        new DisplayError(this, LangMngr.instance().SystemError(), LangMngr.instance().ServerDown()).send();

                        ECTmain ECTmain1 = (ECTmain)ECTmain.getInstance();
                        ECTmain1.shutDown();
                    }
                    try
                    {
                        sleep(10);
                    }
                    catch (Exception ee)
                    {
                    }
                }
            }
            catch (IOException ioe)
            {
                // A lost connection waits one second and then shows the server-down dialog and
                // shuts down, unless another path has already set errorDisplayed.
                AceMessageTracer.writeStringToSocketTrace("------------------------");
                AceMessageTracer.writeStringToSocketTrace("EXCEPTION RECEIVING");
                AceMessageTracer.writeStringToSocketTrace(ioe.getMessage());
                if (!errorDisplayed)
                {
                    try
                    {
                        sleep(1000);
                    } catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                    errorDisplayed = true;
                    Object[] options =
                    {
                        "OK"
                    };

                    AAJOptionPane.showOptionDialog(iniFile.getAlwaysOnTopFrame()
                             , LangMngr.instance().ServerDown(), LangMngr.instance().SystemError()
                             , JOptionPane.DEFAULT_OPTION
                             , JOptionPane.ERROR_MESSAGE, null, options, options[0]);

                    ECTmain ECTmain1 = (ECTmain) ECTmain.getInstance();
                    ECTmain1.shutDown();
                }
                try{
                    if (!errorDisplayed) {
                        sleep(1000);
                        ECTmain ECTmain1 = (ECTmain)ECTmain.getInstance();
                        ECTmain1.shutDown();
                    }
                }catch (Exception e){
                    // ignore since we are quitting anyway...
                }
            }
        }
        // Reached once errorDisplayed is set.
        System.out.println("Socket out of loop..");
    }


    /**
     * Kickstart the heartbeattimer on the client side
     */
    public void kickstartHeartbeattimer()
    {
        System.out.println("---------------------------");
        System.out.println("KICKSTARTING HEARTBEATTIMER");
        // Restarts the timer so that the next automatic heartbeat comes a full delay after this
        // manual one.
        heartbeatTimer.restart();

        AceMessageTracer.writeStringToSocketTrace("---------------------------");
        AceMessageTracer.writeStringToSocketTrace("KICKSTARTING HEARTBEATTIMER");

        message mess = new Heartbeat(this);

        // Adds a text field 1004 so that this heartbeat can be told apart from the ones the timer
        // sends.
        mess.add(1004, "KICKSTARTING HEARTBEATTIMER");

        System.out.println("Sending heartbeat!");
        // Java evaluates arguments left to right, so get_data writes the header and sets the final
        // length before get_length reads it.
        send_message(mess.get_data(), mess.get_length(),mess.get_type());

        lastHeartbeat = System.currentTimeMillis();
    }


    /**
     * When we receive this heartbeat we'll ping the server.
     */
    public void heatbeatPinger()
    {
        long now = System.currentTimeMillis();
        // Shows the delay between the last sent heartbeat and this reply; if none has been sent,
        // lastHeartbeat is 0 and the value is the current time.
        MainMenu.instance.networkStatus.setNewTime(now - lastHeartbeat);
    }


    // This method fires (with intervals) a message that
    // tells the server that the client is still alive
    /**
     * Method actionPerformed.
     * @param	e	ActionEvent
     */
    public void actionPerformed(ActionEvent e)
    {


        // Only the heartbeat timer's events send a heartbeat; events from other sources are
        // ignored.
        if (e.getSource() == heartbeatTimer)
        {
            message mess = new Heartbeat(this);

            System.out.println("Sending heartbeat!");
            send_message(mess.get_data(), mess.get_length(),mess.get_type());

            lastHeartbeat = System.currentTimeMillis();
        }
    }


    /**
     * Method send_message.
     * @param	data	byte-array with data
     * @param	len	length of byte-array
     * @param	type	message type
     */
    public synchronized void send_message(byte[] data, int len, int type)
    {
        try
        {
            this.yield();
            socketConnection.writeMessage(data, 0, len);
            collector.addMessageStats(type, len);
            AceMessageTracer.writeOutgoingMessageToSocketTrace( data);
        }
        catch (IOException ioe)
        {
            AceMessageTracer.writeStringToSocketTrace("------------------------");
            AceMessageTracer.writeStringToSocketTrace("EXCEPTION SENDING");
            AceMessageTracer.writeStringToSocketTrace(ioe.getMessage());
            Object[] options =
		    {
			    "OK"
		    };
		    // Only the first failure shows a dialog and shuts down; later failures are only
		    // traced.
		    if (!errorDisplayed)
		    {
		        errorDisplayed = true;
		        AAJOptionPane.showOptionDialog(null
                    , LangMngr.instance().ServerDown(), LangMngr.instance().SystemError()
                    , JOptionPane.DEFAULT_OPTION
                    , JOptionPane.ERROR_MESSAGE, null, options, options[0]);
                ECTmain ECTmain1 = (ECTmain) ECTmain.getInstance();
                ECTmain1.shutDown();

		    }

        }

    }

    /**
     * Method handleEvent.
     * @param	m_e		message
     * @return 	boolean, true for OK
     */
    public synchronized boolean handleEvent(message m_e)
    {
        // get_data is called before get_length for the same reason as in kickstartHeartbeattimer.
        send_message(m_e.get_data(), m_e.get_length(), m_e.get_type());
        return true;
    }

    /**
     * Notification from the StatMessageHandler that the system date/time has change
     *
     */
    public void unexpectedTimeChange(SystemTimeEvent e)
    {
        System.out.println("*** unexpectedTimeChange , from " + e.getFromDate() + " to " + e.getToDate());
        // The timer is kickstarted only when heartbeats are enabled, matching the check in the
        // constructor.
        if (heartbeatTimer.getDelay() != 0)
            kickstartHeartbeattimer();
    }

    /**
     * errorDisplayed is set before the socket closes, so the read failure caused by closing shows
     * no dialog and ends the run loop.
     */
    public void shuttingDown(ShutdownEvent e)
    {
        // In case of shutting down, make sure we don't try to show any dialogs afterwards.
        errorDisplayed = true;
        // Close socket nicely
        System.out.println("Stopping heartbeat timer");
        heartbeatTimer.stop();
        closeSocket();
    }
}
