/*
 * Puts the client's controls into a native system tray menu built with systray4j and keeps that
 * menu in step with the telephony state machine. Construction reads feature flags from iniFile,
 * loads five icons, builds the File, Show, Tools and Help submenus plus top-level call actions,
 * registers with telStateMachine for state and user events, and starts a flicker timer.
 * menuItemSelected dispatches tray selections by source identity. Each one triggers a doClick on
 * the matching MainMenu item or MainFrame button, so the main window's handlers do the real work.
 * State events are replayed on the Swing event thread by SwingUpdater, which enables each item
 * from a bit mask of allowed requests, swaps call-time items in and out of the root menu, and sets
 * the icon, tooltip and several labels.
 */
package ject.natives;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import ject.cri.CriFrame;
import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.event.UserEvent;
import ject.event.UserListener;
import ject.ic.gui.AboutBox;
import ject.ic.gui.DialDialog;
import ject.ic.gui.InfoWindows;
import ject.ic.gui.MainFrame;
import ject.ic.gui.MainMenu;
import ject.main.ECTmain;
import ject.resource.ResourceHolder;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.util.iniFile;

import snoozesoft.systray4j.CheckableMenuItem;
import snoozesoft.systray4j.SubMenu;
import snoozesoft.systray4j.SysTrayMenu;
import snoozesoft.systray4j.SysTrayMenuEvent;
import snoozesoft.systray4j.SysTrayMenuIcon;
import snoozesoft.systray4j.SysTrayMenuItem;
import snoozesoft.systray4j.SysTrayMenuListener;

/**
 * Description: 
 *   SystemTray builds a system tray menu using the systray4j library.
 *   Its items forward their actions to the items of the MainMenu
 *   and the buttons of the MainFrame.
 *   
 *   The SystemTray class listens to state changes through the
 *   StateChangeListener.
 */
public class SystemTray implements StateChangeListener, UserListener, ActionListener, SysTrayMenuListener  {

    public static MainMenu instance;
    
    public static boolean DEBUG = false;
    
    /**
     * Feature flags are read once from iniFile while the object is constructed. jbInit uses them
     * to decide which optional Tools items exist, so later changes to the ini settings do not
     * reshape the menu.
     */
    boolean isSearchForEmailEnabled = iniFile.getInstance().isEmailServletOn();
    boolean isErrorReportEnabled = iniFile.getInstance().isBufferTraceOn();
    boolean isDtmfDialerEnabled = iniFile.getInstance().dtmfDialerOn();
    /**
     * Server-side call recording needs a configured alarm number and is switched off on a Meridian
     * PBX. A null alarm number leaves the Record Call item out whatever the PBX is.
     */
    boolean isRecordCallEnabled = (iniFile.getInstance().getAlarmNumber() != null) && (!iniFile.getInstance().isPBXMeridian());
    /**
     * Chooses the Meridian button set (Hold, Hang Up, Complete, Init Transfer, Init Conference)
     * over Hold, Hang Up, Alternate, Conference, Transfer, Consult. The choice applies both to
     * inCallItems and to the mask checks in SwingUpdater.
     */
    boolean useMeridianButtons = iniFile.getInstance().isPBXMeridian();
    boolean isClientsideRecordCallEnabled = iniFile.getInstance().isRecordCallOn();
    boolean isForwardExtensionEnabled = iniFile.getInstance().isForwardExtension();
    
    // some variables to store menu structure
    JPanel jPanel1 = new JPanel();
    
    /**
     * The labels passed here are replaced by setLanguage before the menu is filled, so only the
     * language bundle's text is shown.
     */
    SubMenu jMenuFile = new SubMenu("File");
    SubMenu jMenuShow = new SubMenu("Show");
    SubMenu jMenuTools = new SubMenu("Tools");
    SubMenu jMenuHelp = new SubMenu("Help");
    SubMenu jMenuAction = new SubMenu("Action");
    SubMenu jMenuRecord = new SubMenu("jMenuRecord");

    SysTrayMenuItem jMenuItemLogOn = new SysTrayMenuItem("jMenuItemLogOn");
    SysTrayMenuItem jMenuItemLogOff = new SysTrayMenuItem("jMenuItemLogOff");
    SysTrayMenuItem jMenuItemSettings = new SysTrayMenuItem("jMenuItemSettings");    
    SysTrayMenuItem jMenuItemExit = new SysTrayMenuItem("jMenuItemExit");

    /**
     * Checkable items mirror the visibility of a window. CheckBoxAdaper drives their check state,
     * not menuItemSelected.
     */
    CheckableMenuItem jMenuItemShowQueueInformation = new CheckableMenuItem("jMenuItemShowQueueInformation");
    CheckableMenuItem jMenuItemShowCallRelatedInfo = new CheckableMenuItem("jMenuItemShowCallRelatedInfo");
    CheckableMenuItem jMenuItemShowAgents = new CheckableMenuItem("jMenuItemShowAgents");
    CheckableMenuItem jMenuItemShowPersonalStatistics = new CheckableMenuItem("jMenuItemShowPersonalStatistics");
    CheckableMenuItem jMenuItemShowMessageHistory = new CheckableMenuItem("jMenuItemShowMessageHistory");
    CheckableMenuItem jMenuItemShowComboWindow = new CheckableMenuItem("jMenuItemShowComboWindow");
    CheckableMenuItem jMenuItemToneDialer = new CheckableMenuItem("jMenuItemToneDialer");
    CheckableMenuItem jMenuItemMessages = new CheckableMenuItem("jMenuItemMessages");
    
    CheckableMenuItem jMenuItemShowAddressBook = new CheckableMenuItem("jMenuItemShowAddressBook");

    SysTrayMenuItem jMenuItemCancelEmail = new SysTrayMenuItem("jMenuItemCancelEmail");
    SysTrayMenuItem jMenuItemRejectCallback = new SysTrayMenuItem("jMenuItemRejectCallback");
    SysTrayMenuItem jMenuItemSearchForEmail = new SysTrayMenuItem("jMenuItemSearchForEmail");
    
    SysTrayMenuItem jMenuItemAbout = new SysTrayMenuItem("jMenuItemAbout");
    SysTrayMenuItem jMenuItemShowManual = new SysTrayMenuItem("jMenuItemAbout");
    SysTrayMenuItem jMenuItemVisitClearit = new SysTrayMenuItem("jMenuItemVisitClearit");
    SysTrayMenuItem jMenuItemRecordCall = new SysTrayMenuItem("jMenuItemRecordCall");
    SysTrayMenuItem jMenuItemCreateErrorReport = new SysTrayMenuItem("jMenuItemCreateErrorReport");
    
