/*
 * Abstract base for event handlers that holds the current message and the last error message.
 * getMessageErrorCode reads the error code from the error message. handleError logs that code,
 * clears the current contact's record id and recording channel, and shows a localized dialog
 * chosen by the code. Some codes are handled silently, and an unknown or missing code gets the
 * generic incorrect-message dialog. Subclasses supply sending, state updates and the state name
 * used in the log.
 */
package ject.sm;

import java.util.ResourceBundle;

import ject.disp.EventHandler;
import ject.resource.language.ResourceManager;
import ject.util.CurrentContact;
import ject.util.ErrorConstants;
import ject.util.Log;
import ject.util.message;

public abstract class basicLogic implements EventHandler, ErrorConstants {

    protected static final ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

    protected message msg_;
    /**
     * Must be set before getMessageErrorCode or handleError runs; if it is null, those calls throw
     * NullPointerException.
     */
    protected message errMsg_;

    public static ResourceBundle getResourceBundle() { return res; }

    public abstract void sendMessage();
    public abstract void sendMessageToCC();
    public abstract void updateStates();
    public abstract String getStateName();

    public message getMessage(){
        return msg_;
    }

    public int getMessageErrorCode(){
    	// get(13) reports whether the error code field is present, after which get_int returns its
    	// value; -1 means the field was missing and leads to the default dialog in handleError.
    	if (errMsg_.get(13))
            return errMsg_.get_int();
        Log.logMsg(this, "getMessageErrorCode", "Could not find ERROR_CODE_FT in ERROR_EVENT_MT", errMsg_);
        return -1;
    }

    protected void handleError() {
	    int errCode = getMessageErrorCode();

	    Log.logStr(this, "handleError", "Error occured in state " + getStateName() + ". Error code: " + errCode);
	    System.out.println("basicLogic (HandleError): Error occured in state "+ getStateName () +". Error code: " + errCode);

	    // Cleared for every code, including those that show no dialog.
	    CurrentContact.getInstace().setRecordId(null);
	    CurrentContact.getInstace().setRecordingChannel(null);

        // Codes 2, 3, 6, 10, 12, 21 and 27 show nothing. For example, code 15 shows the info title
        // with the NoConnect and UserBusy texts joined by a space, and codes 16 to 20 share the
        // IncompleteMessage text.
        switch(errCode) {
        case 1: new ject.main.messages.DisplayError(this,
                res.getString("IncorrectRequest"),
                res.getString("InvalidAddress")).send();
                break;
        case 2:
        case 3:
        case 6:
        case 10:
        case 12:
                break;
        case 7: new ject.main.messages.DisplayError(this,
                res.getString("IncorrectRequest"),
                res.getString("InvalidUserId")).send();
                break;
        case 8: new ject.main.messages.DisplayError(this,
                res.getString("IncorrectRequest"),
                res.getString("AlreadyLoggedOn")).send();
                break;
        case 9: new ject.main.messages.DisplayError(this,
                res.getString("IncorrectRequest"),
                res.getString("NotLoggedOn")).send();
                break;
        case 26: new ject.main.messages.DisplayError(this,
                res.getString("InfoTitle"),
                res.getString("CannotTransfer")).send();
                break;
        case 15:new ject.main.messages.DisplayError(this,
                res.getString("InfoBoxTitle"),
                res.getString("NoConnect")+" "+res.getString("UserBusy")).send();
                break;
        case 24: new ject.main.messages.DisplayError(this,
                res.getString("IncorrectRequest"), res.getString("IncorrectMessage")).send();
                break;
        case 13:
                new ject.main.messages.DisplayError(this,
                res.getString("IncorrectRequest"), res.getString("TaskIdentificationFailed")).send();
                break;
        case 16:
        case 17:
        case 18:
        case 19:
        case 20: new ject.main.messages.DisplayError(this,
                res.getString("IncorrectRequest"), res.getString("IncompleteMessage")).send();
                break;
        case 32: new ject.main.messages.DisplayError(this,
                res.getString("IncorrectRequest"), res.getString("ForbiddenRoute")).send();
                break;
        case 65: new ject.main.messages.DisplayError(this,
                res.getString("IncorrectRequest"), res.getString("SystemUpdateMessage")).send();
                break;
        case 21:
        case 27: // invalid_route_ec
                break;
        // Also reached for -1, and shows the same texts as code 24.
        default  : new ject.main.messages.DisplayError(this,
                res.getString("IncorrectRequest"), res.getString("IncorrectMessage")).send();
        }
    }
}
