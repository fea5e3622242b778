/*
 * Remote object that AsupRmiAdapter binds in the RMI registry, giving integrators request,
 * register and subscribe. Each method first writes a trace block to the RMI buffer and then
 * delegates to the adapter passed to the constructor. Integrators should call register before
 * subscribe, otherwise the adapter cannot find their id.
 */
package ject.integration.rmi.client;

import java.rmi.RemoteException;
import java.util.Arrays;

import ject.util.BufferTracer;
import ject.util.TraceUtility;

import se.nordelia.clearagent.integration.rmi.ClearAgentIntegrator;
import se.nordelia.clearagent.integration.rmi.ClearAgentRequestAdapterImpl;

/**
 * Handles client requests
 * 
 */
public class RequestHandler extends ClearAgentRequestAdapterImpl 
{
	private AsupRmiAdapter rmiAdapter;
	
	public RequestHandler(AsupRmiAdapter adapter) throws RemoteException 
	{
		super();
		rmiAdapter = adapter;
	}

	/**
	 * Synchronous path: the result of rmiAdapter.request goes straight back to the remote caller
	 * and is traced as RESULT. The response broadcast in AsupRmiAdapter is not used for it.
	 */
	@Override
	public String request(String id, int requestType, String data) throws RemoteException 
	{
		StringBuffer requestBuffer = new StringBuffer("------------------------------------\n");
		requestBuffer.append("Sender : ");
		requestBuffer.append(id);
		requestBuffer.append("\n");
		requestBuffer.append(TraceUtility.getIntergrationRequestNameForConstant(String.valueOf(requestType)));
		requestBuffer.append(" [");
		requestBuffer.append(requestType);
		requestBuffer.append("]\n");
		requestBuffer.append(data);
		
		BufferTracer.addStringAndLineSeparatorToRmiBuffer(requestBuffer.toString());
		String result = rmiAdapter.request(requestType, data);
		StringBuffer resultBuffer = new StringBuffer("------------------------------------\n");
		resultBuffer.append("Recipient : ");
		resultBuffer.append(id);
		resultBuffer.append("\n");
		resultBuffer.append("RESULT\n");
		resultBuffer.append(result);
		BufferTracer.addStringAndLineSeparatorToRmiBuffer(resultBuffer.toString());
		return result;
	}
	
	/**
	 * Always returns true. A repeated id replaces the earlier integrator rather than failing, so
	 * the return value never signals a duplicate.
	 */
	@Override
	public boolean register(String id, ClearAgentIntegrator integrator, boolean listenToResponses) throws RemoteException
	{
		StringBuffer registerBuffer = new StringBuffer("------------------------------------\n");		
		registerBuffer.append("Register request : ");
		registerBuffer.append(id);
		registerBuffer.append("\n");
		registerBuffer.append("Listen to responses : ");
		registerBuffer.append(listenToResponses);
		BufferTracer.addStringAndLineSeparatorToRmiBuffer(registerBuffer.toString());
		
		rmiAdapter.addIntegrator(integrator, id, listenToResponses);
		return true;
	}

	/**
	 * The adapter only logs an unknown id, so this remote call returns normally even when no
	 * subscription was updated.
	 */
	@Override
	public void subscribe(String id, int[] eventTypes) throws RemoteException 
	{
		StringBuffer subscribeBuffer = new StringBuffer("------------------------------------\n");
		subscribeBuffer.append("Subscribe request : ");
		subscribeBuffer.append(id);
		subscribeBuffer.append("\n");
		subscribeBuffer.append("Event types : ");
		subscribeBuffer.append(Arrays.toString(eventTypes));
		
		BufferTracer.addStringAndLineSeparatorToRmiBuffer(subscribeBuffer.toString());
		rmiAdapter.subscribe(id, eventTypes);
	}

}
