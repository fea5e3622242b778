package mc2.agentsupport.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interface used to control the ASUP-Server (Agent Support).
 * <p>
 * This interface is used by Agent Control Interface implementations to
 * communicate with the Agent Support module.
 */
public interface AsupControl extends Remote{
	
	/**
	 * Used to register an external Agent Control Interface module with
	 * the Agent Support Interface.
	 * 
	 * @throws RemoteException thrown if any RMI error occur
	 */
	public void register(String name, String objectReference) throws RemoteException;
	
	/**
	 * A ping of the ASUP Server.
	 * 
	 * @throws RemoteException
	 */
	public void ping() throws RemoteException;
	
	/**
	 * Used to send a <code>request</code> to an integrated agent.
	 * 
	 * @param asupID the ID of the asup module to whom this xmlRequest is targetted
	 * @param requestType the type of request, i.e. what is being requested
	 * @param requestID a unique ID used to tie the response to this request
	 * @param xmlRequest the message being sent
	 * @return the <code>prepareResponse</code> xml string
	 * @throws RemoteException
	 */
	public String request(
			String asupID,
			int requestType,
			int requestID,
			String xmlRequest) throws RemoteException;
	
	/**
	 * Used to ask the Agent Support to start sending certain types of events
	 * and requests to the callback interface.
	 * 
	 * @param callback the name under which the callback registerer itself with
	 * 	the IntegrationManager.
	 * @param events the event types for which events should be transmitted
	 * @param requests the request types for which requests should be transmitted
	 * @return whether the subscription was accepted
	 * @throws RemoteException
	 */
	public boolean subscribe(
			String callback,
			int [] events,
			int [] requests
	) throws RemoteException;
	
	/**
	 * Used to ask the Agent Support to stop sending certain types of events
	 * and requests to the callback interface.
	 * 
	 * @param callback the name under which the callback registerer itself with
	 * 	the IntegrationManager.
	 * @param events the event types for which events should no longer be transmitted
	 * @param requests the request types for which requests should no longer be transmitted
	 * @return whether the unsubscription was accepted
	 * @throws RemoteException
	 */
	public boolean unsubscribe(
			String callback,
			int [] events,
			int [] requests
	) throws RemoteException;
	
}
