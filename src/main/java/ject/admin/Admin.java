/*
 * Starts the client application and holds its per-user settings store. The constructor runs one
 * fixed start-up sequence. It loads the language bundle, builds the state machine, may redirect
 * standard output, and creates the GUI, the handlers, the multicast link and the server socket.
 * Finally it shows the main window, ticking the splash screen between stages. A static Properties
 * table is shared by all the static settings methods and is read from and written to a file under
 * the ini's private-settings path. Shutdown is coordinated through the dispatcher: initShutDown
 * broadcasts a shutdown message, and handleEvent counts the acknowledgements before it ends the
 * process.
 */
package ject.admin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import ject.cri.criHandler;
import ject.disp.EventHandler;
import ject.history.HistoryHandler;
import ject.ic.dde.DDEInterface;
import ject.ic.gui.MainFrame;
import ject.ic.gui.Splasher;
import ject.ic.gui.gui;
import ject.ic.interfaceCoordinator;
import ject.ic.socket.socketInterface;
import ject.info.InfoHandler;
import ject.integration.IntergrationHandler;
import ject.lang.LangMngr;
import ject.lang.Language;
import ject.main.ECTmain;
import ject.main.messages.IdMessage;
import ject.main.messages.MonitorStartRequest;
import ject.main.messages.ShutDownMessage;
import ject.natives.NativeSystemInfo;
import ject.natives.NativeWindowsUtil;
import ject.natives.SystemTray;
import ject.resource.language.ResourceManager;
import ject.sim.LTSsim;
import ject.sm.telStateMachine;
import ject.stat.StatHandler;
import ject.stat.TaskStatHandler;
import ject.util.AceMessageTracer;
import ject.util.BufferTracer;
import ject.util.CustomPrintStream;
import ject.util.ErrorMessage;
import ject.util.EventTracer;
import ject.util.JarHandler;
import ject.util.Log;
import ject.util.ReconnectingSocket;
import ject.util.SocketConnector;
import ject.util.Sound;
import ject.util.UserSession;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;
import ject.util.messageHandler;
import ject.util.stat_messageHandler;

import se.nordelia.clearagent.friends.FriendsHandler;
import se.nordelia.clearagent.friends.filter.FilterHolder;
import se.nordelia.clearagent.friends.filter.SystemFilterParser;
import se.nordelia.clearagent.friends.socket.SocketHandler;
import se.nordelia.clearagent.util.socket.SocketConnection;
import se.nordelia.tools.ui.AntiAliasing.AAJOptionPane;

/**
 * Admininstrate class that holds the main parts of the system.
 * Also takes care of initiating the classes that are into the system.
 */
public class Admin implements EventHandler, messageConstants {
    /**
     * Language bundle set by setLanguage. It stays null if language setup fails, and the
     * constructor then stops early.
     */
    private static ResourceBundle res;

    /**
     * Set by loadPrivateSettings when the private-settings directory does not exist. Near the end
     * of start-up it makes the constructor ask the user whether to create that directory.
     */
    public static boolean missinPrivateSettings = false;

    /**
     * Shared ini singleton. The static settings methods use it, so the constructor must have
     * assigned it before any of them is called.
     */
    public static iniFile ectIni;

    static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS",new Locale("sv","SE"));

    /**
     * Remains null if the constructor returns early after a language failure, so changeState would
     * then throw.
     */
    public telStateMachine telSM = null;
    gui tmpGUI;

    /**
     * Both counters start at -1, which means no shutdown is in progress. initShutDown sets them to
     * the subscriber count and to 0, and handleEvent increments the acknowledgement count.
     */
    private int numOfShutdownSubscribers = -1;
    private int numOfShutdownAck = -1;
    private LTSsim ltssim = null;

    static String lineSeparator = System.getProperty("line.separator");

    /**
     * Single process-wide settings table shared by every static method. loading merges into it,
     * and the failure paths empty it.
     */
    private static Properties privateSettings = new Properties();

