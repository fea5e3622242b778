package ject.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import ject.admin.Admin;
import ject.cri.criHandler;
import ject.disp.Dispatcher;
import ject.event.CRIEvent;
import ject.main.ECTmain;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.util.iniFile;
import ject.util.message;
import mc2.agentsupport.client.plugin.AgentsupportPlugin;

/**
 * A CRI of plug-in type carries the URL of a plug-in jar: the CRI handler has it fetched into
 * ./plugins, loaded and made an active plug-in that handles the tags it asks for. The plug-in is
 * a small example built here from source, so that it comes only from the jar; a newer jar put at
 * the URL is the one loaded for the next session.
 */
public class PluginLoadingTest {

	private static final String EXAMPLE = "package example;\n"
			+ "import mc2.agentsupport.client.plugin.*;\n"
			+ "public class ExamplePlugin implements CRIPlugin {\n"
			+ "  public String getId() { return \"example\"; }\n"
			+ "  public String getVersion() { return \"VERSION\"; }\n"
			+ "  public void reset() { }\n"
			+ "  public void criUpdate(CRIEvent e) { }\n"
			+ "  public Object getValue(String tag, String group) { return \"\"; }\n"
			+ "  public Object[] getTags() { return new String[] { \"customer_no\" }; }\n"
			+ "}\n";

	@Test
	public void pluginCriLoadsThePluginFromItsUrl() throws Exception {
		File folder = Files.createTempDirectory("plugintest").toFile();
		File jar = buildExamplePlugin(folder, "1");
		System.setProperty("user.dir", folder.getPath());

		Admin.ectIni = iniFile.getNewInstance(new String[0]);
		ResourceManager.initialize("en", "US", "ject.resource.language.Resource");
		Field dispatcher = ECTmain.class.getDeclaredField("dispatcher");
		dispatcher.setAccessible(true);
		dispatcher.set(null, new Dispatcher());
		new telStateMachine(null);
		criHandler cris = new criHandler();

		sendPluginCri(cris, jar.toURI().toString());
		AgentsupportPlugin plugin = activePlugin();
		assertEquals("example", plugin.getId());
		assertEquals("1", plugin.getVersion());
		assertTrue(new File(folder, "plugins/example.jar").isFile());
		assertTrue(PluginHandler.getInstance().isTagInMetaData("customer_no"));

		// the session ends as criHandler ends it; a newer jar at the URL is the one loaded next time
		PluginHandler.getInstance().resetActivePlugins();
		PluginHandler.getInstance().clearActivePlugins();
		buildExamplePlugin(folder, "2").setLastModified(System.currentTimeMillis() + 60000);
		sendPluginCri(cris, jar.toURI().toString());
		assertEquals("2", activePlugin().getVersion());

		// with the URL's server down, the copy in ./plugins is loaded
		PluginHandler.getInstance().resetActivePlugins();
		PluginHandler.getInstance().clearActivePlugins();
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		sendPluginCri(cris, "http://127.0.0.1:" + closed.getLocalPort() + "/example.jar");
		assertEquals("2", activePlugin().getVersion());

		// with the URL's server answering an error status, the copy in ./plugins is loaded too
		PluginHandler.getInstance().resetActivePlugins();
		PluginHandler.getInstance().clearActivePlugins();
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", exchange -> {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		});
		http.start();
		try {
			sendPluginCri(cris, "http://127.0.0.1:" + http.getAddress().getPort() + "/example.jar");
			assertEquals("2", activePlugin().getVersion());
		} finally {
			http.stop(0);
		}
	}

	private void sendPluginCri(criHandler cris, String url) throws Exception {
		message msg = new message(this, 54, -1, 1);
		msg.add(17, 1);
		msg.add(1003, 0);
		msg.add(15031, "3");
		msg.add(15032, "example_plugin");
		msg.add(13, "0");
		msg.add(15033, "Example");
		msg.add(15034, "1");
		msg.add(20, url);
		msg.add(15035, "12");
		msg.add(30, "1");
		cris.incomingData(new CRIEvent(this, new message(this, msg.get_data())));
	}

	private AgentsupportPlugin activePlugin() throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (PluginHandler.getInstance().getActivePlugins().isEmpty() && System.currentTimeMillis() < end)
			Thread.sleep(100);
		assertEquals(1, PluginHandler.getInstance().getActivePlugins().size());
		return (AgentsupportPlugin) PluginHandler.getInstance().getActivePlugins().get(0);
	}

	private File buildExamplePlugin(File folder, String version) throws Exception {
		File source = new File(folder, "src/example/ExamplePlugin.java");
		source.getParentFile().mkdirs();
		Writer w = new FileWriter(source);
		w.write(EXAMPLE.replace("VERSION", version));
		w.close();
		File classes = new File(folder, "classes");
		classes.mkdirs();
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-d", classes.getPath(), "-cp",
				System.getProperty("java.class.path"), source.getPath()));
		File jar = new File(folder, "served/example.jar");
		jar.getParentFile().mkdirs();
		JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
		out.putNextEntry(new JarEntry("example/ExamplePlugin.class"));
		out.write(Files.readAllBytes(new File(classes, "example/ExamplePlugin.class").toPath()));
		out.close();
		return jar;
	}
}
