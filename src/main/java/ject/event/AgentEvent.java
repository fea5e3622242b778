/*
 * Carries one server message to the AgentListener methods; getMessage returns the message the
 * constructor stored.
 */
package ject.event;

import java.util.EventObject;

import ject.util.message;

public class AgentEvent extends EventObject {

    message msg;

    public AgentEvent(Object source, message msg) {
        super(source);
        this.msg = msg;
    }

    public message getMessage() {
        return msg;
    }

}
