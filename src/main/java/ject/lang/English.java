/*
 * Supplies the English text for the client's user-visible strings through the Language interface,
 * covering calls, email, chat, callbacks, agent states, settings, statistics and error dialogs.
 * Each method takes no arguments and returns one string, and the banner comments group them by the
 * window or dialog that shows them. The class holds no state, so methods can be called in any
 * order and from any thread. Most methods return a fixed literal. A few build their text by
 * appending ApplicationExit(), and some fragments carry trailing spaces or line breaks so they can
 * be joined with other text.
 */
package ject.lang;

/**
 * There are no fields and no declared constructor, so the implicit no-argument constructor is the
 * only one and every instance returns identical text. Methods marked final cannot be replaced by a
 * subclass. The system message, main menu, settings and combowindow tip methods are not final, so
 * a subclass may override them.
 */
public class English implements Language
{

    /////////////////////////////////////////////////////////
    //System Messages
    /////////////////////////////////////////////////////////
    public String StartUp()
    {
        // StartUp and ShutDown are a pair of plain status texts with no trailing punctuation; they
        // are not final and can be overridden.
        return "Starting up";
    }

    public String ShutDown()
    {
        return "Shutting down";
    }



    //////////////////////////////////////////////////////////
    //Constants
    //////////////////////////////////////////////////////////
    public final String OkString()
    {
        // "Ok" is also returned by LogOnOk and SettingsOk as separate literals. Java interns equal
        // literals, so all three hand back the same String instance, but editing one method does
        // not change the others.
        return "Ok";
    }

    public final String YesString()
    {
        return "Yes";
    }

    public final String NoString()
    {
        return "No";
    }

    ///////////////////////////////////////////////////////////
    //Main menu
    ///////////////////////////////////////////////////////////
    public String MenuFile()
    {
        // The main menu group is not final, so a subclass can relabel any entry without touching
        // the rest of this class.
        return "File";
    }

    public String MenuWindow()
    {
        return "Window";
    }

    public String MenuLogOn()
    {
        return "Log on";
    }

    public String MenuLogOff()
    {
        return "Log off";
    }

    public String MenuSaveChanges()
    {
        return "Save changes";
    }

    public String MenuUndoChanges()
    {
        return "Undo changes";
    }

    public String MenuClose()
    {
        return "Close";
    }

    public String MenuRevertFromEmail()
    {
        // The label callers get is "Cancel email", which is worded differently from the method
        // name; go by this returned text.
        return "Cancel email";
    }

    public String MenuExit()
    {
        return "Exit";
    }

    public String MenuCRI()
    {
        return "Call infor";
    }

    public String MenuStatistics()
    {
        // The text matches StatTitle word for word but is a separate literal, so the menu entry
        // and the window title can diverge if only one is edited.
        return "Queue information";
    }

    public String MenuFriends()
    {
        // "Agents" also appears in FriendsTitle and StatPrimary; each method keeps its own copy of
        // the literal.
        return "Agents";
    }
    
    public String MenuCherryPick() {
        // This text differs from MenuCherryPickWeb further down, which returns "Cherry-pick"; the
        // two entries are not interchangeable.
        return "Lock to me";
    }

    public String InfoTitle()
    {
        // This title sits among the main menu strings and is not final, unlike InfoFrameTitle,
        // which is final and returns a different window title.
        return "Combowindow";
    }

    public String MenuDTMF()
    {
        return "Tonedialer";
    }

    public String MenuSysadmMessage()
    {
        return "Messages";
    }

    public String MenuClear()
    {
        return "Clear";
    }

    public String MenuHomePage()
    {
        // Only the label text lives here; nothing in this method opens or checks the address it
        // names.
        return "Visit vendor.example";
    }

    public String MenuRecordCall()
    {
        return "Record call";
    }

    public String MenuTools()
    {
        return "Tools";
    }

    public String MenuRejectCallback()
    {
        return "Reject callback";
    }

    public String MenuJunkMail()
    {
        return "Reject email";
    }

    public String MenuSearchForEmail()
    {
        return "Search for email";
    }

    public String MenuSettings()
    {
        return "Settings";
    }

    public String MenuContex()
    {
        return "Event controlled combowindow";
    }

    public String MenuSound()
    {
        // The parentheses around the literal do not change the result; it returns the same kind of
        // interned constant as the plain returns.
        return("Sound");
    }


    public String MenuHelp()
    {
        return "Help";
    }

    public String MenuAbout()
    {
        return "About";
    }

    public String MenuShow()
    {
        return "Show";
    }

    public String MenuGraph()
    {
        return "Graph";
    }

    public String MenuCherryPickWeb()
    {
        return "Cherry-pick";
    }

