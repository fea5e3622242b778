/*
 * Carries one demo task's id, name, type and cri string to RMI clients, so it must stay
 * Serializable, and maps the type text to a numeric client type.
 */
package ject.sim;

import java.io.Serializable;

public class DemoRMITask implements Serializable{

   /**
    * The only constructor always overwrites this default.
    */
   int id = -1;
   String name;
   String type;
   String cri;
   
   public DemoRMITask(String taskName, int taskId, String taskType, String criString) {
      this.id=taskId;
      this.name=taskName;
      this.type=taskType;
      this.cri=criString;
   }

   /**
    * The comparison is case-sensitive: "CALL" gives 1 and "VOICEMAIL" gives 9, while "call" or any
    * unknown text gives 0; a null type throws.
    */
   public int getClientType(){
         if(type.equals("CALL")){
            return 1;
         }else if(type.equals("CHAT")){
            return 2;
         }else if(type.equals("CALLBACK")){
            return 3;
         }else if(type.equals("EMAIL")){
            return 4;
         }else if(type.equals("BACKOFFICETASK")){
            return 5;
         }else if(type.equals("VOICEMAIL")){
            return 9;
         }else{
            return 0;
         }
   }
   
   
   public String toString(){
         return "Task id = "+id+", name = "+name+", type = "+type+", criString = "+cri;
   }
}
