/*
 * Supplies the Swedish wording for the user interface. Each method takes no arguments and returns
 * a fixed string literal, except five error messages that join a literal to the text of
 * ApplicationExit(). The class has no fields and keeps no state, so its methods can be called in
 * any order and always give the same result. An instance can stand wherever a Language is
 * expected, so code holding one gets Swedish labels, tooltips, state names and messages by calling
 * the method for each. Strings that must span lines carry an embedded \n.
 */
package ject.lang;

/**
 * All the different strings for the swedish language.
*/
public class Swedish implements Language
{

  /**
   * StartUp and ShutDown are not final, like the menu, settings and tooltip groups, so a subclass
   * may override them. The Ok/Yes/No trio, the logon strings, the window-position strings and
   * every method from Select onward are final and keep this wording in any subclass.
   */
  public  String StartUp() {return "Startar upp";}
  public  String ShutDown() {return "Avslutar";}
 
  /**
   * The semicolon after the closing brace is an empty member declaration, which Java allows and
   * which has no effect; many methods in this class end that way.
   */
  public final String OkString() {return "Ok";};
  public final String YesString() {return "Ja";};
  public final String NoString() {return "Nej";};

  /** The menus on the application frame in swedish */
  public  String MenuFile(){return "Arkiv";}
  public  String MenuWindow(){return "Fönster";}
  /**
   * "Logga in" is also returned by LogOn() further down. They are separate literals, so changing
   * one does not change the other.
   */
  public  String MenuLogOn() {return "Logga in";};
  public  String MenuLogOff() {return "Logga ut";};
  public  String MenuSaveChanges(){return "Spara ändringar";};
  public  String MenuUndoChanges(){return "Ångra ändringar";};
  public  String MenuClose() {return "Stäng";};
  /**
   * MenuRevertFromEmail and MenuJunkMail give different labels ("Avbryt e-post" and "Avvisa
   * e-post"), so the menu can tell cancelling mail handling apart from rejecting a mail.
   */
  public  String MenuRevertFromEmail() {return "Avbryt e-post";};   
  public  String MenuExit() {return "Avsluta";};
  public  String MenuCRI() {return "Samtalsinfo";};
  /**
   * "Köinformation" matches StatTitle(), so this menu entry and the title of the statistics window
   * read the same.
   */
  public  String MenuStatistics() {return "Köinformation";};
  /**
   * "Agenter" matches FriendsTitle() and StatPrimary(). The method name says friends, but the
   * Swedish text means agents.
   */
  public  String MenuFriends() {return "Agenter";};
  public  String InfoTitle() {return "Kombinationsfönster";};
  public  String MenuDTMF() {return "Nummertonslagare";};
  public  String MenuSysadmMessage() {return "Meddelanden";};
  public  String MenuClear() {return "Rensa";};
  public  String MenuHomePage() {return "Besök supportdesk.example";};
  public  String MenuRecordCall() { return "Spela in samtal"; };   
  public  String MenuTools() { return "Verktyg"; };
  public  String MenuRejectCallback() { return "Avvisa callback"; };
  public  String MenuSearchForEmail() {return "Sök e-post"; };
  public  String MenuSettings() { return "Inställningar"; };
  public  String MenuContex() { return "Händelsestyrt kombinationsfönster"; };   
  public  String MenuSound() { return "Ljud"; }; 
  public  String MenuHelp() { return "Hjälp"; };   
  public  String MenuAbout() {  return "Om"; }; 
  public  String MenuShow() {  return "Visa"; }; 
  public  String MenuGraph() {  return "Graf"; }; 
  /**
   * The rejection confirmation and failure texts for this menu entry are the JunkMail and
   * UnableToConntactMailServlet methods at the end of the class.
   */
  public String MenuJunkMail() { return "Avvisa e-post"; }
  /**
   * MenuCherryPick gives a Swedish phrase ("Lås till mig", lock to me), while MenuCherryPickWeb
   * keeps the English term as its label.
   */
  public String MenuCherryPick() { return "Lås till mig"; };
  public String MenuCherryPickWeb() { return "Cherry-pick"; };


  /** The logon dialog strings */
  public final String LogOnOk() { return "Ok";};
  /**
   * LogOnCancel, SettingsCancel and Cancel all return "Avbryt", but each is its own literal and
   * must be edited separately to keep them matching.
   */
  public final String LogOnCancel() { return "Avbryt"; };
  public final String LogOnUserName() { return "Användarnamn"; };
  public final String LogOnPassword() { return "Lösenord"; };




  /** The settings frame */
  public String SettingsOk(){ return "Ok"; };
  /**
   * "Verkställ" (apply) sits between Ok and Avbryt in the settings frame's button set.
   */
  public String SettingsApply(){ return "Verkställ"; };
  public String SettingsCancel(){ return "Avbryt"; };

