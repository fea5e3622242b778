/*
 * Hands out one shared object that implements Language by passing every string getter on to a
 * second Language chosen at run time through setLanguage. Callers get the shared object from
 * instance(). Each getter reads the current delegate on every call, so a later setLanguage changes
 * what every holder of the shared object sees without fetching it again. No text is stored or
 * cached here, and each result is exactly what the delegate returns. setLanguage must run before
 * the first getter call, because the delegate starts out null and every getter dereferences it.
 */
package ject.lang;

/**
 * The class is concrete and implements Language, so it must give a body to every method Language
 * declares. Adding a method to the interface therefore means adding a matching forwarder here, or
 * this class stops compiling. Because the object is itself a Language, it can be passed wherever a
 * Language is expected and still follow later delegate switches.
 */
public class LangMngr implements Language {
	/**
	 * Shared object, built by the first instance() call and then kept. It is protected, so a
	 * subclass can store one of its own objects here; instance() then returns that object. Any
	 * references handed out before such a swap keep pointing at the earlier object and its
	 * delegate.
	 */
	protected static LangMngr instance = null;
	/**
	 * Delegate that answers every getter. It is null until setLanguage is called, and any getter
	 * reached while it is null throws NullPointerException at the forwarding call. The field holds
	 * the caller's object by reference, so later changes inside that object show through here.
	 */
	protected Language language = null;

	/**
	 * Protected, so code outside the package and outside subclasses must go through instance()
	 * instead of building its own copies. A newly built object has no delegate, just like the
	 * shared one.
	 */
	protected LangMngr() {
	}

	/**
	 * Returns the shared object, creating it only when none is stored yet; later calls return the
	 * same reference. A delegate set through one caller's reference is therefore seen by all
	 * callers. Creation does not pick a delegate, so the returned object cannot answer getters
	 * until setLanguage has run.
	 */
	public static LangMngr instance() {
		// The test is only for null, so if a subclass has already put its own object in instance,
		// that object is returned and no plain LangMngr is built.
		if (null == instance)
			instance = new LangMngr();
		// On the first call, instance holds the object that was just created. On later calls it
		// holds whatever object is stored there at that moment.
		return instance;
	}

	/**
	 * Like every getter below, this reads the delegate field at the moment of the call and returns
	 * the delegate's result unchanged. A null or empty result is passed through as is, with no
	 * fallback text supplied by this class.
	 */
	public final String StartUp() {
		return language.StartUp();
	}

	/**
	 * Each getter is final, so a subclass cannot replace a single string. To change any answer,
	 * change the Language object passed to setLanguage.
	 */
	public final String ShutDown() {
		return language.ShutDown();
	}

	/**
	 * Exceptions thrown by the delegate are not caught here; they reach the caller of this getter
	 * unchanged, as they do for every other forwarder.
	 */
	public final String OkString() {
		return language.OkString();
	}

	public final String YesString() {
		return language.YesString();
	}

	public final String NoString() {
		return language.NoString();
	}

	/**
	 * Each getter calls the method of the same name on the delegate, so every name here also
	 * exists on Language. Renaming one only here leaves the interface method without a body, and
	 * this concrete class no longer compiles.
	 */
	public final String MenuFile() {
		return language.MenuFile();
	}

	public final String MenuWindow() {
		return language.MenuWindow();
	}

	public final String MenuLogOn() {
		return language.MenuLogOn();
	}

	public final String MenuLogOff() {
		return language.MenuLogOff();
	}

	/**
	 * None of the getters take arguments, so no values ever reach the delegate. Any text that
	 * varies must be produced inside the delegate itself or assembled by the caller from the
	 * returned string.
	 */
	public final String MenuRevertFromEmail() {
		return language.MenuRevertFromEmail();
	}

	public final String MenuSaveChanges() {
		return language.MenuSaveChanges();
	}

	public final String MenuUndoChanges() {
		return language.MenuUndoChanges();
	}
	
	public final String MenuClose() {
		return language.MenuClose();
	}

	public final String MenuExit() {
		return language.MenuExit();
	}

	public final String MenuCRI() {
		return language.MenuCRI();
	}

	public final String MenuStatistics() {
		return language.MenuStatistics();
	}

	public final String MenuFriends() {
		return language.MenuFriends();
	}

	public final String InfoTitle() {
		return language.InfoTitle();
	}

