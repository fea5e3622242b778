package ject.main;

import static ject.main.Program.onEdt;
import static ject.main.Program.showing;
import static ject.main.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import ject.ic.gui.LogOnDialog;
import ject.ic.gui.MainFrame;
import ject.ic.gui.MainMenu;
import ject.stat.StatTreeDialog;
import ject.util.ReconnectingSocket;
import ject.util.SocketConnector;
import ject.util.iniFile;

import se.nordelia.clearagent.util.socket.SocketConnection;

/**
 * Start and session: the whole program started through ECTmain against its built-in
 * simulator in demo mode, worked as a user does. The jobs run in order on the one program; those
 * that end the process (log off + exit, lost connection without reconnect) or need another start
 * (language) run it in a child JVM through {@link #main}.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartSessionJobsTest {

	static File commandRan;

	@BeforeClass
	public static void startWithPhoneAskedForAndACommand() throws Exception {
		commandRan = new File(Files.createTempDirectory("ectcmd").toFile(), "ran");
		final Map<String, String> settings = new LinkedHashMap<String, String>();
		settings.put("PHONE", "*");
		settings.put("RECONNECT_SOCKET", "1");
		settings.put("LTS_SIM_DEMO", "*");
		settings.put("LOCALADDRESS", "1001");
		settings.put("LTS_SIM_DEMO_FILE", "-1");
		new Thread(new Runnable() {
			public void run() {
				try {
					Program.start(settings, "-external_command", "touch " + commandRan.getPath());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * The splash asks for the * setting (LTS_SIM_DEMO; PHONE comes from LOCALADDRESS), OK waits
	 * for a value that then goes to the file, which keeps its other lines (LTS_SIM_DEMO_FILE too) and the phone.
	 */
	@Test
	public void a_startAsksForStarSettingThenShowsMainWindow() throws Exception {
		waitFor("the splash's input", 20000, () -> !showing(JTextField.class).isEmpty() && button("OK") != null);
		final JTextField field = showing(JTextField.class).get(0);
		assertFalse(onEdt(() -> type(field, "")));
		assertTrue(onEdt(() -> type(field, "1")));
		onEdt(() -> { button("OK").doClick(); return null; });
		waitFor("the main window", 20000, () -> MainMenu.instance != null && MainMenu.instance.isShowing());
		waitFor("not logged on", 20000, () -> state().equals("Not logged on"));
		String saved = new String(Files.readAllBytes(Program.ini.toPath()), "ISO-8859-1");
		assertTrue(saved, saved.startsWith("HOSTADDRESS=127.0.0.1") && saved.contains("LTS_SIM_DEMO=1") && saved.contains("LTS_SIM_DEMO_FILE=-1") && saved.contains("PHONE=1001"));
	}

	/** Log on from another extension is refused; from the settings' extension accepted. */
	@Test
	public void b_logOnFromAnotherExtensionIsRefusedThenWithOwnAccepted() throws Exception {
		iniFile.getInstance().changeSettings("PHONE", "1002");
		logOn("agent1");
		waitFor("the refusal", 10000, () -> texts().contains("Incorrect information in message."));
		assertEquals("Not logged on", onEdt(() -> state()));
		onEdt(() -> { button("OK").doClick(); return null; });
		iniFile.getInstance().changeSettings("PHONE", "1001");
		logOn("agent1");
		waitFor("logged on", 10000, () -> state().equals("Not ready"));
	}

	/** Ready, Not ready with its reason, Work not ready with its task. */
	@Test
	public void c_agentStates() throws Exception {
		click(() -> MainFrame.getInstance().setReadyButton);
		waitFor("ready", 10000, () -> state().equals("Ready"));
		click(() -> MainFrame.getInstance().setNotReadyButton);
		chooseTask(MainFrame.getInstance().busyClientDialog);
		waitFor("not ready", 10000, () -> state().equals("Not ready"));
		// the reason is one more round trip: the task button comes on again after it
		waitFor("the task dialog", 10000, () -> {
			if (MainFrame.getInstance().taskButton.isEnabled())
				MainFrame.getInstance().taskButton.doClick();
			return MainFrame.getInstance().wnrClientDialog.isShowing();
		});
		chooseTask(MainFrame.getInstance().wnrClientDialog);
		waitFor("work not ready", 10000, () -> state().equals("Work not ready"));
	}

	/** Log off, then Exit: the shutdown is acknowledged and the process ends with 0. */
	@Test
	public void d_logOffThenExitEndsTheProcess() throws Exception {
		Child child = new Child("exit", Collections.<String, String>emptyMap());
		assertEquals(0, child.end());
		assertTrue(child.output.contains("LOGGED OFF"));
		assertTrue(child.output.contains("Sending new shutdown message"));
	}

	/** LANG gives the menus in that language. */
	@Test
	public void e_languageGivesTheMenus() throws Exception {
		Child swedish = new Child("menus", Collections.singletonMap("LANG", "SWEDISH"));
		Child norwegian = new Child("menus", Collections.singletonMap("LANG", "NORWEGIAN"));
		Child danish = new Child("menus", Collections.singletonMap("LANG", "DANISH"));
		Child french = new Child("menus", Collections.singletonMap("LANG", "FRENCH"));
		Child estonian = new Child("menus", Collections.singletonMap("LANG", "ESTONIAN"));
		assertEquals(0, swedish.end() + norwegian.end() + danish.end() + french.end() + estonian.end());
		assertTrue(swedish.output, swedish.output.contains("MENU Arkiv|Logga in"));
		assertTrue(norwegian.output, norwegian.output.contains("MENU Arkiv|Logg p\u00e5"));
		assertTrue(danish.output, danish.output.contains("MENU Fil|Log p\u00e5"));
		// French and Estonian keep the English resources; the texts of their own show in the menus
		assertTrue(french.output, french.output.contains("MENU File|Log on|Me le r\u00e9server"));
		assertTrue(estonian.output, estonian.output.contains("MENU File|Log on|Lukusta mulle"));
	}

	/** The connection drops; with RECONNECT_SOCKET=1 the program reconnects and goes on. */
	@Test
	public void f_lostConnectionReconnects() throws Exception {
		dropConnection();
		waitFor("the reconnect window", 5000, () -> SocketConnector.getInstance().isShowing());
		waitFor("reconnected", 20000, () -> !SocketConnector.getInstance().isShowing() && state().equals("Work not ready"));
	}

	/** After the reconnect a jump of the system clock restarts the heartbeat on the new connection only; the program stays on. */
	@Test
	public void h_clockChangeAfterReconnectKeepsTheConnection() throws Exception {
		final java.io.ByteArrayOutputStream said = new java.io.ByteArrayOutputStream();
		final java.io.PrintStream out = System.out;
		System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
			public void write(int b) {
				out.write(b);
				synchronized (said) {
					said.write(b);
				}
			}
		}, true));
		try {
			// what the multicast handler does when it sees the clock jump an hour
			final java.lang.reflect.Method fire = ject.util.stat_messageHandler.class.getDeclaredMethod("fireUnexpectedTimeChange", ject.event.SystemTimeEvent.class);
			fire.setAccessible(true);
			final long now = System.currentTimeMillis();
			new Thread(() -> {
				try {
					fire.invoke(ject.util.stat_messageHandler.instance, new ject.event.SystemTimeEvent(ject.util.stat_messageHandler.instance, now - 3600000L, now));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}).start();
			waitFor("the heartbeat restarted", 5000, () -> { synchronized (said) { return said.toString().contains("KICKSTARTING HEARTBEATTIMER"); } });
			Thread.sleep(2000);
			// the dropped connection's socket is not woken to send on its closed stream
			synchronized (said) {
				assertFalse(said.toString(), said.toString().contains("Error in send_message"));
			}
			assertFalse(onEdt(() -> texts()).contains(ject.lang.LangMngr.instance().ServerDown()));
			assertEquals("Work not ready", onEdt(() -> state()));
		} finally {
			System.setOut(out);
		}
	}

	/** With RECONNECT_SOCKET=0 the program says the server is down and ends. */
	@Test
	public void g_lostConnectionWithoutReconnectEnds() throws Exception {
		Child child = new Child("lost", Collections.singletonMap("RECONNECT_SOCKET", "0"));
		assertEquals(0, child.end());
		assertTrue(child.output, child.output.contains("SAID SERVER DOWN"));
	}

	/** -external_command runs its command after the start. */
	@Test
	public void i_externalCommandRan() throws Exception {
		waitFor("the command", 5000, () -> commandRan.exists());
	}

	/** HEARTBEAT_INTERVAL=0 sends no heartbeats, on either socket, and log on completes. */
	@Test
	public void j_heartbeatIntervalZeroSendsNone() throws Exception {
		Child plain = new Child("exit", Collections.singletonMap("HEARTBEAT_INTERVAL", "0"));
		Map<String, String> settings = new LinkedHashMap<String, String>();
		settings.put("HEARTBEAT_INTERVAL", "0");
		settings.put("RECONNECT_SOCKET", "1");
		Child reconnecting = new Child("exit", settings);
		assertEquals(0, plain.end() + reconnecting.end());
		assertFalse(plain.output.contains("Sending heartbeat") || reconnecting.output.contains("Sending heartbeat"));
	}

	/** The child JVM's side: starts the program with the settings, then plays the scenario. */
	public static void main(String[] args) throws Exception {
		Map<String, String> settings = new LinkedHashMap<String, String>();
		for (int i = 1; i < args.length; i++)
			settings.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> { if (t.getName().equals("main")) { e.printStackTrace(); System.exit(2); } });
		Program.start(settings);
		waitFor("not logged on", 20000, () -> MainFrame.getInstance() != null && state().equals(res("StateNotLoggedOn")));
		if (args[0].equals("simulator")) {
			System.out.println("STARTED");
			Thread.sleep(60000);
			System.exit(0);
		}
		if (args[0].equals("menus")) {
			System.out.println(onEdt(() -> {
				JMenu file = (JMenu) Program.menuItems(MainMenu.instance).stream().filter(c -> c instanceof JMenu).findFirst().get();
				return "MENU " + file.getText() + "|" + MainMenu.instance.jMenuItemLogOn.getText() + "|" + MainMenu.instance.jMenuItemCherryPick.getText();
			}));
			System.exit(0);
		}
		logOn("agent1");
		waitFor("logged on", 10000, () -> state().equals("Not ready"));
		if (args[0].equals("exit")) {
			Program.clickMenu("Log off");
			waitFor("logged off", 10000, () -> state().equals("Not logged on"));
			System.out.println("LOGGED OFF");
			Program.clickMenu("Exit");
		} else if (args[0].equals("lost")) {
			dropConnection();
			waitFor("the server down message", 10000, () -> texts().contains(ject.lang.LangMngr.instance().ServerDown()));
			System.out.println("SAID SERVER DOWN");
			onEdt(() -> { button("OK").doClick(); return null; });
		}
		Thread.sleep(20000);
		System.exit(3);
	}

	/** The program in a JVM of its own, run to its end. */
	static class Child {
		final Process process;
		final File out;
		String output;

		Child(String scenario, Map<String, String> settings) throws Exception {
			List<String> command = new ArrayList<String>();
			command.add(System.getProperty("java.home") + "/bin/java");
			command.add("-cp");
			command.add(System.getProperty("java.class.path"));
			command.add(StartSessionJobsTest.class.getName());
			command.add(scenario);
			for (Map.Entry<String, String> e : settings.entrySet())
				command.add(e.getKey() + "=" + e.getValue());
			out = File.createTempFile("ectchild", ".out");
			process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out).start();
		}

		/** Waits until the program has written the text. */
		boolean says(String text, long millis) throws Exception {
			long end = System.currentTimeMillis() + millis;
			while (System.currentTimeMillis() < end && process.isAlive()) {
				if (new String(Files.readAllBytes(out.toPath()), "UTF-8").contains(text))
					return true;
				Thread.sleep(200);
			}
			return false;
		}

		/** Waits for the end; returns the exit code. */
		int end() throws Exception {
			process.waitFor(60, TimeUnit.SECONDS);
			process.destroyForcibly();
			output = new String(Files.readAllBytes(out.toPath()), "UTF-8");
			return process.waitFor();
		}
	}

	/** The connection to the server drops, as a network does: its socket closes under the program. */
	private static void dropConnection() throws Exception {
		Field f = ReconnectingSocket.class.getDeclaredField("socketConnection");
		f.setAccessible(true);
		Object connection = ReconnectingSocket.getInstance() != null ? f.get(ReconnectingSocket.getInstance()) : null;
		if (connection == null) {
			for (Thread t : Thread.getAllStackTraces().keySet())
				if (t instanceof ject.util.messageHandler) {
					Field g = ject.util.messageHandler.class.getDeclaredField("socketConnection");
					g.setAccessible(true);
					connection = g.get(t);
				}
		}
		Field s = SocketConnection.class.getDeclaredField("sock");
		s.setAccessible(true);
		((java.net.Socket) s.get(connection)).close();
	}

	private static String res(String key) {
		return ject.resource.language.ResourceManager.getInstance().getResourceBundle().getString(key);
	}

	static void logOn(final String user) throws Exception {
		onEdt(() -> { MainMenu.instance.jMenuItemLogOn.doClick(); return null; });
		waitFor("the log on dialog", 5000, () -> Program.window(LogOnDialog.class) != null);
		onEdt(() -> {
			LogOnDialog d = Program.window(LogOnDialog.class);
			for (JTextField f : showing(JTextField.class))
				if (SwingUtilities.getWindowAncestor(f) == d)
					f.setText(user);
			for (AbstractButton b : showing(AbstractButton.class))
				if (SwingUtilities.getWindowAncestor(b) == d && "Ok".equals(b.getText()))
					b.doClick();
			return null;
		});
	}

	/** Picks the first task in the dialog the main window opened, as a user does. */
	private static void chooseTask(final StatTreeDialog d) throws Exception {
		waitFor("the task dialog", 5000, () -> d.isShowing());
		onEdt(() -> {
			JTree tree = showing(JTree.class).stream().filter(t -> SwingUtilities.getWindowAncestor(t) == d).findFirst().get();
			for (int row = 0; row < tree.getRowCount(); row++) {
				tree.expandRow(row);
				TreePath path = tree.getPathForRow(row);
				if (tree.getModel().isLeaf(path.getLastPathComponent())) {
					tree.setSelectionPath(path);
					break;
				}
			}
			for (AbstractButton b : showing(AbstractButton.class))
				if (SwingUtilities.getWindowAncestor(b) == d && "Select".equals(b.getText()))
					b.doClick();
			return null;
		});
	}

	private static void click(final Callable<AbstractButton> button) throws Exception {
		onEdt(() -> { button.call().doClick(); return null; });
	}

	/** Types the text as a user does: the field's key listener sees the key released. Returns whether OK is enabled. */
	private static boolean type(JTextField field, String text) {
		field.setText(text);
		field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_1, '1'));
		return button("OK").isEnabled();
	}

	private static AbstractButton button(String text) {
		for (AbstractButton b : showing(AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		return null;
	}

	/** The state the main window shows. */
	private static String state() throws Exception {
		Field f = MainFrame.class.getDeclaredField("notInCallStatusLabel");
		f.setAccessible(true);
		return ((JLabel) f.get(MainFrame.getInstance())).getText();
	}

	/** Every text the showing windows hold. */
	private static List<String> texts() {
		List<String> all = new ArrayList<String>();
		for (Component c : showing(Component.class)) {
			if (c instanceof JLabel)
				all.add(((JLabel) c).getText());
			else if (c instanceof AbstractButton)
				all.add(((AbstractButton) c).getText());
			else if (c instanceof JTextComponent)
				all.add(((JTextComponent) c).getText());
			else if (c instanceof JOptionPane)
				all.add(String.valueOf(((JOptionPane) c).getMessage()));
		}
		return all;
	}
}
