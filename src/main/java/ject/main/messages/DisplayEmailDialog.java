/*
 * Builds a class 30011 message with the client id, email id and URL under keys 2, 17400 and 17401,
 * plus the alarm under key 70. Only the six-argument constructor adds iwnrtime under key 74.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class DisplayEmailDialog extends MessageWrapper {

    public DisplayEmailDialog(Object who, int clientid, int sid, String surl, int ialarm, int iwnrtime) {
        super(who, 9001, -1);

        add(2, clientid);
        add(17400, sid);
        add(17401, surl);
        add(70, ialarm);
        add(74, iwnrtime);
        set_class(30011);
    }

    /**
     * Identical to the constructor above but without key 74.
     */
    public DisplayEmailDialog(Object who, int clientid, int sid, String surl, int ialarm) {
        super(who, 9001, -1);

        add(2, clientid);
        add(17400, sid);
        add(17401, surl);
        add(70, ialarm);
        set_class(30011);
    }
}
