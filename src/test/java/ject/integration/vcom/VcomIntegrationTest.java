package ject.integration.vcom;

import static org.junit.Assert.assertTrue;
import static ject.main.Program.waitFor;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import com.vcom.client.VcomConversation;
import com.vcom.client.VcomHub;
import com.vcom.client.VcomServer;

import ject.ic.gui.MainFrame;
import ject.ic.gui.MainMenu;
import ject.main.Program;

/**
 * A host system through VCOM (VCOM_CONFIG_FILE): it sends requests to the ASUPREQ partner and gets
 * the result back in the same conversation; events and responses come to it as ASUPEV, each
 * carrying the agent's asup_id. Needs the whole program, in this JVM to see its windows.
 */
public class VcomIntegrationTest {

	private VcomHub hub;

	@After
	public void stop() throws Exception {
		if (hub != null)
			hub.close();
	}

	@Test
	public void logoffAndLogonOverVcomAreAnsweredWithTheAsupId() throws Exception {
		hub = new VcomHub(0);
		File settings = File.createTempFile("vcom", ".properties");
		settings.deleteOnExit();
		Writer w = new FileWriter(settings);
		w.write("VCOM_ADDRESS=127.0.0.1\nVCOM_PORT=" + hub.getPort() + "\nVCOM_EVENT_TIMEOUT_CONNECT=5\n");
		w.close();
		Map<String, String> ini = new HashMap<String, String>();
		ini.put("AUTO_LOGON", "agent1");
		ini.put("CLEARAGENT_RMI_INTEGRATION", "0");
		ini.put("VCOM_CONFIG_FILE", settings.getPath());
		Program.start(ini);

		final VcomServer server = new VcomServer("127.0.0.1", hub.getPort());
		final BlockingQueue<String> received = new LinkedBlockingQueue<String>();
		Thread listener = new Thread() {
			public void run() {
				while (true) {
					VcomConversation events = server.newVcomConversation();
					events.setTimeOutReceive(10);
					if (events.csconr("ASUPEV") && events.csrecv())
						received.add(events.getData());
					events.csrlse();
					if (events.getReturnCode() == VcomConversation.RC_NO_HUB)
						return;
				}
			}
		};
		listener.setDaemon(true);
		listener.start();
		long end = System.currentTimeMillis() + 60000;
		while (!request(server, "<request><type>99</type></request>").contains("<state>3</state>")) {
			assertTrue(System.currentTimeMillis() < end); // logs on by itself (not ready)
			Thread.sleep(500);
		}
		String state = request(server, "<request><type>99</type></request>");
		assertTrue(state, state.contains("<event>\n<asup_id>1001</asup_id>"));
		String result = request(server, "<request><type>2</type></request>");
		assertTrue(result, result.contains("<result>\n<asup_id>1001</asup_id>") && result.contains("<code>1</code>"));
		assertResponse(received, "1001");

		// logged on again under another asup_id, the Log On dialog open: it closes, results and
		// responses carry the id
		waitFor("Log on in the menu", 5000, () -> MainMenu.instance.jMenuItemLogOn.isEnabled());
		Program.clickMenu("Log on");
		result = request(server, "<request><type>1</type><user>agent1</user><asup_id>4711</asup_id></request>");
		assertTrue(result, result.contains("<result>\n<asup_id>4711</asup_id>") && result.contains("<code>1</code>"));
		assertResponse(received, "4711");
		waitFor("the Log On dialog to close", 5000, () -> !MainFrame.getInstance().logonDialog.isShowing());
	}

	/** Waits for a response telling a request done (code 0), carrying the asup_id. */
	private void assertResponse(BlockingQueue<String> received, String asupId) throws InterruptedException {
		boolean responded = false;
		String data;
		while (!responded && (data = received.poll(30, TimeUnit.SECONDS)) != null)
			responded = data.startsWith("<response>\n<asup_id>" + asupId + "</asup_id>") && data.contains("<code>0</code>");
		assertTrue(responded);
	}

	/** Sends the request to the ASUPREQ partner and returns the result, empty if none came. */
	private String request(VcomServer server, String request) {
		VcomConversation conversation = server.newVcomConversation();
		conversation.setTimeOutConnect(5);
		conversation.setTimeOutReceive(30);
		String result = "";
		if (conversation.cscons("ASUPREQ") && conversation.cssend(request) && conversation.csrecv())
			result = conversation.getData();
		conversation.csrlse();
		return result;
	}
}
