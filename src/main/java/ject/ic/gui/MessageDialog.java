/*
 * Shows incoming server messages in a dialog owned by the main frame. incomingMessage hands each
 * message to the Swing event thread, where processIncomingMessage reads the title and body,
 * rebuilds the layout, sizes the dialog and shows it. Messages whose title matches the
 * incorrect-request or system-error text are modal and stay until OK is pressed. All others are
 * non-modal, and a one-second repeating timer counts down delayInSecs before closing them. The
 * countdown appears on the OK button, or in the title when the static minimal layout is on.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.text.Document;

import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.natives.NativeWindowsUtil;
import ject.util.message;
import ject.util.messageConstants;

import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATextArea;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

public class MessageDialog extends JDialog
	implements ActionListener, messageConstants
{
	/**
	 * Set by each constructor call, so closeMessageDialog and getInstance act on the most recently
	 * built dialog.
	 */
	private static MessageDialog instance;
	
	/**
	 * Shared by every dialog. When true, autoclose messages drop the button panel and show the
	 * countdown in the title, and the base height falls to MINIMALHEIGHT.
	 */
	private static boolean minimalLayout=false;
	
	private static boolean initiated=false;
	
	BorderLayout borderLayout2 = new BorderLayout();
	private String newline = "\n";
	
	private JPanel jPanelRoot = new AAPanel();
	private JPanel jPanelMessage = new AAPanel();
	
	private JScrollPane jScrollPaneRoot = new JScrollPane();
	private JTextPane jTextPane = new JTextPane();
	/**
	 * Calls actionPerformed every 1000 ms once started. jbInit makes it repeat, and
	 * setTimerForMessage starts it only for autoclose messages.
	 */
	private Timer timer=new Timer(1000,this);
	/**
	 * Seconds elapsed in the current countdown. It is reset to 0 for each new message and on
	 * close.
	 */
	private int delaySecs=0;
	
	private Document document;
	private JLabel jLabelIcon = new AALabel();
	private static int HWND=-1;
	
	/**
	 * Countdown length in seconds. A change through setDelayInSecs is seen on the next tick.
	 */
	private int delayInSecs=5;
	
	private String currentTitle ="";
	private String currentMessage ="";
	private int WIDTH=250;
	private int HEIGHT=85;
	private int MINIMALHEIGHT=50;
	private BorderLayout borderLayout1 = new BorderLayout();
	private JPanel jPanelButton = new AAPanel();
	private AAButton jButtonOk = new AAButton();
	private JTextArea jTextArea = new AATextArea();
	
	public MessageDialog()
	{
		super(MainFrame.getInstance(),false);
		instance=this;
		try{
			jbInit();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void closeMessageDialog(){
		instance.closeDialog();
	}
	
	public static MessageDialog getInstance(){
		return instance;
	}

	
	private boolean isMinimalLayout() {
		return minimalLayout;
	}
	

	public static void setMinimalLayout(boolean minimalLayout) {
		MessageDialog.minimalLayout = minimalLayout;
	}
	
	/**
	 * May be called from any thread, because the work is queued on the event dispatch thread where
	 * Swing components may be touched.
	 */
	public void incomingMessage(message msg)
	{
		SwingUtilities.invokeLater(new SwingRunner(msg));
	}
	
	protected void processIncomingMessage(message msg)
	{
		
	    // The timer is restarted only in setTimerForMessage, after the new title and text are in
	    // place.
	    timer.stop(); // if there is another incoming message while the timer is active = stop timer and set new values
		// Get title
		msg.get(1004);
		String errorText=msg.get_string();
		
		// Get body
		msg.get(1005);
		String dialogTitle=msg.get_string();
		
		this.setTitle(errorText);
		currentTitle=errorText;
		currentMessage=dialogTitle;
		
		delaySecs=0;
		
        jLabelIcon.requestFocus();
        
		// Runs before the layout is built so the button already reads OK or the full countdown.
		// For example, with delayInSecs 5 and delaySecs 0 it shows the start text, 5, and the end
		// text.
		updateButtonText();
		
		setLookForMessage();
		NativeWindowsUtil.getInstance().forcePopup(this);
		this.setVisible(true);
	}
	
	/**
	 * Order matters here. buildGui packs the dialog before setSizeForMessage reads the packed
	 * preferred size, and the modal flag must be set before processIncomingMessage calls
	 * setVisible.
	 */
	private void setLookForMessage() {
		
		// The plain title compares correctly because processIncomingMessage has just set it
		// without a countdown suffix.
		if(this.getTitle().equals(LangMngr.instance().SystemError())) {
			jLabelIcon.setIcon(getIconForType(JOptionPane.ERROR_MESSAGE));
		}else {
			jLabelIcon.setIcon(null);
		}
		
		buildGui();
		setTextForMessage();  
		setSizeForMessage();   
		setModalForMessage();
		setTimerForMessage();
	}

	private void setTextForMessage() {
		jTextArea.setText(currentMessage);
	}

	private void setModalForMessage() {
		
		// For a modal dialog, setVisible blocks until the dialog is closed, so
		// processIncomingMessage returns only after OK for these messages.
		if(!isMessageOfAutocloseType()) {
			this.setModalExclusionType(ModalExclusionType.NO_EXCLUDE);
			this.setModal(true);
		}else {
			this.setModalExclusionType(ModalExclusionType.APPLICATION_EXCLUDE);
            this.setModal(false);
		}
	}

	private void setTimerForMessage() {
		
		if(isMessageOfAutocloseType()) {//**** timer should only start to autoclose some messages
	        timer.start();
		}
	}

	/**
	 * Only the localized incorrect-request and system-error titles stay open. Every other title,
	 * including an empty one, closes on its own.
	 */
	private boolean isMessageOfAutocloseType() {
		
		if(currentTitle.equals(LangMngr.instance().IncorrectRequest()) ||//**** some messages should not autoclose
				currentTitle.equals(LangMngr.instance().SystemError())) {
			return false;
		}else {
			return true;
		}
	}

	/**
	 * Width is the packed preferred width plus 10 percent, with a floor of 250. Height is at least
	 * 85 (50 in minimal layout), plus 10 when an icon is shown. For example, a preferred size of
	 * 300x60 with an icon gives 330x95.
	 */
	private void setSizeForMessage() 
	{
		double prefferedWidth=this.getPreferredSize().getWidth()*1.1;
		double prefferedHeight=this.getPreferredSize().getHeight();
		
		
		int dialogWidth=WIDTH;
		int dialogHeight=HEIGHT;
		
		if(isMinimalLayout()) {
			dialogHeight = MINIMALHEIGHT;
		}
		
		if (prefferedWidth>dialogWidth){
			dialogWidth=(int)prefferedWidth;
		}
		if (prefferedHeight>dialogHeight){
			dialogHeight=(int)prefferedHeight;
		}
		if(jLabelIcon.getIcon()!=null) {
			dialogHeight=dialogHeight+10;
		}
		this.setSize(dialogWidth,dialogHeight);
	}

	/**
	 * Timer tick, once per second. With delayInSecs 5 the remaining count reads 4, 3, 2, 1, and on
	 * the fifth tick 5 >= 5 closes the dialog.
	 */
	public void actionPerformed(ActionEvent event)
	{
		delaySecs++;
		updateButtonText();
		
		// Because the test is >=, a delay of 0 or less closes the dialog on the first tick.
		if(delaySecs >= getDelayInSec())
		{
			closeDialog();
		}
	}

	private int getDelayInSec() {
		return delayInSecs;
	}
	
	public void setDelayInSecs(int newDelay){
		delayInSecs=newDelay;
	}
	
	
	private void updateTitleText(){
		
		// Appends the remaining seconds in brackets. After two ticks of a 5-second delay the title
		// gets "  [3]".
		this.setTitle(currentTitle+"  [" + String.valueOf(getDelayInSec()-delaySecs)+ "]");
	}
	
	private void updateButtonText()
	{
		if(!isMessageOfAutocloseType()) {
			jButtonOk.setText("OK");
		}else if(isMinimalLayout() == false){
			jButtonOk.setText(LangMngr.instance().MessageDialogButtonStart() + 
							 String.valueOf(getDelayInSec()-delaySecs) + 
							" " + LangMngr.instance().MessageDialogButtonEnd() );
		}else{
			updateTitleText();
		}
	}

	/**
	 * dispose hides the dialog but keeps the object for the next message. Stopping the timer keeps
	 * leftover ticks from counting against that next message.
	 */
	private void closeDialog() 
	{
		dispose();
		delaySecs=0;	
		timer.stop();
	}
	protected Icon getIconForType(int messageType) {
        // The range check admits only the four JOptionPane types, 0 to 3, so the default branch is
        // never reached.
        if (messageType < 0 || messageType > 3) {
            return null;
        }
        switch (messageType) {
        case JOptionPane.ERROR_MESSAGE:
            return UIManager.getIcon("OptionPane.errorIcon");
        case JOptionPane.INFORMATION_MESSAGE:
            return UIManager.getIcon("OptionPane.informationIcon");
        case JOptionPane.WARNING_MESSAGE:
            return UIManager.getIcon("OptionPane.warningIcon");
        case JOptionPane.QUESTION_MESSAGE:
            return UIManager.getIcon("OptionPane.questionIcon");
        default:
            return null;
        }
    }
	
	/**
	 * Runs for every message. It closes the current dialog and refills jPanelRoot with a new
	 * TitleBar for the current title. The button panel is added unless the message autocloses in
	 * minimal layout, and when it is added, OK becomes the default button so Enter triggers it.
	 */
	private void buildGui(){
		System.out.println("Rebuilding message gui");
		closeDialog();
		jPanelRoot.removeAll();
		
		TitleBar tb = new TitleBar(this, currentTitle, ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());
		
		jPanelRoot.add(tb, BorderLayout.NORTH);
		
		tb.addComponentResizer(this);
		
		jPanelRoot.add(jLabelIcon, BorderLayout.WEST);//adding icon to panel
		
		jPanelRoot.add(jPanelMessage, BorderLayout.CENTER);
		
		if(isMinimalLayout()==false|| isMessageOfAutocloseType() == false) {
			jPanelRoot.add(jPanelButton, BorderLayout.SOUTH);
			
			this.getRootPane().setDefaultButton(jButtonOk);
		}
		
		this.pack();//resizing the dialog
	}
	/**
	 * Builds the initial component tree. The placeholder texts set here are replaced by
	 * setTextForMessage and updateButtonText before any message is shown.
	 */
	private void jbInit() throws Exception
    {
		this.setResizable(false);
        timer.setRepeats(true);
        
        jLabelIcon.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelIcon.setHorizontalTextPosition(SwingConstants.LEADING);
        jLabelIcon.setIcon(UIManager.getIcon("OptionPane.errorIcon"));
        jLabelIcon.setText(" ");
        
        jPanelRoot.setLayout(borderLayout1);

        jTextArea.setBackground(UIManager.getColor("ScrollBar.foreground"));
        jTextArea.setOpaque(false);
        jTextArea.setFont(new java.awt.Font("Dialog", 1, 12));
        jTextArea.setEditable(false);
        jTextArea.setText("Test Message" + newline + "Line 2");
        jPanelMessage.add(jTextArea, BorderLayout.CENTER);
        jButtonOk.setText("jButtonOk");
        jButtonOk.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
               jButtonOk_keyPressed(e);
            }
        });
        jButtonOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonOk_actionPerformed(e);
            }
        });
        jPanelButton.add(jButtonOk, null);
        this.getContentPane().add(jPanelRoot, BorderLayout.CENTER);
        jPanelRoot.add(jLabelIcon, BorderLayout.WEST);
        jPanelRoot.add(jPanelMessage, BorderLayout.CENTER);
        jPanelRoot.add(jPanelButton, BorderLayout.SOUTH);
       
        Misc.setLocationRelativeToFrame(this,MainFrame.getInstance());
	}
    void jButtonOk_actionPerformed(ActionEvent e)
    {
		closeDialog();
    }
    
    /**
     * Space or Enter on the focused button closes the dialog, the same as a click.
     */
    void jButtonOk_keyPressed(KeyEvent e)
    {
        int keyPressed = e.getKeyCode();
        if(keyPressed == KeyEvent.VK_SPACE || keyPressed == KeyEvent.VK_ENTER)
        {
            closeDialog();
        }
    }
    
    /**
     * Carries one message onto the event dispatch thread, where run processes it.
     */
    private class SwingRunner implements Runnable
	{
		private message msg;
		
		public SwingRunner(message msg)
		{
			this.msg=msg;
		}

		public void run()
		{
			processIncomingMessage(msg);
		}
	}
	
}
