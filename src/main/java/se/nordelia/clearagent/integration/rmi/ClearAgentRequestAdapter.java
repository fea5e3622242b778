/*
 * Remote request interface: a client registers an address together with its callback object, then
 * sends requests and subscribes or unsubscribes to event types by that address.
 */
package se.nordelia.clearagent.integration.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ClearAgentRequestAdapter extends Remote {
	
	public boolean register(String address, ClearAgentIntegrator adapter, boolean callLegStatusAndRecordingResponses) throws RemoteException;
	
	public String request(String address, int requestType, String message) throws RemoteException;
	
	public void subscribe(String address, int[] eventTypes) throws RemoteException;
	
	public void unsubscribe(String address, int[] eventTypes) throws RemoteException;
	
}
