/*
 * Builds a class 3002 message whose local address comes from iniFile.getInstance().
 */
package ject.main.messages;

import ject.main.MessageWrapper;
import ject.util.iniFile;

public class SaveRecordingRequest extends MessageWrapper {

    public SaveRecordingRequest(Object who) {
        super(who, 2603, -1);
        add(1, iniFile.getInstance().getLocalAddress());
        set_class(3002);
    }
}
