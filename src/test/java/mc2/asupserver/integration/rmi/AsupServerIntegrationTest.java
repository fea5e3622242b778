package mc2.asupserver.integration.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import org.junit.After;
import org.junit.Test;

import ject.integration.RunningProgram;
import ject.main.Program;
import mc2.asupserver.integration.Integrator;
import mc2.asupserver.util.MBeanServerLocator;

/**
 * The AsupServer integration (ASUPSERVER_INTEGRATION=1): the program registers at the server named
 * by ASUPSERVER_ADDRESS and serves the requests the server forwards to it. The server here is the
 * repo's RMI front AsupControlImpl; the MBeans it forwards to are stand-ins of this test that keep
 * the registered integrations and the responses. Needs the whole program.
 */
public class AsupServerIntegrationTest {

	public interface IntegrationHandlerStandIn {
		Boolean registerIntegration(String id, Integrator integrator);

		void removeIntegration(String id);

		Boolean isRegistered(String id);
	}

	public interface RequestProcessorStandIn {
		String request(String integrationType, String asupId, int requestType, String data) throws Exception;
	}

	public interface EventProcessorStandIn {
		void event(String asupId, int eventType, String data);

		void response(String asupId, int requestType, int requestId, int result, String data);
	}

	private final Map<String, Integrator> integrations = new ConcurrentHashMap<String, Integrator>();
	private final BlockingQueue<String> responses = new LinkedBlockingQueue<String>();
	private RunningProgram program;
	private Registry registry;
	private AsupControlImpl control;

	@After
	public void stop() throws Exception {
		if (program != null)
			program.stop();
		if (control != null)
			UnicastRemoteObject.unexportObject(control, true);
		if (registry != null)
			UnicastRemoteObject.unexportObject(registry, true);
	}

	@Test
	public void requestsForwardedByTheServerAreServedByTheAgent() throws Exception {
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		MBeanServer mbeans = MBeanServerLocator.findMBeanServer();
		mbeans.registerMBean(new StandardMBean(new IntegrationHandlerStandIn() {
			public Boolean registerIntegration(String id, Integrator integrator) {
				integrations.put(id, integrator);
				return Boolean.TRUE;
			}

			public void removeIntegration(String id) {
				integrations.remove(id);
			}

			public Boolean isRegistered(String id) {
				return integrations.containsKey(id);
			}
		}, IntegrationHandlerStandIn.class), new ObjectName("asup:type=IntegrationHandler"));
		mbeans.registerMBean(new StandardMBean(new RequestProcessorStandIn() {
			public String request(String integrationType, String asupId, int requestType, String data) throws Exception {
				return integrations.get(asupId).request(asupId, requestType, data);
			}
		}, RequestProcessorStandIn.class), new ObjectName("asup:type=RequestProcessor"));
		mbeans.registerMBean(new StandardMBean(new EventProcessorStandIn() {
			public void event(String asupId, int eventType, String data) {
			}

			public void response(String asupId, int requestType, int requestId, int result, String data) {
				responses.add(requestType + ":" + requestId + ":" + result);
			}
		}, EventProcessorStandIn.class), new ObjectName("asup:type=EventProcessor"));

		int port = Program.freePort();
		registry = LocateRegistry.createRegistry(port);
		control = new AsupControlImpl("AsupControl", "asup:type=RequestProcessor", "asup:type=IntegrationHandler",
				"asup:type=EventProcessor", 0);
		registry.rebind("AsupControl", control);

		Map<String, String> settings = new HashMap<String, String>();
		settings.put("ASUPSERVER_INTEGRATION", "1");
		settings.put("ASUPSERVER_ADDRESS", "rmi://127.0.0.1:" + port + "/AsupControl");
		settings.put("ASUPSERVER_INTEGRATION_RMI_PORT", String.valueOf(Program.freePort()));
		settings.put("RUN_INTEGRATIONS_IN_SEPARATE_THREADS", "0");
		program = new RunningProgram(settings);
		assertTrue(program.waitForOutput("Successfully registered at the Asupserver.", 90000));
		assertEquals(1, integrations.size());
		String asupId = integrations.keySet().iterator().next();

		// the agent logs itself on: wait until it has settled in not ready
		String state = control.request(asupId, 99, "<request><type>99</type></request>");
		for (int i = 0; i < 50 && !state.contains("<state>3</state>"); i++) {
			Thread.sleep(200);
			state = control.request(asupId, 99, "<request><type>99</type></request>");
		}
		assertTrue(state, state.contains("<state>3</state>"));

		// logged off, the agent unregisters: the response comes before that
		String result = control.request(asupId, 2, "<request><type>2</type></request>");
		Matcher m = Pattern.compile("<request_id>(\\d+)</request_id>").matcher(result);
		assertTrue(result, m.find());
		String response;
		boolean loggedOff = false;
		while (!loggedOff && (response = responses.poll(30, TimeUnit.SECONDS)) != null)
			loggedOff = response.equals("2:" + m.group(1) + ":0");
		assertTrue(loggedOff);
		assertTrue(program.waitForOutput("Successfully unregistered at the Asupserver.", 30000));
		assertTrue(integrations.isEmpty());
	}
}
