/*
 * Drives the running program through its Tools and Show menus from the test thread. Every Swing
 * access goes through onEdt or invokeLater, and waitFor polls until the expected window, call
 * state or output appears. The static setup starts an in-memory LDAP directory holding two person
 * entries. It then starts the program with settings that point its address book at that directory,
 * and tees System.out into a shared buffer that waitForOutput searches. Tests run in name order
 * and share one program session, so each call placed is ended with hangUp before the next job, and
 * the last test runs main in a second JVM to check which settings survive a restart.
 */
package ject.main;

import static ject.main.Program.onEdt;
import static ject.main.Program.showing;
import static ject.main.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import ject.ic.gui.AboutBox;
import ject.ic.gui.DialDialog;
import ject.ic.gui.ErrorReportDialog;
import ject.ic.gui.MainFrame;
import ject.ic.gui.MainMenu;
import ject.ic.gui.SettingsDialog;
import ject.ic.gui.addressbook.AddressBookFrame;
import ject.ic.gui.addressbook.LDAPContactPropertiesDialog;
import ject.ic.gui.addressbook.SearchResultDisplay;
import ject.resource.language.ResourceManager;
import se.nordelia.clearagent.friends.filter.Filter;
import se.nordelia.clearagent.friends.filter.FilterHolder;
import se.nordelia.clearagent.friends.filter.PrivateFilter;

