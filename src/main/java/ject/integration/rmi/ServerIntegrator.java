/*
 * Remote object that AsupServer calls into. It is exported on a port when constructed and then
 * bound by AsupServerAdapter. Requests and subscription changes are traced and handed to the
 * adapter singleton. Its flags declare that it accepts requests but not events or responses.
 */
package ject.integration.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;

import ject.util.BufferTracer;

import mc2.asupserver.integration.Integrator;
import mc2.asupserver.integration.SubscriptionHandler;

public class ServerIntegrator extends UnicastRemoteObject implements
	Integrator, SubscriptionHandler {
	private String id = null;

	public ServerIntegrator(String id, int port) throws RemoteException {
		// Exports the object on the given port. AsupServerAdapter passes the same port number it
		// uses for the registry.
		super(port);
		this.id = id;
	}

	@Override
	public String identify() throws RemoteException {
		return id;
	}

	@Override
	public String request(String asupId, int requestType, String xmlData) throws RemoteException {
		// Runs on an RMI thread. The asupId check and the request handling both happen in the
		// adapter.
		return AsupServerAdapter.getInstance().request(asupId, requestType, xmlData);

	}

	@Override
	public boolean listensToRequests() throws RemoteException {
		// Returns true so the server sends requests here. The event and response callbacks below
		// are empty and their flags return false.
		return true;
	}
	
	@Override
	public void event(String asupId, int eventType, String xmlString)
			throws RemoteException {
		// Never called, we do not listen to events.
	}

	@Override
	public boolean listensToEvents() throws RemoteException {
		return false;
	}

	@Override
	public void response(String asupId, int requestType, int requestId,
			int result, String xmlString) throws RemoteException {
		// Never called, we do not listen to responses.
	}

	@Override
	public boolean listensToResponses() throws RemoteException {
		return false;
	}

	@Override
	public long ping() throws RemoteException {
		// Replies with the local time in milliseconds.
		return System.currentTimeMillis();
	}

	@Override
	public void subscribe(String id, int[] eventTypes) throws RemoteException {
		StringBuffer subscribeBuffer = new StringBuffer("------------------------------------\n");
		subscribeBuffer.append("Subscribe request : ");
		subscribeBuffer.append(id);
		subscribeBuffer.append("\n");
		subscribeBuffer.append("Event types : ");
		subscribeBuffer.append(Arrays.toString(eventTypes));
		BufferTracer.addStringAndLineSeparatorToRmiBuffer(subscribeBuffer.toString());
		System.out.println("Event subscription recieved from " + id  + " for events " + Arrays.toString(eventTypes));
		// The adapter ignores the passed id and always uses its fixed subscription id.
		AsupServerAdapter.getInstance().subscribe(id, eventTypes);
	}

	@Override
	public void unsubscribe(String id, int[] eventTypes) throws RemoteException {
    StringBuffer subscribeBuffer = new StringBuffer("------------------------------------\n");
    subscribeBuffer.append("Unsubscribe request : ");
    subscribeBuffer.append(id);
    subscribeBuffer.append("\n");
    subscribeBuffer.append("Event types : ");
    subscribeBuffer.append(Arrays.toString(eventTypes));
    BufferTracer.addStringAndLineSeparatorToRmiBuffer(subscribeBuffer.toString());
    System.out.println("Event unsubscription recieved from " + id  + " for events " + Arrays.toString(eventTypes));
    AsupServerAdapter.getInstance().unsubscribe(id, eventTypes);
	}
}
