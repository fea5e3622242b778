/*
 * Waits for a transfer to a task to finish. Completion or a disconnect returns to Idle, and error
 * codes 33, 34 and 35 show a task notice and return to Connected.
 */
package ject.sm;

import ject.main.messages.DisplayError;
import ject.util.messageConstants;

public class tel_TryTransferToEntity extends telStates implements messageConstants{
    
    public String stateName() {
        // Shows the task title instead of a state label.
        return res.getString("TaskTitle");
    }
    
    public String stateDebug() {
        return "tryTransferToEntity";
    }
    
    /**
     * public int getState. 
     * @return the state
     */
    public int getState() {
        return 758;
    }
    
    public void onentry(telEvents m) {
    }
    
    public void onexit(telEvents m) {
    }
    public void timedOut() {
    }
    
    public void transferToTaskEvent( telEvents m )
    {
    }
    
    public void disconnectEvent(telEvents m) {
        m.setState(telEvents.Idle);
    }
    
    public void completeTransferToTaskEvent(telEvents m) {
        System.out.println("completeTransferToTaskEvent in telstates");
        m.setState(telEvents.Idle);
    }
    
    /**
     * Left empty, so failure events stop here and never reach the superclass handler; only
     * errorEvent delegates.
     */
    public void failureEvent(telEvents m) {
    }
    
    public void errorEvent(telEvents m) {
        if ( ! handleError(m) ) {
            super.errorEvent(m);
        }
    }
    
    protected boolean handleError(telEvents m) {
        // Each handled code shows its own notice (queue full, inactive client, client closed) and
        // keeps the call by returning to Connected; other codes return false, so errorEvent falls
        // back to the superclass.
        if ( m.getMessageErrorCode() == 33 ) {
            new DisplayError( this, res.getString("InfoBoxTitle"),
                    res.getString("TaskQueueFull")).send();
            m.setState(telEvents.Connected);
            return true;
        } 
        else if ( m.getMessageErrorCode() == 35 ) {
            new DisplayError( this, res.getString("InfoBoxTitle"),
                    res.getString("TaskInactiveClient")).send();
            m.setState(telEvents.Connected);
            return true;
        }
        else if ( m.getMessageErrorCode() == 34 ) {
            new DisplayError( this, res.getString("InfoBoxTitle"),
                    res.getString("TaskClientClosed")).send();
            m.setState(telEvents.Connected);
            return true;
        }
        else {
            return false;
        }    
    }
    
    
    public int getStateType(){
        return 2;
    }
    
    public int getAllowedRequestsConstant() {
        // 524288 is the single power of two 2^19.
        return 524288;
    }
    
}