    public Admin() {
        long totTime = System.currentTimeMillis();
        // Registers this instance with the dispatcher under handler id 3001, so that handleEvent
        // receives messages from here on.
        ECTmain.addHandlerToDispatcher(3001,this);

        ectIni = iniFile.getInstance();
        Splasher splasher = Splasher.getInstance();

        long time = System.currentTimeMillis();
        // Must run before anything that reads res, which includes the restart dialog just below.
        setLanguage();
        // A null res means setLanguage failed and has already started a shutdown, so the rest of
        // start-up is skipped.
        if (res == null) {
            return;
        }
        System.out.println("Created Language resource [" + (System.currentTimeMillis()-time) + "ms]" );
        System.out.println("Total time " + (System.currentTimeMillis()-totTime)+ " ms");
        // When system files were updated before start-up, the user is told to restart and the
        // process ends without building anything else.
        if (ECTmain.needsRestart) {
            System.out.println("The application needs to restart after updating system file(s)");
            AAJOptionPane.showMessageDialog(iniFile.getAlwaysOnTopFrame(true), res.getString("RestartMessage"), res.getString("RestartMessageTitle"), JOptionPane.INFORMATION_MESSAGE);
            System.exit(0);
        }

        Sound sound = new Sound();

    	time = System.currentTimeMillis();
        telSM = new telStateMachine(ltssim);
        System.out.println("Created Statemachine [" + (System.currentTimeMillis()-time) + "ms]" );
        System.out.println("Total time " + (System.currentTimeMillis()-totTime)+ " ms");

        splasher.tickProgress();

        time = System.currentTimeMillis();
        BufferTracer btrace = new BufferTracer();
        System.out.println("Created BufferTracer object [" + (System.currentTimeMillis()-time) + "ms]" );
        time = System.currentTimeMillis();
        System.out.println("To use the standard output for all system messages set parameter : BUFFER_TRACE_ON=0");
        // With system trace on, stdout and stderr both go to a new file in the working directory.
        // Output printed before this point, such as the language and state-machine timings, has
        // already gone to the original console.
        if(ectIni.isSystemTraceOn()){
            PrintStream stdout = null;
            try {
                Calendar cal = Calendar.getInstance();
                DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
                String strDate = df.format(new java.util.Date()).replace('/', '-');
                // The file is created in the working directory. Time fields are not zero padded,
                // so at 14:05:09 the name ends in _14_5_9.txt. The date part uses the default
                // locale's short format, with slashes replaced by dashes.
                String systemTraceFile = "agentsuporttrace_"+strDate+"_"+cal.get(Calendar.HOUR_OF_DAY)+"_"+cal.get(Calendar.MINUTE)+"_"+cal.get(Calendar.SECOND)+".txt";
                System.out.println(systemTraceFile);
                // The buffer-trace flag is handed to CustomPrintStream together with the file
                // stream.
                boolean isLogActive = ectIni.isBufferTraceOn();
                stdout = new CustomPrintStream( new FileOutputStream(systemTraceFile), isLogActive);
                System.setOut( stdout );
                System.setErr( stdout );
            }
            catch ( Exception e ) { System.out.println("Redirect:  Unable to open systemtrace output file!"); }
        }

        splasher.tickProgress();

        // Buffer trace without system trace sends stdout and stderr into an in-memory byte buffer
        // instead of a file. The check on system trace keeps the two redirections from both
        // applying.
        if(ectIni.isBufferTraceOn() && !ectIni.isSystemTraceOn()){
            PrintStream stdout = null;
            try {
                stdout = new CustomPrintStream( new ByteArrayOutputStream(), true );
                System.setOut( stdout );
                System.setErr( stdout );
            }
            catch ( Exception e ) { System.out.println("Redirect:  Unable to open systemtrace output file!"); }
        }
        splasher.tickProgress();
        time = System.currentTimeMillis();
        IntergrationHandler intHandler = new IntergrationHandler();
        System.out.println("Created Intergrationhandler [" + (System.currentTimeMillis()-time) + "ms]" );
    	System.out.println("Total time " + (System.currentTimeMillis()-totTime)+ " ms");

        // create the interface coordinator and the gui that belongs to it
        time = System.currentTimeMillis();
        // The coordinator is passed both to the GUI here and to the DDE server further down.
        interfaceCoordinator ic = new interfaceCoordinator();
        // Assigns tmpGUI only when the ini enables the GUI. createHandlersAndFrames and
        // showMainFrame later depend on that field.
        createMainFrame(ic);

        System.out.println("Created MainFrame [" + (System.currentTimeMillis()-time) + "ms]" );

        time = System.currentTimeMillis();
        AceMessageTracer aceTrace = new AceMessageTracer();
        System.out.println("Created AceMessageTracer object [" + (System.currentTimeMillis()-time) + "ms]" );
       
        //Central private settings file

        loadPrivateSettings();

        // The simulator is created only when the ini's LTS simulation switch is on and LTS_SIM is
        // also 1.
        if ( (iniFile.getInstance().ltsSim()) && (ectIni.get_int("LTS_SIM")==1) ) {
            ltssim = new LTSsim(this);
        }
        splasher.tickProgress();

        // When multicast travels over the socket, agent tracking and task statistics handlers are
        // created here as well.
        if(iniFile.getInstance().isMulticastOverSocketOn()) {
            time = System.currentTimeMillis();
            SocketHandler agents = new SocketHandler();
            System.out.println("Created Agenthandler [" + (System.currentTimeMillis()-time) + "ms]" );
            time = System.currentTimeMillis();
            TaskStatHandler taskStatHandler = new TaskStatHandler();
            System.out.println("Created TaskStatHandler [" + (System.currentTimeMillis()-time) + "ms]" );
        }
        splasher.tickProgress();
        //Multicast setup..
        if (iniFile.getInstance().multicastOn() && !iniFile.getInstance().isLtsDemoOn()) {
            time = System.currentTimeMillis();
            int mportnumberport;
            String maddressstring;
            //Get address for multicast from ect.ini
            maddressstring = ectIni.get_string("MULTICAST_ADDRESS");
            //Get portnumber for multicast from ect.ini
            mportnumberport  = ectIni.get_int("MULTICAST_PORTNUMBER");
            
            // Over-socket mode still needs the handler object, but it opens no multicast group.
            if (iniFile.getInstance().isMulticastOverSocketOn()) {
                stat_messageHandler multicastMessageHandler = new stat_messageHandler();
                System.out.println("Created messageHandler for multicast messages. ( Send over socket ) [" + (System.currentTimeMillis()-time) + "ms]" );

            } else {
                // The group address and port come from MULTICAST_ADDRESS and MULTICAST_PORTNUMBER
                // in the ini.
                stat_messageHandler multicastSocket = new stat_messageHandler(maddressstring,mportnumberport);
                multicastSocket.start();
                System.out.println("Created Multicast socket [" + (System.currentTimeMillis()-time) + "ms]" );
            }
        } else {
            time = System.currentTimeMillis();
            stat_messageHandler multicastMessageHandler = new stat_messageHandler();
            System.out.println("Created messageHandler for multicast messages. ( Send over socket ) [" + (System.currentTimeMillis()-time) + "ms]" );
        }

        splasher.tickProgress();
        
        // HOSTADDRESS and PORTNUMBER identify the server connection that is opened below, after
        // the handlers and frames exist.
        String ipAddr = ectIni.get_string("HOSTADDRESS");
        int ipPort = ectIni.get_int("PORTNUMBER");

        if (iniFile.getInstance().socketInterface() ) {
            socketInterface soi = new socketInterface();
        }
        UserSession user = new UserSession();

        //Create the handlers that might be needed :
        time = System.currentTimeMillis();
        // Must follow createMainFrame, because it attaches its handlers to tmpGUI. With no GUI,
        // only the filter handler is created.
        createHandlersAndFrames();
        System.out.println("Created Handlers and frames [" + (System.currentTimeMillis()-time) + "ms]" );
        
        // The tray icon is created only on Windows and only when the ini activates it.
        if (iniFile.getInstance().isSystemTrayActive()) {
            if (ECTmain.isWindows()) {
            	time = System.currentTimeMillis();
                SystemTray systemTray = new SystemTray();
                System.out.println("Created Systemtray [" + (System.currentTimeMillis()-time) + "ms]" );
            } else {
                System.out.println("Systemtray not created, not supported by this os. (" + System.getProperty("os.name") +")");
            }
        } else {
            System.out.println("Systemtray not created, not activated in ect.ini");
        }
        splasher.addStatus("IP: " + ipAddr + ":" + ipPort, true);
                // The SocketConnector is given this Admin instance.
                SocketConnector sckConn = new SocketConnector(this);

                // The DDE server starts only on Windows with DDE_INTERFACE enabled. The two log
                // messages tell apart an unsupported operating system and a disabled parameter.
                if (iniFile.getInstance().ddeInterface() && ECTmain.isWindows()) {
                    time = System.currentTimeMillis();
                    DDEInterface dde = new DDEInterface(ic);
                    dde.startDdeServer();
                    System.out.println("Created DDE Server [" + (System.currentTimeMillis()-time) + "ms]" );
                } else if (!ECTmain.isWindows()) {
                    System.out.println("System does not support DDE, not creating DDE Server..." );
                } else {
                    System.out.println("Not creating DDE Server, due to parameter DDE_INTERFACE in ect.ini" );
                }
                splasher.tickProgress();
                
                EventTracer evTracer = new EventTracer();

                time = System.currentTimeMillis();
                                
                // With reconnect on, the connection is wrapped in a ReconnectingSocket thread.
                // Otherwise a messageHandler thread reads a plain SocketConnection. Either way the
                // thread is started here.
                if (iniFile.getInstance().isReconnectSocketOn()) {
                	ReconnectingSocket rc = new ReconnectingSocket(new SocketConnection(ipAddr,ipPort));
                	rc.start();
                } else {
                	SocketConnection sc = new SocketConnection(ipAddr,ipPort);
                	new messageHandler (sc).start();
                }
                System.out.println("Created Socket [" + (System.currentTimeMillis()-time) + "ms]" );
                
                splasher.tickProgress();
                
                // The splash window is closed only after the socket thread has started.
                splasher.discardSplashWindow();
                if (ECTmain.isWindows()) {
                    // On Windows the native focus thread is started only for the XP popup style.
                    // Otherwise the native popup handles focus.
                    if (iniFile.getInstance().isXPPopupActive()) {
                        NativeWindowsUtil.getInstance().initFocusThread();
                    } else {
                        System.out.println("Not using focusthread, native popup active.");
                    }
                }

                //shall we show the main frame activated at startup ?
                showMainFrame();
                
             	// Re-register AgentActiveX
                if(iniFile.getInstance().registerActiveX()){
                	// Send info to histroy window that we're registering AgentActiveX
                	HistoryHandler.getInstace().addMessage(res.getString("UpdateRegistryTitle"), res.getString("UpdateRegistryMessage"));
                    // A notice is written to the history window first, and then the ActiveX
                    // component is registered again.
                    JarHandler.instance.reregisterActiveX();
                }
                
                if (ECTmain.isWindows()) {
                    System.out.println("Creating mutex..." );
                    // Creates the native mutex on Windows. initShutDown and the final shutdown
                    // acknowledgement delete it.
                    NativeSystemInfo.createMutex();
                }
                
                
                // The flag comes from loadPrivateSettings, called earlier in this constructor. The
                // prompt is shown after the main window is up, so it has a parent frame.
                if (missinPrivateSettings) {
                    createMissingPrivateSettings();
                }

                UserSession.systemStarted();

                 try {
                   // jbInit is empty, and any exception it throws is only printed.
                   jbInit();
                 }
                 catch(Exception ex) {
                      ex.printStackTrace();
                 }

                 // Constructed last, after the session has been marked as started.
                 new ErrorMessage();
    }

