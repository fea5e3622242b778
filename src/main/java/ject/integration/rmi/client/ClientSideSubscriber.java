/*
 * Adapts a remote ClearAgentIntegrator to the Subscriber interface. Calls are forwarded without
 * asupId, and a RemoteException goes straight back to AsupRmiAdapter, which then removes the
 * subscription.
 */
package ject.integration.rmi.client;

import java.rmi.RemoteException;

import ject.integration.subscription.Subscriber;

import se.nordelia.clearagent.integration.rmi.ClearAgentIntegrator;

/**
 * Represents a subscriber that is connected to ClearAgent adapter
 * 
 */
public class ClientSideSubscriber implements Subscriber {

	ClearAgentIntegrator subscriber;

	public ClientSideSubscriber(ClearAgentIntegrator subscriber) 
	{
		this.subscriber = subscriber;
	}

	@Override
	public void event(String asupId, int eventType, String data) throws RemoteException
	{
		subscriber.event(eventType, data);
	}

	@Override
	public void response(String asupId, int requestType, int requestId, int result, String data) throws RemoteException 
	{
		subscriber.response(requestType, requestId, result, data);
	}
}
