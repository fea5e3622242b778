/*
 * Central state for an answered call. On entry it marks the contact answered, clears recording
 * data unless the previous state has code 27, arms optional auto-disconnect and auto-transfer or
 * conference timers from the ini file, replays a pending contact request and sets up the recording
 * menu. Most user requests move to a try-state and are then sent, while recording, task and entity
 * requests go to the call controller. While recording is active, both allowed-request values are
 * zero. Errors first clear recording and alarm data; codes 3 and 4 then trigger a reset.
 */
package ject.sm;

import ject.ic.gui.MainMenu;
import ject.main.MessageWrapper;
import ject.main.messages.ConsultationRequest;
import ject.main.messages.DisconnectRequest;
import ject.main.messages.InitConferenceRequest;
import ject.main.messages.InitTransferRequest;
import ject.main.messages.ResetRequest;
import ject.main.messages.TransferToVRURequest;
import ject.util.CurrentContact;
import ject.util.ErrorMessage;
import ject.util.Log;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

/**
 * This class represents a connected state.
 */
public class tel_connected extends telStates implements messageConstants{
	/**
	 * Set from outside through setCustomerChosenForQuestioning; when true, disconnectReq sends a
	 * transfer to the VRU instead of a normal disconnect.
	 */
	boolean _customerChosenForQuestioning = false;
	 
	/**
	 * public String stateName.
	 * @return the string name of the state.
	 */
        public String stateName() {
                return res.getString("StateConnected");
        }
        
	/**
	  * public String stateDebug.
	  * @return a name to show when debugging this state.
	  */
        public String stateDebug() {
                return "Connected";
        }
        
	/**
	  * public int getState. 
	  * @return the state
	  */
        public int getState(){
                return 6;
        }

        public void onentry(telEvents m) {
            CurrentContact.getInstace().setCallAnswered( true );
            // clear recording channel and record id unless
            // the previous state is 27
            if ( m.oldState.getState() != 
                27 ) {
                CurrentContact.getInstace().setRecordingChannel( null );
                CurrentContact.getInstace().setRecordId( null );
            }
            
            // only set timer
            // if we have an autoDisconnect value in the ini - file
            if( iniFile.getInstance().checkAutoDisconnect() ) {
                // The duration comes from getAutoDisconnect, and onexit stops this timer when it
                // exists.
                m._timer = new eventTimer(
                    iniFile.getInstance().getAutoDisconnect(), this, true );
            }
            
            // set autotransfer or autoconference timer
            // to initialise autotransfer or -conference
            if ( iniFile.getInstance().isPBXMeridian() ) { 
                // Modes 1 and 2 arm a second timer of 200, tagged with a name that timedOut2 uses
                // to choose the request; both also need doAutoTransferConference to be true. For
                // example, Meridian with mode 2 tags the timer meridian_autoconference, which
                // leads to an InitConferenceRequest to the auto-transfer number.
                if (iniFile.getInstance().autoTransferConferenceMode() == 1
                    && m.doAutoTransferConference()) {
                    m._timer2 = new eventTimer2(
                        200, this, true,  "meridian_autotransfer" ); 
                }
                
                if (iniFile.getInstance().autoTransferConferenceMode() == 2 
                    && m.doAutoTransferConference()) {
                    m._timer2 = new eventTimer2(
                        200, this, true,  "meridian_autoconference" );
                } 
            }
            // non-meridian switch setup
            else {
                if (iniFile.getInstance().autoTransferConferenceMode() == 1
                    && m.doAutoTransferConference()) {
                    // On non-Meridian switches both modes use the same tag, so either mode ends in
                    // a ConsultationRequest.
                    m._timer2 = new eventTimer2(
                        200, this, true,  "nonmeridian_autoconsultation" ); 
                }
                
                if (iniFile.getInstance().autoTransferConferenceMode() == 2 
                    && m.doAutoTransferConference()) {
                    m._timer2 = new eventTimer2(
                            200, this, true,  "nonmeridian_autoconsultation" );
                }
                
                
            }
            
            // send a pending request of the current contact, if any
            message pendingRequest = 
                CurrentContact.getInstace().getPendingRequest();
            if ( pendingRequest != null ) { 
			
		// The stored message is wrapped and sent as if it came from the interface coordinator,
		// then removed from the contact so it is replayed only once.
		MessageWrapper req = new MessageWrapper( pendingRequest );
		m.sendMessageFromInterfaceCordinator( req );		
                
                CurrentContact.getInstace().removePendingRequest();
            }
            
            toggleRecordingMenu();
            
        }  
        
