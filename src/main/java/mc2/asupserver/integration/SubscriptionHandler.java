package mc2.asupserver.integration;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A SubscriptionHandler allows an ACIS to subscribe and unsubscribe from all or a subset of events.
 * Once subscribed an integrator will receive events of the requested types or requests of the
 * requested types
 */
public interface SubscriptionHandler extends Remote {

	/**
	 * Subscribe to event types or request types.
	 * @param integrationId the integrator that is making the subscription.
	 * @param types A list of event types or request types to subscribe to.
	 */
	public void subscribe(String integrationId, int[] types) throws RemoteException;
	
	/**
	 * Unsubscribe from event types or request types.
	 * @param integrationId the integrator that is removing the subscription.
	 * @param types A list of event types or request types to unsubscribe from.
	 */
	public void unsubscribe(String integrationId, int[] types) throws RemoteException;
}
