/*
 * Turns numeric error codes into user-visible messages. The constructor loads each text once from
 * the language resource bundle, and showError picks a text by code and sends it as a DisplayError.
 * A title set with setTemporaryTitle replaces the default title for the next display and is
 * cleared when showError finishes. The public message methods can also be called directly; they
 * then use the temporary title but do not clear it.
 */
package ject.util;

import java.util.ResourceBundle;

import ject.lang.LangMngr;
import ject.main.messages.DisplayError;
import ject.resource.language.ResourceManager;

public class ErrorMessage implements ErrorConstants {

    /**
     * Points to the most recently constructed object and is assigned in the constructor before the
     * strings are loaded.
     */
    public static ErrorMessage instance;
    public String defaultTitle;
    public String temporaryTitle;
    private ResourceBundle res;
    private LangMngr langmngr = LangMngr.instance();
    private String agentIsBusy;
    private String agentNotLoggedIn;
    private String invalidVRUAddress;
    private String noInput;
    private String noCallInTaskQueue;
    private String noCallInVRU;
    private String reserveCallSuccessString;
    private String resourceNotAvailableString;
    private String unknownError;
    private String invalidRemoteAddressString;
    private String invalidState;
    private String invalidStateTitle;
    private String invitedAgentInvalidState;

    public ErrorMessage() {
        // Each getString call throws MissingResourceException if its key is absent, so
        // construction fails as a whole. The phone-number text comes from LangMngr instead of the
        // bundle.
        res = ResourceManager.getInstance().getResourceBundle();
        instance = this;
        this.agentIsBusy = res.getString("AgentIsBusy");
        this.agentNotLoggedIn = res.getString("AgentNotLoggedIn");
        this.invalidVRUAddress = res.getString("InvalidVRUAddress");
        this.noInput = res.getString("InputValueDoesNotExist");
        this.noCallInTaskQueue = res.getString("NoCallInTaskQueue");
        this.noCallInVRU = res.getString("NoCallInVRU");
        this.reserveCallSuccessString = res.getString("ReserveCallSuccess");
        this.resourceNotAvailableString = res.getString("ResourceNotAvailable");
        this.unknownError = res.getString("UnknownError");
        this.invalidRemoteAddressString = this.langmngr.PhoneNumberIncorrect();
        this.invalidState = res.getString("InvalidState");
        this.invalidStateTitle = res.getString("InvalidStateTitle");
        this.invitedAgentInvalidState = res.getString("InvitedAgentInvalidState");
        this.defaultTitle = res.getString("SystemError");
        System.out.println("Created ErrorMessage Class");
    }

    public void showError(int errorCode) {
        System.out.println("Showing error with code: " + errorCode);
        // Only the codes listed here get a specific text; any other code, such as 14 or -1, gets
        // the unknown-error text. For example, showError(15) after setTemporaryTitle("Transfer")
        // shows the busy text under "Transfer", and a following showError(3) uses the SystemError
        // title.
        switch (errorCode) {
            case 1:
                invalidVRUAddress();
                break;
            case 3:
                resourceNotAvailable();
                break;
            case 10:
                invalidState();
                break;
            case 12:
                invalidRemoteAddress();
                break;
            case 15:
                agentIsBusy();
                break;
            case 16:
                fieldDoesNotExist();
                break;
            case 66:
                noCallInVRU();
                break;
            case 115:
                reserveCallSuccess();
                break;
            case 123:
                invitedAgentInvalidState();
                break;

            default:
                showUnknownError();
                break;
        }
        // Runs after every branch, so a temporary title lasts for exactly one showError call.
        removeTemporaryTitle();
    }

    /**
     * Both invalid-state messages use their own title and ignore any temporary title.
     */
    private void invitedAgentInvalidState() {
        DisplayError displayError = new DisplayError(this, invalidStateTitle, invitedAgentInvalidState);
        displayError.send();
    }

    private void invalidState() {
        DisplayError displayError = new DisplayError(this, invalidStateTitle, invalidState);
        displayError.send();
    }

    /**
     * The same phone-number text serves as both title and message.
     */
    private void invalidRemoteAddress() {
        DisplayError displayError = new DisplayError(this, invalidRemoteAddressString, invalidRemoteAddressString);
        displayError.send();
    }

    private void reserveCallSuccess() {
        new DisplayError(this, getTitle(), reserveCallSuccessString).send();
    }

    public void showUnknownError() {
        new DisplayError(this, getTitle(), unknownError).send();
    }

    public void fieldDoesNotExist() {
        new DisplayError(this, getTitle(), noInput).send();
    }

    public void invalidVRUAddress() {
        new DisplayError(this, getTitle(), invalidVRUAddress).send();
    }

    public void noCallInVRU() {
        new DisplayError(this, getTitle(), noCallInVRU).send();
    }

    /**
     * showError has no case leading here, so only a direct call shows this text, and such a call
     * leaves the temporary title set.
     */
    public void noCallInTaskQueue() {
        new DisplayError(this, getTitle(), noCallInTaskQueue).send();
    }

    public void agentNotLoggedIn() {
        new DisplayError(this, getTitle(), agentNotLoggedIn).send();
    }

    private void resourceNotAvailable() {
        new DisplayError(this, getTitle(), resourceNotAvailableString).send();
    }

    public void agentIsBusy() {
        new DisplayError(this, getTitle(), agentIsBusy).send();
    }

    public void setTemporaryTitle(String temporaryTitle) {
        this.temporaryTitle = temporaryTitle;
    }

    private void removeTemporaryTitle() {
        temporaryTitle = null;
    }

    /**
     * Returns the temporary title while one is set, otherwise the SystemError text loaded as
     * defaultTitle.
     */
    private String getTitle() {
        if (this.temporaryTitle != null) {
            return temporaryTitle;
        } else {
            return defaultTitle;
        }
    }
}