        /** This method checks if we should display the discard recording
         * button or just make it unclickable in the MainMenu.
         */
        private void toggleRecordingMenu()
        {
            // The flag means: 1 shows the discard button and locks the recording menu, 0 shows the
            // button with the menu clickable, and any other value hides the button. The flag is
            // reset to -1 after use, so a later entry to this state hides the button unless the
            // flag is set again first.
            int disableRecordingValue = 
                telStateMachine.getInstance().getDisableRecordingMessage();
            
            boolean allowedToViewDiscardButton = 
                iniFile.getInstance().allowDiscardButton();
 
            if ( !allowedToViewDiscardButton ) {
                // Forcing -1 when the ini file disallows the discard button makes the last branch
                // run, whatever the flag said.
                disableRecordingValue = -1;
                System.out.println( "Not allowed to see the discard " +
                    "recording button" );
            }
        
            if ( disableRecordingValue == 1 ) { //disable recording menu
                MainMenu.instance.setDiscardRecordingButtonVisible( true );
                MainMenu.instance.setRecordingMenuClickable( false );
                // Only this branch also sets the discard button's value, to true.
                MainMenu.instance.changeDiscardButtonValue( true );
            }
            else if ( disableRecordingValue == 0  ) { 
                // enable recording menu
                MainMenu.instance.setDiscardRecordingButtonVisible( true );
                MainMenu.instance.setRecordingMenuClickable( true );
            }
            else // hide the discard button and
            {  // keep the recording menu clickable
                MainMenu.instance.setDiscardRecordingButtonVisible( false );
                MainMenu.instance.setRecordingMenuClickable( true );
            }
            
            // reset the disable recording value, it has to 
            // be set next time 
            telStateMachine.getInstance().setDisableRecordingMessage( -1 );            
        }
        
        public void onexit(telEvents m) {
            // Both timers are optional, so each one is null-checked before stopping.
            if ( m._timer != null ) {
                m._timer.stop();
            }
            if ( m._timer2 != null ) {
                m._timer2.stop();
            }
        }
        
        public void timedOut() {
            // auto disconnect the call
            new DisconnectRequest(this).send();
        }
        
        public void timedOut2(eventTimer2 timer) {
            // The timer's tag picks the request; every branch sends it to the ini file's
            // auto-transfer number.
            if( timer.getString().compareTo("meridian_autotransfer")==0 ) {
                new InitTransferRequest(this, 
                    iniFile.getInstance().autoTransferNumber()).send();
            }
            if( timer.getString().compareTo("meridian_autoconference")==0 ) {
                new InitConferenceRequest(this,
                    iniFile.getInstance().autoTransferNumber()).send();
            }
            if( timer.getString().compareTo("nonmeridian_autoconsultation")==0 ) {
                new ConsultationRequest(this,
                    iniFile.getInstance().autoTransferNumber()).send();
            }			
        }
        
	/**
	  * public void disconnectEvent.
	  * @param m the telEvents object that contain the machineState and the
	  *           MessageEvent.
	  */
        public void disconnectEvent(telEvents m) {
            
            if ( m.cc_.itsState instanceof cc_notloggedon )  {
            }
            
            m.setState(telEvents.Idle);
        }

