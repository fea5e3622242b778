/*
 * Links this client with an AsupServer over RMI in both directions, as a lazily created singleton.
 * At creation, and again at each logon, it exports a ServerIntegrator under the local unique id in
 * an RMI registry. When a bind fails it moves on to the next port, and once bound the server can
 * send requests in. It then looks the server up, registers a callback address and keeps the
 * server's Integrator as the single subscription. Events and responses are pushed out through that
 * subscription. When a push fails, the server reference is dropped, and validateConnection
 * reconnects only on the first and then every twentieth unreported action. Logoff and shutdown
 * unregister from the server.
 */
package ject.integration.rmi;

import java.net.InetAddress;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import ject.event.ShutdownEvent;
import ject.event.ShutdownListener;
import ject.event.UserEvent;
import ject.event.UserListener;
import ject.ic.gui.MainFrame;
import ject.integration.subscription.Subscriber;
import ject.integration.subscription.Subscription;
import ject.integration.xml.AsupXmlAdapter;
import ject.main.ECTmain;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.util.BufferTracer;
import ject.util.TraceUtility;
import ject.util.UserSession;
import ject.util.iniFile;

import mc2.asupserver.integration.Integrator;
import mc2.asupserver.integration.rmi.AsupControl;

import se.nordelia.tools.ui.AntiAliasing.AAJOptionPane;

/**
 * Singleton class for the Asupserver Rmi integration.
 * 
 */
public	class AsupServerAdapter extends AsupXmlAdapter implements ShutdownListener, UserListener{
	
//RES
	protected static final ResourceBundle	res 		= ResourceManager.getInstance().getResourceBundle();

//CONSTANTS
	final static String		ASUP_SERVER_SUBSCRIPTION_ID = "AsupServer";
	/**
	 * Upper bound on bind attempts. With a configured port P, the ports tried are P through P+9.
	 */
	private static final int NUMBER_OF_TIMES_TO_TRY_TO_BIND = 10;
	
//STATIC
	private static volatile AsupServerAdapter instance = null;
	
//MEMBERS
	private	AsupControl 		serverObject 		= null;
	/**
	 * The unique id as a string. It is the registry binding name, the id used in server register
	 * and unregister calls, and the asupId on outgoing events and responses.
	 */
	private String localAddress = ""+iniFile.getInstance().getUniqueId();
	private	int			tryReconnectMultiplier 	= 20;
	/**
	 * Starts at -1, so the first action while disconnected brings it to 0 and triggers a
	 * reconnect. It only advances while serverObject is null, and it is never reset.
	 */
	private int      numbersOfActionsNotReported = -1;
	/**
	 * Keyed by subscription id. Only addSubscriber puts entries, and it always uses
	 * ASUP_SERVER_SUBSCRIPTION_ID, so the table holds at most one entry.
	 */
	private Hashtable<String, Subscription> integrators = new Hashtable<String, Subscription>();

