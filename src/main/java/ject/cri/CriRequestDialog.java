/*
 * A Swing dialog that lets the user tick call-related-information tags in a tree and send them to
 * the server as one CallRelatedInformationRequest. buildTree fills five fixed groups with leaves,
 * and each leaf holds a CriItem whose isEnabled flag is the tick. Clicks and the space key flip
 * that tick, unless criHandler already holds the tag. OK and Commit call requestUpdate, which
 * sends the active system tags plus the newly ticked ones, unticks them and copies them into a
 * "last requested" group. Typed tags go into a "custom requests" group, and
 * loadSettings/saveSettings store these two groups as space-separated tag lists in Admin private
 * settings.
 */
package ject.cri;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.ToolTipManager;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import ject.admin.Admin;
import ject.ic.gui.MainFrame;
import ject.main.messages.CallRelatedInformationRequest;
import ject.resource.ResourceHolder;
import ject.resource.language.ResourceManager;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AACheckBox;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AATextField;

/**
 * CRI Request
 * <br><br>
 * The CRI Request will allow users to request CRIs from the server.
 * The system CRIs are grouped in the tree depending on their type.
 * <br>
 */
public class CriRequestDialog extends JDialog {

    /**
     * Cap on the number of leaves a group may hold; insertNode checks this constant for every
     * group it fills.
     */
    public static final int LAST_REQUEST_MEMORY = 10;
    public static final int CUSTOM_TAG_MEMORY = 10;
    /**
     * Set by each constructor call, so getInstance returns the most recently built dialog, or null
     * before any is built.
     */
    private static CriRequestDialog instance;
    JPanel jPanelMain = new JPanel();
    JScrollPane mainPane = new JScrollPane();
    GridBagLayout gridBagLayout = new GridBagLayout();
    Border emptyBorder;
    JCheckBox jCheckBoxBusyRepeatTime = new AACheckBox();
    JScrollPane jScrollPaneTree = new JScrollPane();
    DefaultMutableTreeNode root = new DefaultMutableTreeNode("Root");
    /**
     * All structural changes below go through this model rather than the nodes directly, so the
     * JTree receives the insert and remove events.
     */
    DefaultTreeModel model = new DefaultTreeModel(root);
    JTree jTreeCriItems;
    TreeRenderer renderer = new TreeRenderer();
    DefaultMutableTreeNode nodeForIncomingVoicemail;
    /**
     * Created in buildTree but attached to root only when insertNode first adds a child;
     * saveSettings detaches them again.
     */
    DefaultMutableTreeNode lastRequested;
    DefaultMutableTreeNode customRequested;
    TreeMap lastRequestMap = new TreeMap();
    JPanel jPanelButtons = new JPanel();
    AAButton jButtonOk = new AAButton();
    AAButton jButtonCancel = new AAButton();
    AAButton jButtonCommit = new AAButton();
    JTextField jTextFieldAdd = new AATextField();
    AAButton jButtonAdd = new AAButton();
    JLabel jLabelTag = new AALabel();
    /**
     * Declared before the group nodes because field initializers run in textual order and those
     * nodes read their labels from it.
     */
    private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
    /**
     * Fixed groups hold plain String user objects, which is how the leaf walks below tell them
     * apart from CriItem leaves.
     */
    DefaultMutableTreeNode queueNode = new DefaultMutableTreeNode(res.getString("CriRequestSubNode_queue_info"));
    DefaultMutableTreeNode itemNode = new DefaultMutableTreeNode(res.getString("CriRequestSubNode_item_info"));
    DefaultMutableTreeNode statNode = new DefaultMutableTreeNode(res.getString("CriRequestSubNode_statistics"));
    DefaultMutableTreeNode otherNode = new DefaultMutableTreeNode(res.getString("CriRequestSubNode_other_info"));
    DefaultMutableTreeNode customerNode = new DefaultMutableTreeNode(res.getString("CriRequestSubNode_contact_info"));


