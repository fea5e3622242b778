package ject.stat;

import java.util.SortedMap;
import java.util.TreeMap;

import ject.lang.LangMngr;
import ject.util.XmlUtil;

public class StatData {

	/**
	 * Upper bound on the number of entries kept in each queue history map.
	 */
	static final int MAX_QUEUE_HISTORY = 100;

	private int				m_nId;
	private int				m_nQueue;
	private int				m_nPersonalQueue;
	private String			m_sTask;
	private String			m_sType;
	private String			m_sExpectedCallTime;
	private String			primaryHandlers;			
	private String			primaryHandlersNotBusy;
	private String			primaryHandlersReady;
	private double 			m_dGoal = 0;

	private String			rroClientType = "0";
	private Boolean 		isActive      = true;
	//Pending change of the active state, not yet applied to isActive
	//null means no change
	private Boolean 		isChangedActive = null; 

	//Queue object structure. Holds the queue value plus a sorted map holding the history
	//and a number of related methods
	private Queue queue               = new Queue(0);
	private PersonalQueue personalQueue = new PersonalQueue(0);
	//Object containing a string representing the handlers, and an associated tool tip string
	//This format is used to be able to center the string in the table cell	
	private CenteredString handlers = new CenteredString("0,0,0", 
			LangMngr.instance().StatTableTooltip());

	//String ONLY containing P or S depending on type of handler. Used to be able to 
	//center the string in the table cell	
	private CenteredString handlerType = new CenteredString("");

	//String containing goal in percent (with %) Used to be able to 
	//center the string in the table cell	
	private CenteredString goal = new CenteredString("");

	/**
	 * Fields are assigned before the update calls below because those calls read the type,
	 * handlers and goal. An "active" value of "1" (case-insensitive) means active and any other
	 * value means inactive. A null active or type throws.
	 */
	public StatData( int nId, String sTask, String sType, 
			String  sExpectedCallTime, 
			String newPrimaryHandlers, String newPrimaryHandlersNotBusy,
			String newPrimaryHandlersReady,  double newGoal, int newQueue, 
			String rroType, String active, int pQueue) {
		m_nId = nId;
		m_sTask = sTask;
		m_sType = sType;
		m_nQueue = newQueue;
		m_nPersonalQueue = pQueue;
		m_dGoal = newGoal;
		m_sExpectedCallTime = sExpectedCallTime;
		primaryHandlers = newPrimaryHandlers;
		primaryHandlersNotBusy = newPrimaryHandlersNotBusy;
		primaryHandlersReady = newPrimaryHandlersReady;
		queue.setQueue(newQueue);
		personalQueue.setQueue(pQueue);		
		rroClientType = rroType;
		if(active.equalsIgnoreCase("1"))
			isActive = true;
		else
			isActive = false;
		updateHandlerType();
		updateHandlers();
		updateGoalFullfillment();
	}

	/**
	 * Same as the constructor above, but the personal queue starts at 0.
	 */
	public StatData( int nId, String sTask, String sType, 
			String  sExpectedCallTime, 
			String newPrimaryHandlers, String newPrimaryHandlersNotBusy,
			String newPrimaryHandlersReady,  double newGoal, int newQueue, 
			String rroType, String active) {
		m_nId = nId;
		m_sTask = sTask;
		m_sType = sType;
		m_nQueue = newQueue;
		m_nPersonalQueue = 0;
		m_dGoal = newGoal;
		m_sExpectedCallTime = sExpectedCallTime;
		primaryHandlers = newPrimaryHandlers;
		primaryHandlersNotBusy = newPrimaryHandlersNotBusy;
		primaryHandlersReady = newPrimaryHandlersReady;
		queue.setQueue(newQueue);
		personalQueue.setQueue(0);		
		rroClientType = rroType;
		if(active.equalsIgnoreCase("1"))
			isActive = true;
		else
			isActive = false;
		updateHandlerType();
		updateHandlers();
		updateGoalFullfillment();
	}

	/**
	 * Simplified stat data object holding only the task id
	 */
public StatData(int id) {
	m_nId = id;
}
	
