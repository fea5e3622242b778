package se.nordelia.tools.ui.ttt;

import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

public class TreeBuilder {

    /**
     * Sorts the caller's list in place by full name; a task with a null name throws here.
     */
    private void sortTasks(List<TransferTask> transferTaskList) {
        Collections.sort(transferTaskList, new Comparator<TransferTask>() {
            public int compare(TransferTask o1, TransferTask o2) {
                return o1.name.compareTo(o2.name);
            }
        });
    }

    // Builds a node path from each task name split on "_" and puts the task on the last node
    public void addTasks(DefaultMutableTreeNode root, List<TransferTask> transferTaskList) {

        // Sorting first makes sibling nodes appear in name order, since children are appended in
        // the order they are first seen.
        sortTasks(transferTaskList);

        for (TransferTask transferTask : transferTaskList) {
            String name = transferTask.name;
            // e.g. "Sales_Chat_EN" gives the node path Sales > Chat > EN.
            String[] path = name.split("_");
            DefaultMutableTreeNode lastClient = null;
            DefaultMutableTreeNode activeClient = null;

            for (int ii = 0; ii < path.length; ii++) {
                String nodeName = path[ii];
                DefaultMutableTreeNode taskNode = new DefaultMutableTreeNode(nodeName);
                if (ii == 0) {
                    activeClient = addChildIfNotOnParent(root, taskNode);
                    lastClient = activeClient;
                } else {
                    activeClient = addChildIfNotOnParent(lastClient, taskNode);
                    lastClient = activeClient;
                }

                // This is a leaf, last node in the tree structure
                if (ii == path.length-1) {
                    // Overwrites the task's name with the last segment, so a task named
                    // "Sales_Chat" shows as "Chat" under "Sales". The caller's objects are
                    // changed, and building again from them would use the short names.
                    transferTask.name = nodeName;
                    lastClient.setUserObject(transferTask);
                }
            }
        }
    }



    private DefaultMutableTreeNode addChildIfNotOnParent(DefaultMutableTreeNode parent, DefaultMutableTreeNode childNode) {
        // The returnNode is whatever child node that already exists in the parent component
        DefaultMutableTreeNode returnNode = getChildNodeForParent(childNode, parent);

        if (returnNode != null)
            return returnNode;

        // The child node didn't exist. Add it to the parent and return it
        parent.add(childNode);
        return childNode;
    }

    private DefaultMutableTreeNode getChildNodeForParent(DefaultMutableTreeNode childNode, DefaultMutableTreeNode parent) {

        Enumeration children = parent.children();

        while (children.hasMoreElements()) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) children.nextElement();
            // Matches by segment. DefaultMutableTreeNode.toString returns its user object's
            // toString, so a node holding a TransferTask compares by the task's name, which
            // holds its last segment.
            Object userObject = node.getUserObject();
            String nodeText = userObject instanceof TransferTask ? ((TransferTask) userObject).name : node.toString();
            if (nodeText.equals(childNode.toString()))
                return node;
        }

        return null;
    }
}
