package se.nordelia.tools.ui;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Base of the library's dialogs: a JDialog that can be shown centred over its frame.
 */
public class BasicDialog extends JDialog
{
	public BasicDialog()
	{
		super();
	}

	public BasicDialog(Frame owner)
	{
		super(owner);
	}

	/**
	 * Centres the dialog over the frame (over the screen when the frame is null or not showing)
	 * and shows it. A modal dialog makes this call return only after it is closed.
	 */
	public void showCenteredRelativeToFrame(JFrame frame, boolean modal)
	{
		setModal(modal);
		setLocationRelativeTo(frame != null && frame.isShowing() ? frame : null);
		setVisible(true);
	}
}