	/*
	 * Incremented in AsupServerAdapter.registerRemoteObjectInRegistry when binding fails,
	 * used in AsupServerAdapter.registerServerIntegrator, 
	 * AsupServerAdapter.registerAtServer
	 * and collected via getRmiPort()
	 */
	private int rmiPort = iniFile.getInstance().getAsupServerIntegrationRmiPort();
	private boolean remoteObjectBound = false;
	
/**********************
* CONSTRUCTOR
**********************/      
  private AsupServerAdapter() {
    super(false);
    // Listens for logon and logoff before the first bind, so that userLoggedOn can repeat the bind
    // and connect to the server later.
    telStateMachine.getInstance().addUserListener(this);
    long time = System.currentTimeMillis();
    boolean registred = registerRemoteObjectInRegistry();
    if(registred){
      System.out.println("Total time to create RMI registry and export object [" + (System.currentTimeMillis() - time) + " ms]");
    }
  }

/********************************
* STATIC METHOD : getInstance
********************************/
  public static AsupServerAdapter getInstance() {
    // Double-checked locking. Because instance is volatile, a thread that sees it non-null also
    // sees the fully constructed adapter. The shutdown listener is added only by the thread that
    // creates the instance.
    if (instance == null) {
      synchronized (AsupServerAdapter.class) {
        if (instance == null) {
          instance = new AsupServerAdapter();
          ECTmain.getInstance().addShutdownListener(instance);
        }
      }
    }
    return instance;
  }
  
  
  /**
   * Tries up to ten ports upward from the current rmiPort, binding through
   * registerServerIntegrator. rmiPort is not reset, so a later call starts from the last port
   * reached. Example: with 1099 configured, success on the third attempt leaves rmiPort at 1101.
   * If every attempt fails, ports 1099 to 1108 are tried, rmiPort ends at 1109, the trace reports
   * 1099-1109 and an error dialog is shown.
   */
  private boolean registerRemoteObjectInRegistry(){
      /*
       * We try to bind the remoteObject to a registry. If unable to get a registry on the port or fail to bind, we try port+1 and so on 
       */
      for(int i = 0; i<NUMBER_OF_TIMES_TO_TRY_TO_BIND || remoteObjectBound; i++){
        traceToSystemAndRmi("About to try to create registry on port " + getRmiPort() + ".");
        remoteObjectBound = registerServerIntegrator();
        if(remoteObjectBound){
          break;
        }else{
          traceToSystemAndRmi("Unable to create registry on port " + getRmiPort() + ".");
          rmiPort++;
          // Skips the 'will now try' message after the last attempt.
          if(i+1 < NUMBER_OF_TIMES_TO_TRY_TO_BIND){
            traceToSystemAndRmi("I will now try to create registry on port " + getRmiPort() + ".");
          }
        }
      }
      if(!remoteObjectBound){
        traceToSystemAndRmi("Unable to create registry on any port in intervall " 
              +  iniFile.getInstance().getAsupServerIntegrationRmiPort() + "-" + getRmiPort() 
              +  " the ClearAgent -> AsupServer integration will not work.");
        
        
        AAJOptionPane.showConfirmDialog(MainFrame.getInstance(), res.getString("FailedToConnectToAsupServer"),
              res.getString("SystemError"), JOptionPane.DEFAULT_OPTION,
              JOptionPane.ERROR_MESSAGE);
        return false;
      }else{
        return true; 
      }
  }
     
/**********************
* PUBLIC METHOD : request
**********************/    
  public String request(String asupId, int requestType, String data){
    // Accepts a request only when asupId parses to an int equal to the local unique id. A null or
    // non-numeric id gets result code 4, and a different id gets code 2. A match goes on to the
    // inherited XML request handling. For example, '12' with unique id 12 is processed, while '13'
    // returns code 2.
    int id = -1;
    try {
      if(asupId == null){
        // A null id is turned into the same exception as a non-numeric one, so both get the code-4
        // reply.
        throw new NumberFormatException("AsupId is null.");
      }
      id = Integer.parseInt(asupId);
    } catch (NumberFormatException e) {
      System.out.println("Could not convert the asupId. Will not be able to process the request.");
      return super.getResultString(4,"Not a valid asupId");
    }
    if(id != iniFile.getInstance().getUniqueId()){
      return super.getResultString(2,"Not a valid asupId");
    }
    return super.request(requestType, data);
  }
         
/**********************
* EVENT : event
**********************/
  @Override
  public void event(int eventType, String data) {
    // When disconnected and validateConnection does not reconnect, the event is dropped, not kept
    // for later.
    if(validateConnection()){
      Enumeration e = integrators.elements();
      while(e.hasMoreElements()){
        Subscription subscription = (Subscription)e.nextElement();
        // Each subscription filters by event type, and skipped subscriptions leave only a trace
        // line.
        if(subscription.isSubscribing(eventType)){
          try {
            // The trace entry is written only after the remote call succeeds.
            subscription.getSubscriber().event(localAddress, eventType, data);
            StringBuffer requestBuffer = new StringBuffer("------------------------------------\n");
            requestBuffer.append("Recipient : ");
            requestBuffer.append(subscription.getId());
            requestBuffer.append("\n");
            requestBuffer.append(TraceUtility.getIntergrationNameForConstant(String.valueOf(eventType)));
            requestBuffer.append(" [");
            requestBuffer.append(eventType);
            requestBuffer.append("]\n");
            requestBuffer.append(data);
            BufferTracer.addStringAndLineSeparatorToRmiBuffer(requestBuffer.toString());
          } catch (RemoteException exception) {
            traceToSystemAndRmi("Remote exception when trying to send event to integrator : " + subscription.getId());
            traceToSystemAndRmi("Removing integrator : " + subscription.getId());
           // Dropping both the entry and the server reference sends later actions through
           // validateConnection. A reconnect builds a new Subscription in addSubscriber, so event
           // types set earlier through subscribe are not carried over.
           integrators.remove(subscription.getId());
            serverObject = null;
          }
        }else{
          BufferTracer.addStringAndLineSeparatorToRmiBuffer("Integrator [" + subscription.getId() + "] is not subscribing to event of type :" + eventType + ", suppresing message");
        }
       
      }
    }
  }
  
/**********************
* RESPONSE : response
**********************/
  @Override
  public void response(int requestType,int requestId, int result, String data) {
    // Same pattern as event, but subscriptions are filtered on whether they want responses rather
    // than on event type.
    if(validateConnection()){
      Enumeration e = integrators.elements();
      while(e.hasMoreElements()){
        Subscription subscription = (Subscription)e.nextElement();
        if(subscription.isIntrestedInbResponses()){
          try {
            subscription.getSubscriber().response(localAddress, requestType, requestId, result, data);
            StringBuffer responseBuffer = new StringBuffer("------------------------------------\n");
            responseBuffer.append("Recipient : ");
            
            responseBuffer.append(subscription.getId());
            responseBuffer.append("\n");
            responseBuffer.append("RESPONSE ON ");
            responseBuffer.append(TraceUtility.getIntergrationRequestNameForConstant(String.valueOf(requestType)));
            responseBuffer.append(" [");
            responseBuffer.append(requestType);
            responseBuffer.append("] , ID : ");
            responseBuffer.append(requestId);
            responseBuffer.append("\n");
            responseBuffer.append(data);
            BufferTracer.addStringAndLineSeparatorToRmiBuffer(responseBuffer.toString());
          } catch (RemoteException exception) {
            // Removed before tracing. The next action goes through validateConnection's reconnect
            // count.
            integrators.remove(subscription.getId());
            serverObject = null;
            traceToSystemAndRmi("Remote exception when trying to send response to integrator : " + subscription.getId());
            traceToSystemAndRmi("Removing subscriber : " + subscription.getId());
          }
        }else{
          BufferTracer.addStringAndLineSeparatorToRmiBuffer("Subscriber [" + subscription.getId() + "] is not intrested in responses, suppresing message");
        }
        
      }
    }
  }
  
/**********************
* PRIVATE METHOD : validateConnection
**********************/ 
  private boolean validateConnection() {
    // With a live serverObject this returns true without contacting the server. Otherwise it
    // counts the action and reconnects only when the count is a multiple of
    // tryReconnectMultiplier. Counts 0, 20 and 40 call registerAtServer, while counts 1 to 19
    // return false at once.
    if(this.serverObject == null) {
      numbersOfActionsNotReported++;
      //Only try to reconnect on every tryReconnectMultiplier:th event/response
      if(numbersOfActionsNotReported % tryReconnectMultiplier != 0){
        traceToSystemAndRmi("Not trying to re-register. Only trying every " + tryReconnectMultiplier + " time.");
        return false;
      }
      traceToSystemAndRmi("No reference to AsupServer, trying to reconnect.");
      registerAtServer(false);
      try {
        // After reconnecting, the server is also asked whether this address is registered. Any
        // exception from that call clears serverObject again.
        if(this.serverObject != null && serverObject.isRegistered(localAddress) != Boolean.FALSE){
          return true;
        }else {
          traceToSystemAndRmi("The serverobject is null, can not forward response to asupserver.");
          return false; 
        }
      } catch (Exception e) {
        serverObject = null;
        traceToSystemAndRmi("Could not reconnect to the server, could not forward response.");
        return false;
      }
    }
    return true;
 }
  