	public final String MenuDTMF() {
		return language.MenuDTMF();
	}

	public final String MenuSysadmMessage() {
		return language.MenuSysadmMessage();
	}

	public final String MenuClear() {
		return language.MenuClear();
	}

	public final String MenuHomePage() {
		return language.MenuHomePage();
	}

	public final String MenuRecordCall() {
		return language.MenuRecordCall();
	}

	public final String MenuTools() {
		return language.MenuTools();
	}

	public final String MenuRejectCallback() {
		return language.MenuRejectCallback();
	}

	public final String MenuSearchForEmail() {
		return language.MenuSearchForEmail();
	}

	public final String MenuSettings() {
		return language.MenuSettings();
	}

	public final String MenuContex() {
		return language.MenuContex();
	}

	public final String MenuSound() {
		return language.MenuSound();
	}

	public final String MenuHelp() {
		return language.MenuHelp();
	}

	public final String MenuAbout() {
		return language.MenuAbout();
	}

	public final String MenuShow() {
		return language.MenuShow();
	}

	public final String MenuGraph() {
		return language.MenuGraph();
	}

	public final String MenuJunkMail() {
		return language.MenuJunkMail();
	}

	public final String MenuCherryPick() {
		return language.MenuCherryPick();
	}

	public final String MenuCherryPickWeb() {
		return language.MenuCherryPickWeb();
	}

	/**
	 * Results are not remembered between calls. A delegate that builds its strings on each call
	 * does that work again every time a getter here is called.
	 */
	public final String LogOnOk() {
		return language.LogOnOk();
	}

	public final String LogOnCancel() {
		return language.LogOnCancel();
	}

	public final String LogOnUserName() {
		return language.LogOnUserName();
	}

	public final String LogOnPassword() {
		return language.LogOnPassword();
	}

	/**
	 * If setLanguage runs between two getter calls, the first answer comes from the old delegate
	 * and the second from the new one. This class does nothing to keep a group of strings
	 * consistent across a switch.
	 */
	public final String SettingsOk() {
		return language.SettingsOk();
	}

	public final String SettingsApply() {
		return language.SettingsApply();
	}

	public final String SettingsCancel() {
		return language.SettingsCancel();
	}

	public final String SettingsSettings() {
		return language.SettingsSettings();
	}

	public final String SettingsParameter() {
		return language.SettingsParameter();
	}

	public final String SettingsParameters() {
		return language.SettingsParameters();
	}

	public final String SettingsValue() {
		return language.SettingsValue();
	}

	public final String SettingsAddRow() {
		return language.SettingsAddRow();
	}

	public final String SettingsRemoveRow() {
		return language.SettingsRemoveRow();
	}

	public final String SettingsFilterName() {
		return language.SettingsFilterName();
	}

	public final String SettingsFilterValue() {
		return language.SettingsFilterValue();
	}

	public final String SettingsCommand() {
		return language.SettingsCommand();
	}

	public final String SettingsKey() {
		return language.SettingsKey();
	}

	public final String SettingsNoFilter() {
		return language.SettingsNoFilter();
	}

	public final String SettingsKeySettings() {
		return language.SettingsKeySettings();
	}

	public final String SettingsSmallMessageDialog() {
		return language.SettingsSmallMessageDialog();
	}

	public final String SettingsShowMessageSecs() {
		return language.SettingsShowMessageSecs();
	}

	public final String SettingsDisplayStat() {
		return language.SettingsDisplayStat();
	}

	public final String SettingsDisplayFriends() {
		return language.SettingsDisplayFriends();
	}

	public final String SettingsDisplayTasks() {
		return language.SettingsDisplayTasks();
	}

	public final String SettingsDisplayInfo() {
		return language.SettingsDisplayInfo();
	}

	public final String SettingsDisplayCri() {
		return language.SettingsDisplayCri();
	}

	public final String SettingsDisplayCombo() {
		return language.SettingsDisplayCombo();
	}

	public final String SettingsDisplayAll() {
		return language.SettingsDisplayAll();
	}

	public final String SettingsDisplayDTMF() {
		return language.SettingsDisplayDTMF();
	}

	public final String SettingsCloseMessage() {
		return language.SettingsCloseMessage();
	}

	public final String SettingsDisplayHistory() {
		return language.SettingsDisplayHistory();
	}

	public final String SettingsToggleMainFrame() {
		return language.SettingsToggleMainFrame();
	}

