/*
 * State 795 in the CC state machine. Entry starts a timer of 10 on the ccEvents object, and exit
 * stops it. Ready, not-ready and work-not-ready reports move to the matching state. Error codes
 * 21, 34, 35 and 101 each show their own dialog and move to inBT, and any other code goes to the
 * base errorEvent. A timeout shows the failure dialog and also moves to inBT, while failure events
 * are ignored.
 */
package ject.sm;

import ject.util.messageConstants;

/**
 * Waits for the result of a transfer to a task.
 */
public class CC_TryTransferToTask extends ccStates implements messageConstants{

	public CC_TryTransferToTask() {
		super();
	}
	public String stateName() { return res.getString("TaskTitle"); }
	public String stateDebug() { return "CCTryTransferToTask";}

	public int getState() { return 795; }

	public void onentry(ccEvents d) {
		System.out.println("*** onentry CC_TryTransferToTask, starting timer (10 secs)");

		d._timer = new eventTimer(10,this);

	}

	public void onexit(ccEvents d) {
        System.out.println("*** onexit CC_TryTransferToTask");
        if (d._timer != null) {
        	System.out.println("*** stopping timer in cc_trytransfertotask..");
        	d._timer.stop();
		}
	}

	public void timedOut() {
		System.out.println("*** timer timeout in cc_trytransfertotask, setting CCstate to inBT");

		new ject.main.messages.DisplayError(
			this,
			res.getString("TransferToTaskFailureTitle"),
			res.getString("TransferToTaskFailure")
			).send();

		// timedOut gets no ccEvents argument, so the CC state is set through the telStateMachine
		// singleton.
		telStateMachine.getInstance().cc_.setState(ccEvents.inBT);

	}


	public void readyEvent(ccEvents d) { d.setState(ccEvents.Ready); }
	public void notReadyEvent(ccEvents d) { d.setState(ccEvents.NotReady); }
	public void workNotReadyEvent(ccEvents d) { d.setState(ccEvents.WorkNotReady); }

	public void transferToTaskEvent(telEvents d){

	}

	public void failureEvent(ccEvents c){
	}

	public void errorEvent(ccEvents c){
		// handleError returns true once it has shown a dialog and set inBT; for example, code 34
		// shows TaskClientClosed and stops here, while code 27 returns false and goes to the base
		// handler.
		if (!handleError(c))
			super.errorEvent(c);
	}

	protected boolean handleError(ccEvents c){
		System.out.println("*** handleError in CC_TryTransferToTask, errorcode : " + c.getMessageErrorCode());

		if (c.getMessageErrorCode() == 21){
			new ject.main.messages.DisplayError(
				this,
				res.getString("TransferToTaskFailureTitle"),
				res.getString("TransferToTaskFailureNotSupported")
				).send();
			c.setState(ccEvents.inBT);
			return true;
		}
		if (c.getMessageErrorCode() == 35){
			new ject.main.messages.DisplayError(
				this,
				res.getString("InfoBoxTitle"),
				res.getString("TaskInactiveClient")
				).send();
			c.setState(ccEvents.inBT);
			return true;
		}
		if (c.getMessageErrorCode() == 34){
			new ject.main.messages.DisplayError(
				this,
				res.getString("InfoBoxTitle"),
				res.getString("TaskClientClosed")
				).send();
			c.setState(ccEvents.inBT);
			return true;
		}
		if (c.getMessageErrorCode() == 101){
			new ject.main.messages.DisplayError(
				this,
				res.getString("TransferToTaskFailureTitle"),
				res.getString("TransferToTaskFailure")
				).send();
			c.setState(ccEvents.inBT);
			return true;
		}
		return false;
	}

	// consider this state a state with timeout
	public int getStateType() { return 2;}


}
