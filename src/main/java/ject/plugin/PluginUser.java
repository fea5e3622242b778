package ject.plugin;

/**
 * Told by the Updater how loading a plug-in went.
 */
public interface PluginUser {

	public void pluginLoaded(Object plugin, String jar);

	public void pluginLoadingFailed(String jar);
}
