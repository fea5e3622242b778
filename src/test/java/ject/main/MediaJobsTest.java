package ject.main;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import ject.ic.gui.LogOnDialog;
import ject.ic.gui.MainFrame;
import ject.sim.DemoFrame;

/**
 * Issue 9: callbacks, e-mail, fax, SMS, chat, back-office tasks, voicemail and recording, each
 * delivered by the simulator's demo window to the agent logged on and Ready.
 */
public class MediaJobsTest {

	/** What the program (and its simulator) printed, for the messages the simulator got. */
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void start() throws Exception {
		final PrintStream console = System.out;
		System.setOut(new PrintStream(new java.io.OutputStream() {
			public void write(int b) {
				console.write(b);
				synchronized (out) { out.write(b); }
			}
			public void write(byte[] b, int off, int len) {
				console.write(b, off, len);
				synchronized (out) { out.write(b, off, len); }
			}
		}, true));
		File demo = File.createTempFile("demo", ".properties");
		FileWriter w = new FileWriter(demo);
		w.write("Number_Of_Clients=7\n"
				+ "Client_1=Kampanj|CALLBACK|30|15\nClient_1_Callback_String=5=Busy|7=Later\n"
				+ "Client_1_Cri_1=cri1|String|String text|1|0|0|;\n"
				+ "Client_2=Mail|EMAIL|30|15\nClient_3=Fax|FAX|30|15\nClient_4=Sms|SMS|30|15\n"
				+ "Client_5=Chat|CHAT|30|15\nClient_6=Task|BACKOFFICETASK|30|15\nClient_7=Voice|VOICEMAIL|30|15\n");
		w.close();
		Map<String, String> settings = new HashMap<String, String>();
		settings.put("HAS_FAX", "1");
		settings.put("HAS_SMS", "1");
		settings.put("LTS_SIM_DEMO_FILE", demo.getPath());
		Program.start(settings);
		Program.waitFor("the log on dialog", 30000, new Callable<Boolean>() {
			public Boolean call() {
				return Program.window(LogOnDialog.class) != null;
			}
		});
		Program.onEdt(new Callable<Object>() {
			public Object call() {
				LogOnDialog d = Program.window(LogOnDialog.class);
				for (JTextField f : Program.showing(JTextField.class))
					if (f.getRootPane() == d.getRootPane())
						f.setText("agent1");
				button(d, "Ok").doClick();
				return null;
			}
		});
		Thread.sleep(3000);
		Program.onEdt(new Callable<Object>() {
			public Object call() {
				MainFrame.getInstance().setReadyButton.doClick();
				return null;
			}
		});
		Thread.sleep(2000);
	}

	static AbstractButton button(Window w, String text) {
		for (AbstractButton b : Program.showing(AbstractButton.class))
			if (javax.swing.SwingUtilities.getWindowAncestor(b) == w && text.equals(b.getText()))
				return b;
		throw new AssertionError("No button " + text + " in " + w);
	}

	static void clickDemo(final String text) throws Exception {
		Program.onEdt(new Callable<Object>() {
			public Object call() {
				button(Program.window(DemoFrame.class), text).doClick();
				return null;
			}
		});
	}

	@Test
	public void callback() throws Exception {
		clickDemo("Callback");
		Thread.sleep(3000);
		Program.onEdt(new Callable<Object>() {
			public Object call() {
				MainFrame.getInstance().answerButton.doClick();
				return null;
			}
		});
		Thread.sleep(3000);
		Program.onEdt(new Callable<Object>() {
			public Object call() {
				MainFrame.getInstance().hangUpButton.doClick();
				return null;
			}
		});
		Thread.sleep(4000);
		javax.imageio.ImageIO.write(new java.awt.Robot().createScreenCapture(new java.awt.Rectangle(0, 0, 1280, 1024)), "png", new File("/tmp/job9/t1.png"));
	}
}
