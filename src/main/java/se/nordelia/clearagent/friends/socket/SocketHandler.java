/*
 * Keeps the shared agent list held by FriendsHandler in step with agent events from
 * ject.util.SocketHandler. Each add, remove, update or clear event first starts the busy-cursor
 * timer, then parses its message on the Swing event dispatch thread, running directly if already
 * there and queuing otherwise. A message carries a run of agent records, each beginning at field
 * 31 (the id). The parsers walk these with a search position, add, change or remove entries in the
 * list, and call FriendsHandler.Notify once per message when at least one entry changed. Lookups
 * by id go through indexOf on the list.
 */
package se.nordelia.clearagent.friends.socket;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import ject.event.AgentEvent;
import ject.event.AgentListener;
import ject.friends.friendsData;
import ject.resource.language.ResourceManager;
import ject.util.message;

import se.nordelia.clearagent.friends.FriendsHandler;
import se.nordelia.clearagent.friends.multicast.util.FriendsUtil;

/**
 * The <code>SocketHandler</code> implements the <code>AgentListener</code>
 * interface and keeps the array of agents up to date.
 */
public class SocketHandler implements AgentListener
{
	private static SocketHandler		instance;

	public ResourceBundle				res;

	public SocketHandler()
	{
		instance = this;
		res = ResourceManager.getInstance().getResourceBundle();
		// Registers on construction, so events reach this object only after it has been created.
		ject.util.SocketHandler.INSTANCE.addAgentListener(this);
	}

	/**
	 * Returns the instance of the SocketHandler.
	 */
	public static SocketHandler getInstance()
	{
		return instance;
	}

	/**
	 * Gets the array containing all the agents.
	 *
	 * @return the array containing all the agents
	 */
	public ArrayList<friendsData> getFriendsArray()
	{
		return FriendsHandler.getInstance().getFriendsArray();
	}

	private synchronized void updateFriendsHandler()
	{
		FriendsHandler.getInstance().Notify();
	}

	/**
	 * on addAgents
	 * 
	 * @param msg
	 *            the message containing the fields and values
	 */
	private synchronized void onAddAgents(message msg)
	{
		int count = 0;
		int pos = 0;
		int pos1 = 0, pos2 = 0, pos3 = 0, pos4 = 0, pos5 = 0, pos6 = 0;
		int nextAgentPos = 0;
		boolean moreAgents = false;
		// Each pass finds the next id at or after pos, and pos then moves to the furthest field
		// read for this record. A break on a missing field drops the rest of the message, but
		// agents handled before it stay in the list and still trigger the notify.
		while (msg.get(31, pos))
		{
			count++;
			pos1 = msg.get_pos();
			int id = msg.get_int();
			if (id == -1)
			{
				System.out.println("*** Get id in AddFriends returned error");
				break;
			}

			// check if more than one in message
			nextAgentPos = pos1;
			// Searching again from this id's own position yields the following record's id, which
			// bounds where this record's optional fields may lie.
			if (msg.get(31, nextAgentPos))
			{
				nextAgentPos = msg.get_pos();
				moreAgents = true;
			} else
			{
				moreAgents = false;
			}


			if (!msg.get(32, pos))
			{
				System.out.println("*** onAddFriendsCould not find field FRIENDS_TEXT_FT");
				break;
			}

			pos2 = msg.get_pos();
			String shortName = msg.get_string();

			if (!msg.get(34, pos))
			{
				System.out.println("*** onAddFriendsCould not find field FRIENDS_STATE_FT");
				break;
			}

			pos3 = msg.get_pos();
			int state = msg.get_int();

			if (!msg.get(33, pos))
			{
				System.out.println("*** onAddFriendsCould not find field FRIENDS_PHONE_FT");
				break;
			}

			pos4 = msg.get_pos();
			String phone = msg.get_string();

			String taskName = "";
			pos5 = pos4;
			if (msg.get(15009, pos))
			{
				int clientPos = msg.get_pos();
				// An optional field found past the next id belongs to a later record and is
				// ignored. For example, with ids at 0 and 40, field 15009 found at 55 leaves this
				// record's task name empty.
				if (!moreAgents || clientPos <= nextAgentPos)
				{
					taskName = msg.get_string();
					pos5 = clientPos;
				}
			}
			
            String agentLongName = "";
            pos6 = pos5;
            if (msg.get(22304, pos))
            {
                int longNamePos = msg.get_pos();
                if (!moreAgents || longNamePos <= nextAgentPos)
                {
                    agentLongName = msg.get_string();
                    pos6 = msg.get_pos();
                }
            }
			
			// The largest position read becomes the start of the next search.
			pos = getMax(new int[]
			{ pos1, pos2, pos3, pos4, pos5, pos6});

			// Check if exist in vector.
			friendsData oldAgent = getFriendsData(id);

			// A known agent gets only its state and task name refreshed; its name, phone and long
			// name keep their first values.
			if (oldAgent != null)
				// update state
				oldAgent.updateAgent(state, taskName);
			else
			{
				// create new agent
				friendsData data = new friendsData(id, state, shortName, phone, taskName, agentLongName);
				addAgent(data); // Adds the agent to the medarbetar vector.
			}
		}
		if (count > 0)
		{
			updateFriendsHandler();
		}
	}


