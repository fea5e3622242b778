/*
 * Supplies every text the Language interface asks for, one no-argument method per string, grouped
 * under headings for the windows, menus and dialogs that show them. No method takes arguments,
 * reads a field or keeps state, so calls may come in any order and each one returns the same text
 * every time. Five messages end by appending ApplicationExit() after a line break, so that closing
 * sentence is written only once. Several entries are fragments that begin or end with a space or
 * line break, and that whitespace is part of what a caller receives. Each Mnemonic method returns
 * one letter that occurs in the label it pairs with.
 */
package ject.lang;

/**
 * Estonian texts behind the Language interface. Each method returns a fixed literal, in the order
 * of English; the final ones cannot be overridden by a subclass. The resource bundles stay English
 * (see Admin.setLanguage).
 */
public class Estonian implements Language
{
// System messages
	public String StartUp(){return "Käivitamine";}
	/**
	 * ShutDown and StartUp are overridable, as are the Main menu, Settings window and Combowindow
	 * groups; every other group is final.
	 */
	public String ShutDown(){return "Sulgemine";}
// Constants
	public final String OkString(){return "Ok";}
	/**
	 * YesString and NoString sit with OkString as the fixed answer words; OkString returns the
	 * same text as LogOnOk and SettingsOk, yet each stays its own method, so one can change
	 * without the others.
	 */
	public final String YesString(){return "Jah";}
	public final String NoString(){return "Ei";}
// Main menu
	public String MenuFile(){return "Fail";}
	public String MenuWindow(){return "Aken";}
	/**
	 * Returns the same text as LogOn in the second Log on window group; the two are separate
	 * methods, so editing one leaves the other untouched.
	 */
	public String MenuLogOn(){return "Logi sisse";}
	public String MenuLogOff(){return "Logi välja";}
	public String MenuSaveChanges(){return "Salvesta muudatused";}
	public String MenuUndoChanges(){return "Võta muudatused tagasi";}
	public String MenuClose(){return "Sulge";}
	public String MenuRevertFromEmail(){return "Tühista e-kiri";}
	public String MenuExit(){return "Välju";}
	public String MenuCRI(){return "Kõne info";}
	/**
	 * Same text as StatTitle; reword both if the menu entry and that title should keep reading
	 * alike.
	 */
	public String MenuStatistics(){return "Järjekorra info";}
	/**
	 * Returns the same word as FriendsTitle and StatPrimary, each from its own literal.
	 */
	public String MenuFriends(){return "Agendid";}
	public String MenuCherryPick(){return "Lukusta mulle";}
	/**
	 * InfoTitle is the only method ending in Title that a subclass may override, because it sits
	 * in the non-final Main menu group.
	 */
	public String InfoTitle(){return "Kombiaken";}
	public String MenuDTMF(){return "Toonvalija";}
	public String MenuSysadmMessage(){return "Sõnumid";}
	public String MenuClear(){return "Tühjenda";}
	public String MenuHomePage(){return "Külasta vendor.example";}
	public String MenuRecordCall(){return "Salvesta kõne";}
	public String MenuTools(){return "Tööriistad";}
	public String MenuRejectCallback(){return "Keeldu tagasihelistamisest";}
	public String MenuJunkMail(){return "Keeldu e-kirjast";}
	public String MenuSearchForEmail(){return "Otsi e-kirja";}
	/**
	 * Same word as SettingsSettings, kept as a separate literal.
	 */
	public String MenuSettings(){return "Seaded";}
	public String MenuContex(){return "Sündmustest juhitud kombiaken";}
	public String MenuSound(){return "Heli";}
	public String MenuHelp(){return "Abi";}
	public String MenuAbout(){return "Teave";}
	public String MenuShow(){return "Näita";}
	public String MenuGraph(){return "Graafik";}
	/**
	 * MenuCherryPick and MenuCherryPickWeb return different texts, so the two entries stay
	 * distinguishable wherever both appear.
	 */
	public String MenuCherryPickWeb(){return "Valikuline võtmine";}
// Log on window
	public final String LogOnOk(){return "Ok";}
	/**
	 * Loobu is also returned by SettingsCancel and Cancel; changing it everywhere needs three
	 * edits.
	 */
	public final String LogOnCancel(){return "Loobu";}
	public final String LogOnUserName(){return "Kasutajanimi";}
	/**
	 * The four Log on window labels are final, unlike the Settings window labels that follow.
	 */
	public final String LogOnPassword(){return "Parool";}
// Settings window
	public String SettingsOk(){return "Ok";}
	public String SettingsApply(){return "Rakenda";}
	public String SettingsCancel(){return "Loobu";}
	public String SettingsSettings(){return "Seaded";}
	public String SettingsParameter(){return "Parameeter";}
	public String SettingsParameters(){return "Parameetrid";}
	/**
	 * SettingsValue and SettingsFilterValue return the same word but remain separate methods, so
	 * they can be given different texts.
	 */
	public String SettingsValue(){return "Väärtus";}
	public String SettingsAddRow(){return "Lisa filter";}
	/**
	 * SettingsAddRow and SettingsRemoveRow return texts about a filter, in line with
	 * SettingsFilterName and SettingsNoFilter.
	 */
	public String SettingsRemoveRow(){return "Eemalda filter";}
	public String SettingsFilterName(){return "Filtri nimi";}
	public String SettingsFilterValue(){return "Väärtus";}
	public String SettingsCommand(){return "Toiming";}
	public String SettingsKey(){return "Klahv";}
	public String SettingsNoFilter(){return "Filter puudub";}
	public String SettingsKeySettings(){return "Klahvide seaded";}
	public String SettingsSmallMessageDialog(){return "Väikesed sõnumiaknad";}
	/**
	 * Speaks of seconds but contains no placeholder for the number itself.
	 */
	public String SettingsShowMessageSecs(){return "Sõnumite näitamise aeg sekundites";}
	public String SettingsDisplayStat(){return "Näita järjekorra info akent";}
	public String SettingsDisplayFriends(){return "Näita agentide akent";}
	public String SettingsDisplayTasks(){return "Näita ülesandele suunamise akent";}
	public String SettingsDisplayCri(){return "Näita kõnega seotud info akent";}
	public String SettingsDisplayInfo(){return "Näita isikliku statistika akent";}
	public String SettingsDisplayCombo(){return "Näita kombiakent";}
	public String SettingsDisplayAll(){return "Näita kõiki aknaid";}
	public String SettingsDisplayDTMF(){return "Näita toonvalijat";}
	public String SettingsCloseMessage(){return "Sulge sõnumiaken";}
	public String SettingsDisplayHistory(){return "Näita sõnumite ajalugu";}
	public String SettingsToggleMainFrame(){return "Vaheta peaakna suurust";}
	/**
	 * Ends with a space while SettingsDeselectAll does not: the value is 10 characters, the last
	 * one a space, and any code that trims or compares it must allow for that.
	 */
	public String SettingsSelectAll(){return "Luba kõik ";}
	public String SettingsDeselectAll(){return "Keela kõik";}
// Windows settings
	public final String WindowsSettingsTabName(){return "Aknad";}
	/**
	 * The Windows settings headers are final like the rest of that group;
	 * WindowsSettingsColumnName returns the same word as MenuWindow.
	 */
	public final String WindowsSettingsColumnOnTop(){return "Alati pealmine";}
	public final String WindowsSettingsColumnPopup(){return "Hüpikaken";}
	public final String WindowsSettingsColumnName(){return "Aken";}
	public final String WindowsSettingsItemAll(){return "Kõik aknad";}
	public final String WindowsSettingsItemMain(){return "Peaaken";}
// Combowindow
	public String TipInquiry(){return "Tee päring";}
	/**
	 * TipTransfer and TipInitTransfer, like TipConference and TipInitConference, return distinct
	 * texts.
	 */
	public String TipTransfer(){return "Suuna kõne";}
	public String TipConference(){return "Tee konverents";}
	public String TipInitConference(){return "Alusta konverentsi";}
	public String TipInitTransfer(){return "Alusta suunamist";}
	public String TipCompleteAction(){return "Lõpeta toiming";}
	public String TipHangUp(){return "Lõpeta kõne";}
	/**
	 * TipOnHold and TipOffHold return opposite phrases about the same call.
	 */
	public String TipOnHold(){return "Pane kõne ootele";}
	public String TipOffHold(){return "Võta kõne ootelt";}
	public String TipOnAlternate(){return "Vaheta kõnede vahel";}
	/**
	 * The letters IBT appear unchanged inside the text.
	 */
	public String TipHangUpIBT(){return "Tühista IBT";}
	/**
	 * Same word as FriendsState and InfoStatesTableState.
	 */
	public String TipStatusLabel(){return "Olek";}
	public String TipClientLabel(){return "Klient";}
	public String TipTimeLabel(){return "Asja aeg";}
	public String TipRemoteNumberLabel(){return "Number";}
	public String TipSetReady(){return "Määra valmis";}
	public String TipSetNotReady(){return "Määra mitte valmis";}
	public String TipSetWorkNotReady(){return "Määra järeltööle";}
	public String TipIncoming(){return "Võta sissetulev vastu";}
	public String TipDial(){return "Tee väljuv kõne";}
// Select client window
	public final String Select(){return "Vali";}
	/**
	 * Returns Loobu, the same as LogOnCancel and SettingsCancel.
	 */
	public final String Cancel(){return "Loobu";}
	public final String SelectClient(){return "Vali ülesanne";}
	public final String SelectBusyClient(){return "Vali puudumise põhjus";}
	/**
	 * Same word as InfoBusyClientsTableName.
	 */
	public final String SelectBusyClientColumnName(){return "Põhjus";}
	public final String PhoneBook(){return "Viimati valitud";}
	public final String PhoneBookRemote(){return "Viimati saadud";}
	public final String PhoneNumber(){return "Telefoninumber";}
	/**
	 * Call and MakeACall return the same word here, although the French class gives them different
	 * texts.
	 */
	public final String Call(){return "Helista";}
	/**
	 * Same text as TipInquiry.
	 */
	public final String MakeAnInquiry(){return "Tee päring";}
	public final String MakeACall(){return "Helista";}
// Log on window
	public final String UserId(){return "Kasutaja ID";}
	public final String LogOn(){return "Logi sisse";}
// States
	public final String StateTrySetNotReady(){return "Proovin määrata mitte valmis";}
	/**
	 * Each of the five State methods with Try in its name begins with Proovin and a space.
	 */
	public final String StateBusyWithCall(){return "Kõnega hõivatud";}
	public final String StateNotLoggedOn(){return "Pole sisse logitud";}
	public final String StateNotReady(){return "Mitte valmis";}
	public final String StateReady(){return "Valmis";}
	public final String StateTryLogOff(){return "Proovin välja logida";}
	public final String StateTryLogOn(){return "Proovin sisse logida";}
	public final String StateTrySetReady(){return "Proovin määrata valmis";}
	public final String StateTrySetWorkNotReady(){return "Proovin määrata järeltööle";}
	/**
	 * Same word as FriendsWorkNotReady and InfoStatesWnrTime.
	 */
	public final String StateWorkNotReady(){return "Järeltöö";}
	public final String StateAlerting(){return "Heliseb";}
	public final String StateConference(){return "Konverents";}
	public final String StateConnecting(){return "Ühendamine";}
	public final String StateConnected(){return "Ühendatud";}
	public final String StateHold(){return "Ootel";}
	public final String StateIncoming(){return "Sissetulev";}
	/**
	 * The five Init states (outgoing, email, chat, BT and voicemail) all end with the word
	 * alustamine.
	 */
	public final String StateInitOutgoing(){return "Väljuva alustamine";}
	public final String StateOutgoing(){return "Väljuv";}
	public final String StateInitEmail(){return "E-kirja alustamine";}
	public final String StateAlternated(){return "Vahetatud";}
	public final String StateInEmail(){return "E-kiri";}
	public final String StateInitChat(){return "Vestluse alustamine";}
	public final String StateInChat(){return "Vestlus";}
	public final String StateInitBT(){return "Tagakontori ülesande alustamine";}
	public final String StateInBT(){return "Tagakontori ülesanne";}
	/**
	 * StateAfterOutgoing returns a single noun that does not mention the outgoing call.
	 */
	public final String StateAfterOutgoing(){return "Tulemus";}
	public final String StateInChatWithCall(){return "Vestlus kõnega";}
	public final String StateInEmailWithCall(){return "E-kiri kõnega";}
	/**
	 * Unlike StateInitBT and StateInBT, this text contains the letters BT as they stand.
	 */
	public final String StateInBTWithCall(){return "BT kõnega";}
	/**
	 * Same text as SystemError.
	 */
	public final String StateNetworkDown(){return "Süsteemi viga";}
	public final String StateInitVoicemail(){return "Kõnepostkasti alustamine";}
	public final String StateInVoicemail(){return "Kõnepostkast";}
// Callback dialog
	public final String CallbackTask(){return "Ülesanne:";}
	/**
	 * Ends in a colon, like CallbackTask, whereas PhoneNumber returns the same word without one.
	 */
	public final String CallbackRemotenumber(){return "Telefoninumber:";}
	public final String CallbackTitle(){return "Tagasihelistamine";}
	public final String SuccessfulCall(){return "Õnnestunud kõne";}
	public final String NoAnswer(){return "Ei vastanud";}
	public final String Fax_Data(){return "Faks/Andmed";}
	public final String WrongNumber(){return "Vale number";}
	public final String Busy(){return "Hõivatud";}
	/**
	 * Ends with a space that belongs to the value: 22 characters including that trailing space.
	 */
	public final String NewCallback(){return "Uus tagasihelistamine ";}
	/**
	 * CB_In, Days, Hours and Minutes return fragments, not sentences; Days ends with a space while
	 * Hours ends in the word ja with no space after it.
	 */
	public final String CB_In(){return "pärast";}
	public final String Days(){return "päeva, kell ";}
	public final String Hours(){return "tundi ja";}
	public final String Minutes(){return "minutit";}
	public final String Comments(){return "Kommentaarid";}
	/**
	 * ErrorOffset and CallbackMessage are complete sentences ending in a period, unlike the
	 * fragments above.
	 */
	public final String ErrorOffset(){return "Uue tagasihelistamise ajanihe on vale.";}
	public final String CallbackMessage(){return "Tehakse tagasihelistamine, palun vajuta OK.";}
// Email dialog
	public final String EmailTask(){return "Ülesanne:";}
	public final String EmailTitle(){return "E-kiri";}
	/**
	 * Holds two sentences in one literal, separated by a space rather than a line break.
	 */
	public final String EmailMessage(){return "Saabus sissetulev e-kiri. See avatakse sinu brauseris.";}
	public final String EmailRejected(){return "E-kiri katkestati";}
// Agents frame
	public final String FriendsTitle(){return "Agendid";}
	public final String FriendsState(){return "Olek";}
	public final String FriendsName(){return "Nimi";}
	public final String FriendsPhone(){return "Telefon";}
	public final String FriendsReady(){return "Valmis";}
	public final String FriendsWorkNotReady(){return "Järeltöö";}
	/**
	 * FriendsWorkAdmin returns a different word from FriendsWorkNotReady, so the two stay
	 * distinguishable.
	 */
	public final String FriendsWorkAdmin(){return "Haldustöö";}
	public final String FriendsInCall(){return "Kõnes";}
	/**
	 * Same word as Busy and InfoPaneBusy.
	 */
	public final String FriendsBusy(){return "Hõivatud";}
// Task frame
	public final String TaskTitle(){return "Suuna ülesandele";}
	public final String TaskLabel(){return "Ülesanne";}
	/**
	 * TaskUnmonitored returns only Suuna, the first word of TaskTitle.
	 */
	public final String TaskUnmonitored(){return "Suuna";}
	/**
	 * The three Task messages share their first line and put a space after the line break, so
	 * their second line starts with that space.
	 */
	public final String TaskQueueFull(){return "Suunamine ei ole võimalik,\n järjekord on täis.";}
	public final String TaskInactiveClient(){return "Suunamine ei ole võimalik,\n ülesanne ei ole aktiivne.";}
	public final String TaskClientClosed(){return "Suunamine ei ole võimalik,\n ülesanne on suletud.";}
// Statistics frame
	public final String StatTitle(){return "Järjekorra info";}
	public final String StatTask(){return "Ülesanne";}
	public final String StatFulfilment(){return "Täitmine";}
	public final String StatQueue(){return "Järjekord";}
	public final String StatPrimary(){return "Agendid";}
	public final String StatType(){return "Tüüp";}
	public final String StatActive(){return "Aktiivne";}
	public final String StatPersQueue(){return "Minu asjad";}
	/**
	 * One tooltip lists three counts, separated by commas, on a single line.
	 */
	public final String StatTableTooltip(){return "Peamiste käsitlejate arv, mitte hõivatud peamiste käsitlejate arv, valmis peamiste käsitlejate arv";}
// Customer info frame
	public final String CriTitle(){return "Kõnega seotud info";}
	public final String CriLabel(){return "Silt";}
	public final String CriData(){return "Andmed";}
	public final String CriSave(){return "Salvesta";}
	public final String CriReset(){return "Lähtesta";}
	/**
	 * CriUpdate returns Hangi, a different verb from CriSave and CriReset.
	 */
	public final String CriUpdate(){return "Hangi";}
	public final String CriOpenLink(){return "Ava link";}
	public final String CriShowLink(){return "Näita linki";}
	public final String CriHideLink(){return "Peida link";}
// Edit menu
	public final String JButtonSend(){return "Saada";}
	/**
	 * The Edit menu group sets the button label JButtonSend beside menu entries, and each of these
	 * nine labels has a Mnemonic method below returning one letter.
	 */
	public final String MenuEdit(){return "Muuda";}
	public final String MenuCopy(){return "Kopeeri";}
	public final String MenuCut(){return "Lõika";}
	public final String MenuPaste(){return "Kleebi";}
	public final String MenuSelectAll(){return "Vali kõik";}
	public final String MenuFont(){return "Font";}
	public final String MenuSize(){return "Suurus";}
	public final String MenuStyle(){return "Stiil";}
	/**
	 * Each Mnemonic letter here occurs in its label, though not always first: MenuPasteMnemonic
	 * gives E, found inside Kleebi, and MenuStyleMnemonic gives T, the second letter of Stiil.
	 */
	public final String JButtonSendMnemonic(){return "S";}
	public final String MenuEditMnemonic(){return "M";}
	public final String MenuCopyMnemonic(){return "K";}
	public final String MenuCutMnemonic(){return "L";}
	public final String MenuPasteMnemonic(){return "E";}
	public final String MenuSelectAllMnemonic(){return "V";}
	public final String MenuFontMnemonic(){return "F";}
	/**
	 * Returns S, the same letter as JButtonSendMnemonic.
	 */
	public final String MenuSizeMnemonic(){return "S";}
	public final String MenuStyleMnemonic(){return "T";}
// URL menu
	public final String MenuAction(){return "Toiming";}
	public final String MenuItemSendURL(){return "Saada URL";}
	public final String MenuItemSendMessage(){return "Saada sõnum";}
	/**
	 * Toiming starts with T, Saada URL contains U and Saada sõnum starts with S, the letters these
	 * three methods return.
	 */
	public final String MenuActionMnemonic(){return "T";}
	public final String MenuItemSendURLMnemonic(){return "U";}
	public final String MenuItemSendMessageMnemonic(){return "S";}
	/**
	 * UrlToSend is the only entry of the URL menu group without a Mnemonic partner.
	 */
	public final String UrlToSend(){return "Saadetav URL";}
// System messages for the settings windows
	public final String SystemError(){return "Süsteemi viga";}
	public final String InfoBoxTitle(){return "Agent Supporti info";}
	/**
	 * ApplicationExit is final and is called by five messages below, so rewording it changes all
	 * of them at once.
	 */
	public final String ApplicationExit(){return "Rakendus suletakse.";}
	/**
	 * Worked example: the result is Tuvastati mitu rakenduse eksemplari., a line break, then
	 * Rakendus suletakse., concatenated anew on each call.
	 */
	public final String MultipleInstance(){return "Tuvastati mitu rakenduse eksemplari.\n"+ApplicationExit();}
	/**
	 * Returns the ServerDownLoggOut sentence, a line break, then the ApplicationExit sentence.
	 */
	public final String ServerDown(){return "Side serverirakendusega katkes.\n"+ApplicationExit();}
	/**
	 * Identical to the first line of ServerDown, without the line break or the closing sentence.
	 */
	public final String ServerDownLoggOut(){return "Side serverirakendusega katkes.";}
	public final String NoServerConnect(){return "Serverirakendusega ei õnnestunud ühendust luua.\n"+ApplicationExit();}
	public final String ErrorOnServerConnect(){return "Serverirakendusega ühendamisel tekkis viga.\n"+ApplicationExit();}
	public final String ErrorOnMulticastServerConnect(){return "Multicast-serveriga ühendamisel tekkis viga.\n"+ApplicationExit();}
// Call control messages
	public final String ServerConnectNotPossible(){return "Ühendus telefoniserveriga ei ole võimalik.";}
	public final String AddressRegistered(){return "Aadress on serveris juba registreeritud.";}
	public final String NoConnect(){return "Ühendust ei õnnestunud lõpule viia.";}
	public final String UserBusy(){return "Liin on hõivatud.";}
	public final String InvalidAddress(){return "Antud number ei kehti.";}
	/**
	 * PhoneBlock ends without a period, PhoneBlockCheck with one.
	 */
	public final String PhoneBlock(){return "Telefon on blokeeritud";}
	public final String PhoneBlockCheck(){return "Veendu, et miski ei blokeeri telefoni.";}
// Staff control messages
	public final String IncorrectRequest(){return "Vale Agent Supporti päring";}
	public final String IncorrectMessage(){return "Sõnumis on vale info.";}
	public final String InvalidUserId(){return "Vale kasutaja ID.";}
	public final String AlreadyLoggedOn(){return "Kasutaja on juba sisse logitud.";}
	public final String NotLoggedOn(){return "Kasutaja ei ole sisse logitud.";}
	public final String TaskIdentificationFailed(){return "Ülesande tuvastamine ebaõnnestus.";}
// Common messages
	public final String IncompleteMessage(){return "Sõnumi info oli vale või puudulik.";}
// Call control warnings and errors
	public final String VRUNotAvailable(){return "Ühtki kõneautomaati pole saadaval.";}
	public final String CannotTransfer(){return "Kõnet ei saa suunata.";}
// Staff control warnings and errors
	public final String IncomingNotification(){return "Sissetulev kõne!";}
	public final String CallbackNotification(){return "Ootan tagasihelistamist";}
	public final String NoPBXMessage(){return "Keskjaama tõrge!";}
	/**
	 * A fixed sentence with no placeholder; the name inside it is part of the literal.
	 */
	public final String ChangeStateAfterCall(){return "Pärast seda kõnet pead määrama ClearAgenti valmis.";}
	public final String CustomerDisconnect(){return "Kõne katkes";}
	/**
	 * Same text as CustomerDisconnect; CustomerDisconnectHandlerSetsBusy begins with that text
	 * plus a period.
	 */
	public final String ResetEventInTryAnswer(){return "Kõne katkes";}
	public final String ForbiddenRoute(){return "Keelatud number.";}
// Combowindow frame messages
	public final String MaxAllowedInfoWindows(){return "Avatud infoakende suurim arv on käes.";}
	public final String PhoneNumberToShort(){return "Telefoninumbris peab olema vähemalt üks number.";}
	public final String PhoneNumberIncorrect(){return "Vale telefoninumber";}
	public final String Warning(){return "Hoiatus";}
// Received error messages
	public final String CallOnHoldDisconnect(){return "Ootel olnud isik katkestas kõne.";}
	public final String AddressNotPossibleToMonitor(){return "Aadressi ei saa jälgida";}
	/**
	 * Holds two sentences split by a line break.
	 */
	public final String TelephonyErrorHandlerSetsBusy(){return "Telefonitõrke tõttu määratakse sind hõivatuks.\nKui see kordub, kontrolli oma telefoni.";}
	public final String CustomerDisconnectHandlerSetsBusy(){return "Kõne katkes.\nSind määratakse hõivatuks.";}
	/**
	 * The one-line transfer failure ends in a period; the two cases below reuse its wording as
	 * their second line, but without the period.
	 */
	public final String TransferFailureSetsHold(){return "Suunamist ei õnnestunud lõpule viia.";}
	public final String TransferFailureBecausePartADisconnected(){return "Suunatav osapool katkestas kõne.\nSuunamist ei õnnestunud lõpule viia";}
	public final String TransferFailureBecausePartBDisconnected(){return "Suunamise vastuvõtja katkestas kõne.\nSuunamist ei õnnestunud lõpule viia";}
// Info window
	public final String InfoFrameTitle(){return "Isiklik statistika";}
	public final String InfoPaneClient(){return "Ülesanne";}
	public final String InfoPaneBusy(){return "Hõivatud";}
	public final String InfoPaneRRO(){return "Ülesannete rühmad";}
	/**
	 * The Min., Opt. and Max. labels are abbreviated with a period before the shared word aeg.
	 */
	public final String InfoRroMin(){return "Min. aeg";}
	public final String InfoRroOpt(){return "Opt. aeg";}
	public final String InfoRroMax(){return "Max. aeg";}
	public final String InfoStatesTableState(){return "Olek";}
	public final String InfoStatesTableCount(){return "Arv";}
	public final String InfoStatesTime(){return "Aeg";}
	public final String InfoStatesWnrTime(){return "Järeltöö";}
	public final String InfoClientsTableName(){return "Ülesanne";}
	public final String InfoClientsTableCount(){return "Arv";}
	public final String InfoClientsTableTime(){return "Aeg";}
	public final String InfoClientsTableWnrTime(){return "Järeltöö aeg";}
	public final String InfoClientsTableAnswered(){return "Vastatud";}
	public final String InfoClientsTableTransfered(){return "Suunatud";}
	public final String InfoClientsTableLost(){return "Kaotatud";}
	public final String InfoRROTableName(){return "Nimi";}
	public final String InfoRROTablePlanned(){return "Plaanitud";}
	/**
	 * InfoRROHours returns tundi alone, while Hours in the callback group adds the word ja.
	 */
	public final String InfoRROHours(){return "tundi";}
	public final String InfoRROTableLast(){return "Viimane";}
	/**
	 * The numbers 8, 40 and 160 are written into the literals and match the method names; nothing
	 * here computes them.
	 */
	public final String InfoRROTableLast8h(){return "Viimased 8 h";}
	public final String InfoRROTableLast40h(){return "Viimased 40 h";}
	public final String InfoRROTableLast160h(){return "Viimased 160 h";}
	public final String InfoBeforeTime(){return "Ettevalmistusaeg";}
	public final String InfoActiveWnrTime(){return "Järeltöö aeg";}
	public final String InfoTotal(){return "Kokku";}
	public final String InfoSum(){return "Summa";}
	/**
	 * Same text as InfoClientsTablePostWorkTime.
	 */
	public final String InfoPostWork(){return "Lõpetamise aeg";}
// Agent alarms
	public final String AlarmMessage(){return "Seda kõnet hakatakse nüüd salvestama.";}
	public final String AlarmTitle(){return "Salvestamine";}
	public final String DialDate(){return "Kuupäev";}
	/**
	 * DialNumber returns Number, the same as TipRemoteNumberLabel.
	 */
	public final String DialNumber(){return "Number";}
	/**
	 * A shorter form, abbreviated with a period, beside InfoBeforeTime's full word.
	 */
	public final String InfoClientsTablePreWorkTime(){return "Ettevalm. aeg";}
	public final String InfoClientsTablePostWorkTime(){return "Lõpetamise aeg";}
	public final String InfoBusyClientsTableName(){return "Põhjus";}
// Task group change
	public final String RROChangeMessage(){return "Sa vahetad nüüd ülesannete rühma.";}
	public final String RROChangeDialogTitle(){return "Ülesannete rühma vahetus";}
// Manual
	public final String ManualNotFound(){return "Faili \"manual.pdf\" ei leitud";}
	public final String ManualNotFoundTitle(){return "Juhendi faili ei leitud";}
	public final String MenuManual(){return "Näita juhendit";}
// Message history
	public final String HistoryTitle(){return "Sõnumite ajalugu";}
	public final String HistoryColumnTimestamp(){return "Ajatempel";}
	public final String HistoryColumnMessage(){return "Sõnum";}
	/**
	 * MessageDialogButtonStart ends with a space and MessageDialogButtonEnd begins with s; neither
	 * literal holds a number.
	 */
	public final String MessageDialogButtonStart(){return "Sulgub ";}
	public final String MessageDialogButtonEnd(){return "s pärast";}
// Sound settings
	public final String SoundSettingsName(){return "Nimi";}
	public final String SoundSettingsSoundFiles(){return "Helifailid";}
	public final String SoundSettingsRepeatInterval(){return "Intervall";}
	public final String SoundSettingsRepeat(){return "Kordamine";}
	public final String SoundSettingsBrowse(){return "Sirvi";}
	public final String SoundSettingsIncoming(){return "Sissetulevad ülesanded";}
	public final String SoundSettingsInformation(){return "Info";}
	public final String SoundSettingsIncomingCall(){return "Kõne";}
	public final String SoundSettingsIncomingEmail(){return "E-kiri";}
	public final String SoundSettingsIncomingFax(){return "Faks";}
	public final String SoundSettingsIncomingSms(){return "SMS";}
	public final String SoundSettingsIncomingCallback(){return "Tagasihelistamine";}
	public final String SoundSettingsIncomingChat(){return "Vestlus";}
	/**
	 * Same text as StateInBT; likewise the chat, email and callback sound entries match
	 * StateInChat, EmailTitle and CallbackTitle.
	 */
	public final String SoundSettingsIncomingBackofficeTask(){return "Tagakontori ülesanne";}
	public final String SoundSettingsWnrTimeout(){return "Järeltöö aegumine";}
	public final String SoundSettingsBusyTimeout(){return "Hõivatuse aegumine";}
	public final String SoundSettingsRRO(){return "Sissetulev RRO";}
	public final String SoundSettingsMessage(){return "Sissetulev sõnum";}
	/**
	 * The parentheses are part of the value.
	 */
	public final String SoundSettingsNone(){return "(Puudub)";}
// Error report
	public final String ErrorDialogTitle(){return "Veateade";}
	/**
	 * Five prompt lines, each ending in a space, colon and space, joined by line breaks; the last
	 * has no line break after it.
	 */
	public final String ErrorDialogErrorText(){return "Minu nimi on : \nViga tekib nii sageli : \nViga tekkis sel ajal : \nEnne viga tegin seda : \nVea üksikasjalik kirjeldus on selline : ";}
	public final String ErrorDialogMessageTitle(){return "Veateade on loodud";}
	/**
	 * Text1 ends with a space and Text2 starts with a line break; both belong to the values.
	 */
	public final String ErrorDialogErrorMessageText1(){return "Fail ";}
	public final String ErrorDialogErrorMessageText2(){return "\non loodud.";}
	public final String ErrorDialogMenuItemText(){return "Loo veateade";}
	public final String ErrorDialogMessageFileNotCreated(){return "Veateadet ei õnnestunud luua!";}
	/**
	 * Ends with a line break, which is part of the returned text.
	 */
	public final String ErrorDialogMessageLocationError(){return "Määratud teed ei saa kasutada, veateade loodi agentsupporti kodukausta\n";}
// Email rejection
	public final String JunkMailConfirmDialogMessage(){return "Kas oled kindel, et soovid sellest e-kirjast keelduda?\nSee eemaldatakse jäädavalt";}
	/**
	 * JunkMailConfirmDialogMessage, just above, splits its question and its warning with a line
	 * break.
	 */
	public final String JunkMailConfirmDialogTitle(){return "Kinnita e-kirjast keeldumine";}
	public final String UnableToConntactMailServlet(){return "Veebipostiserveriga ei õnnestunud ühendust võtta.\nE-kirjast keeldumine ebaõnnestus";}
	/**
	 * Matches the first line of UnableToConntactMailServlet without its period.
	 */
	public final String UnableToConntactMailServletTitle(){return "Veebipostiserveriga ei õnnestunud ühendust võtta";}
}