    //////////////////////////////////////////////////////////
    //LogOnWindow
    //////////////////////////////////////////////////////////
    public final String LogOnOk()
    {
        // The log-on window strings are final. LogOnOk and LogOnCancel repeat texts found in other
        // groups as independent literals.
        return "Ok";
    }

    public final String LogOnCancel()
    {
        return "Cancel";
    }

    public final String LogOnUserName()
    {
        return "Username";
    }

    public final String LogOnPassword()
    {
        return "Password";
    }


    //////////////////////////////////////////
    /// Settings Window Language /////////////
    /////////////////////////////////////////

    public String SettingsOk()
    {
        // The settings window group is not final. SettingsOk, SettingsApply and SettingsCancel
        // give the three dialog button captions.
        return "Ok";
    }

    public String SettingsApply()
    {
        return "Apply";
    }

    public String SettingsCancel()
    {
        return "Cancel";
    }

    public String SettingsSettings()
    {
        return "Settings";
    }

    public String SettingsParameter()
    {
        return "Parameter";
    }

    public String SettingsParameters()
    {
        return "Parameters";
    }

    public String SettingsValue()
    {
        return "Value";
    }

    public String SettingsAddRow()
    {
        // The add and remove captions speak of filters rather than rows, so the user sees "Add
        // filter" and "Remove filter".
        return "Add filter";
    }

    public String SettingsRemoveRow()
    {
        return "Remove filter";
    }

    public String SettingsFilterName()
    {
        return "Filter name";
    }

    public String SettingsFilterValue()
    {
        // SettingsFilterValue returns the same "Value" as SettingsValue; they stay separate so the
        // filter column header can be reworded alone.
        return "Value";
    }

    public String SettingsCommand()
    {
        return "Action";
    }

    public String SettingsKey()
    {
        return "Key";
    }

    public String SettingsNoFilter()
    {
        return "No filter";
    }

    public String SettingsKeySettings()
    {
        return "Key Settings";
    }

    public String SettingsSmallMessageDialog()
    {
        return "Small message dialogs";
    }

    public String SettingsShowMessageSecs()
    {
        // This is only the caption for the seconds setting; no range or unit check is done here.
        return "Number of seconds to show messages";
    }

    public String SettingsDisplayStat()
    {
        return "Show queue information window";
    }

    public String SettingsDisplayFriends()
    {
        return "Show agents window";
    }

    public String SettingsDisplayTasks()
    {
        return "Show transfer to task window";
    }

    public String SettingsDisplayCri()
    {
        return "Show call related information window";
    }

    public String SettingsDisplayInfo()
    {
        return "Show personal statistics window";
    }

    public String SettingsDisplayCombo()
    {
        return "Show combowindow";
    }

    public String SettingsDisplayAll()
    {
        return "Show all windows";
    }

    public String SettingsDisplayDTMF()
    {
        return "Show tonedialer";
    }

    public String SettingsCloseMessage()
    {
        // The blank line before the closing brace has no effect on the returned text.
        return "Close message dialog";

    }

    public String SettingsDisplayHistory()
    {
        return "Show message history";
    }

    public String SettingsToggleMainFrame()
    {
        return "Toggle Main window size";
    }

    public String SettingsSelectAll()
    {
        // "Enable all " ends with a space while SettingsDeselectAll's "Disable all" does not, so
        // the two captions differ in length by that one character.
        return "Enable all ";
    }

    public String SettingsDeselectAll()
    {
        return "Disable all";
    }

    //////////////////////
    //WindowsSettings

    public final String WindowsSettingsTabName()
    {
        // The windows settings tab strings are final. They give the tab name, three column headers
        // and the two fixed row names for all windows and the main window.
        return "Windows";
    }

    public final String WindowsSettingsColumnOnTop()
    {
        return "Always on top";
    }

    public final String WindowsSettingsColumnPopup()
    {
        return "Popup";
    }

    public final String WindowsSettingsColumnName()
    {
        return "Window";
    }

    public final String WindowsSettingsItemAll()
    {
        return "All windows";
    }

    public final String WindowsSettingsItemMain()
    {
        return "Main window";
    }


    /////////////////////////////////////////////////////
    //Combowindow Language
    //////////////////////////////////////////////////////////
    public String TipInquiry()
    {
        // The combowindow tooltips are not final. Each names one call action, such as inquiry,
        // transfer, conference, hold or hang up.
        return "Make inquiry";
    }

    public String TipTransfer()
    {
        return "Transfer call";
    }

    public String TipConference()
    {
        return "Make conference";
    }

    public String TipInitConference()
    {
        return "Initiate conference";
    }

    public String TipInitTransfer()
    {
        return "Initiate transfer";
    }

    public String TipCompleteAction()
    {
        return "Complete action";
    }

    public String TipHangUp()
    {
        return "Hang up call";
    }

    public String TipOnHold()
    {
        return "Put call on hold";
    }

