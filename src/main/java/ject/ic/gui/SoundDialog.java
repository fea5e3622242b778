/*
 * Plays an exclamation beep and brings the dialog to the front when shown, then stops the beep
 * when disposed.
 */
package ject.ic.gui;

import javax.swing.JDialog;
import javax.swing.JFrame;

import ject.util.Sound;

class SoundDialog extends JDialog
{
	public SoundDialog(JFrame frame, boolean modal){
		super(frame, modal);
	}
	
	public void show() {
		Sound.MessageBeepExclamation();
		super.show();
		this.toFront();
	}
	
	public void dispose() {
		Sound.MessageBeepStop();
		super.dispose();
	}
}
