/*
 * Sets up call recording. On entry it copies the record id from field 18000 to the current contact
 * and starts a timer of 30 that onexit stops. recordCallEvent either jumps straight to the
 * recording-conference state when field 27104 is present, or asks for a conference on a Meridian
 * PBX and a consultation on other PBXs toward the other party. Disconnects, the timeout and error
 * codes report the failed attempt and move the machine to Idle or Connected, or send a reset.
 */
package ject.sm;

import ject.event.RecordingEvent;
import ject.ic.gui.MainFrame;
import ject.main.messages.ConsultationRequest;
import ject.main.messages.DisplayError;
import ject.main.messages.InitConferenceRequest;
import ject.main.messages.InitTransferRequest;
import ject.main.messages.ResetRequest;
import ject.util.CurrentContact;
import ject.util.Log;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

public class tel_TryRecordCall extends telStates implements messageConstants{
    
    public String stateName() {
        return "TryRecordCall";
    }
    
    public String stateDebug() {
        return "TryRecordCall";
    }
    
    public int getState(){
        return 740;
    }
    
    public void onentry(telEvents m) {
        // Defaults to an empty id rather than null when the entry message lacks field 18000, so
        // entering this state never stores null as the record id.
        String oldId = "";
        if ( m.getMessage().get(18000) ) {
            oldId = m.msg_.get_string();
        }
        CurrentContact.getInstace().setRecordId(oldId);
        // onexit stops this timer, so it only runs while the machine is in this state; timedOut
        // below reports a recording timeout and returns to Connected.
        m._timer = new eventTimer(30, this);
    }
    
    public void onexit(telEvents m) {
        // No null check is needed because onentry always assigns m._timer before any exit can
        // happen.
        m._timer.stop();
    }
    
    
    public void disconnectEvent(telEvents m) {
        // Shows the customer-disconnect failure and notifies recording listeners through the
        // singleton machine before dropping to Idle.
        new DisplayError( this, res.getString("RecordingFailureTitle"),
                res.getString("CustomerDisconnect")).send();
        telStateMachine.getInstance().fireRecordingAborted( new RecordingEvent( this));
        m.setState(telEvents.Idle);
    }
    
    public void recordCallEvent(telEvents m) {
        message msg = m.getMessage();
        
        // check for other party item
        String otherParty = null;
        // Field 7 carries the other party and is also stored as the contact's recording channel;
        // when it is absent, otherParty stays null and is passed as null to the request below.
        if (msg.get(7)) {
            otherParty = msg.get_string();
            CurrentContact.getInstace().setRecordingChannel( otherParty );
        }	
        
        // if the recording started field is set, recording is already
        // running and there is no need to start the conference, so
        // jump directly to the recording conference state.
        if ( msg.get( 27104 )) {
            // The value is only logged; the presence of field 27104 alone decides the jump.
            String val = msg.get_string();
            System.out.println( "Field RECORDING_STARTED_FT is set to '" + val + "', recording " +
                    "is allready started, no need to set up conference, go " + 
                    "directly to state RecordingConference" );
            m.setState( telEvents.recordingConference);
        } 
        else {
            // decide from the iniFile if we use initConference or consultation
            // depending on pbx type
            if ( iniFile.getInstance().isPBXMeridian() ) {
                // meridian pbx, init conference
                
                MainFrame.getInstance().initAction = 2;
                
                // On Meridian switches the main frame's initAction is set to 2 before the
                // conference request toward otherParty is sent; other switches send a
                // ConsultationRequest instead.
                new InitConferenceRequest(this, otherParty).send();
            }
            else {
                new ConsultationRequest( this, otherParty ).send();
            }
        }
    }      
    
    public void initConferenceReq(telEvents m) {
        // The new state is set before sending, so anything the send triggers is dispatched to
        // TryIConf rather than to this state.
        m.setState(telEvents.TryIConf);
        m.sendMessage();
    }
    
    public void consultationReq(telEvents m) {
        /* a consultation shifts to the consultation state and is
         * translated to an inittransferrequest, because the
         * requestmessage is the same.
         */
        
        m.setState( telEvents.TryCons);
        // A missing field 7 is only logged; the method still goes on to rebuild and send the
        // request.
        if ( !m.msg_.get( 7 ) ) {
            Log.logError( this, "consultationReq", 
                    "Could not find remote address in consultation request");
        }
        
        // Field 950 must be read before msg_ is replaced, because the new InitTransferRequest
        // starts without it; the flag is carried over as the value DDE.
        boolean createdByUserFromDDE = m.msg_.get( 950 );
        
        // create new message
        m.msg_.get( 7 );
        // The get(7) just above repositions on field 7 after the field 950 lookup, so get_string
        // reads the destination address.
        String destination = m.msg_.get_string();
        // Replaces the pending message with a transfer-initiation request to the same destination;
        // sendMessage then sends this new message while in TryCons.
        m.msg_ = new InitTransferRequest( this, destination );
        
        if ( createdByUserFromDDE )
        {
            m.msg_.add( 950, "DDE" );
        }
        
        m.sendMessage();
    }
    
