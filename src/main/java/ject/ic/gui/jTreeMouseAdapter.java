package ject.ic.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.table.TableModel;

import ject.util.JECTClickable;

/**
 * The class handles the action when you double click on a certain Tree node
 *
 */
public class jTreeMouseAdapter extends MouseAdapter {
    JTree tree;
    TableModel dataModel;
    JECTClickable action;
    
    public jTreeMouseAdapter(JTree tree, JECTClickable action) {
    	this.tree  = tree;
    	this.action = action;
    }
    
    public void mouseClicked(MouseEvent mouseEvent) {
    	if(mouseEvent.getClickCount() == 2) {
    		// Only double clicks act. The action gets the last selected node, which is null when
    		// nothing is selected.
    		action.action(tree.getLastSelectedPathComponent());
    	}
    } 
}
