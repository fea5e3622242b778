/*
 * Turns an incoming call message into an IncomingEvent for the state machine's listeners, then
 * moves to Incoming. Before the event fires, optional message fields update CurrentContact
 * (recording type, callback status, auto-answer) and may raise a recording failure dialog.
 * Afterwards field 50 rewrites the customer-chosen flag held on the shared telEvents.Connected
 * object. Entering the state clears that flag and the recording setting left by the previous call.
 * A connect response moves on to TryConnect and reports the dialled number.
 */
package ject.sm;

import ject.cri.criHandler;
import ject.event.IncomingEvent;
import ject.event.WorkSessionEvent;
import ject.main.messages.DisplayError;
import ject.util.CurrentContact;
import ject.util.message;
import ject.util.messageConstants;

/**
 * <BR><BR><CENTER><FONT SIZE="+1" COLOR="#003399">Idle State
 * 
 */
public class tel_idle extends telStates
		implements messageConstants
{
	public String stateName()	{ return res.getString("IncomingNotification") ; }
	public String stateDebug()	{ return "Idle"; }
	public int getState()				{ return 51; }

	public void onentry(telEvents pEvents){
	    
	    // The flag lives on the shared Connected state object, so it carries from one call to the
	    // next unless it is cleared here or rewritten by setCustomerChosenForQuestioning.
	    boolean cs_active = telEvents.Connected._customerChosenForQuestioning;
        
        if(cs_active)
        {
            System.out.println("Removing transfer to cs flag");
            telEvents.Connected.setCustomerChosenForQuestioning(false);
        }
        
        //if state we come from is not the hold state
        if(pEvents.oldState.getState() != 13)
            telStateMachine.getInstance().fireSessionRemoteNumberChanged(new WorkSessionEvent(this, "" ));
        
      //reset the recording
        CurrentContact.getInstace().setAsteriskRecording(false);
	    
	}
	
	public void incomingEvent(telEvents pEvents)
	{
	    // While the contact is in state 797, the message is dropped entirely: no event fires and
	    // the state stays Idle.
	    if(pEvents.cc_.getState().getState() == 797)
	    {
	        System.out.println("***** ignoring incoming message , recieved while forwarded !");	        
	    }
	    else
	    {
    		String applicationname = null;
    		message imsg = pEvents.getMessage();
    		// Fields 2 and 21 are read unconditionally as call id and address; field 18, when
    		// present, supplies the application name that selects the other IncomingEvent
    		// constructor.
    		imsg.get( 2 );
    		int callId = imsg.get_int();
    		imsg.get( 21 );
    		String address = imsg.get_string();
    		if (imsg.get(18))
    			applicationname = imsg.get_string();
    		
    		
    		if (imsg.get(25201))
            {
                String val = imsg.get_string();
                try
                {
                    // A non-numeric value is printed and skipped, so setRecordingType is not
                    // called and CurrentContact keeps whatever type it held.
                    int recordingType = Integer.parseInt(val);
                    CurrentContact.getInstace().setRecordingType(recordingType);
                }
                catch (NumberFormatException nfe)
                {
                    nfe.printStackTrace();
                }
                
            }
    		
    		
    		
    		if (imsg.get(27100))
            {
                String recordingFlag = imsg.get_string();
                
                try
                {
                    int recordingflagNumber = Integer.parseInt(recordingFlag);
                    
                    // Both low bits must be set: a flag of 3 passes, while 1 or 2 alone shows
                    // nothing; a non-numeric flag is printed and ignored.
                    if (
                            (recordingflagNumber & 0x00000001) != 0 &&
                            (recordingflagNumber & 0x00000002) != 0)
                    {
                        String title = res.getString("RecordingFailureTitle");
                        String message = res.getString("RecordingFailureTimeout");
                        // The dialog is sent only when field 27102 is present. There, code 70
                        // swaps in the no-free-channels text, and field 27101, when present,
                        // replaces the message with the text it carries.
                        if (imsg.get(27102))
                        {
                            String overflowreson = imsg.get_string();
                            try
                            {
                              
                                int overflowcode = Integer.parseInt(overflowreson);
                                if (overflowcode == 70)
                                {
                                    message = res.getString("RecordingFailureNoFreeRecordingChannels");
                                }
                            }
                            catch (NumberFormatException nfe)
                            {
                                nfe.printStackTrace();
                            }
                            
                            
                            if (imsg.get(27101))
                            {
                                message = imsg.get_string();
                            }
                            //show errormessage
                            new DisplayError(this, title, message).send();
                        }
                    }
                }
                catch (NumberFormatException nfe)
                {
                    nfe.printStackTrace();
                }

            }
    		
    		
            
    		// Contact state 794 selects the callback path. The status from field 17311, empty if
    		// absent, is stored and attached to the event, and field 27110 equal to 1 sets the
    		// auto-answer flag that tel_incoming checks when answering.
    		if(pEvents.cc_.getState().getState() == 794)
            {
                String criResult = "" ;
                if(imsg.get(17311))
                {
                    criResult = imsg.get_string();
                    CurrentContact.getInstace().setCallBackStatusString(criResult) ;
                }
                IncomingEvent ievent ;
                if(applicationname == null)
                {
                     ievent = new IncomingEvent(this, callId, address);
                }
                else
                {
                    ievent = new IncomingEvent(this, applicationname, callId, address);
                }
                
                if(imsg.get(27110))
                {
                    boolean answer = (imsg.get_int() == 1) ;
                    CurrentContact.getInstace().setLtsAutoAnswer(answer) ;
                }
                
                ievent.setCustomCallbackStatuses(criResult) ;
                telStateMachine.getInstance().fireIncomingCallback(ievent);
            }
            else
            {
                if(applicationname == null)
                {
                    telStateMachine.getInstance().fireIncomingCall(new IncomingEvent(this, callId, address));
                }
                else
                {
                    telStateMachine.getInstance().fireIncomingCall(new IncomingEvent(this, applicationname, callId, address));
                }
            }
            // Field 50 is evaluated on every accepted call, so a call without it sets the flag to
            // false before the state becomes Incoming.
            setCustomerChosenForQuestioning(pEvents);
            pEvents.setState( telEvents.Incoming );
	    }
	}

	public void connectReq(telEvents pEvents)
	{
	    // Only in contact state 8 is validateRequierdCris checked; when it fails, the method
	    // returns without sending, so the state stays Idle.
	    if(pEvents.cc_.getState().getState() == 8)
        {//outgoing idle
	        if(!criHandler.getInstance().validateRequierdCris())
	        {
	            return ;
	        }
        }
        pEvents.sendMessage();
	}
	public void connectResponse(telEvents pEvents)
	{
		// Field 7 supplies the remote number; without it, listeners receive an empty string.
		pEvents.setState( telEvents.TryConnect );
		String remoteAddress = "";
		message m = pEvents.getMessage();
		if(m.get(7))
		{
		    remoteAddress = m.get_string();
		}
		telStateMachine.getInstance().fireSessionRemoteNumberChanged(new WorkSessionEvent(this, remoteAddress));
	}
	public void disconnectReq(telEvents pEvents)
	{
	}
	public void answerReq(telEvents pEvents)
	{
		// An answer request here sends nothing and leaves the state Idle.
		pEvents.setState( telEvents.Idle );
	}
	
	//cs stuff
	protected void setCustomerChosenForQuestioning(telEvents levents)
    {
        boolean cs_active = false;
        if (levents.msg_.get(50))
        {
            String value = levents.msg_.get_string();

            
            // Only the exact string 1 enables the flag; any other value, or a missing field 50,
            // leaves it false.
            cs_active = value.equals("1"); 
            if(cs_active)
                System.out.println("Call flagged for cs, customer will be routed to ivr after disconnect");
        }   
        telEvents.Connected.setCustomerChosenForQuestioning(cs_active);
        
    }
	
	public void allowedReq(message pmsg)
	{
	}
	
	//no requests are allowed in the idle state
	public int getAllowedRequestsConstant(){
	    
	    return 0;
	}
	
}
