package ject.ic.socket;

import static ject.main.Program.onEdt;
import static ject.main.Program.waitFor;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

import org.junit.Test;

import ject.ic.gui.MainFrame;
import ject.main.Program;

/**
 * The external-application CRI feed (SOCKET_INTERFACE=1): an application connected to the
 * program's socket gets the CRIs that the server addresses to it, after the agent goes Ready.
 */
public class ExternalApplicationFeedTest {

	@Test
	public void criForTheExternalApplicationReachesItsSocket() throws Exception {
		int port = Program.freePort();
		Map<String, String> settings = new HashMap<String, String>();
		settings.put("LTS_SIM_DEMO", "0");
		settings.put("LTS_SIM_AUTO", "1");
		settings.put("AUTO_LOGON", "agent1");
		settings.put("SOCKET_INTERFACE", "1");
		settings.put("SOCKET_PORTNUMBER", String.valueOf(port));
		Program.start(settings);
		waitFor("logged on", 20000, () -> "Not ready".equals(state()));
		Socket application = new Socket("127.0.0.1", port);
		application.setSoTimeout(10000);
		Thread.sleep(500);
		onEdt(() -> { MainFrame.getInstance().setReadyButton.doClick(); return null; });

		InputStream in = application.getInputStream();
		ByteArrayOutputStream received = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		long end = System.currentTimeMillis() + 10000;
		try {
			while (System.currentTimeMillis() < end && !received.toString("ISO-8859-1").contains("BILMODELL")) {
				int n = in.read(buffer);
				if (n < 0)
					break;
				received.write(buffer, 0, n);
			}
		} catch (SocketTimeoutException e) {
		}
		application.close();
		assertTrue(received.toString("ISO-8859-1"), received.toString("ISO-8859-1").contains("BILMODELL"));
	}

	private static String state() throws Exception {
		if (MainFrame.getInstance() == null)
			return "";
		Field f = MainFrame.class.getDeclaredField("notInCallStatusLabel");
		f.setAccessible(true);
		return ((JLabel) f.get(MainFrame.getInstance())).getText();
	}
}
