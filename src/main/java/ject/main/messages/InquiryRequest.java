/*
 * Builds a class 3002 message carrying the local address under key 1 and the given remote address
 * under key 7.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class InquiryRequest extends MessageWrapper {


    public InquiryRequest(Object who, String sRemoteAddr) {
        super(who, 901, -1);
        add(1, Admin.ectIni.getLocalAddress());
        add(7, sRemoteAddr);

        set_class(3002);
    }

}