  public String SettingsSettings() { return "Inställningar"; };
  public String SettingsParameter() { return "Parameter"; };
  public String SettingsParameters() { return "Parametrar"; };
  /**
   * SettingsValue and SettingsFilterValue both return "Värde", one as a parameter-table heading
   * and one as a filter column.
   */
  public String SettingsValue() { return "Värde"; };
  
  /**
   * SettingsAddRow's text says "Filter" with a capital F, while SettingsRemoveRow uses lower case;
   * each literal is returned exactly as written.
   */
  public String SettingsAddRow() { return "Lägg till Filter"; };
  public String SettingsRemoveRow() { return "Ta bort filter"; };
  public String SettingsFilterName() { return "Filter"; };
  public String SettingsFilterValue() { return "Värde"; };
  public String SettingsCommand() { return "Kommando"; };
  public String SettingsKey() { return "Tangent"; }; 
  public String SettingsNoFilter() { return "Inget filter"; }; 
  public String SettingsKeySettings() { return "Snabbtangenter"; };
  public String SettingsSmallMessageDialog() { return "Små meddelandefönster"; };
  /**
   * This label is a question about a count of seconds ("number of seconds messages shall be
   * shown"). The seconds value itself is not part of the string.
   */
  public String SettingsShowMessageSecs() { return "Antal sekunder meddelanden ska visas"; };
  public String SettingsDisplayStat() { return "Visa köinformationsfönster"; };   
  public String SettingsDisplayFriends() { return "Visa agenterfönster"; };   
  /**
   * The compound word describes the transfer-to-task window, the one whose title is TaskTitle(),
   * "Transferera till uppdrag".
   */
  public String SettingsDisplayTasks() { return "Visa transfereratilluppdragfönster"; };   
  public String SettingsDisplayCri() { return "Visa samtalsinformationsfönster"; };   
  public String SettingsDisplayCombo() { return "Visa kombinationsfönster"; };   
  public String SettingsDisplayInfo() { return "Visa personligstatistikfönster"; }; 
  public String SettingsDisplayAll() { return "Visa alla fönster"; }; 
  public String SettingsDisplayDTMF() { return "Visa nummerslagare"; };
  public String SettingsCloseMessage() { return "Stäng meddelandefönster"; };
  public String SettingsDisplayHistory() { return "Visa meddelandehistorikfönster"; };
  public String SettingsToggleMainFrame() { return "Pendla storlek på huvudfönster"; };
  public String SettingsSelectAll() { return "Markera alla"; };
  public String SettingsDeselectAll() { return "Avmarkera alla"; };
  

  /** Position settings */
  public final String WindowsSettingsTabName()      {  return "Fönster"; }
  /**
   * WindowsSettingsTabName and WindowsSettingsColumnName both return "Fönster", so the tab and its
   * name column carry the same word.
   */
  public final String WindowsSettingsColumnOnTop()  {  return "Alltid överst"; }
  public final String WindowsSettingsColumnPopup()  {  return "Popup"; }
  public final String WindowsSettingsColumnName()   {  return "Fönster"; }
  /**
   * WindowsSettingsItemAll names the row for all windows, and WindowsSettingsItemMain names the
   * row for the main window.
   */
  public final String WindowsSettingsItemAll()      {  return "Alla fönster"; }
  public final String WindowsSettingsItemMain()     {  return "Huvudfönster"; }



  /** The basic commands tool tips buttons */
  public  String TipInquiry() {  return "Gör förfrågan"; };
  /**
   * TipTransfer and TipConference are single verbs. TipInitConference and TipInitTransfer name the
   * step that begins each action, and TipCompleteAction names the step that finishes it.
   */
  public  String TipTransfer() { return  "Transferera"; };
  public  String TipConference() {  return "Konferera"; };
  public  String TipInitConference() { return "Starta konferens"; }
  /**
   * TipInitTransfer returns "Förfrågan" (inquiry), close to TipInquiry's "Gör förfrågan", because
   * a transfer begins with an inquiry call here.
   */
  public  String TipInitTransfer() { return "Förfrågan"; }
  public  String TipCompleteAction() {  return "Överför"; };
  public  String TipHangUp() { return "Lägg på"; }
  /**
   * TipOnHold ("Parkera") and TipOffHold ("Återta") are the two halves of hold. StateHold() reads
   * "Samtal parkerat", which uses the same verb.
   */
  public  String TipOnHold() { return "Parkera"; }
  public  String TipOffHold() { return "Återta"; }
  public  String TipOnAlternate() { return "Pendla mellan samtal"; }
  /**
   * Among the tooltips only this one carries the abbreviation IBT, which is kept as written.
   */
  public  String TipHangUpIBT() {  return "Avsluta IBT"; }

