package mc2.asupserver.integration;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Registration of integrations. Used by the RMI Asup Control interface.
 */
public interface Registrar extends Remote {
  
  /**
   * In the RMI control, the Boolean comes straight back from an MBean invocation.
   */
  public Boolean register(String integrationName, Object integratorObject) throws RemoteException;

  public void unregister(String integrationName) throws RemoteException;

  public Boolean isRegistered(String integrationName) throws RemoteException;
}