/**
 * The Tools jobs (settings, address books, help and home page, error report and sound problem)
 * as an agent does them: the whole program against its demo simulator, logged on as agent1, with
 * an LDAP directory on loopback that the settings point at. Lock to me and web cherry pick wait
 * for server messages that the manual simulator frame sends: they are in SimulatorJobsTest.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ToolsJobsTest {

	/**
	 * The directory the address book searches; it is started in start, listens on a loopback port,
	 * and is shut down in stop.
	 */
	private static InMemoryDirectoryServer ldap;
	/**
	 * Copy of everything written to System.out since logon; the program's threads write to it
	 * while waitForOutput reads it, so both sides synchronize on it.
	 */
	private static ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void start() throws Exception {
		// The base DN here must match the one in ADDRESS_BOOK_LDAP_STRING below, or searches find
		// nothing.
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
		// With no schema the server does no schema checking, so it accepts the custom task id
		// attribute on person entries.
		config.setSchema(null);
		// Port 0 lets the system pick a free port, which getListenPort reads back when the LDAP
		// URL is built.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
		ldap = new InMemoryDirectoryServer(config);
		ldap.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
		// The first contact's number 3801 is dialled from the properties dialog in test a; the
		// second contact, 3802, is found and dialled from the dial dialog.
		ldap.add("dn: cn=Anna,dc=example,dc=com", "objectClass: person", "cn: Anna", "givenName: Anna", "sn: Berg",
				"telephoneNumber: 3801", "mail: anna@example.com", "clearit-clearInteractTaskId: 1");
		ldap.add("dn: cn=Bo,dc=example,dc=com", "objectClass: person", "cn: Bo", "givenName: Bo", "sn: Lund",
				"telephoneNumber: 3802", "clearit-clearInteractTaskId: 1");
		// The listen port is only known once listening has started, so this must come before the
		// settings are built.
		ldap.startListening();

		Map<String, String> settings = new HashMap<String, String>();
		settings.put("AUTO_LOGON", "agent1");
		settings.put("SHOW_LDAP", "1");
		// The URL carries the actual port; in LDAP URL syntax "??sub?" means no attribute list,
		// subtree scope and no filter.
		settings.put("ADDRESS_BOOK_LDAP_STRING", "ldap://127.0.0.1:" + ldap.getListenPort() + "/dc=example,dc=com??sub?");
		// Test b expects %AGENT_ID% to come out as agent1 in the logged URL.
		settings.put("ADDRESS_BOOK_URL", "http://127.0.0.1/book?agent=%AGENT_ID%");
		settings.put("BUFFER_TRACE_ON", "1");
		settings.put("DEBUG_AUDIO", "1");
		Program.start(settings);
		// Trace files go to the test folder, the same folder that zip() searches for the error
		// report archive.
		ject.util.iniFile.getInstance().changeSettings("BUFFER_TRACE_LOCATION", Program.folder.getPath() + File.separator);
		// The settings menu item only becomes enabled after logon, so it serves as the sign that
		// agent1 is logged on.
		waitFor("agent1 logged on", 20000, new Callable<Boolean>() {
			public Boolean call() {
				return MainMenu.instance.jMenuItemSettings.isEnabled();
			}
		});
		// the program's own output (its buffer trace stream once started) is also kept here
		final PrintStream programOut = System.out;
		// Installed only after logon, so the buffer holds output from this point on; every byte
		// still reaches the previous stream, and autoflush is on.
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				programOut.write(b);
				synchronized (out) {
					out.write(b);
				}
			}
		}, true));
	}

	@AfterClass
	public static void stop() {
		ldap.shutDown(true);
	}

	/**
	 * Looks up a localized text by key, so that menu items and buttons are found by the text the
	 * program actually shows.
	 */
	private static String res(String key) {
		return ResourceManager.getInstance().getResourceBundle().getString(key);
	}

	/**
	 * Polls for up to 8 seconds; any earlier output containing the text also satisfies the wait,
	 * because the buffer is never cleared.
	 */
	private static void waitForOutput(final String text) throws Exception {
		waitFor("output " + text, 8000, new Callable<Boolean>() {
			public Boolean call() {
				synchronized (out) {
					return out.toString().contains(text);
				}
			}
		});
	}

	/** Clicks the menu item later, for items that open a modal dialog. */
	private static void clickMenuLater(final String text) throws Exception {
		// A one-element array lets the EDT callable hand the found item back to the test thread.
		final AbstractButton[] item = new AbstractButton[1];
		onEdt(new Callable<Object>() {
			public Object call() {
				for (Component c : Program.menuItems(MainMenu.instance))
					if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText()))
						item[0] = (AbstractButton) c;
				return null;
			}
		});
		// Fails here, on the test thread, instead of with a null pointer later inside the queued
		// click.
		assertTrue("menu item " + text, item[0] != null);
		// The click is queued instead of being run and waited for, because showing a modal dialog
		// does not return until the dialog closes; the caller then waits for the window itself.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				item[0].doClick();
			}
		});
	}

	/**
	 * Returns the first showing component of the type that lies in the window, or the window
	 * itself if it matches; returns null when there is none.
	 */
	private static <T extends Component> T first(Window in, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (T c : showing(type))
			if ((SwingUtilities.getWindowAncestor(c) == in || c == in) && c.isShowing())
				found.add(c);
		return found.isEmpty() ? null : found.get(0);
	}

	/**
	 * Matches by exact text within this one window only, so buttons with the same label in other
	 * windows are ignored; throws AssertionError when no button matches.
	 */
	private static AbstractButton button(Window in, String text) {
		for (AbstractButton b : showing(AbstractButton.class))
			if (SwingUtilities.getWindowAncestor(b) == in && text.equals(b.getText()))
				return b;
		throw new AssertionError("No button " + text);
	}

	/**
	 * Waits up to 8 seconds for Program.window to report a window of the type, then returns it.
	 */
	private static <T extends Window> T waitForWindow(final Class<T> type) throws Exception {
		waitFor(type.getSimpleName(), 8000, new Callable<Boolean>() {
			public Boolean call() {
				return Program.window(type) != null;
			}
		});
		return Program.window(type);
	}

	@Test
	public void a_ldapAddressBookFindsContactShowsItAndDials() throws Exception {
		// Shift+Ctrl+1 pressed in the queue information window opens Show > LDAP address book
		Program.clickMenu(res("StatTitle"));
		// The key event is dispatched straight to the statistics table, so the shortcut is handled
		// without the window needing focus.
		onEdt(new Callable<Object>() {
			public Object call() {
				Component table = MainFrame.getInstance().statframe.panel.table;
				table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
						InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_1, '1'));
				return null;
			}
		});
		final AddressBookFrame book = waitForWindow(AddressBookFrame.class);
		onEdt(new Callable<Object>() {
			public Object call() {
				// The search text matches only the first contact, so the properties button acts on
				// that single result.
				first(book, JTextField.class).setText("Ann");
				button(book, res("AddressBook_SearchDialog.search")).doClick();
				button(book, res("SearchResultDisplay.properties")).doClick();
				return null;
			}
		});
		final LDAPContactPropertiesDialog props = waitForWindow(LDAPContactPropertiesDialog.class);
		onEdt(new Callable<Object>() {
			public Object call() {
				// The title ends with the found entry's given name and surname, which shows that
				// the dialog displays the LDAP data.
				assertTrue(props.getTitle().endsWith("Anna Berg"));
				// Clicks each enabled button with an icon in the properties dialog; the wait below
				// expects this to produce a call to the first contact's number.
				for (AbstractButton b : showing(AbstractButton.class))
					if (SwingUtilities.getWindowAncestor(b) == props && b.getIcon() != null && b.isEnabled())
						b.doClick();
				return null;
			}
		});
		waitForCall("3801");
		// Ends the call and leaves after-call work, so the dial dialog starts from an idle agent.
		hangUp();

		// the DialDialog's LDAP tab: search there and call
		onEdt(new Callable<Object>() {
			public Object call() {
				MainFrame.getInstance().dialButton.doClick();
				JTabbedPane tabs = first(DialDialog.getInstance(), JTabbedPane.class);
				// The LDAP tab is found by its localized title.
				tabs.setSelectedIndex(tabs.indexOfTab(res("LDAPAddressBook")));
				return null;
			}
		});
		onEdt(new Callable<Object>() {
			public Object call() {
				DialDialog dial = DialDialog.getInstance();
				first(dial, JTextField.class).setText("Bo");
				button(dial, res("AddressBook_SearchDialog.search")).doClick();
				// Only enabled icon buttons inside a search result display of the dial dialog are
				// clicked, so the dialog's own buttons stay untouched.
				for (AbstractButton b : showing(AbstractButton.class))
					if (SwingUtilities.getAncestorOfClass(SearchResultDisplay.class, b) != null
							&& SwingUtilities.getWindowAncestor(b) == dial && b.getIcon() != null && b.isEnabled())
						b.doClick();
				return null;
			}
		});
		waitForCall("3802");
		hangUp();
	}

	@Test
	public void b_urlsOpenThroughBrowserControlAndAboutShowsVersion() throws Exception {
		// With no desktop browser available, each URL shows up as a line in the output; for the
		// address book URL, agent1 has replaced %AGENT_ID%.
		Program.clickMenu(res("AddressBook"));
		waitForOutput("No desktop browser to open http://127.0.0.1/book?agent=agent1");
		Program.clickMenu(res("MenuManual"));
		waitForOutput("No desktop browser to open https://manual.example/agent");
		Program.clickMenu(res("MenuHomePage"));
		waitForOutput("No desktop browser to open http://vendor.example");
		// About is modal, hence the queued click.
		clickMenuLater(res("MenuAbout"));
		final AboutBox about = waitForWindow(AboutBox.class);
		onEdt(new Callable<Object>() {
			public Object call() {
				String text = first(about, JTextComponent.class).getText();
				// The first text component must begin with the short version string.
				assertTrue(text, text.startsWith(AboutBox.getShortVersionString()));
				// Hiding the modal dialog lets the queued click return.
				about.setVisible(false);
				return null;
			}
		});
	}

	@Test
	public void d_errorReportWritesZipAndSoundProblemIsSent() throws Exception {
		Program.clickMenu(res("MenuErrorReportDialog"));
		final ErrorReportDialog report = waitForWindow(ErrorReportDialog.class);
		onEdt(new Callable<Object>() {
			public Object call() {
				button(report, ject.lang.LangMngr.instance().ErrorDialogMenuItemText()).doClick();
				return null;
			}
		});
		// The archive may still be being written; it counts as ready only once ZipFile can open
		// it, and a null from zip() also throws, so polling continues.
		waitFor("trace zip", 8000, new Callable<Boolean>() {
			public Boolean call() {
				try {
					new ZipFile(zip()).close();
					return true;
				} catch (Exception notYet) {
					return false;
				}
			}
		});
		ZipFile zip = new ZipFile(zip());
		// The archive must contain both the system information entry and the description entry.
		assertTrue(zip.getEntry("system.txt") != null && zip.getEntry("description.txt") != null);
		zip.close();

		onEdt(new Callable<Object>() {
			public Object call() {
				MainFrame.getInstance().dialButton.doClick();
				return null;
			}
		});
		waitForWindow(DialDialog.class);
		onEdt(new Callable<Object>() {
			public Object call() {
				first(DialDialog.getInstance(), JTextField.class).setText("5551234");
				// This button is found by its literal text, not by a resource key.
				button(DialDialog.getInstance(), "Call").doClick();
				return null;
			}
		});
		waitForCall("5551234");
		// This menu item opens a modal option pane, so it is clicked later and the pane is polled
		// for.
		clickMenuLater(res("MenuStartTcpDump"));
		waitFor("sound problem question", 8000, new Callable<Boolean>() {
			public Boolean call() {
				return !showing(JOptionPane.class).isEmpty();
			}
		});
		onEdt(new Callable<Object>() {
			public Object call() {
				JOptionPane pane = showing(JOptionPane.class).get(0);
				// Accepts the pane's preset answer: the initial selection becomes the input, then
				// OK as the value closes the pane.
				pane.setInputValue(pane.getInitialSelectionValue());
				pane.setValue(JOptionPane.OK_OPTION);
				return null;
			}
		});
		// This trace line must appear in the tee buffer before the call is ended.
		waitForOutput("Unhandled message 27150");
		hangUp();
	}

	/** Waits until the call to the number is up. */
	private static void waitForCall(final String number) throws Exception {
		// The call counts as up only when the main frame reports this remote number and hang up is
		// enabled.
		waitFor("call to " + number, 8000, new Callable<Boolean>() {
			public Boolean call() {
				return number.equals(MainFrame.getInstance().getCurrentRemoteNumber())
						&& MainFrame.getInstance().hangUpButton.isEnabled();
			}
		});
	}

	/** Clicks hang up until the call is gone (the program drops clicks in its guard time), then leaves after-call work. */
	private static void hangUp() throws Exception {
		// Stops as soon as hang up is disabled after a click; otherwise it retries up to 10 times,
		// 500 ms apart, about 5 seconds in all.
		for (int i = 0; i < 10 && onEdt(new Callable<Boolean>() {
			public Boolean call() {
				MainFrame.getInstance().hangUpButton.doClick();
				return MainFrame.getInstance().hangUpButton.isEnabled();
			}
		}); i++)
			Thread.sleep(500);
		// Not ready becomes enabled after the call, and clicking it leaves after-call work.
		waitFor("not ready button", 8000, new Callable<Boolean>() {
			public Boolean call() {
				return MainFrame.getInstance().setNotReadyButton.isEnabled();
			}
		});
		onEdt(new Callable<Object>() {
			public Object call() {
				MainFrame.getInstance().setNotReadyButton.doClick();
				return null;
			}
		});
		// Log off being enabled is taken as the sign that the agent is back to the state the next
		// test expects.
		waitFor("log off allowed", 8000, new Callable<Boolean>() {
			public Boolean call() {
				for (Component c : Program.menuItems(MainMenu.instance))
					if (c instanceof JMenuItem && res("MenuLogOff").equals(((JMenuItem) c).getText()))
						return c.isEnabled();
				return false;
			}
		});
	}

	/**
	 * Returns null when there is no archive yet; if several .zip files existed, listFiles order
	 * would decide which one is returned.
	 */
	private static File zip() {
		for (File f : Program.folder.listFiles())
			if (f.getName().endsWith(".zip"))
				return f;
		return null;
	}

	@Test
	public void e_settingsSoundIsPickedPlayedAndKept() throws Exception {
		// A short silent wave file to pick as the incoming call sound.
		final File wav = new File(Program.folder, "bell.wav");
		// 8 kHz, 16-bit, mono, signed, little-endian gives 2 bytes a frame, so the 1600 bytes are
		// exactly the 800 frames given, 0.1 seconds.
		AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[1600]), format, 800),
				AudioFileFormat.Type.WAVE, wav);
		Program.clickMenu(res("MenuSettings"));
		final SettingsDialog settings = waitForWindow(SettingsDialog.class);
		// a queue alarm at 3 and a friends filter, then the incoming call's sound
		onEdt(new Callable<Object>() {
			public Object call() {
				// The alarms table is the one whose first column carries the statistics task
				// title.
				JTable alarms = table(settings, ject.lang.LangMngr.instance().StatTask());
				for (int r = 0; r < alarms.getRowCount(); r++)
					if (QUEUE.equals(alarms.getValueAt(r, 0))) {
						// Column 3 gets true and column 4 gets the level; the restart prints them
						// back as true|3.
						alarms.setValueAt(Boolean.TRUE, r, 3);
						// the spinner's up arrow at 9999 gives its maximum, 10000
						alarms.setValueAt(9999, r, 4);
						Rectangle cell = alarms.getCellRect(r, 4, true);
						// Editing starts from a mouse press 2 pixels inside the cell, so the
						// spinner editor is installed as it would be on a real click.
						alarms.editCellAt(r, 4, new MouseEvent(alarms, MouseEvent.MOUSE_PRESSED, 0, 0, cell.x + 2, cell.y + 2, 1, false));
						JSpinner spinner = (JSpinner) alarms.getEditorComponent();
						spinner.setValue(spinner.getNextValue());
						assertEquals(10000, alarms.getValueAt(r, 4));
						// Editing must stop before the value is set to 3, because stopping writes
						// the editor's 10000 into the model and would otherwise overwrite the 3.
						alarms.getCellEditor().stopCellEditing();
						alarms.setValueAt(3, r, 4);
					}
				// The added row is filled at row 0 with a name and a number range, which the
				// restart prints as Sales=3800-3899.
				button(settings, ject.lang.LangMngr.instance().SettingsAddRow()).doClick();
				JTable filters = table(settings, ject.lang.LangMngr.instance().SettingsFilterName());
				filters.setValueAt("Sales", 0, 0);
				filters.setValueAt("3800-3899", 0, 1);
				selectCallSound(settings);
				return null;
			}
		});
		// a private filter on an international prefix matches the number literally
		PrivateFilter international = new PrivateFilter("International", "+4670*", true);
		international.getRowFilter();
		// The + is matched literally and the * as a wildcard, so the expression finds +46701234.
		assertTrue(Pattern.compile(international.getRegExpString()).matcher("+46701234").find());

		// a sound in the program's working folder is listed and chosen
		final File inWorkingFolder = File.createTempFile("chime", ".wav", new File(System.getProperty("user.dir")));
		try {
			Files.copy(wav.toPath(), inWorkingFolder.toPath(), StandardCopyOption.REPLACE_EXISTING);
			browse(settings, inWorkingFolder);
			// The combo box lists sounds by file name without the .wav suffix.
			final String name = inWorkingFolder.getName().replace(".wav", "");
			waitFor("the working folder's sound chosen", 8000, new Callable<Boolean>() {
				public Boolean call() {
					return name.equals(first(settings, JComboBox.class).getSelectedItem());
				}
			});
		} finally {
			inWorkingFolder.delete();
		}
		// The wave file in the test folder is picked last, so it is the choice kept in the private
		// settings.
		browse(settings, wav);
		onEdt(new Callable<Object>() {
			public Object call() {
				button(settings, ject.lang.LangMngr.instance().SettingsOk()).doClick();
				return null;
			}
		});
		// The private settings file is awaited after log off.
		Program.clickMenu(res("MenuLogOff"));
		// the agent's own folder: PATH_TO_PRIVATES and the user id, joined as the program joins them
		final File saved = new File(Program.folder, "privates\\agent1/privateSettings");
		waitFor("saved private settings", 8000, new Callable<Boolean>() {
			public Boolean call() {
				return saved.exists();
			}
		});
		Properties p = new Properties();
		p.load(new FileInputStream(saved));
		// The stored incoming call sound must contain the wave file's path.
		assertTrue(p.getProperty("IncomingCallSound"), p.getProperty("IncomingCallSound", "").contains(wav.getPath()));

		// in force after a restart: the program started again on the same private settings
		File restartOut = new File(Program.folder, "restart.out");
		// A separate JVM with the same class path runs main on the privates folder; its stdout and
		// stderr both go to restart.out.
		Process restart = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), ToolsJobsTest.class.getName(), new File(Program.folder, "privates").getPath())
				.redirectErrorStream(true).redirectOutput(restartOut).start();
		// Waits at most 60 seconds; destroyForcibly then ends the process if it has not exited.
		restart.waitFor(60, TimeUnit.SECONDS);
		restart.destroyForcibly();
		String output = new String(Files.readAllBytes(restartOut.toPath()), "UTF-8");
		// Expected line: sound name bell, alarm true|3, then the private filter as name=setting.
		assertTrue(output, output.contains("RESTORED bell|true|3|Sales=3800-3899"));
	}

	/**
	 * The queue row whose alarm test e changes and main reads back.
	 */
	private static final String QUEUE = "Telefonsupport_Fakturor";

	/** The program started again, on the private settings folder given: prints what it restored. */
	public static void main(String[] args) throws Exception {
		// Only a failure on the main thread ends the JVM, with status 2; failures on other threads
		// are ignored, and an early exit leaves no RESTORED line for the parent to find.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				if (t.getName().equals("main")) {
					e.printStackTrace();
					System.exit(2);
				}
			}
		});
		Map<String, String> settings = new HashMap<String, String>();
		settings.put("AUTO_LOGON", "agent1");
		// Only logon and the privates folder are set, so the sound, alarm and filter must come
		// from the saved settings.
		settings.put("PATH_TO_PRIVATES", args[0]);
		Program.start(settings);
		Program.waitFor("logged on", 20000, new Callable<Boolean>() {
			public Boolean call() {
				return MainMenu.instance != null && MainMenu.instance.jMenuItemSettings.isEnabled();
			}
		});
		Program.clickMenu(res("StatTitle"));
		Program.clickMenu(res("MenuSettings"));
		final SettingsDialog dialog = waitForWindow(SettingsDialog.class);
		final String[] alarm = new String[1];
		// Polls until the queue's row appears, then records columns 3 and 4 as "value|value".
		waitFor("the queue's alarm", 10000, new Callable<Boolean>() {
			public Boolean call() {
				JTable alarms = table(dialog, ject.lang.LangMngr.instance().StatTask());
				for (int r = 0; r < alarms.getRowCount(); r++)
					if (QUEUE.equals(alarms.getValueAt(r, 0)))
						alarm[0] = alarms.getValueAt(r, 3) + "|" + alarms.getValueAt(r, 4);
				return alarm[0] != null;
			}
		});
		// Prints one line: the selected sound, the alarm, and name=setting for each private
		// filter, joined with no separator between filters.
		System.out.println("RESTORED " + onEdt(new Callable<String>() {
			public String call() {
				selectCallSound(dialog);
				Object sound = first(dialog, JComboBox.class).getSelectedItem();
				String filters = "";
				for (Filter f : FilterHolder.getInstance().getFilters(Filter.FILTER_TYPE_PRIVATE))
					filters += f.getName() + "=" + ((PrivateFilter) f).getPrivateSettingString();
				return sound + "|" + alarm[0] + "|" + filters;
			}
		}));
		// Swing's threads would otherwise keep this JVM running.
		System.exit(0);
	}

	/** Picks the file with the sound tab's Browse button. */
	private static void browse(final SettingsDialog settings, final File wav) throws Exception {
		// Browse opens a modal file chooser, so its click is queued and the chooser is polled for.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				button(settings, ject.lang.LangMngr.instance().SoundSettingsBrowse()).doClick();
			}
		});
		waitFor("file chooser", 8000, new Callable<Boolean>() {
			public Boolean call() {
				return !showing(JFileChooser.class).isEmpty();
			}
		});
		onEdt(new Callable<Object>() {
			public Object call() {
				JFileChooser chooser = showing(JFileChooser.class).get(0);
				chooser.setSelectedFile(wav);
				// approveSelection closes the chooser as if its approve button had been pressed.
				chooser.approveSelection();
				return null;
			}
		});
	}

	/** The settings dialog's sound tab with the incoming call's sound selected. */
	private static void selectCallSound(SettingsDialog settings) {
		JTabbedPane tabs = first(settings, JTabbedPane.class);
		tabs.setSelectedIndex(tabs.indexOfTab(ject.lang.LangMngr.instance().MenuSound()));
		JTree tree = first(settings, JTree.class);
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
		// Takes the first child of the root's first child to be the incoming call's sound.
		DefaultMutableTreeNode call = (DefaultMutableTreeNode) root.getFirstChild().getChildAt(0);
		tree.setSelectionPath(new TreePath(call.getPath()));
	}

	/** The dialog's table whose first column has the name. */
	private static JTable table(Window in, String firstColumn) {
		// Only tables inside the given window are checked; throws AssertionError when no table has
		// that first column.
		for (JTable t : showing(JTable.class))
			if (SwingUtilities.getWindowAncestor(t) == in && firstColumn.equals(t.getColumnName(0)))
				return t;
		throw new AssertionError("No table " + firstColumn);
	}
}
