package ject.automation;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import ject.event.StateChangeEvent;
import ject.integration.AsupInterface;

/**
 * Holds the sequences the automation frame switched on, one per trigger, and starts a sequence
 * each time its trigger request becomes allowed. A sequence still running is not started again.
 */
public class AutomationHandler {

	public static AutomationHandler instance;

	private AsupInterface adapter;
	private Hashtable<Long, Sequence> sequences = new Hashtable<Long, Sequence>();
	private Vector<Long> running = new Vector<Long>();
	private long lastAllowedRequests = 0;
	private volatile int ccState = -1;

	public AutomationHandler(AsupInterface adapter) {
		this.adapter = adapter;
		instance = this;
	}

	/**
	 * Replaces the sequence with the same trigger.
	 */
	public void addSequence(Sequence sequence) {
		sequences.put(sequence.getTrigger(), sequence);
		System.out.println("*** automation sequence on : " + sequence.getName());
	}

	public void removeSequence(long trigger) {
		Sequence removed = sequences.remove(trigger);
		if (removed != null)
			System.out.println("*** automation sequence off : " + removed.getName());
	}

	public synchronized void stateChanged(StateChangeEvent e) {
		long allowed = e.getAllowedRequests();
		ccState = e.getCCState();
		for (Enumeration<Sequence> en = sequences.elements(); en.hasMoreElements();) {
			Sequence sequence = en.nextElement();
			long trigger = sequence.getTrigger();
			if ((allowed & trigger) != 0 && (lastAllowedRequests & trigger) == 0 && !running.contains(trigger))
				start(sequence);
		}
		lastAllowedRequests = allowed;
	}

	/** The agent's cc state at the last state change. */
	int getCCState() {
		return ccState;
	}

	private void start(final Sequence sequence) {
		final Long trigger = sequence.getTrigger();
		running.add(trigger);
		new Thread("Automation " + sequence.getName()) {
			@Override
			public void run() {
				try {
					sequence.run(adapter, AutomationHandler.this);
				} catch (InterruptedException e) {
					System.out.println("*** automation " + sequence.getName() + " interrupted");
				} finally {
					running.remove(trigger);
				}
			}
		}.start();
	}
}
