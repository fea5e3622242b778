/*
 * Keeps one agent's daily statistics: seconds spent in each master state, time and counts per
 * client (task), and per RRO task group, exposed to observer panels through Notify and to pie
 * charts through data and pieColors. State-change events are copied and replayed on the Swing
 * thread, where getMasterState folds raw states into the state they are counted under.
 * Work-session events set clientToUpdate and count sessions and answered tasks. A Timer task then
 * adds one second per tick to the current state, client and matching groups while logged on. Stats
 * are saved through Admin private settings at logoff, reloaded at logon only if saved the same
 * calendar day, and cleared when the date changes.
 */
package ject.info;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.SwingUtilities;

import ject.admin.Admin;
import ject.disp.EventHandler;
import ject.event.ShutdownEvent;
import ject.event.ShutdownListener;
import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.event.SystemTimeEvent;
import ject.event.SystemTimeListener;
import ject.event.WorkSessionEvent;
import ject.event.WorkSessionListener;
import ject.ic.gui.ExtraWindowManager;
import ject.ic.gui.InfoWindows;
import ject.ic.gui.MainFrame;
import ject.ic.gui.MainFrameGridBag;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.rro.RROChangeTaskGroupDialog;
import ject.sm.cc_initBT;
import ject.sm.cc_initoutgoing;
import ject.sm.cc_notready;
import ject.sm.cc_ready;
import ject.sm.cc_trysetnotready;
import ject.sm.cc_worknotready;
import ject.sm.telStateMachine;
import ject.sm.tel_incoming;
import ject.sm.tel_tryanswer;
import ject.stat.StatData;
import ject.stat.StatHandler;
import ject.util.BufferTracer;
import ject.util.Subject;
import ject.util.TraceUtility;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;
import ject.util.stat_messageHandler;

import se.nordelia.clearagent.friends.multicast.util.FriendsUtil;
import se.nordelia.tools.ui.ClearITLookAndFeel;

/**
 * The constructor stores itself in instance, which getInstace and getCurrentServerTime read, so
 * those static calls need a handler to have been constructed.
 */
