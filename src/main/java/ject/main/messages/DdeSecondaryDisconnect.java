/*
 * Builds a type-2015 message with no fields and no class set.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class DdeSecondaryDisconnect extends MessageWrapper {

    public DdeSecondaryDisconnect(Object caller) {
        super(caller, 2015,-1);
    }

}
