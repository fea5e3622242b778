/*
 * Drives recovery after the socket connection drops: a modal dialog stays open while a Swing timer
 * schedules new socket attempts. startConnector saves the user's state and client from
 * InfoHandler, shows the dialog and arms the timer, and each tick builds a ReconnectingSocket from
 * the host and port in iniFile. Results come back through socketStartupFailed, which re-arms the
 * one-shot timer with a delay that grows with the failure count, through StartupError, and through
 * socketIsUp, which stops the timer and sends an IdMessage. setState then restores the saved
 * state, and startupComplete hides the dialog. Login data and the failure count are static, so
 * they persist across connector instances.
 */
package ject.util;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.Border;

import ject.admin.Admin;
import ject.ic.gui.MainFrame;
import ject.info.InfoHandler;
import ject.main.ECTmain;
import ject.main.MessageWrapper;
import ject.main.messages.IdMessage;
import ject.main.messages.LogOnRequest;
import ject.main.messages.SetNotReadyRequest;
import ject.main.messages.SetReadyRequest;
import ject.main.messages.SetWorkNotReadyRequest;
import ject.resource.ResourceHolder;
import ject.resource.language.ResourceManager;

import se.nordelia.clearagent.util.Misc;
import se.nordelia.clearagent.util.socket.SocketConnection;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AALabel;

/**
 * <p>Title: SocketConnector</p>
 *
 * <p>Description: SocketConnector is the controller class for the socket up and down events.
 *                whenever a socket connection goes down, a new SocketConnector is started.
 *                This will roughly do two things :
 *                A, puts up the window saying we've lost the connection.
 *                B, starts an endless (timeout-controll) loop trying to create
 *                    a new TCP socket connection...
 *                Logic says the first thing after creating a new socket is to
 *                identify yourself with the server, this is handled in this class.
 *
 *         <br>On each new socket startup, the SocketConnector sends a few things
 *         <br>- An IdMessage identifying this new socket to the server
 *         <br>- If needed a client state message to put this new socket in previous state
 */

public class SocketConnector extends JDialog implements ActionListener, messageConstants
{


	/**************************************************************************
	* statics
	*/

	private static SocketConnector instance;

	/**
	 * Counts consecutive failed attempts; getRepeatTimeInMillis turns it into the retry delay, and
	 * only startupComplete sets it back to zero.
	 */
	private static int socketStartupFailures = 0;

	/**
	 * Empty means no user is set: getLogonMessage then returns null and setState sends no state
	 * request. Must never be null, because both of those call methods on it.
	 */
	private static String currentUserId          = "";

	/**
	 * May stay null, in which case getLogonMessage sends the user id as the password as well.
	 */
	private static String currentUserPassword;

	/**
	 * Copied from InfoHandler in startConnector; setState acts only on the values 8 and 3, and -1
	 * is the value before any copy.
	 */
	private static int currentState         = -1;

	/**
	 * Client id saved together with the state; at -1 neither setStateWnr nor setStateBusy sends
	 * anything, since both require a value above -1.
	 */
	private static int currentClient        = -1;

	/**************************************************************************
	* instance variables
	*/
	JPanel jPanelButton = new JPanel();

	AAButton jButtonCancel  = new AAButton();

	Border border1;

	JPanel jPanelText               = new JPanel();

	JLabel jLabelMessage            = new AALabel();

	BorderLayout borderLayout2      = new BorderLayout();

	Random initialDelayRandomizer   = new Random();

	ResourceBundle res;

	/**
	 * The dialog listens to its own timer, so each tick arrives in actionPerformed.
	 * startReconnectTimer makes it one-shot, so every further attempt depends on
	 * socketStartupFailed restarting it.
	 */
	private Timer startupTimer=new Timer(3000,this);

	private Admin admin;

	/**
	 * Starts true, turns false in startConnector and back to true in socketIsUp.
	 */
	private boolean socketIsUp = true;

	/**************************************************************************
	* methods
	*/