    /**
     * Receives no telEvents argument, so it reaches the machine through its singleton to return to
     * Connected after showing the timeout error.
     */
    public void timedOut() {
        System.out.println("*** timeout in TryRecordCall");
        new DisplayError( this, res.getString("RecordingFailureTitle"),
                res.getString("RecordingFailureTimeout")).send();
        telStateMachine.getInstance().setState( telEvents.Connected );
    }
    
    public void failureEvent(telEvents m) {
        // handleError decides whether the code is handled here; the superclass handler runs only
        // when it returns false, and errorEvent below follows the same rule.
        if ( ! handleError(m) ) {
            super.failureEvent(m);
        }
    }
    
    public void errorEvent(telEvents m) {
        if ( ! handleError(m) ) {
            super.errorEvent(m);
        }
    }
    
    protected boolean handleError(telEvents m) {
        // Recording data is cleared first for every error code, so the contact no longer refers to
        // the failed recording, whichever branch follows.
        CurrentContact.getInstace().setRecordId( null );
        CurrentContact.getInstace().setRecordingChannel( null );
        // Codes 4 and 3 show the same busy notice and send a reset without changing state here.
        if ( m.getMessageErrorCode() == 4 ) {
            new DisplayError( this, res.getString("InfoBoxTitle"),
                    res.getString("TelephonyErrorHandlerSetsBusy")).send();
            new ResetRequest( this ).send();
            return true;
        } 
        if ( m.getMessageErrorCode() == 3 ) {
            new DisplayError( this, res.getString("InfoBoxTitle"),
                    res.getString("TelephonyErrorHandlerSetsBusy")).send();
            new ResetRequest( this ).send();
            return true;
        } 
        else if ( m.getMessageErrorCode() == 21) {
            // Codes 21, 70 and 71 keep the call by returning to Connected, each with its own
            // message: recording not supported, no free recording channel, or timeout.
            new DisplayError( this, res.getString("RecordingNotSupportedTitle"),
                    res.getString("RecordingNotSupported")).send();
            CurrentContact.getInstace().setRecordId( null );
            m.setState( telEvents.Connected );
            return true;
        }
        else if ( m.getMessageErrorCode() == 70 ) {
            new DisplayError( this, res.getString("RecordingFailureTitle"),
                    res.getString("RecordingFailureNoFreeRecordingChannels")).send();
            CurrentContact.getInstace().setRecordId( null );
            m.setState( telEvents.Connected );
            return true;
        }
        else if ( m.getMessageErrorCode() == 71 ) {
            new DisplayError( this, res.getString("RecordingFailureTitle"),
                    res.getString("RecordingFailureTimeout")).send();
            CurrentContact.getInstace().setRecordId( null );
            m.setState( telEvents.Connected );
            return true;
        }
        else if ( m.getMessageErrorCode() == 66 ) {
            // Code 66 shows the timeout text but, unlike 71, sends a reset instead of returning to
            // Connected.
            new DisplayError( this, res.getString("RecordingFailureTitle"),
                    res.getString("RecordingFailureTimeout")).send();
            CurrentContact.getInstace().setRecordId( null );
            new ResetRequest( this ).send();
            return true;
        } 
        else {
            // Any other code is printed to standard output and then treated like 3 and 4, with a
            // busy notice and a reset.
            System.out.println( "*** handleError in tel_tryRecordcall, errorcode : " + 
                    m.getMessageErrorCode() );
            // unknown failure, show the error and reset
            new DisplayError( this, res.getString("InfoBoxTitle"),
                    res.getString("TelephonyErrorHandlerSetsBusy")).send();
            new ResetRequest( this ).send();
            return true;
        }    
    }
    
    public int getAllowedRequestsConstant(){
        return 0;
    }
    public long getLongAllowedRequestsConstant(){
        // Only the long allowed-requests value is non-zero in this state: 8589934592 is 2^33, a
        // single bit, while the int value is 0.
        return 8589934592L;
    }
    
    public int getStateType() {
        return 2;
    }
}
