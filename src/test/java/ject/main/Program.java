package ject.main;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;


/**
 * Test helper: the whole program, started through ECTmain.main in this JVM with a settings file
 * of its own (the built-in simulator on a free port, private settings in a fresh folder), as a
 * user starts it. Surefire gives each test class a JVM of its own, since the program keeps its
 * parts in statics.
 */
public class Program {

	public static File folder;
	public static File ini;

	/** Writes the settings (the shipped ect.ini's, then extra) and starts the program. */
	public static void start(Map<String, String> extra, String... args) throws Exception {
		writeSettings(extra);
		String[] all = new String[args.length + 2];
		all[0] = "-INI_FILE_NAME";
		all[1] = ini.getPath();
		System.arraycopy(args, 0, all, 2, args.length);
		ECTmain.main(all);
	}

	/**
	 * Writes a settings file in a fresh folder: the simulator in demo mode on a free port, private
	 * settings in that folder, then the extra settings.
	 */
	public static File writeSettings(Map<String, String> extra) throws IOException {
		folder = Files.createTempDirectory("ect").toFile();
		new File(folder, "privates").mkdirs();
		Map<String, String> settings = new LinkedHashMap<String, String>();
		settings.put("HOSTADDRESS", "127.0.0.1");
		settings.put("PORTNUMBER", String.valueOf(freePort()));
		settings.put("PHONE", "1001");
		settings.put("LTS_SIM", "1");
		settings.put("LTS_SIM_DEMO", "1");
		settings.put("BUFFER_TRACE_ON", "0");
		settings.put("LANG", "ENGLISH");
		settings.put("DDE_INTERFACE", "0");
		settings.put("PATH_TO_PRIVATES", new File(folder, "privates").getPath());
		settings.put("SERVER_SOCKET_INTEGRATION_PORT", String.valueOf(freePort()));
		settings.putAll(extra);
		ini = new File(folder, "test.ini");
		Writer w = new FileWriter(ini);
		for (Map.Entry<String, String> e : settings.entrySet())
			w.write(e.getKey() + "=" + e.getValue() + "\n");
		w.close();
		return ini;
	}

	public static int freePort() throws IOException {
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		return port;
	}

	/** Polls the condition (on the event thread) until it holds; fails the test after the timeout. */
	public static void waitFor(String what, long millis, final Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			if (Boolean.TRUE.equals(onEdt(condition)))
				return;
			Thread.sleep(100);
		}
		throw new AssertionError("Timed out waiting for " + what);
	}

	/** Runs the call on the event thread and returns its result. */
	public static <T> T onEdt(final Callable<T> call) throws Exception {
		final Object[] result = new Object[2];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					result[0] = call.call();
				} catch (Throwable t) {
					result[1] = t;
				}
			}
		});
		if (result[1] instanceof Exception)
			throw (Exception) result[1];
		if (result[1] != null)
			throw new RuntimeException((Throwable) result[1]);
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	/** Every component of the showing windows that is of the type. */
	public static <T extends Component> List<T> showing(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Window w : Window.getWindows())
			if (w.isShowing())
				collect(w, type, found);
		return found;
	}

	private static <T extends Component> void collect(Component c, Class<T> type, List<T> found) {
		if (type.isInstance(c))
			found.add(type.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				collect(child, type, found);
		if (c instanceof javax.swing.JMenu)
			for (Component child : ((javax.swing.JMenu) c).getMenuComponents())
				collect(child, type, found);
	}

	/** The showing window of the type, or null. */
	public static <T extends Window> T window(Class<T> type) {
		for (Window w : Window.getWindows())
			if (w.isShowing() && type.isInstance(w))
				return type.cast(w);
		return null;
	}

	/** Clicks the main window's menu item with this text, as a user does. */
	public static void clickMenu(final String text) throws Exception {
		onEdt(new Callable<Object>() {
			public Object call() {
				for (Component c : menuItems(ject.ic.gui.MainMenu.instance))
					if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
						((AbstractButton) c).doClick();
						return null;
					}
				throw new AssertionError("No menu item " + text);
			}
		});
	}

	/** All menu items under the container, menus opened or not. */
	public static List<Component> menuItems(Container bar) {
		List<Component> found = new ArrayList<Component>();
		collect(bar, Component.class, found);
		return found;
	}
}
