package ject.event;

import java.util.EventListener;

/**
 * Call related information. incomingData gets CRI (54) and UPDATE_CRI (254) messages from the
 * server, incomingUpdate the agent's own changes, autoSave asks for unsaved changes to be sent and
 * removeData tells of removed entries.
 */
public interface CRIListener extends EventListener {

    public void incomingData(CRIEvent e);

    public void incomingUpdate(CRIEvent e);

    public void autoSave(CRIEvent e);

    public void removeData(CRIEvent e);
}
