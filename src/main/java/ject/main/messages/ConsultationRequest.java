/*
 * Builds a class-3002 message of type 901 carrying the local address in field 1 and the
 * destination address in field 7.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class ConsultationRequest extends MessageWrapper {
     public ConsultationRequest(Object caller,String destAddress) {        
        super(caller,901,-1);                      
        add(1,Admin.ectIni.getLocalAddress());         
        add(7,destAddress);
        set_class(3002);        
     }   
}