	public String getXml() {
		StringBuffer buff = new StringBuffer("<task>\n");
		buff.append("<id>");buff.append(getId());buff.append("</id>\n");
		buff.append("<name>");buff.append(XmlUtil.escapeStringForXML(getTask()));buff.append("</name>\n");
		// The type is written unescaped, and only the name goes through XML escaping.
		buff.append("<type>");buff.append(getType());buff.append("</type>\n");
		
		buff.append("</task>\n");
		return buff.toString();
	}
	
	/**
	 * Updates the data of task
	 * 
	 * @param nQueue
	 * @param dGoal
	 * @param newPrimaryHandlers
	 * @param newPrimaryHandlersNotBusy
	 * @param newPrimaryHandlersReady
	 * @param queueLengthInSeconds
	 */
	public void setStat(int nQueue, double dGoal,
			String newPrimaryHandlers, String newPrimaryHandlersNotBusy,
			String newPrimaryHandlersReady, int queueLengthInSeconds) {
		// Resets the personal queue change. The handler type and the active state stay as they
		// are.
		m_nQueue = nQueue;
		m_dGoal = dGoal;
		primaryHandlers = newPrimaryHandlers;
		primaryHandlersNotBusy = newPrimaryHandlersNotBusy;
		primaryHandlersReady = newPrimaryHandlersReady;
		queue.updateQueue(nQueue);
		queue.setLengthInSeconds(queueLengthInSeconds);
		personalQueue.setQueueChange(0);
		updateHandlers();
		updateGoalFullfillment();
	}
	
	//A goal or queue of -1 and null handlers leave the corresponding value unchanged
	public void updateTask(int goal, int newQueue, String primaryHandlersTotal, int lenghtInSeconds) {
		if (goal != -1) {
			m_dGoal = goal;
			// This sets the display string directly, without the clamping in
			// updateGoalFullfillment. For example, 85 gives "85.0 %".
			updateGoal(goal);
		}
		if (newQueue != -1) {
			m_nQueue = newQueue;
			queue.updateQueue(newQueue);
		} else {
			// The queue is unchanged this round, so no change is shown.
			queue.setQueueChange(0);
		}
		// Only the display string is replaced. The three primary handler fields keep their old
		// values.
		if (primaryHandlersTotal != null) {
			updateHandlers(primaryHandlersTotal);
		}
		// This is always applied. Passing -1 removes the time suffix.
		queue.setLengthInSeconds(lenghtInSeconds);
		personalQueue.setQueueChange(0);
	}

	/**
	 * Updates the data of task
	 * 
	 * @param sTask
	 * @param sType
	 * @param sExpectedCallTime
	 * @param newGoal
	 * @param newQueue
	 * @param pQueue
	 */
	public void updateTask(String sTask, String sType, 
			String  sExpectedCallTime, 
			String newPrimaryHandlers, String newPrimaryHandlersNotBusy,
			String newPrimaryHandlersReady,  double newGoal, int newQueue, 
			String rroType, boolean active, int pQueue) {
		m_sTask = sTask;
		m_sType = sType;
		m_nQueue = newQueue;
		m_dGoal = newGoal;
		m_sExpectedCallTime = sExpectedCallTime;
		primaryHandlers = newPrimaryHandlers;
		primaryHandlersNotBusy = newPrimaryHandlersNotBusy;
		primaryHandlersReady = newPrimaryHandlersReady;
		queue.setQueue(newQueue);
		personalQueue.setQueue(pQueue);		
		rroClientType = rroType;
		if(active)
			isActive = true;
		else
			isActive = false;
		updateHandlerType();
		updateHandlers();
		updateGoalFullfillment();
	}
	
	/**
	 * The expected call time goes through an int, so a non-numeric value throws
	 * NumberFormatException. isActive() returns the other task's pending value if it has one.
	 */
	public void updateTask(StatData updatedTask) {
		updateTask(updatedTask.getTask(), 
			updatedTask.getType(),
			String.valueOf(updatedTask.getExpectedCallTime()), 
			updatedTask.getPrimaryHandlers(), 
			updatedTask.getPrimaryHandlersNotBusy(), 
			updatedTask.getPrimaryHandlersReady(),
			updatedTask.getGoalFulfilmentAsDouble(),
			updatedTask.getQueueObject().queue,
			updatedTask.getRROClientType(),
			updatedTask.isActive(),
			updatedTask.getPersonalQueueObject().queue);
	}

