/*
 * An answer moves to Connected, or to the voicemail-connected state when the call controller is in
 * state 792. A disconnect request goes through TryDisconnect, while disconnects and failures end
 * in Idle with a cause-specific message. Error 4 after request 19 and error 115 are handled
 * locally; other errors go to the superclass.
 */
package ject.sm;

import ject.main.messages.DisplayError;
import ject.util.message;
import ject.util.messageConstants;

/**
 * This class is used when a call is alerting.
 */
public class tel_alerting extends telStates implements messageConstants{
    
    public String stateName() {
        return res.getString("StateAlerting");
    }
    
    public String stateDebug() {
        return "Alerting";
    } 
    
    public int getState() {
        return 15;
    }
    
    public void failureEvent(telEvents m) {
        // The machine moves to Idle before the code is read, so the busy message is shown after
        // the state change; only code 0x000F shows it, and other failure codes end in Idle with no
        // message.
        m.setState(telEvents.Idle);
        
        int exception = m.getMessageErrorCode();
        
        if( exception == 0x000F ) {
            displayCauseSpecificUserBusyMessage(m);
        }
    }
    
    public void disconnectEvent(telEvents m) {
        m.setState(telEvents.Idle);
        displayCauseSpecificDisconnectMessage(m);
    }
    
    public void connectEvent(telEvents m) {
        // retrieve the current state of the
        // underlying call controller
        int state = m.cc_.getState().getState();
        
        // call controller state 792 moves to the
        // voicemail connected state
        if( state == 792 ) {
            m.setState(telEvents.connectedVoicemail);
        }
        
        // otherwise, move to the connected state
        // so that normal call processing is applied
        else {
            m.setState(telEvents.Connected);
        }
    }
    
    public void disconnectReq(telEvents m) {
        m.setState(telEvents.TryDisconnect);
        m.sendMessage();
    }
    
    public void allowedReq(message m) {
        // Lists request 16 under field 800, the only request this state adds.
        m.add( 800,
                16);
    }

    public int getAllowedRequestsConstant() {
                // 262144 is the single power of two 2^18.
                return 262144;
    }

	
    public void errorEvent(telEvents m) {
        if ( ! handleError(m) ) {
            super.errorEvent(m);
        }
    }

    protected boolean handleError(telEvents m) {
        message msg = m.getMessage();
        int errorCode = m.getMessageErrorCode();
        int originalRequest = -1;

        // Field 14 names the request that failed; -1 marks its absence, so the first check cannot
        // match without it.
        if ( msg.get(14) ) {
            originalRequest = msg.get_int();
        }
        
        // Error 4 from a failed request 19 is swallowed without any message or state change.
        if (  ( errorCode == 4 ) &&
              ( originalRequest == 19 ) ) {
                        
            System.out.println( "*** Error recieved in tel_connected," +
                " is the result of an failed transfer, this" +
                " can safely be ignored");
            return true;
        }
        else if (errorCode == 115) {
            // Fallback text used when the error carries no field 7 address; the address is
            // appended directly after the FailedToConnectToNumber text.
            String address = "Unknown number";
            if (msg.get( 7)) {
                // this field is sent in the errormessage
                address = msg.get_string();
            }
            
            new DisplayError( this, res.getString("InfoBoxTitle"), 
                res.getString( "FailedToConnectToNumber") + address).send();

            return true;
        }
        else {
            return false;
        }    
    }
 
}
