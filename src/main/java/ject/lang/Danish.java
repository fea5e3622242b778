/*
 * Supplies the program's user-interface text in Danish through the Language interface. Every
 * method takes no arguments and returns a string literal. Five connection-error methods instead
 * join a literal with ApplicationExit(). The class holds no fields, so instances carry no state,
 * calls may come in any order, and each call gives the same text. Many labels repeat the same word
 * under different method names, and each is its own literal, so any one can be reworded without
 * touching the others.
 */
package ject.lang;

/**
 * Methods marked final here cannot be overridden by a subclass. The non-final ones can: for
 * example StartUp, ShutDown, InfoTitle, the menu labels from MenuFile to MenuCherryPickWeb, the
 * Settings texts, the Tip texts and MenuManual. Different wording for a final method therefore has
 * to be made in this class itself.
 */
public class Danish implements Language 
{                    
// System messages
	public String StartUp(){return "Start op";}
	public String ShutDown(){return "Lukker ned";}
	/**
	 * Returns the same "Ok" as LogOnOk and SettingsOk, but each is a separate literal, so each
	 * dialog's button text can change on its own.
	 */
	public final String OkString(){return "Ok";}
	public final String YesString(){return "Ja";}
	public final String NoString(){return "Nej";}
// Info frame
	public String InfoTitle(){return "Kombinationsvindue";}
	public final String Select(){return "Vælg";}
	/**
	 * Returns "Afslut", the same word as LogOnCancel, SettingsCancel, MenuClose and MenuExit; none
	 * of them calls another, so editing one leaves the rest unchanged.
	 */
	public final String Cancel(){return "Afslut";}
	public final String SelectClient(){return "Vælg opgave";}
	public final String SelectBusyClient(){return "Vælg årsag til fravær";}
	public final String SelectBusyClientColumnName(){return "Årsag";}
public final String PhoneBook(){return "Sidste opkald";}
public final String PhoneBookRemote(){return "Sidst modtaget";}
public final String PhoneNumber(){return "Nummer";}
public final String Call(){return "Kald";}
	public final String MakeAnInquiry(){return "Lav en forespørgsel";}
	public final String MakeACall(){return "Foretag kald";}
	public final String UserId(){return "Bruger ID";}
	public final String LogOn(){return "Log på";}
// Menu
	public String MenuFile(){return "Fil";}
	public String MenuWindow(){return "Display";}
	/**
	 * Same text as LogOn but a separate, overridable method, so the menu entry and the LogOn text
	 * can be reworded independently.
	 */
	public String MenuLogOn(){return "Log på";}
	public String MenuLogOff(){return "Log af";}
	public String MenuSaveChanges(){return "Gem ændringer";}
	public String MenuUndoChanges(){return "Fortryd ændringer";}
public String MenuRevertFromEmail(){return "Annuller e-mail";}
	public String MenuClose(){return "Afslut";}
	public String MenuExit(){return "Afslut";}
	public String MenuCRI(){return "Kald oplysninger";}
	public String MenuStatistics(){return "Kø information";}
	public String MenuFriends(){return "Agenter";}
	public String MenuDTMF(){return "Tonedialer";}
	public String MenuSysadmMessage(){return "Beskeder";}
	public String MenuClear(){return "Klar/nulstillet";}
	public String MenuHomePage(){return "Besøg/gå til contactcenter.example";}
	public String MenuRecordCall(){return "Optag trussel";}
	public String MenuTools(){return "Værktøjer";}
public String MenuRejectCallback(){return "Afvis tilbagekald";}
public String MenuSearchForEmail(){return "Søg efter E-mail";}
	public String MenuSettings(){return "Indstillinger";}
	public String MenuContex(){return "Begivenheds kontrolleret forbindelsesdisplay";}
	public String MenuSound(){return "Lyd";}
	public String MenuHelp(){return "Hjælp";}
	public String MenuAbout(){return "Om";}
	public String MenuShow(){return "Vis";}
	public String MenuGraph(){return "Graf";}
public String MenuJunkMail(){return "Afvis E-mail";}
	public String MenuCherryPick(){return "Lås Me";}
	public String MenuCherryPickWeb(){return "Cherry-pick";}
// Logon properties
	public final String LogOnOk(){return "Ok";}
	public final String LogOnCancel(){return "Afslut";}
	public final String LogOnUserName(){return "Brugernavn";}
	public final String LogOnPassword(){return "Kodeord";}
// Settings properties
	public String SettingsOk(){return "Ok";}
	public String SettingsApply(){return "Anvend";}
	public String SettingsCancel(){return "Afslut";}
	public String SettingsSettings(){return "Indstillinger";}
	public String SettingsParameter(){return "Parameter";}
public String SettingsParameters(){return "Parametre";}
 public String SettingsValue(){return "Værdi";}
	public String SettingsAddRow(){return "Tilføj filter";}
	public String SettingsRemoveRow(){return "Fjern filter";}
	public String SettingsFilterName(){return "Filter navn";}
	/**
	 * Returns the same "Værdi" as SettingsValue; the two are separate literals, so one can be
	 * renamed without the other.
	 */
	public String SettingsFilterValue(){return "Værdi";}
// Eventcontoled properties
	public String SettingsCommand(){return "Handling";}
	public String SettingsKey(){return "Taste";}
	public String SettingsNoFilter(){return "Intet filter";}
	public String SettingsKeySettings(){return "Tastetur indstillinger";}
	public String SettingsSmallMessageDialog(){return "Små besked dialoger";}
	public String SettingsShowMessageSecs(){return "Antal sekunder at vise beskeder";}
	public String SettingsDisplayStat(){return "Vis display med kø information";}
	public String SettingsDisplayFriends(){return "Vis agent display";}
	public String SettingsDisplayTasks(){return "Vis display to overførsel til opgaver";}
	public String SettingsDisplayCri(){return "Vis display for relateret opkalds information";}
	public String SettingsDisplayInfo(){return "Vis display for personlig statistik";}
	public String SettingsDisplayCombo(){return "Vis forbindelsesdisplayet";}
public String SettingsDisplayAll(){return "Vis alle display";}
public String SettingsDisplayDTMF(){return "Vis tone dialer";}
	public String SettingsCloseMessage(){return "Luk dialog beskeden";}
	public String SettingsDisplayHistory(){return "Vis besked historik";}
      public String SettingsToggleMainFrame(){return "Sikre størrelsen på hoveddisplayet";}
	public String SettingsSelectAll(){return "Aktiver alle";}
	public String SettingsDeselectAll(){return "Deaktiver alle";}
// Show windows 
	public final String WindowsSettingsTabName(){return "Display";}  
	public final String WindowsSettingsColumnOnTop(){return "Altid øverst";}  
	public final String WindowsSettingsColumnPopup(){return "Pop-up";}  
	public final String WindowsSettingsColumnName(){return "Display";}  
public final String WindowsSettingsItemAll(){return "Alle display";}  
public final String WindowsSettingsItemMain(){return "Hoved display";}  
// Call button tips
public String TipInquiry(){return "Lav en forespørgsel";}
	public String TipTransfer(){return "Overfør kald";}
	public String TipConference(){return "Lav et telefonmøde";}
	public String TipInitConference(){return "Indled telefonmøde";}
	public String TipInitTransfer(){return "Indled overførsel";}
	public String TipCompleteAction(){return "Fuldfør handlingen";}
	public String TipHangUp(){return "Lægge røret på- kald";}
	public String TipOnHold(){return "Sætte opkald på hold";}
	public String TipOffHold(){return "Hente kald tilbagel";}
	/**
	 * The escaped quote makes the returned text end with a literal double-quote character after
	 * "kald"; StateInChatWithCall returns text ending the same way.
	 */
	public String TipOnAlternate(){return "Veksle mellem kald\"";}
	public String TipHangUpIBT(){return "Afslut element";}
public String TipStatusLabel(){return "Status";}	
public String TipClientLabel(){return "Klient";}	
public String TipTimeLabel(){return "Tid i tilfælde";}	
public String TipRemoteNumberLabel(){return "Nummer";}	
 	public String TipSetReady(){return "Indstil til klar";}
	public String TipSetNotReady(){return "Indstil til ikke klar";}
	public String TipSetWorkNotReady(){return "Indstil til Kontortid";}
	public String TipIncoming(){return "Accepter indgående";}
	public String TipDial(){return "Foretag et udgående opkald";}
 //Call button status
		public final String StateAfterOutgoing(){return "Resultat";}
		public final String StateAlerting(){return "Alarmerende";}
		public final String StateConference(){return "Telefonmøde";}
		public final String StateConnecting(){return "Tilslutter";}
		public final String StateConnected(){return "Tilsluttet";}
		public final String StateHold(){return "Holdt";}
		public final String StateIncoming(){return "Indgående";}
		public final String StateInitOutgoing(){return "Inled";}
		public final String StateOutgoing(){return "Udgående";}
		public final String StateInitEmail(){return "Foretag email";}
		public final String StateAlternated(){return "Vekslet";}
		public final String StateInEmail(){return "Email";}
		public final String StateInitChat(){return "Foretag chat";}
		public final String StateInChat(){return "Chat";}
		public final String StateInitBT(){return "Foretag backoffice opgave";}
		public final String StateInBT(){return "Backoffice opgave";}
		public final String StateInitVoicemail(){return "Foretag telefonsvarer";}
		public final String StateInVoicemail(){return "Telefonsvarer";}
		public final String StateInChatWithCall(){return "Chat med kald\"";}
		public final String StateInEmailWithCall(){return "E-mail med kald";}
		public final String StateInBTWithCall(){return "BT med kald";}
	public final String StateNetworkDown(){return "Systemfejl";}
 	public final String StateNotLoggedOn(){return "Ikke logget på";}
	public final String StateNotReady(){return "Ikke klar";}
	public final String StateReady(){return "Klar";}
	public final String StateTryLogOff(){return "Prøv at logge af";}
	public final String StateTryLogOn(){return "Prøv at logge på";}
	/**
	 * Returns exactly the same text as StateTrySetWorkNotReady, so the two pending states cannot
	 * be told apart by this text alone. The settled states do differ: StateNotReady is "Ikke klar"
	 * and StateWorkNotReady is "Kontortid".
	 */
	public final String StateTrySetNotReady(){return "Prøv at indstille til ikke klar";}
 	public final String StateTrySetReady(){return "Prøv at indstille til klar";}
	public final String StateTrySetWorkNotReady(){return "Prøv at indstille til ikke klar";}
	public final String StateWorkNotReady(){return "Kontortid";}
	public final String StateBusyWithCall(){return "Optaget med et kald";}
      
// MainMenu;
public final String JButtonSendMnemonic(){return "S";}
      /**
       * Each Mnemonic method returns a one-letter string named after the label method it
       * accompanies, such as MenuEditMnemonic "R" for MenuEdit "Rediger". The letter is a separate
       * literal, so rewording a label does not update its mnemonic, and the pair has to be edited
       * together.
       */
      public final String MenuEdit() {return "Rediger";}
      public final String MenuEditMnemonic() {return "R";}
      public final String MenuCopy() {return "Kopier";}
      public final String MenuCopyMnemonic() {return "C";}
      public final String MenuCut() {return "Klip";}
      /**
       * Returns "T", the same letter as MenuStyleMnemonic; likewise MenuFontMnemonic and
       * MenuActionMnemonic both return "F". If such items are placed in one menu, the letter is
       * shared.
       */
      public final String MenuCutMnemonic() {return "T";}
      public final String MenuPaste() {return "Indsæt";}
      public final String MenuPasteMnemonic() {return "P";}
      public final String MenuSelectAll() {return "Vælg alle";}
      public final String MenuSelectAllMnemonic() {return "A";}    
      public final String MenuFont(){return "Skrifttype";}
      public final String MenuFontMnemonic(){return "F";}
      public final String MenuSize(){return "Størrelse";}
      public final String MenuSizeMnemonic(){return "I";}
      public final String MenuStyle(){return "Stil"; }
      public final String MenuStyleMnemonic(){return "T";}
// Email ;  
      public final String EmailTask(){return "Opgave:";}
      public final String EmailTitle(){return "E-mail";}
      /**
       * The "\n" puts a line break between the two sentences, and the space after it begins the
       * second line.
       */
      public final String EmailMessage(){return "Indgående e-mail er blevet modtaget.\n Den vil blive åbnet i din browser";}
      public final String EmailRejected(){return "Den e-mail blev afbrudt";}
 // Callback
      public final String CallbackTask(){return "Opgave:";}
      public final String CallbackRemotenumber(){return "Telefonnummer:";}
      public final String CallbackTitle(){return "Tilbagekald";}
      public final String SuccessfulCall(){return "Succesfuldt kald";}
      public final String NoAnswer(){return "Intet svar";}
      public final String Fax_Data(){return "Fax/Data";}
      public final String WrongNumber(){return "Forkert nummer";}
      public final String Busy(){return "Optaget";}
      public final String NewCallback(){return "Nyt tilbagekald";}
      /**
       * CB_In, Days, Hours and Minutes are fragments rather than sentences. Days ends with a
       * space, while CB_In, Hours and Minutes have no space at either end. Any other spacing
       * between the pieces and the numbers beside them must be added where they are joined; "i"
       * joined directly to "3", for example, gives "i3".
       */
      public final String CB_In(){return "i";}
      public final String Days(){return "dage, til ";}
      public final String Hours(){return "timer og";}
      public final String Minutes(){return "minutter";}
      public final String Comments(){return "Kommentarer";}
      public final String ErrorOffset(){return "Offset tiden for et nyt callback er forkert";}
      public final String CallbackMessage(){return "Der vil blive foretaget et nyt tilbagekald. Venligst tryk OK";}
// Agents      
      public final String FriendsTitle(){return "Agenter";}
      public final String FriendsState(){return "Tilstand";}
      public final String FriendsName(){return "Navn";}
      public final String FriendsPhone(){return "Phone";}
      
