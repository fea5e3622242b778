/*
 * Lists clients from the shared statistics handler in a dialog and hands the chosen one to the
 * main frame. The state given at construction picks the mode: 8 uses getWnrData and doSetOnTask,
 * and any other value uses getBusyData and doSetOnBusyTask. State 3 also retitles the dialog and
 * its first column. The table is attached to the handler in jbInit and detached on close, and a
 * static instance lets the table's refresh callback read the state. An OK click or a double-click
 * on a selected row passes that row's first column on and closes the dialog.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

import ject.lang.LangMngr;
import ject.stat.StatTable;

import se.nordelia.tools.ui.AntiAliasing.AAButton;

public class SelectClientDialog extends JDialog
{
  /**
   * Set by the three-argument constructor before jbInit, so the table's Update override, which
   * reads state through getInstance, sees this dialog.
   */
  private static SelectClientDialog instance;
  JPanel rootPanel = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  MainFrame mainFrame;
  StatTable jTableGroups;
  JPanel jPanel1 = new JPanel();
  AAButton jButtonCancel = new AAButton();
  AAButton jButtonOK = new AAButton();
  int state;

  public SelectClientDialog(MainFrame frame, boolean modal,int state)
  {
    super(frame, modal);	
    mainFrame = frame;
    instance = this;
    this.state = state;
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Leaves state at 0 and does not set instance, so Update reads whichever dialog getInstance
   * holds.
   */
  public SelectClientDialog(){
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public static SelectClientDialog getInstance(){return instance;}	

  public int getState(){
	return state;
  }


  private void jbInit() throws Exception {
	this.setSize(200,240);
	setTitle(LangMngr.instance().SelectClient());
    // Chooses the data request on every refresh from the dialog's state: 8 calls getWnrData,
    // anything else calls getBusyData.
    jTableGroups = new StatTable(ExtraWindowManager.stat_handler){
      public void Update()
      { 
        if(SelectClientDialog.getInstance().getState() == 8) {
          m_statHandler.getWnrData(); 
        }
        else {
          m_statHandler.getBusyData(); 
        }
      }
    };
    
    if (getState() == 3)
    { 
      setTitle(LangMngr.instance().SelectBusyClient());
      jTableGroups.getTable().getColumnModel().getColumn(0).setHeaderValue(LangMngr.instance().SelectBusyClientColumnName());
    }
    jTableGroups.removeCellRenderer();
    // Paired with the Detach in closeAndDisposeDialog.
    ExtraWindowManager.stat_handler.Attach(jTableGroups);
	rootPanel.setLayout(gridBagLayout1);
    addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        this_windowClosing(e);
      }
    });
	jButtonCancel.setText(LangMngr.instance().Cancel());
    jButtonCancel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonCancel_actionPerformed(e);
      }
    });
    jButtonOK.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonOK_actionPerformed(e);
      }
    });
	jTableGroups.getTable().addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jTableGroups_mouseClicked(e);
      }
    });
    getContentPane().add(rootPanel, BorderLayout.CENTER);
    rootPanel.add(jTableGroups,    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    rootPanel.add(jPanel1,    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel1.add(jButtonOK, null);
    jPanel1.add(jButtonCancel, null);
    // Removed from the highest index down because each removeColumn shifts later columns left.
    // Going 5, 4, 3, 2, 1 leaves only model column 0, the value the handlers pass as the client.
    jTableGroups.getTable().removeColumn(jTableGroups.getTable().getColumnModel().getColumn(5));
    jTableGroups.getTable().removeColumn(jTableGroups.getTable().getColumnModel().getColumn(4));
    jTableGroups.getTable().removeColumn(jTableGroups.getTable().getColumnModel().getColumn(3));
    jTableGroups.getTable().removeColumn(jTableGroups.getTable().getColumnModel().getColumn(2));
    jTableGroups.getTable().removeColumn(jTableGroups.getTable().getColumnModel().getColumn(1));
    jTableGroups.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // When modal, setVisible(true) blocks until the dialog is hidden, so it must stay the last
    // setup step.
    setVisible(true);
  }



  /**
   * Ignores null. Otherwise routes by state (8 to doSetOnTask, else doSetOnBusyTask), clears
   * DialDialog's go-to-ready-on-cancel flag and closes.
   */
  private void setOnTask(String client)
  {
    if (client != null)
    {
		System.out.println("**** setOnTask(String client)  : " + client);	
		if(state == 8)mainFrame.doSetOnTask(client);
		else mainFrame.doSetOnBusyTask(client);
		DialDialog.setGoToReadyOnCancel(false);
		closeAndDisposeDialog();
    }
  }

  void this_windowClosing(WindowEvent e) {
   closeAndDisposeDialog();
  }

  void jButtonOK_actionPerformed(ActionEvent e) {
    int index = jTableGroups.getTable().getSelectedRow();
    if(index!=-1)
    {
      String task = String.valueOf(jTableGroups.getTable().getValueAt(index,0));
      setOnTask(task);
      // No-op here, since setOnTask has already closed the dialog and nulled instance.
      closeAndDisposeDialog();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    closeAndDisposeDialog();
  }

  /**
   * The static instance guard makes repeated calls detach and dispose only once.
   */
  public void closeAndDisposeDialog(){
	    if(instance !=null) {
		  ExtraWindowManager.stat_handler.Detach(jTableGroups);
	      setVisible(false);
	      dispose();
		  instance=null;
      }
  } 

  private void closeDialog(){
	    if(instance !=null) {
		  ExtraWindowManager.stat_handler.Detach(jTableGroups);
      }
  } 

  void jTableGroups_mouseClicked(MouseEvent e) {
    // Only double-clicks act; a single click just selects one row, since selection mode is single.
    if ( e.getClickCount() == 2 )
    {
      int index = jTableGroups.getTable().getSelectedRow();
      if(index!=-1)
      {
        String task = String.valueOf(jTableGroups.getTable().getValueAt(index,0));
        setOnTask(task);
        closeAndDisposeDialog();
      }
    }
  }
}
