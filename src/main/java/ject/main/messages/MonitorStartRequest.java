/*
 * Builds a class 3001 message that describes this client. It sends the local address, the optional
 * pac and tac codes, and the media type. It also sends the client version, Java version and OS
 * string, and native CPU and memory figures on Windows. It adds multicast details and a desk id
 * when the ini settings enable them.
 */
package ject.main.messages;

import ject.admin.Admin;
import ject.ic.gui.AboutBox;
import ject.main.ECTmain;
import ject.main.MessageWrapper;
import ject.natives.NativeSystemInfo;
import ject.util.iniFile;

public class MonitorStartRequest extends MessageWrapper {

    public MonitorStartRequest(Object who) {
        super(who, 12, -1);

        add(1, Admin.ectIni.getLocalAddress());

        // A pac or tac equal to the string "-1" is treated as unset, so key 83 or 82 is left out
        // of the message.
        String pac = Admin.ectIni.pac();
        if (!pac.equals("-1")) { add(83, pac);}
        String tac = Admin.ectIni.tac();
        if (!tac.equals("-1")) { add(82, tac);}

        // Throw in the media type on the monitor start.
        int mediaType = iniFile.getInstance().getMediaType();
        // Media type comes from iniFile.getInstance() while the address comes from Admin.ectIni;
        // both are read at build time.
        System.out.println("Sending monitor start with media type : " + mediaType);
        add(1601, mediaType);

        // Put some information in the monitor start about the current computer.
        String osName = System.getProperty("os.name", "unknown");
        // Each property falls back to "unknown", so with no patch level property on Linux the OS
        // string becomes "Linux, unknown".
        String osVersion = System.getProperty("sun.os.patch.level", "unknown");
        String os = osName + ", " + osVersion;
        String java = System.getProperty("java.version");

        // Add some client info on procotol.
        add(99904, AboutBox.getShortVersionString());
        add(99905, java);
        add(99903, os);

        // The native figures are only queried when ECTmain.isWindows() is true; each is sent as
        // text with a unit, so 2400 becomes "2400 Mhz".
        if (ECTmain.isWindows()) {
            add(99900, NativeSystemInfo.getProcessorSpeedInMhz() + " Mhz");
            add(99901, NativeSystemInfo.getTotalPhysicalMemoryMB() + " MB");
            add(99902, NativeSystemInfo.getAvailPhysicalMemoryMB() + " MB");
        }

        if (iniFile.getInstance().isMulticastOverSocketOn()) {

            System.out.println("Sending multicast information in monitor start message");
            // The multicast address and port are both read and sent as raw strings under keys
            // 16160 and 16161; the port is not parsed.
            String multicastAddress = iniFile.getInstance().get_string("MULTICAST_ADDRESS");
            String portNr = iniFile.getInstance().get_string("MULTICAST_PORTNUMBER");

            add(16160, multicastAddress);
            add(16161, portNr);
        }

        // Key 30810 is added only when a desk id is set, so messages without one carry no such
        // field.
        if (iniFile.getInstance().isDeskIdSet()) {
            add(30810, iniFile.getInstance().getDeskId());
        }

        set_class(3001);
    }
}