    public String TipOffHold()
    {
        return "Retrieve call";
    }

    public String TipOnAlternate()
    {
        return "Alternate between calls";
    }

    public String TipHangUpIBT()
    {
        // The abbreviation IBT is kept as written in the tooltip text; nothing here expands it.
        return "Cancel IBT";
    }

    public String TipStatusLabel()
    {
        return "Status";
    }

    public String TipClientLabel()
    {
        return "Client";
    }

    public String TipTimeLabel()
    {
        // The status, client, time and number tips label fields rather than actions. The time
        // field is worded "Errand time".
        return "Errand time";
    }

    public String TipRemoteNumberLabel()
    {
        return "Number";
    }

    public String TipSetReady()
    {
        return "Set ready";
    }

    public String TipSetNotReady()
    {
        return "Set not ready";
    }

    public String TipSetWorkNotReady()
    {
        return "Set work not ready";
    }

    public String TipIncoming()
    {
        return "Accept incoming";
    }

    public String TipDial()
    {
        return "Make an outgoing call";
    }

    ///////////////////////////////////////////////////////////////////
    //                 The Select Client Window                      //
    ///////////////////////////////////////////////////////////////////
    public final String Select()
    {
        // The select client window strings are final. Cancel repeats the text of LogOnCancel and
        // SettingsCancel as its own literal.
        return "Select";
    }

    public final String Cancel()
    {
        return "Cancel";
    }

    public final String SelectClient()
    {
        // The title is returned as one word with no space, unlike the spaced wording of the
        // neighbouring titles.
        return "SelectClient";
    }

    public final String SelectBusyClient()
    {
        return "Choose reason for absence";
    }

    public final String SelectBusyClientColumnName()
    {
        return "Reason";
    }

    public final String PhoneBook()
    {
        return "Last dialed";
    }

    public final String PhoneBookRemote()
    {
        // PhoneBook and PhoneBookRemote give the two list captions, one for numbers dialed and one
        // for numbers received.
        return "Last recieved";
    }

    public final String PhoneNumber()
    {
        return "PhoneNumber";
    }

    public final String Call()
    {
        return "Call";
    }

    public final String MakeAnInquiry()
    {
        return "Make an inquiry";
    }

    public final String MakeACall()
    {
        return "Make a call";
    }

    ///////////////////////////////////////////////////////////
    //The log on window
    //////////////////////////////////////////////////////////
    public final String UserId()
    {
        return "User Id";
    }

    public final String LogOn()
    {
        return "Log On";
    }

    //////////////////////////////////////////////
    //The States
    //////////////////////////////////////////////
    public final String StateTrySetNotReady()
    {
        // Each state method returns the display name for one agent or contact state. All are
        // final, and several texts are worded differently from the method names, for example
        // StateAfterOutgoing.
        return "Try set not ready";
    }

    public final String StateBusyWithCall()
    {
        return "Busy with call";
    }

    public final String StateNotLoggedOn()
    {
        return "Not logged on";
    }

    public final String StateNotReady()
    {
        return "Not ready";
    }

    public final String StateReady()
    {
        return "Ready";
    }

    public final String StateTryLogOff()
    {
        return "Try log off";
    }

    public final String StateTryLogOn()
    {
        return "Try log on";
    }

    public final String StateTrySetReady()
    {
        return "Try set ready";
    }

    public final String StateTrySetWorkNotReady()
    {
        return "Try set work not ready";
    }

    public final String StateWorkNotReady()
    {
        return "Work not ready";
    }

    public final String StateAlerting()
    {
        return "Alerting";
    }

    public final String StateConference()
    {
        return "Conference";
    }

    public final String StateConnecting()
    {
        return "Connecting";
    }

    public final String StateConnected()
    {
        return "Connected";
    }

    public final String StateHold()
    {
        return "Hold";
    }

    public final String StateIncoming()
    {
        return "Incoming";
    }

    public final String StateInitOutgoing()
    {
        // The blank line inside this method does not alter the returned "Init outgoing".
        return "Init outgoing";

    }

    public final String StateOutgoing()
    {
        return "Outgoing";
    }

    public final String StateInitEmail()
    {
        return "Init email";
    }

    public final String StateAlternated()
    {
        return "Alternated";
    }

    public final String StateInEmail()
    {
        return "Email";
    }

    public final String StateInitChat()
    {
        return "Init chat";
    }

    public final String StateInChat()
    {
        return "Chat";
    }

    public final String StateInitBT()
    {
        return "Init backoffice task";
    }

    public final String StateInBT()
    {
        return "Backoffice task";
    }

    public final String StateAfterOutgoing()
    {
        // The after-outgoing state is shown to the user as "Result", not as a form of the method
        // name.
        return "Result";
    }

    public final String StateInChatWithCall()
    {
        return "Chat with call";
    }

