/*
 * Shows recording status as an icon and text label, registered with the telephony state machine as
 * a recording listener. setEnabled is the entry point: setRecording picks the text and stored
 * icon, then updateIcon shows that icon. Muted events change only the text while the red dot is
 * stored; unmute, discard and complete events reset the state through setEnabled.
 */
package ject.ic.gui;

import java.util.ResourceBundle;

import javax.swing.Icon;

import ject.event.RecordingEvent;
import ject.event.RecordingListener;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.util.CurrentContact;

import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.icons.IconsHolder;

public class RecordingStatusPanel extends AALabel implements RecordingListener {

	protected static ResourceBundle res =
		ResourceManager.getInstance().getResourceBundle();

	private Icon statusIcon = null;

	public RecordingStatusPanel() {
		super();
		// Initial look only; the first setRecording call replaces it with the red dot or null.
		this.statusIcon = IconsHolder.whiteDotGreyFrame;
		super.setBackground( ClearITLookAndFeel.lightGrey );
		super.setText( null );
		updateIcon();
		telStateMachine.getInstance().addRecordingListener( this );
	}

	/**
	 * Changes the text and the stored icon only; the visible icon follows when updateIcon runs, as
	 * setEnabled does.
	 */
	public void setRecording( boolean isRecording ) {

		if ( isRecording ) {
			statusIcon = IconsHolder.redDot;
			super.setToolTipText( res.getString( "RecordingStatusPanel_recording" ) );
			super.setText( res.getString( "RecordingStatusPanel_recording" ) );
		} else {
			// A null icon marks "not recording"; recordingMuted checks for the red dot to decide
			// whether to show the muted text.
			statusIcon = null;
			super.setToolTipText( null );
			super.setText( null );
		}
	}

	private void updateIcon() {
		super.setIcon( statusIcon );
		// The disabled icon is the same image, so Swing does not draw a greyed variant when the
		// label is disabled.
		super.setDisabledIcon( statusIcon );
	}

	public void setEnabled( boolean enabled ) {
		setRecording( enabled );
		updateIcon();
		super.setEnabled( enabled );
	}

	// Implementation of the ject.event.RecordingListener interface

	public void recordingStarted( RecordingEvent e ) {
	}

	public void recordingSaved( RecordingEvent e ) {
	}

	public void recordingAborted( RecordingEvent e ) {
	}

	@Override
	public void recordingMuted( RecordingEvent e ) {
		if ( statusIcon == IconsHolder.redDot ) {
			super.setToolTipText( res.getString( "RecordingStatusPanel_recording_muted" ) );
			super.setText( res.getString( "RecordingStatusPanel_recording_muted" ) );
		}
	}

	@Override
	public void recordingUnmuted( RecordingEvent e ) {
		// Shows recording again only if the current contact still reports recording: true gives
		// the red dot and recording text, false clears both.
		boolean isAsteriskRecording = CurrentContact.getInstace().isAsteriskRecording();
		if ( isAsteriskRecording )
			RecordingStatusPanel.this.setEnabled( true );
		else
			RecordingStatusPanel.this.setEnabled( false );
	}

	@Override
	public void recordingDiscarded( RecordingEvent e ) {
		RecordingStatusPanel.this.setEnabled( false );
	}

	@Override
	public void recordingCompleted( RecordingEvent recordingEvent ) {
		RecordingStatusPanel.this.setEnabled( false );
	}
}