    /**
     * Reads pathToPrivates() followed by "privateSettings" into the shared table, with the file
     * name appended directly to the path. Properties.load adds to or overwrites existing keys and
     * does not remove them. On any failure the table is emptied, which also drops entries that
     * were only partly loaded. The missing-directory flag is raised only when the path is not a
     * directory, so a missing file inside an existing directory leaves the flag false.
     */
    public static void loadPrivateSettings() {
        FileInputStream fis = null;
        try {
            privateSettings.load(fis = new FileInputStream(ectIni.pathToPrivates()+"privateSettings"));
            System.out.println("Found privates ! "+ectIni.pathToPrivates()+"privateSettings");
        } catch (FileNotFoundException f) {
            File file = new File(ectIni.pathToPrivates());
            if (!file.isDirectory()) {
                missinPrivateSettings = true;
            }
            privateSettings.clear();
        } catch (Exception e) {
            File file = new File(ectIni.pathToPrivates());
            if (!file.isDirectory()) {
                missinPrivateSettings = true;
            }
            privateSettings.clear();
        } finally {
            // The stream is closed whether the load succeeded or failed. fis is still null when
            // the file could not be opened, and closeQuietly accepts that.
            closeQuietly(fis);
        }
    }
    
    
    
    /**
     * Saves the key-value pair in the privateSettings hashtable.
     *
     * @param sKey      String, a key for the setting
     * @param sValue      String, the value of the key-value pair
     *
     */
    public static synchronized void setPrivateSetting(String sKey, String sValue){
        // Synchronized on the class, like getSettingsWithPrefix, and Properties is itself a
        // synchronized Hashtable. The value only lives in memory until change_path_to_privates
        // writes the table out.
        privateSettings.put(sKey, sValue);
       }
    
