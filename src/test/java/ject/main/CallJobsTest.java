package ject.main;

import static ject.main.Program.onEdt;
import static ject.main.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.applet.AudioClip;
import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import ject.cri.CriFrame;
import ject.disp.EventHandler;
import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.ic.gui.DialDialog;
import ject.ic.gui.LogOnDialog;
import ject.ic.gui.MainFrame;
import ject.ic.gui.MainMenu;
import ject.ic.gui.MessageDialog;
import ject.ic.gui.TimePanel;
import ject.lang.LangMngr;
import ject.resource.language.ResourceManager;
import ject.sim.DemoFrame;
import ject.sm.ccEvents;
import ject.sm.ccStates;
import ject.sm.telEvents;
import ject.sm.telStateMachine;
import ject.sm.telStates;
import ject.util.Sound;
import ject.util.iniFile;
import ject.util.message;
import se.nordelia.tools.ui.JTreeTable;
import se.nordelia.tools.ui.ttt.TransferTask;

/**
 * The call jobs, run through the whole program against the simulator in demo mode,
 * logged on and Ready, clicking the main window's buttons, its menus and the DemoFrame's call
 * button as a user does. Calls out are made after a call, in work-not-ready (the simulator
 * allows no outgoing call from Ready).
 */
public class CallJobsTest {

	static MainFrame mf;
	/** Every state change the state machines announced, latest last. */
	static final List<StateChangeEvent> states = Collections.synchronizedList(new ArrayList<StateChangeEvent>());
	/** The messages the program sent towards the simulator. */
	static final List<message> sent = Collections.synchronizedList(new ArrayList<message>());

	@BeforeClass
	public static void start() throws Exception {
		Map<String, String> settings = new HashMap<String, String>();
		settings.put("FORWARD_EXTENSION", "1");
		startProgram(settings);
		// agent1's private files, read at logon from PATH_TO_PRIVATES + "\\" + user: a phone book of
		// one dialled and one received number, and the work-not-ready timeout sound switched on.
		File privates = new File(Program.folder, "privates\\agent1");
		privates.mkdirs();
		FileWriter w = new FileWriter(new File(privates, "phonebook.pbk"));
		w.write("1700000000000:5557777\n*1700000000000:5558888\n");
		w.close();
		w = new FileWriter(new File(privates, "privateSettings"));
		w.write("WnrTimeoutSound=1;" + silentWav("wnr.wav").getPath() + ";-1;0;0\n");
		w.close();
		mf = MainFrame.getInstance();
		logOn();
		waitCC(ccEvents.NotReady);
	}