    /**
     * Constructor
     */
    public CriRequestDialog() {
        // JDialog(Frame) makes a modeless dialog owned by the main frame, so the frame stays
        // usable while it is open.
        super(MainFrame.getInstance());
        // Registered before the UI is built, so getInstance returns this dialog even if jbInit
        // fails below.
        instance = this;
        try {
            jbInit();
        } catch (Exception e) {
            // Layout errors are printed and swallowed, which can leave the dialog partly built.
            e.printStackTrace();
        }
    }


    public static CriRequestDialog getInstance() {
        return instance;
    }


    private void jbInit() throws Exception {

        setTitle(res.getString("CriRequestDialogTitle"));
        // The tooltip shows the full label of the row under the pointer; long labels are otherwise
        // cut because the scroll pane never scrolls horizontally.
        jTreeCriItems = new JTree(model) {
            public String getToolTipText(MouseEvent e) {
                // getRowForLocation gives -1 when the pointer is over no row; returning null then
                // hides the tooltip.
                int row = jTreeCriItems.getRowForLocation(e.getX(), e.getY());
                if (row != -1) {
                    String string = String.valueOf(jTreeCriItems.getPathForRow(row).getLastPathComponent());
                    return string;
                } else {
                    return null;
                }
            }
        };

        // A JTree shows no tooltips until it is registered with the ToolTipManager.
        ToolTipManager.sharedInstance().registerComponent(jTreeCriItems);

        jTreeCriItems.setRowHeight(18);
        buildTree();
        // With the root hidden and root handles shown, the five groups look like top-level entries
        // that each have an expander.
        jTreeCriItems.setRootVisible(false);
        jTreeCriItems.setShowsRootHandles(true);
        // set keylisners to handle keys ..

        jTreeCriItems.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                jTreeCriItems_keyPressed(e);
            }
        });

        jTreeCriItems.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                jTreeCriItems_keyTyped(e);
            }
        });

        jTreeCriItems.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                jTreeSoundItems_valueChanged(e);
            }
        });

        // The toggle acts on the selected node, so it relies on the selection having already moved
        // to the clicked row by the time the click event fires.
        jTreeCriItems.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                jTreeCriItems_mouseClicked(e);
            }
        });

        jTreeCriItems.setCellRenderer(renderer);
        // Single selection lets getLastSelectedPathComponent identify the one node that toggle and
        // delete act on.
        jTreeCriItems.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        jTreeCriItems.putClientProperty("JTree.lineStyle", "Angled");
        emptyBorder = BorderFactory.createEmptyBorder(5, 5, 5, 5);

        jPanelMain.setLayout(gridBagLayout);
        getContentPane().setLayout(new BorderLayout());

        mainPane.setBorder(null);
        jScrollPaneTree.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The preferred size is kept small because the 10.0 GridBag weights below stretch the tree
        // to fill the spare space.
        jScrollPaneTree.setPreferredSize(new Dimension(81, 81));

        setComponentsDisabled();
        jButtonOk.setText(res.getString("CriRequestDialogButtonOk"));

        jButtonOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonOk_actionPerformed(e);
            }
        });

        jButtonCancel.setText(res.getString("CriRequestDialogButtonCancel"));

        jButtonCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonCancel_actionPerformed(e);
            }
        });

        jButtonCommit.setText(res.getString("CriRequestDialogButtonCommit"));

        jButtonCommit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonCommit_actionPerformed(e);
            }
        });


        jTextFieldAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldAdd_actionPerformed(e);
            }
        });

        jButtonAdd.setEnabled(true);
        jButtonAdd.setText(res.getString("CriRequestDialogButtonAdd"));

        jButtonAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonAdd_actionPerformed(e);
            }
        });
        jLabelTag.setText(res.getString("CriRequestDialogCustomRequestLabel"));
        jPanelMain.setBorder(null);
        // The buttons sit in the panel's default flow layout in the order OK, Commit, Cancel.
        jPanelButtons.add(jButtonOk, null);
        jPanelButtons.add(jButtonCommit, null);
        jPanelButtons.add(jButtonCancel, null);
        getContentPane().add(jPanelMain, BorderLayout.CENTER);
        // Grid: the tree fills row 0 across three columns; the label, text field and Add button
        // share rows 1–2 in columns 0–2; the button panel takes row 3.
        jPanelMain.add(jScrollPaneTree, new GridBagConstraints(0, 0, 3, 1, 10.0, 10.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
        jScrollPaneTree.getViewport().add(jTreeCriItems, null);
        // Only the text field has horizontal weight, so it absorbs width changes while the label
        // and Add button keep their size.
        jPanelMain.add(jTextFieldAdd, new GridBagConstraints(1, 1, 1, 2, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
        jPanelMain.add(jButtonAdd, new GridBagConstraints(2, 1, 1, 2, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        jPanelMain.add(jPanelButtons, new GridBagConstraints(0, 3, 3, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelMain.add(jLabelTag, new GridBagConstraints(0, 1, 1, 2, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        setSize(400, 500);

    }


    /**
     * builds the cri tree.
     */
    private void buildTree() {

        // Both groups start empty and unattached; insertNode adds them to root at a position its
        // caller chooses.
        customRequested = new DefaultMutableTreeNode(res.getString("CriRequestSubNode_custom_requests"));
        lastRequested = new DefaultMutableTreeNode(res.getString("CriRequestSubNode_last_requested"));
        // Each leaf gets an unticked CriItem whose label comes from CriUtil and whose tag is what
        // gets sent.
        itemNode.add(getNode("at_call_time"));
        itemNode.add(getNode("at_call_time_s"));
        itemNode.add(getNode("at_answer_time"));
        itemNode.add(getNode("at_answer_time_s"));
        itemNode.add(getNode("at_expected_queue_time"));
        itemNode.add(getNode("at_expected_queue_time_s"));
        itemNode.add(getNode("remote_no"));
        itemNode.add(getNode("at_call_id"));
        itemNode.add(getNode("at_call_type"));
        itemNode.add(getNode("at_call_type_i"));
        itemNode.add(getNode("at_client_id"));
        itemNode.add(getNode("at_application_id"));
        itemNode.add(getNode("at_client_name"));
        itemNode.add(getNode("at_prev_handler"));

        queueNode.add(getNode("at_queue_time"));
        queueNode.add(getNode("at_queue_time_s"));

        otherNode.add(getNode("at_local_no"));
        otherNode.add(getNode("at_called_no"));
        otherNode.add(getNode("at_overflow_no"));
        otherNode.add(getNode("at_is_consulted"));
        otherNode.add(getNode("at_is_consulted_b"));
        otherNode.add(getNode("at_remote_part_name"));

        statNode.add(getNode("at_primary_handlers"));
        statNode.add(getNode("at_secondary_handlers"));
        statNode.add(getNode("at_primary_handlers_ready"));
        statNode.add(getNode("at_secondary_handlers_ready"));
        statNode.add(getNode("at_primary_not_ready"));
        statNode.add(getNode("at_secondary_work_not_ready"));
        statNode.add(getNode("at_primary_handlers_call"));
        statNode.add(getNode("at_secondary_handlers_call"));

        customerNode.add(getNode("at_time_since_last"));
        customerNode.add(getNode("at_time_since_last_s"));
        customerNode.add(getNode("at_time_since_last_client"));
        customerNode.add(getNode("at_time_since_last_client_s"));

        // This order (queue, item, customer, statistics, other) is the base that the later insert
        // positions count against: 0 puts a group above queue, and the child count puts it after
        // other.
        root.add(queueNode);
        root.add(itemNode);
        root.add(customerNode);
        root.add(statNode);
        root.add(otherNode);
        // Expanding the hidden root is what makes its group children visible as rows.
        modifyNode(root, true);
    }


    /**
     * Overriden setVisible, to focus the tree and clear its selection when shown
     *
     * @param visible
     */
    public void setVisible(boolean visible) {
        // On show, the tree only gets focus and a cleared selection; the window position is not
        // changed here.
        if (visible) {
            showCenteredRelativeToFrame();
        }

        super.setVisible(visible);
    }


    /**
     * Builds one unticked leaf for a tag, with the display text looked up and the raw tag kept for
     * requests.
     */
    private DefaultMutableTreeNode getNode(String tag) {
        String description = CriUtil.getDescriptionForTag(tag);
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(new CriItem(false, description, tag));
        return node;
    }


    /**
     * Focuses the tree and clears its selection
     */
    public void showCenteredRelativeToFrame() {
        jTreeCriItems.requestFocus();
        jTreeCriItems.setSelectionInterval(-1, -1);
    }


    private void setComponents(CriItem criItem) {
    }


    private void clearSelection() {
        jTreeCriItems.setSelectionInterval(-1, -1);
        setComponentsDisabled();
    }


    private void setComponentsDisabled() {
    }

    /**
     * Example: "at_call_id" and "remote_no" count as system tags, "myTag" does not; a custom tag
     * starting with "at_" also counts.
     */
    private boolean isSystemCri(String tag) {
        if (tag.startsWith("at_") || tag.equals("remote_no")) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * call_related_information_request message construction.
     */
    private void requestUpdate() {

        // Tracks the tags already added to this message, so no tag is put in twice.
        Vector requests = new Vector();
        Vector data = criHandler.getInstance().getData();
        CallRelatedInformationRequest criRequest = new CallRelatedInformationRequest(this, "1");
        // the currently active system cris are added to the request too,
        // and remembered so that they are not requested twice..
        for (int numOfCri = 0; numOfCri < data.size(); numOfCri++) {
            // Only system tags from the handler's current data are copied in, so the message
            // carries every active system item along with the new ones.
            criData tempCri = (criData) data.elementAt(numOfCri);
            String tempTag = tempCri.getTag();
            tempCri.getLabel();
            if (isSystemCri(tempTag)) {
                criRequest.addTag(tempTag);
                // add the active ones
                requests.add(tempTag);
            }
        }
        // now add the new requests..
        Enumeration e = root.breadthFirstEnumeration();
        while (e.hasMoreElements()) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
            if (node == null) return;
            Object nodeInfo = node.getUserObject();
            if (node.isLeaf() && (nodeInfo instanceof CriItem)) {
                CriItem criItem = (CriItem) nodeInfo;
                if (criItem.isEnabled) {
                    String criTag = criItem.tag;
                    // also put a copy in the last requested stack
                    if (!requests.contains(criTag)) {
                        System.out.println("** about to add tag to requests.. " + criTag);
                        // The request time is stamped on the original item only; clone() copies
                        // the tick, label and tag but resets the timestamp to -1.
                        criItem.touch();
                        // Cleared before cloning, so the copy placed in the last-requested group
                        // is also unticked and is not sent again by later commits.
                        criItem.isEnabled = false;
                        criRequest.addTag(criTag);
                        requests.add(criTag);
                        DefaultMutableTreeNode clone = new DefaultMutableTreeNode((CriItem) criItem.clone());
                        // parentPos 0 attaches the last-requested group at the top of the tree the
                        // first time; the group is expanded, but there is no scrolling.
                        insertNode(lastRequested, clone, LAST_REQUEST_MEMORY, true, 0, false);
                    } else {
                        // Such a tag stays ticked here; disableCurrentCris unticks it once the
                        // handler reports it.
                        System.out.println("*** request allready contains tag : " + criTag);
                    }
                }
            }
        }
        // send the cri request..
        criRequest.send();
    }

    private DefaultMutableTreeNode getNodefromParent(DefaultMutableTreeNode parent, String tag) {
        // The walk includes the parent itself, but only leaves holding a CriItem are compared; the
        // first leaf whose tag matches is returned, or null if none does.
        Enumeration e = parent.breadthFirstEnumeration();
        while (e.hasMoreElements()) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
            if (node == null || !(node.getUserObject() instanceof CriItem)) {
                continue;
            }
            Object nodeInfo = node.getUserObject();
            if (node.isLeaf()) {
                CriItem criItem = (CriItem) nodeInfo;
                String criTag = criItem.tag;
                if (criTag.equals(tag)) {
                    return node;
                }
            }
        }
        return null;
    }


    /**
     * Keeps a group as a most-recent-first list: an existing entry with the same tag moves to the
     * top, and a new tag pushes out the bottom entry when the group is full.
     */
    private void insertNode(DefaultMutableTreeNode parent,
                            DefaultMutableTreeNode node, int maxSize, boolean expandParent, int parentPos, boolean scrollToNode) {
        // lets create it if its not allready created..
        if (model.getIndexOfChild(root, parent) == -1) {
            System.out.println("** adding new node : " + parent);
            model.insertNodeInto(parent, root, parentPos);
        }
        // lets see how many childs do we have..
        int childs = model.getChildCount(parent);
        DefaultMutableTreeNode oldNode = getNodefromParent(parent, ((CriItem) node.getUserObject()).tag);
        // if the parent is already full, remove the last item..
        if (childs >= LAST_REQUEST_MEMORY && oldNode == null) {
            System.out.println("** allready at max size ( " + LAST_REQUEST_MEMORY + " ) removing last node");
            model.removeNodeFromParent((DefaultMutableTreeNode) model.getChild(parent, childs - 1));
            // if the request tag is allready here, move it on top..
        } else if (oldNode != null) {
            model.removeNodeFromParent(oldNode);
            System.out.println("*** index is !=-1 , removing old request node..");
        }
        // finally insert the node..
        model.insertNodeInto(node, parent, 0);
        // Expanding the group makes the new top entry visible; only custom inserts also scroll to
        // it.
        if (expandParent) {
            modifyNode(parent, true);
        }
        if (scrollToNode) {
            jTreeCriItems.scrollPathToVisible(new TreePath(model.getPathToRoot(node)));
        }
    }


    private void updateCustomRequests(String tag) {

        // Blank or whitespace-only input is ignored; otherwise the tag is stored as typed,
        // including any surrounding spaces.
        if (tag.trim().length() > 0) {
            // only add the tag if it is not already among the custom requests
            if (getNodefromParent(customRequested, tag) == null) {
                // The tag doubles as the label, and the item starts ticked so the next OK or
                // Commit sends it.
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(new CriItem(true, tag, tag));
                // The root child count is taken before the insert, so on first use the custom
                // group is appended after all other groups.
                insertNode(customRequested, node, CUSTOM_TAG_MEMORY, true, model.getChildCount(root), true);
            }
        }
    }


    private void modifyNode(DefaultMutableTreeNode node, boolean expand) {
        // The path is built from the model so it matches the rows the tree shows; nodeChanged then
        // repaints the node's row.
        TreePath path = new TreePath(model.getPathToRoot(node));
        if (expand) {
            jTreeCriItems.expandPath(path);
        } else {
            jTreeCriItems.collapsePath(path);
        }
        // finally tell the model about the changes
        model.nodeChanged(node);
    }


    /**
     * will repaint the tree.
     */
    public void repaintTree() {
        // Unticks items the handler now holds before repainting, so the renderer draws them grey
        // instead of ticked.
        disableCurrentCris();
        jTreeCriItems.repaint();
    }


    /**
     *   disables the enabled cris that are already current.
     */
    public void disableCurrentCris() {
        // Walks every leaf under root and unticks any ticked item whose tag criHandler already
        // contains.
        Enumeration e = root.breadthFirstEnumeration();
        while (e.hasMoreElements()) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
            if (node == null) return;
            Object nodeInfo = node.getUserObject();
            if (node.isLeaf() && (nodeInfo instanceof CriItem)) {
                CriItem criItem = (CriItem) nodeInfo;
                if (criItem.isEnabled) {
                    String criTag = criItem.tag;
                    if (criHandler.getInstance().containsTag(criTag)) {
                        criItem.isEnabled = false;
                    }
                }
            }
        }
    }

    private boolean containsLastRequestedNode() {
        if (model.getIndexOfChild(root, lastRequested) != -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * loads the saved last and custom requests.
     */
    public void loadSettings() {
        // The last-requested group is loaded first at position 0; the custom group's position is
        // computed after that, so it lands at the end.
        loadSettings("LastCriRequests", lastRequested, 0);
        loadSettings("CustomCriRequests", customRequested, model.getChildCount(root));
    }

    public void loadSettings(String settingsTag, DefaultMutableTreeNode node, int parentPos) {
        String setting = Admin.getPrivateSetting(settingsTag);
        // An empty setting leaves the group unattached, so it does not show in the tree.
        if (setting.length() == 0) {
            return;
        }
        // StringTokenizer skips repeated spaces, so no empty tags are produced.
        StringTokenizer tok = new StringTokenizer(setting, " ");
        while (tok.hasMoreElements()) {
            String tag = (String) tok.nextElement();
            String description = CriUtil.getDescriptionForTag(tag);
            // Restored entries are unticked and take their label from CriUtil, so custom tags get
            // whatever description CriUtil returns for them.
            CriItem criItem = new CriItem(false, description, tag);
            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(criItem);
            // Each token is inserted at index 0, reversing the stored order; saveSettings writes
            // oldest first, so the original order comes back.
            insertNode(node, newNode, 100, true, parentPos, false);
        }
    }


    /**
     * saves the current last and custom cri requests.
     */
    public void saveSettings() {
        // Hides the dialog first; the two groups are then written and detached, so loadSettings
        // must run again before they reappear.
        setVisible(false);
        saveSettings("LastCriRequests", lastRequested);
        saveSettings("CustomCriRequests", customRequested);
        // collapse the expanded nodes..
        modifyNode(queueNode, false);
        modifyNode(itemNode, false);
        modifyNode(statNode, false);
        modifyNode(otherNode, false);
        modifyNode(customerNode, false);
    }

    private void saveSettings(String settingsTag, DefaultMutableTreeNode node) {
        int childs = node.getChildCount();
        StringBuffer stringBuffer = new StringBuffer("");
        // collect the tags and the nodes to delete from the parent.
        Vector temp = new Vector();
        // Walks from the last child to the first, so the string lists the oldest first. Example:
        // children [A, B, C] with A on top give " C B A", and loadSettings rebuilds [A, B, C].
        for (int i = childs - 1; i >= 0; i--) {
            DefaultMutableTreeNode newNode = (DefaultMutableTreeNode) node.getChildAt(i);
            CriItem item = (CriItem) newNode.getUserObject();
            String tag = item.tag;
            stringBuffer.append(" " + tag);
            // Removal is deferred to a second loop so the indices read in this loop stay valid.
            temp.add(newNode);
        }
        // really remove the nodes..
        for (int ii = 0; ii < temp.size(); ii++) {
            DefaultMutableTreeNode newNode = (DefaultMutableTreeNode) temp.elementAt(ii);
            model.removeNodeFromParent(newNode);
            newNode = null;
        }
        // remove the node from root too..
        if (model.getIndexOfChild(root, node) != -1) {
            model.removeNodeFromParent(node);
        }
        // release...
        temp.clear();
        String setting = stringBuffer.toString();
        // trim drops the leading space added before the first tag; an empty group stores "", which
        // loadSettings skips.
        Admin.setPrivateSetting(settingsTag, setting.trim());
    }


    void jTreeSoundItems_valueChanged(TreeSelectionEvent e) {
        // Null when the selection has just been cleared, for example when the dialog is shown or a
        // node is removed.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeCriItems.getLastSelectedPathComponent();

        if (node == null) return;

        Object nodeInfo = node.getUserObject();

        if (node.isLeaf()) {
            CriItem criItem = (CriItem) nodeInfo;
            setComponents(criItem);

        } else {
            setComponentsDisabled();
        }

    }


    /**
     * sets the enabled state of the item of a leaf node.
     *
     * @param enabled
     */
    private void setUserObjectEnabled(boolean enabled, DefaultMutableTreeNode node) {
        Object nodeInfo = node.getUserObject();
        if (node.isLeaf()) {
            CriItem criItem = (CriItem) nodeInfo;
            criItem.isEnabled = enabled;
        }
    }


    private void toggleSelectedUserObject() {

        // Group nodes are ignored; only a selected leaf is toggled.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeCriItems.getLastSelectedPathComponent();
        if (node == null) {
            return;
        }

        Object nodeInfo = node.getUserObject();
        if (node.isLeaf()) {
            CriItem criItem = (CriItem) nodeInfo;
            // A tag the handler already holds is never toggled; the renderer shows it grey
            // whatever its tick state.
            if (!criHandler.getInstance().containsTag(criItem.tag)) {
                if (criItem.isEnabled) {
                    criItem.isEnabled = false;
                } else {
                    criItem.isEnabled = true;
                }
                // nodeChanged makes the renderer redraw the row with its new check icon.
                model.nodeChanged(node);
            } else {
                System.out.println("*** tag allready there not tggling... tag : " + criItem.tag);
            }
        }
    }

    /**
     * toggles the clicked item.
     *
     * @param e
     */
    void jTreeCriItems_mouseClicked(MouseEvent e) {
        int selRow = jTreeCriItems.getRowForLocation(e.getX(), e.getY());
        // Clicks on empty space below the rows give -1 and toggle nothing.
        if (selRow != -1) {
            toggleSelectedUserObject();
        }
    }

    /**
     * sends the request and hides the dialog
     *
     * @param e
     */
    void jButtonOk_actionPerformed(ActionEvent e) {
        // Sends the request, then hides the dialog; Commit sends but keeps it open, and Cancel
        // only hides it, so ticks survive Cancel.
        requestUpdate();
        setVisible(false);
    }

    void jButtonCommit_actionPerformed(ActionEvent e) {
        requestUpdate();
    }

    void jButtonCancel_actionPerformed(ActionEvent e) {
        setVisible(false);
    }

    /**
     * someone insert tag+enter
     *
     * @param e
     */
    void jTextFieldAdd_actionPerformed(ActionEvent e) {
        System.out.println("** tjextfield add action.. " + jTextFieldAdd.getText());
        // Enter in the field and the Add button both add the typed tag and then empty the field.
        updateCustomRequests(jTextFieldAdd.getText());
        jTextFieldAdd.setText("");
    }

    void jButtonAdd_actionPerformed(ActionEvent e) {
        System.out.println("** jbutton add action.. " + jTextFieldAdd.getText());
        updateCustomRequests(jTextFieldAdd.getText());
        jTextFieldAdd.setText("");


    }


    /**
     * checks for space.. and disables/enables..
     *
     * @param e
     */
    void jTreeCriItems_keyTyped(KeyEvent e) {
        if (e.getKeyCode() == e.VK_SPACE) {
            toggleSelectedUserObject();
        }
    }

    /**
     * checks for space.. and disables/enables..
     * delete removes the selected node.
     *
     * @param e
     */
    void jTreeCriItems_keyPressed(KeyEvent e) {
        if (e.getKeyCode() == e.VK_SPACE) {
            // Consumed so that no other key handling on the tree acts on the same space press.
            e.consume();
            toggleSelectedUserObject();
        } else if (e.getKeyCode() == e.VK_DELETE) {
            // Delete only affects entries in the last-requested or custom groups;
            // removeSelectedNode refuses everything else.
            removeSelectedNode();
        }
    }

    /**
     * removes the selected node if it is a last or custom request.
     */
    private void removeSelectedNode() {

        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeCriItems.getLastSelectedPathComponent();

        if (node == null) {
            return;
        }

        // Only direct children of the two user groups may be removed; fixed leaves and group nodes
        // stop here.
        if (model.getIndexOfChild(lastRequested, node) == -1 && model.getIndexOfChild(customRequested, node) == -1) {
            System.out.println("Its not allowed to remove this node. ( " + node + " )");
            return;
        }


        // always remove from the parent..
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
        // The index is remembered so the entry that slides into the gap, or the one before it, can
        // be selected next.
        int index = model.getIndexOfChild(parent, node);
        model.removeNodeFromParent(node);
        node = null;

        // A group left empty is removed from root, and the selection moves to the root child now
        // at its old index, or to the last one if that index is past the end. The five fixed
        // groups stay under root, so the index never drops below 0.
        if (parent.isLeaf()) {
            index = model.getIndexOfChild(root, parent);
            model.removeNodeFromParent(parent);
            if (index >= root.getChildCount()) {
                index = root.getChildCount() - 1;
            }
            DefaultMutableTreeNode newSelection = (DefaultMutableTreeNode) model.getChild(root, index);
            jTreeCriItems.setSelectionPath(new TreePath(model.getPathToRoot(newSelection)));
            model.nodeChanged(newSelection);
        } else {
            // Example: three entries and the one at index 2 is deleted, so two remain, index
            // becomes 1, and that entry is selected.
            if (index >= parent.getChildCount()) {
                index = parent.getChildCount() - 1;
            }

            DefaultMutableTreeNode newSelection = (DefaultMutableTreeNode) model.getChild(parent, index);
            jTreeCriItems.setSelectionPath(new TreePath(model.getPathToRoot(newSelection)));
            model.nodeChanged(newSelection);
        }

    }


    /**
     * a method to trace the selected node
     */
    private void traceSelectedNode() {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeCriItems.getLastSelectedPathComponent();
        System.out.println("***** trace selection " + node);
    }

    /**
     * Renders leaf icons in three states, checked in this order: tag held by criHandler (grey
     * check, grey text), ticked (check), unticked (empty box); other rows get no icon.
     */
    static class TreeRenderer extends DefaultTreeCellRenderer {

        ImageIcon enabledIcon = ResourceHolder.check;
        ImageIcon disabledIcon = ResourceHolder.uncheck;
        ImageIcon currentIcon = ResourceHolder.check_gray;


        public TreeRenderer() {
            setIconTextGap(7);
        }


        /**
         * Turns on text antialiasing before the default painting.
         */
        public void paintComponent(Graphics g) {
            ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            super.paintComponent(g);
        }


        public Component getTreeCellRendererComponent(
                JTree tree,
                Object value,
                boolean sel,
                boolean expanded,
                boolean leaf,
                int row,
                boolean hasFocus) {

            // The superclass sets the text from CriItem.toString and resets the foreground on
            // every call, so the grey colour set below affects only held tags.
            super.getTreeCellRendererComponent(tree, value, sel,
                    expanded, leaf, row,
                    hasFocus);
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;

            // choose corect icon
            if (node.isLeaf()) {
                Object nodeInfo = node.getUserObject();
                if (nodeInfo != null && nodeInfo instanceof CriItem) {
                    CriItem criItem = (CriItem) nodeInfo;
                    if (criHandler.getInstance().containsTag(criItem.tag)) {
                        // the tag is currently there.. draw it gray
                        setIcon(currentIcon);
                        setForeground(Color.GRAY);
                    } else if (criItem.isEnabled) {
                        setIcon(enabledIcon);
                    } else {
                        setIcon(disabledIcon);
                    }
                } else {
                    setIcon(null);
                }
            } else {
                setIcon(null);
            }
            return this;
        }
    }


    /**
     * An inner class whose private fields the dialog reads and writes directly; it holds one
     * leaf's tick state, shown label, tag and last request time.
     */
    class CriItem implements Comparable, Cloneable {

        private boolean isEnabled = false;
        private String nodeName = "";
        private String tag = "";
        /**
         * Stays -1 until touch(); requestUpdate stamps it when the tag is sent.
         */
        private long lastRequested = -1;


        public CriItem(boolean enabled, String name, String criTag) {
            isEnabled = enabled;
            nodeName = name;
            tag = criTag;
        }


        public void touch() {
            lastRequested = System.currentTimeMillis();
        }


        public long getLastRequestTime() {
            return lastRequested;
        }


        /**
         * This is how the item will appear in the tree
         */
        public String toString() {
            return nodeName;
        }


        public Object clone() {
            return new CriItem(isEnabled, nodeName, tag);
        }


        /**
         * Orders items by last request time. Example: 100 against 200 gives -1; a never-requested
         * item at -1 sorts before any stamped one.
         */
        public int compareTo(Object o) {
            long otherValue = ((CriItem) o).getLastRequestTime();
            return (lastRequested < otherValue ? -1 : (lastRequested == otherValue ? 0 : 1));
        }


        /**
         * Equality needs the same tag and the same timestamp, so a touched original and its fresh
         * clone are not equal.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final CriItem criItem = (CriItem) o;

            if (lastRequested != criItem.lastRequested) return false;
            if (tag != null ? !tag.equals(criItem.tag) : criItem.tag != null) return false;

            return true;
        }


        public int hashCode() {
            int result;
            result = (tag != null ? tag.hashCode() : 0);
            // Folds the 64-bit timestamp into an int by XOR-ing its high and low halves,
            // consistent with equals.
            result = 31 * result + (int) (lastRequested ^ (lastRequested >>> 32));
            return result;
        }
    }

}
