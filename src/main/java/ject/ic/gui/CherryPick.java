/*
 * Asks the user for a numeric ID and sends a reserve-call request for it through the MainFrame
 * singleton. Clicking OK and pressing Enter in the field share one submit path, which validates,
 * parses, sends and then clears the field. Non-digit input shows an error dialog. A failure while
 * parsing or sending turns the text red, and the next key press turns it black again. The dialog
 * registers with the telephony state machine so that logging off clears and hides it. A static
 * field keeps the most recently constructed dialog.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import ject.event.UserEvent;
import ject.event.UserListener;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.main.messages.DisplayError;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;

import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AATextField;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;
import se.nordelia.tools.util.log.Log;

public class CherryPick extends JDialog implements UserListener {
	/**
	 * Set by each constructor call, so getInstance returns null until one dialog has been built
	 * and afterwards returns the latest one.
	 */
	private static CherryPick instance;
	ActionListener submitListener;
	KeyListener keyListener;
	BorderLayout borderLayout = new BorderLayout();
	private ResourceBundle res;
	private MainFrame mainFrame;

	//Components

	private JPanel rootPanel = new JPanel();
	private JPanel subPanel = new JPanel();
	private JTextField callInputField = new AATextField(10);
	private AAButton jButtonOK = new AAButton();

	private JLabel inputLabel = new JLabel("Ange ärende ID");
	private int inputID;

	/**
	 * Exceptions from jbInit are only printed, so a failed build leaves the dialog partly
	 * assembled.
	 */
	public CherryPick(MainFrame frame, boolean modal){
		super(frame, modal);
		this.mainFrame = frame;
		instance = this;
		res = ResourceManager.getInstance().getResourceBundle();
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public static CherryPick getInstance() {
		return instance;
	}

	private void jbInit() throws Exception {
		this.setTitle(LangMngr.instance().MenuCherryPick());
		this.setSize(140,110);
		rootPanel.setLayout(borderLayout);
		this.getContentPane().add(rootPanel, BorderLayout.CENTER);
		rootPanel.add(subPanel, BorderLayout.CENTER);
		// subPanel keeps JPanel's default FlowLayout, so these BorderLayout constraints have no
		// effect and the label, field and button are laid out in the order they are added.
		subPanel.add(inputLabel, BorderLayout.NORTH);
		subPanel.add(callInputField, BorderLayout.CENTER);
		subPanel.add(jButtonOK, BorderLayout.CENTER);

		inputLabel.setText(res.getString("enterIdLabel"));
		jButtonOK.setText("OK");
		jButtonOK.setFocusPainted(false);
		callInputField.setText("");

		// One listener object serves both the button and the field's Enter key, so both submit the
		// same way.
		submitListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				submitInput();
			}
		};

		keyListener = new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			// Any key press restores black text after a failed submit turned it red.
			public void keyPressed(KeyEvent e) {
				callInputField.setForeground(Color.black);
			}

			public void keyReleased(KeyEvent e) {
			}
		};

		jButtonOK.addActionListener(submitListener);
		callInputField.addActionListener(submitListener);
		callInputField.addKeyListener(keyListener);
		// Registering here is what lets userLoggedOff hide the dialog.
		telStateMachine.getInstance().addUserListener(this);
		
		SwingUtilities.invokeLater(new Runnable() {

		            public void run() {
		                callInputField.setRequestFocusEnabled(true);
		            }
		        });
		
		TitleBar titleBar = new TitleBar(this, LangMngr.instance().MenuCherryPick(), ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());
		add(titleBar, BorderLayout.NORTH);
		titleBar.addComponentResizer(this);
		new FocusBorder(this);
	}

	/**
	 * A non-digit or empty entry shows an error and keeps the text. An exception while parsing or
	 * sending turns the text red and leaves the field uncleared. For example, "3000000000" passes
	 * the digit check but overflows int in parseInt, so it turns red.
	 */
	private void submitInput() {
		try {			
			if(!validateInput()) {
				System.out.println("Agent tried to reserve call but the ID wasn't numerical");
				new DisplayError(this, res.getString("IncorrectRequest"), res.getString("IncompleteMessage")).send();
				return;
			}
			// The field is cleared only when the request call returns without throwing.
			MainFrame.getInstance().sendReserveCallRequest(inputID);
			resetDialog();	
		} catch (Exception e) {
			callInputField.setForeground(Color.red);
			Log.writeTrace("Got \"" + e + "\" when trying to submit a reserved call request");
		}
	}
	
	/**
	 * Stores the parsed value in inputID as a side effect, so submitInput sends the value from
	 * this check.
	 */
	private boolean validateInput() {
		String inputString = callInputField.getText();
		if(inputString == null || inputString.isEmpty())
			return false;
		if(!checkIfDigitsOnly(inputString))
			return false;
		
		setInputID(Integer.parseInt(inputString));
		return true;
	}


	private boolean checkIfDigitsOnly(String inputString) {
		// \d* also matches the empty string, which is why validateInput rejects empty input first.
		Pattern digitPattern = Pattern.compile("^\\d*$");
		Matcher matcher = digitPattern.matcher(inputString);	
		return matcher.matches();
	}
	private boolean isAgentBusy() {
		int state = telStateMachine.getInstance().getCurrentState().getCCState();
		int notReadyState = 3;
		return state != notReadyState;
	}


	public void showDialog() {
		Misc.showCenteredRelativeToFrame(this, mainFrame);
		setVisible(true);
	}

	/**
	 * Does the same as resetDialog and also hides the dialog.
	 */
	public void removeDialog() {
		callInputField.setText("");
		callInputField.setForeground(Color.black);
		this.setVisible(false);
	}

	public void resetDialog() {
		callInputField.setText("");
		callInputField.setForeground(Color.black);
	}

	public int getInputID() {
		return inputID;
	}

	public void setInputID(int inputID) {
		this.inputID = inputID;
	}

	@Override
	public void userLoggedOn(UserEvent e) {}

	@Override
	public void userLoggedOff(UserEvent e) {
		removeDialog();
	}
}
