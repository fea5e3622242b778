package ject.plugin;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ject.util.BufferTracer;

/**
 * Writes the plug-in trace lines, time-stamped, into the plug-in buffer of BufferTracer. Without
 * buffer tracing (no plug-in buffer) the lines are dropped.
 */
public class PluginTracer {

	private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", new Locale("sv", "SE"));
	private static String lineSeparator = System.getProperty("line.separator");

	public PluginTracer() {
		addStringtoPluginTrace("------------------------------------");
		addStringtoPluginTrace("Plugin tracing started");
	}

	public static synchronized void addStringtoPluginTrace(String string) {
		if (BufferTracer.pluginBuffer == null)
			return;
		BufferTracer.addStringToPluginBuffer(dateFormat.format(new Date()) + " | " + string + lineSeparator);
	}
}
