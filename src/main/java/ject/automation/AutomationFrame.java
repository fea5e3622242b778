/*
 * Builds a fixed-size Swing window for setting automation rules per contact type, and turns the
 * current widget state into Sequence objects handed to AutomationHandler.instance. Each contact
 * type has a toggle button plus low and high spin fields for an answer delay and a disconnect
 * delay. Sequence builders read those fields, scale them by 1000 and append numbered parts;
 * recording, transfer and callback-result widgets add further parts. Selecting a toggle adds its
 * sequence and deselecting removes it by trigger. Edits made while a toggle is selected rebuild
 * that sequence and add it again, so the handler receives the current values.
 */
package ject.automation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import ject.ic.gui.JSpinField;
import ject.resource.ResourceHolder;
import ject.util.CallbackStatus;
import ject.util.CallbackUtil;

import se.nordelia.tools.ui.AntiAliasing.AACheckBox;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AAMenuItem;
import se.nordelia.tools.ui.AntiAliasing.AATextField;

/**
 * Implements PropertyChangeListener so that every spin field in the button panel can report value
 * changes to propertyChange, which routes each change to the sequence that uses that field.
 */
public class AutomationFrame extends JFrame implements PropertyChangeListener{
	/**
	 * Holds the frame built most recently; the constructor assigns it before any component is set
	 * up.
	 */
	private static AutomationFrame instance;
	JPanel jPanelMain = new JPanel();
	JLabel jLabelImage;
	JMenuBar jMenuBar1 = new JMenuBar();
	JMenu jMenu1 = new JMenu();
	JMenuItem jMenuItem1 = new AAMenuItem();
	JPanel jPanelButtons = new JPanel();
	JToggleButton jButtonCall = new JToggleButton();
	JToggleButton jButtonCallback = new JToggleButton();
	JToggleButton jButtonBackofficetask = new JToggleButton();
	JToggleButton jButtonChat = new JToggleButton();
	JToggleButton jButtonEmail = new JToggleButton();
	JToggleButton jButtonVoicemail = new JToggleButton();
	/**
	 * Answer-delay fields per contact type; the plain field is the low end of a range and the
	 * field ending in 2 is the high end, both read as whole numbers and multiplied by 1000 when a
	 * sequence is built.
	 */
	JSpinField spinfieldAnswerCall = new JSpinField();
	JSpinField spinfieldAnswerCallback = new JSpinField();
	JSpinField spinfieldAnswerBackofficetask = new JSpinField();
	JSpinField spinfieldAnswerChat = new JSpinField();
	JSpinField spinfieldAnswerEmail = new JSpinField();
	JSpinField spinfieldAnswerVoiceMail = new JSpinField();
	JSpinField spinfieldAnswerCall2 = new JSpinField();
	JSpinField spinfieldAnswerCallback2 = new JSpinField();
	JSpinField spinfieldAnswerBackofficetask2 = new JSpinField();
	JSpinField spinfieldAnswerChat2 = new JSpinField();
	JSpinField spinfieldAnswerEmail2 = new JSpinField();
	JSpinField spinfieldAnswerVoiceMail2 = new JSpinField();
	/**
	 * Disconnect-delay fields, paired the same way as the answer fields: the plain field holds the
	 * low value and the field ending in 2 holds the high value.
	 */
	JSpinField spinfieldDisconnectCall = new JSpinField();
	JSpinField spinfieldDisconnectCallback = new JSpinField();
	JSpinField spinfieldDisconnectBackofficetask = new JSpinField();
	JSpinField spinfieldDisconnectChat = new JSpinField();
	JSpinField spinfieldDisconnectEmail = new JSpinField();
	JSpinField spinfieldDisconnectVoicemail = new JSpinField();
	JSpinField spinfieldDisconnectCall2 = new JSpinField();
	JSpinField spinfieldDisconnectCallback2 = new JSpinField();
	JSpinField spinfieldDisconnectBackofficetask2 = new JSpinField();
	JSpinField spinfieldDisconnectChat2 = new JSpinField();
	JSpinField spinfieldDisconnectEmail2 = new JSpinField();
	JSpinField spinfieldDisconnectVoicemail2 = new JSpinField();
	/**
	 * Groups the Save and Abort radio buttons so that at most one is selected; addRecordParts
	 * picks the end-record part from Save's state.
	 */
	ButtonGroup recordTypeGroup = new ButtonGroup();
	/**
	 * Replaced on every getArray call, so its contents only reflect the most recent string that
	 * was split.
	 */
	StringTokenizer tok;
	JLabel labelAnswerDisconnect = new AALabel();
	JLabel labelAnswer = new AALabel();
	JLabel labelDisconnect = new AALabel();
	JLabel labelCallout = new AALabel();
	JLabel labelCalloutDelay = new AALabel();
	JLabel labelDisconnectDelay = new AALabel();
	JCheckBox checkboxCallout = new AACheckBox();
	/**
	 * Holds the comma-separated number list for the auto-call sequence; getArray splits it into
	 * the part arguments.
	 */
	JTextField textFieldCalloutNumber = new AATextField();

	/**
	 * Low and high call-delay fields for the auto-call sequence, used for its first part.
	 */
	JSpinField spinfieldCallout = new JSpinField();
	JSpinField spinfieldCallout2 = new JSpinField();

	/**
	 * Low and high disconnect-delay fields for the auto-call sequence, used for its last part.
	 */
	JSpinField spinfieldCalloutDisconnect = new JSpinField();
	JSpinField spinfieldCalloutDisconnect2 = new JSpinField();

	Border border1;
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	BorderLayout borderLayout1 = new BorderLayout();
	Border border2;
	FlowLayout flowLayout1 = new FlowLayout();
	GridLayout gridLayout1 = new GridLayout();
	Border border3;
	JLabel jLabelTransferToTask = new AALabel();
	JCheckBox jCheckBoxTransferBT = new AACheckBox();
	JTextField jTextFieldTransferBT = new AATextField();
	JLabel jLabelRecordCall = new AALabel();
	JCheckBox jCheckBoxRecordCall = new AACheckBox();
	JLabel jLabelRecordStart = new AALabel();
	JLabel jLabelRecord = new AALabel();
	JLabel jLabelRecordId = new AALabel();
	JLabel jLabelRecordEnd = new AALabel();
	JLabel jLabelRecordEndType = new AALabel();
	JTextField jTextFieldRecordId = new AATextField();
	JRadioButton jRadioButtonRecordSave = new JRadioButton();
	JRadioButton jRadioButtonRecordAbort = new JRadioButton();
	/**
	 * Start and end delay ranges for the recording parts; all four feed addRecordParts, so a
	 * change to them rebuilds every active sequence that can record.
	 */
	JSpinField spinfieldStartRecord1 = new JSpinField();
	JSpinField spinfieldStartRecord2 = new JSpinField();
	JSpinField spinfieldEndRecord1 = new JSpinField();
	JSpinField spinfieldEndRecord2 = new JSpinField();
	JCheckBox jCheckBoxRecordCallback = new AACheckBox();
	JCheckBox jCheckBoxRecordAutoCall = new AACheckBox();
	JCheckBox jCheckBoxTransferCall = new AACheckBox();
	JTextField jTextFieldTransferCall = new AATextField();
	JLabel callbackStatus = new AALabel();
	/**
	 * Toggle for the IVR callback sequence; pressing it also clicks off every other selected
	 * contact-type toggle.
	 */
	JToggleButton JbuttonIvrCallbacks = new JToggleButton();
	
/**
 * Low and high disconnect-delay fields for the IVR callback sequence.
 */
JSpinField spinfieldDisconnectivrCallback = new JSpinField();
	JSpinField spinfieldDisconnectivrCallback2 = new JSpinField();
	
	/**
	 * Requeue-time fields; they get a high maximum and are linked low to high, but no sequence
	 * builder here reads them.
	 */
	JSpinField spinfieldMinReqeueTime = new JSpinField();
	JSpinField spinfieldMaxRequeueTime = new JSpinField();
	JLabel jLabelCallbackStatus = new AALabel();
	JLabel jLabelMinReque = new AALabel();
	JLabel jLabelMaxRequeueTime = new AALabel();
	/**
	 * Comma-separated result codes for the callback and IVR callback sequences; when it splits to
	 * nothing, the builders fall back to the single code "1".
	 */
	JTextField jTextFieldCallbackResult = new AATextField();
	JLabel jLabel1 = new AALabel();
	JLabel jLabel2 = new AALabel();

