/*
 * Routes messages read from the socket to their handlers. Old multicast-protocol types go to
 * stat_messageHandler; CRI types 54 and 254, agent types and the task type go to registered
 * listeners; every other type is wrapped and passed on through MessageWrapper. Before CRI data is
 * delivered, the reading thread waits until the dispatcher queue is empty and the CC state machine
 * has stopped updating. The listener lists are copy-on-write vectors: adding or removing replaces
 * a list, while firing walks whatever list it read.
 */
package ject.util;

import java.util.Vector;

import ject.event.AgentEvent;
import ject.event.AgentListener;
import ject.event.CRIEvent;
import ject.event.CRIListener;
import ject.event.TaskEvent;
import ject.event.TaskListener;
import ject.main.ECTmain;
import ject.main.MessageWrapper;
import ject.sm.telStateMachine;

/**
*
* <p>Title: Singelton SocketHandler</p>
*
* <p>Description: SocketHandler keeps track of all instances
*      interested of incoming CRI, agent and task data on listener lists,
*      and routes incoming socket messages to them
*/

public class SocketHandler implements messageConstants
{

	/**
	 * Created eagerly; the private constructor keeps this the only instance made here.
	 */
	public static SocketHandler INSTANCE = new SocketHandler();

	private SocketHandler(){}

	/**
	 * Each list stays null until its first add, and every fire method checks for null first.
	 */
	private transient Vector CRIListeners;

	private transient Vector agentListeners;

	private transient Vector taskListeners;

	/**
	* from socket, types 54 and 254, CRI data
	* types 22300-22303, agent data:
	* 0	clearAgentList
	* 1	addAgents
	* 2	removeAgents
	* 3	updateAgents
	* type 22310, task data
	*/
	public void processMessage(message msg)
	{
		int type=msg.get_type();

		// must take care of old "multicast-protocol" first for backward compatibility
		if(stat_messageHandler.isOldMulticastMessage(type))
		{
			if(stat_messageHandler.instance != null)
				stat_messageHandler.instance.processMessage(msg);
			else
				System.out.println("*** got multicast message over socket, and i have no multicasthandler !!! meg type = " +
					type);
		}

		else
		{
			switch(type)
			{
				case 54:
				{
					CRIEvent s = new CRIEvent(this, msg);

					String infoString = "Message type : CRI_MT  [54] ";
	 				String eventString = s.getTraceString();
	 				System.out.println(infoString + eventString);

					// Blocks the reading thread before listeners see the CRI, so messages already
					// queued at the dispatcher are handled first.
					checkAgentsupportStatus(); // stop if more data in any quque !


					fireIncomingData(s);

					// The external application's socket handler takes its CRIs from the dispatcher.
					(new MessageWrapper(msg)).send();

					break;
				}

				case 254:
				{
					CRIEvent u = new CRIEvent(this, msg);

					String infoString = "Message type : UPDATE_CRI_MT  [254] ";
	 				String eventString = u.getTraceString();
	 				System.out.println(infoString + eventString);

					checkAgentsupportStatus(); // stop if more data in any quque !

					// Update CRIs also reach listeners through incomingData, and unlike type 54
					// they are not passed on through MessageWrapper.
					fireIncomingData(u);

					break;
				}

				case 22300:
				{
					AgentEvent agentEvent = new AgentEvent(this, msg);
					// The agent and task types share the same tail: after the listeners run, the
					// message is counted in the MulticastHandler statistics and written to the
					// multicast trace.
					fireClearAgentList(agentEvent);

					// update multicast statistics !
					MulticastHandler.getInstance().addMessageStats(msg);
					addMessageToMulticastTrace(msg);
					break;
				}

				case 22301:
				{
					fireAddAgents(new AgentEvent(this, msg));

					// update multicast statistics !
					MulticastHandler.getInstance().addMessageStats(msg);
					addMessageToMulticastTrace(msg);

					break;
				}

				case 22302:
				{
					fireRemoveAgents(new AgentEvent(this, msg));

					// update multicast statistics !
					MulticastHandler.getInstance().addMessageStats(msg);
					addMessageToMulticastTrace(msg);

					break;
				}

				case 22303:
				{
					fireUpdateAgents(new AgentEvent(this, msg));

					// update multicast statistics !
					MulticastHandler.getInstance().addMessageStats(msg);
					addMessageToMulticastTrace(msg);

					break;
				}

				case 22310:
				{
					fireUpdatetasks(new TaskEvent(this, msg));

					// update multicast statistics !
					MulticastHandler.getInstance().addMessageStats(msg);
					addMessageToMulticastTrace(msg);

					break;
				}

				// Unrecognised types are passed on unchanged through MessageWrapper.
				default:
				{
					(new MessageWrapper(msg)).send();
					break;
				}

			}
		}
	}

