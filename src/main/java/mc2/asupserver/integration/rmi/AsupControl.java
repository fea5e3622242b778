package mc2.asupserver.integration.rmi;

import java.rmi.RemoteException;

import mc2.asupserver.integration.Integrator;
import mc2.asupserver.integration.Registrar;

/**
 * RMI control interface of the ASUPS, combining integration and registration.
 */
public interface AsupControl extends Integrator, Registrar {

  /**
   * Request with integration type.
   * @param integrationType the type of integration to use.
   */
  public String request(String integrationType, String agentName, int requestType, String data) throws RemoteException;
  
}
