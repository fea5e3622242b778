/*
 * Supplies the user-facing text of the agent client (menu titles, keyboard mnemonics, tooltips,
 * agent states, dialog labels and error messages) for the locale suffix no, as key-to-string pairs
 * given to java.util.ListResourceBundle. One static table, contents, is built when the class is
 * initialised, and several of its messages are formed by appending the shared ApplicationExit
 * sentence. getContents hands that table to ListResourceBundle, which turns it into a lookup map
 * on the first key request. Callers reach the text through ResourceBundle.getBundle and getString;
 * a key missing here falls through to a parent bundle if one exists, else MissingResourceException
 * is thrown.
 */
package ject.resource.language;

import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name: for base name
 * ject.resource.language.Resource and a locale whose language is no, it tries Resource_no before
 * falling back to the base bundle. The class itself holds no instance fields, so declaring
 * Serializable adds nothing of its own to a serialized form; the table and ApplicationExit are
 * static and are never written by serialization.
 */
public class Resource_no extends ListResourceBundle
implements Serializable {
	/**
	 * Must stay declared above contents, because static initialisers run top to bottom; below it,
	 * the rows that append it would read null and end in the text "null", so MultipleInstance
	 * would become "Flere forekomster av ClearAgent \nnull". The value is copied into each
	 * concatenated row once, at class initialisation, so assigning this field later changes none
	 * of the stored messages. It is also exposed unchanged under the key ApplicationExit.
	 */
	private static String ApplicationExit = "ClearAgent vil bli avsluttet";
	/**
	 * Each row is a {key, value} pair, and keys are case-sensitive, so Startup and StartUp are two
	 * separate entries. The runtime type is String[][], so storing a non-String element throws
	 * ArrayStoreException despite the Object[][] declaration. ListResourceBundle copies the rows
	 * into a map in order, so a repeated key keeps only its last value, and a null key or value
	 * makes that first lookup throw NullPointerException. Mnemonic rows hold a single letter, "\n"
	 * marks a line break, and values such as AstCauseErrorCode carry a {0} placeholder in
	 * MessageFormat syntax. Among the AstCauseHangupCause_ keys, only the listed numbers have
	 * entries.
	 */
	static final Object[][] contents = new String[][]
	{
	
		{"Startup", "Starting up"},
		{"RestartMessage", "A systemfile has been updated.\nAgentsupport needs to be restarted."},
		{"RestartMessageTitle","Agentsupport needs to restart."},
		
		{"StartUp", "Starter opp"},
		{"ShutDown", "Avslutter"},
		
		{"OkString", "Ok"},
		{"YesString", "Yes"},
		{"NoString", "No"},
	
		{"MenuFileMnemonic", "A"},
		{"MenuShowMnemonic", "S"},
		{"MenuToolsMnemonic", "V"},
		{"MenuHelpMnemonic", "H"},
		{"MenuSysadmMessageMnemonic", "M"},
		{"MenuLogOnMnemonic", "P"},
		{"MenuLogOffMnemonic", "O"},
		{"MenuSettingsMnemonic", "E"},
		{"MenuExitMnemonic", "S"},
		{"MenuRecordCallMnemonic", "S"},
		{"MenuRevertFromEmailMnemonic", "B"},
		{"MenuJunkMailMnemonic", "E"},
		{"MenuSearchForEmailMnemonic", "K"},
		{"MenuRejectCallbackMnemonic", "C"},
		{"MenuErrorReportDialogMnemonic", "F"},
		{"MenuFaxMnemonic", "X"},
		{"MenuFaxResponseMnemonic", "R"},
		{"MenuFaxRejectMnemonic", "X"},
		{"MenuFaxJunkMnemonic", "T"},
		{"MenuSmsMnemonic", "S"},
		{"MenuSmsResponseMnemonic", "R"},
		{"MenuSmsRejectMnemonic", "V"},
		{"MenuSmsJunkMnemonic", "I"},
		{"MenuAboutMnemonic", "O"},
		{"MenuManualMnemonic", "M"},
		{"MenuHomePageMnemonic", "B"},
		{"MenuShowAddressBokMnemonic", "D"},
		
		
		{"MenuFile","Arkiv"},
		{"MenuWindow","Vindu"},
	        {"MenuLogOn","Logg på"},
		{"MenuLogOff","Logg av"},
		{"MenuSaveChanges","Lagre endringerr"},
		{"MenuUndoChanges","Angre endringer"},	    
		{"MenuClose","Steng"},
		{"MenuRevertFromEmail", "Avbryt e-post"},
		{"MenuExit","Avslutt"},
		{"MenuCRI","Samtaleinfo"},
		{"MenuStatistics","köinformation"},
		{"MenuFriends","Konsulent"},
		{"MenuHomePage","Besök vendor.example"},
		{"MenuRecordCall", "Spela in hot"}, 
	
		{"MenuTools", "Verktyg"},
		{"MenuRejectCallback", "Avvisa callback"},
		{"MenuSearchForEmail", "Sök e-post"},
		{"MenuShowAddressBok", "Visa adressbok"},
		{"InfoTitle", "Information"},
		
		{"AutoAnswer", "Svare automatisk"},
		{"MenuDTMF", "Nummertonslagare"},
	    
		{"MenuSysadmMessage","Meddelanden"},
		{"MenuClear","Clear"},
		{"MenuSettings","Settings"},
		{"MenuContex","Context Sensitive"},
		{"MenuSound","Ljud"},
		{"MenuHelp","Hjälp"},
		{"MenuAbout","Om"},
		{"MenuShow","Show"},
		{"MenuGraph","Graph"},
		{"MenuErrorReportDialog","Create error report"},
		{"MenuJunkMail", "Reject email"},
		{"MenuRecord", "Inspelning"},
		{"MenuStartRecording", "Starta"},
		{"MenuSaveRecording", "Spara"},
		{"MenuAbortRecording", "Avbryt"},
        	{"MenuUnMuteRecording", "Återuppta"},
		{"MenuMuteRecording","Mute recording"},
		{"MenuDiscardRecordingByAgent","Kunde avviser"},
		{"MenuDiscardRecordingByIVR", "Avvist av kunde"},
		{"MenuBehindRightClick","Høyreklikk for å åpne menyen"},
		{"MenuFax","Fax"},
		{"MenuFaxResponse","Svara fax"},
		{"MenuFaxReject","Avisa fax"},
		{"MenuFaxJunk","Rapportera som skräp"},		
		{"MenuSms","Sms"},
		{"MenuSmsResponse","Svara sms"},
		{"MenuSmsReject","Avisa sms"},
		{"MenuSmsJunk","Rapportera som skräp"},
                {"MenuForwardExtensionSubMenu", "Vidarekoppla"},
                {"MenuForwardExtensionBegin", "Påbörja"},
		{"MenuForwardExtensionAbort", "Avsluta"},
		{"MenuStartTcpDump", "Rapportera ljudproblem"},
		{"SoundProblemDialogTitle", "Rapportera ljudproblem"},
		{"SoundProblemDialogText", "Vilken typ av problem"},
		{"SoundProblemDialogProblem1", "Jag hör inte kunden"},
		{"SoundProblemDialogProblem2", "Kunden hör inte mig"},
		{"SoundProblemDialogProblem3", "Lågt ljud"},
		{"SoundProblemDialogProblem4", "Hackigt ljud"},
		{"SoundProblemDialogProblem5", "Eko"},
		{"SoundProblemDialogProblem6", "Brusigt ljud"},
		{"SoundProblemDialogProblem7", "Fördröjt ljud"},
		{"SoundProblemDialogProblem8", "Övrigt"},
	
	
	    
		{"LogOnOk","Ok"},
		{"LogOnCancel","Cancel"},
		{"LogOnUserName","Username"},
		{"LogOnPassword","Password"},


	
		{"SettingsOk","Ok"},
		{"SettingsApply","Apply"},
		{"SettingsCancel","Cancel"},
		{"SettingsSettings","Settings"},
		{"SettingsParameter","Parameter"},
		{"SettingsParameters","Parameters"},
		{"SettingsValue","Value"},
		{"SettingsAddRow","Add filter"},
		{"SettingsRemoveRow","Remove filter"},
		{"SettingsFilterName","Filter name"},
		{"SettingsFilterValue","Value"},
		{"SettingsCommand","Action"},
		{"SettingsKey","Key"},
		{"SettingsNoFilter","No filter"},
		{"SettingsKeySettings","Key Settings"},
		{"SettingsSmallMessageDialog","Small message dialogs"},
		{"SettingsShowMessageSecs","Number of seconds to show messages"},
		{"SettingsDisplayStat","Show queue information window"},
		{"SettingsDisplayFriends","Show agents window"},
		{"SettingsDisplayTasks","Show transfer to task window"},
		{"SettingsDisplayCri","Show call related information window"},
		{"SettingsDisplayInfo","Show personal statistics window"},
		{"SettingsDisplayCombo","Show combowindow"},
		{"SettingsDisplayAddressBook","Show address book"},
		{"SettingsDisplayAll","Show all windows"},
		{"SettingsDisplayDTMF", "Show tonedialer"},
		{"SettingsStartRecording", "Start recording"},
		{"SettingsSaveRecording", "Save recording"},
		{"SettingsAbortRecording", "Abort recording"},
		{"SettingsMuteRecording", "Mute recording"},
		{"SettingsCloseMessage", "Close message dialog"},
		{"SettingsDisplayHistory", "Show message history"},
    		{"SettingsToggleMainFrame","Toggle Main window size"},
    
		{"SettingsThresholdPaneName", "Kölarm"},

		{"WindowsSettingsTabName", "Fönster"},
		{"WindowsSettingsColumnOnTop", "Alltid överst"},
		{"WindowsSettingsColumnPopup", "Popup"},
		{"WindowsSettingsColumnName", "Fönster"},
		{"WindowsSettingsItemAll", "Alla fönster"},
		{"WindowsSettingsItemMain", "Huvudfönster"},
		
	
		{"TipInquiry","Forespør"},
		{"TipTransfer","Overføre"},
		{"TipConference","Konferere"},
		{"TipInitConference","Start konferanse"},
		{"TipInitTransfer","Forespørsel"},
		{"TipCompleteAction","Overfør"},
		{"TipHangUp","Legg på"},
		{"TipOnHold","Parker"},
		{"TipOffHold","Ta tilbake"},
		{"TipOnAlternate","Pendla mellan samtal"},
		{"TipHangUpIBT","Avsluta ärende"},
	    
		{"TipStatusLabel","Status"},
		{"TipClientLabel","Client"},
		{"TipTimeLabel","Tid i tillfellet"},
		{"TipRemoteNumberLabel","Number"},
		{"TipSetReady","Sett ledig"},
		{"TipSetNotReady","Sett opptatt"},
		{"TipSetWorkNotReady","Sett i etterbehandling"},
		{"TipIncoming","Accept incoming"},
		{"TipDial","Ring ut"},
		{"TipAcceptCallback","Acceptera callback"},
	
		// SelectClient / Select BusyClient
		{"Select", "Velg"},
		{"Cancel", "Avbryt"},
		{"SelectClient", "Velg oppdrag"},
		{"SelectBusyClient", "Välj frånvaroorsak"},
		{"SelectBusyClientColumnName", "Orsak"},
	  
		///// PHONEBOOK ///////
		{"Call", "Ring"},
		{"CloseCallDialog", "Stäng"},
		{"MakeAnInquiry", "Forespør"},
		{"MakeACall", "Ring ut"},
		{"PhoneBook", "Last dialed"},
		{"PhoneBookRemote", "Last recieved"},
		{"PhoneNumber","Nummer"},
	 	{"LDAPAddressBook","LDAP Adressbok"},	
	       {"AddressBook","Adressbok"},

		{"OpenAddressBook","Sök kontakt"},
		{"AddressBookPersonal","Personlig"},
		{"AddressBookCompany","Företagets"},
	
		{"LDAPContactProperties.firstname","Förnamn"},
		{"LDAPContactProperties.lastname","Efternamn"},
		{"LDAPContactProperties.email","E-Post"},
		{"LDAPContactProperties.company","Företag"},
		{"LDAPContactProperties.jobtitle","Titel"},
		{"LDAPContactProperties.department","Avd."},
		{"LDAPContactProperties.office","Kontor"},
		{"LDAPContactProperties.notes","Noteringar"},
		{"LDAPContactProperties.phone","Telefon"},
		{"LDAPContactProperties.otherphone","Telefon (2)"},
		{"LDAPContactProperties.homephone","Hem"},
	
		{"LDAPContactPropertiesDialog.title", "Egenskaper för"},
	
		{"SearchResultDisplay.title","Resultat"},
		{"SearchResultDisplay.properties","Egenskaper"},
		{"SearchResultDisplay.ContactPopupmenu.call","Ring "},
	
		{"AddressBook_SearchDialog.current_task_only","Sök endast på aktuellt uppdrag"},
		{"AddressBook_SearchDialog.search","Sök"},
		{"AddressBook_SearchDialog.cancel","Stäng"},
		{"AddressBook_SearchDialog.clear","Rensa"},
		{"AddressBook_SearchDialog.title","Sök kontakt"},
		{"AddressBook_SearchDialog.result","Resultat"},
	
		// Pane mnemonics
		{"PhoneBook.LastDialed.mnemonic", "S"},
		{"PhoneBook.Remote.mnemonic", "M"},
		{"PhoneBook.Friendslist.mnemonic", "H"}, 
	    	{"PhoneBook.Addressbook.mnemonic", "A"},
	
		//  Addressbook
		{"SearchResultDisplay.properties_mnemonic", "E"},
 		{"SearchResultDisplay.title_mnemonic", "R"},
		{"AddressBook_SearchDialog.title_mnemonic", "K"},
		{"AddressBook_SearchDialog.cancel_mnemonic", "S"},
		{"AddressBook_SearchDialog.search_mnemonic", "K"},
		{"AddressBook_SearchDialog.clear_mnemonic", "R"},
		{"AddressBook_SearchDialog.current_task_only_mnemonic", "U"},
	
	
	
		///// AGENT STATE ////	
		{"UserId","Brukeridentifikasjon"},
		{"LogOn","Logg på"},
		{"StateUpdatingStatus","Updaterar status"},
		{"StateTrySetNotReady","Prøv å sett opptatt"},
		{"StateBusyWithCall","I samtale"},
		{"StateNotLoggedOn","Ikke pålogget"},
		{"StateNotReady","Opptatt"},
		{"StateReady","Ledig"},
		{"StateTryLogOff","Prøv å logg av"},
		{"StateTryLogOn","Prøv å logg på"},
		{"StateTrySetReady","Prøv å sett ledig"},
		{"StateTrySetWorkNotReady","Prøv å sett i etterarbeide"},
		{"StateWorkNotReady","Etterbehandling"},
		{"StateAlerting","Ringer til"},
		{"StateConference","Konferanse"},
		{"StateConnecting","Ringer til"},
		{"StateConnected","Oppkoble"},
		{"StateHold","Samtale parkert"},
		{"StateIncoming","Innkommende"},
		{"StateInitOutgoing","Påbörja utgående samtal"},
		{"StateOutgoing","Utgående samtal"},
		{"StateInitEmail","Påbörja email"},
		{"StateInitFax","Påbörja fax"},
		{"StateInitSms","Påbörja sms"},
		{"StateAlternated","Alternated"},
		{"StateInEmail","Email"},
		{"StateInFax","Fax"},
		{"StateInSms","Sms"},
		{"StateInitChat","Init chat"},
		{"StateInChat","Chat"},
		{"StateInitBT","Init backoffice task"},
		{"StateInBT","Backoffice task"},
		{"StateAfterOutgoing","Resultat"},
		{"StateInChatWithCall","Chat med samtal"},
		{"StateInEmailWithCall","Email med samtal"},
		{"StateInFaxWithCall","Fax med samtal"},
		{"StateInSmsWithCall","Sms med samtal"},
		{"StateInBTWithCall","BT med samtal"},
		{"StateNetworkDown","Systemfel"},
		{"StateInitVoicemail","Påbörja röstbrev"},
		{"StateInVoicemail","Röstbrev"},
		{"StateRecording","Spelar in"},
		{"StateTryStartMonitor","Starter opp"},
		{"StateForwardExtension","Vidarekopplad"},
	   
	
		//// CRI /////
		{"CallbackTask","Uppdrag:"},
		{"CallbackRemotenumber","Telefonnummer:"},
		{"CallbackTitle","Återuppringning"},
		{"SuccessfulCall","Lyckat samtal"},
		{"NoAnswer","Inget svar"},
		{"Fax_Data","Fax/Data"},
		{"WrongNumber","Fel nummer"},
		{"Busy","Upptaget"},
		{"NewCallback","Ny återuppringning"},
		{"CB_In","om"},
		{"Days","dagar, klockan "},
		{"Hours","timmar och"},
		{"Minutes","minuter"},
		{"Comments","Kommentarer"},
		{"ErrorOffset","Felaktig tid för ny återuppringning"},
		{"CallbackMessage","En beställd återuppringning kommer att utföras."},
		
		
		
		
		{"PersonalCallback","Lås til meg"},
		{"MakeImmediate","Omedelbart"},
		{"NewNumber","Nytt nummer"},
		{"NewNumberWarningHeadline","Felaktigt nummer"},
		{"NewNumberWarningMessage","Numret får endast innehålla siffror."},
		{"CallbackResult","Utfall"},
		
			// EMAIL
		{"EmailTask", "Task:"},
		{"EmailTitle", "Email"},
		{"EmailMessage", "An incoming email has been received.\nIt will be opened in your browser."},
		{"EmailRejected", "The email was aborted"},
	    
		// FAX
		{"FaxTask", "Task:"},
		{"FaxTitle", "Fax"},
		{"FaxMessage", "An incoming fax has been received.\nIt will be opened in your browser."},					
		{"FaxRejected", "The fax was aborted"},
		{"FaxJunkConfirmMessage","Är du säker på att du vill avvisa detta fax ?\nDet kommer då tas bort ur kön"},
		{"FaxJunkConfirmTitle","Bekräfta avvisning"},
		
		//SMS
		{"SmsTask", "Uppdrag:"},
		{"SmsTitle", "Sms"},
		{"SmsMessage", "Ett sms har mottagits. Det kommer att öppnas i din bläddrare."},					
		{"SmsRejected", "Sms hanteringen avbruten"},
		{"SmsJunkConfirmMessage","Är du säker på att du vill avvisa detta sms ?\nDet kommer då tas bort ur kön"},
		{"SmsJunkConfirmTitle","Bekräfta avvisning"},
		
		
		{"FriendsTitle", "Konsulent"},
		{"FriendsState", "Status"},
		{"FriendsName", "Navn"},
		{"FriendsPhone", "Tilknytning"},
		{"FriendsReady", "Ledig"},
		{"FriendsWorkNotReady", "Etterarbeid"},
		{"FriendsWorkAdmin","Admin arbeid"},
		{"FriendsInCall", "I samtal"},
		{"FriendsBusy", "Opptat"},
		
		
		{"TaskTitle", "Transferera till annan resurs"},
		{"TaskLabel", "Uppdrag"},
		{"TaskUnmonitored","Transferera till"},
		{"TaskQueueFull","Det går inte att transferera,\n kön är full"},
		{"TaskInactiveClient", "Det går inte att transferera,\n uppdraget är inaktivt"},
		{"TaskClientClosed","Det går inte att transferera,\n uppdraget är stängt"},
		{"TaskConsultQueueFull","Det går inte att konsultera,\n kön är full."},
		{"TaskConsultInactiveClient","Det går inte att konsultera,\n uppdraget är inaktivt."},
		{"TaskConsultClientClosed","Det går inte att konsultera,\n uppdraget är stängt."},
		
		
		{"TransferToTaskFailureTitle", "Transfereringen misslyckades"},
		
		{"TransferToTaskFailure", "Det gick inte att utföra begärd transferering."},
		{"TransferToTaskFailureNotSupported", "Transferering av back office-ärenden stöds inte av detta system."},
		{"TransferToTaskFailureMustEndCall", "Du måste avsluta det pågående samtalet innan du kan transferera back office-ärendet."},
		{"TransferToTaskFailureMustEndCallTitle", "Transferering inte möjlig"},
		
                {"MassMessageEnableAllButton","Markera alla"},
                {"MassMessageClearAllButton","Avmarkera alla"},
                {"MassMessageSendButton","Skicka"},
                {"MassMessageCloseButton","Avbryt"},
                {"MassMessageMenuItem","Skicka till flera mottagare"},
                {"MassMessageMenuItemSpecific","Skicka till "},
				
				{"TransferToPrivateQueue","Transfera till {0}s privata kö"},
		{"ThresholdPersonalQueuePrefix", "Personlig kö på "},
		{"ThresholdPersonalQueueSuffix", " har nått "},
		{"ThresholdCommonQueuePrefix", "Kön på "},
		{"ThresholdCommonQueueSuffix", " har nått "},
		{"ThresholdWarningWindowTitle", "Kölarm "},
		{"ThresholdSoundsSetting", "Kölarm"},
	   
		// kö informtion
		{"StatTitle", "Köinformation"},
		{"StatTask", "Oppdrag"},
		{"StatFulfilment", "Måloppfyllelse"},
		{"StatQueue", "Kø"},
		{"StatPrimary", "Handläggare"},

		{"StatType", "Typ"},
		{"StatActive", "Aktiv"},
		{"StatPersQueue","Mine ærender"},
		{"TaskAddedInformation", "Ni har blivit tilldelad nya uppdrag"},
		{"TaskRemovedInformation", "Ni har blivit borttagen från uppdrag"},
		{"StatTableTooltip", "Antal primära handläggare, icke upptagna primära handläggare, lediga primära handläggare"},

		//// CRI ///////
		{"CriTitle","Samtaleinformasjon"},
		{"CriLabel", "Navn"},
		{"CriData", "Data"},
		{"CriSave","Save"},
		{"CriReset","Reset"},
		{"CriUpdate","Updatera"},
		{"CriOpenLink","Öppna länk"},
		{"CriShowLink","Visa länk"},
		{"CriHideLink", "Dölj länk"},

		{"JButtonSend", "Send"},
		{"MenuEdit", "Edit"},
		{"MenuCopy", "Copy"},
		{"MenuCut", "Cut"},
		{"MenuPaste", "Paste"},
		{"MenuSelectAll", "Select All"},
		{"MenuFont", "Font"},
		{"MenuSize", "Size"},
		{"MenuStyle", "Style"},

		//Mnemonics
		{"JButtonSendMnemonic", "S"},
		{"MenuEditMnemonic", "R"},
		{"MenuCopyMnemonic", "C"},
		{"MenuCutMnemonic", "T"},
		{"MenuPasteMnemonic", "P"},
		{"MenuSelectAllMnemonic", "A"},
		{"MenuFontMnemonic", "F"},
		{"MenuSizeMnemonic", "I"},
		{"MenuStyleMnemonic", "T"},
	
		// contextual menu
		{"MenuAction","Action"},
		{"MenuItemSendURL","Send URL"},
		{"MenuItemSendMessage","Send message"},

		{"MenuActionMnemonic", "F"},
		{"MenuItemSendURLMnemonic", "U"},
		{"MenuItemSendMessageMnemonic", "S"},
		{"UrlToSend","URL to send"},
	
		////////// SYSTEM //////

		{"SystemError", "Systemfeil"},
		{"InfoBoxTitle","ClearAgent informasjon "},
		{"CherryPickResponseTitle","Lås me"},
		
		{"ApplicationExit", ApplicationExit},
		{"MultipleInstance", "Flere forekomster av ClearAgent \n" + ApplicationExit},
		{"ServerDown", "Kommunikasjonen med serveren er ute av drift   \n " + ApplicationExit},
		{"ServerDownLoggOut", "Kommunikasjonen med serveren er ute av drift  \n"},
		{"NoServerConnect", "Kan ikke starte kommunikasjon med server  \n" + ApplicationExit},
		{"ErrorOnServerConnect", "Feil oppstod ved start av kommunikasjon med server \n" + ApplicationExit},
		{"ErrorOnMulticastServerConnect", "Feil oppstod ved start av kommunikasjon med multicast server.\n" + ApplicationExit},
		{"ServerConnectNotPossible", "Ingen kontakt med telefoniserver"},
		{"AddressRegistered", "Adressen er allerede registrert på serveren"},



		////////// SYSTEM ERROR //////
		{"NoConnect", "Kunne ikke fullføre utringing"},
		{"UserBusy", "Telefonnumret är upptaget"},
		{"InvalidAddress", "Oppgitt nummer er ugyldig"},
		{"PhoneBlock", "Blokkert telefon"},
		{"PhoneBlockCheck", "Se til at ingenting blokkerer telefonen"},
		{"IncorrectRequest", "Feilaktig valg"},
		{"IncorrectMessage", "Valgt operasjon kan ikke utføres"},
		{"InvalidUserId", "Feil brukeridentitet"},
		{"AlreadyLoggedOn", "Brukeren er allerde pålogget"},
		{"NotLoggedOn", "Brukeren er ikke pålogget"},
		{"TaskIdentificationFailed", "Identifikasjonen av oppdraget misslykkedes"},
		{"IncompleteMessage", "Feil eller ufullstendig innhold i meldingen"},
		{"VRUNotAvailable", "Fornøyd kunde"},
		{"CannotTransfer", "Fremkoblig til talesvarsmaskin ikke mulig"},
		{"IncomingNotification", "Samtale på veg!"},		
		{"CallbackNotification", "Väntar på uppkoppling"},
		{"NoPBXMessage", "Växelfel!"},
		{"ChangeStateAfterCall", "Du måste sätta dig ledig manuellt efter avslutat samtal"},
		{"CustomerDisconnect", "Samtalet blev pålagt"},
		{"ResetEventInTryAnswer", "Samtalet blev pålagt vid framkoppling."},
		{"ForbiddenRoute", "Otillåtet nummer"},
		{"MaxAllowedInfoWindows", "Maximalt antal infofönster öppnade."},
		{"PhoneNumberToShort", "Nummret måste vara minst ett tecken långt."},
		{"PhoneNumberIncorrect", "Felaktigt telefonnummer."},
		{"Warning", "Varning"},
		{"CallOnHoldDisconnect", "Det parkerade samtalet lade på."},
		{"AddressNotPossibleToMonitor", "Det gick inte att monitorera given anknytning"},		
		{"TelephonyErrorHandlerSetsBusy", "Du sätts upptagen pga ett telefonifel.\nOm detta upprepas, kontrollera telefonen."},
		{"CustomerDisconnectHandlerSetsBusy", "Samtalet blev pålagt vid framkoppling.\nDu sätts upptagen."},
		{"TransferFailureSetsHold", "Kunde inte fullfölja transfereringen."},
		{"TransferFailureBecausePartADisconnected", "Den part som skulle transfereras har lagt på.\nTransfereringen kunde ej genomföras."},
		{"TransferFailureBecausePartBDisconnected", "Mottagaren av transfereringen lade på.\nTransfereringen kunde ej genomföras."},
		
		
		
		{"SystemUpdateMessage", "It is not possible to log on for the moment, try again in a while.."},
		{"SystemInformation", "Systeminformation"},
		{"ExternalAgentPhoneHungUp", 	"Din telefonen blev pålagd. \n" + ApplicationExit},
		{"TelephoneWithNumber", 		"Telefonen med nummer "},
		{"IsBusyDisconnectCallAndTryAgain", 	" är upptagen med ett samtal. Avsluta samtalet och försök igen.\n" + ApplicationExit},
		{"CouldNotFindPhone", 		"Hittar ingen telefon med nummer "},
		{"VerifyThatPhoneIsStarted", 	"Kontrollera att telefonen är uppstartad och försök igen.\n" + ApplicationExit},
		{"DoesNotAnswerApplicationExit", " svarar inte. " + ApplicationExit},
		{"FailedToDialAgentPhone", 		"Gick inte att ringa ut till "},
		{"FailedToConnectToAsupServer", 			"Kunde inte att ansluta till integrationsservern."},
		{"FailedToConnectToNumber", 	"Fel vid utringning till nummer "},
		{"NoLicenseAvailable",		"Ingen ClearAgent-licens tillgänglig.\nDet går ej att logga in."},
		{"InputValueDoesNotExist", "Ingen verdi spesifisert"},
		{"InvalidVRUAddress", "Feil IVR-kanal"},
		{"NoCallInVRU", "Samtalen er ikke i IVR-kanal"},
		{"NoCallInTaskQueue", "Samtalen er ikke i noen kø / oppdrag"},
		{"AgentNotLoggedIn", "Agenten er ikke logget inn"},
		{"AgentIsBusy", "Agenter er opptatt"},
		{"ResourceNotAvailable", "Ressursen er ikke tilgjengelig"},
		{"UnknownError", "Ukjent feil"},
		{"ReserveCallSuccess", "Låsing samtalen lyktes"},
		{"InvalidState", "Din förfrågan nekades eftersom att du är i ett felaktigt tillstånd"},
		{"InvalidStateTitle", "Felaktigt tillstånd"},
		
		{"AstCauseErrorCode","Kunde inte fullfölja utringning. Felkod {0}"},
		{"AstCauseHangupCause_1","Kunde inte fullfölja utringning. Okänt nummer."},
		{"AstCauseHangupCause_18","Abonnenten svarar inte."},
		{"AstCauseHangupCause_19","Abonnenten svarar inte."},
		{"AstCauseHangupCause_21","Kunde inte fullfölja utringning. Otillåtet nummer."},
		{"AstCauseHangupCause_28","Kunde inte fullfölja utringning. Felaktigt nummer."},
		{"AstCauseHangupCause_34","Kunde inte fullfölja utringning. Försök igen senare."},
		{"AstCauseHangupCause_38","Kunde inte fullfölja utringning. Försök igen senare."},
		{"AstCauseHangupCause_58","Kunde inte fullfölja utringning. Försök igen senare."},
		
		
		{"RecordingFailureTitle","Inspelningen misslyckades"},
		{"RecordingFailureTimeout","Det gick inte att påbörja inspelningen."},
		{"RecordingNotSupportedTitle", "Inspelningen misslyckades"},
		{"RecordingNotSupported", "Inspelning stöds inte av detta system."},
		{"RecordingFailureNoFreeRecordingChannels", "Inspelning misslyckades,\ndet finns inga lediga inspelningskanaler."},
		
		/////// Infopanel //////////////
		{"InfoFrameTitle", "Personlig statistik"},
		{"InfoPaneClient", "Uppdrag"},
		{"InfoPaneBusy", "Frånvaro"},
		{"InfoPaneRRO", "Uppdragsgrupper"},
		{"InfoRroMin", "Min. tid"},
		{"InfoRroOpt", "Opt. tid"},
		{"InfoRroMax", "Max. tid"},
		{"InfoStatesTableState", "Tillstånd"},
		{"InfoStatesTableCount", "Antal"},
		{"InfoStatesTime", "Tid"},
		{"InfoStatesWnrTime", "Efterarbete"},
		{"InfoClientsTableName", "Uppdrag"},
		{"InfoClientsTableCount", "Antal"},
		{"InfoClientsTableTime", "Tid"},
		{"InfoClientsTableWnrTime", "Adm. arbete"},
		{"InfoClientsTableAnswered", "Besvarade"},
		{"InfoClientsTableTransfered", "Transfererade"},
		{"InfoClientsTableLost", "Förlorade"},
		{"InfoRROTableName", "Namn"},
		{"InfoRROTablePlanned", "Planerad"},
		{"InfoRROTableLast", "Senaste"},
		{"InfoRROHours", "timmarna"},
		{"InfoRROTableLast8h", "Senaste 8 tim."},
		{"InfoRROTableLast40h", "Senaste 40 tim."},
		{"InfoRROTableLast160h", "Senaste 160 tim."},
		{"InfoBeforeTime", "Förarbete"},
		{"InfoActiveWnrTime", "Administrativt arbete"},
		{"InfoTotal", "Totalt"},
		{"InfoSum", "Summa"},
		{"InfoPostWork","Efterarbete"},
		
		
		
		{"AlarmMessage", "Detta samtal kommer nu att spelas in."},
		{"AlarmTitle", "Inspelning"},
		
		{"DialDate","Datum"},
		{"DialNumber","Nummer"},
	 	
	 
	  		{"InfoClientsTablePreWorkTime", "Förarbete"},
	  		{"InfoClientsTablePostWorkTime", "Efterarbete"},

	  		{"InfoBusyClientsTableName", "Orsak"},
	  		{"RROChangeMessage", "You will now change taskgroup."},
	  		{"RROChangeDialogTitle","Change of taskgroup"},
		
		
		{"ManualNotFound","Can't find the file \"manual.pdf\""},
		{"ManualNotFoundTitle","Can't find the manual file"},
		{"MenuManual","Show manual"},
		
	 		{"HistoryTitle", "Meddandehistorik"},
	 		{"HistoryColumnTimestamp", "Tidpunkt"},
	 		{"HistoryColumnMessage","Meddelande"},
		
		{"MessageDialogButtonStart","Closing in "},
		{"MessageDialogButtonEnd","sec"},
		
        	//Soundsettings
        {"SoundSettingsName","Name"},
		{"SoundSettingsSoundFiles","Sound files"},
		{"SoundSettingsRepeatInterval","Intervall"},
		{"SoundSettingsRepeat","Repetition"},
		{"SoundSettingsBrowse","Browse"},
		{"SoundSettingsIncoming","Incoming tasks"},
		{"SoundSettingsInformation","Information"},
		{"SoundSettingsIncomingCall","Call"},
		{"SoundSettingsIncomingEmail","Email"},
		{"SoundSettingsIncomingCallback","Callback"},
		{"SoundSettingsIncomingChat","Chat"},
		{"SoundSettingsIncomingBackofficeTask","Back office task"},
		{"SoundSettingsWnrTimeout","Work not ready timeout"},
		{"SoundSettingsBusyTimeout","Busy timeout"},
		{"SoundSettingsRRO","Incoming RRO"},
		{"SoundSettingsMessage","Incoming message"},
		{"SoundSettingsNone","(None)"},

		//ErrorDialog
		{"ErrorDialogTitle","Error report"},
		{"ErrorDialogErrorText","My name is : \nThe error occurs this often : \nThe error occured at this time : \nI did this before the error occured : \nThe detailed error description is this : "},
		{"ErrorDialogMessageTitle","Error report created"},
		{"ErrorDialogErrorMessageText1","The file "},
		{"ErrorDialogErrorMessageText2","\nhas been created."},
		{"ErrorDialogMenuItemText","Create error report"},
		{"ErrorDialogMessageFileNotCreated","Unable to create error report !"},
		{"ErrorDialogMessageLocationError","Unable to use defined path, report created in the agentsupport home directory\n"},
		{"ErrorDialogScreencapture","Bifoga skärmdump"},

		
		{"ReconnectSocketTitle","Återansluter mot mc2 server"},
		{"ReconnectSocketAbortButton","Avbryt"},
		{"JunkMailConfirmDialogMessage","Are you sure you want to reject this email.\nIt will be removed permanently"},
		{"JunkMailConfirmDialogTitle","Confirm email rejection"},
		{"UnableToConntactMailServlet","Unable to contact the webmail server.\nEmail rejection failed"},
		{"UnableToConntactMailServletTitle","Unable to contact the webmail server"},
		{"UnableToRegisterHotkeysTitle","Unable to register global hotkeys"},
		{"UnableToRegisterHotkeys","The following keys could not be registred as global hotkeys :\n"},
	
		{"CBConfirmDialogMessage","Are you sure you want to schedule an immediate call to the customer ?"},
		{"CBConfirmDialogTitle","Confirm new callback"},
	
		{"UpdateRegistryTitle","Updating windows registry"},
		{"UpdateRegistryMessage","The parametern REGISTER_ACTIVEX is set to 1.\nUpdating windows registry with activex data."},
	
		{"MulticastSocketNotStarted","Multicast socket not started"},
	
		{"PrivatesettingsdirNotFoundTitle","Missing private settings directory"},
		{"PrivatesettingsdirNotFound1","The directory for private settings is missing :\n"},
		{"PrivatesettingsdirNotFound2","Do you want to create it ?"},
		{"PrivatesettingsdirCreated","The directory was created"},
		{"PrivatesettingsdirCreatedTitle","The directory was created"},
		{"PrivatesettingsdirNotCreatedTitle","The directory could not be created"},
		{"PrivatesettingsdirNotCreated","The directory could not be created"},
		{"PrivatesettingsWillNotBeSaved","The private settings will no be saved"},
		{"PrivatesettingsFailedToSave","The private settings could not be saved"},
		{"PrivatesettingsFailedToSaveTitle","Private settings not saved"},
		
	
		{"UnableToLoadPluginTitle","Unable to download form "},
		{"UnableToLoadPlugin","Unable to download the form :\n"},
	
		{"UpdaterProgressCompleted","Form downloaded"},
		{"UpdaterProgressDownloadingTitle","Downloading form"},
		{"UpdaterProgressDownloading", "Downloading : "},
		{"UpdaterProgressDownloadingInProgress","Downloading form"},
	
		{"TryForwardExtensionTimoutTitle","Vidarekoppling misslyckad"},
		{"TryForwardExtensionTimout","Det gick inte att påbörja vidarekoppling"},
	
	        {"TryResetForwardExtensionTimoutTitle","Avslut av vidarekoppling misslyckad"},
		{"TryResetForwardExtensionTimout","Det gick inte att avsluta vidarekopplingen"},	
	        {"ForwardExtensionDialogTitle","Vidarekoppla telefonen"},
		{"ForwardExtensionDialogText","Ange nummer du vill vidarekoppla till"},
	
	        {"ValidateCriDialogTitle","Missing required cri values"},
		{"ValidateCriDialog","The following required cri values have not been set:"},
	
	        {"CriRequestDialogTitle","Hämta samtalsinformation"},
	        {"CriRequestSubNode_queue_info","Köinformation"},
		{"CriRequestSubNode_item_info","Ärendeinformation"},
		{"CriRequestSubNode_statistics","Statistikinformation"},
		{"CriRequestSubNode_other_info","Övrig information"},
		{"CriRequestSubNode_contact_info","Contact Info"},
		{"CriRequestSubNode_custom_requests","Egna förfrågningar"},
		{"CriRequestSubNode_last_requested","Senast efterfrågade"},
		
		
		{"CriRequestDialogButtonOk","Ok"},
		{"CriRequestDialogButtonCancel","Avbryt"},
		{"CriRequestDialogButtonCommit","Verkställ"},
		{"CriRequestDialogButtonAdd","Lägg till"},
		{"CriRequestDialogCustomRequestLabel","Egen förfrågan"},
		
		{"CreateRecordingDialog_title","Avtalsinspelning"},
		{"CreateRecordingDialog_save_recording","Spara inspelning"},
		{"CreateRecordingDialog_abort_recording","Avbryt"},
		{"CreateRecordingDialog_ssn_number","Pers/Org-nummer"},
		{"CreateRecordingDialog_phone_number","Telefonnummer"},
		{"CreateRecordingDialog_invalid_ssn_title","Ogiltigt person/org-nummer"},
		{"CreateRecordingDialog_invalid_ssn_text","Ogiltigt person/org-nummer\nAnvänd formatet : XXXXXX-XXXX"},
		{"CreateRecordingDialog_invalid_phone_number_title","Ogiltigt telefonnummer"},
		{"CreateRecordingDialog_invalid_phone_number_text","Ogiltigt telefonummer, numret måste vara 10 tecken långt samt börja på 07"},
		
		{"RecordingStatusPanel_recording","Inspelning pågår"},
		{"RecordingStatusPanel_not_recording","Ingen inspelning"},
		{"RecordingStatusPanel_recording_muted","Inspelning tyst"},
	
	
		{"transfer.to.task.dialog.title","Transferera till uppdrag"},
		{"transfer.to.task.dialog.button.transfer","Transferera"},
		{"transfer.to.task.dialog.button.consult","Konsultera"},
		{"transfer.to.task.dialog.button.cancel","Avbryt"},
		{"transfer.to.task.table.model.column.task","Uppdrag"},
		{"transfer.to.task.table.model.column.id","Id"},
		{"transfer.to.task.table.model.column.queue","Kö"},
		{"transfer.to.task.table.model.column.queue.time","Kötid"},

		{"remote_no", "A nr" },
		{"at_local_no", "ClearAgent nr"},
		{"at_called_no", "Vid inkommande samtal visas uppdragets telefonnummer. Vid utgående visas kundens telefonnummer."},
		{"at_overflow_no", "Uppdragets overflownummer om detta finns konfigurerat i databasen"},
		{"at_call_id", "Samtalets unika ID i databasen"},
		{"at_call_type", "Samtalets typ;  inkommande samtal, utgående samtal, overflowsamtal."},
		{"at_call_type_i", "Samtalets typ i heltalsform"},
		{"at_client_id", "Uppdragets interna ID"},
		{"at_application_id", "Applikations ID"},
		{"at_client_name", "Uppdrag"},
		{"at_call_time", "Samtalstid"},
		{"at_call_time_s", "Den tid som samtalet har varat ur kundens synvinkel i sekunder"},
		{"at_queue_time", "Den tid som samtalet har varit i kö i läsbar form"},
		{"at_queue_time_s", "Den tid som samtalet har varit i kö i sekunder"},
		{"at_answer_time", "Den tid som det tog innan samtalet besvarades i läsbar form"},
		{"at_answer_time_s", "Den tid som det tog innan samtalet besvarades i sekunder"},
		{"at_handler_answer_time", "Den tid som det tog för den första handläggaren inblandad i samtalet att svara i läsbar form"},
		{"at_handler_answer_time_s", "Den tid som det tog för den första handläggaren inblandad i samtalet att svara i sekunder"}, 
		{"at_is_consulted", "Är den som frågar konsulterad? (Ja/Nej, konfigurerbart)"},
		{"at_is_consulted_b", "Är den som frågar konsulterad? (1/0)"},
		{"at_remote_part_name", "Namnet på samtalsparten om denne är en annan handläggare"},
		{"at_primary_handlers", "Antalet inloggade primära handläggare på uppdraget"},
		{"at_secondary_handlers", "Antalet inloggade sekundära handläggare på uppdraget"},
		{"at_primary_handlers_ready", "Antalet inloggade primära handläggare på uppdraget som är lediga"},
		{"at_secondary_handlers_ready", "Antalet inloggade sekundära handläggare på uppdraget som är lediga"},
		{"at_primary_not_ready", "Antalet inloggade primära handläggare på uppdraget som är upptagna"},
		{"at_secondary_not_ready", "Antalet inloggade sekundära handläggare på uppdraget som är upptagna"},
		{"at_primary_work_not_ready", "Antalet inloggade primära handläggare på uppdraget som är i efterarbete på uppdraget"},
		{"at_secondary_work_not_ready", "Antalet inloggade sekundära handläggare på uppdraget som är i efterarbete på uppdraget"},
		{"at_primary_handlers_call", "Antalet inloggade primära handläggare på uppdraget som är i samtal på uppdraget"},
		{"at_secondary_handlers_call", "Antalet inloggade sekundära handläggare på uppdraget som är i samtal på uppdraget"},
		{"at_queue_pos", "Kundens köposition exklusive låsta samtal"},
		{"at_queue_pos_include_locked", "Kundens köposition inklusive låsta samtal"},
		{"at_prev_handler_n", "Antalet handläggare som tidigare behandlat ärendet"},
		{"at_prev_handler", "Den handläggare som behandlade ärendet senast"},
		{"at_time_since_last", "Den tid som gått sedan kunden ringde senaste gången i läsbar form"},
		{"at_time_since_last_s", "Den tid som gått sedan kunden ringde senaste gången i sekunder"},
		{"at_time_since_last_client", "Den tid som gått sedan kunden ringde senaste gången på uppdraget i läsbar form"},
		{"at_time_since_last_client_s", "Den tid som gått sedan kunden ringde senaste gången på uppdraget i sekunder"},
		{"at_expected_queue_time", "Beräknad kötid i läsbar form"},
		{"at_expected_queue_time_s", "Beräknad kötid i sekunder"},
		
		{"enterIdLabel","Angi ID"},
		{"enterIdLabelError","Ange endast siffror (NO)"},
		
		
		{"MeetingInviteToMeeting", "Bjud in till möte"},
		{"MeetingInviteTitle", "Bjud in till möte"},
		{"MeetingMessageTo", "Meddelande till"},
		{"MeetingInvite", "Bjud in"},
		{"MeetingAccept", "Acceptera"},
		
		{"MeetingInviteAccept", "Acceptera"},
		{"MeetingInvitationTitle", "Inbjudan till möte"},
		{"MeetingMessageFrom", "Meddelande från"},
		{"MeetingNoID", "Inget ID för mötet"},
		{"MeetingAgentHasRejected", "har avböjt inbjudan till möte"},
		{"MeetingAgentHasAccepted", "har accepterat inbjudan till möte"},
		{"MeetingAgentMeetingResponseTitle", "Svar på mötesinbjudan"},
		
		{"InvitedAgentInvalidState", "Agenten du bjöd in är i ett felaktikt tillstånd"}
	};

	//  Returns the contents of this ResourceBundle.
	@Override
	public Object[][] getContents() {
	// Returns the static array itself, not a copy, so every instance shares one table.
	// ListResourceBundle calls this method only when its lookup map is still empty, on the first
	// key request, and then answers all later getString and getObject calls from that cached map.
	// Element changes made to the array after that first request are therefore not seen by an
	// instance that has already built its map.
	return contents;
	}
}
