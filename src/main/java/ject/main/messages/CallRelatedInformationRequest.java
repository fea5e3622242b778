/*
 * Builds a class-3003 request of type 51 for call related information. The constructor stores the
 * local address and origin; an origin other than "0", "1" or "2" is only logged, not rejected.
 * Each addTag adds a tag with an empty group name and group 1, and send adds the tag count as text
 * in field 30 before dispatching.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;
import ject.util.Log;

public class CallRelatedInformationRequest extends MessageWrapper {
    /** Information is from VRU. */
    public static final String ORIGIN_VRU = "0";
    /** Information is from the ECT request. */
    public static final String ORIGIN_ECT = "1";
    /** Information is from the client application. */
    public static final String ORIGIN_CLIENT_APP = "2";
    private int m_nFields = 0;
    
    public CallRelatedInformationRequest(Object caller,String sOrigin) {
        super(caller,51,-1);      
         if (!(sOrigin.equals(ORIGIN_VRU) || sOrigin.equals(ORIGIN_ECT) || sOrigin.equals(ORIGIN_CLIENT_APP)))
             Log.logError(this,"CallRelatedInformationRequest","Illegal origin");
         add(1,Admin.ectIni.getLocalAddress());
         add(15030,sOrigin);
         set_class(3003);
    }
           
    public void addTag(String sTag) {
        m_nFields++;
        add(15032, sTag);
        add(15038,"");
        add(15039, 1);
    }

    @Override
    public void send() {
        // With no tags the message is logged and not sent; two addTag calls give field 30 the
        // value "2".
        if (m_nFields > 0) {
            add(30,String.valueOf(m_nFields));     
            super.send();            
            return;
        }
        Log.logError(this,"send","No records in message");
    }

    public void addData(String[] data) {
        if (data == null) {
            System.out.println("Can not add null as data to a CRI Request.");
        } else if (m_nFields != 1) {
            System.out.println("Can only add data when asking for ONE CRI.");          
        }
        else {
            for (int i = 0;i<data.length;i++) {
                // Null elements are skipped, so each non-null value becomes one field 20.
                if (data[i] != null) {
                    add(20,data[i]);
                }
            }
        }
    }
}
