/*
 * Hub between user interfaces and the message dispatcher: it registers for dispatcher events 3005
 * and 3006, passes type-850 update messages carrying field 802 to the UIs in its list, and sends
 * UI requests by calling send on MessageWrapper instances.
 */
package ject.ic;

import java.util.Enumeration;
import java.util.Vector;

import ject.disp.EventHandler;
import ject.main.ECTmain;
import ject.main.MessageWrapper;
import ject.util.Log;
import ject.util.message;
import ject.util.messageConstants;

public class interfaceCoordinator  implements EventHandler, messageConstants
{
	private Vector registeredUIs = new Vector();

	public interfaceCoordinator()
	{
		ECTmain.addHandlerToDispatcher (3005, this);
		ECTmain.addHandlerToDispatcher (3006, this);
	}

	public boolean handleEvent (message msg)
	{
		int nType = msg.get_type();
		if (nType == 850)
		{
			if (msg.get (802))
				updateUIs (msg);
			else
				Log.logError (this, "handleEvent", "Could not find field UPDATE_FT in message UPDATE_MT");
		}
		else
			Log.logError (this, "handleEvent", "Unknown message type received: " + nType);
		// Reports the event as handled even after logging an error.
		return true;
	}

	// called by user interfaces
	public boolean sendRequest (message msg)
	{
		Log.logMsg (this, "sendRequest", "", msg);

		disableUIs();

		// Only MessageWrapper instances are sent; any other message is logged and dropped, yet
		// true is still returned.
		if (msg instanceof MessageWrapper)
			((MessageWrapper)msg).send();
		else
			Log.logError (this, "sendRequest", "Sending via dispatcher. USE WRAPPER!!");
		return true;
	}

	public void registerUI (userInterface ui)
	{
	}

	private void disableUIs()
	{
		// Not yet used....
	}

	private void updateUIs (message msg)
	{
		for (Enumeration e = registeredUIs.elements(); e.hasMoreElements();)
			((userInterface) e.nextElement()).update (msg);
	}
} // ~interfaceCoordinator
