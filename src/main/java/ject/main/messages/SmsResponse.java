/*
 * Builds a class 3004 message carrying the local address, the SMS id under key 17400 and the URL
 * under key 17401.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class SmsResponse extends MessageWrapper {

    public SmsResponse(Object who, String sms_id, String sms_url) {
        // The text id is parsed with Integer.parseInt, so "42" becomes 42, while non-numeric or
        // null text throws NumberFormatException.
        this(who, Integer.parseInt(sms_id), sms_url);
    }

    public SmsResponse(Object who, int sms_id, String sms_url) {
        super(who, 12072, -1);
        add(1, Admin.ectIni.getLocalAddress());
        add(17400, sms_id);
        add(17401, sms_url);
        set_class(3004);
    }
}
