/*
 * Builds a message with no fields, tagged with class 30011.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class DisplayCBDialog extends MessageWrapper {

    public DisplayCBDialog(Object who) {
        super(who, 9951, -1);

        set_class(30011);
    }
}
