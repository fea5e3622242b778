/*
 * Builds a class 30011 message whose fields come straight from the constructor arguments, keyed by
 * fixed numbers. The two constructors differ only in the wrap-up time: the eight-argument form
 * adds wnrtime under key 74, while the seven-argument form leaves key 74 out.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class DisplayCBReqDialog extends MessageWrapper {

    public DisplayCBReqDialog(Object who, int callbackid, int clientid, String remoteAddress, int alarmtime, int dialtype, int wnrtime, String cbStatus) {
        super(who, 9952, -1);

        add(17303, callbackid);
        add(2, clientid);

        add(7, remoteAddress);
        add(70, alarmtime);
        add(75, dialtype);
        add(74, wnrtime);
        add(17311, cbStatus);
        set_class(30011);
    }

    /**
     * This form sends no key 74; it also adds dialtype before alarmtime, the reverse of the first
     * constructor.
     */
    public DisplayCBReqDialog(Object who, int callbackid, int clientid, String remoteAddress, int alarmtime, int dialtype, String cbStatus) {
        super(who, 9952, -1);

        add(17303, callbackid);
        add(2, clientid);
        add(7, remoteAddress);
        add(75, dialtype);
        add(70, alarmtime);
        add(17311, cbStatus);
        set_class(30011);
    }
}
