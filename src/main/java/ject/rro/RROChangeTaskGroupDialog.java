/*
 * Shows a dialog with a group name, a statistics table and an OK button, and plays the RRO sound
 * when it opens. If repeating is enabled, a Swing timer fires every rroRepeatInterval seconds, and
 * actionPerformed then shows the dialog again and replays the sound. The static instance points to
 * the dialog built most recently by the three-argument constructor, and the static setters change
 * that dialog's timer while it is open. The table is attached to the shared stat_handler while the
 * dialog lives. closeAndDisposeDialog detaches it and stops the timer.
 */
package ject.rro;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

import ject.history.HistoryHandler;
import ject.ic.gui.ExtraWindowManager;
import ject.ic.gui.MainFrame;
import ject.lang.LangMngr;
import ject.stat.StatTable;
import ject.util.Sound;

import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AALabel;

public class RROChangeTaskGroupDialog extends JDialog implements ActionListener {
   JPanel rootPanel = new JPanel();
   GridBagLayout gridBagLayout1 = new GridBagLayout();
   MainFrame mainFrame;
   JLabel jLabelMessage = new AALabel();
   AAButton jButtonOK = new AAButton();
   StatTable jTableGroups;
   String groupName;
   
   private java.util.Vector data = new Vector();
   
   /**
    * Read each time a dialog is shown, so it also applies to dialogs created later.
    */
   public static boolean isRRORepeatEnabled = false ;
	
	private Timer timer ;
	/**
	 * Seconds; every use multiplies by 1000 because Timer takes milliseconds, so 30 gives 30000
	 * ms.
	 */
	private static int rroRepeatInterval = 0 ;
   
   /**
    * Cleared only by closeAndDisposeDialog, and only when it still points to the dialog being
    * closed.
    */
   static private RROChangeTaskGroupDialog instance;
 
	public RROChangeTaskGroupDialog(MainFrame parent,boolean modal, String currentGroup) {
		super(parent,modal);
		this.mainFrame = parent;
		
		// Set before jbInit, because a modal dialog blocks inside jbInit until it closes, and the
		// static setters must reach it during that time.
		instance = this;
		this.groupName = currentGroup;
		HistoryHandler.getInstace().addLogEntry(LangMngr.instance().RROChangeDialogTitle() + " : "+currentGroup);
		
		try {
			jbInit();
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
   
   /**
    * Leaves mainFrame, groupName and instance unset, so the label has no text and the setters do
    * not reach this dialog.
    */
   public RROChangeTaskGroupDialog() {
      try {
         jbInit();
      }catch(Exception e) {
         e.printStackTrace();
      }
   }
   
   public static RROChangeTaskGroupDialog getInstance(){
      return instance;
   }
   
   public static void setRROSoundRepeatTimeInSecs(int numberOfSeconds){
      rroRepeatInterval = numberOfSeconds ;
		
		// Applies the new interval to the timer of the dialog that is open now; with no dialog or
		// no timer, only the stored value changes.
		if(getInstance() != null && getInstance().timer != null){
			getInstance().timer.setDelay(rroRepeatInterval * 1000);
			getInstance().timer.setInitialDelay(rroRepeatInterval * 1000);					
		}
   }
   
   /**
    * Enabling starts a timer only when none exists yet; disabling stops it and drops it, so enabling
    * again starts a new one.
    */
   public static void setRepeatRROTimerEnabled(boolean enabled){
		isRRORepeatEnabled = enabled ;
		
		// With no dialog, only the flag changes, and the next dialog reads it in
		// showCenteredRelativeToFrame.
		if(getInstance() == null)
			return;
		
		if(enabled){
			if(getInstance().timer == null){
				getInstance().timer = new Timer(rroRepeatInterval * 1000,getInstance());
				getInstance().timer.setRepeats(true);
				getInstance().timer.start();					
			}
		}else {
			if(getInstance().timer != null){
				getInstance().timer.stop();
				getInstance().timer = null;
			}
		}
	}
   
   private void jbInit() throws Exception {
      this.setSize(450, 200);
      this.setResizable(false);
      
	   this.setTitle(LangMngr.instance().RROChangeDialogTitle());
		// The table is attached to the shared handler here and must be detached on close, or the
		// handler keeps feeding a disposed table.
		jTableGroups = new StatTable(ExtraWindowManager.stat_handler);
      ExtraWindowManager.stat_handler.Attach(jTableGroups);
      
      rootPanel.setLayout(gridBagLayout1);
      jLabelMessage.setFont(new java.awt.Font("Dialog", 1, 22));
      jLabelMessage.setText(groupName);
      
      jButtonOK.setMaximumSize(new Dimension(100, 27));
      jButtonOK.setMinimumSize(new Dimension(100, 27));
      jButtonOK.setPreferredSize(new Dimension(100, 27));
      jButtonOK.setText("OK");
      jButtonOK.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
            jButtonOK_actionPerformed(e);
         }
      });

