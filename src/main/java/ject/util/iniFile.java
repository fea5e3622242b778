/*
 * Holds the application's settings as one shared instance built from a table of defaults, an
 * optional settings file and command-line arguments, each layer overriding the one before. The
 * constructor registers every accepted key with an explanation and a default, and copies the
 * defaults into settingsTable. It then reads '-KEY value' arguments and parses KEY=value lines
 * from the file. Next it lays the arguments on top and writes the final values back into the
 * per-line copy of the file. Callers then reach the settings through getInstance and many typed
 * getters, each of which reads one key and turns its text into a flag, number, path or URL. A few
 * setters change values at run time, and two URL builders fill templates from the configured,
 * server-supplied or built-in source with the current session's identity.
 */
package ject.util;

import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;

import ject.ic.gui.MainFrame;
import ject.main.ECTmain;
import ject.natives.NativeWindowsUtil;
import ject.resource.ResourceHolder;

import se.nordelia.clearagent.util.Misc;
import se.nordelia.tools.ui.AntiAliasing.AAJOptionPane;

/**
 * This class has all user configurable information specific to this application
*/

public class iniFile {
    /**
     * Singleton set by getNewInstance and returned by getInstance; it stays null until the first
     * getNewInstance call.
     */
    private static iniFile _iniFile;

    /**
     * Hidden frame created lazily by getAlwaysOnTopFrame and shared by every caller; once created
     * it is never replaced.
     */
    private static JFrame alwaysOnTopFrame = null;
    /**
     * One entry per line of the settings file, in file order. A line holding '=' gives a
     * two-element Vector [KEY, value], and a blank, comment or other line gives an empty Vector.
     * After construction the value slot holds the final setting, so argument overrides show here
     * too.
     */
    public Vector vector_values = new Vector();
    /**
     * Scratch Vector rebuilt for each file line during parsing; after construction it refers to
     * whatever was built for the last line.
     */
    public Vector temp_vector = new Vector();
    public boolean traceTime = false;
    /**
     * Live settings, mapping key to String value. Keys from the file and arguments are stored
     * upper-cased, and getters look keys up exactly, so a key put in another case is a separate
     * entry.
     */
    public Hashtable settingsTable = new Hashtable();
    /**
     * Set only when INI_FILE_NAME arrives as a command-line argument with a value; otherwise it
     * stays null.
     */
    public String iniFilePath;
    /**
     * Triples of [key, explanation, default] filled by addSetting and read by setInitialValues and
     * showValues. The constructor sets it to null at the end, so showValues only works during
     * construction.
     */
    private Vector _settingsInformation = new Vector();
    /**
     * Key-to-value pairs taken from the command line. setArgumentValues applies them after the
     * file is read, so they win over file values. The field is set to null once construction ends.
     */
    private Hashtable _argumentTable = new Hashtable();
    /**
     * Template URL pushed in by the server through its setter. The empty string means none was
     * received, and the getter then falls back to the built-in default.
     */
    private String cherryPickUrlFromServer = "";
    /**
     * Copied from HOSTADDRESS once at the end of construction; later changes to that setting do
     * not reach the default URLs built from this field.
     */
    private String hostAddress;
    private String addressBookUrlFromServer = "";
    private String defaultAddressBookUrl;
    private long readyDelay;


    /**
     * Order matters here. Defaults must be in settingsTable before arguments are checked against
     * it, and INI_FILE_NAME must come from the arguments before the file is opened. The other
     * arguments are applied after the file so they override it. Example: default GUI=1, file line
     * GUI=0 and argument -GUI 1 give GUI=1.
     */
    private iniFile(String[] args) {
        long startTime = System.currentTimeMillis();

        setSettingsInformation();
        setInitialValues();
        getArgumentValues(args);

        // The default is the empty string, which makes the FileInputStream constructor throw
        // FileNotFoundException. The catch below ignores that case, so without a file name the
        // application runs on defaults and arguments alone.
        String iniFileName = get_string("INI_FILE_NAME");

        try {
            FileInputStream fis = new FileInputStream(iniFileName);
            BufferedReader dis = new BufferedReader(new InputStreamReader(fis));
            String line = dis.readLine();
            while (line != null) {
                String index = "";
                String value = "";
                temp_vector = new Vector();
                // Blank lines and lines starting with a space or ';' are skipped, but each still
                // adds an empty Vector to vector_values below, keeping one entry per line.
                if ((line.length() == 0) || (line.charAt(0) == ' ') ||
                    (line.charAt(0) == ';')) {}
                else {
                    line.trim();
                    temp_vector = new Vector();
                    // A line without '=' sets nothing; it only leaves its empty entry in
                    // vector_values.
                    if (line.indexOf('=') != -1) {
                        // The key is the text before the first '=', trimmed and upper-cased. The
                        // value is everything after it, with each double quote and semicolon
                        // turned into a space and then trimmed. Example: 'hostAddress = "srv1";'
                        // becomes HOSTADDRESS -> srv1. A later line with the same key overwrites
                        // the earlier value in settingsTable.
                        index = line.substring(0, line.indexOf('=')).trim()
                             .toUpperCase();
                        value = line.substring(line.indexOf('=') + 1,
                                               line.length()).replace('"', ' ')
                             .replace(';', ' ').trim();
                        settingsTable.put(index, value);
                        temp_vector.add(index);
                        temp_vector.add(value);
                    }
                }
                line = dis.readLine();
                // Added after the next line is read, but still once per loop pass, so the entry
                // belongs to the line just parsed.
                vector_values.add(temp_vector);
            }
            fis.close();
            dis.close();
        }
        catch (FileNotFoundException fnfe) {
            // Only a named but missing file is fatal: the user is told and the process exits. An
            // empty name falls through silently to the defaults.
            if (!iniFileName.equals("")) {
                Log.logExcept(this, "inifile", "Inifile not found", fnfe);
                AAJOptionPane.showMessageDialog(null,
                                             "Inifile not found, check your start.ini",
                                             "Ini file",
                                             AAJOptionPane.ERROR_MESSAGE);
                System.exit(0);
            }
        }
        catch (IOException ioe) {
            // A read error after the file was opened always ends the process.
            Log.logExcept(this, "inifile", "Inifile read error", ioe);
            System.out.println("Inifile read error, i need to exit");
            ioe.printStackTrace();
            System.exit(0);
        }

        // Arguments are applied now, after the file, so a key given both ways takes the argument's
        // value.
        setArgumentValues();
        if (!checkValues()) {
            System.exit(0);
        }

        // Rewrites the value slot of each [KEY, value] pair with the final value from
        // settingsTable, so vector_values reflects overrides. Example: the file line 'GUI=1' with
        // the argument '-GUI 0' leaves the pair as [GUI, 0]. Entries for skipped lines are empty
        // and are left alone.
        for (int x = 0; x < vector_values.size(); x++) {
            if (vector_values.elementAt(x) != null &&
                vector_values.elementAt(x) instanceof Vector) {
                Vector vector = (Vector)vector_values.elementAt(x);
                if (vector.size() == 2) {
                    Object key = vector.elementAt(0);
                    Object value = settingsTable.get(key);
                    vector.setElementAt(value, 1);
                }
            }
        }

        // The metadata tables are no longer needed. After this, showValues and any other use of
        // these two tables throw NullPointerException.
        _settingsInformation = null;
        _argumentTable = null;
        // Records the privates path as it stands at startup, normalized by getPath to end with a
        // separator, so resetPrivateSettings can restore it after per-user changes.
        settingsTable.put("STARTUP_PRIVATES", pathToPrivates());
        // On Windows the default privates and trace directories live under the all-users profile
        // folder. It is created here when missing, before anything tries to write there.
        if (ECTmain.isWindows() && doesDefaultWindowsAppDirExist() == false) {
            System.out.println("Os is Windows and " + getDefaultWindowsAppDir() +
                               " does not exist, need to create it");
            createDefaultWindowsDir();
        }
        // Must run last, so hostAddress sees the value left after file and argument overrides.
        setDefaultValues();
    }


    private void setDefaultValues() {
        hostAddress = get_string("HOSTADDRESS");
    }


    /**
     * Always builds a fresh instance from args and replaces the current one. A second call only
     * logs an error; it does not keep the old settings.
     */
    public static iniFile getNewInstance(String[] args) {
        if (_iniFile != null)
            Log.logError("iniFile", "getNewInstance", "File already opened");

        _iniFile = new iniFile(args);
        return _iniFile;
    }


    /**
     * Requires an earlier getNewInstance call; without one the process exits rather than returning
     * null.
     */
    public static iniFile getInstance() {
        if (_iniFile == null) {
            Log.logError("iniFile", "getInstance", "Inifile class not instantiated");
            System.out.println("Inifile class not instantiated, i need to exit.");
            System.exit(0);
        }
        return _iniFile;
    }


    /**
     * Creates the frame once and parks it as a 1x1 window at (-100,-100), which is off-screen. It
     * shows the frame just long enough for NativeWindowsUtil.forcePopup to act on it, then hides
     * it. The setIconImage flag only matters on the first call, since later calls return the
     * cached frame unchanged. A failure loading the logo is printed, and the frame is still
     * created.
     */
    public static JFrame getAlwaysOnTopFrame(boolean setIconImage) {
        if (alwaysOnTopFrame == null) {
            alwaysOnTopFrame = new JFrame("_");
            if (setIconImage) {
                try {
                    alwaysOnTopFrame.setIconImage(ResourceHolder.logo.
                                              getImage());
                } catch (Exception e) {
                    System.out.println("Kunde inte ladda icon-bild!");
                }
            }

            double ScreenWidth = Toolkit.getDefaultToolkit().getScreenSize()
                    .getWidth();
            double ScreenHeight = Toolkit.getDefaultToolkit().getScreenSize()
                    .getHeight();
            alwaysOnTopFrame.setLocation( -100, -100);
            alwaysOnTopFrame.setSize(1, 1);
            alwaysOnTopFrame.setVisible(true);
            NativeWindowsUtil.getInstance().forcePopup(alwaysOnTopFrame);
            alwaysOnTopFrame.setVisible(false);
        }
        return alwaysOnTopFrame;
    }


