/*
 * Shows an invitation to a meeting and sends back an accept or reject reply. The constructor
 * copies the invitation text, sender name, meeting id and reply target from the incoming event
 * into fields, then builds and lays out the widgets and shows the dialog centred on the main
 * frame. The accept button, the cancel button and the window-close handler all end in
 * respondToMeeting. respondToMeeting sets hasResponded, so closing the window afterwards sends no
 * further reply.
 */
package ject.friends;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Objects;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import ject.ic.gui.MainFrame;
import ject.main.MessageWrapper;
import ject.main.messages.AcceptMeetingReq;
import ject.main.messages.DisplayError;
import ject.main.messages.RejectMeetingReq;
import ject.resource.language.ResourceManager;
import ject.sm.telEvents;
import ject.util.message;

import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AATextArea;

/**
 * Dialog that opens when an agent is invited to a meeting
 * Lets the user decide whether they want to join the meeting or not.
 */
public class RespondToMeetingDialog extends JDialog {
    /**
     * Shared by all instances; it supplies the localized title, label and button texts that
     * createComponents uses.
     */
    private static ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

    private GridBagLayout layout = new GridBagLayout();
    private JPanel mainContainer = new JPanel(layout);

    private JLabel messageLabel = new AALabel();
    /**
     * These three stay empty when the event lacks the matching field. An empty meetingID makes
     * both buttons show an error instead of replying.
     */
    private String agentInvitationName = "";
    private String meetingID = "";
    private String respondToAgentID = "";
    private JTextArea messageFromAgent = new AATextArea();

    private JButton acceptButton = new AAButton();
    private JButton cancelButton = new AAButton();

    /**
     * Set by respondToMeeting before the reply goes out. The close handler checks it, so
     * dismissing the window after a button press sends no second reply.
     */
    private boolean hasResponded = false;

    /**
     * Constructor for the meeting dialog
     * @param event The request that triggered the need for responding
     */
    public RespondToMeetingDialog (telEvents event) {
        // Grab the necessary data from the event
        message msg = event.getMessage();
        // Each block selects one numbered field with get and reads its string only when get
        // returns true, so missing fields keep their defaults.
        if (msg.get(51)) {
            messageFromAgent.setText(msg.get_string());
        }

        if (msg.get(150240)) {
            agentInvitationName = msg.get_string();
        }

        if (msg.get(13804)) {
            meetingID = msg.get_string();
        }

        if (msg.get(15027)) {
            respondToAgentID = msg.get_string();
        }

        // The fields must be filled before createComponents runs, because it copies
        // agentInvitationName into the label text.
        addClosedListener();
        createComponents();
        positionComponents();
        setSize(new Dimension(250, 200));
        // With no invitation text the text area would be blank, so the dialog shrinks from 200 to
        // 100 pixels high.
        if (Objects.equals(messageFromAgent.getText(), "")) {
            setSize(new Dimension(250, 100));
        }

        Misc.showCenteredRelativeToFrame(this, MainFrame.getInstance());
    }

    private void addClosedListener() {
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window counts as declining unless a reply was already sent. This
                // path skips the meeting-id check that the buttons perform.
                if (!hasResponded) {
                    respondToMeeting(false);
                }
            }
        });
    }

    private void createComponents() {
        setLayout(new GridBagLayout());

        setTitle(res.getString("MeetingInvitationTitle"));

        messageLabel.setText(res.getString("MeetingMessageFrom") + ": " + agentInvitationName);
        messageLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

        messageFromAgent.setEditable(false);
        // Takes a default panel's background so the read-only text blends into the dialog instead
        // of looking like an input field.
        messageFromAgent.setBackground(new JPanel().getBackground());

        acceptButton.setText(res.getString("MeetingAccept"));
        cancelButton.setText(res.getString("Cancel"));

        acceptButton.addActionListener(inviteAction());
        cancelButton.addActionListener(cancelAction());
    }

    private ActionListener cancelAction() {
        return new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Without a meeting id there is nothing to reject, so an error is shown and the
                // dialog stays open.
                if (!isMeetingIDSet()) {
                    new DisplayError(this, getTitle(), res.getString("MeetingNoID")).send();
                    System.out.println("No meeting ID, cant decline it");
                    return;
                }

                System.out.println("Denied invitation for meeting");
                respondToMeeting(false);
            }
        };
    }

    private ActionListener inviteAction() {
        return new ActionListener() {
            public void actionPerformed (ActionEvent e) {
                // Same guard as the cancel button: accepting also needs a meeting id.
                if (!isMeetingIDSet()) {
                    new DisplayError(this, getTitle(), res.getString("MeetingNoID")).send();
                    System.out.println("No meeting ID, cant accept it");
                    return;
                }

                System.out.println("Accepted invitation for meeting");
                respondToMeeting(true);
            }
        };
    }

    /**
     * Sends response to meeting invitation
     * @param acceptedMeeting Whether they choose to join the meeting or not
     */
    public void respondToMeeting (boolean acceptedMeeting) {
        // Flagged before sending, so a later window close does not trigger a rejection as well.
        hasResponded = true;
        MessageWrapper invitationToMeetingResponse;
        if (acceptedMeeting) {
            // Both request types get the same meeting id and reply target; only the class chosen
            // differs.
            invitationToMeetingResponse = new AcceptMeetingReq(this, meetingID, respondToAgentID);
        } else {
            invitationToMeetingResponse = new RejectMeetingReq(this, meetingID, respondToAgentID);
        }

        invitationToMeetingResponse.send();
        // The dialog is hidden, not disposed.
        setVisible(false);
    }

    public boolean isMeetingIDSet () {
        // An empty string is the constructor's marker for a missing meeting-id field.
        return !Objects.equals(meetingID, "");
    }

    private void positionComponents() {
        // The panel fills the dialog with a 2-pixel margin. Inside it, the label and the text span
        // both columns in rows 0 and 1, and the buttons sit side by side in row 2.
        add(mainContainer, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

        mainContainer.add(messageLabel, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // Only this row has vertical weight 1.0, so any extra height goes to the message text.
        mainContainer.add(messageFromAgent, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));

        mainContainer.add(acceptButton, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        mainContainer.add(cancelButton, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    }
}