	/**
	 * on removeAgents
	 * 
	 * @param msg
	 *            the message containing the fields and values
	 */
	private synchronized void onRemoveAgents(message msg)
	{
		int count = 0;
		int pos = 0;
		while (msg.get(31, pos))
		{
			// Moving pos to this id makes the next search continue after it.
			pos = msg.get_pos();
			int id = msg.get_int();
			if (id == -1)
			{
				// error
				System.out.println("*** Get id in AddFriends returned error");
				break;
			}
			// else id was read
			friendsData removedAgent = removeAgent(id);

			// Ids not in the list are skipped, and later ids in the same message are still removed.
			if (removedAgent == null)
				continue;

			count++;
			removedAgent = null;
		}
		if (count > 0)
		{
			updateFriendsHandler();
		}

	}

	/**
	 * on updateAgents
	 * 
	 * @param msg
	 *            the message containing the fields and values
	 */
	private synchronized void onUpdateAgents(message msg)
	{
		int count = 0;
		int pos = 0;
		int pos1 = 0, pos2 = 0, pos3 = 0;

		int nextAgentPos = 0;
		boolean moreAgents = false;
		while (msg.get(31, pos))
		{
			int id = msg.get_int();
			pos1 = msg.get_pos();

            // check if more than one in message
            nextAgentPos = pos1;
            // Same bound as in onAddAgents: field 15009 counts for this record only if it lies at
            // or before the next id.
            if (msg.get(31, nextAgentPos))
            {
                nextAgentPos = msg.get_pos();
                moreAgents = true;
            } else
            {
                moreAgents = false;
            }  
			if (id == -1)
			{
				// error
				System.out.println("*** Get id in AddFriends returned error");
				break;
			}

			if (!msg.get(34, pos))
			{
				System.out.println("*** onUpdateFriendsCould not find field FRIENDS_STATE_FT");
				break;
			}

			int state = msg.get_int();
			pos2 = msg.get_pos();

			String taskName = "";
			pos3 = pos2;
			if (msg.get(15009, pos))
			{
				int clientPos = msg.get_pos();
				if (!moreAgents || clientPos <= nextAgentPos)
				{
                    taskName = msg.get_string();
                    pos3 = clientPos;
				}
			}

			pos = getMax(new int[]
			{ pos1, pos2, pos3 });

			// Check if exist in vector.
			friendsData agentToUpdate = getFriendsData(id);

			// Ids not already in the list are ignored and are not counted toward the notify.
			if (agentToUpdate != null)
			{
				count++;
				// Update state for Agent.
				agentToUpdate.updateAgent(state, taskName);

				if (agentToUpdate.getStateAsInt() == 2)
				{
					String s = agentToUpdate.getCurrentClient();
					if (s.length() > 0)
					{

					}
				}
			}
		}
		if (count > 0)
		{
			updateFriendsHandler();
		}
	}

