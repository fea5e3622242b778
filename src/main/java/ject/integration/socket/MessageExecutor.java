package ject.integration.socket;

import ject.util.message;

/**
 * Helper class that sends an integration message to all socket connections
 * 
 *
 */
public class MessageExecutor implements Runnable 
{
	private SocketAdapter adapter;
	private message msg;
	
	public MessageExecutor(SocketAdapter adapter, message msg)
	{
		this.adapter = adapter;
		this.msg = msg;
	}

	@Override
	public void run() 
	{
		adapter.sendMessageToAllConnections(msg);
	}

}
