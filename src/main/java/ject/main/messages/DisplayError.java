/*
 * Builds a message carrying an error text under key 1004 and a title under key 1005.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class DisplayError extends MessageWrapper {


    /**
     * No set_class call is made here, unlike the display messages around it.
     */
    public DisplayError(Object who, String serrortext, String stitle) {
        super(who, 1008, -1);
        add(1004, serrortext);

        add(1005, stitle);
    }
}