    public final String StateInEmailWithCall()
    {
        return "Email with call";
    }

    public final String StateInBTWithCall()
    {
        // Here the text keeps the short form "BT", while StateInBT and StateInitBT spell out
        // "backoffice task".
        return "BT with call";
    }

    public final String StateNetworkDown()
    {
        // "System Error" is capitalised differently from the "System error" returned by
        // SystemError, so a case-sensitive comparison of the two fails.
        return "System Error";
    }

    public final String StateInitVoicemail()
    {
        return "Init voicemail";
    }

    public final String StateInVoicemail()
    {
        return "Voicemail";
    }

    ////////////////////////////////////////////////
    //The Callback Dialog
    ////////////////////////////////////////////////

    public final String CallbackTask()
    {
        // The callback dialog field labels end with a colon, and the caller puts the value after
        // it.
        return "Task:";
    }

    public final String CallbackRemotenumber()
    {
        return "Telephonenumber:";
    }

    public final String CallbackTitle()
    {
        return "Callback";
    }

    public final String SuccessfulCall()
    {
        return "Successful call";
    }

    public final String NoAnswer()
    {
        return "No answer";
    }

    public final String Fax_Data()
    {
        return "Fax/Data";
    }

    public final String WrongNumber()
    {
        return "Wrong number";
    }

    public final String Busy()
    {
        return "Busy";
    }

    public final String NewCallback()
    {
        // The trailing space lets fragments be joined directly. For example, NewCallback() +
        // CB_In() gives "New callback in". CB_In has no surrounding spaces of its own, so a
        // separator is needed after it.
        return "New callback ";
    }

    public final String CB_In()
    {
        return "in";
    }

    public final String Days()
    {
        // "days, at " ends with a space for the time that follows. Hours returns "hours and" with
        // no trailing space, so text joined after it needs its own leading space.
        return "days, at ";
    }

    public final String Hours()
    {
        return "hours and";
    }

    public final String Minutes()
    {
        return "minutes";
    }

    public final String Comments()
    {
        return "Comments";
    }

    public final String ErrorOffset()
    {
        // This error text and CallbackMessage are full sentences with final periods, unlike the
        // bare field labels above.
        return "The offset time for a new callback is wrong.";
    }

    public final String CallbackMessage()
    {
        return "A callback is going to be made please press OK.";
    }

    ///////////////////////////////////////////////
    //The EmailDialog
    //////////////////////////////////////////////
    public final String EmailTask()
    {
        // "Task:" is the same text as CallbackTask, kept as a separate literal so each dialog can
        // be reworded on its own.
        return "Task:";
    }

    public final String EmailTitle()
    {
        return "Email";
    }

    public final String EmailMessage()
    {
        // This notice states that the email opens in the browser. It is text only and opens
        // nothing.
        return "An incoming email has been received. It will be opened in your browser.";
    }

    public final String EmailRejected()
    {
        return "The email was aborted";
    }

    /////////////////////////////////////////////////////
    //The Staff frame
    /////////////////////////////////////////////////////
    public final String FriendsTitle()
    {
        // The agents frame strings are final. FriendsWorkNotReady matches StateWorkNotReady in
        // wording, and FriendsReady matches StateReady.
        return "Agents";
    }

    public final String FriendsState()
    {
        return "State";
    }

    public final String FriendsName()
    {
        return "Name";
    }

    public final String FriendsPhone()
    {
        return "Phone";
    }

    public final String FriendsReady()
    {
        return "Ready";
    }

    public final String FriendsWorkNotReady()
    {
        return "Work not ready";
    }

    public final String FriendsWorkAdmin()
    {
        return "Admin work";
    }

    public final String FriendsInCall()
    {
        return "In call";
    }


    public final String FriendsBusy()
    {
        // "Busy" also appears in InfoPaneBusy and the callback outcome Busy, each as an
        // independent literal.
        return "Busy";
    }

//////////////////////////////////////////////
//The Task Frame
//////////////////////////////////////////////
    public final String TaskTitle()
    {
        return "Transfer To Task";
    }

    public final String TaskLabel()
    {
        return "Task";
    }

    public final String TaskUnmonitored()
    {
        return "Transfer to";
    }

    public final String TaskQueueFull()
    {
        // The embedded "\n" splits the text into two lines, with the second starting with a space.
        // All three transfer failure texts share the same first line, "It is not possible to
        // transfer,".
        return "It is not possible to transfer,\n the queue is full.";
    }

    public final String TaskInactiveClient()
    {
        return "It is not possible to transfer,\n the task is inactive.";
    }

    public final String TaskClientClosed()
    {
        return "It is not possible to transfer,\n the task is closed.";
    }


    /////////////////////////////////////
    //The statistics frame
    /////////////////////////////////////
    public final String StatTitle()
    {
        // The statistics frame strings are final. StatPrimary shows as "Agents" and StatPersQueue
        // as "My errands".
        return "Queue information";
    }