      /**
       * Returns the same words as StateReady, while FriendsWorkNotReady matches StateWorkNotReady
       * and FriendsBusy matches Busy. All of them are separate literals, so the agent list and the
       * call states can diverge if one is edited.
       */
      public final String FriendsReady(){return "Klar";}
      public final String FriendsWorkNotReady(){return "Kontortid";}
      public final String FriendsWorkAdmin(){return "Aministrativt arbejde";}
      public final String FriendsInCall(){return "I kald";}
      public final String FriendsBusy(){return "Optaget";}

// Transfer
      public final String TaskTitle(){return "Overfør til enhed";}
      public final String TaskLabel(){return "Opgave";}
      public final String TaskUnmonitored(){return "Overfør til";}
      /**
       * The three transfer refusals each repeat the first line "Det er ikke muligt at overføre"
       * followed by "\n" and a reason. The prefix is not shared code, so changing it means editing
       * all three methods.
       */
      public final String TaskQueueFull(){return "Det er ikke muligt at overføre\n køen er fuld";}
      public final String TaskInactiveClient(){return "Det er ikke muligt at overføre\n Opgaven er inaktiv";}
      public final String TaskClientClosed(){return "Det er ikke muligt at overføre\n Opgaven er lukket";}
      // Statistics      
      public final String StatTitle(){return "Kø information";}
      public final String StatTask(){return "Opgave";}
      public final String StatFulfilment(){return "Fuldførelse";}
      public final String StatQueue(){return "Kø";}
      public final String StatPrimary(){return "Agenter";}
      public final String StatType(){return "Type";}
      public final String StatActive(){return "Aktiv";}
      public final String StatPersQueue(){return "Mine ærinder";}
      /**
       * The tooltip names three counts in order, separated by commas: primary agents, non-busy
       * primary agents and ready primary agents.
       */
      public final String StatTableTooltip(){return "Antal af primære agenter, ikke optaget primære agenter, klare primære agenter";}