	// no support for any data in any new socket queue, sleep for a private moment !
	private synchronized void checkAgentsupportStatus()
	{
		// Synchronized, so concurrent CRI arrivals wait here one at a time. The 30 ms pause always
		// happens, even when nothing is queued, and there is no upper bound on the waiting that
		// follows. While a caller waits it holds this object's monitor, so the synchronized add,
		// remove and agent-fire methods wait too.
		sleepForPeriod(30);
		checkDispatcherQueue();
		checkCCStateMachineUpdateStatus();
	} 

	// stop concurrent socket/mq handling
	private void checkDispatcherQueue()
	{
		// keep sleeping until dispatcher event queue is empty
		int queueSize = ECTmain.getNumberOfMessagesInQueue();

		// Polls every 30 ms; with a queue of 3, it sleeps, reads the size again and leaves only
		// once the size is 0.
		while (queueSize > 0) {
		    System.out.println("Dispatcher has a queue (" + queueSize + "), " +  "it takes precedence.");
		    sleepForPeriod(30);
		    queueSize = ECTmain.getNumberOfMessagesInQueue();
		}
	}

	private void checkCCStateMachineUpdateStatus()
	{
		// Block until currently received update is finished processing.
		boolean updateStatus = telStateMachine.getInstance().getCCStateMachine().updatingState;

		// Reads the updatingState field afresh on each pass, so the loop ends as soon as the state
		// machine clears it.
		while (updateStatus) {
		    System.out.println("CC stateMachine is still updating, sleeping!");

		    sleepForPeriod(30);
		    updateStatus = telStateMachine.getInstance().getCCStateMachine().updatingState;
		}
	}

	private void sleepForPeriod(int milliseconds)
	{
		try
		{
		    Thread.yield(); // allow other threads to interfere
		    Thread.sleep(milliseconds); // sleep
		    Thread.yield(); // allow other threads back for some critical update work
		}

		catch(InterruptedException ie)
		{
		    // An interrupt ends the pause early and is only logged, so the calling loops simply
		    // poll again.
		    System.out.println("Who dares to disturb me during my sleep?!");
		}
	}

