/*
 * Base implementation of the callback interface whose constructor exports the object over RMI and
 * whose callbacks do nothing, so subclasses override only those they need.
 */
package se.nordelia.clearagent.integration.rmi;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public abstract class ClearAgentIntegratorImpl extends UnicastRemoteObject implements ClearAgentIntegrator {
	
	/**
	 * Exporting happens during construction, which is why building an instance can throw
	 * RemoteException.
	 */
	public ClearAgentIntegratorImpl() throws RemoteException {
		super();
	}

	@Override
	public void event(int type, String message) throws RemoteException {
		//Do nothing
	}
	
	@Override
	public void response(int requestType, int callid, int result, String message)
			throws RemoteException {
		//Do nothing
	}
	
	@Override
	public void ping() throws RemoteException {
		//Do nothing
	}
	
}
