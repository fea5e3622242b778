/*
 * Returns the French wording of each user-facing text that the Language interface declares, one
 * method per text, sorted under headings for the window or dialog concerned. Methods take no
 * arguments and touch no fields, so call order does not matter and repeated calls give identical
 * text. Five system messages append ApplicationExit() after a line break instead of repeating its
 * sentence. Some entries are fragments whose leading or trailing space or line break is kept
 * inside the literal, and several sentences put a space before a colon, question mark or
 * exclamation mark.
 */
package ject.lang;

/**
 * French texts behind the Language interface. Each method returns a fixed literal, in the order of
 * English; the final ones cannot be overridden by a subclass. The resource bundles stay English
 * (see Admin.setLanguage).
 */
public class French implements Language
{
// System messages
	public String StartUp(){return "Démarrage";}
	/**
	 * StartUp and ShutDown stay overridable, along with the Main menu, Settings window and
	 * Combowindow groups; all remaining groups are final.
	 */
	public String ShutDown(){return "Arrêt en cours";}
// Constants
	public final String OkString(){return "Ok";}
	/**
	 * Oui and Non sit beside OkString; OkString, LogOnOk and SettingsOk all return Ok but remain
	 * separate methods, so each can change alone.
	 */
	public final String YesString(){return "Oui";}
	public final String NoString(){return "Non";}
// Main menu
	public String MenuFile(){return "Fichier";}
	public String MenuWindow(){return "Fenêtre";}
	/**
	 * Returns Connexion, the same text as LogOn, while StateConnecting uses that word only as the
	 * start of a longer label.
	 */
	public String MenuLogOn(){return "Connexion";}
	public String MenuLogOff(){return "Déconnexion";}
	public String MenuSaveChanges(){return "Enregistrer les modifications";}
	public String MenuUndoChanges(){return "Annuler les modifications";}
	public String MenuClose(){return "Fermer";}
	/**
	 * MenuRevertFromEmail and MenuJunkMail both end with l'e-mail; the apostrophe needs no
	 * escaping inside a Java double-quoted literal.
	 */
	public String MenuRevertFromEmail(){return "Annuler l'e-mail";}
	public String MenuExit(){return "Quitter";}
	public String MenuCRI(){return "Infos appel";}
	/**
	 * Same text as StatTitle.
	 */
	public String MenuStatistics(){return "Informations sur la file d'attente";}
	/**
	 * Agents is returned here, by FriendsTitle and by StatPrimary, each from its own literal.
	 */
	public String MenuFriends(){return "Agents";}
	public String MenuCherryPick(){return "Me le réserver";}
	/**
	 * InfoTitle is the one method ending in Title that stays overridable, because it belongs to
	 * the non-final Main menu group.
	 */
	public String InfoTitle(){return "Fenêtre combinée";}
	public String MenuDTMF(){return "Numéroteur à tonalités";}
	public String MenuSysadmMessage(){return "Messages";}
	public String MenuClear(){return "Effacer";}
	public String MenuHomePage(){return "Visiter vendor.example";}
	public String MenuRecordCall(){return "Enregistrer l'appel";}
	public String MenuTools(){return "Outils";}
	public String MenuRejectCallback(){return "Refuser le rappel";}
	public String MenuJunkMail(){return "Refuser l'e-mail";}
	public String MenuSearchForEmail(){return "Rechercher un e-mail";}
	/**
	 * Paramètres is returned by MenuSettings, SettingsSettings and SettingsParameters alike, while
	 * SettingsParameter gives the singular.
	 */
	public String MenuSettings(){return "Paramètres";}
	public String MenuContex(){return "Fenêtre combinée pilotée par les événements";}
	public String MenuSound(){return "Son";}
	public String MenuHelp(){return "Aide";}
	public String MenuAbout(){return "À propos";}
	public String MenuShow(){return "Afficher";}
	public String MenuGraph(){return "Graphique";}
	/**
	 * Returns a different text from MenuCherryPick, so both entries can be told apart.
	 */
	public String MenuCherryPickWeb(){return "Choix sélectif";}
// Log on window
	public final String LogOnOk(){return "Ok";}
	/**
	 * Annuler is also returned by SettingsCancel and Cancel.
	 */
	public final String LogOnCancel(){return "Annuler";}
	public final String LogOnUserName(){return "Nom d'utilisateur";}
	/**
	 * The Log on window labels are final, while the Settings window labels below are not.
	 */
	public final String LogOnPassword(){return "Mot de passe";}
// Settings window
	public String SettingsOk(){return "Ok";}
	public String SettingsApply(){return "Appliquer";}
	public String SettingsCancel(){return "Annuler";}
	public String SettingsSettings(){return "Paramètres";}
	public String SettingsParameter(){return "Paramètre";}
	public String SettingsParameters(){return "Paramètres";}
	/**
	 * SettingsValue and SettingsFilterValue share the word Valeur in separate literals.
	 */
	public String SettingsValue(){return "Valeur";}
	/**
	 * SettingsAddRow and SettingsRemoveRow return texts about a filter, in line with
	 * SettingsFilterName and SettingsNoFilter.
	 */
	public String SettingsAddRow(){return "Ajouter un filtre";}
	public String SettingsRemoveRow(){return "Supprimer le filtre";}
	public String SettingsFilterName(){return "Nom du filtre";}
	public String SettingsFilterValue(){return "Valeur";}
	public String SettingsCommand(){return "Action";}
	public String SettingsKey(){return "Touche";}
	public String SettingsNoFilter(){return "Aucun filtre";}
	public String SettingsKeySettings(){return "Paramètres des touches";}
	public String SettingsSmallMessageDialog(){return "Petites boîtes de message";}
	/**
	 * Speaks of a number of seconds but contains no placeholder for it.
	 */
	public String SettingsShowMessageSecs(){return "Nombre de secondes d'affichage des messages";}
	/**
	 * Each of the nine SettingsDisplay texts begins with the verb Afficher.
	 */
	public String SettingsDisplayStat(){return "Afficher la fenêtre d'informations sur la file d'attente";}
	public String SettingsDisplayFriends(){return "Afficher la fenêtre des agents";}
	public String SettingsDisplayTasks(){return "Afficher la fenêtre de transfert vers une tâche";}
	public String SettingsDisplayCri(){return "Afficher la fenêtre des informations liées à l'appel";}
	public String SettingsDisplayInfo(){return "Afficher la fenêtre des statistiques personnelles";}
	public String SettingsDisplayCombo(){return "Afficher la fenêtre combinée";}
	public String SettingsDisplayAll(){return "Afficher toutes les fenêtres";}
	public String SettingsDisplayDTMF(){return "Afficher le numéroteur à tonalités";}
	public String SettingsCloseMessage(){return "Fermer la boîte de message";}
	public String SettingsDisplayHistory(){return "Afficher l'historique des messages";}
	public String SettingsToggleMainFrame(){return "Basculer la taille de la fenêtre principale";}
	/**
	 * Ends with a space, unlike SettingsDeselectAll: 13 characters, the last one a space, which
	 * any code that compares or trims the text must allow for.
	 */
	public String SettingsSelectAll(){return "Tout activer ";}
	public String SettingsDeselectAll(){return "Tout désactiver";}
// Windows settings
	public final String WindowsSettingsTabName(){return "Fenêtres";}
	public final String WindowsSettingsColumnOnTop(){return "Toujours au premier plan";}
	public final String WindowsSettingsColumnPopup(){return "Surgissante";}
	/**
	 * Same word as MenuWindow, while WindowsSettingsTabName gives the plural.
	 */
	public final String WindowsSettingsColumnName(){return "Fenêtre";}
	public final String WindowsSettingsItemAll(){return "Toutes les fenêtres";}
	public final String WindowsSettingsItemMain(){return "Fenêtre principale";}
// Combowindow
	public String TipInquiry(){return "Faire une consultation";}
	/**
	 * TipTransfer and TipInitTransfer, like the two conference tips, return different texts.
	 */
	public String TipTransfer(){return "Transférer l'appel";}
	public String TipConference(){return "Faire une conférence";}
	public String TipInitConference(){return "Lancer une conférence";}
	public String TipInitTransfer(){return "Lancer un transfert";}
	public String TipCompleteAction(){return "Terminer l'action";}
	public String TipHangUp(){return "Raccrocher";}
	/**
	 * TipOnHold and TipOffHold return opposite phrases for the same call.
	 */
	public String TipOnHold(){return "Mettre l'appel en attente";}
	public String TipOffHold(){return "Reprendre l'appel";}
	public String TipOnAlternate(){return "Basculer entre les appels";}
	/**
	 * The letters IBT are kept unchanged inside the text.
	 */
	public String TipHangUpIBT(){return "Annuler la tâche IBT";}
	/**
	 * Statut is used here, while FriendsState and InfoStatesTableState use État; they are separate
	 * literals.
	 */
	public String TipStatusLabel(){return "Statut";}
	public String TipClientLabel(){return "Client";}
	public String TipTimeLabel(){return "Durée de l'affaire";}
	public String TipRemoteNumberLabel(){return "Numéro";}
	public String TipSetReady(){return "Passer en prêt";}
	public String TipSetNotReady(){return "Passer en non prêt";}
	/**
	 * The phrase travail administratif appears here and in StateWorkNotReady,
	 * StateTrySetWorkNotReady and FriendsWorkNotReady.
	 */
	public String TipSetWorkNotReady(){return "Passer en travail administratif";}
	public String TipIncoming(){return "Accepter l'entrant";}
	public String TipDial(){return "Passer un appel sortant";}
// Select client window
	public final String Select(){return "Sélectionner";}
	public final String Cancel(){return "Annuler";}
	public final String SelectClient(){return "Choisir la tâche";}
	public final String SelectBusyClient(){return "Choisir le motif d'absence";}
	/**
	 * Motif is also returned by InfoBusyClientsTableName.
	 */
	public final String SelectBusyClientColumnName(){return "Motif";}
	public final String PhoneBook(){return "Derniers composés";}
	public final String PhoneBookRemote(){return "Derniers reçus";}
	public final String PhoneNumber(){return "Numéro de téléphone";}
	/**
	 * Call and MakeACall return different texts here, Appeler and Passer un appel, whereas the
	 * Estonian class gives both the same word.
	 */
	public final String Call(){return "Appeler";}
	/**
	 * Same text as TipInquiry.
	 */
	public final String MakeAnInquiry(){return "Faire une consultation";}
	public final String MakeACall(){return "Passer un appel";}
// Log on window
	public final String UserId(){return "Identifiant";}
	public final String LogOn(){return "Connexion";}
// States
	public final String StateTrySetNotReady(){return "Tentative de passage en non prêt";}
	public final String StateBusyWithCall(){return "Occupé par un appel";}
	public final String StateNotLoggedOn(){return "Non connecté";}
	public final String StateNotReady(){return "Non prêt";}
	public final String StateReady(){return "Prêt";}
	/**
	 * Each of the five State methods with Try in the name begins with Tentative de.
	 */
	public final String StateTryLogOff(){return "Tentative de déconnexion";}
	public final String StateTryLogOn(){return "Tentative de connexion";}
	public final String StateTrySetReady(){return "Tentative de passage en prêt";}
	public final String StateTrySetWorkNotReady(){return "Tentative de passage en travail administratif";}
	/**
	 * Same text as FriendsWorkNotReady and InfoStatesWnrTime.
	 */
	public final String StateWorkNotReady(){return "Travail administratif";}
	public final String StateAlerting(){return "Sonnerie";}
	public final String StateConference(){return "Conférence";}
	public final String StateConnecting(){return "Connexion en cours";}
	/**
	 * StateNotLoggedOn reads Non connecté, so it differs from this text only by the leading Non
	 * and the lower-case c.
	 */
	public final String StateConnected(){return "Connecté";}
	public final String StateHold(){return "En attente";}
	public final String StateIncoming(){return "Entrant";}
	/**
	 * The five Init states each begin with Préparer.
	 */
	public final String StateInitOutgoing(){return "Préparer un sortant";}
	public final String StateOutgoing(){return "Sortant";}
	public final String StateInitEmail(){return "Préparer un e-mail";}
	public final String StateAlternated(){return "Alterné";}
	public final String StateInEmail(){return "E-mail";}
	public final String StateInitChat(){return "Préparer un chat";}
	public final String StateInChat(){return "Chat";}
	public final String StateInitBT(){return "Préparer une tâche de back-office";}
	public final String StateInBT(){return "Tâche de back-office";}
	/**
	 * StateAfterOutgoing returns only the noun Résultat.
	 */
	public final String StateAfterOutgoing(){return "Résultat";}
	public final String StateInChatWithCall(){return "Chat avec appel";}
	public final String StateInEmailWithCall(){return "E-mail avec appel";}
	/**
	 * Unlike StateInitBT and StateInBT, this text keeps the letters BT as they stand.
	 */
	public final String StateInBTWithCall(){return "BT avec appel";}
	/**
	 * Same text as SystemError.
	 */
	public final String StateNetworkDown(){return "Erreur système";}
	public final String StateInitVoicemail(){return "Préparer la messagerie vocale";}
	public final String StateInVoicemail(){return "Messagerie vocale";}
// Callback dialog
	public final String CallbackTask(){return "Tâche :";}
	/**
	 * Both CallbackTask and this label end in a space and a colon; PhoneNumber returns the same
	 * words with neither.
	 */
	public final String CallbackRemotenumber(){return "Numéro de téléphone :";}
	public final String CallbackTitle(){return "Rappel";}
	public final String SuccessfulCall(){return "Appel abouti";}
	public final String NoAnswer(){return "Pas de réponse";}
	public final String Fax_Data(){return "Fax/Données";}
	public final String WrongNumber(){return "Mauvais numéro";}
	public final String Busy(){return "Occupé";}
	/**
	 * Ends with a space: Nouveau rappel plus one trailing space, 15 characters in all.
	 */
	public final String NewCallback(){return "Nouveau rappel ";}
	/**
	 * CB_In, Days, Hours and Minutes are fragments; Days ends with a space after à, while Hours
	 * ends with et and no space.
	 */
	public final String CB_In(){return "dans";}
	public final String Days(){return "jours, à ";}
	public final String Hours(){return "heures et";}
	public final String Minutes(){return "minutes";}
	public final String Comments(){return "Commentaires";}
	/**
	 * ErrorOffset and CallbackMessage are full sentences with a closing period.
	 */
	public final String ErrorOffset(){return "Le délai pour un nouveau rappel est erroné.";}
	public final String CallbackMessage(){return "Un rappel va être effectué, veuillez appuyer sur OK.";}
// Email dialog
	public final String EmailTask(){return "Tâche :";}
	public final String EmailTitle(){return "E-mail";}
	/**
	 * Two sentences in one literal, split by a space rather than a line break.
	 */
	public final String EmailMessage(){return "Un e-mail entrant a été reçu. Il va s'ouvrir dans votre navigateur.";}
	public final String EmailRejected(){return "L'e-mail a été abandonné";}
// Agents frame
	public final String FriendsTitle(){return "Agents";}
	public final String FriendsState(){return "État";}
	public final String FriendsName(){return "Nom";}
	public final String FriendsPhone(){return "Téléphone";}
	public final String FriendsReady(){return "Prêt";}
	public final String FriendsWorkNotReady(){return "Travail administratif";}
	/**
	 * FriendsWorkAdmin returns a different phrase from FriendsWorkNotReady.
	 */
	public final String FriendsWorkAdmin(){return "Travail d'administration";}
	public final String FriendsInCall(){return "En appel";}
	/**
	 * Same word as Busy and InfoPaneBusy.
	 */
	public final String FriendsBusy(){return "Occupé";}
// Task frame
	public final String TaskTitle(){return "Transférer vers une tâche";}
	public final String TaskLabel(){return "Tâche";}
	/**
	 * TaskUnmonitored is the first two words of TaskTitle.
	 */
	public final String TaskUnmonitored(){return "Transférer vers";}
	/**
	 * The three Task messages share their first line and put a space after the line break, so the
	 * second line starts with that space.
	 */
	public final String TaskQueueFull(){return "Le transfert est impossible,\n la file d'attente est pleine.";}
	public final String TaskInactiveClient(){return "Le transfert est impossible,\n la tâche est inactive.";}
	public final String TaskClientClosed(){return "Le transfert est impossible,\n la tâche est fermée.";}
// Statistics frame
	public final String StatTitle(){return "Informations sur la file d'attente";}
	public final String StatTask(){return "Tâche";}
	/**
	 * StatQueue returns File alone, while StatTitle uses the longer file d'attente.
	 */
	public final String StatFulfilment(){return "Taux de service";}
	public final String StatQueue(){return "File";}
	public final String StatPrimary(){return "Agents";}
	public final String StatType(){return "Type";}
	public final String StatActive(){return "Actif";}
	public final String StatPersQueue(){return "Mes affaires";}
	/**
	 * One tooltip names three counts in a single sentence, separated by commas.
	 */
	public final String StatTableTooltip(){return "Nombre d'agents principaux, d'agents principaux non occupés, d'agents principaux prêts";}
// Customer info frame
	public final String CriTitle(){return "Informations liées à l'appel";}
	public final String CriLabel(){return "Libellé";}
	public final String CriData(){return "Données";}
	public final String CriSave(){return "Enregistrer";}
	public final String CriReset(){return "Réinitialiser";}
	/**
	 * CriUpdate returns Obtenir, a different verb from CriSave and CriReset.
	 */
	public final String CriUpdate(){return "Obtenir";}
	public final String CriOpenLink(){return "Ouvrir le lien";}
	public final String CriShowLink(){return "Afficher le lien";}
	public final String CriHideLink(){return "Masquer le lien";}
// Edit menu
	public final String JButtonSend(){return "Envoyer";}
	/**
	 * The Edit menu group mixes the button label JButtonSend with menu entries, and each of these
	 * nine labels has a one-letter Mnemonic method below.
	 */
	public final String MenuEdit(){return "Édition";}
	public final String MenuCopy(){return "Copier";}
	public final String MenuCut(){return "Couper";}
	public final String MenuPaste(){return "Coller";}
	public final String MenuSelectAll(){return "Tout sélectionner";}
	public final String MenuFont(){return "Police";}
	public final String MenuSize(){return "Taille";}
	public final String MenuStyle(){return "Style";}
	/**
	 * Each mnemonic letter occurs in its label and all nine differ; for MenuEditMnemonic the
	 * letter is D, the second letter of Édition, not the accented first one.
	 */
	public final String JButtonSendMnemonic(){return "E";}
	public final String MenuEditMnemonic(){return "D";}
	public final String MenuCopyMnemonic(){return "C";}
	public final String MenuCutMnemonic(){return "U";}
	public final String MenuPasteMnemonic(){return "L";}
	public final String MenuSelectAllMnemonic(){return "T";}
	public final String MenuFontMnemonic(){return "P";}
	/**
	 * Returns A, the second letter of Taille.
	 */
	public final String MenuSizeMnemonic(){return "A";}
	public final String MenuStyleMnemonic(){return "S";}
// URL menu
	public final String MenuAction(){return "Action";}
	public final String MenuItemSendURL(){return "Envoyer l'URL";}
	public final String MenuItemSendMessage(){return "Envoyer un message";}
	/**
	 * Action starts with A, Envoyer l'URL contains U and Envoyer un message contains M, matching
	 * these three methods.
	 */
	public final String MenuActionMnemonic(){return "A";}
	public final String MenuItemSendURLMnemonic(){return "U";}
	public final String MenuItemSendMessageMnemonic(){return "M";}
	/**
	 * UrlToSend is the one entry in the URL menu group with no Mnemonic partner.
	 */
	public final String UrlToSend(){return "URL à envoyer";}
// System messages for the settings windows
	public final String SystemError(){return "Erreur système";}
	public final String InfoBoxTitle(){return "Informations Agent Support";}
	/**
	 * ApplicationExit is final and is appended by five messages below, so a change to it reaches
	 * all of them.
	 */
	public final String ApplicationExit(){return "L'application va être fermée.";}
	/**
	 * Worked example: the call returns the detection sentence, a line break, then L'application va
	 * être fermée., concatenated on every call.
	 */
	public final String MultipleInstance(){return "Plusieurs instances de l'application ont été détectées.\n"+ApplicationExit();}
	/**
	 * Returns the ServerDownLoggOut sentence followed by a line break and the ApplicationExit
	 * sentence.
	 */
	public final String ServerDown(){return "La communication avec l'application serveur est perdue.\n"+ApplicationExit();}
	/**
	 * Matches the first line of ServerDown, without the line break or the closing sentence.
	 */
	public final String ServerDownLoggOut(){return "La communication avec l'application serveur est perdue.";}
	public final String NoServerConnect(){return "Impossible de se connecter à l'application serveur.\n"+ApplicationExit();}
	public final String ErrorOnServerConnect(){return "Une erreur s'est produite lors de la connexion à l'application serveur.\n"+ApplicationExit();}
	public final String ErrorOnMulticastServerConnect(){return "Une erreur s'est produite lors de la connexion au serveur multicast.\n"+ApplicationExit();}
// Call control messages
	public final String ServerConnectNotPossible(){return "Connexion au serveur de téléphonie impossible.";}
	public final String AddressRegistered(){return "Adresse déjà enregistrée auprès du serveur.";}
	public final String NoConnect(){return "Impossible d'établir la connexion.";}
	public final String UserBusy(){return "La ligne est occupée.";}
	public final String InvalidAddress(){return "Le numéro indiqué n'est pas valide.";}
	/**
	 * PhoneBlock has no closing period, PhoneBlockCheck has one.
	 */
	public final String PhoneBlock(){return "Téléphone bloqué";}
	public final String PhoneBlockCheck(){return "Vérifiez que rien ne bloque le téléphone.";}
// Staff control messages
	public final String IncorrectRequest(){return "Requête Agent Support incorrecte";}
	public final String IncorrectMessage(){return "Informations incorrectes dans le message.";}
	public final String InvalidUserId(){return "Identifiant d'utilisateur incorrect.";}
	public final String AlreadyLoggedOn(){return "Utilisateur déjà connecté.";}
	public final String NotLoggedOn(){return "Utilisateur non connecté.";}
	public final String TaskIdentificationFailed(){return "Échec de l'identification de la tâche.";}
// Common messages
	public final String IncompleteMessage(){return "Les informations du message étaient incorrectes ou incomplètes.";}
// Call control warnings and errors
	public final String VRUNotAvailable(){return "Aucun serveur vocal disponible.";}
	public final String CannotTransfer(){return "L'appel ne peut pas être transféré.";}
// Staff control warnings and errors
	public final String IncomingNotification(){return "Appel entrant !";}
	public final String CallbackNotification(){return "En attente de rappel";}
	/**
	 * Like IncomingNotification, puts a space before the exclamation mark.
	 */
	public final String NoPBXMessage(){return "Panne de l'autocommutateur !";}
	/**
	 * A fixed sentence with no placeholder; every word, the name inside it included, belongs to
	 * the literal.
	 */
	public final String ChangeStateAfterCall(){return "Vous devez mettre ClearAgent en prêt après cet appel.";}
	public final String CustomerDisconnect(){return "L'appel a été coupé";}
	/**
	 * Same text as CustomerDisconnect; CustomerDisconnectHandlerSetsBusy starts with that text
	 * followed by a period.
	 */
	public final String ResetEventInTryAnswer(){return "L'appel a été coupé";}
	public final String ForbiddenRoute(){return "Numéro interdit.";}
// Combowindow frame messages
	public final String MaxAllowedInfoWindows(){return "Nombre maximal de fenêtres d'information ouvertes atteint.";}
	public final String PhoneNumberToShort(){return "Le numéro de téléphone doit comporter au moins un chiffre.";}
	public final String PhoneNumberIncorrect(){return "Numéro de téléphone incorrect";}
	public final String Warning(){return "Avertissement";}
// Received error messages
	public final String CallOnHoldDisconnect(){return "La personne en attente a raccroché.";}
	public final String AddressNotPossibleToMonitor(){return "Impossible de surveiller l'adresse";}
	/**
	 * Two sentences separated by a line break.
	 */
	public final String TelephonyErrorHandlerSetsBusy(){return "Vous allez être mis en occupé suite à une panne de téléphonie.\nSi cela se répète, vérifiez votre téléphone.";}
	public final String CustomerDisconnectHandlerSetsBusy(){return "L'appel a été coupé.\nVous allez être mis en occupé.";}
	/**
	 * The one-line transfer failure; the two cases below end with a differently worded second line
	 * that has no period.
	 */
	public final String TransferFailureSetsHold(){return "Impossible de terminer le transfert.";}
	public final String TransferFailureBecausePartADisconnected(){return "Le correspondant à transférer a raccroché.\nLe transfert n'a pas pu être terminé";}
	public final String TransferFailureBecausePartBDisconnected(){return "Le destinataire du transfert a raccroché.\nLe transfert n'a pas pu être terminé";}
// Info window
	public final String InfoFrameTitle(){return "Statistiques personnelles";}
	public final String InfoPaneClient(){return "Tâche";}
	public final String InfoPaneBusy(){return "Occupé";}
	public final String InfoPaneRRO(){return "Groupes de tâches";}
	/**
	 * Min., opt. and max. are abbreviated with a period after Durée.
	 */
	public final String InfoRroMin(){return "Durée min.";}
	public final String InfoRroOpt(){return "Durée opt.";}
	public final String InfoRroMax(){return "Durée max.";}
	public final String InfoStatesTableState(){return "État";}
	public final String InfoStatesTableCount(){return "Nombre";}
	public final String InfoStatesTime(){return "Durée";}
	/**
	 * Same text as StateWorkNotReady; the WnrTime column of the clients table uses Temps
	 * administratif instead.
	 */
	public final String InfoStatesWnrTime(){return "Travail administratif";}
	public final String InfoClientsTableName(){return "Tâche";}
	public final String InfoClientsTableCount(){return "Nombre";}
	public final String InfoClientsTableTime(){return "Durée";}
	public final String InfoClientsTableWnrTime(){return "Temps administratif";}
	public final String InfoClientsTableAnswered(){return "Répondus";}
	public final String InfoClientsTableTransfered(){return "Transférés";}
	public final String InfoClientsTableLost(){return "Perdus";}
	public final String InfoRROTableName(){return "Nom";}
	public final String InfoRROTablePlanned(){return "Prévu";}
	/**
	 * InfoRROHours returns heures alone, while Hours in the callback group adds et.
	 */
	public final String InfoRROHours(){return "heures";}
	public final String InfoRROTableLast(){return "Dernier";}
	/**
	 * The 8, 40 and 160 are written into the literals ahead of dernières h and match the method
	 * names; nothing here computes them.
	 */
	public final String InfoRROTableLast8h(){return "8 dernières h";}
	public final String InfoRROTableLast40h(){return "40 dernières h";}
	public final String InfoRROTableLast160h(){return "160 dernières h";}
	public final String InfoBeforeTime(){return "Temps de préparation";}
	/**
	 * Same text as InfoClientsTableWnrTime.
	 */
	public final String InfoActiveWnrTime(){return "Temps administratif";}
	public final String InfoTotal(){return "Total";}
	public final String InfoSum(){return "Somme";}
	/**
	 * Same text as InfoClientsTablePostWorkTime.
	 */
	public final String InfoPostWork(){return "Temps de clôture";}
// Agent alarms
	public final String AlarmMessage(){return "Cet appel va maintenant être enregistré.";}
	public final String AlarmTitle(){return "Enregistrement";}
	public final String DialDate(){return "Date";}
	/**
	 * DialNumber returns Numéro, the same as TipRemoteNumberLabel.
	 */
	public final String DialNumber(){return "Numéro";}
	/**
	 * A shorter form, abbreviated with a period, beside InfoBeforeTime's full Temps de
	 * préparation.
	 */
	public final String InfoClientsTablePreWorkTime(){return "Temps de prép.";}
	public final String InfoClientsTablePostWorkTime(){return "Temps de clôture";}
	public final String InfoBusyClientsTableName(){return "Motif";}
// Task group change
	public final String RROChangeMessage(){return "Vous allez maintenant changer de groupe de tâches.";}
	public final String RROChangeDialogTitle(){return "Changement de groupe de tâches";}
// Manual
	public final String ManualNotFound(){return "Impossible de trouver le fichier \"manual.pdf\"";}
	/**
	 * ManualNotFound, just above, wraps the file name in escaped double quotes that appear in the
	 * returned text; this title names no file.
	 */
	public final String ManualNotFoundTitle(){return "Impossible de trouver le fichier du manuel";}
	public final String MenuManual(){return "Afficher le manuel";}
// Message history
	public final String HistoryTitle(){return "Historique des messages";}
	public final String HistoryColumnTimestamp(){return "Horodatage";}
	public final String HistoryColumnMessage(){return "Message";}
	/**
	 * MessageDialogButtonStart ends with a space and MessageDialogButtonEnd is only s, so neither
	 * literal holds a number.
	 */
	public final String MessageDialogButtonStart(){return "Fermeture dans ";}
	public final String MessageDialogButtonEnd(){return "s";}
// Sound settings
	public final String SoundSettingsName(){return "Nom";}
	public final String SoundSettingsSoundFiles(){return "Fichiers son";}
	public final String SoundSettingsRepeatInterval(){return "Intervalle";}
	public final String SoundSettingsRepeat(){return "Répétition";}
	public final String SoundSettingsBrowse(){return "Parcourir";}
	public final String SoundSettingsIncoming(){return "Tâches entrantes";}
	public final String SoundSettingsInformation(){return "Information";}
	public final String SoundSettingsIncomingCall(){return "Appel";}
	public final String SoundSettingsIncomingEmail(){return "E-mail";}
	public final String SoundSettingsIncomingFax(){return "Fax";}
	public final String SoundSettingsIncomingSms(){return "SMS";}
	public final String SoundSettingsIncomingCallback(){return "Rappel";}
	public final String SoundSettingsIncomingChat(){return "Chat";}
	/**
	 * Same text as StateInBT; the chat, email and callback entries match StateInChat, EmailTitle
	 * and CallbackTitle.
	 */
	public final String SoundSettingsIncomingBackofficeTask(){return "Tâche de back-office";}
	public final String SoundSettingsWnrTimeout(){return "Délai du travail administratif dépassé";}
	public final String SoundSettingsBusyTimeout(){return "Délai d'occupation dépassé";}
	public final String SoundSettingsRRO(){return "RRO entrant";}
	public final String SoundSettingsMessage(){return "Message entrant";}
	/**
	 * The parentheses belong to the value.
	 */
	public final String SoundSettingsNone(){return "(Aucun)";}
// Error report
	public final String ErrorDialogTitle(){return "Rapport d'erreur";}
	/**
	 * Five prompt lines, each ending with a space, colon and space, joined by line breaks with
	 * none after the last.
	 */
	public final String ErrorDialogErrorText(){return "Je m'appelle : \nL'erreur se produit à cette fréquence : \nL'erreur s'est produite à cette heure : \nAvant l'erreur, j'ai fait ceci : \nVoici la description détaillée de l'erreur : ";}
	public final String ErrorDialogMessageTitle(){return "Rapport d'erreur créé";}
	/**
	 * Text1 ends with a space and Text2 starts with a line break; both are kept in the values.
	 */
	public final String ErrorDialogErrorMessageText1(){return "Le fichier ";}
	public final String ErrorDialogErrorMessageText2(){return "\na été créé.";}
	public final String ErrorDialogMenuItemText(){return "Créer un rapport d'erreur";}
	public final String ErrorDialogMessageFileNotCreated(){return "Impossible de créer le rapport d'erreur !";}
	/**
	 * Ends with a line break that is part of the text.
	 */
	public final String ErrorDialogMessageLocationError(){return "Impossible d'utiliser le chemin défini, rapport créé dans le dossier personnel d'agentsupport\n";}
// Email rejection
	public final String JunkMailConfirmDialogMessage(){return "Êtes-vous sûr de vouloir refuser cet e-mail ?\nIl sera supprimé définitivement";}
	/**
	 * JunkMailConfirmDialogMessage, just above, splits its question and its warning with a line
	 * break and puts a space before the question mark.
	 */
	public final String JunkMailConfirmDialogTitle(){return "Confirmer le refus de l'e-mail";}
	public final String UnableToConntactMailServlet(){return "Impossible de contacter le serveur webmail.\nLe refus de l'e-mail a échoué";}
	/**
	 * Matches the first line of UnableToConntactMailServlet without its period.
	 */
	public final String UnableToConntactMailServletTitle(){return "Impossible de contacter le serveur webmail";}
}