    /**
     * Returns the same cached frame, created without an icon if this is the first call.
     */
    public static JFrame getAlwaysOnTopFrame() {
        return getAlwaysOnTopFrame(false);
    }


    /**
     * Stores the triple in the order key, explanation, default. setInitialValues reads indexes 0
     * and 2, and showValues prints 0, 2 and then 1, so the order must not change.
     */
    private void addSetting(String sKey, String sExplanation, String sValue) {
        Vector vec = new Vector();
        vec.addElement(sKey);
        vec.addElement(sExplanation);
        vec.addElement(sValue);
        _settingsInformation.addElement(vec);
    }


    /**
     * The key is stored as given, not upper-cased, so it must match the upper-case form the
     * getters ask for to take effect.
     */
    public void changeSettings(String key, String value) {
        checkValues();
        settingsTable.put(key, value);
        checkValues();
    }


    /**
     * Registers every key accepted on the command line; getArgumentValues rejects any key not
     * listed here, though the settings file may still add others. The empty default of the first
     * entry is what lets startup run without a file.
     */
    public void setSettingsInformation() {
        addSetting("INI_FILE_NAME",
                   "Path and name of file with application specific settings.",
                   "");
        // With "-1", getUniqueId falls back to the hash of getLocalAddress(), which is built from
        // PHONE; that method does not read LOCALADDRESS.
        addSetting("UNIQUEID",
                   "The id used by CallContact to identify the agent, defauls to localaddress," +
                   ". Use the getUniqueId() method", "-1");
        addSetting("LOCALADDRESS", "Local phone number of the agent", "-1");
        addSetting("PHONE",
                   "Local phone number of the agent. Want to use this instead of LOCALADDRESS because its more describing",
                   "?");
        addSetting("HOSTADDRESS", "Hostname address of telephony server.", "");
        addSetting("PORTNUMBER", "Port number of telephony server.", "13003");
        addSetting("SOCKET_TIMEOUT",
                   "Milliseconds before timeout on socket stream read", "8000");
        addSetting("MULTICAST_ADDRESS",
                   "IP address for statistics sent to agents via multicast.",
                   "224.1.0.48");
        addSetting("MULTICAST_PORTNUMBER",
                   "Port number for statistics sent to agents via multicast.",
                   "23456");
        // multicastOn is true for any value other than "0", and isMulticastOverSocketOn only for
        // "2", so the default "2" makes both true.
        addSetting("MULTICAST_ON",
                   "This parameter will turn multicast on, if set to 2 these messages will send over regular socket, and no Multicastsocket will be started",
                   "2");
        addSetting("MULTICAST_TRACE_ON",
                   "This parameter will turn multicast trace on", "0");
        // The default depends on the platform: a privates folder under the all-users profile on
        // Windows, otherwise the user's home directory.
        addSetting("PATH_TO_PRIVATES",
                   "Path to private files. Current files: privateSettings, PhoneBook.pbk , agentsupport.log.",
                   getDefaultPrivatesDir());
        addSetting("PATH_TO_SOUNDS", "Path to sounds.", "sounds");
        addSetting("SOUND_FILE", "The sound to be used.", "ringin.wav");
        addSetting("LOOP_SOUND", "Determines whether the sound should be loop or not.", "1");
        addSetting("GUI",
                   "Loads the gui. Values: '0'=Off, '1'=On.", "1");
        addSetting("GUI_SIM",
                   "Loads the sim gui. Values: '0'=Off, '1'=On.", "0");
        addSetting("DDE_INTERFACE",
                   "Starts the Dde inteface. Values: '0'=Off, '1'=On '2'=On with log.",
                   "1");
        addSetting("DDE_MESSAGE_INTERVAL",
                   "Minimum time between DDE messages", "50");
        // ddeTerminationPattern turns "NONE" into the empty string.
        addSetting("DDE_TERM_PATTERN",
                   "Pattern that terminates every string sent over the dde interface. Parameter is not mandatory i" +
                   "n ect.ini.", "NONE");
        addSetting("SOUND", "Sound on incoming call: '0'=Off, '1'=On.", "1");

        addSetting("LANG",
                   "Sets the language. Values: 'ENGLISH', 'SWEDISH','NORWEGIAN' ,"
                   + " 'FRENCH', 'DANISH', 'ESTONIAN'.", "ENGLISH");
        addSetting("PBX_TYPE",
                   "Sets the PBX type. Values: 'MERIDIAN','NON-MERIDIAN' .",
                   "NON-MERIDIAN");

        // Read as an integer by getWorkNotReadyTimeOut; a non-number there is logged and gives 0.
        addSetting("WNR_TIMEOUT",
                   "Sets the timeout for worknotready to ready (sec). Values: <='0'=off, >'0'=On .",
                   "0");

        addSetting("UNMONITORED",
                   "Sets ClearAgent monitored or unmonitored. Values: '1' '0' .",
                   "0");
        addSetting("TRYDISCONNECT_PERIOD",
                   "Time before ASUP autodisconnects after a disconnect request is sent without answer from LTS",
                   "120");
        addSetting("DEBUG",
                   "Where to output debug information. Values: 'TO_NULL'=No debug info, 'TO_SYSTEM_OUT', 'TO_SYSTEM_OUT_F" +
                   "ULL', 'TO_GRID'=To a debug window. 'TO_FILE'=To the file agentsupport.log in the PATH_TO_PRIVATES " +
                   "directory", "TO_NULL");

        /////////////// For testing ////////////////
        addSetting("AUTO_ANSWER",
                   "Autoanswer and  for testing Values: '1' , '0' .", "0");
        addSetting("AUTO_DISCONNECT", "AutoDisconnect time", "0");
        addSetting("AUTO_LOGON",
                   "Autologon and  for testing Values: 'Uid'.", " ");
        addSetting("AUTO_LOGON_PASSWORD", "Autologon password ", "-1");
        addSetting("AUTO_CAMPAIGN",
                   "Auto campaign makes autoanswer on callbacks and no dialog on busy: '1' , '0' .",
                   "0");
        addSetting("ANSWER_DELAY",
                   "Delay time for answer in millisec ", "0");
        addSetting("CALLOUT_NUMBER",
                   "Number to call when using auto outgoing ", "0");
        // readCallOutMode compares exactly with "YES", so "yes" or "1" leave it off.
        addSetting("CALLOUT_ON", "Automatic outgoing call on or off", "NO");
        addSetting("END_CALL_TIMEOUT", "Call time in sec ", "15");
        addSetting("APPLICATION_ID", "Application id for the call", "0");
        addSetting("POP_UP_ON_INCOMING", "Use window pop up on incoming", "1");
        addSetting("MESSAGE_TRACE_ON",
                   "Trace of all messages sent from ASUP", "0");
        // Given in seconds. HeartbeatInterval multiplies it by 1000, so the default 10 becomes
        // 10000 ms and 0 stays 0.
        addSetting("HEARTBEAT_INTERVAL",
                   "Heartbeat interval sent from asup. 0 disables sending heartbeats",
                   "10");
        addSetting("TRANSFER_TO_TASK",
                   "Functionality for transfer to task ", "0");
        addSetting("TASK_PREFIX_NUMBER",
                   "The number of letters in begining of name to decide site",
                   "0");
        // taskDelimiter returns null only for exactly "OFF"; any other value, including this
        // default, yields "_".
        addSetting("TASK_DELIMITER",
                   " A delimiter for the tree", "ON");
        addSetting("DTMF_DIALER_ON",
                   "Set it to 1 to make the DTMF-dialer available", "1");
        addSetting("SYSADM_MESSAGE_ON",
                   "Set it to 0 to disable the messaging function", "1");

        addSetting("AUTO_TRANSFER_NUMBER",
                   "Number to call when using auto transfer/conference ", "0");
        addSetting("AUTO_TRANSFER_FREQ",
                   "Frequency of auto transfer/conference; 1 is every call a" +
                   "nd " + "2 is every second call", "1");
        addSetting("AUTO_TRANSFER_CONFERENCE_MODE",
                   "0=OFF, 1=AUTO TRANSFER ON, 2=AUTO CONFERENCE ON ", "0");

        addSetting("SWL_TYPE",
                   "What kind of switchlink is this ASUP connected to? This should b" +
                   "e considered deprecated.", "0");

        addSetting("PBX_ACCESS_CODE", "PBX Access code", "-1");
        addSetting("TRUNK_ACCESS_CODE", "Trunk Access code", "-1");
        addSetting("SOCKET_INTERFACE",
                   "Socket for connecting a remote application to ClearAgent",
                   "0");
        addSetting("SOCKET_PORTNUMBER",
                   "Port number for connecting a remote application to ClearAgent",
                   "47111");

        addSetting("LTS_SIM",
                   "Starts a local in process telephony server for simulation purposes. Values: '0'=Off, '1'=On.",
                   "0");
        addSetting("LTS_SIM_AUTO",
                   "Generates default answer from local telephony server. Values: '0'=Off, '1'=On.",
                   "0");
        // isLtsDemoOn accepts "1", "2" or "3", isLtsDemoVisible "1" or "3", and isRMIDemoServerOn
        // "2" or "3". Any other value turns all three off.
        addSetting("LTS_SIM_DEMO",
                   "Shows the demo telephony server. Values: '0'=Off, '1'=On., '2'=on not visible, start rmi server '3'=vis" +
                   "ible, start rmi server",
                   "0");
        addSetting("LTS_SIM_CONNECT_TO_ULJO",
                   "Connect LTSsim server to Uljo server (Uljo.exe) which generates stati" +
                   "stics information for simulation purposes. Values: '0'=Off, '1'=On.",
                   "0");
        addSetting("LTS_SIM_ULJO_ADDRESS",
                   "IP address of uljo server.", "");
        addSetting("LTS_SIM_ULJO_PORT", "Port number of uljo server.", "");
        addSetting("KEY_SETTINGS",
                   "Settings for keys configurable.", "1");
        addSetting("MAX_EXTENSION_LENGTH",
                   "Maximum number of digits in phonenumber before adding TRUNK_PREFIX to numbers i" +
                   "n remotenumbers i dialdialog", "-1");
        addSetting("TRUNK_PREFIX",
                   "This is added to the remotenumber if the number.lenght() is > MA" +
                   "X_EXTENSION_LENGHT & the first digits is in FIRST_DIGITS_FOR_LOCAL",
                   "-1");
        addSetting("FIRST_DIGITS_FOR_LOCAL",
                   "See desc for TRUNK_PREFIX...", "x");

        // Both "-1" and a path to a file that does not exist make keySettingsFileOn false.
        addSetting("KEY_SETTINGS_FILE",
                   "If this file excists, the key settings are loaded from it..., NOT saved..",
                   "-1");
        addSetting("WNR_TIMEOUT_OFFSET",
                   "Sets the offset for the timeout for worknotready to ready (sec). Values: <='0'=off, >'0'=On .",
                   "0");
        addSetting("SOUND_SETTINGS",
                   "Settings for sounds configurable.", "1");
        addSetting("EMAIL_SERVLET_URL",
                   "The url to the email servlet.", "-1");
        addSetting("LTS_SIM_DEMO_FILE",
                   "the configurationfile used by LTS_SIM_DEMO.", "-1");

        addSetting("SYSTEM_TRACE_ON",
                   "Trace the system.out to file",
                   "0");
        // isBufferTraceOn accepts "1" or "2" and isMulticastBufferTraceOn only "2", so the default
        // turns both on.
        addSetting("BUFFER_TRACE_ON",
                   "Enable buffer tracing",
                   "2");
        addSetting("BUFFER_TRACE_SIZE",
                   "Sets the buffer size", "10000");
        // The default is the all-users folder on Windows and "-1" elsewhere, which makes
        // isBufferTraceLocationSet false.
        addSetting("BUFFER_TRACE_LOCATION",
                   "Sets the location of the buffer trace file ",
                   getDefaultTraceDir());
        addSetting("DTMF_SEQUENCE",
                   "Sets the DTMF sequence to send when logged in ", "-1");
        addSetting("PASSWORD",
                   "Use password when logging in.", "0");
        addSetting("RECONNECT_SOCKET",
                   "Use reconnecting socket...", "0");
        addSetting("CHANGE_TASK_TREE_STYLE",
                   "Should the changetask dialog use a tree or table component ? ",
                   "1");
        addSetting("CALL_IN_EMAIL_ON",
                   "Should it be allowed to make an outgoing call from email,bt, or chat ? ",
                   "1");
        addSetting("SEND_DDE_DISABLE",
                   "Should the ddeinterface send a new allowedrequest string when gui is diabled ? ",
                   "1");
        /* when LTS_SIM_DEMO is set, e.g. server simulation
         * this will be the delay in millis between the response on a request
         */
        addSetting("LTS_SIM_DEMO_DELAY",
                   "Defines the number of millisecs the demo telephony server should wai" +
                   "t before sending response", "0");
        addSetting("CREATE_AUTO_REPORTS",
                   "Should the agentsupport be able to create error reports automaticly",
                   "0");
        addSetting("CREATE_AUTO_SYSTEMTIME_REPORTS",
                   "Should the agentsupport create error reports automaticly when" +
                   " unexpected timechanges occur", "0");
        addSetting("ENABLE_2_6_FEATURES", "Enable mc2 version 2.6 features",
                   "1");
        // "-1" disables trends; any other value is read by getQueueTrend as a comma list such as
        // "1,5,15".
        addSetting("QUEUE_TREND_INTERVALS",
                   "Sets the interval for the trend arrows.", "-1");

        addSetting("AUTO","Starts the auto answer/caller frame .",
                   "0");
        addSetting("REMOTEEXTENSIONMODE","The agentsupport will be used " +
                   "with a remote extension, signals when successfully start" +
                   "s up.",
                   "0");
        addSetting("DEBUG_FRIENDS","Used to debug friends updates..",
                   "0");
        addSetting("XP_POPUP","Use a dedicated thread to control popup i" +
                   "n XP and W2000",
                   "1");
        addSetting("FRIENDS_TIMER","The number of millis the friendstable should b" +
                   "e disable on update",
                   "700");
        addSetting("SYSTEMTRAY",
                   "Create a systemtray on startup","1");
        addSetting("ACTIVEX_EVENT_DELAY",
                   "The event delay , only used by the AsupController.dll ( activex )",
                   "100");

        // isActiveXDebug accepts "ON" or "1" in any letter case, so the default "-1" means off.
        addSetting("ACTIVEX_DEBUG",
                   "Should the AsupController.dll ( activex ) run in debug mode ? ",
                   "-1");

        //setup to check what kind of agent we are using
        addSetting("HAS_PHONE",
                   "Should the Agentsupport support telephony. Used when MEDIA_TYPE_FT is s" +
                   "end in MONITOR_START_REQ_MT.", "1");
        // The HAS_ flags feed the bit mask in getMediaType. With these defaults, phone, email,
        // chat and backoffice are on and fax and sms are off, giving 2 + 1 + 4 + 8 = 15.
        addSetting("HAS_EMAIL",
                   "Should the Agentsupport support email. Used when MEDIA_TYPE_FT is send" +
                   " in MONITOR_START_REQ_MT.", "1");
        addSetting("HAS_CHAT",
                   "Should the Agentsupport support chat. Used when MEDIA_TYPE_FT is send i" +
                   "n MONITOR_START_REQ_MT.", "1");
        addSetting("HAS_BACKOFFICE",
                   "Should the Agentsupport support backofficetask. Used when MEDIA_TYPE_" +
                   "FT is send in MONITOR_START_REQ_MT.", "1");

        addSetting("ACTIVEX_HEARTBEAT_INTERVAL",
                   "The heartbeat interval used by AsupController.dll ( activex )",
                   "3000");

        addSetting("REGISTER_ACTIVEX",
                   "Update HKEY_CLASSES_ROOT\\CLSID\\{CD9A19EE-2D4B-4ed9-89C4-19FEC58C8" +
                   "024}\\LocalServer32",
                   "0");

        addSetting("MULTICAST_STAT_ON",
                   "Create information about statistics messages recieved in created error rep" +
                   "orts.", "0");

        addSetting("RECORD_CALL",
                   "Enables the record call feature, not the same as ALARM_NUMBER.",
                   "1");
        addSetting("REQUEST_DIALOG",
                   "Enables the cri request dialog.", "1");
        addSetting("SOAP_ADDRESS",
                   "Defines the address for the soap service. Also starts the Soap rmi serv" +
                   "er.", "-1");
        addSetting("FORWARD_EXTENSION",
                   "Enables the forward extension feature.","-1");
        addSetting("VCOM_CONFIG_FILE",
                   "Enables the use of VCOM, VCOM settings are loaded from this file.",
                   "-1");
        addSetting("TAPI_FILE_DEBUG",
                   "Should the agentsupport include the tapi debug trace file when creating" +
                   " error reports ?","-1");
        addSetting("VALIDATE_CRI",
                   "Should the agentsupport validate requierd cris before leaving wnr state" +
                   " ?","-1");
        addSetting("CALLBACK_RESULT_DIALOG",
                   "Should the agentsupport show a result dialog when a callback end ?","1");
        addSetting("HAS_FAX",
                   "Should the Agentsupport support fax. Used when MEDIA_TYPE_FT is send in" +
                   " MONITOR_START_REQ_MT.", "0");
        addSetting("HAS_SMS",
                   "Should the Agentsupport support sms. Used when MEDIA_TYPE_FT is send in" +
                   " MONITOR_START_REQ_MT.", "0");
        addSetting("MULTICAST_COUNTER",
                   "If multicast messaged should be verfied that all has arrived (cheking seq" +
                   "uence).", "1");

        // Parsed by getAsupServerIntegrationRmiPort, which falls back to 1099 on a non-number.
        addSetting("ASUPSERVER_INTEGRATION_RMI_PORT",
                   "Specifies what port ClearAgent uses to bind its registry on and on which" +
                   " the remote object receives calls.", "1099");
        addSetting("ASUPSERVER_INTEGRATION",
                   "In order to make serverside integration possible the asup needs to conne" +
                   "ct to the asupserver.", "0");
        addSetting("ASUPSERVER_ADDRESS",
                   "Address the asupserver has registered its AsupControl interface on.",
                   "rmi://mc2:1095/AsupControl");
        addSetting("DISPLAY_ADDED_TASKS",
                   "When the agent is added to a task a message dialog will appear", "1");
        addSetting("DISPLAY_REMOVED_TASKS",
                   "When the agent is removed from a task a message dialog will appea" +
                   "r", "1");
        addSetting("SEND_SYSMESSAGE_PRIV",
                   "When set it allowes the chat in friends window. This is overriden if se" +
                   "t in Commander", "0");
        addSetting("NETWORK_MENU_STATUS",
                   "Displays a little icon on the right hand side in the menu which relate" +
                   "s to the ping messages sent.", "1");
        addSetting("DISPLAY_PERSONAL_CALLBACK",
                   "Displays options to create a personal callback in the callback status dia" +
                   "log.", "1");
        addSetting("RESTRICTIVE_CALLBACK_REPORTING",
                   "If set to 1, agent can only report 'noanswer' when no connection was made" +
                   " when reporting callback status.", "0");
        addSetting("ADDRESS_BOOK_LDAP_STRING",
                   "Where the ldap server which provides information to the windows addressboo" +
                   "k.", "ldap://127.0.0.1:389/CN=Users,DC=ldaptest,DC=example??sub?");

        addSetting("ADDRESS_BOOK_LDAP_COMPANY",
                   "Setting will be appended to the last part of the string when searching for" +
                   " compay contacts only.", "(clearit-clearInteractTaskId={0})");
        // Mappings to ldap attribute names
        addSetting("LDAP_ATTR_FIRSTNAME",
                   "Setting is a mapping to ldap attribute name. Default values are set for AD", "givenName");

        // Each LDAP_ATTR_ key is read through getLdapAttributeName using the part after the
        // prefix; for example "LASTNAME" gives "sn" by default.
        addSetting("LDAP_ATTR_LASTNAME",
                   "Setting is a mapping to ldap attribute name. Default values are set for AD", "sn");

        addSetting("LDAP_ATTR_EMAIL",
                   "Setting is a mapping to ldap attribute name. Default values are set for AD", "mail");

        addSetting("LDAP_ATTR_COMPANY",
                   "Setting is a mapping to ldap attribute name. Default values are set for AD", "company");

        addSetting("LDAP_ATTR_DEPARTMENT",
                   "Setting is a mapping to ldap attribute name. Default values are set for AD", "department");

        addSetting("LDAP_ATTR_JOBTITLE",
                   "Setting is a mapping to ldap attribute name. Default values are set for AD", "title");

        addSetting("LDAP_ATTR_OFFICE",
                   "Setting is a mapping to ldap attribute name. Default values are set for AD", "physicalDeliveryOfficeName");

        addSetting("LDAP_ATTR_NOTE",
                   "Setting is a mapping to ldap attribute name. Default values are set for AD", "info");

        addSetting("LDAP_ATTR_TELEPHONE",
                   "Setting is a mapping to ldap attribute name. Default values are set for AD", "telephoneNumber");

        addSetting("LDAP_ATTR_OTHER_TELEPHONE",
                   "Setting is a mapping to ldap attribute name. Default values are set for AD", "otherTelephone");

        addSetting("LDAP_ATTR_HOME_TELEPHONE",
                   "Setting is a mapping to ldap attribute name. Default values are set for AD", "homePhone");

        addSetting("EXTERNAL_COMMAND",
                   "When startup is complete the command specified here will be executed. This should be specified in start.ini", " ");

        addSetting("RUN_INTEGRATIONS_IN_SEPARATE_THREADS",
                    "Set to 1 to enable use of separate threads for each integration",
                    "0");

        addSetting("USE_BOGUS_LDAP",
                    "Set to 1 to enable use of a bogus ldap directory",
                    "0");
        addSetting("CLEARAGENT_RMI_INTEGRATION",
                    "Set to 1 to start the a ClearAgent RMI Server at port 1089",
                    "1");
        addSetting("SHOW_STAFFING_TASKS",
                    "Set to 1 to show staffing tasks.",
                    "1");

        addSetting("SOCKET_COMPRESSION",
                   "Enables socket compression. This has to be enabled on both ends " +
                   "(i.e also in the AsupProxy config). Values: '0'=Off, '1'=On. Defaults to Off.",
                   "1");
        addSetting("ASTERISK",
                   "Temp parameter to force ClearAgent to behave like if it is connected to a asterisk pbx. " +
                   "Values: '0'=Off, '1'=On. Defaults to Off.",
                   "0");

        addSetting("AUTO_CALLBACK_STATUS",
                   "Used to auto send callback results, this is to be uysed for testing only ! Values: '0'=Off, Other numbers is sen" +
                   "d as result",
                   "0");
        addSetting("DESK_ID",
                   "Identifies the desk",
                   "0");
        addSetting("ADDRESS_BOOK_TASK_ONLY_SEARCH",
                    "Should the 'Search current task only' be deafault selected or not. Values: '0'=no, '1'=yes. Defaults to no", "0");


        // Parsed by getServerSocketIntegrationPort, which also gives -1 when the value is not a
        // number.
        addSetting("SERVER_SOCKET_INTEGRATION_PORT",
                    "The port to start integration socket server on, -1 to disable", "13207");

        addSetting("STOP_DDE_ON_SHUTDOWN",
                    "Stop DDE Server onm shutdown (This causes crash in java 7)", "0");

        addSetting("DEBUG_AUDIO",
                    "Enables the menu item 'Report audio problems'", "0");
        addSetting("EXPLICIT_BROWSER_PATH",
                    "Points out the preffered browser for external browser pop.", "none");
        addSetting("ADDRESS_BOOK_BROWSER_PATH",
                    "Points out the preffered browser for address book pop.", "none");

        // "none" makes getAddressBookURL fall back to the server-supplied template and then to the
        // built-in one.
        addSetting("ADDRESS_BOOK_URL",
                    "Url to the address book pop.", "none");
                    
        // "none" is neither "1" nor "2", so by default showLDAPMenu is false and
        // showAddressBookURLMenuItem is true.
        addSetting("SHOW_LDAP",
                    "Enables the LDAP menu item", "none");

        // "none" makes allowDiscardButton false; only "1" enables it.
        addSetting("DISABLE_RECORDING",
                    "Enables cc_busywithcall to check for DISABLE_RECORDING_FT", "none");
                    
        addSetting("DISABLE_PAUSE_RECORDING",
                    "Disableds the pause recording button", "0");
                    
        // isLockToMeEnabled tests for "1", so this default of "false" leaves the feature off.
        addSetting("LOCK_TO_ME",
                    "Enables a menu item for cherry picking calls / locking calls to agent", "false");
                    
        addSetting("DISABLE_OUTGOING_BUSY",
                    "Disables the ability to make outgoing calls when in busy", "0");           
        
        addSetting("SHOW_POP_UPS",
                    "Shows pop ups in internal web browser", "0");
        
        // "none" makes getCherryPickURL use the server-supplied template, or failing that the
        // default built from hostAddress.
        addSetting("WEB_CHERRY_PICK_URL",
                    "URL for cherry pick on the world wide web", "none");
        
        addSetting("DISABLE_PROLONG_WNR",
                    "Disables the ability to delay wnr time by clicking on the time panel", "0");

        addSetting("DISABLE_AUTO_ANSWER_TOGGLE",
                    "Disables menu button for auto answer", "0");

        // Read with get_int, so a non-numeric value makes getReadyDelay throw
        // NumberFormatException.
        addSetting("READY_BUTTON_DELAY",
                   "How long in milli seconds the ready button will we disabled in WNR", "1000");
    }


