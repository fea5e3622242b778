/*
 * A thread that appends one, two and then three dots to the label's starting text, one every 500
 * ms, and repeats. It runs until stopAndReset clears the volatile flag or an interrupt or
 * NullPointerException ends the loop.
 */
package ject.ic.gui;

public class InfoLabelTextUpdater extends Thread
{

	private final String defaultText;
	private volatile boolean isRunning;
	private InfoLabel infoLabel;
	
	InfoLabelTextUpdater(InfoLabel label)
	{
		infoLabel = label;
		// The base text is captured once, so dots never pile up on text that already has dots.
		defaultText = label.getText();

		setIsRunning(true);
	}
	
	public void run()
	{
		while (isRunning)
		{
			try
			{
				
				int numberOfDots = 0;
				String dots = "";

				while (numberOfDots < 3 && isRunning)
				{

					dots += ".";
					infoLabel.setText(defaultText + dots, true);
					numberOfDots++;

					sleep(500);
				}

				if(isInterrupted())
				{
					setIsRunning(false);
				}
				
			}
			catch (InterruptedException | NullPointerException e)
			{
				setIsRunning(false);
			}
		}
	}
	
	void stopAndReset()
	{
		if (infoLabel == null)
		{
			return;
		}

		setIsRunning(false);
	}
	
	void setIsRunning(boolean shouldRun)
	{
		isRunning = shouldRun;
	}
	
}
