// Stand-in for the AsupServer (the agent-support server that ASUPSERVER_ADDRESS names; outside
// code, not available). It registers the three MBeans that the repo's RMI front AsupControlImpl
// forwards to (IntegrationHandler, RequestProcessor, EventProcessor), binds an AsupControlImpl in an
// RMI registry on 127.0.0.1 and prints the events and responses the agents send it. Each line typed
// on its standard input, "asupId requestType [xml]", is sent as a request to that registered agent
// (the xml defaults to <request><type>requestType</type></request>) and its result is printed. The
// agent forwards only the event types subscribed to: "asupId subscribe type [type ...]" calls subscribe
// on the agent's RMI object at the address it registered, as the server does (again after each logon).
// Run with: java mc2.asupserver.server.AsupServer [port [name]] (default 1099 AsupControl), then
// ASUPSERVER_ADDRESS=rmi://127.0.0.1:port/name.
package mc2.asupserver.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMISocketFactory;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import mc2.asupserver.integration.Integrator;
import mc2.asupserver.integration.SubscriptionHandler;
import mc2.asupserver.integration.rmi.AsupControlImpl;
import mc2.asupserver.util.MBeanServerLocator;

public class AsupServer {

	public interface IntegrationHandler {
		Boolean registerIntegration(String id, Integrator integrator);

		void removeIntegration(String id);

		Boolean isRegistered(String id);
	}

	public interface RequestProcessor {
		String request(String integrationType, String asupId, int requestType, String data) throws Exception;
	}

	public interface EventProcessor {
		void event(String asupId, int eventType, String data);

		void response(String asupId, int requestType, int requestId, int result, String data);
	}

	private static final String HANDLER = "asup:type=IntegrationHandler";
	private static final String REQUESTS = "asup:type=RequestProcessor";
	private static final String EVENTS = "asup:type=EventProcessor";

	private static final Map<String, Integrator> integrations = new ConcurrentHashMap<String, Integrator>();

	private static final IntegrationHandler handler = new IntegrationHandler() {
		public Boolean registerIntegration(String id, Integrator integrator) {
			integrations.put(id, integrator);
			System.out.println("registered " + id + " : " + integrator);
			return Boolean.TRUE;
		}

		public void removeIntegration(String id) {
			integrations.remove(id);
			System.out.println("removed " + id);
		}

		public Boolean isRegistered(String id) {
			return integrations.containsKey(id);
		}
	};

	private static final RequestProcessor requests = new RequestProcessor() {
		public String request(String integrationType, String asupId, int requestType, String data) throws Exception {
			Integrator integrator = integrations.get(asupId);
			if (integrator == null)
				throw new IllegalArgumentException("No agent registered as " + asupId);
			return integrator.request(asupId, requestType, data);
		}
	};

	private static final EventProcessor events = new EventProcessor() {
		public void event(String asupId, int eventType, String data) {
			System.out.println("event " + asupId + " " + eventType + " : " + data);
		}

		public void response(String asupId, int requestType, int requestId, int result, String data) {
			System.out.println("response " + asupId + " " + requestType + " " + requestId + " " + result + " : " + data);
		}
	};

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Registry.REGISTRY_PORT;
		String name = args.length > 1 ? args[1] : "AsupControl";
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		// the registry and the exported front listen on loopback only
		RMISocketFactory.setSocketFactory(new RMISocketFactory() {
			public ServerSocket createServerSocket(int p) throws IOException {
				return new ServerSocket(p, 50, InetAddress.getLoopbackAddress());
			}

			public Socket createSocket(String host, int p) throws IOException {
				return new Socket(host, p);
			}
		});
		MBeanServer mbeans = MBeanServerLocator.findMBeanServer();
		mbeans.registerMBean(new StandardMBean(handler, IntegrationHandler.class), new ObjectName(HANDLER));
		mbeans.registerMBean(new StandardMBean(requests, RequestProcessor.class), new ObjectName(REQUESTS));
		mbeans.registerMBean(new StandardMBean(events, EventProcessor.class), new ObjectName(EVENTS));
		AsupControlImpl control = new AsupControlImpl(name, REQUESTS, HANDLER, EVENTS, 0);
		LocateRegistry.createRegistry(port).rebind(name, control);
		System.out.println("AsupServer at rmi://127.0.0.1:" + port + "/" + name + "; type: asupId requestType [xml] or asupId subscribe type [type ...]");

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+", 3);
			if (words.length < 2)
				continue;
			try {
				if (words[1].equals("subscribe")) {
					String[] types = words.length > 2 ? words[2].split("\\s+") : new String[0];
					int[] eventTypes = new int[types.length];
					for (int i = 0; i < types.length; i++)
						eventTypes[i] = Integer.parseInt(types[i]);
					// the registered Integration prints as Integration[id, address, agent userId]
					((SubscriptionHandler) Naming.lookup(integrations.get(words[0]).toString().split(", ")[1])).subscribe(name, eventTypes);
					System.out.println("subscribed " + words[0] + " to " + Arrays.toString(eventTypes));
					continue;
				}
				String xml = words.length > 2 ? words[2] : "<request><type>" + words[1] + "</type></request>";
				System.out.println(control.request(words[0], Integer.parseInt(words[1]), xml));
			} catch (Exception e) {
				System.out.println("request failed: " + e);
			}
		}
	}
}
