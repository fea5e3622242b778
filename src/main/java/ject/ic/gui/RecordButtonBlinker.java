/*
 * Blinks a record button on its own thread while recording, alternating the active and normal
 * icons once per second and refreshing the save tooltip and shortcut on each pass. Other threads
 * steer it through the volatile flags: pause() holds it in the paused look, and stopAndReset()
 * ends it after the current pass. On exit the tooltip and shortcut switch back to starting a
 * recording.
 */
package ject.ic.gui;

import java.util.ResourceBundle;

import ject.resource.language.ResourceManager;

import se.nordelia.tools.ui.icons.IconsHolder;

public class RecordButtonBlinker extends Thread  {

	MainFrameKeyListener mainFrameKeyListener = MainFrameKeyListener.instance;
	ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
	private volatile boolean isRunning = true;
	private RecordButton recordButton;
	private volatile boolean isPaused = false;


	RecordButtonBlinker( RecordButton recordButton ) {
		this.recordButton = recordButton;
		isPaused = false;
	}

	public void run() {
		while ( isRunning ) {
			try {
				// Re-read on each pass so the shortcut comes from the current listener instance.
				mainFrameKeyListener = MainFrameKeyListener.instance;
				recordButton.setDefaultToolTip( res.getString( "MenuSaveRecording" ) );
				recordButton.setShortKey( mainFrameKeyListener.getShortkeyFromProperty( "Key_Save_Recording" ) );
				recordButton.updateToolTip();

				IconsHolder iconsHolder = new IconsHolder( MainFrame.getInstance() );
				recordButton.setRolloverIcon( iconsHolder.recordCall );
				recordButton.setIcon( iconsHolder.recordCallActive );
				sleep( 1000 );
				recordButton.setIcon( iconsHolder.recordCall );
				sleep( 1000 );
				if ( isInterrupted() ) {
					isRunning = false;
					isPaused = false;
				}
				// Repeats the paused icon and unmute tooltip until isPaused is cleared, which
				// stopAndReset also does.
				while ( isPaused ) {
					IconsHolder iconsHolderPaused = new IconsHolder( MainFrame.getInstance() );
					recordButton.setIcon( iconsHolderPaused.recordCallPaused );
					recordButton.setRolloverIcon( iconsHolderPaused.recordCallActive );
					recordButton.setDefaultToolTip( res.getString( "MenuUnMuteRecording" ) );
					recordButton.setShortKey( mainFrameKeyListener.getShortkeyFromProperty( "Key_Mute_Recording" ) );
					recordButton.updateToolTip();
				}
				recordButton.setRolloverIcon( iconsHolder.recordCallActive );
			} catch ( InterruptedException | NullPointerException e ) {
				isRunning = false;
			}
		}
		System.out.println( "Recording blinker stopped" );
		recordButton.setDefaultToolTip( res.getString( "MenuStartRecording" ) );
		recordButton.setShortKey( mainFrameKeyListener.getShortkeyFromProperty( "Key_Start_Recording" ) );
		recordButton.updateToolTip();
	}

	/**
	 * Does nothing when no button is set. Clearing both flags releases a paused loop and lets the
	 * outer loop finish its pass.
	 */
	void stopAndReset() {
		if ( recordButton == null ) {
			return;
		}
		isPaused = false;
		isRunning = false;
		MainFrame.getInstance().setGridBag();
	}

	void pause() {
		isPaused = true;
	}

	boolean isPaused() {
		return isPaused;
	}

}
