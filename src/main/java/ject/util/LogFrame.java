/*
 * An AWT frame that implements Callable; its search, grid and callback methods have empty bodies.
 */
package ject.util;

import java.awt.Frame;

public class LogFrame extends Frame implements Callable
{
	// Event handlers
	private void onShowLastEntries()
	{
	}

	private void onSearch()
	{
	}

	private void search()
	{
	}

	public void addToGrid(String sLog)
	{
	}

	@Override
	public void callbackFunction(Object obj)
	{
	}

}
