/*
 * Makes remote integrators reachable over RMI and broadcasts events and responses back to them.
 * The constructor binds a RequestHandler under the name "ClearAgentRequestAdapter" in a registry
 * on port 1089. That handler calls back addIntegrator and subscribe, which keep one Subscription
 * per integrator id in a shared Hashtable. The overridden event and response methods walk that
 * table and call each matching subscriber remotely. Any subscriber that throws a RemoteException
 * is dropped from the table. An integrator has to be added before subscribe can find it.
 */
package ject.integration.rmi.client;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.Enumeration;
import java.util.Hashtable;

import ject.integration.subscription.Subscriber;
import ject.integration.subscription.Subscription;
import ject.integration.xml.AsupXmlAdapter;
import ject.util.BufferTracer;
import ject.util.TraceUtility;
import ject.util.iniFile;

import se.nordelia.clearagent.integration.rmi.ClearAgentIntegrator;
import se.nordelia.clearagent.integration.rmi.ClearAgentRequestAdapterImpl;

/**
 * ClearAgent integration, client side RMI adapter, is responsible for broadcasting responses and events to all
 * connected listeners.
 * 
 */
public class AsupRmiAdapter extends AsupXmlAdapter 
{
	/**
	 * Keyed by the id the integrator registers with, so there is at most one subscription per id.
	 */
	private Hashtable<String, Subscription> integrators;
	/**
	 * The unique id from iniFile, turned into a String by concatenating it with "". It is passed
	 * as the first argument of every callback.
	 */
	private String localAddress;
	
	public AsupRmiAdapter()
	{
		super();
		integrators = new Hashtable<String, Subscription>();
		localAddress = "" + iniFile.getInstance().getUniqueId();
		// Binding comes last, once integrators exists, because a register call may reach
		// RequestHandler as soon as the object is bound.
		registerServer();
	}
	
	/**
	 * Wraps the remote integrator in a ClientSideSubscriber and then in a Subscription. No event
	 * types are set here; they come later through subscribe.
	 */
	public void addIntegrator(ClearAgentIntegrator integrator, String id, boolean listenToResponses)
	{
		Subscriber subscriber = new ClientSideSubscriber(integrator);
		Subscription subscription = new Subscription(subscriber, id, listenToResponses);
		
		// A duplicate id is only logged; the put below still replaces the earlier subscription.
		if (integrators.containsKey(id))
		{
			BufferTracer.addStringAndLineSeparatorToRmiBuffer("Integrator allready connected !, replacing integrator with id : " + id);
			System.out.println("** Rmi integrator allrerady connected , id : "+ id);
		}
		integrators.put(id, subscription);
		
		BufferTracer.addStringAndLineSeparatorToRmiBuffer("Number of connected integrators : " + integrators.size());
		System.out.println("*** Rmi number of connected integrators : " + integrators.size());
		
	}
	
	/**
	 * An unknown id is only traced and printed. The remote caller gets no error, so it cannot tell
	 * that its subscription was ignored.
	 */
	public void subscribe(String id, int[] eventTypes)
	{
		if (integrators.containsKey(id))
		{
			Subscription subscription = (Subscription)integrators.get(id);
			subscription.setEventSubscription(eventTypes);
		}
		else
		{
			BufferTracer.addStringAndLineSeparatorToRmiBuffer("Unable to add subscription, cannot find integrator with id : " + id);
			System.out.println("Rmi integrator unable to add subscription, cannot find integrator with id : " + id);
		}
	}
	
	@Override
	public void event(int eventType, String data) 
	{
		// Each subscription is checked against the event type. Integrators that do not subscribe
		// to it only produce a suppression trace line.
		Enumeration e = integrators.elements();
		while (e.hasMoreElements())
		{
			Subscription subscription = (Subscription)e.nextElement();
			if (subscription.isSubscribing(eventType))
			{
				try
				{
					subscription.getSubscriber().event(localAddress, eventType, data);
					// The trace block is built only after the remote call returns, so a failed
					// delivery is never traced as sent.
					StringBuffer requestBuffer = new StringBuffer("------------------------------------\n");
					requestBuffer.append("Recipient : ");
					requestBuffer.append(subscription.getId());
					requestBuffer.append("\n");
					requestBuffer.append(TraceUtility.getIntergrationNameForConstant(String.valueOf(eventType)));
					requestBuffer.append(" [");
					requestBuffer.append(eventType);
					requestBuffer.append("]\n");
					requestBuffer.append(data);
					BufferTracer.addStringAndLineSeparatorToRmiBuffer(requestBuffer.toString());
				}
				catch (java.rmi.RemoteException exception)
				{
					// The failing integrator is removed from the table, so later events do not try
					// it again. It has to register again to receive anything.
					BufferTracer.addStringAndLineSeparatorToRmiBuffer("Remote exception when trying to send event to integrator : " + subscription.getId());
					BufferTracer.addStringAndLineSeparatorToRmiBuffer("Removing subscriber : " + subscription.getId());
					// need to remove integrator
					integrators.remove(subscription.getId());
					System.out.println("Remote exception when trying to send event to integrator : " + subscription.getId());
					System.out.println("Removing integrator : " + subscription.getId());
				}
			}
			else
			{
				BufferTracer.addStringAndLineSeparatorToRmiBuffer("Integrator [" + subscription.getId() + "] is not subscribing to event of type :" + eventType + ", suppresing message");	
			}
		}
		
	}

