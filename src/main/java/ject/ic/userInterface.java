package ject.ic;

import ject.util.message;

/**
 * Base for interfaces. Every request goes through the coordinator given at construction.
 */
public abstract class userInterface
{
	private interfaceCoordinator m_ic;

	public userInterface (interfaceCoordinator ic)
	{
		m_ic = ic;
	}

	public abstract void disable();
	public abstract void update (message msg);

	// send request dispatches the message through the central point: The interface coordinator
	public void sendRequest (message msg)
	{
		m_ic.sendRequest (msg);
	}
}
