/*
 * Builds and drives the main agent window: two button panels (one shown outside calls, one during
 * calls) whose clicks become requests passed to the userInterface or sent directly as messages.
 * The telephony state machine reports through the listener methods. Those methods queue
 * SwingUpdater, SwingSessionUpdater, SwingLoadSettings or SwingSaveSettings onto the event
 * dispatch thread, where the buttons are enabled from the allowed-request bitmask, labels and
 * clocks are updated and per-user settings are loaded or saved. Raw messages arrive in
 * handleEvent. State shared between these paths lives in fields such as disconnectOk, onHold,
 * initAction and loggedon. The expected order is: construct, set the handlers, call createFrames,
 * and only then let a logon event arrive.
 */
package ject.ic.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.Border;

import ject.admin.Admin;
import ject.cri.CriFrame;
import ject.cri.CriRequestDialog;
import ject.cri.criHandler;
import ject.disp.EventHandler;
import ject.event.IncomingEvent;
import ject.event.IncomingListener;
import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.event.SystemEvent;
import ject.event.SystemListener;
import ject.event.UserEvent;
import ject.event.UserListener;
import ject.event.WorkSessionEvent;
import ject.event.WorkSessionListener;
import ject.history.HistoryFrame;
import ject.history.HistoryHandler;
import ject.ic.gui.addressbook.AddressBookFrame;
import ject.ic.userInterface;
import ject.info.InfoFrame;
import ject.info.InfoHandler;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.main.MessageWrapper;
import ject.main.messages.AlternateRequest;
import ject.main.messages.AnswerRequest;
import ject.main.messages.BTResponse;
import ject.main.messages.CallbackEvent;
import ject.main.messages.ChatResponse;
import ject.main.messages.ConferenceRequest;
import ject.main.messages.ConnectRequest;
import ject.main.messages.ConsultationRequest;
import ject.main.messages.DTMFsequence;
import ject.main.messages.DisconnectRequest;
import ject.main.messages.EmailResponse;
import ject.main.messages.FaxResponse;
import ject.main.messages.InitConferenceRequest;
import ject.main.messages.InitTransferRequest;
import ject.main.messages.LogOnRequest;
import ject.main.messages.OffHoldRequest;
import ject.main.messages.OnHoldRequest;
import ject.main.messages.ReserveCallRequest;
import ject.main.messages.SetNotReadyRequest;
import ject.main.messages.SetReadyRequest;
import ject.main.messages.SetWorkNotReadyRequest;
import ject.main.messages.ShutDownAck;
import ject.main.messages.SmsResponse;
import ject.main.messages.TransferRequest;
import ject.main.messages.VoicemailResponse;
import ject.natives.NativeSystemInfo;
import ject.natives.NativeWindowsUtil;
import ject.plugin.PluginHandler;
import ject.resource.language.ResourceManager;
import ject.rro.RROChangeTaskGroupDialog;
import ject.sirc.ChatInterface;
import ject.sirc.sIRC;
import ject.sm.telStateMachine;
import ject.stat.StatData;
import ject.stat.StatFrame;
import ject.stat.StatHandler;
import ject.stat.StatTreeDialog;
import ject.util.CurrentContact;
import ject.util.Log;
import ject.util.Metrics;
import ject.util.PhoneBook;
import ject.util.PrivateSettings;
import ject.util.SocketConnector;
import ject.util.Sound;
import ject.util.UserSession;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

import se.nordelia.clearagent.friends.FriendsHandler;
import se.nordelia.clearagent.friends.gui.FriendsFrame;
import se.nordelia.clearagent.recording.ContractRecordingUtil;
import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

/**
 * Single window reached elsewhere through the static getInstance(); it acts as its own listener
 * for buttons, timers, resizes and state-machine events, so actionPerformed and the listener
 * methods below are the entry points for almost all work.
 */
