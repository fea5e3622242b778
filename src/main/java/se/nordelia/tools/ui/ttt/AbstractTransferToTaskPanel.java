package se.nordelia.tools.ui.ttt;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AAScrollPane;
import se.nordelia.tools.ui.JTreeTable;
import se.nordelia.tools.util.MainInterface;

/**
 * This panel is used to transfer to/(consult) a queue.
 *
 */
public abstract class AbstractTransferToTaskPanel extends JPanel {

    private static final long serialVersionUID = 6705996295768930414L;

    /**
     * The constructor accepts only these two values; TRANSFER_ONLY leaves the consult button off
     * the button panel.
     */
    public static int DIALOG_TYPE_CONSULT_AND_TRANSFER = 1;
    public static int DIALOG_TYPE_TRANSFER_ONLY = 2;

    JButton transferButton = new AAButton();
    JButton consultButton = new AAButton();

    TreeBuilder builder = new TreeBuilder();

    /**
     * Kept so updateTasksRoot() adds tasks into the same node the table model was built on.
     */
    DefaultMutableTreeNode root;

    /**
     * Kept so updateTasksRoot() can tell the tree table that the tasks have changed.
     */
    TransferToTaskTreeTableModel transferToTaskTreeTableModel;

    /**
     * Construct the panel.
     *
     * @param tasks       the tasks the will be present in the panel.
     * @param owner       owner, or null.
     * @param modal       true if modal.
     * @param dialogType  the dialog type. One of DIALOG_TYPE_TRANSFER_ONLY or
     *                    DIALOG_TYPE_CONSULT_AND_TRANSFER.
     * @param mainClass   the swing application main class, or null.
     * @param isWindows   true if windows is in use.
     */
    public AbstractTransferToTaskPanel(List<TransferTask> tasks, Frame owner, boolean modal, int dialogType, MainInterface mainClass, boolean isWindows) {

        super();

        // Any other value fails before any component is built.
        if(dialogType != DIALOG_TYPE_CONSULT_AND_TRANSFER && dialogType != DIALOG_TYPE_TRANSFER_ONLY) {
            throw new IllegalArgumentException("Illegal dialog type");
        }

        // Calls the abstract getResourceBundle() during construction, so a subclass must return
        // its bundle without relying on its own fields. This also runs before root is assigned.
        setLanguage();

        //Build a tree model containing the list of tasks
        root = new DefaultMutableTreeNode("root");

        // Build the tree from the task list
        builder.addTasks(root, tasks);

        // Model for building the TreeTable.
        transferToTaskTreeTableModel = new TransferToTaskTreeTableModel(root, getResourceBundle());

        // the tree table
        final JTreeTable jTreeTable = new JTreeTable(transferToTaskTreeTableModel) {

            /**
             * Customizes the tree.
             */
            @Override
            public void initTree() {

                // The synthetic "root" node is hidden; root handles keep the top-level nodes
                // expandable.
                tree.setRootVisible(false);
                tree.setShowsRootHandles(true);

                // Set a customized TreeCellRenderer
                tree.setCustomTreeCellRenderer(new TransferToTaskTreeCellRenderer());

                // Hack to expand the tree if you're using a mac
                boolean isMac = System.getProperty("os.name").indexOf("Mac") == 0;
                // Only when os.name starts with "Mac" is the tree expanded up front; elsewhere it
                // starts collapsed.
                if(isMac) {
                    System.out.println("Ok mac, i will expand the tree for you...");
                    expandTree(tree);
                }
            }

        }; // end of JTreeTable

        // Configure the TreeTable columns
        TableColumnModel columnModel = jTreeTable.getColumnModel();

        // TODO This can fit in a more generic cellrenderer
        DefaultTableCellRenderer queueColumnRenderer = new DefaultTableCellRenderer();
        queueColumnRenderer.setHorizontalAlignment( SwingConstants.CENTER );
        // Assumes the model has at least three columns; columns 1 and 2 are centered and capped at
        // 75 and 105 px.
        columnModel.getColumn(1).setCellRenderer(queueColumnRenderer);
        columnModel.getColumn(1).setMaxWidth(75);

        DefaultTableCellRenderer queueTimeColumnRenderer = new DefaultTableCellRenderer();
        queueTimeColumnRenderer.setHorizontalAlignment( SwingConstants.CENTER );
        columnModel.getColumn(2).setCellRenderer(queueTimeColumnRenderer);
        columnModel.getColumn(2).setMaxWidth(105);


        // For now, we only allow one selection at a time.
        jTreeTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Let the table fill the viewport height.
        jTreeTable.setFillsViewportHeight(true);

        // Handle doubleclick and enter in the tree table.
        jTreeTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                // Fires on any double-click, also on rows without a task, in which case
                // doubleClicked receives -1.
                if(e.getClickCount() == 2) {
                    System.out.println("doubleclick");
                    doubleClicked(getSelectedTaskId(jTreeTable));
                    TransferTask task = getSelectedTask(jTreeTable);
                    if(task != null) {
                        System.out.println("clicked " + task);
                    }
                }
            }
        });
        jTreeTable.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {

            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Unlike double-click, enterPressed is called only when the row holds a task, so
                // it never receives -1 from here.
                if(e.getKeyCode() == KeyEvent.VK_ENTER) {
                    TransferTask task = getSelectedTask(jTreeTable);
                    if(task != null) {
                        System.out.println("Enter pressed in tree, current task: "  + task);
                        enterPressed(getSelectedTaskId(jTreeTable));
                    }
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {

            }
        });

        // Add a listener to the table selection to enable or disable the transfer / consult button.
        jTreeTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                TransferTask task = getSelectedTask(jTreeTable);
                // An empty selection or a row whose node holds no TransferTask disables both
                // buttons, so the button handlers normally pass a real task id.
                transferButton.setEnabled(task != null);
                consultButton.setEnabled(task != null);

                if(task != null) {
                    System.out.println("Selected task = " + task);
                }
            }
        });

        // Add the tree to the panel.
        JScrollPane pane = new AAScrollPane(jTreeTable);

        // The scroll pane, with weights 1 and 1, takes all spare space; the button panel in row 1
        // has weighty 0 and keeps its preferred height below it.
        setLayout(new GridBagLayout());
        add(pane, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0 ));

        // Add the buttons to the panel.
        JPanel buttonPanel = new AAPanel();

        transferButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                transferClicked(getSelectedTaskId(jTreeTable));
            }
        });
        consultButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                consultClicked(getSelectedTaskId(jTreeTable));
            }
        });

        // Buttons with the same width...
        setPreferredButtonWidth(transferButton, consultButton);

        // The panel has no cancel button; only transfer and, for CONSULT_AND_TRANSFER, consult are
        // added. Widths were equalized above after setLanguage() set the texts.
        buttonPanel.add(transferButton);
        if(dialogType == DIALOG_TYPE_CONSULT_AND_TRANSFER) {
            buttonPanel.add(consultButton);
        }

        // Nothing is selected yet, so both actions start disabled until the selection listener
        // enables them.
        transferButton.setEnabled(false);
        consultButton.setEnabled(false);

        add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0 ));
    }

    /**
     * Get the resource bundle to user for labels.
     * @return the resource bundle to user for labels.
     */
    public abstract ResourceBundle getResourceBundle();
    /**
     * Called when the transfer button is clicked.
     */
    public abstract void transferClicked(int taskId);
    /**
     * Called when the enter key is pressed on a selected task.
     */
    public abstract void enterPressed(int taskId);
    /**
     * Called when the consult button is clicked.
     */
    public abstract void consultClicked(int taskId);
    /**
     * Called when the user double clicks a task.
     */
    public abstract void doubleClicked(int taskId);

    /**
     * getRowCount() is read on every pass, so rows revealed by expanding row i are visited later
     * in the same loop and the whole tree ends up expanded.
     */
    private void expandTree(JTree jTree) {

        for(int i = 0; i < jTree.getRowCount(); ++i) {
            jTree.expandRow(i);
        }
    }

    /**
     * Updates the tasks with the given list
     * @param tasks the list of updates tasks
     */
    public void updateTasksRoot(List<TransferTask> tasks) {
        // root is null only before the constructor assigns it, for example when called from a
        // subclass during construction; the call is then ignored without error.
        if (root == null) {
            return;
        }
        if (builder == null) {
            return;
        }
        System.out.println("Building new tasks");
        // The new list replaces the old tasks
        root.removeAllChildren();
        // Build the tree from the task list
        builder.addTasks(root, tasks);
        transferToTaskTreeTableModel.fireTreeStructureChanged(this, new Object[] {root});
    }

    /**
     * Sets the button texts from the resource bundle.
     */
    private void setLanguage() {
        transferButton.setText(getResourceBundle().getString("transfer.to.task.dialog.button.transfer"));
        consultButton.setText(getResourceBundle().getString("transfer.to.task.dialog.button.consult"));
    }

    private TransferTask getSelectedTask(JTreeTable jTreeTable) {
        // With single selection this is the one selected row, or -1 when nothing is selected.
        int selected = jTreeTable.getSelectionModel().getMinSelectionIndex();
        TransferTask task;
        if(selected != -1) {
            // The tree node of the selected row
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)jTreeTable.nodeForRow(selected);
            // Requires every node in the model to be a DefaultMutableTreeNode for the cast above.
            // Rows whose user object is not a TransferTask yield null.
            if(node.getUserObject() instanceof TransferTask) {
                task = (TransferTask)node.getUserObject();
                return task;
            }
        }
        return null;
    }

    private int getSelectedTaskId(JTreeTable jTreeTable) {
        TransferTask task = getSelectedTask(jTreeTable);
        if(task != null) {
            return task.task_id;
        } else {
            // -1 is the "no task" id handed to the callbacks.
            return -1;
        }
    }

    /**
     * Pass some buttons and set the width to the max of them.
     * @param buttons the buttons to resize
     */
    private void setPreferredButtonWidth(JButton ... buttons) {
        // Example: preferred widths 80 and 95 both become 95; each button keeps its own height,
        // and fractional widths are truncated by the int cast.
        double max = 0;
        for(JButton button : buttons) {
            max = Math.max(max, button.getPreferredSize().getWidth());
        }
        for(JButton button : buttons) {
            button.setPreferredSize(new Dimension((int)(max), (int)button.getPreferredSize().getHeight()));
        }
    }

}