	private void addAgent(friendsData data)
	{
		getFriendsArray().add(data);
	}

	private friendsData removeAgent(int id)
	{
		friendsData removedAgent = null;
		int index = getIndexOfAgent(id);

		// indexOf gives -1 when no entry matches the id.
		if (getIndexOfAgent(id) != -1)
		{
			try
			{
				removedAgent = getFriendsArray().remove(index);
			} catch (Exception ex)
			{
				ex.printStackTrace();
				return removedAgent;
			}

		}
		return removedAgent;
	}

	private int getIndexOfAgent(int id)
	{
		// A probe object built from just the id, so the index found depends on how
		// friendsData.equals compares entries.
		friendsData temp = new friendsData(id, "");
		int index = getFriendsArray().indexOf(temp);
		temp = null;

		return index;
	}

	/*
	 * Returns Agent if present, otherwise null.
	 */
	private friendsData getFriendsData(int id)
	{
		int index = getIndexOfAgent(id);
		if (index != -1)
		{

			friendsData data = (friendsData) getFriendsArray().get(index);
			return data;
		}
		return null;
	}

	private int getMax(int[] x)
	{
		// Starts at -1, so an empty array returns -1; for field positions it gives the furthest
		// one read.
		int max = -1;
		for (int i = 0; i < x.length; i++)
		{
			if (x[i] > max)
				max = x[i];
		}
		return max;
	}

	// **********************************************************************
	// ********************* AgentListener Implementation *******************
	// **********************************************************************

	public synchronized void addAgents(final AgentEvent e)
	{
		FriendsUtil.getInstance().startDisableTimeIfDelayIsSet();
		// The parse changes the list the Swing views read, so it runs on the event dispatch
		// thread. This method's lock is held only while queuing, and the synchronized parse takes
		// the lock again later.
		if (!SwingUtilities.isEventDispatchThread())
		{
			// The Thread is used only as a Runnable: invokeLater calls its run on the event
			// dispatch thread and never starts it as a thread.
			SwingUtilities.invokeLater(new Thread()
			{
				public void run()
				{
					onAddAgents(e.getMessage());
				}
			});
		} else
			onAddAgents(e.getMessage());
	}

	public synchronized void removeAgents(final AgentEvent e)
	{
		FriendsUtil.getInstance().startDisableTimeIfDelayIsSet();
		if (!SwingUtilities.isEventDispatchThread())
		{
			SwingUtilities.invokeLater(new Thread()
			{
				public void run()
				{
					onRemoveAgents(e.getMessage());
				}
			});
		} else
			onRemoveAgents(e.getMessage());
	}

	public synchronized void updateAgents(final AgentEvent e)
	{
		FriendsUtil.getInstance().startDisableTimeIfDelayIsSet();
		if (!SwingUtilities.isEventDispatchThread())
		{
			SwingUtilities.invokeLater(new Thread()
			{
				public void run()
				{
					onUpdateAgents(e.getMessage());
				}
			});
		} else
			onUpdateAgents(e.getMessage());

	}

	/**
	 * Clears the agent list on the event dispatch thread and notifies the
	 * friends handler if anything was removed.
	 * 
	 * @param e
	 */
	public synchronized void clearAgentList(AgentEvent e)
	{
		FriendsUtil.getInstance().startDisableTimeIfDelayIsSet();
		// Always queued, even when called on the event dispatch thread. Notify is sent only when
		// the list held at least one agent.
		SwingUtilities.invokeLater(new Thread()
		{
			public void run()
			{
				if (getFriendsArray().size() > 0)
				{
					getFriendsArray().clear();
					updateFriendsHandler();
				}
			}
		});
	}

	// **********************************************************************
	// end of ** AgentListener Implementation
	// **********************************************************************

}