	public final String SettingsSelectAll() {
		return language.SettingsSelectAll();
	}

	public final String SettingsDeselectAll() {
		return language.SettingsDeselectAll();
	}

	/**
	 * The forwarding adds one method call per lookup and nothing else. Ordering, grouping and any
	 * prefixes in these names carry no behaviour here; only the name match with the delegate
	 * matters.
	 */
	public final String WindowsSettingsTabName() {
		return language.WindowsSettingsTabName();
	}

	public final String WindowsSettingsColumnOnTop() {
		return language.WindowsSettingsColumnOnTop();
	}

	public final String WindowsSettingsColumnPopup() {
		return language.WindowsSettingsColumnPopup();
	}

	public final String WindowsSettingsColumnName() {
		return language.WindowsSettingsColumnName();
	}

	public final String WindowsSettingsItemAll() {
		return language.WindowsSettingsItemAll();
	}

	public final String WindowsSettingsItemMain() {
		return language.WindowsSettingsItemMain();
	}

	/**
	 * Passing this shared object to its own setLanguage makes each getter call itself without end,
	 * ending in StackOverflowError. The same happens with any delegate whose getters lead back to
	 * this object.
	 */
	public final String TipInquiry() {
		return language.TipInquiry();
	}

	public final String TipTransfer() {
		return language.TipTransfer();
	}

	public final String TipConference() {
		return language.TipConference();
	}

	public final String TipInitConference() {
		return language.TipInitConference();
	}

	public final String TipInitTransfer() {
		return language.TipInitTransfer();
	}

	public final String TipCompleteAction() {
		return language.TipCompleteAction();
	}

	public final String TipHangUp() {
		return language.TipHangUp();
	}

	public final String TipOnHold() {
		return language.TipOnHold();
	}

	public final String TipOffHold() {
		return language.TipOffHold();
	}

	public final String TipOnAlternate() {
		return language.TipOnAlternate();
	}

	public final String TipHangUpIBT() {
		return language.TipHangUpIBT();
	}

	public final String TipStatusLabel() {
		return language.TipStatusLabel();
	}

	public final String TipClientLabel() {
		return language.TipClientLabel();
	}

	public final String TipTimeLabel() {
		return language.TipTimeLabel();
	}

	public final String TipRemoteNumberLabel() {
		return language.TipRemoteNumberLabel();
	}

	public final String TipSetReady() {
		return language.TipSetReady();
	}

	public final String TipSetNotReady() {
		return language.TipSetNotReady();
	}

	public final String TipSetWorkNotReady() {
		return language.TipSetWorkNotReady();
	}

	public final String TipIncoming() {
		return language.TipIncoming();
	}

	public final String TipDial() {
		return language.TipDial();
	}

	/**
	 * Getters with short names such as this one follow the same rule as the rest: the delegate
	 * must declare the same name with no parameters and a String result.
	 */
	public final String Select() {
		return language.Select();
	}

	public final String Cancel() {
		return language.Cancel();
	}

	public final String SelectClient() {
		return language.SelectClient();
	}

	public final String SelectBusyClient() {
		return language.SelectBusyClient();
	}

	public final String SelectBusyClientColumnName() {
		return language.SelectBusyClientColumnName();
	}

	public final String Call() {
		return language.Call();
	}

	public final String MakeAnInquiry() {
		return language.MakeAnInquiry();
	}

	public final String MakeACall() {
		return language.MakeACall();
	}

	public final String PhoneBook() {
		return language.PhoneBook();
	}

	public final String PhoneBookRemote() {
		return language.PhoneBookRemote();
	}

	public final String PhoneNumber() {
		return language.PhoneNumber();
	}

	public final String UserId() {
		return language.UserId();
	}

	public final String LogOn() {
		return language.LogOn();
	}

	/**
	 * The getters in this group work like all the others. Whichever delegate is set at the moment
	 * of the call supplies the text, so a value fetched again after a switch reflects the new
	 * delegate.
	 */
	public final String StateTrySetNotReady() {
		return language.StateTrySetNotReady();
	}

	public final String StateBusyWithCall() {
		return language.StateBusyWithCall();
	}

	public final String StateNotLoggedOn() {
		return language.StateNotLoggedOn();
	}

	public final String StateNotReady() {
		return language.StateNotReady();
	}

	public final String StateReady() {
		return language.StateReady();
	}

