/*
 * Builds a type-2011 message with class 30011 and no fields.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class DisableSendDTMF extends MessageWrapper {

public DisableSendDTMF(Object caller) {
    super(caller,2011,-1);    
    set_class(30011);            
    }
}
