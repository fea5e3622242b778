/*
 * Drives the whole program in demo mode through each media job an agent handles, one JUnit test
 * per job, all sharing one logged-on program started once for the class. start brings up a
 * loopback HTTP server and an IRC server, writes a nine-client demo file, starts the program and
 * registers a dispatcher handler that copies each outgoing message into sent, then logs agent1 on.
 * Before each test, ready puts the agent back in Ready and empties sent. Tests work the Swing
 * windows on the event thread through Program and poll the state machines, sent and mailRequests
 * with waitFor helpers, mostly within 10 seconds.
 */
package ject.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import ject.disp.EventHandler;
import ject.ic.gui.CBEventDialog;
import ject.ic.gui.EmailFrame;
import ject.ic.gui.LogOnDialog;
import ject.ic.gui.MainFrame;
import ject.ic.gui.MainMenu;
import ject.ic.gui.MessageDialog;
import ject.ic.gui.RecordButton;
import ject.sim.DemoFrame;
import ject.sirc.sIRC;
import ject.sm.telStateMachine;
import ject.util.message;
import se.nordelia.clearagent.recording.CreateRecordingDialog;

/**
 * Callbacks, e-mail, fax, SMS, chat, back-office tasks, voicemail and recording. The
 * whole program runs against its simulator in demo mode; the demo window delivers each item to
 * the agent logged on and Ready. What the program sends to the server is read off the
 * dispatcher (class 3003, the socket's), the junk reports off a loopback mail server, and the
 * chat off Debian's ngircd on this machine.
 */
public class MediaJobsTest {

	/** Messages the program sent to the telephony server. */
	static final List<message> sent = new ArrayList<message>();
	/** Requests the mail server got. */
	static final List<String> mailRequests = new ArrayList<String>();
	/**
	 * Loopback HTTP server standing in for the mail server; each request's URI is recorded in
	 * mailRequests and answered with a small HTML page.
	 */
	static HttpServer mail;
	/**
	 * The IRC server process, destroyed in stop.
	 */
	static Process irc;

	/**
	 * The order matters: the mail server must be listening before the demo file is written,
	 * because its port goes into Email_Server_Url, and the dispatcher handler is added only after
	 * Program.start has created the program.
	 */
	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system choose a free port, read back later through getAddress.
		mail = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		mail.createContext("/", new HttpHandler() {
			public void handle(HttpExchange x) throws java.io.IOException {
				// The handler runs on the HTTP server's own thread while waitForMail reads the
				// list on the event thread, hence the lock both share.
				synchronized (mailRequests) {
					mailRequests.add(x.getRequestURI().toString());
				}
				byte[] page = "<html>ok</html>".getBytes("UTF-8");
				x.getResponseHeaders().set("Content-Type", "text/html");
				// The declared length equals the byte count, so the response is complete once
				// these bytes are written and the exchange is closed.
				x.sendResponseHeaders(200, page.length);
				x.getResponseBody().write(page);
				x.close();
			}
		});
		mail.start();
		irc = startIrcServer();

