package ject.main;

import static ject.main.Program.onEdt;
import static ject.main.Program.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.cri.CriFrame;
import ject.ic.gui.LogOnDialog;
import ject.ic.gui.MainFrame;
import ject.sim.DemoFrame;
import ject.sm.ccEvents;
import ject.sm.ccStates;
import ject.sm.telEvents;
import ject.sm.telStateMachine;
import ject.sm.telStates;

/**
 * Issue 8: the call jobs, run through the whole program against the simulator in demo mode,
 * logged on and Ready, clicking the main window's buttons and the DemoFrame's as a user does.
 */
public class CallJobsTest {

	static MainFrame mf;
	/** Every state change the state machine announced, latest last. */
	static final List<StateChangeEvent> states = Collections.synchronizedList(new ArrayList<StateChangeEvent>());

	@BeforeClass
	public static void start() throws Exception {
		Program.start(new java.util.HashMap<String, String>());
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
		onEdt(new Callable<Object>() {
			public Object call() {
				LogOnDialog d = Program.window(LogOnDialog.class);
				in(d, JTextField.class).get(0).setText("agent1");
				button(d, "Ok").doClick();
				return null;
			}
		});
		click(mf.setReadyButton, "Ready button");
		waitCC(ccEvents.Ready);
	}

	@Test
	public void incomingCallAnswerAndComplete() throws Exception {
		onEdt(new Callable<Object>() {
			public Object call() {
				button(DemoFrame.getInstance(), "Samtal").doClick();
				return null;
			}
		});
		waitFor("the answer button", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return mf.answerButton.isEnabled();
			}
		});
		click(mf.answerButton, "answer");
		waitTel(telEvents.Connected);
		Program.clickMenu("Call related information");
		waitFor("the client's data in the CRI window", 5000, new Callable<Boolean>() {
			public Boolean call() {
				return CriFrame.getInstance().isShowing() && cells(CriFrame.getInstance()).contains("String text");
			}
		});
		shot("s1");
		clickUntil(mf.hangUpButton, "hang up", telEvents.Idle);
		waitCC(ccEvents.WorkNotReady);
	}

	// ---- helpers
	static void shot(String n) throws Exception { Thread.sleep(1500); Runtime.getRuntime().exec(new String[]{"import","-window","root","/tmp/job8-run/"+n+".png"}).waitFor(); }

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

	/** Clicks the button until the tel state is reached: the program drops clicks in its guard times, a user clicks again. */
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
			return states.isEmpty() ? null : states.get(states.size() - 1);
		}
	}

	static void waitCC(final ccStates state) throws Exception {
		waitFor("cc state " + state.stateDebug(), 5000, new Callable<Boolean>() {
			public Boolean call() {
				return last() != null && last().getCCState() == state.getState();
			}
		});
	}

	static void waitTel(telStates state) throws Exception {
		waitTel(state, 5000);
	}

	static void waitTel(final telStates state, long millis) throws Exception {
		waitFor("tel state " + state.stateDebug(), millis, new Callable<Boolean>() {
			public Boolean call() {
				return last() != null && last().getTelState() == state.getState();
			}
		});
	}

	/** The texts in the window's tables. */
	static List<String> cells(Container c) {
		List<String> texts = new ArrayList<String>();
		for (JTable t : in(c, JTable.class))
			for (int r = 0; r < t.getRowCount(); r++)
				for (int k = 0; k < t.getColumnCount(); k++)
					texts.add(String.valueOf(t.getValueAt(r, k)));
		return texts;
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

	static AbstractButton button(Container c, String text) {
		for (AbstractButton b : in(c, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text + " in " + c);
	}
}
