/*
 * Keeps the list of statistics clients (StatData) up to date from dispatcher and multicast
 * messages, derives filtered views of it, and sends client activation changes back. The
 * constructor registers the handler with the multicast source, the user state machine and the
 * dispatcher. handleEvent then routes full client lists to onAddClients, deltas to
 * onUpdateClients, and also handles personal queues, admin skills and shutdown. Both list paths
 * end in refreshData, which sorts data, rebuilds tableData, notifies and refreshes the MainFrame
 * dialogs. A repeating Swing timer records per-client history, and most methods that change data
 * synchronize on the instance.
 */
package ject.stat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.Timer;
import javax.swing.table.TableModel;

import ject.admin.Admin;
import ject.disp.EventHandler;
import ject.event.MulticastEvent;
import ject.event.MulticastListener;
import ject.event.UserEvent;
import ject.event.UserListener;
import ject.ic.gui.MainFrame;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.main.MessageWrapper;
import ject.main.messages.DisplayError;
import ject.main.messages.ShutDownAck;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.util.JECTClickable;
import ject.util.Log;
import ject.util.MergeSort;
import ject.util.TabHandler;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;
import ject.util.stat_messageHandler;

import se.nordelia.tools.ui.AntiAliasing.AAButton;

public class StatHandler extends TabHandler implements EventHandler, messageConstants, JECTClickable,ActionListener,MulticastListener,UserListener{

  /**
   * Read once when the class loads; when true, the history timer runs even if queue trend is off.
   */
  static final public boolean statOverSocket = iniFile.getInstance().isMulticastOverSocketOn();

  /**
   * Set by each constructor call, so getInstance returns null until a StatHandler has been built.
   */
  static private StatHandler instance;
  /**
   * Filtered subset of data shown in the table, rebuilt by updateTableData from data.
   */
  public Vector tableData = new Vector();
  /**
   * Sorts data in place in refreshData before the views are rebuilt.
   */
  MergeSort sorter = new MergeSort();

  /**
   * trendDepth counts the configured trend intervals, and interval1 to interval3 hold them in
   * milliseconds, with -1 meaning not configured; for configured minutes {5,15}, interval1 =
   * 5*60*1000 = 300000, interval2 = 900000 and interval3 stays -1.
   */
  int trendDepth = 1;
  int interval1 = 1;
  int interval2 = -1;
  int interval3 = -1;
  boolean trendActive = false;
  /**
   * Fires every 10000 ms on the Swing event thread with this handler as listener; actionPerformed
   * tells it apart from buttons by the event source.
   */
  Timer historyTimer = new Timer(10000,this);
  /**
   * Buffers clients by id across the packages of a multi-package client list until the last
   * package is merged into data.
   */
  HashMap tempMap = new HashMap();

  boolean showStaffingTasks = false;
  static NumberFormat numberFormat = NumberFormat.getNumberInstance();

  private boolean adminskills = false;
  private static ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

  /**
   * True until the first personal queue message, and again after logoff; while true, a full client
   * list merges silently without the added/removed info box.
   */
  private boolean firstTime = true;
  /**
   * Konstruktor
   */
  public StatHandler(){

    showStaffingTasks = iniFile.getInstance().isShowStaffingOn();

    instance = this;
    // Master client list that every lookup, filter and message handler works on.
    data = new Vector(100, 50);

    // Only when the multicast source exists will updateTasks, and so onClientsStat, ever be
    // called.
    if(stat_messageHandler.instance != null)
      stat_messageHandler.instance.addMulticastListener(this);
    telStateMachine.getInstance().addUserListener(this);

    
    ECTmain.addHandlerToDispatcher(15130, this);
    ECTmain.addHandlerToDispatcher(3008, this);
    ECTmain.addHandlerToDispatcher(67, this);
    
    // Admin skills messages (type 40) are only routed here when the 2.6 features are enabled in
    // the ini.
    if (iniFile.getInstance().is2_6FeaturesEnable() ) {
        ECTmain.addHandlerToDispatcher(40, this);
    }
    
    ECTmain.addHandlerToDispatcher(12800, this);

    historyTimer.setRepeats(true);
    trendActive = iniFile.getInstance().isQueueTrendActive();
    if(trendActive || statOverSocket)
    	historyTimer.start();

    if(trendActive){
      // intervals[0] is read unconditionally, so an active trend needs at least one configured
      // interval.
      int[] intervals = iniFile.getInstance().getQueueTrend();
      trendDepth = intervals.length;
      interval1 = intervals[0] *60 *1000;
      if(intervals.length > 1)
        interval2 = intervals[1] *60 *1000;
      if(intervals.length > 2)
        interval3 = intervals[2] *60 *1000;

      System.out.println("Trendintervals set to " + interval1 + " , " + interval2 + " , " + interval3);
    }

  }

