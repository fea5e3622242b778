/*
 * Supplies the user-interface text for one language through the Language interface: every method
 * takes no arguments and returns a fixed string, so the class keeps no state and any instance
 * gives the same results. Most methods return a literal. Five error messages build their text by
 * appending ApplicationExit(), so editing that one string changes all five. Methods not marked
 * final can be overridden by a subclass, while final ones keep their text for every subclass.
 * Mnemonic methods return one-character strings, and some texts hold \n to split a message across
 * lines.
 */
package ject.lang;

/**
 * The class has no fields, and every interface method is answered from code alone, so nothing
 * needs to be set up or called in any order before a string is requested.
 */
public class Norwegian implements Language
{

    /**
     * The constructor does nothing because there is no state; an instance made with new
     * Norwegian() can be used at once and behaves the same as any other instance.
     */
    public Norwegian()
    {
    }

    /**
     * This method is not final, so a subclass may override it. Apart from OkString, YesString,
     * NoString, the LogOn button texts and the WindowsSettings texts, every method up to the
     * tooltip section can be overridden in the same way.
     */
    public String StartUp()
    {
        return "Starter opp";
    }

    public String ShutDown()
    {
        return "Avslutter";
    }

    /**
     * This method is final, so every subclass returns this same text; YesString and NoString below
     * are final as well.
     */
    public final String OkString()
    {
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

    public String MenuFile()
    {
        return "Arkiv";
    }

    public String MenuWindow()
    {
        return "Vindu";
    }

    public String MenuLogOn()
    {
        return "Logg på";
    }

    public String MenuLogOff()
    {
        return "Logg av";
    }

    public String MenuSaveChanges()
    {
        return "Lagre endringerr";
    }

    public String MenuUndoChanges()
    {
        return "Angre endringer";
    }

    public String MenuClose()
    {
        return "Steng";
    }

    public String MenuRevertFromEmail()
    {
        return "Avbryt e-post";
    }

    public String MenuExit()
    {
        return "Avslutt";
    }

    public String MenuCRI()
    {
        return "Samtaleinfo";
    }

    public String MenuStatistics()
    {
        return "köinformation";
    }

    public String MenuFriends()
    {
        return "Konsulent";
    }

    public String MenuHomePage()
    {
        return "Besök agentdesk.example";
    }
    
    public String MenuRecordCall()
    {
        return "Spela in samtal";
    }
    
    public String MenuTools()
    {
        return "Verktyg";
    }
    
    public String MenuRejectCallback()
    {
        return "Avvisa callback";
    }
    
    public String MenuSearchForEmail()
    {
        return "Sök e-post";
    }
    
    /**
     * This returns the same text as SoundSettingsInformation further down. This method can be
     * overridden and that one cannot, so the two texts can diverge in a subclass.
     */
    public String InfoTitle()
    {
        return "Information";
    }
    
	public String MenuDTMF()
	{
		return "Nummertonslagare";
	}
    

	public String MenuSysadmMessage()
	{
		return "Meddelanden";
	}

    public String MenuClear()
    {
        return "Clear";
    }
    
    public String MenuSettings()
    {
    	return "Settings";
    }
    
    public String MenuContex()
    {
    	return "Context Sensitive";
    }
    
    public String MenuSound()
    {
    	return "Ljud";
    }
    
    public String MenuHelp()
    {
    	return "Hjälp";
    }
    
    public String MenuAbout()
    {
    	return "Om";
    }
    
    public String MenuShow()
    {
    	return "Show";
    }
    
    public String MenuGraph()
    {
    	return "Graph";
    }
    
    public String MenuJunkMail()
    {
    	return "Avvisa e-post";
    }

    public String MenuCherryPick()
    {
        return "Lås Me";
    }
    
    public String MenuCherryPickWeb()
    {
        return "Cherry-pick";
    }
    
    
    /**
     * The log-on button and field texts are final. The settings dialog texts that follow are not,
     * so a subclass can replace those but not these.
     */
    public final String LogOnOk()
    {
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


    /**
     * This returns the same text as LogOnOk and OkString, but each is its own method. Because
     * SettingsOk is not final, a subclass can change it while the other two stay fixed.
     */
    public String SettingsOk()
    {
        return "Ok";
    }

    public String SettingsApply()
    {
        return "Apply";
    }

    /**
     * This returns the same text as LogOnCancel. Only this one can be overridden, so the two may
     * differ in a subclass.
     */
    public String SettingsCancel()
    {
        return "Cancel";
    }

    public String SettingsSettings()
    {
        // This returns the same text as MenuSettings. Both methods can be overridden, and each can
        // be changed independently.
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
        // This returns the same text as SettingsValue, but the two are separate methods, so either
        // can be overridden without affecting the other.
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
		// This is a separate method from MenuSelectAll further down. This one can be overridden,
		// while MenuSelectAll is final.
		return "Aktiver alle";
	}

	public String SettingsDeselectAll()
	{
		return "Deaktiver alle";
	}
	

	public final String WindowsSettingsTabName()
	{
		// This returns the same text as WindowsSettingsColumnName. The two are separate final
		// methods, so editing one here leaves the other unchanged.
		return "Fönster";
	}
	
	public final String WindowsSettingsColumnOnTop()
	{
		return "Alltid överst";
	}
	
	public final String WindowsSettingsColumnPopup()
	{
		return "Popup";
	}
	
	public final String WindowsSettingsColumnName()
	{
		return "Fönster";
	}	
	
	public final String WindowsSettingsItemAll()
	{
		return "Alla fönster";
	}		

	public final String WindowsSettingsItemMain()
	{
		return "Huvudfönster";
	}		
	
	//
	// Tool tips
	//
	public String TipInquiry()
	{
		// MakeAnInquiry further down returns the same text. The two methods are independent, and
		// this one is not final, so a subclass can change the tooltip alone.
		return "Forespør";
	}
	public String TipTransfer()
	{
		return "Overføre";
	}
	public String TipConference()
	{
		return "Konferere";
	}
	public String TipInitConference()
	{
		return "Start konferanse";
	}
	public String TipInitTransfer()
	{
		return "Forespørsel";
	}
	public String TipCompleteAction()
	{
		return "Overfør";
	}
	public String TipHangUp()
	{
		return "Legg på";
	}
	public String TipOnHold()
	{
		return "Parker";
	}
	public String TipOffHold()
	{
		return "Ta tilbake";
	}
	public String TipOnAlternate()
	{
		return "Pendla mellan samtal";
	}
	
	public String TipHangUpIBT()
	{
		return "Avsluta IBT";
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
		return "Tid i tilfellet";
	}

	public String TipRemoteNumberLabel()
	{
		return "Number";
	}
	
	public String TipSetReady()
	{
		// The three Tip state-change texts correspond to the StateReady, StateNotReady and
		// StateWorkNotReady methods below. Each pair is a separate method, so changing a tooltip
		// does not change the state text.
		return "Sett ledig";
	}
	
	public String TipSetNotReady()
	{
		return "Sett opptatt";
	}
	
	public String TipSetWorkNotReady()
	{
		return "Sett i etterbehandling";
	}
	
	public String TipIncoming()
	{
		return "Accept incoming";
	}
	
	public String TipDial()
	{
		// This returns the same text as MakeACall. Only this one can be overridden.
		return "Ring ut";
	}
	
    //
    // Select Client
    //

    public final String Select()
    {
        // Every method from this one to the end of the class is final, so a subclass inherits
        // these texts and cannot replace them.
        return "Velg";
    }

    public final String Cancel()
    {
        // This returns a different text from LogOnCancel and SettingsCancel. Each cancel label is
        // chosen by the method the caller invokes, not shared.
        return "Avbryt";
    }

    public final String SelectClient()
    {
        return "Velg oppdrag";
    }

    public final String SelectBusyClient()
    {
        return "Välj frånvaroorsak";
    }

    public final String SelectBusyClientColumnName()
    {
        return "Orsak";
    }

    public final String Call()
    {
        return "Ring";
    }

    public final String MakeAnInquiry()
    {
        return "Forespør";
    }
    
    public final String MakeACall()
    {
        return "Ring ut";
    }

    public final String PhoneBook()
    {
        return "Last dialed";
    }
    public final String PhoneBookRemote()
    {
        return "Last recieved";
    }
    public final String PhoneNumber()
    {
        return "TelefonNummer";
    }

    //
    // Common
    //
    public final String UserId()
    {
        return "Brukeridentifikasjon";
    }
    
    public final String LogOn()
    {
        // This returns the same text as MenuLogOn, but MenuLogOn can be overridden and this
        // cannot, so a subclass may make them differ.
        return "Logg på";
    }

    public final String StateTrySetNotReady()
    {
        return "Prøv å sett opptatt";
    }

    public final String StateBusyWithCall()
    {
        return "I samtale";
    }

    public final String StateNotLoggedOn()
    {
        return "Ikke pålogget";
    }

    public final String StateNotReady()
    {
        return "Opptatt";
    }

    public final String StateReady()
    {
        // FriendsReady returns the same text. Keeping separate methods lets the agent's own state
        // and the agents list be worded differently.
        return "Ledig";
    }

    public final String StateTryLogOff()
    {
        return "Prøv å logg av";
    }

    public final String StateTryLogOn()
    {
        return "Prøv å logg på";
    }

    public final String StateTrySetReady()
    {
        return "Prøv å sett ledig";
    }

    public final String StateTrySetWorkNotReady()
    {
        return "Prøv å sett i etterarbeide";
    }

    public final String StateWorkNotReady()
    {
        return "Etterbehandling";
    }

    public final String StateAlerting()
    {
        // StateAlerting and StateConnecting return identical text, so wherever only this text is
        // shown, these two states look the same.
        return "Ringer til";
    }

    public final String StateConference()
    {
        return "Konferanse";
    }

    public final String StateConnecting()
    {
        return "Ringer til";
    }

    public final String StateConnected()
    {
        return "Oppkoble";
    }

    public final String StateHold()
    {
        return "Samtale parkert";
    }

    public final String StateIncoming()
    {
        return "Innkommende";
    }

    public final String StateInitOutgoing()
    {
        return "Påbörja utgående samtal";
    }

    public final String StateOutgoing()
    {
        return "Utgående samtal";
    }

    public final String StateInitEmail()
    {
        return "Påbörja email";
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
        return "Resultat";
    }
    
    public final String StateInChatWithCall()
    {
        return "Chat med samtal";
    }
    
    public final String StateInEmailWithCall()
    {
        return "Email med samtal";
    }
    
    public final String StateInBTWithCall()
    {
        return "BT med samtal";
    }
    
    
    public final String StateNetworkDown()
    {
        return "Systemfel";
    }
    public final String StateInitVoicemail()
    {
        return "Påbörja röstbrev";
    }
    public final String StateInVoicemail()
    {
        return "Röstbrev";
    }
    
    //
    // Remote Dialogs
    //
    
    // Callback
    public final String CallbackTask()
    {
        // This ends with a colon, like CallbackRemotenumber and EmailTask, so each reads as a
        // label for whatever value is shown beside it.
        return "Uppdrag:";
    }
    
    public final String CallbackRemotenumber()
    {
        return "Telefonnummer:";
    }
    
    public final String CallbackTitle()
    {
        return "Återuppringning";
    }
    
    public final String SuccessfulCall()
    {
        return "Lyckat samtal";
    }
    
    public final String NoAnswer()
    {
        return "Inget svar";
    }
    
    public final String Fax_Data()
    {
        return "Fax/Data";
    }
    
    public final String WrongNumber()
    {
        return "Fel nummer";
    }
    
    public final String Busy()
    {
        return "Upptaget";
    }
    
    public final String NewCallback()
    {
        return "Ny återuppringning";
    }
    
    public final String CB_In()
    {
        return "om";
    }
    
    public final String Days()
    {
        // Of CB_In, Days, Hours and Minutes, only Days ends in a space. Each piece is returned as
        // is and no method here joins them, so spacing between the pieces depends on that trailing
        // space and on whatever combines them.
        return "dagar, klockan ";
    }

    public final String Hours()
    {
        return "timmar och";
    }

    public final String Minutes()
    {
        return "minuter";
    }
    
    public final String Comments()
    {
        return "Kommentarer";
    }
    
    public final String ErrorOffset()
    {
        return "Felaktig tid för ny återuppringning";
    }
    
    public final String CallbackMessage()
    {
        // This is a complete sentence ending in a full stop, unlike most other dialog texts here,
        // which are bare labels.
        return "En beställd återuppringning kommer att utföras.";
    }
    
    // E-mail
    public final String EmailTask()
    {
        return "Task:";
    }
    
    public final String EmailTitle()
    {
        return "Email";
    }
    
    public final String EmailMessage()
    {
        // The single \n gives two lines of text: the arrival notice and the note about the
        // browser.
        return "An incoming email has been received.\nIt will be opened in your browser.";
    }
    
    public final String EmailRejected()
    {
        return "The email was aborted";
    }
    
    // Friends
    
    public final String FriendsTitle()
    {
        return "Konsulent";
    }

    public final String FriendsState()
    {
        return "Status";
    }

    public final String FriendsName()
    {
        return "Navn";
    }

    public final String FriendsPhone()
    {
        return "Tilknytning";
    }
    
	public final String FriendsReady()
	{
		return "Ledig";
	}
	
	public final String FriendsWorkNotReady()
	{
		return "Etterarbeid";
	}
	
	public final String FriendsWorkAdmin()
	{
		return "Admin arbeid";
	}

	public final String FriendsInCall()
	{
		return "I samtal";
	}
	
	public final String FriendsBusy()
	{
		return "Opptat";
	}

    public final String TaskTitle()
    {
        return "Transferera till uppdrag";
    }
    
    public final String TaskLabel()
    {
        return "Uppdrag";
    }
    
    public final String TaskUnmonitored()
    {
        return "Transferera till";
    }
    
    public final String TaskQueueFull()
    {
        // TaskQueueFull, TaskInactiveClient and TaskClientClosed each put \n followed by a space
        // before their second part, so the second line of each starts with a space.
        return "Det går inte att transferera,\n kön är full";
    }
    
    public final String TaskInactiveClient()
    {
        return "Det går inte att transferera,\n uppdraget är inaktivt";
    }
    
    public final String TaskClientClosed()
    {
        return "Det går inte att transferera,\n uppdraget är stängt";
    }

    public final String StatTitle()
    {
        return "Köinformation";
    }

    public final String StatTask()
    {
        // This returns the same text as InfoClientsTableName and InfoPaneClient apart from
        // spelling. They are separate methods, so the queue window can be worded independently.
        return "Oppdrag";
    }
    
    public final String StatFulfilment()
    {
        return "Måloppfyllelse";
    }
    
    public final String StatQueue()
    {
        return "Kø";
    }
    
    public final String StatPrimary()
    {
        return "Handläggare";
    }
    
    public final String StatType()
    {
        return "Typ";
    }
    
    public final String StatActive()
    {
        return "Aktiv";
    }
    
    public final String StatPersQueue()
    {
        return "Mine ærender";
    }
    
    public final String StatTableTooltip()
    {
        // The text names three counts separated by commas in one literal with no line breaks, so
        // it stays a single line wherever it is shown.
        return "Antal primära handläggare, icke upptagna primära handläggare, lediga primära handläggare";
    }
    
    public final String CriTitle()
    {
        return "Samtaleinformasjon";
    }
    
    public final String CriLabel()
    {
        // This returns the same text as FriendsName. Both are final and separate, so one can be
        // edited here without the other.
        return "Navn";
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
        return "Updatera";
    }
    
    public final String CriOpenLink()
    {
        return "Öppna länk";
    }
    
    public final String CriShowLink()
    {
        return "Visa länk";
    }
    
    public final String CriHideLink()
    {
        return "Dölj länk";
    }
    
    public final String JButtonSend()
    {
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
        // This returns exactly one character, as every mnemonic method in this class does.
        // JButtonSendMnemonic and MenuItemSendMessageMnemonic both return S.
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
        // This is a single capital letter, matching the first letter of the text returned by
        // MenuSelectAll.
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
    
    public final String MenuAction()
    {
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
        return "URL to send";
    }
    
    //
    // Common
    //
    public final String SystemError()
    {
        return "Systemfeil";
    }

    public final String InfoBoxTitle()
    {
        // The trailing space is part of the returned title.
        return "ClearAgent informasjon ";
    }

    public final String ApplicationExit()
    {
        // MultipleInstance, ServerDown, NoServerConnect, ErrorOnServerConnect and
        // ErrorOnMulticastServerConnect append this text after their own \n, so editing it changes
        // all five messages.
        return "ClearAgent vil bli avsluttet";
    }


    public final String MultipleInstance()
    {
        // The result is built at call time from a literal ending in \n plus ApplicationExit(),
        // giving two lines, the second being the exit text. Because it concatenates a method call
        // result, each call creates a new String instead of returning one shared literal.
        return "Flere forekomster av ClearAgent \n" + ApplicationExit();
    }

    public final String ServerDown()
    {
        // The literal ends with three spaces, \n and one more space, so the text from
        // ApplicationExit() starts its line after a leading space.
        return "Kommunikasjonen med serveren er ute av drift   \n " + ApplicationExit();
    }

    public final String ServerDownLoggOut()
    {
        // This has the same opening words as ServerDown but omits ApplicationExit(). It ends in
        // two spaces and \n, so any text placed after it begins on a new line.
        return "Kommunikasjonen med serveren er ute av drift  \n";
    }

    public final String NoServerConnect()
    {
        // Two spaces and \n come before the exit text, so the result is two lines, the first
        // ending in spaces.
        return "Kan ikke starte kommunikasjon med server  \n" + ApplicationExit();
    }

    public final String ErrorOnServerConnect()
    {
        // The first line ends with a space before \n, and the exit text from ApplicationExit()
        // forms the second line.
        return "Feil oppstod ved start av kommunikasjon med server \n" + ApplicationExit();
    }

    public final String ErrorOnMulticastServerConnect()
    {
        // Unlike ErrorOnServerConnect, the first line ends in a full stop directly before \n, and
        // the exit text follows on the second line.
        return "Feil oppstod ved start av kommunikasjon med multicast server.\n" + ApplicationExit();
    }

    public final String ServerConnectNotPossible()
    {
        // This is one line with no appended exit text, unlike the connection messages above it.
        return "Ingen kontakt med telefoniserver";
    }

    public final String AddressRegistered()
    {
        return "Adressen er allerede registrert på serveren";
    }

    public final String NoConnect()
    {
        return "Kunne ikke fullføre utringing";
    }

    public final String UserBusy()
    {
        return "Telefonnumret är upptaget";
    }

    public final String InvalidAddress()
    {
        return "Oppgitt nummer er ugyldig";
    }

    public final String PhoneBlock()
    {
        return "Blokkert telefon";
    }

    public final String PhoneBlockCheck()
    {
        return "Se til at ingenting blokkerer telefonen";
    }

    public final String IncorrectRequest()
    {
        return "Feilaktig valg";
    }

    public final String IncorrectMessage()
    {
        return "Valgt operasjon kan ikke utføres";
    }

    public final String InvalidUserId()
    {
        return "Feil brukeridentitet";
    }

    public final String AlreadyLoggedOn()
    {
        return "Brukeren er allerde pålogget";
    }

    public final String NotLoggedOn()
    {
        return "Brukeren er ikke pålogget";
    }

    public final String TaskIdentificationFailed()
    {
        return "Identifikasjonen av oppdraget misslykkedes";
    }

    public final String IncompleteMessage()
    {
    	return "Feil eller ufullstendig innhold i meldingen";
    }
    
    public final String VRUNotAvailable()
    {
    	return "Fornøyd kunde";
    }
    
    public final String CannotTransfer()
    {
    	return "Fremkoblig til talesvarsmaskin ikke mulig";
    }
    
    public final String IncomingNotification()
    {
		// Only the literal is returned; the spacing after the semicolon in the source is not part
		// of the string.
		return "Samtale på veg!";	    
	}
    
	public final String CallbackNotification()
	{
		return "Väntar på uppkoppling";
	}

    public final String NoPBXMessage()
    {
    	return "Växelfel!";
    }        

	public final String ChangeStateAfterCall()
	{
		return "Du måste sätta dig ledig manuellt efter avslutat samtal";
	}

	public final String CustomerDisconnect()
	{
		return "Samtalet blev pålagt";
	}

	public final String ResetEventInTryAnswer()
	{
		return "Samtalet blev pålagt vid framkoppling.";
	}
	
    public final String ForbiddenRoute()
    {
        return "Otillåtet nummer";
    }
    
	public final String MaxAllowedInfoWindows()
	{
		return "Maximalt antal infofönster öppnade.";
	}
	
	public final String PhoneNumberToShort()
	{
		return "Nummret måste vara minst ett tecken långt.";
	}
	
	public final String PhoneNumberIncorrect()
	{
		return "Felaktigt telefonnummer.";
	}
	
	public final String Warning()
	{
		return "Varning";
	}
	
	public final String CallOnHoldDisconnect()
	{
		return "Det parkerade samtalet lade på.";
	}
	
	public final String AddressNotPossibleToMonitor()
	{
		return "Det gick inte att monitorera given anknytning";
	}
	
	public final String TelephonyErrorHandlerSetsBusy()
	{
		// The \n splits this into two sentences on separate lines.
		return "Du sätts upptagen pga ett telefonifel.\nOm detta upprepas, kontrollera telefonen.";
	}
	
	public final String CustomerDisconnectHandlerSetsBusy()
	{
		// This contains the same opening sentence as ResetEventInTryAnswer, followed by \n and a
		// second sentence.
		return "Samtalet blev pålagt vid framkoppling.\nDu sätts upptagen.";
	}
	
	public final String TransferFailureSetsHold()
	{
		return "Kunde inte fullfölja transfereringen.";
	}
	
	public final String TransferFailureBecausePartADisconnected()
	{
		// TransferFailureBecausePartADisconnected and TransferFailureBecausePartBDisconnected
		// share the same second line after \n; only the first sentence tells them apart.
		return "Den part som skulle transfereras har lagt på.\nTransfereringen kunde ej genomföras.";
	}
	
	public final String TransferFailureBecausePartBDisconnected()
	{
		return "Mottagaren av transfereringen lade på.\nTransfereringen kunde ej genomföras.";
	}
	
	public final String InfoFrameTitle()
	{
		return "Personlig statistik";
	}
	
	public final String InfoPaneClient()
	{
		return "Uppdrag";
	}
	
	public final String InfoPaneBusy()
	{
		return "Frånvaro";
	}
	
	public final String InfoPaneRRO()
	{
		return "Uppdragsgrupper";
	}
	
	public final String InfoRroMin()
	{
		return "Min. tid";
	}
	
	public final String InfoRroOpt()
	{
		return "Opt. tid";
	}
	
	public final String InfoRroMax()
	{
		return "Max. tid";
	}
	
	public final String InfoStatesTableState()
	{
		return "Tillstånd";
	}
	
	public final String InfoStatesTableCount()
	{
		// Each table heading has its own method even where texts match, such as
		// InfoStatesTableCount and InfoClientsTableCount, so one table's column can be renamed
		// alone.
		return "Antal";
	}
	
	public final String InfoStatesTime()
	{
		return "Tid";
	}
	
	public final String InfoStatesWnrTime()
	{
		// InfoStatesWnrTime, InfoPostWork and InfoClientsTablePostWorkTime all return this same
		// text from separate final methods.
		return "Efterarbete";
	}
	
	public final String InfoClientsTableName()
	{
		return "Uppdrag";
	}
	
	public final String InfoClientsTableCount()
	{
		return "Antal";
	}
	
	public final String InfoClientsTableTime()
	{
		return "Tid";
	}
	
	public final String InfoClientsTableWnrTime()
	{
		return "Adm. arbete";
	}
	
	public final String InfoClientsTableAnswered()
	{
		return "Besvarade";
	}
	
	public final String InfoClientsTableTransfered()
	{
		return "Transfererade";
	}
	
	public final String InfoClientsTableLost()
	{
		return "Förlorade";
	}
	
	public final String InfoRROTableName()
	{
		return "Namn";
	}
	
	public final String InfoRROTablePlanned()
	{
		return "Planerad";
	}
	
	public final String InfoRROTableLast()
	{
		return "Senaste";
	}
	
	public final String InfoRROHours()
	{
		return "timmarna";
	}
	
	public final String InfoRROTableLast8h()
	{
		return "Senaste 8 tim.";
	}
	
	public final String InfoRROTableLast40h()
	{
		return "Senaste 40 tim.";
	}
	
	public final String InfoRROTableLast160h()
	{
		return "Senaste 160 tim.";
	}
	
	public final String InfoBeforeTime()
	{
		// This returns the same text as InfoClientsTablePreWorkTime; the two are independent
		// methods.
		return "Förarbete";
	}
	
	public final String InfoActiveWnrTime()
	{
		return "Administrativt arbete";
	}
	
	public final String InfoTotal()
	{
		return "Totalt";
	}
	
	public final String InfoSum()
	{
		return "Summa";
	}
	
	public final String InfoPostWork()
	{
		return "Efterarbete";
	}
	
	public final String AlarmMessage()
	{
		return "Detta samtal kommer nu att spelas in.";
	}
	
	public final String AlarmTitle()
	{
		return "Inspelning";
	}
	
	public final String DialDate()
	{
		return "Datum";
	}
	
	public final String DialNumber()
	{
		return "Nummer";
	}

	public final String InfoClientsTablePreWorkTime()
	{
		return "Förarbete";
	}
	
	public final String InfoClientsTablePostWorkTime()
	{
		return "Efterarbete";
	}
	
	public final String InfoBusyClientsTableName()
	{
		return "Orsak";
	}


    public final String RROChangeMessage()
    {
        return "You will now change taskgroup.";
    }

    public final String RROChangeDialogTitle()
    {
        return "Change of taskgroup";
    }
    
    public final String ManualNotFound()
    {
        // The \" escapes put double quotes inside the returned text, around the file name, so the
        // quotes are shown to the user.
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
    	return "Meddandehistorik";
    }
    
    public final String HistoryColumnTimestamp()
    {
    	return "Tidpunkt";
    }
    
    public final String HistoryColumnMessage()
    {
    	return "Meddelande";
    }
    
    public final String MessageDialogButtonStart()
    {
    	// This ends with a space, and MessageDialogButtonEnd has none at either end. If a number
    	// such as 5 is placed between them by plain concatenation, the result is "Closing in
    	// 5sec".
    	return "Closing in ";
    }
    
    public final String MessageDialogButtonEnd()
    {
    	return "sec";
    }
    
    public final String SoundSettingsName()
    {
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
    	return "Incoming tasks";
    }
    
    public final String SoundSettingsInformation()
    {
    	// This returns the same text as InfoTitle, but this one is final.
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
    	// The parentheses are part of the returned text, so it reads differently from any sound
    	// name shown in the same place.
    	return "(None)";		
    }
    
    public final String ErrorDialogTitle()
    {
    	return "Error report";				
    }
	
    public final String ErrorDialogErrorText()
    {
        // This holds five prompt lines separated by four \n characters. Each ends in " : " with
        // nothing after it, so the text works as a form for the user to complete. The last line
        // has no trailing \n.
        return "My name is : \nThe error occurs this often : \nThe error occured at this time : \nI did this before the error occured : \nThe detailed error description is this : ";
    }
	
	public final String ErrorDialogMessageTitle()
	{
		return "Error report created";
	}	

	public final String ErrorDialogErrorMessageText1()
	{
		// This ends with a space, and ErrorDialogErrorMessageText2 starts with \n. With a file
		// name x placed between them by concatenation, the first line reads "The file x" and "has
		// been created." falls on the next line.
		return "The file ";
	}

	public final String ErrorDialogErrorMessageText2()
	{
		return "\nhas been created.";				
	}
	public final String ErrorDialogMenuItemText()
	{
		return "Create error report";				
	}
	public final String ErrorDialogMessageFileNotCreated()
	{
		return "Unable to create error report !";				
	}

	public final String ErrorDialogMessageLocationError()
	{		
		// The trailing \n means any text appended to this message begins on its own line.
		return "Unable to use defined path, report created in the agentsupport home directory\n";				
	}
	
	public final String JunkMailConfirmDialogMessage()
	{
		// The \n gives two sentences on separate lines, the question first and the warning second.
		return "Are you sure you want to reject this email.\nIt will be removed permanently";
	}
	
	public final String JunkMailConfirmDialogTitle()
	{
		return "Confirm email rejection";
	}
	
	public final String UnableToConntactMailServlet()
	{
		// The first line repeats the text of UnableToConntactMailServletTitle with a full stop
		// added, and \n puts the rejection failure on a second line.
		return "Unable to contact the webmail server.\nEmail rejection failed";
	}
	
	public final String UnableToConntactMailServletTitle()
	{
		return "Unable to contact the webmail server";
	}
	
}
