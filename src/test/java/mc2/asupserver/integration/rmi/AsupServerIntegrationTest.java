package mc2.asupserver.integration.rmi;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;

import ject.integration.RunningProgram;
import ject.main.Program;

/**
 * The AsupServer integration (ASUPSERVER_INTEGRATION=1): the program registers at the server named
 * by ASUPSERVER_ADDRESS and serves the requests the server forwards to it. The server is the
 * stand-in mc2.asupserver.server.AsupServer in a JVM of its own, driven through its standard input
 * and output as a user does. Needs the whole program.
 */
public class AsupServerIntegrationTest {

	private final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
	private RunningProgram program;
	private Process server;

	@After
	public void stop() throws Exception {
		if (program != null)
			program.stop();
		if (server != null)
			server.destroyForcibly();
	}

	@Test
	public void requestsForwardedByTheServerAreServedByTheAgent() throws Exception {
		int port = Program.freePort();
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "mc2.asupserver.server.AsupServer",
				String.valueOf(port), "AsupControl").redirectErrorStream(true).start();
		final BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
		new Thread() {
			public void run() {
				try {
					for (String line; (line = out.readLine()) != null;)
						lines.add(line);
				} catch (Exception e) {
				}
			}
		}.start();
		PrintWriter in = new PrintWriter(server.getOutputStream(), true);
		waitForLine("AsupServer at rmi://127.0.0.1:" + port + "/AsupControl");

		Map<String, String> settings = new HashMap<String, String>();
		settings.put("ASUPSERVER_INTEGRATION", "1");
		settings.put("ASUPSERVER_ADDRESS", "rmi://127.0.0.1:" + port + "/AsupControl");
		settings.put("ASUPSERVER_INTEGRATION_RMI_PORT", String.valueOf(Program.freePort()));
		settings.put("RUN_INTEGRATIONS_IN_SEPARATE_THREADS", "0");
		program = new RunningProgram(settings);
		String asupId = waitForLine("registered ").split(" ")[1];

		// the agent logs itself on: wait until it has settled in not ready
		String state = "";
		for (int i = 0; i < 50 && !state.contains("<state>3</state>"); i++) {
			Thread.sleep(200);
			in.println(asupId + " 99");
			state = waitForLine("<state>");
		}
		assertTrue(state, state.contains("<state>3</state>"));

		// subscribed to state changes, the server gets the agent's changes to ready and back
		in.println(asupId + " subscribe 99");
		in.println(asupId + " 3");
		waitForLine("event " + asupId + " 99");
		waitForLine("<state>2</state>");
		in.println(asupId + " 4");
		waitForLine("<state>3</state>");

		// logged off, the agent unregisters: the response comes before that
		in.println(asupId + " 2 <request><type>2</type></request>");
		Matcher m = Pattern.compile("<request_id>(\\d+)</request_id>").matcher(waitForLine("<request_id>"));
		assertTrue(m.find());
		waitForLine("response " + asupId + " 2 " + m.group(1) + " 0 ");
		waitForLine("removed " + asupId);
	}

	/** The next line of the server's output that contains the text. */
	private String waitForLine(String text) throws InterruptedException {
		String line;
		while ((line = lines.poll(60, TimeUnit.SECONDS)) != null)
			if (line.contains(text))
				return line;
		throw new AssertionError("The AsupServer stand-in printed no " + text);
	}
}
