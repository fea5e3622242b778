package mc2.agentsupport.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Class used for the RMI interface between the ASUPS and the ACIS.
 * This interface should be used from any ACIS that needs to communicate with the Asup Server.
 */
public interface Integrator extends Remote {
	
	/**
	 * Used by the ASUPS whenever the status of a watched aspect has been changed
	 * and information must be announced to the interested ACIS
	 * @param asupID the ID of the ASUPS which raised the event
	 * @param eventType the type of event
	 * @param xmlEvent a XML document carrying the actual event
	 * @throws RemoteException 
	 */
	public void event(int asupID, int eventType, String xmlEvent) throws RemoteException;

	/**
	 * Used by the ASUPS to send the response of the 
	 * ACIS regarding some request 
	 * @param asupID the ID of the ASUPS which raised the request
	 * @param requestType the type of request sent to the ASUPS previously
	 * @param requestID the ID of the request, which will allow to link a request with a response
	 * @param result the result of the response
	 * @param xmlResponse response carried as a XML document
	 * @throws RemoteException 
	 */
	public void response(
		int asupID, 
		int requestType, 
		int requestID, 	
		int result, 
		String xmlResponse) throws RemoteException;

	
	/**
	 * This method is called on a regular basis by the ASUPS
	 * in order to detect problems in the communication, as 
	 * well as to detect if the ACIS is properly integrated
	 * 
	 * @throws RemoteException 
	 */
	public void ping() throws RemoteException;
	
}
