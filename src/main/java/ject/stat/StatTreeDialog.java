/*
 * Shows the clients as a tree in a dialog, splitting each task name on '_' into one tree level per
 * part, and hands the chosen leaf's client id to MainFrame. setCurrentClients reconciles the tree
 * with a client list: it first drops ids that StatHandler can no longer resolve, then merges in
 * unseen ids, inserting siblings in case-insensitive order. Two tables are kept: currentClients
 * maps an id to a node, and lookupTable maps a node back to its id. The renderer, double click, OK
 * button and key search all read lookupTable. The busy flag picks the title, the MainFrame call
 * and which sibling dialog is hidden before showing.
 */
package ject.stat;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import ject.ic.gui.DialDialog;
import ject.ic.gui.MainFrame;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.natives.NativeWindowsUtil;
import ject.util.TaskSearch;

import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATree;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

public class StatTreeDialog extends JDialog implements TreeSelectionListener{
  JPanel jPanel1 = new AAPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JScrollPane jScrollPane1 = new JScrollPane();
  /**
   * The " " label only shows while the root is visible, which the code arranges when no client ids
   * are held.
   */
  DefaultMutableTreeNode root = new DefaultMutableTreeNode(" ");	
  DefaultTreeModel model = new DefaultTreeModel(root);
  
  /**
   * Client id (autoboxed Integer) to the deepest node recorded for that client.
   */
  Hashtable currentClients = new Hashtable(0);
  /**
   * Node to client id; a node with no entry is drawn by the renderer with blank text and no icon.
   */
  Hashtable lookupTable = new Hashtable(0);
	StatTreeRenderer renderer = new StatTreeRenderer();  

  JTree jTree1 = new AATree(model);
	JPanel jPanel2 = new AAPanel();
  AAButton jButtonCancel = new AAButton();
  AAButton jButtonOk = new AAButton();
  TaskSearch taskSearch;
  /**
   * Fixed at construction; decides doSetOnBusyTask versus doSetOnTask and which other MainFrame
   * dialog gets hidden.
   */
  private boolean busyDialog=false;
  