  /**
   * Returns the singleton instance.
   */
  static public StatHandler getInstance(){

    return instance;
  }

  public boolean isTrendActive(){
    return trendActive;
  }

  /**
   * Clears all statistics data.
   */
  public void clearStat(){

    // Returns without touching data when no list exists or when the LTS demo is on.
    if(data == null)
      return;

    if(iniFile.getInstance().isLtsDemoOn()) //different behaviour when LTS is active!
      return;

    // The dialogs are emptied before data so they never show clients no longer in the list.
    if(MainFrame.getInstance() != null){
      MainFrame.getInstance().wnrClientDialog.removeAllTask();
      MainFrame.getInstance().busyClientDialog.removeAllTask();
    }

    data.removeAllElements();
    updateTableData();
    Notify();
  }

  /**
   * Sets the admin skills flag from the incoming message.
   */
  private synchronized void setAdminSkills(message msg){
	  // The LTS demo forces admin skills on; otherwise field 17500 must hold the string "1", and a
	  // missing field turns them off.
	  if (iniFile.getInstance().isLtsDemoOn())
		  adminskills = true;
	  else {
		  if (msg.get(17500))
			  adminskills = msg.get_string().equals("1");
		  else
			  adminskills = false;
	  }
	  Notify();
  }
  
  public void setAdminSkills(boolean on){
	  if(on)
		  adminskills = true;
	  else
		  adminskills = false;
	  Notify();
  }
  
  public boolean isAdminSkillsActive(){
	  return adminskills;
  }

  
  /**
   * Collects the clients of a (possibly multi-package) client list and
   * updates the current clients once the last package has arrived.
   */
  private synchronized void onAddClients(message msg){

	// Ignored until data exists.
	if(data ==null)
	  return;

	int packageStatus = 0;
	boolean updateTree = false;

	// Field 135 gives the package status: 0 starts a new list, 2 completes it, and any other value
	// only adds to the buffer. With no field 135 the message is a complete list on its own, so the
	// buffers are cleared and it is merged at once as status 2.
	if(msg.get(135))
      packageStatus = msg.get_int();
    else {
      packageStatus = 2;
      tempMap.clear();
      tableData.clear();
    }


    if(packageStatus ==0){
      //if first package, remove all previous data
      tempMap.clear();
      tableData.clear();
    }

    //add all interesting values to TEMP array
    Vector<StatData> clientsInMessage = getStatDataFromMessage(msg,0,msg.get_length());
    // Keyed by id, so a client repeated across packages keeps its last values.
    for(StatData clientData : clientsInMessage)
      tempMap.put(clientData.getId(), clientData);

    Vector removedTasks = new Vector(100, 50);
    if(packageStatus == 2){
      //**   update all items
      for(int i=0;i < data.size();i++){
        StatData tempData = (StatData)data.elementAt(i);
        int taskId = tempData.getId();

        if(tempMap.containsKey(taskId)){
          StatData updatedTask = (StatData) tempMap.get(taskId);
          tempData.updateTask(updatedTask);
          tempMap.remove(taskId);
        }
        else{
          removedTasks.add(tempData);
          data.remove(i);
          // Example: removing index 3 shifts the next client into index 3, and i-- makes the loop
          // revisit it.
          i--;  //remove and then i points to next one after the previous one (after remove)
        }
      }

      //**   add all that is left in TEMP array
      boolean showStat = true;
      if(firstTime)//we don't show the stat window on agent login..
      	showStat = false;
      // What is left in tempMap are the ids not already in data, that is, the new clients.
      data.addAll(tempMap.values());
      
      if(showStat)
      	showAddedRemovedInformation(tempMap.values(),removedTasks);

      // Removed clients are disposed only after the info text has been built from their task
      // names.
      for(int i=0;i<removedTasks.size();i++)
        ((StatData) removedTasks.get(i)).dispose();

      tempMap.clear();

      refreshData();
    }
  }
  
