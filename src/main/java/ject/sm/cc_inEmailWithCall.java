/*
 * State for an email handled while a call is active (state code 782, the value cc_inEmail tests on
 * entry). Sending or rejecting the email returns to BusyWithCall and notifies the CC side. A
 * rejection also shows an info dialog first. Entry does nothing, and the allowed requests never
 * include the outgoing-call option.
 */
package ject.sm;

import ject.main.messages.DisplayError;
import ject.util.message;
import ject.util.messageConstants;

public class cc_inEmailWithCall
    extends ccStates
    implements messageConstants {

  public cc_inEmailWithCall() {
  }

  public String stateName() {
    return res.getString("StateInEmailWithCall");
  }

  public String stateDebug() {
    return "InEmailWithCall";
  }

  public int getState() {
    return 782;
  }

  public void readyEvent(ccEvents evt) {
    evt.setState(ccEvents.Ready);
  }

  public void notReadyEvent(ccEvents evt) {
    evt.setState(ccEvents.NotReady);
  }

  public void emailSent(ccEvents evt) {
    evt.setState(ccEvents.BusyWithCall);
    evt.sendMessageToCC();
  }

  public void workNotReadyEvent(ccEvents evt) {
  evt.setState(ccEvents.WorkNotReady);
}

  public void emailRejected(ccEvents evt) {
    new DisplayError(this,
            res.getString("InfoBoxTitle"),
            res.getString("EmailRejected")).send();
    evt.setState(ccEvents.BusyWithCall);
    evt.sendMessageToCC();
  }

  public void errorEvent(ccEvents evt) {
    int err_code = evt.getMessageErrorCode();
    // Only code 27 reaches the base handler.
    if (err_code == 27)
      super.errorEvent(evt);
  }

  public void allowedReq(message m) {
    m.add(800, 12004);
    m.add(800, 12003);
  }

  //the following allows for the expilicit insertion of a requested state
  public int getAllowedRequestsConstant()
  {
      int allowedRequests;
      // Fixed at 3072, the same base as the plain email state but without the optional 32.
      allowedRequests = 2048 + 1024;
      return allowedRequests;
  }

  public void onentry(ccEvents evt) {
  }
}