    public final String StatTask()
    {
        return "Task";
    }

    public final String StatFulfilment()
    {
        return "Fulfillment";
    }

    public final String StatQueue()
    {
        return "Queue";
    }

    public final String StatPrimary()
    {
        return "Agents";
    }

    public final String StatType()
    {
        return "Type";
    }

    public final String StatActive()
    {
        return "Active";
    }

    public final String StatPersQueue()
    {
        return "My errands";
    }

    public final String StatTableTooltip()
    {
            // The tooltip names three counts in this order: all primary handlers, those not busy,
            // and those ready. A matching cell layout is expected to follow this order.
            return "Number of primary handlers, not busy primary handlers, ready primary handlers";
    }

    //////////////////////////////////
    //The customer info frame
    //////////////////////////////////
    public final String CriTitle()
    {
        return "Call related information";
    }

    public final String CriLabel()
    {
        return "Label";
    }

    public final String CriData()
    {
        return "Data";
    }

    public final String CriSave()
    {
        return "Save";
    }

    public final String CriReset()
    {
        return "Reset";
    }

    public final String CriUpdate()
    {
        // The update action is shown as "Get", while CriSave and CriReset give the other two
        // action captions.
        return "Get";
    }

    public final String CriOpenLink()
    {
        return "Open link";
    }

    public final String CriShowLink()
    {
        return "Show link";
    }

    public final String CriHideLink()
    {
        return "Hide link";
    }

    /*****************************************
     ** Email Frame
     ******************************************/

    public final String JButtonSend()
    {
        // Each label in the email frame has a matching mnemonic method further down, named by
        // adding Mnemonic to the same stem.
        return "Send";
    }

    public final String MenuEdit()
    {
        return "Edit";
    }

    public final String MenuCopy()
    {
        return "Copy";
    }

    public final String MenuCut()
    {
        return "Cut";
    }

    public final String MenuPaste()
    {
        return "Paste";
    }

    public final String MenuSelectAll()
    {
        return "Select All";
    }

    public final String MenuFont()
    {
        return "Font";
    }

    public final String MenuSize()
    {
        return "Size";
    }

    public final String MenuStyle()
    {
        return "Style";
    }

    public final String JButtonSendMnemonic()
    {
        // Mnemonics are returned as one-character strings, not chars. A caller needing a char must
        // take the first character of the result.
        return "S";
    }

    public final String MenuEditMnemonic()
    {
        return "R";
    }

    public final String MenuCopyMnemonic()
    {
        return "C";
    }

    public final String MenuCutMnemonic()
    {
        return "T";
    }

    public final String MenuPasteMnemonic()
    {
        return "P";
    }

    public final String MenuSelectAllMnemonic()
    {
        return "A";
    }

    public final String MenuFontMnemonic()
    {
        return "F";
    }

    public final String MenuSizeMnemonic()
    {
        return "I";
    }

    public final String MenuStyleMnemonic()
    {
        return "T";
    }

    /****************************************************************************
     ** The New Menu in the Email Frame
     ****************************************************************************/

    public final String MenuAction()
    {
        // The action menu strings follow the same pattern as the email frame: three labels, then
        // three one-character mnemonics.
        return "Action";
    }


    public final String MenuItemSendURL()
    {
        return "Send URL";
    }

    public final String MenuItemSendMessage()
    {
        return "Send message";
    }

    public final String MenuActionMnemonic()
    {
        return "F";
    }

    public final String MenuItemSendURLMnemonic()
    {
        return "U";
    }

    public final String MenuItemSendMessageMnemonic()
    {
        return "S";
    }

    public final String UrlToSend()
    {
        // The prompt text for the URL to send, with no trailing colon or space.
        return "URL to send";
    }

    ////////////////////////////////////////////////
    //The system messages for the settings windows
    ////////////////////////////////////////////////
    public final String SystemError()
    {
        // These titles are used for system and information message boxes tied to the settings
        // windows.
        return "System error";
    }

    public final String InfoBoxTitle()
    {
        return "Agent Support information";
    }



    ///////////////////////////////////
    //Application messages
    public final String ApplicationExit()
    {
        // Five methods append this sentence: MultipleInstance, ServerDown, NoServerConnect,
        // ErrorOnServerConnect and ErrorOnMulticastServerConnect. Rewording it changes the second
        // line of all five.
        return "The application will be closed.";
    }

    public final String MultipleInstance()
    {
        // Because ApplicationExit() is a method call, the concatenation is built at each call and
        // yields a new String. The result here is "Multiple instances of the application has been
        // detected.\nThe application will be closed.", so compare results with equals, not ==.
        return "Multiple instances of the application has been detected.\n" + ApplicationExit();
    }