		File demo = File.createTempFile("demo", ".properties");
		FileWriter w = new FileWriter(demo);
		// The mail URL ends in "?" so the program's query parameters follow it, as the expected
		// "name=Demo+Sender" and "junkmail_internal=1" requests show; the chat URL's port 6667 and
		// channel match the IRC server and the customer socket below. Client 1's callback string
		// gives the result dialog its two statuses, and client 9's CRI carries the "C" that starts
		// the contract test's CRI string.
		w.write("Email_Server_Url=http://127.0.0.1:" + mail.getAddress().getPort() + "/mail?\n"
				+ "Chat_Url=icr://127.0.0.1:6667/#kundchat\n"
				+ "Number_Of_Clients=9\n"
				+ "Client_1=Kampanj|CALLBACK|30|15\nClient_1_Callback_String=5=Busy|7=Later|\n"
				+ "Client_1_Cri_1=cri1|String|String text|1|0|0|;\n"
				+ "Client_2=Mail|EMAIL|30|15\nClient_3=Fax|FAX|30|15\nClient_4=Sms|SMS|30|15\n"
				+ "Client_5=Chat|CHAT|30|15\nClient_5_Remote_No=kund\n"
				+ "Client_6=Task|BACKOFFICETASK|30|15\nClient_7=Voice|VOICEMAIL|30|15\n"
				+ "Client_8=Support|CALL|30|15\nClient_8_Cri_1=cri1|String|String text|1|0|0|;\n"
				+ "Client_9=Avtal|CALL|30|15\nClient_9_Cri_1=contract_recording_data|Contract|C|1|0|0|;\n");
		w.close();
		Map<String, String> settings = new HashMap<String, String>();
		settings.put("HAS_FAX", "1");
		settings.put("HAS_SMS", "1");
		settings.put("RECORD_CALL", "1");
		settings.put("DISABLE_RECORDING", "1");
		settings.put("ALARM_NUMBER", "1099");
		settings.put("LTS_SIM_DEMO_FILE", demo.getPath());
		Program.start(settings);
		// Registered for dispatcher class 3003; each message is copied into sent under its lock,
		// since the dispatcher's thread adds while tests remove on the event thread, and true is
		// returned.
		ECTmain.addHandlerToDispatcher(3003, new EventHandler() {
			public boolean handleEvent(message msg) {
				synchronized (sent) {
					sent.add(msg);
				}
				return true;
			}
		});