public class InfoHandler extends Subject implements EventHandler, messageConstants, StateChangeListener, SystemTimeListener,
		WorkSessionListener, ShutdownListener {

	/**
	 * Pie colours for master states, picked by getPieColor; the first seven alias colours of the
	 * look-and-feel palette.
	 */
	public static final Color RROGreen = ClearITLookAndFeel.darkestGreen;
	public static final Color yellow = ClearITLookAndFeel.orange;
	public static final Color darkestOrange = ClearITLookAndFeel.darkestOrange;
	public static final Color RRORed = ClearITLookAndFeel.darkestRed;
	public static final Color RROBlue = ClearITLookAndFeel.darkestBlue;
	public static final Color orange = ClearITLookAndFeel.darkOrange;
	public static final Color RROPurple = ClearITLookAndFeel.pink;
	public static final Color RROWhite = new Color(236, 236, 236);
	public static final Color RROBlack = new Color(78, 78, 78);
	public static final Color RROPink = new Color(255, 183, 237);
	public static final Color RROLightBlue = new Color(172, 220, 227);
	public static final Color RROGray = new Color(90, 90, 90);

	/**
	 * Rewritten by computeTimeDifference at each logon; until then it keeps this default text.
	 */
	public static String diffString = "User never connected";

	static InfoHandler instance;

	/**
	 * Shared by every instance; each constructor call sets it again to exactly two fraction digits
	 * and at least one integer digit.
	 */
	private static NumberFormat numberFormat = NumberFormat.getPercentInstance();

	/**
	 * Rebuilt from each 12602 message; dotick ticks every group in it whose task list contains
	 * groupToUpdate.
	 */
	public final Vector groupsVector = new Vector();
	private final Hashtable groupsHash = new Hashtable();
	private final Calendar calendar = Calendar.getInstance();

	/**
	 * Rebuilt by updateGraph: data[x] is the seconds of the x-th entry of statesVector and
	 * pieColors[x] its colour, so both stay index-aligned with statesVector.
	 */
	public float[] data;
	public Color[] pieColors;
	/**
	 * Same InfoState objects as statesHash, in insertion order; the two are replaced together in
	 * resetHandler and cleared together in newDay.
	 */
	protected Vector statesVector = new Vector();

	/**
	 * Seconds ticked while logged on; also drives timeToUpdategraph and the new-day check in the
	 * ticker.
	 */
	int totalTime = 0;
	/**
	 * Tick seconds split by the current client's busy flag in tickTimeOnClient.
	 */
	int totalTimeOnClients = 0;
	int totalTimeOnBusyClients = 0;

	/**
	 * Current master state, -1 before any is known; dotick uses it to pick which counters get the
	 * second.
	 */
	int stateToUpdate = -1;
	int previousState = -1;
	/**
	 * Last telephony state, read by updateTelState on the next event to detect the step into tel
	 * state 6.
	 */
	int previousTelState = -1;
	/**
	 * Client whose counters tick, -1 for none; set by sessionChanged and reset by
	 * clearCurrentTaskID.
	 */
	int clientToUpdate = -1;
	/**
	 * Group name from the last 12602 message, "-1" until one arrives.
	 */
	String groupToUpdate = "-1";
	boolean isLoggedOn = false;
	/**
	 * Replaced by addTickerTask; the new task only runs once scheduled on utilTimer.
	 */
	TimerTask infoTimerTicker;
	/**
	 * Local clock minus the server time given at logon, in milliseconds; added to the local clock
	 * wherever server time is taken.
	 */
	long timeDiff = 0;
	boolean debugFriends = iniFile.getInstance().isDebugFriendsOn();

	private RROChangeTaskGroupDialog rroDialog;
	private Hashtable statesHash = new Hashtable();
	private Hashtable clientsHash = new Hashtable();
	private Vector clientsVector = new Vector();
	/**
	 * Time of the previous checkNewDay, compared with the next call to spot a date change.
	 */
	private long serverTime = System.currentTimeMillis();
	/**
	 * Single timer thread for the ticker; once cancelled in shuttingDown, scheduling on it throws
	 * IllegalStateException.
	 */
	private Timer utilTimer;
	/**
	 * Cached once per tick so group ticks and info-bar ticks in that second agree.
	 */
	private boolean tickRRO = false;
	private boolean isDefaultTask;

	/**
	 * Registers for dispatcher messages 12600 and 12602, shutdown, state-change and work-session
	 * events, and starts the ticker at once with a one-second fixed rate.
	 */
	public InfoHandler() {

		instance = this;

		// handleEvent acts only on 12602, so 12600 messages are just acknowledged with true.
		ECTmain.addHandlerToDispatcher(12600, this);
		ECTmain.addHandlerToDispatcher(12602, this); // RRO group info

		// This is to get a call when the subsystems should be shutdown!
		ECTmain.getInstance().addShutdownListener(this);

		// The ticker task must exist before it is scheduled; its first run is immediate.
		utilTimer = new Timer();
		addTickerTask();
		utilTimer.scheduleAtFixedRate(infoTimerTicker, 0, 1000);

		telStateMachine.getInstance().addStateChangeListener(this);
		telStateMachine.getInstance().addWorkSessionListener(this);

		// Listen to system time changes
		if (stat_messageHandler.instance != null) {
			stat_messageHandler.instance.addSystemTimeListener(this);
		}

		numberFormat.setMaximumFractionDigits(2);
		numberFormat.setMinimumFractionDigits(2);
		numberFormat.setMinimumIntegerDigits(1);
	}

	/**
	 * Returns the most recently constructed handler, or null before any constructor has run.
	 */
	public static InfoHandler getInstace() {
		return instance;
	}

	/**
	 * Throws NullPointerException when no handler exists, since timeDiff is read through
	 * getInstace().
	 */
	public static long getCurrentServerTime() {
		return System.currentTimeMillis() + getInstace().timeDiff;
	}

	/**
	 * Each static total casts every element to InfoClient or InfoState, so a vector holding
	 * anything else throws ClassCastException; an empty vector gives 0, or 00:00:00 for the time
	 * totals.
	 */
	public static int getTotalClientsAnsweredCount(final Vector vector) {
		int returnInt=0;

		for(int i=0; i<vector.size(); i++) {
			final InfoClient client = (InfoClient)vector.elementAt(i);
			returnInt += client.getNumberOfTasksAnswered();
		}
		return returnInt;
	}

	public static int getTotalStatesCount(final Vector vector) {
		int returnInt=0;

		for(int i=0; i<vector.size(); i++) {
			final InfoState state = (InfoState)vector.elementAt(i);
			returnInt += state.getNumberOfTimesInState();
		}
		return returnInt;
	}

	public static int getTotalClientsCount(final Vector vector) {
		int returnInt=0;

		for(int i=0; i<vector.size(); i++) {
			final InfoClient client = (InfoClient)vector.elementAt(i);
			returnInt += client.getNumberOfTimesOnClient();
		}
		return returnInt;
	}

	/**
	 * Time totals are summed in seconds and then formatted; e.g. states with 70 and 3600 seconds
	 * give 01:01:10.
	 */
	public static String getTotalStatesBeforeTime(final Vector vector) {
		int returnInt=0;

		for(int i=0; i<vector.size(); i++) {
			final InfoState state = (InfoState)vector.elementAt(i);
			returnInt += state.getBeforeTimeInState();
		}
		return getHoursMinutesSecondsString(returnInt);
	}

	public static String getTotalStatesTime(final Vector vector) {
		int returnInt=0;

		for(int i=0; i<vector.size(); i++) {
			final InfoState state = (InfoState)vector.elementAt(i);
			returnInt += state.getTimeInState();
		}
		return getHoursMinutesSecondsString(returnInt);
	}

	public static String getTotalStatesWnrTime(final Vector vector) {
		int returnInt=0;

		for(int i=0; i<vector.size(); i++) {
			final InfoState state = (InfoState)vector.elementAt(i);
			returnInt += state.getWnrTimeInState();
		}
		return getHoursMinutesSecondsString(returnInt);
	}

	public static String getTotalStatesTotalTime(final Vector vector) {
		int returnInt=0;

		for(int i=0; i<vector.size(); i++) {
			final InfoState state = (InfoState)vector.elementAt(i);
			returnInt += state.getTotalTime();
		}
		return getHoursMinutesSecondsString(returnInt);
	}

	public static String getTotalClientsBeforeTime(final Vector vector) {
		int returnInt=0;

		for(int i=0; i<vector.size(); i++) {
			final InfoClient client = (InfoClient)vector.elementAt(i);
			returnInt += client.getBeforeTimeOnClient();
		}
		return getHoursMinutesSecondsString(returnInt);
	}

	public static String getTotalClientsTime(final Vector vector) {
		int returnInt=0;

		for(int i=0; i<vector.size(); i++) {
			final InfoClient client = (InfoClient)vector.elementAt(i);
			returnInt += client.getTimeOnClient();
		}
		return getHoursMinutesSecondsString(returnInt);
	}

	public static String getTotalClientsWnrTime(final Vector vector) {
		int returnInt=0;

		for(int i=0; i<vector.size(); i++) {
			final InfoClient client = (InfoClient)vector.elementAt(i);
			returnInt += client.getWnrTimeOnClient();
		}
		return getHoursMinutesSecondsString(returnInt);
	}

	public static String getTotalClientsActiveWnrTime(final Vector vector) {
		int returnInt=0;

		for(int i=0; i<vector.size(); i++) {
			final InfoClient client = (InfoClient)vector.elementAt(i);
			returnInt += client.getActiveWnrTimeOnClient();
		}
		return getHoursMinutesSecondsString(returnInt);
	}

	public static String getTotalClientsTotalTime(final Vector vector) {
		int returnInt=0;

		for(int i=0; i<vector.size(); i++) {
			final InfoClient client = (InfoClient)vector.elementAt(i);
			returnInt += client.getTotalTimeOnClient();
		}
		return getHoursMinutesSecondsString(returnInt);
	}

	public static String getTotalPercentOnClientAsString(
			final int minNumberOfIntegers,
			final int numberOfFractions,
			final Vector vector,
			final boolean busyType){

		return "100,0%";
	}


	/**
	 * Each part is zero-padded to two digits and hours are not capped, so 90000 seconds gives
	 * 25:00:00.
	 */
	public static String getHoursMinutesSecondsString(final int seconds) {
		return(getHours(seconds)+
				":"+getMinutes(seconds)+
				":"+getSeconds(seconds));
	}
	private static String getHours(final int time){
		String returnString=String.valueOf(time/3600);

		if(returnString.length()<2) {
			return "0"+returnString;
		}
		else {
			return returnString;
		}
	}
	private static String getMinutes(int time){
		// Whole hours are removed first so only the remainder becomes minutes; e.g. 3725 leaves
		// 125, which gives 02.
		time-=(time/3600)*3600;

		String returnString=String.valueOf(time/60);
		if(returnString.length()<2) {
			return "0"+returnString;
		}
		else {
			return returnString;
		}

	}
	private static String getSeconds(final int time){

		// E.g. 3725 % 60 is 5, padded to 05.
		final String returnString = String.valueOf(time%60);
		if(returnString.length()<2) {
			return "0"+returnString;
		}
		else{
			return returnString;
		}
	}



	public int getCurrentState() {
		return stateToUpdate;
	}

	public int getCurrentClient() {
		return clientToUpdate;
	}

	/**
	 * Creates a task without scheduling it. A run ticks only while logged on, but the date check
	 * runs whenever totalTime is a nonzero multiple of 60, so while logged off with totalTime left
	 * at such a value it runs every second.
	 */
	private void addTickerTask() {
		infoTimerTicker = new TimerTask() {
			public void run() {

				if (isLoggedOn) {
					dotick();
				}
				if ( totalTime % 60 == 0 && totalTime != 0 ) {
					checkNewDay();
				}
			}
		};
	}

	/**
	 * A different calendar day between the previous check and current server time clears the
	 * stats; serverTime is advanced afterwards, so each date change triggers newDay once.
	 */
	public synchronized void checkNewDay(){
		if ( !isSameDate(serverTime, System.currentTimeMillis() + timeDiff, false) ) {
			newDay();
		}
		serverTime = System.currentTimeMillis() + timeDiff;
	}

	/**
	 * Thins graph refreshes as the session grows: every second up to 300, every 5th to 600, every
	 * 10th to 1800, then every 20th; e.g. 700 gives true and 705 false.
	 */
	public boolean timeToUpdategraph() {
		if (totalTime > 1800){
			if(totalTime % 20 == 0) {
				return true;
			}
			else {
				return false;
			}
		}
		else if(totalTime > 600){
			if(totalTime % 10 == 0) {
				return true;
			}
			else {
				return false;
			}
		}
		else if(totalTime > 300){
			if(totalTime % 5 == 0) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return true;
		}
	}

	/**
	 * Never in state 3 and always in state 2; with a current client, true only when the stat
	 * handler knows it and it is not an RRO base client; with no client, true.
	 */
	boolean tickRRO(){
		if(stateToUpdate == 3) {
			return false;
		}
		else if(stateToUpdate == 2) {
			return true;
		}
		else if(clientToUpdate != -1){
			if(StatHandler.getInstance().getClientFromId(clientToUpdate)!=null){
				if(ExtraWindowManager.stat_handler.getClientFromId(clientToUpdate).isRROBaseClient()){
					return false;
				}
				else {
					return true;
				}
			}
			else{
				return false;
			}
		}
		else
		{
			return true;
		}
	}

	/**
	 * Nothing is counted when the current client is not in clientsHash.
	 */
	private void tickTimeOnClient(){

		// The int id is autoboxed to Integer, matching the Integer keys put by sessionChanged and
		// loadStartValues.
		final InfoClient client = (InfoClient)clientsHash.get(clientToUpdate);

		if(client != null){
			if(client.isBusyClient()){

				totalTimeOnBusyClients++;
			}
			else{
				totalTimeOnClients++;
			}
		}

		return;
	}

	/**
	 * Runs on the timer thread; synchronized on the handler like updateCCState, updateTelState,
	 * updateGraph and checkNewDay, which run on other threads.
	 */
	private synchronized void dotick() {

		if(debugFriends){
			FriendsUtil.getInstance().setDebugTitle();
		}
		tickRRO = tickRRO();

		totalTime++;
		// Client time counts only when the current client exists in clientsHash.
		if( (clientToUpdate != -1) && clientsHash.containsKey(clientToUpdate)) {

			// The master state picks the InfoClient counter: the first six states and 3 use
			// timerTick, 786 wnrTimerTick, 8 activeWnrTimerTick, 785 beforeTimerTick; any other
			// state adds nothing there.
			if (stateToUpdate == 781 || stateToUpdate == 50 ||
					stateToUpdate == 771 || stateToUpdate == 762 ||
					stateToUpdate == 760 || stateToUpdate == 792) {
				((InfoClient)clientsHash.get(clientToUpdate)).timerTick();
			}
			else if (stateToUpdate == 3) {
				((InfoClient)clientsHash.get(clientToUpdate)).timerTick();
			}
			else if (stateToUpdate == 786) {
				((InfoClient)clientsHash.get(clientToUpdate)).wnrTimerTick();
			}
			else if (stateToUpdate == 8) {
				((InfoClient)clientsHash.get(clientToUpdate)).activeWnrTimerTick();
			}
			else if (stateToUpdate == 785) {
				((InfoClient)clientsHash.get(clientToUpdate)).beforeTimerTick();
			}
			// Runs for any state, so busy or non-busy client time grows even when no per-client
			// counter did.
			tickTimeOnClient(); //add to timeonclient variable

		}


		// Several groups tick in the same second if all contain groupToUpdate.
		if( !groupToUpdate.equals("-1") ){

			for(int i=0; i<groupsVector.size(); i++){

				final InfoGroup tempGroup = (InfoGroup)groupsVector.elementAt(i);
				if(tempGroup.containsTask(groupToUpdate)) {

					if(tickRRO){
						tempGroup.timerTick();
					}
				}
			}
		}


		// With no known state, nothing is redrawn or notified this second.
		if( (stateToUpdate != -1) ) {

			if (statesHash.containsKey(stateToUpdate))
			{
				((InfoState) statesHash.get(stateToUpdate)).timerTick();
			}

			if(tickRRO){
				InfoFrame.getInstance().infoPanel.infoBar.tick();
				InfoWindows.getInstance().getInfoPanel().infoBar.tick();
			}


			// The pie arrays are rebuilt every tick, whatever timeToUpdategraph says, before
			// observers are notified.
			updateGraph();

			Notify();
		}
	}

	public int getTotalTime() {
		return totalTime;
	}

	public int getTotalTimeOnClients() {
		return totalTimeOnClients;
	}

	public int getTotalTimeOnBusyClients() {
		return totalTimeOnBusyClients;
	}

	/**
	 * New arrays are assigned on each call, sized to statesVector at that moment.
	 */
	public synchronized void updateGraph() {
		data = new float[statesVector.size()];
		pieColors = new Color[statesVector.size()];

		for (int x=0; x<statesVector.size(); x++) {
			final InfoState state = (InfoState)statesVector.elementAt(x);
			data[x] = state.getTimeInState();

			//To change color on graph
			pieColors[x] = getPieColor( ((InfoState)statesVector.elementAt(x)).getState() );

		}

	}



	/**
	 * Sets timeDiff and renders it into diffString; e.g. 3,725,000 ms gives 1 hours, 2 minutes, 5
	 * seconds, shown after a space when positive and after " - " otherwise.
	 */
	private void computeTimeDifference(long systemTime) {

		timeDiff = System.currentTimeMillis() - systemTime;

		// Convert to a readable string
		boolean before = false;
		if (timeDiff > 0) {
			before = true;
		}
		// Division truncates before abs, so sub-second parts are dropped in both directions.
		long seconds = Math.abs(timeDiff/1000);

		int hours=0, minutes=0;

		if (seconds >= 3600) {
			hours = (int)seconds / 3600;
			seconds = seconds - (hours*3600);
		}
		if (seconds >= 60) {
			minutes = (int)seconds / 60;
			seconds = seconds - (minutes*60);
		}

		diffString = "Systetime - Servertime = " + (before ? " " : " - ") + hours + " hours, " + minutes + " minutes, " + (int)seconds + " seconds";
	}

	/**
	 * Redraws only observers that are InfoPanel instances; observers is inherited from Subject.
	 */
	private void updateGraphPanels() {
	    Enumeration e = observers.elements();
        int i=0;

        while (e.hasMoreElements()) {
	        Object o = e.nextElement();
	        if (o instanceof InfoPanel) {
	        	i++;
				((InfoPanel)o).updateGraph();
	        }
        }
	}
	/**
	 * Every call notifies and recomputes timeDiff, but the stats reset and the ticker start only
	 * happen on a logon after a logoff.
	 */
	public void userLoggedOn(long servertime) {
		Notify();
	    // Must precede resetHandler, because loadStartValues compares the save date with
	    // getCurrentServerTime, which uses timeDiff.
	    computeTimeDifference(servertime);

		if (!isLoggedOn) {
			resetHandler();
			isLoggedOn = true;
			updateGraphPanels();
		}
	}

	/**
	 * Stopping the ticker first keeps counters still while the date is checked and the values
	 * saved.
	 */
	public void userLoggedOff() {
		isLoggedOn = false;
		// Clears stats from an earlier day before saving, so only the current day is written.
		checkNewDay();
		saveValueToFile();
	}

	// From RRO
	public boolean handleEvent(final message msg) {

		// Only type 12602 is parsed; every message returns true.
		if(msg.get_type() == 12602){

			int pos = 0;
			int workedTimePos=0;
			// Each message replaces the whole group list.
			groupsVector.clear();
			groupsHash.clear();
			String currentGroupName;
			String taskName;
			int workedTime;
			int workedPartition;


			// Each get(tag) positions the reader and the following typed read takes that tag's
			// value, so the pairs must stay together and in this order.
			msg.get(18107); //get group id tag
			currentGroupName = msg.get_string();
			// dotick ticks every group whose tasks contain this name.
			groupToUpdate = currentGroupName;

			int minAgentTime =-1;
			msg.get(18108); //get group MinAgentTime tag
			minAgentTime = msg.get_int();


			int prefferedAgentTime =-1;
			msg.get(18109); //get group PrefferedAgentTime tag
			prefferedAgentTime = msg.get_int();


			int maxAgentTime =-1;
			msg.get(18110); //get group maxAgentTime tag
			maxAgentTime = msg.get_int();


			int realizationTime =-1;
			msg.get(18112); //get group realizationTime tag
			realizationTime = msg.get_int();


			// Gets the Group tag. Start of next group.
			pos=msg.get_pos();
			// Each group block is a partition tag 18114, the task names under tag 18107, then a
			// remaining work time tag 18113; a task found after that tag belongs to the next block.
			while(msg.get(18114, pos)){

				Vector tasksVector = new Vector();
				workedPartition =-1;
				// The partition tag is found again from pos to read its value; pos then moves past
				// it.
				msg.get(18114, pos); //get partition tag
				workedPartition = msg.get_int();
				pos=msg.get_pos();

				StringBuilder groupNameBuilder = new StringBuilder();

				workedTime=-1;
				// Found before the tasks so its position can bound the task search.
				msg.get(18113, pos); //get remaining worktime tag
				workedTime = msg.get_int();
				workedTimePos = msg.get_pos();

				while(msg.get(18107, pos)){ //get task id tag

					taskName = "";
					msg.get(18107, pos); //get task name tag
					taskName = msg.get_string();
					int taskPos=msg.get_pos();

					//Checks if is added to wrong group
					if(taskPos >workedTimePos){
						// E.g. a block with no tasks finds the next block's task past
						// workedTimePos and stops at once, leaving pos before that block's
						// partition tag for the outer loop.
						break;
					}
					else{
						tasksVector.add(taskName);
						pos = taskPos;
						// Each task adds a leading space, so tasks A and B give " A B".
						groupNameBuilder.append(" "+taskName);
					}
				}

				// Every group built from one message shares the header's realizationTime.
				InfoGroup infoGroup = new InfoGroup(realizationTime,
						groupNameBuilder.toString(),
						workedPartition,
						workedTime,
						tasksVector);

				groupsVector.add(infoGroup);
			}

			StatHandler.getInstance().setAdminSkills(false);

			// The frame panel and the windows panel receive the same limits, RRO mode, realization
			// column and tab name.
			InfoFrame.getInstance().infoPanel.infoBar.setMinOptMaxValues(minAgentTime, prefferedAgentTime, maxAgentTime);
			InfoWindows.getInstance().getInfoPanel().infoBar.setMinOptMaxValues(minAgentTime, prefferedAgentTime, maxAgentTime);
			InfoFrame.getInstance().infoPanel.setRroGui(true);
			InfoWindows.getInstance().getInfoPanel().setRroGui(true);
			InfoFrame.getInstance().infoPanel.setRroRealizationColumn(realizationTime);
			InfoWindows.getInstance().getInfoPanel().setRroRealizationColumn(realizationTime);
			InfoFrame.getInstance().infoPanel.setRROTabName(currentGroupName);
			InfoWindows.getInstance().getInfoPanel().setRROTabName(currentGroupName);


			// One dialog is kept: when an instance already exists, the one held in rroDialog is
			// closed before a new one is made.
			if(RROChangeTaskGroupDialog.getInstance() == null){
				rroDialog = new RROChangeTaskGroupDialog( MainFrame.getInstance(), false, currentGroupName);
			}
			else{
				rroDialog.closeAndDisposeDialog(); //dispose old dialog
				rroDialog = new RROChangeTaskGroupDialog( MainFrame.getInstance(), false, currentGroupName);	 //open new
			}

			Notify();
		}

		return true;
	}

	/**
	 * Maps the raw state and, when it differs from the current one, re-enters or creates its
	 * InfoState. State 8 is processed even when unchanged, so each report of it re-enters the
	 * state.
	 */
	private synchronized void updateCCState(final int state, final String stateName) {

		int newState = getMasterState(state);

		if ((newState != stateToUpdate)||(newState==8)) {

			// getMasterStateName replaces the reported name for mapped states; the name only
			// matters when a new InfoState is created.
			String newStateName = getMasterStateName(newState, stateName);
			Integer stateHashKey = newState;
			if (statesHash.containsKey(stateHashKey)) {
				((InfoState)statesHash.get(stateHashKey)).onEntry();
				updateGraph();
				Notify();
			}
			else {
				InfoState newInfoState = new InfoState(newState, newStateName);
				statesHash.put(stateHashKey, newInfoState);
				statesVector.add(newInfoState);
				updateGraph();
				Notify();

			}
			// Updated after getMasterState ran, because that mapping reads the old current state.
			previousState = stateToUpdate;
			stateToUpdate = newState;
		}
	}

	/**
	 * Switches the master state to 50 when tel state 6 follows tel state 4, 14 or 15 and the
	 * current master state is none of 50, 762, 771, 781, 760, 765, 768; e.g. previous 4 with
	 * current 2 switches, with current 781 it does not.
	 */
	private synchronized void updateTelState(final int state, final String stateName) {

		if(    ((state  == 6)&&(stateToUpdate != 50)&&(stateToUpdate != 762)&&(stateToUpdate != 771)&&(stateToUpdate != 781)&&(stateToUpdate != 760)&&(stateToUpdate != 765)&&(stateToUpdate != 768)&&((previousTelState == 4)||(previousTelState == 14)||(previousTelState == 15)))){

			String newStateName = LangMngr.instance().StateBusyWithCall();
			Integer stateHashKey = 50;
			if (statesHash.containsKey(stateHashKey)) {
				((InfoState)statesHash.get(stateHashKey)).onEntry();
				updateGraph();
				Notify();
			}
			else {
				InfoState newInfoState = new InfoState(50, newStateName);
				statesHash.put(stateHashKey, newInfoState);
				statesVector.add(newInfoState);
				updateGraph();
				Notify();
			}
			previousState = stateToUpdate;
			stateToUpdate = 50;
		}

		previousTelState = state; // Always remember the last tel state

	}



	/**
	 * Replaces the containers instead of clearing them and zeroes the totals before reloading
	 * today's saved values; groupsVector is left as is.
	 */
	public void resetHandler() {

		statesHash = new Hashtable();
		statesVector = new Vector();
		clientsHash = new Hashtable();
		clientsVector = new Vector();
		totalTime = 0;
		totalTimeOnClients = 0;
		totalTimeOnBusyClients = 0;

		loadStartValues();

		// Nothing loaded means no state entry, so state 3 is seeded and the graph has a slice.
		if ( statesVector.size() == 0 ) {
			raceCaseFix();
		}

		updateGraph();
		Notify();
	}



	/**
	 * False only for 2, 3 and 8; -1 and unknown states give true.
	 */
	public boolean displayWnrTime(final int state) {

		if (state == 2 || state == 3 || state == 8) {
			return false;
		}
		else {
			return true;
		}

	}

	/**
	 * Returns a new vector with the same InfoClient objects; with getBusyClients it splits
	 * clientsVector by isBusyClient.
	 */
	public Vector getWnrClients(){

		final Vector wnrVector = new Vector();

		for(int i=0; i<clientsVector.size(); i++){


			final InfoClient tempClient  = (InfoClient)clientsVector.elementAt(i);
			if(!tempClient.isBusyClient()){
				wnrVector.add(tempClient);
			}
		}

		return wnrVector;
	}

	public Vector getBusyClients(){

		final Vector busyVector = new Vector();

		for(int i=0; i< clientsVector.size(); i++){


			final InfoClient tempClient = (InfoClient)clientsVector.elementAt(i);
			if(tempClient.isBusyClient()){
				busyVector.add(tempClient);
			}
		}
		return busyVector;
	}

	// Maps a state onto the state its time is counted under
	private int getMasterState(final int state) {
		// Nine raw states fold into 785 and six map one-to-one onto another state; everything else
		// goes through the default branch, which also reads the current state.
		switch (state) {
		case 756:
		case 759:
		case 761:
		case 764:
		case 767:
		case 770:
		case 780:
		case 791:
		case 794:
			return 785;

		case 763:
			return 760;

		case 766:
			return 765;

		case 769:
			return 768;

		case 782:
			return 762;

		case 783:
			return 771;

		case 784:
			return 781;

		default:

			// E.g. 50 from current state 2 becomes 785, from 3 stays 50, and from 8 becomes 785
			// only when the answer button is enabled.
			if (state == 50) {
				if(stateToUpdate == 8 &&
						MainFrame.getInstance().isAnswerButtonEnabled()){

					return 785;

				}
				if ((stateToUpdate != 771) &&
						(stateToUpdate != 781) &&
						(stateToUpdate != 762) &&
						(stateToUpdate != 765) &&
						(stateToUpdate != 768) &&
						(stateToUpdate != 3) &&
						(stateToUpdate != 8) ){

					return 785;
				}
			}

			// 8 becomes 786 when current state is 50 or one of the listed states; otherwise it
			// stays 8.
			if(  ((state == 8)&&( (stateToUpdate == 50) || (stateToUpdate == 781) || (stateToUpdate==771) || (stateToUpdate==762) || (stateToUpdate==765)  || (stateToUpdate==768)  || (stateToUpdate==760)  || (stateToUpdate==792)) ) ){
				return 786;
			}

			return state;
		}
	}

	/**
	 * Known master states get a localized name; all others keep the reported name. 781 and 784
	 * share the same name.
	 */
	private String getMasterStateName(final int state, final String stateName) {
		LangMngr lang = LangMngr.instance();
		switch (state) {

		case 8:
			return lang.InfoActiveWnrTime();

		case 50:
			return lang.StateBusyWithCall();

		case 763:
			return lang.StateOutgoing();

		case 781:
			return lang.StateInBT();

		case 782:
			return lang.StateInEmail();

		case 783:
			return lang.StateInChat();

		case 784:
			return lang.StateInBT();

		case 785:
			return lang.InfoBeforeTime();
		case 786:
			return lang.InfoPostWork();
		case 792:
			return lang.StateInVoicemail();
		default:
			return stateName;
		}
	}


	/**
	 * 762 and 781 share a colour; states without a case, such as 765 or 768, draw black.
	 */
	private Color getPieColor(final int state){
		if(state == 2) {
			return RROGreen;
		}
		else if(state == 8) {

			return orange;
		}
		else if(state == 3) {
			return RRORed;
		}
		else if(state == 50) {
			return RROBlue;
		}
		else if(state == 781) {
			return RROPurple;
		}
		else if(state == 771) {
			return RROBlack;
		}
		else if(state == 762) {
			return RROPurple;
		}
		else if(state == 760) {
			return RROWhite;
		}
		else if(state == 792) {
			return RROLightBlue;
		}
		else if(state == 785) {
			return yellow;
		}
		else if(state == 786) {
			return darkestOrange;
		}
		else if(state == 797) {
			return RROGray;
		}
		return Color.black;
	}

	/**
	 * Overwrites statesTrace.log in the working directory with a timestamp and one line per state;
	 * write errors only leave a trace message.
	 */
	public void traceTableToFile() {
		Date date = new Date();
		try {
			FileOutputStream traceFile = new FileOutputStream("./statesTrace.log", false);
			traceFile.write((date.toString()+ "\n").getBytes());
			traceFile.write(("************* State  ||  Time *************\n").getBytes());
			for(int i=0; i < statesVector.size(); i++) {
				traceFile.write(("********** "+((InfoState)statesVector.elementAt(i)).getStateName()+"  ||  "+
						((InfoState)statesVector.elementAt(i)).getTimeAsString()+" **********\n").getBytes());
			}
			traceFile.close();
		}
		catch(IOException ioe) {
			BufferTracer.addToPersStatTrace("Couldn't write to tracefile");
		}
	}

	/**
	 * Clears totals and lists but keeps the current state, reset, as the sole entry so it keeps
	 * ticking; the current client is kept only in master states 50 or 8. Any exception is
	 * swallowed into the trace.
	 */
	private void newDay() {
		try {
			BufferTracer.addToPersStatTrace("* New day, clearing stats");
			totalTime = 0;
			totalTimeOnClients = 0;
			totalTimeOnBusyClients = 0;
			statesVector.clear();
			clientsVector.clear();
			InfoState state;
			InfoClient client;

			// Clearing statesHash before the re-put drops every other state, including previous
			// days' entries for them.
			if (stateToUpdate != -1) {
				if (statesHash.containsKey(stateToUpdate)) {
					state = (InfoState)statesHash.get(stateToUpdate);
					statesHash.clear();

					if (state != null) {
						state.reset();
						statesHash.put(state.getState(), state);
						statesVector.add(state);
					}
					previousState = -1;
				}
				else {
					statesHash.clear();
				}
			}
			else {
				statesHash.clear();
			}

			// clientToUpdate itself is not cleared here, so a dropped client stops ticking only
			// because dotick cannot find it.
			if (clientToUpdate != -1) {
				if (clientsHash.containsKey(clientToUpdate)) {
					if (stateToUpdate == 50 || stateToUpdate == 8) {
						client = (InfoClient)clientsHash.get(clientToUpdate);
						clientsHash.clear();

						if (client != null) {
							client.reset();
							clientsHash.put(client.getClient(), client);
							clientsVector.add(client);
						}
					}
					else {
						clientsHash.clear();
					}
				}
				else {
					clientsHash.clear();
				}
			}
			else {
				clientsHash.clear();
			}
			Notify();
		}
		catch (Exception e) { BufferTracer.addToPersStatTrace("****** MAJOR ERROR IN METHOD NEWDAY !"+e);}
	}

	/**
	 * For state 8 only, stores its own time plus every client's wnr time; e.g. 120 s with clients
	 * at 30 and 45 s gives 195.
	 */
	private void setWnrPieTime(final InfoState wnrState){

		int pieValue = wnrState.getTimeInState();

		if(wnrState.getState() == 8){

			for(int i=0; i<clientsVector.size(); i++){
				final InfoClient tempClient = (InfoClient)clientsVector.elementAt(i);
				pieValue +=tempClient.getWnrTimeOnClient();
			}
			wnrState.pieTimeInState = pieValue;
		}

		return;
	}

	/**
	 * Compares the year and the day of the year of the two instants in the default time zone,
	 * using a calendar local to the call.
	 */
	private boolean isSameDate(final long time1, final long time2, final boolean traceDates) {
		Date date1 = new Date(time1);
		Date date2 = new Date(time2);

		// Only adds both formatted dates to the trace; the comparison is unchanged.
		if(traceDates){

			DateFormat formatter = DateFormat.getDateTimeInstance() ;

			BufferTracer.addToPersStatTrace( "If these 2 dates are from the same day i should keep the statistics..");
			BufferTracer.addToPersStatTrace("Date 1 = " + formatter.format(date1) );
			BufferTracer.addToPersStatTrace("Date 2 = " + formatter.format(date2) );
		}

		final Calendar cal = Calendar.getInstance();
		cal.setTime(date1);
		final int day1=cal.get(Calendar.DAY_OF_YEAR);
		final int year1=cal.get(Calendar.YEAR);
		cal.setTime(date2);
		final int day2=cal.get(Calendar.DAY_OF_YEAR);
		final int year2=cal.get(Calendar.YEAR);

		if(day1==day2 && year1==year2){
			return true;
		}
		else{
			return false;
		}

	}
	/**
	 * Setting -1 first makes updateCCState see a change and create or re-enter state 3;
	 * stateToUpdate ends at 3.
	 */
	private void raceCaseFix() {
		stateToUpdate = -1;
		updateCCState(3, LangMngr.instance().StateNotReady());
		stateToUpdate = 3;
	}

	/**
	 * Reads "saveTime;total;onClients;onBusyClients;state|name|count|seconds;..." and the
	 * nine-field client entries. E.g. "T;120;60;30;2|Ready|3|90" loads totals 120, 60, 30 and
	 * state 2 with 3 entries and 90 s, if T is on today's date.
	 */
	public void loadStartValues() {
		//States

		final String sData = Admin.getPrivateSetting("InfoStateValues");
		if(sData.length() == 0) {
			//No saved data
			BufferTracer.addToPersStatTrace("loadSettings InfoStatesValues, No InfoStates");
			return;
		}

		final StringTokenizer tok = new StringTokenizer(sData, ";");

		// Fewer than four tokens means an incomplete header, so nothing is loaded.
		if (tok.countTokens() < 4) {
			//Number of elements must be at least 4
			BufferTracer.addToPersStatTrace("loadSettings InfoStatesValues, Wrong number of elements in setting");
			return;
		}

		// Header values are parsed without a catch, so a non-numeric one throws out of this
		// method; entry errors below are caught per entry.
		long saveTime = Long.parseLong(tok.nextToken());
		if ( !isSameDate(saveTime, getCurrentServerTime(), true) ) {
			return;
		}

		int totalTime = Integer.parseInt(tok.nextToken());
		int totalTimeOnClients = Integer.parseInt(tok.nextToken());
		int totalTimeOnBusyClients = Integer.parseInt(tok.nextToken());

		this.totalTime = totalTime;
		this.totalTimeOnClients = totalTimeOnClients;
		this.totalTimeOnBusyClients = totalTimeOnBusyClients;

		while (tok.hasMoreTokens()) {
			final String tempString = tok.nextToken();
			final StringTokenizer statesTok = new StringTokenizer(tempString, "|");
			// Entries with another field count are skipped silently, e.g. a name containing "|".
			if (statesTok.countTokens() == 4) {
				try {
					int state = Integer.parseInt(statesTok.nextToken());
					String stateName = statesTok.nextToken();
					int numberOfTimesInState = Integer.parseInt(statesTok.nextToken());
					int timeInState = Integer.parseInt(statesTok.nextToken());

					Integer stateHashKey = state;
					InfoState newInfoState = new InfoState(state, stateName, numberOfTimesInState, timeInState);
					// A repeated state number replaces the map entry but adds another vector
					// element.
					statesHash.put(stateHashKey, newInfoState);
					statesVector.add(newInfoState);
				}
				catch(Exception statesEx) {
					BufferTracer.addToPersStatTrace("*** Error while reading states from history file");
					statesEx.printStackTrace();
				}
			}
		}

		//Clients
		final String clientData = Admin.getPrivateSetting("InfoClientValues");
		if(sData.length() == 0) {
			//No saved data
			return;
		}

		// StringTokenizer skips empty tokens, so the leading ";" written by getCurrentStats yields
		// no empty entry.
		final StringTokenizer clientTok = new StringTokenizer(clientData, ";");
		if (clientTok.countTokens() < 1) {
			//No clients saved
			return;
		}

		while (clientTok.hasMoreTokens()) {
			final String tempString = clientTok.nextToken();
			final StringTokenizer clientsTok = new StringTokenizer(tempString, "|");
			// Nine fields in the order getCurrentStats writes them: id, name, times, answered,
			// time, wnr, before, active wnr, type.
			if (clientsTok.countTokens() == 9) {
				try {
					int client = Integer.parseInt(clientsTok.nextToken());
					String clientName = clientsTok.nextToken();
					int numberOfTimesOnClient = Integer.parseInt(clientsTok.nextToken());
					int nmberAnswered = Integer.parseInt(clientsTok.nextToken());
					int timeOnClient = Integer.parseInt(clientsTok.nextToken());
					int wnrTimeOnClient = Integer.parseInt(clientsTok.nextToken());
					int beforeTimeOnClient = Integer.parseInt(clientsTok.nextToken());
					int activeWnrOnClient = Integer.parseInt(clientsTok.nextToken());
					String clientType = clientsTok.nextToken();
					Integer clientHashKey = client;

					InfoClient newInfoClient = new InfoClient(client, clientName, numberOfTimesOnClient, nmberAnswered,
							timeOnClient, wnrTimeOnClient, beforeTimeOnClient, activeWnrOnClient, clientType);

					// As with states, a repeated id replaces the map entry but adds another vector
					// element.
					clientsHash.put(clientHashKey, newInfoClient);
					clientsVector.add(newInfoClient);
				}
				catch(Exception clientsEx) {
					BufferTracer.addToPersStatTrace("*** Error while reading clients from history file");
					clientsEx.printStackTrace();
				}
			}
		}
	}

	/**
	 * Writes the formats loadStartValues reads, stamped with current server time so the next load
	 * can check the date; names are written unescaped.
	 */
	public void saveValueToFile() {
		{ //States
			int x;
			String outPutString = ""+getCurrentServerTime();
			outPutString += ";"+totalTime;
			outPutString += ";"+totalTimeOnClients;
			outPutString += ";"+totalTimeOnBusyClients;
			for (x=0; x<statesVector.size(); x++) {
				InfoState tempState = (InfoState)statesVector.elementAt(x);
				outPutString += ";"+tempState.getState();
				outPutString += "|"+tempState.getStateName();
				outPutString += "|"+tempState.getNumberOfTimesInState();
				outPutString += "|"+tempState.getTimeInState();
			}
			Admin.setPrivateSetting("InfoStateValues", outPutString);
		}
		{ //Clients
			Admin.setPrivateSetting("InfoClientValues", getCurrentStats());
		}
	}

	/**
	 * Each client entry is prefixed by ";"; with no clients the result is empty.
	 */
	public String getCurrentStats() {
		int x;
		StringBuilder clientOutPutString = new StringBuilder();
		for (x=0; x<clientsVector.size(); x++) {
			InfoClient tempClient = (InfoClient)clientsVector.elementAt(x);
			clientOutPutString.append(";").append(tempClient.getClient());
			clientOutPutString.append("|").append(tempClient.getClientName());
			clientOutPutString.append("|").append(tempClient.getNumberOfTimesOnClient());
			clientOutPutString.append("|").append(tempClient.getNumberOfTasksAnswered());
			clientOutPutString.append("|").append(tempClient.getTimeOnClient());
			clientOutPutString.append("|").append(tempClient.getWnrTimeOnClient());
			clientOutPutString.append("|").append(tempClient.getBeforeTimeOnClient());
			clientOutPutString.append("|").append(tempClient.getActiveWnrTimeOnClient());
			clientOutPutString.append("|").append(tempClient.getType());
		}
		return String.valueOf(clientOutPutString);
	}

	/**
	 * The event's fields are copied now and applied later on the Swing event thread, in the order
	 * the events arrived.
	 */
	@Override
	public void stateChanged(StateChangeEvent e) {
		SwingUpdater swingUpdater = new SwingUpdater(e);
		SwingUtilities.invokeLater(swingUpdater);
	}

	class SwingUpdater implements Runnable {

		int ccState;
		int ccStateType;
		String ccStateName;
		int telState;
		int telStateType;
		String telStateName;
		boolean ccStateChanged, telStateChanged;

		public SwingUpdater(StateChangeEvent e) {
			ccState = e.getCCState();
			ccStateType = e.getCCStateType();
			ccStateName = e.getCCStateName();
			telState = e.getTelState();
			telStateType = e.getTelStateType();
			telStateName = e.getTelStateName();
			ccStateChanged = e.isCCstateUpdated();
			telStateChanged = e.isTelstateUpdated();
		}

		@Override
		public void run() {

			// Only type-1 events are applied, and CC state 35 is ignored.
			if (ccStateType == 1) {

				if (ccStateChanged && (ccState != 35) ) {
					updateCCState(ccState, ccStateName);
				}
			}

			if (telStateType == 1) {

				if ( telStateChanged ) {
					updateTelState(telState, telStateName);
				}
			}
		}
	}

	/**
	 * Cancelling a task leaves the timer running, so a fresh task is scheduled on it and the
	 * one-second rate restarts from now.
	 */
	@Override
	public void unexpectedTimeChange(SystemTimeEvent e) {
		BufferTracer.addToPersStatTrace("**** unexpectedTimeChange in infoHandler);");
		if (infoTimerTicker != null) {
			infoTimerTicker.cancel();
		}
		addTickerTask();
		utilTimer.scheduleAtFixedRate(infoTimerTicker, 0, 1000);
	}

	/**
	 * Sets the current client, then either clears it or registers or re-enters its InfoClient and,
	 * for some sources, counts one more session.
	 */
	@Override
	public void sessionChanged(WorkSessionEvent e) {
		int clientId = e.getClientId();
		long currentState = MainFrameGridBag.getState();
		boolean isInReady = currentState == 2 || currentState == 9;
		boolean isInBusy = currentState == 3;
		Object source = e.getSource();

		// Compared with the raw id before the id 0 substitution.
		isDefaultTask = cc_notready.defaultTaskID == clientId;
		// Keeps the raw id, including 0; only the hash key below is replaced for id 0.
		clientToUpdate = clientId;

		// For no task
		if( clientId == 0 ) {
			String agentName = e.getClientName();
			// Each distinct client name then gets its own key, though two names may hash alike.
			clientId = agentName.hashCode();
		}

		if(isDefaultTask){
			MainFrame.getInstance().goingToDefaultBusyTask = true;
		}

		if (source instanceof cc_trysetnotready && isDefaultTask) {
			clearCurrentTaskID("Busy on the default task so setting current client to -1");
			return;
		}

		if (source instanceof cc_worknotready && isDefaultTask) {
			clearCurrentTaskID("Wnr on default task, clearing task id");
			return;
		}

		if (clientId != -1) {
			BufferTracer.addToPersStatTrace("Session changed and we have client id: "+clientId+" in personal statistics");
			Integer clientHashKey = clientId;

			if (stateToUpdate == -1) {
				// No state yet, so the event is ignored
				clearCurrentTaskID("Going to state -1 so setting current client to -1 and not counting time on client");
				return;
			}

			// A known client counts a re-entry; a new one is created and stored in both
			// containers.
			if (clientsHash.containsKey(clientHashKey)) {
				((InfoClient)clientsHash.get(clientHashKey)).onEntry();
				Notify();
			}
			else {

				String clientName = null;
				String clientType = "N";

				StatData st = ExtraWindowManager.stat_handler
				.getClientFromId(clientId);


				// Without stat data the event's name and type N are used; otherwise the text after
				// the last ";" of the task, e.g. "a;b;Sales" gives "Sales".
				if(st == null){
					clientName = e.getClientName();
				} else {
					clientName = st.getTask();
					clientType = st.getType();
					int index = clientName.lastIndexOf(";");
					if( index != -1 ) {
						clientName = clientName.substring(index+1);
					}
				}

				InfoClient newInfoClient = new InfoClient(clientId, clientName, clientType);
				clientsHash.put(clientHashKey, newInfoClient);
				clientsVector.add(newInfoClient);
				Notify();
			}

			InfoClient infoClient = (InfoClient)clientsHash.get( clientHashKey );

			BufferTracer.addToPersStatTrace("Current state is: "+TraceUtility.getStateNameFromConstant((int)currentState));
			BufferTracer.addToPersStatTrace("Going to state: "+TraceUtility.getStateNameFromConstant(stateToUpdate));
			BufferTracer.addToPersStatTrace("Source is: "+source);

			if ( infoClient == null) {
				BufferTracer.addToPersStatTrace("Couldn't get infoClient so not updating personal stat");
				return;
			}

			// Clears the current client but leaves the entry and its counters in clientsHash.
			if (infoClient.getClientName().isEmpty()) {
				clearCurrentTaskID("Couldn't get client name in personal stat");
				return;
			}

			// Sessions count only for the three incoming sources while the main-frame state is 2
			// or 9, or for try-set-not-ready in any state; other sources return without counting.
			if (isInReady && source instanceof cc_initBT) {
				BufferTracer.addToPersStatTrace("Incoming BT added to total");
			}
			else if (isInReady && source instanceof cc_ready) {
				BufferTracer.addToPersStatTrace("Incoming call added to total");
			}
			else if (isInReady && source instanceof cc_initoutgoing) {
				BufferTracer.addToPersStatTrace("Incoming callback or campaign added to total");
			}
			else if (source instanceof cc_trysetnotready) {
				BufferTracer.addToPersStatTrace("Adding to total for busy. Default task is : "+cc_notready.defaultTaskID);
			}
			else {
				return;
			}

			infoClient.addNumberOfTimes();
			Notify();
		}
	}

	/**
	 * Only stops client timing; the client's entry and counters stay.
	 */
	private void clearCurrentTaskID(final String reason) {
		BufferTracer.addToPersStatTrace(reason);
		clientToUpdate = -1;
	}


	/**
	 * Counts an answered task in four combinations of main-frame state and master state; the
	 * default task counts only when the source is tel_tryanswer.
	 */
	@Override
	public void sessionStarted(WorkSessionEvent e) {
		long currentState = MainFrameGridBag.getState();

		BufferTracer.addToPersStatTrace("Session started in info handler");
		BufferTracer.addToPersStatTrace("Currently in state "+TraceUtility.getStateNameFromConstant((int)currentState));
		BufferTracer.addToPersStatTrace("State to update to "+TraceUtility.getStateNameFromConstant(stateToUpdate));
		BufferTracer.addToPersStatTrace("Client id to update "+TraceUtility.getStateNameFromConstant(clientToUpdate));
		BufferTracer.addToPersStatTrace("Source : "+e.getSource());


		boolean tryingToAnswer = e.getSource() instanceof tel_tryanswer;
		boolean incomingCall = e.getSource() instanceof tel_incoming;
		boolean incomingBTState = currentState == 780 || currentState == 781;

		// Recomputed from clientToUpdate, which by now may hold the id set in sessionChanged.
		isDefaultTask = cc_notready.defaultTaskID == clientToUpdate;

		if (clientToUpdate == -1) {
			BufferTracer.addToPersStatTrace("Not adding to taken since the client is -1");
			return;
		}

		if (isDefaultTask && !tryingToAnswer) {
			BufferTracer.addToPersStatTrace("Not adding to taken since it is the default task");
			return;
		}

		// Main-frame state 50 with master state 785 counts only when the source is tel_tryanswer
		// or tel_incoming.
		if (currentState == 50 && stateToUpdate == 785) {
			if (tryingToAnswer || incomingCall) {
				BufferTracer.addToPersStatTrace("Adding to taken for incoming call");
				addToTakenCalls();
			}
			else {
				BufferTracer.addToPersStatTrace("Not adding to taken because this is an SMTO");
			}
		}
		else if (incomingBTState && stateToUpdate == 785) {
			BufferTracer.addToPersStatTrace("Adding to taken for BOT");
			addToTakenCalls();
		}
		else if (currentState == 759 && stateToUpdate == 785) {
			BufferTracer.addToPersStatTrace("Adding to taken for callback or campaign");
			addToTakenCalls();
		}
		else if (currentState == 50
				&& stateToUpdate == 50
				&& incomingCall)
		{
			// Incoming call on an offline phone
			BufferTracer.addToPersStatTrace("Adding to taken for incoming call with offline phone");
			addToTakenCalls();
		}
	}

	/**
	 * Observers are notified even when the client is unknown and nothing was counted.
	 */
	private void addToTakenCalls() {
		// Increment number of tasks answered
		InfoClient infoClient =  (InfoClient)clientsHash.get(clientToUpdate);
		if ( infoClient != null) {
			infoClient.taskAnswered();
		}
		Notify();
	}

	/**
	 * These callbacks take no action in this handler.
	 */
	@Override
	public void sessionEnded(WorkSessionEvent e) {
	}

	@Override
	public void sessionAfterWork(WorkSessionEvent e) {
	}

	@Override
	public void sessionAfterWorkEnded(WorkSessionEvent e) {
	}

	@Override
	public void sessionRemoteNumberChanged(WorkSessionEvent e) {
	}

	@Override
	public void shuttingDown(ShutdownEvent e) {
		BufferTracer.addToPersStatTrace("Stopping personal statistics timer");
		// Stops the ticker for good; a later unexpectedTimeChange would throw when scheduling on
		// this timer.
		utilTimer.cancel();
	}
}
