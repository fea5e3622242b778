/*
 * A frame of tabs: statistics, friends (only when multicast is on), CRI, info, history, and an
 * LDAP address book when enabled. The frame is registered with the CRI handler as a TabObserver,
 * so it can jump to the CRI tab and back when context sensitivity is on. saveSettings stores
 * position, size, selected tab and visibility as six semicolon-separated fields under
 * "Information", together with the column and filter settings. loadSettings reads the same keys
 * back and applies them. The constructor records itself in a static instance that getInstance
 * returns.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import ject.admin.Admin;
import ject.cri.criHandler;
import ject.cri.criTable;
import ject.history.HistoryHandler;
import ject.history.HistoryPanel;
import ject.ic.gui.addressbook.AddressBookSearchHandler;
import ject.info.InfoHandler;
import ject.info.InfoPanel;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.resource.language.ResourceManager;
import ject.stat.StatHandler;
import ject.stat.StatTable;
import ject.util.TabObserver;
import ject.util.iniFile;

import se.nordelia.clearagent.friends.gui.FriendsPanel;
import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AATabbedPane;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.FocusBorder;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

public class InfoWindows extends JFrame implements TabObserver
{
    // *************  Tab visa konstanter ************
    public static final int CRI = 111;
    /**
     * CRI and RESET are the codes setTab accepts. CRI switches to the CRI tab, and RESET goes back
     * to the tab that was selected before.
     */
    public static final int RESET = 222;
	/**
	 * Set by the constructor, so it stays null until one frame is built and then holds the most
	 * recent one.
	 */
	private static InfoWindows instance;
    public  JTabbedPane tabbedPane = new AATabbedPane();
    public boolean showLDAPMenu;
    ExtraWindowManager ewm;
    MainFrame mainframe;
    private StatHandler stathandler;
    private criHandler crihandler;
    private StatTable stat;
    private criTable cri;
    private FriendsPanel friends;
    private InfoPanel infoPanel;
    private HistoryPanel historyPanel;
    private InfoHandler infoHandler;
    /**
     * The tab to return to on RESET. loadSettings also sets it from the saved index.
     */
    private int oldTab=0;
    /**
     * It starts false, so setTab ignores every request until setContexSensitive(true) is called.
     */
    private boolean contexSensitive=false;
    private ResourceBundle res;
        
    public InfoWindows(ExtraWindowManager extraWndManager, MainFrame newmainframe )
    {
    	super();
    	showLDAPMenu = iniFile.getInstance().showLDAPMenu();
        this.mainframe = newmainframe;        
    	res = ResourceManager.getInstance().getResourceBundle();
    	
		instance = this;
        ewm = extraWndManager;
        // Lista med alla uppkopplingar samt tot.mängd byte
        stathandler = extraWndManager.getStatHandler();
        stat = new StatTable(stathandler);
        // Här visas upptäckta vänner i LAN:et
        friends = new FriendsPanel();
        // Lista med CRI
        crihandler = extraWndManager.getCRIHandler();
        cri = new criTable(crihandler);
        // En Panel som visar feed-from nummer till aktuell uppkoppling.
        infoHandler = extraWndManager.getInfoHandler();
        infoPanel = new InfoPanel(infoHandler, mainframe);
        historyPanel = new HistoryPanel(HistoryHandler.getInstace(), mainframe);
        
        getContentPane().setLayout(new BorderLayout());
        
        tabbedPane.addTab(LangMngr.instance().StatTitle(),null,stat, LangMngr.instance().StatTitle());
        // The friends tab is optional, so tab indices shift with it. A saved tab index refers to
        // whichever set of tabs existed when it was saved.
        if (iniFile.getInstance().multicastOn()) {
        	tabbedPane.addTab(LangMngr.instance().FriendsTitle(),null,friends, LangMngr.instance().FriendsTitle());
        }
        tabbedPane.addTab(LangMngr.instance().CriTitle(),null,cri, LangMngr.instance().CriTitle());
        tabbedPane.addTab(LangMngr.instance().InfoFrameTitle(),null,infoPanel, LangMngr.instance().InfoFrameTitle());
        tabbedPane.addTab(LangMngr.instance().HistoryTitle(),null,historyPanel, LangMngr.instance().HistoryTitle());
        
          // The handler is built even when its tab is not added, because its default focus button
          // becomes the root pane's default button below. The empty override replaces the
          // handler's own setDefaultButtonWhenShowing.
          AddressBookSearchHandler handler = new AddressBookSearchHandler(1, this) {
    	@Override
    	public void setDefaultButtonWhenShowing() {};
    };
    if(showLDAPMenu)
        tabbedPane.addTab(res.getString("LDAPAddressBook"),null,handler, res.getString("LDAPAddressBook"));
        
    getRootPane().setDefaultButton(handler.getDefaultFocusButton());
    
        // oldTab is still 0 here, so the first tab is selected until loadSettings runs.
        tabbedPane.setSelectedIndex(oldTab);
        
        final JPanel tabbedPaneContainer = new JPanel();
        tabbedPaneContainer.setLayout(new BorderLayout());
     	tabbedPaneContainer.add(tabbedPane, BorderLayout.CENTER);
     	
     	this.getContentPane().add(tabbedPaneContainer, BorderLayout.CENTER);
   
		// title bar
		final TitleBar titleBar = new TitleBar(this, LangMngr.instance().InfoTitle(), ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());
		getContentPane().add(titleBar, BorderLayout.NORTH);
       
        // Registrera för ändringar av statstabellen
        stathandler.Attach(stat);
        // Registrera intresse för CRI-statusfältet
        crihandler.Attach(cri);
        // Registrera intresse för CRI, för att kunna visa CRI tabben
        crihandler.Attach(this);            
        
        setSize(680,375);
        // Each time the frame is shown, the info panel's graph is refreshed.
        addComponentListener( new ComponentAdapter() { 
            public void componentShown(ComponentEvent e) { 
                infoPanel.updateGraph();
            } } );      
        
        setTitle(LangMngr.instance().InfoTitle());
        
        titleBar.addComponentResizer(this);
        
        setBackground(ClearITLookAndFeel.lightGrey);
        new FocusBorder(this);
    }
 
	public static InfoWindows getInstance() {
		return instance;
	}

	public InfoPanel getInfoPanel() {
		return infoPanel;
	}

	public criTable getCriPanel() {
		return cri;
	}

	public void keyTyped(KeyEvent e)
    {
    }
    public void keyReleased(KeyEvent e)
    {
        
    }
    //************ Implements TabObserver *******************************
    public void setContexSensitive(boolean context)
    {
        contexSensitive=context;
    }
    
    /**
     * CRI saves the current index and then selects the CRI tab. A second CRI before a RESET saves
     * the CRI tab itself, so RESET then stays on CRI.
     */
    public void setTab(int win)
    {
        
        if (contexSensitive == true)
        {
            if (win == CRI)
            {
                oldTab= tabbedPane.getSelectedIndex();
                tabbedPane.setSelectedIndex(tabbedPane.indexOfComponent(cri));
            }
            else if (win == RESET)
            {
                tabbedPane.setSelectedIndex(oldTab);
            }
        }
    }
    public void Update() {}
    //******************************************************************
    
    private void onClose()
    {
        setVisible(false);
        ewm.closeWindow(this);
    }
    
    public void saveSettings()
    {
        // Example result: "120;80;680;375;2;1" stands for x, y, width, height, tab index, and 1
        // for visible or 0 for hidden.
        String sData = Integer.toString(getLocation().x);
        sData += ";" + getLocation().y;
        sData += ";" + getSize().width;
        sData += ";" + getSize().height;
        sData += ";" + Integer.toString(tabbedPane.getSelectedIndex());
        if (isVisible() == true)
            sData += ";1";
        else
            sData += ";0";        
        
        Admin.setPrivateSetting("Information",sData);
        
        // The column layouts and the friends filter are saved here too, and loadSettings restores
        // them under the same keys.
        saveColumnSettings();
		friends.saveSelectedFilter("SelectedComboFrameFilter");
    }
    
    public void loadColumnSettings() 
    {
        // The column settings
        String settings = Admin.getPrivateSetting("ComboStatColumns");
        stat.popup.setSettings(settings);
        
        settings = Admin.getPrivateSetting("ComboInfoTaskColumns");
        infoPanel.taskPopup.setSettings(settings);        
    }

    public void saveColumnSettings()
    {
        String settings;
        
        settings = stat.popup.getSettings();
        Admin.setPrivateSetting("ComboStatColumns",settings);
        
        settings = infoPanel.taskPopup.getSettings();
        Admin.setPrivateSetting("ComboInfoTaskColumns",settings);
    }
    
    public void loadSettings()
    {
        loadColumnSettings();
		friends.loadSelectedFilter("SelectedComboFrameFilter");
		
        // An empty setting means nothing was ever saved. The column and filter settings above have
        // already been applied, and the frame keeps its constructor defaults.
        String sData = Admin.getPrivateSetting("Information");
        if (sData.length()==0)
            return;
        
        StringTokenizer tok = new StringTokenizer(sData,";");
        // Exactly six fields are required. StringTokenizer skips empty fields, so "1;;2" counts as
        // two. A field that is not an integer throws NumberFormatException, which is not caught
        // here.
        if (tok.countTokens() != 6)
        {
            System.err.println("loadSettings: Wrong number of elements in setting");
            return;
        }
        int x = Integer.parseInt(tok.nextToken());
        int y = Integer.parseInt(tok.nextToken());
        int w = Integer.parseInt(tok.nextToken());
        int h = Integer.parseInt(tok.nextToken());
        
        // Make sure dialog is visible on all monitors
        Point realPositionOnCurrentMonitor = Misc.getRealPositionOnCurrentMonitor(x, y);
        // Only the position is moved onto a visible monitor; the saved width and height are used
        // as they are.
        setBounds(realPositionOnCurrentMonitor.x,realPositionOnCurrentMonitor.y,w,h);
        
        oldTab = Integer.parseInt(tok.nextToken());
        
        // This guards against an index saved when more tabs existed, for example when multicast
        // was on then and is off now.
        if (oldTab < tabbedPane.getTabCount())
            tabbedPane.setSelectedIndex(oldTab);
        
        int visible = Integer.parseInt(tok.nextToken());
        
        // The flag only ever shows the frame. A saved 0 leaves visibility as it already is.
        if (visible == 1)
            setVisible(true);
    }
}