      this.addWindowListener(new java.awt.event.WindowAdapter() {
         public void windowClosing(WindowEvent e) {
            this_windowClosing(e);
         }
      });

      this.getContentPane().add(rootPanel, BorderLayout.CENTER);
      
      rootPanel.add(jLabelMessage, new GridBagConstraints(0, 0, 1, 1, 0.0	, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 10, 5, 10), 0, 0));
      rootPanel.add(jTableGroups,  new GridBagConstraints(0, 1, 1, 1, 1.0	, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      rootPanel.add(jButtonOK, 	    new GridBagConstraints(0, 2, 1, 1, 0.0	, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 10, 5, 10), 0, 0));
      
      // Removing a column shifts the later ones left, so with view columns A B C D E this removes
      // C and then E, leaving A B D; adminskills then removes A as well.
      jTableGroups.getTable().removeColumn(jTableGroups.getTable().getColumnModel().getColumn(2));
      jTableGroups.getTable().removeColumn(jTableGroups.getTable().getColumnModel().getColumn(3));
      jTableGroups.remove(jTableGroups.buttonPanel);
      if(jTableGroups.adminskills){
         //Remove the first column when adminskills is set
         jTableGroups.getTable().removeColumn(jTableGroups.getTable().getColumnModel().getColumn(0));
      }
      
		// Called last, because for a modal dialog setVisible blocks, so the constructor returns
		// only after the dialog closes.
		showCenteredRelativeToFrame();   
   }
   
	/**
	 * The sound plays once at once, and the timer only adds repeats after the first interval;
	 * setVisible comes last because it blocks when the dialog is modal.
	 */
	public void showCenteredRelativeToFrame(){
		Misc.setLocationRelativeToFrame(this,mainFrame);
		Sound.playRROSound();
		if(isRRORepeatEnabled){
			timer = new Timer(rroRepeatInterval * 1000,this);
			timer.setRepeats(true);
			timer.start();
		}
		setVisible(true);
	}
	
	void this_windowClosing(WindowEvent e) {
		closeAndDisposeDialog();
	}
	
	void jButtonOK_actionPerformed(ActionEvent e) {
		closeAndDisposeDialog();
	}
   
	/**
	 * Stops the timer before disposing so the sound does not keep repeating, and clears instance
	 * when it is this dialog so the static setters no longer reach it; a newer dialog stays reachable.
	 */
	public void closeAndDisposeDialog(){
		// After dispose, isDisplayable is false, so a second call, for example OK followed by
		// windowClosing, does not detach or dispose twice.
		if(isDisplayable()){
         ExtraWindowManager.stat_handler.Detach(jTableGroups);
         if(timer != null){
				if(timer.isRunning()){
					timer.stop();
				}
				timer = null;
			}
         setVisible(false);
         this.dispose();
         if(instance == this)
            instance = null;
      }
   }
   
	private void closeDialog(){
		if(instance!=null){
         if(timer != null){
				if(timer.isRunning()){
					timer.stop();
				}
				timer = null;
			}
         ExtraWindowManager.stat_handler.Detach(jTableGroups);
         
      }
   }

	public void actionPerformed(ActionEvent e){
		// Reacts only to this dialog's own timer; a timer dropped by closing or disabling no
		// longer matches and no longer fires.
		if(e.getSource() == timer){
			Misc.showCenteredRelativeToFrame(this,mainFrame);
			setVisible(true);
			Sound.playRROSound();
		}
	}	   
}
