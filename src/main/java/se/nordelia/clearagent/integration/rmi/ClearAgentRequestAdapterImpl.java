/*
 * Base request adapter, exported over RMI when constructed, whose methods are all placeholders; a
 * subclass overrides the operations it actually serves.
 */
package se.nordelia.clearagent.integration.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public abstract class ClearAgentRequestAdapterImpl extends UnicastRemoteObject implements ClearAgentRequestAdapter {

	public ClearAgentRequestAdapterImpl() throws RemoteException {
		super();
	}
	
	@Override
	public String request(String address, int requestType, String message)
			throws RemoteException {
		// Placeholder result, so a caller gets no reply text until a subclass overrides this.
		return "";
	}

	@Override
	public boolean register(String address, ClearAgentIntegrator adapter,
			boolean callLegStatusAndRecordingResponses)
			throws RemoteException {
		// Reports the registration as not accepted unless a subclass overrides it.
		return false;
	}

	@Override
	public void subscribe(String address, int[] eventTypes)
			throws RemoteException {
		//Do nothing		
	}

	@Override
	public void unsubscribe(String address, int[] eventTypes)
			throws RemoteException {
		//Do nothing
	}

}
