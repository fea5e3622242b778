/*
 * Handles an agent working on an incoming email (state code 762). On entry it reads a servlet
 * address and a mail id from the current message, records both on CurrentContact and the event,
 * and opens the resulting URL in the EmailFrame. If no address is present, it only sends a
 * CCUpdateRequest. connectReq moves to inEmailWithCall. emailSent and emailRejected both end in
 * WorkNotReady with a message to the CC side. Entry from the email-with-call state skips all of
 * the entry work.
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

public class cc_inEmail extends ccStates implements messageConstants {
    public cc_inEmail() {
    }

    public String stateName() {
        return res.getString("StateInEmail");
    }

    public String stateDebug() {
        return "InEmail";
    }

    public int getState() {
        return 762;
    }

    public void readyEvent(ccEvents evt) {
        evt.setState(ccEvents.Ready);
    }

    public void connectReq(ccEvents evt) {
        evt.setState(ccEvents.inEmailWithCall);
        evt.sendMessage();
    }
    
    
    public void notReadyEvent(ccEvents evt) {
        evt.setState(ccEvents.NotReady);
    }

    public void emailSent(ccEvents evt) {
        evt.setState(ccEvents.WorkNotReady);
        evt.sendMessageToCC();
    }

    public void workNotReadyEvent(ccEvents evt) {
      evt.setState(ccEvents.WorkNotReady);
    }

    public void emailRejected(ccEvents evt) {
        // The dialog is sent first; the agent then goes to WorkNotReady just as after a successful
        // send.
        new DisplayError(this,
        res.getString("InfoBoxTitle"),
        res.getString("EmailRejected")).send();
        evt.setState(ccEvents.WorkNotReady);
        evt.sendMessageToCC();


    }


    public void errorEvent(ccEvents evt) {
        int err_code = evt.getMessageErrorCode();
        // Only code 27 is passed to the base handler; other codes leave the state untouched.
        if (err_code == 27)
            super.errorEvent(evt);
    }

    public void allowedReq(message m)
    {
        m.add(800, 12004);
        m.add(800, 12003);

        // Entry 14 depends only on the setting, not on isNoPhone.
        if (iniFile.getInstance().allowOutgoingCallInEmailChatBt() )
            m.add(800, 14);

    }

    //the following allows for the expilicit insertion of a requested state
    public int getAllowedRequestsConstant()
    {
        int allowedRequests;
        // The base is 3072; with the setting on and isNoPhone false it becomes 3104.
        allowedRequests = 2048 + 1024;
        if (iniFile.getInstance().allowOutgoingCallInEmailChatBt() &&
            !iniFile.getInstance().isNoPhone())
            allowedRequests += 32;
        return allowedRequests;
    }

    public void onentry(ccEvents evt) {
        //code to handle incoming email/fax/sms type
        //email/ onwork screen; nothing to do when returning from the email-with-call state (782)
        if (evt.getOldState().getState() != 782)
        {
            message msg = evt.getMessage();
            String s;
            String fs;

            msg.get(17401);
            s = msg.get_string();
            // Only the address is tested for null; the mail id read next is used as read.
            if(s!=null)
            {
            CurrentContact.getInstace().setEmailServletAddress(s);
            evt.setServletURL(s);
            msg.get(17400);
            fs = msg.get_string();
            CurrentContact.getInstace().setEmailId(fs);

            // For an address A and id 42 this gives A?mail_id=42, or A?mail_id=42&load_test=1 when
            // checkAutoAnswer is on.
            s = s + "?mail_id=" + fs;
            if(iniFile.getInstance().checkAutoAnswer())
              s += "&load_test=1";
            EmailFrame.getInstance().showUrl(s);
            }
            else
            {
                // Without an address no email view opens; the CC side only receives the allowed
                // requests.
                MessageWrapper mess = new CCUpdateRequest(this);
                allowedReq(mess);
                mess.send();
            }

        }

    }
}
