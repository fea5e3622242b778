/*
 * Runs a real ngircd on a free loopback port for each test, connects a raw socket as the customer
 * and opens the chat window with the same constructor call as an answered chat. startServer writes
 * a temporary config and polls the port until the server accepts. The test writes and reads raw
 * IRC lines on the customer socket, waiting on it with waitForLine and on the window's chat
 * document with waitForShown. stopServer ends the process after each test.
 */
package ject.sirc;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.lang.reflect.Field;

import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ject.admin.Admin;
import ject.disp.Dispatcher;
import ject.lang.English;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.resource.language.ResourceManager;
import ject.util.iniFile;

/**
 * The chat window against Debian's ngircd on loopback: opened for a chat as MainFrame opens it,
 * it joins the channel, the agent's lines reach the customer there and the customer's lines show
 * in the window.
 */
public class IRCClientTest {

	private Process server;
	private int port;

	@Before
	public void startServer() throws Exception {
		// Skips the test, rather than failing it, where ngircd is not installed at that path.
		assumeTrue(new File("/usr/sbin/ngircd").canExecute());
		// Binding to port 0 lets the system pick a free port, which is released again so that
		// ngircd can listen on it.
		ServerSocket free = new ServerSocket(0);
		port = free.getLocalPort();
		free.close();
		File conf = File.createTempFile("ngircd", ".conf");
		conf.deleteOnExit();
		Writer w = new FileWriter(conf);
		w.write("[Global]\nName = irc.localhost\nInfo = test\nListen = 127.0.0.1\nPorts = " + port
				+ "\nMotdPhrase = \"hello\"\nPidFile = " + conf + ".pid\n"
				+ "[Options]\nPAM = no\nIdent = no\nDNS = no\n");
		w.close();
		// -n keeps ngircd in the foreground, so this Process is the server itself and destroy
		// stops it; its output goes to a log file beside the config.
		server = new ProcessBuilder("/usr/sbin/ngircd", "-n", "-f", conf.getPath()).redirectErrorStream(true)
				.redirectOutput(new File(conf + ".log")).start();
		// Polls up to 50 times, 100 ms apart, so about 5 seconds; if the port never opens the
		// method still returns, and the test fails on its first connect.
		for (int i = 0; i < 50; i++) {
			try {
				new Socket("127.0.0.1", port).close();
				return;
			} catch (Exception e) {
				Thread.sleep(100);
			}
		}
	}

	@After
	public void stopServer() {
		if (server != null)
			server.destroy();
	}

	@Test
	public void agentAndCustomerTalkInTheChannel() throws Exception {
		// the customer, a plain IRC connection
		Socket customer = new Socket("127.0.0.1", port);
		Writer out = new OutputStreamWriter(customer.getOutputStream(), "UTF-8");
		BufferedReader in = new BufferedReader(new InputStreamReader(customer.getInputStream(), "UTF-8"));
		out.write("NICK kund\r\nUSER kund 0 * :kund\r\nJOIN #chat1\r\n");
		out.flush();
		// Waits for the echo of the customer's own JOIN, so the customer is already in #chat1 when
		// the agent joins and receives that join.
		waitForLine(in, "JOIN");

		Admin.ectIni = iniFile.getNewInstance(new String[0]);
		ResourceManager.initialize("en", "US", "ject.resource.language.Resource");
		LangMngr.instance().setLanguage(new English());
		// ECTmain holds the dispatcher in a static field that the test cannot reach directly, so
		// it is set by reflection because no program start-up runs here.
		Field dispatcher = ECTmain.class.getDeclaredField("dispatcher");
		dispatcher.setAccessible(true);
		dispatcher.set(null, new Dispatcher());
		// as MainFrame opens it for an answered chat
		final sIRC[] window = new sIRC[1];
		// The window is built on the Swing event thread, and invokeAndWait returns only once it
		// exists.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				window[0] = new sIRC("127.0.0.1:" + port, "chat1", "agent", "kund");
			}
		});
		// The server relays the agent's JOIN to the channel members with the agent's nick as
		// prefix, which shows that the window connected and joined #chat1 from the name chat1.
		assertTrue(waitForLine(in, ":agent!").contains("JOIN"));

		// Text without a leading slash goes to the channel as a PRIVMSG, which the customer
		// receives with the channel and the text at its end.
		window[0].relayToIRCClient("Hej, vad kan jag hjälpa till med?");
		assertTrue(waitForLine(in, "PRIVMSG").endsWith("#chat1 :Hej, vad kan jag hjälpa till med?"));

		out.write("PRIVMSG #chat1 :Min faktura\r\n");
		out.flush();
		assertTrue(waitForShown(window[0], "[kund] Min faktura\n"));

		window[0].relayToIRCClient("/quit");
		customer.close();

		// a mistyped port is told in the window
		window[0].relayToIRCClient("/connect 127.0.0.1:66o7");
		assertTrue(waitForShown(window[0], "Invalid port : 66o7\n"));
	}

	/**
	 * Reads until a line contains the text and skips the server's PING lines; at end of stream it
	 * returns an empty string, which fails the callers' assertions.
	 */
	private String waitForLine(BufferedReader in, String part) throws Exception {
		String line;
		while ((line = in.readLine()) != null) {
			if (line.startsWith("PING"))
				continue;
			if (line.contains(part))
				return line;
		}
		return "";
	}

	/**
	 * Every 100 ms for up to 10 seconds, reads the whole chat document of the window's first
	 * content component, which must be a SwingUserInterface.
	 */
	private boolean waitForShown(sIRC window, String line) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			Document chat = ((SwingUserInterface) window.getContentPane().getComponent(0)).chatDocument;
			if (chat.getText(0, chat.getLength()).contains(line))
				return true;
			Thread.sleep(100);
		}
		return false;
	}
}
