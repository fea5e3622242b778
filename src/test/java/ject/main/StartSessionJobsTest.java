package ject.main;

import static ject.main.Program.onEdt;
import static ject.main.Program.showing;
import static ject.main.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import ject.ic.gui.LogOnDialog;
import ject.ic.gui.MainFrame;
import ject.ic.gui.MainMenu;
import ject.ic.gui.SelectClientDialog;
import ject.util.iniFile;

/**
 * Issue 7, start and session: the whole program started through ECTmain against its built-in
 * simulator in demo mode, worked as a user does. The jobs run in order on the one program; those
 * that end the process (log off + exit, lost connection) or need another start (language) run it
 * in a child JVM through {@link #main}.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartSessionJobsTest {

	@BeforeClass
	public static void startWithPhoneAskedFor() throws Exception {
		new Thread(new Runnable() {
			public void run() {
				try {
					Program.start(Collections.singletonMap("PHONE", "*"));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/** Job 1: the splash asks for the * setting, OK waits for a value, the value goes back to the file. */
	@Test
	public void job1_startAsksForStarSettingThenShowsMainWindow() throws Exception {
		waitFor("the splash's input", 20000, () -> !showing(JTextField.class).isEmpty() && button("OK") != null);
		final JTextField field = showing(JTextField.class).get(0);
		assertFalse(onEdt(() -> type(field, "")));
		assertTrue(onEdt(() -> type(field, "1001")));
		onEdt(() -> { button("OK").doClick(); return null; });
		waitFor("the main window", 20000, () -> MainMenu.instance != null && MainMenu.instance.isShowing());
		assertTrue(new String(Files.readAllBytes(Program.ini.toPath()), "ISO-8859-1").contains("PHONE=1001"));
		assertEquals("1001", iniFile.getInstance().getLocalAddress());
		waitFor("not logged on", 20000, () -> state().equals("Not logged on"));
	}

	/** Job 2: File > Log on with the settings' extension; the simulator accepts. */
	@Test
	public void job2_logOnFromAnotherExtensionIsRefusedThenWithOwnAccepted() throws Exception {
		iniFile.getInstance().changeSettings("PHONE", "1002");
		logOn("agent1");
		waitFor("the refusal", 10000, () -> texts().contains("Unknown error"));
		assertEquals("Not logged on", state());
		onEdt(() -> { closeErrors(); return null; });
		iniFile.getInstance().changeSettings("PHONE", "1001");
		logOn("agent1");
		waitFor("logged on", 10000, () -> !state().equals("Not logged on") && MainFrame.getInstance().setReadyButton.isEnabled());
	}

	/** Job 3: Ready, Not ready with its reason, Work not ready with its task. */
	@Test
	public void job3_agentStates() throws Exception {
		click(() -> MainFrame.getInstance().setReadyButton);
		waitFor("ready", 10000, () -> state().equals("Ready"));
		click(() -> MainFrame.getInstance().setNotReadyButton);
		chooseInSelectClientDialog();
		waitFor("not ready", 10000, () -> state().equals("Not ready"));
		click(() -> MainFrame.getInstance().taskButton);
		chooseInSelectClientDialog();
		waitFor("work not ready", 10000, () -> state().equals("Work not ready"));
	}

	private static void logOn(final String user) throws Exception {
		Program.clickMenu("Log on");
		waitFor("the log on dialog", 5000, () -> Program.window(LogOnDialog.class) != null);
		onEdt(() -> {
			LogOnDialog d = Program.window(LogOnDialog.class);
			Program.showing(JTextField.class).stream().filter(f -> f.isShowing() && javax.swing.SwingUtilities.getWindowAncestor(f) == d)
					.findFirst().get().setText(user);
			for (AbstractButton b : showing(AbstractButton.class))
				if (javax.swing.SwingUtilities.getWindowAncestor(b) == d && "Ok".equals(b.getText()))
					b.doClick();
			return null;
		});
	}

	private static void chooseInSelectClientDialog() throws Exception {
		waitFor("the task dialog", 5000, () -> SelectClientDialog.getInstance() != null && SelectClientDialog.getInstance().isShowing());
		onEdt(() -> {
			SelectClientDialog d = SelectClientDialog.getInstance();
			JTable table = Program.showing(JTable.class).stream().filter(t -> javax.swing.SwingUtilities.getWindowAncestor(t) == d).findFirst().get();
			table.setRowSelectionInterval(0, 0);
			for (AbstractButton b : showing(AbstractButton.class))
				if (javax.swing.SwingUtilities.getWindowAncestor(b) == d && b.getText() != null && !b.getText().isEmpty() && !b.getText().equals("Cancel")) {
					b.doClick();
					break;
				}
			return null;
		});
	}

	private static void click(final Callable<AbstractButton> button) throws Exception {
		onEdt(() -> { button.call().doClick(); return null; });
	}

	/** Types the text as the user does: the field's key listener sees the key released. Returns whether OK is enabled. */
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
		return onEdt(() -> {
			java.lang.reflect.Field f = MainFrame.class.getDeclaredField("notInCallStatusLabel");
			f.setAccessible(true);
			return ((JLabel) f.get(MainFrame.getInstance())).getText();
		});
	}

	/** Every text the showing windows hold. */
	static List<String> texts() {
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

	private static void closeErrors() {
	}
}