	/**
	 * Set the change in the task queues to 0.
	 */
	public void updateTask( ){
			queue.setQueueChange(0);
			personalQueue.setQueueChange(0);
	}

	private void updateGoal(int goal) {
		getGoalFullFillmentObject().updateString(goal + ".0 %");
		
	}

	public void dispose() {
	}

	private void updateHandlers(String primaryHandlerTotal) {
		// "3,1,2" becomes "3 , 1 , 2".
		primaryHandlerTotal = primaryHandlerTotal.replaceAll(",", " , ");
		handlers.updateString(primaryHandlerTotal);
	}

	 /**
	  * Only records a pending change. isActive keeps its value until updateActivated applies it.
	  */
	 public void setActive(boolean active) {
		 if(active)
			 isChangedActive = true;
		 else
			 isChangedActive = false;
	 }

	private void updateHandlerType() {
		// When the type holds both P and S, P wins.
		if(isPrimaryOnClient()) {
			handlerType.updateString("P");
		} else if(isSecondaryOnClient()) { 
			handlerType.updateString("S");
		} else {
			handlerType.updateString("");
		}
	}

	private void updateHandlers() {
		handlers.updateString(primaryHandlers + " , " 
				+ primaryHandlersNotBusy + " , " 
				+ primaryHandlersReady);
	}


	public CenteredString getHandlers() {
		return handlers;
	}

	public CenteredString getHandlerType() {
		return handlerType;
	}

	public CenteredString getGoalFullFillmentObject() {
		return goal;
	}

	/**
	 * The goal is parsed back from its string form. For example, 0.05 shows "0.0 %", 2000 shows
	 * "100.0 %" and 85.5 shows "85.5 %".
	 */
	private void updateGoalFullfillment() {
		if(Float.parseFloat(getGoalFulfilment()) < 0.1) {
			goal.updateString("0.0 %");
		} else if(Float.parseFloat(getGoalFulfilment()) > 100) { 
			goal.updateString("100.0 %");
		} else {
			goal.updateString(getGoalFulfilment() + " %");
		}
	}

	public void updateHistory(long timeStamp) {
		// When stats come over the socket, the changes are cleared before the history is updated.
		if(StatHandler.statOverSocket ) {
			queue.setQueueChange(0);
			personalQueue.setQueueChange(0);
		}
		queue.updateHistory(timeStamp);
		personalQueue.updateHistory(timeStamp);
	}

	public Boolean isActive() {
		// A pending change shadows the applied value.
		if(isChangedActive != null) {
			return isChangedActive;
		}
		return isActive;
	}

	public void updateActivated() {
		// Applies the pending value, then always clears it.
		if(isChangedActive != null && ! isChangedActive.equals(isActive) ) {
			isActive = isChangedActive;
		}
		isChangedActive = null;
	}
	
	public void resetActivated() {
		isChangedActive = null;
	}

	public boolean isActiveChanged() {
		// True only when a pending value exists and differs from the applied one.
		if(isChangedActive != null && ! isChangedActive.equals(isActive) ) {
			return true;
		}
		return false;
	}

	/**
	 * Method to set the queue change manually from the outside
	 * 
	 * @param queueChange
	 */
	public void  setQueueChange(int queueChange) {
		queue.setQueueChange(queueChange);
	}

	public int getId() {
		return m_nId;
	}

	/**
	 * Equality and hash both use only the id, so they stay consistent for maps and sets.
	 */
	public boolean equals(Object obj) {
		if (obj != null && obj instanceof StatData)
			return m_nId == ((StatData) obj).getId();
		else
			return false;
	}
	public int hashCode() {
		return m_nId;
	}

	/**
	 * Returns the type of the task
	 */
	public String getType() {
		return m_sType;
	}

	/**
	 * Returns the name of the task
	 */
	public String getTask() {
		return m_sTask;
	}

	public boolean isPrimaryOnClient() {

		if(m_sType.indexOf("P") != -1) {
			return true;

		} else {
			return false;
		}
	}
	
