/*
 * Binds keyboard shortcuts to the call-control buttons and menu items of the main window. The
 * constructor stores itself in the static instance field. It builds one KeySetting per action from
 * a localized label, a default key string and a property name, and lists the settings that fit the
 * configured PBX type in keySettings. It then subscribes to user logon and logoff. Key presses
 * arrive through keyPressed or processKeyPressed and all go to ProcessKeyEvent, which ignores them
 * until logon sets active, then fires the first matching, enabled action. Logoff clears active
 * again.
 */
package ject.ic.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import ject.admin.Admin;
import ject.event.UserEvent;
import ject.event.UserListener;
import ject.lang.LangMngr;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.util.KeySetting;
import ject.util.KeySettingUtil;
import ject.util.iniFile;

/**
 * <p>
 * This class is responsible for adjusting the keys to actions being performed.
 * </p>
 */
public class MainFrameKeyListener implements KeyListener, UserListener {
	/**
	 * Singleton instance
	 */
	public static MainFrameKeyListener instance;
	/**
	 * Variable to detect if the MainFrame Keys can be used
	 */
	private boolean active = false;
	/**
	 * A vector containing all key settings
	 */
	private Vector<KeySetting> keySettings = new Vector<KeySetting>();
	/**
	 * A reference to the resource bundle (all labels on the MainFrame get their text from there)
	 */
	private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

	// SHORTCUTS
	//
	private KeySetting cherryPick;
	/**
	 * Each of these fields is created once in buildKeys and is compared against incoming events in
	 * ProcessKeyEvent, whether or not buildKeysVector lists it.
	 */
	private KeySetting ready;
	private KeySetting notReady;
	private KeySetting workNotReady;
	private KeySetting dial;
	private KeySetting answer;
	private KeySetting initTransfer;
	private KeySetting completeTransfer;
	private KeySetting initConference;
	private KeySetting completeConference;
	private KeySetting consult;
	private KeySetting conference;
	private KeySetting transfer;
	private KeySetting alternate;
	private KeySetting hangup;
	private KeySetting hold;
	private KeySetting toggle;
	private KeySetting closeMessage;
	private KeySetting showQueues;
	private KeySetting showCris;
	private KeySetting showAgents;
	private KeySetting showPersonalStats;
	private KeySetting showMessageHistory;
	private KeySetting showCombo;
	private KeySetting showDialer;
	private KeySetting showAll;
	private KeySetting showAddressBook;
	private KeySetting startRecording;
	private KeySetting saveRecording;
	private KeySetting abortRecording;
	private KeySetting toggleMuteRecording;
	/**
	 * The Pop settings reuse the labels, key strings and property names of the four recording
	 * settings above but point at the popup copies of the menu items.
	 */
	private KeySetting startRecordingPop;
	private KeySetting saveRecordingPop;
	private KeySetting abortRecordingPop;
	private KeySetting toggleMuteRecordingPop;

	/**
	 * Read once when the listener is constructed, so the dialer shortcut keeps following the value
	 * the ini file had at that moment.
	 */
	private boolean isDtmfDialerEnabled = iniFile.getInstance().dtmfDialerOn();

	private Properties masterKeySettings;

	/**
	 * The order of steps matters: buildKeysVector adds the fields that buildKeys assigns, so
	 * swapping them would fill the vector with nulls. Registering with the state machine comes
	 * last, so a logon cannot set active before the settings exist.
	 */
	public MainFrameKeyListener() {
		MainFrameKeyListener.instance = this;

		buildKeys();
		buildKeysVector();
		telStateMachine.getInstance().addUserListener(this);
	}