    public final String ServerDown()
    {
        // The first line is the same as ServerDownLoggOut, but this variant adds the closing
        // notice on a second line.
        return "Communication with server application is lost.\n" + ApplicationExit();
    }

    public final String ServerDownLoggOut()
    {
        // This is the same lost-communication sentence without the "\n" and exit line, for cases
        // where the application keeps running.
        return "Communication with server application is lost.";
    }
    
    public final String NoServerConnect()
    {
        return "Could not connect to server application.\n" + ApplicationExit();
    }

    public final String ErrorOnServerConnect()
    {
        return "An error occured while connecting to server application.\n" + ApplicationExit();
    }

    public final String ErrorOnMulticastServerConnect()
    {
        return "An error occured while connecting to multicast server.\n" + ApplicationExit();
    }

    ////////////////////////////////////////////////////////////////////////
    //Call control messages
    ///////////////////////////////////////////////////////////////////////
    public final String ServerConnectNotPossible()
    {
        // The call control messages are complete sentences ending in a period, except PhoneBlock,
        // which is a short title-like text.
        return "Connection to telephony server not possible.";
    }

    public final String AddressRegistered()
    {
        return "Address already registered with server.";
    }

    public final String NoConnect()
    {
        return "Could not complete connection.";
    }

    public final String UserBusy()
    {
        return "The line is busy.";
    }

    public final String InvalidAddress()
    {
        return "The given number is invalid.";
    }

    public final String PhoneBlock()
    {
        return "Phone blocked";
    }

    public final String PhoneBlockCheck()
    {
        return "Make sure that nothing is blocking the telephone.";
    }

    ////////////////////////////////////////////////////////////////////////
    //Staff control messages
    ///////////////////////////////////////////////////////////////////////
    public final String IncorrectRequest()
    {
        // The staff control messages each report one rejected request or log-on condition as a
        // single sentence.
        return "Incorrect Agent Support Request";
    }

    public final String IncorrectMessage()
    {
        return "Incorrect information in message.";
    }

    public final String InvalidUserId()
    {
        return "Incorrect user-ID.";
    }

    public final String AlreadyLoggedOn()
    {
        return "User already logged on.";
    }

    public final String NotLoggedOn()
    {
        return "User not logged on.";
    }

    public final String TaskIdentificationFailed()
    {
        return "Task identification failed.";
    }

    ///////////////////////////////////////////////////////////////////////
    //Common messages
    ///////////////////////////////////////////////////////////////////////
    public final String IncompleteMessage()
    {
        // This is the only entry in the common messages group.
        return "Information in message was incorrect or incomplete.";
    }

    ////////////////////////////////////////////////////////////////////////////
    //Call Control Warnings and Error messages
    ///////////////////////////////////////////////////////////////////////////
    public final String VRUNotAvailable()
    {
        // These two call control warnings give one short sentence each.
        return "No VRU Available.";
    }

    public final String CannotTransfer()
    {
        return "The call cannot be transfered.";
    }


    ////////////////////////////////////////////////////////////////////////
    //Staff Control Warnings and Error messages
    ////////////////////////////////////////////////////////////////////
    public final String IncomingNotification()
    {
        // The notification text ends with " !", including a space before the mark.
        return "Incoming call !";
    }

    public final String CallbackNotification()
    {
        return "Waiting for callback";
    }


    public final String NoPBXMessage()
    {
        return "PBX failure!";
    }

    public final String ChangeStateAfterCall()
    {
        return "You must set ClearAgent to ready after this call.";
    }

    public final String CustomerDisconnect()
    {
        return "The call was disconnected";
    }


    public final String ResetEventInTryAnswer()
    {
        // Returns exactly the same text as CustomerDisconnect, but from its own literal, so
        // rewording one leaves the other unchanged.
        return "The call was disconnected";
    }

    public final String ForbiddenRoute()
    {
        return "Forbidden number.";
    }


    /////////////////////////////////////////////
    //Combowindow frame messages
    ////////////////////////////////////////////
    public final String MaxAllowedInfoWindows()
    {
        // The combowindow frame messages are validation and limit texts. Warning gives the dialog
        // title.
        return "Reached maximum number of open info windows.";
    }

    public final String PhoneNumberToShort()
    {
        // This wording states a minimum of one digit. The check itself is not done here.
        return "Phonenumber must be atleast one digit.";
    }

    public final String PhoneNumberIncorrect()
    {
        return "Incorrect phone number";
    }

    public final String Warning()
    {
        return "Warning";
    }

    ////////////////////////////////////////////////
    //The recieved error messages
    ////////////////////////////////////////////////
    public final String CallOnHoldDisconnect()
    {
        return "The person on hold disconnected.";
    }

    public final String AddressNotPossibleToMonitor()
    {
        return "Unable to monitor address";
    }

