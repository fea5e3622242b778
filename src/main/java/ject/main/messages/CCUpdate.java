/*
 * Builds type-850 messages: the one-argument form only sets class 3004, while the state form uses
 * class 3005 and fills fields 802, 803 and 801; each addAllowedRequest call adds another field
 * 800.
 */
package ject.main.messages;

import ject.main.MessageWrapper;

public class CCUpdate extends MessageWrapper {
    public CCUpdate(Object caller) {
        super(caller,850,-1);
        set_class(3004);
    }
    
    public CCUpdate(Object caller,int nCurrentState, String sStateName) {
        super(caller,850,-1);
        set_class(3005);
        add(802,3004);
        add(803,nCurrentState);
        add(801,sStateName);
    }
    
    public void addAllowedRequest(int nRequest) {
        add(800,nRequest);
    }
}