  /**
   * An exception from jbInit is only printed, so the dialog may be left partly built.
   */
  public StatTreeDialog(JFrame aFrame, boolean modal, boolean isbusyDialog)
  {
    super(aFrame,modal );
    busyDialog=isbusyDialog;
    try
    {
      jbInit();
    }catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    jPanel1.setLayout(borderLayout1);
		String title = "";
		if(busyDialog)
			title=LangMngr.instance().SelectBusyClient();
		else
			title=LangMngr.instance().SelectClient();
		
		setTitle(title);

    jTree1.setShowsRootHandles(true);
		// Makes Enter in the dialog trigger the OK button, which runs actionOnTree.
		getRootPane().setDefaultButton(jButtonOk);
    
	  // The key-search helper's doAction hook is routed to the same selection logic as the OK
	  // button.
	  taskSearch = new TaskSearch(jTree1){
      public void doAction(){
        actionOnTree();
      }
    };
    
	  jTree1.addKeyListener(taskSearch);
    jTree1.addTreeSelectionListener(this);
    jTree1.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    jTree1.addMouseListener(new MouseAdapter(){
      public void mouseClicked(MouseEvent e){
        jTree1_mouseClicked(e);
      }
    });
		jButtonCancel.setText(LangMngr.instance().Cancel());
    jButtonCancel.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
        jButtonCancel_actionPerformed(e);
      }
    });
    jButtonOk.setText(LangMngr.instance().Select());
    jButtonOk.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
        jButtonOk_actionPerformed(e);
      }
    });
		
    getContentPane().add(jPanel1,BorderLayout.CENTER);
    jPanel1.add(jScrollPane1, BorderLayout.CENTER);
    jPanel1.add(jPanel2,BorderLayout.SOUTH);

    jPanel2.add(jButtonOk, null);
    jPanel2.add(jButtonCancel,null);

    jScrollPane1.getViewport().add(jTree1, null);
    jTree1.setCellRenderer(renderer);
    // A row height of zero lets the renderer size each row.
    jTree1.setRowHeight(0);

    setSize(330,500);

    TitleBar titleBar = new TitleBar(this, title, ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());
    add(titleBar,BorderLayout.NORTH);
    titleBar.addComponentResizer(this);
    setBackground(ClearITLookAndFeel.lightGrey);
    new FocusBorder(this);
    jTree1.putClientProperty("JTree.lineStyle", "Angled");
  }
  
  /**
   * Removal runs before addition and asks StatHandler, not the given vector, which ids are gone;
   * the vector only supplies new clients.
   */
  public void setCurrentClients(Vector clients){ 
    removeNoLongerActiveClients(clients);
    addNewClients(clients);
  }
  
  /**
   * Empties both tables as well as the tree, so a later setCurrentClients treats every client as
   * new.
   */
  public void removeAllTask(){
    root.removeAllChildren();
    model.reload();
    currentClients.clear();
    lookupTable.clear();
    jPanel1.revalidate();
    jTree1.setRootVisible(false);
  }
  
  /**
   * A gone client's node is removed only while it is still a leaf; a node that has gained children
   * stays, but its id is dropped from currentClients either way.
   */
  private void removeNoLongerActiveClients(Vector clients){
    Enumeration current = currentClients.keys();
    Vector notUsedClietIds = new Vector(); 
    while(current.hasMoreElements()){
      Integer idInteger = (Integer)current.nextElement();
      int id = idInteger.intValue();
      if(StatHandler.getInstance().getClientFromId(id)==null){
        DefaultMutableTreeNode notActiveclient = (DefaultMutableTreeNode)currentClients.get(idInteger);
        if(notActiveclient.isLeaf())
          removeNode(notActiveclient);
        notUsedClietIds.add(idInteger);
      }
    }
    // Ids are collected first and removed after the key enumeration ends, so the table is not
    // changed while it is being walked.
    if(notUsedClietIds.size()>0){
      for(int ii = 0; ii<notUsedClietIds.size(); ii++){
        Integer notUsedId = (Integer)notUsedClietIds.elementAt(ii);
        currentClients.remove(notUsedId);
      }
    }
    // With no ids left, the placeholder root is shown in place of an empty tree.
    if(currentClients.size()==0 && !jTree1.isRootVisible()){
      jTree1.setRootVisible(true);
    }
  }
  
  /**
   * Only ids missing from currentClients are processed; for each one the task name's levels are
   * walked from the root, reusing same-named children, e.g. "Sales_North" yields root, then Sales,
   * then North.
   */
  private void addNewClients(Vector clients){
    for(int i=0; i<clients.size(); i++){
      StatData client = (StatData)clients.elementAt(i);
      int id = client.getId();
      if(currentClients.get(id)==null){
        String name = client.getTask();
        Vector path = getClientParents(name);
        DefaultMutableTreeNode lastClient = null;
        DefaultMutableTreeNode activeClient = null;
      		for(int ii=0; ii<path.size(); ii++){
            String nodeName = (String)path.elementAt(ii);
            DefaultMutableTreeNode newClient = new DefaultMutableTreeNode(nodeName);
      			if(ii==0){
              activeClient = addObject(root, newClient, true);
              lastClient = activeClient;
            }
      			else {
              activeClient = addObject(lastClient, newClient, true);
              lastClient = activeClient;
            }
      			// A level is recorded while it is still a leaf, and an inner level only if it has no
      			// recorded id yet. Later levels overwrite
      			// currentClients, so the id ends on the deepest node, while lookupTable keeps an
      			// entry for every recorded node.
      			if(lastClient.isLeaf() && (ii==path.size()-1 || !lookupTable.containsKey(activeClient))){
              currentClients.put(id,activeClient);
              lookupTable.put(activeClient, id);
            }
            
        }
      }
    }
		// After the first clients arrive, row 0 (the root while it is visible) is expanded and the
		// root is then hidden, so the top levels show directly.
		if(!root.isLeaf() && !jTree1.isExpanded(0) && jTree1.isRootVisible()){
      jTree1.expandRow(0);
      jTree1.setRootVisible(false);
    }
    jTree1.repaint();
    // Inserted nodes can turn the selected leaf into an inner node, so OK is re-evaluated here.
    updateOkButton();
  }
  
  // Task names are split on '_' into one tree level per part
  private Vector getClientParents(String clientName){
    Vector parents  = new Vector();
    StringTokenizer tok = new StringTokenizer(clientName,"_");
    while(tok.hasMoreElements()){
      String parent = (String)tok.nextElement();
      parents.add(parent);
    }
    return parents;
	}
  
  /**
   * Enables OK only when the newly selected path ends at a leaf.
   */
  public void valueChanged(TreeSelectionEvent e) {
		if(((DefaultMutableTreeNode)e.getPath().getLastPathComponent()).isLeaf())
			jButtonOk.setEnabled(true);
		else
			jButtonOk.setEnabled(false);
  }
  
  /**
   * The child is wrapped in a new node whose label is the child's toString; if the parent already
   * has a child with that exact label, the existing node is returned, which is how shared name
   * prefixes merge.
   */
  public DefaultMutableTreeNode addObject(DefaultMutableTreeNode parent, Object child,boolean shouldBeVisible) {
    DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(child);
    DefaultMutableTreeNode returnNode = getChildNodeForParent(childNode, parent);
    if(returnNode!=null){
      return returnNode;
    }
    int index = findIndexForChild(childNode,parent);
    model.insertNodeInto(childNode, parent, index);
    return childNode;
  }
  
  /**
   * After removing the node, ancestors are walked from the nearest up, because parent.getPath runs
   * root to parent; each non-root ancestor that has just become a leaf and whose label StatHandler
   * cannot resolve by name is removed too, e.g. dropping the last child of "Sales" also drops
   * "Sales" unless a client is named "Sales".
   */
  public void removeNode(DefaultMutableTreeNode node){
    DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
    if(parent!=null){
      model.removeNodeFromParent(node);
      TreeNode[] parentNodes = parent.getPath();
      for(int i=parentNodes.length; i>0; i--){
        DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)parentNodes[i-1];
        if(!parentNode.isRoot() && parentNode.isLeaf() && StatHandler.getInstance().getClientFromName(parentNode.toString())==null){
          model.removeNodeFromParent(parentNode);
        }
      }
    }
  }
    
  /**
   * Matching is exact and case-sensitive, while ordering in findIndexForChild ignores case.
   */
  private DefaultMutableTreeNode getChildNodeForParent(DefaultMutableTreeNode childNode, DefaultMutableTreeNode parent){
    Enumeration children = parent.children();
    while(children.hasMoreElements()){
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)children.nextElement();
      if(node.toString().equals(childNode.toString()))
        return node;
    }        
    return null;
  }
  
  /**
   * Returns the first position whose label sorts after the child, ignoring case, or the end; e.g.
   * children [alpha, Gamma] and "beta" gives index 1.
   */
  private int findIndexForChild(DefaultMutableTreeNode childNode, DefaultMutableTreeNode parent){
    String childText = childNode.toString();
    for(int i=0; i<parent.getChildCount(); i++){
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)parent.getChildAt(i);
      String nodeText = node.toString();
      if(childText.compareToIgnoreCase(nodeText)<0)
        return i;
    }
    return parent.getChildCount();
  }
    
  /**
   * Hands the id to MainFrame, clears DialDialog's go-to-ready-on-cancel flag, and closes the
   * dialog.
   */
  private void setOnClient(int id){
    if(busyDialog)
      MainFrame.getInstance().doSetOnBusyTask(id);    
    else
      MainFrame.getInstance().doSetOnTask(id);
    DialDialog.setGoToReadyOnCancel(false);
    setVisible(false);
  }
    
  /**
   * A double click acts on the row under the pointer, not on the current selection.
   */
  void jTree1_mouseClicked(MouseEvent e) {
    if (e.getClickCount() == 2) {
      TreePath path = jTree1.getPathForLocation(e.getX(),e.getY());
      if(path!=null){
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
        if(node.isLeaf() && !node.isRoot()){
          // Only non-root leaves with a recorded id act, and only if StatHandler still resolves
          // that id.
          Integer i = (Integer)lookupTable.get(node);
          if(i!=null){
            int clientId = i.intValue();
            StatData data = StatHandler.getInstance().getClientFromId(clientId);
            if(data!=null){
              int id = data.getId();
              setOnClient(id);
            }
          }
        }
      }
    }
  }
  
  /**
   * Same resolution as a double click but on the selected path; reached from OK and from the
   * key-search hook.
   */
  void actionOnTree(){
    TreePath path = jTree1.getSelectionPath();
    if(path!=null){
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
      if(node.isLeaf() && !node.isRoot()){
        Integer i = (Integer)lookupTable.get(node);
        if(i!=null){
          int clientId = i.intValue();
          StatData data = StatHandler.getInstance().getClientFromId(clientId);
          if(data!=null){
            int id = data.getId();
            setOnClient(id);
          }
        }
      }
    }
  }
  
  /**
   * OK is enabled only for a selected non-root leaf; with no selection it is disabled.
   */
  private void updateOkButton(){
    TreePath path = jTree1.getSelectionPath();
    if(path!=null){
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
      if(node.isLeaf() && !node.isRoot())
  			jButtonOk.setEnabled(true);
   		else
  			jButtonOk.setEnabled(false);
      return;
    }
    jButtonOk.setEnabled(false);
  }
  
  void jButtonOk_actionPerformed(ActionEvent e) {
    actionOnTree();
  }
  
  void jButtonCancel_actionPerformed(ActionEvent e) {
    setVisible(false);
  }
  
  /**
   * Positions nothing itself; it hides the sibling dialog, focuses the tree, resets the selection
   * and OK state, then shows the dialog where it already is.
   */
  public void showCenteredRelativeToFrame(){
    toggleDialogVisibility();
    jTree1.requestFocus();
    jTree1.setSelectionInterval(-1,-1);
    updateOkButton();
    setVisible(true);
  }
  
  /**
   * Only hides: the busy dialog hides wnrClientDialog and the other dialog hides busyClientDialog,
   * so the two are not left open together.
   */
  private void toggleDialogVisibility(){
    if(busyDialog){
      if(MainFrame.getInstance().wnrClientDialog!=null && MainFrame.getInstance().wnrClientDialog.isVisible()){
        MainFrame.getInstance().wnrClientDialog.setVisible(false);
      }
    }
    else{
      if(MainFrame.getInstance().busyClientDialog!=null && MainFrame.getInstance().busyClientDialog.isVisible()){
        MainFrame.getInstance().busyClientDialog.setVisible(false);
      }
    }
  }

  /**
   * Each coordinate outside the primary screen size is reset to 0 on its own, e.g. (-5, 300)
   * becomes (0, 300). When the dialog is modal, setVisible(true) blocks until it closes, so
   * forceDialogPopup runs only after that.
   */
  public void popupAtPosision(int x, int y){
    int width = (int)Toolkit.getDefaultToolkit().getScreenSize().getWidth();
    int height = (int)Toolkit.getDefaultToolkit().getScreenSize().getHeight();
    if(x<0 || x>width)x=0;
    if(y<0 || y>height)y=0;
    toggleDialogVisibility();
    setLocation(x,y);
    jTree1.requestFocus();
    jTree1.setSelectionInterval(-1,-1);
    updateOkButton();
    setVisible(true);
    NativeWindowsUtil.getInstance().forceDialogPopup(this);
  }
  
  /**
   * Draws a client-type icon for leaves with an id, text without an icon for inner nodes with an
   * id, and blank text for nodes without one, such as the root.
   */
  class StatTreeRenderer extends DefaultTreeCellRenderer {

      public StatTreeRenderer() {
      }

      public Component getTreeCellRendererComponent(
                          JTree tree,
                          Object value,
                          boolean sel,
                          boolean expanded,
                          boolean leaf,
                          int row,
                          boolean hasFocus) {
          super.getTreeCellRendererComponent(tree, value, sel,
                              expanded, leaf, row, hasFocus);
          DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
          Integer id = (Integer)lookupTable.get(node);
          if(id!=null){
            if (leaf){
              StatData data = StatHandler.getInstance().getClientFromId(id);
              // Type 1 is used when StatHandler has no data for the id.
              int clientType = 1;
              if(data!=null){
                clientType = data.getClientType();
              }
              else {
                System.out.println("**** Error cant get info on client with id : " + id);
              }
              setIcon(Misc.getIconFromClientType(clientType));
              return this;
            } else {
              setIcon(null);
              return this;
            }
          }
          setIcon(null);
          setText("");
          return this;
      }
  }
}