	/**
	 * MainMenu.instance and the MainFrame singleton must already be built, because their
	 * components are read here. A null MainMenu.instance ends in a NullPointerException on the
	 * first line that uses it.
	 */
	private void buildKeys() {
		LangMngr langMngr = LangMngr.instance();

		MainMenu mainMenu = MainMenu.instance;
		MainFrame mainFrame = MainFrame.getInstance();

		cherryPick = new KeySetting(langMngr.MenuCherryPick(), "CTRL + J", "Key_Cherry_Pick", mainMenu.jMenuItemCherryPick);

		ready = new KeySetting(res.getString("TipSetReady"), "F4", "Key_SetReady", mainFrame.setReadyButton);
		notReady = new KeySetting(res.getString("TipSetNotReady"), "F3", "Key_SetNotReady", mainFrame.setNotReadyButton);
		workNotReady = new KeySetting(res.getString("TipSetWorkNotReady"), "F2", "Key_SetWorkNotReady", mainFrame.taskButton);
		dial = new KeySetting(res.getString("TipDial"), "F5", "Key_Dial", mainFrame.dialButton);
		answer = new KeySetting(res.getString("TipIncoming"), "F9", "Key_Answer", mainFrame.answerButton);
		initTransfer = new KeySetting(res.getString("TipInitTransfer"), "F7", "Key_InitTransfer", mainFrame.initTransferButton);
		completeTransfer =
			new KeySetting(res.getString("TipTransfer"), "CTRL + F7", "Key_CompleteTransfer", mainFrame.completeButton);
		// Unlike its neighbours, initConference is created without a component, though
		// ProcessKeyEvent still drives initConferenceButton when it matches.
		initConference = new KeySetting(res.getString("TipInitConference"), "F8", "Key_InitConference");
		completeConference =
			new KeySetting(res.getString("TipConference"), "CTRL + F8", "Key_CompleteConference", mainFrame.completeButton);
		// Consult shares the default F7 with initTransfer, and transfer and conference sit beside
		// completeTransfer and completeConference on F7 and F8 with different modifiers.
		// buildKeysVector lists only one of the two groups, chosen by PBX type.
		consult = new KeySetting(res.getString("TipInquiry"), "F7", "Key_Consult", mainFrame.consultButton);
		conference = new KeySetting(res.getString("TipConference"), "SHIFT + F8", "Key_Conference", mainFrame.conferenceButton);
		transfer = new KeySetting(res.getString("TipTransfer"), "SHIFT + F7", "Key_Transfer", mainFrame.transferButton);
		alternate = new KeySetting(res.getString("TipOnAlternate"), "F12", "Key_Alternate", mainFrame.alternateButton);
		hangup = new KeySetting(res.getString("TipHangUp"), "F6", "Key_Hangup", mainFrame.hangUpButton);
		hold = new KeySetting(res.getString("TipOnHold"), "F11", "Key_Hold", mainFrame.onHoldButton);
		toggle = new KeySetting(res.getString("SettingsToggleMainFrame"), "CTRL + F1", "Key_Toggle_MainFrame");
		closeMessage = new KeySetting(res.getString("SettingsCloseMessage"), "CTRL + 0", "Key_Close_Message");

		showQueues =
			new KeySetting(
				res.getString("SettingsDisplayStat"),
				"CTRL + 1",
				"Key_Display_Stat",
				MainMenu.instance.jMenuItemShowQueueInformation);
		showCris =
			new KeySetting(
				res.getString("SettingsDisplayCri"),
				"CTRL + 2",
				"Key_Display_Cri",
				MainMenu.instance.jMenuItemShowCallRelatedInfo);
		showAgents =
			new KeySetting(
				res.getString("SettingsDisplayFriends"),
				"CTRL + 3",
				"Key_Display_Friends",
				MainMenu.instance.jMenuItemShowAgents);
		showPersonalStats =
			new KeySetting(
				res.getString("SettingsDisplayInfo"),
				"CTRL + 5",
				"Key_Display_Info",
				MainMenu.instance.jMenuItemShowPersonalStatistics);
		showMessageHistory =
			new KeySetting(
				res.getString("SettingsDisplayHistory"),
				"CTRL + 6",
				"Key_Display_History",
				MainMenu.instance.jMenuItemShowMessageHistory);
		showCombo =
			new KeySetting(res.getString("SettingsDisplayCombo"), "CTRL + 7", "Key_Display_Combo", MainMenu.instance.jMenuItemShowComboWindow);
		showDialer =
			new KeySetting(res.getString("SettingsDisplayDTMF"), "CTRL + 8", "Key_Display_Dtmf", MainMenu.instance.jMenuItemToneDialer);
		// The toggle, closeMessage and showAll settings have no component; ProcessKeyEvent handles
		// them by calling methods directly.
		showAll = new KeySetting(res.getString("SettingsDisplayAll"), "CTRL + 9", "Key_Display_All");
		showAddressBook =
			new KeySetting(
				res.getString("SettingsDisplayAddressBook"),
				"SHIFT + CTRL + 1",
				"Key_Display_AddressBook",
				MainMenu.instance.jMenuItemLDAPAddressBook);

		startRecording =
			new KeySetting(
				res.getString("SettingsStartRecording"),
				"CTRL + F10",
				"Key_Start_Recording",
				MainMenu.instance.jMenuItemClientSideRecordCall);
		saveRecording =
			new KeySetting(res.getString("SettingsSaveRecording"), "CTRL + F11", "Key_Save_Recording", MainMenu.instance.jMenuItemSaveRecording);
		abortRecording =
			new KeySetting(
				res.getString("SettingsAbortRecording"),
				"CTRL + F12",
				"Key_Abort_Recording",
				MainMenu.instance.jMenuItemAbortRecording);
		toggleMuteRecording =
			new KeySetting(
				res.getString("SettingsMuteRecording"),
				"SHIFT + CTRL + F10",
				"Key_Mute_Recording",
				MainMenu.instance.jMenuItemToggleMuteRecording);

		// Because these share property names with startRecording and the others above, a property
		// lookup cannot reach them by name. The earlier non-Pop entry wins.
		startRecordingPop =
			new KeySetting(
				res.getString("SettingsStartRecording"),
				"CTRL + F10",
				"Key_Start_Recording",
				MainMenu.instance.jMenuItemClientSideRecordCallPop);
		saveRecordingPop =
			new KeySetting(
				res.getString("SettingsSaveRecording"),
				"CTRL + F11",
				"Key_Save_Recording",
				MainMenu.instance.jMenuItemSaveRecordingPop);
		abortRecordingPop =
			new KeySetting(
				res.getString("SettingsAbortRecording"),
				"CTRL + F12",
				"Key_Abort_Recording",
				MainMenu.instance.jMenuItemAbortRecordingPop);
		toggleMuteRecordingPop =
			new KeySetting(
				res.getString("SettingsMuteRecording"),
				"SHIFT + CTRL + F10",
				"Key_Mute_Recording",
				MainMenu.instance.jMenuItemToggleMuteRecordingPop);
	}

