package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;
import ject.util.UserSession;

public class CreateCallback extends MessageWrapper {
    
    
    /**
     * Usage :
     * CreateCallback(this, newNumber, offset, cbDatas);
     * @param newNumber if it should be used another telephone number than the default one of the user,
     * this should be specified here
     * @param offset if this is left empty or null, the field is not passed in the message.
     * @param cbDatas the actual data elements.
     */
    public CreateCallback(Object caller, String newNumber, String offset, String[] cbDatas) {        
        // Class and local address come first, then the user id in field 200102.
        super(caller,30020,-1);                   
        super.set_class(3003);        
        super.add(1,Admin.ectIni.getLocalAddress());         
        super.add(200102,UserSession.getUserId());
        // A null, blank or "0" number is left out, so the user's default number applies.
        if (newNumber != null && newNumber.trim().length() != 0 && !newNumber.equals("0"))
            super.add(200101,newNumber);
        if (offset != null && offset.trim().length() != 0) {
            super.add(17300,offset);
        }
        
        // With null cbDatas the message carries no count and no data fields.
        if (cbDatas == null) return;
        int added = 0;
        for(int i = 0;i<cbDatas.length;i++) {
            super.add(17306,cbDatas[i]);
            added++;
            // The check follows the add, so the element that crosses MAX_MSG_LEN - 100 is still
            // included.
            if (super.get_length() > super.MAX_MSG_LEN - 100) {
                System.out.println("Maximum specified length is being reached, stopping to add more cbDatas.");
                break;
            }
        }
        // The count follows the data fields, from the elements that were added.
        super.add(200105,(""+added));
    }            
}
