package ject.automation;

import static ject.main.Program.onEdt;
import static ject.main.Program.waitFor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;

import org.junit.Test;

import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.ic.gui.MainFrame;
import ject.main.Program;
import ject.sim.DemoFrame;
import ject.sm.ccEvents;
import ject.sm.telEvents;
import ject.sm.telStateMachine;

/**
 * The automation frame (AUTO=1) against the demo simulator: with the frame's default delays, its
 * Answer call sequence answers each call that rings, hangs it up and puts the agent Ready again,
 * so that the next queued call is taken too.
 */
public class AutomationTest {

	private final List<StateChangeEvent> states = Collections.synchronizedList(new ArrayList<StateChangeEvent>());

	@Test
	public void answerCallSequenceTakesTwoCallsInARow() throws Exception {
		Map<String, String> settings = new HashMap<String, String>();
		settings.put("AUTO", "1");
		settings.put("AUTO_LOGON", "agent1");
		Program.start(settings);
		waitFor("the automation frame and Not ready", 30000,
				() -> Program.window(AutomationFrame.class) != null && telStateMachine.getInstance() != null
						&& telStateMachine.getInstance().getCCStateMachine() != null && telStateMachine.getInstance().getCCStateMachine().getState().getState() == ccEvents.NotReady.getState());
		telStateMachine.getInstance().addStateChangeListener(new StateChangeListener() {
			public void stateChanged(StateChangeEvent e) {
				states.add(e);
			}
		});
		onEdt(() -> {
			Program.window(AutomationFrame.class).jButtonCall.doClick();
			MainFrame.getInstance().setReadyButton.doClick();
			return null;
		});
		waitFor("Ready", 10000, () -> count(ccEvents.Ready.getState(), -1) == 1);
		onEdt(() -> {
			for (AbstractButton b : Program.showing(AbstractButton.class))
				if ("Samtal".equals(b.getText()) && b.getTopLevelAncestor() == DemoFrame.getInstance()) {
					b.doClick();
					b.doClick();
				}
			return null;
		});
		// each call: connected, hung up into Work not ready, then Ready again
		waitFor("two calls answered, hung up and followed by Ready", 90000,
				() -> count(-1, telEvents.Connected.getState()) == 2 && count(ccEvents.WorkNotReady.getState(), -1) == 2
						&& count(ccEvents.Ready.getState(), -1) == 3);
	}

	/** How many state changes entered the cc state, or the tel state (-1: not looked at). */
	private int count(int ccState, int telState) {
		int n = 0;
		synchronized (states) {
			for (StateChangeEvent e : states)
				if ((ccState != -1 && e.isCCstateUpdated() && e.getCCState() == ccState)
						|| (telState != -1 && e.isTelstateUpdated() && e.getTelState() == telState))
					n++;
		}
		return n;
	}
}