    /**
     * Returns the value of the given key in the privateSettings hashtable.
     *
     * @param sKey      String, the key you wish to get the value from
     *
     * @return          String, the value
     *
     */
    public static String getPrivateSetting(String sKey){
        // Passes null as the default, so a missing key returns an empty string rather than null.
        return getPrivateSetting( sKey, null);
    }
    
    /**
     * Returns the value of the given key in the privateSettings hashtable.
     *
     * @param sKey      String, the key you wish to get the value from
     *
     * @param defaultValue      String, the value to return if nothing was found 
     * @return          String, the value
     *
     */
    public static String getPrivateSetting(String sKey, String defaultValue){
    	// getProperty falls back to defaultValue when the key is absent. It also returns null for
    	// a non-String value when no default is given. Either null becomes "". For example,
    	// getPrivateSetting("x", null) on an empty table returns "", and getPrivateSetting("x",
    	// "5") returns "5".
    	String sReturn = privateSettings.getProperty(sKey, defaultValue);    	    	
       	if(sReturn == null)
       		sReturn = "";
    	
        return sReturn;
           }
    
    /**
     * Returns a hashtable with all the entries (key,string)-pairs specified by a prefix
     *
     * @param prefix the prefix used to search
     * @return Hashtable all key,values starting with the given prefix
     */
    public static synchronized Hashtable getSettingsWithPrefix(String prefix){
    	// Every key is cast to String. The table only ever receives String keys from load and
    	// setPrivateSetting.
    	Enumeration e = privateSettings.keys();
    	Hashtable result = new Hashtable();
    	while(e.hasMoreElements()){
    		String key = (String)e.nextElement();
    		// Matching is case-sensitive. An empty prefix copies every entry, and a prefix that
    		// matches nothing gives an empty Hashtable, never null.
    		if(key.startsWith(prefix))
    			result.put(key, privateSettings.get(key));    				
    	}
    	return result;
    }
    
    
    
    
    /**
     * This methods reads the map with private settings and adds it to our internal hash table.
     *
     * @param uid      String, the user id used to build the path to the private settings dir
     *
     */
    public static void add_path_to_privates(String uid){
                 // Points the ini at the user's private directory first, so pathToPrivates() below
                 // already returns the new path.
                 iniFile.getInstance().setPathToPrivates(uid);
                 String settingsFile = ectIni.pathToPrivates()+"privateSettings";
                 System.out.println("Updated path to private settings file : " + settingsFile);
                 
                 FileInputStream fis = null;
                 try{
                     // Loading merges into whatever the table already holds. A failure while the
                     // user directory exists leaves earlier entries in place.
                     privateSettings.load(fis = new FileInputStream(settingsFile));
                       
                 } catch (IOException ex) {
                     // FileNotFoundException is an IOException, so a missing file lands here. The
                     // table is cleared only when the user directory itself is missing.
                     try {
                         File userFile = new java.io.File(ectIni.pathToPrivates());
                         if (!userFile.exists()) {
                             System.out.println("Private settings file not found : " + settingsFile);  
                         }

                         // A missing directory is created with mkdir, which creates only the last
                         // path element and fails when a parent is missing. On failure, a history
                         // message warns that settings will not be saved.
                         if (!userFile.isDirectory()) {
                         	
                             System.out.println("Private settings user directory not found (" + ectIni.pathToPrivates() + ")");                        	
                             
                             try {                    	 
                            	 if(userFile.mkdir()){
                            		System.out.println("Created private settings user directory ("+ectIni.pathToPrivates()+")");
                            		                            		
                            	 } else{
                            		System.out.println("Unable to create private settings user directory ("+ectIni.pathToPrivates()+")");
                            		HistoryHandler.getInstace().addMessage(res.getString("PrivatesettingsdirNotCreatedTitle"),res.getString("PrivatesettingsdirNotCreated")+"\n"+userFile.getAbsolutePath()+"\n"+res.getString("PrivatesettingsWillNotBeSaved") );
                            		privateSettings.clear();                    	            		
                            	 }
                             } catch (Exception e) {
                            	 System.out.println("Unable to create private settings user directory ("+ectIni.pathToPrivates()+")");
                            	 HistoryHandler.getInstace().addMessage(res.getString("PrivatesettingsdirNotCreatedTitle"),res.getString("PrivatesettingsdirNotCreated")+"\n"+userFile.getAbsolutePath()+"\n"+res.getString("PrivatesettingsWillNotBeSaved") );
                            	 privateSettings.clear();                    	 
                             }
                             // Reached whenever the directory was missing, including after a
                             // successful mkdir, so the new user starts with an empty table.
                             privateSettings.clear();
                         }                        
                     } catch (Exception e) {
                            System.out.println("Unknown error while setting private settings directory ("+ectIni.pathToPrivates()+") " + e.toString());
                            privateSettings.clear();
                     }
                     
                 } catch (Exception ex) {
                     System.out.println("Unknown error while setting private settings directory ("+ectIni.pathToPrivates()+") " + ex.toString());
                     privateSettings.clear();
                 } finally {
                     // Closes the input stream on every path, including when it never opened.
                     closeQuietly(fis);
                 }
                 
    }
    
    
    /**
     * Writes the whole in-memory table to pathToPrivates() followed by "privateSettings" and then
     * tells the ini to reset its private path. The uid argument is not read here.
     */
    public static void change_path_to_privates(String uid) {
        FileOutputStream fosSettings;
        boolean savedOk = false;
        
        System.out.println("About to try to save the private settings to : "+ectIni.pathToPrivates()+"privateSettings");
        
        try {
            // FileOutputStream throws FileNotFoundException when the directory does not exist.
            // That case is handled below by creating the directory and trying once more.
            fosSettings = new FileOutputStream(ectIni.pathToPrivates()+"privateSettings");
            try {
                // A store failure is only logged, and savedOk stays false so that the user is
                // warned further down.
                privateSettings.store(fosSettings, "");
                savedOk = true;
            } catch (Exception ee) {
                System.out.println("Couldn't save privatesettings" + ee);            
            }
            closeQuietly(fosSettings);
        } catch (FileNotFoundException fe) {
            System.out.println("[ERROR] Private settings file not found ! "+fe.toString());
            
            try {
                File userfile = new File(ectIni.pathToPrivates());                
                
                // Only one directory level is created. If mkdir fails, nothing is written and the
                // error is logged.
                if(userfile.mkdir()){                
                    fosSettings = new FileOutputStream(ectIni.pathToPrivates()+"privateSettings");
                    try {
                        privateSettings.store(fosSettings, "");
                        savedOk = true;
                    } catch (Exception ee) {
                        System.out.println("Couldn't save privatesettings" + ee);            
                    }                        	            		
                    closeQuietly(fosSettings);
                } else{
                    System.out.println("[ERROR] Unable to create private settings user directory "+userfile.getAbsolutePath());
                }
            } catch (Exception e) {
                System.out.println("[ERROR] Couldn't save privatesettings " + e.toString());
            }
            
        } catch(Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return;
        }
        
        // If saving failed, the user also gets a history-window message that names the file path.
        if(savedOk){
            System.out.println("Private settings saved succesfully. ("+ectIni.pathToPrivates()+"privateSettings)");
        } else{
            System.out.println("[ERROR] Unable to save the private settings. ("+ectIni.pathToPrivates()+"privateSettings)");
            HistoryHandler.getInstace().addMessage(res.getString("PrivatesettingsFailedToSaveTitle"),res.getString("PrivatesettingsFailedToSave")+"\n"+ectIni.pathToPrivates()+"privateSettings");
        }
        
        
        // Runs after both successful and failed saves, but not after the early return above.
        iniFile.getInstance().resetPrivateSettings();
        System.out.println("Private settings reset to : "+ectIni.pathToPrivates());
    }
    