      // CRI      
      public final String CriTitle() { return "Opkalds relateret information";}
      public final String CriLabel() { return "Etikette";}
      public final String CriData() { return "Data";}
      public final String CriSave() { return "Gem";}
      public final String CriReset() { return "Nulstil";}
      public final String CriUpdate() { return "Få";}
      public final String CriOpenLink() { return "Åben link";}
      public final String CriShowLink() { return "Vis link";}
      public final String CriHideLink() { return "Skjul link";}
      
      public final String JButtonSend(){return "Send";}
// URL MENU ;
      public final String MenuAction() { return "Handling";}
      public final String MenuItemSendURL() { return "Send URL";}
      public final String MenuItemSendMessage() { return "Send besked";}      
      public final String MenuActionMnemonic() { return "F";}
      public final String MenuItemSendURLMnemonic() { return "U";}
      public final String MenuItemSendMessageMnemonic() { return "S";}      
      public final String UrlToSend() { return "URL til at sende";}
// Connection
public final String SystemError() { return "Systemfejl";}
public final String InfoBoxTitle() { return "Nulstil Agent information";}
/**
 * Serves as the suffix that MultipleInstance, ServerDown, NoServerConnect, ErrorOnServerConnect
 * and ErrorOnMulticastServerConnect append. Because it is final, a subclass cannot change it, and
 * editing it here changes all five combined messages at once.
 */
public final String ApplicationExit() { return "Applikationen vil blive lukket";}

/**
 * Built at each call by joining the sentence, "\n" and ApplicationExit(). The result is "Flere
 * applikations forekomster er blevet registreret", a line break, then "Applikationen vil blive
 * lukket". The four methods below it that also call ApplicationExit() follow the same pattern.
 */
public final String MultipleInstance() { return "Flere applikations forekomster er blevet registreret\n"+ApplicationExit();}
public final String ServerDown() { return "Kommunikationen med applikationserveren er tabt\n"+ApplicationExit();}
/**
 * Same sentence as the first line of ServerDown but without the ApplicationExit() suffix, so this
 * text does not say the application will close.
 */
public final String ServerDownLoggOut() { return "Kommunikationen med applikationserveren er tabt";}
public final String NoServerConnect() { return "Kunne ikke forbinde til serverapplikationen\n"+ApplicationExit();}
public final String ErrorOnServerConnect() { return "En fejl opstod ved tilslutning til server applikation\n"+ApplicationExit();}
public final String ErrorOnMulticastServerConnect() { return "En fejl opstod ved tilslutning til multicast server\n"+ApplicationExit();}
public final String ServerConnectNotPossible() { return "Forbindelse til telefoni server er ikke mulig";}
public final String AddressRegistered() { return "Adresse allerede registreret ved serveren";}
public final String NoConnect() { return "Ikke muligt at gennemføre forbindelsen";}

public final String UserBusy() { return "Linjen er optaget";}
public final String InvalidAddress() { return "Det oplyste nummer er ugyldigt";}

public final String PhoneBlock() { return "Telefon blokeret";}
public final String PhoneBlockCheck() { return "Sørg for intet blokerer telefonen";}
public final String IncorrectRequest() { return "Forkert Agent support anmodning";}
public final String IncorrectMessage() { return "Forkert information i besked";}
public final String InvalidUserId() { return "Fejlagtigt Bruger ID";}
public final String AlreadyLoggedOn() { return "Bruger er allerede logget på";}
public final String NotLoggedOn() { return "Bruger er ikke logget på";}
public final String TaskIdentificationFailed() { return "Opgave identifikation tabt";}
public final String IncompleteMessage() { return "Information/oplysning i besked var fejlagtig eller mangelfuld";}
public final String VRUNotAvailable() { return "Ingen VRU ledig";}
public final String CannotTransfer() { return "Kaldet kan ikke overføres";}
public final String IncomingNotification() { return "Indgående kald!";}
public final String CallbackNotification() { return "Venter på tilbagekald";}
public final String NoPBXMessage() { return "PBX mislykkedes!";}

public final String ChangeStateAfterCall() { return "Du må indstille ClearAgent klar efter dette opkald";}
public final String CustomerDisconnect() { return "Kaldet blev afbrudt";}

/**
 * Returns the same "Kaldet blev afbrudt" as CustomerDisconnect, as its own literal.
 */
public final String ResetEventInTryAnswer() { return "Kaldet blev afbrudt";}

public final String ForbiddenRoute() { return "Forbudt nummer";}
public final String MaxAllowedInfoWindows() { return "Nået maksimum antal af åbne informationsvinduer";}
public final String PhoneNumberToShort() { return "Telefonnummer skal bestå af mindst et cifre";}
public final String PhoneNumberIncorrect() { return "Fejlagtigt telefonnummer";}
public final String Warning() { return "Advarsel";}
public final String CallOnHoldDisconnect() { return "Personen der holder i vente er blevet afbrudt";}
public final String AddressNotPossibleToMonitor() { return "Kan ikke kontrollere adresse";}
public final String TelephonyErrorHandlerSetsBusy() { return "Du vil blive gjort optaget grundet mislykket telefoni";}
public final String CustomerDisconnectHandlerSetsBusy() { return "Kaldet blev afbrudt. Du vil blive gjort";}
public final String TransferFailureSetsHold() { return "Kan ikke gennemføre overførslen";}
public final String TransferFailureBecausePartADisconnected() { return "Den del der skal overføres, er blevet afbrudt.\n Overførslen kunne ikke gennemføres";}
public final String TransferFailureBecausePartBDisconnected() { return "Modtageren af overførslen er blevet afbrudt.\n Overførslen kunne ikke gennemføres";}

// Personal info
      public final String InfoFrameTitle(){return "Personlig statistik";}
      public final String InfoPaneClient(){return "Opgave";}
      public final String InfoPaneBusy(){return "Optaget";}
      public final String InfoPaneRRO(){return "Opgave grupper";}
      public final String InfoRroMin(){return "Min. time";}
      public final String InfoRroOpt(){return "Opt. time";}
      public final String InfoRroMax(){return "Max. time";}
      public final String InfoStatesTableState(){return "Stat";}
      public final String InfoStatesTableCount(){return "Tæl";}
      public final String InfoStatesTime(){return "Tid";}
      /**
       * "Kontortid" is returned here and also by InfoClientsTableWnrTime, InfoActiveWnrTime,
       * StateWorkNotReady and FriendsWorkNotReady, each from a separate literal.
       */
      public final String InfoStatesWnrTime(){return "Kontortid";}

/**
 * Returns the same "Forberedelsestid" as InfoBeforeTime. The matching post-work label,
 * InfoClientsTablePostWorkTime, is "Opsamlingstid", while InfoPostWork returns the English
 * "Wrap-up"; those two are independent of each other.
 */
public final String InfoClientsTablePreWorkTime(){return "Forberedelsestid";}
public final String InfoClientsTablePostWorkTime(){return "Opsamlingstid";}


