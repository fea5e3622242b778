/*
 * Shows a dialog where the user types or picks a phone number and starts a call of the kind held
 * in actiontype, or moves the current call to a task. init builds tabs for the last-dialed and
 * remote number tables, an optional friends tab, an optional address book tab, and a transfer tab
 * that starts disabled. setTransferTasks swaps a task panel into that tab and enables it. Table
 * double-clicks, friend clicks, Enter in the text field and the call button all reach makeCall,
 * which sets static flags, hands the number to CallCreatorImpl and closes the dialog. Hiding or
 * closing the dialog disables the transfer tab again.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

import ject.exception.PhoneNumberInvalidException;
import ject.friends.friendsData;
import ject.ic.gui.addressbook.AddressBookSearchHandler;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.main.messages.ConsultationToTask;
import ject.main.messages.SetReadyRequest;
import ject.main.messages.TransferTaskListRequest;
import ject.main.messages.transferToTaskReq;
import ject.natives.NativeWindowsUtil;
import ject.resource.ResourceHolder;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.util.CallCreatorImpl;
import ject.util.ErrorMessage;
import ject.util.PhoneBook;
import ject.util.iniFile;

import se.nordelia.clearagent.friends.gui.FriendsPanel;
import se.nordelia.clearagent.friends.multicast.util.FriendsUtil;
import se.nordelia.clearagent.ttt.TransferToTaskPanel;
import se.nordelia.clearagent.ttt.TransferToTaskUtil;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AAScrollPane;
import se.nordelia.tools.ui.AntiAliasing.AATabbedPane;
import se.nordelia.tools.ui.AntiAliasing.AATable;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;
import se.nordelia.tools.ui.ttt.AbstractTransferToTaskDialog;
import se.nordelia.tools.ui.ttt.TransferTask;

/**
 * Dialog for dialing a number, picked from recent numbers, friends or the address book,
 * or for transferring the current call to a task.
 * @see ject.ic.gui.MainFrame
 */
public class DialDialog extends JDialog implements ActionListener {
	/**
	 * Action type codes passed to the constructor or setActionType; they pick the window title and
	 * are handed on to CallCreatorImpl and the address book handler.
	 */
	public final static int ACTION_TYPE_DIAL = 1;
	public final static int ACTION_TYPE_CONSULTATION = 2;
	public final static int ACTION_TYPE_TRANSFER = 3;
	public final static int ACTION_TYPE_CONFERENCE = 4;
	private final MainFrame mainFrameInstance = MainFrame.getInstance();
	/**
	 * Set true by setVisible(true) when the agent state is ready (2), and cleared by the cancel
	 * button.
	 */
	public static boolean	goToReadyAfterWnr = false;
	  /*If set to true while call is not answered, BUSY state will automatically be set to READY */	
	public static boolean	goToBusyAfterWNr = false;
	  /*If set to true when call is made, BUSY state will be set automatically if call is not answered*/
	public static String	numberToCall;		// stores the last number to call in this class.
	/**
	 * Set true by makeCall when a call is started while the agent state is busy (3); nothing in
	 * this class clears it.
	 */
	public static boolean 	justStartedCallFromBusy = false;
	/**
	 * Client id that was current when a call was started from the busy state; stays -1 until that
	 * happens.
	 */
	public static int 	lastTaskID = -1;
	/**
	 * Read once per dialog from the ini settings; when false, the address book tab is never added,
	 * though its handler is still created.
	 */
	public boolean showLDAPMenu = iniFile.getInstance().showLDAPMenu();
	/**
	 * Holds 0 only until the constructor stores the real type; updateTitle treats 0 as unknown and
	 * gives an empty title.
	 */
	protected int actiontype = 0;
	
	SplashInput numberField;
	FriendsPanel friendsPanel;
	
	JTable lastCalledNumberTable;
	JTable lastRemoteNumberTable;
 
	/**
	 * One-shot timer whose single tick reaches actionPerformed and moves focus into the number
	 * field 100 ms after construction.
	 */
	Timer timer;