 @Override
 public String getIdentificationString(){
   return "AsupServerAdapter";
 }

  @Override
  public void shuttingDown(ShutdownEvent e) {
	  unregisterAtServer();
  }
  
  private boolean unregisterAtServer(){
	  // Returns false without any remote call when not connected. serverObject is cleared in
	  // finally whether unregister succeeds or throws, so any later action starts the reconnect
	  // count.
	  if(this.serverObject == null){
		  return false;
	  }

	  boolean localUnregister = false;
	  
	  try{
		  serverObject.unregister(localAddress);
		  traceToSystemAndRmi("Successfully unregistered at the Asupserver.");
		  localUnregister = true;
	  }catch (Exception ex) {
		  traceToSystemAndRmi("Unable to unregister at AsupServer.");	
	  }finally{
		  this.serverObject = null;
	  }
	  return localUnregister;
  }
  
  /**
   * Binds the Integrator to the local address in the rmi registry on the port specified by rmiPort,
   * creating the registry if none can be reached.
   *  
   * @return true if the operation was successful, false otherwise.
   */
  private boolean registerServerIntegrator(){
	  // Each call exports a new ServerIntegrator on rmiPort and binds it under localAddress with
	  // rebind, which replaces any earlier binding of that name. getRegistry only builds a local
	  // stub, so a missing registry shows up as a RemoteException from rebind. That leads to
	  // createRegistry on the same port. Any failure there, such as the port already being in use,
	  // is caught below and returns false.
	  try{
		  long time = System.currentTimeMillis();
		  ServerIntegrator remote = new ServerIntegrator(""+iniFile.getInstance().getUniqueId(), getRmiPort());
		  try{
		    // Get a reference to a registry on the given port, if exist
        LocateRegistry.getRegistry(getRmiPort()).rebind(localAddress, remote);
      }catch (RemoteException ex){
		    // Create a new registry on the given port and bind remote, if needed
        traceToSystemAndRmi("Unable to get registery. Creating new on port " + getRmiPort() + ".");
        Registry registry = LocateRegistry.createRegistry(getRmiPort());
        registry.rebind(localAddress, remote);
      }
		  traceToSystemAndRmi("Agentsupport RMI ServerIntegrator bound in registry [" + (System.currentTimeMillis() - time) + "ms]");
      return true;
		  
	  } catch(Exception e) {
		  System.out.println("Exception occurred while creating registry: " + e);
	  }
	  return false;
  }  
  
  
  /**
   * Connects to AsupServer and registers the rmi server objects
   * @param loggEvent Whether the stack trace should be printed if the connection fails.
   * @return true if connection was established false otherwise
   */
  private boolean registerAtServer(boolean loggEvent){
    try{
      serverObject = (AsupControl)Naming.lookup(iniFile.getInstance().getAsupServerAddress());
	    traceToSystemAndRmi("AsupServer RMI lookup successfull: " + iniFile.getInstance().getAsupServerAddress());
      String userId = UserSession.getUserId();
	    
      String registrationAddress = "address=rmi://" + InetAddress.getLocalHost().getHostAddress()
              + ":" + getRmiPort()
              + "/" + localAddress
              + ";"
              + "agentid=" +  userId;
      // The subscriber is added before register is called, so its entry stays in integrators even
      // when the server refuses the registration.
      addSubscriber(serverObject, ASUP_SERVER_SUBSCRIPTION_ID);
	    
      if (serverObject.register(localAddress, registrationAddress)) {
          traceToSystemAndRmi("Successfully registered at the Asupserver.");
      }else{
        serverObject = null;
        traceToSystemAndRmi("Unable to register at the server, it returned false.");
        return false;
      }
	 }catch (Exception e){
	   traceToSystemAndRmi("Unable to connect to '" +  iniFile.getInstance().getAsupServerAddress() + "'.");
	   if(loggEvent){
	     e.printStackTrace();
	   }
	   // Any failure, including the local host address lookup, leaves serverObject null, so the
	   // next action goes through the reconnect count.
	   this.serverObject = null;
	   return false;
	 }
	 return true;
  }
	
/*****************************
* USER EVENT : userLoggedOn
*****************************/
  @Override
  public void userLoggedOn(UserEvent e) {
    // Register remote objects
    registerRemoteObjectInRegistry();
    
	  // Connect to server and register this
	  if(registerAtServer(true)){
		  //Add integration info
		  addIntegration();
	  }
  }
	
/*****************************
  * USER EVENT : userLoggedOff
  *****************************/
  @Override
  public void userLoggedOff(UserEvent e) {
    // Unregisters first, while serverObject is still set. The inherited removeIntegration then
    // runs whatever the result was.
    unregisterAtServer();
    removeIntegration();
  }  