  /**
   * Builds one text with an added and a removed section, each only when its collection is
   * non-empty and the matching ini display flag is set; the box is sent only if some text
   * resulted.
   */
  private void showAddedRemovedInformation(Collection clientsAdded,Collection clientsRemoved){
    StringBuffer tasksUpdate = new StringBuffer("");
    StatData sd;
    Iterator it;
    
    if(!clientsAdded.isEmpty() && iniFile.getInstance().isDisplayTaskAdded()){
    	tasksUpdate.append(res.getString("TaskAddedInformation") + "\n");
	    it = clientsAdded.iterator();
	    while(it.hasNext()){
	      sd = (StatData) it.next();
	      tasksUpdate.append(sd.getTask() + "\n");
	    }
    }
    if(!clientsRemoved.isEmpty() && iniFile.getInstance().isDisplayTaskRemoved()){
    	tasksUpdate.append(res.getString("TaskRemovedInformation") + "\n");
	    it = clientsRemoved.iterator();
	    while(it.hasNext()){
	      sd = (StatData) it.next();
	      tasksUpdate.append(sd.getTask() + "\n");
	    }
    }
    if(tasksUpdate.toString().trim().length()!=0)
		new DisplayError(this, res.getString("InfoBoxTitle"),tasksUpdate.toString()).send();
  }

  /**
   * Scans records from pos to endPos, each starting at a field 2 id. Every other field is searched
   * from the record's start, and the next search begins at the furthest position read, so it lands
   * after this record. Field 15028 defaults to "1" and field 15132 to 0 when absent, and an id of
   * -1 ends the scan.
   */
  private Vector<StatData> getStatDataFromMessage(message msg, int pos,int endPos){
    Vector<StatData> returnVector = new Vector();
    int pos1=0,pos2=0,pos3=0,pos4=0,pos5=0,pos6=0,pos7=0,pos8=0,pos9=0,pos10=0,pos11=0,pos12=0;

    while(msg.get(2,pos,endPos)){
      pos1 = msg.get_pos(); //pos1 is used for max length
      //get the id.
      int id = msg.get_int();
      if (id == -1) {
        System.out.println("Get id in AddClients returned error");
        break;
      }

      msg.get(36,pos);
      pos2 = msg.get_pos();
      String name = msg.get_string();

      msg.get(44,pos);
      pos3 = msg.get_pos();
      String type = msg.get_string();
      msg.get(70,pos);
      String time = msg.get_string();

      pos4 = msg.get_pos();
      msg.get(12700,pos);
      String primaryHandlers = msg.get_string();

      pos5 = msg.get_pos();
      msg.get(12701,pos);
      String primaryHandlersNotBusy = msg.get_string();

      pos6 = msg.get_pos();
      msg.get(12702,pos);
      String primaryHandlersReady = msg.get_string();

      pos7 = msg.get_pos();
      msg.get(43,pos);
      String tmp = msg.get_string();
      // Decimal commas become points before parsing, so "0,8" parses as 0.8.
      tmp = tmp.replace(',','.');
      float goal = new Float(tmp).floatValue();

      pos8 = msg.get_pos();
      msg.get(35,pos);
      pos9 = msg.get_pos();
      int queue = msg.get_int();

      msg.get(18111,pos);
      String rroType = msg.get_string();
      pos10 = msg.get_pos();

      String active = "1";
      if(msg.get(15028,pos)){
        active = msg.get_string();
      }
      pos11 = msg.get_pos();
      
      int personalQueue = 0;
      if(msg.get(15132,pos)){
        personalQueue = msg.get_int();
      }
      pos12 = msg.get_pos();
      
      pos = max(pos1,pos2,pos3,pos4,pos5,pos6,pos7,pos8,pos9,pos10,pos11,pos12);

      returnVector.add(new StatData(id, name, type, time, primaryHandlers,primaryHandlersNotBusy, primaryHandlersReady, goal, queue, rroType,active,personalQueue));
    }
    return returnVector;
  }