	public final String StateTryLogOff() {
		return language.StateTryLogOff();
	}

	public final String StateTryLogOn() {
		return language.StateTryLogOn();
	}

	public final String StateTrySetReady() {
		return language.StateTrySetReady();
	}

	public final String StateTrySetWorkNotReady() {
		return language.StateTrySetWorkNotReady();
	}

	public final String StateWorkNotReady() {
		return language.StateWorkNotReady();
	}

	public final String StateAlerting() {
		return language.StateAlerting();
	}

	public final String StateConference() {
		return language.StateConference();
	}

	public final String StateConnecting() {
		return language.StateConnecting();
	}

	public final String StateConnected() {
		return language.StateConnected();
	}

	public final String StateHold() {
		return language.StateHold();
	}

	public final String StateIncoming() {
		return language.StateIncoming();
	}

	public final String StateInitOutgoing() {
		return language.StateInitOutgoing();
	}

	public final String StateOutgoing() {
		return language.StateOutgoing();
	}

	public final String StateInitEmail() {
		return language.StateInitEmail();
	}

	public final String StateInEmail() {
		return language.StateInEmail();
	}

	public final String StateAlternated() {
		return language.StateAlternated();
	}

	public final String StateInitChat() {
		return language.StateInitChat();
	}

	public final String StateInChat() {
		return language.StateInChat();
	}

	public final String StateInitBT() {
		return language.StateInitBT();
	}

	public final String StateInBT() {
		return language.StateInBT();
	}

	public final String StateAfterOutgoing() {
		return language.StateAfterOutgoing();
	}

	public final String StateInChatWithCall() {
		return language.StateInChatWithCall();
	}

	public final String StateInEmailWithCall() {
		return language.StateInEmailWithCall();
	}

	public final String StateInBTWithCall() {
		return language.StateInBTWithCall();
	}

	public final String StateNetworkDown() {
		return language.StateNetworkDown();
	}

	public final String StateInitVoicemail() {
		return language.StateInitVoicemail();
	}

	public final String StateInVoicemail() {
		return language.StateInVoicemail();
	}

	/**
	 * Underscored names such as the ones a little further down are forwarded under exactly the
	 * same spelling. Changing the case or removing the underscore here breaks the match with the
	 * interface.
	 */
	public final String CallbackTask() {
		return language.CallbackTask();
	}

	public final String CallbackRemotenumber() {
		return language.CallbackRemotenumber();
	}

	public final String CallbackTitle() {
		return language.CallbackTitle();
	}

	public final String SuccessfulCall() {
		return language.SuccessfulCall();
	}

	public final String NoAnswer() {
		return language.NoAnswer();
	}

	public final String Fax_Data() {
		return language.Fax_Data();
	}

	public final String WrongNumber() {
		return language.WrongNumber();
	}

	public final String Busy() {
		return language.Busy();
	}

	public final String NewCallback() {
		return language.NewCallback();
	}

	public final String CB_In() {
		return language.CB_In();
	}

	public final String Days() {
		return language.Days();
	}

	public final String Hours() {
		return language.Hours();
	}

	public final String Minutes() {
		return language.Minutes();
	}

	public final String Comments() {
		return language.Comments();
	}

	public final String ErrorOffset() {
		return language.ErrorOffset();
	}

	public final String CallbackMessage() {
		return language.CallbackMessage();
	}

	/**
	 * If setLanguage(null) is called, the class returns to its unset state, and this getter and
	 * every other one throws NullPointerException until a delegate is set again.
	 */
	public final String EmailTask() {
		return language.EmailTask();
	}

	public final String EmailTitle() {
		return language.EmailTitle();
	}

	public final String EmailMessage() {
		return language.EmailMessage();
	}

	public final String EmailRejected() {
		return language.EmailRejected();
	}

	public final String FriendsTitle() {
		return language.FriendsTitle();
	}

	public final String FriendsState() {
		return language.FriendsState();
	}

	public final String FriendsName() {
		return language.FriendsName();
	}

	public final String FriendsPhone() {
		return language.FriendsPhone();
	}

	public final String FriendsReady() {
		return language.FriendsReady();
	}

	public final String FriendsWorkNotReady() {
		return language.FriendsWorkNotReady();
	}

	public final String FriendsWorkAdmin() {
		return language.FriendsWorkAdmin();
	}

