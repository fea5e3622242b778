/*
 * Modal dialog that asks for a personal or organisation number and a mobile number before a
 * contract recording is saved. The save button, which is also the Enter default, validates both
 * fields through ContractRecordingUtil and beeps and shows an error for the first failure. When
 * both fields pass, it appends their digits joined by '|' to the contract CRI, commits the change,
 * hides itself, sets recording type 1 and sends a save recording request. Cancel only hides the
 * dialog.
 */
package se.nordelia.clearagent.recording;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ject.cri.criHandler;
import ject.main.messages.DisplayError;
import ject.main.messages.SaveRecordingRequest;
import ject.resource.language.ResourceManager;
import ject.util.CurrentContact;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AATextField;

public class CreateRecordingDialog extends JDialog {

	JPanel jPanel1 = new JPanel();
	/**
	 * All texts are looked up by key in this bundle, so every key used below must exist there or
	 * getString throws MissingResourceException.
	 */
	ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
	JLabel persOrgNumber = new AALabel();
	JLabel phoneNumber = new AALabel();
	JTextField orgPersNumberField = new AATextField();
	JTextField phoneNumberField = new AATextField();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JPanel buttonPanel = new JPanel(new BorderLayout());
	AAButton startRecordingButton = new AAButton(res.getString("CreateRecordingDialog_save_recording"));
	AAButton cancelRecordingButton = new AAButton(res.getString("CreateRecordingDialog_abort_recording"));

	public CreateRecordingDialog(JFrame parent){
		// Modal, so showing the dialog blocks the caller until a button hides it.
		super(parent, true);
		init(parent);
	}
	
	private void init(JFrame parent){
		jPanel1.setBorder(BorderFactory.createEmptyBorder());
		jPanel1.setLayout(gridBagLayout1);
		persOrgNumber.setText(res.getString("CreateRecordingDialog_ssn_number"));
		phoneNumber.setText(res.getString("CreateRecordingDialog_phone_number"));
		add(jPanel1, BorderLayout.NORTH);
		// Labels go in column 0 without stretching, and fields go in column 1, which takes all
		// extra width through weightx 1.0.
		jPanel1.add(orgPersNumberField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
		jPanel1.add(phoneNumberField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
		jPanel1.add(persOrgNumber, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(10, 10, 5, 10), 0, 0));
		jPanel1.add(phoneNumber, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(5, 10, 5, 10), 0, 0));
		 
		JPanel innerButtonPanel = new JPanel();
		innerButtonPanel.add(startRecordingButton);
		innerButtonPanel.add(new JLabel(" "));
		innerButtonPanel.add(cancelRecordingButton);
		cancelRecordingButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				System.out.println("Cancel save recording pressed");
				// Hides without writing anything, so the CRI data is left unchanged.
				CreateRecordingDialog.this.setVisible(false);
			}
		});
		buttonPanel.add(innerButtonPanel);
		startRecordingButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				String ssn = orgPersNumberField.getText();
				String phoneNumber = phoneNumberField.getText();
				// The SSN is checked first, so when both fields are invalid only the SSN error
				// appears; the dialog stays open for correction.
				if ( !ContractRecordingUtil.getInstance().validateSSN(orgPersNumberField.getText())) {
					System.out.println("Illegal social security number '" + ssn + "'");
					Toolkit.getDefaultToolkit().beep();
					// 'this' is the anonymous listener, not the dialog, so the listener is what
					// the message carries as its source.
					DisplayError msg = new DisplayError(this, res.getString("CreateRecordingDialog_invalid_ssn_title"	),res.getString("CreateRecordingDialog_invalid_ssn_text"));
					msg.send();
				}
				else if(!ContractRecordingUtil.getInstance().validatePhoneNumber(phoneNumber)){
					System.out.println("Illegal social phone number '" + phoneNumber + "'");
					Toolkit.getDefaultToolkit().beep();
					DisplayError msg = new DisplayError(this, res.getString("CreateRecordingDialog_invalid_phone_number_title"),res.getString("CreateRecordingDialog_invalid_phone_number_text"));
					msg.send();
				}
				else{
					// Only digits are stored, so '811218-9876' and '070-123 45 67' append
					// '8112189876|0701234567'; save is false because doChanges follows directly.
					ContractRecordingUtil.getInstance().appendToCri(ContractRecordingUtil.CONTRACT_RECORDING_DATA, 
							ContractRecordingUtil.getInstance().removeNonDigits(ssn) + "|" + 
							ContractRecordingUtil.getInstance().removeNonDigits(phoneNumber), false);
					criHandler.getInstance().doChanges(true, true);
					CreateRecordingDialog.this.setVisible(false);
					// The recording type is set before the save request is sent.
					CurrentContact.getInstace().setRecordingType(1);
					new SaveRecordingRequest(this).send();
				}			
			}
		});
		add(buttonPanel, BorderLayout.SOUTH);
		// Pressing Enter in either field runs the save and validation path.
		getRootPane().setDefaultButton(startRecordingButton);
		setTitle(res.getString("CreateRecordingDialog_title"));
		setSize(300, 150);
	}
	
}