        public void transferToEntityReq(telEvents m) {
            // Unlike the user requests below, the message goes to the call controller before the
            // state changes to tryTransferToEntity.
            m.sendMessageToCC();
            m.setState(telEvents.tryTransferToEntity);
        }
        
        public void disconnectReq(telEvents m) {
            if ( _customerChosenForQuestioning ) {
                // The current message is replaced by a VRU transfer request and sent without
                // leaving this state.
                m.msg_ = new TransferToVRURequest(this);
                m.sendMessage();
            }
            else {
                m.setState(telEvents.TryDisconnect);
                m.sendMessage();
            }
        }

        public void transferToVRUReq(telEvents m) {
            // Only changes state; nothing is sent here.
            m.setState(telEvents.TryDisconnect);
        }

        public void initConferenceReq(telEvents m) {
                m.setState(telEvents.TryIConf);
                m.sendMessage();
        }

        public void conferenceEvent(telEvents m) {
            
            // if recording is active we move to the
            // recording conference state
            
            if ( CurrentContact.getInstace().isRecordingActive() ) {
                m.setState(telEvents.recordingConference);
            }
            else {
                m.setState(telEvents.Conference);
            }
        }
        
        public void initTransferReq(telEvents m) {
            m.setState(telEvents.TryIT);
            m.sendMessage();
        }
        
        public void consultationReq(telEvents m) {
            /* a consultation shifts to the consultation state and is
             * translated to an inittransferrequest, because the
             * requestmessage is the same.
             */

            m.setState(telEvents.TryCons);
            // As in the recording state, a missing field 7 is only logged and the rebuild still
            // runs.
            if (!m.msg_.get(7)) {
                Log.logError(this, "consultationReq",
                    "Could not find " +
                    "remote address in consultation request");
            }
        
            // Read before msg_ is replaced; the flag is carried onto the new request as the value
            // DDE.
            boolean createdByUserFromDDE = 
                m.msg_.get( 950 );
        
            // create new message
            m.msg_.get(7);
            // The get(7) just above repositions on field 7 after the field 950 lookup, so
            // get_string reads the destination address.
            String destination = m.msg_.get_string();
            m.msg_ = new InitTransferRequest(this, destination);
        
            if ( createdByUserFromDDE ) {
                m.msg_.add( 950 , "DDE" );
            }
        
            m.sendMessage();
        }       
        
        public void holdReq(telEvents m) {
                m.setState(telEvents.TryHold);
                m.sendMessage();
        }

        public void holdEvent(telEvents m) {
                m.setState(telEvents.Hold);
        }

	public void recordCallReq(telEvents m) {
        
                //if it is not asterisk, we will proceed with setState(telEvents.tryRecordCall)
                if ( ! iniFile.getInstance().isAsterisk() ) { 
                    // On Asterisk the machine stays in Connected; the request goes to the call
                    // controller in either case.
                    m.setState(telEvents.tryRecordCall);
                }

                m.sendMessageToCC();
	} 
                
        public void consultationToTaskReq(telEvents m) {
            System.out.println("consultationToTaskReq in state connected");
            m.setState(telEvents.tryConsultionToTask);
            m.sendMessageToCC();
        }

        /**
         * Shows the error of a failed meeting response to the user,
         * otherwise moves to the consultation state.
         */
        public void inviteAgentToMeetingResponse(telEvents event) {
            message responseMsg = event.getMessage();
            int errorCode = responseMsg.getErrorCode();
            // Errors are shown through the shared error dialog under a meeting title set just
            // before; only a successful response moves to TryCons.
            if( errorCode!=message.NO_ERROR ){

                // set correct title for errormessages
                ErrorMessage.instance.setTemporaryTitle(
                                        res.getString( "MeetingAgentMeetingResponseTitle" ));
                // show error
                ErrorMessage.instance.showError( errorCode );
            }
            else{
                System.out.println("Got meeting response in connected, changing state to try_cons");
                event.setState( telEvents.TryCons);
            }
        }
        
