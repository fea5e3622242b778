/*
 * Builds a message with no fields, tagged with class 30011.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class DisposeDialog extends MessageWrapper {


    public DisposeDialog(Object who) {
        super(who, 9950, -1);
        set_class(30011);
    }
}
