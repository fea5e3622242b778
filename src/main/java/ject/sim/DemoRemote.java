/*
 * Remote interface that lets RMI clients list demo tasks and add items to a task's queue.
 */
package ject.sim;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface DemoRemote extends java.rmi.Remote {
   DemoRMITask[] getTasks() throws RemoteException;
   boolean alterQueue(int taskID, int num_items) throws RemoteException;
}
