package se.nordelia.clearagent.ttt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ject.disp.EventHandler;
import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.ic.gui.DialDialog;
import ject.main.ECTmain;
import ject.main.messages.TransferTaskListRequest;
import ject.sm.telStateMachine;
import ject.util.message;

import org.codehaus.jackson.map.ObjectMapper;

import se.nordelia.tools.ui.ttt.TransferTask;
import se.nordelia.tools.ui.ttt.TransferTaskListResponse;

/**
 * Util class for transfer to task.
 * Listens to transfer task response.
 *
 * @see TransferToTaskDialog
 */
public class TransferToTaskUtil implements EventHandler, StateChangeListener {
  
  /**
   * One mapper is reused for every response parsed.
   */
  private ObjectMapper mapper = new ObjectMapper();
  /**
   * While null, requestTransferDialog sends a new list request and stateChanged has nothing to
   * close.
   */
  private TransferToTaskDialog dialog = null;
  
  public TransferToTaskUtil(){
    // 99925: TRASFER_TASK_LIST_JSON_RESPONSE_MT
    ECTmain.addHandlerToDispatcher(99925, this);
    // Listens for state changes so an open dialog can be closed when the allowed requests change.
    telStateMachine.getInstance().addStateChangeListener(this);
  }
  
  
  
  /**
   * Checks if allowed to start consultation to a task.
   * Checks the consult-to-task bit of the allowed requests in the state object.
   * True if bit is set.
   * 
   * @return   true if allowed
   */
  public static boolean isConsultationToTaskAllowed(){
    // If there is no current state yet, the NullPointerException is treated as not allowed.
    try{
      long allowedRequests = telStateMachine.getInstance().getCurrentState().getAllowedRequests();
      // The long literal keeps the mask positive. The int 0x80000000 would be negative and would
      // sign-extend to the upper 32 bits.
      return (allowedRequests & 0x80000000L) != 0;
    }
    catch(NullPointerException nullE){
      return false;
    }
  }
  
  /**
   * Called when a TRASFER_TASK_LIST_JSON_RESPONSE_MT is received.
   * Gets the json object from message, parses it and creates a list of
   * TransferTask objects. 
   * 
   * @param msg     message to extract list from 
   * @return        list of TransferTask objects
   */
  public List<TransferTask> getTransferTaskListEvent(message msg){
    // Only type 99925 carries the JSON task list this method parses.
    if(msg.get_type() != 99925)
      throw new IllegalArgumentException("Message of wrong type, expected TRASFER_TASK_LIST_JSON_RESPONSE_MT, got " + msg.get_type());
    
    //The json parameter value
    msg.get(40003);
    String taskListJson = msg.get_string();
    
    //Read past the correlationId
    msg.get(100100);
    msg.get_string();
    
    System.out.println("Got transfer task list json : " + taskListJson);
    
    // A parse failure is printed and an empty list is returned instead.
    try {
      TransferTaskListResponse transferTaskListResponse = mapper.readValue(taskListJson, TransferTaskListResponse.class);      

      System.out.println("Created list response: " + transferTaskListResponse);
      System.out.println("Created list list : " + transferTaskListResponse.getTasks());
      
      return transferTaskListResponse.getTasks();

    } catch (IOException e) {
      e.printStackTrace();
    }
    
    return new ArrayList<TransferTask>();
  }
  

  @Override
  public boolean handleEvent(message msg) {
    // Tasks go to the dial dialog only if it exists; otherwise they are dropped. False is returned
    // whatever the message type.
    if(msg.get_type() == 99925){
      System.out.println("Handlevent, TransferToTaskUtil got TRASFER_TASK_LIST_JSON_RESPONSE_MT");
      List<TransferTask> tasks = getTransferTaskListEvent(msg);
      
      DialDialog dialDialog = DialDialog.getInstance();
      if(dialDialog != null){
        dialDialog.setTransferTasks(tasks);
      }
      
    }
    return false;
  }
  
  /**
   * Gets a list of tasks from server.
   * When a TRASFER_TASK_LIST_JSON_RESPONSE_MT is received
   * the tasks are passed on to the dial dialog.
   */
  public void requestTransferDialog(){
    if(this.dialog == null){
      System.out.println("Transfer to task !");
      System.out.println("is consultation to task allowed : " + isConsultationToTaskAllowed());
      
      // The reply arrives later through handleEvent as type 99925.
      TransferTaskListRequest msg = new TransferTaskListRequest(this);
      msg.send();
      System.out.println("Did send message!");
      
    }
    else{
      //The dialog is displayed, center it on screen.
      dialog.setLocationRelativeTo(null);
    }
  }
  
  /**
   * Called when state machine states are changed.
   * 
   * Checks if transfer or consultation is no longer allowed
   * and closes transfer dialog if it's displayed.
   */
  @Override
  public void stateChanged(StateChangeEvent e) {
    // Mask of allowed-request bits that keep the dialog open. If none of them is set in the new
    // state, the dialog is cancelled.
    long dialogAllowed = 36507222016L;
    if((e.getAllowedRequests() & dialogAllowed) == 0 && dialog != null){
      System.out.println("No longer allowed to transfer to task, closing dialog.");
      dialog.cancelClicked();
    }    
  }
}