  /** Frame to lead the labels in the Incoming frame */
  public  String TipStatusLabel() { return "Status";}
  public  String TipClientLabel() { return "Uppdrag";}
  /**
   * "Ärendetid" means handling time for the current case, not a clock time.
   */
  public  String TipTimeLabel() { return  "Ärendetid";}
  public  String TipRemoteNumberLabel() { return "Nummer";}
  
  
  /** Action toolbars tip texts */
  public  String TipSetReady() { return "Sätt ledig";}
  /**
   * TipSetReady, TipSetNotReady and TipSetWorkNotReady use "ledig", "upptagen" and "efterarbete".
   * These are the same words StateReady, StateNotReady and StateWorkNotReady return, so a button
   * and the state it leads to read alike.
   */
  public  String TipSetNotReady() { return "Sätt upptagen";}
  public  String TipSetWorkNotReady() { return "Sätt i efterarbete";}
  /**
   * TipIncoming is spread over three lines but behaves like the one-line methods around it.
   */
  public String TipIncoming() {
      return "Acceptera inkommande"; 
  }
  public  String TipDial() { return "Ring ut";}

  /**
   *  ---------------------------------------------------------------------------------
   *  ------------------------ $Generic strings$ ---------------------------------------
   *  ---------------------------------------------------------------------------------
   */
  public final String Select() { return "Välj"; }
  /**
   * Every method from Select() to the end of the class is final, so a subclass cannot replace this
   * wording.
   */
  public final String Cancel() { return "Avbryt"; }
  public final String SelectClient() { return "Välj uppdrag"; }
  /**
   * SelectBusyClient asks for an absence reason, and SelectBusyClientColumnName heads the reason
   * column. InfoBusyClientsTableName returns the same "Orsak".
   */
  public final String SelectBusyClient() { return "Välj frånvaroorsak"; }
  public final String SelectBusyClientColumnName() { return "Orsak"; }

  /** Standard buttons */
  public final String Call() { return "Ring"; }
  public final String MakeAnInquiry() { return "Gör förfrågan"; }
  public final String MakeACall() { return  "Ring samtal"; }
  /**
   * PhoneBook is labelled recently dialled ("Senast slagna") and PhoneBookRemote recently received
   * ("Senast mottagna"), not a stored phone book as the names suggest.
   */
  public final String PhoneBook() { return  "Senast slagna"; }
  public final String PhoneBookRemote() { return  "Senast mottagna"; }
  public final String PhoneNumber() { return "TelefonNummer"; }
  /**
   * UserId returns "Användar Id" as two words, while LogOnUserName returns "Användarnamn" as one.
   * Each literal is independent.
   */
  public final String UserId() {  return "Användar Id"; }
  public final String LogOn() { return  "Logga in"; }

  /**
   *  ---------------------------------------------------------------------------------
   *  ------------------- awActionStateMachine strings -------------------------------
   *  ---------------------------------------------------------------------------------
   */
  public final String StateTrySetNotReady() { return "Try set not ready"; }
  public final String StateBusyWithCall() {return "I samtal"; }
  public final String StateNotLoggedOn() {return "Ej påloggad"; }
  /**
   * StateNotReady ("Upptagen") and StateReady ("Ledig") return the same words as FriendsBusy and
   * FriendsReady, so an agent's own state and the agent list agree.
   */
  public final String StateNotReady() {return "Upptagen"; }
  public final String StateReady() {return "Ledig"; }
  /**
   * StateTrySetNotReady, StateTryLogOff, StateTryLogOn, StateTrySetReady and
   * StateTrySetWorkNotReady return English phrases, while the settled states in this group return
   * Swedish.
   */
  public final String StateTryLogOff() {return "Try log off"; }
  public final String StateTryLogOn() {return "Try log on"; }
  public final String StateTrySetReady() {return "Try set ready"; }
  public final String StateTrySetWorkNotReady() {return "Try set work not ready"; }
  public final String StateWorkNotReady() {return "Efterarbete"; }

