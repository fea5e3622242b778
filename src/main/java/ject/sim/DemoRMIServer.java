/*
 * Starts an RMI registry on port 1099 inside this JVM and binds a DemoRemoteImpl under the name
 * "AsupDemoServer", printing how long each step took. Any exception, such as the port already
 * being in use, is printed and the constructor returns normally.
 */
package ject.sim;

import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;

public class DemoRMIServer {

   public DemoRMIServer() {
      if (System.getSecurityManager() == null) {
      }
      try {
      		long time1 = System.currentTimeMillis();

      		// create registry
				LocateRegistry.createRegistry(1099);

			System.out.println("Started registry ["+
			(System.currentTimeMillis()-time1)+"ms]");

			time1 = System.currentTimeMillis();

			//create server
         DemoRemoteImpl server = new DemoRemoteImpl();
         //register demo service with rmi registry
         Naming.rebind("AsupDemoServer", server);
         System.out.println("Agentsupport RMI DemoServer bound in registry ["+
         (System.currentTimeMillis()-time1)+"ms]");
      }
      catch (Exception e) {
         System.out.println("Exception occurred: " + e);
      }
   }
}