    public final String TelephonyErrorHandlerSetsBusy()
    {
        // The "\n" puts the advice to check the phone on its own second line.
        return "You will be set busy due to a telephony failure.\nIf this occurs repeatedly, check your phone.";
    }

    public final String CustomerDisconnectHandlerSetsBusy()
    {
        // Two lines: the disconnect notice, then the notice that the agent will be set busy.
        return "The call was disconnected.\nYou will be set busy.";
    }

    public final String TransferFailureSetsHold()
    {
        return "Unable to comple the transfer.";
    }

    public final String TransferFailureBecausePartADisconnected()
    {
        // The A and B transfer failure texts share the same second line and differ only in which
        // party disconnected.
        return "The party to be transferred disconnected.\nThe transfer could not be completed";
    }

    public final String TransferFailureBecausePartBDisconnected()
    {
        return "The receiver of the transfer disconnected.\nThe transfer could not be completed";
    }

    ////////////////////////////////////////////////////
    //The info window
    ////////////////////////////////////////////////////
    public final String InfoFrameTitle()
    {
        // The info window strings are final and cover the personal statistics title, pane names,
        // min/opt/max time labels and table column headers.
        return "Personal statistics";
    }

    public final String InfoPaneClient()
    {
        return "Task";
    }

    public final String InfoPaneBusy()
    {
        return "Busy";
    }

    public final String InfoPaneRRO()
    {
        return "Task Groups";
    }

    public final String InfoRroMin()
    {
        return "Min. time";
    }

    public final String InfoRroOpt()
    {
        return "Opt. time";
    }

    public final String InfoRroMax()
    {
        return "Max. time";
    }

    public final String InfoStatesTableState()
    {
        return "State";
    }

    public final String InfoStatesTableCount()
    {
        return "Count";
    }

    public final String InfoStatesTime()
    {
        return "Time";
    }

    public final String InfoStatesWnrTime()
    {
        // The states table shows this column as "Work not ready", while InfoClientsTableWnrTime
        // shows its matching column as "Clerical time".
        return "Work not ready";
    }

    public final String InfoClientsTableName()
    {
        return "Task";
    }

    public final String InfoClientsTableCount()
    {
        return "Count";
    }

    public final String InfoClientsTableTime()
    {
        return "Time";
    }

    public final String InfoClientsTableWnrTime()
    {
        return "Clerical time";
    }

    public final String InfoClientsTableAnswered()
    {
        return "Answered";
    }

    public final String InfoClientsTableTransfered()
    {
        return "Transfered";
    }

    public final String InfoClientsTableLost()
    {
        return "Lost";
    }

    public final String InfoRROTableName()
    {
        return "Name";
    }

    public final String InfoRROTablePlanned()
    {
        return "Planned";
    }

    public final String InfoRROHours()
    {
        return "hours";
    }

    public final String InfoRROTableLast()
    {
        return "Last";
    }

    public final String InfoRROTableLast8h()
    {
        // The hour spans are written into the text ("8h", "40h", "160h"); changing a span means
        // editing the literal.
        return "Last 8h";
    }

    public final String InfoRROTableLast40h()
    {
        return "Last 40h";
    }

    public final String InfoRROTableLast160h()
    {
        return "Last 160h";
    }

    public final String InfoBeforeTime()
    {
        return "Preparation time";
    }

    public final String InfoActiveWnrTime()
    {
        // "Clerical time" is repeated from InfoClientsTableWnrTime as a separate literal.
        return "Clerical time";
    }

    public final String InfoTotal()
    {
        return "Total";
    }

    public final String InfoSum()
    {
        return "Sum";
    }

    public final String InfoPostWork()
    {
        return "Wrap-up time";
    }

    public final String AlarmMessage()
    {
        // AlarmMessage and AlarmTitle form the body and title of the recording notice.
        return "This call will now be recorded.";
    }

    public final String AlarmTitle()
    {
        return "Recording";
    }

    public final String DialDate()
    {
        // DialDate and DialNumber give the two column headers for the dialed numbers list.
        return "Date";
    }

    public final String DialNumber()
    {
        return "Number";
    }


    public final String InfoClientsTablePreWorkTime()
    {
        return "Prep. time";
    }

    public final String InfoClientsTablePostWorkTime()
    {
        // Matches InfoPostWork word for word, from a separate literal.
        return "Wrap-up time";
    }

    public final String InfoBusyClientsTableName()
    {
        return "Reason";
    }


    ////////////
    //The RROChange
    public final String RROChangeMessage()
    {
        // The message and title for a change of task group.
        return "You will now change taskgroup.";
    }

    public final String RROChangeDialogTitle()
    {
        return "Change of taskgroup";
    }

    public final String ManualNotFound()
    {
        // The escaped quotes put literal double quotes around the file name in the returned text.
        return "Can't find the file \"manual.pdf\"";
    }

