/*
 * Callback interface for connection changes: disconnect, transfer, alternate, hold, unhold and
 * three consultation variants, each taking a TelephonyEvent.
 */
package ject.event;

import java.util.EventListener;

public interface TelephonyListener extends EventListener {

    public void connectionDisconnected(TelephonyEvent e);

    public void connectionTransfered(TelephonyEvent e);
    
    public void connectionAlternated(TelephonyEvent e);

    public void connectionConsulted(TelephonyEvent e);
    
    public void connectionConsultedForTransfer(TelephonyEvent e);

    public void connectionConsultedForConference(TelephonyEvent e);

    public void connectionHeld(TelephonyEvent e);
    
    public void connectionUnheld(TelephonyEvent e);

    
}