      public final String InfoClientsTableName(){return "Klient";}
      public final String InfoClientsTableCount(){return "Tæl";}
      public final String InfoClientsTableTime(){return "Tid";}
      public final String InfoClientsTableWnrTime(){return "Kontortid";}
      public final String InfoClientsTableAnswered(){return "Besvaret";}
      public final String InfoClientsTableTransfered(){return "Overført";}
      public final String InfoClientsTableLost(){return "Tabt";}

      public final String InfoBusyClientsTableName() { return "Årsag";}

      public final String InfoRROTableName(){return "Navn";}
      public final String InfoRROTablePlanned(){return "Planlagt";}
      public final String InfoRROHours(){return "timer";}
      public final String InfoRROTableLast(){return "Sidst";}
      public final String InfoRROTableLast8h(){return "Sidste 8 timer";}
      public final String InfoRROTableLast40h(){return "Sidste 40 timer";}
      public final String InfoRROTableLast160h(){return "Sidste 160 timer";}

      public final String InfoBeforeTime() { return "Forberedelsestid";}
      public final String InfoActiveWnrTime(){return "Kontortid";}
      public final String InfoTotal() { return "Total";}
      public final String InfoSum() { return "Sum";}
      public final String InfoPostWork() { return "Wrap-up";}
// Agent Alarms
      public final String AlarmMessage(){ return "Dette opkald vil nu blive optaget";}
      public final String AlarmTitle(){ return "Optager";}
      public final String DialDate() { return "Dato";}
      public final String DialNumber() { return "Nummer";}
      /**
       * The "\n" separates the confirmation question from the warning that the e-mail is removed
       * permanently.
       */
      public final String JunkMailConfirmDialogMessage() { return "Er du sikker på, at du vil afvise denne e-mail\n Den vil blive fjernet permanent";}
      public final String JunkMailConfirmDialogTitle() { return "Bekræft e-mail afvisning";}
      /**
       * The first line of this text is the same as the whole of UnableToConntactMailServletTitle.
       * The second line, after "\n", adds that the e-mail rejection has failed.
       */
      public final String UnableToConntactMailServlet() { return "Ikke i stand til at kontakte Webmail server.\n E-mail afvisningen har fejlet";}
      public final String UnableToConntactMailServletTitle() { return "Ikke i stand til at kontakte Webmail server";}

// Group change
      public final String RROChangeMessage(){ return "Du vil nu skifte opgavegruppe";}
      public final String RROChangeDialogTitle(){ return "Skift af opgave gruppe";}
// Manual
      public final String ManualNotFound(){  return "Kan ikke finde filen. \"manual.pdf\"";}
      public final String ManualNotFoundTitle(){  return  "Kan ikke finde den manual filen";}
// Menu entry
	  public String MenuManual(){return "Vis manual";}
	public final String HistoryTitle() { return "Besked historik";}
	public final String HistoryColumnTimestamp() { return "Tidsstempel";}
	public final String HistoryColumnMessage() { return "Besked";}
	/**
	 * MessageDialogButtonStart ends in a space and MessageDialogButtonEnd has none at either end.
	 * With a count of 5 placed between them and nothing added, the joined text reads "Lukker i
	 * 5sekunder", so any space before "sekunder" comes from where the pieces are joined.
	 */
	public final String MessageDialogButtonStart() { return "Lukker i ";}
	public final String MessageDialogButtonEnd() { return "sekunder";}

