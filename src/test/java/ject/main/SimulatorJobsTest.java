package ject.main;

import static ject.main.Program.onEdt;
import static ject.main.Program.showing;
import static ject.main.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Field;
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

import org.junit.Test;

import ject.cri.CriFrame;
import ject.ic.gui.MainFrame;
import ject.sim.DemoRMITask;
import ject.sim.DemoRemote;
import ject.sim.LTSsimFrame;

/**
 * Issue 7, job 8: the simulator's own windows. The manual frame (LTS_SIM_DEMO=0, LTS_SIM_AUTO=0)
 * drives the program started here; the demo mode with its settings file and RMI server
 * (LTS_SIM_DEMO=2) runs in a child JVM, reached over RMI as an outside demo controller does.
 */
public class SimulatorJobsTest {

	@Test
	public void job8_manualFrameDrivesTheClient() throws Exception {
		Map<String, String> settings = new LinkedHashMap<String, String>();
		settings.put("LTS_SIM_DEMO", "0");
		settings.put("LTS_SIM_AUTO", "0");
		Program.start(settings);
		waitFor("the simulator's frame", 10000, () -> Program.window(LTSsimFrame.class) != null && MainFrame.getInstance() != null);
		press("monitor start");
		waitFor("not logged on", 10000, () -> state("notInCallStatusLabel").equals("Not logged on"));
		StartSessionJobsTest.logOn("agent1");
		waitFor("the log on request in the frame", 10000, () -> showing(JTextArea.class).stream()
				.anyMatch(a -> SwingUtilities.getWindowAncestor(a) instanceof LTSsimFrame && a.getText().contains("LOG_ON_REQ")));
		press("log on");
		press("busy");
		waitFor("not ready", 10000, () -> state("notInCallStatusLabel").equals("Not ready"));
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
		onEdt(() -> { showing(JTextField.class).stream().filter(f -> "enter cri here".equals(f.getText())).findFirst().get().setText("typed cri"); return null; });
		press("CRI");
		press("multi CRI");
		Program.clickMenu("Call related information");
		waitFor("the CRI and the multi CRI's rows for the agent", 10000, () -> CriFrame.getInstance().isShowing()
				&& CallJobsTest.cells(CriFrame.getInstance()).containsAll(Arrays.asList("typed cri", "SONY", "085550145")));
		assertFalse(onEdt(() -> CallJobsTest.cells(CriFrame.getInstance()).contains("INGEN BIL")));
		press("disconnect A");
		waitFor("disconnected", 10000, () -> !state("inCallStatusLabel").equals("Connected"));
		press("ready");
		press("callback req");
		waitFor("the callback's number", 10000, () -> showing(JLabel.class).stream().anyMatch(l -> "08-5550123".equals(l.getText())));
	}

	@Test
	public void job8_demoFileAndRmiServer() throws Exception {
		File demo = File.createTempFile("demo", ".properties");
		Writer w = new FileWriter(demo);
		w.write("Number_Of_Clients=2\nClient_1=Support_Bank|CALL|20|10\nClient_2=Support_Mail|EMAIL|20|10\n");
		w.close();
		Map<String, String> settings = new LinkedHashMap<String, String>();
		settings.put("LTS_SIM_DEMO", "2");
		settings.put("LTS_SIM_DEMO_FILE", demo.getPath());
		StartSessionJobsTest.Child child = new StartSessionJobsTest.Child("simulator", settings);
		try {
			assertTrue(child.says("STARTED", 30000));
			DemoRemote server = (DemoRemote) Naming.lookup("//127.0.0.1:1099/AsupDemoServer");
			TreeSet<String> names = new TreeSet<String>();
			int bank = -1;
			for (DemoRMITask task : server.getTasks()) {
				Matcher m = Pattern.compile("Task id = (\\d+), name = ([^,]+),").matcher(task.toString());
				assertTrue(m.find());
				names.add(m.group(2));
				if (m.group(2).equals("Support_Bank"))
					bank = Integer.parseInt(m.group(1));
			}
			assertEquals("[Support_Bank, Support_Mail]", names.toString());
			assertTrue(server.alterQueue(bank, 2));
		} finally {
			child.process.destroyForcibly();
		}
	}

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

	/** What the main window's status label shows. */
	private static String state(String label) throws Exception {
		Field f = MainFrame.class.getDeclaredField(label);
		f.setAccessible(true);
		return ((JLabel) f.get(MainFrame.getInstance())).getText();
	}
}
