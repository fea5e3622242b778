/*
 * Starts the whole program with simulator and multicast settings, plays the upstream server on a
 * loopback socket that the simulator connects to, and sends the statistics from the test as
 * multicast datagrams. The test waits until StatHandler knows the task from the socket before it
 * sends the datagram about that task. Both windows are opened before any datagram is sent. menu,
 * cells and tables search the Swing component tree for menu items and table cells.
 */
package ject.stat;

import static ject.main.Program.onEdt;
import static ject.main.Program.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JTable;

import org.junit.Test;

import ject.ic.gui.MainFrame;
import ject.main.Program;
import ject.util.message;

/**
 * Statistics by multicast (MULTICAST_ON=1): the server's task list comes over the regular socket
 * (here through the simulator's relay from a server that the test plays), then the queue
 * statistics and the agents list come as multicast datagrams on a group that the settings name,
 * and the queue-information window and the agents list show them.
 */
public class MulticastStatisticsTest {

	static final String GROUP = "239.255.41.11";

	@Test
	public void multicastStatisticsReachQueueInformationAndAgentsList() throws Exception {
		// This port is only the multicast port; the server socket below takes its own ephemeral
		// loopback port, with a backlog of one.
		int port = Program.freePort();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Map<String, String> settings = new HashMap<String, String>();
		settings.put("LTS_SIM_DEMO", "0");
		settings.put("LTS_SIM_AUTO", "1");
		settings.put("AUTO_LOGON", "agent1");
		settings.put("MULTICAST_ON", "1");
		settings.put("MULTICAST_ADDRESS", GROUP);
		settings.put("MULTICAST_PORTNUMBER", String.valueOf(port));
		settings.put("LTS_SIM_CONNECT_TO_ULJO", "1");
		settings.put("LTS_SIM_ULJO_ADDRESS", "127.0.0.1");
		settings.put("LTS_SIM_ULJO_PORT", String.valueOf(server.getLocalPort()));
		Program.start(settings);
		// accept gives up with a SocketTimeoutException if the simulator has not connected within
		// 20 seconds.
		server.setSoTimeout(20000);
		Socket relay = server.accept();
		// The agent counts as logged on once the main menu exists and its Queue information item
		// is enabled; menu throws at once if that item is missing.
		waitFor("logged on", 20000, () -> ject.ic.gui.MainMenu.instance != null && menu("Queue information").isEnabled());
		final MainFrame mf = MainFrame.getInstance();

		// the server's task list (ADD_CLIENTS_MT) over the regular socket
		message tasks = new message(this, 74, -1);
		tasks.add(2, 501);
		tasks.add(36, "Kundtjanst");
		tasks.add(44, "P");
		tasks.add(70, "30");
		tasks.add(12700, "1");
		tasks.add(12701, "1");
		tasks.add(12702, "1");
		tasks.add(43, "80");
		// Field 35 is 0 in the task list and 7 in the later datagram, so a 7 in the window can
		// only come from multicast.
		tasks.add(35, 0);
		tasks.add(18111, "");
		OutputStream out = relay.getOutputStream();
		// Only the first get_length bytes of the built message are written to the relay socket.
		out.write(tasks.get_data(), 0, tasks.get_length());
		out.flush();
		waitFor("the task list", 10000, () -> StatHandler.getInstance().getClientFromId(501) != null);

		Program.clickMenu("Queue information");
		Program.clickMenu("Agents");

		// CLIENTS_STAT_MT, ADD_FRIENDS_MT and FRIENDS_STAT_MT by multicast, kept on this machine
		MulticastSocket sender = new MulticastSocket();
		sender.setTimeToLive(0);
		message stat = new message(this, 76, -1);
		stat.add(16103, 1);
		stat.add(2, 501);
		stat.add(43, "75");
		stat.add(35, 7);
		stat.add(12700, "3");
		stat.add(12701, "2");
		stat.add(12702, "1");
		message agents = new message(this, 71, -1);
		agents.add(16103, 2);
		agents.add(30, 1);
		agents.add(31, 9001);
		agents.add(32, "Berit");
		message status = new message(this, 73, -1);
		status.add(16103, 3);
		// The status names agent 9001, which the previous datagram added, and its field 33 value
		// 2345 is what the agents list must show.
		status.add(31, 9001);
		status.add(34, 2);
		status.add(33, "2345");
		status.add(15009, "Kundtjanst");
		// The datagrams go out in this order, 200 ms apart, to the group and port that the
		// settings name.
		for (message m : new message[] { stat, agents, status }) {
			sender.send(new DatagramPacket(m.get_data(), m.get_length(), InetAddress.getByName(GROUP), port));
			Thread.sleep(200);
		}
		sender.close();

		// cells returns whole cell values and List.contains compares whole elements, so a cell
		// must equal the expected text exactly, and the window must be showing.
		waitFor("the queue in the queue information", 10000,
				() -> mf.statframe.isShowing() && cells(mf.statframe).contains("Kundtjanst") && cells(mf.statframe).contains("7"));
		waitFor("the agent in the agents list", 10000,
				() -> mf.friendsframe.isShowing() && cells(mf.friendsframe).contains("Berit") && cells(mf.friendsframe).contains("2345"));
		relay.close();
		server.close();
	}

	/**
	 * Returns the first main-menu item whose text is exactly this; the AssertionError ends a wait
	 * that calls it at once.
	 */
	static JMenuItem menu(String text) {
		for (Component c : Program.menuItems(ject.ic.gui.MainMenu.instance))
			if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText()))
				return (JMenuItem) c;
		throw new AssertionError("No menu item " + text);
	}

	/** Every cell of the tables in the window, as text. */
	static List<String> cells(Container window) {
		// String.valueOf turns a null cell into the text null, and tables are visited in
		// component-tree order.
		List<String> found = new ArrayList<String>();
		for (JTable t : tables(window, new ArrayList<JTable>()))
			for (int r = 0; r < t.getRowCount(); r++)
				for (int c = 0; c < t.getColumnCount(); c++)
					found.add(String.valueOf(t.getValueAt(r, c)));
		return found;
	}

	/**
	 * A depth-first walk; a JTable is also a Container, so the walk goes on into it and finds any
	 * table nested inside.
	 */
	private static List<JTable> tables(Component c, List<JTable> found) {
		if (c instanceof JTable)
			found.add((JTable) c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				tables(child, found);
		return found;
	}
}
