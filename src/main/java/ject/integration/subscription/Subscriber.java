/*
 * Callback interface for receiving events and responses, each tagged with the sender's id; both
 * methods may throw RemoteException.
 */
package ject.integration.subscription;

import java.rmi.RemoteException;

/**
 * Receiver of events and responses.
 */
public interface Subscriber {

	public void event(String senderId, int eventType, String data) throws RemoteException;
	
	public void response(String senderId, int requestType, int requestId, int resultCode, String data) throws RemoteException;
	
}
