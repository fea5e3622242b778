/*
 * Drives the program through the simulator's own frame and through simulator child processes. One
 * program is started for the class with the manual frame; the tests run in name order and share
 * it, so each begins in whatever state the previous one left, from a_'s log on to g_'s reconnect.
 * Frame buttons are pressed with press, the frame's CRI field sets the text the next button sends,
 * and frameLog shows which requests the program sent to the frame. h_ and i_ start separate
 * processes and leave the shared program alone.
 */
package ject.main;

import static ject.main.Program.onEdt;
import static ject.main.Program.showing;
import static ject.main.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.Socket;
import java.rmi.Naming;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import ject.cri.CriFrame;
import ject.friends.RespondToMeetingDialog;
import ject.ic.gui.CherryPick;
import ject.ic.gui.MainFrame;
import ject.ic.gui.MainMenu;
import ject.integration.RunningProgram;
import ject.rro.RROChangeTaskGroupDialog;
import ject.sim.DemoRMITask;
import ject.sim.DemoRemote;
import ject.sim.LTSsimFrame;
import ject.sm.telEvents;
import ject.sm.telStateMachine;
import ject.util.ReconnectingSocket;
import ject.util.SocketConnector;
import se.nordelia.clearagent.util.socket.SocketConnection;

/**
 * The simulator's own windows. The manual frame (LTS_SIM_DEMO=0,
 * LTS_SIM_AUTO=0) drives the program started here, also with the server's own messages; the
 * automatic simulator (LTS_SIM_AUTO=1) and the demo mode with its settings file and RMI server
 * (LTS_SIM_DEMO=2) run in child JVMs, the demo reached over RMI as an outside demo controller does.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SimulatorJobsTest {

	/**
	 * Each extra setting serves a later test: RECONNECT_SOCKET lets g_ see the program reconnect,
	 * LOCK_TO_ME gives e_ its cherry pick dialog, and the URL's %AGENT_ID% placeholder is filled
	 * in f_.
	 */
	@BeforeClass
	public static void startWithTheManualFrame() throws Exception {
		Map<String, String> settings = new LinkedHashMap<String, String>();
		settings.put("LTS_SIM_DEMO", "0");
		settings.put("LTS_SIM_AUTO", "0");
		settings.put("RECONNECT_SOCKET", "1");
		settings.put("LOCK_TO_ME", "1");
		settings.put("WEB_CHERRY_PICK_URL", "http://127.0.0.1/pick?id=%AGENT_ID%");
		Program.start(settings);
		// agent1's stored sound settings, read at logon: the RRO alert's sound on, repeating every second.
		File privates = new File(Program.folder, "privates\\agent1");
		// Written before a_ logs agent1 on, which is when the file is read.
		privates.mkdirs();
		FileWriter w = new FileWriter(new File(privates, "privateSettings"));
		w.write("RROSound=1;" + CallJobsTest.silentWav("rro.wav").getPath() + ";1;1;1\n");
		w.close();
		// Both the frame and the main window must exist before the first test presses anything.
		waitFor("the simulator's frame", 10000, () -> Program.window(LTSsimFrame.class) != null && MainFrame.getInstance() != null);
	}

	@Test
	public void a_manualFrameDrivesTheClient() throws Exception {
		// Starting monitoring alone shows the agent as not logged on; log on needs the program's
		// request and then the frame's reply.
		press("monitor start");
		waitFor("not logged on", 10000, () -> state("notInCallStatusLabel").equals("Not logged on"));
		StartSessionJobsTest.logOn("agent1");
		waitFor("the log on request in the frame", 10000, () -> showing(JTextArea.class).stream()
				.anyMatch(a -> SwingUtilities.getWindowAncestor(a) instanceof LTSsimFrame && a.getText().contains("LOG_ON_REQ")));
		press("log on");
		press("busy");
		waitFor("not ready", 10000, () -> state("notInCallStatusLabel").equals("Not ready"));
		// Asserts that no privates entry named null was written while logging on.
		assertFalse(new File(Program.folder, "privates\\null").exists());
		// Ready needs both halves: the program's request from its own button, then the frame's
		// ready reply.
		onEdt(() -> { MainFrame.getInstance().setReadyButton.doClick(); return null; });
		press("ready");
		waitFor("ready", 10000, () -> state("notInCallStatusLabel").equals("Ready"));
		press("incoming");
		press("connect");
		waitFor("connected", 10000, () -> state("inCallStatusLabel").equals("Connected"));
		press("hold");
		waitFor("held", 10000, () -> state("inCallStatusLabel").equals("Hold"));
		press("unhold");
		waitFor("connected again", 10000, () -> state("inCallStatusLabel").equals("Connected"));
		// The typed text becomes the CRI's value; the multi CRI button adds the frame's own rows,
		// of which the table must show "SONY" and "085550145".
		type("typed cri");
		press("CRI");
		press("multi CRI");
		Program.clickMenu("Call related information");
		waitFor("the CRI and the multi CRI's rows for the agent", 10000, () -> CriFrame.getInstance().isShowing()
				&& CallJobsTest.cells(CriFrame.getInstance()).containsAll(Arrays.asList("typed cri", "SONY", "085550145")));
		assertFalse(onEdt(() -> CallJobsTest.cells(CriFrame.getInstance()).contains("INGEN BIL")));
		press("disconnect A");
		waitFor("disconnected", 10000, () -> !state("inCallStatusLabel").equals("Connected"));
		// a dialled number: the frame answers the connect request, then the call goes through
		CallJobsTest.dial(MainFrame.getInstance().dialButton, "5551234");
		// The frame log ends with the last request received, so endsWith shows the connect request
		// is the newest one.
		waitFor("the connect request", 10000, () -> frameLog().endsWith("CONNECT_REQ"));
		press("connect res");
		press("proceding");
		press("alerting");
		press("connect");
		waitFor("the outgoing call connected", 10000, () -> state("inCallStatusLabel").equals("Connected"));
		press("disconnect A");
		waitFor("disconnected", 10000, () -> !state("inCallStatusLabel").equals("Connected"));
		// Ready again so the callback request can be offered; its number then has to show in a
		// label.
		press("ready");
		press("callback req");
		waitFor("the callback's number", 10000, () -> showing(JLabel.class).stream().anyMatch(l -> "08-5550123".equals(l.getText())));
	}

	@Test
	public void b_sysadminMessage() throws Exception {
		type("Meeting at three");
		press("sysadmin msg");
		// Besides showing the text, the message must enable the Messages menu.
		waitFor("the sysadmin message", 5000, () -> MainFrame.getInstance().sysadminMessageDialog.isShowing()
				&& CallJobsTest.texts(MainFrame.getInstance().sysadminMessageDialog).contains("Meeting at three")
				&& InfoWindowJobsTest.menu("Messages").isEnabled());
	}

	/** An invitation from Bo: Accept answers it with the meeting's id and the inviter. */
	@Test
	public void c_meetingInvitation() throws Exception {
		type("Room 4");
		press("meeting invite");
		// The typed text must follow the inviter's line in the dialog.
		waitFor("the invitation", 5000, () -> Program.window(RespondToMeetingDialog.class) != null
				&& CallJobsTest.texts(Program.window(RespondToMeetingDialog.class)).contains("Message from: Bo\nRoom 4"));
		onEdt(() -> { CallJobsTest.button(Program.window(RespondToMeetingDialog.class), "Accept").doClick(); return null; });
		// The frame logs the acceptance under the number of a message type it has no name for;
		// Accept must also close the dialog.
		waitFor("the acceptance", 5000, () -> frameLog().endsWith("Unknown message! 13805"));
		assertEquals(null, Program.window(RespondToMeetingDialog.class));
	}

	@Test
	public void d_taskGroupChangeOpensTheDialogAndRepeatsItsSound() throws Exception {
		// Counts the RRO clip's plays from here on; the stored settings repeat it every second.
		final java.util.concurrent.atomic.AtomicInteger plays = CallJobsTest.countPlays("audioClipForRRO");
		type("Evening");
		press("task group");
		waitFor("the group change dialog", 5000, () -> RROChangeTaskGroupDialog.getInstance() != null
				&& RROChangeTaskGroupDialog.getInstance().isShowing()
				&& CallJobsTest.texts(RROChangeTaskGroupDialog.getInstance()).contains("Evening"));
		// Three plays within 3 seconds show the repeat running, not just the first alert.
		waitFor("the sound repeated", 3000, () -> plays.get() >= 3);
		// The count is read in the same event-thread call as the click, so no play can fall
		// between them; 1.5 seconds without a new play then shows the repeat stopped with the
		// dialog.
		final int played = onEdt(() -> { CallJobsTest.button(RROChangeTaskGroupDialog.getInstance(), "OK").doClick(); return plays.get(); });
		assertEquals(null, RROChangeTaskGroupDialog.getInstance());
		Thread.sleep(1500);
		assertEquals(played, plays.get());
	}

	/** A modal group change dialog repeats its sound while it is open, and stops when it is closed. */
	@Test
	public void da_modalTaskGroupDialogRepeatsItsSoundUntilClosed() throws Exception {
		final java.util.concurrent.atomic.AtomicInteger plays = CallJobsTest.countPlays("audioClipForRRO");
		// Posted with invokeLater rather than onEdt, which waits for the call to return, so a
		// modal dialog cannot hold the test thread.
		SwingUtilities.invokeLater(() -> new RROChangeTaskGroupDialog(MainFrame.getInstance(), true, "Night"));
		waitFor("the modal dialog", 5000, () -> RROChangeTaskGroupDialog.getInstance() != null
				&& RROChangeTaskGroupDialog.getInstance().isShowing());
		waitFor("the sound repeated", 3000, () -> plays.get() >= 2);
		final int played = onEdt(() -> { CallJobsTest.button(RROChangeTaskGroupDialog.getInstance(), "OK").doClick(); return plays.get(); });
		Thread.sleep(1500);
		assertEquals(played, plays.get());
		assertEquals(null, RROChangeTaskGroupDialog.getInstance());
	}

	/** Closing the older of two group change dialogs leaves the newer one reachable, and it closes. */
	@Test
	public void db_olderTaskGroupDialogClosedWhileANewerOneIsOpen() throws Exception {
		// getInstance is expected to follow the newer dialog, so closing the older must neither
		// clear nor replace it.
		final RROChangeTaskGroupDialog older = onEdt(() -> new RROChangeTaskGroupDialog(MainFrame.getInstance(), false, "Morning"));
		final RROChangeTaskGroupDialog newer = onEdt(() -> new RROChangeTaskGroupDialog(MainFrame.getInstance(), false, "Noon"));
		onEdt(() -> { CallJobsTest.button(older, "OK").doClick(); return null; });
		assertEquals(newer, RROChangeTaskGroupDialog.getInstance());
		onEdt(() -> { CallJobsTest.button(newer, "OK").doClick(); return null; });
		assertEquals(null, RROChangeTaskGroupDialog.getInstance());
		assertFalse(newer.isShowing());
	}

	/** Repeat turned off and on again while the dialog is open: its sound repeats again. */
	@Test
	public void dc_taskGroupDialogRepeatsAgainWhenRepeatIsTurnedBackOn() throws Exception {
		final java.util.concurrent.atomic.AtomicInteger plays = CallJobsTest.countPlays("audioClipForRRO");
		final RROChangeTaskGroupDialog dialog = onEdt(() -> new RROChangeTaskGroupDialog(MainFrame.getInstance(), false, "Late"));
		// Both switches run in one event-thread call and the count at that moment is the base; two
		// more plays within 3 seconds show the repeat came back.
		final int played = onEdt(() -> {
			RROChangeTaskGroupDialog.setRepeatRROTimerEnabled(false);
			RROChangeTaskGroupDialog.setRepeatRROTimerEnabled(true);
			return plays.get();
		});
		waitFor("the sound repeated again", 3000, () -> plays.get() >= played + 2);
		onEdt(() -> { CallJobsTest.button(dialog, "OK").doClick(); return null; });
	}

	/** Lock to me: the reserve request reaches the frame; granted (-1), the program asks for Ready. */
	@Test
	public void e_lockToMeIsGranted() throws Exception {
		// Not ready first, the state from which lock to me is requested here.
		press("busy");
		waitFor("not ready", 10000, () -> state("notInCallStatusLabel").equals("Not ready"));
		Program.clickMenu(ject.lang.LangMngr.instance().MenuCherryPick());
		waitFor("the lock to me dialog", 5000, () -> Program.window(CherryPick.class) != null);
		onEdt(() -> {
			CallJobsTest.field(Program.window(CherryPick.class)).setText("42");
			CallJobsTest.button(Program.window(CherryPick.class), "OK").doClick();
			return null;
		});
		// The request for 42 shows as an unnamed message; with "-1" typed the reserve reply grants
		// it, and the log must then end with the ready request directly after it.
		waitFor("the reserve request", 5000, () -> frameLog().endsWith("Unknown message! 16033"));
		type("-1");
		press("reserve res");
		waitFor("the ready request", 5000, () -> frameLog().endsWith("Unknown message! 16033\nSET_READY_REQ"));
	}

	/** A log-on reply with web cherry pick on puts it in the Show menu; it opens the page for the agent. */
	@Test
	public void f_webCherryPick() throws Exception {
		press("log on pick");
		waitFor("web cherry pick item", 5000, () -> Program.menuItems(MainMenu.instance).stream()
				.anyMatch(c -> c instanceof javax.swing.JMenuItem && c.getParent() != null && c.isEnabled()
						&& ject.lang.LangMngr.instance().MenuCherryPickWeb().equals(((javax.swing.JMenuItem) c).getText())));
		// No desktop browser is available, so the program prints the URL it would open; System.out
		// is captured for the click and restored in finally.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream was = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			Program.clickMenu(ject.lang.LangMngr.instance().MenuCherryPickWeb());
		} finally {
			System.setOut(was);
		}
		// The agent id in the URL is "agent1" Base64-encoded twice and then URL-encoded: "agent1"
		// gives "YWdlbnQx", that gives "WVdkbGJuUXg=", and the URL carries "WVdkbGJuUXg%3D".
		String id = java.util.Base64.getEncoder().encodeToString(java.util.Base64.getEncoder().encode("agent1".getBytes()));
		assertTrue(out.toString().contains("No desktop browser to open http://127.0.0.1/pick?id=" + java.net.URLEncoder.encode(id, "UTF-8")));
	}

	/**
	 * In a consultation the held party hangs up ("disconnect H"): the agent is told and stays with
	 * the consulted party. In the next one the consulted party hangs up ("disconnect A"): back to the held call.
	 */
	@Test
	public void fa_heldOrConsultedPartyHangsUpDuringAConsultation() throws Exception {
		press("incoming");
		press("connect");
		// The enum state is compared directly here, instead of the status label used in a_.
		waitFor("connected", 10000, () -> telStateMachine.getInstance().getState() == telEvents.Connected);
		consult();
		press("disconnect H");
		waitFor("the held party's disconnect told", 5000, () -> telStateMachine.getInstance().getState() == telEvents.Connected
				&& showing(JTextArea.class).stream().anyMatch(a -> a.getText().contains("The person on hold disconnected.")));
		consult();
		press("disconnect A");
		waitFor("the held call again", 5000, () -> telStateMachine.getInstance().getState() == telEvents.Hold);
		press("disconnect H");
		// The held party's hang-up ends the remaining call, leaving Hold.
		waitFor("idle", 5000, () -> telStateMachine.getInstance().getState() != telEvents.Hold);
	}

	/** The connection is reset under the program (as `ss -K` does): the simulator takes it again. */
	@Test
	public void g_resetConnectionReconnects() throws Exception {
		// Reaches the program's live socket through private fields of ReconnectingSocket and
		// SocketConnection.
		Field f = ReconnectingSocket.class.getDeclaredField("socketConnection");
		f.setAccessible(true);
		Field s = SocketConnection.class.getDeclaredField("sock");
		s.setAccessible(true);
		Socket socket = (Socket) s.get(f.get(ReconnectingSocket.getInstance()));
		// Linger on with a timeout of 0 makes close reset the TCP connection instead of closing it
		// normally, like a connection killed from outside.
		socket.setSoLinger(true, 0);
		socket.close();
		waitFor("the reconnect window", 5000, () -> SocketConnector.getInstance().isShowing());
		// Reconnecting can take longer than other steps, so this wait allows 20 seconds; after it
		// the monitor start and log on are replayed as in a_.
		waitFor("the simulator taking the program again", 20000, () -> frameLog().endsWith("MONITOR_START_REQ"));
		press("monitor start");
		waitFor("the log on request", 10000, () -> frameLog().endsWith("LOG_ON_REQ"));
		press("log on");
		press("busy");
		waitFor("reconnected", 10000, () -> !SocketConnector.getInstance().isShowing() && state("notInCallStatusLabel").equals("Not ready"));
	}

	/** The automatic simulator: agent1 logs on by name, and the call-out mode's number connects. */
	@Test
	public void h_automaticSimulatorLogsOnAndConnectsACall() throws Exception {
		Map<String, String> settings = new LinkedHashMap<String, String>();
		settings.put("LTS_SIM_DEMO", "0");
		settings.put("LTS_SIM_AUTO", "1");
		settings.put("CALLOUT_ON", "YES");
		settings.put("CALLOUT_NUMBER", "5551234");
		// Runs in its own process with its own settings; the output line shows the call went from
		// Alerting to Connected, the folder shows agent1 logged on by name, and stop runs even
		// when an assertion fails.
		RunningProgram program = new RunningProgram(settings);
		try {
			assertTrue(program.waitForOutput("TELSTATE: Alerting->Connected", 30000));
			assertTrue(new File(program.getFolder(), "privates\\agent1").isDirectory());
		} finally {
			program.stop();
		}
	}

	@Test
	public void i_demoFileAndRmiServer() throws Exception {
		File demo = File.createTempFile("demo", ".properties");
		Writer w = new FileWriter(demo);
		// Two clients of different media, whose names the RMI server must report.
		w.write("Number_Of_Clients=2\nClient_1=Support_Bank|CALL|20|10\nClient_2=Support_Mail|EMAIL|20|10\n");
		w.close();
		Map<String, String> settings = new LinkedHashMap<String, String>();
		settings.put("LTS_SIM_DEMO", "2");
		settings.put("LTS_SIM_DEMO_FILE", demo.getPath());
		StartSessionJobsTest.Child child = new StartSessionJobsTest.Child("simulator", settings);
		try {
			assertTrue(child.says("STARTED", 30000));
			// 1099 is the default RMI registry port; the demo server is looked up there by this
			// name.
			DemoRemote server = (DemoRemote) Naming.lookup("//127.0.0.1:1099/AsupDemoServer");
			TreeSet<String> names = new TreeSet<String>();
			int bank = -1;
			for (DemoRMITask task : server.getTasks()) {
				// Task id and name are parsed out of each task's toString; a task whose text does
				// not match fails the test.
				Matcher m = Pattern.compile("Task id = (\\d+), name = ([^,]+),").matcher(task.toString());
				assertTrue(m.find());
				names.add(m.group(2));
				if (m.group(2).equals("Support_Bank"))
					bank = Integer.parseInt(m.group(1));
			}
			// TreeSet sorts the names, so the comparison does not depend on the server's order.
			assertEquals("[Support_Bank, Support_Mail]", names.toString());
			// Support_Bank's parsed id is passed to alterQueue, which has to report true.
			assertTrue(server.alterQueue(bank, 2));
		} finally {
			// Destroyed forcibly even on failure, so the child and its RMI server do not outlive
			// the test.
			child.process.destroyForcibly();
		}
	}

	/**
	 * Clicks the frame's button with exactly this text on the event thread, failing when none is
	 * showing, then pauses 300 ms so consecutive presses reach the program spaced apart.
	 */
	private static void press(final String text) throws Exception {
		onEdt(() -> {
			LTSsimFrame frame = Program.window(LTSsimFrame.class);
			for (AbstractButton b : showing(AbstractButton.class))
				if (SwingUtilities.getWindowAncestor(b) == frame && text.equals(b.getText())) {
					b.doClick();
					return null;
				}
			throw new AssertionError("No button " + text);
		});
		Thread.sleep(300);
	}

	/** Consults 5550002 from the current call; the frame puts it through. */
	private static void consult() throws Exception {
		// The program must reach TryCons from the consult button before the frame's proceding,
		// alerting and connect buttons take the consultation to ConsConnected.
		CallJobsTest.dial(MainFrame.getInstance().consultButton, "5550002");
		waitFor("the consultation request", 10000, () -> telStateMachine.getInstance().getState() == telEvents.TryCons);
		press("proceding");
		press("alerting");
		press("connect");
		waitFor("the consultation connected", 10000, () -> telStateMachine.getInstance().getState() == telEvents.ConsConnected);
	}

	/** Types the text into the frame's CRI field, which the frame's buttons take their text from. */
	private static void type(final String text) throws Exception {
		onEdt(() -> { CallJobsTest.in(Program.window(LTSsimFrame.class), JTextField.class).get(0).setText(text); return null; });
	}

	/** The frame's result area, where it lists the requests it received. */
	private static String frameLog() {
		return CallJobsTest.in(Program.window(LTSsimFrame.class), JTextArea.class).get(0).getText();
	}

	/** What the main window's status label shows. */
	private static String state(String label) throws Exception {
		// The label is a private field of the main window, read by reflection under the name
		// passed in, such as notInCallStatusLabel or inCallStatusLabel.
		Field f = MainFrame.class.getDeclaredField(label);
		f.setAccessible(true);
		return ((JLabel) f.get(MainFrame.getInstance())).getText();
	}
}
