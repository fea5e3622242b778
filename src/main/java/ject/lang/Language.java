/*
 * Declares every piece of user-interface text as a parameterless method returning a String,
 * grouped by screen: menus, logon and settings panels, button tips, agent and call states, the
 * callback, email, friends, task, statistics and CRI panels, dialogs, server and application
 * errors, info-window tables, history, sound settings and error dialogs. An implementing class
 * supplies one language by returning its own text from each method. The interface keeps no state
 * and needs no call order. It has no default bodies, so a method added here must be implemented by
 * every implementing class before that class compiles.
 */
package ject.lang;

/**
 * Language strings used by the user interface
 */

public interface Language {
    /** Main & after start/shutdown */
    public String StartUp ();
    /**
     * Start-up and shut-down texts sit with the generic OK, Yes and No answers. These generic
     * answers are separate methods from the panel-specific OK and Cancel getters further down, so
     * each can be worded differently per language.
     */
    public String ShutDown ();
    public String OkString ();
    public String YesString ();
    public String NoString ();

    /** MainFrame & menu*/
    public String MenuFile ();
    /**
     * Menu entry texts for the main window return only the caption. Unlike the edit-menu entries
     * further down, which have matching Mnemonic getters, these carry no separate mnemonic.
     */
    public String MenuWindow ();
    public String MenuLogOn ();
    public String MenuLogOff ();
    public String MenuRevertFromEmail ();
    public String MenuSaveChanges ();
    public String MenuUndoChanges ();
    public String MenuClose ();
    public String MenuExit ();
    public String MenuCRI ();
    public String MenuStatistics ();
    public String MenuFriends ();
    /**
     * Position inside an interface has no meaning to Java, so InfoTitle and the other entries can
     * be moved between groups without affecting implementing classes or callers.
     */
    public String InfoTitle ();
    public String MenuDTMF ();
    public String MenuSysadmMessage ();
    public String MenuClear ();
    public String MenuHomePage ();
    public String MenuRecordCall ();
    public String MenuTools ();
    public String MenuRejectCallback ();
    public String MenuSearchForEmail ();
    public String MenuSettings ();
    public String MenuContex ();
    public String MenuSound ();
    public String MenuHelp ();
    public String MenuAbout ();
    public String MenuShow ();
    public String MenuGraph ();
    public String MenuJunkMail ();
    public String MenuCherryPick ();
    public String MenuCherryPickWeb ();

    /** Logon Panel */
    public String LogOnOk ();
    /**
     * Logon panel captions. The OK and Cancel captions here are separate methods from SettingsOk,
     * SettingsCancel and the generic OkString, so each screen's buttons can be translated on their
     * own.
     */
    public String LogOnCancel ();
    public String LogOnUserName ();
    public String LogOnPassword ();

    /** Settings Panel */
    public String SettingsOk ();
    /**
     * Settings dialog texts cover the buttons, the parameter table headers, the filter fields, the
     * key-binding entries and the display toggles. Each is a caption only, with no value or
     * default attached.
     */
    public String SettingsApply ();
    public String SettingsCancel ();
    public String SettingsSettings ();
    public String SettingsParameter ();
    public String SettingsParameters ();
    public String SettingsValue ();
    public String SettingsAddRow ();
    public String SettingsRemoveRow ();
    public String SettingsFilterName ();
    public String SettingsFilterValue ();
    public String SettingsCommand ();
    public String SettingsKey ();
    public String SettingsNoFilter ();
    public String SettingsKeySettings ();
    public String SettingsSmallMessageDialog ();
    public String SettingsShowMessageSecs ();
    public String SettingsDisplayStat ();
    public String SettingsDisplayFriends ();
    public String SettingsDisplayTasks ();
    public String SettingsDisplayCri ();
    public String SettingsDisplayCombo ();
    public String SettingsDisplayInfo ();
    public String SettingsDisplayAll ();
    public String SettingsDisplayDTMF ();
    public String SettingsCloseMessage ();
    public String SettingsDisplayHistory ();
    public String SettingsToggleMainFrame ();
    public String SettingsSelectAll ();
    public String SettingsDeselectAll ();
    /**
     * The WindowsSettings entries name the tab, the column headers and two rows of the
     * window-settings table, as separate methods from the Settings-prefixed texts above.
     */
    public String WindowsSettingsTabName ();
    public String WindowsSettingsColumnOnTop ();
    public String WindowsSettingsColumnPopup ();
    public String WindowsSettingsColumnName ();
    public String WindowsSettingsItemMain ();
    public String WindowsSettingsItemAll ();

