/*
 * Builds a class 3002 message with the local address and the target agent id under key 15027,
 * passing 1 to the base constructor.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.main.MessageWrapper;

public class TransferToAgentRequest extends MessageWrapper {

    public TransferToAgentRequest(Object who, int transferToAgentId) {
        super(who, 15133, 1);
        add(1, Admin.ectIni.getLocalAddress());
        add(15027, transferToAgentId);
        set_class(3002);
    }

}
