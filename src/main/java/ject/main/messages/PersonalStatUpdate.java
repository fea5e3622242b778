/*
 * Builds a message with a client id under key 2 and client data under key 21. The three
 * constructors send both fields, only the id, or only the data; none of them calls set_class.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class PersonalStatUpdate extends MessageWrapper {

    public PersonalStatUpdate(Object who, int clientId, String clientData) {
        super(who, 500, -1);
        add(2, clientId);
        add(21, clientData);
    }

    public PersonalStatUpdate(Object who, int clientId) {
        super(who, 500, -1);
        add(2, clientId);
    }

    public PersonalStatUpdate(Object who, String clientData) {
        super(who, 500, -1);
        add(21, clientData);
    }

}
