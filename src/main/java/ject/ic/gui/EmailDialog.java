/*
 * Shows a non-modal dialog announcing an incoming email and, when its OK button is pressed, sends
 * a response for that email through the main frame and closes. The constructor reads the email id
 * and URL from the incoming message. It builds two centred label lines above the button and sizes
 * the dialog from the longer line's text. The second line names a task found by looking up a
 * client in the main frame's stat handler. setVisible centres the dialog on the screen each time
 * it is shown.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

import ject.lang.LangMngr;
import ject.stat.StatData;
import ject.util.message;
import ject.util.messageConstants;

import se.nordelia.tools.ui.AntiAliasing.AAButton;

public class EmailDialog extends SoundDialog implements ActionListener, messageConstants {

	/**
	 * URL read from the message and passed back unchanged, together with the email id, in the
	 * response.
	 */
	String emailUrl;

	private AAButton okBtn;
	private JPanel buttonp, labelPanel, labelP1, labelP2;
	private JLabel line1, line2;

	/**
	 * Id of the email the response is sent for.
	 * */
	private int  emailId;
	private MainFrame mainFrame;
	
	/**
	 * The frame must be a MainFrame, because it is cast and later used for the stat lookup and the
	 * response; any other frame type throws ClassCastException here.
	 */
	public EmailDialog(JFrame frame, message msg) {
		super(frame, false);
		
		mainFrame = (MainFrame) frame;
		
		msg.get(17400);
		emailId = msg.get_int();
		
		msg.get(17401);
		emailUrl = msg.get_string();
		
		setBackground(Color.gray);
		setTitle(LangMngr.instance().EmailTitle());
		
		buttonp = new JPanel();
		okBtn = new AAButton(LangMngr.instance().OkString());
		okBtn.addActionListener(this);
		buttonp.add(okBtn);
		
		labelPanel = new JPanel();
		labelP1 = new JPanel();
		labelP2 = new JPanel();
		
		labelP1.setLayout(new FlowLayout(FlowLayout.CENTER));
		labelP2.setLayout(new FlowLayout(FlowLayout.CENTER));
		
		labelPanel.setLayout(new GridLayout(2,1));
		labelPanel.setBorder( new CompoundBorder( new EmptyBorder( 5,5,5,5), new EmptyBorder( 5,5,5,5)));
		
		String labelText1 = LangMngr.instance().EmailMessage();
		line1 = new JLabel(labelText1);
		labelP1.add(line1);
		
		String name = "Test";
		
		// A client id is read and looked up only when this check passes; otherwise, or if no
		// client is found, the second line keeps the default name.
		if(msg.get(2)) {
			
			StatData st = mainFrame.extraWndManager.getStatHandler().getClientFromId(msg.get_int());

			if (st != null) {
				
				name = st.getTask();
				// Keeps only the text after the last semicolon, so a task "a;b;Sales" shows as
				// "Sales"; a task without a semicolon is shown whole.
				int index = name.lastIndexOf(";");
				if(index != -1) {
					name = name.substring(index+1);	
				}
			}
		}
		
		msg.get(7);
		String labelText2 =  LangMngr.instance().EmailTask() + " " + name;
		
		line2 = new JLabel(labelText2);
		labelP2.add(line2);
		
		labelPanel.add(labelP1);
		labelPanel.add(labelP2);

		labelPanel.validate();
		buttonp.validate();
		
		getContentPane().setLayout(new BorderLayout(10, 10));
		getContentPane().add(labelPanel, BorderLayout.CENTER);
		getContentPane().add(buttonp, BorderLayout.SOUTH);
		getContentPane().validate();
		
		// Allows about 7 pixels per character of the longer line, so a 40-character line gives a
		// 280 by 150 dialog.
		int first = labelText1.length();
		int second = labelText2.length();
		
		if(first > second)
			setSize(first*7,150);
		else
			setSize(second*7, 150);
		
	}



	public void actionPerformed(ActionEvent event) {

		if (event.getSource() == okBtn) {
			mainFrame.sendEmailResponse(emailId, emailUrl);
			dispose();
		}

	}

	public void setVisible(boolean visible) {
		if (true == visible) {
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Dimension screenSize = toolkit.getScreenSize();
			Rectangle abounds = getBounds();

			@SuppressWarnings("unused")
			int screenWidth = screenSize.width;
			@SuppressWarnings("unused")
			int screenHeight = screenSize.height;

			// Centres using the current size, so this relies on setSize having run; on a
			// 1280-pixel-wide screen a 280-pixel dialog is placed at x = 500.
			setLocation((screenSize.width - abounds.width) / 2,
					(screenSize.height - abounds.height) / 2);
		}
		super.setVisible(visible);
	}
}
