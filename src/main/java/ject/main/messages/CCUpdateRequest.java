/*
 * Builds a type-850 message with class 3004 and no fields.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class CCUpdateRequest extends MessageWrapper {
    
    public CCUpdateRequest(Object caller) {
        super(caller,850,-1);
        set_class(3004);
    }
}