  /**
   * Sorting comes first so the table, the listeners and the dialogs all see the same order.
   */
  private void refreshData(){
    sorter.sort(data);
    updateTableData();
    Notify();

    if(MainFrame.getInstance() != null){
      MainFrame.getInstance().wnrClientDialog.setCurrentClients(getWnrData());
      MainFrame.getInstance().busyClientDialog.setCurrentClients(getBusyData());
    }
  }

  /**
   * Delta update: ids in 12801 fields name removed clients, and the remaining records are new or
   * changed clients. Unlike a full list, the info box is shown here regardless of firstTime.
   */
  public synchronized void onUpdateClients(message msg){
	Vector<StatData> clientsToRemove = new Vector();
    Vector<StatData> clientsAdded = new Vector();
    int pos=0;
    int lastPos = -1;
    //for each removed client
	while(msg.get(12801,pos) && lastPos!=pos){
      lastPos = pos;
      pos = msg.get_pos();
      int clientId = msg.get_int();
      // A probe carrying only the id is matched against data through StatData equality.
      StatData tempData = new StatData(clientId);
      //if contact is in current list
      if(data.indexOf(tempData)!=-1){
        //add to toBeRemoved list
        clientsToRemove.add((StatData) data.get(data.indexOf(tempData)));
      }
    }

	Vector<StatData> clientsToAddOrUpdate = getStatDataFromMessage(msg,0,msg.get_length());
	int index;
    //for each contact in the message
	for(StatData clientToAdd:clientsToAddOrUpdate){
    //if contact data in data vector
      index = data.indexOf(clientToAdd);
      // Known clients are updated in place, and unknown ones are appended and reported as added.
      if(index!=-1){
        //update contact(index) with new data
        ((StatData) data.get(index)).updateTask(clientToAdd);
      }
      //not in vector
      else{
        //add contact
        data.add(clientToAdd);
        clientsAdded.add(clientToAdd);
      }
    }
    //for each contact in the toBeRemoved
	data.removeAll(clientsToRemove);
	showAddedRemovedInformation(clientsAdded,clientsToRemove);
    clientsToAddOrUpdate.clear();
    clientsToRemove.clear();
    clientsAdded.clear();

    refreshData();
  }
  
  /**
   * Returns -1 for an empty array; positions read from the message are compared from there.
   */
  private int getMax(int[] x){
	  int max = -1;
	  for(int i=0;i<x.length;i++){
		  if(x[i] > max)
			  max = x[i];
	  }

	  return max;
  }

  /**
   * Returns the largest of the twelve positions, starting from x1.
   */
  private int max(int x1,int x2,int x3,int x4,int x5,int x6,int x7,int x8,int x9,int x10,int x11,int x12){
    int pos=x1;
    if(x2 > pos )
      pos = x2;
    if(x3 > pos)
      pos = x3;
    if(x4 > pos)
      pos = x4;
    if(x5 > pos)
      pos=x5;
    if(x6 > pos)
      pos=x6;
    if(x7 > pos)
      pos=x7;
    if(x8 > pos)
      pos=x8;
    if (x9 > pos)
      pos=x9;
    if(x10 > pos)
      pos=x10;
    if(x11 > pos)
      pos = x11;
    if(x12 > pos)
      pos = x12;

    return pos;
  }