  /**
   * Any caller id is replaced by the fixed id, so updates always go to the single server
   * subscription. If addSubscriber has not run yet, the request is traced and dropped.
   */
  public void subscribe(String id, int[] eventTypes) {
    //Set explicitly, only one ASUP Server
    id = ASUP_SERVER_SUBSCRIPTION_ID;
    
    if(integrators.containsKey(id)){
      Subscription subscription = (Subscription)integrators.get(id);
      subscription.setEventSubscription(eventTypes);
    }else{
      traceToSystemAndRmi("Unable to add subscription, cannot find integrator with id : " + id);
    }
  }
  
  public void unsubscribe(String id, int[] eventTypes) {
    //Set explicitly, only one ASUP Server
    id = ASUP_SERVER_SUBSCRIPTION_ID;
    
    traceToSystemAndRmi("Unsubscribe not implemented : " + id);
  }  
  
  /**
   * Wraps the integrator and stores it under the fixed id, replacing any earlier subscription
   * together with its event types.
   */
  public void addSubscriber(Integrator integrator,String id){
    //Set explicitly, only one ASUP Server
    id = ASUP_SERVER_SUBSCRIPTION_ID;
    
    Subscriber subscriber = new AsupServerSubscriber(integrator);
    Subscription subscription = new Subscription(subscriber, id);
    
    if(integrators.containsKey(id)){
      BufferTracer.addStringAndLineSeparatorToRmiBuffer("Integrator allready connected !, replacing integrator with id : " + id);
    }
    integrators.put(id, subscription);
    BufferTracer.addStringAndLineSeparatorToRmiBuffer("Number of connected integrators : " + integrators.size());
    
  }
  
  private void traceToSystemAndRmi(String string){
    BufferTracer.addStringAndLineSeparatorToRmiBuffer(string);
    System.out.println(string);
  }

  private int getRmiPort(){
	  return rmiPort;
  }  
 }