    /**
     * Initiates a shutdown of the system. Send a shutdown message over the dispatcher.
     */
    public void initShutDown(){
        // Can be called again while a shutdown is running. Later calls only log progress, apart
        // from deleting the Windows mutex.
        System.out.println("Init shut down i admin");
    		
        if (ECTmain.isWindows()) {
	    	System.out.println("Deleting mutex..." );
	    	NativeSystemInfo.deleteMutex();
        }
        // A non-negative acknowledgement count is the marker that a shutdown message has already
        // been sent.
        if( numOfShutdownAck >= 0){
            System.out.println("*** initShutDown, Shutdown already initiated. Waiting for "+numOfShutdownSubscribers+
            " ACKs. Received ACKs: "+numOfShutdownAck);    	
        }else{
            // Counts the dispatcher subscribers for event 67, which is how many acknowledgements
            // handleEvent waits for. With no subscribers the process exits at once.
            numOfShutdownSubscribers = ECTmain.getNumOfEventSubscribers(67);
            numOfShutdownAck = 0;
            if( numOfShutdownSubscribers == 0){
            	System.exit(0);
            	return;
            }
            System.out.println("Sending new shutdown message");
            (new ShutDownMessage(this)).send();
    	}
    }

    /**
     * Handles all kinds of messages
     * @param m message the message to handle
     * @return boolean always true
     */
    public boolean handleEvent(message m) {

    	// Type 0 is an identification request. The reply is sent at once, and a monitor start
    	// request follows 100 ms later on a separate thread.
    	if (m.get_type()==0){
            System.out.println("** handle event in admin.. msgtype = id");
            (new IdMessage(this)).send(); // Reply back to the requestor

           // Inside this anonymous Thread, this refers to the thread object and not to the Admin
           // instance. That thread object is what MonitorStartRequest receives.
           Thread monitorThread = new Thread(){
                public void run(){
                    try{Thread.sleep(100);}catch(InterruptedException e){};
                    (new MonitorStartRequest(this)).send();
                }
            };
         monitorThread.start();
    	}
       // Type 68 is a shutdown acknowledgement. Acknowledgements that arrive before initShutDown
       // (count still -1) are ignored.
       if (m.get_type()==68) {
    		if(numOfShutdownAck < 0){
    			return true;
    		}
    		// User settings are saved once, when the first acknowledgement arrives and a user is
    		// still logged on.
    		if(numOfShutdownAck == 0 && UserSession.isLoggedOn())  {
    			System.out.println("User still logged on.. saving settings...");
    			MainFrame.getInstance().saveUserSettings();
    		}
    		// The pre-increment counts this acknowledgement before comparing. With 3 subscribers
    		// the counts go 1, 2, 3, and the process exits on the third.
    		if(++numOfShutdownAck >= numOfShutdownSubscribers){
	    		if (ECTmain.isWindows()) {
	    			System.out.println("Deleting mutex..." );
	    			NativeSystemInfo.deleteMutex();
	    		}
    			System.exit(0);
    		}
    	}
	    // Every message type, including ones that are not handled, reports true.
	    return true;
	}

