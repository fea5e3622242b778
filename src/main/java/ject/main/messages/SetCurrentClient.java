package ject.main.messages;

import ject.main.MessageWrapper;

public class SetCurrentClient extends MessageWrapper {

    // Create a new SetCurrentClient messagewrapper.
    public SetCurrentClient(Object who, String sClientId, String sClientData) {
        super(who, 113, -1);
        // When caller has sent null, we send 0 as clientId.
        if (sClientId == null) {
            sClientId = "0";
        }
        add(2, sClientId);
        add(21, sClientData);

    }
}
