/*
 * Builds a class-3004 message of type 9916 with the local address, status, time and callback data;
 * the longer constructor also adds a user ID and, when given, a phone number.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class CallbackEvent extends MessageWrapper {
    public CallbackEvent(Object caller,int status,String sTime,String sCbData) {
        super(caller,9916,-1);
        add(1,Admin.ectIni.getLocalAddress());
        add(17301,status);
        add(17312,sTime);
        // the data is cut to at most 511 characters
        if (sCbData.length() > 511) {
            System.out.println("Cutting the last part of the data in the CallBackEvent. Length is " + sCbData.length());
            // substring(0,511) keeps indexes 0 to 510, so a 600-character string becomes 511
            // characters.
            sCbData = sCbData.substring(0,511);
        }
        add(20,sCbData);
        set_class(3004);
    }
    
    public CallbackEvent(Object caller,int status,String sTime,String sCbData, String userId, boolean makeImmediate, String phoneNumber) {
        this(caller, status, sTime, sCbData);
        add(200102, userId);
        // A null, blank or "0" number leaves field 200101 out.
        if (phoneNumber != null && phoneNumber.trim().length() != 0 && !phoneNumber.equals("0"))
            add(200101, phoneNumber);
    }
    
}