    /**
     * Does nothing when the ini disables the GUI, which matches createMainFrame leaving tmpGUI
     * null in that case.
     */
    protected void showMainFrame() {
        if(iniFile.getInstance().gui()) {
            tmpGUI.showMainWindow();
        }
    }

    protected void createMainFrame(interfaceCoordinator ic) {
       if(iniFile.getInstance().gui()) {
            // tmpGUI is assigned only here. Callers treat null as running without a GUI.
            tmpGUI = new gui(ic);
        }
    }

    protected void createHandlersAndFrames() {
        // The filter classes are created even without a GUI, before the null check.
        createFilterHandler();
        if (tmpGUI == null) {
            return;
        }
        // Every handler is attached before createFrames, so the frames can be built with the
        // handlers already in place.
        tmpGUI.setCRIHandler( new criHandler());
        tmpGUI.setFriendsHandler( new FriendsHandler() );
        tmpGUI.setStatHandler(new StatHandler() );
        tmpGUI.setInfoHandler( new InfoHandler() );
        tmpGUI.setHistoryHandler( new HistoryHandler() );
        tmpGUI.createFrames();
    }

    protected void createFilterHandler() {
        new FilterHolder();
        SystemFilterParser p = new SystemFilterParser();
    }

    /**
     * Set the type of language.
     */
    protected void setLanguage(){
    	// Starts empty, so the error log below shows "" if reading LANG itself fails.
    	String language = "";
        try{
            language = ectIni.get_string("LANG");
            // Turns the known names into capitalised class names whatever their input case. For
            // example, "SWEDISH" becomes "Swedish" and loads ject.lang.Swedish. Any other value is
            // used unchanged as a class name.
            language = language.equalsIgnoreCase("english") ? "English" : language;
            language = language.equalsIgnoreCase("swedish") ? "Swedish" : language;
            language = language.equalsIgnoreCase("norwegian") ? "Norwegian" : language;
            language = language.equalsIgnoreCase("danish") ? "Danish" : language;
            language = language.equalsIgnoreCase("french") ? "French" : language;
            language = language.equalsIgnoreCase("estonian") ? "Estonian" : language;

            // A value with no matching class makes Class.forName throw. That lands in the catch,
            // and res stays null.
            LangMngr.instance().setLanguage((Language)(Class.forName("ject.lang."+language).newInstance()));

            // Only Norwegian, Swedish and Danish get their own resource locale. French, Estonian
            // and any other language fall back to en_US resources.
            if ( language.equalsIgnoreCase("norwegian") ) {
                ResourceManager.initialize("no", "NO", "ject.resource.language.Resource");
            }
            else if ( language.equalsIgnoreCase("swedish") ) {
                ResourceManager.initialize("sv", "SE", "ject.resource.language.Resource");
            }
            else if ( language.equalsIgnoreCase("danish") ) {
                ResourceManager.initialize("dk", "DK", "ject.resource.language.Resource");
            }
            else {
                ResourceManager.initialize("en", "US", "ject.resource.language.Resource");
            }
            Splasher splasher = Splasher.getInstance();
            splasher.addStatus("Language: "+language,true);
            
            // res is assigned last, so any earlier failure leaves it null for the constructor
            // check.
            res = ResourceManager.getInstance().getResourceBundle();
        }catch(Exception e){
            Log.logExcept(this, "setLanguage","Could not set language: "+language,e);
            // Starting a shutdown here can end the process at once when there are no shutdown
            // subscribers.
            initShutDown();
        }
    }