  /**
   * Applies multicast statistics only to clients already in data, and unknown ids are skipped. An
   * id or queue of -1 stops the parse, and listeners are notified only if at least one client
   * changed.
   */
  private synchronized void onClientsStat(message msg){
	// update the current values of the different contacts
	if(data ==null)
   	return;

	int pos=0,pos1=0,pos2=0,pos3=0,pos4=0,pos5=0,pos6=0,pos7=0;
	float goal;
	int id,queue;
	String primaryHandlers,primaryHandlersNotBusy,primaryHandlersReady,tmp;
	int updatedTasks=0;
	
	while(msg.get(2,pos)){
      id = msg.get_int();
      if (id == -1) {
        System.out.println("Get id in ClientsStat returned error");
        break;
      }

      pos1 = msg.get_pos();
      msg.get(43,pos);
      tmp = msg.get_string();
      tmp = tmp.replace(',','.');
      goal = new Float(tmp).floatValue();

      pos2 = msg.get_pos();
      msg.get(35,pos);
      pos3 = msg.get_pos();
      queue = msg.get_int();
      if (queue == -1) {
        System.out.println("Get queue in ClientStat returned error");
        break;
      }

      msg.get(12700,pos);
      primaryHandlers = msg.get_string();

      pos4 = msg.get_pos();
      msg.get(12701,pos);
      primaryHandlersNotBusy = msg.get_string();

      pos5 = msg.get_pos();
      msg.get(12702,pos);
      primaryHandlersReady = msg.get_string();
      
      pos6 = msg.get_pos();
      
      // Field 22320 is optional; when it is absent the value stays -1 and pos7 is set to 0 so it
      // cannot move the next search position.
      int queueLenghtInSeconds = -1;
      if(msg.get(22320 , pos) == true)
        queueLenghtInSeconds = msg.get_int();
      
      if(queueLenghtInSeconds!=-1)
        pos7 = msg.get_pos();
      else
        pos7 = 0;
      
      StatData temp = getClientFromId(id);
      if(temp !=null){
        temp.setStat(queue, goal,primaryHandlers,primaryHandlersNotBusy,primaryHandlersReady,queueLenghtInSeconds);
        updatedTasks ++;
      }
      pos = getMax(new int[]{pos1,pos2,pos3,pos4,pos5,pos6,pos7});
	}
	
	if(updatedTasks>0)
		Notify();
  }
  
  /* This method will be triggered when the CLIENTS_PERSONAL_STAT_MT message has been received */
  private synchronized void onPersonalQueueUpdate(message msg){

    firstTime = false;


    msg.get(15131);
    // Tokens are split at ";" and each at its first "="; a token without "=" throws in substring,
    // is logged and skipped.
    String personalQueueString = msg.get_string();  //contains 771=2;772=3;773=3;

    Hashtable tempHash = new Hashtable();

    StringTokenizer tok = new StringTokenizer(personalQueueString , ";");

    while(tok.hasMoreElements()){
      try{
        String string = (String) tok.nextElement();
        int location = string.indexOf("=");
        String clientId = string.substring(0,location);
        String queue = string.substring(location+1 , string.length());

        tempHash.put(clientId , queue);
      }
      catch(Exception e){
        System.out.println("**** error while parsing incoming CLIENTS_PERSONAL_STAT_MT , "+personalQueueString);
      }
    }

    // Every known client absent from the string has its personal queue reset to 0, so the message
    // is a full snapshot, not a delta.
    for(int i=0;i<data.size();i++){
      try{
        StatData tempData = (StatData) data.elementAt(i);
        String id = String.valueOf(tempData.getId());

        if(tempHash.containsKey(id)){
          int personalQueue = Integer.parseInt((String)tempHash.get(id));
          tempData.setPersonalQueue(personalQueue);
        }
        else{   //in that case we reset the personal queue
          tempData.setPersonalQueue(0);
        }
      }
      catch(Exception e){
        System.out.println("**** error while parsing incoming CLIENTS_PERSONAL_STAT_MT , "+personalQueueString);
      }
    }

    Notify();
  }
  
  /* The main message handlers */
  public boolean handleEvent(message msg){

    // Unknown types are logged but still reported as handled.
    int nType = msg.get_type();
    switch(nType){

      case 74 :
        onAddClients(msg);
        break;

      case 12800 :
        onUpdateClients(msg);
        break;

      case 67 :
      	onShutDown();
        break;

      case 15130 :
        onPersonalQueueUpdate(msg);
      	break;
      case 40 :
    	  setAdminSkills(msg);
    	break;
      default:
        Log.logError(this, "handleEvent", "Unknown message received. Type: "+nType);
        break;
    }
    return true; // always returning true, even if this handler did not use the incoming message.
  }

  /**
   * Prints id, name and type of each record, moving the search position to just after the type
   * field.
   */
  public void traceClientIds(message msg){

    int pos = 0;
    int id;
    String name, type;

    while(msg.get(2,pos)){
      id = msg.get_int();
      if (id == -1) {
        System.out.println("Get id in ClientsStat returned error");
        break;
      }

      msg.get(36,pos);
      name = msg.get_string();

      msg.get(44,pos);
      type = msg.get_string();

      System.out.println("******* client "+id+" , "+name+" , "+type);

      pos = msg.get_pos();
    }
  }

  public Vector getClients(){
    return data;
  }