  /**
   *  ---------------------------------------------------------------------------------
   *  ------------------------ $awStateMachine strings$ -------------------------------
   *  ---------------------------------------------------------------------------------
   */
  public final String StateAlerting() { return "Ringer på";}
  public final String StateConference() { return "Konferens";}
  /**
   * StateConnecting returns the same "Ringer på" as StateAlerting, so the two states show the same
   * text.
   */
  public final String StateConnecting() { return "Ringer på";}
  public final String StateConnected() { return "Uppkopplad";}
  public final String StateHold() { return "Samtal parkerat";}
  public final String StateIncoming() { return "Inkommande";}
  public final String StateInitOutgoing() { return "Påbörja utgående samtal";}
  public final String StateOutgoing() { return "Utgående samtal";}
  /**
   * Email, chat, back-office and voicemail each have an Init state ("Påbörja …") and an In state.
   * The WithCall variants cover handling one of them while a call is also active.
   */
  public final String StateInitEmail() { return "Påbörja email";}
  public final String StateAlternated() { return "Pendlad";}
  public final String StateInEmail() { return "Email";}
  public final String StateInitChat() { return "Påbörja chat";}
  public final String StateInChat() { return  "Chat";}
  public final String StateInitBT() { return "Påbörja backofficeuppgift";}
  public final String StateInBT() { return "Backofficeuppgift";}
  public final String StateAfterOutgoing() { return "Resultat";}
  public final String StateInChatWithCall() { return "Chat med samtal";}
  public final String StateInEmailWithCall() { return "Email med samtal";}
  /**
   * This variant abbreviates back-office task to "BT", while StateInBT spells out
   * "Backofficeuppgift".
   */
  public final String StateInBTWithCall() { return "BT med samtal";}
  /**
   * StateNetworkDown returns "Systemfel", the same text as SystemError().
   */
  public final String StateNetworkDown() { return "Systemfel";}
  public final String StateInitVoicemail() { return "Påbörja röstbrev";}
  public final String StateInVoicemail() { return "Röstbrev";}
  /**
   *  ---------------------------------------------------------------------------------
   *  ---------------------------- $awCallbackPanel$ ----------------------------------
   *  ---------------------------------------------------------------------------------
   */
  public final String CallbackTask() {  return "Uppdrag:"; }
  /**
   * CallbackTask and CallbackRemotenumber end with a colon because they are field labels.
   * CallbackTask's text matches EmailTask().
   */
  public final String CallbackRemotenumber() {  return  "Telefonnummer:"; }
  public final String CallbackTitle() {  return "Återuppringning"; }
  /**
   * SuccessfulCall, NoAnswer, Fax_Data, WrongNumber and Busy are five outcome labels for a
   * callback attempt. NewCallback adds a sixth, scheduling another attempt.
   */
  public final String SuccessfulCall() { return  "Lyckat samtal"; }
  public final String NoAnswer() { return  "Inget svar"; }
  public final String Fax_Data() { return  "Fax/Data"; }
  public final String WrongNumber() { return  "Fel nummer"; }
  public final String Busy() { return  "Upptaget"; }
  public final String NewCallback() { return  "Ny återuppringning"; }
  /**
   * CB_In ("om", in), Days, Hours and Minutes are fragments of a time-offset phrase. Only Days
   * ends with a space ("dagar, klockan "), so any other spacing must come from the code that joins
   * them.
   */
  public final String CB_In() { return  "om"; }
  public final String Days() { return "dagar, klockan "; }
  public final String Hours() { return "timmar och"; }
  public final String Minutes() { return "minuter"; }
  public final String Comments() { return "Kommentarer"; }
  /**
   * ErrorOffset is the message for a new callback time that is not valid.
   */
  public final String ErrorOffset() { return "Felaktig tid för ny återuppringning."; }
  public final String CallbackMessage() { return  "En beställd återuppringning kommer att utföras."; }

  /**
   *  ---------------------------------------------------------------------------------
   *  ---------------- $awEmailPanel and awApplicationTaskModel strings$ ---------------
   *  ---------------------------------------------------------------------------------
   */
  public final String EmailTask() { return "Uppdrag:"; }
  public final String EmailTitle() { return "Email"; }
  /**
   * EmailMessage says the mail will open in the user's browser; the text does not itself open
   * anything.
   */
  public final String EmailMessage() { return "Ett email har mottagits. Det kommer att öppnas i din bläddrare."; }
  /**
   * EmailRejected says mail handling was cancelled. It uses "E-post", while the other email
   * strings in this group say "Email".
   */
  public final String EmailRejected() {  return "E-posthanteringen avbruten"; } 
   
  /**
   *  ---------------------------------------------------------------------------------
   *  ---------------------------- $awFriendsFrame$ -----------------------------------
   *  ---------------------------------------------------------------------------------
   */
  public final String FriendsTitle() { return "Agenter"; }
  public final String FriendsState() {  return  "Status"; }
  public final String FriendsName() {  return  "Namn"; }
  /**
   * FriendsPhone is labelled "Anknytning" (extension), not a full phone number.
   */
  public final String FriendsPhone() { return  "Anknytning"; }
  public final String FriendsReady() {  return  "Ledig"; }
  public final String FriendsWorkNotReady() {   return  "Efterarbete"; }
  /**
   * FriendsWorkAdmin ("Admin arbete") is a separate state label from FriendsWorkNotReady
   * ("Efterarbete").
   */
  public final String FriendsWorkAdmin() {   return  "Admin arbete"; }
  public final String FriendsInCall() {   return  "I samtal"; }
  public final String FriendsBusy() {  return  "Upptagen"; }

  /**
   * ----------------------------------------------------------------------------------
   * --------------------------- $awStatisticsFrame$ ----------------------------------
   * ----------------------------------------------------------------------------------
   */
  public final String StatTitle() { return "Köinformation";}
  public final String StatTask() { return  "Uppdrag";}
  /**
   * "Måluppfyllelse" is a heading for goal fulfilment; the value shown under it is not part of
   * this class.
   */
  public final String StatFulfilment() {  return "Måluppfyllelse";}
  public final String StatQueue() {  return  "Kö";}
  public final String StatPrimary() {  return  "Agenter";}
  public final String StatType() {  return  "Typ";}
  public final String StatActive() {  return  "Aktiv";}
  /**
   * StatPersQueue labels the user's own cases ("Mina ärenden") as opposed to the shared queue in
   * StatQueue.
   */
  public final String StatPersQueue() {  return  "Mina ärenden";}

