/*
 * Supplies the Danish text for the program's menus, dialogs, tooltips, states and error messages
 * as key/value pairs, looked up through the standard ResourceBundle mechanism. All text sits in
 * one static two-column table that is built once, when the class is initialized. Several error
 * messages in that table append the text held in a static field, so that field must be initialized
 * before the table. The single accessor hands the table to ListResourceBundle, which turns it into
 * its own key-to-value lookup the first time a key is requested.
 */
package ject.resource.language;

import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its fully qualified name, which is the base name
 * Resource plus the _dk suffix in this package, so renaming or moving it breaks that lookup. As a
 * ListResourceBundle it only has to provide getContents, and the superclass handles getString,
 * getKeys and fallback to a parent bundle. A key that is missing here is looked for in the parent
 * bundle, and a MissingResourceException is thrown when no bundle in the chain has it.
 */
public class Resource_dk extends ListResourceBundle implements Serializable {

    /**
     * This must stay declared above contents. Static initializers run in the order they are
     * written, and several entries append this text while contents is being built. Naming it by
     * its simple name from an earlier initializer is a compile error. Writing
     * Resource_dk.ApplicationExit there would compile, but it would read null and produce messages
     * ending in "null". The field is neither final nor a constant, so each concatenation happens
     * once, when the class is initialized; assigning a new value later changes no entry that has
     * already been built. The appended suffix comes from this field, not from the
     * "ApplicationExit" key in the table, so editing that table entry leaves the suffixed messages
     * unchanged. For example, "MultipleInstance" resolves to its Danish sentence, a line break,
     * then "Applikationen vil blive lukket."
     */
    private static String ApplicationExit = "Applikationen vil blive lukket.";

