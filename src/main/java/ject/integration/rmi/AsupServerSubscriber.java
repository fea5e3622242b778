/*
 * Wraps a remote Integrator as a Subscriber so the adapter's subscription table can hold it. Each
 * call is forwarded unchanged, and any RemoteException passes up to AsupServerAdapter, which then
 * drops the subscription.
 */
package ject.integration.rmi;

import java.rmi.RemoteException;

import ject.integration.subscription.Subscriber;

import mc2.asupserver.integration.Integrator;

public class AsupServerSubscriber implements Subscriber{

  Integrator subscriber;
  
  public AsupServerSubscriber(Integrator subscriber){
    this.subscriber = subscriber;
  }
  
  @Override
  public void event(String asupId, int eventType, String xmlString) throws RemoteException {
    subscriber.event(asupId, eventType, xmlString);  
  }

  @Override
  public void response(String asupId, int requestType, int requestId,
      int result, String xmlString) throws RemoteException {
    subscriber.response(asupId, requestType, requestId, result, xmlString);
  }

}