  /**
   * The tooltip names three counts in order, separated by commas: primary agents, primary agents
   * not busy, and ready primary agents.
   */
  public final String StatTableTooltip() {  return  "Antal primära agenter, icke upptagna primära agenter, lediga primära agenter";}

  /**
   * ----------------------------------------------------------------------------------
   * ------------------------- $awCriAdapterFrame$ ----------------------------------
   * ----------------------------------------------------------------------------------
   */
  public final String CriTitle() { return "Samtalsinformation";}
  public final String CriLabel() {  return "Namn";}
  public final String CriData() {  return  "Data";}
  public final String CriSave() {  return  "Spara";}
  public final String CriReset() {  return  "Återställ";}
  /**
   * CriUpdate returns "Hämta" (fetch), not the word for update, and CriSave and CriReset pair as
   * "Spara" and "Återställ".
   */
  public final String CriUpdate() {  return "Hämta";}
  /**
   * CriOpenLink, CriShowLink and CriHideLink give three link actions, with Show and Hide as a
   * toggle pair.
   */
  public final String CriOpenLink() {   return  "Öppna länk";}
  public final String CriShowLink() {   return  "Visa länk";}
  public final String CriHideLink() {  return  "Dölj länk";}

  public final String TaskTitle() { return "Transferera till uppdrag";}
  public final String TaskLabel() {  return "Uppdrag";}
  public final String TaskUnmonitored() {  return  "Transferera till";}
  /**
   * TaskQueueFull, TaskInactiveClient and TaskClientClosed share the first line "Det går inte att
   * transferera,". The \n is followed by a space, so the second line starts with one.
   */
  public final String TaskQueueFull() {  return  "Det går inte att transferera,\n kön är full.";}
  public final String TaskInactiveClient() {  return  "Det går inte att transferera,\n uppdraget är inaktivt.";}
  public final String TaskClientClosed() {  return  "Det går inte att transferera,\n uppdraget är stängt.";}

  /**
   * JButtonSendMnemonic() returns "S", the first letter of "Skicka".
   */
  public final String JButtonSend() {  return "Skicka";}

  /**
   * ----------------------------------------------------------------------------------
   * -------------------------- $awAwsEditPopup$ ----------------------------------
   * ----------------------------------------------------------------------------------
   */
  public final String MenuEdit() { return "Redigera";}   
  /**
   * MenuCopy, MenuCut and MenuPaste each have a single-letter mnemonic method below.
   */
  public final String MenuCopy() { return "Kopiera";}
  public final String MenuCut() { return "Klipp ut";}
  public final String MenuPaste() { return "Klistra in";} 
  public final String MenuSelectAll() { return "Markera allt";}
  public final String MenuFont() { return "Tecken";}
  public final String MenuSize() { return "Storlek";}
  /**
   * MenuStyle returns "Teckensnitt" (typeface), while MenuFont returns "Tecken" (characters).
   */
  public final String MenuStyle() { return "Teckensnitt";}             

  /**
   * Each mnemonic method returns a one-character String, not a char. Most are the first letter of
   * their label, for example "R" for "Redigera".
   */
  public final String JButtonSendMnemonic() {  return "S"; }                          
  public final String MenuEditMnemonic() { return "R";}   
  /**
   * Kopiera gets "O" and Klistra in gets "L", both letters from inside the words, leaving "K" to
   * Klipp ut.
   */
  public final String MenuCopyMnemonic() { return "O";}
  public final String MenuCutMnemonic() { return "K";}
  public final String MenuPasteMnemonic() { return "L";}
  public final String MenuSelectAllMnemonic() { return "M";}
  /**
   * MenuFontMnemonic and MenuStyleMnemonic both return "T", the first letter of "Tecken" and
   * "Teckensnitt".
   */
  public final String MenuFontMnemonic() { return "T";}
  /**
   * MenuSizeMnemonic returns "S" from "Storlek", the same letter JButtonSendMnemonic and
   * MenuItemSendMessageMnemonic return.
   */
  public final String MenuSizeMnemonic() { return "S";}
  public final String MenuStyleMnemonic() { return "T";} 

  public final String MenuAction() {  return "Funktion"; }
  public final String MenuItemSendURL() {  return "Skicka URL"; }
  public final String MenuItemSendMessage() {  return "Skicka meddelande"; }
  public final String MenuActionMnemonic() {  return "F"; }
  /**
   * MenuItemSendURLMnemonic uses "U" from "URL" because "S" from "Skicka" belongs to
   * MenuItemSendMessage.
   */
  public final String MenuItemSendURLMnemonic() {  return "U"; }
  public final String MenuItemSendMessageMnemonic() {  return "S"; }
  /**
   * UrlToSend is a prompt label for the URL to send and carries no URL of its own.
   */
  public final String UrlToSend() {  return "URL att skicka";}                             
          
            

