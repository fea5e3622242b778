package mc2.asupserver.integration.rmi;

import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import mc2.asupserver.util.AsupServerSystemException;
import mc2.asupserver.util.MBeanServerLocator;

import org.apache.log4j.Logger;

/**
 * RMI endpoint that does no work itself: each call is forwarded by ObjectName to an MBean in this
 * VM, and any failure comes back to the caller as a RemoteException.
 */
public class AsupControlImpl extends UnicastRemoteObject implements AsupControl {
  private static final Logger logger = Logger.getLogger(AsupControlImpl.class);
  
  /**
   * All fields are set once in the constructor and never reassigned.
   */
  private MBeanServer mbeanServer = null;     // mbeanServer == this VM's MBean Server
  private ObjectName requestProcessorObjectName = null;
  private ObjectName integrationHandlerObjectName = null;
  private ObjectName eventProcessorObjectName = null;
  private String registerName = null;

  public AsupControlImpl(
      String registerString,
      String requestProcessorObjectName,
      String integrationHandlerObjectName,
      String eventProcessorObjectName,
      int rmiExportPort) throws RemoteException, UnknownHostException, AsupServerSystemException {
    // Exports this object on rmiExportPort before any name parsing or MBean check below runs.
    super(rmiExportPort);

    this.registerName = registerString;
    // All three names are parsed before the MBean server is consulted, so a malformed name fails
    // first.
    try {
      // Initialize the target MBeans that will receive the requests or other operations
      this.requestProcessorObjectName = new ObjectName(requestProcessorObjectName);
      this.integrationHandlerObjectName = new ObjectName(integrationHandlerObjectName);
      this.eventProcessorObjectName = new ObjectName(eventProcessorObjectName);
    } catch (MalformedObjectNameException e) {
      logger.error("Could not create an ObjectName.", e);
      UnicastRemoteObject.unexportObject(this, true);
      throw new AsupServerSystemException("Could not create an ObjectName.", e);
    }

    // Each target MBean must already be registered when this object is built; otherwise
    // construction fails instead of the first remote call.
    mbeanServer = MBeanServerLocator.findMBeanServer();
    if (!mbeanServer.isRegistered(this.requestProcessorObjectName)) {
      logger.error("No RequestProcessor is registered as an MBean.");
      UnicastRemoteObject.unexportObject(this, true);
      throw new AsupServerSystemException("No RequestProcessor is registered as an MBean.");
    }
    if (!mbeanServer.isRegistered(this.integrationHandlerObjectName)) {
      logger.error("No IntegrationHandler is registered as an MBean.");
      UnicastRemoteObject.unexportObject(this, true);
      throw new AsupServerSystemException("No IntegrationHandler is registered as an MBean.");
    }
    if (!mbeanServer.isRegistered(this.eventProcessorObjectName)) {
      logger.error("No EventProcessor is registered as an MBean.");
      UnicastRemoteObject.unexportObject(this, true);
      throw new AsupServerSystemException("No EventProcessor is registered as an MBean.");
    }
    logger.debug("Successfully created an AsupControlImpl object.");
  }

  public String identify() throws RemoteException {
    // Returns the name given at construction, unchanged.
    return registerName;
  }
  
  public String request(String asupId, int requestType, String data) throws RemoteException {
    logger.debug("Request[asupId=" + asupId + ";requestType=" + requestType + ";data=" + data + "].");
    try {
      // This overload always passes "RMI" as the integration type. The signature strings must
      // match the MBean operation exactly, with "int" for the primitive, or the operation is not
      // found.
      return (String) mbeanServer.invoke(requestProcessorObjectName, "request",
          new Object[]{"RMI", asupId, new Integer(requestType), data},
          new String[]{"java.lang.String", "java.lang.String", "int", "java.lang.String"});
    } catch (Exception e) {
      // For any exeption, a new RemoteException is thrown with the message from e.getMessage() set as the 
      // message of the RemoteException.
      logger.error("Exeption while invoking 'request' on MBean", e);
      throw new RemoteException(e.getMessage(), new AsupServerSystemException("Exeption while invoking 'request' on MBean", e));
    }
  }
  
  public String request(String integrationType, String asupId, int requestType, String data) throws RemoteException {
    logger.debug("Request[integrationType=" + integrationType + ";asupId=" + asupId + ";requestType=" + requestType + ";data=" + data + "].");
    try {
      // Same MBean operation as the three-argument form, but the caller picks the integration
      // type.
      return (String) mbeanServer.invoke(requestProcessorObjectName, "request",
          new Object[]{integrationType, asupId, new Integer(requestType), data},
          new String[]{"java.lang.String", "java.lang.String", "int", "java.lang.String"});
    } catch (Exception e) {
      // For any exeption, a new RemoteException is thrown with the message from e.getMessage() set as the 
      // message of the RemoteException.
      logger.error("Exeption while invoking 'request' on MBean", e);
      throw new RemoteException(e.getMessage(), new AsupServerSystemException("Exeption while invoking 'request' on MBean", e));
    }
  }
  
  /**
   * All three listensTo methods return a constant true, so this control accepts requests, events
   * and responses.
   */
  public boolean listensToRequests() throws RemoteException {
    return true;
  }
  
