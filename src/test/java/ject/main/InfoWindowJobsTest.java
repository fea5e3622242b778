/*
 * End-to-end JUnit tests that start the program against the demo-mode simulator, log on once, and
 * then drive the queue, call-related-information, agents, personal statistics, combo, menu-bar and
 * message-history windows through menus, buttons and synthetic mouse and key events. The methods
 * run in name order and share one static MainFrame plus the program's logged-on state, so later
 * tests build on earlier ones: the personal statistics count relies on a call answered earlier,
 * and the last test logs off. Each GUI action is wrapped in onEdt, and each expected outcome is
 * polled with waitFor under a timeout. The helpers find menu items, press agent popup items, wait
 * for messages sent to the simulator, read private fields by reflection and dispatch mouse events.
 */
package ject.main;

import static ject.main.CallJobsTest.button;
import static ject.main.CallJobsTest.cells;
import static ject.main.CallJobsTest.click;
import static ject.main.CallJobsTest.field;
import static ject.main.CallJobsTest.in;
import static ject.main.Program.onEdt;
import static ject.main.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;


import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import ject.cri.CriFrame;
import ject.cri.CriRequestDialog;
import ject.friends.InviteAgentToMeetingDialog;
import ject.friends.MassMessageWindow;
import ject.friends.friendsData;
import ject.ic.gui.MainFrame;
import ject.ic.gui.MainMenu;
import ject.ic.gui.MessageDialog;
import ject.ic.gui.SettingsDialog;
import ject.ic.gui.ThresholdWarnerPanel;
import ject.natives.IeBrowser;
import ject.sim.DemoFrame;
import ject.sim.LTSsim;
import ject.stat.StatHandler;
import ject.sm.telEvents;
import ject.ic.gui.InfoWindows;
import ject.ic.gui.ExtraWindowManager;
import ject.info.InfoClient;
import ject.util.message;

import se.nordelia.clearagent.friends.FriendsHandler;