  /**
   * ----------------------------------------------------------------------------------
   * --------------------------- $Application class$ ----------------------------------
   * ----------------------------------------------------------------------------------
   */         
  public final String SystemError() {  return "Systemfel"; }
  public final String InfoBoxTitle() {  return  "ClearAgent information";}
  /**
   * ApplicationExit is final, so the five messages that append it always end with this sentence,
   * even in a subclass.
   */
  public final String ApplicationExit() {  return "ClearAgent kommer att avslutas"; }
  /**
   * The result is two lines joined by concatenation. The first line ends in ". " before the \n,
   * and the second is the exit sentence, so the result ends "…upptäckts. " + \n +
   * ApplicationExit().
   */
  public final String MultipleInstance() {  return "Flera instanser av ClearAgent har upptäckts. \n" + ApplicationExit(); }
  public final String ServerDown() { return "Kommunikationen med servern har förlorats. \n"+ApplicationExit(); }
   /**
    * ServerDownLoggOut has the same opening as ServerDown but appends no exit sentence and ends
    * with a trailing space.
    */
   public final String ServerDownLoggOut() { return "Kommunikationen med servern har förlorats "; }
  /**
   * NoServerConnect, ErrorOnServerConnect and ErrorOnMulticastServerConnect follow the same
   * pattern as ServerDown: a first line, then \n, then ApplicationExit().
   */
  public final String NoServerConnect() { return "Kunde inte starta kommunikation med servern. \n"+ApplicationExit(); }
  public final String ErrorOnServerConnect() { return  "Fel uppstod vid start av kommunikation med servern. \n"+ApplicationExit(); }
  public final String ErrorOnMulticastServerConnect() { return  "Fel uppstod vid start av kommunikation med multicastservern. \n"+ApplicationExit(); }

  /** Telephony messages */
  public final String ServerConnectNotPossible() {  return  "Kontakt med telefoniserver ej möjlig."; }
  /**
   * AddressRegistered says the address is already registered with the server.
   */
  public final String AddressRegistered() {  return  "Adressen är redan registrerad hos servern.";}
  public final String NoConnect() {  return  "Kunde inte fullfölja utringning.";}
  public final String UserBusy() {  return  "Telefonnumret är upptaget"; }
  public final String InvalidAddress() { return "Givet nummer är ogiltigt.";}
  public final String PhoneBlock() {  return "Blockerad telefon."; }
  /**
   * PhoneBlockCheck reads as advice (make sure nothing blocks the phone) and pairs with
   * PhoneBlock's statement "Blockerad telefon."
   */
  public final String PhoneBlockCheck() {  return  "Se till att ingenting blockerar telefonen.";}
  public final String IncorrectRequest() {  return  "Felaktig begäran.";}
  public final String IncorrectMessage() {  return  "Det går inte att utföra begärd operation."; }

 /** Agent erros */
  public final String InvalidUserId() {  return  "Felaktig användaridentitet."; }
  public final String AlreadyLoggedOn() { return  "Användaren redan påloggad."; }
  public final String NotLoggedOn() {  return  "Användaren ej påloggad."; }
  public final String TaskIdentificationFailed() {  return  "Identifikation av uppdraget misslyckades."; }
  public final String IncompleteMessage() {  return  "Felaktigt eller ofullständigt innehåll i meddelande." ; }
  public final String VRUNotAvailable() {  return  "Nöjd kund." ; }
  /**
   * CannotTransfer says transfer to the voice response machine is not possible.
   */
  public final String CannotTransfer() {  return  "Framkoppling till talsvarsmaskin ej möjlig."; } 

  /** Error messages */
  public final String IncomingNotification() { return "Samtal på väg!"; }
  /**
   * IncomingNotification ("Samtal på väg!") and CallbackNotification ("Väntar på uppkoppling") are
   * short notices, not errors, despite the group heading.
   */
  public final String CallbackNotification() { return "Väntar på uppkoppling"; }
  /**
   * NoPBXMessage ends with a space after the exclamation mark, so text placed after it stays
   * separated.
   */
  public final String NoPBXMessage() { return "Växelfel! "; }
  /**
   * ChangeStateAfterCall tells the user that after a finished call they must set themselves ready.
   */
  public final String ChangeStateAfterCall() { return "Efter avlutat samtal måste du sätta dig ledig."; }

  public final String CustomerDisconnect() { return "Samtalet blev pålagt."; }
  /**
   * ResetEventInTryAnswer returns the first line of CustomerDisconnectHandlerSetsBusy, but as a
   * separate literal.
   */
  public final String ResetEventInTryAnswer() { return "Samtalet blev pålagt vid framkoppling."; }
  public final String ForbiddenRoute() { return "Otillåtet nummer."; }
  public final String MaxAllowedInfoWindows() { return "Maximalt antal infofönster öppnade."; }
  /**
   * The message says the number must be at least one character long. The length check itself is
   * not in this class.
   */
  public final String PhoneNumberToShort() { return "Nummret måste vara minst ett tecken långt."; }
  public final String PhoneNumberIncorrect() { return "Felaktigt telefonnummer."; }

