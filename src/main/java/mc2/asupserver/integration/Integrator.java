package mc2.asupserver.integration;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * An Integrator is the remote interface between the ASUPS and an ACIS. An Integrator can be used by
 * an ACIS to accept requests, events and/or response from the ASUPS. It is also used by the ASUPS to
 * detect the presence of an integrator.
 *
 */
public interface Integrator extends Remote {
  /**
   * Returns the name of the integration, as indicated by the ACIS.
   */
  public abstract String identify() throws RemoteException;

  /**
   * Called by the ASUPS whenever the agent are asking for something (request) at the agent-support level
   * to the ACIS (integration module). The ACIS must process the request and send an answer which will be
   * sent back to the agent that made the original request.
   *
   * @param asupId the name of the ASUPS = agent-support
   * @param requestType the type of request to be processed
   * @param xmlRequest the XML document containing the request
   * @return xmlResponse, a XML document containing the response.
   * @throws RemoteException if anything goes wrong
   */
  public abstract String request(
      String asupId,
      int requestType,
      String xmlRequest) throws RemoteException;

  /**
   * Returns true if this integrator wishes to receive requests.
   */
  public abstract boolean listensToRequests() throws RemoteException;

  /**
   * Called by the ASUPS to announce the ACIS an event. The
   * ACIS must react accordingly, depending on the type of event
   * and the content in the XML document.
   *
   * @param asupId the name of the ASUPS = agent-support.
   * @param eventType the type of event raised
   * @param xmlEvent the XML document containing the event
   * @throws RemoteException if anything goes wrong
   */
  public abstract void event(String asupId, int eventType, String xmlEvent) throws RemoteException;

  /**
   * Returns true if this integrator wishes to receive events.
   */
  public abstract boolean listensToEvents() throws RemoteException;

  /**
   * Called by the ASUPS in response to an asynchronous request.
   * @param asupId the name of the ASUPS = agent-support
   * @param requestType the type of request
   * @param requestId the request id
   * @param result the result of the execution of the request
   * @param xmlResponse the XML document containing the response
   * @throws RemoteException
   */
  public abstract void response(String asupId, int requestType, int requestId, int result, String xmlResponse) throws RemoteException;

  /**
   * Returns true if this integrator wishes to receive responses to asynchronous requests.
   */
  public abstract boolean listensToResponses() throws RemoteException;

  /**
   * This method is called on a regular basis by
   * the ASUPS in order to detect problems in the communication,
   * as well as to detect if the ACIS is properly integrated.
   * This method must return immediately!
   *
   * @return the time of the system at the moment of the ping
   * @throws RemoteException if anything goes wrong
   */
  public abstract long ping() throws RemoteException;
}