  /**
   * Linear search over data; returns null when no client has the id.
   */
  public StatData getClientFromId(int nId){

    for(int x = 0;x < data.size();x++){
      StatData temp = (StatData) data.elementAt(x);
      if(temp.getId() == nId){
        return temp;
      }//end if temp.getId
    }
    return null;
  }

  /**
   * Returns the task name, or "Unknown" when no client has the id.
   */
  public String getClientNameFromId(int nId){

    for(int x = 0;x < data.size();x++){
      StatData temp = (StatData) data.elementAt(x);
      if(temp.getId() == nId){
        return temp.getTask();
      }
    }
    return "Unknown";

  }

  /**
   * Exact, case-sensitive match on the task name; the first match in data wins.
   */
  public StatData getClientFromName(final String sName){

    for(Enumeration e = data.elements(); e.hasMoreElements();){
      StatData statdata = (StatData)e.nextElement();
      if(statdata.getTask().equals(sName))
        return statdata;
    }
    return null;
  }

  /**
   * The history timer is stopped before the shutdown acknowledgement goes out.
   */
  private void onShutDown(){

    historyTimer.stop();
    new ShutDownAck(this).send();

  }

  /**
   * Clicking a row in the list does not change the client.
   */
  public void action(TableModel dataModel, int col, int row){

    System.out.println("not possible to change client by clicking i list...");
  }

  /**
   * Updates the table data
   */
  public void updateTableData(){
    StatData s_data;
    // Example: type "P" is shown, "PB" is left out, and "PR" is shown only when staffing tasks are
    // enabled in the ini.
    tableData.clear();
    for(Enumeration e = data.elements(); e.hasMoreElements();)
    {
    	s_data = (StatData)e.nextElement();
    	
      // clients of type A, B or L are left out; staffing clients (R) only when enabled
      
      boolean taskIsStaffingType = s_data.getType().indexOf("R") != -1; 

      if (s_data.getType().indexOf("A") == -1
          && s_data.getType().indexOf("B") == -1
          && s_data.getType().indexOf("L") == -1
          && (!taskIsStaffingType
              || taskIsStaffingType && showStaffingTasks))   
      {
        tableData.addElement(s_data);
      }
    }//end for data.elements()
  }


  /**
   * Returns Vector of table data.
   * @return Vector
   */
  public Vector getData(){
    return tableData;
  }


  /**
   * Returns Vector of BusyData.
   * @return Vector
   */
  public Vector getBusyData(){
    // Any type string containing "B" counts as busy, whatever other letters it has.
    Vector busyClients = new Vector();
    StatData s_data;
    for(Enumeration e = data.elements(); e.hasMoreElements();)
    {
    	s_data = (StatData)e.nextElement();
      if(s_data.getType().indexOf("B") != -1)
        busyClients.addElement(s_data);
    }
    return busyClients;
  }

  /**
   * Returns 1 if specified client is marked as busy client, 0
   * if client is not busy and -1 if no such client is known.
   * @return int
   */
  public int isBusyClient(final int clientId){

    // This local variable shadows the data field inside this method.
    StatData data = getClientFromId(clientId);

    if(data != null){
      if(data.getType().indexOf("B") != -1)
        return 1;
      else
        return 0;
    }
    return -1;//no such client found

  }


  /**
   * Returns a Vector of clients that can be used for acting as WNR-client/pickup contact box,
   * these are contact boxes with type P, S, A or L, no subtype B and not ring clients.
   * @return Vector
   */
  public Vector getWnrData(){
    // Example: "S" qualifies unless it is a ring client, while "SB" never does because it contains
    // "B".
    Vector wnrClients = new Vector();
    StatData s_data;
    for(Enumeration e = data.elements(); e.hasMoreElements();)
    {
    	s_data = (StatData)e.nextElement();
      if((s_data.getType().indexOf("P") != -1
          || s_data.getType().indexOf("S") != -1
          || s_data.getType().indexOf("A") != -1
          || s_data.getType().indexOf("L") != -1
          )
            && s_data.getType().indexOf("B") == -1 && !s_data.isRingClient())
        wnrClients.addElement(s_data);
    }
    return wnrClients;
  }

  /**
   * Builds the full busy list on each call only to test its size.
   */
  public boolean containsBusyData(){

    if(getBusyData().size() > 0)
      return true;
    else
      return false;

  }

