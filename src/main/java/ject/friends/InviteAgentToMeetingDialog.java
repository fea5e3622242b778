/*
 * A dialog where the user types a free-text message and sends a meeting invitation to one chosen
 * friend. Only one dialog is kept in a static field. Constructing another object re-targets that
 * first dialog, refreshes its texts and shows it again, and the new object is never shown.
 * createComponents sets the texts for the current friend and positionComponents places the
 * components. The invite button sends an InviteToMeetingRequest built from the friend's id and the
 * typed text, and both buttons only hide the dialog so it can be reused.
 */
package ject.friends;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import ject.main.messages.InviteToMeetingRequest;
import ject.resource.language.ResourceManager;

import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AATextArea;

public class InviteAgentToMeetingDialog extends JDialog
{

	/**
	 * Singleton instance of the class.
	 */
	private static InviteAgentToMeetingDialog instance;

	/** The resource bundle */
	private static ResourceBundle res =
		ResourceManager.getInstance().getResourceBundle();

	/** The agent to invite */
	private friendsData agentToInvite;

	private GridBagLayout layout = new GridBagLayout();
	/**
	 * The panel that holds every visible component; it has its own GridBagLayout and is placed
	 * inside the dialog's grid.
	 */
	private JPanel mainContainer = new JPanel(this.layout);
	
	private JLabel messageLabel = new AALabel();
	private JTextArea messageField = new AATextArea();
	private JButton inviteButton = new AAButton();
	private JButton cancelButton = new AAButton();


	/**
	 * Requires a non-null friend, because createComponents calls getName on it.
	 */
	public InviteAgentToMeetingDialog(friendsData selectedFriend)
	{
		// Reuse path: the existing dialog is updated and shown again, and this new object stays
		// empty and hidden.
		if(instance != null)
		{
			instance.setAgentToInvite(selectedFriend);
			instance.createComponents();
			instance.positionComponents();
			Misc.showCenteredRelativeToCursor(instance);
			return;
		}
		
		// Listeners are attached only on this first construction, so reuse never stacks duplicate
		// handlers on the buttons.
		instance = this;
		
		inviteButton.addActionListener(inviteAction());
		cancelButton.addActionListener(cancelAction());
		
		setAgentToInvite(selectedFriend);
		createComponents();
		positionComponents();
		
		// The size is set only on first construction, so a size the user chose is kept when the
		// dialog is reused.
		setSize(new Dimension(250, 150));
		Misc.showCenteredRelativeToCursor(this);
	}
	
	
	private void createComponents()
	{
		setLayout(new GridBagLayout());
		
		setTitle(res.getString("MeetingInviteTitle"));

		// The label is rebuilt for the current friend, for example "<MeetingMessageTo text>: Ann".
		messageLabel.setText(res.getString("MeetingMessageTo") + ": " +
                agentToInvite.getName());
		messageLabel.setHorizontalAlignment(JLabel.CENTER);
		
		// The text is cleared on every show, so an earlier message does not carry over to the next
		// friend.
		messageField.setText("");
		messageField.setLineWrap(true);
		messageField.setWrapStyleWord(true);
		
		inviteButton.setText(res.getString("MeetingInvite"));
		cancelButton.setText(res.getString("Cancel"));
	}
	
	/**
	 * Runs again on every reuse; adding a component that already has a parent removes it from that
	 * parent first, so the components are moved rather than duplicated.
	 */
	private void positionComponents()
	{
		// Add main container
		add(this.mainContainer, new GridBagConstraints(0, 0, 1, 1, 1, 1,
		        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
		        new Insets(2, 2, 2, 2), 0, 0));
		
		mainContainer.add(this.messageLabel, new GridBagConstraints(0, 0, 2, 1, 1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0,
						0, 0), 0, 0));
		
		mainContainer.add(this.messageField, new GridBagConstraints(0, 1, 2, 1, 1, 1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0,
						5, 0), 0, 0));
		
		// The two buttons share row 2 with equal x weight, so each fills half the width.
		mainContainer.add(this.inviteButton, new GridBagConstraints(0, 2, 1, 1, 1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0,
						0, 0), 0, 0));
		
		mainContainer.add(this.cancelButton, new GridBagConstraints(1, 2, 1, 1, 1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0,
						0, 0), 0, 0));
	}
	
	private void setAgentToInvite(friendsData agentId)
	{
		this.agentToInvite = agentId;
	}
	
	
	/**
	 * Only hides the dialog; the static instance is kept so it can be shown again.
	 */
	private ActionListener cancelAction()
	{
		return new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				setVisible(false);
			}
		};
	}
	
	private ActionListener inviteAction()
	{
		return new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				System.out.println("Trying to invite agent: " +
				        agentToInvite.getId() + " with the " +
				        "following message:\n" + messageField.getText());
				// The first argument is the anonymous listener itself, not the dialog.
				InviteToMeetingRequest inviteToMeetingRequest =
				        new InviteToMeetingRequest(this, agentToInvite.getId(),
				                messageField.getText()
				);
				inviteToMeetingRequest.send();
				// The dialog is hidden, not disposed, after sending, so the single instance stays
				// reusable.
				setVisible(false);
			}
		};
	}
}