	public boolean isRingClient() {

		if(m_sType.indexOf("R") != -1) {
			return true;

		} else {
			return false;
		}
	}

	public boolean isSecondaryOnClient() {
		if(m_sType.indexOf("S") != -1) {
			return true;
		} else {
			return false;
		}
	}

	public int getClientType() {

		// The first matching letter in this order wins. For example, "PN" gives 1. K and M both
		// give 3, and a type with none of the letters gives 0.
		if(m_sType.indexOf("N") != -1) {
			return 1;
		} else if(m_sType.indexOf("C") != -1) {
			return 2;
		} else if(m_sType.indexOf("K") != -1) {
			return 3;
		} else if(m_sType.indexOf("M") != -1) {
			return 3;
		} else if(m_sType.indexOf("E") != -1) {
			return 4;
		} else if(m_sType.indexOf("T") != -1) {
			return 5;
		} else if(m_sType.indexOf("B") != -1) {
			return 6;
		} else if(m_sType.indexOf("A") != -1) {
			return 7;
		} else if(m_sType.indexOf("L") != -1) {
			return 8;
		} else if(m_sType.indexOf("V") != -1) {
			return 9;
		} else if(m_sType.indexOf("R") != -1) {
			return 10;
		} else if(m_sType.indexOf("F") != -1) {
			return 11;
		} else {
			return 0;
		}
	}

	/**
	 * Returns the queue for the task
	 */
	public String getQueue() {
		return String.valueOf(m_nQueue);
	}
	
	/**
	 * Returns the personal queue for the task
	 */
	public String getPersonalQueue() {
		return String.valueOf(m_nPersonalQueue);
	}
	
	public void setPersonalQueue(int queue) {
		// Only the queue object changes. getPersonalQueue keeps returning the stored int.
		personalQueue.updateQueue(queue);

	}

	/**
	 * Returns the goal of the task
	 */
	public String getGoalFulfilment() {
		return String.valueOf(m_dGoal);
	}

	public double getGoalFulfilmentAsDouble() {
		return m_dGoal;
	}

	public String getRROClientType() {
		return rroClientType;
	}
	
	public void setRROClientType(String rroType) {
		rroClientType = rroType;
	}

	public boolean isRROBaseClient() {
		// Only "1" marks a base client. A null type throws.
		if(rroClientType.equals("1"))
			return true;
		else 
			return false;
	}

	public Queue getQueueObject() {
		return queue;
	}
	public PersonalQueue getPersonalQueueObject() {
		return personalQueue;
	}
	public int getExpectedCallTime() {
		// Throws NumberFormatException unless the stored string is an integer.
		return Integer.parseInt(m_sExpectedCallTime);
	}

	public String getPrimaryHandlers() {
		return primaryHandlers;
	}

	public String getPrimaryHandlersNotBusy() {
		return primaryHandlersNotBusy;
	}

	public String getPrimaryHandlersReady() {
		return primaryHandlersReady;
	}

	/**
	 * create a string with values divided by |
	 */
	public String getGridString(){
		return m_nId + "|" + m_sTask + "|" + getType() + "|" + getGoalFulfilment() + "|" + 
		getQueue() + "|" + 
		primaryHandlers + "|" + primaryHandlersNotBusy + "|" + primaryHandlersReady + "|" +
		rroClientType + " | " + isActive;
	}
	
	
	/**
	 * The tooltip flag is set only by the two-argument constructor or by setTooltip.
	 */
	static class CenteredString {

		private boolean 	isTooltipUsed = false;
		private String		string        = "";
		private String		tooltip       = "";
		
		public CenteredString(String newString) {
			string = newString;

		}
		
		public CenteredString(String newString, String newTooltip) {
			string = newString;
			tooltip = newTooltip;
			isTooltipUsed = true;
		}
		
		public void updateString(String newString) {
			string = newString;

		}
		
		public String getString() {
			return string;
		}
		
		public String toString() {
			return string;
		}
		
		public boolean isTooltipSet() {
			return isTooltipUsed;
		}
		
		public String getTooltip() {
			return tooltip;
		}
		
		public void setTooltip(String newTooltip) {
			tooltip = newTooltip;
			isTooltipUsed = true;
		}
	
		
		
	}
	