public class MainFrame extends JFrame implements EventHandler, messageConstants, PrivateSettings, ActionListener, ComponentListener, MouseListener, ChatInterface,
		StateChangeListener, IncomingListener, UserListener, SystemListener, WorkSessionListener {

	/**
	 * Static and therefore shared by every MainFrame; setBusyTimer writes it and startBusyTimer
	 * reads it, and while it is false the busy timer is never started.
	 */
	public static boolean busyTimeoutEnabled = false;

	/**
	 * Assigned as the constructor's first step, so dialogs built later in the constructor can
	 * already call getInstance().
	 */
	private static MainFrame instance = null;

	/**
	 * Stored in initAction by doTransfer, and later read by completeButton_Action to choose a
	 * TransferRequest.
	 */
	final public int TRANSFER_INITIATED = 1;
	/**
	 * Stored in initAction by doConference, and later read by completeButton_Action to choose a
	 * ConferenceRequest.
	 */
	final public int CONFERENCE_INITIATED = 2;
	public boolean goingToDefaultBusyTask;
	/**
	 * 0 means no pending initiated transfer or conference; completeButton_Action resets it to 0
	 * after each click, so a second click sends nothing.
	 */
	public int initAction = 0;
	protected final int FRAME_WIDTH = Metrics.norm1152(532);
	protected final int FRAME_HEIGHT = Metrics.norm1152(80);
	public GUI_PanelHandler panelHandler;
	public DTMFFrame dtmfFrame;
	public SysadminMessageDialog sysadminMessageDialog;

	public JPanel notInCallPanel;
	public JPanel inCallPanel;

	public AAButton setReadyButton;
	public AAButton setNotReadyButton;
	public AAButton taskButton;
	public AAButton addressBookButton;
	public AnswerButton answerButton;
	public AAButton dialButton;
	public OnholdButton onHoldButton;
	public JLabel pipeHolder = new JLabel("");
	public AAButton hangUpButton;
	public AAButton consultButton;
	public RecordButton recordButton;
	public AAButton conferenceButton;
	public AAButton transferButton;
	public AAButton alternateButton;
	public AAButton initConferenceButton;
	public AAButton initTransferButton;
	public CompleteButton completeButton;

	public CriFrame criframe;
	public FriendsFrame friendsframe;
	public StatFrame statframe;
	public InfoFrame infoFrame;
	public HistoryFrame historyFrame;
	public SettingsDialog settingsDialog;
	public AddressBookFrame addressBookFrame;
	public StatTreeDialog wnrClientDialog = new StatTreeDialog(this, false, false);
	public StatTreeDialog busyClientDialog = new StatTreeDialog(this, false, true);
	public LogOnDialog logonDialog;

	message msg;

	/**
	 * Compared with 3 in setNotReadyButton_Action; when it equals 3 the default busy request is
	 * skipped and only the client chooser may open.
	 */
	int CC_state = 0;
	/**
	 * doConsultation, doTransfer and doConference each refuse to send while this equals 51.
	 */
	int TEL_state = 0;
	/**
	 * Mirrors an allowed-request bit and is set on every state update in
	 * SwingUpdater.doStateSpecific; onHoldButton_Action sends OnHoldRequest while it is true and
	 * OffHoldRequest otherwise.
	 */
	boolean onHold = false;

	String UserId;
	String userPassword;
	String userName;

	boolean DialActive = false;
	boolean SelectActive = false;
	/**
	 * Records whether the busy alarm is wanted, independently of whether it is enabled, so a later
	 * setBusyTimer(true, n) restarts the timer only when startBusyTimer was called and
	 * stoptBusyTimer was not.
	 */
	boolean busyTimerActive = false;

	/**
	 * Gate for hangUpButton_Action and sendBTTerminate; startTimer clears it, and the
	 * disconnectTimer sets it again after disconnectTime milliseconds.
	 */
	boolean disconnectOk = false;
	boolean exit_Action = false;
	/**
	 * Set by SwingLoadSettings and cleared by SwingSaveSettings; it keeps a repeated logon from
	 * reloading settings and makes logoff save only after a load.
	 */
	boolean loggedon = false;
	String defaultTitle = "ClearAgent";
	/**
	 * In handleClockEvent, 0 selects the expected call time of the current client; any other value
	 * is passed as is to both clock panels. setAlarmTime overwrites it from message field 70.
	 */
	int alarmTime = 1000;
	/**
	 * Delay in milliseconds of disconnectTimer; with 2000, a hang-up click made within two seconds
	 * of startTimer is ignored.
	 */
	int disconnectTime = 2000;
	ExtraWindowManager extraWndManager;
	userInterface ui;
	AboutBox aboutDialog;
	Timer disconnectTimer = null;
	ButtonMaker buttonMaker;

	/**
	 * Reused for the dialog's lifetime; message type 9950 disposes it and clears reqDialogActive.
	 */
	CBRequestDialog callbackReqDialog = null;
	CBEventDialog callbackEventDialog = null;
	EmailDialog emailDialog = null;
	// booelan that keeps track of whether or not callback req is being
	// presented
	boolean reqDialogActive = false;
	/**
	 * Clock shown on the in-call panel. Its alarm comes from handleClockEvent or sessionChanged,
	 * and it is restarted whenever the telephony state changes.
	 */
	TimePanel inCallTimeLabel;
	/**
	 * Clock shown on the not-in-call panel. It is restarted whenever the CC state changes, and in
	 * work-not-ready it first counts down sessionWnrTime.
	 */
	TimePanel notInCallTimeLabel;
	// Work-not-ready time of the current session, in seconds; -1 for none.
	int sessionWnrTime = -1;
	/**
	 * Each status, client and remote-number value is kept in a pair of labels, one per panel, and
	 * the update paths below always write both, so switching panels shows the same data.
	 */
	InfoLabel inCallStatusLabel;
	InfoLabel inCallClientLabel;
	InfoLabel inCallRemoteNumberLabel;
	InfoLabel notInCallStatusLabel;
	InfoLabel notInCallClientLabel;
	InfoLabel notInCallRemoteNumberLabel;
	message ircMessage;
	GridBagConstraints con;
	/**
	 * Holds every button created for the current phone-system branch; createButtonVector uses it
	 * to set the shared mouse, focus and margin handling.
	 */
	Vector vector_jbuttons;
	Border border_blue;
	Border border_black;
	Border border_gray;
	/**
	 * Full chat address from message type 13003; openIrcClient shortens it in place to the bare
	 * host, so the full value has to be stored again before it can be parsed a second time.
	 */
	String chatUri;
	String chatChannel;
	String chatNick;
	String chatRemote;
	sIRC ircClient;
	InfoWindows infowindow;
	MainFrameKeyListener keylistener;
	MessageDialog messageDialog;
	Timer busyTimer;
	SwingSessionUpdater sessionUpdater;
	long serverTime;
	/**
	 * One instance, reused by both userLoggedOff (queued) and saveUserSettings (run and waited
	 * for), so both paths run the same save sequence.
	 */
	SwingSaveSettings swingSaver = new SwingSaveSettings();
	MainMenu mainMenu;
	private TitleBar titleBar;
	private JMenuItem logOnMenuItem;
	private JMenuItem logOffMenuItem;
	private JMenuItem exitMenuItem;

	/**
	 * Builds both panels and every button, then the title bar, menu, timers and helper dialogs,
	 * and registers with the state machine. The order matters: createNotInCallPanel and
	 * createInCallPanel must run before createButtonVector and the grid-bag setup, and the
	 * handlers and createFrames still have to be supplied by the caller before a logon.
	 */
	public MainFrame(userInterface ui) {
		this.ui = ui;
		// Set before anything else, so that LogOnDialog, created further down through
		// MainFrame.getInstance(), sees this frame.
		instance = this;
		buttonMaker = new ButtonMaker(this);

		// create listener to track size of frame
		addComponentListener(this);

		// init components
		createNotInCallPanel();
		createInCallPanel();
		// Both this method and createInCallPanel branch on Admin.ectIni.isPBXMeridian(); the two
		// must agree, or a button never created would be added and then dereferenced in the loop.
		createButtonVector();
		// Lays out both panels horizontally with labels at startup; componentResized later
		// switches layouts through setGridBag.
		MainFrameGridBag.setHGridBaginCall(inCallPanel, this, true);
		MainFrameGridBag.setHGridBagNotinCall(notInCallPanel, this, true);
		getContentPane().setLayout(new GridBagLayout());

		// The panel handler owns which panel is on screen; SwingUpdater later switches it through
		// setState with each telephony state.
		panelHandler = new GUI_PanelHandler(this);
		panelHandler.setNotInCallPanel(notInCallPanel);
		panelHandler.setInCallPanel(inCallPanel);
		panelHandler.showNotInCallPanel();

		extraWndManager = new ExtraWindowManager(this);
		
		// add WindowListener
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				MainMenu.instance.menuItemExitAction();
			}
		});

		// add statusbar
		titleBar = new TitleBar(this, 100, TitleBar.defaultNormalHeight, defaultTitle, false, 18, ECTmain.getInstance(), 20, 20,
				IconsHolder.clearAgentLogo.getImage());
		// Row 0 of the content pane's grid bag holds the title bar, and createMenu puts the menu
		// in row 1; weightx 1 and weighty 0 let both stretch across but not down.
		add(titleBar, new GridBagConstraints(0, // startX
				0, // startY
				1, // width
				1, // height
				1, // wX
				0, // wY
				GridBagConstraints.CENTER, // placement
				GridBagConstraints.BOTH, // fill
				new Insets(0, 0, 0, 0), // paddings
				0, // padX
				0)); // padY
		titleBar.addComponentResizer(this);

		// add menu
		createMenu();

		// set title
		setDefaultTitle();

		// DEFAULT_WIDTH and DEFAULT_HEIGHT are declared after this constructor, but instance field
		// initialisers run before the constructor body, so setSize below already sees 520 by 240.
		setBackground(ClearITLookAndFeel.lightGrey);

		// Add new focus listener
		new FocusBorder(this);

		// set default frame size
		setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
		// The timer is created here but not started; until startTimer runs, disconnectOk stays
		// false, and hang-up clicks are ignored.
		disconnectTimer = new Timer(disconnectTime, this);
		createCurrentContact();

		// center the frame on the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// getSize returns a copy, so the clamping below changes only the centring sums and never
		// the frame size itself.
		Dimension frameSize = getSize();

		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}

		// Example: on a 1920 by 1080 screen a 520 by 240 frame lands at ((1920-520)/2,
		// (1080-240)/2) = (700, 420); a frame wider than the screen is treated as screen-wide,
		// giving x = 0.
		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

		logonDialog = new LogOnDialog(MainFrame.getInstance());
		messageDialog = new MessageDialog();
		// the following dialogs are reached later through their static instances
		new EmailFrame();
		// New Error report Dialog.
		new ErrorReportDialog(this, false);
		// These dialogs are not kept in fields; the code reaches them later through their own
		// static getInstance methods.
		new CherryPick(this, false);

		keylistener = new MainFrameKeyListener();
		// Runs after MainFrameKeyListener is built because it reads a shortcut through
		// MainFrameKeyListener.instance; it returns at once when no record button was created.
		setRecordButtonToolTip();

		inCallPanel.addKeyListener(keylistener);
		notInCallPanel.addKeyListener(keylistener);
		messageDialog.addKeyListener(keylistener);

		// Every state-machine callback below (stateChanged, incoming*, userLogged*, session*)
		// comes through these five registrations.
		telStateMachine stateMachine = telStateMachine.getInstance();
		stateMachine.addStateChangeListener(this);
		stateMachine.addIncomingListener(this);
		stateMachine.addSystemListener(this);
		stateMachine.addUserListener(this);
		stateMachine.addWorkSessionListener(this);
		// Feeds a first state event built from fixed values and the startup text, so that buttons,
		// labels and panel are set up before any real state arrives; like every state change it is
		// applied later on the event dispatch thread.
		stateChanged(new StateChangeEvent(this, 13, -1, 13, -1, 1, -1, 1, -1, LangMngr.instance().StartUp(), "", LangMngr.instance().StartUp(), "", 0L, false, false));

		if (ECTmain.isWindows()) {
			// Update system info
			NativeSystemInfo.getInstance().updateSystemInfo();
		}
		notInCallPanel.requestFocus();
		// load ContractRecordingUtil
		ContractRecordingUtil.getInstance();
	}

	/**
	 * Returns the most recently constructed frame, or null before the constructor has run.
	 */
	public static MainFrame getInstance() {
		return instance;
	}

	/**
	 * The record button exists only when isPBXMeridian() is false; otherwise this method does
	 * nothing. Its tooltip joins the localised text, the configured shortcut and a right-click
	 * hint.
	 */
	private void setRecordButtonToolTip() {
		if (recordButton == null) {
			return;
		}
		ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
		recordButton.setDefaultToolTip(res.getString("MenuStartRecording"));
		recordButton.setShortKey(MainFrameKeyListener.instance.getShortkeyFromProperty("Key_Start_Recording"));
		recordButton.setExtraInfo("<br>" + res.getString("MenuBehindRightClick"));
		recordButton.updateToolTip();
	}

	@Override
	public void componentHidden(ComponentEvent evt) {
	}

	@Override
	public void componentMoved(ComponentEvent evt) {
	}

	@Override
	public void componentShown(ComponentEvent evt) {
	}

	/**
	 * Resize events from other components are ignored, so only frame size changes re-run
	 * setGridBag.
	 */
	@Override
	public void componentResized(ComponentEvent evt) {
		if (evt.getSource() instanceof MainFrame) {
			setGridBag();
		}

	}

	/**
	 * Sets gridbag constraints according to current window size. Affects AAButton size, Labels size and font size.
	 */
	void setGridBag() {
		// width : window width
		// height : window height
		int width = getSize().width;
		// Thresholds are in pixels of frame height: below 100 the labels are hidden in the
		// horizontal layout; below 200 the menu and title shrink; below 120 the menu disappears.
		int height = getSize().height;
		int smallThreshHold = 200;
		int smallestThreshHold = 120;
		int noCallPanel = 100;

		// Set mainframe icon size
		MainFrameGridBag.setIcons(this);

		// sets labels visible when height is higher than the "no label" panel
		// which gives less windows space for buttons
		boolean showLabels = height >= noCallPanel;
		// Layout is chosen from the aspect ratio alone: a frame taller than wide always gets the
		// vertical layouts, which take no label flag.
		if (height > width) {
			// sets grid bags with vertical layout
			MainFrameGridBag.setVGridBagNotinCall(notInCallPanel, this);
			MainFrameGridBag.setVGridBaginCall(inCallPanel, this);
		} else {
			// sets grid bags with horizontal layout
			MainFrameGridBag.setHGridBagNotinCall(notInCallPanel, this, showLabels);
			MainFrameGridBag.setHGridBaginCall(inCallPanel, this, showLabels);
		}

		// Turn off mainMenu
		if (height < smallestThreshHold) {
			// Example: a 520 by 110 frame is wider than tall, keeps its labels (110 >= 100), hides
			// the menu (110 < 120) and gets a 20 pixel title bar in 12 point type; at 150 high the
			// menu is visible, 20 high, and the title bar is 30 high.
			mainMenu.setVisible(false);
		} else {
			mainMenu.setVisible(true);
		}

		// Set size depending on width and height of frame
		if (height < smallestThreshHold) {
			mainMenu.setHeight(20);
			titleBar.setHeight(20);
			titleBar.setFontSize(12);
		} else if (height < smallThreshHold) {
			mainMenu.setHeight(20);
			titleBar.setHeight(30);
			titleBar.setFontSize(12);
		} else {
			mainMenu.setHeight(45);
			titleBar.setHeight(TitleBar.defaultNormalHeight);
			titleBar.setFontSize(18);
		}
	}

	/**
	 * These checkbox setters have empty bodies and change nothing.
	 */
	public void setCriCheckBox(boolean x) {}

	void setFriendsCheckBox(boolean x) {}

	public void setTaskCheckBox(boolean x) {}

	public void setStatCheckBox(boolean x) {}

	public void setInfoCheckBox(boolean x) {}

	public void setHistoryCheckBox(boolean x) {}

	public void setGrafCheckBox(boolean x) {}

	void setInformationCheckBox(boolean x) {}

	/**
	 * Shuts the whole application down only when exit_Action is set; SwingSaveSettings calls this
	 * as its last step after saving.
	 */
	void check_exit() {
		if (exit_Action) {
			ECTmain ectMain = ECTmain.getInstance();
			ectMain.shutDown();
		}
	}

	/**
	 * Sends the whole string as one DTMF message of class 3003.
	 */
	void sendDTMF(String theDTMFSeq) {
		message mess = new DTMFsequence(this, theDTMFSeq);

		mess.set_class(3003);
		((MessageWrapper) mess).send();
	}

	/**
	 * Reads the startup sequence from the ini file and sends it one tone per message, but only
	 * when isPBXMeridian() is false and a sequence is configured.
	 */
	private void sendLogonDtmfSequence() {
		boolean isDtmfSequenceDefined = iniFile.getInstance().isDtmfSequenceOn();
		System.out.println("*** isDtmfSequenceDefined : " + isDtmfSequenceDefined);
		if (!iniFile.getInstance().isPBXMeridian() && isDtmfSequenceDefined) {
			// Uppercased and trimmed first, so surrounding spaces do not count as invalid
			// characters.
			String dtmfSequence = iniFile.getInstance().getDtmfSequence().toUpperCase().trim();
			System.out.println("*** dtmfsequence to send : " + dtmfSequence);
			for (int i = 0; i < dtmfSequence.length(); i++) {
				String charToSend = String.valueOf(dtmfSequence.charAt(i));
				// Only 0 to 9, * and # are accepted. Characters are checked as they are sent, so
				// for "12A" the tones 1 and 2 have already gone out when A stops the loop.
				if (!charToSend.equals("1") && !charToSend.equals("2") && !charToSend.equals("3") && !charToSend.equals("4") && !charToSend.equals("5")
						&& !charToSend.equals("6") && !charToSend.equals("7") && !charToSend.equals("8") && !charToSend.equals("9") && !charToSend.equals("0")
						&& !charToSend.equals("*") && !charToSend.equals("#")) {
					System.out.println("*** Not sending dtmfstartupsequence !, unknow charcter in string : " + charToSend + " , " + dtmfSequence);
					return;
				}
				System.out.println("*** Sending dtmfstartupsequence : " + charToSend);
				message mess = new DTMFsequence(this, charToSend);

				mess.set_class(3003);
				((MessageWrapper) mess).send();
			}
		}
	}

	/**
	 * Stores the sound flag in the ini file as "1" or "0" under the key SOUND.
	 */
	void setSound(boolean x) {
		if (x) {
			iniFile.getInstance().changeSettings("SOUND", "1");
		} else {
			iniFile.getInstance().changeSettings("SOUND", "0");
		}
	}

	public String getUserName() {
		return this.userName;
	}

	/**
	 * After sending, focus goes back to the visible panel so that the keyboard shortcuts from
	 * MainFrameKeyListener keep working.
	 */
	void setReadyButton_Action() {
		ui.sendRequest(new SetReadyRequest(this));
		panelHandler.getActivePanel().requestFocus();
	}

	void setNotReadyButton_Action() {
		// If valid cri checking is switched on
		if (MainFrameGridBag.getState() == 8 && !criHandler.getInstance().validateRequierdCris()) {
			// While the layout state is 8 and the required CRI fields fail validation, the busy
			// click is refused and nothing is sent.
			System.out.println("** ooops not valid cris, not processing busy click");
			return;
		}
		// Sends the default busy request first, then turns off the dial dialog's
		// go-to-ready-on-cancel behaviour.
		if (CC_state != 3) {
			doSetOnDefaultTaskBusy();
			panelHandler.getActivePanel().requestFocus();
			DialDialog.setGoToReadyOnCancel(false);
		}
		// A task chooser opens only when there is busy statistics data; the ini setting picks the
		// tree dialog or a SelectClientDialog created once in mode 3 and later only shown again.
		if (StatHandler.getInstance().containsBusyData()) {
			if (iniFile.getInstance().isChangeTaskTreeStyleOn()) {
				busyClientDialog.showCenteredRelativeToFrame();
			} else {
				if (SelectClientDialog.getInstance() == null) {
					new SelectClientDialog(this, false, 3);
				} else {
					SelectClientDialog.getInstance().setVisible(true);
				}
			}
		}
	}

	/**
	 * Opens the work-not-ready task chooser; the choice made there is sent back through
	 * doSetOnTask. Like the busy button, it is blocked in layout state 8 while the CRI fields are
	 * invalid.
	 */
	void taskButton_Action() {
		// If valid cri checking is switched on
		if (MainFrameGridBag.getState() == 8 && !criHandler.getInstance().validateRequierdCris()) {
			System.out.println("** ooops not valid cris, not showing dial dialog");
			return;
		}
		if (iniFile.getInstance().isChangeTaskTreeStyleOn()) {
			wnrClientDialog.showCenteredRelativeToFrame();
		} else {

			// SelectClientDialog is a single instance: it is built in mode 8 the first time and
			// only made visible again later.
			if (SelectClientDialog.getInstance() == null) {
				new SelectClientDialog(this, false, 8);
			} else {
				SelectClientDialog.getInstance().setVisible(true);
			}
		}
	}

	void addressBookButton_Action() {
		MainMenu.openWebAddressBook();
	}

	/**
	 * Resolves a task name to its id through the stat handler and sends a work-not-ready request;
	 * an unknown name is logged and nothing is sent.
	 */
	void doSetOnTask(String task) {
		StatData st = extraWndManager.getStatHandler().getClientFromName(task);
		// A null lookup ends the method before any request is sent, so no request ever carries an
		// unresolved id.
		if (st == null) {
			Log.logError(this, "doSetOnTask", "Could not get client from name: " + task);
			return;
		}

		int id = st.getId();
		ui.sendRequest(new SetWorkNotReadyRequest(this, id));
		panelHandler.getActivePanel().requestFocus();
	}

	/**
	 * Id form used when the caller already holds the task id, so no name lookup happens.
	 */
	public void doSetOnTask(int id) {
		ui.sendRequest(new SetWorkNotReadyRequest(this, id));
		panelHandler.getActivePanel().requestFocus();
	}

	/**
	 * Busy request for a specific task id, as opposed to doSetOnDefaultTaskBusy, which sends none.
	 */
	public void doSetOnBusyTask(int id) {
		ui.sendRequest(new SetNotReadyRequest(this, id));
		panelHandler.getActivePanel().requestFocus();
	}

	/**
	 * Same name-to-id lookup as doSetOnTask(String), but the request sent is a busy request.
	 */
	void doSetOnBusyTask(String task) {
		StatData st = extraWndManager.getStatHandler().getClientFromName(task);
		if (st == null) {
			Log.logError(this, "doSetOnTask", "Could not get client from name: " + task);
			return;
		}

		int id = st.getId();
		ui.sendRequest(new SetNotReadyRequest(this, id));
		panelHandler.getActivePanel().requestFocus();

	}

	public void doSetOnDefaultTaskBusy() {
		ui.sendRequest(new SetNotReadyRequest(this));
	}

	public void doSetReady() {
		ui.sendRequest(new SetReadyRequest(this));
	}

	/**
	 * -1 as the task id is what marks this request as the default task rather than a specific one.
	 */
	public void doSetOnDefaultTask() {
		ui.sendRequest(new SetWorkNotReadyRequest(this, -1));
	}

	/**
	 * Tells the server the chat has closed: a type 13002 message of class 3004 carrying this
	 * station's local address in field 1.
	 */
	@Override
	public void chatClose() {
		MessageWrapper mess = new MessageWrapper(this, 13002, -1);
		mess.add(1, Admin.ectIni.getLocalAddress());
		mess.set_class(3004);
		mess.send();
	}

	void openIrcClient() {
		String chatChannel = chatUri.substring(chatUri.lastIndexOf("/") + 1);
		chatUri = chatUri.substring(0, chatUri.lastIndexOf(":"));
		chatUri = chatUri.substring(chatUri.lastIndexOf("/") + 1);
		// The new client is kept in ircClient so that SwingUpdater.doStateSpecific can hide and
		// dispose it once its allowed-request bit is cleared.
		ircClient = new sIRC(chatUri, chatChannel, chatNick, chatRemote, this);
	}

	/**
	 * One answer button serves several contact kinds: the current layout state from
	 * MainFrameGridBag selects which response is sent, and any other state sends a plain
	 * AnswerRequest.
	 */
	void answerButton_Action() {
		if (MainFrameGridBag.getState() == 791) {
			sendVoicemailResponse();

		} else if (MainFrameGridBag.getState() == 759) {
			sendCallbackResponse();

		} else if (MainFrameGridBag.getState() == 761) {
			// The stored email id is parsed with Integer.parseInt, so a non-numeric id throws
			// NumberFormatException here; the fax branch below does the same, while the SMS branch
			// passes the id on as a string.
			sendEmailResponse(Integer.parseInt(CurrentContact.getInstace().getCurrentEmailId()), CurrentContact.getInstace().getEmailServletAddress());

		} else if (MainFrameGridBag.getState() == 764) {
			sendFaxResponse(Integer.parseInt(CurrentContact.getInstace().getCurrentEmailId()), CurrentContact.getInstace().getEmailServletAddress());

		} else if (MainFrameGridBag.getState() == 767) {
			sendSmsResponse(CurrentContact.getInstace().getCurrentEmailId(), CurrentContact.getInstace().getEmailServletAddress());

		} else if (MainFrameGridBag.getState() == 770) {
			// The chat client is opened before the response is sent, using the address kept from
			// message type 13003.
			openIrcClient();
			sendChatResponse();

		} else if (MainFrameGridBag.getState() == 780) {
			// The same button toggles the tooltip: after sendBTResponse it offers hang-up, and in
			// state 781 sendBTTerminate sets it back to the incoming text.
			sendBTResponse();
			answerButton.setToolTipText(LangMngr.instance().TipHangUpIBT());

		} else if (MainFrameGridBag.getState() == 781) {
			sendBTTerminate();
			answerButton.setToolTipText(LangMngr.instance().TipIncoming());

		} else {

			ui.sendRequest(new AnswerRequest(this));
		}
		panelHandler.getActivePanel().requestFocus();
		// Re-applies the layout for the current size right away, not only after the next state
		// update.
		setGridBag();
	}

	void dialButton_Action() {

		// If valid cri checking is switched on
		if (MainFrameGridBag.getState() == 8 && !criHandler.getInstance().validateRequierdCris()) {
			System.out.println("** ooops not valid cris, not showing dial dialog");
			return;
		}

		// Setting state to default dialog
		DialDialog.getInstance().setActionType(1);

		// The dial dialog is a single instance; the action type set just before decides what it
		// does with the entered number (1 dial, 2 consult, 3 transfer, 4 conference, as the
		// comments here say).
		DialDialog.getInstance().setVisible(true);
	}

	void consultButton_Action() {
		// Setting state to call to dialog
		DialDialog.getInstance().setActionType(2);

		DialDialog.getInstance().setVisible(true);
	}

	/**
	 * Completes a transfer directly; the two-step form goes through initTransferButton_Action and
	 * completeButton_Action.
	 */
	void transferButton_Action() {
		ui.sendRequest(new TransferRequest(this));
		panelHandler.getActivePanel().requestFocus();
	}

	void conferenceButton_Action() {
		ui.sendRequest(new ConferenceRequest(this));
		panelHandler.getActivePanel().requestFocus();
	}

	void initTransferButton_Action() {
		// Setting state to transfer to dialog
		DialDialog.getInstance().setActionType(3);

		DialDialog.getInstance().setVisible(true);
	}

	void initConferenceButton_Action() {
		// Setting state to conference dialog
		DialDialog.getInstance().setActionType(4);

		DialDialog.getInstance().setVisible(true);
	}

	/**
	 * Finishes the step begun by doTransfer or doConference, using initAction to choose the
	 * request; initAction is then reset to 0, so a repeated click sends nothing.
	 */
	void completeButton_Action() {
		System.out.println("*** completeButton_Action ()");
		switch (initAction) {
		case 1:
			ui.sendRequest(new TransferRequest(this));
			completeButton.setTransfer();
			break;
		case 2:
			ui.sendRequest(new ConferenceRequest(this));
			break;
		default:
			break;
		}
		initAction = 0;
		panelHandler.getActivePanel().requestFocus();
	}

	/**
	 * Clicks are dropped while disconnectOk is false, that is, until disconnectTime has passed
	 * since the last startTimer.
	 */
	void hangUpButton_Action() {
		if (disconnectOk) {
			ui.sendRequest(new DisconnectRequest(this));
			panelHandler.getActivePanel().requestFocus();
			// we do not want any open dialogs to the client
			// as they might be "cri" etc which might still be active
			closeDialogs();
		}
	}

	void onHoldButton_Action() {
		// onHold reflects the allowed-request bit from the latest state update, so this method
		// sends whichever hold request the state machine currently allows.
		if (onHold) {
			ui.sendRequest(new OnHoldRequest(this));
		} else {
			ui.sendRequest(new OffHoldRequest(this));
		}
		panelHandler.getActivePanel().requestFocus();
		// we do not want any open dialogs to the client
		// as they might be "cri" etc which might still be active
		closeDialogs();
	}

	void alternateButton_Action() {
		ui.sendRequest(new AlternateRequest(this));
		panelHandler.getActivePanel().requestFocus();
	}

	/**
	 * Send an alarm to user notifying them of busystate timeout
	 */
	void busyTimerAction() {
		// The alarm sounds only when InfoHandler has no current client (-1); otherwise each tick
		// of the repeating busy timer does nothing.
		if (InfoHandler.getInstace().getCurrentClient() == -1) {
			Sound.playBusyTimeoutSound();
			panelHandler.getActivePanel().requestFocus();
		}
	}

	public void doDial(String number) {
		ui.sendRequest(new ConnectRequest(this, number));
	}

	public void doConsultation(String number) {
		// Each of the three consultation, transfer and conference senders only logs and sends
		// nothing while TEL_state is 51.
		if (TEL_state != 51) {
			ui.sendRequest(new ConsultationRequest(this, number));
		} else {
			System.out.println("*** No longer connected, not sending Consultationrequest !");
		}
	}

	public void doTransfer(String number) {
		if (TEL_state != 51) {
			ui.sendRequest(new InitTransferRequest(this, number));
			// Records the pending action so completeButton_Action later sends a TransferRequest,
			// and sets the complete button to its transfer form.
			initAction = TRANSFER_INITIATED;
			completeButton.setTransfer();
		} else {
			System.out.println("*** No longer connected, not sending InitTransferRequest !");
		}
	}

	/**
	 * Conference counterpart of doTransfer: it stores CONFERENCE_INITIATED and sets the complete
	 * button to its conference form.
	 */
	public void doConference(String number) {
		if (TEL_state != 51) {
			ui.sendRequest(new InitConferenceRequest(this, number));
			initAction = CONFERENCE_INITIATED;
			completeButton.setConference();
		} else {
			System.out.println("*** No longer connected, not sending InitConferenceRequest !");
		}
	}

	/**
	 * Logon by user id only; any password stored earlier is cleared.
	 */
	void doLogOn(String Uid) {
		ui.sendRequest(new LogOnRequest(this, Uid));
		UserId = Uid;
		userPassword = null;
	}

	/**
	 * Besides the request, the credentials are kept here, given to SocketConnector when one
	 * exists, and stored as the session user id, which sendCallbackEvent later reads.
	 */
	void doLogOn(String userName, String userPassword) {
		ui.sendRequest(new LogOnRequest(this, userName, userPassword));
		UserId = userName;
		this.userPassword = userPassword;
		if (SocketConnector.getInstance() != null) {
			SocketConnector.getInstance().setUserLoginData(userName, userPassword);
		}
		UserSession.setUserId(userName);
	}

	/**
	 * Goes through ui.sendRequest as a generic type 9913 message of class 3004 with the local
	 * address in field 1, unlike the other responses, which send themselves.
	 */
	void sendCallbackResponse() {
		MessageWrapper mess = new MessageWrapper(this, 9913, -1);
		mess.add(1, Admin.ectIni.getLocalAddress());
		mess.set_class(3004);
		ui.sendRequest(mess);
	}

	void sendVoicemailResponse() {
		VoicemailResponse response = new VoicemailResponse(this);
		response.send();
	}

	/**
	 * Any status other than 1 also disables CRI validation, so the next busy, task or dial click
	 * in layout state 8 is no longer blocked by required fields.
	 */
	void sendCallbackEvent(int Status, String offset, String data) {
		CallbackEvent mess = new CallbackEvent(this, Status, offset, data);
		mess.send();
		if (Status != 1) {
			criHandler.getInstance().disableCRIValidation();
		}
	}
	

	/**
	 * Extended form that also carries the session user id, an immediate flag and a replacement
	 * number; the status rule for CRI validation is the same.
	 */
	void sendCallbackEvent(int status, String offset, String data, boolean makeImmediate, String newNumber) {
		CallbackEvent mess = new CallbackEvent(this, status, offset, data, UserSession.getUserId(), makeImmediate, newNumber);
		mess.send();
		if (status != 1) {
			criHandler.getInstance().disableCRIValidation();
		}
	}

	void sendEmailResponse(int emailId, String emailUrl) {
		new EmailResponse(this, emailId, emailUrl).send();
	}

	void sendFaxResponse(int faxId, String faxUrl) {
		new FaxResponse(this, faxId, faxUrl).send();
	}

	void sendSmsResponse(String smsId, String smsUrl) {
		new SmsResponse(this, smsId, smsUrl).send();
	}

	void sendChatResponse() {
		new ChatResponse(this).send();
	}

	void sendBTResponse() {
		new BTResponse(this).send();
	}

	/**
	 * Sends a type 14002 message of class 3004 with the local address, but only once the
	 * disconnect delay has passed; before that it only logs.
	 */
	void sendBTTerminate() {
		if (disconnectOk) {
			MessageWrapper mess = new MessageWrapper(this, 14002, -1);
			mess.add(1, Admin.ectIni.getLocalAddress());
			mess.set_class(3004);
			mess.send();
		} else {
			System.out.println("Terminate backoffice task button clicked but disconnect timer is still running, will not send BT_TERMINATED_MT message");
		}
	}

	/**
	 * Single handler for every button and both timers; the disconnect timer is checked before the
	 * button chain, and the busy timer is matched at its end.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		// The timer is stopped on its first tick, so it acts as a one-shot delay, and the same
		// tick enables hang-up and back-office termination.
		if (event.getSource() == disconnectTimer) { // enable disconnect
													// (after N sec)
			disconnectTimer.stop();
			disconnectOk = true;
		}
		if (event.getSource() == setReadyButton) {
			setReadyButton_Action();
		} else if (event.getSource() == setNotReadyButton) {
			setNotReadyButton_Action();
		} else if (event.getSource() == taskButton) {
			taskButton_Action();
		} else if (event.getSource() == addressBookButton) {
			addressBookButton_Action();
		} else if (event.getSource() == answerButton) {
			answerButton_Action();
		} else if (event.getSource() == dialButton) {
			dialButton_Action();
		} else if (event.getSource() == consultButton) {
			consultButton_Action();
		} else if (event.getSource() == transferButton) {
			transferButton_Action();
		} else if (event.getSource() == conferenceButton) {
			conferenceButton_Action();
		} else if (event.getSource() == initTransferButton) {
			initTransferButton_Action();
		} else if (event.getSource() == initConferenceButton) {
			initConferenceButton_Action();
		} else if (event.getSource() == completeButton) {
			completeButton_Action();
		} else if (event.getSource() == hangUpButton) {
			hangUpButton_Action();
		} else if (event.getSource() == onHoldButton) {
			onHoldButton_Action();
		} else if (event.getSource() == alternateButton) {
			alternateButton_Action();
		} else if (event.getSource() == busyTimer) {
			busyTimerAction();
		}
	}

	/**
	 * Field 68 holds the start flag: non-zero sets alarms and starts both clocks, and zero stops
	 * them. The result of msg.get(69) is not used here.
	 */
	protected void handleClockEvent(message msg) {
		msg.get(68);
		int start = msg.get_int();

		if (start != 0) {
			// Set alarm if enabled
			msg.get(69);
			String name = notInCallClientLabel.getText();
			// With alarmTime 0 the alarm is the expected call time of the client named on the
			// not-in-call label; if that name is unknown, the clocks start with no new alarm set.
			if (alarmTime == 0) {
				// Use the expected call time of the current client
				StatData st = extraWndManager.getStatHandler().getClientFromName(name);
				if (st != null) {
					int time = st.getExpectedCallTime();
					inCallTimeLabel.setAlarmTime(time);
					notInCallTimeLabel.setAlarmTime(st.getExpectedCallTime());
				}
			} else {
				inCallTimeLabel.setAlarmTime(alarmTime);
				notInCallTimeLabel.setAlarmTime(alarmTime);
			}

			inCallTimeLabel.startTimer();
			notInCallTimeLabel.startTimer();
		} else {
			notInCallTimeLabel.stopTimer();
			inCallTimeLabel.stopTimer();
		}

	}

	// no more open windows to the client, we are disconnecting
	private void closeDialogs() {
		// closing select or dialdialog
		if (SelectClientDialog.getInstance() != null) {
			SelectClientDialog.getInstance().closeAndDisposeDialog();
		}

		// Both tree choosers and the dial dialog are only hidden, so they keep their contents and
		// are shown again later, while SelectClientDialog is disposed.
		if (wnrClientDialog != null) {
			wnrClientDialog.setVisible(false);
		}

		if (busyClientDialog != null) {
			busyClientDialog.setVisible(false);
		}

		if (DialDialog.getInstance() != null) {
			DialDialog.getInstance().setVisible(false);
		}
	}

	// close any data window and frame which will take a "choose client"
	private void closeDialogs(int newState) {
		// closing select - if new state is 3 => selectclient
		if (SelectClientDialog.getInstance() != null) {
			// The select dialog survives only when it was opened for the same state as the
			// incoming one; any other state closes and disposes it.
			if (SelectClientDialog.getInstance().getState() != newState) {
				// closing down the selectclient as we receive state update
				SelectClientDialog.getInstance().closeAndDisposeDialog();
			}
		}

		// closing dialdialog
		if (DialDialog.getInstance() != null) {
			DialDialog.getInstance().setVisible(false);
		}

		// timers for setting state
		if (newState == 3) {
			// For new state 3 only the work-not-ready tree is hidden, and for 8 only the busy
			// tree; other states leave both as they are.
			wnrClientDialog.setVisible(false);
		} else if (newState == 8) {
			busyClientDialog.setVisible(false);
		}
	}

	/**
	 * True only when field 75 is present and equals 1; a missing field or any other dial type
	 * means no progressive callback.
	 */
	protected boolean isProgressiveCallback(message msg) {
		if (msg.get(75)) {
			int dialType = msg.get_int();
			// Progressive callback if dialtype == 1, else no callback
			if (dialType == 1) {
				return true;
			}
		}
		return false;
	}

	protected void setWnrTime(message msg) {
		// Example: a message time of 30 with an ini offset of -10 gives 30 + -10 = 20 > 5, so 20
		// is used; a time of 10 with offset -8 gives 2, so the unadjusted 10 is kept.
		if (msg.get(74)) {
			int workNotReadyTime = msg.get_int();
			int offset = iniFile.getInstance().getWorkNotReadyTimeOutOffset();
			if (workNotReadyTime + offset > 5) {
				workNotReadyTime = workNotReadyTime + offset;
			}
			notInCallTimeLabel.setWnrTime(workNotReadyTime);
		} else {// wnr time out not in the message, get from settings ini-file
			// Without field 74 the ini time is used when positive; zero or a negative value gives
			// -1, which turns the work-not-ready countdown off.
			int iniFileWnr = iniFile.getInstance().getWorkNotReadyTimeOut();
			if (iniFileWnr > 0) {
				notInCallTimeLabel.setWnrTime(iniFileWnr);
			} else {
				notInCallTimeLabel.setWnrTime(-1);
			}
		}
	}

	/**
	 * Resolves the client name shown on the in-call label to its stat id, or -1 when the name is
	 * not known to the stat handler.
	 */
	public int getCurrentClient() {
		int returnInt = -1;
		String clientName = inCallClientLabel.getText();
		StatData st = extraWndManager.getStatHandler().getClientFromName(clientName);
		if (st != null) {
			return st.getId();
		}
		return returnInt;
	}

	public String getCurrentRemoteNumber() {
		return inCallRemoteNumberLabel.getText();
	}

	/**
	 * A null string leaves both labels unchanged.
	 */
	protected void setCurrentRemoteNumber(message msg) {
		msg.get(7);
		String name = msg.get_string();

		if (name != null) {
			notInCallRemoteNumberLabel.setText(name);
			inCallRemoteNumberLabel.setText(name);
		}
	}

	protected void addRemoteNumberToPhoneBook(message msg) {
		// Only an all-digit number is stored and shown, so "+4612" is skipped at '+'; an empty
		// number passes the loop and is added.
		if (msg.get(7)) {
			String remoteNumber = msg.get_string();
			// Make sure it's only digits
			for (int i = 0; i < remoteNumber.length(); i++) {
				char c = remoteNumber.charAt(i);
				if (!Character.isDigit(c)) {
					return;
				}
			}
			PhoneBook.instance().addRemoteNumber(remoteNumber);
			notInCallRemoteNumberLabel.setText(remoteNumber);
			inCallRemoteNumberLabel.setText(remoteNumber);
		}
	}

	protected void setAlarmTime(message msg) {
		msg.get(70);
		alarmTime = msg.get_int();
	}

	// Sets the default title and userID if it exists
	protected void setTitleIncludingDefault(String userID) {
		// Example: "user1" gives the title "<default title> | user1" on both the window and the
		// title bar, while null or "" fall back to the default title alone.
		if (userID != null && !Objects.equals(userID, "")) {
			setTitle(defaultTitle + " | " + userID);
			setTitleBarTitle(defaultTitle + " | " + userID);
		} else {
			setDefaultTitle();
		}
	}

	// Just sets the default title.
	private void setDefaultTitle() {
		setTitle(defaultTitle);
		setTitleBarTitle(defaultTitle);
	}

	/**
	 * Null-checked because the constructor calls the title methods before the title bar exists.
	 */
	private void setTitleBarTitle(String title) {
		if (titleBar != null) {
			titleBar.setTitle(title);
		}
	}

	/**
	 * Never returns null: a missing id is returned as "".
	 */
	public String getUserId() {
		if (UserId != null) {
			return UserId;
		}
		return "";
	}

	public String getUserPassword() {
		return this.userPassword;
	}

	/**
	 * Fields 1004 and 1005 give the body and title of the error box, which is created anew for
	 * each message.
	 */
	protected void displayErrorMessage(message msg) {
		msg.get(1004);
		String sText = msg.get_string();

		msg.get(1005);
		String sTitle = msg.get_string();

		ErrorMsgBox errorMessage = new ErrorMsgBox(sText, sTitle, this);
		errorMessage.setVisible(true);
	}

	/**
	 * Returns true when the message was consumed. Class 3004 handles types 50 and 12100; class
	 * 30011 is consumed for every type except a 2008 or 30012 without its field; type 67 of other
	 * classes triggers the shutdown acknowledgement yet still returns false.
	 */
	@Override
	public boolean handleEvent(message msg) {
		int nClass = msg.get_class();

		if (nClass == 3004) {
			int cc_type = msg.get_type();

			switch (cc_type) {
			// Type 50 closes the chooser and dial dialogs without sending anything.
			case 50:
				closeDialogs();
				return true;

			case 12100:
				MainMenu.instance.jMenuItemMessages.setEnabled(true);
				msg.get(51);
				String incomingMessage = msg.get_string();

				// Requires createFrames to have run, since sysadminMessageDialog is created there;
				// each message is appended as a new row and the Messages menu item is enabled.
				sysadminMessageDialog.setVisible(true);
				sysadminMessageDialog.toFront();
				sysadminMessageDialog.AddTextRow(incomingMessage);

				return true;

			default:
				return false;
			}
		} else if (nClass == 30011) {
			int internal_type = msg.get_type();

			switch (internal_type) {
			case 2008:
				// The number in field 7 goes to each action whose button is enabled, so if dial,
				// transfer and consult are all enabled, three requests are sent.
				if (msg.get(7)) {
					String tel_nbr = msg.get_string();
					if (dialButton.isEnabled()) {
						doDial(tel_nbr);
					}
					if (initTransferButton != null && initTransferButton.isEnabled()) {
						doTransfer(tel_nbr);
					}
					if (consultButton != null && consultButton.isEnabled()) {
						doConsultation(tel_nbr);
					}
				} else {
					return false;
				}
				break;

			// The id and servlet address are kept in CurrentContact so that the answer button can
			// send the email response later when auto answer is off.
			case 9001:
				msg.get(17400);
				int emailId = msg.get_int();

				msg.get(17401);
				String emailUrl = msg.get_string();

				// Store the values in current contact
				CurrentContact.getInstace().setEmailId(String.valueOf(emailId));
				CurrentContact.getInstace().setEmailServletAddress(emailUrl);

				if (iniFile.getInstance().checkAutoAnswer()) {
					sendEmailResponse(emailId, emailUrl);
				} else {
					answerButton.setEnabledForIncomingEmail(true);
				}
				return true;

			// The client has answered the callback request, so the open request and email dialogs
			// are removed.
			case 9950:// The client has responded to call
						// back request
				if (callbackReqDialog != null) {
					callbackReqDialog.dispose();
					reqDialogActive = false;
				}
				if (emailDialog != null) {
					emailDialog.dispose();
					emailDialog = null;
				}
				return true;

			case 9951:
				boolean callbackPlugin = PluginHandler.getInstance().isCallbackPluginActive();
				boolean callbackResultDialog = iniFile.getInstance().isCallbackResultDialog();
				// The result dialog is shown only when no callback plugin is active and the ini
				// enables it; dialling is disabled meanwhile. The dialog is built from the first
				// such message and later only shown again.
				if (!callbackPlugin && callbackResultDialog) {
					dialButton.setEnabled(false);

					if (callbackEventDialog == null) {
						callbackEventDialog = new CBEventDialog(this, msg);
					}
					callbackEventDialog.setVisible(true);
					NativeWindowsUtil.getInstance().forceDialogPopup(callbackEventDialog);
				}
				return true;

			// Only stores the chat address, nick and remote party; the client is opened by type
			// 13006 or by answering in layout state 770.
			case 13003:
				msg.get(13100);
				chatUri = msg.get_string();
				msg.get(13102);
				chatNick = msg.get_string();
				msg.get(7);
				chatRemote = msg.get_string();
				return true;

			case 13006:
				openIrcClient();
				break;

			case 30012:
				if (msg.get(2)) {
					String wnr_client = msg.get_string();
					if (taskButton.isEnabled()) {
						doSetOnTask(wnr_client);
					}
				} else {
					return false;
				}
				break;

			default:
				break;
			}

			// Any class 30011 message that reaches this point, including unknown types, is
			// reported as handled.
			return true;
		}

		int nType = msg.get_type();

		switch (nType) {

		// Both status labels show the shutdown text and the acknowledgement is sent.
		case 67:
			notInCallStatusLabel.setText(LangMngr.instance().ShutDown());
			inCallStatusLabel.setText(LangMngr.instance().ShutDown());
			(new ShutDownAck(this)).send();
			break;

		default:
			break;
		}
		return false;
	}

	/**
	 * These setters only forward the handlers to the window manager; createFrames reads them back,
	 * so all must be set before createFrames runs.
	 */
	public void setCRIHandler(criHandler cri_handler) {
		extraWndManager.setCRIHandler(cri_handler);
	}

	public void setFriendsHandler(FriendsHandler friends_handler) {
		extraWndManager.setFriendsHandler(friends_handler);
	}

	public void setStatHandler(StatHandler stat_handler) {
		extraWndManager.setStatHandler(stat_handler);
	}

	public void setInfoHandler(InfoHandler infoHandler) {
		extraWndManager.setInfoHandler(infoHandler);
	}

	public void setHistoryHandler(HistoryHandler historyHandler) {
		extraWndManager.setHistoryHandler(historyHandler);
	}

	/**
	 * The CurrentContact object is not kept here; callers reach it through
	 * CurrentContact.getInstace().
	 */
	protected void createCurrentContact() {
		new CurrentContact();
	}

	/**
	 * Creates the menu in the mainFrame.
	 */
	protected void createMenu() {
		mainMenu = new MainMenu();
		mainMenu.setBorder(BorderFactory.createEmptyBorder());
		this.add(mainMenu, new GridBagConstraints(0, // startX
				1, // startY
				1, // width
				1, // height
				1, // wX
				0, // wY
				GridBagConstraints.CENTER, // placement
				GridBagConstraints.BOTH, // fill
				new Insets(0, 0, 0, 0), // paddings
				0, // padX
				0)); // padY
	}

	/**
	 * Every listed button gets this frame as its mouse listener, loses the space-bar binding from
	 * its parent input map, gets zero margins and cannot take focus, so key handling stays with
	 * the panels' key listener.
	 */
	protected void createButtonVector() {
		vector_jbuttons = new Vector();
		vector_jbuttons.add(setReadyButton);
		vector_jbuttons.add(setNotReadyButton);
		vector_jbuttons.add(taskButton);
		vector_jbuttons.add(addressBookButton);
		vector_jbuttons.add(answerButton);
		vector_jbuttons.add(dialButton);
		// The branch must match createInCallPanel: isPBXMeridian() true adds the init-conference,
		// init-transfer and complete buttons; otherwise it adds consult, record, transfer,
		// conference and alternate.
		if (Admin.ectIni.isPBXMeridian()) {// If is meridian
			// Add additional buttons
			vector_jbuttons.add(initConferenceButton);
			vector_jbuttons.add(initTransferButton);
			vector_jbuttons.add(completeButton);
		} else {
			// Add additional buttons for other phone systems
			vector_jbuttons.add(consultButton);
			vector_jbuttons.add(recordButton);
			vector_jbuttons.add(transferButton);
			vector_jbuttons.add(conferenceButton);
			vector_jbuttons.add(alternateButton);
		}
		vector_jbuttons.add(hangUpButton);
		vector_jbuttons.add(onHoldButton);
		for (int x = 0; x < vector_jbuttons.size(); x++) {
			AAButton jbutton = (AAButton) vector_jbuttons.elementAt(x);
			jbutton.addMouseListener(this);
			jbutton.setFocusPainted(false);
			// remove space keystroke.
			jbutton.getInputMap().getParent().remove(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0));
			// might as well make the buttons as small as possible
			jbutton.setMargin(new Insets(0, 0, 0, 0));
			jbutton.setFocusable(false);
		}
	}

	/**
	 * Creates the not-in-call labels and buttons; they are placed by MainFrameGridBag, and con is
	 * not read here.
	 */
	protected void createNotInCallPanel() {

		notInCallPanel = new JPanel(new GridBagLayout());
		notInCallPanel.setBackground(ClearITLookAndFeel.white);
		con = new GridBagConstraints();

		notInCallStatusLabel = new InfoLabel("", LangMngr.instance().TipStatusLabel());

		notInCallClientLabel = new InfoLabel("", LangMngr.instance().TipClientLabel());

		notInCallTimeLabel = new TimePanel(LangMngr.instance().TipTimeLabel(), true);

		notInCallRemoteNumberLabel = new InfoLabel("", LangMngr.instance().TipRemoteNumberLabel());

		// ButtonMaker picks the button kind from the number; 4, 13, 16 and 6 are cast to
		// AnswerButton, CompleteButton, RecordButton and OnholdButton, so those numbers must keep
		// returning those subclasses.
		setReadyButton = buttonMaker.createButton(1);

		setNotReadyButton = buttonMaker.createButton(2);

		taskButton = buttonMaker.createButton(3);

		answerButton = (AnswerButton) buttonMaker.createButton(4);

		addressBookButton = buttonMaker.createButton(15);

		dialButton = buttonMaker.createButton(5);

	}

	/**
	 * Creates the in-call labels and buttons; the buttons of the other phone-system branch stay
	 * null, which the null checks in SwingUpdater.toggleComponent and elsewhere allow for.
	 */
	protected void createInCallPanel() {

		inCallPanel = new JPanel(new GridBagLayout());

		inCallPanel.setBackground(ClearITLookAndFeel.white);
		con = new GridBagConstraints();

		inCallStatusLabel = new InfoLabel("", LangMngr.instance().TipStatusLabel());

		inCallClientLabel = new InfoLabel("", LangMngr.instance().TipClientLabel());

		inCallTimeLabel = new TimePanel(LangMngr.instance().TipTimeLabel(), false);

		inCallTimeLabel.setText("");
		inCallTimeLabel.setPreferredSize(new Dimension(50, 12));

		inCallRemoteNumberLabel = new InfoLabel("", LangMngr.instance().TipRemoteNumberLabel());

		if (Admin.ectIni.isPBXMeridian()) {
			// Displays different buttons depending on server/phone system.
			initConferenceButton = buttonMaker.createButton(11);

			initTransferButton = buttonMaker.createButton(12);

			completeButton = (CompleteButton) buttonMaker.createButton(13);
		} else {
			// other phone systems
			consultButton = buttonMaker.createButton(8);

			recordButton = (RecordButton) buttonMaker.createButton(16);

			transferButton = buttonMaker.createButton(10);

			conferenceButton = buttonMaker.createButton(9);

			alternateButton = buttonMaker.createButton(14);
		}

		// Hang-up and hold are created in both branches.
		hangUpButton = buttonMaker.createButton(7);

		onHoldButton = (OnholdButton) buttonMaker.createButton(6);

	}

	/**
	 * Builds the secondary windows from the handlers set earlier and attaches the shared key
	 * listener to most of them. SwingLoadSettings and SwingSaveSettings use these windows, so this
	 * must run before the first logon.
	 */
	protected void createFrames() {
		criframe = new CriFrame(extraWndManager.getCRIHandler(), this);
		criframe.addKeyListener(keylistener);

		friendsframe = new FriendsFrame();

		statframe = new StatFrame(extraWndManager.getStatHandler(), this);
		statframe.panel.table.addKeyListener(keylistener);

		infowindow = new InfoWindows(extraWndManager, this);
		infowindow.addKeyListener(keylistener);

		infoFrame = new InfoFrame(extraWndManager.getInfoHandler(), this);
		infoFrame.addKeyListener(keylistener);

		historyFrame = new HistoryFrame(extraWndManager.getHistoryHandler(), this);
		historyFrame.addKeyListener(keylistener);

		settingsDialog = new SettingsDialog(this);
		
		sysadminMessageDialog = new SysadminMessageDialog(this);

		addressBookFrame = new AddressBookFrame();

		// The DTMF frame exists only when isPBXMeridian() is false; every later use checks
		// dtmfFrame for null, apart from the DTMF toggle in doStateSpecific.
		if (!iniFile.getInstance().isPBXMeridian()) {
			// no DTMF frame for meridian
			dtmfFrame = new DTMFFrame(this);
			dtmfFrame.loadSettings();
		}

		// Runs after every frame exists, since the menu's checkbox adapters work on the frames
		// created above.
		MainMenu.instance.addCheckboxAdaters();

		// Create dialdialog
		new DialDialog(this, false, 1);
	}

	@Override
	public void mousePressed(MouseEvent e) {}

	@Override
	public void mouseReleased(MouseEvent e) {}

	@Override
	public void mouseEntered(MouseEvent e) {
		for (int x = 0; x < vector_jbuttons.size(); x++) {
			AAButton jbutton = (AAButton) vector_jbuttons.elementAt(x);
			if (e.getSource().equals(jbutton)) {}
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {
		for (int x = 0; x < vector_jbuttons.size(); x++) {
			AAButton jbutton = (AAButton) vector_jbuttons.elementAt(x);
		}
	}

	// needed to satisfy the implemented mouselistener-interface
	@Override
	public void mouseClicked(MouseEvent e) {}

	/**
	 * With the 2_6 features flag a native popup is used; otherwise the frame comes to the front
	 * only if the settings dialog asks for it, which needs settingsDialog from createFrames.
	 */
	private void popUp() {
		if (iniFile.getInstance().is2_6FeaturesEnable()) {
			NativeWindowsUtil.getInstance().nativePopup();
		} else {
			if (settingsDialog.getPopup()) {
				toFront();
			}
		}
	}

	/**
	 * Picks the size for the phone system, then centres it with the same clamped arithmetic as the
	 * constructor.
	 */
	private void setDefaultLocation() {
		if (iniFile.getInstance().isPBXMeridian()) {
			setSize(DEFAULT_MERIDIAN_WIDTH, DEFAULT_MERIDIAN_HEIGHT);
		} else {
			setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
		}
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();

		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}

		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	}

	@Override
	public void saveSettings() {

		// Two formats: the 2_6 path writes six fields plus a separate toggle entry, while this
		// path writes only "x;y;width;height".
		if (iniFile.getInstance().is2_6FeaturesEnable()) {
			saveSettings_2_6();
		} else {
			if (dtmfFrame != null) {
				dtmfFrame.saveSettings();
			}

			if (sysadminMessageDialog != null) {
				sysadminMessageDialog.saveSettings();
			}

			String sData = Integer.toString(getLocation().x);
			sData += ";" + getLocation().y;
			sData += ";" + getSize().width;
			sData += ";" + getSize().height;
			// Example: a frame at (700, 420) sized 520 by 240 is saved as "700;420;520;240".
			Admin.setPrivateSetting("MainFrame", sData);
		}
	}

	/**
	 * Default and toggled geometry in pixels. TOGGLED_* holds the other of the two sizes: the
	 * compact bounds while the frame is normal, and the normal bounds while isToggled is true,
	 * because toggle() swaps them.
	 */
	private int DEFAULT_MERIDIAN_WIDTH = 345;
	private int DEFAULT_MERIDIAN_HEIGHT = 145;
	private int DEFAULT_WIDTH = 520;
	private int DEFAULT_HEIGHT = 240;
	private int DEFAULT_TOGGLE_WIDTH = 185;
	private int DEFAULT_TOGGLE_HEIGHT = 62;
	private int TOGGLED_WIDTH = 185;
	private int TOGGLED_HEIGHT = 62;
	private int TOGGLED_X = 0;
	private int TOGGLED_Y = 0;

	/**
	 * True while the frame shows its compact size; loadSettings reads it from the fifth field and
	 * toggle() flips it.
	 */
	private boolean isToggled = false;

	/**
	 * Restores position and size from the private settings "MainFrame" and "MainFrame_Toggle".
	 * Missing or short "MainFrame" data gives setDefaultLocation; missing or short toggle data
	 * returns after isToggled is read but before any size is applied. A non-numeric field throws
	 * NumberFormatException from parseInt.
	 */
	@Override
	public void loadSettings() {

		String mainframeData;
		int x;
		int y;
		int width;
		int height;
		int toggleX;
		int toggleY;
		int toggleWidth;
		int toggleHeight;

		// Default location for the toggle size
		TOGGLED_X = (getToolkit().getScreenSize().width - DEFAULT_TOGGLE_WIDTH);
		TOGGLED_Y = 0;

		// MainFrame_Toggle position data
		String toggledData = null;

		// tokenizer for the settings data
		StringTokenizer tok;

		mainframeData = Admin.getPrivateSetting("MainFrame");

		// in case of no settings stored
		if (mainframeData.length() == 0) {
			setDefaultLocation();
			return;
		}

		tok = new StringTokenizer(mainframeData, ";");

		// check that the correct number of tokens are available
		int tokens;
		// Data with fewer than six fields, such as the four written by the non-2_6 saveSettings,
		// gives the default location.
		if ((tokens = tok.countTokens()) < 6) {
			System.out.println("Wrong number of elements in MainFrame setting");
			setDefaultLocation();
			return;
		}

		x = Integer.parseInt(tok.nextToken());
		y = Integer.parseInt(tok.nextToken());
		width = Integer.parseInt(tok.nextToken());
		height = Integer.parseInt(tok.nextToken());
		// Only "1" sets isToggled; the sixth field is counted but not read.
		String toggled = tok.nextToken();
		if (toggled.equals("1")) {
			isToggled = true;
		}

		toggledData = Admin.getPrivateSetting("MainFrame_Toggle");

		if (toggledData.length() == 0) {
			return;
		}

		// in case of wrong number of settings stored
		tok = new StringTokenizer(toggledData, ";");
		if ((tokens = tok.countTokens()) < 4) {
			System.out.println("Wrong number of elements in MainFrame_Toggle setting");
			return;
		}

		toggleX = Integer.parseInt(tok.nextToken());
		toggleY = Integer.parseInt(tok.nextToken());
		toggleWidth = Integer.parseInt(tok.nextToken());
		toggleHeight = Integer.parseInt(tok.nextToken());
		// Converts the stored point to a position on the current monitor; the resets below
		// recompute it when they replace values.
		Point realPositionOnCurrentMonitor = Misc.getRealPositionOnCurrentMonitor(x, y);
		// Reset size and position if it's too big/large => resets to default
		// position
		if (x > getToolkit().getScreenSize().width || y > getToolkit().getScreenSize().height || width > getToolkit().getScreenSize().width
				|| height > getToolkit().getScreenSize().height) {
			// Bounds past the screen size give the defaults: on a 1920 by 1080 screen, width 520
			// and height 240 centred at (700, 420).
			width = DEFAULT_WIDTH;
			height = DEFAULT_HEIGHT;
			x = (getToolkit().getScreenSize().width - width) / 2;
			y = (getToolkit().getScreenSize().height - height) / 2;
			realPositionOnCurrentMonitor = Misc.getRealPositionOnCurrentMonitor(x, y);
		}

		// Reset toggled frame size if it's too big/small
		if (toggleX > getToolkit().getScreenSize().width || toggleY > getToolkit().getScreenSize().height
				|| toggleWidth > getToolkit().getScreenSize().width || toggleHeight > getToolkit().getScreenSize().height) {
			// Any toggle value past the screen size puts the compact frame back at 185 by 62 in
			// the top right corner.
			toggleWidth = DEFAULT_TOGGLE_WIDTH;
			toggleHeight = DEFAULT_TOGGLE_HEIGHT;
			toggleX = getToolkit().getScreenSize().width - DEFAULT_TOGGLE_WIDTH;
			toggleY = 0;
			realPositionOnCurrentMonitor = Misc.getRealPositionOnCurrentMonitor(toggleX, toggleY);
		}

		// When toggled, the compact size is applied and the normal bounds go into TOGGLED_*;
		// otherwise the reverse, so toggle() can later swap them back.
		if (isToggled) {
			TOGGLED_X = x;
			TOGGLED_Y = y;
			TOGGLED_WIDTH = width;
			TOGGLED_HEIGHT = height;
			setSize(toggleWidth, toggleHeight);
		} else {
			TOGGLED_X = toggleX;
			TOGGLED_Y = toggleY;
			TOGGLED_WIDTH = toggleWidth;
			TOGGLED_HEIGHT = toggleHeight;
			setSize(width, height);
		}
		setLocation(realPositionOnCurrentMonitor.x, realPositionOnCurrentMonitor.y);
	}

	/**
	 * Save settings for 2_6 release
	 */
	public void saveSettings_2_6() {
		// Save dtmfFrame settings
		if (dtmfFrame != null) {
			dtmfFrame.saveSettings();
		}

		// Save sysadminMessageDialog
		if (sysadminMessageDialog != null) {
			sysadminMessageDialog.saveSettings();
		}

		// Data for mainframe
		String mainFrameData = String.valueOf((isToggled == true) ? TOGGLED_X : getLocation().x);
		// While toggled, the normal bounds are in TOGGLED_*, so "MainFrame" always holds the
		// normal geometry and "MainFrame_Toggle" below the compact one, whichever is on screen.
		mainFrameData += ";" + String.valueOf((isToggled == true) ? TOGGLED_Y : getLocation().y);
		mainFrameData += ";" + String.valueOf((isToggled == true) ? TOGGLED_WIDTH : getSize().width);
		mainFrameData += ";" + String.valueOf((isToggled == true) ? TOGGLED_HEIGHT : getSize().height);
		mainFrameData += ";" + String.valueOf((isToggled == true) ? "1" : "0");
		// Sixth field written as a constant "1", which makes the six-field count that loadSettings
		// requires.
		mainFrameData += ";" + "1";
		Admin.setPrivateSetting("MainFrame", mainFrameData);

		// Data for mainframe toggled (but we need to save it non-toggled)
		String toggledData = String.valueOf((isToggled == true) ? getLocation().x : TOGGLED_X);
		// The mirror of the choice above: while toggled the live bounds are the compact ones,
		// otherwise TOGGLED_* holds them.
		toggledData += ";" + String.valueOf((isToggled == true) ? getLocation().y : TOGGLED_Y);
		toggledData += ";" + String.valueOf((isToggled == true) ? getSize().width : TOGGLED_WIDTH);
		toggledData += ";" + String.valueOf((isToggled == true) ? getSize().height : TOGGLED_HEIGHT);
		Admin.setPrivateSetting("MainFrame_Toggle", toggledData);
	}

	/**
	 * Swaps the live bounds with those held in TOGGLED_*. Example: a frame at (100, 50) sized 520
	 * by 240 with TOGGLED_* = (1735, 0, 185, 62) moves to (1735, 0) at 185 by 62 and keeps (100,
	 * 50, 520, 240); a second call restores it.
	 */
	public void toggle() {
		System.out.println("*** toggle !");
		int x = (int) getLocation().x;
		int y = (int) getLocation().y;
		int width = (int) getSize().width;
		int height = (int) getSize().height;

		setLocation(TOGGLED_X, TOGGLED_Y);
		setSize(TOGGLED_WIDTH, TOGGLED_HEIGHT);

		TOGGLED_X = x;
		TOGGLED_Y = y;
		TOGGLED_WIDTH = width;
		TOGGLED_HEIGHT = height;

		isToggled = !isToggled;
	}

	/**
	 * Starts the hang-up delay: hang-up and back-office termination stay disabled until the timer
	 * fires disconnectTime milliseconds later.
	 */
	public void startTimer() {
		disconnectOk = false;
		disconnectTimer.start();
	}

	public boolean isAnswerButtonEnabled() {
		return answerButton.isEnabled();
	}

	/**
	 * Timer related to the busy mode timeout.
	 */
	public void setBusyTimer(boolean enabled, int intervalInSecs) {
		// Seconds are turned into timer milliseconds: 60 gives a 60000 ms delay and initial delay,
		// and the timer repeats, so the alarm plays every 60 seconds.
		this.busyTimeoutEnabled = enabled;
		if (busyTimer == null) {
			this.busyTimer = new Timer(intervalInSecs * 1000, this);
			this.busyTimer.setRepeats(true);
		} else {
			busyTimer.setDelay(intervalInSecs * 1000);
			busyTimer.setInitialDelay(intervalInSecs * 1000);
		}

		// Enabling starts the timer only if startBusyTimer has been called and not undone;
		// disabling always stops it and clears busyTimerActive.
		if (enabled && busyTimerActive) {
			startBusyTimer();
		} else if (!enabled) {
			stoptBusyTimer();
		}
	}

	public void startBusyTimer() {
		busyTimerActive = true;
		// The active flag is recorded even when the timer is missing or disabled, so a later
		// setBusyTimer can start it; a running timer is restarted, so its count starts again.
		if (this.busyTimer != null && this.busyTimeoutEnabled) {
			if (busyTimer.isRunning()) {
				this.busyTimer.restart();
			} else {
				this.busyTimer.start();
			}
		}
	}

	/**
	 * Clears the active flag too, so a later setBusyTimer(true, n) does not restart the timer.
	 */
	public void stoptBusyTimer() {
		busyTimerActive = false;
		if (this.busyTimer != null && this.busyTimer.isRunning()) {
			this.busyTimer.stop();
		}
	}

	/**
	 * Returning the user interface
	 */
	public userInterface getUserInterface() {
		return ui;
	}

	@Override
	public void stateChanged(StateChangeEvent e) {
		// State events can arrive off the event dispatch thread, so each is wrapped and applied
		// later on that thread, in arrival order.
		SwingUpdater swingUpdater = new SwingUpdater(e);
		SwingUtilities.invokeLater(swingUpdater);
	}

	@Override
	public void incomingCall(IncomingEvent e) {
		Sound.playIncomingCallSound();
		popUp();
	}

	/**
	 * Callbacks are answered automatically when the ini auto campaign is on or the event is a
	 * progressive callback; other incoming kinds only play a sound and pop up.
	 */
	@Override
	public void incomingCallback(IncomingEvent e) {
		Sound.playIncomingCallbackSound();
		popUp();
		// respond automatically when auto campaign is on or the callback is progressive
		if (iniFile.getInstance().checkAutoCampaign() || e.isProgressiveCallback()) {
			sendCallbackResponse();
		}
	}

	@Override
	public void incomingEmail(IncomingEvent e) {
		Sound.playIncomingEmailSound();
		popUp();
	}

	@Override
	public void incomingFax(IncomingEvent e) {
		Sound.playIncomingFaxSound();
		popUp();
	}

	@Override
	public void incomingSms(IncomingEvent e) {
		Sound.playIncomingFaxSound();
		popUp();
	}

	@Override
	public void incomingChat(IncomingEvent e) {
		Sound.playIncomingChatSound();
		popUp();
	}

	@Override
	public void incomingBackofficetask(IncomingEvent e) {
		Sound.playIncomingBackOfficeTaskSound();
		popUp();
	}

	@Override
	public void incomingVoicemail(IncomingEvent e) {
		Sound.playIncomingVoicemailSound();
		popUp();
	}

	/**
	 * Logon work split across threads: the constructor runs on the caller's thread and stores the
	 * user data and title right away, and run() does the Swing-side loading later on the event
	 * dispatch thread.
	 */
	class SwingLoadSettings implements Runnable {
		public SwingLoadSettings(UserEvent e) {
			UserId = e.getUserId();
			userName = e.getUserName();
			serverTime = e.getServerTime();
			setTitleIncludingDefault(userName);
		}

		@Override
		public void run() {
			// Loading happens only on the first logon since the last save; the private path is
			// switched to the user before any loadSettings call, so every window reads that user's
			// stored values.
			if (!loggedon) {

				Admin.add_path_to_privates(userName);

				PhoneBook.set_new_phonebook();
				loadSettings();
				settingsDialog.loadSettings();
				settingsDialog.soundSettingsPanel.setAudioFiles();
				criframe.loadSettings();
				extraWndManager.getCRIHandler().loadSettings();
				friendsframe.loadSettings();
				statframe.loadSettings();
				infowindow.loadSettings();
				infoFrame.loadSettings();
				historyFrame.loadSettings();
				addressBookFrame.loadSettings();
				EmailFrame.getInstance().loadSettings();

				// load key settings
				keylistener.loadKeySettings();
				// Start collection of statistical data
				InfoHandler.getInstace().userLoggedOn(serverTime);

				// The dialog positions are restored after the dialogs' own settings, using the
				// same keys that SwingSaveSettings writes.
				CriRequestDialog.getInstance().loadSettings();

				// set size and position of specific dialogs
				Misc.setPositionFromSettings("DialDialog", DialDialog.getInstance());
				Misc.setPositionFromSettings("busyClientDialog", busyClientDialog);
				Misc.setPositionFromSettings("wnrClientDialog", wnrClientDialog);
				Misc.setPositionFromSettings("CriRequestDialog", CriRequestDialog.getInstance());
				// Set size and position for "about box"
				Misc.setPositionFromSettings("AboutBox", AboutBox.getInstance());
				Misc.setPositionFromSettings("ErrorReportDialog", ErrorReportDialog.getInstance());
				Misc.setPositionFromSettings("MessageDialog", MessageDialog.getInstance());
			}
			// Set whether or not loading ran, so SwingSaveSettings knows there is something to
			// save.
			loggedon = true;
			MainFrame.getInstance().panelHandler.getActivePanel().requestFocus();
		}

	}

	@Override
	public void userLoggedOn(UserEvent e) {

		SwingUtilities.invokeLater(new SwingLoadSettings(e));
	}

	/**
	 * Logoff and exit sequence run on the event dispatch thread: if a user is logged on, it saves
	 * and hides every window, then clears the user and resets the private path; finally it may
	 * shut down through check_exit.
	 */
	class SwingSaveSettings implements Runnable {
		@Override
		public void run() {
			if (sysadminMessageDialog != null) {
				sysadminMessageDialog.ClearText();
			}

			// Without a preceding load nothing is saved, so a logoff before logon writes no
			// settings.
			if (loggedon) {
				closeDialogs();
				settingsDialog.doOK();
				settingsDialog.setVisible(false);
				friendsframe.saveSettings();
				friendsframe.setVisible(false);
				criframe.saveSettings();
				criframe.setVisible(false);
				extraWndManager.getCRIHandler().saveSettings();
				statframe.saveSettings();
				statframe.setVisible(false);
				infoFrame.saveSettings();
				infoFrame.setVisible(false);
				historyFrame.saveSettings();
				HistoryHandler.getInstace().saveValueToFile();
				historyFrame.setVisible(false);
				infowindow.saveSettings();
				infowindow.setVisible(false);
				CriRequestDialog.getInstance().saveSettings();
				addressBookFrame.saveSettings();
				addressBookFrame.setVisible(false);
				if (EmailFrame.getInstance().isVisible()) {
					EmailFrame.getInstance().setVisible(false);
				}
				EmailFrame.getInstance().saveSettings();
				// if RROChangeTaskGroupDialog is active, close it
				if (RROChangeTaskGroupDialog.getInstance() != null) {
					RROChangeTaskGroupDialog.getInstance().closeAndDisposeDialog();
				}
				InfoHandler.getInstace().userLoggedOff();
				// Saved while the private path still points at the user; the path is reset only
				// after all saves below.
				saveSettings();
				Misc.saveSettings("DialDialog", DialDialog.getInstance());
				Misc.saveSettings("wnrClientDialog", wnrClientDialog);
				Misc.saveSettings("busyClientDialog", busyClientDialog);
				Misc.saveSettings("CriRequestDialog", CriRequestDialog.getInstance());
				Misc.saveSettings("AboutBox", AboutBox.getInstance());
				Misc.saveSettings("ErrorReportDialog", ErrorReportDialog.getInstance());
				Misc.saveSettings("MessageDialog", MessageDialog.getInstance());

				UserId = "";
				userName = "";
				// The private path is changed only after every save above, so all settings land
				// under the user who is logging off.
				Admin.change_path_to_privates(UserId);

				setDefaultTitle();
				extraWndManager.closeAllWindows();
				answerButton.stopBlink();
				notInCallClientLabel.setText("");
				inCallClientLabel.setText("");
				infowindow.getInfoPanel().setRroGui(false);
				infoFrame.getInfoPanel().setRroGui(false);
				NativeWindowsUtil.getInstance().reset();
			}
			UserId = "";
			userName = "";

			// check_exit runs before loggedon is cleared, and ends the application only when
			// exit_Action is set.
			check_exit();
			loggedon = false;
		}
	}

	/**
	 * The title and ids are cleared at once on the caller's thread, while the saves run later
	 * through the shared swingSaver.
	 */
	@Override
	public void userLoggedOff(UserEvent event) {
		NativeWindowsUtil.getInstance().reset();
		UserId = "";
		userName = "";
		setDefaultTitle();
		SwingUtilities.invokeLater(swingSaver);
	}

	@Override
	public void networkDown(SystemEvent e) {}

	@Override
	public void networkUp(SystemEvent e) {}

	@Override
	public void systemError(SystemEvent e) {}

	@Override
	public void systemFailure(SystemEvent e) {}

	/**
	 * Blocks until the save sequence has finished. SwingUtilities.invokeAndWait throws an Error
	 * when called on the event dispatch thread, so this must be called from another thread.
	 */
	public void saveUserSettings() {
		try {
			// runs saving settings in EDT
			long time1 = System.currentTimeMillis();
			SwingUtilities.invokeAndWait(swingSaver);
			System.out.println("Saving settings [" + (System.currentTimeMillis() - time1) + "ms]");
		} catch (InvocationTargetException ex) {
			ex.printStackTrace();
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
	}
	

	/**
	 * The labels are updated later on the event dispatch thread, but sessionWnrTime is stored at
	 * once, so the SwingUpdater that follows uses it when the work-not-ready state begins.
	 */
	@Override
	public void sessionChanged(WorkSessionEvent e) {
		sessionUpdater = new SwingSessionUpdater(e.getClientName(), e.getRemoteAddress());
		SwingUtilities.invokeLater(sessionUpdater);
		// The session's times drive the state clocks (see SwingUpdater.run).
		sessionWnrTime = e.getAfterworkTime();
		inCallTimeLabel.setAlarmTime(e.getExpectedTime());
	}

	@Override
	public void sessionStarted(WorkSessionEvent e) {}

	@Override
	public void sessionEnded(WorkSessionEvent e) {}

	@Override
	public void sessionAfterWork(WorkSessionEvent e) {}

	@Override
	public void sessionAfterWorkEnded(WorkSessionEvent e) {}

	/**
	 * Only the remote number changes here; the one-argument updater leaves clientName null, so the
	 * client labels are kept.
	 */
	@Override
	public void sessionRemoteNumberChanged(WorkSessionEvent e) {
		sessionUpdater = new SwingSessionUpdater(e.getRemoteAddress());
		SwingUtilities.invokeLater(sessionUpdater);
	}

	/**
	 * Runs statechanges-updates in event dispatcher thread, takes the Gui components from MainFrame
	 */
	class SwingUpdater implements Runnable {

		/**
		 * The event is kept whole for the state checks in run(), while its allowed-request mask is
		 * copied once in the constructor.
		 */
		StateChangeEvent event;
		private long allowedRequests;

		public SwingUpdater(StateChangeEvent e) {
			allowedRequests = e.getAllowedRequests();
			event = e;
		}

		@Override
		public void run() {
			// Each component is enabled when any bit of its mask is set in the allowed requests;
			// masks with several bits enable the component when any one of them is allowed, and
			// null components from the other phone-system branch are skipped.
			toggleComponent(MainFrame.this.setReadyButton, 16L);
			toggleComponent(MainFrame.this.setNotReadyButton, 4L);
			toggleComponent(MainFrame.this.taskButton, 8L);
			toggleComponent(MainFrame.this.dialButton, 32L);
			toggleComponent(logOffMenuItem, 2L);
			toggleComponent(logOnMenuItem, 1L);
			toggleComponent(MainFrame.this.answerButton, 4949010378880L);
			toggleComponent(MainFrame.this.initTransferButton, 1048576L);
			toggleComponent(MainFrame.this.initConferenceButton, 2097152L);
			toggleComponent(MainFrame.this.consultButton, 4194304L);
			toggleComponent(MainFrame.this.conferenceButton, 33554432L);
			toggleComponent(MainFrame.this.onHoldButton, 75497472L);
			toggleComponent(MainFrame.this.transferButton, 16777216L);
			toggleComponent(MainFrame.this.completeButton, 50331648L);
			toggleComponent(MainFrame.this.alternateButton, 131072L);
			toggleComponent(MainFrame.this.hangUpButton, 262144L);
			toggleComponent(MainFrame.this.recordButton, 30064771072L);

			// Runs before the clock and label updates and reads only the allowed mask and the new
			// telephony and CC states.
			doStateSpecific();

			// The state clocks start again at each change of their state; in work-not-ready the
			// not-in-call clock first counts the session's work-not-ready time down.
			if (event.getCCState() != event.getOldCCState()) {
				notInCallTimeLabel.setWnrTime(event.getCCState() == STATE_WORK_NOT_READY ? sessionWnrTime : -1);
				notInCallTimeLabel.startTimer();
			}
			if (event.getTelState() != event.getOldTelState()) {
				inCallTimeLabel.startTimer();
			}

			// The panel is switched after the labels are written, and updateGridbag stores the CC
			// state before re-running the layout, so setGridBag and the answer dispatch see the
			// new state.
			updatestatuslabels();
			MainFrame.this.panelHandler.setState(event.getTelState());
			updateGridbag();
		}

		private void updatestatuslabels() {

			// Only states whose type has bit 1 set change the labels. The in-call label is marked
			// alerting in telephony state 15, and in telephony state 4 the not-in-call label shows
			// the telephony name instead of the CC name.
			if ((event.getTelStateType() & 1) != 0) {
				boolean isAlerting = event.getTelState() == 15;
				inCallStatusLabel.setText(event.getTelStateName(), isAlerting);
			}
			if ((event.getCCStateType() & 1) != 0) {
				if (event.getTelState() == 4) {
					notInCallStatusLabel.setText(event.getTelStateName());
				} else {
					notInCallStatusLabel.setText(event.getCCStateName());
				}
			}
		}

		private void doStateSpecific() {
			// When bit 0x80000 is not allowed the DTMF window is closed; when it is allowed and
			// the dialer setting is on, each state update with telephony state 792 flips its
			// visibility.
			if ((allowedRequests & 0x80000L) == 0) {
				if (dtmfFrame != null) {
					if (dtmfFrame.isVisible()) {
						dtmfFrame.clodeAndHideDTMF();
					}
				}
			}
			// If the DTMF dialer setting is on, toggle the DTMF window when answering
			else if ((allowedRequests & 0x80000L) != 0 && (iniFile.getInstance().dtmfDialerOn()) && !iniFile.getInstance().isPBXMeridian()
					&& event.getTelState() == 792) {

				if (dtmfFrame.isVisible()) {
					dtmfFrame.setVisible(false);
				} else {
					dtmfFrame.setVisible(true);
				}
			}

			// onHold follows bit 0x800000 on every update, so onHoldButton_Action always picks its
			// request from the latest state.
			if ((allowedRequests & 0x800000L) != 0) {
				MainFrame.getInstance().onHold = true;
				onHoldButton.setOnHold(true);
			} else {
				MainFrame.getInstance().onHold = false;
				onHoldButton.setOnHold(false);
			}

			// Only present when isPBXMeridian() is true; bit 0x1000000 selects the transfer form,
			// otherwise the conference form is shown.
			if (completeButton != null) {
				if ((allowedRequests & 0x1000000L) != 0) {
					completeButton.setTransfer();
				} else {
					completeButton.setConference();
				}
			}

			// If EmailFrame is visible and no email request is allowed, hide it
			if (EmailFrame.getInstance().isVisible() && (allowedRequests & 0x800L) == 0
					&& (allowedRequests & 0x10000000000L) == 0 && (allowedRequests & 0x80000000000L) == 0) {
				// The email window is hidden only when none of the three email-related bits is
				// allowed.
				EmailFrame.getInstance().setVisible(false);
			}

			if ((allowedRequests & 0x80L) != 0) {
				answerButton.stopBlink();
			}

			// The chat window is disposed once bit 0x200 is gone; ircClient itself stays assigned.
			if (ircClient != null && (allowedRequests & 0x200L) == 0) {
				ircClient.setVisible(false);
				ircClient.dispose();
			}

			if (event.getCCState() == 3 && event.isCCstateUpdated()) {
			}

			// Entering CC state 2 closes the chooser and dial dialogs, as a hang-up does.
			if (event.getCCState() == 2 && event.isCCstateUpdated()) {
				closeDialogs();
			}
		}

		/**
		 * The CC state must be stored in MainFrameGridBag before setGridBag runs, because the
		 * layout helpers read it from there.
		 */
		private void updateGridbag() {
			MainFrameGridBag.setState(event.getCCState());
			setGridBag();
		}

		private void toggleComponent(Component component, int[] constants) {
			boolean enable = false;
			for (int i = 0; i < constants.length; i++) {
				int cons = constants[i];
				if ((allowedRequests & cons) != 0) {
					enable = true;
				}
			}
			component.setEnabled(enable);
		}

		/**
		 * Null-safe form used by run(): the component is enabled exactly when the mask and the
		 * allowed requests share a bit.
		 */
		private void toggleComponent(Component component, long constant) {
			if (component != null) {
				if ((allowedRequests & constant) != 0) {
					component.setEnabled(true);
				} else {
					component.setEnabled(false);
				}
			}

		}
	}

	/**
	 * Sets current clients labels
	 */
	class SwingSessionUpdater implements Runnable {

		/**
		 * Either field may stay null; run() then leaves the matching pair of labels unchanged.
		 */
		private String clientName = null;
		private String remoteAddress = null;

		public SwingSessionUpdater(String clientName, String remoteAddress) {
			this.clientName = clientName;
			this.remoteAddress = remoteAddress;
		}

		public SwingSessionUpdater(String remoteAddress) {
			this.remoteAddress = remoteAddress;
		}

		/**
		 * Writes both panels' labels so the in-call and not-in-call views stay the same.
		 */
		@Override
		public void run() {
			if (clientName != null) {
				inCallClientLabel.setText(clientName);
				notInCallClientLabel.setText(clientName);
			}
			if (remoteAddress != null) {
				inCallRemoteNumberLabel.setText(remoteAddress);
				notInCallRemoteNumberLabel.setText(remoteAddress);
			}

		}
	}

	public void hideLogOnDialog() {
		logonDialog.setVisible(false);
	}

	/**
	 * Reserves a call for the given input id, and adds this station's local address to the
	 * request.
	 */
	public void sendReserveCallRequest(int inputID) {
		ui.sendRequest(new ReserveCallRequest(this, inputID, Admin.ectIni.getLocalAddress()));
	}
}