	/** A queued call rings, Answer connects it with its data, hanging up ends in work-not-ready. */
	@Test
	public void incomingCallIsAnsweredWithItsDataAndEndsInWorkNotReady() throws Exception {
		ready();
		queueCall();
		waitFor("the ringing answer button", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return mf.answerButton.isEnabled();
			}
		});
		click(mf.answerButton, "answer");
		waitTel(telEvents.Connected);
		assertEquals("123456", mf.getCurrentRemoteNumber());
		Program.clickMenu("Call related information");
		waitFor("the client's data in the CRI window", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return CriFrame.getInstance().isShowing() && cells(CriFrame.getInstance()).contains("String text");
			}
		});
		clickUntil(mf.hangUpButton, "hang up", telEvents.Idle);
		waitCC(ccEvents.WorkNotReady);
	}

	/**
	 * A typed number, then the last-dialled list with the phone book's saved rows; an empty
	 * number is refused with the program's message; an agent is called from the agents tab (the
	 * demo answers that the line is busy).
	 */
	@Test
	public void dialTypedNumberRedialFromListAndRefuseEmpty() throws Exception {
		callOut("5551234");
		assertEquals("5551234", mf.getCurrentRemoteNumber());
		clickUntil(mf.hangUpButton, "hang up", telEvents.Idle);

		final DialDialog dd = openDialDialog(mf.dialButton);
		onEdt(new Callable<Object>() {
			public Object call() {
				JTable lastDialled = in(dd, JTable.class).get(0);
				assertEquals("5551234", lastDialled.getValueAt(0, 1));
				// The phone book's rows, oldest, come last.
				int saved = lastDialled.getRowCount() - 1;
				assertEquals("5557777", lastDialled.getValueAt(saved, 1));
				assertTrue(cells(in(dd, JTable.class).get(1)).contains("5558888"));
				lastDialled.setRowSelectionInterval(saved, saved);
				button(dd, "Call").doClick();
				return null;
			}
		});
		waitTel(telEvents.Connected);
		assertEquals("5557777", mf.getCurrentRemoteNumber());
		clickUntil(mf.hangUpButton, "hang up", telEvents.Idle);

		dial(mf.dialButton, "");
		final String refused = LangMngr.instance().PhoneNumberIncorrect();
		waitFor("the program's message for an empty number", 5000, new Callable<Boolean>() {
			public Boolean call() {
				JDialog d = Program.window(JDialog.class);
				return d != null && refused.equals(d.getTitle());
			}
		});
		assertEquals(telEvents.Idle.getState(), last().getTelState());
		// a number of letters only is refused the same way, not dialled as an empty number
		onEdt(new Callable<Object>() {
			public Object call() {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && refused.equals(((JDialog) w).getTitle()))
						w.dispose();
				return null;
			}
		});
		dial(mf.dialButton, "abc");
		waitFor("the program's message for a number of letters", 5000, new Callable<Boolean>() {
			public Boolean call() {
				JDialog d = Program.window(JDialog.class);
				return d != null && refused.equals(d.getTitle());
			}
		});
		assertEquals(telEvents.Idle.getState(), last().getTelState());

		final DialDialog agents = openDialDialog(mf.dialButton);
		onEdt(new Callable<Object>() {
			public Object call() {
				JTabbedPane tabs = in(agents, JTabbedPane.class).get(0);
				tabs.setSelectedIndex(tabs.indexOfTab(LangMngr.instance().FriendsTitle()));
				JTable friends = in(agents, JTable.class).get(2);
				int anna = cells(friends).indexOf("Anna") / friends.getColumnCount();
				Rectangle r = friends.getCellRect(anna, 0, true);
				friends.dispatchEvent(new MouseEvent(friends, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 2, false));
				return null;
			}
		});
		final String busy = text("UserBusy");
		waitFor("the busy line's message", 5000, new Callable<Boolean>() {
			public Boolean call() {
				MessageDialog d = Program.window(MessageDialog.class);
				return d != null && texts(d).contains(busy);
			}
		});
		message connect = lastSent(14);
		assertTrue(connect.get(7));
		assertEquals("01001", connect.get_string());
		waitTel(telEvents.Idle);
	}

	/** With a trunk prefix set, a typed number that starts with it is dialled with the prefix once. */
	@Test
	public void numberWithTheTrunkPrefixIsDialledWithItOnce() throws Exception {
		iniFile.getInstance().changeSettings("TRUNK_PREFIX", "0");
		iniFile.getInstance().changeSettings("MAX_EXTENSION_LENGTH", "4");
		iniFile.getInstance().changeSettings("FIRST_DIGITS_FOR_LOCAL", "1");
		try {
			callOut("05551234");
		} finally {
			iniFile.getInstance().changeSettings("TRUNK_PREFIX", "-1");
			iniFile.getInstance().changeSettings("MAX_EXTENSION_LENGTH", "-1");
			iniFile.getInstance().changeSettings("FIRST_DIGITS_FOR_LOCAL", "x");
		}
		clickUntil(mf.hangUpButton, "hang up", telEvents.Idle);
		message connect = lastSent(14);
		assertTrue(connect.get(7));
		assertEquals("05551234", connect.get_string());
	}

	/** Hold and unhold, consult, alternate both ways, transfer; blind transfer; then consult and conference. */
	@Test
	public void holdConsultAlternateTransferAndConference() throws Exception {
		callOut("5550001");
		clickUntil(mf.onHoldButton, "hold", telEvents.Hold);
		clickUntil(mf.onHoldButton, "unhold", telEvents.Connected);
		dial(mf.consultButton, "5550002");
		waitTel(telEvents.ConsConnected);
		clickUntil(mf.alternateButton, "alternate", telEvents.Alternated);
		clickUntil(mf.alternateButton, "alternate back", telEvents.ConsConnected);
		clickUntil(mf.transferButton, "transfer", telEvents.Idle);

		// Blind transfer: Transfer while the consulted party still rings; the demo's reply delay
		// gives it time to ring.
		dial(mf.dialButton, "5550008");
		waitTel(telEvents.Connected);
		int from = states.size();
		iniFile.getInstance().changeSettings("LTS_SIM_DEMO_DELAY", "700");
		try {
			dial(mf.consultButton, "5550009");
			waitTel(telEvents.ConsAlerting);
			click(mf.transferButton, "blind transfer");
		} finally {
			iniFile.getInstance().changeSettings("LTS_SIM_DEMO_DELAY", "0");
		}
		waitTel(telEvents.Idle);
		boolean blind = false;
		for (StateChangeEvent e : states.subList(from, states.size()))
			blind |= e.getTelState() == telEvents.TryBlindTransfer.getState();
		assertTrue("went through TryBlindTransfer", blind);

		dial(mf.dialButton, "5550003");
		waitTel(telEvents.Connected);
		dial(mf.consultButton, "5550004");
		waitTel(telEvents.ConsConnected);
		clickUntil(mf.conferenceButton, "conference", telEvents.Conference);
		clickUntil(mf.hangUpButton, "hang up", telEvents.Idle);
	}

	/** The dial dialog's tab shows the simulator's task list and transfers the call to the chosen task. */
	@Test
	public void transferToTaskFromTheDialDialog() throws Exception {
		callOut("5550005");
		final DialDialog dd = openDialDialog(mf.consultButton);
		final JTabbedPane tabs = in(dd, JTabbedPane.class).get(0);
		final String title = text("transfer.to.task.dialog.title");
		waitFor("the task list from the simulator", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return tabs.isEnabledAt(tabs.indexOfTab(title));
			}
		});
		onEdt(new Callable<Object>() {
			public Object call() {
				tabs.setSelectedIndex(tabs.indexOfTab(title));
				JTreeTable tasks = in(dd, JTreeTable.class).get(0);
				JTree tree = (JTree) tasks.getCellRenderer(0, 0);
				for (int r = 0; r < tree.getRowCount(); r++)
					tree.expandRow(r);
				for (int r = 0; r < tasks.getRowCount(); r++) {
					Object task = ((DefaultMutableTreeNode) tasks.nodeForRow(r)).getUserObject();
					if (task instanceof TransferTask && ((TransferTask) task).task_id == 2)
						tasks.setRowSelectionInterval(r, r);
				}
				button(dd, "Transfer").doClick();
				return null;
			}
		});
		waitTel(telEvents.Idle);
		// The simulator queues the call on the task; this agent, Ready, gets it back from there.
		ready();
		click(mf.answerButton, "answer");
		waitTel(telEvents.Connected);
		assertEquals(2, mf.getCurrentClient());
		clickUntil(mf.hangUpButton, "hang up", telEvents.Idle);
	}

	/** Ctrl+8 (the Show menu's shortcut) opens the tone dialer during a call; each key sends its digit (message 79). */
	@Test
	public void toneDialerSendsEachKeysDigit() throws Exception {
		callOut("5550006");
		onEdt(new Callable<Object>() {
			public Object call() {
				mf.toFront();
				mf.inCallPanel.requestFocusInWindow();
				return null;
			}
		});
		waitFor("the main window's focus", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusedWindow() == mf;
			}
		});
		Robot robot = new Robot();
		robot.keyPress(KeyEvent.VK_CONTROL);
		robot.keyPress(KeyEvent.VK_8);
		robot.keyRelease(KeyEvent.VK_8);
		robot.keyRelease(KeyEvent.VK_CONTROL);
		waitFor("the tone dialer", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return mf.dtmfFrame.isShowing();
			}
		});
		for (final String key : new String[] { "7", "#" }) {
			onEdt(new Callable<Object>() {
				public Object call() {
					button(mf.dtmfFrame, key).doClick();
					return null;
				}
			});
			waitFor("tone " + key + " sent", 5000, new Callable<Boolean>() {
				public Boolean call() {
					message m = lastSent(79);
					return m != null && m.get(39) && key.equals(m.get_string());
				}
			});
		}
		clickUntil(mf.hangUpButton, "hang up", telEvents.Idle);
		waitFor("the tone dialer to close with the call", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return !mf.dtmfFrame.isShowing();
			}
		});
	}

	/** With auto-answer on, a queued call connects without a click; call forwarding starts and ends. */
	@Test
	public void autoAnswerAndForwardExtension() throws Exception {
		ready();
		Program.clickMenu(text("AutoAnswer"));
		try {
			queueCall();
			waitTel(telEvents.Connected);
		} finally {
			Program.clickMenu(text("AutoAnswer"));
		}
		clickUntil(mf.hangUpButton, "hang up", telEvents.Idle);

		click(mf.setNotReadyButton, "not ready");
		waitCC(ccEvents.NotReady);
		final String begin = text("MenuForwardExtensionBegin");
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				for (Component c : Program.menuItems(MainMenu.instance))
					if (c instanceof AbstractButton && begin.equals(((AbstractButton) c).getText()))
						((AbstractButton) c).doClick();
			}
		});
		waitFor("the forward number question", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return !Program.showing(JOptionPane.class).isEmpty();
			}
		});
		onEdt(new Callable<Object>() {
			public Object call() {
				JOptionPane question = Program.showing(JOptionPane.class).get(0);
				field(question).setText("4321");
				button(question, "OK").doClick();
				return null;
			}
		});
		waitCC(ccEvents.ForwardedExtension);
		Program.clickMenu(text("MenuForwardExtensionAbort"));
		waitFor("forwarding to end", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return last().getCCState() != ccEvents.ForwardedExtension.getState();
			}
		});
	}

	/** The state clocks count the call up and the work-not-ready time down; its end plays the sound. */
	@Test
	public void stateClocksCountTheCallAndWorkNotReadyDown() throws Exception {
		// The sound the program loaded from the user's settings, counted as it plays.
		final AtomicInteger plays = countPlays("audioClipForWnrTimeout");
		callOut("5550007");
		final TimePanel inCall = in(mf.inCallPanel, TimePanel.class).get(0);
		waitFor("the call clock at 0:01", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return "0:01".equals(clock(inCall));
			}
		});
		clickUntil(mf.hangUpButton, "hang up", telEvents.Idle);
		waitCC(ccEvents.WorkNotReady);
		final TimePanel notInCall = in(mf.notInCallPanel, TimePanel.class).get(0);
		final String first = onEdt(new Callable<String>() {
			public String call() {
				return clock(notInCall);
			}
		});
		assertTrue(first, first.startsWith("-0:1"));
		waitFor("the work-not-ready countdown", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return clock(notInCall).startsWith("-0:") && clock(notInCall).compareTo(first) < 0;
			}
		});
		assertEquals(0, plays.get());
		waitFor("the work-not-ready time to run out", 20000, new Callable<Boolean>() {
			public Boolean call() {
				return !clock(notInCall).startsWith("-");
			}
		});
		assertEquals(1, plays.get());
	}

	// ---- helpers

	static String text(String key) {
		return ResourceManager.getInstance().getResourceBundle().getString(key);
	}

	static String clock(TimePanel p) {
		return in(p, JLabel.class).get(0).getText();
	}

	/** Clicks Ready unless the agent is Ready already. */
	static void ready() throws Exception {
		// a click while the state machine changes over is dropped: a user clicks again
		for (int i = 0; last().getCCState() != ccEvents.Ready.getState(); i++)
			try {
				click(mf.setReadyButton, "ready");
				waitCC(ccEvents.Ready);
			} catch (AssertionError e) {
				if (i == 2)
					throw e;
			}
	}

	/** Takes and ends a call unless the agent is in work-not-ready already; calls out start there. */
	static void workNotReady() throws Exception {
		if (last().getCCState() != ccEvents.WorkNotReady.getState() || last().getTelState() != telEvents.Idle.getState()) {
			ready();
			queueCall();
			click(mf.answerButton, "answer");
			waitTel(telEvents.Connected);
			clickUntil(mf.hangUpButton, "hang up", telEvents.Idle);
			waitCC(ccEvents.WorkNotReady);
		}
	}

	/** Clicks the DemoFrame's call button: a call for the chosen client joins the queue. */
	static void queueCall() throws Exception {
		onEdt(new Callable<Object>() {
			public Object call() {
				button(DemoFrame.getInstance(), "Samtal").doClick();
				return null;
			}
		});
	}

	/** From work-not-ready, calls the number out from the dial dialog and waits until it answers. */
	static void callOut(String number) throws Exception {
		workNotReady();
		dial(mf.dialButton, number);
		waitTel(telEvents.Connected);
	}

	/** Opens the dial dialog with the button and calls the number from it. */
	static void dial(AbstractButton opener, final String number) throws Exception {
		final DialDialog dd = openDialDialog(opener);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				field(dd).setText(number);
				button(dd, "Call").doClick();
			}
		});
	}

	static DialDialog openDialDialog(AbstractButton opener) throws Exception {
		click(opener, "the dial dialog's button");
		waitFor("the dial dialog", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return DialDialog.getInstance().isShowing();
			}
		});
		return DialDialog.getInstance();
	}

	static void click(final AbstractButton b, String what) throws Exception {
		waitFor(what + " enabled", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return b.isEnabled() && b.isShowing();
			}
		});
		onEdt(new Callable<Object>() {
			public Object call() {
				b.doClick();
				return null;
			}
		});
	}

	/** Clicks until the tel state is reached: the program drops clicks in its guard time, a user clicks again. */
	static void clickUntil(AbstractButton b, String what, telStates telState) throws Exception {
		for (int i = 0;; i++)
			try {
				click(b, what);
				waitTel(telState, 1000);
				return;
			} catch (AssertionError e) {
				if (i == 5)
					throw e;
			}
	}

	static StateChangeEvent last() {
		synchronized (states) {
			return states.get(states.size() - 1);
		}
	}

	static message lastSent(int type) {
		synchronized (sent) {
			for (int i = sent.size() - 1; i >= 0; i--)
				if (sent.get(i).get_type() == type)
					return sent.get(i);
		}
		return null;
	}

	static void waitCC(final ccStates state) throws Exception {
		waitFor("cc state " + state.stateDebug(), 5000, new Callable<Boolean>() {
			public Boolean call() {
				return !states.isEmpty() && last().getCCState() == state.getState();
			}
		});
	}

	static void waitTel(telStates state) throws Exception {
		waitTel(state, 5000);
	}

	static void waitTel(final telStates state, long millis) throws Exception {
		waitFor("tel state " + state.stateDebug(), millis, new Callable<Boolean>() {
			public Boolean call() {
				return last().getTelState() == state.getState();
			}
		});
	}

	/** The texts in the window's tables. */
	static List<String> cells(Container c) {
		List<String> texts = new ArrayList<String>();
		for (JTable t : in(c, JTable.class))
			for (int r = 0; r < t.getRowCount(); r++)
				for (int k = 0; k < t.getColumnCount(); k++)
					texts.add(t.getValueAt(r, k) instanceof JScrollPane
							? ((JTextComponent) ((JScrollPane) t.getValueAt(r, k)).getViewport().getView()).getText()
							: String.valueOf(t.getValueAt(r, k)));
		return texts;
	}

	/** The texts of the window's labels and text components. */
	static String texts(Container c) {
		StringBuilder b = new StringBuilder();
		for (JLabel l : in(c, JLabel.class))
			b.append(l.getText()).append('\n');
		for (JTextComponent t : in(c, JTextComponent.class))
			b.append(t.getText()).append('\n');
		return b.toString();
	}

	static <T extends Component> List<T> in(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(c))
			found.add(type.cast(c));
		for (Component child : c.getComponents())
			if (child instanceof Container)
				found.addAll(in((Container) child, type));
			else if (type.isInstance(child))
				found.add(type.cast(child));
		return found;
	}

	/** The first text field that shows in the window. */
	static JTextField field(Container c) {
		for (JTextField f : in(c, JTextField.class))
			if (f.isShowing())
				return f;
		throw new AssertionError("no text field in " + c);
	}

	static AbstractButton button(Container c, String text) {
		for (AbstractButton b : in(c, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text + " in " + c);
	}

	/** Starts the program and waits for its logon dialog; records its state changes and what it sends. */
	static void startProgram(Map<String, String> settings) throws Exception {
		Program.start(settings);
		waitFor("the logon dialog", 20000, new Callable<Boolean>() {
			public Boolean call() {
				return Program.window(LogOnDialog.class) != null;
			}
		});
		mf = MainFrame.getInstance();
		telStateMachine.getInstance().addStateChangeListener(new StateChangeListener() {
			public void stateChanged(StateChangeEvent e) {
				states.add(e);
			}
		});
		ECTmain.addHandlerToDispatcher(3003, new EventHandler() {
			public boolean handleEvent(message msg) {
				sent.add(msg);
				return false;
			}
		});
	}

	/** Logs agent1 on in the logon dialog, as a user does. */
	static void logOn() throws Exception {
		onEdt(new Callable<Object>() {
			public Object call() {
				LogOnDialog d = Program.window(LogOnDialog.class);
				field(d).setText("agent1");
				button(d, "Ok").doClick();
				return null;
			}
		});
	}

	/** A short silent sound file in the program's folder, for the sound settings a test stores. */
	static File silentWav(String name) throws Exception {
		File wav = new File(Program.folder, name);
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[800]), new AudioFormat(8000, 8, 1, true, false), 800),
				AudioFileFormat.Type.WAVE, wav);
		return wav;
	}

	/** Counts the plays of the sound the program loaded into this field of Sound, and plays it on. */
	static AtomicInteger countPlays(String clip) throws Exception {
		Field field = Sound.class.getDeclaredField(clip);
		field.setAccessible(true);
		final AudioClip loaded = (AudioClip) field.get(null);
		assertNotNull(clip, loaded);
		final AtomicInteger plays = new AtomicInteger();
		field.set(null, new AudioClip() {
			public void play() {
				plays.incrementAndGet();
				loaded.play();
			}
			public void loop() {
				loaded.loop();
			}
			public void stop() {
				loaded.stop();
			}
		});
		return plays;
	}
}
