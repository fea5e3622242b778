/*
 * Exported RMI object that drives the demo window as if a user clicked it. alterQueue checks the
 * id against StatHandler, then selects the task's name in the combo box for its type and clicks
 * the matching button, which adds one item. Any further items are passed on to
 * DemoFrame.alterQueue. getTasks turns DemoFrame's client table into DemoRMITask objects, taking
 * each id from StatHandler by name. Calls arrive on RMI threads and change Swing components
 * directly.
 */
package ject.sim;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;

import ject.stat.StatHandler;

public class DemoRemoteImpl extends UnicastRemoteObject implements DemoRemote {

   /**
    * Taken once, when this object is created, so the DemoFrame must already exist before the
    * server starts.
    */
   DemoFrame demo = DemoFrame.getInstance();
   
   public DemoRemoteImpl() throws RemoteException {
      super();
   }
   
   public boolean alterQueue(int taskId, int numberOfItems) throws RemoteException{
      System.out.println("Demo RMI alterqueue, taskId "+taskId+", items "+numberOfItems);
      
      // An id unknown to StatHandler is rejected before any UI change; a known id must also exist
      // in DemoFrame, or getName below throws.
      if(ject.stat.StatHandler.getInstance().getClientFromId(taskId)==null){
         System.out.println("Demo RMI alterqueue, taskId "+taskId+" FAILURE ! , no such task.");
         return false;
      }
      
      DemoFrame.DemoClient democlient = demo.getDemoClientFromId(taskId);
      String name = democlient.getName();
      String type = democlient.getType();
      // The type is matched ignoring case, unlike DemoRMITask.getClientType, which is
      // case-sensitive.
      if(type.equalsIgnoreCase("CALL")){
         demo.jComboBoxCall.setSelectedItem(name);
         demo.jButtonCall.doClick();
      }else if(type.equalsIgnoreCase("CALLBACK")){
         demo.jComboBoxCallback.setSelectedItem(name);
         demo.jButtonCallback.doClick();
      }else if(type.equalsIgnoreCase("CHAT")){
         demo.jComboBoxChat.setSelectedItem(name);
         demo.jButtonChat.doClick();
      }else if(type.equalsIgnoreCase("BACKOFFICETASK")){
         demo.jComboBoxBackofficetask.setSelectedItem(name);
         demo.jButtonBackofficetask.doClick();
      }else if(type.equalsIgnoreCase("EMAIL")){
         demo.jComboBoxEmail.setSelectedItem(name);
         demo.jButtonEmail.doClick();
      }else if(type.equalsIgnoreCase("VOICEMAIL")){
         demo.jComboBoxVoicemail.setSelectedItem(name);
         demo.jButtonVoicemail.doClick();
      }else{
         // An unknown type clicks nothing, yet the method still continues and returns true.
         System.out.println("Unknown type !, "+type);
      }
      demo.repaint();
      // The click above adds one item, so for 3 items the remaining 2 go to demo.alterQueue; 0 or
      // 1 items give only the single click.
      if(numberOfItems > 1)
         demo.alterQueue(taskId, numberOfItems -1 );
         
         System.out.println("Demo RMI alterqueue, taskId "+taskId+", items "+numberOfItems+" SUCCESS !!!");
         return true;
   }
   
   public DemoRMITask[] getTasks(){
      Hashtable hash=demo.getDemoClients();
      Enumeration e = hash.elements();
      // The array size is taken from the table's size; Hashtable gives no fixed order, so the
      // array order can differ between calls.
      int size = hash.size();
      System.out.println("********* size = "+size);
      DemoRMITask[] array = new DemoRMITask[size];
      int i=0;
      
      
      while (e.hasMoreElements()) {
         DemoFrame.DemoClient democlient = (DemoFrame.DemoClient) e.nextElement();
         System.out.println("Adding democlient to array... "+democlient.toString());
         String name = democlient.getName();
         // Each demo client name must be known to StatHandler, or getClientFromName returns
         // nothing usable and this line throws.
         int id = StatHandler.getInstance().getClientFromName(name).getId();
         String type = democlient.getType();
         String criString = democlient.getRMICriString();
         
         array[i]=new DemoRMITask(name,id,type,criString);
         
         i++;
      }
      
      return array ;
   }
}