/**
 * The information windows, run through the whole program against the simulator in demo
 * mode, logged on, by the Show menu, the windows' own buttons and the DemoFrame. The server text
 * message, which no simulator sends, is written by the simulator to the program's socket; the
 * sysadmin message, meeting invitation and RRO group change come from the manual simulator
 * frame's buttons in SimulatorJobsTest.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InfoWindowJobsTest {

	/**
	 * Set once in start after the program is up; tests and helpers read its frames, buttons and
	 * dialogs.
	 */
	static MainFrame mf;

	@BeforeClass
	public static void start() throws Exception {
		// These settings are handed to the program before it starts; the menu bar test later reads
		// the network indicator and its ping delay.
		Map<String, String> settings = new HashMap<String, String>();
		settings.put("SEND_SYSMESSAGE_PRIV", "1");
		settings.put("NETWORK_MENU_STATUS", "1");
		settings.put("HEARTBEAT_INTERVAL", "1");
		CallJobsTest.startProgram(settings);
		// Read only after startProgram, so that the instance already exists.
		mf = MainFrame.getInstance();
		CallJobsTest.logOn();
		// The Queue information item becoming enabled is taken as the sign that log-on finished,
		// with up to 10 seconds allowed.
		waitFor("logged on", 10000, new Callable<Boolean>() {
			public Boolean call() {
				return menu("Queue information").isEnabled();
			}
		});
	}

	@Test
	public void a_queueInformationSortsWarnsAtThresholdAndPicksTasks() throws Exception {
		Program.clickMenu("Queue information");
		// The first table in the queue frame is the one whose header is clicked and whose rows are
		// compared.
		final JTable table = in(mf.statframe, JTable.class).get(0);
		// At least two rows are needed, because the sort check compares rows 0 and 1.
		waitFor("the simulator's queues", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return mf.statframe.isShowing() && table.getRowCount() > 1;
			}
		});
		// Looked up by header text, so the check survives reordered columns; getColumnIndex throws
		// if no column has that header.
		final int task = table.getColumnModel().getColumnIndex("Task");
		onEdt(new Callable<Object>() {
			public Object call() {
				// A single click at the horizontal centre of the Task header, 5 pixels down,
				// delivered on the event thread as the header's sort click.
				mouse(table.getTableHeader(), MouseEvent.MOUSE_CLICKED, table.getTableHeader().getHeaderRect(task).getCenterX(), 5, 1, false);
				return null;
			}
		});
		// Strictly less than, so the first two task names must differ and be in ascending order;
		// only those two rows are compared.
		assertTrue(String.valueOf(table.getValueAt(0, task)).compareTo(String.valueOf(table.getValueAt(1, task))) < 0);

		// Settings, Queue Alarm: the queue of the DemoFrame's call task at 1 raises the alarm
		Program.clickMenu("Settings");
		onEdt(new Callable<Object>() {
			public Object call() {
				SettingsDialog s = Program.window(SettingsDialog.class);
				// The first table inside the dialog's first ThresholdPanel; every row whose column
				// 0 equals the queue name gets columns 3 and 4 set.
				JTable alarms = in(in(s, ject.ic.gui.ThresholdPanel.class).get(0), JTable.class).get(0);
				for (int r = 0; r < alarms.getRowCount(); r++)
					if ("Telefonsupport_Fakturor".equals(alarms.getValueAt(r, 0))) {
						alarms.setValueAt(Boolean.TRUE, r, 3);
						alarms.setValueAt(1, r, 4);
					}
				// Ok is pressed before the DemoFrame's call button, so the changed alarm is
				// already in place when the call reaches the queue.
				button(s, "Ok").doClick();
				button(DemoFrame.getInstance(), "Samtal").doClick();
				return null;
			}
		});
		waitFor("the queue alarm", 10000, new Callable<Boolean>() {
			public Boolean call() {
				// Both must hold: a warner panel is showing and the queue frame lists the queue.
				return !Program.showing(ThresholdWarnerPanel.class).isEmpty()
						&& cells(mf.statframe).contains("Telefonsupport_Fakturor");
			}
		});
		final ThresholdWarnerPanel warner = Program.showing(ThresholdWarnerPanel.class).get(0);
		assertTrue(in(warner, javax.swing.JTextArea.class).get(0).getText().startsWith("The queue of Telefonsupport_Fakturor has reached"));
		onEdt(new Callable<Object>() {
			public Object call() {
				button(warner, "Ok").doClick();
				return null;
			}
		});
		// Checked right after the event-thread click returns, so hiding the panel must happen
		// within the Ok action itself.
		assertTrue(!warner.isShowing());

		// The task button opens the task tree; a double-click on a leaf puts the agent in work-not-ready on it
		click(mf.taskButton, "task button");
		waitFor("the task tree", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return mf.wnrClientDialog.isShowing();
			}
		});
		onEdt(new Callable<Object>() {
			public Object call() {
				// Two passes are needed: expanding Telefonsupport adds its children as rows, and
				// the second loop re-reads the row count to find Vip among them.
				JTree tree = in(mf.wnrClientDialog, JTree.class).get(0);
				for (int r = 0; r < tree.getRowCount(); r++)
					if ("Telefonsupport".equals(tree.getPathForRow(r).getLastPathComponent().toString()))
						tree.expandRow(r);
				for (int r = 0; r < tree.getRowCount(); r++)
					if ("Vip".equals(tree.getPathForRow(r).getLastPathComponent().toString()))
						mouse(tree, MouseEvent.MOUSE_CLICKED, tree.getRowBounds(r).getCenterX(), tree.getRowBounds(r).getCenterY(), 2, false);
				return null;
			}
		});
		// The agent state must reach WorkNotReady before the dialog and client checks below.
		CallJobsTest.waitCC(ject.sm.ccEvents.WorkNotReady);
		waitFor("work-not-ready on the picked task", 5000, new Callable<Boolean>() {
			public Boolean call() {
				// The tree leaf Vip under Telefonsupport must map to the client named
				// Telefonsupport_Vip, and the dialog must have closed after the pick.
				return !mf.wnrClientDialog.isShowing()
						&& mf.getCurrentClient() == StatHandler.getInstance().getClientFromName("Telefonsupport_Vip").getId();
			}
		});
	}

	@Test
	public void b_callRelatedInformationShowsCrisAnswersRequestsAndOpensUrls() throws Exception {
		// a CRI of the internal browser's URL type on the DemoFrame's call task, as a demo file gives it
		((DemoFrame.DemoClient) DemoFrame.getInstance().getDemoClients().get("Telefonsupport_Fakturor"))
				.addCri("web|Web|http://127.0.0.1:1/customer|9|0|0|;");
		// Ready first, then answer, so a call can be offered and taken.
		CallJobsTest.ready();
		click(mf.answerButton, "answer");
		Program.clickMenu("Call related information");
		waitFor("the CRIs with labels and data", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return CriFrame.getInstance().isShowing() && cells(CriFrame.getInstance()).contains("String")
						&& cells(CriFrame.getInstance()).contains("String text");
			}
		});
		waitFor("the CRI's address in the internal browser", 5000, new Callable<Boolean>() {
			public Boolean call() {
				IeBrowser b = Program.window(IeBrowser.class);
				// The browser window may not exist yet; returning false keeps waitFor polling
				// until it appears or time runs out.
				if (b != null)
					for (java.awt.Label l : in(b, java.awt.Label.class))
						if (l.getText().contains("http://127.0.0.1:1/customer"))
							return true;
				return false;
			}
		});

		onEdt(new Callable<Object>() {
			public Object call() {
				// Get opens the request dialog; at_call_id is typed, added and sent with Ok, all
				// in one event-thread call.
				button(CriFrame.getInstance(), "Get").doClick();
				CriRequestDialog d = Program.window(CriRequestDialog.class);
				field(d).setText("at_call_id");
				button(d, "Add").doClick();
				button(d, "Ok").doClick();
				return null;
			}
		});
		waitFor("the answered request", 5000, new Callable<Boolean>() {
			public Boolean call() {
				// The answered request shows up as a new cell in the CRI frame.
				return cells(CriFrame.getInstance()).contains("Samtalets id");
			}
		});
	}

	@Test
	public void c_agentsListMessagesMeetingsAndCalls() throws Exception {
		Program.clickMenu("Agents");
		final JTable table = in(mf.friendsframe, JTable.class).get(0);
		waitFor("the simulator's agents", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return mf.friendsframe.isShowing() && cells(mf.friendsframe).contains("Anna");
			}
		});
		// Right-clicks Anna's row and presses the popup's message item.
		popupItem(table, "Anna", "Send message to Anna");
		waitFor("the message window", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return Program.window(MassMessageWindow.class) != null;
			}
		});
		onEdt(new Callable<Object>() {
			public Object call() {
				MassMessageWindow w = Program.window(MassMessageWindow.class);
				// The first text component of the message window takes the message text.
				in(w, javax.swing.text.JTextComponent.class).get(0).setText("Coffee?");
				button(w, "Send").doClick();
				return null;
			}
		});

		// The simulator shows Anna in a call; in a call of one's own the popup invites her to a meeting
		onEdt(new Callable<Object>() {
			public Object call() {
				// Anna's status is set directly in the friends handler, keeping her phone, and
				// Notify makes the list pick up the change before the popup is opened again.
				for (friendsData f : FriendsHandler.getInstance().getFriendsArray())
					if ("Anna".equals(f.getName()))
						f.setStatus(6, f.getPhone());
				FriendsHandler.getInstance().Notify();
				return null;
			}
		});
		popupItem(table, "Anna", "Invite to meeting");
		onEdt(new Callable<Object>() {
			public Object call() {
				InviteAgentToMeetingDialog d = Program.window(InviteAgentToMeetingDialog.class);
				in(d, javax.swing.text.JTextComponent.class).get(0).setText("Join us");
				button(d, "Invite").doClick();
				return null;
			}
		});
		// Waits for the last type 13800 message sent; the && chain requires the value 2 and the
		// typed text, and it stops at the first failing part.
		message invite = sent(13800);
		assertTrue(invite.get(31) && invite.get_int() == 2 && invite.get(51) && "Join us".equals(invite.get_string()));
		// in the call the popup also offers the transfer to Anna's private queue
		assertTrue(onEdt(new Callable<Boolean>() {
			public Boolean call() {
				// cells lists every cell row by row, so an index divided by the column count gives
				// the row; with 4 columns, index 9 gives row 2.
				int row = cells(mf.friendsframe).indexOf("Anna") / table.getColumnCount();
				// A popup-trigger press at x 10 on that row opens the agents popup.
				mouse(table, MouseEvent.MOUSE_PRESSED, 10, table.getCellRect(row, 0, true).getCenterY(), 1, true);
				JPopupMenu popup = Program.showing(JPopupMenu.class).get(0);
				boolean offered = false;
				for (Component c : popup.getComponents())
					offered |= c instanceof JMenuItem && c.isVisible() && c.isEnabled()
							&& "Transfer to Anna private queue".equals(((JMenuItem) c).getText());
				// Hidden here so the popup does not linger into the next steps.
				popup.setVisible(false);
				return offered;
			}
		}));

		// Hung up, a double-click on Anna calls her; the simulator answers that her line is busy
		CallJobsTest.clickUntil(mf.hangUpButton, "hang up", telEvents.Idle);
		onEdt(new Callable<Object>() {
			public Object call() {
				int row = cells(mf.friendsframe).indexOf("Anna") / table.getColumnCount();
				mouse(table, MouseEvent.MOUSE_CLICKED, 10, table.getCellRect(row, 0, true).getCenterY(), 2, false);
				return null;
			}
		});
		waitFor("the busy line's message", 5000, new Callable<Boolean>() {
			public Boolean call() {
				MessageDialog d = Program.window(MessageDialog.class);
				// The dialog must contain the program's own UserBusy text, read through
				// CallJobsTest.text.
				return d != null && CallJobsTest.texts(d).contains(CallJobsTest.text("UserBusy"));
			}
		});
		// The connect request is type 14, and it must carry the number string 01001.
		message connect = sent(14);
		assertTrue(connect.get(7) && "01001".equals(connect.get_string()));
	}

	@Test
	public void d_personalStatisticsCountsTheHandledCall() throws Exception {
		Program.clickMenu("Personal statistics");
		waitFor("the handled call's task in the personal statistics", 5000, new Callable<Boolean>() {
			public Boolean call() {
				// Every table in the personal statistics frame is scanned; only rows whose column
				// 0 holds an InfoClient are checked.
				for (JTable t : in(mf.infoFrame, JTable.class))
					for (int r = 0; r < t.getRowCount(); r++)
						if (t.getValueAt(r, 0) instanceof InfoClient && mf.infoFrame.isShowing()
								&& "Telefonsupport_Fakturor".equals(((InfoClient) t.getValueAt(r, 0)).getClientName())
								&& ((InfoClient) t.getValueAt(r, 0)).getNumberOfTasksAnswered() == 1)
							return true;
				return false;
			}
		});
	}

	@Test
	public void e_comboWindowAndShowHideAll() throws Exception {
		Program.clickMenu("Combowindow");
		waitFor("the combo window", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return Program.window(InfoWindows.class) != null;
			}
		});
		// These five windows must all toggle together.
		final Window[] all = { mf.criframe, mf.friendsframe, mf.statframe, mf.infoFrame, mf.historyFrame };
		// Two rounds of Ctrl+9: the first must leave every window showing, the second every window
		// hidden.
		for (final boolean shown : new boolean[] { true, false })
			onEdt(new Callable<Object>() {
				public Object call() {
					// The key event goes straight to the CRI frame's first key listener rather
					// than through the event queue, so the effect is visible as soon as the call
					// returns.
					mf.criframe.getKeyListeners()[0].keyPressed(new KeyEvent(mf.criframe, KeyEvent.KEY_PRESSED,
							System.currentTimeMillis(), InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_9, '9'));
					for (Window w : all)
						assertEquals(w.getName(), shown, w.isShowing());
					return null;
				}
			});
	}

	@Test
	public void f_menuBarShowsHeartbeatDelayAndRecording() throws Exception {
		// the simulator answers the heartbeat: the indicator takes the delay (and hides under 200 ms)
		waitFor("the network delay", 5000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return MainMenu.instance.networkStatus.getToolTipText().matches("Ping: \\d+ ms.");
			}
		});

		CallJobsTest.ready();
		onEdt(new Callable<Object>() {
			public Object call() {
				// Puts a new call on the queue once the agent is ready.
				button(DemoFrame.getInstance(), "Samtal").doClick();
				return null;
			}
		});
		click(mf.answerButton, "answer");
		CallJobsTest.waitTel(telEvents.Connected);
		// Record call's Start item is polled until it is enabled, which happens only after the
		// call is connected.
		waitFor("record call enabled", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return menu("Start").isEnabled();
			}
		});
		Program.clickMenu("Start");
		waitFor("the recording indicator", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return MainMenu.instance.recordingStatus.isEnabled()
						&& "Recording call".equals(MainMenu.instance.recordingStatus.getText());
			}
		});
		// Leaves the line idle for the tests that follow.
		CallJobsTest.clickUntil(mf.hangUpButton, "hang up", telEvents.Idle);
	}

	/** The window manager opens a second info window while its first one is showing. */
	@Test
	public void fa_upToThreeExtraInfoWindows() throws Exception {
		// The window manager is a private field, so it is read by reflection.
		Field f = MainFrame.class.getDeclaredField("extraWndManager");
		f.setAccessible(true);
		final ExtraWindowManager ewm = (ExtraWindowManager) f.get(mf);
		// Info windows already showing are counted first, so only the new ones are checked.
		final int before = Program.showing(InfoWindows.class).size();
		onEdt(new Callable<Object>() {
			public Object call() {
				// Two calls must give two additional windows.
				ewm.showWindow();
				ewm.showWindow();
				return null;
			}
		});
		waitFor("two more info windows", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return Program.showing(InfoWindows.class).size() == before + 2;
			}
		});
		onEdt(new Callable<Object>() {
			public Object call() {
				// Closes a window through the manager with a null argument.
				ewm.closeWindow(null);
				return null;
			}
		});
	}

	/** Run last since it logs off. */
	@Test
	public void g_messageHistoryListsMessagesAndClearsAtLogOff() throws Exception {
		// A type 1008 message with sender and text fields, built here and pushed through the
		// simulator.
		message m = new message(this, 1008, -1, 1);
		m.add(1004, "Server");
		m.add(1005, "Queue closes at five");
		simulator().sendMessage(m);
		Program.clickMenu("Message history");
		waitFor("the message in the history", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return mf.historyFrame.isShowing() && cells(mf.historyFrame).toString().contains("Queue closes at five");
			}
		});
		// Not ready comes first, because Log off is polled as enabled only afterwards.
		click(mf.setNotReadyButton, "Not ready button");
		waitFor("log off enabled", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return menu("Log off").isEnabled();
			}
		});
		Program.clickMenu("Log off");
		waitFor("the history cleared", 5000, new Callable<Boolean>() {
			public Boolean call() {
				// Log off must remove the message from the history frame.
				return !cells(mf.historyFrame).toString().contains("Queue closes at five");
			}
		});
	}

	// ---- helpers

	/** The main window's menu item with this text. */
	static JMenuItem menu(String text) {
		// The first item whose text matches exactly wins; if none matches, the AssertionError
		// fails the calling test.
		for (Component c : Program.menuItems(MainMenu.instance))
			if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText()))
				return (JMenuItem) c;
		throw new AssertionError("No menu item " + text);
	}

	/** Right-clicks the agent's row in the agents list and presses the popup's item with this text. */
	static void popupItem(final JTable table, final String agent, final String item) throws Exception {
		onEdt(new Callable<Object>() {
			public Object call() {
				// The same row arithmetic as in the agents test: flat cell index divided by the
				// column count.
				int row = cells(mf.friendsframe).indexOf(agent) / table.getColumnCount();
				mouse(table, MouseEvent.MOUSE_PRESSED, 10, table.getCellRect(row, 0, true).getCenterY(), 1, true);
				// Only the first showing popup is searched; each visible item with this text gets
				// a left press at 5,5.
				for (Component c : Program.showing(JPopupMenu.class).get(0).getComponents())
					if (c instanceof JMenuItem && c.isVisible() && item.equals(((JMenuItem) c).getText()))
						mouse(c, MouseEvent.MOUSE_PRESSED, 5, 5, 1, false);
				return null;
			}
		});
	}

	/** The last message of this type that the program sent towards the simulator, once it is sent. */
	static message sent(final int type) throws Exception {
		// Polls for up to 5 seconds; the second lastSent call returns whatever is last at that
		// moment, which may be newer than the one first seen.
		waitFor("message " + type + " sent", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return CallJobsTest.lastSent(type) != null;
			}
		});
		return CallJobsTest.lastSent(type);
	}

	static LTSsim simulator() throws Exception {
		// The simulator is a private field of the DemoFrame, so it is read by reflection.
		java.lang.reflect.Field f = DemoFrame.class.getDeclaredField("simulator");
		f.setAccessible(true);
		return (LTSsim) f.get(DemoFrame.getInstance());
	}

	static void mouse(Component c, int id, double x, double y, int clicks, boolean popup) {
		// With popup true the event carries the right-button mask and button; otherwise it is a
		// left button with no modifiers, and the coordinates are truncated to int.
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), popup ? InputEvent.BUTTON3_DOWN_MASK : 0,
				(int) x, (int) y, clicks, popup, popup ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1));
	}
}
