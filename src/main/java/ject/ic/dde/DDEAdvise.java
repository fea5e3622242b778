/*
 * Queues advise strings and, on a separate thread, forwards them one at a time to
 * JEctWinProxy.PostDdeAdvise, pausing the configured ddeMessageInterval before each. The thread
 * ends as soon as the queue is empty, so later posts need another startAdviseThread call.
 */
package ject.ic.dde;

import java.util.Vector;

import ject.natives.JEctWinProxy;
import ject.util.iniFile;

public class DDEAdvise implements Runnable
{
	private Vector messVec = new Vector();

	public DDEAdvise()
	{
	}

	public void startAdviseThread()
	{
		new Thread (this).start();
	}

	public synchronized void postDdeAdvise (String sData)
	{
		messVec.addElement (sData);
	}

	public synchronized void run()
	{
		while (!messVec.isEmpty())
		{
			try
			{
				Thread.sleep (iniFile.getInstance().ddeMessageInterval());
			}
			catch (InterruptedException e)
			{
				System.out.println ("INTERRUPTED");
			}
			Object temp = messVec.firstElement();
			messVec.removeElement (temp);
			JEctWinProxy.getInstance().PostDdeAdvise ((String) temp);
		}
	}
}
