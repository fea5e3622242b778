package ject.main.messages;

import ject.admin.Admin;
import ject.cri.criHandler;
import ject.main.MessageWrapper;
import ject.util.Log;

/**
 * Call related information message. Records are added with <code>addRecord</code>
 * and their number is added when the message is sent.
 *
 */
public class CallRelatedInformation extends MessageWrapper {
    
    /** Information is from VRU. */
    public static final String ORIGIN_VRU = "0";
    /** Information is from the ECT request. */
    public static final String ORIGIN_ECT = "1";
    /** Information is from the client application. */
    public static final String ORIGIN_CLIENT_APP = "2";

    // Datatype to put in edit field
    /** Datatype string. */
    public static final String DATATYPE_STRING = "1";
    /** Datatype boolean. */
    public static final String DATATYPE_BOOLEAN = "2";
    /** Datatype combobox. */
    public static final String DATATYPE_COMBO = "3";
    /** Datatype combo with editable text. */
    public static final String DATATYPE_EDITCOMBO = "4";
    /** Datatype url. */
    public static final String DATATYPE_URL = "5";
    /** Datatype url link. */
    public static final String DATATYPE_URL_LINK = "6";
    /** Datatype internal url. */
    public static final String DATATYPE_INTERNAL_URL = "7";
    /** Datatype internal url link. */
    public static final String DATATYPE_INTERNAL_URL_LINK = "8";
    /** Datatype closing internal url. */
    public static final String DATATYPE_CLOSING_INTERNAL_URL = "9";
    /** Datatype closing internal url link. */
    public static final String DATATYPE_CLOSING_INTERNAL_URL_LINK = "10";
    /** Datatype script to be run. */
    public static final String DATATYPE_SCRIPT = "11";
    /** Datatype embedded url in plugin manager. */
    public static final String DATATYPE_PLUGIN = "12";
    /** Datatype DDE excecute request. */
    public static final String DATATYPE_DDE_EXECUTE = "13";

    /** Flag for read only attribute. */
    public static final String READ_ONLY = "1";
    /** Flag for read and write allowed attribute. */
    public static final String READ_AND_WRITE = "0";
    /** Flag for required attribute. */
    public static final String REQUIRED = "1";
    /** Flag for optional attribute. */
    public static final String OPTIONAL = "2";
    
    /**
     * Counts records added; send() writes it as field 30.
     */
    private int m_nFields = 0;
    
    /**
     * A null origin throws at the check; an unknown origin is only logged and still added.
     */
    public CallRelatedInformation(Object caller,String sOrigin) {
        super(caller,54 ,-1);
        if (!(sOrigin.equals(ORIGIN_VRU) || sOrigin.equals(ORIGIN_ECT) || sOrigin.equals(ORIGIN_CLIENT_APP)))
            Log.logError(this,"CallRelatedInformation","Illegal origin");
        add(1,Admin.ectIni.getLocalAddress()); 
        add(15030,sOrigin);
        
        // Ties the records to the current call id at construction time, not at send time.
        add(17,criHandler.getInstance().getCurrentCallId());

        set_class(3003);   
    }

    /**
     * Records made this way have an empty group name and group id 0.
     */
    public void addRecord(String sTag, String sData) {
        addRecord(sTag,sData,"",0);
    }

    /**
     * A null group name is sent as "". Each record adds tag, data, group name and group id.
     */
    public void addRecord(String sTag, String sData, String sGroupName, int nGroupID) {
        m_nFields++;
        add(15032,sTag);
        add(20,sData);
        add(15038,(sGroupName != null)?sGroupName:"");
        add(15039,nGroupID);
    }
    
    /**
     * This form writes data type and access flags instead of group fields; both forms add to the
     * same count.
     */
    public void addRecord(String sTag,String sData, String sDataType,String sReadOnly,String sRequired) {            
        m_nFields++;
        add(15032, sTag);
        add(20, sData);      
        add(15035,sDataType);
        add(15034,sReadOnly);
        add(15036,sRequired);
    }

    /**
     * The count is appended last, so it follows all records; three addRecord calls give field 30 =
     * "3". With no records the message is not sent, only logged.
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
