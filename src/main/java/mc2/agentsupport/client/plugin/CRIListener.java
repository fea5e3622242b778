package mc2.agentsupport.client.plugin;

import java.util.EventListener;

/**
 * Receives CRIEvent updates through criUpdate, one event per call.
 */
public interface CRIListener extends EventListener {

    /**
     * Invoked when an action occurs.
     */
    public void criUpdate(CRIEvent criEvent);
    
}
