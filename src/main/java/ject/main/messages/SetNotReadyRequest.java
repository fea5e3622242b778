package ject.main.messages;

import ject.admin.Admin;
import ject.ic.gui.MainFrame;
import ject.main.MessageWrapper;

public class SetNotReadyRequest extends MessageWrapper {

    public SetNotReadyRequest(Object who) {
        // Building this message always sets the MainFrame default busy task flag to true.
        super(who, 26, -1);

        add(1, Admin.ectIni.getLocalAddress());

        set_class(3004);
        // let the MainFrame know we are going to a default busy task
        MainFrame.getInstance().goingToDefaultBusyTask = true;
    }

    /**
     * A clientId of -1 leaves the MainFrame flag untouched, and any other id clears it.
     */
    public SetNotReadyRequest(Object who, int clientId) {
        super(who, 26, -1);
        add(1, Admin.ectIni.getLocalAddress());
        add(2, clientId);
        set_class(3004);

        if (clientId != -1) {
            // not going to default busy task
            MainFrame.getInstance().goingToDefaultBusyTask = false;
        }
    }

}