    /**
     * Each row is a key followed by its value, and every row must have exactly those two elements.
     * The superclass reads element 0 as the key and element 1 as the value, and a null in either
     * position causes a NullPointerException when the lookup is built. The array is created as
     * String[][] but declared as Object[][], so storing anything other than a String into it at
     * runtime throws ArrayStoreException. When a key appears twice, as MenuManual does, the later
     * row overwrites the earlier one in the lookup map, so getString("MenuManual") returns "Vis
     * manual". Keys are case-sensitive, which keeps Startup and StartUp as two separate entries.
     * Values containing {0}, such as TransferToPrivateQueue or AstCauseErrorCode, are returned
     * with the placeholder left in, so callers must fill it in themselves, for example with
     * MessageFormat. Embedded \n sequences become real line breaks in the returned text.
     */
    static final Object[][] contents = new String[][] {
        {"Startup", "Start op"},

        {"RestartMessage", "A systemfile has been updated.\nAgentsupport er nødsaget til at blive genstartet"},
        {"RestartMessageTitle", "Agentsupport skal genstartes."},

        {"StartUp", "Start op"},
        {"ShutDown", "Lukker ned"},
        {"OkString", "Ok"},
        {"YesString", "Ja"},
        {"NoString", "Nej"},

        {"MenuFileMnemonic", "F"},
        {"MenuShowMnemonic", "S"},
        {"MenuToolsMnemonic", "T"},
        {"MenuHelpMnemonic", "H"},

        {"MenuSysadmMessageMnemonic", "M"},
        {"MenuLogOnMnemonic", "N"},
        {"MenuLogOffMnemonic", "F"},
        {"MenuSettingsMnemonic", "S"},
        {"MenuExitMnemonic", "X"},
        {"MenuRecordCallMnemonic", "R"},
        {"MenuRevertFromEmailMnemonic", "C"},
        {"MenuJunkMailMnemonic", "E"},
        {"MenuSearchForEmailMnemonic", "S"},
        {"MenuRejectCallbackMnemonic", "B"},
        {"MenuErrorReportDialogMnemonic", "C"},
        {"MenuFaxMnemonic", "X"},
        {"MenuFaxResponseMnemonic", "R"},
        {"MenuFaxRejectMnemonic", "T"},
        {"MenuFaxJunkMnemonic", "J"},
        {"MenuSmsMnemonic", "S"},
        {"MenuSmsResponseMnemonic", "R"},
        {"MenuSmsRejectMnemonic", "E"},
        {"MenuSmsJunkMnemonic", "J"},
        {"MenuAboutMnemonic", "A"},
        {"MenuManualMnemonic", "M"},
        {"MenuHomePageMnemonic", "V"},
        {"MenuShowAddressBokMnemonic", "D"},

        {"MenuFile", "Fil"},
        {"MenuWindow", "Display"},
        {"MenuLogOn", "Log på"},
        {"MenuLogOff", "Log af"},
        {"MenuSaveChanges", "Gem ændringer"},
        {"MenuUndoChanges", "Fortryd ændringer"},
        {"MenuClose", "Afslut"},
        {"MenuRevertFromEmail", "Annuller e-mail"},
        {"MenuExit", "Exit"},

        {"MenuCRI", "Kald oplysninger"},
        {"MenuStatistics", "Kø information"},
        {"MenuFriends", "Agenter"},
        {"InfoTitle", "Kombinationsvindue"},
        {"AutoAnswer", "Svar automatisk"},

        {"MenuDTMF", "Tonedialer"},
        {"MenuSysadmMessage", "Beskeder"},
        {"MenuClear", "Klar/nulstillet"},
        {"MenuHomePage", "Besøg/gå til vendor.example"},
        {"MenuRecordCall", "Optag trussel"},

        {"MenuTools", "Værktøjer"},
        {"MenuRejectCallback", "Afvis tilbagekald"},
        {"MenuSearchForEmail", "Søg efter E-mail"},
        {"MenuShowAddressBok", "Vis adressebog"},
        {"MenuSettings", "Indstillinger"},

        {"MenuContex", "Begivenheds kontrolleret forbindelsesdisplay"},
        {"MenuSound", "Lyd"},

        {"MenuHelp", "Hjælp"},
        {"MenuAbout", "Om"},
        {"MenuShow", "Vis"},

        {"MenuManual", "Vis Manual"},

        {"MenuErrorReportDialog", "Lav fejlrapport"},
        {"MenuJunkMail", "Afvis E-mail"},

        {"MenuRecord", "Optager"},
        {"MenuStartRecording", "Start"},
        {"MenuSaveRecording", "Gem"},
        {"MenuAbortRecording", "Afbryd"},
        {"MenuUnMuteRecording", "Genoptag"},
        {"MenuMuteRecording", "Lydløs optagelse"},

        {"MenuDiscardRecordingByAgent", "Kunde afviser"},
        {"MenuDiscardRecordingByIVR", "Afvist af kunden"},

        {"MenuBehindRightClick", "Højreklik for at åbne menuen"},

        {"MenuFax", "Fax"},
        {"MenuFaxResponse", "Besvar Fax"},
        {"MenuFaxReject", "Afvis Fax"},
        {"MenuFaxJunk", "Rapporter som affald"},

        {"MenuSms", "SMS"},
        {"MenuSmsResponse", "Besvar SMS"},
        {"MenuSmsReject", "Afvis SMS"},
        {"MenuSmsJunk", "Rapporter som affald SMS"},

        {"MenuForwardExtensionSubMenu", "Viderestilling af opkald"},
        {"MenuForwardExtensionBegin", "Aktiver"},
        {"MenuForwardExtensionAbort", "Deaktiver"},

        {"MenuStartTcpDump", "Rapporter lyd problemer"},
        {"SoundProblemDialogTitle", "Rapporter lyd problemer"},
        {"SoundProblemDialogText", "Hvilken type problem?"},
        {"SoundProblemDialogProblem1", "Jeg kan ikke høre kunden"},
        {"SoundProblemDialogProblem2", "Kunden kan ikke høre mig"},
        {"SoundProblemDialogProblem3", "Lav volumen"},
        {"SoundProblemDialogProblem4", "Ustadig lyd"},
        {"SoundProblemDialogProblem5", "Ekko"},
        {"SoundProblemDialogProblem6", "Støj"},
        {"SoundProblemDialogProblem7", "Forsinkelse"},
        {"SoundProblemDialogProblem8", "Andet"},

        {"LogOnOk", "Ok"},
        {"LogOnCancel", "Afslut"},
        {"LogOnUserName", "Brugernavn"},
        {"LogOnPassword", "Kodeord"},

        {"SettingsOk", "Ok"},
        {"SettingsApply", "Anvend"},
        {"SettingsCancel", "Afslut"},

        {"SettingsSettings", "Indstillinger"},
        {"SettingsParameter", "Parameter"},
        {"SettingsParameters", "Parametre"},
        {"SettingsValue", "Værdi"},

        {"SettingsAddRow", "Tilføj filter"},
        {"SettingsRemoveRow", "Fjern filter"},
        {"SettingsFilterName", "Filter navn"},
        {"SettingsFilterValue", "Værdi"},
        {"SettingsCommand", "Handling"},
        {"SettingsKey", "Taste"},
        {"SettingsNoFilter", "Intet filter"},

        {"SettingsKeySettings", "Tastetur indstillinger"},

        {"SettingsSmallMessageDialog", "Små besked dialoger"},
        {"SettingsShowMessageSecs", "Antal sekunder at vise beskeder"},

        {"SettingsDisplayStat", "Vis display med kø information"},
        {"SettingsDisplayFriends", "Vis agent display"},
        {"SettingsDisplayTasks", "Vis display to overførsel til opgaver"},
        {"SettingsDisplayCri", "Vis display for relateret opkalds information"},
        {"SettingsDisplayInfo", "Vis display for personlig statistik"},
        {"SettingsDisplayCombo", "Vis forbindelsesdisplayet"},
        {"SettingsDisplayAddressBook", "Vis adressebog"},
        {"SettingsDisplayAll", "Vis alle display"},
        {"SettingsDisplayDTMF", "Vis tone dialer"},

        {"SettingsStartRecording", "Start optagelse"},
        {"SettingsSaveRecording", "Gem optagelse"},
        {"SettingsAbortRecording", "Afbryd optagelse"},
        {"SettingsMuteRecording", "Lydløs optagelse"},

        {"SettingsCloseMessage", "Luk dialog beskeden"},
        {"SettingsDisplayHistory", "Vis besked historik"},

        {"SettingsToggleMainFrame", "Sikre størrelsen på hoveddisplayet"},
        {"SettingsThresholdPaneName", "Kø alarm"},

        // Settings dialog - Windows tab
        {"WindowsSettingsTabName", "Display"},
        {"WindowsSettingsColumnOnTop", "Altid øverst"},
        {"WindowsSettingsColumnPopup", "Pop-up"},
        {"WindowsSettingsColumnName", "Display"},
        {"WindowsSettingsItemAll", "Alle display"},
        {"WindowsSettingsItemMain", "Hoved display"},

        // Commands Tooltips for buttons
        {"TipInquiry", "Lav en forespørgsel"},
        {"TipTransfer", "Overfør kald"},
        {"TipConference", "Lav et telefonmøde"},
        {"TipInitConference", "Indled telefonmøde"},
        {"TipInitTransfer", "Indled overførsel"},
        {"TipCompleteAction", "Fuldfør handlingen"},
        {"TipHangUp", "Lægge røret på- kald"},
        {"TipOnHold", "Sætte opkald på hold"},
        {"TipOffHold", "Hente kald tilbagel"},
        {"TipOnAlternate", "Veksle mellem kald"},
        {"TipHangUpIBT", "Afslut element"},

        // GUI Tooltips for labels
        {"TipStatusLabel", "Status"},
        {"TipClientLabel", "Klient"},
        {"TipTimeLabel", "Tid i tilfælde"},
        {"TipRemoteNumberLabel", "Nummer"},

        // Commands Tooltips for buttons
        {"TipSetReady", "Indstil til klar"},
        {"TipSetNotReady", "Indstil til ikke klar"},
        {"TipSetWorkNotReady", "Indstil kontortid"},
        {"TipIncoming", "Accepter indgående"},
        {"TipDial", "Foretag et udgående opkald"},
        {"TipAcceptCallback", "Accepter tilbagekald"},

        // Select Client Dialog
        {"Select", "Vælg"},
        {"Cancel", "Afslut"},
        {"SelectClient", "Vælg opgave"},
        {"SelectBusyClient", "Vælg årsag til fravær"},
        {"SelectBusyClientColumnName", "Årsag"},

        // Phone book  Part of Select Client Dialog
        {"PhoneBook", "Sidste opkald"},
        {"PhoneBookRemote", "Sidst modtaget"},
        {"PhoneNumber", "Nummer"},

        //LDAP-JNDI part of address book
        {"LDAPAddressBook", "LDAP adressebog"},
        {"AddressBook", "Adressebog"},
        {"LDAPContactProperties.firstname", "Først"},
        {"LDAPContactProperties.lastname", "Sidst"},
        {"LDAPContactProperties.email", "E-mail"},
        {"LDAPContactProperties.company", "Virksomhed"},
        {"LDAPContactProperties.jobtitle", "Jobtitel"},
        {"LDAPContactProperties.department", "Afdeling"},
        {"LDAPContactProperties.office", "Kontor"},
        {"LDAPContactProperties.notes", "Noter"},
        {"LDAPContactProperties.phone", "Telefon"},
        {"LDAPContactProperties.otherphone", "Anden telefon"},
        {"LDAPContactProperties.homephone", "Hjemme telefon"},
        {"LDAPContactPropertiesDialog.title", "Egenskaber til"},

        // Internal address book
        {"SearchResultDisplay.title", "Resultat"},
        {"SearchResultDisplay.properties", "Egenskaber"},
        {"SearchResultDisplay.ContactPopupmenu.call", "Kald"},
        {"AddressBook_SearchDialog.current_task_only", "Søg kun efter aktuel opgave"},
        {"AddressBook_SearchDialog.search", "Søg"},
        {"AddressBook_SearchDialog.cancel", "Luk"},
        {"AddressBook_SearchDialog.clear", "Nulstillet"},
        {"AddressBook_SearchDialog.title", "Søg kontakt"},
        {"AddressBook_SearchDialog.result", "Resultat"},

        //Mnemonic
        {"PhoneBook.LastDialed.mnemonic", "L"},
        {"PhoneBook.Remote.mnemonic", "R"},
        {"PhoneBook.Friendslist.mnemonic", "F"},
        {"PhoneBook.Addressbook.mnemonic", "A"},
        {"SearchResultDisplay.properties_mnemonic", "P"},
        {"SearchResultDisplay.title_mnemonic", "R"},

        {"AddressBook_SearchDialog.title_mnemonic", "O"},
        {"AddressBook_SearchDialog.cancel_mnemonic", "L"},
        {"AddressBook_SearchDialog.search_mnemonic", "S"},
        {"AddressBook_SearchDialog.clear_mnemonic", "C"},
        {"AddressBook_SearchDialog.current_task_only_mnemonic", "T"},


        // Select Initialize Dialog
        {"Call", "Kald"},
        {"CloseCallDialog", "Luk"},
        {"MakeAnInquiry", "Lav en forespørgsel"},
        {"MakeACall", "Foretag kald"},

        // Log on
        {"UserId", "Bruger ID"},
        {"LogOn", "Log på"},

        // States
        {"StateUpdatingStatus", "Status opdatering"},
        {"StateTrySetNotReady", "Prøv at indstille til ikke klar"},
        {"StateBusyWithCall", "Optaget med et kald"},
        {"StateNotLoggedOn", "Ikke logget på"},
        {"StateNotReady", "Ikke klar"},
        {"StateReady", "Klar"},
        {"StateTryLogOff", "Prøv at logge af"},
        {"StateTryLogOn", "Prøv at logge på"},
        {"StateTrySetReady", "Prøv at indstille til klar"},
        {"StateTrySetWorkNotReady", "Prøv at indstille til ikke klar"},
        {"StateWorkNotReady", "Kontortid"},
        {"StateAlerting", "Alarmerende"},
        {"StateConference", "Telefonmøde"},
        {"StateConnecting", "Tilslutter"},
        {"StateConnected", "Tilsluttet"},
        {"StateHold", "Holdt"},
        {"StateIncoming", "Indgående"},
        {"StateInitOutgoing", "Inled"},
        {"StateOutgoing", "Udgående"},
        {"StateInitEmail", "Foretag email"},
        {"StateInitFax", "Foretag fax"},
        {"StateInitSms", "Foretag sms"},
        {"StateAlternated", "Vekslet"},
        {"StateInEmail", "Email"},
        {"StateInFax", "Fax"},
        {"StateInSms", "SMS"},
        {"StateInitChat", "Foretag chat"},
        {"StateInChat", "Chat"},
        {"StateInitBT", "Foretag backoffice opgave"},
        {"StateInBT", "Backoffice opgave"},
        {"StateAfterOutgoing", "Resultat"},
        {"StateInChatWithCall", "Chat med kald"},
        {"StateInEmailWithCall", "E-mail med kald"},
        {"StateInFaxWithCall", "Fax med kald"},
        {"StateInSmsWithCall", "SMS med kald"},
        {"StateInBTWithCall", "BT med kald"},
        {"StateNetworkDown", "Systemfejl"},
        {"StateInitVoicemail", "Foretag telefonsvarer"},
        {"StateInVoicemail", "Telefonsvarer"},
        {"StateRecording", "Noter- optager"},
        {"StateTryStartMonitor", "Starter op"},
        {"StateForwardExtension", "Viderestillet"},

        // GUI Callback incident
        {"CallbackTask", "Opgave"},
        {"CallbackRemotenumber", "Telefonnummer"},
        {"CallbackTitle", "Tilbagekald"},

        // Callback result
        {"SuccessfulCall", "Succesfuldt kald"},
        {"NoAnswer", "Intet svar"},
        {"Fax_Data", "Fax/Data"},
        {"WrongNumber", "Forkert nummer"},
        {"Busy", "Optaget"},

        // New Callback entry
        {"NewCallback", "Nyt tilbagekald"},
        {"CB_In", "I"},
        {"Days", "dage, til"},
        {"Hours", "timer og"},
        {"Minutes", "Minutter"},
        {"Comments", "Kommentarer"},

        // Callback offset error
        {"ErrorOffset", "Offset tiden for et nyt callback er forkert"},

        // New callback responds
        {"CallbackMessage", "Der vil blive foretaget et nyt tilbagekald. Venligst tryk OK"},

        // Personal Callback
        {"PersonalCallback", "Lås til mig"},
        {"MakeImmediate", "Omgående"},
        {"NewNumber", "Nyt nummer"},
        {"NewNumberWarningHeadline", "Ugyldigt nummer"},
        {"NewNumberWarningMessage", "Nummeret kan kun indeholde cifre"},

        // CallbackResult
        {"CallbackResult", "Udfald"},

        // Email opgave
        {"EmailTask", "Opgave"},

        // Email metode
        {"EmailTitle", "E-mail"},

        // Gui Email Call
        {"EmailMessage", "Indgående e-mail er blevet modtaget.\n Den vil blive åbnet i din browser"},

        // GUI email
        {"EmailRejected", "The email was aborted"},

        // Fax opgave
        {"FaxTask", "Opgave"},

        // Fax metode
        {"FaxTitle", "Fax"},

        // Gui Fax Call
        {"FaxMessage", "Indgående fax er bleet modtaget.\n Den vil blive åbnet i din browser"},
        {"FaxRejected", "Faxen blev afbrudt"},

        {"FaxJunkConfirmMessage", "ER du sikker på, at du vil afvise denne fax?\n Den vil blive fjernet permanent."},
        {"FaxJunkConfirmTitle", "Bekræft afvisning af fax"},

        // Sms opgave
        {"SmsTask", "Opgave"},

        // Sms metode
        {"SmsTitle", "SMS"},

        // Gui SMS Call
        {"SmsMessage", "Indgående SMS er blevet modtaget.\n Den vil blive åbnet i din browser"},
        {"SmsRejected", "SMS'en blev afbrudt"},

        {"SmsJunkConfirmMessage", "Er du sikker på, at du vil afvise denne SMS?\n Den vil blive fjernet permanent"},
        {"SmsJunkConfirmTitle", "Bekræft afsvisning af SMS"},

        // Communicator Friends Window
        // Title for dialog (ej synlig)
        {"FriendsTitle", "Agenter"},

        // Column titles
        {"FriendsState", "Tilstand"},
        {"FriendsName", "Navn"},
        {"FriendsPhone", "Telefon"},

        // Rows - The status of Agents
        {"FriendsReady", "Klar"}, //Ready
        {"FriendsWorkNotReady", "Kontortid"}, //WorkNotReady
        {"FriendsWorkAdmin", "Aministrativt arbejde"}, //WorkAdmin
        {"FriendsInCall", "I kald"}, //InCall
        {"FriendsBusy", "Optaget"}, //Busy

        // Communicator Tasks Dialog
        // Title for dialog
        {"TaskTitle", "Overfør til enhed"},

        // Names for labels in dialog
        {"TaskLabel", "Opgave"},
        {"TaskUnmonitored", "Overfør til"},

        {"TaskQueueFull", "Det er ikke muligt at overføre, køen er fuld"},
        {"TaskInactiveClient", "Det er ikke muligt at overføre.\n Opgaven er inaktiv"},
        {"TaskClientClosed", "Det er ikke muligt at overføre.\n Opgaven er lukket"},

        {"TaskConsultQueueFull", "Det er ikke muligt at rådføre.\n Køen er fuld"},
        {"TaskConsultInactiveClient", "Det er ikke muligt at rådføre.\n Opgaven er inaktiv"},
        {"TaskConsultClientClosed", "Det er ikke muligt at rådføre.\n Opgaven er lukket"},

        {"TransferToTaskFailureTitle", "Overførsel mislykkedes"},
        {"TransferToTaskFailure", "Den anmodet overførsel kunne ikke gennemføres"},
        {"TransferToTaskFailureNotSupported", "Overførsel af backoffice elementer are ikke understøttet af dette system"},
        {"TransferToTaskFailureMustEndCall", "Du er nødsaget til at afslutte det aktuelle kald før du kan overføre backoffice elementet."},
        {"TransferToTaskFailureMustEndCallTitle", "Overførsel ikke tilladt"},

        // Mass messaging
        {"MassMessageEnableAllButton", "Aktiver alle"},
        {"MassMessageClearAllButton", "Nulstil alle"},
        {"MassMessageSendButton", "Send"},
        {"MassMessageCloseButton", "Afslut"},
        {"MassMessageMenuItem", "Send besked til flere modtagere"},
        {"MassMessageMenuItemSpecific", "Send besked til "},

        // Transfer to private queue
        {"TransferToPrivateQueue", "Overfør til {0} privat kø"},

        // Threshold window.
        {"ThresholdPersonalQueuePrefix", "Den personlige kø tilhørende\u2026"},
        {"ThresholdPersonalQueueSuffix", "Har nået"},
        {"ThresholdCommonQueuePrefix", "Køen tilhørende\u2026"},
        {"ThresholdCommonQueueSuffix", "Har nået"},
        {"ThresholdWarningWindowTitle", "Kø alarm"},
        {"ThresholdSoundsSetting", "Kø alarm"},

        // ClearStatpane
        //  Title for the dialog
        {"StatTitle", "Kø information"},

        // Column titles
        {"StatTask", "Opgave"}, //Task
        {"StatFulfilment", "fuldførelse"}, //Fullfilment
        {"StatQueue", "Kø"}, //Queue
        {"StatPrimary", "Agenter"}, //Primary
        {"StatType", "Type"}, //Type
        {"StatActive", "Aktiv"}, //Active

        // Button names
        {"StatPersQueue", "Mine ærinder"}, // Personal queue

        // Information dialog
        {"TaskAddedInformation", "Du er blevet tilføjet til opgaver"},
        {"TaskRemovedInformation", "Du er blevet fjernet fra opgaver"},

        {"StatTableTooltip", "Antal af primære agenter, ikke optaget primære agenter, klare primære agenter"},

        // CRI
        {"CriTitle", "Opkalds relateret information"},
        {"CriLabel", "Etikette"},
        {"CriData", "Data"},
        {"CriSave", "Gem"},
        {"CriReset", "Nulstil"},
        {"CriUpdate", "Få"},
        {"CriOpenLink", "Åben link"},
        {"CriShowLink", "Vis link"},
        {"CriHideLink", "Skjul link"},

        // Webmail
        {"JButtonSend", "Send"},

        {"MenuEdit", "Rediger"},
        {"MenuCopy", "Kopier"},
        {"MenuCut", "Klip"},
        {"MenuPaste", "Indsæt"},
        {"MenuSelectAll", "Vælg alle"},
        {"MenuFont", "Skrifttype"},
        {"MenuSize", "Størrelse"},
        {"MenuStyle", "Stil"},

        {"JButtonSendMnemonic", "S"},

        {"MenuEditMnemonic", "R"},
        {"MenuCopyMnemonic", "C"},
        {"MenuCutMnemonic", "T"},
        {"MenuPasteMnemonic", "P"},
        {"MenuSelectAllMnemonic", "A"},
        {"MenuFontMnemonic", "F"},
        {"MenuSizeMnemonic", "I"},
        {"MenuStyleMnemonic", "T"},

        {"MenuAction", "Handling"},
        {"MenuItemSendURL", "Send URL"},
        {"MenuItemSendMessage", "Send besked"},

        {"MenuActionMnemonic", "F"},
        {"MenuItemSendURLMnemonic", "U"},
        {"MenuItemSendMessageMnemonic", "S"},
        {"UrlToSend", "URL til at sende"},

        {"SystemError", "Systemfejl"},

        {"InfoBoxTitle", "Nulstil Agent information"},
        {"CherryPickResponseTitle", "Lås me"},

        // General error message string
        {"ApplicationExit", "Applikationen vil blive lukket"},

        //	Errors from Events
        {"MultipleInstance", "Flere applikations forekomster er blevet registreret\n" + ApplicationExit},
        {"ServerDown", "Kommunikationen med applikationserveren er tabt\n" + ApplicationExit},
        {"ServerDownLoggOut", "Kommunikationen med applikationserveren er tabt"},
        {"NoServerConnect", "Kunne ikke forbinde til serverapplikationen\n" + ApplicationExit},
        {"ErrorOnServerConnect", "En fejl opstod ved tilslutning til server applikation\n" + ApplicationExit},
        {"ErrorOnMulticastServerConnect", "En fejl opstod ved tilslutning til multicast server\n" + ApplicationExit},
        {"ServerConnectNotPossible", "Forbindelse til telefoni server er ikke mulig\n" + ApplicationExit},
        {"AddressRegistered", "Adresse allerede registreret ved serveren"},
        {"NoConnect", "Ikke muligt at gennemføre forbindelsen"},
        {"UserBusy", "Linjen er optaget"},
        {"InvalidAddress", "Det oplyste nummer er ugyldigt"},
        {"PhoneBlock", "Telefon blokeret"},
        {"PhoneBlockCheck", "Sørg for intet blokerer telefonen"},
        {"IncorrectRequest", "Forkert Agent support anmodning"},
        {"IncorrectMessage", "Forkert information i besked"},
        {"InvalidUserId", "Fejlagtigt Bruger ID"},
        {"AlreadyLoggedOn", "Bruger er allerede logget på"},
        {"NotLoggedOn", "Bruger er ikke logget på"},
        {"TaskIdentificationFailed", "Opgave identifikation tabt"},
        {"IncompleteMessage", "Information/oplysning i besked var fejlagtig eller mangelfuld"},
        {"VRUNotAvailable", "Ingen VRU ledig"},
        {"CannotTransfer", "Kaldet kan ikke overføres"},
        {"IncomingNotification", "Indgående kald"},
        {"CallbackNotification", "Venter på tilbagekald"},
        {"NoPBXMessage", "PBX mislykkedes"},

        // VRU Events
        // Strings
        {"ChangeStateAfterCall", "Du må indstille ClearAgent klar efter dette opkald"},
        {"CustomerDisconnect", "Kaldet blev afbrudt"},
        {"ResetEventInTryAnswer", "Kaldet blev afbrudt"},
        {"ForbiddenRoute", "Forbudt nummer"},
        {"MaxAllowedInfoWindows", "Nået maksimum antal af åbne informationsvinduer/display?"},
        {"PhoneNumberToShort", "Telefonnummer skal bestå af mindst et cifre"},
        {"PhoneNumberIncorrect", "Fejlagtigt telefonnummer"},

        // Alarm strings
        {"Warning", "Advarsel"},
        {"CallOnHoldDisconnect", "Personen der holder i vente er blevet afbrudt"},
        {"AddressNotPossibleToMonitor", "Kan ikke kontrollere adresse"},
        {"TelephonyErrorHandlerSetsBusy", "Du vil blive gjort optaget grundet mislykket telefoni"},
        {"CustomerDisconnectHandlerSetsBusy", "Kaldet blev afbrudt. Du vil blive gjort"},
        {"TransferFailureSetsHold", "Kan ikke gennemføre overførslen"},

        {"TransferFailureBecausePartADisconnected", "Den del der skal overføres, er blevet afbrudt.\n Overførslen kunne ikke gennemføres"},
        {"TransferFailureBecausePartBDisconnected", "Modtageren af overførslen er blevet afbrudt.\n Overførslen kunne ikke gennemføres"},

        {"SystemUpdateMessage", "Det er ikke muligt at logge på i øjeblikket. Prøv venligst igen senere. "},
        {"SystemInformation", "Systeminformation"},

        // Communication problems
        {"ExternalAgentPhoneHungUp", "Din telefon blev afbrudt.\n" + ApplicationExit},
        {"TelephoneWithNumber", "Telefonen med nummer"},
        {"IsBusyDisconnectCallAndTryAgain", "Er optaget med et kald. Læg på og prøv igen.\n" + ApplicationExit},
        {"CouldNotFindPhone", "Kan ikke finde telefonen med telefonnummeret\n" + ApplicationExit},
        {"VerifyThatPhoneIsStarted", "Sørg for at telefonen er tændt/startet op og prøv igen.\n" + ApplicationExit},
        {"DoesNotAnswerApplicationExit", "Svarer ikke\n" + ApplicationExit},
        {"FailedToDialAgentPhone", "Kunne ikke lave et udgående kald."},
        {"FailedToConnectToAsupServer", "Kan ikke forbinde/tilslutte til integrationsserveren"},
        {"FailedToConnectToNumber", "Mislykkedes at ringe til nummeret"},

        {"NoLicenseAvailable", "Ingen tilgængelig ClearAgent lisens.\n  Kan ikke logge ind"},
        {"InputValueDoesNotExist", "Ingen værdi angivet"},
        {"InvalidVRUAddress", "Forkert IVR-kanal"},
        {"NoCallInVRU", "Samtalen er ikke i IVR-kanalen"},
        {"NoCallInTaskQueue", "Samtalen er ikke på nogen kø / oppdrag"},
        {"AgentNotLoggedIn", "Agenten er ikke logget ind"},
        {"AgentIsBusy", "Agenter har travlt"},
        {"ResourceNotAvailable", "Ressource er ikke tilgængelig"},
        {"UnknownError", "Ukendt fejl"},
        {"ReserveCallSuccess", "Låsning af opkald lykkedes"},
        {"InvalidState", "Din anmodning blev foretaget i en forkert tilstand"},
        {"InvalidStateTitle", "Ugyldig tilstand"},

        // Hangup causes
        {"AstCauseErrorCode", "Could not complete connection. Error code {0}"},
        {"AstCauseHangupCause_1", "Kunne ikke gennemføre forbindelse. Ukendt nummer"},
        {"AstCauseHangupCause_18", "Opkaldet blev ikke besvaret"},
        {"AstCauseHangupCause_19", "Opkaldet blev ikke besvaret"},
        {"AstCauseHangupCause_21", "Kunne ikke gennemføre forbindelse. Illegalt nummer"},
        {"AstCauseHangupCause_28", "Kunne ikke gennemføre forbindelse. Ugyldigt nummer"},
        {"AstCauseHangupCause_34", "Kunne ikke gennemføre forbindelse. Prøv igen senere"},
        {"AstCauseHangupCause_38", "Kunne ikke gennemføre forbindelse. Prøv igen senere"},
        {"AstCauseHangupCause_58", "Kunne ikke gennemføre forbindelse. Prøv igen senere"},

        // Recording/monitoring failures
        {"RecordingFailureTitle", "Mislykkedes at optage"},
        {"RecordingFailureTimeout", "Optagelsen kunne ikke starte"},
        {"RecordingNotSupportedTitle", "Optagelsen mislykkedes"},
        {"RecordingNotSupported", "Systemet understøtter ikke funktionaliten på optagelsen"},
        {"RecordingFailureNoFreeRecordingChannels", "Optagelsen mislykkedes.\n Der er ingen ledige optagelses kanaler. "},

        // Info
        {"InfoFrameTitle", "Personlig statistik"},
        {"InfoPaneClient", "Opgave"},
        {"InfoPaneBusy", "Optaget"},
        {"InfoPaneRRO", "Opgave grupper"},

        {"InfoRroMin", "Min. Tid"},
        {"InfoRroOpt", "Opt. Tid"},
        {"InfoRroMax", "Max. Tid"},
        {"InfoStatesTableState", "Stat"},
        {"InfoStatesTableCount", "Tæl"},
        {"InfoStatesTime", "Tid"},
        {"InfoStatesWnrTime", "Kontortid"},

        {"InfoClientsTableName", "Klient"},
        {"InfoClientsTableCount", "Tæl"},
        {"InfoClientsTableTime", "Tid"},
        {"InfoClientsTableWnrTime", "Kontortid"},
        {"InfoClientsTableAnswered", "Besvaret"},
        {"InfoClientsTableTransfered", "Overført"},
        {"InfoClientsTableLost", "tabt"},

        {"InfoRROTableName", "Navn"},
        {"InfoRROTablePlanned", "Planlagt"},
        {"InfoRROHours", "Timer"},
        {"InfoRROTableLast", "Sidst"},
        {"InfoRROTableLast8h", "Sidste 8 timer"},
        {"InfoRROTableLast40h", "Sidste 40 timer"},
        {"InfoRROTableLast160h", "Sidste 160 timer"},

        {"InfoBeforeTime", "Forberedelsestid"},
        {"InfoActiveWnrTime", "Kontortid"},
        {"InfoTotal", "Total"},
        {"InfoSum", "Sum"},
        {"InfoPostWork", "Wrap-up"},

        // Alarm
        {"AlarmMessage", "Dette opkald vil nu blive optaget"},
        {"AlarmTitle", "Optager-optagelse"},

        // Call
        {"DialDate", "Dato"},
        {"DialNumber", "Nummer"},

        {"InfoClientsTablePreWorkTime", "Forberedelsestid"},
        {"InfoClientsTablePostWorkTime", "Opsamlingstid"},
        {"InfoBusyClientsTableName", "Årsag"},

        // Client Change
        {"RROChangeMessage", "Du vil nu skifte opgavegruppe"},
        {"RROChangeDialogTitle", "Skift af opgave gruppe"},

        // Manual missing error

        {"ManualNotFound", "Kan ikke finde filen. \"manual.pdf\""},
        {"ManualNotFoundTitle", "Kan ikke finde den manual filen."},
        {"MenuManual", "Vis manual"},

        // History dialog
        {"HistoryTitle", "Besked historik"},
        {"HistoryColumnTimestamp", "Tidsstempel"},
        {"HistoryColumnMessage", "Besked"},

        // GUI Autoclosing dialogs with buttons
        {"MessageDialogButtonStart", "Lukker i "},
        {"MessageDialogButtonEnd", "Sekunder"},

        // Sound settings
        {"SoundSettingsName", "Navn"},
        {"SoundSettingsSoundFiles", "Lydfiler"},
        {"SoundSettingsRepeatInterval", "Interval"},
        {"SoundSettingsRepeat", "Gentagelse"},
        {"SoundSettingsBrowse", "At browse"},

        {"SoundSettingsIncoming", "Indkommende opgaver"},
        {"SoundSettingsInformation", "Information"},

        {"SoundSettingsIncomingCall", "Kald"},
        {"SoundSettingsIncomingEmail", "E-mail"},
        {"SoundSettingsIncomingCallback", "Tilbagekald"},
        {"SoundSettingsIncomingChat", "Chat"},
        {"SoundSettingsIncomingBackofficeTask", "Backoffice opgave"},
        {"SoundSettingsWnrTimeout", "Kontortid- timeoute"},
        {"SoundSettingsBusyTimeout", "Optaget - timeout"},
        {"SoundSettingsRRO", "Indkommende PRO"},
        {"SoundSettingsMessage", "Indkommende besked"},
        {"SoundSettingsNone", "(Ingen)"},

        //Errormessage dialogs
        {"ErrorDialogTitle", "Fejlrapport"},
        {"ErrorDialogErrorText", "My name is : \nThe error occurs this often : \nThe error occured at this time : \nI did this before the error occured : \nThe detailed error description is this : "},
        {"ErrorDialogMessageTitle", "Fejlrapport er skabt"},
        {"ErrorDialogErrorMessageText1", "Filen"},
        {"ErrorDialogErrorMessageText2", "\ner blevet skabt"},
        {"ErrorDialogMenuItemText", "Skab fejlrapport"},
        {"ErrorDialogMessageFileNotCreated", "Ikke i stand til at lave fejlrapporten"},
        {"ErrorDialogMessageLocationError", "Kan ikke bruge defineret, rapport er skabt i agentsupport private mappe\n"},
        {"ErrorDialogScreencapture", "Vedhæft skærmdump"},

        {"ReconnectSocketTitle", "Forbinder til mc2 server"},
        {"ReconnectSocketAbortButton", "Afbryd"},

        {"JunkMailConfirmDialogMessage", "Er du sikker på, at du vil afvise denne e-mail.\n Den vil blive fjernet permanent. "},
        {"JunkMailConfirmDialogTitle", "Bekræft e-mail afvisning"},

        {"UnableToConntactMailServlet", "Ikke i stand til at kontakte Webmail server.\n E-mail afvisningen har fejlet. "},
        {"UnableToConntactMailServletTitle", "Ikke i stand til at kontakte Webmail server."},

        {"UnableToRegisterHotkeysTitle", "Ikke i stand til at registrere de globalt hotkeys"},
        {"UnableToRegisterHotkeys", "Følgende tastetur kunne ikke registreres som globale hotkeys:\n"},

        {"CBConfirmDialogMessage", "Er du sikker på, at du vil planlægge et øjeblikkeligt opkald til kunden"},
        {"CBConfirmDialogTitle", "Bekræft nyt tilbagekald"},

        {"UpdateRegistryTitle", "Opdaterer Windows register"},
        {"UpdateRegistryMessage", "The parametern REGISTER_ACTIVEX is set to 1.\nUpdating windows registry with activex data."},

        {"MulticastSocketNotStarted", "Multicast socket ikke startet"},

        // Privatesettingsdir not found
        {"PrivatesettingsdirNotFoundTitle", "Mangler mappe til private indstillinger "},
        {"PrivatesettingsdirNotFound1", "Mappen/stien for private indstillinger mangler:\n"},
        {"PrivatesettingsdirNotFound2", "Vil du skabe det?"},
        {"PrivatesettingsdirCreated", "Mappen er skabt"},
        {"PrivatesettingsdirCreatedTitle", "Mappen er skabt"},
        {"PrivatesettingsdirNotCreatedTitle", "Mappen kunne ikke skabes"},
        {"PrivatesettingsdirNotCreated", "Mappen kunne ikke skabes"},
        {"PrivatesettingsWillNotBeSaved", "De personlige indstillinger vil ikke blive gemt"},
        {"PrivatesettingsFailedToSave", "De personlige indstillinger kunne ikke gemmes"},
        {"PrivatesettingsFailedToSaveTitle", "Personlige indstillinger ikke gemt"},

        // Updater
        {"UnableToLoadPluginTitle", "Ikke muligt at downloade blanket"},
        {"UnableToLoadPlugin", "Ikke muligt at downloade blanket:\n"},
        {"UpdaterProgressCompleted", "Blanket downloaded"},
        {"UpdaterProgressDownloadingTitle", "Downloader blanket"},
        {"UpdaterProgressDownloading", "Downloader: "},
        {"UpdaterProgressDownloadingInProgress", "Downloader blanket"},

        {"TryForwardExtensionTimoutTitle", "Mislykkedes at aktivere viderestilling af kald"},
        {"TryForwardExtensionTimout", "Den forsøgte aktivering af viderestilling afkald mislykkedes"},

        {"TryResetForwardExtensionTimoutTitle", "Mislykkedes at deaktivere viderestilling af kald"},
        {"TryResetForwardExtensionTimout", "Den forsøgte deaktivering af viderestilling af kald mislykkedes"},

        {"ForwardExtensionDialogTitle", "Aktiver viderestilling af kald"},
        {"ForwardExtensionDialogText", "Indtast viderestillet telefonnummer"},

        // Required cri values missing dialog
        {"ValidateCriDialogTitle", "Mangler nødvendige cri værdier"},
        {"ValidateCriDialog", "Følgende nødvendige cri værdier er ikke blevet indstillet.: "},


        // CRI Request dialog
        {"CriRequestDialogTitle", "Anmod om opkald/kald relateret information"},
        {"CriRequestSubNode_queue_info", "Kø information"},
        {"CriRequestSubNode_item_info", "Vare information"},
        {"CriRequestSubNode_statistics", "Statistik"},
        {"CriRequestSubNode_other_info", "Anden information"},
        {"CriRequestSubNode_contact_info", "Kontakt Information"},
        {"CriRequestSubNode_custom_requests", "Brugerdefinerede anmodninger"},
        {"CriRequestSubNode_last_requested", "Sidst anmodet"},

        {"CriRequestDialogButtonOk", "Ok"},
        {"CriRequestDialogButtonCancel", "Afslut"},
        {"CriRequestDialogButtonCommit", "Gennemfør"},
        {"CriRequestDialogButtonAdd", "Tilføj"},
        {"CriRequestDialogCustomRequestLabel", "Brugerdefineret anmodning"},

        {"CreateRecordingDialog_title", "Træk optagelse ud"},
        {"CreateRecordingDialog_save_recording", "Gem optagelse"},
        {"CreateRecordingDialog_abort_recording", "Afslut"},
        {"CreateRecordingDialog_ssn_number", "CPR nummer"},
        {"CreateRecordingDialog_phone_number", "Telefonnummer"},
        {"CreateRecordingDialog_invalid_ssn_title", "Ugyldigt CPR nummer"},
        {"CreateRecordingDialog_invalid_ssn_text", "Ugyldigt CPR nummer: \nGyldigt format: XXXXXX-XXXX"},
        {"CreateRecordingDialog_invalid_phone_number_title", "Ugyldigt telefonnummer"},
        {"CreateRecordingDialog_invalid_phone_number_text", "Ugyldigt telefonnummer:\nTelefonnumeret skal indeholde 10 cifre og starte med 07"},

        // Recording call dialog
        {"RecordingStatusPanel_recording", "Optager kald"},
        {"RecordingStatusPanel_not_recording", "Optager ikke"},
        {"RecordingStatusPanel_recording_muted", "Optagelse gjort lydløs"},

        // The Transfer to task dialog
        {"transfer.to.task.dialog.title", "Overfør til opgave"},
        {"transfer.to.task.dialog.button.transfer", "Overfør"},
        {"transfer.to.task.dialog.button.consult", "Rådføre"},
        {"transfer.to.task.dialog.button.cancel", "Afslut"},
        {"transfer.to.task.table.model.column.task", "Opgave"},
        {"transfer.to.task.table.model.column.id", "ID"},
        {"transfer.to.task.table.model.column.queue", "Kø"},
        {"transfer.to.task.table.model.column.queue.time", "Kø tid"},

        // Tool tips for attributes
        {"remote_no", "Telefonnummer på kunden"},
        {"at_local_no", "Udvidelse/udstrækning/udbredelse"},
        {"at_called_no", "Indgående opkald, vises opgave telefonnummeret.\n Ved udgående kald, vises kundens telefonnummer"},
        {"at_overflow_no", "Overskuds arbejdsnummeret hvis den er konfigureret i databasen "},
        {"at_call_id", "Det unikke opkalds ID i databasen"},
        {"at_call_type", "Kaldtype - indgående, udgående, overskuds kald, internt kald- i tydelig form"},
        {"at_call_type_i", "Type kald i nummereret form"},
        {"at_client_id", "Internt arbejdsopgave ID"},
        {"at_application_id", "Applikations ID"},
        {"at_client_name", "Arbejdsopave navn"},
        {"at_call_time", "Opkaldsvarighed set fra kundens perspektiv"},
        {"at_call_time_s", "Opkaldsvarighed set fra kundens perspektiv i sekunder"},
        {"at_queue_time", "Tid der er brugt som opkald i kø, i læselig form"},
        {"at_queue_time_s", "Tid der er brugt som kald i kø, i sekunder"},
        {"at_answer_time", "Tid det tog før kaldet blev besvaret, i læselig form"},
        {"at_answer_time_s", "Tid det tog før kaldet blev besvaret, i sekunder"},
        {"at_handler_answer_time", "Tid det tog før den første agent blev involveret i kaldet, i læselig form"},
        {"at_handler_answer_time_s", "Tid det tog før den første agent blev involveret i kaldet, i sekunder"},
        {"at_is_consulted", "Er den spørgende person taget hensyn til? Ja/nej, antaget"},
        {"at_is_consulted_b", "Er den spørgende person taget hensyn til? (1/0)"},
        {"at_remote_part_name", "Navn på den anden part, hvis han er en anden agent"},
        {"at_primary_handlers", "Antal af primær agenter der er logget ind på arbejdsopgaven "},
        {"at_secondary_handlers", "Antal af sekundær agenter der er logget ind på arbejdsopgaven "},
        {"at_primary_handlers_ready", "Antal af primær ledige agenter der er logget ind på arbejdsopgaven"},
        {"at_secondary_handlers_ready", "Antal af sekundær ledige agenter der er logget ind på arbejdsopgaven "},
        {"at_primary_not_ready", "Antal af optaget primær agenter der er logget ind på arbejdsopgaven"},
        {"at_secondary_not_ready", "Antal af optaget sekundær agenter der er logget ind på arbejdsopgaven"},
        {"at_primary_work_not_ready", "Antal af primær agenter der er logget ind som værende ikke klar til arbejdsopgaven?"},
        {"at_secondary_work_not_ready", "Antal af sekundær agenter der er logget ind som værende ikke klar til arbejdsopgaven?"},
        {"at_primary_handlers_call", "Antal af primær agenter der er logget ind på arbejdsopgaven, mens de taler i telefon for arbejdsopgaven"},
        {"at_secondary_handlers_call", "Antal af sekundær agenter der er logget ind på arbejdsopaven, mens de taler i telefon for arbejdsopgaven"},
        {"at_queue_pos", "Kundens kø position/plads i køen, eksklusiv \"lukket opkaldt\""},
        {"at_queue_pos_include_locked", "Kundens kø position/plads i køen, inklusiv \"lukket opkaldt\""},
        {"at_prev_handler_n", "Antal af agenter der tidligere har været involveret i opkaldet er 1..9"},
        {"at_prev_handler", "Agenten tidligere involveret i opkaldet"},
        {"at_time_since_last", "Tid der er forløbet siden kunden ringede sidst, i læselig form"},
        {"at_time_since_last_s", "Tid der er forløbet siden kunden ringede sidst, i sekunder"},
        {"at_time_since_last_client", "Tid der er forløbet siden kunden sidst ringede om opgaven, i læselig form"},
        {"at_time_since_last_client_s", "Tid der er forløbet siden kunden sidst ringede om opgaven, i sekunder"},
        {"at_expected_queue_time", "Anslået kø tid, i læselig form"},
        {"at_expected_queue_time_s", "Anslået kø tid, i sekunder "},

        // Labels and their values, input fields, etc.
        {"enterIdLabel", "Indtast ID"},
        {"enterIdLabelError", "Ange endast siffror (DK)"},


        // Meeting rows
        {"MeetingInviteToMeeting", "Inviter til møde"},
        {"MeetingInviteTitle", "Inviter til møde"},
        {"MeetingMessageTo", "Varsel til"},
        {"MeetingInvite", "Inviter"},
        {"MeetingAccept", "Acceptera"},
        {"MeetingInviteAccept", "Acceptere"},
        {"MeetingInvitationTitle", "Mødeinvitation"},
        {"MeetingMessageFrom", "Meddelelse fra"},
        {"MeetingNoID", "Ingen id af mødet"},

        // Meeting messageboxes
        {"MeetingAgentHasRejected", "har afvist invitationen til mødet"},
        {"MeetingAgentHasAccepted", "har accepteret invitationen til mødet"},
        {"MeetingAgentMeetingResponseTitle", "Svar på mødeinvitationen"},
        {"InvitedAgentInvalidState", "Agenten du inviteret er i en ugyldig tilstand"},



    }; // End contents

    /**
     * getBundle creates the bundle by calling this no-argument constructor through reflection, so
     * it must stay public and take no parameters. It does no work because the table is static and
     * already built when the class initializes.
     */
    public Resource_dk() {
    }

    /**
     * ListResourceBundle calls this lazily, the first time any key is requested, copies every row
     * into its own lookup map and keeps that map for the life of the bundle. Editing the returned
     * array after that point does not change the results of getString.
     */
    @Override
    public Object[][] getContents() {
        // The same static array is returned on every call, with no copy made, so every instance of
        // this class shares one table.
        return contents;
    } // end getContents();

} // end Resource_dk
