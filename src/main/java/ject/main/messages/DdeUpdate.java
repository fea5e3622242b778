/*
 * Builds a type-2006 message with the state string in field 20.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class DdeUpdate extends MessageWrapper {

    public DdeUpdate(Object caller,String sState) {
        super(caller,2006,-1);
        add(20,sState);
    }

}
