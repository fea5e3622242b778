/*
 * Adapts a tree of DefaultMutableTreeNode objects to a three-column tree table: navigation is
 * delegated straight to the nodes, column headers are looked up in the resource bundle, and cell
 * values are read from TransferTask user objects.
 */
package se.nordelia.tools.ui.ttt;

import java.util.ResourceBundle;

import javax.swing.tree.DefaultMutableTreeNode;

import se.nordelia.tools.ui.AbstractTreeTableModel;
import se.nordelia.tools.ui.TreeTableModel;

/**
 * This the model for transfer to task treetable.
 */
public class TransferToTaskTreeTableModel extends AbstractTreeTableModel {
    // --- protected ---
    protected static String[] columnNames = {
        "transfer.to.task.table.model.column.task", 
        "transfer.to.task.table.model.column.queue", 
        "transfer.to.task.table.model.column.queue.time"};
    protected static Class[] cTypes = {
        TreeTableModel.class, 
        java.lang.String.class, 
        java.lang.String.class,
        java.lang.String.class};

    /**
     * Must hold every key in columnNames, since getColumnName looks them up with getString, which
     * throws MissingResourceException for a missing key.
     */
    private ResourceBundle resourceBundle;

	public TransferToTaskTreeTableModel(DefaultMutableTreeNode root, ResourceBundle resourceBundle) {
		super(root);
		this.resourceBundle = resourceBundle;
	}
	
	public int getChildCount(Object node) {
		DefaultMutableTreeNode n = (DefaultMutableTreeNode)node;

		int children = n.getChildCount();
		return children;
	}
	public Object getChild(Object node, int i) {
		DefaultMutableTreeNode n = (DefaultMutableTreeNode)node;
		return n.getChildAt(i);
	}
	public boolean isLeaf(Object node) {
		return ((DefaultMutableTreeNode)node).isLeaf();
	}	
    public int getColumnCount() {
        return columnNames.length;
    }
    public String getColumnName(int column) {
        return getResourceBundle().getString(columnNames[column]);
    }
    public Class getColumnClass(int column) {
        return cTypes[column];
    }
    /**
     * Queue columns are filled only on leaves, so a task sitting on an inner node shows just its
     * name. For a leaf with queue 3 and queue_time_sec 125, columns 1 and 2 give 3 and "00:02:05".
     * A node without a task hands back the node itself for column 0 so the tree column can draw
     * it, and blanks elsewhere.
     */
    public Object getValueAt(Object node, int column) {
        DefaultMutableTreeNode ln = (DefaultMutableTreeNode) node;
        if (ln.getUserObject() instanceof TransferTask) {
            TransferTask task = (TransferTask) ln.getUserObject();

            switch (column) {
                case 0: return task.name;
                case 1: return ln.isLeaf() ? task.queue : "";
                case 2: return ln.isLeaf() ? task.getQueueReadable() : "";
                default: return "null";
            }
        } else {
            if (column == 0) {
                return ln; // returns the DefaultMutableTreeNode
            } else {
                return "";
            }
        }
    }
    
    private ResourceBundle getResourceBundle() {
    	return this.resourceBundle;
    }
}