    public final String ManualNotFoundTitle()
    {
        return "Can't find the manual file";
    }

    public final String MenuManual()
    {
        return "Show manual";

    }

    public final String HistoryTitle()
    {
        // The message history window title and its two column headers.
        return "Message history";
    }

    public final String HistoryColumnTimestamp()
    {
        return "Timestamp";
    }

    public final String HistoryColumnMessage()
    {
        return "Message";
    }

    public final String MessageDialogButtonStart()
    {
        // The text ends with a space so a number appended directly reads "Closing in 5".
        // MessageDialogButtonEnd returns "sec" with no leading space of its own.
        return "Closing in ";
    }

    public final String MessageDialogButtonEnd()
    {
        return "sec";
    }



    public final String SoundSettingsName()
    {
        // The sound settings strings give the column headers, the browse button and one row name
        // per event type that can play a sound.
        return "Name";
    }

    public final String SoundSettingsSoundFiles()
    {
        return "Sound files";
    }

    public final String SoundSettingsRepeatInterval()
    {
        return "Intervall";
    }

    public final String SoundSettingsRepeat()
    {
        return "Repetition";
    }

    public final String SoundSettingsBrowse()
    {
        return "Browse";
    }

    public final String SoundSettingsIncoming()
    {
        // The incoming row labels follow, one per contact type: call, email, fax, SMS, callback,
        // chat and back office task.
        return "Incoming tasks";
    }

    public final String SoundSettingsInformation()
    {
        return "Information";
    }

    public final String SoundSettingsIncomingCall()
    {
        return "Call";
    }

    public final String SoundSettingsIncomingEmail()
    {
        return "Email";
    }

    public final String SoundSettingsIncomingFax()
    {
        return "Fax";
    }

    public final String SoundSettingsIncomingSms()
    {
        return "Sms";
    }

    public final String SoundSettingsIncomingCallback()
    {
        return "Callback";
    }

    public final String SoundSettingsIncomingChat()
    {
        return "Chat";
    }

    public final String SoundSettingsIncomingBackofficeTask()
    {
        return "Back office task";
    }

    public final String SoundSettingsWnrTimeout()
    {
        return "Work not ready timeout";
    }

    public final String SoundSettingsBusyTimeout()
    {
        return "Busy timeout";
    }

    public final String SoundSettingsRRO()
    {
        return "Incoming RRO";
    }

    public final String SoundSettingsMessage()
    {
        return "Incoming message";
    }

    public final String SoundSettingsNone()
    {
        // The parentheses are part of the returned text, which sets the no-sound entry apart from
        // real file names.
        return "(None)";
    }

    public final String ErrorDialogTitle()
    {
        return "Error report";
    }

    public final String ErrorDialogErrorText()
    {
        // Builds a five-prompt template. The first four prompts end with ": \n", and the last ends
        // with ": " and no newline, so typing continues on that line. Joining only literals makes
        // this one constant expression, so every call returns the same interned string.
        String err = (
            "My name is : \n"
            + "The error occurs this often : \n" + "The error occured at this time : \n"
            + "I did this before the error occured : \n"
            + "The detailed error description is this : ");
        return err;
    }


    public final String ErrorDialogMessageTitle()
    {
        return "Error report created";
    }

    public final String ErrorDialogErrorMessageText1()
    {
        // Text1 and Text2 wrap a file name. For example, "The file " + "report.txt" + "\nhas been
        // created." shows the name on the first line and the confirmation on the second.
        return ("The file ");
    }

    public final String ErrorDialogErrorMessageText2()
    {
        return ("\nhas been created.");
    }

    public final String ErrorDialogMenuItemText()
    {
        return ("Create error report");
    }

    public final String ErrorDialogMessageFileNotCreated()
    {
        return ("Unable to create error report !");
    }

    public final String ErrorDialogMessageLocationError()
    {
        // The trailing "\n" ends the text with a line break, so anything appended starts on a new
        // line.
        return ("Unable to use defined path, report created in the agentsupport home directory\n");
    }

    public final String JunkMailConfirmDialogMessage(){
        // The confirmation has two lines, the question and the warning that removal is permanent.
        // It has no question mark.
        return "Are you sure you want to reject this email.\nIt will be removed permanently";
    }

    public final String JunkMailConfirmDialogTitle(){
        return "Confirm email rejection";
    }

    public final String UnableToConntactMailServlet(){
        // The first line names the failed contact, and the "\n" puts the rejection outcome on a
        // second line.
        return "Unable to contact the webmail server.\nEmail rejection failed";
    }

    public final String UnableToConntactMailServletTitle(){
        // The title repeats only the first line of UnableToConntactMailServlet, without the
        // rejection outcome.
        return "Unable to contact the webmail server";
    }


}