    /**
     * Returns the live list, not a copy; see vector_values for its layout.
     */
    public Vector getVector() {
        return vector_values;
    }


    /**
     * Seeds settingsTable with each registered default. It must run after setSettingsInformation
     * and before getArgumentValues, which rejects any key with no entry yet.
     */
    private void setInitialValues() {
        for (Enumeration e = _settingsInformation.elements();
                           e.hasMoreElements(); ) {
            Vector vec = (Vector)e.nextElement();
            settingsTable.put(vec.elementAt(0), vec.elementAt(2));
        }
    }


    /**
     * Reads arguments of the form -KEY value. Each key is upper-cased and checked against the
     * registered defaults. Help switches show the settings dialog, and dash-less or unknown keys
     * raise a warning and are skipped. A key followed by nothing, or by another dash-prefixed
     * word, gets the empty string. Example: "-gui 0 -sound" stores GUI -> 0 and SOUND -> "". A
     * value starting with '-', such as -1, is taken as the next key instead.
     */
    private void getArgumentValues(String[] args) {

        for (int i = 0; i < args.length; ) {
            String sKey = args[i];
            sKey = sKey.toUpperCase();
            // Checked before isKey because "-?", "-h" and "-help" also start with '-'. The
            // case-insensitive match copes with the key already being upper-cased.
            if (showUsage(sKey)) {
                showValues();
                i++;
                continue;
            }
            if (!isKey(sKey)) {
                Object[] options = { "OK" };
                AAJOptionPane.showOptionDialog(null,
                                            "Argument not valid: "
                                            + sKey, "Illegal argument",
                                            AAJOptionPane.DEFAULT_OPTION,
                                            AAJOptionPane.WARNING_MESSAGE,
                                            null, options, options[0]);
                i++;
                continue;
            }
            sKey = sKey.substring(1);
            // get_string logs an error for the missing key before the warning dialog appears.
            if (get_string(sKey) == null) {
                Object[] options = { "OK" };
                AAJOptionPane.showOptionDialog(null,
                                            "Argument not valid. No argumnet key matching: "
                                            + sKey + ".",
                                            "Illegal argument",
                                            AAJOptionPane.DEFAULT_OPTION,
                                            AAJOptionPane.WARNING_MESSAGE,
                                            null, options, options[0]);
                i++;
                continue;
            }
            i++;
            // A key given as the last argument has no value
            String sElem = (i < args.length) ? args[i] : null;
            if (sElem == null || isKey(sElem))
                _argumentTable.put(sKey, "");
            else {
                _argumentTable.put(sKey, sElem);
                // INI_FILE_NAME takes effect in settingsTable at once, because the constructor
                // opens the file before setArgumentValues runs. Other keys wait in _argumentTable.
                if (sKey.equals("INI_FILE_NAME")) {
                    iniFilePath = sElem;
                    settingsTable.put(sKey, sElem);
                }
            }
            i++;
        }
        return;
    }


