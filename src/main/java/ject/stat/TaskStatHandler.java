package ject.stat;

import java.util.Vector;

import ject.event.TaskEvent;
import ject.event.TaskListener;
import ject.util.SocketHandler;
import ject.util.message;

/**
 * Handles the messages that deals with the Tasks of clients. All messages gets
 * proccessed and the different variables updated in their corresponding StatData
 * object.
 */
public class TaskStatHandler implements TaskListener
{
	private static TaskStatHandler instance = null; 
	public TaskStatHandler()
	{
		// getInstance returns null until a handler is constructed, and afterwards the most
		// recently constructed one.
		instance = this;
		SocketHandler.INSTANCE.addTaskListener(this);
	}
	
	public static TaskStatHandler getInstance()
	{
		return instance;
	}
	
    public Vector getData()
    {
    	return StatHandler.getInstance().getData();
    }
    
    public StatData getClientFromId(int id)
    {
    	return StatHandler.getInstance().getClientFromId(id);
    }
	
	/**
	 * UPDATETASKS message handler. Goes through the given message and for all found
	 * agents it goes through there task(s) and adds or updates these to the clients
	 * StatData objects.
	 *
	 * @param msg the message to get information from
	 */
	public void onUpdatetasks(message msg)
	{
		int pos, count = 0, id;
		int pos1 = 0;
		int pos2 = 0;
		int pos3 = 0;
		int pos4 = 0;
		int pos5 = 0;
		int nextTaskPos = 0;
		boolean moreTasks = false;
		// Each pass reads one agent entry that starts at tag 2. Then pos moves to the furthest
		// position read for that entry, so the next search starts past every field already read.
		for (pos = 0; (moreTasks = msg.get(2, pos)); pos = getMax(new int[] {pos1, pos2, pos3, pos4, pos5}))
		{
			count++;
//			Get 2 - ID
			pos1 = msg.get_pos();
			id = msg.get_int();
			if (id == -1)
			{
				System.out.println("*** Get id in AddFriends returned error");
				break;
			}
//			Find the start of the next task
			nextTaskPos = pos1;
			if (msg.get(2, nextTaskPos))
			{
				nextTaskPos = msg.get_pos();
			}
			else
			{
				nextTaskPos = Integer.MAX_VALUE;
			}
//			Get 43 - Task Goal
			int taskGoal = -1;
			// A missing field keeps -1 or null and leaves its position at pos1, so it never moves
			// pos back before the ID.
			pos2 = pos1;
			if (msg.get(43, pos, nextTaskPos))
			{
				taskGoal = msg.get_int();
				pos2 = msg.get_pos();
			}
//			Get 35 - Task Queue
			int taskQueue = -1;
			pos3 = pos1;
			if (msg.get(35, pos, nextTaskPos))
			{
				taskQueue = msg.get_int();
				pos3 = msg.get_pos();
			}
//			Get 22311 - Primary Handlers
			String primarayHandlers = null;
			pos4 = pos1;
			if (msg.get(22311, pos, nextTaskPos))
			{
				primarayHandlers = msg.get_string();
				pos4 = msg.get_pos();
			}
//			Get 22320 - Task Queue Length in Seconds
			int queueLengthInSeconds = -1;
			pos5 = pos1;
			if (msg.get(22320, pos, nextTaskPos))
			{
				queueLengthInSeconds = msg.get_int();
				pos5 = msg.get_pos();
			}
			// Entries whose ID matches no known client are skipped.
			StatData taskToUpdate = getClientFromId(id);
			if(taskToUpdate != null)
			{
				taskToUpdate.updateTask(taskGoal, taskQueue, primarayHandlers, queueLengthInSeconds);
			}
		}
		// Listeners are notified once per message, also when no entry was found or the loop
		// stopped on a bad ID.
		StatHandler.getInstance().Notify();
	}
	
	private int getMax(int[] x)
	{
		int max = -1;
		for(int i = 0; i < x.length;i++)
		{
			if(x[i] > max)
			{
				max = x[i];
			}
		}
		return max;
	}

	@Override
	public void updatetasks(TaskEvent e)
	{
		message msg = e.getMessage();
		onUpdatetasks(msg);
	}

}
