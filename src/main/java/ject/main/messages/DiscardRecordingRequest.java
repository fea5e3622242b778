/*
 * Builds a class-3003 message of type 2607 with the local address and the call ID, as an int, in
 * field 17.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class DiscardRecordingRequest extends MessageWrapper {

     public DiscardRecordingRequest(Object caller,int callId){
         super(caller,2607,-1);
         add(1,Admin.ectIni.getLocalAddress()); 
         add(17,callId);
         set_class(3003);
     }
}
