/*
 * Handles two calls between which the user has alternated. A disconnect with status 0 goes back to
 * Hold; any other status tells the user, sends a DDE secondary-disconnect notice and returns to
 * Connected. Alternate and disconnect requests move to their try-states and are then sent, and a
 * transfer event fires a transfer notification and ends in Idle.
 */
package ject.sm;

import ject.event.TelephonyEvent;
import ject.main.messages.DdeSecondaryDisconnect;
import ject.main.messages.DisplayError;
import ject.util.message;
import ject.util.messageConstants;

public class tel_alternated extends telStates implements messageConstants{
    
    public String stateName() {
        return res.getString("StateAlternated");
    }
    
    public String stateDebug() {
        return "Alternated";
    }
    
    public int getState() {
        return 40;
    }
    
    public void onentry(telEvents m) {
    }
    
    public void disconnectEvent(telEvents m) {
        if ( m.getStatus() == 0) {
            m.setState(telEvents.Hold);
        }
        else {
            // the call on hold was disconnected, tell the user
            // and go back to the connected state
            new DisplayError( this, res.getString("InfoBoxTitle") ,
                    res.getString("CallOnHoldDisconnect") ).send();
            new DdeSecondaryDisconnect( this ).send();
            m.setState(telEvents.Connected);
        }
    }

    public void alternateReq(telEvents m) {
        m.setState(telEvents.TryAlternateBack);
        m.sendMessage();
    }

    public void disconnectReq(telEvents m) {
        m.setState(telEvents.TryITDisconnect);
        m.sendMessage();
    }

    public void allowedReq(message m) {
        // Lists requests 900 and 16 under field 800.
        m.add( 800 , 900 );
        m.add( 800 , 16);

    }

    public int getAllowedRequestsConstant() {
                // 917504 is 2^19 + 2^18 + 2^17.
                return 917504;
        }
	
	
    public void transferEvent(telEvents m) {
        // The notification carries the triggering message and is fired before the machine drops to
        // Idle.
        telStateMachine.getInstance().fireConnectionTransfered( 
            new TelephonyEvent( 
                this, m.getMessage() 
            )
        );
        m.setState(telEvents.Idle);
    }
    
    public boolean isInCall() {
        return true;    
    }
}
