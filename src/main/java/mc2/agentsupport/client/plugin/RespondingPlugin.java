package mc2.agentsupport.client.plugin;

/**
 * All classes wanting to receive information about events on the plugin such
 * as a call back response should listen to that plugin by implementing this
 * interface. The model, in this case the communication link, should use the
 * listeners to send the actual event to all registered listeners.
 */
public interface RespondingPlugin {

	/**
	 * Method used to set the plugin listener. All classes that wants to receive
	 * notofication of status changes that has happened on the plugin shuold
	 * call this methof. TODO: should we enable several listeners registered at same time?
	 */
	public void addPluginListener(PluginListener listener);

}