	public final String FriendsInCall() {
		return language.FriendsInCall();
	}

	public final String FriendsBusy() {
		return language.FriendsBusy();
	}

	/**
	 * The shared object holds no per-caller state. Every caller asking for the same getter at the
	 * same time gets the answer from the same delegate.
	 */
	public final String StatTitle() {
		return language.StatTitle();
	}

	public final String StatTask() {
		return language.StatTask();
	}

	public final String StatFulfilment() {
		return language.StatFulfilment();
	}

	public final String StatQueue() {
		return language.StatQueue();
	}

	public final String StatPrimary() {
		return language.StatPrimary();
	}

	public final String StatType() {
		return language.StatType();
	}

	public final String StatActive() {
		return language.StatActive();
	}

	public final String StatPersQueue() {
		return language.StatPersQueue();
	}

	public final String StatTableTooltip() {
		return language.StatTableTooltip();
	}

	/**
	 * Return values are Strings straight from the delegate. This class does no trimming, escaping
	 * or formatting, so a delegate that returns markup or surrounding spaces passes them through
	 * to the caller.
	 */
	public final String CriTitle() {
		return language.CriTitle();
	}

	public final String CriLabel() {
		return language.CriLabel();
	}

	public final String CriData() {
		return language.CriData();
	}

	public final String CriSave() {
		return language.CriSave();
	}

	public final String CriReset() {
		return language.CriReset();
	}

	public final String CriUpdate() {
		return language.CriUpdate();
	}

	public final String CriOpenLink() {
		return language.CriOpenLink();
	}

	public final String CriShowLink() {
		return language.CriShowLink();
	}

	public final String CriHideLink() {
		return language.CriHideLink();
	}

	public final String TaskTitle() {
		return language.TaskTitle();
	}

	public final String TaskLabel() {
		return language.TaskLabel();
	}

	public final String TaskUnmonitored() {
		return language.TaskUnmonitored();
	}

	public final String TaskQueueFull() {
		return language.TaskQueueFull();
	}

	public final String TaskInactiveClient() {
		return language.TaskInactiveClient();
	}

	public final String TaskClientClosed() {
		return language.TaskClientClosed();
	}

	/**
	 * From here on the getters follow the same pattern as those above. Any new getter added to
	 * Language needs a forwarder of the same form.
	 */
	public final String JButtonSend() {
		return language.JButtonSend();
	}

	public final String MenuEdit() {
		return language.MenuEdit();
	}

	public final String MenuCopy() {
		return language.MenuCopy();
	}

	public final String MenuCut() {
		return language.MenuCut();
	}

	public final String MenuPaste() {
		return language.MenuPaste();
	}

	public final String MenuSelectAll() {
		return language.MenuSelectAll();
	}

	public final String MenuFont() {
		return language.MenuFont();
	}

	public final String MenuSize() {
		return language.MenuSize();
	}

	public final String MenuStyle() {
		return language.MenuStyle();
	}

	/**
	 * Mnemonic getters return a String like every other getter, not a char or key code. An empty
	 * or multi-character result from the delegate reaches the caller unchanged, and any conversion
	 * happens outside this class.
	 */
	public final String JButtonSendMnemonic() {
		return language.JButtonSendMnemonic();
	}

	public final String MenuEditMnemonic() {
		return language.MenuEditMnemonic();
	}

	public final String MenuCopyMnemonic() {
		return language.MenuCopyMnemonic();
	}

	public final String MenuCutMnemonic() {
		return language.MenuCutMnemonic();
	}

	public final String MenuPasteMnemonic() {
		return language.MenuPasteMnemonic();
	}

	public final String MenuSelectAllMnemonic() {
		return language.MenuSelectAllMnemonic();
	}

	public final String MenuFontMnemonic() {
		return language.MenuFontMnemonic();
	}

	public final String MenuSizeMnemonic() {
		return language.MenuSizeMnemonic();
	}

	public final String MenuStyleMnemonic() {
		return language.MenuStyleMnemonic();
	}

	/**
	 * This getter reads the delegate field at call time, as all getters do, so the result depends
	 * on which delegate is set when it runs.
	 */
	public final String MenuAction() {
		return language.MenuAction();
	}

	public final String MenuItemSendURL() {
		return language.MenuItemSendURL();
	}

	public final String MenuItemSendMessage() {
		return language.MenuItemSendMessage();
	}

