package ject.ic.socket;

import static ject.main.Program.onEdt;
import static ject.main.Program.waitFor;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

import org.junit.Test;

import ject.ic.gui.MainFrame;
import ject.main.Program;

/**
 * The external-application CRI feed (SOCKET_INTERFACE=1): an application connected to the
 * program's socket gets the CRIs that the server addresses to it, after the agent goes Ready, each
 * as one message of its own length with the sender and recipient removed.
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
		waitFor("the program took the application", 10000, () -> socketHandler._connection_ctr > 0);
		onEdt(() -> { MainFrame.getInstance().setReadyButton.doClick(); return null; });

		DataInputStream in = new DataInputStream(application.getInputStream());
		byte[] header = new byte[6];
		in.readFully(header);
		int length = Integer.parseInt(new String(header, "ISO-8859-1").replace("\0", ""));
		byte[] frame = new byte[length];
		System.arraycopy(header, 0, frame, 0, 6);
		in.readFully(frame, 6, length - 6);
		application.close();
		String cri = new String(frame, "ISO-8859-1");
		assertTrue(cri, cri.contains("BILMODELL"));
		// one message of its own length: its type first (recipient and sender removed), no padding after
		assertTrue(cri, cri.substring(6).startsWith("54\0" + "1\0V") && frame[length - 2] != 0);
	}

	private static String state() throws Exception {
		if (MainFrame.getInstance() == null)
			return "";
		Field f = MainFrame.class.getDeclaredField("notInCallStatusLabel");
		f.setAccessible(true);
		return ((JLabel) f.get(MainFrame.getInstance())).getText();
	}
}