    /**
     * Let the state machine change state.
     * @param state int identifier of the new state
     */
    public void changeState(int state){
        // Delegates to the state machine that the constructor created.
        telSM.changeState(state);
    }

    /**
     * Writes the shared table to the current private path. If the file cannot be opened, it logs
     * the error and returns without writing.
     */
    private void savePrivateSettings() {
        FileOutputStream fosSettings;
        try {
            fosSettings = new FileOutputStream(ectIni.pathToPrivates()+"privateSettings");
        } catch ( Exception e ) {

            Log.logExcept(this,"savePrivateSettings","Error occured saving private settings",e);

            return;
        }
        try {
            // A write failure is only printed.
            privateSettings.store(fosSettings,"");
        } catch (Exception ee) {
            System.out.println("Couldn't save privatesettings" + ee);
        }
    }


    /**
     * Checks if the users private settings directory exists.
     * If the directory isn't found the user is asked to create it. */

    public void createMissingPrivateSettings() {
    	// check if the user's private settings directory exists
    	File file = new File(ectIni.pathToPrivates());
    	// Only asks when the path is not a directory. The dialog uses the localised Yes/No labels,
    	// and Yes is the default.
    	if (!file.isDirectory()) {
            //if it is not the directory can't be found,
            //so the user is asked to create a the directory
            Object[] options = {
                    LangMngr.instance().YesString(),
                    LangMngr.instance().NoString()
            };
            int answer = AAJOptionPane.showOptionDialog(MainFrame.getInstance(),
                    res.getString("PrivatesettingsdirNotFound1") +
                    file.getAbsolutePath() + "\n" +
                    res.getString("PrivatesettingsdirNotFound2" ),
                    res.getString("PrivatesettingsdirNotFoundTitle" ),
                    JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
            // Any answer other than Yes, including closing the dialog, leaves the directory
            // uncreated and only logs a message.
            if (answer == JOptionPane.YES_OPTION) {
	      	  //if the user answered 'YES', the directory is created
	            System.out.println("answer = 0 we try to create the new directory");
	            try{
	            	// mkdir creates only the final directory. Success is recorded in the history
	            	// window, and failure shows an error dialog with the absolute path.
	            	if(file.mkdir()){                            		
	            		HistoryHandler.getInstace().addMessage(res.getString("PrivatesettingsdirCreatedTitle"),res.getString("PrivatesettingsdirCreated"));
	            	} else{
                            AAJOptionPane.showConfirmDialog(MainFrame.getInstance(),res.getString("PrivatesettingsdirNotCreated")+"\n"+file.getAbsolutePath(),res.getString("PrivatesettingsdirNotCreatedTitle"),JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
	            	}
	            } catch (Exception e) {
                        // The same error dialog covers exceptions, such as a security exception
                        // from mkdir.
                        AAJOptionPane.showConfirmDialog(MainFrame.getInstance(),res.getString("PrivatesettingsdirNotCreated")+"\n"+file.getAbsolutePath(),res.getString("PrivatesettingsdirNotCreatedTitle"),JOptionPane.DEFAULT_OPTION,JOptionPane.ERROR_MESSAGE);
	            }
        } else {
                System.out.println("Ok the private settings dir is not created !!!");
            }
    	}
    }

    /**
     * Null-tolerant close that ignores IOException. It lets the settings methods close streams on
     * every path without extra try blocks.
     */
    private static void closeQuietly(java.io.Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
        }
    }

    /**
     * Has an empty body, so it currently throws nothing. The constructor still catches and prints
     * anything it might throw.
     */
    private void jbInit() throws Exception {
    }
}