		// 30 seconds here instead of the usual 10, since this waits for the whole program to
		// start.
		Program.waitFor("the log on dialog", 30000, new Callable<Boolean>() {
			public Boolean call() {
				return Program.window(LogOnDialog.class) != null;
			}
		});
		Program.onEdt(new Callable<Object>() {
			public Object call() {
				LogOnDialog d = Program.window(LogOnDialog.class);
				// Every text field in the log on dialog receives "agent1", whatever the field's
				// role.
				for (JTextField f : Program.showing(JTextField.class))
					if (SwingUtilities.getWindowAncestor(f) == d)
						f.setText("agent1");
				button(d, "Ok").doClick();
				return null;
			}
		});
		// A successful log on leaves the agent in NotReady, from which each test's ready step
		// starts.
		waitForCC("NotReady");
	}

	@AfterClass
	public static void stop() {
		if (mail != null)
			mail.stop(0);
		if (irc != null)
			irc.destroy();
	}

	/** Every job starts from Ready. */
	@Before
	public void ready() throws Exception {
		// a click while the state machine changes over is dropped: a user clicks again
		for (int i = 0; !"Ready".equals(cc()); i++)
			try {
				// At most three attempts: the first two AssertionErrors from waitForCC are
				// swallowed and the loop clicks again, the third (i == 2) fails the test. The loop
				// condition reads cc() first, so no click happens when the agent is already Ready.
				click(MainFrame.getInstance().setReadyButton);
				waitForCC("Ready");
			} catch (AssertionError e) {
				if (i == 2)
					throw e;
			}
		// Emptied so waitForSent sees only what this test makes the program send.
		synchronized (sent) {
			sent.clear();
		}
	}

	@Test
	public void callbackRejectedThenAnsweredAndResultSent() throws Exception {
		clickDemo("Callback");
		waitForCC("InitOutgoing");
		menu("Reject callback");
		// Rejecting sends type 9918 and leaves the agent NotReady.
		waitForSent(9918);
		waitForCC("NotReady");

		// the rejected callback stays queued and comes again
		ready();
		waitForCC("InitOutgoing");
		click(MainFrame.getInstance().answerButton);
		waitForTel("Connected");
		hangUp();
		Program.waitFor("the callback result dialog", 10000, new Callable<Boolean>() {
			public Boolean call() {
				return Program.window(CBEventDialog.class) != null;
			}
		});
		final StringBuilder comment = new StringBuilder();
		// Each append adds 32 characters, so the loop runs 19 times and builds 608, longer than
		// the 511 characters the result message is expected to carry.
		while (comment.length() < 600)
			comment.append("Customer asked for a new offer. ");
		Program.onEdt(new Callable<Object>() {
			public Object call() {
				CBEventDialog d = Program.window(CBEventDialog.class);
				JComboBox<?> statuses = find(d, JComboBox.class);
				// The two entries come from the demo file's "5=Busy|7=Later|"; choosing index 1,
				// Later, is expected to send the number paired with it, 7.
				assertEquals(2, statuses.getItemCount());
				assertEquals("Later", statuses.getItemAt(1).toString());
				statuses.setSelectedIndex(1);
				find(d, JTextArea.class).setText(comment.toString());
				button(d, "Ok").doClick();
				return null;
			}
		});
		// The result is read as field 17301 holding 7 and field 20 holding the first 511
		// characters of the 608-character comment.
		message result = waitForSent(9916);
		result.get(17301);
		assertEquals(7, result.get_int());
		result.get(20);
		assertEquals(comment.substring(0, 511), result.get_string());
		waitForCC("WorkNotReady");
	}

	@Test
	public void emailShownJunkReportedAndCancelled() throws Exception {
		clickDemo("Email");
		waitForCC("InitEmail");
		click(MainFrame.getInstance().answerButton);
		waitForCC("InEmail");
		// The e-mail window is expected to show the mail server address from Email_Server_Url with
		// the sender's name appended.
		final String url = "http://127.0.0.1:" + mail.getAddress().getPort() + "/mail?name=Demo+Sender";
		Program.waitFor("the e-mail in the e-mail window", 10000, new Callable<Boolean>() {
			public Boolean call() {
				return EmailFrame.getInstance().isShowing() && shows(EmailFrame.getInstance(), url);
			}
		});
		// The menu item blocks in a confirmation dialog, answered Yes by clickMenuAndConfirm; the
		// junk report then reaches the mail server as a request containing junkmail_internal=1.
		clickMenuAndConfirm("Reject email");
		waitForMail("junkmail_internal=1");
		menu("Cancel email");
		waitForSent(12003);
		waitForCC("WorkNotReady");
	}

	@Test
	public void faxAnsweredJunkReportedAndRejected() throws Exception {
		clickDemo("Fax");
		waitForCC("InitFax");
		// A fax is taken through the menu rather than the answer button; Respond must send 12052
		// before the state reaches InFax.
		menu("Respond fax");
		waitForSent(12052);
		waitForCC("InFax");
		clickMenuAndConfirm("Report as junk fax");
		waitForMail("junkmail_internal=1");
		menu("Reject fax");
		waitForSent(12051);
		waitForCC("WorkNotReady");
	}

	@Test
	public void smsAnsweredJunkReportedAndRejected() throws Exception {
		clickDemo("Sms");
		waitForCC("InitSms");
		menu("Respond sms");
		waitForSent(12072);
		waitForCC("InSms");
		// The returned string joins the confirmation dialog's title and message with "|".
		assertEquals("Confirm sms rejection|Are you sure you want to reject this sms.\nIt will be removed permanently",
				clickMenuAndConfirm("Report as junk sms"));
		waitForMail("junkmail_internal=1");
		menu("Reject sms");
		waitForSent(12071);
		waitForCC("WorkNotReady");
	}

	@Test
	public void chatAnsweredTalkedAndEnded() throws Exception {
		// the customer, a plain IRC client on the channel of the simulator's chat URL
		Socket customer = new Socket("127.0.0.1", 6667);
		// A 10-second read timeout makes readLine throw instead of hanging when an expected line
		// never comes.
		customer.setSoTimeout(10000);
		Writer out = new OutputStreamWriter(customer.getOutputStream(), "UTF-8");
		BufferedReader in = new BufferedReader(new InputStreamReader(customer.getInputStream(), "UTF-8"));
		// The customer registers and joins first; reading up to its own JOIN echo makes sure it
		// sits in the channel before the agent is offered the chat.
		out.write("NICK kund\r\nUSER kund 0 * :kund\r\nJOIN #kundchat\r\n");
		out.flush();
		readLine(in, "JOIN");

		clickDemo("Chat");
		waitForCC("InitChat");
		click(MainFrame.getInstance().answerButton);
		waitForCC("InChat");
		// the agent joins with the nick from the simulator's 13003 message
		assertTrue(readLine(in, "JOIN").startsWith(":agent1!"));

		// Slot 0 takes the editable input pane, slot 1 the read-only transcript; the array lets
		// the event-thread callback hand them back.
		final javax.swing.JTextPane[] panes = new javax.swing.JTextPane[2];
		Program.waitFor("the chat window", 10000, new Callable<Boolean>() {
			public Boolean call() {
				sIRC chat = Program.window(sIRC.class);
				if (chat == null)
					return false;
				for (javax.swing.JTextPane p : Program.showing(javax.swing.JTextPane.class))
					if (SwingUtilities.getWindowAncestor(p) == chat)
						panes[p.isEditable() ? 0 : 1] = p;
				return true;
			}
		});
		Program.onEdt(new Callable<Object>() {
			public Object call() {
				panes[0].setText("Hello, how can I help?");
				button(Program.window(sIRC.class), "Send").doClick();
				return null;
			}
		});
		// The agent's line must arrive at the customer as a PRIVMSG to the channel with exactly
		// the typed text.
		assertTrue(readLine(in, "PRIVMSG").endsWith("#kundchat :Hello, how can I help?"));
		out.write("PRIVMSG #kundchat :My invoice is wrong\r\n");
		out.flush();
		Program.waitFor("the customer's line in the chat window", 10000, new Callable<Boolean>() {
			public Boolean call() {
				return panes[1].getText().contains("[kund] My invoice is wrong");
			}
		});

		Program.onEdt(new Callable<Object>() {
			public Object call() {
				sIRC chat = Program.window(sIRC.class);
				// A WINDOW_CLOSING event acts like the window's close button, so the chat window's
				// own close handling ends the chat.
				chat.dispatchEvent(new java.awt.event.WindowEvent(chat, java.awt.event.WindowEvent.WINDOW_CLOSING));
				return null;
			}
		});
		// Closing must produce type 13002 to the server and the agent's QUIT, seen on the
		// customer's socket.
		waitForSent(13002);
		assertTrue(readLine(in, "QUIT").startsWith(":agent1!"));
		waitForCC("WorkNotReady");
		customer.close();
	}

	@Test
	public void backOfficeTaskAnsweredAndEnded() throws Exception {
		clickDemo("Back office task");
		waitForCC("InitBT");
		click(MainFrame.getInstance().answerButton);
		waitForSent(14001);
		waitForCC("InBT");
		// ending is taken once the guard time after the start has passed
		Program.waitFor("the end of the task", 10000, new Callable<Boolean>() {
			// The answer button also ends the task in InBT; it is clicked every round (200 ms
			// sleep plus waitFor's 100 ms) because clicks before the guard time pass are ignored.
			public Boolean call() throws Exception {
				MainFrame.getInstance().answerButton.doClick();
				Thread.sleep(200);
				return !"InBT".equals(cc());
			}
		});
		waitForSent(14002);
		waitForCC("WorkNotReady");
	}

	@Test
	public void voicemailAnsweredPlayedAndEnded() throws Exception {
		clickDemo("Voicemail");
		waitForCC("InitVoiceMail");
		click(MainFrame.getInstance().answerButton);
		// Answering a voicemail sends 17601; hanging up after playback sends 16.
		waitForSent(17601);
		waitForTel("ConnectedVoiceMail");
		hangUp();
		waitForSent(16);
		waitForCC("WorkNotReady");
	}

	@Test
	public void callRecordedMutedSavedAbortedAndDiscarded() throws Exception {
		// Places a call through the Support client, whose CRI definition is the same as client
		// 1's.
		call("Support");
		// started and saved by the keys, muted by the menu, unmuted by the record button
		ctrlKey(KeyEvent.VK_F10);
		waitForSent(2601);
		waitForStatus("Recording call");
		menu("Mute recording");
		waitForSent(18124);
		waitForStatus("Recording muted");
		click(MainFrame.getInstance().recordButton);
		waitForSent(18126);
		waitForStatus("Recording call");
		ctrlKey(KeyEvent.VK_F11);
		waitForSent(2603);
		// A null status means the label holds no text once saving has ended the recording.
		waitForStatus(null);
		// The record button starts a new recording (2601), and Ctrl+F12 then aborts it (2604).
		click(MainFrame.getInstance().recordButton);
		waitForSent(2601);
		ctrlKey(KeyEvent.VK_F12);
		waitForSent(2604);
		// the record button's popup starts again; the customer's rejection discards it all
		popup("Start");
		waitForSent(2601);
		waitForStatus("Recording call");
		menu("Customer rejects");
		waitForSent(2607);
		waitForStatus(null);
		// After the customer rejects, the record button stays disabled for the rest of the call.
		assertFalse(MainFrame.getInstance().recordButton.isEnabled());
		// the alarm call: a consultation to ALARM_NUMBER, joined into a conference when it answers
		clickMenuAndConfirm("Record threat");
		// The conference is reached once the simulator answers the consultation to ALARM_NUMBER.
		waitForTel("Conference");
		hangUp();
		waitForCC("WorkNotReady");
	}

	@Test
	public void contractRecordingChecksNumbersIntoCri() throws Exception {
		// The Avtal client's CRI is the contract_recording_data one, which makes Save open the
		// contract dialog.
		call("Avtal");
		menu("Start");
		waitForSent(2601);
		menu("Abort");
		waitForSent(2604);
		menu("Start");
		waitForSent(2601);
		// Save asks for the contract's numbers in a modal dialog; it stays until both pass
		menuOpeningModal("Save");
		Program.waitFor("the contract recording dialog", 10000, new Callable<Boolean>() {
			public Boolean call() {
				return Program.window(CreateRecordingDialog.class) != null;
			}
		});
		// The first attempt is refused on its identity number, the second on its phone number;
		// each must show the named MessageDialog while the recording dialog stays open.
		saveContract("123456-7890", "070-123 45 67", "Invalid Social Security number");
		saveContract("123456-7897", "08-123 45 67", "Invalid phone number");
		// Both numbers pass and the dialog closes; their digits without separators, 1234567897 and
		// 0701234567, are what the CRI string below carries.
		saveContract("123456-7897", "070-123 45 67", null);
		// the start's mark, less the aborted one's, then the numbers' digits
		Program.waitFor("the contract data in a CRI to the server", 10000, new Callable<Boolean>() {
			// Scans without removing, looking for a type 54 message whose field 20 reads
			// "C>1234567897|0701234567"; sent is locked because the dispatcher thread may be
			// adding.
			public Boolean call() {
				synchronized (sent) {
					for (message m : sent)
						if (m.get_type() == 54 && m.get(20) && m.get_string().equals("C>1234567897|0701234567"))
							return true;
				}
				return false;
			}
		});
		// Saving the accepted contract recording ends with 2603, as Ctrl+F11 did in the recording
		// test.
		waitForSent(2603);
		hangUp();
		waitForCC("WorkNotReady");
	}

	/** Fills the contract recording dialog and presses its save button; error names the refusal. */
	static void saveContract(final String id, final String phone, final String error) throws Exception {
		Program.onEdt(new Callable<Object>() {
			public Object call() {
				CreateRecordingDialog d = Program.window(CreateRecordingDialog.class);
				// Collected in component order, so the first field takes the identity number and
				// the second the phone number.
				List<JTextField> fields = new ArrayList<JTextField>();
				for (JTextField f : Program.showing(JTextField.class))
					if (SwingUtilities.getWindowAncestor(f) == d)
						fields.add(f);
				fields.get(0).setText(id);
				fields.get(1).setText(phone);
				button(d, "Save recording").doClick();
				return null;
			}
		});
		// With no error the wait ends when the dialog is gone; with an error it ends only when a
		// MessageDialog titled with that error shows and the recording dialog is still open.
		Program.waitFor(error == null ? "the dialog to close" : error, 10000, new Callable<Boolean>() {
			public Boolean call() {
				if (error == null)
					return Program.window(CreateRecordingDialog.class) == null;
				MessageDialog m = Program.window(MessageDialog.class);
				return m != null && m.getTitle().startsWith(error) && Program.window(CreateRecordingDialog.class) != null;
			}
		});
	}

	/**
	 * Reads and discards lines until one contains part and returns it; end of stream fails the
	 * test, and the socket's read timeout makes a missing line throw instead of blocking.
	 */
	static String readLine(BufferedReader in, String part) throws Exception {
		String line;
		while ((line = in.readLine()) != null)
			if (line.contains(part))
				return line;
		throw new AssertionError("IRC server closed before " + part);
	}

	// ---- helpers

	/** Chooses the demo window's call client and lets it call. */
	static void call(final String client) throws Exception {
		// In each combo box of the demo window, selects the item named client; the Samtal button
		// then places the call, which is answered.
		Program.onEdt(new Callable<Object>() {
			public Object call() {
				for (JComboBox<?> c : Program.showing(JComboBox.class))
					for (int i = 0; i < c.getItemCount(); i++)
						if (SwingUtilities.getWindowAncestor(c) instanceof DemoFrame
								&& client.equals(c.getItemAt(i).toString()))
							c.setSelectedIndex(i);
				return null;
			}
		});
		clickDemo("Samtal");
		click(MainFrame.getInstance().answerButton);
		waitForTel("Connected");
	}

	/**
	 * A null text waits for the label to hold no text at all, not an empty string.
	 */
	static void waitForStatus(final String text) throws Exception {
		Program.waitFor("the recording status " + text, 10000, new Callable<Boolean>() {
			public Boolean call() {
				String shown = MainMenu.instance.recordingStatus.getText();
				return text == null ? shown == null : text.equals(shown);
			}
		});
	}

	/** Presses Ctrl and the key in the main window, as a user does. */
	static void ctrlKey(int key) throws Exception {
		// Robot events go to whichever window has focus, so focus is requested and checked until
		// the main window holds it.
		Program.waitFor("the main window's focus", 10000, new Callable<Boolean>() {
			public Boolean call() {
				MainFrame.getInstance().toFront();
				MainFrame.getInstance().requestFocus();
				return MainFrame.getInstance().isFocused();
			}
		});
		// Ctrl is pressed first and released last, so the key arrives as a Ctrl chord.
		Robot robot = new Robot();
		robot.keyPress(KeyEvent.VK_CONTROL);
		robot.keyPress(key);
		robot.keyRelease(key);
		robot.keyRelease(KeyEvent.VK_CONTROL);
	}

	/** Right-clicks the record button and clicks the item of its popup. */
	static void popup(final String text) throws Exception {
		// The button's centre is read on the event thread, since its location and size are Swing
		// state; the Robot then right-clicks there as a user would.
		final RecordButton b = MainFrame.getInstance().recordButton;
		Point p = Program.onEdt(new Callable<Point>() {
			public Point call() {
				Point at = b.getLocationOnScreen();
				return new Point(at.x + b.getWidth() / 2, at.y + b.getHeight() / 2);
			}
		});
		Robot robot = new Robot();
		robot.mouseMove(p.x, p.y);
		robot.mousePress(InputEvent.BUTTON3_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
		Program.waitFor("the record button's popup item " + text, 10000, new Callable<Boolean>() {
			public Boolean call() {
				// Only an item of a popup whose invoker is the record button counts, so a
				// same-named main-menu item such as Start is not clicked instead.
				for (JMenuItem i : Program.showing(JMenuItem.class))
					if (i.isShowing() && text.equals(i.getText()) && i.getParent() instanceof JPopupMenu
							&& ((JPopupMenu) i.getParent()).getInvoker() == b) {
						i.doClick();
						return true;
					}
				return false;
			}
		});
	}

	/**
	 * The call-control state machine's current state name as stateDebug gives it; waitForTel reads
	 * the telephony state machine instead.
	 */
	static String cc() throws Exception {
		return telStateMachine.getInstance().getCCStateMachine().getState().stateDebug();
	}

	static void waitForCC(final String state) throws Exception {
		Program.waitFor("cc state " + state, 10000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return state.equals(cc());
			}
		});
	}

	static void waitForTel(final String state) throws Exception {
		Program.waitFor("tel state " + state, 10000, new Callable<Boolean>() {
			public Boolean call() {
				return state.equals(telStateMachine.getInstance().getState().stateDebug());
			}
		});
	}

	/** The first message of the type not yet waited for; it is taken off the list. */
	static message waitForSent(final int type) throws Exception {
		// found is an array because the anonymous class can capture only final locals. Only the
		// first match is removed, and the loop stops there, so two waits for the same type, as for
		// 2601 in the recording test, take two separate messages.
		final message[] found = new message[1];
		Program.waitFor("message " + type + " to the server", 10000, new Callable<Boolean>() {
			public Boolean call() {
				synchronized (sent) {
					for (int i = 0; i < sent.size() && found[0] == null; i++)
						if (sent.get(i).get_type() == type)
							found[0] = sent.remove(i);
				}
				return found[0] != null;
			}
		});
		return found[0];
	}

	/**
	 * On a match the whole list is cleared, so a later waitForMail cannot be satisfied by an older
	 * request.
	 */
	static void waitForMail(final String part) throws Exception {
		Program.waitFor("a mail server request with " + part, 10000, new Callable<Boolean>() {
			public Boolean call() {
				synchronized (mailRequests) {
					for (String r : mailRequests)
						if (r.contains(part)) {
							mailRequests.clear();
							return true;
						}
				}
				return false;
			}
		});
	}

	/**
	 * First showing button of the window with exactly this text; fails the test when there is
	 * none.
	 */
	static AbstractButton button(Window w, String text) {
		for (AbstractButton b : Program.showing(AbstractButton.class))
			if (SwingUtilities.getWindowAncestor(b) == w && text.equals(b.getText()))
				return b;
		throw new AssertionError("No button " + text + " in " + w);
	}

	static <T extends Component> T find(Window w, Class<T> type) {
		for (T c : Program.showing(type))
			if (SwingUtilities.getWindowAncestor(c) == w)
				return c;
		throw new AssertionError("No " + type.getSimpleName() + " in " + w);
	}

	/**
	 * Looks only at text components and AWT labels; other components count as showing no text.
	 */
	static boolean shows(Window w, String text) {
		for (Component c : Program.showing(Component.class))
			if (SwingUtilities.getWindowAncestor(c) == w) {
				String shown = c instanceof JTextComponent ? ((JTextComponent) c).getText()
						: c instanceof java.awt.Label ? ((java.awt.Label) c).getText() : null;
				if (shown != null && shown.contains(text))
					return true;
			}
		return false;
	}

	/** Hangs up as a user does, once the guard time after the connect has passed. */
	static void hangUp() throws Exception {
		// Clicks again every round until the telephony state reads Idle, so clicks made before the
		// guard time are simply repeated; a call already Idle returns without a click.
		Program.waitFor("the hang up", 10000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				if ("Idle".equals(telStateMachine.getInstance().getState().stateDebug()))
					return true;
				MainFrame.getInstance().hangUpButton.doClick();
				Thread.sleep(200);
				return false;
			}
		});
	}

	/** Clicks the button once the state has enabled it. */
	static void click(final AbstractButton b) throws Exception {
		// Polls until the state machine enables the button, then clicks it once; the tooltip names
		// the button in a timeout.
		Program.waitFor("the button " + b.getToolTipText(), 10000, new Callable<Boolean>() {
			public Boolean call() {
				if (!b.isEnabled())
					return false;
				b.doClick();
				return true;
			}
		});
	}

	/**
	 * Presses the demo window's button with this text, which makes the simulator deliver that kind
	 * of job.
	 */
	static void clickDemo(final String text) throws Exception {
		Program.onEdt(new Callable<Object>() {
			public Object call() {
				button(Program.window(DemoFrame.class), text).doClick();
				return null;
			}
		});
	}

	/** Waits until the state has enabled the main menu's item with this text. */
	static void waitForMenu(final String text) throws Exception {
		// The first item with the text decides: the wait ends when that item is enabled, and keeps
		// polling while it is disabled or absent.
		Program.waitFor("the menu item " + text, 10000, new Callable<Boolean>() {
			public Boolean call() {
				for (Component c : Program.menuItems(MainMenu.instance))
					if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
						return c.isEnabled();
				return false;
			}
		});
	}

	static void menu(String text) throws Exception {
		waitForMenu(text);
		Program.clickMenu(text);
	}

	/** Clicks the menu item from another thread, since the modal dialog it opens blocks. */
	static void menuOpeningModal(final String text) throws Exception {
		waitForMenu(text);
		// A failure in Program.clickMenu ends only this thread; the test notices it through the
		// wait that follows timing out.
		new Thread() {
			public void run() {
				try {
					Program.clickMenu(text);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}.start();
	}

	/** Clicks the menu item, whose confirmation dialog blocks, and answers Yes; returns the dialog's title|text. */
	static String clickMenuAndConfirm(final String text) throws Exception {
		// Takes the first showing JOptionPane, records its dialog's title and message as
		// title|message, and presses its Yes button.
		final String[] shown = new String[1];
		menuOpeningModal(text);
		Program.waitFor("the confirmation of " + text, 10000, new Callable<Boolean>() {
			public Boolean call() {
				for (JOptionPane p : Program.showing(JOptionPane.class)) {
					shown[0] = ((java.awt.Dialog) SwingUtilities.getWindowAncestor(p)).getTitle() + "|" + p.getMessage();
					button(SwingUtilities.getWindowAncestor(p), "Yes").doClick();
					return true;
				}
				return false;
			}
		});
		return shown[0];
	}

	/** Debian's ngircd on loopback, on the port the program's chat window connects to. */
	static Process startIrcServer() throws Exception {
		File conf = File.createTempFile("ngircd", ".conf");
		Writer w = new FileWriter(conf);
		// The config binds to loopback port 6667, the port in the demo file's Chat_Url, and turns
		// off PAM, ident and DNS lookups; the pid file goes next to it.
		w.write("[Global]\nName = irc.localhost\nInfo = test\nListen = 127.0.0.1\nPorts = 6667\n"
				+ "MotdPhrase = \"hello\"\nPidFile = " + conf + ".pid\n"
				+ "[Options]\nPAM = no\nIdent = no\nDNS = no\n");
		w.close();
		// -n keeps the server in the foreground, so the returned Process is the server itself and
		// destroy in stop ends it; its output goes to a log file beside the config.
		return new ProcessBuilder("/usr/sbin/ngircd", "-n", "-f", conf.getPath()).redirectErrorStream(true)
				.redirectOutput(new File(conf + ".log")).start();
	}
}