  /** uppdrag messages */
    public final String CallOnHoldDisconnect() { return "Det parkerade samtalet lade på."; }
    public final String AddressNotPossibleToMonitor() { return "Det gick inte att monitorera given anknytning"; }

  /** User programmable messages */
    public final String TelephonyErrorHandlerSetsBusy()   {  return  "Du sätts upptagen pga ett telefonifel.\nOm detta upprepas, kontrollera telefonen."; }
    public final String CustomerDisconnectHandlerSetsBusy() { return  "Samtalet blev pålagt vid framkoppling.\nDu sätts upptagen."; }
    public final String TransferFailureSetsHold() { return  "Kunde inte fullfölja transfereringen.";}   
    /**
     * TransferFailureBecausePartADisconnected and TransferFailureBecausePartBDisconnected share
     * the second line "Transfereringen kunde ej genomföras." They differ only in who hung up: the
     * party being transferred or the receiver.
     */
    public final String TransferFailureBecausePartADisconnected() { return  "Den part som skulle transfereras har lagt på.\nTransfereringen kunde ej genomföras."; }   
    public final String TransferFailureBecausePartBDisconnected() { return  "Mottagaren av transfereringen lade på.\nTransfereringen kunde ej genomföras."; }   

  /** Misc title */
    public final String Warning() { return "Varning"; }                        

  /** Info title */
    public final String InfoFrameTitle() { return "Personlig statistik"; }
    public final String InfoPaneClient() { return "Uppdrag"; }
    public final String InfoPaneBusy() { return "Frånvaro"; }
    /**
     * InfoPaneRRO is labelled "Uppdragsgrupper" (task groups); RRO itself stays unexpanded.
     */
    public final String InfoPaneRRO() { return "Uppdragsgrupper"; }
    public final String InfoRroMin() { return "Min. tid"; }
    public final String InfoRroOpt() { return "Opt. tid"; }
    public final String InfoRroMax() { return "Max. tid"; }
    public final String InfoStatesTableState() { return "Tillstånd"; }
    public final String InfoStatesTableCount() { return "Antal"; }
    public final String InfoStatesTime() { return "Tid"; }
    /**
     * InfoStatesWnrTime, InfoPostWork and InfoClientsTablePostWorkTime all return "Efterarbete",
     * while InfoClientsTableWnrTime returns "Adm. arbete".
     */
    public final String InfoStatesWnrTime() { return "Efterarbete"; }
    public final String InfoClientsTableName() { return "Uppdrag"; }
    public final String InfoClientsTableCount() { return "Antal"; }
    public final String InfoClientsTableTime() { return "Tid"; }
    public final String InfoClientsTableWnrTime() { return "Adm. arbete"; }
    public final String InfoClientsTableAnswered() { return "Besvarade"; }
    public final String InfoClientsTableTransfered() { return "Transfererade"; }
    public final String InfoClientsTableLost() { return "Förlorade"; }
    public final String InfoRROTableName() { return "Namn"; }
    public final String InfoRROTablePlanned() { return "Planerad"; }
    public final String InfoRROTableLast() { return "Senaste"; }
    public final String InfoRROHours() { return "timmarna"; }
    /**
     * The three column labels name fixed windows of 8, 40 and 160 hours; the numbers are part of
     * the text, not parameters.
     */
    public final String InfoRROTableLast8h() { return "Senaste 8 tim."; }
    public final String InfoRROTableLast40h() { return "Senaste 40 tim."; }
    public final String InfoRROTableLast160h() { return "Senaste 160 tim."; }
    public final String InfoBeforeTime() { return "Förarbete"; }
    public final String InfoActiveWnrTime() { return "Administrativt arbete"; }
    public final String InfoTotal() { return "Totalt"; }
    public final String InfoSum() { return "Summa"; }
    public final String InfoPostWork() { return "Efterarbete"; }
   

    /**
     * AlarmMessage says the call will now be recorded, and AlarmTitle ("Inspelning") is its title.
     */
    public final String AlarmMessage() { return "Detta samtal kommer nu att spelas in."; }
    public final String AlarmTitle() { return "Inspelning"; }
    /**
     * DialDate and DialNumber are column headings for date and number.
     */
    public final String DialDate() { return "Datum"; }
    public final String DialNumber() { return "Nummer"; }
    public final String InfoClientsTablePreWorkTime() { return "Förarbete"; }
    public final String InfoClientsTablePostWorkTime() { return "Efterarbete"; }
    public final String InfoBusyClientsTableName() { return "Orsak"; }

    /**
     * RROChangeMessage says the user will now change task group; RROChangeDialogTitle is its
     * title.
     */
    public final String RROChangeMessage() { return "Du kommer nu att byta uppdragsgrupp."; }
    public final String RROChangeDialogTitle() { return "Byte av uppdragsgrupp"; }

