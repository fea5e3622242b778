/*
 * Handles the telephony state entered while a monitor start is pending. It sends the start
 * request, and on the start event it records an Asterisk PBX type in the ini settings and moves to
 * Idle. Failures and errors first go through handleError. For a fixed set of startup error codes,
 * handleError either reports to a visible SocketConnector or flags ReconnectingSocket and shows a
 * modal error dialog, and any other code falls back to the telStates handler. After that, both
 * failureEvent and errorEvent shut the application down unless the SocketConnector window is
 * visible.
 */
package ject.sm;

import javax.swing.JOptionPane;

import ject.main.ECTmain;
import ject.util.ReconnectingSocket;
import ject.util.SocketConnector;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

import se.nordelia.tools.ui.AntiAliasing.AAJOptionPane;

public class tel_trystartmonitor extends telStates implements messageConstants
{
	public tel_trystartmonitor() { }

	public String stateName() { return res.getString("StateTryStartMonitor"); }

	public String stateDebug() { return "TryStartMonitor"; }

	public int getState() { return 13; }

	public void onentry( telEvents thisEvent ) { }

	public void onexit( telEvents thisEvent ) { }

	/* Message Events */

	public void monitorStartRequest(telEvents thisEvent)
	{
		// No state change happens here, so the reply arrives in this same state as
		// monitorStartEvent, failureEvent or errorEvent.
		System.out.println("Sending MonitorStartReq");
		thisEvent.sendMessage();
	}


	public void monitorStartEvent(telEvents thisEvent)
	{
		message msg = thisEvent.getMessage();
		// 99907: PBX type field
		if (msg.get(99907))
		{
			String pbxType = msg.get_string();
			System.out.println("Got monitor start event with PBX_TYPE_FT = '" + pbxType + "'");
			// The match ignores case, so "Asterisk" also counts; a missing field or any other
			// value leaves the ini setting untouched.
			if (pbxType.equalsIgnoreCase("asterisk"))
			{
				System.out.println("Setting the pbx type to asterisk");
				iniFile.getInstance().setPbxAsterisk();
			}
		}

		// Idle is set whether or not the PBX type field was present.
		thisEvent.setState(telEvents.Idle);
	}

	/* General Events */


	public void failureEvent(telEvents thisEvent)
	{
		// The shutdown check below runs whether or not handleError recognised the code, so a
		// handled error still ends the application once its dialog has returned.
		if( ! handleError(thisEvent) )
		{
			super.failureEvent(thisEvent);
		}

		/*if SocketConnector is visible, we shall not do anything!*/
		if ( !SocketConnector.getInstance().isVisible() ) {
			ECTmain ectMain = ECTmain.getInstance();
			ectMain.shutDown();
		}
	}

	public void errorEvent(telEvents thisEvent)
	{
		if( ! handleError(thisEvent) )
		{
			super.errorEvent(thisEvent);
		}

		/*if SocketConnector is visible, we shall not do anything!*/
		if ( !SocketConnector.getInstance().isVisible() ) {
			System.out.println("Shutdown in tel_trystartMonitor");
			ECTmain ectMain = ECTmain.getInstance();
			ectMain.shutDown();
		}
	}

	protected boolean handleError(telEvents thisEvent)
	{
		// For example, code 12 with SocketConnector hidden flags ReconnectingSocket and shows the
		// CouldNotFindPhone text with the local address. It then returns true, and the caller
		// skips the telStates handler and goes on to shut down.
		int error = thisEvent.getMessageErrorCode();

		// A visible SocketConnector reports the startup error itself; otherwise a modal dialog is shown
		switch( error ) {
			case 22: {
					if ( SocketConnector.getInstance().isVisible() ) {
						SocketConnector.getInstance().StartupError( 22 );
					}
					else {
						// The startup-error flag is set before the dialog is shown, so it is
						// already in place when the caller's shutdown runs after the dialog
						// returns.
						ReconnectingSocket.setErrorRecievedOnStartup();
						displayModalMessage
								(res.getString("SystemError"),
								res.getString("ServerConnectNotPossible")
								+ "\n" + res.getString("AddressRegistered") + " "
								+ res.getString("ApplicationExit"));
					}
					return true;
			}
			case 12: {
					if ( SocketConnector.getInstance().isVisible() ) {
						SocketConnector.getInstance().StartupError( 22 );
					}
					else {
						ReconnectingSocket.setErrorRecievedOnStartup();
						displayModalMessage
								(res.getString("SystemError"),
								res.getString("CouldNotFindPhone")
								+ "'" + iniFile.getInstance().getLocalAddress() + "'. "
								+ res.getString("VerifyThatPhoneIsStarted"));
					}
					return true;
			}
			case 11: {
					if ( SocketConnector.getInstance().isVisible() ) {
						SocketConnector.getInstance().StartupError( 22 );
					}
					else {
						ReconnectingSocket.setErrorRecievedOnStartup();
						displayModalMessage
								(res.getString("SystemError"),
								res.getString("TelephoneWithNumber")
								+ "'" + iniFile.getInstance().getLocalAddress() + "'"
								+ res.getString("IsBusyDisconnectCallAndTryAgain"));
					}
					return true;
			}
			case 23: {
					if ( SocketConnector.getInstance().isVisible() ) {
						SocketConnector.getInstance().StartupError( 22 );
					}
					else {
						ReconnectingSocket.setErrorRecievedOnStartup();
							displayModalMessage
								(res.getString("SystemError"),
								res.getString("ServerConnectNotPossible")
								+ "\n" + res.getString("AddressNotPossibleToMonitor")
								+ " ( " + iniFile.getInstance().getLocalAddress()  + " )."
								+ "\n" + res.getString("ApplicationExit"));
					}
					return true;
			}
			case 114: {
					if ( SocketConnector.getInstance().isVisible() ) {
						SocketConnector.getInstance().StartupError( 22 );
					}
					else {
						ReconnectingSocket.setErrorRecievedOnStartup();
						displayModalMessage
							(res.getString("SystemError"),
							res.getString("FailedToDialAgentPhone")+"'"+iniFile.getInstance().getLocalAddress()+"'."
							+"\n"+res.getString("ApplicationExit"));
					}
					return true;
			}

			case 62: {
					if ( SocketConnector.getInstance().isVisible() ) {
						SocketConnector.getInstance().StartupError( 22 );
					}
					else {
						ReconnectingSocket.setErrorRecievedOnStartup();
						displayModalMessage
								(res.getString("SystemError"),
								"'" + iniFile.getInstance().getLocalAddress() + "'"
								+ res.getString("DoesNotAnswerApplicationExit"));
					}
					return true;
			}

		}

		// Unlisted codes, such as 1, return false and are handled by the telStates failureEvent or
		// errorEvent.
		return false;
	}

	private void displayModalMessage(String title, String message)
	{
		// A single preselected OK button with the error icon; the dialog's parent frame comes from
		// iniFile.getAlwaysOnTopFrame().
		Object [] options = { "OK" };

		AAJOptionPane.showOptionDialog(
				iniFile.getAlwaysOnTopFrame(),
				message,
				title,
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.ERROR_MESSAGE,
				null,
				options,
				options[0]);
		return;
	}

	public int getStateType() { return 3; }
}
