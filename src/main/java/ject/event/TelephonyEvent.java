/*
 * Event that describes a telephony connection by its remote address and a numeric connection
 * status. It can be built from explicit values or by reading fields 12 and 7 from a message. The
 * sentinels "Unknown" and -1 mean "not set", and isRemoteAddressSet and isConnectionStatusSet test
 * for them. Both values can be changed afterwards through the setters.
 */
package ject.event;

import java.util.EventObject;

import ject.util.message;

public class TelephonyEvent extends EventObject {

    static final String ADDRESS_UNKNOWN = "Unknown";

    String remoteAddress;

    int connectionStatus;

    public TelephonyEvent(Object source) {
        super(source);
        remoteAddress = ADDRESS_UNKNOWN;
        connectionStatus = -1;
    }

    public TelephonyEvent(Object source, String remoteAddress) {
        super(source);
        this.remoteAddress = remoteAddress;
        connectionStatus = -1;
    }

    /**
     * The sentinels are assigned first, so a message that lacks field 12 or 7 leaves that value
     * reported as not set; each value is read only after get on its field returns true.
     */
    public TelephonyEvent(Object source, message msg) {
        super(source);
        remoteAddress = ADDRESS_UNKNOWN;
        connectionStatus = -1;

		// field 12: connection status
		if (msg.get(12)) {
			connectionStatus = msg.get_int();
		}

		// field 7: remote address
		if (msg.get(7)) {
			remoteAddress = msg.get_string();
		}
    }

    public TelephonyEvent(Object source, String remoteAddress,
            int connectionStatus) {
        super(source);
        this.remoteAddress = remoteAddress;
        this.connectionStatus = connectionStatus;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(int value) {
        this.connectionStatus = value;
    }

    public String getRemoteAddress() {
        return remoteAddress;
    }

    public void setRemoteAddress(String value) {
        this.remoteAddress = value;
    }

    /**
     * Compares against the sentinel text, so an address that is really the string "Unknown" also
     * counts as not set; remoteAddress must not be null here.
     */
    public boolean isRemoteAddressSet() {
        return !remoteAddress.equals(ADDRESS_UNKNOWN);
    }

    /**
     * -1 is the not-set marker, so a real status of -1 cannot be told apart from a missing one.
     */
    public boolean isConnectionStatusSet() {
        return connectionStatus == -1 ? false : true;
    }
}