    /** Buttons tips*/
    public String TipInquiry ();
    /**
     * Tooltip texts for the call-control buttons and status labels are returned as plain strings,
     * so any formatting such as line breaks has to be inside the returned text itself.
     */
    public String TipTransfer ();
    public String TipConference ();
    public String TipInitConference ();
    public String TipInitTransfer ();
    public String TipCompleteAction ();
    public String TipHangUp ();
    public String TipOnHold ();
    public String TipOffHold ();
    public String TipOnAlternate ();
    public String TipHangUpIBT ();
    public String TipStatusLabel ();
    public String TipClientLabel ();
    public String TipTimeLabel ();
    public String TipRemoteNumberLabel ();
    public String TipSetReady ();
    public String TipSetNotReady ();
    public String TipSetWorkNotReady ();
    public String TipIncoming ();
    public String TipDial ();
    /**
     * Select and Cancel are generic captions placed after the tips, distinct from dialog-specific
     * methods such as LogOnCancel and SettingsCancel.
     */
    public String Select ();
    public String Cancel ();

    /** Select Client Dialog */
    public String SelectClient ();
    /**
     * Texts for the client selection dialog, including the column header of its busy-client list.
     */
    public String SelectBusyClient ();
    public String SelectBusyClientColumnName ();

    /** Make Call Dialog */
    public String Call ();
    /**
     * Call, MakeACall and MakeAnInquiry are separate methods, so an implementation can label a
     * plain call and an inquiry differently.
     */
    public String MakeAnInquiry ();
    public String MakeACall ();
    public String PhoneBook ();
    public String PhoneBookRemote ();
    public String PhoneNumber ();

    /* MainFrame window */
    public String UserId ();
    public String LogOn ();

    /* States */
    public String StateTrySetNotReady ();
    /**
     * There is one display name per agent or call state. Several come in pairs, such as
     * StateTrySetReady and StateReady, or StateInChat and StateInChatWithCall, and each member
     * needs its own wording if the user is to tell the two apart.
     */
    public String StateBusyWithCall ();
    public String StateNotLoggedOn ();
    public String StateNotReady ();
    public String StateReady ();
    public String StateTryLogOff ();
    public String StateTryLogOn ();
    public String StateTrySetReady ();
    public String StateTrySetWorkNotReady ();
    public String StateWorkNotReady ();
    public String StateAlerting ();
    public String StateConference ();
    public String StateConnecting ();
    public String StateConnected ();
    public String StateHold ();
    public String StateIncoming ();
    public String StateInitOutgoing ();
    public String StateOutgoing ();
    public String StateInitEmail ();
    public String StateAlternated ();
    public String StateInEmail ();
    public String StateInitChat ();
    public String StateInChat ();
    public String StateInitBT ();
    public String StateInBT ();
    public String StateAfterOutgoing ();
    public String StateInChatWithCall ();
    public String StateInEmailWithCall ();
    public String StateInBTWithCall ();
    public String StateNetworkDown ();
    public String StateInitVoicemail ();
    public String StateInVoicemail ();

    /* Callback panel */
    public String CallbackTask ();
    /**
     * Callback panel texts: captions, the outcome choices from SuccessfulCall to Busy, and Days,
     * Hours and Minutes as unit labels.
     */
    public String CallbackRemotenumber ();
    public String CallbackTitle ();
    public String SuccessfulCall ();
    public String NoAnswer ();
    public String Fax_Data ();
    public String WrongNumber ();
    public String Busy ();
    public String NewCallback ();
    public String CB_In ();
    public String Days ();
    public String Hours ();
    public String Minutes ();
    public String Comments ();
    public String ErrorOffset ();
    public String CallbackMessage ();

    /* Email Panel */
    public String EmailTask ();
    /**
     * Email panel texts, including the message for a rejected email.
     */
    public String EmailTitle ();
    public String EmailMessage ();
    public String EmailRejected ();

    /* Friends Panel */
    public String FriendsTitle ();
    /**
     * The Friends state texts are separate from the State-prefixed agent states above, so the two
     * lists can be worded independently.
     */
    public String FriendsState ();
    public String FriendsName ();
    public String FriendsPhone ();
    public String FriendsReady ();
    public String FriendsWorkNotReady ();
    public String FriendsWorkAdmin ();
    public String FriendsInCall ();
    public String FriendsBusy ();

