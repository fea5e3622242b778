package ject.ic.gui;

import ject.util.CallbackStatus;

/**
 * A callback result defined by the server for the current contact (an entry "code=name" of the
 * callback status string), as listed in CBEventDialog's combo box.
 */
public class CustomCallbackStatus extends CallbackStatus {

    public CustomCallbackStatus(String name, int statusCode) {
        super(name, statusCode);
    }

    public String getName() {
        return getDescription();
    }

    /**
     * The callback result code sent to the server.
     */
    public int getStatusCode() {
        return getCode();
    }

    /**
     * The combo box shows the name.
     */
    public String toString() {
        return getName();
    }
}