	/**
	 * Same pattern as the other Mnemonic getters: the delegate's String is returned with no
	 * conversion.
	 */
	public final String MenuActionMnemonic() {
		return language.MenuActionMnemonic();

	}

	public final String MenuItemSendURLMnemonic() {
		return language.MenuItemSendURLMnemonic();
	}

	public final String MenuItemSendMessageMnemonic() {
		return language.MenuItemSendMessageMnemonic();
	}

	public final String UrlToSend() {
		return language.UrlToSend();
	}

	/**
	 * Error-related getters get no special treatment. If the delegate is unset when an error path
	 * asks for text, that path itself throws NullPointerException here instead of returning a
	 * string.
	 */
	public final String SystemError() {
		return language.SystemError();
	}

	public final String InfoBoxTitle() {
		return language.InfoBoxTitle();
	}

	public final String ApplicationExit() {
		return language.ApplicationExit();
	}

	public final String MultipleInstance() {
		return language.MultipleInstance();
	}

	public final String ServerDown() {
		return language.ServerDown();
	}

	public final String ServerDownLoggOut() {
		return language.ServerDownLoggOut();
	}

	public final String NoServerConnect() {
		return language.NoServerConnect();
	}

	public final String ErrorOnServerConnect() {
		return language.ErrorOnServerConnect();
	}

	public final String ErrorOnMulticastServerConnect() {
		return language.ErrorOnMulticastServerConnect();
	}

	public final String ServerConnectNotPossible() {
		return language.ServerConnectNotPossible();
	}

	public final String AddressRegistered() {
		return language.AddressRegistered();
	}

	public final String NoConnect() {
		return language.NoConnect();
	}

	public final String UserBusy() {
		return language.UserBusy();
	}

	public final String InvalidAddress() {
		return language.InvalidAddress();
	}

	public final String PhoneBlock() {
		return language.PhoneBlock();
	}

	public final String PhoneBlockCheck() {
		return language.PhoneBlockCheck();
	}

	public final String IncorrectRequest() {
		return language.IncorrectRequest();
	}

	public final String IncorrectMessage() {
		return language.IncorrectMessage();
	}

	public final String InvalidUserId() {
		return language.InvalidUserId();
	}

	public final String AlreadyLoggedOn() {
		return language.AlreadyLoggedOn();
	}

	public final String NotLoggedOn() {
		return language.NotLoggedOn();
	}

	public final String TaskIdentificationFailed() {
		return language.TaskIdentificationFailed();
	}

	public final String IncompleteMessage() {
		return language.IncompleteMessage();
	}

	public final String VRUNotAvailable() {
		return language.VRUNotAvailable();
	}

	public final String CannotTransfer() {
		return language.CannotTransfer();
	}

	public final String IncomingNotification() {
		return language.IncomingNotification();
	}

	public final String CallbackNotification() {
		return language.CallbackNotification();
	}

	/**
	 * Names are forwarded with their exact capitalisation. Java method names are case-sensitive,
	 * so a delegate method differing only in case does not satisfy the interface.
	 */
	public final String NoPBXMessage() {
		return language.NoPBXMessage();
	}

	public final String ChangeStateAfterCall() {
		return language.ChangeStateAfterCall();
	}

	public final String CustomerDisconnect() {
		return language.CustomerDisconnect();
	}

	public final String ResetEventInTryAnswer() {
		return language.ResetEventInTryAnswer();
	}

	public final String ForbiddenRoute() {
		return language.ForbiddenRoute();
	}

	public final String MaxAllowedInfoWindows() {
		return language.MaxAllowedInfoWindows();
	}

	public final String PhoneNumberToShort() {
		return language.PhoneNumberToShort();
	}

	public final String PhoneNumberIncorrect() {
		return language.PhoneNumberIncorrect();
	}

	public final String Warning() {
		return language.Warning();
	}

	public final String CallOnHoldDisconnect() {
		return language.CallOnHoldDisconnect();
	}

	public final String AddressNotPossibleToMonitor() {
		return language.AddressNotPossibleToMonitor();
	}

	public final String TelephonyErrorHandlerSetsBusy() {
		return language.TelephonyErrorHandlerSetsBusy();
	}

	public final String CustomerDisconnectHandlerSetsBusy() {
		return language.CustomerDisconnectHandlerSetsBusy();
	}

	public final String TransferFailureSetsHold() {
		return language.TransferFailureSetsHold();
	}

