/*
 * Receives notice of incoming contacts: the sender calls the one method matching the contact's
 * kind, so an implementer must define all eight methods even when it ignores most kinds.
 */
package ject.event;

import java.util.EventListener;

/**
 * One method per kind of incoming contact.
 */
public interface IncomingListener extends EventListener {

    public void incomingCall(IncomingEvent e);

    public void incomingCallback(IncomingEvent e);

    public void incomingEmail(IncomingEvent e);

    public void incomingFax(IncomingEvent e);

    public void incomingSms(IncomingEvent e);

    public void incomingChat(IncomingEvent e);

    public void incomingBackofficetask(IncomingEvent e);

    public void incomingVoicemail(IncomingEvent e);
}
