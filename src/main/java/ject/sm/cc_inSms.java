/*
 * Handles an agent working on an incoming SMS (state code 768) with the same entry flow as email
 * and fax. The servlet address and mail id from the current message are stored on CurrentContact
 * and the event, and the URL opens in the EmailFrame. If no address is present, only a
 * CCUpdateRequest is sent. connectReq moves to inSmsWithCall. smsSent and smsRejected end in
 * WorkNotReady with a message to the CC side.
 */
package ject.sm;

import ject.ic.gui.EmailFrame;
import ject.main.MessageWrapper;
import ject.main.messages.CCUpdateRequest;
import ject.main.messages.DisplayError;
import ject.util.CurrentContact;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

public class cc_inSms extends ccStates implements messageConstants {
    public cc_inSms() {
    }

    public String stateName() {
        return res.getString("StateInSms");
    }

    public String stateDebug() {
        return "InSms";
    }

    public int getState() {
        return 768;
    }

    public void readyEvent(ccEvents evt) {
        evt.setState(ccEvents.Ready);
    }

    public void connectReq(ccEvents evt) {
        evt.setState(ccEvents.inSmsWithCall);
        evt.sendMessage();
    }
    
    
    public void notReadyEvent(ccEvents evt) {
        evt.setState(ccEvents.NotReady);
    }

    public void smsSent(ccEvents evt) {
        evt.setState(ccEvents.WorkNotReady);
        evt.sendMessageToCC();
    }

    public void workNotReadyEvent(ccEvents evt) {
      evt.setState(ccEvents.WorkNotReady);
    }

    public void smsRejected(ccEvents evt) {
        new DisplayError(this,
                res.getString("InfoBoxTitle"),
                res.getString("SmsRejected")).send();
        // The rejection still ends in WorkNotReady, after the dialog has been sent.
        evt.setState(ccEvents.WorkNotReady);
        evt.sendMessageToCC();
    }

    public void errorEvent(ccEvents evt) {
        int err_code = evt.getMessageErrorCode();
        // Error codes other than 27 are ignored.
        if (err_code == 27)
            super.errorEvent(evt);
    }

    //the following allows for the expilicit insertion of a requested state
    public long getLongAllowedRequestsConstant()
    {
        long allowedRequests;
        // The sum is 26388279066624, held as a long; the optional 32 makes it 26388279066656.
        allowedRequests = 8796093022208L + 17592186044416L;
        if (iniFile.getInstance().allowOutgoingCallInEmailChatBt() &&
            !iniFile.getInstance().isNoPhone())
            allowedRequests = allowedRequests + 32L;
        return allowedRequests;
    }

    public void onentry(ccEvents evt) {
        //code to handle incoming sms/change workflow; nothing to do when returning from the sms-with-call state (769)
        if (evt.getOldState().getState() != 769)
        {
            message msg = evt.getMessage();
            String s;
            String fs;

            msg.get(17401);
            s  = msg.get_string();
            // Only a non-null address opens the view; the id from 17400 is not checked.
            if(s!=null)
            {
            CurrentContact.getInstace().setEmailServletAddress(s);
            evt.setServletURL(s);
            msg.get(17400);
            fs = msg.get_string();
            CurrentContact.getInstace().setEmailId(fs);
            
            // For address A and id 5 this builds A?mail_id=5, plus &load_test=1 when
            // checkAutoAnswer is on.
            s = s + "?mail_id=" + fs;
            if(iniFile.getInstance().checkAutoAnswer())
              s += "&load_test=1";

                EmailFrame.getInstance().showUrl(s);
            }
            else
            {
                MessageWrapper mess = new CCUpdateRequest(this);
                // The inherited allowedReq fills the update, since this class does not override
                // it.
                allowedReq(mess);
                mess.send();
            }

        }

    }
}
