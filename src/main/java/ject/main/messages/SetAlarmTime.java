/*
 * Builds a message carrying the alarm time under key 70, with no set_class call.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class SetAlarmTime extends MessageWrapper {

    public SetAlarmTime(Object who, int alarmtime) {
        super(who, 2009, -1);
        add(70, alarmtime);

    }
}