        public void acceptMeetingResponse(telEvents event) {
            System.out.println("Accept meeting request was ok and I will try to go to try_cons");
            // Moves to TryCons without inspecting the response.
            event.setState( telEvents.TryCons );
        }



	
	public void allowedReq(message m) {
            // Lists requests 16, 18, 49, 901, 63 and 2010 under field 800.
            m.add( 800, 16 );
            m.add( 800, 18 );
            m.add( 800, 49 );
            m.add( 800, 901 );
            m.add( 800, 63 );
            m.add( 800, 2010 );            
        }

        public int getAllowedRequestsConstant() {
            /* if recording of calls is active, no requests are allowed
             */
            if ( CurrentContact.getInstace().isRecordingActive() ) {
                return 0;
            }
                
                // Worked values when not recording: Meridian gives 546045952 + 3145728 =
                // 549191680, and other switches give 546045952 + 4194304 = 550240256.
                int val = 546045952;
                
                if(iniFile.getInstance().isPBXMeridian())
                    val += 3145728;
                else
                    val += 4194304;
                
                return val;
        }
        
        public long getLongAllowedRequestsConstant(){
            /* if recording of calls is active, no requests are allowed
             */
            if ( CurrentContact.getInstace().isRecordingActive() ) {
                return 0L;
            }
            
            // Starts from 2^32, or from the superclass value on Asterisk, then adds 2^31 when the
            // machine's call controller is in state 50 or 760; for example, a non-Asterisk setup
            // in state 50 returns 6442450944.
            long val = 4294967296L;
            if( iniFile.getInstance().isAsterisk() )
                val = super.getLongAllowedRequestsConstant();
            

            // allow meeting requests in connected state if the
            // call controller is in state 50 or 760
            if( telStateMachine.getInstance().cc_.itsState.getState()==50 || 
                telStateMachine.getInstance().cc_.itsState.getState()==760  )
                val += 2147483648L; 
            return val;
        }

        public boolean isInCall() {
            return true;    
        }    


        /**
         * Overridden with an empty body, so a stopClock call does nothing in this state.
         */
        protected void stopClock(telEvents m) {

        }

        public void setCustomerChosenForQuestioning(boolean val) {
                // Logged under the name disconnectReq, the method that reads this flag.
                Log.logStr(this, "disconnectReq", "Customer chosen for questioning " 
								   + (val ? "TRUE" : "FALSE"));
                _customerChosenForQuestioning = val;
        }
	
	
	
	public void failureEvent(telEvents m) {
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
            
            // always clear the alarm conference and recording
            // data of the current contact
            CurrentContact.getInstace().setAlarmConference( false );
            // The clearing runs even for codes not handled here, so the superclass handler already
            // sees the contact without alarm-conference and recording data.
            CurrentContact.getInstace().setRecordId( null );
            CurrentContact.getInstace().setRecordingChannel( null );       
            
            message msg = m.getMessage();
            int errorCode = m.getMessageErrorCode();
            int originalRequest = -1;
            
            // Field 14 gives the request that failed; originalRequest stays -1 when the field is
            // absent.
            if ( msg.get(14) ) {
                originalRequest = msg.get_int();
            }
            
            // Error 4 from a failed request 19 is ignored; any other 4, or a 3, sends a reset;
            // remaining codes return false so the superclass handler runs.
            if (  ( errorCode == 4 ) &&
                ( originalRequest == 19 ) ) {
                        
                System.out.println( "*** Error recieved in tel_connected," +
                    " is the result of an failed transfer, this" +
                    " can safely be ignored");
                return true;
            }
            else if ( m.getMessageErrorCode() == 4 ) {
                new ResetRequest( this ).send();
                return true;
            }
            else if ( m.getMessageErrorCode() == 3 ) {
                new ResetRequest( this ).send();
                return true;
            }
            else {
                return false;
            }   
            
            
        }
 
}
