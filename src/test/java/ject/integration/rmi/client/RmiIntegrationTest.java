/*
 * Starts the whole program in its own JVM with the RMI integration on and looks up the adapter it
 * binds in the registry on port 1089. It registers an anonymous callback whose methods push
 * strings into two queues. The test polls the state request until the agent is not ready, then
 * sends a logoff request. It matches the response on the callback's queue by the request id from
 * the result, and the state event by type 99.
 */
package ject.integration.rmi.client;

import static org.junit.Assert.assertTrue;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;

import ject.integration.RunningProgram;
import se.nordelia.clearagent.integration.rmi.ClearAgentIntegratorImpl;
import se.nordelia.clearagent.integration.rmi.ClearAgentRequestAdapter;

/**
 * Another program through the ClearAgent RMI integration (registry port 1089): it registers a
 * callback, subscribes to state events, sends a request and gets the response and the events on
 * the callback. Needs the whole program.
 */
public class RmiIntegrationTest {

	private RunningProgram program;

	@After
	public void stop() {
		if (program != null)
			program.stop();
	}

	@Test
	public void registeredIntegratorGetsTheResponseAndSubscribedEvents() throws Exception {
		// Set in this JVM so the callback it exports is reached at loopback, as the child program
		// is started with the same property.
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		program = new RunningProgram(Collections.singletonMap("CLEARAGENT_RMI_INTEGRATION", "1"));
		assertTrue(program.waitForOutput("ClearAgentRequestAdapter bound in registry", 60000));
		ClearAgentRequestAdapter adapter = (ClearAgentRequestAdapter) LocateRegistry.getRegistry("127.0.0.1", 1089)
				.lookup("ClearAgentRequestAdapter");

		final BlockingQueue<String> events = new LinkedBlockingQueue<String>();
		final BlockingQueue<String> responses = new LinkedBlockingQueue<String>();
		// Each call from the program lands in a queue as "type:message" or
		// "requestType:callid:result", so waitFor can match by prefix.
		ClearAgentIntegratorImpl callback = new ClearAgentIntegratorImpl() {
			@Override
			public void event(int type, String message) throws RemoteException {
				events.add(type + ":" + message);
			}

			@Override
			public void response(int requestType, int callid, int result, String message) throws RemoteException {
				responses.add(requestType + ":" + callid + ":" + result);
			}
		};
		assertTrue(adapter.register("test", callback, true));
		adapter.subscribe("test", new int[] { 99 });

		// agent1 logs on by itself: wait until not ready (cc state 3)
		long end = System.currentTimeMillis() + 60000;
		String state = "";
		while (!state.contains("<state>3</state>") && System.currentTimeMillis() < end) {
			Thread.sleep(500);
			state = adapter.request("test", 99, "<request><type>99</type></request>");
		}
		assertTrue(state, state.contains("<state>3</state>"));

		String result = adapter.request("test", 2, "<request><type>2</type></request>");
		Matcher m = Pattern.compile("<request_id>(\\d+)</request_id>").matcher(result);
		assertTrue(result, m.find());
		// The result's request_id comes back as the response's callid; result 0 means done, and
		// the empty part matches any message.
		assertTrue(waitFor(responses, "2:" + m.group(1) + ":0", ""));
		// not logged on (cc state 35)
		assertTrue(waitFor(events, "99:", "<state>35</state>"));
	}

	/**
	 * Each poll waits up to 30 seconds, and items that do not match are dropped, so a later wait
	 * on the same queue sees only newer ones. Returns false once 30 seconds pass with nothing new.
	 */
	private boolean waitFor(BlockingQueue<String> queue, String start, String part) throws InterruptedException {
		String s;
		while ((s = queue.poll(30, TimeUnit.SECONDS)) != null) {
			if (s.startsWith(start) && s.contains(part))
				return true;
		}
		return false;
	}
}