	public final String SoundSettingsName(){return "Navn";}
	public final String SoundSettingsSoundFiles(){return "Lydfiler";}
	public final String SoundSettingsRepeatInterval(){return "Interval";}
	public final String SoundSettingsRepeat(){return "Gentagelse";}
	public final String SoundSettingsBrowse(){return "At browse";}
	public final String SoundSettingsIncoming(){return "Indkommende opgaver";}
	public final String SoundSettingsInformation(){return "Information";}
	public final String SoundSettingsIncomingCall(){return "Kald";}
	public final String SoundSettingsIncomingEmail(){return "Email";}
	public final String SoundSettingsIncomingFax(){return "Fax";}
	public final String SoundSettingsIncomingSms(){return "Sms";}
	public final String SoundSettingsIncomingCallback(){return "Tilbagekald";}
	public final String SoundSettingsIncomingChat(){return "Chat";}
public final String SoundSettingsIncomingBackofficeTask(){return "Backoffice opgave";}
	public final String SoundSettingsWnrTimeout(){return "Kontortid- timeoute";}
	public final String SoundSettingsBusyTimeout(){return "Optaget - timeout";}
	public final String SoundSettingsRRO(){return "Indkommende PRO";}
	public final String SoundSettingsMessage(){return "Indkommende besked";}
	/**
	 * The parentheses are part of the returned text, so "(Ingen)" appears with them wherever this
	 * string is used.
	 */
	public final String SoundSettingsNone(){return "(Ingen)";}

public final String ErrorDialogTitle() { return "Fejlrapport";}
/**
 * Returns an English fill-in template with five prompts, one per line, each ending in " : ". The
 * last prompt has no trailing line break.
 */
public final String ErrorDialogErrorText() { return "My name is : \nThe error occurs this often : \nThe error occured at this time : \nI did this before the error occured : \nThe detailed error description is this : ";}
public final String ErrorDialogMessageTitle() { return "Fejlrapport er skabt";}
/**
 * Text1 has no trailing space and Text2 starts with "\n". With a file name between them and
 * nothing added, the message is "Filen" directly followed by the name, then a line break and "er
 * blevet skabt".
 */
public final String ErrorDialogErrorMessageText1() { return "Filen";}
public final String ErrorDialogErrorMessageText2() { return "\ner blevet skabt";}
public final String ErrorDialogMenuItemText() { return "Skab fejlrapport";}
public final String ErrorDialogMessageFileNotCreated() { return "Ikke i stand til at lave fejlrapporten";}
/**
 * The text ends with "\n", so anything appended after it starts on a new line.
 */
public final String ErrorDialogMessageLocationError() { return "Kan ikke bruge defineret, rapport er skabt i agentsupport private mappe\n";}

}
