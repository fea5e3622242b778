/*
 * State while the agent handles a BT contact. Its display name comes from typeOfBot, the allowed
 * requests depend on iniFile settings, and entry starts the main frame's timer. Termination takes
 * two steps: BTTerminated forwards the request and BTTerminatedEvent moves to WorkNotReady.
 */
package ject.sm;

import ject.ic.gui.MainFrame;
import ject.util.CurrentContact;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

public class cc_inBT extends ccStates implements messageConstants
{
  /**
   * Static, so shared by all instances; -1 selects the generic name, and any other value is looked
   * up through cc_initBT.getTextFromType.
   */
  static int typeOfBot = -1;

  public String stateName() 
  {
    if(typeOfBot == -1) return res.getString("StateInBT");
    return cc_initBT.getTextFromType(typeOfBot);
  };
  public String stateDebug() 
            { return  "InBT"; };
 
  public int getState() {return 781;};

  public void readyEvent(ccEvents ev)
  {
    ev.setState(ccEvents.Ready);
  }

  public void BTTerminated(ccEvents ev) {
      ev.sendMessageToCC();
  }
  
  public void BTTerminatedEvent(ccEvents ev){
    ev.setState(ccEvents.WorkNotReady);
  }
  
  public void notReadyEvent(ccEvents ev)
  {
    ev.setState(ccEvents.NotReady);
  }

  public void workNotReadyEvent(ccEvents ev)
  {
    ev.setState(ccEvents.WorkNotReady);
  }

  public void errorEvent(ccEvents ev)
  {
    if(ev.getMessageErrorCode() ==  27)
    {
      super.errorEvent(ev);
    }
    // Printed for every code, including 27 after the base handling has run.
    System.out.println("*** Error recieved and IGNORED in state cc_inBT.");
  }
 
  public void allowedReq(message aMsg)
  {
      aMsg.add(800, 14004);
      aMsg.add(800, 14002);
      if (iniFile.getInstance().allowOutgoingCallInEmailChatBt())
          aMsg.add(800, 14);
  }
  
  public int getAllowedRequestsConstant()
  {
    int allowedRequests =  268435648;
    // Adds 32 only when outgoing calls are allowed in this mode and isNoPhone is false, so
    // 268435648 becomes 268435680; allowedReq adds request 14 without checking isNoPhone.
    if (iniFile.getInstance().allowOutgoingCallInEmailChatBt() && !iniFile.getInstance().isNoPhone()){
	    allowedRequests +=  32;
    }
	    
    return allowedRequests;
  }

  

  public long getLongAllowedRequestsConstant()
  {
      long allowedRequests = 34359738368L;

      return allowedRequests;
  }
  
  
  
  public void transferToTaskReq(ccEvents ev) {
      System.out.println("transferToTask in cc_inBT");
      message mess = ev.getMessage();
      mess.add(21000, CurrentContact.getInstace().getItemId());
      ev.sendMessage();
      ev.setState(ccEvents.ccTryTransferToTask);
  };
  
  public void makeServerInitiatedCallEvent(ccEvents event) {
      super.makeServerInitiatedCallEvent(event);
  }

  
  /*
   * Start the timer for active time handling.
   */
  public void onentry(ccEvents ev)
  {
      MainFrame.getInstance().startTimer();
  }
  
}
