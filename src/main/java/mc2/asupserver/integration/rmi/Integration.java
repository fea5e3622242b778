/*
 * Reads an RMI address and an agent id out of a registration string, and stands in for the remote
 * Integrator found at that address. Every Integrator method goes through getIntegrator, which does
 * the Naming lookup on the first call and keeps the stub it finds for the later ones; that cached
 * stub is the only state shared between calls.
 */
package mc2.asupserver.integration.rmi;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.StringTokenizer;

import mc2.asupserver.integration.Integrator;

/**
 * A registered RMI integration as the ASUPS keeps it. The registration string is
 * "address=rmi://host:port/name;agentid=id"; the integrator is looked up at that address when
 * first used. An agent that starts again registers again, as a new Integration.
 */
public class Integration implements Integrator {

  private String id;
  private String address;
  private String agentId;
  private Integrator integrator;

  public Integration(String id, String registration) {
    this.id = id;
    StringTokenizer tok = new StringTokenizer(registration, ";");
    while (tok.hasMoreTokens()) {
      String part = tok.nextToken().trim();
      if (part.startsWith("address=")) {
        address = part.substring("address=".length());
      } else if (part.startsWith("agentid=")) {
        agentId = part.substring("agentid=".length());
      }
    }
    if (address == null) {
      // a registration of the address alone
      address = registration.trim();
    }
  }

  /**
   * Synchronized so that threads calling at the same time share one lookup; a failed lookup leaves
   * the field null, so the next call tries again, while a stub once found is never looked up anew.
   */
  private synchronized Integrator getIntegrator() throws RemoteException {
    if (integrator == null) {
      try {
        integrator = (Integrator) Naming.lookup(address);
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new RemoteException("Unable to look up integration " + id + " at " + address, e);
      }
    }
    return integrator;
  }

  public String identify() throws RemoteException {
    return getIntegrator().identify();
  }

  public String request(String asupId, int requestType, String xmlRequest) throws RemoteException {
    return getIntegrator().request(asupId, requestType, xmlRequest);
  }

  public boolean listensToRequests() throws RemoteException {
    return getIntegrator().listensToRequests();
  }

  public void event(String asupId, int eventType, String xmlEvent) throws RemoteException {
    getIntegrator().event(asupId, eventType, xmlEvent);
  }

  public boolean listensToEvents() throws RemoteException {
    return getIntegrator().listensToEvents();
  }

  public void response(String asupId, int requestType, int requestId, int result, String xmlResponse)
      throws RemoteException {
    getIntegrator().response(asupId, requestType, requestId, result, xmlResponse);
  }

  public boolean listensToResponses() throws RemoteException {
    return getIntegrator().listensToResponses();
  }

  public long ping() throws RemoteException {
    return getIntegrator().ping();
  }

  @Override
  public String toString() {
    return "Integration[" + id + ", " + address + ", agent " + agentId + "]";
  }
}
