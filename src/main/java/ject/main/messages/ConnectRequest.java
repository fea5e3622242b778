package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

/**
 * Every form puts the local address in field 1 and the number in field 7.
 */
public class ConnectRequest extends MessageWrapper  {
    public ConnectRequest(Object caller,String remoteNumber){
        super(caller,14,-1);
        add(1,Admin.ectIni.getLocalAddress()); 
        add(7,remoteNumber);
		set_class(3002);
    }

    /**
     * Use this function if you want ECT to place a call with trunk access code pre-pended
     */
    public ConnectRequest(Object caller,String remoteNumber, boolean addTrunkAccessCode) {
    	// Differs from the two-argument form only by field 84 with value 1.
    	super(caller,14,-1);
        add(1,Admin.ectIni.getLocalAddress()); 
        add(7,remoteNumber);
        if (addTrunkAccessCode) {
            add(84,1);
        }
		set_class(3002);
    	
    }
    
    /**
     * Use this function if you want ECT to place a call with a specific application id.
     */
    public ConnectRequest(Object caller,String remoteNumber, String applicationId) {
    	// The application id goes in field 18, where the trunk form uses field 84.
    	super(caller,14,-1);
        add(1,Admin.ectIni.getLocalAddress()); 
        add(7,remoteNumber);
        add(18,applicationId);
		set_class(3002);  	
    }
}
