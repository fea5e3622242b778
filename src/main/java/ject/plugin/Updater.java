package ject.plugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import mc2.agentsupport.client.plugin.AgentsupportPlugin;

/**
 * Brings a plug-in jar from its URL into the plugins folder (only when the copy there is older
 * than the one at the URL, or missing), loads its plug-in class (a cached instance only when no
 * newer jar was fetched) and tells the PluginUser. The download goes to a temporary file first,
 * which PluginHandler clears at start if it is left.
 */
public class Updater {

	/** A jar was fetched from the URL: its plug-in is loaded anew, not the cached instance. */
	private boolean fetched = false;

	public void checkUpdates(final String stringUrl, final PluginUser user) {
		PluginHandler.getInstance().addLoadingPlugin(stringUrl);
		new Thread("PluginUpdater") {
			@Override
			public void run() {
				load(stringUrl, user);
			}
		}.start();
	}

	private void load(String stringUrl, PluginUser user) {
		String jarName = stringUrl;
		try {
			URL url = new URL(stringUrl);
			jarName = url.getFile().substring(url.getFile().lastIndexOf("/") + 1);
			File jar = fetch(url, jarName);
			Object plugin = PluginHandler.getInstance().getPlugin(jarName);
			if (plugin == null || fetched)
				plugin = createPlugin(jar);
			PluginHandler.getInstance().addPlugin(plugin, jarName);
			PluginTracer.addStringtoPluginTrace("Plugin loaded from " + jar + " : " + plugin.getClass().getName());
			user.pluginLoaded(plugin, jarName);
		} catch (Exception e) {
			e.printStackTrace();
			PluginTracer.addStringtoPluginTrace("[ERROR] Unable to load plugin from " + stringUrl + " : " + e);
			user.pluginLoadingFailed(jarName);
		}
	}

	/**
	 * If the URL cannot be read, a copy already in the folder is used.
	 */
	private File fetch(URL url, String jarName) throws IOException {
		File folder = new File(System.getProperty("user.dir") + System.getProperty("file.separator") + "plugins");
		folder.mkdirs();
		File jar = new File(folder, jarName);
		URLConnection connection;
		long remoteTime;
		InputStream in;
		try {
			connection = url.openConnection();
			connection.connect();
			remoteTime = connection.getLastModified();
			in = connection.getInputStream();
		} catch (IOException e) {
			if (jar.exists()) {
				PluginTracer.addStringtoPluginTrace("Unable to reach " + url + ", using " + jar);
				return jar;
			}
			throw e;
		}
		if (jar.exists() && remoteTime != 0 && jar.lastModified() >= remoteTime) {
			PluginTracer.addStringtoPluginTrace(jar + " is up to date");
			in.close();
			return jar;
		}
		File temp = new File(folder, jarName + PluginHandler.TEMP_KEY);
		OutputStream out;
		try {
			out = new FileOutputStream(temp);
		} catch (IOException e) {
			in.close();
			throw e;
		}
		try {
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) != -1)
				out.write(buffer, 0, read);
		} finally {
			in.close();
			out.close();
		}
		if (jar.exists() && !jar.delete())
			throw new IOException("Unable to replace " + jar);
		if (!temp.renameTo(jar))
			throw new IOException("Unable to rename " + temp + " to " + jar);
		if (remoteTime != 0)
			jar.setLastModified(remoteTime);
		PluginTracer.addStringtoPluginTrace("Fetched " + url + " into " + jar);
		fetched = true;
		return jar;
	}

	/**
	 * The plug-in is the first concrete class in the jar that implements AgentsupportPlugin.
	 */
	private Object createPlugin(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Updater.class.getClassLoader());
		JarFile jarFile = new JarFile(jar);
		try {
			for (Enumeration<JarEntry> e = jarFile.entries(); e.hasMoreElements();) {
				String entry = e.nextElement().getName();
				if (!entry.endsWith(".class"))
					continue;
				Class<?> c = loader.loadClass(entry.substring(0, entry.length() - 6).replace('/', '.'));
				if (AgentsupportPlugin.class.isAssignableFrom(c) && !c.isInterface() && !Modifier.isAbstract(c.getModifiers()))
					return c.newInstance();
			}
		} finally {
			jarFile.close();
		}
		throw new ClassNotFoundException("No AgentsupportPlugin class in " + jar);
	}
}
