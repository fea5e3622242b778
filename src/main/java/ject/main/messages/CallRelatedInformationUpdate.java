package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;
import ject.util.Log;

public class CallRelatedInformationUpdate extends MessageWrapper {
    
    // Datatype to put in edit field
    /** Datatype string. */
    public static final String DATATYPE_STRING = "1";
    /** Datatype boolean. */
    public static final String DATATYPE_BOOLEAN = "2";
    /** Datatype combobox. */
    public static final String DATATYPE_COMBO = "3";
    /** Datatype combo with editable text. */
    public static final String DATATYPE_EDITCOMBO = "4";
    
    /** Flag for read only attribute. */
    public static final String READ_ONLY = "1";
    /** Flag for read and write allowed attribute. */
    public static final String READ_AND_WRITE = "0";
    /** Flag for required attribute. */
    public static final String REQUIRED = "1";
    /** Flag for optional attribute. */
    public static final String OPTIONAL = "2";
    
    /**
     * Number of tag, label and data triples; written as field 30 on send.
     */
    private int m_nFields = 0;

    /**
     * No message class is set, unlike most wrappers here.
     */
    public CallRelatedInformationUpdate(Object caller) {
        super(caller,2013,-1);
        add(1,Admin.ectIni.getLocalAddress());
    }

    public void addRecord(String tag,String label, String data) {        
        m_nFields++;
        add(15032, tag);
        add(15033, label);
        add(20, data);                      
    }

    /**
     * With no records nothing is sent and an error is logged.
     */
    @Override
    public void send() {
        if (m_nFields > 0) {         
            add(30,String.valueOf(m_nFields));       
            super.send();            
            return;
        }        
        Log.logError(this,"send","No records message");
    }
}