  public void event(String asupId, int eventType, String data) throws RemoteException {
    logger.debug("Event[asupId=" + asupId + ";eventType=" + eventType + ";data=" + data + "].");
    try {    
      mbeanServer.invoke(eventProcessorObjectName, "event",
          new Object[]{asupId, new Integer(eventType), data},
          new String[]{"java.lang.String", "int", "java.lang.String"});
    } catch (Exception e) {
      // For any exeption, a new RemoteException is thrown with the message from e.getMessage() set as the 
      // message of the RemoteException.
      logger.error("Exeption while invoking 'event' on MBean", e);
      throw new RemoteException(e.getMessage(), new AsupServerSystemException("Exeption while invoking 'event' on MBean", e));
    }
  }

  public boolean listensToEvents() throws RemoteException {
    return true;
  }
  
  public void response(String asupId, int requestType, int requestId, int result, String data) throws RemoteException {
    logger.debug("Response[asupId=" + asupId + ";requestType=" + requestType + ";requestId=" + requestId + ";result=" + result + ";xmlString=" + data + "].");
    try {
      // Responses go to the event processor MBean, not the request processor.
      mbeanServer.invoke(eventProcessorObjectName, "response",
          new Object[]{asupId, new Integer(requestType), new Integer(requestId), new Integer(result), data},
          new String[]{"java.lang.String", "int", "int", "int", "java.lang.String"});
    } catch (Exception e) {
      // For any exeption, a new RemoteException is thrown with the message from e.getMessage() set as the 
      // message of the RemoteException.
      logger.error("Exeption while invoking 'response' on MBean", e);
      throw new RemoteException(e.getMessage(), new AsupServerSystemException("Exeption while invoking 'response' on MBean", e));
    }
  }
  
  public boolean listensToResponses() throws RemoteException {
    return true;
  }
  
  
  
  /**
   * This method makes it possible to register to the registration capabilities of the ASUPS.
   * @param id              the id (name) of the ACIS object. Can be any name, but it must be unique
   *                        and will be used in the logs and other methods to identify the integration
   * @param integratorObject this is the object to register. If this is an RMI integration then this
   *                        object will be of type String and be a valid RMI URL to find and lookup
   *                        the ACIS RMI object.
   * @throws RemoteException
   */
  public Boolean register(String id, Object integratorObject) throws RemoteException {
    try {
      String address = null;
      // A null integratorObject fails instanceof and is rejected like any other non-String.
      if (integratorObject instanceof String) {
        // treat this as an RMI integration
        address = (String) integratorObject;
      } else {
        // Only String (RMI) registration objects are supported
        logger.error("Incoming registration object not a String.");
        throw new AsupServerSystemException("Incoming registration object not a String.");
      }

      // The declared parameter type is the Integrator interface, so the MBean operation must take
      // that type and not Integration.
      return (Boolean) mbeanServer.invoke(integrationHandlerObjectName, "registerIntegration",
          new Object[]{id, new Integration(id, address)},
          new String[]{"java.lang.String", "mc2.asupserver.integration.Integrator"});
    } catch (AsupServerSystemException asse) {
      // TODO: Handle this better!
      throw new RemoteException(asse.toString(), asse);
    } catch (Exception e) {
      // For any exeption, a new RemoteException is thrown with the message from e.getMessage() set as the
      // message of the RemoteException.
      logger.error("Exeption while invoking 'registerIntegration' on MBean", e);
      throw new RemoteException(e.getMessage(), new AsupServerSystemException("Exeption while invoking 'registerIntegration' on MBean", e));
    }
  }

  public void unregister(String id) throws RemoteException {
    try {
      mbeanServer.invoke(integrationHandlerObjectName, "removeIntegration",
          new Object[]{id},
          new String[]{"java.lang.String"});
    } catch (Exception e) {
      // For any exeption, a new RemoteException is thrown with the message from e.getMessage() set as the
      // message of the RemoteException.
      logger.error("Exeption while invoking 'removeIntegration' on MBean", e);
      throw new RemoteException(e.getMessage(), new AsupServerSystemException("Exeption while invoking 'removeIntegration' on MBean", e));
    }
  }

  public Boolean isRegistered(String id) throws RemoteException {
    try {
      // Whatever the MBean returns is cast straight to Boolean, so a null result reaches the
      // caller as null.
      return (Boolean) mbeanServer.invoke(integrationHandlerObjectName, "isRegistered",
          new Object[]{id},
          new String[]{"java.lang.String"});
    } catch (Exception e) {
      // For any exeption, a new RemoteException is thrown with the message from e.getMessage() set as the
      // message of the RemoteException.
      logger.error("Exeption while invoking 'isRegistered' on MBean", e);
      throw new RemoteException(e.getMessage(), new AsupServerSystemException("Exeption while invoking 'isRegistered' on MBean", e));
    }
  }

  public long ping() throws RemoteException {
    // Touches no MBean, so it answers at once even while the MBeans are busy. The value is this
    // VM's wall-clock time in milliseconds.
    return System.currentTimeMillis();
  }
}
