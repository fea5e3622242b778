package ject.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

import ject.admin.Admin;
import ject.event.StateChangeEvent;
import ject.resource.language.ResourceManager;
import ject.integration.AsupInterface;
import ject.util.iniFile;

/**
 * The automation frame (AUTO=1): a sequence switched on in the frame runs its timed requests
 * through the automation integration when its trigger request becomes allowed, once per time it
 * becomes allowed.
 */
public class AutomationTest {

	private final BlockingQueue<String> requests = new LinkedBlockingQueue<String>();

	@Test
	public void autoAnswerSequenceRunsWhenAnswerBecomesAllowed() throws Exception {
		Admin.ectIni = iniFile.getNewInstance(new String[0]);
		ResourceManager.initialize("en", "US", "ject.resource.language.Resource");
		AutomationHandler handler = new AutomationHandler(new AsupInterface() {
			public String request(int requestType, String data) {
				requests.add(requestType + ":" + data.replace("\n", ""));
				return "<result>\n<status>\n<code>0</code>\n<text>processed ok</text>\n</status>\n</result>\n";
			}

			public void response(int requestType, int requestId, int result) {
			}

			public void event(int eventType, String data, Object eventObject) {
			}

			public String getIdentificationString() {
				return "test";
			}
		});
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				AutomationFrame frame = new AutomationFrame();
				frame.spinfieldAnswerCall.setValue(0);
				frame.spinfieldAnswerCall2.setValue(0);
				frame.spinfieldDisconnectCall.setValue(0);
				frame.spinfieldDisconnectCall2.setValue(0);
				frame.jCheckBoxTransferCall.setSelected(true);
				frame.jTextFieldTransferCall.setText("12");
				frame.jButtonCall.doClick();
			}
		});

		handler.stateChanged(allowing(StateChangeEvent.ANSWER_REQ | StateChangeEvent.LOG_OFF_REQ));
		assertEquals("7:<request><type>7</type></request>", requests.poll(5, TimeUnit.SECONDS));
		assertEquals("43:<request><type>43</type><task_id>12</task_id></request>", requests.poll(5, TimeUnit.SECONDS));
		// ready a second later
		assertEquals("3:<request><type>3</type></request>", requests.poll(5, TimeUnit.SECONDS));

		// answer still allowed: no second run
		handler.stateChanged(allowing(StateChangeEvent.ANSWER_REQ));
		assertNull(requests.poll(2, TimeUnit.SECONDS));
	}

	private StateChangeEvent allowing(long allowedRequests) {
		return new StateChangeEvent(this, 4, 51, 2, 2, 1, 1, 1, 1, "Incoming", "Idle", "Ready", "Ready",
				allowedRequests, true, false);
	}
}
