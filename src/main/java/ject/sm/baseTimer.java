/*
 * Timer callback target: an action event from an eventTimer calls timedOut, and one from an
 * eventTimer2 calls timedOut2 with that timer; events from any other source are ignored. Both
 * defaults log and send a reset request, and subclasses override them.
 */
package ject.sm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import ject.main.messages.ResetRequest;
import ject.resource.language.ResourceManager;
import ject.util.Log;
import ject.util.messageConstants;

public class baseTimer implements messageConstants, ActionListener {

	/**
	 * Looked up once when the class loads and shared by all subclasses.
	 */
	protected static final ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

	public void actionPerformed(ActionEvent e) {
		// The two type checks are separate ifs, so a source that is an instance of both types runs
		// both handlers.
		if (e.getSource() instanceof eventTimer){
		        timedOut();
		}
		if (e.getSource() instanceof eventTimer2){
		        timedOut2((eventTimer2) e.getSource());
		}
	}

	public void timedOut(){
		Log.logStr(this, "timedOut", "Sending reset request");
		new ResetRequest(this).send();
	}

	public void timedOut2(eventTimer2 ev2){
		Log.logStr(this, "timedOut2", "Sending reset request");
		new ResetRequest(this).send();
	}
}