    /**
     * The escaped quotes put the file name inside double quotes in the shown message.
     */
    public final String ManualNotFound() {  return "Kan inte hitta filen \"manual.pdf\""; }
    public final String ManualNotFoundTitle() {  return "Kan inte hitta manual filen"; }
    public final String MenuManual() {  return "Visa manual"; }

    public final String HistoryTitle() { return "Meddelandehistorik"; }
    public final String HistoryColumnTimestamp() { return "Tidpunkt"; }
    public final String HistoryColumnMessage() { return "Meddelande"; }
    /**
     * MessageDialogButtonStart ends with a space and MessageDialogButtonEnd ("sek") has none. A
     * seconds value placed after the first string is therefore spaced from it, and any space
     * before "sek" must come from the caller.
     */
    public final String MessageDialogButtonStart() { return "Stängs om "; }
    public final String MessageDialogButtonEnd() { return "sek" ; }

    public final String SoundSettingsName() { return "Namn"; }
    public final String SoundSettingsSoundFiles() { return "Ljudfiler"; }
    public final String SoundSettingsRepeatInterval() { return "Intervall"; }
    public final String SoundSettingsRepeat() { return "Repetition"; }
    public final String SoundSettingsBrowse() { return "Bläddra"; }
    /**
     * SoundSettingsIncoming and SoundSettingsInformation are two group headings. The seven
     * IncomingX labels fall under incoming cases.
     */
    public final String SoundSettingsIncoming() { return "Inkommande ärenden"; }
    public final String SoundSettingsInformation() { return "Information"; }

    public final String SoundSettingsIncomingCall() { return "Samtal"; }
    public final String SoundSettingsIncomingEmail() { return "E-post"; }
    public final String SoundSettingsIncomingFax() { return "Fax"; }
    public final String SoundSettingsIncomingSms() { return "Sms"; }
    public final String SoundSettingsIncomingCallback() { return "Uppringning"; }
    public final String SoundSettingsIncomingChat() { return "Chat"; }
    /**
     * SoundSettingsIncomingBackofficeTask returns English text ("Back office task"), unlike
     * StateInBT's Swedish "Backofficeuppgift".
     */
    public final String SoundSettingsIncomingBackofficeTask() { return "Back office task"; }

    public final String SoundSettingsWnrTimeout() { return "Efterarbetesavslut"; }
    public final String SoundSettingsBusyTimeout() { return "Upptagetpåminnelse"; }
    public final String SoundSettingsRRO() { return "Inkommande RRO"; }
    public final String SoundSettingsMessage() { return "Inkommande meddelande"; }
    /**
     * The parentheses in "(Ingen)" keep the no-sound choice apart from real sound names in a list.
     */
    public final String SoundSettingsNone() { return "(Ingen)"; }

    public final String ErrorDialogTitle() {  return "Felrapport"; }
    /**
     * The template has five prompts, each ending in " : " and separated by \n, for the user to
     * fill in: name, how often the error occurs, when it occurred, what they did before, and the
     * detailed description.
     */
    public final String ErrorDialogErrorText() {  return "Mitt namn är : \nFelet uppkommer så här ofta : \nFelet uppkom vid denna tidpunkt : \nInnan felet uppstod gjorde jag följande : \nDen utförliga felbeskrivningen är denna : "; }
    public final String ErrorDialogMessageTitle() {  return "Felrapport Skapad"; }
    /**
     * ErrorDialogErrorMessageText1 ends with a space and Text2 starts with \n. A path placed
     * between them gives "Filen <path>" on the first line and "har skapats." on the second.
     */
    public final String ErrorDialogErrorMessageText1() {  return "Filen "; }
    public final String ErrorDialogErrorMessageText2() {  return "\nhar skapats."; }
    public final String ErrorDialogMenuItemText() {  return "Skapa felrapport"; }
    public final String ErrorDialogMessageFileNotCreated() {  return "Kunde inte skapa felrapport !"; }
    /**
     * The message ends with \n, so any text appended after it starts on a new line.
     */
    public final String ErrorDialogMessageLocationError() {  return "Kunde inte använda given sökväg, filen skapad i agentsupportkatalogen\n"; }

    /**
     * The confirmation asks whether the user is sure about rejecting the mail, then on a second
     * line says it will be removed from the queue.
     */
    public final String JunkMailConfirmDialogMessage() { return "Är du säker på att du vill avvisa detta brev ?\nDet kommer då tas bort ur kön"; }
    public final String JunkMailConfirmDialogTitle() { return "Bekräfta avvisning"; }
    public final String UnableToConntactMailServlet() { return "Kunde inte kontakta webmail-servern.\nAvvisningen misslyckades"; }
    /**
     * UnableToConntactMailServletTitle returns the same "Bekräfta avvisning" as
     * JunkMailConfirmDialogTitle, so the failure message and the confirmation share a title.
     */
    public final String UnableToConntactMailServletTitle() { return "Bekräfta avvisning";}
}