	/**
	 * Responses are not filtered by sender or type. Every subscription created with
	 * listenToResponses true gets each response, including responses to requests made by other
	 * integrators.
	 */
	@Override
	public void response(int requestType, int requestId, int result, String data) 
	{
		Enumeration e = integrators.elements();
		while (e.hasMoreElements())
		{
			Subscription subscription = (Subscription)e.nextElement();
			if (subscription.isIntrestedInbResponses())
			{
				try
				{
					subscription.getSubscriber().response(localAddress, requestType, requestId, result, data);
					StringBuffer responseBuffer = new StringBuffer("------------------------------------\n");
					responseBuffer.append("Recipient : ");
					responseBuffer.append(subscription.getId());
					responseBuffer.append("\n");
					responseBuffer.append("RESPONSE ON ");
					responseBuffer.append(TraceUtility.getIntergrationRequestNameForConstant(String.valueOf(requestType)));
					responseBuffer.append(" [");
					responseBuffer.append(requestType);
					responseBuffer.append("] , ID : ");
					responseBuffer.append(requestId);
					responseBuffer.append("\n");
					responseBuffer.append(data);
					BufferTracer.addStringAndLineSeparatorToRmiBuffer(responseBuffer.toString());
				}
				catch (java.rmi.RemoteException exception)
				{
					// Removal comes before the trace lines here, the reverse of the order used in
					// event. Either way the subscription is gone for the next broadcast.
					integrators.remove(subscription.getId());
					BufferTracer.addStringAndLineSeparatorToRmiBuffer("Remote exception when trying to send response to integrator : " + subscription.getId());
					BufferTracer.addStringAndLineSeparatorToRmiBuffer("Removing subscriber : " + subscription.getId());
					System.out.println("Remote exception when trying to send response to integrator : " + subscription.getId());
					System.out.println("Removing integrator : " + subscription.getId());
				}
			}
			else
			{
				BufferTracer.addStringAndLineSeparatorToRmiBuffer("Subscriber [" + subscription.getId() + "] is not intrested in responses, suppresing message");
			}
		}
		
	}
	
	@Override
	public String getIdentificationString() 
	{
		return "ClearAgentRmiAdapter";
	}
	
	/**
	 * LocateRegistry.getRegistry only builds a stub. A missing registry therefore shows up as a
	 * RemoteException from rebind, which leads to createRegistry in this JVM. Any other failure is
	 * only printed, so construction still completes with nothing bound.
	 */
	private void registerServer()
	{
		try
		{
			long time1 = System.currentTimeMillis();
			System.out.println("Started registry [" + (System.currentTimeMillis() - time1) + "ms]");
			// The timer restarts here, so the time printed after binding covers creating the
			// handler and binding it.
			time1 = System.currentTimeMillis();
			// The handler gets this adapter so remote calls can reach addIntegrator, subscribe and
			// request.
			ClearAgentRequestAdapterImpl remote = new RequestHandler(this);
			try
			{
				// use an existing registry on port 1089 if there is one
				LocateRegistry.getRegistry(1089).rebind("ClearAgentRequestAdapter", remote);
			}
			catch (RemoteException ex)
			{
				System.out.println("Unable to get registery. Creating new on port 1089.");
				LocateRegistry.createRegistry(1089).rebind("ClearAgentRequestAdapter", remote);
			}
			System.out.println("ClearAgent RMI ClearAgentRequestAdapter bound in registry on port 1089 [" + (System.currentTimeMillis() - time1) + "ms]");
		}
		catch (Exception e)
		{
			System.out.println("Exception occurred: " + e);
		}
	}
	
}