	private AAButton callBtn,cancelBtn;


	
	private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
	private AddressBookSearchHandler addrBook = null;
	private JPanel callPanel = null;
	private TitleBar titleBar;
	private TransferToTaskPanel transferPanel;
	private List<TransferTask> transferTasks = new ArrayList<TransferTask> ();
	
	private JTabbedPane tabs;

	/**
	 * Overwritten in init, so getInstance returns the most recently constructed dialog.
	 */
	private static DialDialog instance;
	private static JFrame iconFrame;
	/**
	 * Becomes true when the dialog is opened in the ready state, or through setGoToReadyOnCancel;
	 * the cancel button then sends a ready request and resets it to false.
	 */
	private static boolean goToReadyOnCancel = false;

	/**
	 * actiontype must be stored before init runs, because init passes it to the address book
	 * handler and to updateTitle.
	 */
	public DialDialog(MainFrame frame, boolean modal, int actionType) {
		super(frame, modal);
		actiontype = actionType;
		init();
	}

	/**
	 * Returns null until the first dialog has been constructed.
	 */
	public static DialDialog getInstance() {
		return instance;
	}
	 /**
	 * Get a JFrame that can be used to set Icon image on all AWT dialogs (JDialog won't work with
	 * this solution)
	 */

	public static JFrame getIconFrame() {
		// Created once and then reused by every caller, so the icon is loaded at most once unless
		// loading fails.
		if (iconFrame==null) {
			iconFrame=new JFrame();
			try {
				iconFrame.setIconImage(ResourceHolder.logo.getImage()); // Set Icon all windows that inherits frame will inherit the icon!
			} catch (Exception e) {
				System.out.println("Kunde inte ladda icon-bild!");
			}
		}
		return iconFrame;
	}
	
	/**
	 * Starts a call without touching the dialog: no static flags are set and nothing is closed. An
	 * invalid number shows error message 12.
	 */
	public static void staticMakeCall(String phoneNumber, int actiontype) {
		CallCreatorImpl callCreator = new CallCreatorImpl(actiontype);
		try {
			callCreator.makeCall(phoneNumber);
		} catch (PhoneNumberInvalidException e) {
			ErrorMessage.instance.showError(12);
		}
	}
	
	/**
	* Force READY when call is canceled while call is not answered
	*/
	public static void setGoToReadyOnCancel(boolean shouldGoToReady) {
		goToReadyOnCancel = shouldGoToReady;
	}
	
	/**
	* Force BUSY when call is canceled while call is not answered
	*/
	public static void setGoToBusyAfterWNr(boolean shouldGoToBusy) {
		goToBusyAfterWNr = shouldGoToBusy;
	}
	