    public int getQueueTrendSize() {
        return getQueueTrend().length; // 1 when disabled, otherwise the number of intervals
    }


    /**
     * The value "-1" means disabled; any other text, even one that cannot be parsed, counts as
     * active.
     */
    public boolean isQueueTrendActive() {
        return !get_string("QUEUE_TREND_INTERVALS").equals("-1");
    }


    /**
     * Splits the comma list and raises each interval below 1 to 1. Example: "0,5,15" gives {1, 5,
     * 15}. The array is sized by the token count, but only the first three tokens are parsed. A
     * non-numeric token is caught, and the single interval {1} is returned.
     */
    public int[] getQueueTrend() {
        if (isQueueTrendActive()) {
            String trend = get_string("QUEUE_TREND_INTERVALS");
            try {
                StringTokenizer tok = new StringTokenizer(trend, ",");
                int[]           returnArray = new int[tok.countTokens()];
                for (int i=0;tok.hasMoreTokens() && i<3;i++) {
                    int x = Integer.valueOf((String)tok.nextElement());
                    if (x < 1) {
                        System.out.println("Unable to use intervals that are < 1");
                        x = 1;
                    }
                    returnArray[i]=x;
                }
                return returnArray;
            } catch (Exception e) {
                e.printStackTrace();
                return new int[] {1}; // Error. Return one interval for diff between current and last
            }
        } else {
            return new int[] {1}; // Disabled. Return one interval for diff between current and last
        }
    }


    /**
     * Precondition: sKey is not empty, because charAt(0) on an empty string throws
     * StringIndexOutOfBoundsException.
     */
    private boolean isKey(String sKey) {
        return(sKey.charAt(0) == '-');
    }


    /**
     * Matches the help switches in any letter case.
     */
    private boolean showUsage(String sArg) {
        return((sArg.equalsIgnoreCase("-?"))
               || (sArg.equalsIgnoreCase("-help"))
               || (sArg.equalsIgnoreCase("-h")));
    }


