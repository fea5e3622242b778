/*
 * Builds a class 3004 message carrying the local address, the fax id under key 17400 and the URL
 * under key 17401.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class FaxResponse extends MessageWrapper {

    public FaxResponse(Object who, int sid, String surl) {
        super(who, 12052, -1);
        add(1, Admin.ectIni.getLocalAddress());
        add(17400, sid);
        add(17401, surl);
        set_class(3004);
    }
}
