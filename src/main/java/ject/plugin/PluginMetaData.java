package ject.plugin;

import java.util.Arrays;

import mc2.agentsupport.client.plugin.CRIPlugin;

/**
 * The tags (CRI group keys) a plug-in jar handles, kept also for jars not loaded yet so that their
 * CRIs are known as handled by a plug-in.
 */
public class PluginMetaData {

	String jarName;
	private String[] tags;

	public PluginMetaData(String jarName) {
		this(jarName, new String[0]);
	}

	public PluginMetaData(String jarName, String[] tags) {
		this.jarName = jarName;
		this.tags = tags;
	}

	public String[] getTags() {
		return tags;
	}

	/**
	 * Takes the tags of the loaded plug-in; only a CRI plug-in handles tags.
	 *
	 * @return true if the tags changed
	 */
	public boolean updateMetaData(Object plugin) {
		String[] newTags = new String[0];
		if (plugin instanceof CRIPlugin)
			newTags = PluginHandler.getInstance().getKeysFromCRIPlugin((CRIPlugin) plugin);
		if (Arrays.equals(tags, newTags))
			return false;
		tags = newTags;
		return true;
	}

	@Override
	public String toString() {
		return jarName + " " + Arrays.toString(tags);
	}
}
