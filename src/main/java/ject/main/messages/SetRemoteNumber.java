/*
 * Builds a message carrying the remote number under key 7, without a class.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class SetRemoteNumber extends MessageWrapper {

    public SetRemoteNumber(Object who, String sRemoteNumber) {
        super(who, 114, -1);
        add(7, sRemoteNumber);

    }

}
