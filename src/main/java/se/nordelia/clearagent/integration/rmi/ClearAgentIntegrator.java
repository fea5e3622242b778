/*
 * Remote callback interface through which the requesting side is sent events, responses to its
 * earlier requests and liveness pings over Java RMI.
 */
package se.nordelia.clearagent.integration.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ClearAgentIntegrator extends Remote {
	
	public void event(int type, String message) throws RemoteException;

	public void response(int requestType, int callid, int result, String message) throws RemoteException;
	
	public void ping() throws RemoteException;

}
