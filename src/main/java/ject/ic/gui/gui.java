package ject.ic.gui;

import ject.cri.criHandler;
import ject.disp.EventHandler;
import ject.history.HistoryHandler;
import ject.ic.interfaceCoordinator;
import ject.ic.userInterface;
import ject.info.InfoHandler;
import ject.main.ECTmain;
import ject.stat.StatHandler;
import ject.util.message;
import ject.util.messageConstants;

import se.nordelia.clearagent.friends.FriendsHandler;

/**
 * The initial handling of the GUI (mamagement and Event Handling)
 *
 */
public class gui extends userInterface implements EventHandler, messageConstants {
	protected MainFrame mainWindow = null;
	protected message lastCC_UpdateMessage = null;
	protected message lastTEL_UpdateMessage = null;

	/** 
	 * Creates a new instance of gui
	 */
	public gui(interfaceCoordinator ic) {
		super(ic);

		// The GUI registers itself with the coordinator before any handlers or windows exist.
		ic.registerUI(this);
	
		/*** Register event handlers ***/
	
		ECTmain.addHandlerToDispatcher(67, this);
		// Each registration routes messages with that code to handleEvent, which passes them on to
		// the main window.
		ECTmain.addHandlerToDispatcher(9951, this);
		ECTmain.addHandlerToDispatcher(9950, this);
		ECTmain.addHandlerToDispatcher(2008, this);
		ECTmain.addHandlerToDispatcher(43, this);
		ECTmain.addHandlerToDispatcher(42, this);
		ECTmain.addHandlerToDispatcher(50, this);

		// <<<<< START OF CLEAR SAVING MODULE >>>>>
		ECTmain.addHandlerToDispatcher(9001, this);
		ECTmain.addHandlerToDispatcher(9002, this);
		ECTmain.addHandlerToDispatcher(12100, this);
		// <<<<< END OF CLEAR SAVING MODULE >>>>>

		// <<<<< START OF INFO MODULE >>>>>
		ECTmain.addHandlerToDispatcher(13003, this);
		ECTmain.addHandlerToDispatcher(17330, this);
		// <<<<< END OF INFO MODULE >>>>>

		ECTmain.addHandlerToDispatcher(13006, this);


		// handleEvent locks the same object, so it cannot run while MainFrame is being built and
		// mainWindow is still unassigned.
		synchronized (this) {
		
			/*** Create GUI ***/
			mainWindow = new MainFrame(this);
		}
	}
	
	////////////////////////////////////////////////////////

	
	/**
	 * Make the Main Window visible for the user
	 */
	public void showMainWindow() {
		mainWindow.setVisible(true);
	}
	
	
	/**
	 * Create the JEC(s)T frames
	 */
	public void createFrames() {
		mainWindow.createFrames();
	}
	

	/**
	 * Only logs that the interface is disabled
	 */	
	public void disable() {
		System.out.println("***** disable ");
	}

	/**
	 * Update requests are ignored by the GUI
	 */
	public void update(message msg) {
	}
	
	/**
	 * handle the events registered to the gui
	 */
	public synchronized boolean handleEvent(message msg) {
		// The return value comes from MainFrame; this class adds no handling of its own.
		return (mainWindow.handleEvent(msg));
	}

	// ********************************

	public void setCRIHandler(criHandler cri_handler) {
		// These setters pass straight to mainWindow, so they need the constructor to have
		// finished.
		mainWindow.setCRIHandler(cri_handler);
	}
	
	public void setFriendsHandler(FriendsHandler friends_handler) {
		mainWindow.setFriendsHandler(friends_handler);
	}

	public void setStatHandler(StatHandler stat_handler) {
		mainWindow.setStatHandler(stat_handler);
	}


	// <<<<< START OF INFO MODULE >>>>>

	public void setInfoHandler(InfoHandler infoHandler) {
		mainWindow.setInfoHandler(infoHandler);
	}
	
	// <<<<< END OF INFO MODULE >>>>>


	// <<<<< START OF HISTORY MODULE >>>>>
	
	public void setHistoryHandler(HistoryHandler historyHandler) {
		mainWindow.setHistoryHandler(historyHandler);
	}
	
	// <<<<< END OF HISTORY MODULE >>>>>
	
}
