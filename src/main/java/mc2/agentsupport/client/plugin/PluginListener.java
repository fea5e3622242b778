package mc2.agentsupport.client.plugin;

import java.util.EventListener;

public interface PluginListener extends EventListener {

    /**
     * Invoked when the callback status has changed.
     */
    public void callbackResult(PluginEvent pluginEvent);
    
    /**
     * Invoked when a CRI value has changed.
     */
    public void valueChanged(PluginEvent pluginEvent);
    
    /**
     * Invoked to start requesting for CRIs.
     */
    public void refreshCRIs(String[] tags);

    /**
     * Gets a whole batch of value events in one call, where valueChanged gets them one at a time.
     */
    public void storeValuesNow(PluginEvent[] pluginEvents);
}
