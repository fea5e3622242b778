/*
 * Builds transfer-task trees with TreeBuilder, shows them through TransferToTaskTreeTableModel in
 * a JTreeTable, and checks rows, cells, a panel update and a JSON round trip with Jackson's
 * ObjectMapper. Names joined by an underscore are grouped: "Sales_North" and "Sales_South" both
 * fall under one "Sales" node at the top level. The table model and the panel read their column
 * and button titles from a resource bundle by key, which each test supplies as a
 * ListResourceBundle.
 */
package se.nordelia.tools.ui.ttt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

import se.nordelia.tools.ui.JTreeTable;

public class TransferToTaskTreeTableTest {

    private static TransferTask task(int id, String name, int queue) {
        TransferTask t = new TransferTask();
        t.task_id = id;
        t.name = name;
        t.type = "N";
        t.queue = queue;
        // 3725 seconds is 1 h 2 min 5 s, which the time column shows as "01:02:05".
        t.queue_time_sec = 3725;
        return t;
    }

    @Test
    public void rowsFollowTheTreeAsItOpens() {
        List<TransferTask> tasks = new ArrayList<TransferTask>();
        tasks.add(task(2, "Sales_South", 4));
        tasks.add(task(1, "Sales_North", 3));
        tasks.add(task(3, "Support", 7));
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
        new TreeBuilder().addTasks(root, tasks);
        // The local subclass lets the test set up and open the tree behind the table; initTree
        // hides the root, so only its children appear as rows.
        class Table extends JTreeTable {
            Table(TransferToTaskTreeTableModel model) {
                super(model);
            }

            public void initTree() {
                // as the transfer-to-task dialog sets it up
                tree.setRootVisible(false);
                tree.setShowsRootHandles(true);
            }

            void expandRow(int row) {
                tree.expandRow(row);
            }
        }
        // The model takes its three column titles from this bundle under these keys.
        Table table = new Table(new TransferToTaskTreeTableModel(root, new ListResourceBundle() {
            protected Object[][] getContents() {
                return new Object[][] {{"transfer.to.task.table.model.column.task", "Task"},
                    {"transfer.to.task.table.model.column.queue", "Queue"},
                    {"transfer.to.task.table.model.column.queue.time", "Time"}};
            }
        }));

        // With the root hidden, only the top level shows: the "Sales" group built from both Sales
        // tasks, and Support, so 2 rows.
        assertEquals(2, table.getRowCount());
        // The group row holds no task of its own and shows "" as queue, while Support's row shows
        // its queue 7.
        assertEquals("", table.getValueAt(0, 1));
        assertEquals(7, table.getValueAt(1, 1));
        table.expandRow(0);
        // Opening the group adds its two tasks: rows are Sales, North, South, Support. Sales_South
        // was listed first, yet North comes at row 1, and South's time of 3725 s reads "01:02:05"
        // at row 2.
        assertEquals(4, table.getRowCount());
        assertEquals("North", ((TransferTask) ((DefaultMutableTreeNode) table.nodeForRow(1)).getUserObject()).name);
        assertEquals("01:02:05", table.getValueAt(2, 2));
        // Past the last row (index 4 of 4 rows) nodeForRow gives null rather than throwing.
        assertNull(table.nodeForRow(4));
    }

    @Test
    public void aTaskOnAParentLevelSharesItsNodeWithTheTasksBelowIt() {
        List<TransferTask> tasks = new ArrayList<TransferTask>();
        tasks.add(task(2, "Sales_North", 4));
        tasks.add(task(1, "Sales", 3));
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
        // "Sales" is listed after "Sales_North", yet the test expects it to become the one group
        // node rather than a second top-level node.
        new TreeBuilder().addTasks(root, tasks);

        assertEquals(1, root.getChildCount());
        DefaultMutableTreeNode sales = (DefaultMutableTreeNode) root.getChildAt(0);
        // The group node carries the "Sales" task (id 1), with the North task as its only child.
        assertEquals(1, ((TransferTask) sales.getUserObject()).task_id);
        assertEquals(1, sales.getChildCount());
    }

    @Test
    public void updatedTasksReplaceTheShownOnes() {
        List<TransferTask> tasks = new ArrayList<TransferTask>();
        tasks.add(task(1, "Sales_North", 3));
        tasks.add(task(3, "Support", 7));
        // The anonymous subclass supplies the bundle with the column and button titles; the four
        // callbacks do nothing, since no clicks happen here.
        AbstractTransferToTaskPanel panel = new AbstractTransferToTaskPanel(tasks, null, false,
                AbstractTransferToTaskPanel.DIALOG_TYPE_TRANSFER_ONLY, null, false) {
            public ResourceBundle getResourceBundle() {
                return new ListResourceBundle() {
                    protected Object[][] getContents() {
                        return new Object[][] {{"transfer.to.task.table.model.column.task", "Task"},
                            {"transfer.to.task.table.model.column.queue", "Queue"},
                            {"transfer.to.task.table.model.column.queue.time", "Time"},
                            {"transfer.to.task.dialog.button.transfer", "Transfer"},
                            {"transfer.to.task.dialog.button.consult", "Consult"}};
                    }
                };
            }

            public void transferClicked(int taskId) {
            }

            public void enterPressed(int taskId) {
            }

            public void consultClicked(int taskId) {
            }

            public void doubleClicked(int taskId) {
            }
        };
        List<TransferTask> update = new ArrayList<TransferTask>();
        update.add(task(4, "Billing", 2));
        // After the update only Billing may show: Sales_North and Support must be gone, not kept
        // beside it.
        panel.updateTasksRoot(update);

        // Relies on the panel's first child being a JScrollPane whose view is the JTreeTable.
        JTreeTable table = (JTreeTable) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
        assertEquals(1, table.getRowCount());
        assertEquals("Billing", table.getValueAt(0, 0));
    }

    @Test
    public void taskListSurvivesTheJsonTrip() throws Exception {
        TransferTaskListResponse response = new TransferTaskListResponse();
        List<TransferTask> tasks = new ArrayList<TransferTask>();
        tasks.add(task(9, "Sales_North", 3));
        response.setTasks(tasks);
        ObjectMapper mapper = new ObjectMapper();
        // The response with its task list is written to JSON and read back, and id, name and queue
        // time must come through unchanged.
        String json = mapper.writeValueAsString(response);

        TransferTask back = mapper.readValue(json, TransferTaskListResponse.class).getTasks().get(0);
        assertEquals(9, back.task_id);
        assertEquals("Sales_North", back.name);
        assertEquals(3725, back.queue_time_sec);
    }
}
