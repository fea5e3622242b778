/*
 * Draws each row of the transfer-to-task tree: the default renderer fills in the label first, then
 * a row whose node carries a TransferTask gets the task name as text and an icon picked from its
 * type letter by getIconForTaskType. Rows without a task keep the default text, show no icon, and
 * every row gets the grey background colours.
 */
package se.nordelia.tools.ui.ttt;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.icons.IconsHolder;

/**
 * This class is a transfer to task tree cell renderer.
 */
public class TransferToTaskTreeCellRenderer extends DefaultTreeCellRenderer {
    
    /**
     * Type letters are compared without regard to case, and several share an icon: A and L both
     * give the yellow dot, K and M both give the white dot with grey frame.
     */
    private static final String TYPE_TELEPHONY = "N";
    private static final String TYPE_ADMINISTRATIVE = "A";
    private static final String TYPE_ADMINISTRATIVE_FREE = "L";
    private static final String TYPE_BUSY = "B";
    private static final String TYPE_EMAIL = "E";
    private static final String TYPE_CHAT = "C";
    private static final String TYPE_CALLBACK = "K";
    private static final String TYPE_CAMPAIGN = "M";
    private static final String TYPE_BACKOFFICE = "T";
    private static final String TYPE_VOICEMAIL = "V";
    private static final String TYPE_STAFFING = "S";
	/**
	 * serial version uid for serialization
	 */
	private static final long serialVersionUID = -8596298462799358050L;

	public TransferToTaskTreeCellRenderer() {
		super();
	}

	public Component getTreeCellRendererComponent(
		JTree t, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		// Runs first so that the setText and setIcon calls below replace the text and icon the
		// superclass chose from the node.
		super.getTreeCellRendererComponent(t,value,sel,expanded,leaf,row,hasFocus);
        // Every value reaching this renderer must be a DefaultMutableTreeNode; any other node
        // class fails here with ClassCastException.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
        
        setBackground(ClearITLookAndFeel.lightestGrey);
        setBackgroundNonSelectionColor(ClearITLookAndFeel.lightGrey);
        setBackgroundSelectionColor(ClearITLookAndFeel.grey);

        if (node.getUserObject() instanceof TransferTask) {
            TransferTask task = (TransferTask) node.getUserObject();
            setText(task.name);

            setIcon(getIconForTaskType(task.type));
        } else {
            setIcon(null);
        }

		return this;
	}
	/**
	 * Returns null, meaning no icon, for a letter outside the list, and a null type throws
	 * NullPointerException at the first comparison. For example "b" matches TYPE_BUSY and gives
	 * the red dot.
	 */
	public Icon getIconForTaskType(String taskType) {
		if (taskType.equalsIgnoreCase(TYPE_TELEPHONY))
			return IconsHolder.blueDot;
		if (taskType.equalsIgnoreCase(TYPE_ADMINISTRATIVE))
			return IconsHolder.yellowDot;
		if (taskType.equalsIgnoreCase(TYPE_ADMINISTRATIVE_FREE))
			return IconsHolder.yellowDot;
		if (taskType.equalsIgnoreCase(TYPE_BUSY))
			return IconsHolder.redDot;
		if (taskType.equalsIgnoreCase(TYPE_EMAIL))
			return IconsHolder.purpleDot;
		if (taskType.equalsIgnoreCase(TYPE_CHAT))
			return IconsHolder.blackDot;
		if (taskType.equalsIgnoreCase(TYPE_CALLBACK))
			return IconsHolder.whiteDotGreyFrame;
		if (taskType.equalsIgnoreCase(TYPE_CAMPAIGN))
			return IconsHolder.whiteDotGreyFrame;
		if (taskType.equalsIgnoreCase(TYPE_BACKOFFICE))
			return IconsHolder.pinkDot;			
		if (taskType.equalsIgnoreCase(TYPE_VOICEMAIL))
			return IconsHolder.lightBlueDot;
		if (taskType.equalsIgnoreCase(TYPE_STAFFING))
			return IconsHolder.brownRing;
		return null;
	} 
}
