package ject.integration;

import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.integration.processing.ResponseObj;
import ject.sm.telStateMachine;

/**
 * Follows one request from an integration through the state machines and answers it with a
 * response. The states the request must pass are pushed on the tel and cc stacks, last expected
 * first. Each state change of a machine must either reach the level on top of its stack, which
 * pops it, or be allowed by that level. Any other state fails the request, and so does the timeout.
 * When both stacks are empty the request has succeeded.
 */
public abstract class RequestObject implements StateChangeListener {

	private static final Timer timeouts = new Timer("RequestObjectTimeout", true);
	private static int lastRequestId = 0;

	protected Stack<StackLevel> telStates = new Stack<StackLevel>();
	protected Stack<StackLevel> ccStates = new Stack<StackLevel>();

	private AsupInterface requester;
	private int requestId;
	private boolean answered = false;
	private boolean destroyed = false;
	private TimerTask timeout;

	protected RequestObject(AsupInterface requester) {
		this.requester = requester;
		this.requestId = nextRequestId();
		timeout = new TimerTask() {
			@Override
			public void run() {
				System.out.println("*** request " + requestId + " (" + getRequestConstant() + ") timed out");
				failure();
				destroy();
			}
		};
		timeouts.schedule(timeout, getTimoutdelay());
	}

	private static synchronized int nextRequestId() {
		return ++lastRequestId;
	}

	/**
	 * Starts following the state machines. Called once the subclass has built its stacks, before
	 * the request is sent; a request already answered in its constructor stays out.
	 */
	synchronized void start() {
		if (!destroyed)
			telStateMachine.getInstance().addStateChangeListener(this);
	}

	public int getRequestId() {
		return requestId;
	}

	protected void addtelStackLevel(int state) {
		telStates.push(new StackLevel(state));
	}

	/**
	 * A cc level lets the machine's try states (state type 2) pass on the way, as the Try set not
	 * ready that the program itself puts between a log on and Not ready: the state they lead to
	 * decides.
	 */
	protected void addccStackLevel(int state) {
		StackLevel level = new StackLevel(state);
		level.addAllowedStateType(StateChangeEvent.TYPE_TRY);
		ccStates.push(level);
	}

	@Override
	public synchronized void stateChanged(StateChangeEvent e) {
		if (destroyed)
			return;
		boolean passed = true;
		if (e.isTelstateUpdated())
			passed = pass(telStates, e.getTelState(), e.getTelStateType());
		if (passed && e.isCCstateUpdated())
			passed = pass(ccStates, e.getCCState(), e.getCCStateType());

		if (!passed) {
			System.out.println("*** request " + requestId + " (" + getRequestConstant() + ") failed in state tel "
					+ e.getTelState() + " cc " + e.getCCState());
			failure();
			destroy();
		} else if (telStates.isEmpty() && ccStates.isEmpty()) {
			success();
			destroy();
		}
	}

	/**
	 * An empty stack does not follow its machine, so any state passes it.
	 */
	private boolean pass(Stack<StackLevel> stack, int state, int stateType) {
		if (stack.isEmpty())
			return true;
		StackLevel level = stack.peek();
		if (level.getState() == state) {
			stack.pop();
			return true;
		}
		return level.isAllowed(state, stateType);
	}

	protected synchronized void success() {
		respond(IntergrationConstants.RESPONSE_CODE_OK);
	}

	protected synchronized void failure() {
		respond(IntergrationConstants.RESPONDE_CODE_NOT_OK);
	}

	/**
	 * A request is answered once; what comes after the first answer is dropped.
	 */
	private void respond(int result) {
		if (answered)
			return;
		answered = true;
		IntergrationHandler.getInstance().addToIntegrationQueue(requester,
				new ResponseObj(getRequestConstant(), requestId, result));
	}

	protected synchronized void destroy() {
		destroyed = true;
		timeout.cancel();
		telStateMachine.getInstance().removeStateChangeListener(this);
	}

	public abstract int getTimoutdelay();

	public abstract int getRequestConstant();
}