    SysTrayMenuItem jMenuItemRejectEmail = new SysTrayMenuItem("jMenuItemRejectEmail");
    SysTrayMenuItem jMenuItemRejectFax = new SysTrayMenuItem("jMenuItemRejectFax");
    SysTrayMenuItem jMenuItemJunkFax = new SysTrayMenuItem("jMenuItemJunkFax");
    SysTrayMenuItem jMenuItemRejectSms = new SysTrayMenuItem("jMenuItemRejectSms");
    SysTrayMenuItem jMenuItemJunkSms = new SysTrayMenuItem("jMenuItemJunkSms");
    
    SysTrayMenuItem jMenuItemRecordClientSide = new SysTrayMenuItem("jMenuItemRecordClientSide");
    SysTrayMenuItem jMenuItemSaveRecording = new SysTrayMenuItem("jMenuItemSaveRecording");
    SysTrayMenuItem jMenuItemAbortRecording = new SysTrayMenuItem("jMenuItemAbortRecording");
            
    SysTrayMenuItem jMenuItemSetReady = new SysTrayMenuItem("jMenuItemSetReady");
    SysTrayMenuItem jMenuItemSetNotReady = new SysTrayMenuItem("jMenuItemSetNotReady");
    SysTrayMenuItem jMenuItemSetWorkNotReady = new SysTrayMenuItem("jMenuItemSetWorkNotReady");

    SysTrayMenuItem jMenuItemDial = new SysTrayMenuItem("jMenuItemDial");
    SysTrayMenuItem jMenuItemAnswer = new SysTrayMenuItem("jMenuItemAnswer");
    SysTrayMenuItem jMenuItemHangup = new SysTrayMenuItem("jMenuItemHangup");
    SysTrayMenuItem jMenuItemHold = new SysTrayMenuItem("jMenuItemHold");
    SysTrayMenuItem jMenuItemConsult = new SysTrayMenuItem("jMenuItemConsult");
    SysTrayMenuItem jMenuItemConference = new SysTrayMenuItem("jMenuItemConference");
    SysTrayMenuItem jMenuItemTransfer = new SysTrayMenuItem("jMenuItemTransfer");
    SysTrayMenuItem jMenuItemAlternate = new SysTrayMenuItem("jMenuItemAlternate");  
    SysTrayMenuItem jMenuItemInitConference = new SysTrayMenuItem("jMenuItemInitConference");
    SysTrayMenuItem jMenuItemInitTransfer = new SysTrayMenuItem("jMenuItemInitTransfer");
    SysTrayMenuItem jMenuItemComplete = new SysTrayMenuItem("jMenuItemComplete");  

    /**
     * Added under Tools only when forward-extension is enabled in iniFile. Its two items are then
     * enabled by separate allowed-request bits.
     */
    SubMenu jMenuForwardExtension = new SubMenu("Forward");
    SysTrayMenuItem jMenuItemStartForwardExtension = new SysTrayMenuItem("jMenuItemStartForwardExtension");
    SysTrayMenuItem jMenuItemRemoveForwardExtension = new SysTrayMenuItem("jMenuItemRemoveForwardExtension");
    
    SysTrayMenuItem jMenuItemTransferToTask = new SysTrayMenuItem("jMenuItemTransferToTask");
    
    /**
     * Filled in initIcons. Icons are compared by identity in actionPerformed and
     * iconLeftDoubleClicked, so each must stay the single instance created there.
     */
    SysTrayMenuIcon greenPhone;
    SysTrayMenuIcon redPause;
    SysTrayMenuIcon greenPerson;
    SysTrayMenuIcon orangePen;
    SysTrayMenuIcon greyPerson;
    
    /**
     * Root tray menu, created in jbInit with the grey person icon. Every later icon, tooltip and
     * top-level item change goes through it.
     */
    SysTrayMenu menu;
    
    /**
     * inCallItems and notInCallItems hold the top-level action items that updateActions swaps in
     * and out of the root menu. alterMenu casts their elements back to SysTrayMenuItem.
     */
    Vector inCallItems = new Vector(); 
    Vector notInCallItems = new Vector();
    
    /**
     * True while inCallItems are in the root menu. It guards updateActions so a repeated tel state
     * cannot add or remove the same items twice.
     */
    boolean inCall = false;
    
    /**
     * While running, fires actionPerformed on this object every 300 ms, flipping the tray icon to
     * mark an incoming call.
     */
    Timer incomingTimer = new Timer(300, this);
        
    /**
     * Set on log-on and cleared on log-off. updateToolTip uses it as the first tooltip line.
     */
    String userName = null;
    String os = System.getProperty("os.name");
   
    // reference to the language bundle
    private ResourceBundle res;
    
