/*
 * Builds a class-3002 message of type 6104 to recipient 1, with the local address, the task ID as
 * a string in field 2, and "8" in field 8.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class ConsultationToTask extends MessageWrapper {
    public ConsultationToTask(Object caller, int taskId) {        
        super(caller,6104,1);                      
        add(1,Admin.ectIni.getLocalAddress());                      
        add(2,""+taskId);
        add(8,"8");
        set_class(3002);
     }  
}
