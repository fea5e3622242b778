/*
 * Builds a class-3002 message of type 2604 carrying the ini file's local address in field 1.
 */
package ject.main.messages;

import ject.main.MessageWrapper;
import ject.util.iniFile;

public class AbortRecordingRequest extends MessageWrapper {
    public AbortRecordingRequest(Object caller) {
        super(caller,2604,-1);
        add(1,iniFile.getInstance().getLocalAddress()); 
		set_class(3002);
    }
}