    /**
     * Builds one message listing each key with its default and explanation from
     * _settingsInformation, so it shows defaults rather than current values. It only works during
     * construction, because that table is null afterwards.
     */
    public void showValues() {

        String sMsg = "Argument keys, initial values and explanation.\n\n";
        for (Enumeration e = _settingsInformation.elements();
                           e.hasMoreElements(); ) {
            Vector vec = (Vector)e.nextElement();
            sMsg += vec.elementAt(0) + "=" + vec.elementAt(2) + "\n"
                    + vec.elementAt(1) + "\n";
        }
        Object[] options = { "OK" };
        AAJOptionPane.showOptionDialog(null, sMsg, "Arguments",
                                    AAJOptionPane.DEFAULT_OPTION,
                                    AAJOptionPane.INFORMATION_MESSAGE, null,
                                    options, options[0]);
    }


    /**
     * Copies argument values over whatever the file set. The keys were already upper-cased by
     * getArgumentValues.
     */
    private void setArgumentValues() {
        for (Enumeration e = _argumentTable.keys();
                           e.hasMoreElements(); ) {
            String sKey = (String)e.nextElement();
            settingsTable.put(sKey, _argumentTable.get(sKey));
        }
    }


    private boolean checkValues() {
        String sMsg = "";
        for (Enumeration e = settingsTable.keys(); e.hasMoreElements(); ) {
            String sKey = (String)e.nextElement();
            sKey = sKey.toUpperCase();
            String sElem = (String)settingsTable.get(sKey);
            if ((sElem.equals("")) && (!sKey.equals("INI_FILE_NAME")) &&
                (!sKey.startsWith("LTS_SIM_ULJO", 0) ||
                 !get_string("LTS_SIM_CONNECT_TO_ULJO").equals("0"))) {
                sMsg += sKey + "\n";
            }
        }
        return true;
    }

    private boolean cointainsConfigValues() {
        Enumeration e = settingsTable.keys();
        Enumeration ee = settingsTable.elements();
        while (e.hasMoreElements()) {
            String key = (String)e.nextElement();
            key = key.toUpperCase();
            String element = (String)ee.nextElement();

            if (element.equals("?") && (!key.equals("INI_FILE_NAME")) &&
                (!key.startsWith("LTS_SIM_ULJO", 0)) ) {
                return true;
            }else if (element.equals("*") && (!key.equals("INI_FILE_NAME")) &&
                (!key.startsWith("LTS_SIM_ULJO", 0)) ) {
                return true;
            }

        }
        return false;

    }
    /**
    * Returns the value that matches
    * the input key
    */
    public String get_string(String index) {
        // For an unknown key this logs the miss and returns null. Most getters here then call a
        // String method on the result, which throws NullPointerException.
        String sElem = (String)settingsTable.get(index);
        if (sElem == null)
            Log.logError(this, "get_string",
                         "Could not get key: " + index);
        return sElem;
    }


    public void add_string(String index, String add) {
        String sElem = (String)settingsTable.get(index);
        sElem += "\\" + add;
        settingsTable.put(index, sElem);
    }


    /**
     * Throws NumberFormatException when the value is not a plain decimal integer or the key is
     * missing.
     */
    public int get_int(String index) {
        String sElem = get_string(index);
        return Integer.parseInt(sElem);
    }


    /*
    * Help function for paths.
    */
    private String getPath(String sKey) {
        // Picks the separator from the value itself. A ":\" after the first character marks a
        // Windows drive path and selects a backslash; otherwise a forward slash is used. The
        // separator is appended only when missing and the value is not empty. Examples: "C:\data"
        // -> "C:\data\", "sounds" -> "sounds/", and "" stays "". A key absent from settingsTable
        // makes get_string return null and indexOf throw NullPointerException.
        String sPath = get_string(sKey);
        String sSep;
        if (sPath.indexOf(":\\") > 0)
            sSep = "\\";
        else
            sSep = "/";
        int nLen = sPath.length();

        if ((nLen > 0) && (!sPath.endsWith(sSep)))
            sPath += sSep;

        return sPath;
    }


    /**
     * PATH_TO_NATIVES and PATH_TO_IMAGES are not among the registered defaults, so these two work
     * only when the settings file supplies the key.
     */
    public String pathToNatives() {
        return getPath("PATH_TO_NATIVES");
    }


    public String pathToImages() {
        return getPath("PATH_TO_IMAGES");
    }


    public String pathToPrivates() {
        return getPath("PATH_TO_PRIVATES");
    }


    public boolean isRemoteExtension() {
        return get_string("REMOTEEXTENSIONMODE").equals("1");
    }


    public boolean isDebugFriendsOn() {
        return get_string("DEBUG_FRIENDS").equals("1");
    }


    public String pathToSounds() {
        return getPath("PATH_TO_SOUNDS");
    }


    public String soundFile() {
        return get_string("SOUND_FILE");
    }


    public boolean loopSound() {
        return get_string("LOOP_SOUND").equals("1");
    }

    /**
     * True exactly when HAS_PHONE is anything other than "1".
     */
    public boolean isNoPhone()
    {
        return !hasPhone();
    }


    /**
     * Maps the "NONE" marker to an empty pattern; any other value is returned as written.
     */
    public String ddeTerminationPattern() {
        if (get_string("DDE_TERM_PATTERN").compareTo("NONE") == 0)
            return "";
        else
            return get_string("DDE_TERM_PATTERN");
    }

    /**
     * Appends a backslash and the user name to the current privates path; changePathToPrivates
     * undoes one such step.
     */
    public void setPathToPrivates(String user) {
        add_string("PATH_TO_PRIVATES", user);

    }
    public void changePathToPrivates(String user) {
        String sElem = (String)settingsTable.get("PATH_TO_PRIVATES");
        StringTokenizer token =new StringTokenizer(sElem,"\\",true);
        String newsElem = "";
        int nbrOfTokens = token.countTokens() -2;
        for (int i = 0; i < nbrOfTokens ; i++)
        {
            newsElem += token.nextToken();
        }

        settingsTable.put("PATH_TO_PRIVATES", newsElem);
    }


    /**
     * These check* flags and the gui, dde, sound and ltsSim flags below treat any value except "0"
     * as on, whereas most later flags need exactly "1".
     */
    public boolean checkAutoAnswer() {
        return !get_string("AUTO_ANSWER").equals("0");
    }


    public boolean checkAutoCampaign() {
        return !get_string("AUTO_CAMPAIGN").equals("0");
    }


    public boolean checkAutoDisconnect() {
        return !get_string("AUTO_DISCONNECT").equals("0");
    }


    public boolean checkUnmonitored() {
        return !get_string("UNMONITORED").equals("0");
    }

    public boolean gui() {
        return !get_string("GUI").equals("0");
    }

    public boolean guiSim() {
        return !get_string("GUI_SIM").equals("0");
    }


    public boolean ddeInterface() {

        return !get_string("DDE_INTERFACE").equals("0");
    }


    /**
     * Only "1" counts here, unlike ddeInterface, which accepts anything except "0".
     */
    public boolean socketInterface() {
        return get_string("SOCKET_INTERFACE").equals("1");
    }

    /**
     * A non-numeric interval is logged and treated as 0.
     */
    public int ddeMessageInterval() {
        String timeInterval = get_string("DDE_MESSAGE_INTERVAL");
        try {
            return Integer.parseInt(timeInterval);
        } catch (Exception e) {
            Log.logExcept(this, "ddeMessageInterval", "Illegal timeInterval value: ", e);
            return 0;
        }
    }
    /**
     * Non-numeric values quietly give 0.
     */
    public int taskPrefixNumber() {
        String prefix = get_string("TASK_PREFIX_NUMBER");
        try {
            return Integer.parseInt(prefix);
        } catch (Exception e) {
            return 0;
        }
    }
  /**
   * The match is case-sensitive, so "off" still yields "_".
   */
  public String taskDelimiter() {
    String delimiter = get_string("TASK_DELIMITER");
    if (delimiter.equals("OFF"))
      return null;
    else
      return "_";
  }


    /**
     * When isPBXMeridian is true the DTMF dialer is off, whatever DTMF_DIALER_ON says.
     */
    public boolean dtmfDialerOn() {
        if (isPBXMeridian()) {
            return false;
        }
        return get_string("DTMF_DIALER_ON").equals("1");
    }


    public boolean isDdeDisableMessageOn() {
        return get_string("SEND_DDE_DISABLE").equals("1");
    }


    /**
     * True only for DDE_INTERFACE "2", a value that also makes ddeInterface true.
     */
    public boolean nativesLog() {
        return get_string("DDE_INTERFACE").equals("2");
    }


    public boolean sound() {
        return !get_string("SOUND").equals("0");
    }


    public boolean ltsSim() {
        return !get_string("LTS_SIM").equals("0");
    }

    /**
     * The comparison ignores case, so "meridian" also matches.
     */
    public boolean isPBXMeridian() {
        return get_string("PBX_TYPE").equalsIgnoreCase("MERIDIAN");

    }


    public String getLogOnId() {
        return get_string("AUTO_LOGON");

    }


    public String getLogOnPassword() {
        return get_string("AUTO_LOGON_PASSWORD");

    }


    /**
     * "-1" is the unset marker for the auto logon password.
     */
    public boolean isAutoLogOnPasswordSet() {

        boolean isPasswordSet = !get_string("AUTO_LOGON_PASSWORD").equals("-1");
        return isPasswordSet;
    }


    public int getWorkNotReadyTimeOut() {
        String timeOut = get_string("WNR_TIMEOUT");
        try {
            return Integer.parseInt(timeOut);
        } catch (Exception e) {
            // The offending text is included in the log, and 0 is returned.
            Log.logExcept(this, "getWorkNotReadyTimeOut", "Illegal timeout value: " + timeOut, e);
            return 0;
        }

    }

    /**
     * Returns the offset for the WNR timeout in seconds, or 0 if the value is not a number.
     */
    public int getWorkNotReadyTimeOutOffset() {

        String timeOut = get_string("WNR_TIMEOUT_OFFSET");

        try {
            return Integer.parseInt(timeOut);
        } catch (Exception e) {
            Log.logExcept(this, "getWorkNotReadyTimeOut", "Illegal timeout offset value: " + timeOut, e);
            return 0;
        }

    }


