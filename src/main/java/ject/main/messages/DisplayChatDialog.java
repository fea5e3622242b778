/*
 * Builds a class 30011 message with the client id, remote address, URI and nickname under keys 2,
 * 7, 13100 and 13102, plus the alarm under key 70. Only the seven-argument constructor also adds
 * iwnrtime under key 74.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class DisplayChatDialog extends MessageWrapper {

    public DisplayChatDialog(Object who, int clientid, String remoteadress, String sURI, String sNICK, int ialarm, int iwnrtime) {
        super(who, 13003, -1);

        add(2, clientid);
        add(7, remoteadress);
        add(13100, sURI);
        add(13102, sNICK);

        add(70, ialarm);
        add(74, iwnrtime);
        set_class(30011);


    }

    /**
     * Same fields as above except key 74, which is left out.
     */
    public DisplayChatDialog(Object who, int clientid, String remoteadress, String sURI, String sNICK, int ialarm) {
        super(who, 13003, -1);

        add(2, clientid);
        add(7, remoteadress);
        add(13100, sURI);
        add(13102, sNICK);

        add(70, ialarm);
        set_class(30011);


    }
}
