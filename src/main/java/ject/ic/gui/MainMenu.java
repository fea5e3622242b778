/*
 * Builds the application's menu bar and keeps its items in step with the telephony state machine,
 * the logged-on user and the recording state. Construction reads feature flags from the ini
 * settings, registers the bar as a state, user and recording listener, sets the labels, fills the
 * File, Show, Tools and Help menus plus an optional status area, and then styles everything. Each
 * state-change event becomes an enable/disable pass on the Swing event thread, run by an inner
 * Runnable that tests each item's bit mask against the event's allowed-request mask. Logon and
 * logoff events switch the window items directly. All menu clicks arrive in one action handler
 * that branches on the event source and then sends protocol messages, opens dialogs or browsers,
 * or calls the servlet. addCheckboxAdaters must be called once the main frame's windows exist, so
 * that window visibility and the Show checkboxes follow each other.
 */
package ject.ic.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import ject.admin.Admin;
import ject.cri.CriFrame;
import ject.event.RecordingEvent;
import ject.event.RecordingListener;
import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.event.UserEvent;
import ject.event.UserListener;
import ject.history.HistoryHandler;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.main.MessageWrapper;
import ject.main.messages.AbortRecordingRequest;
import ject.main.messages.DiscardRecordingRequest;
import ject.main.messages.FaxReject;
import ject.main.messages.FaxResponse;
import ject.main.messages.LogOffRequest;
import ject.main.messages.RecordCallRequest;
import ject.main.messages.RejectEmail;
import ject.main.messages.SaveRecordingRequest;
import ject.main.messages.SmsReject;
import ject.main.messages.SmsResponse;
import ject.natives.BrowserControl;
import ject.natives.NativeWindowsUtil;
import ject.resource.language.ResourceManager;
import ject.sm.telStateMachine;
import ject.util.BrowserManager;
import ject.util.CurrentContact;
import ject.util.UserSession;
import ject.util.iniFile;

import se.nordelia.clearagent.recording.ContractRecordingUtil;
import se.nordelia.clearagent.recording.CreateRecordingDialog;
import se.nordelia.clearagent.ttt.TransferToTaskUtil;
import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AACheckBoxMenuItem;
import se.nordelia.tools.ui.AntiAliasing.AAJOptionPane;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AAMenu;
import se.nordelia.tools.ui.AntiAliasing.AAMenuItem;
import se.nordelia.tools.ui.ClearITLookAndFeel;

/**
 * Menu for ECT.
 */
