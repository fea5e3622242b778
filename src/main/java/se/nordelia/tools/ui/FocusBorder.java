package se.nordelia.tools.ui;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.BorderFactory;
import javax.swing.JRootPane;
import javax.swing.RootPaneContainer;

/**
 * Frames the undecorated window with a one pixel line: dark green while the window has the
 * focus, grey while it has not.
 */
public class FocusBorder implements WindowFocusListener
{
	private final Window window;

	public FocusBorder(Window window)
	{
		this.window = window;
		setBorderColor(window.isFocused() ? ClearITLookAndFeel.darkestGreen : ClearITLookAndFeel.grey);
		window.addWindowFocusListener(this);
	}

	@Override
	public void windowGainedFocus(WindowEvent e)
	{
		setBorderColor(ClearITLookAndFeel.darkestGreen);
	}

	@Override
	public void windowLostFocus(WindowEvent e)
	{
		setBorderColor(ClearITLookAndFeel.grey);
	}

	private void setBorderColor(Color color)
	{
		if (window instanceof RootPaneContainer)
		{
			JRootPane rootPane = ((RootPaneContainer) window).getRootPane();
			rootPane.setBorder(BorderFactory.createLineBorder(color, 1));
		}
	}
}
