package ject.main.messages;

import ject.main.MessageWrapper;

public class TelUpdate extends MessageWrapper {

    public TelUpdate(Object who) {
        // With class 3002 this builds the same message as TelUpdateRequest.
        super(who, 850, -1);
        set_class(3002);

    }

    public TelUpdate(Object who, int nCurrentState, String sStateName) {
        super(who, 850, -1);
        set_class(3006);

        // Hardcode the state protocol version 3002 in this message.
        add(802, 3002);

        // The current state.
        add(803, nCurrentState);

        // Add a string version of the state.
        add(801, sStateName);
    }

    /**
     * This can be called repeatedly, and each call appends another tag 800 entry.
     */
    public void addAllowedRequest(int nRequest) {
        add(800, nRequest);
    }
}