	public void init() {
		// Registered before any components are built, so getInstance already returns this dialog
		// while init is still running.
		instance = this;

		setSize(520, 400);
		
		//Create the titleBar, will set the right text later when setting actionType
		titleBar = new TitleBar(this, LangMngr.instance().PhoneBook(), ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());
		add(titleBar, BorderLayout.NORTH);
		new FocusBorder(this);
		
		tabs = new AATabbedPane();
		// The number field and call button show only on the number tabs and the friends tab.
		// Selecting the address book tab also gives it focus and calls its focused hook.
		tabs.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				Component selectedComponent = tabs.getSelectedComponent();
				
				if(selectedComponent == addrBook) {
					callPanel.setVisible(false);
					addrBook.requestFocus();
					addrBook.focused();
				} else if (selectedComponent == transferPanel) {
					callPanel.setVisible(false);
				} else {
					callPanel.setVisible(true);
				}
			}
		});

		// Selecting a friend only copies the phone number into the field, while clicking a friend
		// dials it at once.
		friendsPanel = new FriendsPanel () {
			public void friendSelected(friendsData selFriend) {
				updateNumberField(selFriend);
			}
			public void friendClicked(friendsData clickedFriend) {
				DialDialog.this.makeCall(clickedFriend.getPhone());
			}
		};

		JPanel jpanel = new AAPanel(new GridBagLayout());

		JPanel jpanel_manual = new AAPanel(new BorderLayout());
		JPanel jpanelRemote = new AAPanel(new BorderLayout());

		JLabel jlabel_number = new AALabel(res.getString("PhoneNumber"));
		jlabel_number.setHorizontalAlignment(SwingConstants.CENTER);

		Vector<Vector<String>> emptyVector = new Vector<Vector<String>>();

		// Starts with no rows. The rows are filled by refreshPhoneBookTables, which runs only from
		// setActionType. Cells are read-only, so a double-click dials instead of starting an edit.
		lastCalledNumberTable = new AATable(emptyVector, getColumnNames()) {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		JScrollPane lastCalledNumberScrollPane = new AAScrollPane(
				lastCalledNumberTable);
		// Column 1 is the number column, since getColumnNames puts the date in column 0. With
		// access set to false, clicks copy the number and double-clicks dial it.
		DialDialogMouseListener lastCalledMouseListener = new DialDialogMouseListener(
				this, lastCalledNumberTable, 1, false);

		lastCalledNumberTable.addMouseListener(lastCalledMouseListener);
		lastCalledNumberTable.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);

		lastRemoteNumberTable = new AATable(emptyVector, getColumnNames()) {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		JScrollPane lastRemoteNumberScrollPane = new AAScrollPane(lastRemoteNumberTable);
		DialDialogMouseListener lastRemoteMouseListener = new DialDialogMouseListener(this, lastRemoteNumberTable, 1, false);
		lastRemoteNumberTable.addMouseListener(lastRemoteMouseListener);
		lastRemoteNumberTable.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		
		callBtn = new AAButton(
				LangMngr.instance().Call(),
				1);
		cancelBtn = new AAButton(res.getString("CloseCallDialog"));

		callBtn.addActionListener(this);
		cancelBtn.addActionListener(this);

		numberField = new SplashInput(res.getString("PhoneNumber"), 10);
		numberField.setBackground(ClearITLookAndFeel.lightGrey);
		numberField.getTextField().setBackground(ClearITLookAndFeel.lightGrey);
		numberField.getInputLabel().setBackground(ClearITLookAndFeel.lightGrey);
		numberField.getContainerPanel().setBackground(ClearITLookAndFeel.lightGrey);
		
		//Add callBtn and numberField to callPanel
		callPanel = new AAPanel(new GridBagLayout());
		callPanel.setBackground(ClearITLookAndFeel.lightGrey);
		callPanel.setOpaque(true);
		callPanel.add(numberField,new GridBagConstraints(0, 0, 1, 1, 1d, 0, GridBagConstraints.LINE_START,GridBagConstraints.HORIZONTAL, new Insets(0,5,0,5), 0, 0));
		callPanel.add(callBtn, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,GridBagConstraints.LINE_END, GridBagConstraints.HORIZONTAL, new Insets(0,0,5,5), 0, 0));

		JPanel closeBtnPanel = new AAPanel();
		closeBtnPanel.setLayout(new GridBagLayout ());
		closeBtnPanel.add(cancelBtn, new GridBagConstraints(0, 0, 1, 1, 1d, 0.0,	GridBagConstraints.LINE_END, GridBagConstraints.HORIZONTAL, new Insets(0,0,5,0), 0, 0));

		setTitle(LangMngr.instance().PhoneBook());
		
		jpanel_manual.add(lastCalledNumberScrollPane, BorderLayout.CENTER);
		jpanelRemote.add(lastRemoteNumberScrollPane, BorderLayout.CENTER) ;

		// Holds the index of the next tab, because the friends and address book tabs are optional
		// and every mnemonic is set by index. For example, with multicast off and LDAP on, the
		// tabs get indexes 0, 1 and 2, and the transfer tab gets 3.
		int tabcount = 0;
		tabs.addTab(LangMngr.instance().PhoneBook(), jpanel_manual);
		tabs.setMnemonicAt(tabcount++, res.getString("PhoneBook.LastDialed.mnemonic").charAt(0));
		tabs.addTab(LangMngr.instance().PhoneBookRemote(), jpanelRemote);
		tabs.setMnemonicAt(tabcount++, res.getString("PhoneBook.Remote.mnemonic").charAt(0));
		
		if (iniFile.getInstance().multicastOn()) {
		    tabs.addTab(LangMngr.instance().FriendsTitle(), null, friendsPanel, LangMngr.instance().FriendsTitle());
            tabs.setMnemonicAt(tabcount++, res.getString("PhoneBook.Friendslist.mnemonic").charAt(0));
		}

		addrBook = new AddressBookSearchHandler(actiontype, this);
		
		if( showLDAPMenu ) {
			tabs.addTab(res.getString("LDAPAddressBook"), addrBook);
			tabs.setMnemonicAt(tabcount++, res.getString("PhoneBook.Addressbook.mnemonic").charAt(0));
		}
		
		//Add tab for transfer to task 
		String transferTitle = res.getString("transfer.to.task.dialog.title");
		tabs.addTab(transferTitle, transferPanel);
		// The transfer tab takes index tabcount without incrementing it, since it is the last tab.
		// It stays disabled until setTransferTasks enables it.
		tabs.setEnabledAt(tabcount, false);
		tabs.setMnemonicAt(tabcount, transferTitle.charAt(0));
		
		jpanel.add(tabs,new GridBagConstraints(0, 0, 1, 1, 1d, 1d,GridBagConstraints.CENTER, GridBagConstraints.BOTH,new Insets(0,0,0,0), 0, 0));
		jpanel.add(callPanel,new GridBagConstraints(0, 1, 1, 1, 0d, 0d,GridBagConstraints.CENTER, GridBagConstraints.BOTH,new Insets(5,0,0,0), 0, 0));
		getContentPane().add(jpanel, BorderLayout.CENTER);
		updateTitle(actiontype);
		// Pressing Enter in the text field fires actionPerformed with the field as source. That
		// lands in the final branch and dials the trimmed text.
		numberField.getTextField().addActionListener(this);
		
		addWindowListener(new WindowListener () {

			public void windowOpened(WindowEvent arg0) {
			}

			public void windowClosing(WindowEvent arg0) {
			}

			// Closing by dispose or by makeCall's closing event keeps the transfer tab disabled
			// until setTransferTasks supplies a new panel.
			public void windowClosed(WindowEvent arg0) {
				disableTransferTab();	
			}

			public void windowIconified(WindowEvent arg0) {
			}

			public void windowDeiconified(WindowEvent arg0) {
			}

			public void windowActivated(WindowEvent arg0) {
			}

			public void windowDeactivated(WindowEvent arg0) {
			}
			
		});
		
		// The timer has this dialog as listener, so its tick is told apart from button events by
		// comparing the event source.
		timer = new Timer(100, this);
		timer.setRepeats(false);
		timer.start();	
	}


	/**
	 * Besides storing the type, this clears the address book handler's state, updates the title,
	 * and reloads both number tables from PhoneBook.
	 */
	public void setActionType(int type) {
		actiontype = type;
		addrBook.reset();
		addrBook.setActionType(type);
		
		
		updateTitle(type);
        refreshPhoneBookTables();
	}
	
	private Vector<String> getColumnNames() {
		Vector<String> lastCalledNumberColumns = new Vector<String>();
		lastCalledNumberColumns.add(LangMngr.instance().DialDate());
		lastCalledNumberColumns.add(LangMngr.instance().DialNumber());
		return lastCalledNumberColumns;
	}

	/**
	 * setDataVector replaces all rows and rebuilds the columns, so the column names are created
	 * fresh on each call.
	 */
	private void refreshPhoneBookTables() {
		((DefaultTableModel) lastCalledNumberTable.getModel()).setDataVector(PhoneBook.instance().getLastCalledNumbers(), 
																			 getColumnNames());
	    ((DefaultTableModel) lastRemoteNumberTable.getModel()).setDataVector(PhoneBook.instance().getRemoteNumbers(),
                																getColumnNames());
	}

	/**
	 * Transfer and conference share the same title, the Call text plus a space. Any other code
	 * outside the four constants gives an empty title and a console message.
	 */
	private void updateTitle(int actionType) {
		String title;
		switch (actionType) {
			case DialDialog.ACTION_TYPE_DIAL:
				title = LangMngr.instance().MakeACall();
				break;
			case DialDialog.ACTION_TYPE_CONSULTATION:
				title = LangMngr.instance().MakeAnInquiry();
				break;
			case DialDialog.ACTION_TYPE_TRANSFER:
				title = LangMngr.instance().Call() + " ";
				break;
			case (DialDialog.ACTION_TYPE_CONFERENCE): 
				title = LangMngr.instance().Call() + " ";
				break;
			default:
				title = "";
				System.out.println("DialDiolog: unknown actiontype");	
		}

		this.setTitle(title);
		if (titleBar != null) {	
			titleBar.setTitle(title);
		}
	}
	/**
	 * @return the input holding the phone number.
	*/
	SplashInput getNumberInput() {
		return numberField;
	}
	
	private void updateNumberField(friendsData selectedFriend) {
		numberField.getTextField().setText(selectedFriend.getPhone());
	}



	/**
	 * Dispatches on the event source: the timer moves focus, and the cancel button may restore the
	 * ready state before hiding. Any other source, meaning the call button or Enter in the field,
	 * dials the field text unless the friends update timer is running.
	 */
	public void actionPerformed(ActionEvent event) {
              
		if (event.getSource() == timer) {
			numberField.requestFocus();
		}
		else if (event.getSource() == cancelBtn) {
			// A ready request is sent only when the dialog was opened in the ready state. Both
			// ready flags are then cleared so a later cancel does not send it again.
			if (goToReadyOnCancel) {
				SetReadyRequest setReadyMsg = new SetReadyRequest(this);
				setReadyMsg.send();
			}
			goToReadyAfterWnr = false;
			goToReadyOnCancel = false;
			setVisible(false);
		}
		else {
			boolean tableUpdating = FriendsUtil.getInstance().isDisableTimerRunning();
			if (!tableUpdating) {
				String number = numberField.getTextField().getText().trim();
				makeCall(number);
			} 
			else {
				System.out.println("Ignoring click in friendstable, update in progress...");
			}
		}
	}

	/**
	 * Stores the number in the static numberToCall before dialing. When the agent is busy, it sets
	 * the busy flags, records the current client and hides the dialog before the call starts. An
	 * invalid number shows error message 12. The dialog then disables the transfer tab and
	 * processes a WINDOW_CLOSING event, so window listeners and the default close operation run as
	 * if the user had closed it.
	 */
	void makeCall (String phoneNumber) {
        DialDialog.numberToCall = phoneNumber;
        
		CallCreatorImpl callCreator = new CallCreatorImpl(actiontype);

		// State codes are compared as longs: 3 means busy and 2 means ready, per the inline
		// comments here and in setVisible.
		long currentState=MainFrameGridBag.getState();
		int currentTask=MainFrame.getInstance().getCurrentClient();
                

		if (currentState==3L) { // busy
			DialDialog.justStartedCallFromBusy = true;
			DialDialog.setGoToBusyAfterWNr(true);
			DialDialog.lastTaskID=currentTask;
			setVisible(false); //To get out of busy state
		}

		try {
			callCreator.makeCall(DialDialog.numberToCall);
		} catch (PhoneNumberInvalidException e) {
			ErrorMessage.instance.showError(12);
		}
		
		disableTransferTab();
		processEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
 
	}

	private void disableTransferTab() {
		// The tab is found by its current panel, because setTransferTasks replaces transferPanel
		// with a new component.
		int transferPanelPos = tabs.indexOfComponent(transferPanel);
		tabs.setEnabledAt(transferPanelPos, false);
	}
	
	public void setVisible(boolean visible) {
		// Showing always selects the first tab and clears the number field. The task list is
		// requested only while a call is in progress, so otherwise the transfer tab stays
		// disabled.
		if(visible) {
			tabs.setSelectedIndex(0);
			long currentState=MainFrameGridBag.getState();
			if (telStateMachine.getInstance().isInCall()){
	            //Request the list of tasks the call can be transferred to
				TransferTaskListRequest msg;
				msg = new TransferTaskListRequest(this);
				msg.send();
			}
			// In the ready state the current task is cleared with -1, and both ready flags are set
			// so that cancelling returns the agent to ready.
			if (currentState==2L) { // ready
				mainFrameInstance.doSetOnTask(-1);
				goToReadyAfterWnr = true;
				goToReadyOnCancel = true;
			}
	
			numberField.getTextField().setText("");
			// Focus is requested later on the event thread, after super.setVisible below has shown
			// the window. The Thread object only serves as the Runnable; it is never started.
			SwingUtilities.invokeLater(
					new Thread() {
						public void run() {
							numberField.getTextField().requestFocusInWindow();
						}
			});
		} else {
			int transferPanelPos = tabs.indexOfComponent(transferPanel);
			tabs.setEnabledAt(transferPanelPos, false);
		}
		 
		// Reached both when showing and when hiding, after the tab and state handling above.
		super.setVisible(visible);
	}

	/**
	 * Move dialog to specified location and pop it up.
	 */
	public void popupAtLocation(int x , int y) {
		// Calls super.setVisible directly, so none of the work in this class's setVisible happens:
		// no first-tab selection, no clearing of the field, no task list request and no ready
		// flags.
		this.setLocation(x, y);
		super.setVisible(true);
		
		NativeWindowsUtil.getInstance().forcePopup(this);
	}
	
	public void setTransferTasks(List<TransferTask> tasks) {
		
		// Consult buttons are offered only when consultation to a task is allowed; otherwise the
		// panel offers transfer only.
		final int dialogType =TransferToTaskUtil.isConsultationToTaskAllowed() ?
												AbstractTransferToTaskDialog.DIALOG_TYPE_CONSULT_AND_TRANSFER :
												AbstractTransferToTaskDialog.DIALOG_TYPE_TRANSFER_ONLY;
		
		final ECTmain ectMain = ECTmain.getInstance(); 
		
		// The position must be looked up before transferPanel is reassigned, because
		// indexOfComponent searches for the panel currently in the tab.
		int transferPanelPos = tabs.indexOfComponent(transferPanel);
		
		transferPanel = new TransferToTaskPanel (tasks, MainFrame.getInstance() , false, dialogType, ectMain ,ECTmain.isWindows) {
			// A transfer click disposes the dialog and then sends a transfer request for the
			// chosen task id. A consult click below does the same with a consultation request.
			public void transferClicked(int taskId) {
				System.out.println("transferClicked(taskId=" + taskId + ")");
				setVisible(false);
				DialDialog.this.dispose();
				transferToTaskReq message;
				message= new transferToTaskReq(this, taskId);
				message.send();
				DialDialog.this.disableTransferTab();
				
			}
			

			public void consultClicked(int taskId) {
				System.out.println("consultClicked(taskId=" + taskId + ")");
				setVisible(false);
				DialDialog.this.dispose();
				ConsultationToTask msg;
				msg = new ConsultationToTask(this, taskId);
				msg.send();
				DialDialog.this.disableTransferTab();
			}
		}; 
		 
		// The new panel replaces the old one at the same tab index, and the tab is enabled until
		// the dialog is next hidden or closed.
		tabs.setComponentAt(transferPanelPos, transferPanel);	 
		tabs.setEnabledAt(transferPanelPos, true);
	}
		
}
