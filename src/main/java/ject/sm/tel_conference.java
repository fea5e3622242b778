/*
 * Holds an active conference call. When the ini file configures auto-disconnect, a timer is armed
 * whose timedOut sends a DisconnectRequest. A status-0 disconnect ends in Idle, a drop returns to
 * Connected, and a disconnect request goes through TryConferenceDisconnect.
 */
package ject.sm;

import ject.main.messages.DisconnectRequest;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

public class tel_conference extends telStates implements messageConstants{
	
    public String stateName() {
        return res.getString("StateConference");
    }
	
    public void onentry(telEvents m) {
        // only set timer
        // if we have an autoDisconnect value in the ini - file
        if( iniFile.getInstance().checkAutoDisconnect() ) {
            // The timer is created only when auto-disconnect is configured, which is why onexit
            // checks m._timer for null before stopping it.
            m._timer = new eventTimer(
                iniFile.getInstance().getAutoDisconnect(), this, true );
        }
    }
                
    public void onexit(telEvents m) {
        if ( m._timer != null ) {
            m._timer.stop();
        }
    }
        
    public void timedOut() {
        // auto disconnect the call
        new DisconnectRequest(this).send();
    }
    
    public String stateDebug() {
        return "Conference";
    }
    
    
    public int getState(){
        return 28;
    }
    
    public void disconnectEvent(telEvents m) {
        // Disconnects with a non-zero status are ignored, leaving the machine in this state.
        if ( m.getStatus() == 0 ) {
            m.setState(telEvents.Idle);
        }
    }
    
    public void disconnectReq(telEvents m) {
        m.setState(telEvents.TryConferenceDisconnect);
        m.sendMessage();
    }

    public void dropEvent(telEvents m) {
        System.out.println("*** dropevent in telstate conference !");
        m.setState(telEvents.Connected);
    }

    public void allowedReq(message m) {
        m.add(800 , 16);
        m.add(800 , 2010);
    }

    public int getAllowedRequestsConstant() {
                // 786432 is 2^19 + 2^18.
                return 786432;
        }
	
    public boolean isInCall() {
        return true;    
    }    

}
