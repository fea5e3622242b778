/*
 * Record control. A left click sends a start or save request depending on currentlyRecording, or
 * sends message 18126 instead while the recording is muted. A right click opens the shared record
 * popup menu. Both flags are set by events from telStateMachine, not by clicks, so the button
 * changes only after the state machine reports a change. setMuted redraws the icon, tooltip and
 * shortcut for one of three looks: recording and muted, recording and unmuted, or the start look.
 */
package ject.ic.gui;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import ject.admin.Admin;
import ject.event.RecordingEvent;
import ject.event.RecordingListener;
import ject.ic.userInterface;
import ject.main.MessageWrapper;
import ject.main.messages.RecordCallRequest;
import ject.main.messages.SaveRecordingRequest;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.util.UserSession;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.icons.IconsHolder;

/**
 * Click start the recording.
 * Click again to save the recording
 * Rightclick for sub menus
 */
public class RecordButton extends AAButton
	implements ActionListener, MouseListener
{
	ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

	private boolean currentlyRecording = false;
	
	private boolean muted;
	
	RecordButton()
	{
		super(CLEARAGENT_STATE);
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		setBorder(ClearITLookAndFeel.emptyBorder);
		
		// The listener keeps currentlyRecording and muted in step with recording events for the
		// lifetime of this button.
		telStateMachine.getInstance().addRecordingListener(createRecordingListener(this));
		
		addActionListener(this);
		addMouseListener(this);
	}
	
	private RecordingListener createRecordingListener(RecordButton recordButton) {
		return new RecordingListener() {
			
			@Override
			public void recordingStarted(RecordingEvent e) {
				System.out.println("Recording started in button");
				// currentlyRecording is set before setMuted because setMuted chooses its look from
				// that flag.
				setCurrentlyRecording(true);
				setMuted(false);
			}
			
			@Override
			public void recordingSaved(RecordingEvent e) {
				System.out.println("Recording saved in button");
				setCurrentlyRecording(false);
				setMuted(false);
			}
			
			@Override
			public void recordingAborted(RecordingEvent e) {
				setCurrentlyRecording(false);
				setMuted(false);
			}
			
			@Override
			public void recordingMuted(RecordingEvent e) {
				setMuted(true);
			}
			
			@Override
			public void recordingUnmuted(RecordingEvent e) {
				setMuted(false);
			}
			
			// Discard is the one event that leaves the button disabled with the inactive icon. Any
			// later started, saved, aborted, muted, unmuted or completed event calls setMuted,
			// which enables it again.
			@Override
			public void recordingDiscarded(RecordingEvent e) {
				setCurrentlyRecording(false);
				setEnabled(false);
				showDisabledIcon();
			}

			@Override
			public void recordingCompleted(RecordingEvent recordingEvent) {
				setCurrentlyRecording(false);
				setMuted(false);
			}
		};
	}
	
	boolean isCurrentlyRecording() {
		return currentlyRecording;
	}

	public void setCurrentlyRecording(boolean currentlyRecording) {
		System.out.println("Setting currentlyRecording in REC-button to: " + currentlyRecording);
		this.currentlyRecording = currentlyRecording;
	}
	
	/**
	 * Every call re-enables the button and picks a look from muted and currentlyRecording. Muted
	 * while recording shows the paused icon and unmute shortcut, and unmuted while recording shows
	 * the active icon and save shortcut. Any other combination, including muted while idle, falls
	 * through to the start look.
	 */
	private void setMuted(boolean muted) {
		
		this.muted = muted;
		
		// A new IconsHolder is built on each call to reach the icon fields.
		IconsHolder iconsHolder = new IconsHolder(MainFrame.getInstance());
		MainFrameKeyListener mainFrameKeyListener = MainFrameKeyListener.instance;

		//enable again
		this.setExtraInfo("<br>"+res.getString("MenuBehindRightClick"));
		this.setEnabled(true);
		
		if(muted) {
			
			if(isCurrentlyRecording()){
				setRolloverIcon(iconsHolder.recordCallActive);
				setIcon(iconsHolder.recordCallPaused);
				setDefaultToolTip(res.getString("MenuUnMuteRecording")/*Click to unmute recording*/);
				this.setShortKey(mainFrameKeyListener.getShortkeyFromProperty("Key_Mute_Recording"));
				updateToolTip();
				return;
			}
			
		}else {
			
			//unmuting
			
			if(isCurrentlyRecording()){//recording and Unmuting
				setRolloverIcon(iconsHolder.recordCall);
				setIcon(iconsHolder.recordCallActive);
				setDefaultToolTip(res.getString("MenuSaveRecording")/*Click to save recording*/);
				this.setShortKey(mainFrameKeyListener.getShortkeyFromProperty("Key_Save_Recording"));
				updateToolTip();
				return;
			}
		}
		
		//default
		setRolloverIcon(iconsHolder.recordCallActive);
		setIcon(iconsHolder.recordCall);
		setDefaultToolTip(res.getString("MenuStartRecording")/*Click to start recording*/);
		this.setShortKey(mainFrameKeyListener.getShortkeyFromProperty("Key_Start_Recording"));
		updateToolTip();
	}
	
	boolean isRecordingMuted() {
		return muted;
	}
	
	/**
	 * Calls setToolTipText directly rather than the default-tooltip path, so the tooltip is only
	 * the right-click hint.
	 */
	public void showDisabledIcon() {
		IconsHolder iconsHolder = new IconsHolder(MainFrame.getInstance());
		
		setRolloverIcon(iconsHolder.recordCallInactive);
		setIcon(iconsHolder.recordCallInactive);
		setToolTipText(res.getString("MenuBehindRightClick"));
	}

	/**
	 * Only sends requests. The button's flags and icons change later, when the state machine fires
	 * the matching event.
	 */
	public void actionPerformed(ActionEvent e)
	{
		userInterface ui = MainFrame.getInstance().ui;

		// While muted, a click sends message 18126 with the local address instead of a save
		// request. The muted flag is cleared only by a later event.
		if(currentlyRecording && isRecordingMuted()) {
			//dont send requests MUTE is toggled
			MessageWrapper msg = new MessageWrapper(this,18126 , -1);
			msg.add(1, Admin.ectIni.getLocalAddress());
			msg.send();
			return;
		}
		
		if(currentlyRecording)
		{
			ui.sendRequest(new SaveRecordingRequest(UserSession.getUserId()));
		}
		else
		{
			ui.sendRequest(new RecordCallRequest(UserSession.getUserId()));
		}
	}
	
	public void mouseClicked(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {

	}

	/**
	 * The popup opens on release, at the pointer position relative to this button.
	 */
	public void mouseReleased(MouseEvent e)
	{
		if(SwingUtilities.isRightMouseButton(e)) {//right mouse click
				JPopupMenu menu = MainMenu.instance.recordButtons;
				menu.show(this, e.getX(), e.getY());
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

}
