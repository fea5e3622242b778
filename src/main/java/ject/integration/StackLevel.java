package ject.integration;

import java.util.Vector;

/**
 * One expected state on the tel or cc stack of a RequestObject. The level is passed when the
 * machine enters its state. While the level waits on top of the stack, the states and state
 * types added as allowed may come and go without failing the request.
 */
class StackLevel {

	private int state;
	private Vector<Integer> allowedStates = new Vector<Integer>();
	private Vector<Integer> allowedStateTypes = new Vector<Integer>();

	StackLevel(int state) {
		this.state = state;
	}

	void addAllowedState(int allowedState) {
		allowedStates.add(allowedState);
	}

	void addAllowedStateType(int allowedStateType) {
		allowedStateTypes.add(allowedStateType);
	}

	int getState() {
		return state;
	}

	boolean isAllowed(int state, int stateType) {
		return allowedStates.contains(state) || allowedStateTypes.contains(stateType);
	}
}