	/**
	 * Creates the frame, registers it as the shared instance and builds all components; it does
	 * not make the frame visible.
	 */
	public AutomationFrame() {
		super();
		// Set first so that the static reference exists even if the icon or the component setup
		// below throws.
		instance = this;
		try {
			this.setIconImage(ResourceHolder.logo.getImage());
			jbInit();
		} catch(Exception e) {
			// A failure in the icon lookup or in jbInit is only printed, which leaves the frame
			// partly built but still returned to the caller.
			e.printStackTrace();
		}
	}

	/**
	 * Component initialization
	 */
	private void jbInit() throws Exception {
		// Configures widgets, default values and spin-field links, lays out the grid, and
		// registers the frame as listener only at the end, so setup does not trigger sequence
		// rebuilds.
		border3 = BorderFactory.createEmptyBorder(0,0,5,0);
		this.labelAnswerDisconnect.setBorder(null);
		this.labelAnswerDisconnect.setHorizontalAlignment(SwingConstants.CENTER);
		// Default number list for the auto-call sequence; it is used as is until the user edits
		// the field.
		this.textFieldCalloutNumber.setText("1234");
		// Only keyReleased does work, because by then the typed character is already in the field
		// text that the sequence builder reads.
		this.textFieldCalloutNumber.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}
			public void keyPressed(KeyEvent e) {
			}
			public void keyReleased(KeyEvent e) {
				textFieldCalloutNumber_keyReleased(e);
			}});
		// Save is the default end type, so a recording ends with the save part unless Abort is
		// chosen.
		jRadioButtonRecordSave.setSelected(true);
		jRadioButtonRecordSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jRadioButtonRecordSave_actionPerformed(e);
			}
		});
		this.jCheckBoxRecordCall.setBackground(Color.white);
		jCheckBoxRecordCall.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBoxRecordCall_actionPerformed(e);
			}
		});
		this.jCheckBoxTransferBT.setBackground(Color.white);
		this.jCheckBoxTransferCall.setBackground(Color.white);
		this.checkboxCallout.setBackground(Color.white);
		this.checkboxCallout.setHorizontalAlignment(SwingConstants.LEADING);
		jRadioButtonRecordAbort.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jRadioButtonRecordAbort_actionPerformed(e);
			}
		});
		// Each change to the record id rebuilds the sequences that record, because the id changes
		// both the name and the start-record part.
		jTextFieldRecordId.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}
			public void keyPressed(KeyEvent e) {
			}
			public void keyReleased(KeyEvent e) {
				jTextFieldRecordId_keyReleased(e);
			}});
		this.jCheckBoxRecordCallback.setBackground(Color.white);
		this.jCheckBoxRecordCallback.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBoxRecordCallback_actionPerformed(e);
			}
		});
		jCheckBoxRecordAutoCall.setBackground(Color.white);
		jCheckBoxRecordAutoCall.setActionCommand("jCheckBoxRecordAutoCall");
		jCheckBoxRecordAutoCall.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBoxRecordAutoCall_actionPerformed(e);
			}
		});
		// The IVR callback toggle is labelled here and handled by
		// JbuttonIvrCallbacks_actionPerformed.
		JbuttonIvrCallbacks.setText("Ivr Callback");
		JbuttonIvrCallbacks.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JbuttonIvrCallbacks_actionPerformed(e);
			}
		});
	
		// Labels for the callback-result and requeue rows (13 and 14) of the grid.
		jLabelCallbackStatus.setText("Callback Result");
		jLabelMinReque.setText("Min requeue time");
		jLabelMaxRequeueTime.setText("Max requeue time");
		// Starts the callback-result field at "1", the same code the builders use when the field
		// splits to nothing.
		jTextFieldCallbackResult.setText("1");
		jLabel1.setText("jLabel1");
		jLabel2.setText("jLabel2");
		// Adding both radio buttons to one group makes selecting Abort deselect Save and the other
		// way round.
		recordTypeGroup.add(jRadioButtonRecordSave);
		recordTypeGroup.add(jRadioButtonRecordAbort);
		// Column headers for the top row: the contact-type column, the answer range and the
		// disconnect range.
		labelAnswerDisconnect.setText("Auto Answer");
		this.labelAnswer.setHorizontalAlignment(SwingConstants.CENTER);
		labelAnswer.setText("Answer Delay");
		this.labelDisconnect.setHorizontalAlignment(SwingConstants.CENTER);
		this.labelDisconnect.setText("Disconnect Delay");
		this.labelCallout.setText("Auto Call");
		labelCallout.setHorizontalAlignment(SwingConstants.CENTER);
		labelCalloutDelay.setText("Call Delay");
		labelCalloutDelay.setHorizontalAlignment(SwingConstants.CENTER);
		labelDisconnectDelay.setText("Disconnect Delay");
		labelDisconnectDelay.setHorizontalAlignment(SwingConstants.CENTER);

		// Every delay field gets Integer.MAX_VALUE as maximum, so the only upper limit left is the
		// one from its linked partner.
		spinfieldMinReqeueTime.setMaximum(Integer.MAX_VALUE);
		spinfieldMaxRequeueTime.setMaximum(Integer.MAX_VALUE);

		spinfieldAnswerCall.setMaximum(Integer.MAX_VALUE);
		spinfieldAnswerCallback.setMaximum(Integer.MAX_VALUE);
		spinfieldAnswerBackofficetask.setMaximum(Integer.MAX_VALUE);
		spinfieldAnswerChat.setMaximum(Integer.MAX_VALUE);
		spinfieldAnswerEmail.setMaximum(Integer.MAX_VALUE);
		spinfieldAnswerVoiceMail.setMaximum(Integer.MAX_VALUE);
		spinfieldAnswerCall2.setMaximum(Integer.MAX_VALUE);
		spinfieldAnswerCallback2.setMaximum(Integer.MAX_VALUE);
		spinfieldAnswerBackofficetask2.setMaximum(Integer.MAX_VALUE);
		spinfieldAnswerChat2.setMaximum(Integer.MAX_VALUE);
		spinfieldAnswerEmail2.setMaximum(Integer.MAX_VALUE);
		spinfieldAnswerVoiceMail2.setMaximum(Integer.MAX_VALUE);
		spinfieldDisconnectCall.setMaximum(Integer.MAX_VALUE);
		spinfieldDisconnectCallback.setMaximum(Integer.MAX_VALUE);
		spinfieldDisconnectBackofficetask.setMaximum(Integer.MAX_VALUE);
		spinfieldDisconnectChat.setMaximum(Integer.MAX_VALUE);
		spinfieldDisconnectEmail.setMaximum(Integer.MAX_VALUE);
		spinfieldDisconnectVoicemail.setMaximum(Integer.MAX_VALUE);
		spinfieldDisconnectCall2.setMaximum(Integer.MAX_VALUE);
		spinfieldDisconnectCallback2.setMaximum(Integer.MAX_VALUE);
		spinfieldDisconnectBackofficetask2.setMaximum(Integer.MAX_VALUE);
		spinfieldDisconnectChat2.setMaximum(Integer.MAX_VALUE);
		spinfieldDisconnectEmail2.setMaximum(Integer.MAX_VALUE);
		spinfieldDisconnectVoicemail2.setMaximum(Integer.MAX_VALUE);

		spinfieldStartRecord1.setMaximum(Integer.MAX_VALUE);
		spinfieldStartRecord2.setMaximum(Integer.MAX_VALUE);
		spinfieldEndRecord1.setMaximum(Integer.MAX_VALUE);
		spinfieldEndRecord2.setMaximum(Integer.MAX_VALUE);
		
		spinfieldDisconnectivrCallback.setMaximum(Integer.MAX_VALUE);
		spinfieldDisconnectivrCallback2.setMaximum(Integer.MAX_VALUE);

		// Default ranges: each low field starts at 3 and each high field at 5, giving parts that
		// run from 3000 to 5000 once scaled.
		spinfieldAnswerCallback.setValue(3);
		spinfieldAnswerBackofficetask.setValue(3);
		spinfieldAnswerChat.setValue(3);
		spinfieldAnswerEmail.setValue(3);
		spinfieldAnswerVoiceMail.setValue(3);

		spinfieldDisconnectCall.setValue(3);
		spinfieldDisconnectCallback.setValue(3);
		spinfieldDisconnectBackofficetask.setValue(3);
		spinfieldDisconnectChat.setValue(3);
		spinfieldDisconnectEmail.setValue(3);
		spinfieldDisconnectVoicemail.setValue(3);

		spinfieldAnswerCall2.setValue(5);
		spinfieldAnswerCallback2.setValue(5);
		spinfieldAnswerBackofficetask2.setValue(5);
		spinfieldAnswerChat2.setValue(5);
		spinfieldAnswerEmail2.setValue(5);
		spinfieldAnswerVoiceMail2.setValue(5);

		spinfieldDisconnectCall2.setValue(5);
		spinfieldDisconnectCallback2.setValue(5);
		spinfieldDisconnectBackofficetask2.setValue(5);
		spinfieldDisconnectChat2.setValue(5);
		spinfieldDisconnectEmail2.setValue(5);
		spinfieldDisconnectVoicemail2.setValue(5);

		spinfieldCallout.setValue(3);
		spinfieldCallout2.setValue(5);
		
		spinfieldDisconnectivrCallback.setValue(3);
		spinfieldDisconnectivrCallback2.setValue(5);

		spinfieldMaxRequeueTime.setValue(300);
		spinfieldMinReqeueTime.setValue(5);

		spinfieldAnswerCall.setValue(3);
		spinfieldAnswerCallback.setValue(3);
		spinfieldAnswerBackofficetask.setValue(3);
		spinfieldAnswerChat.setValue(3);
		spinfieldAnswerEmail.setValue(3);
		spinfieldAnswerVoiceMail.setValue(3);

		spinfieldDisconnectCall.setValue(3);
		spinfieldDisconnectCallback.setValue(3);
		spinfieldDisconnectBackofficetask.setValue(3);
		spinfieldDisconnectChat.setValue(3);
		spinfieldDisconnectEmail.setValue(3);
		spinfieldDisconnectVoicemail.setValue(3);

		spinfieldAnswerCall2.setValue(5);
		spinfieldAnswerCallback2.setValue(5);
		spinfieldAnswerBackofficetask2.setValue(5);
		spinfieldAnswerChat2.setValue(5);
		spinfieldAnswerEmail2.setValue(5);
		spinfieldAnswerVoiceMail2.setValue(5);

		spinfieldDisconnectCall2.setValue(5);
		spinfieldDisconnectCallback2.setValue(5);
		spinfieldDisconnectBackofficetask2.setValue(5);
		spinfieldDisconnectChat2.setValue(5);
		spinfieldDisconnectEmail2.setValue(5);
		spinfieldDisconnectVoicemail2.setValue(5);

		spinfieldCallout.setValue(3);
		spinfieldCallout2.setValue(5);

		spinfieldCalloutDisconnect.setValue(3);
		spinfieldCalloutDisconnect2.setValue(5);

		spinfieldEndRecord2.setValue(5);
		spinfieldEndRecord1.setValue(3);
		spinfieldStartRecord2.setValue(5);
		spinfieldStartRecord1.setValue(3);

		// Links each low field to its high partner and each high field to its low partner through
		// the JSpinField attach methods, so the pairs act as ranges.
		spinfieldStartRecord1.attachMaxValueSpinField(spinfieldStartRecord2);
		spinfieldStartRecord2.attachMinValueSpinField(spinfieldStartRecord1);
		spinfieldEndRecord1.attachMaxValueSpinField(spinfieldEndRecord2);
		spinfieldEndRecord2.attachMinValueSpinField(spinfieldEndRecord1);

		// The same two-way linking for every answer and disconnect pair of the six contact types.
		spinfieldAnswerCall.attachMaxValueSpinField(spinfieldAnswerCall2);
		spinfieldAnswerCallback.attachMaxValueSpinField(spinfieldAnswerCallback2);
		spinfieldAnswerBackofficetask.attachMaxValueSpinField(spinfieldAnswerBackofficetask2);
		spinfieldAnswerChat.attachMaxValueSpinField(spinfieldAnswerChat2);
		spinfieldAnswerEmail.attachMaxValueSpinField(spinfieldAnswerEmail2);
		spinfieldAnswerVoiceMail.attachMaxValueSpinField(spinfieldAnswerVoiceMail2);

		spinfieldAnswerCall2.attachMinValueSpinField(spinfieldAnswerCall);
		spinfieldAnswerCallback2.attachMinValueSpinField(spinfieldAnswerCallback);
		spinfieldAnswerBackofficetask2.attachMinValueSpinField(spinfieldAnswerBackofficetask);
		spinfieldAnswerChat2.attachMinValueSpinField(spinfieldAnswerChat);
		spinfieldAnswerEmail2.attachMinValueSpinField(spinfieldAnswerEmail);
		spinfieldAnswerVoiceMail2.attachMinValueSpinField(spinfieldAnswerVoiceMail);

		spinfieldDisconnectCall.attachMaxValueSpinField(spinfieldDisconnectCall2);
		spinfieldDisconnectCallback.attachMaxValueSpinField(spinfieldDisconnectCallback2);
		spinfieldDisconnectBackofficetask.attachMaxValueSpinField(spinfieldDisconnectBackofficetask2);
		spinfieldDisconnectChat.attachMaxValueSpinField(spinfieldDisconnectChat2);
		spinfieldDisconnectEmail.attachMaxValueSpinField(spinfieldDisconnectEmail2);
		spinfieldDisconnectVoicemail.attachMaxValueSpinField(spinfieldDisconnectVoicemail2);

		spinfieldDisconnectCall2.attachMinValueSpinField(spinfieldDisconnectCall);
		spinfieldDisconnectCallback2.attachMinValueSpinField(spinfieldDisconnectCallback);
		spinfieldDisconnectBackofficetask2.attachMinValueSpinField(spinfieldDisconnectBackofficetask);
		spinfieldDisconnectChat2.attachMinValueSpinField(spinfieldDisconnectChat);
		spinfieldDisconnectEmail2.attachMinValueSpinField(spinfieldDisconnectEmail);
		spinfieldDisconnectVoicemail2.attachMinValueSpinField(spinfieldDisconnectVoicemail);

		// The auto-call fields get their high maximum here, just before they are linked in both
		// directions.
		spinfieldCallout.setMaximum(Integer.MAX_VALUE);
		spinfieldCallout2.setMaximum(Integer.MAX_VALUE);
		spinfieldCalloutDisconnect.setMaximum(Integer.MAX_VALUE);
		spinfieldCalloutDisconnect2.setMaximum(Integer.MAX_VALUE);

		spinfieldCallout2.attachMinValueSpinField(spinfieldCallout);
		spinfieldCalloutDisconnect2.attachMinValueSpinField(spinfieldCalloutDisconnect);

		spinfieldCallout.attachMaxValueSpinField(spinfieldCallout2);
		spinfieldCalloutDisconnect.attachMaxValueSpinField(spinfieldCalloutDisconnect2);
		
		// The IVR disconnect pair and the requeue pair are linked only from the low field to the
		// high field.
		spinfieldDisconnectivrCallback.attachMaxValueSpinField(spinfieldDisconnectivrCallback2);
		spinfieldMinReqeueTime.attachMaxValueSpinField(spinfieldMaxRequeueTime);
		
		// The defaults are applied again now that the fields are linked, so each pair starts at 3
		// and 5 with the links in place.
		spinfieldAnswerCallback.setValue(3);
		spinfieldAnswerBackofficetask.setValue(3);
		spinfieldAnswerChat.setValue(3);
		spinfieldAnswerEmail.setValue(3);
		spinfieldAnswerVoiceMail.setValue(3);

		spinfieldDisconnectCall.setValue(3);
		spinfieldDisconnectCallback.setValue(3);
		spinfieldDisconnectBackofficetask.setValue(3);
		spinfieldDisconnectChat.setValue(3);
		spinfieldDisconnectEmail.setValue(3);
		spinfieldDisconnectVoicemail.setValue(3);

		spinfieldAnswerCall2.setValue(5);
		spinfieldAnswerCallback2.setValue(5);
		spinfieldAnswerBackofficetask2.setValue(5);
		spinfieldAnswerChat2.setValue(5);
		spinfieldAnswerEmail2.setValue(5);
		spinfieldAnswerVoiceMail2.setValue(5);

		spinfieldDisconnectCall2.setValue(5);
		spinfieldDisconnectCallback2.setValue(5);
		spinfieldDisconnectBackofficetask2.setValue(5);
		spinfieldDisconnectChat2.setValue(5);
		spinfieldDisconnectEmail2.setValue(5);
		spinfieldDisconnectVoicemail2.setValue(5);

		spinfieldCallout.setValue(3);
		spinfieldCallout2.setValue(5);
		
		spinfieldDisconnectivrCallback.setValue(3);
		spinfieldDisconnectivrCallback2.setValue(5);

		spinfieldMaxRequeueTime.setValue(300);
		spinfieldMinReqeueTime.setValue(5);

		spinfieldAnswerCall.setValue(3);
		spinfieldAnswerCallback.setValue(3);
		spinfieldAnswerBackofficetask.setValue(3);
		spinfieldAnswerChat.setValue(3);
		spinfieldAnswerEmail.setValue(3);
		spinfieldAnswerVoiceMail.setValue(3);

		spinfieldDisconnectCall.setValue(3);
		spinfieldDisconnectCallback.setValue(3);
		spinfieldDisconnectBackofficetask.setValue(3);
		spinfieldDisconnectChat.setValue(3);
		spinfieldDisconnectEmail.setValue(3);
		spinfieldDisconnectVoicemail.setValue(3);

		spinfieldAnswerCall2.setValue(5);
		spinfieldAnswerCallback2.setValue(5);
		spinfieldAnswerBackofficetask2.setValue(5);
		spinfieldAnswerChat2.setValue(5);
		spinfieldAnswerEmail2.setValue(5);
		spinfieldAnswerVoiceMail2.setValue(5);

		spinfieldDisconnectCall2.setValue(5);
		spinfieldDisconnectCallback2.setValue(5);
		spinfieldDisconnectBackofficetask2.setValue(5);
		spinfieldDisconnectChat2.setValue(5);
		spinfieldDisconnectEmail2.setValue(5);
		spinfieldDisconnectVoicemail2.setValue(5);

		spinfieldCallout.setValue(3);
		spinfieldCallout2.setValue(5);

		spinfieldCalloutDisconnect.setValue(3);
		spinfieldCalloutDisconnect2.setValue(5);

		spinfieldEndRecord2.setValue(5);
		spinfieldEndRecord1.setValue(3);
		spinfieldStartRecord2.setValue(5);
		spinfieldStartRecord1.setValue(3);
		// Any key released in the callback-result field rebuilds the callback and IVR callback
		// sequences that are switched on.
		this.jTextFieldCallbackResult.addKeyListener(new KeyListener(){
				public void keyTyped(KeyEvent e) {
				}
				public void keyPressed(KeyEvent e) {
				}
				public void keyReleased(KeyEvent e) {
					textFieldCalloutResult_keyReleased(e);
				}});
			
		// Border2 pads the button panel by 20 on every side; border1 adds space above and below
		// the logo.
		border2 = BorderFactory.createEmptyBorder(20,20,20,20);
		// The window has a fixed size and cannot be resized, so the grid below must fit inside 580
		// by 625.
		this.setSize(580, 625);
		this.setResizable(false);
		border1 = BorderFactory.createEmptyBorder(20,0,10,0);
		this.setTitle("Agentsupport Automation Frame version 1.0");
		
		this.getContentPane().setBackground(Color.white);
		this.setJMenuBar(jMenuBar1);
		// Logo label placed above the button grid in the north part of the main panel.
		jLabelImage = new JLabel(ResourceHolder.clearitLogo);
		// Single menu with one item, wired to jMenuItem1_actionPerformed.
		jMenu1.setText("Arkiv");
		jMenuItem1.setText("Avsluta");
			jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jMenuItem1_actionPerformed(e);
				}
			});

		// The button panel uses a GridBagLayout; every control is placed with explicit grid
		// coordinates further down.
		jPanelButtons.setLayout(gridBagLayout1);

		// Each contact-type toggle calls its own handler, which adds or removes that type's
		// sequence according to the new selected state.
		jButtonCall.setEnabled(true);
		jButtonCall.setFocusPainted(false);
		jButtonCall.setText("Call");
		jButtonCall.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonCall_actionPerformed(e);
			}
		});
		jButtonCallback.setFocusPainted(false);
		jButtonCallback.setText("Callback");
		jButtonCallback.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonCallback_actionPerformed(e);
			}
		});
		jButtonBackofficetask.setFocusPainted(false);
		jButtonBackofficetask.setText("Back office task");
		jButtonBackofficetask.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonBackofficetask_actionPerformed(e);
			}
		});
		jButtonChat.setFocusPainted(false);
		jButtonChat.setText("Chat");
		jButtonChat.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonChat_actionPerformed(e);
			}
		});
		jButtonEmail.setFocusPainted(false);
		jButtonEmail.setText("Email");
		jButtonEmail.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonEmail_actionPerformed(e);
			}
		});
		// The main panel is not opaque, so the white content pane behind it shows through.
		jPanelMain.setBackground(Color.white);
		jPanelMain.setOpaque(false);
		jPanelMain.setLayout(borderLayout1);
		jPanelButtons.setBackground(Color.white);
		jPanelButtons.setBorder(border2);
		jLabelImage.setBorder(border1);
		// The voicemail toggle is set up like the others but keeps default focus painting.
		jButtonVoicemail.setText("Voicemail");
		jButtonVoicemail.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonVoicemail_actionPerformed(e);
			}
		});
		// Minimum size for one answer field and preferred size for another; the other spin fields
		// size from their own preferences within the grid.
		spinfieldAnswerCall.setMinimumSize(new Dimension(29, 21));
		spinfieldAnswerVoiceMail.setPreferredSize(new Dimension(29, 21));
		textFieldCalloutNumber.setVerifyInputWhenFocusTarget(true);
		// The auto-call checkbox works as that row's on/off switch, like the toggle buttons of the
		// other rows.
		checkboxCallout.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				checkboxCallout_actionPerformed(e);
			}
		});
		jLabelTransferToTask.setText("Transfer to Task");
		jCheckBoxTransferBT.setActionCommand("jCheckBox1");
		jCheckBoxTransferBT.setText("");
		// Changing the back office transfer box rebuilds the back office sequence if its toggle is
		// on, choosing between the transfer part and the plain disconnect part.
		jCheckBoxTransferBT.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBoxTransferBT_actionPerformed(e);
			}
		});
		jCheckBoxTransferCall.setText("");
		// Changing the call transfer box rebuilds the answer-call sequence if the Call toggle is
		// on.
		jCheckBoxTransferCall.addActionListener(new ActionListener() {
			  public void actionPerformed(ActionEvent e) {
				  jCheckBoxTransferCall_actionPerformed(e);
			  }
		  });
		jTextFieldTransferBT.setText("");
		// Typing a back office transfer target rebuilds that sequence while its toggle is on, so
		// the transfer part gets the new id list.
		jTextFieldTransferBT.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}
			public void keyPressed(KeyEvent e) {
			}
			public void keyReleased(KeyEvent e) {
				jTextFieldTransferBT_keyReleased(e);
			}});
		jTextFieldTransferCall.setText("");
		// Typing a call transfer target rebuilds the answer-call sequence while Call is on.
		jTextFieldTransferCall.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent e) {
				}
				public void keyPressed(KeyEvent e) {
				}
				public void keyReleased(KeyEvent e) {
					jTextFieldTransferCall_keyReleased(e);
				}});
		jCheckBoxRecordCall.setText("");
		jLabelRecordStart.setText("Start Delay");
		jLabelRecordStart.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelRecord.setText("Record");
		jLabelRecordId.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelRecordId.setText("Record Id");
		this.jLabelRecordEnd.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLabelRecordEnd.setText("End Delay");
		jLabelRecordEndType.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelRecordEndType.setText("End Type");
		jRadioButtonRecordSave.setBackground(Color.white);
		jRadioButtonRecordSave.setText("Save");
		jRadioButtonRecordAbort.setBackground(Color.white);
		jRadioButtonRecordAbort.setText("Abort");
		// Content pane holds the main panel; the logo goes north and the control grid fills the
		// centre.
		this.getContentPane().add(jPanelMain, BorderLayout.CENTER);
		jPanelMain.add(jLabelImage, BorderLayout.NORTH);
		jPanelMain.add(jPanelButtons, BorderLayout.CENTER);
		jMenuBar1.add(jMenu1);
		jMenu1.add(jMenuItem1);
		// Grid plan: columns 0 to 3 hold buttons and labels, 5-6 the answer or start range, 7-8
		// the disconnect or end range, 9 to 11 the transfer controls and 12 the record boxes; rows
		// 1 to 6 are contact types.
		jPanelButtons.add(jButtonCall,                         new GridBagConstraints(0, 1, 4, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
						
		// Answer fields go in column 5 with a 10-pixel left inset, next to the toggle of the same
		// row.
		jPanelButtons.add(spinfieldAnswerCall, 	new GridBagConstraints(5, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		
			
		jPanelButtons.add(jButtonCallback,                           new GridBagConstraints(0, 2, 4, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldAnswerCallback,  	new GridBagConstraints(5, 2, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
						
		jPanelButtons.add(jButtonChat,           new GridBagConstraints(0, 3, 4, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldAnswerChat,    	new GridBagConstraints(5, 3, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
						
						
		jPanelButtons.add(jButtonBackofficetask,            new GridBagConstraints(0, 4, 4, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
						
		jPanelButtons.add(spinfieldAnswerBackofficetask,  	new GridBagConstraints(5, 4, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
						
		jPanelButtons.add(jButtonEmail,         new GridBagConstraints(0, 5, 4, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldAnswerEmail,   	new GridBagConstraints(5, 5, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(jButtonVoicemail,                   new GridBagConstraints(0, 6, 4, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldAnswerVoiceMail,  	new GridBagConstraints(5, 6, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
						
						
						
		// High answer fields sit in column 6, to the right of their low partners in the same row.
		jPanelButtons.add(spinfieldAnswerCall2, 	new GridBagConstraints(6, 1, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldAnswerCallback2,  	new GridBagConstraints(6, 2, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldAnswerChat2,    	new GridBagConstraints(6, 3, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldAnswerBackofficetask2,  	new GridBagConstraints(6, 4, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldAnswerEmail2,   	new GridBagConstraints(6, 5, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldAnswerVoiceMail2,  	new GridBagConstraints(6, 6, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));

		// Low disconnect fields go in column 7 on the same rows as their contact type.
		jPanelButtons.add(spinfieldDisconnectCall, 	new GridBagConstraints(7, 1, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldDisconnectCallback,  	new GridBagConstraints(7, 2, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldDisconnectChat,  	new GridBagConstraints(7, 3, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldDisconnectBackofficetask,  	new GridBagConstraints(7, 4, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldDisconnectEmail,   	new GridBagConstraints(7, 5, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldDisconnectVoicemail,  	new GridBagConstraints(7, 6, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));


		// High disconnect fields fill column 8, which completes the disconnect range for each row.
		jPanelButtons.add(spinfieldDisconnectCall2, 	new GridBagConstraints(8, 1, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldDisconnectCallback2,  	new GridBagConstraints(8, 2, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldDisconnectChat2,  	new GridBagConstraints(8, 3, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldDisconnectBackofficetask2,  	new GridBagConstraints(8, 4, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldDisconnectEmail2,   	new GridBagConstraints(8, 5, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldDisconnectVoicemail2,  	new GridBagConstraints(8, 6, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));



		// Row 0 holds the headers; the answer and disconnect headers each span the two columns of
		// their range.
		jPanelButtons.add(labelAnswerDisconnect,              new GridBagConstraints(0, 0, 4, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
		jPanelButtons.add(labelAnswer,  new GridBagConstraints(5, 0, 2, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));
		jPanelButtons.add(labelDisconnect,   new GridBagConstraints(7, 0, 2, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));
		// Row 10 is the auto-call row: checkbox, number field, call range in columns 5-6 and
		// disconnect range in columns 7-8.
		jPanelButtons.add(checkboxCallout,                   new GridBagConstraints(0, 10, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelButtons.add(textFieldCalloutNumber,                 new GridBagConstraints(1, 10, 3, 1, 10.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
					
		jPanelButtons.add(spinfieldCallout, 	new GridBagConstraints(5, 10, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldCallout2,  new GridBagConstraints(6, 10, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldCalloutDisconnect,   new GridBagConstraints(7, 10, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldCalloutDisconnect2,  new GridBagConstraints(8, 10, 1, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
					
		// The transfer controls sit on the Call row (1) and the back office row (4), checkbox in
		// column 10 and target field in column 11.
		jPanelButtons.add(jLabelTransferToTask,                 new GridBagConstraints(9, 0, 3, 1, 0.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));
					
		jPanelButtons.add(jCheckBoxTransferCall,    new GridBagConstraints(10, 1, 1, 1, 0.0, 0.0
					,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		
		jPanelButtons.add(jTextFieldTransferCall,    new GridBagConstraints(11, 1, 1, 1, 0.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
		
		
		jPanelButtons.add(jCheckBoxTransferBT,    new GridBagConstraints(10, 4, 1, 1, 0.0, 0.0
												,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		jPanelButtons.add(jTextFieldTransferBT,    new GridBagConstraints(11, 4, 1, 1, 0.0, 0.0
												,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
		// Column 12 holds the record checkboxes: row 1 for answer call, row 2 for callback and row
		// 10 for auto call.
		jPanelButtons.add(jCheckBoxRecordCall,    new GridBagConstraints(12, 1, 1, 1, 0.0, 0.0
										,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
	
		// Row 11 holds the recording headers and row 12 the record id, start range, end range and
		// end type controls.
		jPanelButtons.add(jLabelRecordStart,          new GridBagConstraints(5, 11, 2, 1, 0.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 5, 0), 0, 0));
		jPanelButtons.add(jLabelRecord,            new GridBagConstraints(12, 0, 1, 1, 0.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 5, 10), 0, 0));
		jPanelButtons.add(jLabelRecordId,             new GridBagConstraints(0, 11, 4, 1, 0.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 5, 0), 0, 0));
		jPanelButtons.add(jLabelRecordEnd,       new GridBagConstraints(7, 11, 2, 1,                      0.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 10, 5, 0), 0, 0));
		jPanelButtons.add(jLabelRecordEndType, new GridBagConstraints(9, 11, 4, 1, 0.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 10, 5, 0), 0, 0));
		jPanelButtons.add(jTextFieldRecordId,              new GridBagConstraints(1, 12, 3, 1, 10.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		jPanelButtons.add(jRadioButtonRecordSave,            new GridBagConstraints(10, 12, 2, 1, 0.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelButtons.add(jRadioButtonRecordAbort,            new GridBagConstraints(12, 12, 1, 1, 0.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		jPanelButtons.add(spinfieldStartRecord1,    new GridBagConstraints(5, 12, 1, 1, 1.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldStartRecord2,    new GridBagConstraints(6, 12, 1, 1, 1.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldEndRecord1,      new GridBagConstraints(7, 12, 1, 1, 1.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldEndRecord2,      new GridBagConstraints(8, 12, 1, 1, 1.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(jCheckBoxRecordCallback,       new GridBagConstraints(12, 2, 1, 1, 0.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelButtons.add(jCheckBoxRecordAutoCall,      new GridBagConstraints(12, 10, 1, 1, 0.0, 0.0
										,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// Row 8 holds the IVR callback toggle, with its disconnect range in columns 7-8 and the
		// header above it in row 9.
		jPanelButtons.add(JbuttonIvrCallbacks,                         new GridBagConstraints(0, 8, 4, 1, 1.0, 1.0
													,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		
		
		jPanelButtons.add(JbuttonIvrCallbacks,                         new GridBagConstraints(0, 8, 4, 1, 1.0, 1.0
											  	,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldDisconnectivrCallback,  	new GridBagConstraints(7, 8, 1, 1, 1.0, 1.0
				 											,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldDisconnectivrCallback2,  new GridBagConstraints(8, 8, 1, 1, 1.0, 1.0
				 											,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		jPanelButtons.add(labelDisconnectDelay,  new GridBagConstraints(7, 9, 2, 1, 1.0, 1.0
												,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 0), 0, 0));
		
		
		// Row 9 also carries the auto-call headers for the row below it.
		jPanelButtons.add(labelCallout,             new GridBagConstraints(0, 9, 4, 1, 1.0, 1.0
												,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 5, 0), 0, 0));
		jPanelButtons.add(labelCalloutDelay,    new GridBagConstraints(5, 9, 2, 1, 1.0, 1.0
												,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 0), 0, 0));
		// Rows 13 and 14 hold the callback-result field and the requeue range fields.
		jPanelButtons.add(jLabelCallbackStatus,              new GridBagConstraints(0, 13, 4, 1, 0.0, 0.0
												,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 5, 0), 0, 0));
		jPanelButtons.add(jLabelMinReque,              new GridBagConstraints(5, 13, 2, 1, 0.0, 0.0
												,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 5, 0), 0, 0));
		jPanelButtons.add(jLabelMaxRequeueTime,              new GridBagConstraints(7, 13, 2, 1, 0.0, 0.0
															,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 10, 5, 0), 0, 0));
	
		jPanelButtons.add(jTextFieldCallbackResult,            new GridBagConstraints(1, 14, 3, 1, 10.0, 0.0
														,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		jPanelButtons.add(spinfieldMaxRequeueTime,         new GridBagConstraints(7, 14, 2, 1, 0.0, 0.0
			 														,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 0), 0, 0));
			 			
		jPanelButtons.add(spinfieldMinReqeueTime, new GridBagConstraints(5, 14, 2, 1, 0.0, 0.0
			 														,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 0), 0, 0));
	
		
		// Only direct children of the button panel are checked, and listening starts after all
		// defaults are set, so the setValue calls above never reach propertyChange.
		Component[] components = jPanelButtons.getComponents(); // listen to value changes of every spin field
		for(int i = 0; i < components.length; i++){
			Component c = components[i];
			// Besides adding the listener, each spin field gets an updateGui call after its values
			// and links are in place.
			if(c instanceof JSpinField){
				((JSpinField)c).addPropertyChangeListener(this);
				((JSpinField)c).updateGui();
			}
			
		}
		
		// Builds an HTML tooltip for the result field with one line per standard callback status,
		// showing its description and code.
		String tooltipText ="<html>";
		
		Vector v = CallbackUtil.getStandardCallbackStatuses();
		for (int i = 0;i < v.size(); i++) {
			CallbackStatus status = (CallbackStatus) v.elementAt(i);
			String description = status.getDescription();
			String code = String.valueOf(status.getCode());
			tooltipText += description+"  "+code+"<br>";
		
			// The closing tag is added only on the last entry, so an empty status list leaves the
			// tooltip as just the opening tag.
			if(i==v.size()-1)tooltipText+="</html>";
		}
	                                         
		jTextFieldCallbackResult.setToolTipText(tooltipText);
	}

	/**
	 * Splits on commas, the separator used by the number, transfer and result fields.
	 */
	private String[] getArray(String data){
		return getArray(data,",");
	}
	
	/**
	 * Counts tokens first to size the array, then fills it with trimmed tokens; "12, 34" gives
	 * {"12", "34"}, and an empty or delimiter-only string gives an empty array, because
	 * StringTokenizer skips empty tokens.
	 */
	private String[] getArray(String data, String delimiter){
		tok = new StringTokenizer(data,delimiter);
		String[] returnArray = new String[tok.countTokens()];
		int i= 0;
		while(tok.hasMoreElements()){
			String token = tok.nextToken().trim();
			returnArray[i] = token;
			i++;
		}
		return returnArray;
	}
	
	/**
	 * Hands the six answer sequences to the handler at once, built from current field values,
	 * without changing any toggle state; the auto-call and IVR sequences are not included.
	 */
	public void addSequences(){
		AutomationHandler.instance.addSequence(getAnswerCallSequence());
		AutomationHandler.instance.addSequence(getAnswerCallbackSequence());
		AutomationHandler.instance.addSequence(getAnswerChatSequence());
		AutomationHandler.instance.addSequence(getAnswerEmailSequence());
		AutomationHandler.instance.addSequence(getAnswerVoicemailSequence());
		AutomationHandler.instance.addSequence(getAnswerBackofficetaskSequence());
	}

	/**
	 * Appends the recording details to a sequence name when the given box is checked: "Answer
	 * call" with id 7 and Save becomes "Answer call , record  (7) and save".
	 */
	private String getRecordSequenceName(String name, JCheckBox box){
		boolean record = box.isSelected();
		boolean save = jRadioButtonRecordSave.isSelected();
		String recordId = jTextFieldRecordId.getText().trim();
		
		if(record){
			name += " , record ";
			if(recordId.length()>0) name += " ("+recordId+ ")";
			if(save) name += " and save";
			else name += " and abort";
		}
		return name;
	}
	
	/**
	 * Adds the two recording parts when the given box is checked: part 30 with the start range,
	 * then part 31 for Save or part 32 for Abort with the end range.
	 */
	private void addRecordParts(Sequence sequence,JCheckBox box){
		boolean record = box.isSelected();
		boolean save = jRadioButtonRecordSave.isSelected();
		String recordId = jTextFieldRecordId.getText().trim();
		
		if(record){
			
			// The record id is passed as an extra argument only when it is not blank; otherwise
			// part 30 gets just the delay range.
			if(recordId.length()>0){
				sequence.addPart(30,spinfieldStartRecord1.getValue()*1000,spinfieldStartRecord2.getValue()*1000,recordId);
			}else{
				sequence.addPart(30,spinfieldStartRecord1.getValue()*1000,spinfieldStartRecord2.getValue()*1000);
			}
			if(save) sequence.addPart(31,spinfieldEndRecord1.getValue()*1000,spinfieldEndRecord2.getValue()*1000);
			else sequence.addPart(32, spinfieldEndRecord1.getValue()*1000,spinfieldEndRecord2.getValue()*1000);
		}
	}
	
	/**
	 * Builds the auto-call sequence: a call part with the call range and number list, the optional
	 * recording parts, then a disconnect part.
	 */
	public Sequence getMakeCallSequence() {
		String sequenceName = "Make call";
		sequenceName = getRecordSequenceName(sequenceName, jCheckBoxRecordAutoCall);
		Sequence sequence = new Sequence(32L, sequenceName);
		// Part 5 takes the call range in scaled units, so 3 and 5 become 3000 and 5000, plus the
		// number list split on commas; "1234" gives a one-element list.
		sequence.addPart(5,spinfieldCallout.getValue()*1000,spinfieldCallout2.getValue()*1000,getArray(String.valueOf(textFieldCalloutNumber.getText()).trim()));
		
		// Recording parts go between the call part and the disconnect part, which ties them to the
		// call's duration.
		addRecordParts(sequence,jCheckBoxRecordAutoCall);
		
		// The closing part 6 uses the callout disconnect range plus the fixed arguments 1 and "".
		sequence.addPart(6,spinfieldCalloutDisconnect.getValue()*1000,spinfieldCalloutDisconnect2.getValue()*1000,1,"");

		return sequence;
	}
	
	/**
	 * Builds the answer-call sequence: answer part 7, the optional recording parts, then either a
	 * transfer part 43 or disconnect part 6, and finally part 3.
	 */
	public Sequence getAnswerCallSequence(){
		String   sequenceName = "Answer call";
		sequenceName = getRecordSequenceName(sequenceName, jCheckBoxRecordCall);
		
		Sequence sequence = new Sequence(134217728L, sequenceName);
		sequence.addPart(7,spinfieldAnswerCall.getValue()*1000,spinfieldAnswerCall2.getValue()*1000);
	
		addRecordParts(sequence,jCheckBoxRecordCall);
		
		// Transfer is used only when its box is checked and the target text is not blank; a
		// checked box with an empty field falls back to the plain disconnect part.
		if(jCheckBoxTransferCall.isSelected() && jTextFieldTransferCall.getText().trim().length() >0){
			System.out.println("task id string set = "+jTextFieldTransferCall.getText().trim());
			// The transfer part keeps the disconnect delay range and takes the comma-split target
			// list as arguments.
			sequence.addPart(43,spinfieldDisconnectCall.getValue()*1000,spinfieldDisconnectCall2.getValue()*1000,getArray(jTextFieldTransferCall.getText().trim()));
		}else{
			sequence.addPart(6,spinfieldDisconnectCall.getValue()*1000,spinfieldDisconnectCall2.getValue()*1000);
		}
		
		// Every answer sequence ends with a part 3 with a fixed delay of 1000 both ways and the
		// arguments 1 and "".
		sequence.addPart(3,1000,1000,1,"");
		
		return sequence;
	}
	
	/**
	 * Builds the callback sequence: answer and disconnect parts with the extra arguments 2 and "",
	 * the optional recording parts, a result part 52 and the closing part 3.
	 */
	public Sequence getAnswerCallbackSequence() {
		String sequenceName = "Answer callback";
		sequenceName = getRecordSequenceName(sequenceName, jCheckBoxRecordCallback);
		Sequence sequence = new Sequence(65536L, sequenceName);
		
		sequence.addPart(7,spinfieldAnswerCallback.getValue()*1000,spinfieldAnswerCallback2.getValue()*1000,2,"");
	
		addRecordParts(sequence,jCheckBoxRecordCallback);
		
		sequence.addPart(6,spinfieldDisconnectCallback.getValue()*1000,spinfieldDisconnectCallback2.getValue()*1000,2,"");
		
		// Result codes come from the comma-split result field; a blank field gives an empty array,
		// which is replaced by the single code "1".
		String[]values =getArray(jTextFieldCallbackResult.getText());
		if(values.length==0){	
			String code = "1";
			values = new String[]{code};
			System.out.println("* setting deafult result code for callback");
		} 
		// The result part uses a fixed 50 to 50 delay instead of a spin-field range.
		sequence.addPart(52,50,50,values);
	
		sequence.addPart(3,1000,1000,1,"");

		return sequence;
	}
	
	/**
	 * Builds the IVR callback sequence; it has no answer part and starts directly with part 6
	 * using the IVR disconnect range.
	 */
	public Sequence getAnswerIvrCallbackSequence() {
		String sequenceName = "Answer ivr callback";
		
		Sequence sequence = new Sequence(262144L, sequenceName);
		
		sequence.addPart(6,spinfieldDisconnectivrCallback.getValue()*1000,spinfieldDisconnectivrCallback2.getValue()*1000,2,"");
	
		// Same result-code handling as the callback sequence, reading the same field, so both
		// sequences carry the same codes.
		String[]values =getArray(jTextFieldCallbackResult.getText());
		if(values.length==0){	
			String code = "1";
			values = new String[]{code};
			System.out.println("* setting deafult result code for callback");
		} 
		sequence.addPart(52,50,50,values);
	
		sequence.addPart(3,1000,1000,1,"");

		return sequence;
	}

	
	/**
	 * Chat has the plain shape: answer part 7, disconnect part 6 and closing part 3, with no
	 * recording or transfer options.
	 */
	public Sequence getAnswerChatSequence() {
		Sequence sequence = new Sequence(8192L,"Answer Chat");
		
		sequence.addPart(7,spinfieldAnswerChat.getValue()*1000,spinfieldAnswerChat2.getValue()*1000);
		sequence.addPart(6,spinfieldDisconnectChat.getValue()*1000,spinfieldDisconnectChat2.getValue()*1000);
		sequence.addPart(3,1000,1000,1,"");
		
		return sequence;
	}
	
	/**
	 * Builds the back office sequence; its disconnect step becomes transfer part 44 when transfer
	 * is checked and a target is given.
	 */
	public Sequence getAnswerBackofficetaskSequence() {

		boolean transferToTask = jCheckBoxTransferBT.isSelected();
		Sequence sequence = new Sequence(4096L,"Answer Backofficetask");
		sequence.addPart(7,spinfieldAnswerBackofficetask.getValue()*1000,spinfieldAnswerBackofficetask2.getValue()*1000);
		System.out.println("jTextFieldTransferBT.getText().trim()="+jTextFieldTransferBT.getText().trim());
		
		// A checked box with a blank target field falls back to the plain disconnect part, as it
		// does for calls.
		if(transferToTask && jTextFieldTransferBT.getText().trim().length()>0){
			System.out.println("task id string set = "+jTextFieldTransferBT.getText().trim());
			sequence.addPart(44,spinfieldDisconnectBackofficetask.getValue()*1000,spinfieldDisconnectBackofficetask2.getValue()*1000,getArray(jTextFieldTransferBT.getText().trim()));
		}else{
			sequence.addPart(6,spinfieldDisconnectBackofficetask.getValue()*1000,spinfieldDisconnectBackofficetask2.getValue()*1000);
		}
		// The closing part here uses a 500 delay both ways instead of the 1000 used by the other
		// answer sequences.
		sequence.addPart(3,500,500,1,"");
		
		return sequence;
	}
	
	/**
	 * Email has the same three-part shape as chat, with its own answer and disconnect ranges.
	 */
	public Sequence getAnswerEmailSequence() {
		Sequence sequence = new Sequence(16384L,"Answer Email");
		sequence.addPart(7,spinfieldAnswerEmail.getValue()*1000,spinfieldAnswerEmail2.getValue()*1000);
		sequence.addPart(6,spinfieldDisconnectEmail.getValue()*1000,spinfieldDisconnectEmail2.getValue()*1000);
		sequence.addPart(3,1000,1000,1,"");
		
		return sequence;
	}
	
	/**
	 * Voicemail has the same three-part shape, with its own answer and disconnect ranges.
	 */
	public Sequence getAnswerVoicemailSequence() {
		Sequence sequence = new Sequence(1073741824L,"Answer Voicemail");
		sequence.addPart(7,spinfieldAnswerVoiceMail.getValue()*1000,spinfieldAnswerVoiceMail2.getValue()*1000);
		sequence.addPart(6,spinfieldDisconnectVoicemail.getValue()*1000,spinfieldDisconnectVoicemail2.getValue()*1000);
		sequence.addPart(3,1000,1000,1,"");
		
		return sequence;
	}

	/**
	 * Reads the toggle's new state; on deselect a fresh sequence is built only to get its trigger,
	 * which removeSequence uses to find the active one.
	 */
	void jButtonCall_actionPerformed(ActionEvent e) {
		if(((JToggleButton)e.getSource()).isSelected()) AutomationHandler.instance.addSequence(getAnswerCallSequence());
		else AutomationHandler.instance.removeSequence(getAnswerCallSequence().getTrigger());
	}

	/**
	 * Adds or removes the callback sequence according to the toggle's new state, using the same
	 * build-for-trigger approach on removal.
	 */
	void jButtonCallback_actionPerformed(ActionEvent e) {
		if(((JToggleButton)e.getSource()).isSelected()) AutomationHandler.instance.addSequence(getAnswerCallbackSequence());
		else AutomationHandler.instance.removeSequence(getAnswerCallbackSequence().getTrigger());
	}

	/**
	 * Adds or removes the back office sequence; this handler also runs when the IVR toggle calls
	 * doClick to switch this button off.
	 */
	void jButtonBackofficetask_actionPerformed(ActionEvent e) {
		if(((JToggleButton)e.getSource()).isSelected()) AutomationHandler.instance.addSequence(getAnswerBackofficetaskSequence());
		else AutomationHandler.instance.removeSequence(getAnswerBackofficetaskSequence().getTrigger());
	}

	/**
	 * Adds or removes the chat sequence according to the toggle's new state.
	 */
	void jButtonChat_actionPerformed(ActionEvent e) {
		if(((JToggleButton)e.getSource()).isSelected()) AutomationHandler.instance.addSequence(getAnswerChatSequence());
		else AutomationHandler.instance.removeSequence(getAnswerChatSequence().getTrigger());
	}

	/**
	 * Adds or removes the email sequence according to the toggle's new state.
	 */
	void jButtonEmail_actionPerformed(ActionEvent e) {
		if(((JToggleButton)e.getSource()).isSelected()) AutomationHandler.instance.addSequence(getAnswerEmailSequence());
		else AutomationHandler.instance.removeSequence(getAnswerEmailSequence().getTrigger());
	}

	/**
	 * Adds or removes the voicemail sequence according to the toggle's new state.
	 */
	void jButtonVoicemail_actionPerformed(ActionEvent e) {
		if(((JToggleButton)e.getSource()).isSelected()) AutomationHandler.instance.addSequence(getAnswerVoicemailSequence());
		else AutomationHandler.instance.removeSequence(getAnswerVoicemailSequence().getTrigger());
	}

	void jMenuItem1_actionPerformed(ActionEvent e) {
	}
	/**
	 * Receives change events from every spin field in the button panel; only the first matching
	 * branch runs, and a field whose row is switched off causes no rebuild.
	 */
	public void propertyChange(PropertyChangeEvent evt){
		Object source = evt.getSource(); 
		// A change in any of a row's four delay fields rebuilds that row's sequence only while its
		// toggle or checkbox is selected.
		if((source==spinfieldAnswerCall ||source==spinfieldAnswerCall2 || source == spinfieldDisconnectCall||source==spinfieldDisconnectCall2)&&jButtonCall.isSelected()  ){
			AutomationHandler.instance.addSequence(getAnswerCallSequence());
		}else if((source==spinfieldAnswerCallback ||source==spinfieldAnswerCallback2 || source == spinfieldDisconnectCallback||source==spinfieldDisconnectCallback2)&&jButtonCallback.isSelected()  ){
			AutomationHandler.instance.addSequence(getAnswerCallbackSequence()); 
		}else if((source==spinfieldAnswerBackofficetask ||source==spinfieldAnswerBackofficetask2 || source == spinfieldDisconnectBackofficetask||source==spinfieldDisconnectBackofficetask2)&&jButtonBackofficetask.isSelected()  ){
			AutomationHandler.instance.addSequence(getAnswerBackofficetaskSequence());
		}else if((source==spinfieldAnswerEmail ||source==spinfieldAnswerEmail2 || source == spinfieldDisconnectEmail||source==spinfieldDisconnectEmail2)&&jButtonEmail.isSelected()  ){
			AutomationHandler.instance.addSequence(getAnswerEmailSequence());
		}else if((source==spinfieldAnswerChat ||source==spinfieldAnswerChat2 || source == spinfieldDisconnectChat||source==spinfieldDisconnectChat2)&&jButtonChat.isSelected()  ){
			AutomationHandler.instance.addSequence(getAnswerChatSequence());
		}else if((source==spinfieldAnswerVoiceMail ||source==spinfieldAnswerVoiceMail2 || source == spinfieldDisconnectVoicemail||source==spinfieldDisconnectVoicemail2)&&jButtonVoicemail.isSelected()  ){
			AutomationHandler.instance.addSequence(getAnswerVoicemailSequence());
		}else if((source==spinfieldCallout ||source==spinfieldCallout2 || source == spinfieldCalloutDisconnect||source==spinfieldCalloutDisconnect2)&&checkboxCallout.isSelected()  ){
			AutomationHandler.instance.addSequence(getMakeCallSequence());
		}else if(source==spinfieldStartRecord1 || source==spinfieldStartRecord2 || source==spinfieldEndRecord1||source==spinfieldEndRecord2){
			recordingComponentUpdate();
		}else if(source==spinfieldDisconnectivrCallback || source==spinfieldDisconnectivrCallback2 || source==spinfieldEndRecord1||source==spinfieldEndRecord2){
						
			// The IVR callback sequence is rebuilt from its disconnect fields only while its
			// toggle is selected.
			if(JbuttonIvrCallbacks.isSelected()){
				AutomationHandler.instance.addSequence(getAnswerIvrCallbackSequence());
				System.out.println("*** updating ivrcallbackSequence");
			}
		}
	}
	/**
	 * Rebuilds both sequences that carry the result-code part, each only if its own toggle is
	 * selected.
	 */
	private void callbackresultsChanged(){
		if(this.JbuttonIvrCallbacks.isSelected()){
			AutomationHandler.instance.addSequence(getAnswerIvrCallbackSequence());
		}
		if(this.jButtonCallback.isSelected()){
			AutomationHandler.instance.addSequence(getAnswerCallbackSequence());
		}
	}
	/**
	 * Rebuilds the three sequences that can include recording parts, each only when it is switched
	 * on, so record settings reach the handler at once.
	 */
	private void recordingComponentUpdate(){
		if(jButtonCall.isSelected()) AutomationHandler.instance.addSequence(getAnswerCallSequence());
		if(jButtonCallback.isSelected()) AutomationHandler.instance.addSequence(getAnswerCallbackSequence());
		if(checkboxCallout.isSelected()) AutomationHandler.instance.addSequence(getMakeCallSequence());		
	}

	/**
	 * The auto-call checkbox adds or removes the make-call sequence, using a freshly built
	 * sequence's trigger on removal.
	 */
	void checkboxCallout_actionPerformed(ActionEvent e) {
		if(((JCheckBox)e.getSource()).isSelected()) AutomationHandler.instance.addSequence(getMakeCallSequence());
		else AutomationHandler.instance.removeSequence(getMakeCallSequence().getTrigger());
		
	}

	/**
	 * Rebuilds the make-call sequence after each key release while auto call is on; an empty field
	 * leaves the previously added sequence unchanged.
	 */
	void textFieldCalloutNumber_keyReleased(KeyEvent e) {
		System.out.println("***** key released");
		if(checkboxCallout.isSelected() && textFieldCalloutNumber.getText().length()>0) AutomationHandler.instance.addSequence(getMakeCallSequence());
		System.out.println("*** " + textFieldCalloutNumber.getText());
		
	}
	
	/**
	 * Any edit to the result codes goes to callbackresultsChanged, which rebuilds both callback
	 * sequences if they are on.
	 */
	void textFieldCalloutResult_keyReleased(KeyEvent e) {
			callbackresultsChanged();
	}

	/**
	 * Rebuilds the back office sequence only while its toggle is on; otherwise the new transfer
	 * state is read the next time the toggle is selected.
	 */
	void jCheckBoxTransferBT_actionPerformed(ActionEvent e) {
		if(jButtonBackofficetask.isSelected())
		AutomationHandler.instance.addSequence(getAnswerBackofficetaskSequence());
		
	}
	/**
	 * Each key release in the back office target field rebuilds that sequence while its toggle is
	 * on.
	 */
	void jTextFieldTransferBT_keyReleased(KeyEvent e) {
		if(jButtonBackofficetask.isSelected()) AutomationHandler.instance.addSequence(getAnswerBackofficetaskSequence());
	}
	
	
	/**
	 * Rebuilds the answer-call sequence with or without the transfer part while the Call toggle is
	 * on.
	 */
	private void jCheckBoxTransferCall_actionPerformed(ActionEvent e) {
		if(jButtonCall.isSelected()) AutomationHandler.instance.addSequence(getAnswerCallSequence());
	}

	/**
	 * Each key release in the call target field rebuilds the answer-call sequence while Call is
	 * on.
	 */
	void jTextFieldTransferCall_keyReleased(KeyEvent e) {
		if(jButtonCall.isSelected()) AutomationHandler.instance.addSequence(getAnswerCallSequence());
	}
	
	/**
	 * The record checkboxes, end-type buttons and record id all lead to recordingComponentUpdate,
	 * since each changes the name and parts of every sequence that can record.
	 */
	void jCheckBoxRecordCall_actionPerformed(ActionEvent e) {
		recordingComponentUpdate();
		
	}

	void jRadioButtonRecordSave_actionPerformed(ActionEvent e) {
		recordingComponentUpdate(); 
	}

	void jRadioButtonRecordAbort_actionPerformed(ActionEvent e) {
		recordingComponentUpdate(); 
	}

	void jTextFieldRecordId_keyReleased(KeyEvent e) {
		recordingComponentUpdate(); 
		
	}

	void jCheckBoxRecordCallback_actionPerformed(ActionEvent e) {
		recordingComponentUpdate();
	}
	
	void jCheckBoxRecordAutoCall_actionPerformed(ActionEvent e) {
		recordingComponentUpdate();
		
	}
	/**
	 * Makes the IVR callback sequence exclusive of the six contact-type toggles: each selected one
	 * is clicked off first, and then the IVR sequence is added or removed.
	 */
	public void JbuttonIvrCallbacks_actionPerformed(ActionEvent e) {
		
		// doClick fires the toggle's own action handler, which sees it deselected and removes its
		// sequence from the handler.
		if(jButtonBackofficetask.isSelected()){
			jButtonBackofficetask.doClick();			
		}
		if(jButtonCall.isSelected()){
			jButtonCall.doClick();			
		}
		if(jButtonCallback.isSelected()){
			jButtonCallback.doClick();			
		}
		if(jButtonChat.isSelected()){
			jButtonChat.doClick();			
		}
		if(jButtonEmail.isSelected()){
			jButtonEmail.doClick();			
		}
		if(jButtonVoicemail.isSelected()){
			jButtonVoicemail.doClick();			
		}
		
		// Runs after the other toggles are cleared; deselecting the IVR toggle still clears them
		// before the IVR sequence is removed by trigger.
		if(JbuttonIvrCallbacks.isSelected()) AutomationHandler.instance.addSequence(getAnswerIvrCallbackSequence());
		else AutomationHandler.instance.removeSequence(getAnswerIvrCallbackSequence().getTrigger());
	}
}