    /**
     * Non-numeric values give 0 without logging.
     */
    public int getAnswerDelay() {
        String time = get_string("ANSWER_DELAY"); //delay value in millisec

        try {
            return Integer.parseInt(time);
        } catch (Exception e) {
            return 0;
        }
    }


    public int getAutoDisconnect() {
        String disctime = get_string("AUTO_DISCONNECT");

        try {
            return Integer.parseInt(disctime);
        } catch (Exception e) {
            return 0;
        }
    }
    public String autoTransferNumber() {
        return get_string("AUTO_TRANSFER_NUMBER");
    }

    /**
     * Unlike the parse-with-fallback getters, get_int throws NumberFormatException here on a
     * non-number.
     */
    public int autoTransferFreq() {
        return get_int("AUTO_TRANSFER_FREQ");
    }

    public int autoTransferConferenceMode() {
        return get_int("AUTO_TRANSFER_CONFERENCE_MODE");
    }

    public String getCallOutNumber() {
        return get_string("CALLOUT_NUMBER");
    }


    /**
     * Compares exactly with "YES".
     */
    public boolean readCallOutMode() {
        return get_string("CALLOUT_ON").equals("YES");
    }


    public boolean multicastTraceOn() {
        return get_string("MULTICAST_TRACE_ON").equals("1");
    }