  /**
   * JECT clickable interface method, not used here.
   */
  public void action(Object o){

  }

  public void actionPerformed(ActionEvent e){

    Object source = e.getSource();

    // Any JButton source is cast to AAButton, and Apply or Cancel is recognised by comparing its
    // label with the localized texts.
    if(source instanceof JButton)
    {
      AAButton button = (AAButton) source;

      if(button.getText().equals(LangMngr.instance().SettingsApply())){
        updateActiveDataAndSendUpdateMessages();
        // Apply is disabled after sending until the check boxes change again.
        button.setEnabled(false);
      }
      else if(button.getText().equals(LangMngr.instance().SettingsCancel()))
        resetActivateData();
    }
    else
    if(source == historyTimer)
      updateMulticastInteval();

  }

  private void updateMulticastInteval(){

    // One timestamp is taken so that all clients record history at the same instant.
    long timeStamp = System.currentTimeMillis();
    updateStatHistory(timeStamp);

  }
  private void updateStatHistory(final long timeStamp){
	  if(data.size() > 0){
		  StatData temp;
		  // Synchronizing on the handler keeps this pass from interleaving with the synchronized
		  // message handlers that change data; Notify runs outside the lock.
		  synchronized(this){
		  for(Enumeration e = data.elements(); e.hasMoreElements();)
		  {
			  temp = (StatData)e.nextElement();
		      temp.updateHistory(timeStamp);
		  }
		  }
		  Notify();
		}
  }

  /**
   * Clients can be activated and deactivated with a check box.
   * <dl>These are send to ECT as:
   * <dt>AddPSA : (<b>17500</b>) where no of task follows as VI (<b>30</b>) and 2:<taskId>
   * <dt>RemovePSA : (<b>17501</b>) where no of task follows as VI (<b>30</b>) and 2:<taskId>
   *
   */
  private void updateActiveDataAndSendUpdateMessages(){

    MessageWrapper addClientsMessage = new MessageWrapper(this,17500,-1);
    MessageWrapper removeClientsMessage = new MessageWrapper(this,17501,-1);


    int addClients = 0;
    int removeClients = 0;
    StatData statdata;
    for(Enumeration e = data.elements(); e.hasMoreElements();)
    {
    	statdata = (StatData)e.nextElement();
      if(statdata.isActiveChanged()){

        if(statdata.isActive()){
          addClientsMessage.add(2, statdata.getId());
          addClients ++;
          System.out.println("*** addClients : " + statdata.getTask());
        }
        else{
          removeClientsMessage.add(2, statdata.getId());
          removeClients ++;
          System.out.println("*** removeClients : " + statdata.getTask() );
        }
      }
     statdata.updateActivated();//update if changed
    }

    if(addClients > 0){
      addClientsMessage.add(30, addClients);
      addClientsMessage.add(1, Admin.ectIni.getLocalAddress());
      addClientsMessage.set_class(3003);
      addClientsMessage.set_recipient(1);
      addClientsMessage.send();
    }
    if(removeClients > 0){
      removeClientsMessage.add(30, removeClients);
      removeClientsMessage.add(1, Admin.ectIni.getLocalAddress());
      removeClientsMessage.set_class(3003);
      removeClientsMessage.set_recipient(1);
      removeClientsMessage.send();
    }
    Notify();
  }

  /**
   * Reset all activet data when check boxes are manipulated - will not be send to ECT.
   */
  private void resetActivateData(){

    StatData statdata;
    for(Enumeration e = data.elements(); e.hasMoreElements();)
    {
    	statdata = (StatData)e.nextElement();
      if(statdata.isActiveChanged())
        statdata.resetActivated();
    }
    Notify();
  }

/**
 * Multicast statistics are handed to onClientsStat, which only updates clients already known.
 */
public void updateTasks(MulticastEvent e) {
	message msg = e.getMessage();
    onClientsStat(msg);
}

public void updateFriends(MulticastEvent e) {}

public void addFriends(MulticastEvent e) {}

public void userLoggedOn(UserEvent e) {}

public void userLoggedOff(UserEvent e) {
	// A new user may log in next, so the first full list after login is merged again without the
	// info box.
	firstTime = true; //det kan vara olika anvandare som loggar in
	// Empties data and the dialogs unless the LTS demo is on.
	clearStat();
}


}