	/**
	 * History maps a millisecond timestamp to the queue value at that time, ordered by time.
	 */
	public class Queue {
		public int queue = 0; 
		SortedMap history = new TreeMap();
		int queueChange = 0;
		int lengthInSeconds = -1;
		String queueString = "0";

		double average1 = 0;
		double average2 = 0;
		double average3 = 0;
		double queueChange1 = 1;
		double queueChange2 = 1;
		double queueChange3 = 1;
		String debugString = "";

		String imageHashKey = null;

		
		public Queue(int queue) {
			this(queue, -1);
		}

		
		public Queue(int queue, int lengthInSeconds) {
			this.queue = queue;
			this.lengthInSeconds = lengthInSeconds;
		}
		/**
		 * Simple method for adding data to queue history.
		 * Used for testing purposes
		 * @param value
		 */
		public void testFillWithValue(int value){
			for ( int i = 0; i < MAX_QUEUE_HISTORY; i++) {
				// Keys are offset by i*10 ms so all MAX_QUEUE_HISTORY entries get distinct keys.
				history.put(System.currentTimeMillis() + i*10, value);
			}
			System.out.println("****** " + history.size());
		}
		
		/**
		 * Updates queue data, and the history if the queue changed. Also updates
		 * "queueChange" which indicates the change in queue to the previous update.
		 * @param newQueue
		 */
		public void updateQueue(int newQueue) {
			queueChange = newQueue - queue;
			boolean updateHistory = false;
			if(newQueue != queue ) {
				updateHistory = true;
			}
			queue = newQueue;
			queueString = String.valueOf(queue);
			if(updateHistory) {
				updateHistory(System.currentTimeMillis());
			} 
		}

		public void updateHistory(long currentTime) {
			if(StatHandler.getInstance().isTrendActive()) {
				// Removing the smallest timestamp keeps at most MAX_QUEUE_HISTORY entries. History
				// is recorded only while trend is active. An entry at an equal millisecond
				// overwrites the previous one instead of adding a new one.
				if (history.size() == MAX_QUEUE_HISTORY) {
					history.remove(history.firstKey());
				}
				history.put(currentTime, queue);
				StatUtil.getInstance().updateHistory(this);
			}
		}

		/**
		 * Sets the queue value and records it in the history.
		 * 
		 * @param newQueue
		 */
		public void setQueue(int newQueue) {
			// Unlike updateQueue, this always records history and leaves queueChange untouched.
			this.queue = newQueue;
			queueString = String.valueOf(queue);
			updateHistory(System.currentTimeMillis());
		}
		
	
		public String getQueueString() {
			return toString();

		}

		public String getImageHashKey() {
			return imageHashKey;
		}

		public int getQueueChange() {
			return queueChange;
		}

		/**
		 * Method to set the queue change manually from the outside
		 * 
		 * @param newCueueChange
		 */
		public void  setQueueChange(int newCueueChange) {
			queueChange = newCueueChange;
		}

		/**
		 * Returns the string to be displayed in the table, optionally with
		 * time in suffix
		 */
		public String toString() {
			String result = queueString;
			// -1 means no time suffix. For example, 3725 seconds gives " [1:2:5]", with fields not
			// zero-padded.
			if (lengthInSeconds != -1) {
				int hours = lengthInSeconds / 3600;
				int minutes = (lengthInSeconds - (hours * 3600)) / 60;
				int seconds = lengthInSeconds - (hours * 3600) - (minutes * 60);

				result += " [" + hours + ":" + minutes + ":" + seconds + "]";
			}
			return result;

		}
		public String getDebugString() {
			return queueString + " " + debugString;

		}

		public double getQueueChange1() {
			return queueChange1;
		}

		public double getQueueChange2() {
			return queueChange2;
		}

		public double getQueueChange3() {
			return queueChange3;
		}

		public int getLengthInSeconds() {
			return lengthInSeconds;
		}

		public void setLengthInSeconds(int lengthInSeconds) {
			this.lengthInSeconds = lengthInSeconds;
		}

	}
	public class PersonalQueue extends Queue {

		public PersonalQueue(int newQueue) {
			super(newQueue);
		}

	}

}
