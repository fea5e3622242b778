/*
 * Builds a message carrying the start value under key 68 and the alarm under key 69, without a
 * class.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class SetClock extends MessageWrapper {

    public SetClock(Object who, int nStart, int nAlarm) {
        super(who, 112, -1);
        add(68, nStart);
        add(69, nAlarm);
    }

}
