package mc2.agentsupport.client.plugin;

/**
 * Internal interface for plugins. All plugins must implement this interface.
 */
public interface AgentsupportPlugin {

	/**
	 * Called by the AgentSupport framework to get the id of the model i.e the
	 * client connected to the plugin.
	 * 
	 * @return the id that uniquely identifies an AgentSupport models. If not
	 *         set the string should give the empty string, not null
	 */
	public String getId();

	/**
	 * Called by the framework to get the version of the plugin. It is not
	 * mandatory for the plugin to implement a version number.
	 * 
	 * @return the version of the plugin. If not set the string should give the
	 *         empty string, not null
	 */
	public String getVersion();

	/**
	 * This method should be called by the framework when the plugin should be
	 * reset into a state as it would have if created at the "this moment"
	 */
	public void reset();

}