	public final String TransferFailureBecausePartADisconnected() {
		return language.TransferFailureBecausePartADisconnected();
	}

	public final String TransferFailureBecausePartBDisconnected() {
		return language.TransferFailureBecausePartBDisconnected();
	}

	/**
	 * The delegate is read once per call and not stored in a local variable across calls, so no
	 * getter can keep returning text from an older delegate.
	 */
	public final String InfoFrameTitle() {
		return language.InfoFrameTitle();
	}

	public final String InfoPaneClient() {
		return language.InfoPaneClient();
	}

	public final String InfoPaneBusy() {
		return language.InfoPaneBusy();
	}

	public final String InfoPaneRRO() {
		return language.InfoPaneRRO();
	}

	public final String InfoRroMin() {
		return language.InfoRroMin();
	}

	public final String InfoRroOpt() {
		return language.InfoRroOpt();
	}

	public final String InfoRroMax() {
		return language.InfoRroMax();
	}

	public final String InfoStatesTableState() {
		return language.InfoStatesTableState();
	}

	public final String InfoStatesTableCount() {
		return language.InfoStatesTableCount();
	}

	public final String InfoStatesTime() {
		return language.InfoStatesTime();
	}

	public final String InfoStatesWnrTime() {
		return language.InfoStatesWnrTime();
	}

	public final String InfoClientsTableName() {
		return language.InfoClientsTableName();
	}

	public final String InfoClientsTableCount() {
		return language.InfoClientsTableCount();
	}

	public final String InfoClientsTableTime() {
		return language.InfoClientsTableTime();
	}

	public final String InfoClientsTableWnrTime() {
		return language.InfoClientsTableWnrTime();
	}

	public final String InfoClientsTableAnswered() {
		return language.InfoClientsTableAnswered();
	}

	public final String InfoClientsTableTransfered() {
		return language.InfoClientsTableTransfered();
	}

	public final String InfoClientsTableLost() {
		return language.InfoClientsTableLost();
	}

	public final String InfoRROTableName() {
		return language.InfoRROTableName();
	}

	public final String InfoRROTablePlanned() {
		return language.InfoRROTablePlanned();
	}

	public final String InfoRROTableLast() {
		return language.InfoRROTableLast();
	}

	public final String InfoRROHours() {
		return language.InfoRROHours();
	}

	public final String InfoRROTableLast8h() {
		return language.InfoRROTableLast8h();
	}

	public final String InfoRROTableLast40h() {
		return language.InfoRROTableLast40h();
	}

	public final String InfoRROTableLast160h() {
		return language.InfoRROTableLast160h();
	}

	public final String InfoBeforeTime() {
		return language.InfoBeforeTime();
	}

	public final String InfoActiveWnrTime() {
		return language.InfoActiveWnrTime();
	}

	public final String InfoTotal() {
		return language.InfoTotal();
	}

	public final String InfoSum() {
		return language.InfoSum();
	}

	public final String InfoPostWork() {
		return language.InfoPostWork();
	}

	public final String InfoClientsTablePreWorkTime() {
		return language.InfoClientsTablePreWorkTime();
	}

	public final String InfoClientsTablePostWorkTime() {
		return language.InfoClientsTablePostWorkTime();
	}

	public final String InfoBusyClientsTableName() {
		return language.InfoBusyClientsTableName();
	}

	/**
	 * These getters are plain instance methods on the shared object. Reaching them through
	 * instance() and through a reference kept from earlier gives the same result while the stored
	 * instance is unchanged.
	 */
	public final String AlarmMessage() {
		return language.AlarmMessage();
	}

	public final String AlarmTitle() {
		return language.AlarmTitle();
	}

	public final String DialDate() {
		return language.DialDate();
	}

	public final String DialNumber() {
		return language.DialNumber();
	}

	public final String RROChangeMessage() {
		return language.RROChangeMessage();
	}

	public final String RROChangeDialogTitle() {
		return language.RROChangeDialogTitle();
	}

	public final String ManualNotFound() {
		return language.ManualNotFound();
	}

	public final String ManualNotFoundTitle() {
		return language.ManualNotFoundTitle();
	}

	public final String MenuManual() {
		return language.MenuManual();
	}

	public final String HistoryTitle() {
		return language.HistoryTitle();
	}

	public final String HistoryColumnTimestamp() {
		return language.HistoryColumnTimestamp();
	}