public class MainMenu extends JMenuBar implements StateChangeListener,
        UserListener, ActionListener {
    
    /**
     * The constructor sets this to the most recently built menu bar, so other classes can reach it
     * statically. It stays null until a MainMenu has been created.
     */
    public static MainMenu instance;
    
    /**
     * When true, the constructor labels the items with fixed English strings from setDebugLanguage
     * instead of the resource bundle, and no mnemonics are set.
     */
    public static boolean DEBUG = false;
    
    /**
     * Like the other flags read from the ini settings, this is evaluated once, when the field
     * initialisers run before the constructor body. jbInit uses it to decide whether the LDAP
     * address book checkbox goes into the Show menu. Later setting changes do not rebuild the
     * menu.
     */
    public boolean showLDAPMenu = iniFile.getInstance().showLDAPMenu();
    
    /**
     * jbInit reads this once to decide whether the web address book item is appended to the Show
     * menu.
     */
    public boolean showAddressBookURLMenuItem = iniFile.getInstance()
            .showAddressBookURLMenuItem();
    
    /**
     * Gate for the recording items in SwingUpdater. While it is false, state changes leave the
     * record, save, abort, mute and status items untouched. disableRecordingMenu clears it and
     * enableRecordingMenu sets it, so after a discard or a completed recording those items stay
     * greyed out until enableRecordingMenu runs.
     */
    public boolean isRecordingMenuItemsToggleable = true;
    
    /**
     * When true, jbInit appends the cherry pick item to the Show menu.
     */
    public boolean isLockToMeEnabled = iniFile.getInstance().isLockToMeEnabled();
    
    /**
     * This panel contains the network status
     */
    public NetworkStatusPanel networkStatus = new NetworkStatusPanel();
    
    /**
     * This panel contains the recording status
     */
    public RecordingStatusPanel recordingStatus = new RecordingStatusPanel();
    
    public AAMenuItem jMenuItemLogOn = new AAMenuItem();
    
    public AAMenuItem jMenuItemLogOff = new AAMenuItem();
    
    public AAMenuItem jMenuItemSettings = new AAMenuItem();
    
    public AAMenuItem jMenuItemExit = new AAMenuItem();
    
    public AAMenuItem jMenuItemAddressBook = new AAMenuItem();
    
    public AAMenuItem jMenuItemCancelEmail = new AAMenuItem();
    
    public AAMenuItem jMenuItemRejectCallback = new AAMenuItem();
    
    public AAMenuItem jMenuItemSearchForEmail = new AAMenuItem();
    
    public AAMenuItem jMenuItemAbout = new AAMenuItem();
    
    public AAMenuItem jMenuItemShowManual = new AAMenuItem();
    
    public AAMenuItem jMenuItemVisitClearit = new AAMenuItem();
    
    public AAMenuItem jMenuItemRecordCall = new AAMenuItem();
    
    public AAMenuItem jMenuItemCreateErrorReport = new AAMenuItem();
    
    public AAMenuItem jMenuItemRejectEmail = new AAMenuItem();
    
    public AAMenuItem jMenuItemClientSideRecordCall = new AAMenuItem();
    
    public AAMenuItem jMenuItemSaveRecording = new AAMenuItem();
    
    public AAMenuItem jMenuItemAbortRecording = new AAMenuItem();
    
    /**
     * A plain JMenu submenu that is placed in Tools only when forward extension is configured.
     * SwingUpdater enables it when either of its two items' masks is allowed.
     */
    public JMenu jMenuForwardExtension = new JMenu();
    
    public AAMenuItem jMenuItemStartForwardExtension = new AAMenuItem();
    
    public AAMenuItem jMenuItemRemoveForwardExtension = new AAMenuItem();
    
    public AAMenuItem jMenuItemFaxResponse = new AAMenuItem();
    
    public AAMenuItem jMenuItemFaxReject = new AAMenuItem();
    
    public AAMenuItem jMenuItemFaxJunk = new AAMenuItem();
    
    public AAMenuItem jMenuItemSmsResponse = new AAMenuItem();
    
    public AAMenuItem jMenuItemSmsReject = new AAMenuItem();
    
    public AAMenuItem jMenuItemSmsJunk = new AAMenuItem();
    
    /**
     * Added to Tools only when audio debugging is on. A click opens the sound-problem choice
     * dialog and sends the chosen problem type.
     */
    public AAMenuItem jMenuItemStartTcpDump = new AAMenuItem();
    
    /**
     * A click shows the cherry pick dialog when it is hidden and removes it when it is visible.
     */
    public AAMenuItem jMenuItemCherryPick = new AAMenuItem();
    
    /**
     * Checkbox whose selected state mirrors mute. The recording listener selects and clears it
     * together with its popup twin, and a click sends one of two messages depending on the state
     * after the click.
     */
    AACheckBoxMenuItem jMenuItemToggleMuteRecording = new AACheckBoxMenuItem();
    
    // Items used in popup window
    AAMenuItem jMenuItemClientSideRecordCallPop = new AAMenuItem();
    
    /**
     * Each popup item has a menu-bar twin. actionPerformed treats both members of a pair as the
     * same source, and SwingUpdater toggles both with the same mask, so they always share one
     * enabled state.
     */
    AAMenuItem jMenuItemSaveRecordingPop = new AAMenuItem();
    
    AAMenuItem jMenuItemAbortRecordingPop = new AAMenuItem();
    
    AACheckBoxMenuItem jMenuItemToggleMuteRecordingPop = new AACheckBoxMenuItem();
    
    /**
     * Read once to decide whether the email search item goes into Tools. actionPerformed reads the
     * live setting again before opening the search page.
     */
    boolean isSearchForEmailEnabled = iniFile.getInstance().isEmailServletOn();
    
    /**
     * When true, jbInit puts a separator and the error report item at the end of the Tools entries
     * added so far.
     */
    boolean isErrorReportEnabled = iniFile.getInstance().isBufferTraceOn();
    
    boolean isDtmfDialerEnabled = iniFile.getInstance().dtmfDialerOn();
    
    /**
     * Both conditions are needed: an alarm number must be configured and isPBXMeridian must be
     * false. When both hold, the Record Call item is added to Tools, and a confirmed click starts
     * a consultation to that alarm number.
     */
    boolean isRecordCallEnabled = iniFile.getInstance().getAlarmNumber() != null
            && !iniFile.getInstance().isPBXMeridian();
    
    /**
     * When true, jbInit adds the Recording submenu to Tools and fills the recordButtons popup with
     * start, save, abort and, unless pause is disabled, mute.
     */
    boolean isClientsideRecordCallEnabled = iniFile.getInstance().isRecordCallOn();
    
    /**
     * When true, the mute items and their separators are left out of both the menu and the popup.
     * A mute click then returns without sending anything.
     */
    boolean isPauseDisabled = iniFile.getInstance().isPauseDisabled();
    
    /**
     * When true, the forward extension submenu with its start and remove items is added to Tools.
     */
    boolean isForwardExtensionEnabled = iniFile.getInstance().isForwardExtension();
    
    boolean isWindows = ECTmain.isWindows();
    
    JPanel jPanel1 = new JPanel();
    
    AAMenu jMenuFile = new AAMenu();
    
    AAMenu jMenuShow = new AAMenu();
    
    AAMenu jMenuTools = new AAMenu();
    
    AAMenu jMenuHelp = new AAMenu();
    
    AAMenu jMenuRecord = new AAMenu();
    
    AAMenu jMenuFax = new AAMenu();
    
    AAMenu jMenuSms = new AAMenu();
    
    /**
     * Popup holding the twins of the recording items. It is only filled when client-side recording
     * is enabled, and setDiscardRecordingButtonVisible adds or removes the discard twin at its
     * end.
     */
    JPopupMenu recordButtons = new JPopupMenu();
    
    AALabel userID = new AALabel();
    
    /**
     * The Show checkboxes are not registered with actionPerformed. A CheckBoxAdaper created in
     * addCheckboxAdaters links each one to its window's visibility.
     */
    AACheckBoxMenuItem jMenuItemShowQueueInformation = new AACheckBoxMenuItem();
    
    AACheckBoxMenuItem jMenuItemShowCallRelatedInfo = new AACheckBoxMenuItem();
    
    AACheckBoxMenuItem jMenuItemShowAgents = new AACheckBoxMenuItem();
    
    AACheckBoxMenuItem jMenuItemShowPersonalStatistics = new AACheckBoxMenuItem();
    
    AACheckBoxMenuItem jMenuItemShowMessageHistory = new AACheckBoxMenuItem();
    
    AACheckBoxMenuItem jMenuItemShowComboWindow = new AACheckBoxMenuItem();
    
    /**
     * The checkbox state is read from the stored auto-answer setting during the build and again
     * after each click. At logon it is enabled only when the settings allow changing auto answer.
     */
    AACheckBoxMenuItem jMenuItemToggleAutoAnswer = new AACheckBoxMenuItem();
    
    AACheckBoxMenuItem jMenuItemToneDialer = new AACheckBoxMenuItem();
    
    AACheckBoxMenuItem jMenuItemMessages = new AACheckBoxMenuItem();
    
    AACheckBoxMenuItem jMenuItemLDAPAddressBook = new AACheckBoxMenuItem();
    
    /**
     * Declared as JMenuItem but built as an AAMenuItem. It is appended to the Show menu at logon,
     * and only when the logon event reports cherry pick.
     */
    JMenuItem jmenuItemWebCherryPick = new AAMenuItem();
    
    /**
     * The discard items are checkboxes so that their selected state can show a discarded
     * recording, with the label chosen by changeDiscardButtonValue. They sit in the menus only
     * after setDiscardRecordingButtonVisible(true).
     */
    private AACheckBoxMenuItem jMenuItemDiscardRecording = new AACheckBoxMenuItem();
    
    private AACheckBoxMenuItem jMenuItemDiscardRecordingPop = new AACheckBoxMenuItem();
    
    /**
     * Fetched in the constructor before jbInit, because setLanguage, the recording listener and
     * several click branches read labels and dialog texts from it.
     */
    private ResourceBundle res;
    
    private TransferToTaskUtil transferToTaskUtil = new TransferToTaskUtil();
    
    /**
     * Default manual address opened by showManual. setManualURL replaces it with a copy whose
     * %LANG% placeholder is filled in.
     */
    private String manualURL = "https://manual.example/agent"; 
    
    private String languageInUrl;
    
    /**
     * These set the initial preferred and minimum size of 45 by 45 pixels. setHeight later changes
     * only the height and keeps the current width.
     */
    public static final int defaultHeight = 45;
    public static final int defaultWidth = 45;
    
    /**
     * Constructor.
     */
    public MainMenu() {
        // Stored before jbInit, so the static reference exists even if initialisation stops
        // partway.
        instance = this;
        // Must come before jbInit, because the labels and the recording listener texts are read
        // from this bundle.
        res = ResourceManager.getInstance().getResourceBundle();
        try {
            // Any exception thrown during the build ends it at that step and is only printed.
            // Examples are a missing bundle key from getString, or an empty mnemonic string
            // reaching charAt(0). Menus and listeners after that step are then never set up.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Opens the configured web address book in the configured browser.
     */
    public static void openWebAddressBook() {
        // Address and browser path are read on every call, so setting changes apply the next time.
        // Both values are printed to standard output and then passed to the browser manager.
        String url = iniFile.getInstance().getAddressBookURL();
        String browserPath = iniFile.getInstance().getAddressBookBrowserPath();
        System.out.println("SHOWING THE WEB-ADDRESS BOOK");
        System.out.println("Browser path:" + browserPath);
        System.out.println("URL:" + url);
        BrowserManager.getInstance().openBrowser(browserPath, url);
    }
    
    /**
     * Initializes this object.
     */
    private void jbInit() throws Exception {
        this.setPreferredSize(new Dimension(defaultHeight, defaultWidth));
        this.setMinimumSize(new Dimension(defaultHeight, defaultWidth));
        // Register as a StateChangeListener.
        telStateMachine.getInstance().addStateChangeListener(this);
        
        // Register as a UserListener.
        telStateMachine.getInstance().addUserListener(this);
        
        // Muted and unmuted events set both mute checkboxes, so the menu and popup copies agree
        // whichever one was clicked. Started, saved and aborted events change nothing here.
        telStateMachine.getInstance().addRecordingListener(
                new RecordingListener() {
            public void recordingStarted(RecordingEvent e) {
                
            }
            
            public void recordingSaved(RecordingEvent e) {
                
            }
            
            public void recordingAborted(RecordingEvent e) {
                
            }
            
            public void recordingMuted(RecordingEvent e) {
                jMenuItemToggleMuteRecording.setSelected(true);
                jMenuItemToggleMuteRecordingPop.setSelected(true);
            }
            
            public void recordingUnmuted(RecordingEvent e) {
                jMenuItemToggleMuteRecording.setSelected(false);
                jMenuItemToggleMuteRecordingPop.setSelected(false);
            }
            
            // This also runs after this class's own discard click, which fires the event.
            // Selections are cleared first, then the items are disabled and the toggle gate is
            // cleared. Finally the discard items are shown, marked selected and given the agent
            // label, so the menu shows a discarded recording that cannot be changed until
            // enableRecordingMenu runs.
            public void recordingDiscarded(RecordingEvent e) {
                setAllRecordingButtonsNotSelected();
                setRecordingMenuClickable(false);
                setDiscardRecordingButtonVisible(true);
                jMenuItemDiscardRecording.setSelected(true);
                jMenuItemDiscardRecordingPop.setSelected(true);
                jMenuItemDiscardRecording.setText(res
                        .getString("MenuDiscardRecordingByAgent"));
                jMenuItemDiscardRecordingPop.setText(res
                        .getString("MenuDiscardRecordingByAgent"));
            }
            
            // A finished recording clears every selection, greys out the recording items and
            // removes the discard items from both the menu and the popup.
            public void recordingCompleted(RecordingEvent recordingEvent) {
                setAllRecordingButtonsNotSelected();
                setRecordingMenuClickable(false);
                setDiscardRecordingButtonVisible(false);
            }
        });
        
        // Disable items until logon
        jMenuItemSettings.setEnabled(false);
        // The window items start disabled. userLoggedOn enables them and userLoggedOff disables
        // them again.
        jMenuItemShowQueueInformation.setEnabled(false);
        jMenuItemShowCallRelatedInfo.setEnabled(false);
        jMenuItemShowAgents.setEnabled(false);
        jMenuItemShowPersonalStatistics.setEnabled(false);
        jMenuItemShowMessageHistory.setEnabled(false);
        jMenuItemShowComboWindow.setEnabled(false);
        // The checkbox shows the stored auto-answer setting even while it is disabled.
        jMenuItemToggleAutoAnswer.setState(iniFile.getInstance()
                .checkAutoAnswer());
        jMenuItemToggleAutoAnswer.setEnabled(false);
        jMenuItemMessages.setEnabled(false);
        jMenuItemToneDialer.setEnabled(false);
        jMenuItemLDAPAddressBook.setEnabled(false);
        jMenuItemToggleMuteRecording.setEnabled(false);
        // The discard items start enabled, but they only appear once
        // setDiscardRecordingButtonVisible(true) has added them.
        jMenuItemDiscardRecording.setEnabled(true);
        jMenuItemDiscardRecordingPop.setEnabled(true);
        
        // Labels are set before the items are placed in menus. The debug branch sets no mnemonics.
        if (DEBUG) {
            setDebugLanguage();
        } else {
            setLanguage();
        }
        
        // The top-level menus are added to the bar first. The lines below fill them, and Swing
        // shows later additions as well.
        addMenuItems();
        
        jMenuFile.add(jMenuItemLogOn);
        jMenuFile.add(jMenuItemLogOff);
        jMenuFile.add(jMenuItemSettings);
        jMenuFile.addSeparator();
        jMenuFile.add(jMenuItemExit);
        
        jMenuShow.add(jMenuItemShowQueueInformation);
        jMenuShow.add(jMenuItemShowCallRelatedInfo);
        jMenuShow.add(jMenuItemShowAgents);
        jMenuShow.add(jMenuItemShowPersonalStatistics);
        jMenuShow.add(jMenuItemShowMessageHistory);
        jMenuShow.add(jMenuItemShowComboWindow);
        jMenuShow.addSeparator();
        jMenuShow.add(jMenuItemToneDialer);
        jMenuShow.add(jMenuItemMessages);
        
        // These additions depend on flags read when the fields were initialised, plus a few ini
        // calls made here, so the menu structure is fixed for the lifetime of this instance.
        if (showAddressBookURLMenuItem) {
            jMenuShow.add(jMenuItemAddressBook);
        }
        
        if (showLDAPMenu) {
            jMenuShow.add(jMenuItemLDAPAddressBook);
        }
        if (isRecordCallEnabled) {
            jMenuTools.add(jMenuItemRecordCall);
        }
        
        jMenuTools.add(jMenuItemRejectCallback);
        jMenuTools.add(jMenuItemCancelEmail);
        jMenuTools.add(jMenuItemRejectEmail);
        jMenuTools.add(jMenuItemToggleAutoAnswer);
        
        // The menu and the popup get the same recording items in the same order. When pause is
        // disabled, the mute item and its separator are left out of both.
        if (isClientsideRecordCallEnabled) {
            // Add record menu with functions
            jMenuTools.add(jMenuRecord);
            jMenuRecord.add(jMenuItemClientSideRecordCall);
            jMenuRecord.add(jMenuItemSaveRecording);
            jMenuRecord.add(jMenuItemAbortRecording);
            
            // Add separator and togglemute if pause is not disabled
            if (!isPauseDisabled) {
                jMenuRecord.addSeparator();
                jMenuRecord.add(jMenuItemToggleMuteRecording);
            }
            
            // Add popup building blocks
            recordButtons.add(jMenuItemClientSideRecordCallPop);
            recordButtons.add(jMenuItemSaveRecordingPop);
            recordButtons.add(jMenuItemAbortRecordingPop);
            
            if (!isPauseDisabled) {
                recordButtons.addSeparator();
                recordButtons.add(jMenuItemToggleMuteRecordingPop);
            }
        }
        
        if (isForwardExtensionEnabled) {
            // Add forwardextension submenu
            jMenuTools.add(jMenuForwardExtension);
            jMenuForwardExtension.add(jMenuItemStartForwardExtension);
            jMenuForwardExtension.add(jMenuItemRemoveForwardExtension);
        }
        
        // The fax and SMS submenus depend on ini calls made at this point rather than on cached
        // fields.
        if (iniFile.getInstance().hasFax()) {
            jMenuTools.add(jMenuFax);
            jMenuFax.add(jMenuItemFaxResponse);
            jMenuFax.add(jMenuItemFaxReject);
            jMenuFax.add(jMenuItemFaxJunk);
        }
        
        if (iniFile.getInstance().hasSms()) {
            jMenuTools.add(jMenuSms);
            jMenuSms.add(jMenuItemSmsResponse);
            jMenuSms.add(jMenuItemSmsReject);
            jMenuSms.add(jMenuItemSmsJunk);
        }
        
        if (isSearchForEmailEnabled) {
            jMenuTools.add(jMenuItemSearchForEmail);
        }
        
        if (isWindows) {
        }
        
        if (isErrorReportEnabled) {
            jMenuTools.addSeparator();
            jMenuTools.add(jMenuItemCreateErrorReport);
        }
        
        if (iniFile.getInstance().isDebugAudio()) {
            jMenuTools.add(jMenuItemStartTcpDump);
        }
        
        jMenuHelp.add(jMenuItemAbout);
        jMenuHelp.add(jMenuItemShowManual);
        jMenuHelp.add(jMenuItemVisitClearit);
        
        // The cherry pick item goes after any optional address book items. At logon, the web
        // cherry pick item may be appended after it.
        if (isLockToMeEnabled) {
            jMenuShow.add(jMenuItemCherryPick);
        }
        
        // Every item, including items that are never placed in a menu, reports to actionPerformed.
        // That method tells the items apart by the identity of the event source. The web cherry
        // pick item is registered here even though it only enters a menu at logon.
        jMenuItemLogOn.addActionListener(this);
        jMenuItemLogOff.addActionListener(this);
        jMenuItemSettings.addActionListener(this);
        jMenuItemAbout.addActionListener(this);
        jMenuItemAddressBook.addActionListener(this);
        jmenuItemWebCherryPick.addActionListener(this);
        jMenuItemShowManual.addActionListener(this);
        jMenuItemExit.addActionListener(this);
        jMenuItemVisitClearit.addActionListener(this);
        jMenuItemRecordCall.addActionListener(this);
        jMenuItemCreateErrorReport.addActionListener(this);
        jMenuItemCancelEmail.addActionListener(this);
        jMenuItemRejectCallback.addActionListener(this);
        jMenuItemToggleAutoAnswer.addActionListener(this);
        jMenuItemSearchForEmail.addActionListener(this);
        jMenuItemRejectEmail.addActionListener(this);
        jMenuItemClientSideRecordCall.addActionListener(this);
        jMenuItemSaveRecording.addActionListener(this);
        jMenuItemAbortRecording.addActionListener(this);
        jMenuItemToggleMuteRecording.addActionListener(this);
        jMenuItemClientSideRecordCallPop.addActionListener(this);
        jMenuItemSaveRecordingPop.addActionListener(this);
        jMenuItemAbortRecordingPop.addActionListener(this);
        jMenuItemToggleMuteRecordingPop.addActionListener(this);
        jMenuItemStartForwardExtension.addActionListener(this);
        jMenuItemRemoveForwardExtension.addActionListener(this);
        jMenuItemFaxResponse.addActionListener(this);
        jMenuItemFaxReject.addActionListener(this);
        jMenuItemFaxJunk.addActionListener(this);
        jMenuItemSmsResponse.addActionListener(this);
        jMenuItemSmsReject.addActionListener(this);
        jMenuItemSmsJunk.addActionListener(this);
        jMenuItemStartTcpDump.addActionListener(this);
        jMenuItemDiscardRecording.addActionListener(this);
        jMenuItemDiscardRecordingPop.addActionListener(this);
        jMenuItemCherryPick.addActionListener(this);
        // Styling runs last, after every item exists and has its text.
        initStyle();
    }
    
    /**
     * Adds the top level menus and, if configured, the status panels.
     */
    private void addMenuItems() {
        // Two glue components fixed at 20 pixels wide pad the left edge and, when the status area
        // is shown, the right edge. Their height comes from getHeight on a component that has not
        // been laid out, which is zero at this point.
        Component horizontal20GlueLeft = Box.createHorizontalGlue();
        Component horizontal20GlueRight = Box.createHorizontalGlue();
        
        horizontal20GlueLeft.setPreferredSize(new Dimension(
                20, horizontal20GlueLeft.getHeight()));
        horizontal20GlueLeft.setMaximumSize(new Dimension(
                20, horizontal20GlueLeft.getHeight()));
        
        horizontal20GlueRight.setPreferredSize(new Dimension(
                20, horizontal20GlueLeft.getHeight()));
        horizontal20GlueRight.setMaximumSize(new Dimension(
                20, horizontal20GlueLeft.getHeight()));
        
        add(horizontal20GlueLeft);
        add(jMenuFile);
        add(jMenuShow);
        add(jMenuTools);
        add(jMenuHelp);
        // When the network status setting is on, a flexible glue pushes the recording and network
        // status panels to the right end of the bar, followed by the 20-pixel right pad.
        if (iniFile.getInstance().showNetworkMenuStatus()) {
            add(Box.createHorizontalGlue());
            add(recordingStatus);
            add(networkStatus);
            add(horizontal20GlueRight);
        }
        
    }
    
    /**
     * The four top menus get a bold 14-point font derived from the look-and-feel font plus a
     * padded border, and the items get a plain 14-point font. Items that were never placed in a
     * menu are styled too, so they match if added later.
     */
    private void initStyle() {
        this.setBackground(ClearITLookAndFeel.lightGrey);
        jMenuFile.setBackground(ClearITLookAndFeel.lightGrey);
        jMenuShow.setBackground(ClearITLookAndFeel.lightGrey);
        jMenuTools.setBackground(ClearITLookAndFeel.lightGrey);
        jMenuHelp.setBackground(ClearITLookAndFeel.lightGrey);
        // The int and float overload of deriveFont sets style and size together, here bold at 14
        // points.
        Font font = ClearITLookAndFeel.poppins12.deriveFont(Font.BOLD, 14);
        jMenuFile.setFont(font);
        jMenuShow.setFont(font);
        jMenuTools.setFont(font);
        jMenuHelp.setFont(font);
        jMenuFile.setBorder(ClearITLookAndFeel.padded8border);
        jMenuShow.setBorder(ClearITLookAndFeel.padded8border);
        jMenuTools.setBorder(ClearITLookAndFeel.padded8border);
        jMenuHelp.setBorder(ClearITLookAndFeel.padded8border);
        font = ClearITLookAndFeel.poppins12.deriveFont(Font.PLAIN, 14);
        jMenuItemLogOn.setFont(font);
        jMenuItemLogOff.setFont(font);
        jMenuItemSettings.setFont(font);
        jMenuItemExit.setFont(font);
        jMenuItemAddressBook.setFont(font);
        jMenuItemCancelEmail.setFont(font);
        jMenuItemRejectCallback.setFont(font);
        jMenuItemSearchForEmail.setFont(font);
        jMenuItemAbout.setFont(font);
        jMenuItemShowManual.setFont(font);
        jMenuItemVisitClearit.setFont(font);
        jMenuItemRecordCall.setFont(font);
        jMenuItemCreateErrorReport.setFont(font);
        jMenuItemRejectEmail.setFont(font);
        jMenuItemClientSideRecordCall.setFont(font);
        jMenuItemSaveRecording.setFont(font);
        jMenuItemAbortRecording.setFont(font);
        jMenuItemToggleMuteRecording.setFont(font);
        jMenuItemClientSideRecordCallPop.setFont(font);
        jMenuItemSaveRecordingPop.setFont(font);
        jMenuItemAbortRecordingPop.setFont(font);
        jMenuItemToggleMuteRecordingPop.setFont(font);
        jMenuForwardExtension.setFont(font);
        jMenuItemStartForwardExtension.setFont(font);
        jMenuItemRemoveForwardExtension.setFont(font);
        jMenuItemFaxResponse.setFont(font);
        jMenuItemFaxReject.setFont(font);
        jMenuItemFaxJunk.setFont(font);
        jMenuItemSmsResponse.setFont(font);
        jMenuItemSmsReject.setFont(font);
        jMenuItemSmsJunk.setFont(font);
        jMenuItemStartTcpDump.setFont(font);
        jMenuItemDiscardRecording.setFont(font);
        jMenuItemDiscardRecordingPop.setFont(font);
        jMenuItemCherryPick.setFont(font);
        
        jMenuItemShowQueueInformation.setFont(font);
        jMenuItemShowCallRelatedInfo.setFont(font);
        jMenuItemShowAgents.setFont(font);
        jMenuItemShowPersonalStatistics.setFont(font);
        jMenuItemShowMessageHistory.setFont(font);
        jMenuItemShowComboWindow.setFont(font);
        jMenuItemToggleAutoAnswer.setFont(font);
        jMenuItemToneDialer.setFont(font);
        jMenuItemMessages.setFont(font);
        jMenuItemLDAPAddressBook.setFont(font);
        
        jmenuItemWebCherryPick.setFont(font);
        jMenuRecord.setFont(font);
        
    }
    
    /**
     * Sets the debug language on labels. This is used instead of the set that
     * is read from the resource bundle.
     */
    private void setDebugLanguage() {
        // Fixed labels used only when DEBUG is true. The discard, TCP dump and cherry pick menu
        // items get no text on this path, and no mnemonics are set.
        jMenuFile.setText("File");
        jMenuShow.setText("Show");
        jMenuTools.setText("Tools");
        jMenuHelp.setText("Help");
        jMenuRecord.setText("Recording");
        jMenuFax.setText("Fax");
        jMenuSms.setText("Sms");
        
        jMenuItemLogOn.setText("Log on...");
        jMenuItemLogOff.setText("Log off");
        jMenuItemSettings.setText("Settings");
        jMenuItemExit.setText("Exit");
        jMenuItemShowQueueInformation.setText("Queue information");
        jMenuItemShowCallRelatedInfo.setText("Call related information");
        jMenuItemShowAgents.setText("Agents");
        jMenuItemShowPersonalStatistics.setText("Personal Statistics");
        jMenuItemShowMessageHistory.setText("Message History");
        jMenuItemShowComboWindow.setText("ComboWindow");
        jMenuItemToggleAutoAnswer.setText("Answer autmaticly");
        jMenuItemAddressBook.setText("Address book");
        jmenuItemWebCherryPick.setText("Web cherry pick");
        jMenuItemLDAPAddressBook.setText("LDAP Address book");
        jMenuItemMessages.setText("Messages");
        jMenuItemCancelEmail.setText("Cancel Email");
        jMenuItemRejectCallback.setText("Reject callback");
        jMenuItemSearchForEmail.setText("Serch for Email");
        jMenuItemAbout.setText("About");
        jMenuItemShowManual.setText("Show manual");
        jMenuItemVisitClearit.setText("Visit vendor.example");
        jMenuItemRecordCall.setText("Record Call");
        jMenuItemToneDialer.setText("Tone Dialer");
        jMenuItemCreateErrorReport.setText("Create Error report");
        jMenuItemRejectEmail.setText("Reject Email");
        jMenuItemClientSideRecordCall.setText("Start");
        jMenuItemClientSideRecordCallPop.setText("Start");
        jMenuItemSaveRecording.setText("Save");
        jMenuItemSaveRecordingPop.setText("Save");
        jMenuItemAbortRecording.setText("Abort");
        jMenuItemAbortRecordingPop.setText("Abort");
        
        jMenuForwardExtension.setText("Vidarekoppling");
        jMenuItemStartForwardExtension.setText("P\ufffdb\ufffdrja");
        jMenuItemRemoveForwardExtension.setText("Avsluta");
        
        jMenuItemFaxResponse.setText("Answer");
        jMenuItemFaxReject.setText("Reject");
        jMenuItemFaxJunk.setText("Report junk-fax");
        
        jMenuItemSmsResponse.setText("Answer");
        jMenuItemSmsReject.setText("Reject");
        jMenuItemSmsJunk.setText("Report junk-sms");
        
        jMenuItemToggleMuteRecording.setText("Mute recording");
        jMenuItemToggleMuteRecordingPop.setText("Mute recording");
    }
    
    /**
     * Sets the language on labels.
     */
    private void setLanguage() {
        // Each mnemonic is the first character of its bundle entry. The File menu and the Messages
        // item reuse their title keys instead of a separate mnemonic key. An empty entry throws at
        // charAt(0) and stops the rest of jbInit. Only the items listed here receive mnemonics.
        jMenuFile.setMnemonic(res.getString("MenuFile").charAt(0));
        jMenuShow.setMnemonic(res.getString("MenuShowMnemonic").charAt(0));
        jMenuTools.setMnemonic(res.getString("MenuToolsMnemonic").charAt(0));
        jMenuHelp.setMnemonic(res.getString("MenuHelpMnemonic").charAt(0));
        jMenuFax.setMnemonic(res.getString("MenuFaxMnemonic").charAt(0));
        jMenuSms.setMnemonic(res.getString("MenuSmsMnemonic").charAt(0));
        jMenuItemLogOn.setMnemonic(res.getString("MenuLogOnMnemonic")
                .charAt(0));
        jMenuItemLogOff.setMnemonic(res.getString("MenuLogOffMnemonic")
                .charAt(0));
        jMenuItemSettings.setMnemonic(res.getString("MenuSettingsMnemonic")
                .charAt(0));
        jMenuItemExit.setMnemonic(res.getString("MenuExitMnemonic").charAt(0));
        jMenuItemMessages.setMnemonic(res.getString("MenuSysadmMessage")
                .charAt(0));
        jMenuItemRecordCall.setMnemonic(res.getString("MenuRecordCallMnemonic")
                .charAt(0));
        jMenuItemCancelEmail.setMnemonic(res.getString(
                "MenuRevertFromEmailMnemonic").charAt(0));
        jMenuItemRejectEmail.setMnemonic(res.getString("MenuJunkMailMnemonic")
                .charAt(0));
        jMenuItemSearchForEmail.setMnemonic(res.getString(
                "MenuSearchForEmailMnemonic").charAt(0));
        jMenuItemRejectCallback.setMnemonic(res.getString(
                "MenuRejectCallbackMnemonic").charAt(0));
        jMenuItemCreateErrorReport.setMnemonic(res.getString(
                "MenuErrorReportDialogMnemonic").charAt(0));
        
        jMenuItemFaxResponse.setMnemonic(res.getString("MenuFaxResponseMnemonic")
                .charAt(0));
        jMenuItemFaxReject.setMnemonic(res.getString("MenuFaxRejectMnemonic")
                .charAt(0));
        jMenuItemFaxJunk.setMnemonic(res.getString("MenuFaxJunkMnemonic")
                .charAt(0));
        
        jMenuItemSmsResponse.setMnemonic(res.getString("MenuSmsResponseMnemonic")
                .charAt(0));
        jMenuItemSmsReject.setMnemonic(res.getString("MenuSmsRejectMnemonic")
                .charAt(0));
        jMenuItemSmsJunk.setMnemonic(res.getString("MenuSmsJunkMnemonic")
                .charAt(0));
        
        jMenuItemAddressBook.setMnemonic(res.getString(
                "MenuShowAddressBokMnemonic").charAt(0));
        
        jMenuItemAbout.setMnemonic(res.getString("MenuAboutMnemonic")
                .charAt(0));
        jMenuItemShowManual.setMnemonic(res.getString("MenuManualMnemonic")
                .charAt(0));
        jMenuItemVisitClearit.setMnemonic(res.getString("MenuHomePageMnemonic")
                .charAt(0));
        
        // Texts come from the bundle. getString throws if a key is missing, which also stops the
        // build.
        jMenuFile.setText(res.getString("MenuFile"));
        jMenuShow.setText(res.getString("MenuShow"));
        jMenuTools.setText(res.getString("MenuTools"));
        
        jMenuHelp.setText(res.getString("MenuHelp"));
        jMenuRecord.setText(res.getString("MenuRecord"));
        jMenuFax.setText(res.getString("MenuFax"));
        jMenuSms.setText(res.getString("MenuSms"));
        jMenuItemLogOn.setText(res.getString("MenuLogOn"));
        jMenuItemLogOff.setText(res.getString("MenuLogOff"));
        jMenuItemSettings.setText(res.getString("MenuSettings"));
        jMenuItemExit.setText(res.getString("MenuExit"));
        
        jMenuItemShowQueueInformation.setText(res.getString("StatTitle"));
        jMenuItemShowCallRelatedInfo.setText(res.getString("CriTitle"));
        jMenuItemShowAgents.setText(res.getString("FriendsTitle"));
        jMenuItemShowPersonalStatistics.setText(res.getString("InfoFrameTitle"));
        jMenuItemShowMessageHistory.setText(res.getString("HistoryTitle"));
        jMenuItemShowComboWindow.setText(res.getString("InfoTitle"));
        jMenuItemLDAPAddressBook.setText(res.getString("LDAPAddressBook"));
        
        jMenuItemAddressBook.setText(res.getString("AddressBook"));
        jMenuItemMessages.setText(res.getString("MenuSysadmMessage"));
        jMenuItemCancelEmail.setText(res.getString("MenuRevertFromEmail"));
        jMenuItemRejectCallback.setText(res.getString("MenuRejectCallback"));
        jMenuItemToggleAutoAnswer.setText(res.getString("AutoAnswer"));
        jMenuItemSearchForEmail.setText(res.getString("MenuSearchForEmail"));
        jMenuItemAbout.setText(res.getString("MenuAbout"));
        jMenuItemShowManual.setText(res.getString("MenuManual"));
        jMenuItemVisitClearit.setText(res.getString("MenuHomePage"));
        jMenuItemRecordCall.setText(res.getString("MenuRecordCall"));
        jMenuItemToneDialer.setText(res.getString("MenuDTMF"));
        jMenuItemCreateErrorReport.setText(res
                .getString("MenuErrorReportDialog"));
        jMenuItemRejectEmail.setText(res.getString("MenuJunkMail"));
        jMenuItemClientSideRecordCall.setText(res
                .getString("MenuStartRecording"));
        jMenuItemClientSideRecordCallPop.setText(res
                .getString("MenuStartRecording"));
        jMenuItemSaveRecording.setText(res.getString("MenuSaveRecording"));
        jMenuItemSaveRecordingPop.setText(res.getString("MenuSaveRecording"));
        jMenuItemAbortRecording.setText(res.getString("MenuAbortRecording"));
        jMenuItemAbortRecordingPop.setText(res.getString("MenuAbortRecording"));
        
        // The mute and discard texts are shared by each main item and its popup twin. The
        // recording listener and changeDiscardButtonValue later overwrite the discard texts.
        jMenuItemToggleMuteRecording.setText(res.getString("MenuMuteRecording"));
        jMenuItemToggleMuteRecordingPop.setText(res
                .getString("MenuMuteRecording"));
        jMenuItemDiscardRecording.setText(res
                .getString("MenuDiscardRecordingByAgent"));
        jMenuItemDiscardRecordingPop.setText(res
                .getString("MenuDiscardRecordingByAgent"));
        
        jMenuForwardExtension.setText(res
                .getString("MenuForwardExtensionSubMenu"));
        jMenuItemStartForwardExtension.setText(res
                .getString("MenuForwardExtensionBegin"));
        jMenuItemRemoveForwardExtension.setText(res
                .getString("MenuForwardExtensionAbort"));
        
        jMenuItemFaxResponse.setText(res.getString("MenuFaxResponse"));
        jMenuItemFaxReject.setText(res.getString("MenuFaxReject"));
        jMenuItemFaxJunk.setText(res.getString("MenuFaxJunk"));
        
        jMenuItemSmsResponse.setText(res.getString("MenuSmsResponse"));
        jMenuItemSmsReject.setText(res.getString("MenuSmsReject"));
        jMenuItemSmsJunk.setText(res.getString("MenuSmsJunk"));
        
        jMenuItemStartTcpDump.setText(res.getString("MenuStartTcpDump"));
        
        // The two cherry pick labels come from the language manager rather than the bundle.
        jMenuItemCherryPick.setText(LangMngr.instance().MenuCherryPick());
        jmenuItemWebCherryPick.setText(LangMngr.instance().MenuCherryPickWeb());
        
    }
    
    /**
     * Connects the window checkboxes to the visibility of their windows.
     */
    public void addCheckboxAdaters() {
        // Register adepters
        new CheckBoxAdaper(MainFrame.getInstance().statframe, jMenuItemShowQueueInformation);
        // Each adapter registers itself as a listener on both the window and the checkbox, which
        // keeps it reachable. Calling this method a second time adds a second pair of listeners
        // for every window.
        new CheckBoxAdaper(CriFrame.getInstance(), jMenuItemShowCallRelatedInfo);
        new CheckBoxAdaper(MainFrame.getInstance().friendsframe, jMenuItemShowAgents);
        new CheckBoxAdaper(MainFrame.getInstance().infoFrame, jMenuItemShowPersonalStatistics);
        new CheckBoxAdaper(MainFrame.getInstance().historyFrame, jMenuItemShowMessageHistory);
        new CheckBoxAdaper(MainFrame.getInstance().infowindow, jMenuItemShowComboWindow);
        new CheckBoxAdaper(MainFrame.getInstance().sysadminMessageDialog, jMenuItemMessages);
        new CheckBoxAdaper(MainFrame.getInstance().addressBookFrame, jMenuItemLDAPAddressBook);
        
        // The tone dialer frame may be absent, so its adapter is created only when the frame
        // exists. Every other window must already exist, because the adapter constructor registers
        // a listener on it.
        if (MainFrame.getInstance().dtmfFrame != null) {
            new CheckBoxAdaper(MainFrame.getInstance().dtmfFrame, jMenuItemToneDialer);
        }
    }
    
    /**
     * Gives the focus back to the active panel after a short delay.
     */
    private void fixFocus() {
        // The new thread waits 10 ms on its own monitor and then asks the main frame's active
        // panel for focus. run is synchronized because wait requires holding that monitor. Any
        // exception, including a missing active panel, is silently ignored.
        Thread thread = new Thread() {
            public synchronized void run() {
                try {
                    wait(10);
                    MainFrame.getInstance().panelHandler.getActivePanel()
                            .requestFocus();
                } catch (Exception e) {
                }
            }
        };
        thread.start();
    }
    
    /**
     * The state has changed.
     *
     * The FSM is in a new state and the menue must be updated according to the
     * state.
     *
     * @param e
     *            the event generated.
     */
    public void stateChanged(StateChangeEvent e) {
        // The update runs later on the Swing event thread. The updater copies the allowed-request
        // mask now, so the pass uses the value carried by this event.
        SwingUpdater swingUpdater = new SwingUpdater(e);
        SwingUtilities.invokeLater(swingUpdater);
    }
    
    /**
     * A user has logged on.
     *
     * <br>
     * Update the menu with actions for a user logged on.
     *
     * @param e
     *            the event generated.
     */
    public void userLoggedOn(UserEvent e) {
        // Logon enables the window items. Auto answer is enabled only when the settings allow
        // changing it. The Messages checkbox and tone dialer are not enabled here; the tone dialer
        // follows the state mask instead.
        jMenuItemSettings.setEnabled(true);
        jMenuItemShowQueueInformation.setEnabled(true);
        jMenuItemShowCallRelatedInfo.setEnabled(true);
        jMenuItemShowAgents.setEnabled(true);
        jMenuItemShowPersonalStatistics.setEnabled(true);
        jMenuItemShowMessageHistory.setEnabled(true);
        jMenuItemShowComboWindow.setEnabled(true);
        
        if (iniFile.getInstance().canChangeAutoAnswer()) {
            jMenuItemToggleAutoAnswer.setEnabled(true);
        }
        
        jMenuItemLDAPAddressBook.setEnabled(true);
        jMenuItemCherryPick.setEnabled(true);
        
        // Each logon with the cherry pick flag adds the web item again. Swing first removes a
        // component from its current parent, so the item moves to the end of Show instead of
        // appearing twice. Logoff only disables it and does not remove it.
        if (e.getCherryPickStatus()) {
            // The menu choice is added last in the show menu
            jMenuShow.add(jmenuItemWebCherryPick);
        }
        
        jmenuItemWebCherryPick.setEnabled(true);
        
    }
    
    /**
     * A user has logged off.
     *
     * <br>
     * Update the menu with actions for a user logged off.
     *
     * @param e
     *            the event generated.
     */
    public void userLoggedOff(UserEvent e) {
        // Logoff disables the window, auto-answer, cherry pick and Messages items, then clears the
        // system admin message dialog's text. That dialog must exist at this point.
        jMenuItemSettings.setEnabled(false);
        jMenuItemShowQueueInformation.setEnabled(false);
        jMenuItemShowCallRelatedInfo.setEnabled(false);
        jMenuItemShowAgents.setEnabled(false);
        jMenuItemShowPersonalStatistics.setEnabled(false);
        jMenuItemShowMessageHistory.setEnabled(false);
        jMenuItemShowComboWindow.setEnabled(false);
        jMenuItemToggleAutoAnswer.setEnabled(false);
        jMenuItemLDAPAddressBook.setEnabled(false);
        jMenuItemCherryPick.setEnabled(false);
        jmenuItemWebCherryPick.setEnabled(false);
        jMenuItemMessages.setEnabled(false);
        MainFrame.getInstance().sysadminMessageDialog.ClearText();
    }
    
    /**
     * Toggle visibility of all the windows if all of them aren't already in
     * that state.
     */
    public void toggleAllWindows() {
        // The enabled state of the queue item serves as the logged-on check. If all five windows
        // are visible they are all hidden; otherwise all five are shown. For example, with four
        // visible and one hidden, all five are shown. The combo window is not included. Focus is
        // then handed back through fixFocus.
        if (jMenuItemShowQueueInformation.isEnabled()) {
            // If all of the windows are visible, hide all of them.
            if (MainFrame.getInstance().criframe.isVisible()
                    && MainFrame.getInstance().friendsframe.isVisible()
                    && MainFrame.getInstance().statframe.isVisible()
                    && MainFrame.getInstance().infoFrame.isVisible()
                    && MainFrame.getInstance().historyFrame.isVisible()) {
                MainFrame.getInstance().criframe.setVisible(false);
                MainFrame.getInstance().friendsframe.setVisible(false);
                MainFrame.getInstance().statframe.setVisible(false);
                MainFrame.getInstance().infoFrame.setVisible(false);
                MainFrame.getInstance().historyFrame.setVisible(false);
            } else {
                MainFrame.getInstance().criframe.setVisible(true);
                MainFrame.getInstance().friendsframe.setVisible(true);
                MainFrame.getInstance().statframe.setVisible(true);
                MainFrame.getInstance().infoFrame.setVisible(true);
                MainFrame.getInstance().historyFrame.setVisible(true);
                NativeWindowsUtil.getInstance().checkAlwaysOnTop();
            }
            fixFocus();
        }
    }
    
    /**
     * The main frame's exit flag is set before the message is sent. The message carries the local
     * address in field 1.
     */
    public void menuItemExitAction() {
        MainFrame.getInstance().exit_Action = true;
        MessageWrapper mess = new MessageWrapper(this, 41, -1);
        mess.add(1, iniFile.getInstance().getLocalAddress());
        mess.set_class(3004);
        mess.send();
    }
    
    /**
     * Dispatches on the identity of the event source. Each recording, mute and discard branch
     * accepts both the main item and its popup twin, so the two behave identically.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jMenuItemLogOn) {
            // The logon dialog is created lazily on the first click. After that, a hidden dialog
            // is shown centred, and a visible one is re-centred and popped up.
            if (MainFrame.getInstance().logonDialog == null) {
                MainFrame.getInstance().logonDialog = new LogOnDialog(
                        MainFrame.getInstance());
            } else if (!MainFrame.getInstance().logonDialog.isVisible()) {
                MainFrame.getInstance().logonDialog.showInCenter();
            } else {
                MainFrame.getInstance().logonDialog.centerAndPopup();
            }
        } else if (e.getSource() == jMenuItemLogOff) {
            LogOffRequest message = new LogOffRequest(this);
            message.send();
        } else if (e.getSource() == jMenuItemAddressBook) {
            openWebAddressBook();
        } else if (e.getSource() == jmenuItemWebCherryPick) {
            String url = iniFile.getInstance().getCherryPickURL();
            System.out.println("Opening cherry pick for web");
            System.out.println("URL: " + url);
            BrowserManager.getInstance().openBrowser(url);
        } else if (e.getSource() == jMenuItemToggleAutoAnswer) {
            // Flips the stored AUTO_ANSWER value between 0 and 1, then reads it back. The checkbox
            // therefore shows what was stored, not merely the click.
            if (iniFile.getInstance().checkAutoAnswer()) {
                iniFile.getInstance().changeSettings("AUTO_ANSWER", "0");
            } else {
                iniFile.getInstance().changeSettings("AUTO_ANSWER", "1");
            }
            jMenuItemToggleAutoAnswer.setState(iniFile.getInstance()
                    .checkAutoAnswer());
        } else if (e.getSource() == jMenuItemSettings) {
            MainFrame.getInstance().settingsDialog.setVisible(true);
        } else if (e.getSource() == jMenuItemAbout) {
            AboutBox.getInstance().setVisible(true);
        } else if (e.getSource() == jMenuItemShowManual) {
            showManual();
        } else if (e.getSource() == jMenuItemExit) {
            menuItemExitAction();
        } else if (e.getSource() == jMenuItemVisitClearit) {
            BrowserControl.displayURL("http://vendor.example");
        } else if (e.getSource() == jMenuItemRejectEmail) {
            System.out.println("*** reject email-.....");
            // confirmation dialog
            Object[] options = {LangMngr.instance().YesString(),
                    LangMngr.instance().NoString()};
            // The answer is the index into options, so 0 is the Yes button. Closing the dialog
            // returns -1, and nothing happens.
            int answer = AAJOptionPane.showOptionDialog(this, LangMngr
                    .instance().JunkMailConfirmDialogMessage(), LangMngr
                    .instance().JunkMailConfirmDialogTitle(),
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                    null, options, // the titles of buttons
                    options[0]); // default button
            System.out.println("*** junkmail dialog input : " + answer);
            if (answer == 0) {
                // yes, junkmail
                System.out.println("** junk email action !");
                String emailServletUrl = CurrentContact.getInstace()
                        .getEmailServletAddress();
                String emailId = CurrentContact.getInstace()
                        .getCurrentEmailId();
                // With no current email id, no servlet call is made, but the item is still
                // disabled and the current contact is reset.
                if (emailId != null) {
                    String junkMailUrl = emailServletUrl
                            + "?junkmail_internal=" + emailId;
                    ConnectToURL(junkMailUrl);
                }
                jMenuItemRejectEmail.setEnabled(false);
                CurrentContact.getInstace().reset();
            }
        } else if (e.getSource() == jMenuItemCancelEmail) {
            System.out.println("*** cancel email-.....");
            // Cancelling sends a RejectEmail message, disables both email items, hides the email
            // frame if it is showing and resets the current contact.
            RejectEmail msg = new RejectEmail(this);
            msg.send();
            jMenuItemCancelEmail.setEnabled(false);
            jMenuItemRejectEmail.setEnabled(false);
            if (EmailFrame.getInstance().isVisible()) {
                EmailFrame.getInstance().setVisible(false);
            }
            CurrentContact.getInstace().reset();
        } else if (e.getSource() == jMenuItemRejectCallback) {
            System.out.println("*** reject callback.....");
            // killa samtalet
            MessageWrapper mess = new MessageWrapper(this,
                    9918, -1);
            // Sends a message with the local address in field 1, then resets the current contact
            // and disables the main frame's answer button.
            mess.add(1, iniFile.getInstance().getLocalAddress());
            mess.set_class(3003);
            mess.send();
            CurrentContact.getInstace().reset();
            MainFrame.getInstance().answerButton.setEnabled(false);
        } else if (e.getSource() == jMenuItemSearchForEmail) {
            // The live setting is checked again, so turning the servlet off after startup makes
            // this item open nothing.
            if (iniFile.getInstance().isEmailServletOn()) {
                String servletUrl = iniFile.getInstance().getEmailServletUrl()
                        + "?search=1";
                BrowserControl.displayURL(servletUrl);
            }
            
        } else if (e.getSource() == jMenuItemRecordCall) {
            Object[] options = {LangMngr.instance().YesString(),
                    LangMngr.instance().NoString()};
            // A warning dialog with Yes and No buttons. On Yes, index 0, the contact is marked as
            // an alarm conference before the consultation call to the configured alarm number is
            // started.
            int answer = AAJOptionPane.showOptionDialog(
                    MainFrame.getInstance(), LangMngr.instance()
                            .AlarmMessage(), LangMngr.instance().AlarmTitle(),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE,
                    null, options, options[0]);
            if (answer == 0) {
                String number = iniFile.getInstance().getAlarmNumber();
                CurrentContact.getInstace().setAlarmConference(true);
                MainFrame.getInstance().doConsultation(number);
            }
        } else if (e.getSource() == jMenuItemCreateErrorReport) {
            ErrorReportDialog.getInstance().showWindow();
        } else if (e.getSource() == jMenuItemRejectCallback) {
            MessageWrapper mess = new MessageWrapper(this,
                    9918, -1);
            mess.add(1, iniFile.getInstance().getLocalAddress());
            mess.set_class(3003);
            mess.send();
            CurrentContact.getInstace().reset();
            MainFrame.getInstance().answerButton.setEnabled(false);
        } else if (e.getSource() == jMenuItemClientSideRecordCall
                || e.getSource() == jMenuItemClientSideRecordCallPop) {
            System.out.println("**** Record call2");
            // Starting a recording only sends the request. The recording items change later,
            // through state-change events and SwingUpdater.
            RecordCallRequest message = new RecordCallRequest(this);
            message.send();
        } else if (e.getSource() == jMenuItemSaveRecording
                || e.getSource() == jMenuItemSaveRecordingPop) {
            System.out.println("**** Save Recording");
            
            // With contract recording, a creation dialog centred on the main frame handles the
            // save. Otherwise the contact's recording type is set and a save request is sent
            // directly.
            boolean isContractRecording = ContractRecordingUtil.getInstance().isContractRecording();
            System.out.println("contract recording prereq=" + isContractRecording);
            if (isContractRecording) {
                CreateRecordingDialog d = new CreateRecordingDialog(MainFrame.getInstance());
                Misc.showCenteredRelativeToFrame(d, MainFrame.getInstance());
            } else {
                CurrentContact.getInstace().setRecordingType(1);
                SaveRecordingRequest message = new SaveRecordingRequest(this);
                message.send();
            }
        } else if (e.getSource() == jMenuItemAbortRecording
                || e.getSource() == jMenuItemAbortRecordingPop) {
            System.out.println("**** Abort Recording");
            // Abort sets the same recording type on the contact as the direct save path before
            // sending its request.
            CurrentContact.getInstace().setRecordingType(1);
            AbortRecordingRequest message = new AbortRecordingRequest(this);
            message.send();
        } else if (e.getSource() == jMenuItemStartForwardExtension) {
            System.out.println("**** START FORWARD EXTENSION");
            
            // Returns null when the dialog is cancelled, and in that case nothing is sent.
            Object answer = AAJOptionPane.showInputDialog(MainFrame
                    .getInstance(), res
                    .getString("ForwardExtensionDialogText"), res
                    .getString("ForwardExtensionDialogTitle"),
                    JOptionPane.QUESTION_MESSAGE);
            if (answer != null) {
                System.out.println("**** START FORWARD EXTENSION : " + answer);
                
                // remove all spaces
                String answerString = (String) answer;
                // Edges are trimmed and every remaining space is removed, so " 12 34 " becomes
                // "1234". Input made only of spaces ends up empty and is reported as too short.
                answerString = answerString.trim();
                
                answerString = answerString.replaceAll(" ", "");
                if (answerString.length() == 0) {
                    HistoryHandler.getInstace().addMessage(
                            res.getString("PhoneNumberIncorrect"),
                            res.getString("PhoneNumberToShort"));
                } else {
                    try {
                        // The parse only validates. The cleaned string itself is sent, so leading
                        // zeros survive, for example "08 123" becomes "08123". Digit strings
                        // beyond the int range, such as "2147483648", fail the parse and are
                        // reported as incorrect.
                        Integer.parseInt(answerString);
                        
                        // måste vara ett nummer
                        MessageWrapper wrapper = new MessageWrapper(this,
                                2100, 1);
                        // The message carries the local address in field 1 and the cleaned number
                        // in field 15.
                        wrapper.add(1, iniFile.getInstance().getLocalAddress());
                        wrapper.add(15, answerString);
                        wrapper.send();
                    } catch (NumberFormatException ex2) {
                        HistoryHandler.getInstace().addMessage(
                                res.getString("PhoneNumberIncorrect"),
                                res.getString("PhoneNumberIncorrect"));
                    }
                }
            }
            
        } else if (e.getSource() == jMenuItemRemoveForwardExtension) {
            System.out.println("**** REMOVE FORWARD EXTENSION");
            // Removing the forward extension sends only the local address in field 1.
            MessageWrapper wrapper = new MessageWrapper(this,
                    2101, 1);
            wrapper.add(1, iniFile.getInstance().getLocalAddress());
            wrapper.send();
        } else if (e.getSource() == jMenuItemFaxResponse) {
            System.out.println("*** Answer fax");
            String faxServletUrl = CurrentContact.getInstace()
                    .getEmailServletAddress();
            String faxIdStr = CurrentContact.getInstace().getCurrentEmailId();
            int faxId = -1;
            try {
                // If the current id is null or not numeric, parseInt throws, the error is printed,
                // and the response is still sent with faxId -1.
                faxId = Integer.parseInt(faxIdStr);
            } catch (NumberFormatException e1) {
                System.out
                        .println("Error while converting id to a number in MainMenu.actionPerformed().");
            }
            FaxResponse msg = new FaxResponse(this, faxId, faxServletUrl);
            msg.send();
            
        } else if (e.getSource() == jMenuItemFaxReject) {
            System.out.println("*** Reject fax");
            // Rejecting a fax disables the reject and junk items and hides the email frame if it
            // is showing. The current contact is left as it is.
            FaxReject msg = new FaxReject(this);
            msg.send();
            jMenuItemFaxJunk.setEnabled(false);
            jMenuItemFaxReject.setEnabled(false);
            if (EmailFrame.getInstance().isVisible()) {
                EmailFrame.getInstance().setVisible(false);
            }
        } else if (e.getSource() == jMenuItemFaxJunk) {
            System.out.println("*** Report junk fax");
            Object[] options = {LangMngr.instance().YesString(),
                    LangMngr.instance().NoString()};
            int answer = AAJOptionPane.showOptionDialog(this, res
                    .getString("FaxJunkConfirmMessage"), res
                    .getString("FaxJunkConfirmTitle"),
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                    null, options, // the titles of buttons
                    options[0]); // default button
            // Same confirmation pattern as junk email: index 0 means Yes. The servlet is called
            // only when an id exists, and afterwards only the junk item is disabled.
            if (answer == 0) {
                // yes, junkmail
                System.out.println("** junk fax action !");
                String faxServletUrl = CurrentContact.getInstace()
                        .getEmailServletAddress();
                String faxId = CurrentContact.getInstace().getCurrentEmailId();
                if (faxId != null) {
                    String junkMailUrl = faxServletUrl + "?junkmail_internal="
                            + faxId;
                    ConnectToURL(junkMailUrl);
                }
                jMenuItemFaxJunk.setEnabled(false);
            }
        } else if (e.getSource() == jMenuItemSmsResponse) {
            System.out.println("*** MainMenu.actionPerformed(jMenuItemSmsResponse)");
            // The current id is passed as a string, without numeric conversion, together with the
            // servlet address.
            SmsResponse msg = new SmsResponse(this, CurrentContact.getInstace().getCurrentEmailId(), CurrentContact.getInstace().getEmailServletAddress());
            msg.send();
            
        } else if (e.getSource() == jMenuItemSmsReject) {
            System.out.println("*** MainMenu.actionPerformed(jMenuItemSmsReject)");
            // Rejecting an SMS disables the reject and junk items and hides the email frame if it
            // is showing.
            SmsReject msg = new SmsReject(this);
            msg.send();
            jMenuItemSmsReject.setEnabled(false);
            jMenuItemSmsJunk.setEnabled(false);
            if (EmailFrame.getInstance().isVisible()) {
                EmailFrame.getInstance().setVisible(false);
            }
        } else if (e.getSource() == jMenuItemSmsJunk) {
            System.out.println("*** MainMenu.actionPerformed(jMenuItemSmsJunk)");
            Object[] options = {LangMngr.instance().YesString(),
                    LangMngr.instance().NoString()};
            int answer = AAJOptionPane.showOptionDialog(this,
                    res.getString("SmsJunkConfirmMessage"),
                    res.getString("SmsJunkConfirmTitle"),
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                    null, options, // the titles of buttons
                    options[0]); // default button
            // On Yes, the junk URL is requested only when an id exists. The junk item is disabled
            // either way.
            if (answer == 0) {
                // yes, junkmail
                System.out.println("** junk sms action !");
                String smsServletUrl = CurrentContact.getInstace()
                        .getEmailServletAddress();
                String smsId = CurrentContact.getInstace().getCurrentEmailId();
                if (smsId != null) {
                    String junkMailUrl = smsServletUrl + "?junkmail_internal="
                            + smsId;
                    ConnectToURL(junkMailUrl);
                }
                jMenuItemSmsJunk.setEnabled(false);
            }
        } else if (e.getSource() == jMenuItemStartTcpDump) {
            System.out.println("Show report sound problem dialog");

            
            // Eight choices with types 1 to 8 in list order. The dialog shows each choice through
            // SoundProblem.toString, that is, its localised description.
            SoundProblem[] values = new SoundProblem[] {
                new SoundProblem(res
                            .getString("SoundProblemDialogProblem1"), 1),
                    new SoundProblem(res
                            .getString("SoundProblemDialogProblem2"), 2),
                    new SoundProblem(res
                            .getString("SoundProblemDialogProblem3"), 3),
                    new SoundProblem(res
                            .getString("SoundProblemDialogProblem4"), 4),
                    new SoundProblem(res
                            .getString("SoundProblemDialogProblem5"), 5),
                    new SoundProblem(res
                            .getString("SoundProblemDialogProblem6"), 6),
                    new SoundProblem(res
                            .getString("SoundProblemDialogProblem7"), 7),
                    new SoundProblem(res
                            .getString("SoundProblemDialogProblem8"), 8) };
            
            Object selected = AAJOptionPane.showInputDialog(this, res
                    .getString("SoundProblemDialogText"), res
                    .getString("SoundProblemDialogTitle"),
                    JOptionPane.QUESTION_MESSAGE, null, values, values[0]);
            // The dialog returns the chosen SoundProblem object itself, or null when cancelled.
            if (selected != null) {
                SoundProblem soundProblem = (SoundProblem) selected;
                String remoteNumber = CurrentContact.getInstace().getRemoteAddress();
                int callId = CurrentContact.getInstace().getCallId();
                System.out.println("Selected sound problem = " + soundProblem
                        + " [" + soundProblem.type + "]");
                // Fields sent: local address, logged-on user id, problem type as text, remote
                // number of the current contact, and call id as text.
                MessageWrapper msg = new MessageWrapper(this, 27150, 23);
                msg.add(1, Admin.ectIni.getLocalAddress());
                msg.add(16, UserSession.getUserId());
                msg.add(1003, String.valueOf(soundProblem.type));
                msg.add(7, remoteNumber);
                msg.add(17, String.valueOf(callId));
                msg.set_class(3003);
                msg.send();
            }
        } else if (e.getSource() == jMenuItemToggleMuteRecording
                || e.getSource() == jMenuItemToggleMuteRecordingPop) {
            
            // With pause disabled the mute items are not in the menus, but any click that still
            // arrives sends nothing.
            if (isPauseDisabled) {
                return;
            }
            
            // A checkbox item toggles itself before its listeners run, so isSelected gives the
            // state after the click. Selected sends the first message and cleared sends the
            // second. The other copy is synced later by the muted and unmuted events.
            boolean selected = ((JMenuItem) e.getSource()).isSelected();
            if (selected) {
                MessageWrapper msg = new MessageWrapper(this,
                        18124, -1);
                msg.add(1, Admin.ectIni.getLocalAddress());
                msg.send();
            } else {
                MessageWrapper msg = new MessageWrapper(this,
                        18126, -1);
                msg.add(1, Admin.ectIni.getLocalAddress());
                msg.send();
            }
        } else if (e.getSource() == jMenuItemDiscardRecording
                || e.getSource() == jMenuItemDiscardRecordingPop) {
            JMenuItem discardRecordButton = (JMenuItem) e.getSource();
            // The request is sent only while the clicked item is enabled. disableRecordingMenu
            // disables both discard items right after, so a second click does nothing.
            boolean enabled = discardRecordButton.isEnabled();
            // Check so that the menu is enabled when send the LTS request to discard the recording 
            if (enabled) {
                // Order matters: the status panel and selections are updated, the items are
                // locked, the request is sent for the current call id, and then the discarded
                // event is fired. That event re-runs the listener in jbInit, which clears and then
                // reselects the discard items.
                recordingStatus.setRecording(false);
                jMenuItemDiscardRecording.setSelected(true);
                jMenuItemDiscardRecordingPop.setSelected(true);
                disableRecordingMenu();
                int callId = CurrentContact.getInstace().getCallId();
                new DiscardRecordingRequest(this, callId).send();
                System.out.println("Discard recording button pressed. Sending discard message to LTS.");
                telStateMachine.getInstance().fireRecordingDiscarded(new RecordingEvent(this));
            }
        } else if (e.getSource() == jMenuItemCherryPick) {
            // The same item both opens and closes the cherry pick dialog, depending on whether it
            // is currently visible.
            CherryPick cherryPickInstance = CherryPick.getInstance();
            if (!cherryPickInstance.isVisible()) {
                cherryPickInstance.showDialog();
            } else {
                cherryPickInstance.removeDialog();
            }
            
        }
    }
    
    private void showManual() {
        // Uses the current manualURL, which is the default until setManualURL replaces it.
        String url = getManualURL();
        BrowserManager.getInstance().openBrowser(url);
    }
    
    /**
     * Requests the given URL and reports a failure in the history.
     */
    private boolean ConnectToURL(String url) {
        // A null or blank address returns false without any network access.
        if ((url == null) || (url.trim().length() == 0)) {
            return false;
        }
        
        try {
            URL u = new URL(url);
            URLConnection conn = u.openConnection();
            // Fetching the content is what performs the request. When the content comes back as a
            // stream, it is closed straight away without being read.
            Object content = conn.getContent();
            if (content instanceof InputStream) {
                ((InputStream) content).close();
            }
        } catch (MalformedURLException ex) {
            // A malformed address and an I/O failure are handled alike: the stack trace is
            // printed, a history message saying the mail servlet could not be contacted is added,
            // and false is returned.
            ex.printStackTrace();
            HistoryHandler.getInstace().addMessage(
                    LangMngr.instance().UnableToConntactMailServletTitle(),
                    LangMngr.instance().UnableToConntactMailServlet());
            return false;
        } catch (IOException ex) {
            ex.printStackTrace();
            HistoryHandler.getInstace().addMessage(
                    LangMngr.instance().UnableToConntactMailServletTitle(),
                    LangMngr.instance().UnableToConntactMailServlet());
            return false;
        }
        
        return true;
    }
    
    /**
     * Disables every recording and discard item in both the menu and the popup, and clears the
     * gate, so later state changes do not re-enable them.
     */
    public void disableRecordingMenu() {
        jMenuItemClientSideRecordCall.setEnabled(false);
        jMenuItemClientSideRecordCallPop.setEnabled(false);
        jMenuItemSaveRecording.setEnabled(false);
        jMenuItemSaveRecordingPop.setEnabled(false);
        jMenuItemAbortRecording.setEnabled(false);
        jMenuItemAbortRecordingPop.setEnabled(false);
        jMenuItemToggleMuteRecording.setEnabled(false);
        jMenuItemToggleMuteRecordingPop.setEnabled(false);
        jMenuItemDiscardRecording.setEnabled(false);
        jMenuItemDiscardRecordingPop.setEnabled(false);
        isRecordingMenuItemsToggleable = false;
    }
    
    /**
     * Re-enables start, mute and discard, but keeps save and abort disabled. It then reopens the
     * gate, so the next state change re-applies the masks to all recording items.
     */
    public void enableRecordingMenu() {
        jMenuItemClientSideRecordCall.setEnabled(true);
        jMenuItemClientSideRecordCallPop.setEnabled(true);
        jMenuItemSaveRecording.setEnabled(false);
        jMenuItemSaveRecordingPop.setEnabled(false);
        jMenuItemAbortRecording.setEnabled(false);
        jMenuItemAbortRecordingPop.setEnabled(false);
        jMenuItemToggleMuteRecording.setEnabled(true);
        jMenuItemToggleMuteRecordingPop.setEnabled(true);
        jMenuItemDiscardRecording.setEnabled(true);
        jMenuItemDiscardRecordingPop.setEnabled(true);
        isRecordingMenuItemsToggleable = true;
    }
    
    /**
     * false removes the discard items from the Recording submenu and the popup; true appends them
     * at the end. Adding an item that is already present moves it to the end rather than
     * duplicating it.
     */
    public void setDiscardRecordingButtonVisible(boolean showDiscardButton) {
        System.out.println("Toggle visibility of discardrecordbutton: " + showDiscardButton);
        if (!showDiscardButton) {
            jMenuRecord.remove(jMenuItemDiscardRecording);
            recordButtons.remove(jMenuItemDiscardRecordingPop);
            return;
        }
        jMenuRecord.add(jMenuItemDiscardRecording);
        recordButtons.add(jMenuItemDiscardRecordingPop);
    }
    
    /**
     * Chooses between disableRecordingMenu and enableRecordingMenu, and so also sets the gate that
     * SwingUpdater reads.
     */
    public void setRecordingMenuClickable(boolean recordingMenuEnabled) {
        System.out.println("Toggle if recording menu should be clickable: " + recordingMenuEnabled);
        if (!recordingMenuEnabled) {
            disableRecordingMenu();
            return;
        }
        enableRecordingMenu();
    }
    
    /**
     * Clears the selected state of every recording item and its popup twin. For the plain items
     * this only changes the button model's flag.
     */
    public void setAllRecordingButtonsNotSelected() {
        jMenuItemClientSideRecordCall.setSelected(false);
        jMenuItemClientSideRecordCallPop.setSelected(false);
        jMenuItemSaveRecording.setSelected(false);
        jMenuItemSaveRecordingPop.setSelected(false);
        jMenuItemAbortRecording.setSelected(false);
        jMenuItemAbortRecordingPop.setSelected(false);
        jMenuItemToggleMuteRecording.setSelected(false);
        jMenuItemToggleMuteRecordingPop.setSelected(false);
        jMenuItemDiscardRecording.setSelected(false);
        jMenuItemDiscardRecordingPop.setSelected(false);
    }
    
    /**
     * false shows the agent label and clears the selection. true shows the text from the
     * MenuDiscardRecordingByIVR key and marks both discard items selected.
     */
    public void changeDiscardButtonValue(boolean customerDiscardedRecord) {
        if (!customerDiscardedRecord) {
            jMenuItemDiscardRecording.setText(res
                    .getString("MenuDiscardRecordingByAgent"));
            jMenuItemDiscardRecording.setSelected(false);
            jMenuItemDiscardRecordingPop.setText(res
                    .getString("MenuDiscardRecordingByAgent"));
            jMenuItemDiscardRecordingPop.setSelected(false);
            return;
        }
        jMenuItemDiscardRecording.setText(res
                .getString("MenuDiscardRecordingByIVR"));
        jMenuItemDiscardRecording.setSelected(true);
        jMenuItemDiscardRecordingPop.setText(res
                .getString("MenuDiscardRecordingByIVR"));
        jMenuItemDiscardRecordingPop.setSelected(true);
    }
    
    /**
     * @return the manualURL
     */
    public String getManualURL() {
        return manualURL;
    }
    
    /**
     * Sets the HelpdocuURL to open with the browser-manager.
     * Adds the current agent-language.
     */
    public void setManualURL(String manualURL) {
        // Replaces every %LANG% with the current language short code, so "docs/%LANG%/start" with
        // code "en" becomes "docs/en/start". A null code makes replace throw.
        String currentLanguage = iniFile.getInstance().getCurrentLangShortCode();
        String urlWithLanguageShortCode = manualURL.replace("%LANG%", currentLanguage);
        System.out.println("Setting manual url to: " + manualURL);
        this.manualURL = urlWithLanguageShortCode;
    }

    /**
     * Keeps the current width and changes only the minimum and preferred height.
     */
    public void setHeight(int height) {
        setMinimumSize(new Dimension(getWidth(), height));
        setPreferredSize(new Dimension(getWidth(), height));
    }

    /**
     * This Runnable is responsible for toggling all the menu items and
     * buttons in this MainMenu
     */
    class SwingUpdater implements Runnable {
        
        StateChangeEvent event;
        
        /**
         * Copied from the event when the updater is created, so a later event cannot change the
         * mask used in this pass.
         */
        private long allowedRequests;
        
        public SwingUpdater(StateChangeEvent e) {
            this.allowedRequests = e.getAllowedRequests();
            this.event = e;
        }
        
        /*
         * <br> Enable / disable all the items.
         * <br> If the item should be enabled in the
         * new state then enable it, otherwise disable it.
         */
        public void run() {
            // Each item is enabled when its mask shares a bit with the allowed mask. For example,
            // allowed 3 enables both Log on (1) and Log off (2), while allowed 2 enables only Log
            // off.
            toggleComponent(jMenuItemLogOff, 2L);
            toggleComponent(jMenuItemLogOn, 1L);
            toggleComponent(jMenuItemCancelEmail, 2048L);
            toggleComponent(jMenuItemRejectEmail, 1024L);
            toggleComponent(jMenuItemSearchForEmail, 268435456L);
            toggleComponent(jMenuItemRejectCallback, 32768L);
            toggleComponent(jMenuItemToneDialer, 524288L);
            // 30064771072 is the sum of the start (4294967296), abort (8589934592) and save
            // (17179869184) masks, so the Recording submenu is enabled when any of them is
            // allowed. It is toggled outside the gate, so the submenu follows state even while its
            // items are locked.
            toggleComponent(jMenuRecord, 30064771072L, true);
            // 206158430208 is the sum of the start (68719476736) and remove (137438953472) masks,
            // so the submenu is enabled when either item is.
            toggleComponent(jMenuForwardExtension, 206158430208L,
                    true);
            toggleComponent(jMenuItemStartForwardExtension, 68719476736L);
            toggleComponent(jMenuItemRemoveForwardExtension, 137438953472L);
            toggleComponent(jMenuItemFaxResponse, 549755813888L);
            toggleComponent(jMenuItemFaxReject, 1099511627776L);
            toggleComponent(jMenuItemFaxJunk, 2199023255552L);
            // 3848290697216 is the sum of the three fax masks. For example, an allowed mask
            // containing only 549755813888 enables Answer, disables Reject and Junk, and still
            // enables the Fax submenu.
            toggleComponent(jMenuFax, 3848290697216L, true); // This is only enabled if one of the three above are enabled
            toggleComponent(jMenuItemSmsResponse, 4398046511104L);
            toggleComponent(jMenuItemSmsReject, 8796093022208L);
            toggleComponent(jMenuItemSmsJunk, 17592186044416L);
            // 30786325577728 is the sum of the three SMS masks 4398046511104, 8796093022208 and
            // 17592186044416.
            toggleComponent(jMenuSms, 30786325577728L, true); // This is only enabled if one of the three above are enabled
            // 67371008 is 67108864 plus 262144, two separate bits, so the item is enabled when
            // either one is allowed.
            toggleComponent(jMenuItemStartTcpDump, 67371008L);
            
            if (isRecordingMenuItemsToggleable) {
                // The mute mask 12884901888 equals the start mask plus the abort mask. The status
                // panel mask 25769803776 below equals the abort mask plus the save mask.
                toggleComponent(jMenuItemToggleMuteRecording, 12884901888L);
                toggleComponent(jMenuItemToggleMuteRecordingPop, 12884901888L);
                // Repeats the earlier toggle of the Recording submenu with the same mask, so the
                // result is unchanged.
                toggleComponent(jMenuRecord, 30064771072L, true);
                toggleComponent(recordingStatus, 25769803776L);
                toggleComponent(jMenuItemRecordCall, 536870912L);
                toggleComponent(jMenuItemClientSideRecordCall, 4294967296L);
                toggleComponent(jMenuItemClientSideRecordCallPop, 4294967296L);
                toggleComponent(jMenuItemSaveRecording, 17179869184L);
                toggleComponent(jMenuItemSaveRecordingPop, 17179869184L);
                toggleComponent(jMenuItemAbortRecording, 8589934592L);
                toggleComponent(jMenuItemAbortRecordingPop, 8589934592L);
            }
        }
        
        /**
         * Enables the component if the constant is among the allowed requests.
         *
         * @param comp
         * @param allowedConstant
         */
        private void toggleComponent(java.awt.Component comp,
                long allowedConstant) {
            if (comp != null) {
                // A bitwise AND that is non-zero enables the component; a zero result disables it.
                // Null components are skipped.
                if ((allowedRequests & allowedConstant) != 0) {
                    comp.setEnabled(true);
                } else {
                    comp.setEnabled(false);
                }
            }
        }
        
        /**
         * Enables the menu if the constant is among the allowed requests and
         * refreshes its UI when it goes from disabled to enabled.
         *
         * @param comp
         * @param allowedConstant
         * @param enabled
         */
        private void toggleComponent(javax.swing.JMenu comp,
                long allowedConstant, boolean enabled) {
            if (comp != null) {
                if ((allowedRequests & allowedConstant) != 0) {
                    // Records whether the menu goes from disabled to enabled. Only in that case is
                    // updateUI called, which reinstalls the menu's look-and-feel delegate.
                    boolean shouldEnable = !comp.isEnabled();
                    comp.setEnabled(true);
                    if (shouldEnable) {
                        comp.updateUI();
                    }
                } else {
                    comp.setEnabled(false);
                }
            }
        }
    }
    
    /**
     * This helper class makes it possible to connect the highlight
     * of the checkboxes to a visibility of window.
     */
    class CheckBoxAdaper extends ComponentAdapter implements ActionListener {
        
        /**
         * The window whose visibility this adapter links to the checkbox.
         */
        Window window;
        
        AACheckBoxMenuItem checkbox;
        
        /**
         * Registers on both sides: the window's show and hide events drive the checkbox, and
         * checkbox clicks drive the window.
         */
        public CheckBoxAdaper(Window window, AACheckBoxMenuItem checkbox) {
            this.window = window;
            this.checkbox = checkbox;
            window.addComponentListener(this);
            checkbox.addActionListener(this);
        }
        
        /**
         * invoked when the component has been hidden.
         */
        public void componentHidden(ComponentEvent e) {
            // Hiding the window by any means clears the checkbox.
            checkbox.setSelected(false);
        }
        
        /**
         * invoked when the component has been made
         * visible.
         */
        public void componentShown(ComponentEvent e) {
            // Showing the window by any means selects the checkbox.
            checkbox.setSelected(true);
        }
        
        public void actionPerformed(ActionEvent e) {
            // A click does nothing while the checkbox is disabled. Otherwise it flips the window's
            // visibility, applies the always-on-top check only when showing, and hands focus back
            // through fixFocus.
            if (checkbox.isEnabled()) {
                if (!window.isVisible()) {
                    window.setVisible(true);
                    NativeWindowsUtil.getInstance().checkAlwaysOnTop(window);
                } else {
                    window.setVisible(false);
                }
                fixFocus();
            }
        }
    }
    
    /**
     * An entry in the sound-problem dialog. toString returns the description so the dialog can
     * list it, and type is the number sent in the report.
     */
    class SoundProblem {
        
        public String description;
        
        public int type;
        
        public SoundProblem(String description, int type) {
            this.description = description;
            this.type = type;
        }
        
        public String toString() {
            return description;
        }
    }
    
}