    // CONSTRUCTOR
    public SystemTray() {
        // Registered first so SysTrayMenu.dispose runs at JVM exit even if the menu construction
        // below fails.
        addShutdownHook(); 
        // The bundle must be loaded before jbInit, because setLanguage reads every label from it.
        res = ResourceManager.getInstance().getResourceBundle(); 
        try {
            // An exception from icon loading, a missing resource key or a frame used in
            // addCheckboxAdaters is printed and swallowed, leaving the tray only partly built.
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Wraps each icon resource from ResourceHolder in a SysTrayMenuIcon and logs how many
     * milliseconds the loading took.
     */
    private void initIcons() {
        
        long time1 = System.currentTimeMillis();
        
        // get the icons from our resources
        greenPhone = new SysTrayMenuIcon(ResourceHolder.getResource("greenPhone.ico"));
        // The red person image is stored as redPause. It is shown for cc state 3 and as the second
        // frame of the incoming-call flicker.
        redPause = new SysTrayMenuIcon(ResourceHolder.getResource("redPerson.ico"));
        greenPerson = new SysTrayMenuIcon(ResourceHolder.getResource("greenPerson.ico"));
        orangePen = new SysTrayMenuIcon(ResourceHolder.getResource("orangePen.ico"));
        greyPerson = new SysTrayMenuIcon(ResourceHolder.getResource("greyPerson.ico"));

        System.out.println("Loaded icons for systemtray [" + (System.currentTimeMillis() - time1) +"ms]");
        
    }
    
    /**
     * Builds the whole tray: icons, the two action vectors, the root menu, items disabled until
     * log-on, labels, submenu contents, listener registrations and window checkbox adapters, then
     * starts the flicker timer. Order matters here. The icons must exist before SysTrayMenu is
     * created and before listeners are attached to them, and setLanguage needs res.
     */
    private void jbInit() throws Exception {

        initIcons();


        // The same five items are added directly to the root menu below, which matches the initial
        // inCall value of false.
        notInCallItems.add(jMenuItemDial);
        notInCallItems.add(jMenuItemAnswer);
        notInCallItems.add(jMenuItemSetWorkNotReady);
        notInCallItems.add(jMenuItemSetNotReady);
        notInCallItems.add(jMenuItemSetReady);

        // The in-call set depends on the PBX layout. Only the chosen set is ever inserted into the
        // root menu, and SwingUpdater toggles that same layout's items.
        if (useMeridianButtons) {
            inCallItems.add(jMenuItemHold);
            inCallItems.add(jMenuItemHangup);
            inCallItems.add(jMenuItemComplete);
            inCallItems.add(jMenuItemInitTransfer);
            inCallItems.add(jMenuItemInitConference);
        } else {
            inCallItems.add(jMenuItemHold);
            inCallItems.add(jMenuItemHangup);
            inCallItems.add(jMenuItemAlternate);
            inCallItems.add(jMenuItemConference);
            inCallItems.add(jMenuItemTransfer);
            inCallItems.add(jMenuItemConsult);
        }

        // The tray starts with the grey person icon. iconLeftDoubleClicked offers log-on only when
        // the double-click comes from that icon.
        menu = new SysTrayMenu(greyPerson);
        // Until the first updateToolTip call, the tooltip shows the version string from AboutBox.
        menu.setToolTip(AboutBox.getVersionString());

        // Registers for both event kinds. State events are applied later on the Swing thread
        // through stateChanged, while user events act directly in userLoggedOn and userLoggedOff.
        telStateMachine.getInstance().addStateChangeListener(this);
        telStateMachine.getInstance().addUserListener(this);
        //
        // disable the menuitems at the start
        //
        jMenuItemSettings.setEnabled(false);

        // These window items stay disabled until userLoggedOn. The tone dialer and
        // transfer-to-task items are instead enabled by allowed-request bits in SwingUpdater.
        jMenuItemShowQueueInformation.setEnabled(false);
        jMenuItemShowCallRelatedInfo.setEnabled(false);
        jMenuItemShowAgents.setEnabled(false);
        jMenuItemShowPersonalStatistics.setEnabled(false);
        jMenuItemShowMessageHistory.setEnabled(false);
        jMenuItemShowComboWindow.setEnabled(false);
        jMenuItemMessages.setEnabled(false);
        jMenuItemToneDialer.setEnabled(false);
        jMenuItemShowAddressBook.setEnabled(false);

        jMenuItemTransferToTask.setEnabled(false);
        
        //
        // set text corresponding to language
        //
        setLanguage();

        // build the menu...
        menu.addItem(jMenuFile);
        menu.addItem(jMenuShow);
        menu.addItem(jMenuTools);
        menu.addItem(jMenuHelp);

        // Separates the four submenus from the top-level actions that updateActions swaps.
        menu.addSeparator();

        menu.addItem(jMenuItemDial);
        menu.addItem(jMenuItemAnswer);

        menu.addItem(jMenuItemSetWorkNotReady);
        menu.addItem(jMenuItemSetNotReady);
        menu.addItem(jMenuItemSetReady);

        jMenuAction.setItems(notInCallItems);

        jMenuFile.addItem(jMenuItemExit);
        jMenuFile.addSeparator();
        jMenuFile.addItem(jMenuItemSettings);
        jMenuFile.addItem(jMenuItemLogOff);
        jMenuFile.addItem(jMenuItemLogOn);

        jMenuShow.addItem(jMenuItemMessages);
        jMenuShow.addItem(jMenuItemShowAddressBook);
        jMenuShow.addItem(jMenuItemToneDialer);
        jMenuShow.addSeparator();
        jMenuShow.addItem(jMenuItemShowComboWindow);
        jMenuShow.addItem(jMenuItemShowMessageHistory);
        jMenuShow.addItem(jMenuItemShowPersonalStatistics);
        jMenuShow.addItem(jMenuItemShowAgents);
        jMenuShow.addItem(jMenuItemShowCallRelatedInfo);
        jMenuShow.addItem(jMenuItemShowQueueInformation);

        // Optional Tools entries depend on the flags read at construction. An item not added here
        // is still toggled by SwingUpdater but never shown.
        if (isErrorReportEnabled) {
            jMenuTools.addItem(jMenuItemCreateErrorReport);
            jMenuTools.addSeparator();
        }

        if (isSearchForEmailEnabled) {
            jMenuTools.addItem(jMenuItemSearchForEmail);
        }
        
        // The forward-extension submenu is attached to Tools and then filled. Its items are
        // registered for selection below whether or not this branch runs.
        if (isForwardExtensionEnabled) {
            jMenuTools.addItem(jMenuForwardExtension);
            jMenuForwardExtension.addItem(jMenuItemRemoveForwardExtension);
            jMenuForwardExtension.addItem(jMenuItemStartForwardExtension);
        }
        
        // The client-side recording submenu follows the same pattern, gated by the client-side
        // record flag.
        if (isClientsideRecordCallEnabled) {
            jMenuTools.addItem(jMenuRecord);
            jMenuRecord.addItem(jMenuItemAbortRecording);
            jMenuRecord.addItem(jMenuItemSaveRecording);
            jMenuRecord.addItem(jMenuItemRecordClientSide);
        }
        
        
        jMenuTools.addItem(jMenuItemRejectCallback);
        jMenuTools.addItem(jMenuItemCancelEmail);
        jMenuTools.addItem(jMenuItemRejectEmail);
        
        // Fax and SMS items are decided by querying iniFile at build time, not by a flag field.
        if (iniFile.getInstance().hasFax()) {
            jMenuTools.addItem(jMenuItemRejectFax);
            jMenuTools.addItem(jMenuItemJunkFax);
        }
        if (iniFile.getInstance().hasSms()) {
            jMenuTools.addItem(jMenuItemRejectSms);
            jMenuTools.addItem(jMenuItemJunkSms);
        }
        
        if (isRecordCallEnabled) {
            jMenuTools.addItem(jMenuItemRecordCall);
        }
        // Transfer-to-task is always present. It starts disabled and is enabled only through its
        // request bits.
        jMenuTools.addItem(jMenuItemTransferToTask);
        
        jMenuHelp.addItem(jMenuItemVisitClearit);
        // The manual item is added only when ECTmain reports Windows.
        if (ECTmain.isWindows())jMenuHelp.addItem(jMenuItemShowManual);
        jMenuHelp.addSeparator();
        jMenuHelp.addItem(jMenuItemAbout);

        // Add listener references to give some menuactions
        greenPhone.addSysTrayMenuListener(this);
        // Only the green phone and grey person icons report clicks to this object. A double-click
        // while another icon is shown raises no event here.
        greyPerson.addSysTrayMenuListener(this);

        // Every plain item routes to menuItemSelected. The checkable window items are registered
        // by their own CheckBoxAdaper instead.
        jMenuItemLogOn.addSysTrayMenuListener(this);
        jMenuItemLogOff.addSysTrayMenuListener(this);
        jMenuItemSettings.addSysTrayMenuListener(this);
        jMenuItemAbout.addSysTrayMenuListener(this);
        jMenuItemShowManual.addSysTrayMenuListener(this);
        jMenuItemExit.addSysTrayMenuListener(this);
        jMenuItemVisitClearit.addSysTrayMenuListener(this);
        jMenuItemRecordCall.addSysTrayMenuListener(this);
        jMenuItemCreateErrorReport.addSysTrayMenuListener(this);
        jMenuItemCancelEmail.addSysTrayMenuListener(this);
        jMenuItemRejectCallback.addSysTrayMenuListener(this);
        jMenuItemSearchForEmail.addSysTrayMenuListener(this);
        jMenuItemRejectEmail.addSysTrayMenuListener(this);
        
        jMenuItemRejectFax.addSysTrayMenuListener(this);
        jMenuItemJunkFax.addSysTrayMenuListener(this);
        jMenuItemRejectSms.addSysTrayMenuListener(this);
        jMenuItemJunkSms.addSysTrayMenuListener(this);
        
        jMenuItemAbortRecording.addSysTrayMenuListener(this);
        jMenuItemSaveRecording.addSysTrayMenuListener(this);
        jMenuItemRecordClientSide.addSysTrayMenuListener(this);
        jMenuItemSetReady.addSysTrayMenuListener(this);
        jMenuItemSetNotReady.addSysTrayMenuListener(this);
        jMenuItemSetWorkNotReady.addSysTrayMenuListener(this);
        jMenuItemDial.addSysTrayMenuListener(this);
        jMenuItemAnswer.addSysTrayMenuListener(this);
        jMenuItemHangup.addSysTrayMenuListener(this);
        jMenuItemHold.addSysTrayMenuListener(this);
        jMenuItemConsult.addSysTrayMenuListener(this);
        jMenuItemConference.addSysTrayMenuListener(this);
        jMenuItemTransfer.addSysTrayMenuListener(this);
        jMenuItemAlternate.addSysTrayMenuListener(this);
        jMenuItemInitConference.addSysTrayMenuListener(this);
        jMenuItemInitTransfer.addSysTrayMenuListener(this);
        jMenuItemComplete.addSysTrayMenuListener(this);
        
        jMenuItemRemoveForwardExtension.addSysTrayMenuListener(this);
        jMenuItemStartForwardExtension.addSysTrayMenuListener(this);
        jMenuItemTransferToTask.addSysTrayMenuListener(this);

        // These menuadapters take care of the checkboxes in the system tray
        // they are linked to the appropriate JFrame so it knows when these are
        // hidden/shown by the user.
        addCheckboxAdaters();

        // The flicker starts right away. It runs until a state update finds answering not allowed,
        // or finds cc state 781 or 784.
        incomingTimer.start();

    }
    

    /**
     * Sets every visible label from the language bundle. ResourceBundle.getString throws
     * MissingResourceException for an absent key, which aborts jbInit before the menu is filled.
     */
    private void setLanguage() {
        jMenuFile.setLabel(res.getString("MenuFile"));
        jMenuShow.setLabel(res.getString("MenuShow"));
        jMenuTools.setLabel(res.getString("MenuTools"));
        jMenuHelp.setLabel(res.getString("MenuHelp"));

        jMenuRecord.setLabel(res.getString("MenuRecord"));
        jMenuItemLogOn.setLabel(res.getString("MenuLogOn"));
        jMenuItemLogOff.setLabel(res.getString("MenuLogOff"));
        jMenuItemSettings.setLabel(res.getString("MenuSettings"));
        jMenuItemExit.setLabel(res.getString("MenuExit"));

        jMenuItemShowQueueInformation.setLabel(res.getString("StatTitle"));
        jMenuItemShowCallRelatedInfo.setLabel(res.getString("CriTitle"));
        jMenuItemShowAgents.setLabel(res.getString("FriendsTitle"));
        jMenuItemShowPersonalStatistics.setLabel(res.getString("InfoFrameTitle"));
        jMenuItemShowMessageHistory.setLabel(res.getString("HistoryTitle"));
        jMenuItemShowComboWindow.setLabel(res.getString("InfoTitle"));
        jMenuItemShowAddressBook.setLabel(res.getString("LDAPAddressBook"));
        jMenuItemMessages.setLabel(res.getString("MenuSysadmMessage"));

        jMenuItemCancelEmail.setLabel(res.getString("MenuRevertFromEmail"));
        jMenuItemRejectCallback.setLabel(res.getString("MenuRejectCallback"));

        jMenuItemSearchForEmail.setLabel(res.getString("MenuSearchForEmail"));

        jMenuItemAbout.setLabel(res.getString("MenuAbout"));
        jMenuItemShowManual.setLabel(res.getString("MenuManual"));
        jMenuItemVisitClearit.setLabel(res.getString("MenuHomePage"));

        jMenuItemRecordCall.setLabel(res.getString("MenuRecordCall"));

        jMenuItemToneDialer.setLabel(res.getString("MenuDTMF"));

        jMenuItemCreateErrorReport.setLabel(res.getString("MenuErrorReportDialog"));

        jMenuItemRejectEmail.setLabel(res.getString("MenuJunkMail"));

        jMenuItemRecordClientSide.setLabel(res.getString("MenuStartRecording"));
        jMenuItemSaveRecording.setLabel(res.getString("MenuSaveRecording"));
        jMenuItemAbortRecording.setLabel(res.getString("MenuAbortRecording"));
        
        jMenuItemRejectFax.setLabel(res.getString("MenuFaxReject"));
        jMenuItemJunkFax.setLabel(res.getString("MenuFaxJunk"));
        jMenuItemRejectSms.setLabel(res.getString("MenuSmsReject"));
        jMenuItemJunkSms.setLabel(res.getString("MenuSmsJunk"));
        
        // The top-level action labels reuse the tooltip keys of the main window's buttons.
        jMenuItemSetReady.setLabel(res.getString("TipSetReady"));
        jMenuItemSetNotReady.setLabel(res.getString("TipSetNotReady"));
        jMenuItemSetWorkNotReady.setLabel(res.getString("TipSetWorkNotReady"));
        jMenuItemDial.setLabel(res.getString("TipDial"));
        jMenuItemAnswer.setLabel(res.getString("TipIncoming"));
        jMenuItemHangup.setLabel(res.getString("TipHangUp"));
        jMenuItemHold.setLabel(res.getString("TipOnHold"));
        jMenuItemConsult.setLabel(res.getString("TipInquiry"));
        jMenuItemConference.setLabel(res.getString("TipConference"));
        jMenuItemTransfer.setLabel(res.getString("TipTransfer"));
        jMenuItemAlternate.setLabel(res.getString("TipOnAlternate"));


        jMenuItemInitConference.setLabel(res.getString("TipInitConference"));
        jMenuItemInitTransfer.setLabel(res.getString("TipInitTransfer"));
        // Complete starts with the Conference label. SwingUpdater switches it to the Complete text
        // whenever request bit 0x1000000 is allowed.
        jMenuItemComplete.setLabel(res.getString("TipConference"));

        jMenuForwardExtension.setLabel(res.getString("MenuForwardExtensionSubMenu"));
        jMenuItemStartForwardExtension.setLabel(res.getString("MenuForwardExtensionBegin"));
        jMenuItemRemoveForwardExtension.setLabel(res.getString("MenuForwardExtensionAbort"));        
        
        jMenuItemTransferToTask.setLabel(res.getString("TaskTitle"));

        
        
        
    }


    /**
     * Links each window to its checkable item so the checkmark follows the window's visibility.
     * The tone dialer frame is optional, so it is linked only when MainFrame holds one.
     */
    public void addCheckboxAdaters() {
        new CheckBoxAdaper(MainFrame.getInstance().statframe, jMenuItemShowQueueInformation);
        new CheckBoxAdaper(CriFrame.getInstance(), jMenuItemShowCallRelatedInfo);
        new CheckBoxAdaper(MainFrame.getInstance().friendsframe, jMenuItemShowAgents);
        new CheckBoxAdaper(MainFrame.getInstance().infoFrame, jMenuItemShowPersonalStatistics);
        new CheckBoxAdaper(MainFrame.getInstance().historyFrame, jMenuItemShowMessageHistory);
        new CheckBoxAdaper(InfoWindows.getInstance(), jMenuItemShowComboWindow);
        new CheckBoxAdaper(MainFrame.getInstance().sysadminMessageDialog, jMenuItemMessages);
        new CheckBoxAdaper(MainFrame.getInstance().addressBookFrame, jMenuItemShowAddressBook);

        if (MainFrame.getInstance().dtmfFrame != null)
            new CheckBoxAdaper(MainFrame.getInstance().dtmfFrame, jMenuItemToneDialer);
        
    }
    
    /**
     * Returns focus to the main frame's active panel about 10 ms after a window was toggled from
     * the tray. The thread waits on its own monitor, which is why run is synchronized. Any
     * exception, such as a missing active panel, is ignored.
     */
    private void fixFocus() {
        new Thread() {
            public synchronized void run() {
                try {
                    wait(10);
                    MainFrame.getInstance().panelHandler.getActivePanel().requestFocus();
                } catch (Exception e) {}
            }
        }.start();
    }

    /**
     * Wraps the event in a SwingUpdater and queues it with invokeLater. Every menu change then
     * happens on the Swing event thread, in arrival order, whichever thread telStateMachine calls
     * from.
     */
    public void stateChanged(StateChangeEvent e) {
        SwingUpdater swingUpdater = new SwingUpdater(e);
        SwingUtilities.invokeLater(swingUpdater);
    }


    /**
     * Enables settings and the window items, then sets the tooltip to the user's name above the
     * not-ready text. The messages and tone dialer items are left as they are.
     */
    public void userLoggedOn(UserEvent e) {
        userName = e.getUserName();
        jMenuItemSettings.setEnabled(true);
        jMenuItemShowQueueInformation.setEnabled(true);
        jMenuItemShowCallRelatedInfo.setEnabled(true);
        jMenuItemShowAgents.setEnabled(true);
        jMenuItemShowPersonalStatistics.setEnabled(true);
        jMenuItemShowMessageHistory.setEnabled(true);
        jMenuItemShowComboWindow.setEnabled(true);
        jMenuItemShowAddressBook.setEnabled(true);
        updateToolTip(res.getString("StateNotReady"));
    }

    /**
     * Clears the user name first so updateToolTip falls back to its generic first line. It then
     * disables the same window items plus messages.
     */
    public void userLoggedOff(UserEvent e) {
        userName = null;
        jMenuItemSettings.setEnabled(false);
        jMenuItemShowQueueInformation.setEnabled(false);
        jMenuItemShowCallRelatedInfo.setEnabled(false);
        jMenuItemShowAgents.setEnabled(false);
        jMenuItemShowPersonalStatistics.setEnabled(false);
        jMenuItemShowMessageHistory.setEnabled(false);
        jMenuItemShowComboWindow.setEnabled(false);
        jMenuItemMessages.setEnabled(false);
        jMenuItemShowAddressBook.setEnabled(false);
        updateToolTip(res.getString("StateNotLoggedOn"));
    }





    /**
     * Only the incoming timer is wired to this listener. Each tick flips between the grey person
     * and red icons, and from any other icon, such as green phone, the first tick goes to grey
     * person.
     */
    public void actionPerformed(ActionEvent e) {
        //
        // timer tick: let the tray icon flicker
        //
        if (menu.getIcon() == greyPerson) {
          menu.setIcon(redPause);
        } else {
          menu.setIcon(greyPerson);
        }
    }

    /**
     * Clicks the main menu's log-on item. If MainFrame then holds a logon dialog,
     * NativeWindowsUtil brings it up.
     */
    private void logOnAction() {
        MainMenu.instance.jMenuItemLogOn.doClick();
        if (MainFrame.getInstance().logonDialog != null) {
            NativeWindowsUtil.getInstance().useThreadToPopupWindow(MainFrame.getInstance().logonDialog);
        }
    }

    /**
     * Dispatches on the identity of the selected item. Most branches doClick the same-purpose
     * MainMenu item or MainFrame button, so the main window's own listeners do the work. Branches
     * that open a dialog raise it after the click, and an unmatched source falls through doing
     * nothing.
     */
    public void menuItemSelected(SysTrayMenuEvent e) {
        Object source = e.getSource();

        if      (source == jMenuItemLogOff)         MainMenu.instance.jMenuItemLogOff.doClick();
        else if (source == jMenuItemLogOn)          logOnAction();
        else if (source == jMenuItemSettings)       {
            // The click runs first, then the settings dialog from MainFrame is passed to
            // NativeWindowsUtil to pop up.
            MainMenu.instance.jMenuItemSettings.doClick();
            NativeWindowsUtil.getInstance().useThreadToPopupWindow(MainFrame.getInstance().settingsDialog);
        }
        else if (source == jMenuItemExit)           MainMenu.instance.jMenuItemExit.doClick();
        else if (source == jMenuItemCancelEmail)    MainMenu.instance.jMenuItemCancelEmail.doClick();
        else if (source == jMenuItemRejectCallback) MainMenu.instance.jMenuItemRejectCallback.doClick();
        else if (source == jMenuItemSearchForEmail) MainMenu.instance.jMenuItemSearchForEmail.doClick();
        else if (source == jMenuItemRejectFax)      MainMenu.instance.jMenuItemFaxReject.doClick();
        else if (source == jMenuItemJunkFax)        MainMenu.instance.jMenuItemFaxJunk.doClick();
        else if (source == jMenuItemRejectSms)      MainMenu.instance.jMenuItemSmsReject.doClick();
        else if (source == jMenuItemJunkSms)        MainMenu.instance.jMenuItemSmsJunk.doClick();
        else if (source == jMenuItemAbout)          MainMenu.instance.jMenuItemAbout.doClick();
        else if (source == jMenuItemShowManual)     MainMenu.instance.jMenuItemShowManual.doClick();
        else if (source == jMenuItemVisitClearit)   MainMenu.instance.jMenuItemVisitClearit.doClick();
        else if (source == jMenuItemRecordCall)     MainMenu.instance.jMenuItemRecordCall.doClick();
        else if (source == jMenuItemCreateErrorReport) MainMenu.instance.jMenuItemCreateErrorReport.doClick();

        else if (source == jMenuItemRecordClientSide) MainMenu.instance.jMenuItemClientSideRecordCall.doClick();
        else if (source == jMenuItemAbortRecording) MainMenu.instance.jMenuItemAbortRecording.doClick();
        else if (source == jMenuItemSaveRecording) MainMenu.instance.jMenuItemSaveRecording.doClick();
        
        else if (source == jMenuItemStartForwardExtension) MainMenu.instance.jMenuItemStartForwardExtension.doClick();
        else if (source == jMenuItemRemoveForwardExtension) MainMenu.instance.jMenuItemRemoveForwardExtension.doClick();
        
        else if (source == jMenuItemSetReady) {
            MainFrame.getInstance().setReadyButton.doClick();
        } else if (source == jMenuItemSetNotReady) {
            MainFrame.getInstance().setNotReadyButton.doClick();
            // The busy dialog is checked after the click and raised only if the click left it
            // visible.
            boolean visible = MainFrame.getInstance().busyClientDialog.isVisible();
            System.out.println("*** busudialog visible : " + visible);

            if (visible) NativeWindowsUtil.getInstance().useThreadToPopupWindow(MainFrame.getInstance().busyClientDialog);
        } else if (source == jMenuItemSetWorkNotReady) {
            MainFrame.getInstance().taskButton.doClick();
            // The work-not-ready dialog is raised unconditionally after the task button click.
            NativeWindowsUtil.getInstance().useThreadToPopupWindow(MainFrame.getInstance().wnrClientDialog);
        }
        else if (source == jMenuItemDial) {
            MainFrame.getInstance().dialButton.doClick();
            // Dial, consult, init conference and init transfer each raise the dial dialog after
            // their button click.
            popupDialDialog();
        }
        else if (source == jMenuItemAnswer)         MainFrame.getInstance().answerButton.doClick();
        else if (source == jMenuItemHangup)         MainFrame.getInstance().hangUpButton.doClick();
        else if (source == jMenuItemHold)           MainFrame.getInstance().onHoldButton.doClick();
        else if (source == jMenuItemConsult) {
            MainFrame.getInstance().consultButton.doClick();
            popupDialDialog();
        }
        else if (source == jMenuItemConference)     MainFrame.getInstance().conferenceButton.doClick();
        else if (source == jMenuItemAlternate)      MainFrame.getInstance().alternateButton.doClick();
        else if (source == jMenuItemTransfer)       MainFrame.getInstance().transferButton.doClick();

        else if (source == jMenuItemInitConference) {
            MainFrame.getInstance().initConferenceButton.doClick();
            popupDialDialog();
        }
        else if (source == jMenuItemInitTransfer) {
            MainFrame.getInstance().initTransferButton.doClick();
            popupDialDialog();
        }
        else if (source == jMenuItemComplete)       MainFrame.getInstance().completeButton.doClick();


    }

    /**
     * When DialDialog.getInstance returns null, nothing is raised.
     */
    private void popupDialDialog() {
        if (DialDialog.getInstance() != null)
            NativeWindowsUtil.getInstance().useThreadToPopupWindow(DialDialog.getInstance());
    }

    /**
     * Single clicks are ignored; only double-clicks act.
     */
    public void iconLeftClicked(SysTrayMenuEvent e) {}

    /**
     * Answering takes priority: if the answer item is enabled, a double-click on either registered
     * icon answers. Otherwise only a double-click on the grey person icon, with log-on enabled,
     * starts the log-on.
     */
    public void iconLeftDoubleClicked(SysTrayMenuEvent e) {
         Object source = e.getSource();

         if (jMenuItemAnswer.isEnabled()) MainFrame.getInstance().answerButton.doClick();
         else if ((source == greyPerson) && (jMenuItemLogOn.isEnabled())) logOnAction();
    }
    

    /**
     * Builds a two-line tooltip: the user name, or Agentsupport when nobody is logged on, then the
     * status. For example, userName agent7 and status Ready give agent7, a newline, then Ready.
     */
    public void updateToolTip(String status) {
        StringBuffer tip = new StringBuffer();

        if (userName == null) {
            tip.append("Agentsupport\n");
        } else {
            tip.append(userName);
            tip.append("\n");
        }

        tip.append(status);

        menu.setToolTip(tip.toString());
    }

    /**
     * changes the tray icon to the appropriate one using ccState
     * @param ccState
     */
    public void updateMenuIcon(int ccState) {

        // Maps the listed cc states to fixed icons. Any other state shows the green phone, which
        // is set only when a different icon is showing.
        switch (ccState) {
            case 2:
                menu.setIcon(greenPerson);
                break;
            case 3:
                menu.setIcon(redPause);
                break;
            case 8:
                menu.setIcon(orangePen);
                break;
            case 35:
                menu.setIcon(greyPerson);
                break;
            case 50:
                menu.setIcon(greenPhone);
                break;
            default:
                if (menu.getIcon() != greenPhone) menu.setIcon(greenPhone);
        }
    }

    /**
     * Swaps the root menu between idle and call actions by tel state: 16 or 6 move to the call
     * set, 51 moves back, and any other state changes nothing. With inCall false, state 6 removes
     * the five idle items, adds the in-call items and sets inCall, so a second 6 does nothing.
     */
    public void updateActions(int telState) {
        switch (telState) {
            case 16:
            case 6:
                    if (!inCall)  {
                        alterMenu(notInCallItems, false);
                        alterMenu(inCallItems, true);
                        inCall = true;
                    }
                    break;
            case 51:
                   if (inCall) {
                        alterMenu(inCallItems, false);
                        alterMenu(notInCallItems, true);
                        inCall = false;
                    }
                    break;
        }
    }

    /**
     * Adds or removes every element of items in vector order. Each element must be a
     * SysTrayMenuItem, or the cast throws ClassCastException.
     */
    private void alterMenu(Vector items, boolean insert) {
        for (int i=0; i<items.size(); i++) {
            SysTrayMenuItem item = (SysTrayMenuItem) items.elementAt(i);
            if (insert) {
                menu.addItem(item);
            } else {
                menu.removeItem(item);
            }
        }
    }
    
    /**
     * Runs from the constructor, so each SystemTray instance adds its own hook.
     */
    private void addShutdownHook() {
        Runtime.getRuntime().addShutdownHook(new ShutdownHook());
    }
    
    /**
     * Applies one state event on the Swing thread: enables items from the allowed-request mask,
     * swaps call actions, and updates the icon, tooltip and several labels.
     */
    class SwingUpdater implements Runnable {
        StateChangeEvent event;
        /**
         * Copied from the event when the updater is created, so run tests the mask as it stood
         * when stateChanged received it.
         */
        private long allowedRequests;

        public SwingUpdater(StateChangeEvent e) {
            allowedRequests = e.getAllowedRequests();
            event = e;
        }
        /**
         * Item enablement comes first because the flicker logic below reads
         * jMenuItemAnswer.isEnabled, which must already reflect this event.
         */
        public void run() {

            //
            // LOGIN/LOGOUT
            //
            toggleComponent(jMenuItemLogOff, 2L);
            // Each toggle enables its item when the mask shares at least one bit with the
            // constant. Log-on needs bit 1 and log-off bit 2, so a mask of 3 enables both.
            toggleComponent(jMenuItemLogOn, 1L);

            //
            // TODO: check these values if they are corresponding to code below?
            //

            //
            // EMAIL handling
            //
            toggleComponent(jMenuItemCancelEmail, 2048L);
            // The mask is a 64-bit long, so constants above 2^31 carry the L suffix and select the
            // long overload of toggleComponent.
            toggleComponent(jMenuItemSearchForEmail, 268435456L);
            toggleComponent(jMenuItemRejectCallback, 32768L);

            //
            // TOOLS
            //
            toggleComponent(jMenuItemToneDialer, 524288L);
            
            //
            // RECORDING handling
            //
            toggleComponent(jMenuItemRecordCall, 536870912L);
            
            //
            // JUNKMAIL handling
            //
            toggleComponent(jMenuItemRejectEmail, 1024L);

            //
            // Client-side RECORDING
            //
            toggleComponent(jMenuItemRecordClientSide, 4294967296L); 
            // Client-side recording items use bits 32 to 34: start is 2^32, abort is 2^33 and save
            // is 2^34.
            toggleComponent(jMenuItemSaveRecording, 17179869184L); 
            toggleComponent(jMenuItemAbortRecording, 8589934592L); 
            
            //
            // Fax Handling
            //
            toggleComponent(jMenuItemRejectFax, 1099511627776L); 
            // Fax items use bits 40 and 41, and the SMS items below use bits 43 and 44.
            toggleComponent(jMenuItemJunkFax, 2199023255552L); 
            //
            // SMS Handling
            //
            toggleComponent(jMenuItemRejectSms, 8796093022208L); 
            // The transfer-to-task mask below, 36507222016, is 2^31 + 2^35, so either bit enables
            // it.
            toggleComponent(jMenuItemJunkSms, 17592186044416L); 
            
            //
            // Task/Call back handling
            //
            toggleComponent(jMenuItemTransferToTask, 36507222016L);               
            
            //
            // SUB-SUB- Menus
            //
            toggleComponent(jMenuRecord, 30064771072L);
            // Each submenu's mask is the union of its items' bits. Record 30064771072 is 2^32 +
            // 2^33 + 2^34 and forward 206158430208 is 2^36 + 2^37, so a submenu stays enabled
            // while any of its items is.
            toggleComponent(jMenuForwardExtension, 206158430208L);

            //
            // Extension Forward
            //            
            toggleComponent(jMenuItemStartForwardExtension, 68719476736L); 
            // Start and remove forwarding each test a single bit, 2^36 and 2^37.
            toggleComponent(jMenuItemRemoveForwardExtension, 137438953472L);               
            
            //
            // Ect agent state handling
            //
            toggleComponent(jMenuItemSetReady, 16L);
            // Set Ready, Set Not Ready and Set Work Not Ready test bits 16, 4 and 8.
            toggleComponent(jMenuItemSetNotReady, 4L);
            toggleComponent(jMenuItemSetWorkNotReady, 8L);

              //
              // CALL HANDLING
              //

              // Action: Dial
              toggleComponent(jMenuItemDial, 32L);
              // Action: Answer
              toggleComponent(jMenuItemAnswer, 1208053888L);
              // Action: Hang Up
              toggleComponent(jMenuItemHangup, 262144L);
              // Action: Hold (On Hold / Off Hold)
              toggleComponent(jMenuItemHold, 75497472L);

              // Action: Conference (Alternate, Complete, Single Step, Init Complete)
              if (useMeridianButtons) {
                  // In the Meridian layout, init transfer is 2^20 and init conference is 2^21.
                  // Complete uses 50331648, which is 2^24 + 2^25, the bits the other layout gives
                  // Transfer and Conference.
                  toggleComponent(jMenuItemInitTransfer, 1048576L);
                  toggleComponent(jMenuItemInitConference, 2097152L);
                  toggleComponent(jMenuItemComplete, 50331648L);
              } else {
                  // Consult is 2^22 and Alternate 2^17. Hold above uses 75497472, which is 2^23 +
                  // 2^26, so either bit enables it.
                  toggleComponent(jMenuItemConsult, 4194304L);
                  toggleComponent(jMenuItemConference, 33554432L);
                  toggleComponent(jMenuItemTransfer, 16777216L); 
                  toggleComponent(jMenuItemAlternate, 131072L);
              }

            //
            // UPDATE CC-state handling
            //
            if ( (event.isCCstateUpdated()) && 
                 (event.getCCStateType() == 1) ) {
                // Only cc-state updates whose type is 1 change the icon; other types leave it.
                updateMenuIcon(event.getCCState());
            }

            //
            // UPDATE TEL-state handling
            //
            if (event.isTelstateUpdated()) {
                // Tel-state updates drive the idle/call swap of the root menu.
                updateActions(event.getTelState());
            }

            //
            // update the tooltip
            //
            if (event.getTelState() == 51) {
                // in this telstate use the CCstate name instead..
                updateToolTip(event.getCCStateName());    

            } else {
              // For any tel state other than 51, the tooltip shows the tel-state name.
              updateToolTip(event.getTelStateName());    
            }


            //
            //
            // check if an incoming call is ongoing
            //
            //
            if ((jMenuItemAnswer.isEnabled()) && (!incomingTimer.isRunning())) {
              // start the icon flicker timer
              if ((event.getCCState() != 781) &&
                  (event.getCCState() != 784)) {
                  // This branch runs when Answer is enabled and no flicker is running. Flicker
                  // starts unless the cc state is 781 or 784, in which case only the answer label
                  // changes.
                  incomingTimer.start();
              } else {
                  jMenuItemAnswer.setLabel(res.getString("TipHangUpIBT"));    
              }
            } else {
                 if ((event.getCCState() == 781) ||
                     (event.getCCState() == 784)) {

                     // Reached when the cc state is 781 or 784 while flicker runs or answering is
                     // not allowed. It relabels Answer, stops the flicker and shows the icon for
                     // the current cc state.
                     jMenuItemAnswer.setLabel(res.getString("TipHangUpIBT"));
                     incomingTimer.stop();
                     updateMenuIcon(event.getCCState());

                  } else {
                  // check if the icon flicker timer is running...
                  if ((!jMenuItemAnswer.isEnabled()) && (incomingTimer.isRunning())) {
                    // Flicker ends once answering is no longer allowed, and the icon returns to
                    // the one for the current cc state.
                    incomingTimer.stop();
                    updateMenuIcon(event.getCCState());
                  }

                 }
            }

            // busy tone state left: restore the answer label and end flicker
            if ((event.getOldCCState() == 781) &&
                (event.getCCState() != 781) &&
                (event.getCCState() != 784)) {

                // Restores the normal answer label. Timer.stop on a timer the branches above
                // already stopped has no further effect, so the icon update here is the one that
                // shows.
                jMenuItemAnswer.setLabel(res.getString("TipIncoming"));
                incomingTimer.stop();
                updateMenuIcon(event.getCCState());

            }

            //
            //
            // check if address key should be hold/retrieve
            //
            //
            if (event.isTelstateUpdated()) {
              // Hold and Complete labels change only on tel-state updates. Tel state 11 shows the
              // off-hold text and leaving 11 restores on-hold. Complete shows its action text
              // while bit 0x1000000 (2^24) is allowed and the Conference text otherwise.
              if (event.getTelState() == 11) {
                jMenuItemHold.setLabel(res.getString("TipOffHold"));
              } else {
                if (event.getOldTelState() == 11) {
                  jMenuItemHold.setLabel(res.getString("TipOnHold"));
                }
              }
              
              // update the Complete key.
              if ((event.getAllowedRequests() & 0x1000000L) != 0) jMenuItemComplete.setLabel(res.getString("TipCompleteAction"));
              else			jMenuItemComplete.setLabel(res.getString("TipConference"));
            }
        }

        /**
         * Same bit test for an AWT Component with an int constant; a null component is skipped.
         */
        private void toggleComponent(Component component, int constant) {
          if (component != null) {
              if ((allowedRequests & constant) != 0) {
                  component.setEnabled(true);
              } else {
                  component.setEnabled(false);
              }
          }
        }

        /**
         * Sets the item enabled exactly when allowedRequests AND constant is non-zero, and skips a
         * null item. For example, with allowedRequests 48, Dial (32) and Set Ready (16) are
         * enabled while Set Not Ready (4) is disabled.
         */
        private void toggleComponent(SysTrayMenuItem menuItem, long constant) {
          if (menuItem != null) {
              if ((allowedRequests & constant) != 0) {
                  menuItem.setEnabled(true);
              } else {
                  menuItem.setEnabled(false);
              }
          }
         }
    }


    /**
     * This adapter listens to either visibility of component and action performed
     * on SysTrayMenuItem (checkbox). Or else used to sync checkboxes with JFrame
     * when the user closes a frame in a non-(SysTrayMenuItem CheckBox) state
     * causes unsynced components with checkboxes in the systrayMenu
     */
    class CheckBoxAdaper extends ComponentAdapter implements SysTrayMenuListener {
        /**
         * Window whose visibility the checkbox mirrors. It must not be null, since the constructor
         * registers a listener on it.
         */
        Window window;
        CheckableMenuItem checkbox;

        /**
         * Registers on both sides at once, window component events and checkbox selection events,
         * so one adapter keeps the pair in step.
         */
        public CheckBoxAdaper(Window window, CheckableMenuItem checkbox) {
            this.window = window;
            this.checkbox = checkbox;

            window.addComponentListener(this);
            checkbox.addSysTrayMenuListener(this);
        }

        /**
         * Hidden and shown events set the check state. Closing the window by its own controls
         * therefore still clears the checkmark.
         */
        public void componentHidden(ComponentEvent e) {
            checkbox.setState(false);
        }

        public void componentShown(ComponentEvent e) {
            checkbox.setState(true);
        }

        /**
         * Ignored while the checkbox is disabled, as before log-on. Otherwise it toggles the
         * window, and the checkmark follows through componentShown or componentHidden rather than
         * being set here.
         */
        public void menuItemSelected(SysTrayMenuEvent e) {
            if (checkbox.isEnabled()) {
                if (!window.isVisible()) {
                    window.setVisible(true);
                    // After setVisible, the window passes through NativeWindowsUtil's
                    // always-on-top check and then its popup helper, in that order.
                    NativeWindowsUtil.getInstance().checkAlwaysOnTop(window);
                    NativeWindowsUtil.getInstance().useThreadToPopupWindow(window);
                } else {
                    window.setVisible(false);
                }

                // Focus goes back to the main frame's active panel after either toggle.
                fixFocus();
            }
        }

        /**
         * Icon clicks are not registered to this adapter; the empty bodies only satisfy
         * SysTrayMenuListener.
         */
        public void iconLeftClicked(SysTrayMenuEvent e) {}

        public void iconLeftDoubleClicked(SysTrayMenuEvent e) {}
    }

    /**
     * JVM shutdown hook that prints a line and then removes the tray through SysTrayMenu.dispose.
     */
    class ShutdownHook extends Thread {
        public void run() { 
            System.out.println("Removing systemtray.");
            SysTrayMenu.dispose();
        } 
    }


}