	public SocketConnector(Admin adminReference)
	{
		// The dialog is modal and owned by the main frame, so setVisible(true) in startConnector
		// blocks its caller until the dialog is hidden. The failure count in this title is
		// replaced when jbInit sets the resource title.
		super(MainFrame.getInstance(), ("Socket failures : " + socketStartupFailures), true);

		instance = this;

		this.admin = adminReference;
		res = ResourceManager.getInstance().getResourceBundle();

		try
		{
			// A failure while building the widgets is only printed; construction still completes.
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static SocketConnector getInstance()
	{
		return instance;
	}

	public void setUserLoginData(String name, String password)
	{
		// Kept static so a connector created after a later disconnect logs on with the same
		// credentials.
		currentUserId                         = name;
		currentUserPassword                   = password;
	}

	public void startConnector()
	{
		// Order matters: the state snapshot is taken before the dialog opens, and setVisible comes
		// last. The modal dialog blocks this call until startupComplete or the cancel button hides
		// it, while timer ticks keep arriving on the event thread.
		socketIsUp = false;

		AceMessageTracer.writeStringToSocketTrace("------------------------");
		AceMessageTracer.writeStringToSocketTrace("SOCKET CONNECTION LOST");

		System.out.println("*** startConnector()");

		currentState                          = InfoHandler.getInstace().getCurrentState();
		currentClient                         = InfoHandler.getInstace().getCurrentClient();

		System.out.println("*** SocketConnector User Id : " + currentUserId);
		System.out.println("*** SocketConnector State : " + currentState);
		System.out.println("*** SocketConnector Client : " + currentClient);

		if (currentUserPassword != null)
		{
			// Only the presence of a password is logged, never its value.
			System.out.println("*** SocketConnector Password : ****");
		}

                setSize(250, 200);
                setLocationForMessage();
                startReconnectTimer();
                setResizable(false);
                setVisible(true);
	}

	public boolean isSocketUp()
	{
		// Returns the flag as is: false from startConnector until socketIsUp.
		if(socketIsUp)
			return true;
		else
			return false;
	}

	public void StartupError(int errorCode)
	{
		System.out.println("*** StartupError(int errorCode) :" + errorCode);

		// Only error code 22 is acted on; other codes are just logged. For 22 the count is raised
		// to at least 30, so if socketStartupFailed follows, it becomes 31 and the next delay is
		// 30000 ms. Counts already above 30 are kept.
		if(errorCode==22)
		{
			if( socketStartupFailures < 30)
			{
				socketStartupFailures = 30;     // wait longer time then next failure
			}

			ReconnectingSocket.getInstance().shutdownSocket();   // stop reconnecting socket(s)

		}
		return;
	}


	/**
	 * returns the log on message, also checks if message is available (either there
	 * is a user id or not).
	 *
	 * @return null if no log on message
	 */
	public LogOnRequest getLogonMessage()
	{
		// Example: id "agent1" with a null password gives a request carrying "agent1" twice, while
		// an empty id gives null, so no logon request is built.
		if (currentUserId.equalsIgnoreCase(""))
		{
			return null;
                }

		else if (currentUserPassword == null)
		{
                        return new LogOnRequest(this, currentUserId, currentUserId);
                }
                else
		{
                        return new LogOnRequest(this, currentUserId, currentUserPassword);
                }
	}

	public void startupComplete()
	{
		System.out.println("*** startupComplete()");

		AceMessageTracer.writeStringToSocketTrace("------------------------");
		AceMessageTracer.writeStringToSocketTrace("SOCKET STARTUP COMPLETE");

		// Resetting the count makes the next outage start again at the 3000 ms delay. Hiding the
		// dialog releases the blocked startConnector call, and the title loses its failure count.
		socketStartupFailures  = 0;
		setVisible(false);
		setTitle(res.getString("ReconnectSocketTitle"));
	}

	public void  socketIsUp()
	{
		// Marks the socket as up, then stops the timer so that no pending tick starts another
		// socket, then identifies the new socket to the server.
		socketIsUp = true;

		System.out.println("*** socketIsUp()");

		startupTimer.stop();    // stop reconnecting socket(s)...
		sendIdMessage();
	}

	public void socketStartupFailed()
	{
		System.out.println("*** socketStartupFailed(), timer is running : " + startupTimer.isRunning());

		// The count is incremented before the delay is computed, so the 21st failure is the first
		// to wait 30000 ms and the 41st the first to wait 60000 ms. Both delays are set because
		// restart on a one-shot timer uses the initial delay.
		socketStartupFailures++;
		int delay=getRepeatTimeInMillis();

		startupTimer.setDelay(delay);
		startupTimer.setInitialDelay(delay);
		startupTimer.restart();

		System.out.println("*** number of failures : " + socketStartupFailures);
		setTitle(res.getString("ReconnectSocketTitle")+ " ["+socketStartupFailures+"]");

		AceMessageTracer.writeStringToSocketTrace("------------------------");
		AceMessageTracer.writeStringToSocketTrace("SOCKET STARTUP FAILED, NEW SOCKET CREATED IN "+ delay +" MILLISEC.");
	}

	public void startReconnectTimer()
	{
		// Before the timer is armed, a message built with 41, -1 and class 3004 is sent, and the
		// admin is moved through state 0 to state 31.
		MessageWrapper mess = new MessageWrapper(this, 41, -1);
                mess.set_class(3004);
                mess.send();

                admin.changeState(0);

                admin.changeState(31);
		startupTimer.setRepeats(false);
		int delay=getRepeatTimeInMillis();
		// The first attempt waits a random initial delay; later attempts use the repeat delay that
		// socketStartupFailed computes.
		int initalDelay=getRandomInitialDelay();

		startupTimer.setDelay(delay);
		startupTimer.setInitialDelay(initalDelay);

		startupTimer.start(); // keep trying to set up a new socket
		System.out.println("***  Starting reconnect timer !");

		AceMessageTracer.writeStringToSocketTrace("------------------------");
		AceMessageTracer.writeStringToSocketTrace("RANDOM INITIAL DELAY "+ initalDelay +" MILLISEC.");

		return;
	}

	private int getRandomInitialDelay()
	{
		// nextInt(7000) returns 0 to 6999, so the result falls between 3000 and 9999 ms; a draw of
		// 1234 gives 4234 ms.
		int returnDelay = initialDelayRandomizer.nextInt(7000); // random between 0 and 7 secs
		returnDelay += 3000; // plus at least 3 secs delay
		System.out.println("*** SocketConnector, next socket created in random delay " + returnDelay + " millisa...");
		return returnDelay;
	}

	private int getRepeatTimeInMillis()
	{
		// Delay by failure count: 0 to 20 gives 3000 ms, 21 to 40 gives 30000 ms, and above 40
		// gives 60000 ms.
		int returnDelay = 3000;

		if(socketStartupFailures>40)
			returnDelay = 60000;
		else if(socketStartupFailures>20)
			returnDelay = 30000;

		System.out.println("*** SocketConnector, next socket created in " + returnDelay + " millisa...");
		return returnDelay;
	}

	private void setLocationForMessage()
	{
		Misc.setLocationRelativeToFrame(this, MainFrame.getInstance());
	}

	public void actionPerformed(ActionEvent e)
	{
		// Only ticks from startupTimer create sockets; events from any other source are ignored.
		if( e.getSource() == startupTimer)
			createNewSocket();
	}

	private void createNewSocket()
	{
		System.out.println("*** createNewSocket()");

		AceMessageTracer.writeStringToSocketTrace("------------------------");
		AceMessageTracer.writeStringToSocketTrace("CREATING NEW SOCKET");

		// Host and port are read from iniFile on every attempt, and each tick starts one new
		// ReconnectingSocket.
		new ReconnectingSocket(new SocketConnection(
			    iniFile.getInstance().get_string("HOSTADDRESS"),
			    iniFile.getInstance().get_int("PORTNUMBER"))).start();
	}


	//********************************************************************************************************

	private void sendIdMessage()
	{
                System.out.println("*** sendIdMessage()");

                // State 0 is set on the admin before the IdMessage goes out, matching the first
                // state change in startReconnectTimer.
                admin.changeState(0);
                new IdMessage(this).send();
	}


	private boolean isUserIdSet()
	{
		// Uses equals where getLogonMessage uses equalsIgnoreCase; for the empty string both give
		// the same answer.
		if(!currentUserId.equals(""))
                {
			return true;
                }
		return false;
	}

	// set the client clientside to the previous state
	public void setState()
	{
		// Restores the state saved in startConnector: 8 leads to a work-not-ready request, and 3
		// leads to a not-ready request only when a client is known. Any other state, or no user
		// id, sends nothing. startupComplete runs in every case, so this call is what closes the
		// dialog after a reconnect.
		if(isUserIdSet())
                {
			if(currentState == 8)
			{
				setStateWnr(currentClient);
				System.out.println("*** trying to set work not ready ! "+ currentClient);
			}
			else if(currentState == 3 && currentClient!=-1)
			{
				setStateBusy(currentClient);
				System.out.println("*** trying to set not ready ! "+ currentClient);
			}
                }

		startupComplete();
	}

	private void setStateReady()
	{
		if(isUserIdSet())
			new SetReadyRequest(this).send();
	}

	private void setStateWnr(int clientId)
	{
		// The guard checks the saved currentClient, not the argument; when called from setState,
		// both hold the same value.
		if(currentClient > -1)
			new SetWorkNotReadyRequest(this, clientId).send();
	}

	private void setStateBusy(int clientId)
	{
		if(currentClient > -1)
			new SetNotReadyRequest(this, clientId).send();
	}

	//********************************************************************************************************

	private void jbInit() throws Exception
	{
		border1 = BorderFactory.createEmptyBorder(5,5,5,5);
		setTitle(res.getString("ReconnectSocketTitle"));

		jButtonCancel.setText(res.getString("ReconnectSocketAbortButton"));
		jButtonCancel.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jButtonCancel_actionPerformed(e);
				}
			});

		jLabelMessage.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelMessage.setIcon(ResourceHolder.reconnectIconNonAnim);

		jPanelText.setLayout(borderLayout2);
		this.getContentPane().add(jPanelButton, java.awt.BorderLayout.SOUTH);
		jPanelButton.add(jButtonCancel, null);
		this.getContentPane().add(jPanelText, java.awt.BorderLayout.CENTER);
		jPanelText.add(jLabelMessage, java.awt.BorderLayout.CENTER);
	}

	void jButtonCancel_actionPerformed(ActionEvent e)
	{
		// Cancel hides the dialog, which unblocks startConnector, and then shuts down the whole
		// application through ECTmain.
		setVisible(false);
		ECTmain ECTmain1 = ECTmain.getInstance();
		ECTmain1.shutDown();
        }
}