    /* Task Panel */
    public String TaskTitle ();
    /**
     * Task panel title and label, plus texts for task conditions: unmonitored, queue full,
     * inactive client and closed client.
     */
    public String TaskLabel ();
    public String TaskUnmonitored ();
    public String TaskQueueFull ();
    public String TaskInactiveClient ();
    public String TaskClientClosed ();

    /* Statistic panel */
    public String StatTitle ();
    /**
     * Statistics panel headers and a table tooltip. This interface carries captions only, never
     * figures.
     */
    public String StatTask ();
    public String StatFulfilment ();
    public String StatQueue ();
    public String StatPrimary ();
    public String StatType ();
    public String StatTableTooltip ();
    public String StatActive ();
    public String StatPersQueue ();

    /*CRI panel*/
    public String CriTitle ();
    /**
     * CRI panel texts, including captions for saving, resetting and updating its data and for
     * opening, showing and hiding a link.
     */
    public String CriLabel ();
    public String CriData ();
    public String CriSave ();
    public String CriReset ();
    public String CriUpdate ();
    public String CriOpenLink ();
    public String CriShowLink ();
    public String CriHideLink ();

    /*Quick send buttons*/
    public String JButtonSend ();
    /**
     * Edit-menu and send captions. From JButtonSendMnemonic on, each Mnemonic getter pairs by name
     * with a caption above it, such as MenuEdit with MenuEditMnemonic. It returns a String like
     * every other entry, so turning it into a key character is left to the caller.
     */
    public String MenuEdit ();
    public String MenuCopy ();
    public String MenuCut ();
    public String MenuPaste ();
    public String MenuSelectAll ();
    public String MenuFont ();
    public String MenuSize ();
    public String MenuStyle ();
    public String JButtonSendMnemonic ();
    public String MenuEditMnemonic ();
    public String MenuCopyMnemonic ();
    public String MenuCutMnemonic ();
    public String MenuPasteMnemonic ();
    public String MenuSelectAllMnemonic ();
    public String MenuFontMnemonic ();
    public String MenuSizeMnemonic ();
    public String MenuStyleMnemonic ();
    /**
     * MenuAction, MenuItemSendURL and MenuItemSendMessage have Mnemonic partners just below,
     * following the same name pairing. UrlToSend has none.
     */
    public String MenuAction ();
    public String MenuItemSendURL ();
    public String MenuItemSendMessage ();
    public String MenuActionMnemonic ();
    public String MenuItemSendURLMnemonic ();
    public String MenuItemSendMessageMnemonic ();
    public String UrlToSend ();

    /** Dialogs & common errors */
    public String SystemError ();
    /**
     * General dialog titles and connection errors. Each connect failure has its own method, so
     * each cause can be reported with its own wording.
     */
    public String InfoBoxTitle ();
    public String ApplicationExit ();
    public String MultipleInstance ();
    public String ServerDown ();
    public String ServerDownLoggOut ();
    public String NoServerConnect ();
    public String ErrorOnServerConnect ();
    public String ErrorOnMulticastServerConnect ();
    public String ServerConnectNotPossible ();
    public String AddressRegistered ();
    public String NoConnect();
    public String UserBusy();
    public String InvalidAddress();
    public String PhoneBlock();
    public String PhoneBlockCheck();

    /** Server error codes */
    public String IncorrectRequest ();
    /**
     * There is one method per server error condition, so an implementation must supply a text for
     * each, even where several share wording.
     */
    public String IncorrectMessage ();
    public String InvalidUserId ();
    public String AlreadyLoggedOn ();
    public String NotLoggedOn ();
    public String TaskIdentificationFailed ();
    public String IncompleteMessage ();
    public String VRUNotAvailable ();
    public String CannotTransfer ();

    /** Application errors */
    public String IncomingNotification ();
    /**
     * Application-side messages and warnings, including the phone-number validation texts
     * PhoneNumberToShort and PhoneNumberIncorrect.
     */
    public String CallbackNotification ();
    public String NoPBXMessage ();
    public String ChangeStateAfterCall ();
    public String CustomerDisconnect ();
    public String ResetEventInTryAnswer ();
    public String ForbiddenRoute ();
    public String MaxAllowedInfoWindows ();
    public String PhoneNumberToShort ();
    public String PhoneNumberIncorrect ();
    public String Warning ();
    public String CallOnHoldDisconnect ();
    public String AddressNotPossibleToMonitor ();

