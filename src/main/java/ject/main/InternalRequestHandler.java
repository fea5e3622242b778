package ject.main;

import ject.util.message;
import ject.util.messageConstants;

/**
 * Helper class used for performing different request from one part of the system to another part.
 * 
 */
public class InternalRequestHandler implements messageConstants {



    /**
     * Function for other parts of the application to require an update of the 
     * status of the CC clients.
     * 
     * @param caller Object requesting update.
     */
    public static void sendCCUpdateMessage(Object caller) {

        // Same type and class as CCUpdateRequest, built without the wrapper class.
        message msg = new message(caller,850,-1);

        msg.set_class(3004);

        ECTmain.dispatcher.send(msg);
    }

    /**
     * Function for other parts of the application to require an update of 
     * the telephony part of the desktop.
     * 
     * @param caller Object requesting update.
     */
    public static void sendTelUpdateMessage(Object caller) {

        // Same type as the CC update, but class 3002 instead of 3004.
        message msg = new message(caller,850,-1);

        msg.set_class(3002);

        ECTmain.dispatcher.send(msg);
    }

    /**
     * Function for other parts of the application to set the remotenumber in the
     * telephony part of the desktop.
     * @param caller Object requesting update.
     * @param remoteNumber the number request the remotenumber to be set to.
     */
    public static void sendSetRemoteNumberMessage(Object caller,String remoteNumber) {

        // The number goes in field 7, as in ConnectRequest; no message class is set.
        message msg = new message(caller,114,-1);

        msg.add(7,remoteNumber);

        ECTmain.dispatcher.send(msg);
    }

    /**
     * Function for other parts of the application to set the current client.
     * @param caller Object requesting update.
     * @param clientName the name requested to be set as current client.
     */
    public static void sendSetCurrentClientMessage(Object caller,String clientName) {

        // The client name goes in field 2; no message class is set.
        message msg = new message(caller,113,-1);

        msg.add(2,clientName);

        ECTmain.dispatcher.send(msg);
    }

}