	/**
	 * The add order fixes the order getKeys returns and the order getShortkeyFromProperty searches
	 * in.
	 */
	private void buildKeysVector() {
		keySettings.add(ready);
		keySettings.add(notReady);
		keySettings.add(workNotReady);
		keySettings.add(answer);
		keySettings.add(dial);
		// On a Meridian PBX the init and complete transfer and conference settings are listed.
		// Otherwise the consult, transfer, conference and alternate settings are listed in their
		// place, so the vector never holds both groups.
		if (iniFile.getInstance().isPBXMeridian()) {
			keySettings.add(initTransfer);
			keySettings.add(initConference);
			keySettings.add(completeTransfer);
			keySettings.add(completeConference);
		} else {
			keySettings.add(consult);
			keySettings.add(transfer);
			keySettings.add(conference);
			keySettings.add(alternate);
		}
		keySettings.add(hangup);
		keySettings.add(hold);
		keySettings.add(toggle);
		keySettings.add(startRecording);
		keySettings.add(saveRecording);
		keySettings.add(abortRecording);
		keySettings.add(toggleMuteRecording);
		keySettings.add(startRecordingPop);
		keySettings.add(saveRecordingPop);
		keySettings.add(abortRecordingPop);
		keySettings.add(toggleMuteRecordingPop);
		keySettings.add(closeMessage);
		keySettings.add(showQueues);
		keySettings.add(showCris);
		keySettings.add(showAgents);
		keySettings.add(showPersonalStats);
		keySettings.add(showMessageHistory);
		keySettings.add(showCombo);
		keySettings.add(showDialer);
		keySettings.add(showAddressBook);
		keySettings.add(showAll);
		keySettings.add(cherryPick);
	}

	/**
	 * Returns a list of <code>KeySetting</code> objects representing all the
	 * key settings available.
	 */
	public Vector<KeySetting> getKeys() {
		// The live vector is returned, not a copy, so changes a caller makes to it also change
		// what getShortkeyFromProperty searches.
		return keySettings;
	}