	public final String HistoryColumnMessage() {
		return language.HistoryColumnMessage();
	}

	public final String MessageDialogButtonStart() {
		return language.MessageDialogButtonStart();
	}

	public final String MessageDialogButtonEnd() {
		return language.MessageDialogButtonEnd();
	}

	/**
	 * Each getter in this group forwards one call and returns, with no branching. Its behaviour
	 * depends only on the delegate's method of the same name.
	 */
	public final String SoundSettingsName() {
		return language.SoundSettingsName();
	}

	public final String SoundSettingsSoundFiles() {
		return language.SoundSettingsSoundFiles();
	}

	public final String SoundSettingsRepeatInterval() {
		return language.SoundSettingsRepeatInterval();
	}

	public final String SoundSettingsRepeat() {
		return language.SoundSettingsRepeat();
	}

	public final String SoundSettingsBrowse() {
		return language.SoundSettingsBrowse();
	}

	public final String SoundSettingsIncoming() {
		return language.SoundSettingsIncoming();
	}

	public final String SoundSettingsInformation() {
		return language.SoundSettingsInformation();
	}

	public final String SoundSettingsIncomingCall() {
		return language.SoundSettingsIncomingCall();
	}

	public final String SoundSettingsIncomingEmail() {
		return language.SoundSettingsIncomingEmail();
	}

	public final String SoundSettingsIncomingFax() {
		return language.SoundSettingsIncomingFax();
	}

	public final String SoundSettingsIncomingSms() {
		return language.SoundSettingsIncomingSms();
	}

	public final String SoundSettingsIncomingCallback() {
		return language.SoundSettingsIncomingCallback();
	}

	public final String SoundSettingsIncomingChat() {
		return language.SoundSettingsIncomingChat();
	}

	public final String SoundSettingsIncomingBackofficeTask() {
		return language.SoundSettingsIncomingBackofficeTask();
	}

	public final String SoundSettingsWnrTimeout() {
		return language.SoundSettingsWnrTimeout();
	}

	public final String SoundSettingsBusyTimeout() {
		return language.SoundSettingsBusyTimeout();
	}

	public final String SoundSettingsRRO() {
		return language.SoundSettingsRRO();
	}

	public final String SoundSettingsMessage() {
		return language.SoundSettingsMessage();
	}

	public final String SoundSettingsNone() {
		return language.SoundSettingsNone();
	}

	/**
	 * Because this class supplies no fallback text, text meant for an error dialog also depends on
	 * setLanguage having been called earlier.
	 */
	public final String ErrorDialogTitle() {
		return language.ErrorDialogTitle();
	}

	public final String ErrorDialogErrorText() {
		return language.ErrorDialogErrorText();
	}

	public final String ErrorDialogMessageTitle() {
		return language.ErrorDialogMessageTitle();
	}

	public final String ErrorDialogErrorMessageText1() {
		return language.ErrorDialogErrorMessageText1();
	}

	public final String ErrorDialogErrorMessageText2() {
		return language.ErrorDialogErrorMessageText2();
	}

	public final String ErrorDialogMenuItemText() {
		return language.ErrorDialogMenuItemText();
	}

	public final String ErrorDialogMessageFileNotCreated() {
		return language.ErrorDialogMessageFileNotCreated();
	}

	public final String ErrorDialogMessageLocationError() {
		return language.ErrorDialogMessageLocationError();
	}

	public final String JunkMailConfirmDialogMessage() {
		return language.JunkMailConfirmDialogMessage();
	}

	public final String JunkMailConfirmDialogTitle() {
		return language.JunkMailConfirmDialogTitle();
	}

	/**
	 * These two names are forwarded exactly as spelled. They must keep matching the Language
	 * interface and every class that implements it.
	 */
	public final String UnableToConntactMailServlet() {
		return language.UnableToConntactMailServlet();
	}

	public final String UnableToConntactMailServletTitle() {
		return language.UnableToConntactMailServletTitle();
	}

	/**
	 * Replaces the delegate with no check and no copy. The argument becomes the source for every
	 * later getter call, and passing null restores the unset state. Calls already in progress
	 * finish with the delegate they read.
	 */
	public void setLanguage(Language p_language) {
		// A plain field write. Nothing here guards against the argument being this shared object,
		// which would make every getter recurse into itself.
		language = p_language;
	}
	
}
