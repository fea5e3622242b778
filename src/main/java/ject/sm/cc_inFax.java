/*
 * Handles an agent working on an incoming fax (state code 765), reusing the email flow. On entry
 * it takes the servlet address and mail id from the current message, stores them on CurrentContact
 * and the event, and shows the URL in the EmailFrame. If the address is missing, it sends a
 * CCUpdateRequest instead. connectReq moves to inFaxWithCall. faxSent and faxRejected end in
 * WorkNotReady and notify the CC side. Entry from state 766 does nothing.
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

public class cc_inFax extends ccStates implements messageConstants {
    public cc_inFax() {
    }

    public String stateName() {
        return res.getString("StateInFax");
    }

    public String stateDebug() {
        return "InFax";
    }

    public int getState() {
        return 765;
    }

    public void readyEvent(ccEvents evt) {
        evt.setState(ccEvents.Ready);
    }

    public void connectReq(ccEvents evt) {
        evt.setState(ccEvents.inFaxWithCall);
        evt.sendMessage();
    }
    
    
    public void notReadyEvent(ccEvents evt) {
        evt.setState(ccEvents.NotReady);
    }

    public void faxSent(ccEvents evt) {
        evt.setState(ccEvents.WorkNotReady);
        evt.sendMessageToCC();
    }

    public void workNotReadyEvent(ccEvents evt) {
      evt.setState(ccEvents.WorkNotReady);
    }

    public void faxRejected(ccEvents evt) {
        new DisplayError(this,
        res.getString("InfoBoxTitle"),
        res.getString("FaxRejected")).send();
        // The rejection dialog is followed by the same transition as a successful send.
        evt.setState(ccEvents.WorkNotReady);
        evt.sendMessageToCC();
    }


    public void errorEvent(ccEvents evt) {
        int err_code = evt.getMessageErrorCode();
        // Codes other than 27 are ignored.
        if (err_code == 27)
            super.errorEvent(evt);
    }

    //the following allows for the expilicit insertion of a requested state
    public long getLongAllowedRequestsConstant()
    {
        long allowedRequests;
        // The sum is 3298534883328, beyond int range, hence a long; the optional 32 makes it
        // 3298534883360.
        allowedRequests = 1099511627776L + 2199023255552L;
        if (iniFile.getInstance().allowOutgoingCallInEmailChatBt() &&
            !iniFile.getInstance().isNoPhone())
            allowedRequests = allowedRequests + 32L;
        return allowedRequests;
    }

    public void onentry(ccEvents evt) {
        //code to handle incoming email/fax/sms type
        //email/ onwork screen; nothing to do when returning from the fax-with-call state (766)
        if (evt.getOldState().getState() != 766)
        {
            message msg = evt.getMessage();
            String s;
            String fs;

            msg.get(17401);
            // The fax uses the same fields as email: the address from 17401 and the id from 17400.
            s  = msg.get_string();
            if(s!=null)
            {
            CurrentContact.getInstace().setEmailServletAddress(s);
            evt.setServletURL(s);
            msg.get(17400);
            fs = msg.get_string();
            CurrentContact.getInstace().setEmailId(fs);

            // For address A and id 7 this yields A?mail_id=7, with &load_test=1 appended under
            // checkAutoAnswer.
            s = s+ "?mail_id=" + fs;
            if(iniFile.getInstance().checkAutoAnswer())
              s += "&load_test=1";

                EmailFrame.getInstance().showUrl(s);
            }
            else
            {
                MessageWrapper mess = new CCUpdateRequest(this);
                // allowedReq is not overridden here, so the inherited ccStates version fills the
                // update.
                allowedReq(mess);
                mess.send();
            }

        }

    }
}