	/**
	 * This method simply goes through all the KeySettings and returns the
	 * correct keystring based on which property is given
	 */
	public String getShortkeyFromProperty(String property) {

		// The search is linear and ignores case, and the first match wins. For example,
		// "key_start_recording" returns the key string of startRecording, not of
		// startRecordingPop. A null or unknown property matches nothing and falls through to the
		// empty string.
		for (KeySetting key : keySettings) {
			if (key.getProperty().equalsIgnoreCase(property)) {
				return key.getKeyString();
			}
		}
		return "";
	}

	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Builds a synthetic KEY_PRESSED event whose source is MainMenu.instance, with time 0. Since
	 * that source is neither main-frame panel, the show-window shortcuts are not suppressed on
	 * this path.
	 */
	public void processKeyPressed(int keyCode, int modifier) {
		KeyEvent e = new KeyEvent(MainMenu.instance, java.awt.event.KeyEvent.KEY_PRESSED, 0, modifier, keyCode);

		ProcessKeyEvent(e);
	}

	/**
	 * Two independent if/else chains run in turn: first the PBX-specific transfer and conference
	 * keys, then the common keys. Within each chain only the first matching setting acts, so the
	 * order of the tests decides which action a shared key combination triggers.
	 */
	private void ProcessKeyEvent(KeyEvent e) {
		if (active) {
			// True when the event came from either main-frame panel. In that case the show-window
			// menu shortcuts below are skipped, while showAll and toggle still run.
			boolean isSendFromMainFrame =
				e.getSource() == MainFrame.getInstance().notInCallPanel || e.getSource() == MainFrame.getInstance().inCallPanel;
			int keyCode = e.getKeyCode();

			if (Admin.ectIni.isPBXMeridian()) {
				if (initTransfer.isKeyCodeMatch(e)) {
					// Each action runs only if its button exists and is enabled. A shortcut
					// therefore cannot start an action the window currently disables.
					if (MainFrame.getInstance().initTransferButton != null && MainFrame.getInstance().initTransferButton.isEnabled()) {
						MainFrame.getInstance().initTransferButton_Action();
					}
				} else if (completeTransfer.isKeyCodeMatch(e)) {
					if (MainFrame.getInstance().completeButton != null && MainFrame.getInstance().completeButton.isEnabled()) {
						MainFrame.getInstance().completeButton_Action();
					}
				} else if (initConference.isKeyCodeMatch(e)) {
					if (MainFrame.getInstance().initConferenceButton != null && MainFrame.getInstance().initConferenceButton.isEnabled()) {
						MainFrame.getInstance().initConferenceButton_Action();
					}
				} else if (completeConference.isKeyCodeMatch(e)) {
					// This key and the complete-transfer key both end in completeButton_Action.
					// Only the key that triggers it differs.
					if (MainFrame.getInstance().completeButton != null && MainFrame.getInstance().completeButton.isEnabled()) {
						MainFrame.getInstance().completeButton_Action();
					}
				}
			} else {
				if (transfer.isKeyCodeMatch(e)) {
					if (MainFrame.getInstance().transferButton != null && MainFrame.getInstance().transferButton.isEnabled()) {
						MainFrame.getInstance().transferButton_Action();
					}
				} else if (consult.isKeyCodeMatch(e)) {
					if (MainFrame.getInstance().consultButton != null && MainFrame.getInstance().consultButton.isEnabled()) {
						MainFrame.getInstance().consultButton_Action();
					}
				} else if (conference.isKeyCodeMatch(e)) {
					if (MainFrame.getInstance().conferenceButton != null && MainFrame.getInstance().conferenceButton.isEnabled()) {
						MainFrame.getInstance().conferenceButton_Action();
					}
				} else if (alternate.isKeyCodeMatch(e)) {
					if (MainFrame.getInstance().alternateButton != null && MainFrame.getInstance().alternateButton.isEnabled()) {
						MainFrame.getInstance().alternateButton_Action();
					}
				}
			}

			// The buttons in this chain are used without a null check, so MainFrame must have
			// created all of them before a matching key arrives.
			if (workNotReady.isKeyCodeMatch(e)) {
				if (MainFrame.getInstance().taskButton.isEnabled()) {
					MainFrame.getInstance().taskButton_Action();
				}
			} else if (notReady.isKeyCodeMatch(e)) {
				if (MainFrame.getInstance().setNotReadyButton.isEnabled()) {
					MainFrame.getInstance().setNotReadyButton_Action();
				}
			} else if (ready.isKeyCodeMatch(e)) {
				if (MainFrame.getInstance().setReadyButton.isEnabled()) {
					MainFrame.getInstance().setReadyButton_Action();
				}
			} else if (dial.isKeyCodeMatch(e)) {
				if (MainFrame.getInstance().dialButton.isEnabled()) {
					MainFrame.getInstance().dialButton_Action();
				}
			} else if (hangup.isKeyCodeMatch(e)) {
				if (MainFrame.getInstance().hangUpButton.isEnabled()) {
					MainFrame.getInstance().hangUpButton_Action();
				}
			} else if (answer.isKeyCodeMatch(e)) {
				if (MainFrame.getInstance().answerButton.isEnabled()) {
					MainFrame.getInstance().answerButton_Action();
				}
			} else if (hold.isKeyCodeMatch(e)) {
				if (MainFrame.getInstance().onHoldButton.isEnabled()) {
					MainFrame.getInstance().onHoldButton_Action();
				}
			} else if (closeMessage.isKeyCodeMatch(e)) {
				// The message dialog is closed only if one exists, so the key is harmless when no
				// message is showing.
				if (MessageDialog.getInstance() != null) {
					MessageDialog.closeMessageDialog();
				}
			} else if (showQueues.isKeyCodeMatch(e)) {
				if (!isSendFromMainFrame) {
					MainMenu.instance.jMenuItemShowQueueInformation.doClick();
				}
			} else if (showCris.isKeyCodeMatch(e)) {
				if (!isSendFromMainFrame) {
					MainMenu.instance.jMenuItemShowCallRelatedInfo.doClick();
				}
			} else if (showAgents.isKeyCodeMatch(e)) {
				if (!isSendFromMainFrame) {
					MainMenu.instance.jMenuItemShowAgents.doClick();
				}
			} else if (showPersonalStats.isKeyCodeMatch(e)) {
				if (!isSendFromMainFrame) {
					MainMenu.instance.jMenuItemShowPersonalStatistics.doClick();
				}
			} else if (showMessageHistory.isKeyCodeMatch(e)) {
				if (!isSendFromMainFrame) {
					MainMenu.instance.jMenuItemShowMessageHistory.doClick();
				}
			} else if (showCombo.isKeyCodeMatch(e)) {
				if (!isSendFromMainFrame) {
					MainMenu.instance.jMenuItemShowComboWindow.doClick();
				}
			} else if (showDialer.isKeyCodeMatch(e)) {
				// The tone dialer also needs isDtmfDialerEnabled, which was read when the listener
				// was constructed.
				if (!isSendFromMainFrame && isDtmfDialerEnabled) {
					MainMenu.instance.jMenuItemToneDialer.doClick();
				}
			} else if (showAddressBook.isKeyCodeMatch(e)) {
				if (!isSendFromMainFrame) {
					MainMenu.instance.jMenuItemLDAPAddressBook.doClick();
				}
			} else if (showAll.isKeyCodeMatch(e)) {
				MainMenu.instance.toggleAllWindows();
			} else if (toggle.isKeyCodeMatch(e)) {
				MainFrame.getInstance().toggle();
			} else if (cherryPick.isKeyCodeMatch(e)) {
				// known shortcut, nothing to do here
			} else {
				// Key combinations that match no setting in this chain are written to standard
				// output as key text, modifier text and numeric code.
				System.out.println(
					"Not supported : "
						+ KeyEvent.getKeyText(e.getKeyCode())
						+ " Modifier : "
						+ KeyEvent.getKeyModifiersText(e.getModifiers())
						+ " KeyCode : "
						+ e.getKeyCode());
			}
		}

	}

	/**
	 * Events from the component this listener is attached to keep their own source, so the panel
	 * check in ProcessKeyEvent applies to them.
	 */
	public void keyPressed(KeyEvent e) {
		ProcessKeyEvent(e);
	}

	public void keyReleased(KeyEvent e) {

	}
	
	/**
	 * Resets, reloads and then registers the global keys through KeySettingUtil, in that order.
	 */
	public void loadKeySettings(){
		KeySettingUtil.resetSettings();
		KeySettingUtil.loadSettings();
		KeySettingUtil.registerGlobalKeys();
	}
	
	public void userLoggedOn(UserEvent e) {
		// Until this runs, ProcessKeyEvent ignores every event.
		active = true;
	}

	public void userLoggedOff(UserEvent e) {
		// Clearing active stops all shortcut handling, and the global keys are unregistered.
		// loadKeySettings registers them again.
		active = false;
		KeySettingUtil.unRegisterGlobalKeys();
	}
}