    public int getEndCallTimeout() {
        String time = get_string("END_CALL_TIMEOUT"); //timeout value in sec

        try {
            return Integer.parseInt(time);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getSocketTimeOut() {
        String time = get_string("SOCKET_TIMEOUT"); //timeout value in millisec

        try {
            return Integer.parseInt(time);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getApplicationID() {
        return get_string("APPLICATION_ID");

    }


    public boolean multicastOn() {
        return !get_string("MULTICAST_ON").equals("0");
    }


    public boolean isMulticastOverSocketOn() {
        return get_string("MULTICAST_ON").equals("2");
    }


    /**
     * "0" disables the delay. Any other string counts as on, even one that getDelayInLtsDemo then
     * parses to 0.
     */
    public boolean isDelayInLtsDemoOn() {
        return !get_string("LTS_SIM_DEMO_DELAY").equals("0");
    }


    public int getDelayInLtsDemo() {
        String time = get_string("LTS_SIM_DEMO_DELAY"); //millisec

        try {
            return Integer.parseInt(time);
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * ALARM_NUMBER is not among the registered defaults, so this returns null and logs an error
     * unless the settings file supplies it.
     */
    public String getAlarmNumber() {
        String alarm = get_string("ALARM_NUMBER");
        return alarm;

    }


    /**
     * With UNIQUEID "-1", the id is the String hashCode of getLocalAddress(); otherwise it is the
     * hashCode of the configured text. Either way the result is an int that can be negative.
     */
    public int getUniqueId() {
        String uniqueId = get_string("UNIQUEID");
        String localAddress = getLocalAddress();
        if (uniqueId.equalsIgnoreCase("-1")) {
            return localAddress.hashCode();
        } else {
            return uniqueId.hashCode();
        }

    }

    /**
     *
     * @return The local address. Phone part only digits + plus
     */
    public String getLocalAddress() {
        String phone = get_string("PHONE");

         phone  =  Misc.onlyDigitsAndPlus(phone);
        return phone;
    }


    public boolean allowOutgoingCallInEmailChatBt() {
        return get_string("CALL_IN_EMAIL_ON").equals("1");
    }


    public boolean createAutoReports() {
        return get_string("CREATE_AUTO_REPORTS").equals("1");
    }


    public boolean createAutoSystemTimeReports() {
        return get_string("CREATE_AUTO_SYSTEMTIME_REPORTS").equals("1");
    }


    public boolean is2_6FeaturesEnable() {
        return get_string("ENABLE_2_6_FEATURES").equals("1");
    }


    public boolean isChangeTaskTreeStyleOn() {
        return get_string("CHANGE_TASK_TREE_STYLE").equals("1");
    }


    public boolean popUpOn() {
        return get_string("POP_UP_ON_INCOMING").equals("1");
    }


    public boolean messageTraceOn() {
        return get_string("MESSAGE_TRACE_ON").equals("1");
    }


    public boolean isSystemTraceOn() {
        return get_string("SYSTEM_TRACE_ON").equals("1");
    }


    public boolean isBufferTraceOn() {
        //when the ini parameter is 2 we want multicast buffer trace.
        return get_string("BUFFER_TRACE_ON").equals("1") ||
                get_string("BUFFER_TRACE_ON").equals("2");

    }


    public boolean isMulticastBufferTraceOn() {
        return get_string("BUFFER_TRACE_ON").equals("2");
    }


    public int getBufferTraceSize() {
        return get_int("BUFFER_TRACE_SIZE");
    }


    /**
     * "-1" marks the location as unset, which is the default off Windows.
     */
    public boolean isBufferTraceLocationSet() {
        return !get_string("BUFFER_TRACE_LOCATION").equals("-1");
    }


    /**
     * Normalized by getPath to end with a separator.
     */
    public String getBufferTraceFileLocation() {
        return getPath("BUFFER_TRACE_LOCATION");
    }


    public boolean isDtmfSequenceOn() {
        return !get_string("DTMF_SEQUENCE").equals("-1");
    }

    public String getDtmfSequence() {
        return get_string("DTMF_SEQUENCE");
    }


    public String swlType() {
        return get_string("SWL_TYPE");
    }

    public int HeartbeatInterval() {
        return get_int("HEARTBEAT_INTERVAL") * 1000; //ini value i multiplied with 1000 becaused its in seconds and we return millis.
    }


    public int tryDisconnectPeriod() {
        return get_int("TRYDISCONNECT_PERIOD");
    }


    public String pac() {
        return get_string("PBX_ACCESS_CODE");
    }


    public String tac() {
        return get_string("TRUNK_ACCESS_CODE");
    }


    public String getTrunkPrefix() {
        return get_string("TRUNK_PREFIX");
    }


    public int getMaxExtensionLenght() {
        return get_int("MAX_EXTENSION_LENGTH");
    }


    public String socketPortNumber() {
        return get_string("SOCKET_PORTNUMBER");
    }


    public boolean keySettingsOn() {
        return get_string("KEY_SETTINGS").equalsIgnoreCase("1");
    }


    public boolean soundSettingsOn() {
        return get_string("SOUND_SETTINGS").equalsIgnoreCase("1");
    }


    public String getFirstDigitsForLocal() {
        return get_string("FIRST_DIGITS_FOR_LOCAL");
    }


    /**
     * True only when a file name is set and that file exists at call time; the check is repeated
     * on every call.
     */
    public boolean keySettingsFileOn() {

        String fileName = get_string("KEY_SETTINGS_FILE");

        if (!fileName.equalsIgnoreCase("-1")) {
            File test = new File(fileName);
            if (test.exists()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }


    /**
     * Returns the unset marker "-1" both when the setting is unset and when the file is missing.
     */
    public String getKeySettingsFileName() {
        if (keySettingsFileOn())
            return get_string("KEY_SETTINGS_FILE");
        return "-1";
    }


    public String getEmailServletUrl() {
            return get_string("EMAIL_SERVLET_URL");
    }


    public boolean isEmailServletOn() {
        // Only "-1" means off; any other value, even an empty one, counts as configured.
        if (get_string("EMAIL_SERVLET_URL").equalsIgnoreCase("-1")) {
            return false;
        } else {
            return true;
        }
    }
    
        public boolean isLtsDemoOn() {

        if (get_string("LTS_SIM_DEMO").equalsIgnoreCase("1") ||
            get_string("LTS_SIM_DEMO").equalsIgnoreCase("2") ||
            get_string("LTS_SIM_DEMO").equalsIgnoreCase("3")) {
            return true;
        } else {
            return false;
        }
    }


    public boolean isLtsDemoVisible() {
        if (get_string("LTS_SIM_DEMO").equalsIgnoreCase("1") ||
            get_string("LTS_SIM_DEMO").equalsIgnoreCase("3")) {
            return true;
        } else {
            return false;
        }
    }


    public boolean isRMIDemoServerOn() {
        if (get_string("LTS_SIM_DEMO").equalsIgnoreCase("2") ||
            get_string("LTS_SIM_DEMO").equalsIgnoreCase("3")) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Follows the same rule as keySettingsFileOn: the file name must be set and the file must
     * exist now.
     */
    public boolean isDemoSettingsFileSet() {

        String fileName = get_string("LTS_SIM_DEMO_FILE");

        if (!fileName.equalsIgnoreCase("-1")) {
            File test = new File(fileName);
            if (test.exists()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }


    public String getDemoSettingsFileName() {
        if (isDemoSettingsFileSet()) {
            return get_string("LTS_SIM_DEMO_FILE");
        }
        return "-1";
    }


    public boolean isPasswordOn() {
        return get_string("PASSWORD").equals("1");
    }


    public boolean isReconnectSocketOn() {
        return get_string("RECONNECT_SOCKET").equals("1");
    }


    public boolean isAutoOn() {
        return get_string("AUTO").equals("1");
    }

    public boolean isXPPopupActive() {
        return get_string("XP_POPUP").equals("1");
    }


    public boolean isSystemTrayActive() {
        return get_string("SYSTEMTRAY").equals("1");
    }


    public int getFriendsTimer() {
        return get_int("FRIENDS_TIMER");
    }


    public String getActiveXDelay() {
        return get_string("ACTIVEX_EVENT_DELAY");
    }


    /**
     * Limits the value to the range 1000..60000 ms and returns it as text. Examples: "500" gives
     * "1000", "90000" gives "60000", "2500" is returned unchanged, and "abc" gives "3000". A
     * missing key makes parseInt throw NumberFormatException, so it also yields "3000".
     */
    public String getActiveXHeartbeatInterval () {
        String intervalString = get_string("ACTIVEX_HEARTBEAT_INTERVAL");
        // To make sure no funny values arrives from customer ini-files we limit our settings to a maximum of 1 minute and a minimum of 1 second
        try {
            int intInterval = Integer.parseInt(intervalString);
            if(intInterval < 1000){
                System.out.println("Illegal value in ACTIVEX_HEARTBEAT_INTERVAL , value is : " + intervalString);
                return "1000";
            } else if(intInterval > 60000){
                System.out.println("Illegal value in ACTIVEX_HEARTBEAT_INTERVAL , value is : " + intervalString);
                return "60000";
            } else {
                return intervalString;
            }
        } catch (NumberFormatException nfe){
            System.out.println("Illegal value in ACTIVEX_HEARTBEAT_INTERVAL , value is : " + intervalString);
            return "3000";
        }
    }


    /**
     * Accepts "on" or "1" in any letter case.
     */
    public boolean isActiveXDebug() {
        String active = get_string("ACTIVEX_DEBUG");
        if (active.toUpperCase().equals("ON") || active.toUpperCase().equals("1")) {
            return true;
        } else {
            return false;
        }
    }



    public boolean hasPhone() {
        return get_string("HAS_PHONE").equals("1");
    }


    public boolean hasChat() {
        return get_string("HAS_CHAT").equals("1");
    }


    public boolean hasEmail() {
        return get_string("HAS_EMAIL").equals("1");
    }


    public boolean hasBackoffice() {
        return get_string("HAS_BACKOFFICE").equals("1");
    }


    public boolean hasFax() {
        return get_string("HAS_FAX").equals("1");
    }


    public boolean hasSms() {
        return get_string("HAS_SMS").equals("1");
    }


    /**
     * Returns the supported media types as bit flags:
     * email 1, phone 2, chat 4, backoffice 8, fax 16, sms 32.
     */
    public int getMediaType() {
        // Each enabled media type adds its own distinct bit, so the sum equals a bitwise OR.
        // Example: email and phone alone give 1 + 2 = 3, and all six give 63.
        int mediaType = 0;

        if (hasEmail()) {
            mediaType += 1;
        }
        if (hasPhone()) {
            mediaType += 2;
        }
        if (hasChat()) {
            mediaType += 4;
        }
        if (hasBackoffice()) {
            mediaType += 8;
        }
        if (hasFax()) {
            mediaType += 16;
        }
        if (hasSms()) {
            mediaType += 32;
        }

        return mediaType;
    }


    public boolean registerActiveX() {
        return get_string("REGISTER_ACTIVEX").equals("1");
    }


    public boolean isMulticastStatOn() {
        return get_string("MULTICAST_STAT_ON").equals("1");
    }


    public boolean isRecordCallOn() {
        return get_string("RECORD_CALL").equals("1");
    }

    public boolean isPauseDisabled() {
        return get_string("DISABLE_PAUSE_RECORDING").equals("1");
    }


    public boolean isRequestDialogOn() {
        return get_string("REQUEST_DIALOG").equals("1");
    }


    public void resetPrivateSettings() {
        // Restores the value recorded as STARTUP_PRIVATES at construction, which already carries
        // the trailing separator added by getPath.
        String originalPrivates = (String)settingsTable.get("STARTUP_PRIVATES");
        settingsTable.put("PATH_TO_PRIVATES", originalPrivates);
    }


    public String getSoapAddress() {
        return get_string("SOAP_ADDRESS");
    }


    /**
     * "-1" is the unset marker.
     */
    public boolean isSoapOn() {
        return(!get_string("SOAP_ADDRESS").equals("-1"));
    }

    public boolean isForwardExtension() {
        return get_string("FORWARD_EXTENSION").equals("1");
    }

    /**
     * "-1" is the unset marker; any other value is taken as the name of the settings file.
     */
    public boolean isVCOMActive() {
        return(!get_string("VCOM_CONFIG_FILE").equals("-1"));
    }
    public String getVCOMSettingsFileName() {
        return get_string("VCOM_CONFIG_FILE");
    }

    public boolean isTapiDebugOn() {
        return get_string("TAPI_FILE_DEBUG").equals("1");
    }




    public boolean isValidateCri() {
        return get_string("VALIDATE_CRI").equals("1");
    }


    public boolean isCallbackResultDialog() {
        return get_string("CALLBACK_RESULT_DIALOG").equals("1");
    }


    public boolean isMulticastCounter() {
        return get_string("MULTICAST_COUNTER").equals("1");
    }


    public boolean isAsupServerIntegration() {
        return get_string("ASUPSERVER_INTEGRATION").equals("1");
    }


    public String getAsupServerAddress() {
        return get_string("ASUPSERVER_ADDRESS");
    }


    /**
     * On a non-number this prints the stack trace and uses 1099.
     */
    public int getAsupServerIntegrationRmiPort() {
        String portString = get_string("ASUPSERVER_INTEGRATION_RMI_PORT");
        try {
            return Integer.parseInt(portString);
        } catch (NumberFormatException e) {
            System.out.println("Error while parsing parameter ASUPSERVER_INTEGRATION_RMI_PORT, i will use standard port 1099");
            e.printStackTrace();
            return 1099;
        }
    }


    public boolean isDisplayTaskAdded() {
        return get_string("DISPLAY_ADDED_TASKS").equals("1");
    }


    public boolean isDisplayTaskRemoved() {
        return get_string("DISPLAY_REMOVED_TASKS").equals("1");
    }



    public boolean isSendSysMessageSet() {
        return get_string("SEND_SYSMESSAGE_PRIV").equals("1");
    }

    public boolean showNetworkMenuStatus() {
        return get_string("NETWORK_MENU_STATUS").equals("1");

    }

    public boolean displayPersonalCallback() {
        return get_string("DISPLAY_PERSONAL_CALLBACK").equals("1");
    }


    public boolean isRestrictiveCallback() {
        return get_string("RESTRICTIVE_CALLBACK_REPORTING").equals("1");
    }



    public String getLdapString() {
        return get_string("ADDRESS_BOOK_LDAP_STRING");

    }


    public String getLdapSuffixString() {
        return get_string("ADDRESS_BOOK_LDAP_COMPANY");
    }


    /**
     * Prefixes the name with "LDAP_ATTR_", so getLdapAttributeName("EMAIL") reads LDAP_ATTR_EMAIL.
     * The name must be upper-case to match the registered keys.
     */
    public String getLdapAttributeName(String attr) {
       return get_string("LDAP_ATTR_"+attr);

    }



    public boolean runIntegrationsInSeparateThreads() {
        return get_string("RUN_INTEGRATIONS_IN_SEPARATE_THREADS").equals("1");
    }


    public boolean useBogusLdap() {
        return get_string("USE_BOGUS_LDAP").equals("1");
    }


    public boolean isRmiIntegrationActive() {
        return get_string("CLEARAGENT_RMI_INTEGRATION").equals("1");
    }


    public boolean isShowStaffingOn () {
        return get_string("SHOW_STAFFING_TASKS").equals("1");
    }
    
    /**
     * Returns the flag as the text "true" or "false" rather than as a boolean.
     */
    public String getSocketCompressionOn(){
        if(get_string("SOCKET_COMPRESSION").equals("1")){
            return "true";
        } else {
            return "false";
        }
       
    }
    public boolean isAsterisk() {
        if (get_string("ASTERISK").equals("1")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Changes only the in-memory setting; vector_values keeps the value read at startup.
     */
    public void setPbxAsterisk() {
        settingsTable.put("ASTERISK","1");
    }
    /**
     * A non-number is printed and treated as 0, which isAutoCallbackStatus reads as off.
     */
    public int getAutoCallbackStatus(){
        String autoCallbackStatus = get_string("AUTO_CALLBACK_STATUS");
        int intStatus = 0;
        try {
            intStatus = Integer.parseInt(autoCallbackStatus);
        } catch (NumberFormatException e) {
            System.out.println("Unable to parse parameter AUTO_CALLBACK_STATUS as an integer.");
            e.printStackTrace();
        }
        return intStatus;
    }
    public boolean isAutoCallbackStatus(){
        return getAutoCallbackStatus() != 0;
    }

    /**
     * Trims first, so " 0 " also counts as unset.
     */
    public boolean isDeskIdSet() {
        return !get_string("DESK_ID").trim().equals("0");
    }
    public String getDeskId() {
        return get_string("DESK_ID");
    }
    public boolean isAddressBookSearchOnlyCurrentTask(){
        return get_string("ADDRESS_BOOK_TASK_ONLY_SEARCH").equals("1");
    }

    /**
     * Keeps -1 when parsing fails, the same value the setting uses to disable the server.
     */
    public int getServerSocketIntegrationPort () {
        String portString = get_string("SERVER_SOCKET_INTEGRATION_PORT");
        int port = -1;
        try {
            port = Integer.parseInt(portString);
        } catch (NumberFormatException e) {
            System.out.println("Unable to parse parameter SERVER_SOCKET_INTEGRATION_PORT as an integer, using -1.");
            e.printStackTrace();
        }
        return port;
    }
    public boolean stopDddeServerOnShutdown(){
        return get_string("STOP_DDE_ON_SHUTDOWN").equals("1");
    }
    /**
     * Called while defaults are being registered, before settingsTable holds anything, so it
     * relies only on the OS check and the environment.
     */
    private String getDefaultPrivatesDir() {
        if (ECTmain.isWindows()) {
            return getDefaultWindowsAppDir() + "privates";
        }
        return System.getProperty("user.home");
    }
    /**
     * "-1" is the unset marker read by isBufferTraceLocationSet.
     */
    private String getDefaultTraceDir() {
        if (ECTmain.isWindows()) {
            return getDefaultWindowsAppDir();
        }
        return "-1";
    }
    public boolean isDebugAudio(){
        return get_string("DEBUG_AUDIO").equals("1");
    }
    public String getExplicitBrowserPath(){
        return get_string("EXPLICIT_BROWSER_PATH");
    }
    public String getAddressBookBrowserPath(){
        // "none", ignoring surrounding spaces, becomes "default".
        String browserPath = get_string("ADDRESS_BOOK_BROWSER_PATH");
        if(browserPath.trim().equals("none")){
            System.out.println("ADRESS_BOOK_BROWSER_PATH not configured using default desktop browser.");
            browserPath = "default";
        }
        return browserPath;

    }
    public String getAddressBookURL(){
        // Tries three sources in order: ADDRESS_BOOK_URL unless it is "none", then a non-empty
        // template received from the server, then the built-in template based on hostAddress.
        // Whichever is chosen then goes through encodeAddressBookUrl.
        String addressBookUrl = get_string("ADDRESS_BOOK_URL");
        if(!addressBookUrl.trim().equals("none")){
            System.out.println("Getting address book url from ini file: " + addressBookUrl);
            return encodeAddressBookUrl(addressBookUrl);
        }
        addressBookUrl = getAddressBookUrlFromServer();
        if(!addressBookUrl.isEmpty()){
            System.out.println("Getting address book url from server: " + addressBookUrl);
            return encodeAddressBookUrl(addressBookUrl);
        }
        addressBookUrl = getDefaultAddressBookUrl();
        System.out.println("Getting default address book url: " + addressBookUrl);
        return encodeAddressBookUrl(addressBookUrl);
    }
    /**
     * The ids, the agent name and the language code are URI-encoded here.
     * %TASK_ID% takes the current client from MainFrame.
     */
    private String encodeAddressBookUrl(String addressBookUrl) {
        // Each placeholder is replaced wherever it appears, and any that are absent are left
        // untouched. %TASK_ID% becomes the plain decimal client number from
        // MainFrame.getInstance(), read at call time, which needs no URI encoding.
        addressBookUrl = addressBookUrl.replace("%AGENT_ID%", Misc.encodeURIComponent(UserSession.getAgentId()));
        addressBookUrl = addressBookUrl.replace("%USER_ID%", Misc.encodeURIComponent(UserSession.getUserId()));
        addressBookUrl = addressBookUrl.replace("%AGENT_NAME%", Misc.encodeURIComponent(UserSession.getUserName()));
        addressBookUrl = addressBookUrl.replace("%TASK_ID%", Integer.toString(MainFrame.getInstance().getCurrentClient()));
        addressBookUrl = addressBookUrl.replace("%LANG%", Misc.encodeURIComponent(getCurrentLangShortCode()));
        return addressBookUrl;
    }

    /**
     * Uses the same three-step fallback as getAddressBookURL, with WEB_CHERRY_PICK_URL and the
     * cherry pick template received from the server.
     */
    public String getCherryPickURL(){

        String cherryPickUrl = get_string("WEB_CHERRY_PICK_URL");

        if (!cherryPickUrl.trim().equals("none"))
        {
            System.out.println("Got cherry pick from inifile: " + cherryPickUrl);
            return encodeCherryPickUrl(cherryPickUrl);
        }


        cherryPickUrl = getCherryPickUrlFromServer();

        if (!cherryPickUrl.isEmpty())
        {
            System.out.println("Got cherry pick from server: " + cherryPickUrl);
            return encodeCherryPickUrl(cherryPickUrl);
        }

        cherryPickUrl = getDefaultCherryPickURL();
        System.out.println("Got cherry pick from default: " + cherryPickUrl);
        return encodeCherryPickUrl(cherryPickUrl);
    }


    private String encodeCherryPickUrl(String cherryPickUrl)
    {
        // Each of the three session values is base64-encoded twice with Misc.stringToBase64 and
        // then URI-encoded before substitution. %LANG% gets the short code derived from LANG.
        String agentName = UserSession.getUserName();
        String userID = UserSession.getUserId();
        String agentID = UserSession.getAgentId();
        String lang = getLangShortCode(get_string("LANG"));

        String agentNameBase64 = Misc.stringToBase64(agentName);
        String userIDBase64 = Misc.stringToBase64(userID);
        String agentIDBase64 = Misc.stringToBase64(agentID);

        //Double encoding
        String agentNameBase64Twice = Misc.stringToBase64(agentIDBase64);
        String userIDBase64Twice = Misc.stringToBase64(userIDBase64);
        String agentIDBase64Twice = Misc.stringToBase64(agentNameBase64);

        cherryPickUrl = cherryPickUrl.replace("%AGENT_ID%", Misc.encodeURIComponent(agentNameBase64Twice));
        cherryPickUrl = cherryPickUrl.replace("%USER_ID%", Misc.encodeURIComponent(userIDBase64Twice));
        cherryPickUrl = cherryPickUrl.replace("%AGENT_NAME%", Misc.encodeURIComponent(agentIDBase64Twice));
        cherryPickUrl = cherryPickUrl.replace("%LANG%", Misc.encodeURIComponent(lang));

        return cherryPickUrl;
    }


    /**
     * Built from hostAddress as captured at startup; encodeCherryPickUrl fills in the placeholders
     * later.
     */
    private String getDefaultCherryPickURL(){
        String cherryPickUrl;


        System.out.println("WEB_CHERRY_PICK_URL not configured using default value.");
        cherryPickUrl = "https://clearcherrypick-" + this.hostAddress + "/cherrypick?un=%USER_ID%&id=%AGENT_ID%&lang=%LANG%";

       return cherryPickUrl;
    }


    /**
     * The mapping ignores case. Any other language, such as FRENCH or ESTONIAN, falls back to
     * "sv". A null input throws NullPointerException.
     */
    public static String getLangShortCode(String currentLang) {
        if (currentLang.equalsIgnoreCase("swedish")) {
            return "sv";
        } else if (currentLang.equalsIgnoreCase("english")) {
            return "en";
        } else if (currentLang.equalsIgnoreCase("norwegian")) {
            return "no";
        } else if (currentLang.equalsIgnoreCase("danish")) {
            return "dk";
        } else {
            return "sv";
        }
    }
    public String getCurrentLangShortCode() {
        String currentLanguage = getLanguage();
        return getLangShortCode(currentLanguage);
    }
    /**
     * The path ends with a backslash, so callers append names directly, as getDefaultPrivatesDir
     * does with "privates".
     */
    private String getDefaultWindowsAppDir() {
        return System.getenv("ALLUSERSPROFILE") + "\\Clear Interact\\ClearAgent\\";
    }

    /**
     * Requires a directory; a plain file at that path counts as missing.
     */
    private boolean doesDefaultWindowsAppDirExist() {
        File f = new File(getDefaultWindowsAppDir());
        return f.exists() && f.isDirectory();
    }
    /**
     * Creates the two folder levels one at a time with mkdir, skipping any that already exist. It
     * returns false at the first level that cannot be created, leaving the deeper level uncreated.
     */
    private boolean createDefaultWindowsDir() {
        String baseAppDataDir = System.getenv("ALLUSERSPROFILE");
        File file = new File(baseAppDataDir + "\\Clear Interact");
        if (!file.exists() || !file.isDirectory()) {
            boolean dirCreated = file.mkdir();
          if (!dirCreated){
              return false;
          }
            System.out.println("Created directory '" + file.getAbsolutePath());
        }
        File clearAgentDirFile = new File(baseAppDataDir + "\\Clear Interact\\ClearAgent");
        if (!clearAgentDirFile.exists() || !clearAgentDirFile.isDirectory()) {
            boolean dirCreated = clearAgentDirFile.mkdir();
          if (!dirCreated){
              return false;
          }
            System.out.println("Created directory '" + clearAgentDirFile.getAbsolutePath());
        }
        return true;
    }
    
    
    public boolean showLDAPMenu() {
        // "1" or "2" shows the LDAP menu; "2" also hides the address book item through
        // showAddressBookURLMenuItem.
        String LDAPValue = get_string("SHOW_LDAP");
        if(LDAPValue.equals("1")||LDAPValue.equals("2")){
            return true;
        }else{
            return false;
        }
    }
    public boolean showAddressBookURLMenuItem() {
        // Only "2" hides the item. Any other value, including the default "none", shows it.
        String LDAPValue = get_string("SHOW_LDAP");
        if(LDAPValue.equals("2")){
            return false;
        }else{
            return true;
        }
    }
    
    public boolean allowDiscardButton(){
        
        // Only "1" allows the button.
        return get_string("DISABLE_RECORDING").equals("1");
       
    }
    
    public boolean isBrowserPopUpEnabled(){
        // Only "1" enables browser pop-ups.
        String muted_pop_up = get_string("SHOW_POP_UPS");
        return muted_pop_up.equals("1");
    }

    public boolean isLockToMeEnabled() {
        return get_string("LOCK_TO_ME").toLowerCase().equals("1");
    }
    
    /**
     * Inverted flag: outgoing calls stay allowed unless DISABLE_OUTGOING_BUSY is exactly "1".
     */
    public boolean isOutgoingCallsInBusyEnabled(){
        return !get_string("DISABLE_OUTGOING_BUSY").equals("1");
    }

    public boolean isWnrProlongDisabled(){
        return get_string("DISABLE_PROLONG_WNR").equals("1");
    }


    public String getLanguage() {
        return get_string("LANG");
    }


    public String getCherryPickUrlFromServer() {
        // Returns the empty string until setCherryPickUrlFromServer has been called.
        return cherryPickUrlFromServer;
    }


    public void setCherryPickUrlFromServer(String cherryPickUrlFromServer) {
        System.out.println("Setting url cherry pick from server: " + cherryPickUrlFromServer);
        this.cherryPickUrlFromServer = cherryPickUrlFromServer;
    }
    /**
     * Any non-empty value set here takes priority over the built-in default in getAddressBookURL,
     * but not over ADDRESS_BOOK_URL.
     */
    public void setAddressBookUrlFromServer(String addressBookUrlFromServer){
        System.out.println("Setting url for address book from server: " + addressBookUrlFromServer);
        this.addressBookUrlFromServer = addressBookUrlFromServer;
    }


    public String getAddressBookUrlFromServer() {
        return addressBookUrlFromServer;
    }


    public String getDefaultAddressBookUrl() {
        // Built fresh on each call from hostAddress; encodeAddressBookUrl fills in the
        // placeholders.
        return "https://clearaddressbook-" + hostAddress + "/agent/phone-book/user/%AGENT_ID%?taskid=%TASK_ID%&lang=%LANG%";
    }

  public boolean canChangeAutoAnswer() {
    // Inverted flag: toggling is allowed unless DISABLE_AUTO_ANSWER_TOGGLE is exactly "1".
    return !get_string("DISABLE_AUTO_ANSWER_TOGGLE").equals("1");
  }

  public int getReadyDelay() {
    // The value is in milliseconds per the setting's description; a non-number throws
    // NumberFormatException.
    return get_int("READY_BUTTON_DELAY");
  }
}