    /** Bogus states */
    public String TelephonyErrorHandlerSetsBusy ();
    /**
     * Texts tied to handlers that set the busy state and to transfer failures, with separate
     * methods for a disconnect of part A and of part B.
     */
    public String CustomerDisconnectHandlerSetsBusy ();
    public String TransferFailureSetsHold ();
    public String TransferFailureBecausePartADisconnected ();
    public String TransferFailureBecausePartBDisconnected ();

    /**Info window*/
    public String InfoFrameTitle();
    public String InfoPaneClient();
    public String InfoPaneBusy();
    public String InfoPaneRRO();

    /** Info frame table titles*/
    public String InfoRroMin();
    /**
     * The RRO hour buckets of 8, 40 and 160 hours are fixed in the method names, so another bucket
     * needs a new method here and in every implementation.
     */
    public String InfoRroOpt();
    public String InfoRroMax();
    public String InfoStatesTableState();
    public String InfoStatesTableCount();
    public String InfoStatesTime();
    public String InfoStatesWnrTime();
    public String InfoClientsTableName();
    public String InfoClientsTableCount();
    public String InfoClientsTableTime();
    public String InfoClientsTableWnrTime();
    public String InfoClientsTableAnswered();
    public String InfoClientsTableTransfered();
    public String InfoClientsTableLost();
    public String InfoRROTableName();
    public String InfoRROTablePlanned();
    public String InfoRROTableLast();
    public String InfoRROHours();
    public String InfoRROTableLast8h();
    public String InfoRROTableLast40h();
    public String InfoRROTableLast160h();
    public String InfoBeforeTime();
    public String InfoPostWork();
    public String InfoActiveWnrTime();
    public String InfoTotal();
    public String InfoSum();
    public String InfoClientsTablePreWorkTime();
    public String InfoClientsTablePostWorkTime();
    public String InfoBusyClientsTableName();
    /**
     * Alarm, dial, RRO-change, manual and history texts follow without a group heading; grouping
     * has no effect on how they are called.
     */
    public String AlarmMessage ();
    public String AlarmTitle ();
    public String DialDate ();
    public String DialNumber ();
    public String RROChangeMessage ();
    public String RROChangeDialogTitle ();
    public String ManualNotFound ();
    public String ManualNotFoundTitle ();
    public String MenuManual ();
    public String HistoryTitle();
    public String HistoryColumnTimestamp();
    public String HistoryColumnMessage();
    public String MessageDialogButtonStart();
    public String MessageDialogButtonEnd();
    /**
     * Sound settings captions for the file, repeat and browse controls come first. Then there is
     * one label per event that can carry a sound, and SoundSettingsNone for no sound.
     */
    public String SoundSettingsName();
    public String SoundSettingsSoundFiles();
    public String SoundSettingsRepeatInterval();
    public String SoundSettingsRepeat();
    public String SoundSettingsBrowse();
    public String SoundSettingsIncoming();
    public String SoundSettingsInformation();
    public String SoundSettingsIncomingCall();
    public String SoundSettingsIncomingEmail();
    public String SoundSettingsIncomingFax();
    public String SoundSettingsIncomingSms();
    public String SoundSettingsIncomingCallback();
    public String SoundSettingsIncomingChat();
    public String SoundSettingsIncomingBackofficeTask();
    public String SoundSettingsWnrTimeout();
    public String SoundSettingsBusyTimeout();
    public String SoundSettingsRRO();
    public String SoundSettingsMessage();
    public String SoundSettingsNone();

    /** ErrorDialog titles and texts **/
    public String ErrorDialogTitle();
    public String ErrorDialogErrorText();
    public String ErrorDialogMessageTitle();
    /**
     * The error message comes in two parts, Text1 and Text2, returned separately, so any joining
     * is done by the caller.
     */
    public String ErrorDialogErrorMessageText1();
    public String ErrorDialogErrorMessageText2();
    public String ErrorDialogMenuItemText();
    public String ErrorDialogMessageFileNotCreated();
    public String ErrorDialogMessageLocationError();

    /**
     * Title and message of the junk-mail confirmation dialog.
     */
    public String JunkMailConfirmDialogMessage();
    public String JunkMailConfirmDialogTitle();
    public String UnableToConntactMailServlet();
    public String UnableToConntactMailServletTitle();
}