	private synchronized void addMessageToMulticastTrace(message msg)
	{
		try
		{
			// Any exception from counting or tracing is printed and swallowed, so a trace failure
			// never stops the message from being handled.
			UserSession.recievedMulticastMessage();
			AceMessageTracer.writeIncomingMessageToMulticastSocketTrace(msg);
			AceMessageTracer.writeStringToMulticastTrace("Packegesize:"+msg.get_length());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	//*********************************************************************
	// CRIEvent listeners
	//*********************************************************************
	public synchronized void removeCRIListener(CRIListener l)
	{
		if ((CRIListeners != null) && CRIListeners.contains(l))
		{
			// The list is cloned, changed and swapped in, so a fire loop already holding the old
			// vector is unaffected. Removing a listener that is absent does nothing.
			Vector v = (Vector)CRIListeners.clone();
			v.removeElement(l);
			CRIListeners=v;
		}
	}

	public synchronized void addCRIListener(CRIListener l)
	{
		// Duplicates, judged by equals through contains, are ignored; the first add creates a
		// vector with room for two.
		Vector v = CRIListeners == null ? new Vector(2) : (Vector)CRIListeners.clone();
		if (!v.contains(l))
		{
			v.addElement(l);
			CRIListeners=v;
		}
	}

	/**
	* fire the event
	*/
	public void fireIncomingData(CRIEvent e)
	{
		if (CRIListeners != null)
		{
			// The field is read once into a local, so listeners added or removed during the loop
			// take effect only on the next fire. Unlike the agent fire methods, this one is not
			// synchronized.
			Vector listeners = CRIListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			{
				((CRIListener)listeners.elementAt(i)).incomingData(e);
			}
		}
	}
	/**
	* fire the event
	*/
	public void fireIncomingUpdate(CRIEvent e)
	{
		if (CRIListeners != null)
		{
			Vector listeners = CRIListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			{
				((CRIListener)listeners.elementAt(i)).incomingUpdate(e);
			}
		}
	}

	public void fireAutoSave(CRIEvent e)
	{
		if (CRIListeners != null)
		{
			Vector listeners = CRIListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			{
				((CRIListener)listeners.elementAt(i)).autoSave(e);
			}
		}
	}

	public void fireRemoveData(CRIEvent e)
	{
		if (CRIListeners != null)
		{
			Vector listeners = CRIListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			{
				((CRIListener)listeners.elementAt(i)).removeData(e);
			}
		}
	}


	//*********************************************************************
	// Agent and Task listeners
	//*********************************************************************
	/**
	* Agent listeners
	*/
	public synchronized void removeAgentListener(AgentListener l)
	{
		if ((agentListeners != null) && agentListeners.contains(l))
		{
			Vector v = (Vector)agentListeners.clone();
			v.removeElement(l);
			agentListeners=v;
		}
	}

	public synchronized void addAgentListener(AgentListener l)
	{
		Vector v = agentListeners == null ? new Vector(2) : (Vector)agentListeners.clone();
		if (!v.contains(l))
		{
			v.addElement(l);
			agentListeners=v;

		}
	}

	public synchronized void fireAddAgents(AgentEvent e)
	{
		if (agentListeners != null)
		{
			// Synchronized, so this object's monitor is held for the whole callback loop. Add and
			// remove calls from other threads, and checkAgentsupportStatus, wait until every
			// listener has returned.
			Vector listeners = agentListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			{
				((AgentListener)listeners.elementAt(i)).addAgents(e);
			}
		}
	}

	public synchronized void fireClearAgentList(AgentEvent e)
	{
		if (agentListeners != null)
		{
			Vector listeners = agentListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			{
				((AgentListener)listeners.elementAt(i)).clearAgentList(e);
			}
		}
	}


	public synchronized void fireRemoveAgents(AgentEvent e)
	{
		if (agentListeners != null)
		{
			Vector listeners = agentListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			{
				((AgentListener)listeners.elementAt(i)).removeAgents(e);
			}
		}
	}

	public synchronized void fireUpdateAgents(AgentEvent e)
	{
		if (agentListeners != null)
		{
			Vector listeners = agentListeners;
			int count = listeners.size();

			for (int i = 0; i < count; i++)
			{
				((AgentListener)listeners.elementAt(i)).updateAgents(e);
			}
		}
	}

	/**
	* Task listeners
	*/
	public synchronized void removeTaskListener(TaskListener l)
	{
		if ((taskListeners != null) && taskListeners.contains(l))
		{
			Vector v = (Vector)taskListeners.clone();
			v.removeElement(l);
			taskListeners=v;
		}
	}

	public synchronized void addTaskListener(TaskListener l)
	{
		Vector v = taskListeners == null ? new Vector(2) : (Vector)taskListeners.clone();
		if (!v.contains(l))
		{
			v.addElement(l);
			taskListeners=v;
		}
	}

	protected void fireUpdatetasks(TaskEvent e)
	{
		if (taskListeners != null)
		{
			// An unsynchronized snapshot loop, like the CRI fire methods; being protected, it is
			// reached from processMessage for type 22310.
			Vector listeners = taskListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			{
				((TaskListener)listeners.elementAt(i)).updatetasks(e);
			}
		}
	}


}
