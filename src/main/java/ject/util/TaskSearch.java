/*
 * Type-ahead search for a JTree: key presses build a search string and select the best matching
 * row, and Enter hands off to the subclass's doAction.
 */
package ject.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTree;
import javax.swing.Timer;

public abstract class TaskSearch implements KeyListener, ActionListener {
	String search = "";
	Timer timer;
	JTree tree;
	
	public TaskSearch(JTree newtree) {
		tree = newtree;
		// One-shot timer that clears the typed string 1.5 seconds after the last key press; every
		// key, Enter included, restarts it.
		timer = new Timer(1500, this);
		timer.setRepeats(false);
	}
	
	public void actionPerformed(ActionEvent e) {
		search = "";
	}
	
	public abstract void doAction();
	
	public void keyTyped(KeyEvent e) {}
	
	public void keyReleased(KeyEvent e) {}
	
	public void keyPressed(KeyEvent e) {
		if(timer.isRunning()) {
			timer.restart();
		} else {
			timer.start();	
		}
		
		// When ENTER pressed.
		if(e.getKeyCode() == e.VK_ENTER) {			
			doAction();
		
		// When any other key than ENTER is pressed.
		} else {
			
			// Backspace on an empty string leaves it empty; keys with no character, such as Shift,
			// add nothing.
			if(e.getKeyCode() == e.VK_BACK_SPACE) {
				if(search.length() > 0) {
					search = search.substring(0, search.length() - 1);
				}					
			} else if(e.getKeyChar() != KeyEvent.CHAR_UNDEFINED) {
				search += e.getKeyChar(); // append the typed character
			}		

			// Try to find search string in tree and mark it.
			for(int y = 1; y <= search.length(); y++) {
				for(int x = 0; x < tree.getRowCount(); x++) {
					if(y <= tree.getPathForRow(x).getLastPathComponent().toString().length()) {
						if(search.substring(0, y).equalsIgnoreCase(tree.getPathForRow(x).getLastPathComponent().toString().substring(0, y))) {
							tree.setSelectionInterval(x, x);
							tree.scrollPathToVisible(tree.getSelectionPath());
							break;
						}
					}
				}
			}
		} 
	}
}
