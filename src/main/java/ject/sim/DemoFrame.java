/*
 * Plays the far end of a telephony and contact-center link for demo runs. It answers each request
 * from the LTSsim simulator with fixed replies, and it offers calls, callbacks, chats, back office
 * tasks, emails, voicemails, faxes and SMS when a client's queue goes above zero. Clients and
 * friends come either from built-in defaults or from a properties file named in iniFile. They are
 * held in three places that must stay in step: the StatHandler client list, whose ids come from
 * the clientId counter; the clients table, keyed by the same task names; and the per-type combo
 * box vectors. Request 12 builds the clients and request 23 builds the friends. The buttons and
 * request 25 then feed checkQueue, which sends one contact at a time through sendMessage, followed
 * by that client's CRI data. The static instance is set in the constructor, and DemoClient reads
 * its defaults and sends its messages through it.
 */
package ject.sim;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.border.Border;

import ject.admin.Admin;
import ject.cri.criData;
import ject.disp.EventHandler;
import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.event.WorkSessionEvent;
import ject.event.WorkSessionListener;
import ject.friends.friendsData;
import ject.ic.gui.EmailFrame;
import ject.ic.gui.MainFrame;
import ject.ic.gui.MainMenu;
import ject.main.ECTmain;
import ject.resource.ResourceHolder;
import ject.sm.telStateMachine;
import ject.stat.StatData;
import ject.stat.StatHandler;
import ject.util.Log;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

import org.codehaus.jackson.map.ObjectMapper;

import se.nordelia.clearagent.friends.FriendsHandler;
import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AAMenuItem;
import se.nordelia.tools.ui.ttt.TransferTask;
import se.nordelia.tools.ui.ttt.TransferTaskListResponse;

/**
 * Implements EventHandler for the dispatcher types registered in addHandlerToDispatcher,
 * ActionListener for the statistics timer only, and the state-machine listener interfaces
 * registered when request 12 arrives.
 */
public class DemoFrame
    extends JFrame
    implements EventHandler, messageConstants, ActionListener, StateChangeListener, WorkSessionListener
{
    /**
     * Integer codes returned by getClientTypeAsInt and sent as the at_call_type_i CRI value; the
     * eight contact types map to these, and a name with no stat entry yields 2, the same value as
     * OUTGOING_TYPE.
     */
    static final int UNDEFINED_TYPE = 0;
    static final int INCOMING_TYPE = 1;

    static final int OUTGOING_TYPE = 2;
    static final int INTERNAL_TYPE = 3;
    static final int WORK_NOT_READY_TYPE = 4;
    static final int NIGHT_CALL_TYPE = 5;
    static final int OVERFLOW_TYPE = 6;
    static final int INTERFLOW_TYPE = 7;
    static final int INCOMING_TTT = 8;
    static final int CALLBACK_TYPE = 9;
    static final int EMAIL_TYPE = 10;
    static final int CHAT_TYPE = 11;
    static final int BACK_OFFICE_TASK_TYPE = 12;
    static final int VOICEMAIL_TYPE = 13;
    static final int FAX_TYPE = 14;
    static final int SMS_TYPE = 15;
    /**
     * Set by the constructor and returned by getInstance; DemoClient field initializers and
     * sendCriMessage reach the frame through it, so if more than one frame is built the last one
     * wins.
     */
    private static DemoFrame instance;

    JPanel jPanelMain = new JPanel();
    LTSsim simulator;

    /**
     * The agent's own friends entry with id 1; its state and current client decide
     * alterQueue(int), the CRI answers, the 6100 reply and whether checkQueueIfStateReady offers
     * work.
     */
    friendsData mySelf = new friendsData(1, "NAMN");
    /**
     * Phone number written into mySelf on every status change; checkBusyFriend also matches
     * against it, because mySelf is in the friends array.
     */
    String MYPHONE = "1000";

    JLabel jLabelImage;
    JMenuBar jMenuBar1 = new JMenuBar();
    JMenu jMenu1 = new JMenu();
    JMenuItem jMenuItem1 = new AAMenuItem();
    /**
     * Created in jbInit; stateChanged and handleEvent restart it, so the next queue refresh comes
     * a full period after an agent state change.
     */
    Timer statUpdateTimer;
    /**
     * Replaced by Email_Server_Url from the settings file; getEncodedUrl appends name=, sender=
     * and text= straight after it, so the value must end where a query parameter can begin.
     */
    String emailServerUrl = "http://203.0.113.60:8080/WebMail/jsp/mail.jsp?";
    String chatUrl = "icr://203.0.113.140:6667/#test";

    String emailName = "Demo Sender";
    String emailAddress = "demo.sender@mail.example";
    String emailText = "This is the default incoming email text !";
    JPanel jPanelButtons = new JPanel();
    GridLayout gridLayout1 = new GridLayout();
    AAButton jButtonCall = new AAButton();
    AAButton jButtonCallback = new AAButton();
    AAButton jButtonBackofficetask = new AAButton();
    AAButton jButtonChat = new AAButton();
    AAButton jButtonEmail = new AAButton();
    AAButton jButtonVoicemail = new AAButton();
    AAButton jButtonFax = new AAButton();
    AAButton jButtonSms = new AAButton();
    JComboBox jComboBoxVoicemail = new JComboBox();
    JComboBox jComboBoxEmail = new JComboBox();
    JComboBox jComboBoxBackofficetask = new JComboBox();
    JComboBox jComboBoxChat = new JComboBox();
    JComboBox jComboBoxCallback = new JComboBox();
    JComboBox jComboBoxCall = new JComboBox();
    JComboBox jComboBoxFax = new JComboBox();
    JComboBox jComboBoxSms = new JComboBox();

    /**
     * Maps a client's task name to its DemoClient; the same name is the StatData task, which is
     * how ids found in StatHandler lead back to the demo configuration. A repeated name overwrites
     * the earlier DemoClient here, while the stat list keeps both entries.
     */
    Hashtable clients = new Hashtable();
    /**
     * Client names per contact type; they are shown in the combo boxes only after setComboxes
     * wraps them in new models.
     */
    Vector callClients = new Vector();
    Vector callbackClients = new Vector();
    Vector chatClients = new Vector();
    Vector backofficetaskClients = new Vector();
    Vector emailClients = new Vector();
    Vector voicemailClients = new Vector();
    Vector faxClients = new Vector();
    Vector smsClients = new Vector();

    /**
     * Last issued call id; getNewCallId pre-increments, so the first CRI message carries 10001,
     * and getCallId reports 10000 until then.
     */
    int callId = 10000;
    /**
     * Last issued client id; the first client added gets 1, and ids follow the order in which
     * clients are added to StatHandler.
     */
    int clientId = 0;
    String DEFAULT_EMAIL_SENDER_NAME = "Demo Sender";
    String DEFAULT_EMAIL_SENDER_ADDRESS = "demo.sender@mail.example";
    String DEFAULT_EMAIL_TEXT = "This is the default incoming email text !";
    String DEFAUL_EMAIL_SERVER_URL = "http://203.0.113.60:8080/WebMail/jsp/mail.jsp?";
    String DEFAULT_CHAT_URL = "icr://203.0.113.140:6667/#test";
    /**
     * Besides being the fallback for Client_N_Remote_No, getRemoteNumberFromClientId compares
     * against it: an EMAIL client still on this number reports its sender address instead.
     */
    String DEFAULT_REMOTE_NO = "123456";
    Border border1;
    /**
     * True until a settings file is configured; cases 12 and 23 then load clients and friends from
     * the file instead of the built-in lists. It turns false even when the file cannot be opened.
     */
    boolean USE_DEFAULT_SETTINGS = true;
    /**
     * Built-in CRI definitions in the form tag|label|value|type|required|readonly|combolist that
     * DemoClient.addCri parses; for example DEFAULT_CHECKBOX_CRI gives tag cri3, label Checkbox,
     * value 0, type 2, required 0, read-only 0 and combo list ";". addDefaultClient attaches only
     * the first four.
     */
    String DEFAULT_STRING_CRI = "cri1|String|String text|1|0|0|;";
    String DEFAULT_CHECKBOX_CRI = "cri3|Checkbox|0|2|0|0|;";
    String DEFAULT_COMBOBOX_CRI = "cri2|Combobox|AAA|3|0|0|AAA;BBB;CCC;DDD;EEE;";
    String DEFAULT_EDIT_COMBOBOX_CRI = "cri4|Editable Combobox|AAA|4|0|0|AAA;BBB;CCC;DDD;EEE;";
    String DEFAULT_URL_CRI = "amf|amf|http://www.amf.se/;|9|0|0|http://www.amf.se/;";
    String DEFAULT_URL_CRI2 = "Idg|Idg|http://www.idg.se|10|0|0|;";

    String DEFAULT_APPLICATION_ID = "1";
    String applicationId = "1";

    /**
     * Client whose CRIs wait for the simulator's response; incomingBackofficetask, incomingEmail,
     * incomingFax and incomingSms set it, and cases 12001, 12052, 12072 and 14001 send its CRIs.
     * It keeps its last value afterwards.
     */
    DemoClient pendingCRIs = null;

    /**
     * Captured once at construction; case 23 accepts a request only when its field 1 equals this
     * address.
     */
    String defaultAddress = iniFile.getInstance().getLocalAddress();
    /**
     * Created only by loadSettingsFromFile; loadFriendsFromFile and loadClientsFromFile read it,
     * and they run only when USE_DEFAULT_SETTINGS is false.
     */
    private Properties demoSettings;
    private boolean firstTry = true;
    /**
     * Jackson mapper that serializes the transfer task list for request 99924.
     */
    private ObjectMapper mapper = new ObjectMapper();

    public DemoFrame(LTSsim ltsSim)
    {
        // Must come first, because DemoClient field initializers call getInstance and any later
        // setup that builds a DemoClient depends on it.
        instance = this;
        this.simulator = ltsSim;

        // An exception from the icon, the layout or the settings load is printed and construction
        // goes on; if loading throws before the flag assignment, the defaults stay in use.
        try
        {
            this.setIconImage(ResourceHolder.logo.getImage());
            jbInit();
            if (iniFile.getInstance().isDemoSettingsFileSet())
            {
                System.out.println("*** Loading demosettings from file : "+iniFile.getInstance().getDemoSettingsFileName());
                loadSettingsFromFile(iniFile.getInstance().getDemoSettingsFileName());
                // Reached even when the file was missing, because loadSettingsFromFile catches
                // that itself; demoSettings is then an empty Properties, so Number_Of_Clients and
                // Number_Of_Friends read as 0 and no clients or friends are added.
                USE_DEFAULT_SETTINGS = false;
            } else
            {
                System.out.println("*** Demosettingsfile not set, using default friends and clients.");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Outside the try, so an exception from DemoRMIServer's constructor propagates out of this
        // constructor.
        if (iniFile.getInstance().isRMIDemoServerOn()) {
            new DemoRMIServer();
        }
    }

    public static DemoFrame getInstance() {
        return instance;
    }

    /**
     * Lays out the logo label above a two-column grid in which each row holds a contact-type
     * button and the combo box of its clients, and starts the statistics timer.
     */
    private void jbInit()
        throws Exception
    {
        border1 = BorderFactory.createEmptyBorder(10, 0, 10, 0);

        this.setTitle("Agentsupport Demo version 1.0");
        this.getContentPane().setBackground(Color.white);
        setJMenuBar(jMenuBar1);
        jLabelImage = new JLabel(ResourceHolder.clearitLogo);
        /*Periodic timer that refreshes the queue statistics*/
        statUpdateTimer = new Timer(5000, this);
        statUpdateTimer.start();
        jMenu1.setText("Arkiv");
        jMenuItem1.setText("Avsluta");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jMenuItem1_actionPerformed(e);
            }
        });
        jPanelButtons.setLayout(gridLayout1);
        gridLayout1.setColumns(2);
        gridLayout1.setHgap(2);
        // The six always-present button and combo pairs need six rows; fax and SMS each add a row
        // when enabled in iniFile, so with both enabled the grid is 8 rows by 2 columns.
        int extraRows = 0;
        if (iniFile.getInstance().hasFax())
        {
            extraRows++;
        }
        if (iniFile.getInstance().hasSms())
        {
            extraRows++;
        }
        gridLayout1.setRows(6 + extraRows);
        gridLayout1.setVgap(2);
        jButtonCall.setFocusPainted(false);
        jButtonCall.setText("Samtal");
        jButtonCall.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonCall_actionPerformed(e);
            }
        });
        jButtonCallback.setFocusPainted(false);
        jButtonCallback.setText("Callback");
        jButtonCallback.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonCallback_actionPerformed(e);
            }
        });
        jButtonBackofficetask.setFocusPainted(false);
        jButtonBackofficetask.setText("Back office task");
        jButtonBackofficetask.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonBackofficetask_actionPerformed(e);
            }
        });
        jButtonChat.setFocusPainted(false);
        jButtonChat.setText("Chat");
        jButtonChat.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonChat_actionPerformed(e);
            }
        });
        jButtonEmail.setFocusPainted(false);
        jButtonEmail.setText("Email");
        jButtonEmail.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonEmail_actionPerformed(e);
            }
        });
        jPanelMain.setBackground(Color.white);
        jPanelMain.setOpaque(false);
        jPanelButtons.setBackground(Color.white);
        jLabelImage.setBorder(border1);
        jButtonVoicemail.setText("Voicemail");
        jButtonVoicemail.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonVoicemail_actionPerformed(e);
            }
        });
        jButtonFax.setFocusPainted(false);
        jButtonFax.setText("Fax");
        jButtonFax.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonFax_actionPerformed(e);
            }
        });
        jButtonSms.setFocusPainted(false);
        jButtonSms.setText("Sms");
        jButtonSms.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jButtonSms_actionPerformed(e);
            }
        });

        getContentPane().add(jPanelMain, java.awt.BorderLayout.CENTER);
        jPanelMain.add(jLabelImage, null);
        jPanelMain.add(jPanelButtons, null);
        jMenuBar1.add(jMenu1);
        jMenu1.add(jMenuItem1);
        // The grid fills row by row, so adding each button directly before its combo box keeps
        // every pair on one row.
        jPanelButtons.add(jButtonCall, null);
        jPanelButtons.add(jComboBoxCall, null);
        jPanelButtons.add(jButtonCallback, null);
        jPanelButtons.add(jComboBoxCallback, null);
        jPanelButtons.add(jButtonChat, null);
        jPanelButtons.add(jComboBoxChat, null);
        jPanelButtons.add(jButtonBackofficetask, null);
        jPanelButtons.add(jComboBoxBackofficetask, null);
        jPanelButtons.add(jButtonEmail, null);
        jPanelButtons.add(jComboBoxEmail, null);
        jPanelButtons.add(jButtonVoicemail, null);
        jPanelButtons.add(jComboBoxVoicemail, null);
        // Must test the same flags as the row count above; a pair added without its extra row
        // would change the grid's shape.
        if (iniFile.getInstance().hasFax())
        {
            jPanelButtons.add(jButtonFax, null);
            jPanelButtons.add(jComboBoxFax, null);
        }
        if (iniFile.getInstance().hasSms())
        {
            jPanelButtons.add(jButtonSms, null);
            jPanelButtons.add(jComboBoxSms, null);
        }

    }

    /**
     * Every outgoing message, including those from DemoClient, passes here, so the configured demo
     * delay blocks the calling thread before each one.
     */
    private void sendMessage(message msg)
    {
        if (iniFile.getInstance().isDelayInLtsDemoOn())
        {
            sleep(iniFile.getInstance().getDelayInLtsDemo());
        }
        simulator.sendMessage(msg);
    }

    private String getApplicationId()
    {
        return applicationId;
    }

    /**
     * Only records the name in the type's vector; the combo boxes show it after setComboxes builds
     * new models.
     */
    private void addClientToComboBox(String type, String name)
    {
        System.out.println("addClientToComboBox(String type : " + type + ", String name : " + name + ")");
        if (type.equalsIgnoreCase("CALL"))
        {
            callClients.add(name);
        }
        else if (type.equalsIgnoreCase("CALLBACK"))
        {
            callbackClients.add(name);
        }
        else if (type.equalsIgnoreCase("CHAT"))
        {
            chatClients.add(name);
        }
        else if (type.equalsIgnoreCase("BACKOFFICETASK"))
        {
            backofficetaskClients.add(name);
        }
        else if (type.equalsIgnoreCase("EMAIL"))
        {
            emailClients.add(name);
        }
        else if (type.equalsIgnoreCase("VOICEMAIL"))
        {
            voicemailClients.add(name);
        }
        else if (type.equalsIgnoreCase("FAX"))
        {
            faxClients.add(name);
        }
        else if (type.equalsIgnoreCase("SMS"))
        {
            smsClients.add(name);
        }
        else
        {
            System.out.println("*** Unknown type : " + type + " , not adding client :" + name);
        }
    }

    /**
     * Builds a new model over each vector; request 12 calls it once, after all clients are added.
     */
    private void setComboxes()
    {
        jComboBoxCall.setModel(new DefaultComboBoxModel(callClients));
        jComboBoxEmail.setModel(new DefaultComboBoxModel(emailClients));
        jComboBoxBackofficetask.setModel(new DefaultComboBoxModel(backofficetaskClients));
        jComboBoxChat.setModel(new DefaultComboBoxModel(chatClients));
        jComboBoxCallback.setModel(new DefaultComboBoxModel(callbackClients));
        jComboBoxVoicemail.setModel(new DefaultComboBoxModel(voicemailClients));
        jComboBoxFax.setModel(new DefaultComboBoxModel(faxClients));
        jComboBoxSms.setModel(new DefaultComboBoxModel(smsClients));
    }

    /**
     * Pre-increments, so successive calls return 10001, 10002 and so on; sendCriMessage takes a
     * fresh id for each CRI message it sends.
     */
    public int getNewCallId()
    {
        callId++;
        return callId;
    }

    public int getCallId()
    {
        return callId;
    }

    /**
     * Pre-increments from 0, so the first client gets id 1.
     */
    public int getNewClientId()
    {
        clientId++;
        return clientId;
    }

    /**
     * File-mode friends setup: the agent entry with id 1 and status 3, then the friends from the
     * settings file with ids from 2 up, then a single Notify for the whole list.
     */
    private void sendInitialFriendsMessage(String name)
    {
        mySelf = new friendsData(1, name);
        mySelf.setStatus(3, MYPHONE, " ");
        FriendsHandler.getInstance().modifyFriendsArray(mySelf);
        loadFriendsFromFile();
        FriendsHandler.getInstance().Notify();
    }

    /**
     * Adds or updates one friend with status 3 and no client; callers notify listeners once they
     * have finished adding.
     */
    private void addFriend(String name, int id, String phone)
    {
        friendsData tempData = new friendsData(id, name);
        tempData.setStatus(3, phone, " ");
        FriendsHandler.getInstance().modifyFriendsArray(tempData);
    }

    /**
     * Accepts only the eight contact types; any other type adds neither a stat entry nor a combo
     * item. The StatData type is "P" plus the short code, so EMAIL becomes "PE", and the other
     * StatData arguments are the same fixed values for every client.
     */
    private void addClient(String name, String type)
    {
        if (type.equalsIgnoreCase("CALL") || type.equalsIgnoreCase("CALLBACK") || type.equalsIgnoreCase("CHAT") ||
            type.equalsIgnoreCase("BACKOFFICETASK") || type.equalsIgnoreCase("EMAIL") || type.equalsIgnoreCase("VOICEMAIL") ||
            type.equalsIgnoreCase("FAX") || type.equalsIgnoreCase("SMS"))
        {
            StatHandler.getInstance().getClients().addElement(
                new StatData(getNewClientId(), name, "P" + getShortClientTypeFromClientType(type), "30",
                             "1", "1", "1", 50, 0, "2", "1", 0));
            addClientToComboBox(type, name);
        }

    }

    /**
     * One-letter codes for addClient's StatData type; getTransferListJsonForTasks later strips the
     * "P" so that only this letter is sent. Unknown types give an empty string.
     */
    private String getShortClientTypeFromClientType(String type)
    {
        if (type.equalsIgnoreCase("CALL"))
        {
            return "N";
        }
        else if (type.equalsIgnoreCase("CALLBACK"))
        {
            return "K";
        }
        else if (type.equalsIgnoreCase("CHAT"))
        {
            return "C";
        }
        else if (type.equalsIgnoreCase("BACKOFFICETASK"))
        {
            return "T";
        }
        else if (type.equalsIgnoreCase("EMAIL"))
        {
            return "E";
        }
        else if (type.equalsIgnoreCase("VOICEMAIL"))
        {
            return "V";
        }
        else if (type.equalsIgnoreCase("FAX"))
        {
            return "F";
        }
        else if (type.equalsIgnoreCase("SMS"))
        {
            return "S";
        }
        return "";
    }

    /**
     * Maps the agent state to the own status and to the three primary-handler values on every
     * client: 2 gives 1,1,1; 3 gives 1,0,0; 8 gives 1,1,0; any other state is stored as 6 with
     * 1,1,0. States 2 and 3 use the three-argument setStatus with a blank, the form setMyClient
     * uses to store the client name, so they clear the current client.
     */
    private void setMyState(int state)
    {
        if (state == 2)
        {
            mySelf.setStatus(state, MYPHONE, " ");
            updatePrimaryHandlers("1", "1", "1");
        }
        else if (state == 3)
        {
            mySelf.setStatus(state, MYPHONE, " ");
            updatePrimaryHandlers("1", "0", "0");
        }
        else if (state == 8)
        {
            mySelf.setStatus(state, MYPHONE);
            updatePrimaryHandlers("1", "1", "0");
        }
        else
        {
            mySelf.setStatus(6, MYPHONE);
            updatePrimaryHandlers("1", "1", "0");
        }

        FriendsHandler.getInstance().Notify();
    }

    /**
     * Returns true when the number equals the phone of any friend, the agent included; the
     * comparison is exact, so "1001" does not match "01001".
     */
    private boolean checkBusyFriend(String number)
    {
        ArrayList list = FriendsHandler.getInstance().getFriendsArray();
        for (int i = 0; i < list.size(); i++)
        {
            friendsData tempFriendsData = (friendsData) list.get(i);
            if (tempFriendsData.getPhone().equals(number))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds queueChange to the queue count of the client with this id and keeps its other
     * statistics; the buttons pass +1 and case 6100 returns a contact to the queue the same way.
     */
    public void alterQueue(int clientId, int queueChange)
    {
        StatData client = StatHandler.getInstance().getClientFromId(clientId);
        client.setStat(Integer.parseInt(client.getQueue()) + queueChange,
                       Double.parseDouble(client.getGoalFulfilment()),
                       client.getPrimaryHandlers(),
                       client.getPrimaryHandlersNotBusy(),
                       client.getPrimaryHandlersReady(), -1);
        StatHandler.getInstance().Notify();
    }

    /**
     * Same update as the public overload, for the client named as mySelf's current client; answer
     * replies use it with -1 to take the served contact off the queue.
     */
    private void alterQueue(int queueChange)
    {
        String clientString = mySelf.getCurrentClient();
        StatData client = StatHandler.getInstance().getClientFromName(clientString);
        client.setStat(Integer.parseInt(client.getQueue()) + queueChange,
                       Double.parseDouble(client.getGoalFulfilment()),
                       client.getPrimaryHandlers(),
                       client.getPrimaryHandlersNotBusy(),
                       client.getPrimaryHandlersReady(), -1);
        StatHandler.getInstance().Notify();
    }

    /**
     * Writes the same three handler values into every client while keeping each queue and goal
     * fulfilment; setMyState is the only caller.
     */
    private void updatePrimaryHandlers(String primaryHandlers, String primaryHandlersNotBusy, String
                                       primaryHandlersReady)
    {
        Vector clients = StatHandler.getInstance().getClients();
        for (int i = 0; i < clients.size(); i++)
        {
            StatData client = (StatData) clients.get(i);
            client.setStat(Integer.parseInt(client.getQueue()),
                           Double.parseDouble(client.getGoalFulfilment()),
                           primaryHandlers,
                           primaryHandlersNotBusy,
                           primaryHandlersReady, -1);
        }
        StatHandler.getInstance().Notify();
    }

    /**
     * Timer path: zeros each client's queue change and notifies listeners. Any exception is
     * printed here, so the next timer tick still runs.
     */
    private void updateQueue()
    {
        try
        {
            Vector clients = StatHandler.getInstance().getClients();
            for (int i = 0; i < clients.size(); i++)
            {
                StatData client = (StatData) clients.get(i);
                client.setQueueChange(0);
            }
            StatHandler.getInstance().Notify();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("*** Exception in Demoframe.updateQueue()");
        }
    }

    /**
     * Keeps the current state and replaces the current client with the task name for this id; an
     * unknown id leaves mySelf unchanged.
     */
    private void setMyClient(int clientId)
    {
        if (StatHandler.getInstance().getClientFromId(clientId) != null)
        {
            String clientName = StatHandler.getInstance().getClientFromId(clientId).getTask();
            mySelf.setStatus(mySelf.getStateAsInt(), MYPHONE, clientName);
            FriendsHandler.getInstance().Notify();
        }
    }

    /**
     * Fourteen contact clients, each with its own expected call time and wnr time, get ids 1 to 14
     * in this order when nothing was added before. The four entries added directly below then take
     * ids 15 to 18.
     */
    private void addDefaultClients()
    {

        addDefaultClient("Telefonsupport_Fakturor", "CALL", 30, 15);
        addDefaultClient("Telefonsupport_Vip", "CALL", 20, 10);
        addDefaultClient("Kampanj_Kl\u00e4der", "CALLBACK", 30, 15);
        addDefaultClient("Kampanj_F\u00f6rs\u00e4kringar", "CALLBACK", 20, 10);
        addDefaultClient("Kontorsarbete_Tidrapport", "BACKOFFICETASK", 30, 15);
        addDefaultClient("Kontorsarbete_S\u00e4lj", "BACKOFFICETASK", 20, 10);
        addDefaultClient("Emailsupport_Bank", "EMAIL", 30, 15);
        addDefaultClient("Emailsupport_F\u00f6rs\u00e4kring", "EMAIL", 20, 10);
        addDefaultClient("Kundtj\u00e4nst_E-mail", "EMAIL", 20, 10);
        addDefaultClient("Kundtj\u00e4nst_Telefoni_Bank", "CALL", 20, 10);
        addDefaultClient("Kundtj\u00e4nst_Telefoni_Vip", "CALL", 20, 10);
        addDefaultClient("Kundtj\u00e4nst_Telefoni_F\u00f6rs\u00e4kringar", "CALL", 20, 10);
        addDefaultClient("Kundtj\u00e4nst_Telefoni_Fakturor", "CALL", 20, 10);
        addDefaultClient("Kundtj\u00e4nst_Uppringning", "CALLBACK", 20, 10);

        // These absence and busy entries go only into StatHandler, with type B or PB; they have no
        // DemoClient and no combo item, and the transfer task list drops them because their type
        // is B after the "P" is stripped.
        StatHandler.getInstance().getClients().addElement(
            new StatData(getNewClientId(), "Fr\u00e5nvaro_Lunch", "B", "30", "1", "1", "1", 50, 0,
                         "2", "1", 0));
        StatHandler.getInstance().getClients().addElement(
            new StatData(getNewClientId(), "Fr\u00e5nvaro_\u00d6vrigt", "PB", "30", "1", "1", "1", 50, 0,
                         "2", "1", 0));
        StatHandler.getInstance().getClients().addElement(
            new StatData(getNewClientId(), "Upptagen_M\u00f6te", "PB", "30", "1", "1", "1", 50, 0,
                         "2", "1", 0));
        StatHandler.getInstance().getClients().addElement(
            new StatData(getNewClientId(), "Upptagen_Utbildning", "PB", "30", "1", "1", "1", 50, 0,
                         "2", "1", 0));

    }

    /**
     * Registers the client in StatHandler and the combo vectors through addClient, then stores a
     * DemoClient with the four default CRIs under the same name.
     */
    private void addDefaultClient(String name, String type, int expectedCallTime, int wnrTime)
    {
        addClient(name, type);
        DemoClient demoClient = new DemoClient(name, type, expectedCallTime, wnrTime);
        demoClient.addCri(DEFAULT_STRING_CRI);
        demoClient.addCri(DEFAULT_CHECKBOX_CRI);
        demoClient.addCri(DEFAULT_COMBOBOX_CRI);
        demoClient.addCri(DEFAULT_EDIT_COMBOBOX_CRI);
        clients.put(name, demoClient);
    }

    /**
     * A shallow copy of the table, so callers can add or remove entries without touching this
     * frame's table, though the DemoClient objects are shared.
     */
    public Hashtable getDemoClients()
    {
        return new Hashtable(clients);
    }

    /**
     * Default-mode friends: the agent with id 1 and status 3, then five fixed friends with ids 2
     * to 6, and one Notify at the end.
     */
    private void addDefaultFriends(String myName)
    {
        mySelf = new friendsData(1, myName);
        mySelf.setStatus(3, MYPHONE, " ");
        FriendsHandler.getInstance().modifyFriendsArray(mySelf);

        addFriend("Anna", 2, "01001");
        addFriend("Bo", 3, "1002");
        addFriend("Cilla", 4, "1003");
        addFriend("Dan", 5, "1004");
        addFriend("Eva", 6, "1005");

        FriendsHandler.getInstance().Notify();

    }

    /**
     * Called at the end of request 12, once clients exist, so a type 500 event can resolve its
     * client id through setMyClient.
     */
    private void addHandlerToDispatcher()
    {
        ECTmain.addHandlerToDispatcher(3005, this);
        ECTmain.addHandlerToDispatcher(500, this);
    }

    /**
     * Walks the stat list in order and offers work for the first client with a positive queue,
     * then stops, so each call sends at most one contact. It does not lower the queue itself; the
     * reply cases do that when the contact is answered. With queues 0, 2 and 1 for ids 1, 2 and 3,
     * only id 2 gets an incoming contact.
     */
    private void checkQueue()
    {
        Vector clientsVector = StatHandler.getInstance().getClients();
        for (int i = 0; i < clientsVector.size(); i++)
        {
            StatData client = (StatData) clientsVector.get(i);
            int queue = Integer.parseInt(client.getQueue());
            int id = client.getId();
            String clientName = client.getTask();
            if (queue > 0)
            {
                // The DemoClient type, not the StatData type letter, picks the incoming method;
                // the 200 ms pause comes before the contact is sent.
                DemoClient demoClient = (DemoClient) clients.get(clientName);
                String type = demoClient.getType();
                try
                {
                    Thread.currentThread().sleep(200);
                }
                catch (Throwable t)
                {
                    ;
                }
                if (type.equalsIgnoreCase("CALL"))
                {
                    incomingCall(id);
                }
                else if (type.equalsIgnoreCase("CALLBACK"))
                {
                    incomingCallback(id);
                }
                else if (type.equalsIgnoreCase("CHAT"))
                {
                    incomingChat(id);
                }
                else if (type.equalsIgnoreCase("BACKOFFICETASK"))
                {
                    incomingBackofficetask(id);
                }
                else if (type.equalsIgnoreCase("EMAIL"))
                {
                    incomingEmail(id);
                }
                else if (type.equalsIgnoreCase("VOICEMAIL"))
                {
                    incomingVoicemail(id);
                }
                else if (type.equalsIgnoreCase("FAX"))
                {
                    incomingFax(id);
                }
                else if (type.equalsIgnoreCase("SMS"))
                {
                    incomingSms(id);
                }
                else
                {
                    System.out.println("*** Unknown type : " + type + " , not adding client :" + clientName);
                }
                break;
            }
        }
        StatHandler.getInstance().Notify();
    }

    /**
     * Dispatcher entry point. msg.get(field) selects a field for the next get_int or get_string.
     * Every event is reported as handled by returning true.
     */
    public boolean handleEvent(message msg)
    {
        int type = msg.get_type();
        switch (type)
        {
            case 500:
                // Field 2 carries the client id; field 21 is selected but its value is not read.
                msg.get(2);
                int clientId = msg.get_int();
                msg.get(21);
                setMyClient(clientId);
                break;
            case 850:
                // Field 803 carries the agent state; this has the same effect as stateChanged,
                // including restarting the statistics timer.
                msg.get(803);
                int state = msg.get_int();
                setMyState(state);
                statUpdateTimer.restart();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Replies to requests from the simulator. Each case leaves its reply in msg, which is sent
     * after the switch unless sendMessage was cleared. Cases that already sent their reply clear
     * the flag so it is not sent twice. The default branch and a CRI request without a tag return
     * without any reply; type 80, the heartbeat, is answered by LTSsim before it comes here.
     */
    public void receivedMessage(message msgIn)
    {
        // Stays null for a case that assigns no reply, as in 6100 when the own state is not 6.
        message msg = null;
        int type = msgIn.get_type();
        boolean sendMessage = true;
        switch (type)
        {
            // Request 12 registers this frame with the state machine and then builds every client.
            // updateTableData and setComboxes must follow loading, and dispatcher registration
            // comes last. The 29 reply is sent at the end, after the final 100 ms pause.
            case 12:
                msg = new message(this, 29, -1);
                msg.add(99907, "asterisk");
                telStateMachine.getInstance().addStateChangeListener(this);
                telStateMachine.getInstance().addWorkSessionListener(this);
                // add some delay
                try
                {
                    Thread.currentThread().sleep(100);
                }
                catch (Throwable t)
                {
                }
                if (USE_DEFAULT_SETTINGS)
                {
                    addDefaultClients();
                } else {
                    loadClientsFromFile();
                }

                StatHandler.getInstance().updateTableData();
                StatHandler.getInstance().Notify();
                setComboxes();
                addHandlerToDispatcher();
                // add some delay
                sleep(100);
                break;
            // Field 7 is the dialled number; the 214 response goes out at once, before the busy
            // check.
            case 14:
                msgIn.get(7);
                String remote_number = msgIn.get_string();
                // The connect response takes the client's Idle state to TryConnect first.
                msg = new message(this, 214, -1);
                msg.add(7, remote_number);
                sendMessage(msg);
                // add some delay
                sleep(100);
                // A number that belongs to a friend ends with reply 46 carrying 15 in field 13;
                // any other number gets 32 and 33, each sent with the number and followed by 100
                // ms, and then 34, which the shared send after the switch delivers.
                if (checkBusyFriend(remote_number))
                {
                    msg = new message(this, 46, -1);
                    msg.add(13, 15);
                }
                else
                {
                    msg = new message(this, 32, -1);
                    msg.add(7, remote_number);
                    sendMessage(msg);
                    // add some delay
                    sleep(100);
                    msg = new message(this, 33, -1);
                    msg.add(7, remote_number);
                    sendMessage(msg);
                    // add some delay
                    sleep(100);
                    msg = new message(this, 34, -1);
                    msg.add(7, remote_number);
                    // add some delay
                    sleep(100);
                }

                break;
            // The answer reply also takes one contact off the current client's queue.
            case 15:
                msg = new message(this, 34, -1);
                alterQueue( -1);
                break;
            case 16:
                msg = new message(this, 47, -1);
                msg.add(12, 0);
                break;
            case 17:
                msg = new message(this, 39, -1);
                break;
            // Same busy check as request 14, but without the 214 response, the pauses or the
            // number in the replies.
            case 18:
                msgIn.get(7);
                String transferNumber = msgIn.get_string();
                if (checkBusyFriend(transferNumber))
                {
                    msg = new message(this, 46, -1);
                    msg.add(13, 15);
                }

                else
                {
                    msg = new message(this, 32, -1);
                    sendMessage(msg);
                    msg = new message(this, 33, -1);
                    sendMessage(msg);
                    msg = new message(this, 34, -1);
                }
                break;
            case 19:
                msg = new message(this, 35, -1);
                break;
            case 20:
                msg = new message(this, 47, -1);
                msg.add(12, 1);
                sendMessage(msg);
                msg = new message(this, 36, -1);
                break;
            // Field 16 is the name and field 1 the local address in the request. A match gets
            // reply 40 with the name twice and the current time in whole seconds, then sets up
            // friends; a mismatch gets reply 46 with 22 in field 13 and no friends.
            case 23:
                msgIn.get(16);
                String name = msgIn.get_string();
                msgIn.get(1);
                String localAddressInRequest = msgIn.get_string();
                String localAddress = defaultAddress;
                if (localAddress.equals(localAddressInRequest))
                {
                    msg = new message(this, 40, -1);
                    msg.add(15027, name);
                    msg.add(15024, name);
                    msg.add(12602, String.valueOf(System.currentTimeMillis() / 1000));
                    if (USE_DEFAULT_SETTINGS)
                    {
                        addDefaultFriends(name);
                    } else {
                        sendInitialFriendsMessage(name);
                    }
                	// MainFrame may not exist yet; when it does, its two dialogs are seeded with
                	// StatHandler's wnr and busy data.
                	if (MainFrame.getInstance() != null){
                		MainFrame.getInstance().wnrClientDialog.setCurrentClients(StatHandler.getInstance().getWnrData());
                		MainFrame.getInstance().busyClientDialog.setCurrentClients(StatHandler.getInstance().getBusyData());
            		}
                }
                else
                {
                    msg = new message(this, 46, -1);
                    msg.add(13, 22);
                }
                break;
            case 24:
                msg = new message(this, 41, -1);
                break;
            // The 43 reply is sent before checkQueue so that the next contact offered follows it;
            // clearing the flag stops a second send.
            case 25:
                msg = new message(this, 43, -1);
                sendMessage(msg);
                sendMessage = false;
                checkQueue();
                break;
            // Field 2 is echoed into the 42 reply only when the request carries it; get returns
            // whether the field is present.
            case 26:
                msg = new message(this, 42, -1);
                if (msgIn.get(2))
                {
                    int id = msgIn.get_int();
                    msg.add(2, id);
                }
                break;
            // The 44 reply, echoing the id, goes out first, and then that client's CRIs, so their
            // order on the link is fixed.
            case 27:
                msg = new message(this, 44, -1);
                msgIn.get(2);
                int id = msgIn.get_int();
                msg.add(2, id);
                sendMessage(msg);
                sendMessage = false;
                DemoClient demoClient = getDemoClientFromId(id);
                demoClient.sendCriMessage();
                break;
            case 49:
                msgIn.get(7);
                String conferenceNumber = msgIn.get_string();
                if (checkBusyFriend(conferenceNumber))
                {
                    msg = new message(this, 46, -1);
                    msg.add(13, 15);
                }
                else
                {
                    msg = new message(this, 32, -1);
                    sendMessage(msg);
                    msg = new message(this, 33, -1);
                    sendMessage(msg);
                    msg = new message(this, 34, -1);
                }
                break;
            case 51:
                System.out.println("*** CRI_REQUEST_MT:");

                // Every reply shares this header, with a fixed 112233 in field 17 and a count of 1
                // in field 30; only the field 13 status and the value depend on the requested tag.
                if (msgIn.get(15032))
                {
                    String sTag = msgIn.get_string();
                    msg = new message(this, 54, -1);
                    msg.add(1, Admin.ectIni.getLocalAddress());
                    msg.add(15031, "3");
                    msg.add(1003, "1");
                    msg.add(15032, sTag);
                    msg.add(17, 112233);
                    msg.add(30, 1);

                    if (sTag.equalsIgnoreCase("at_call_id"))
                    {
                        msg.add(13, "0");
                        msg.add(15033, "Samtalets id");
                        msg.add(15034, "1");
                        // Reports the last issued call id without taking a new one, so it matches
                        // the id of the last CRI message.
                        int callId = getCallId();
                        msg.add(20, String.valueOf(callId));

                    }
                    else if (sTag.equalsIgnoreCase("at_client_id"))
                    {
                        msg.add(13, "0");
                        msg.add(15033, "Uppdragets id");
                        msg.add(15034, "1");
                        // The current client is a name; an unknown or blank name gives -1.
                        String clientName = mySelf.getCurrentClient();
                        int clientId = getClientIdFromClientName(clientName);
                        msg.add(20, String.valueOf(clientId));

                    }
                    else if (sTag.equalsIgnoreCase("at_call_type_i"))
                    {
                        msg.add(13, "0");
                        msg.add(15033, "Samtalets typ i heltalsform");
                        msg.add(15034, "1");
                        String clientName = mySelf.getCurrentClient();
                        int callType = getClientTypeAsInt(clientName);
                        msg.add(20, String.valueOf(callType));
                    }

                    else if (sTag.equalsIgnoreCase("remote_no"))
                    {
                        msg.add(13, "0");
                        msg.add(15033, "A nummer");
                        msg.add(15034, "1");
                        // An unknown current client resolves to id -1, for which
                        // getRemoteNumberFromClientId returns MainFrame's current remote number.
                        String clientName = mySelf.getCurrentClient();
                        getClientTypeAsInt(clientName);
                        msg.add(20, getRemoteNumberFromClientId(getClientIdFromClientName(mySelf.getCurrentClient())));
                    }
                    else
                    {
                        // Any other tag gets status 1 in field 13 and a not-supported text as both
                        // label and value.
                        msg.add(13, "1");
                        msg.add(15033, "Cri type not supported in lts-sim");
                        msg.add(15034, "1");
                        msg.add(20, "Cri type not supported in lts-sim");
                    }
                }
                else
                {
                    // No reply at all for a request without a tag, not even an error reply.
                    System.out.println("*** CRI_REQUEST_MT NO TAG_FT IN REQUEST");
                    Log.logError(this, "onRecieveMessage", "No TAG_FT in cri request");
                    return;
                }
                break;
            case 58:
                msg = new message(this, 59, -1);
                break;
            case 63:
                msg = new message(this, 38, -1);
                break;
            // Two replies: 38 is sent inside the case and 39 by the shared send.
            case 900:
                msg = new message(this, 38, -1);
                sendMessage(msg);
                msg = new message(this, 39, -1);
                break;
            // Same busy check and reply order as requests 18 and 49, for the number in field 7.
            case 901:
                msgIn.get(7);
                String consultationNumber = msgIn.get_string();
                if (checkBusyFriend(consultationNumber))
                {
                    msg = new message(this, 46, -1);
                    msg.add(13, 15);
                }
                else
                {
                    msg = new message(this, 32, -1);
                    sendMessage(msg);
                    msg = new message(this, 33, -1);
                    sendMessage(msg);
                    msg = new message(this, 34, -1);
                }
                break;
            // Echoes the address in field 15 back in the 2103 reply.
            case 2100:
                msg = new message(this, 2103, -1);
                msgIn.get(15);
                String address = msgIn.get_string();
                msg.add(15, address);
                break;
            case 2101:
                msg = new message(this, 2104, -1);
                break;
            // Recording requests are always accepted: each reply carries "yes".
            case 2601:
                System.out.println("** record call req in simframe");
                msg = new message(this, 2602, -1);
                msg.add(7, 0);
                msg.add(27104, "yes");
                break;
            case 2603:
                System.out.println("** save recording in simframe");
                msg = new message(this, 2605, -1);
                msg.add(27105, "yes");
                break;
            case 2604:
                System.out.println("** abort recording in simframe");
                msg = new message(this, 2606, -1);
                msg.add(27105, "yes");
                break;
            // Handled only while the own state is 6, which setMyState stores for any state other
            // than 2, 3 and 8. The reply is 44 when the current client's StatData client type is 5
            // and 47 otherwise, and the client in field 2 gets one contact back on its queue.
            case 6100:
                if (mySelf.getStateAsInt() == 6)
                {
                    msgIn.get(2);
                    int clientId = msgIn.get_int();
                    String currentClient = mySelf.getCurrentClient();
                    StatData client = StatHandler.getInstance().getClientFromName(currentClient);
                    if (client != null)
                    {
                        System.out.println("**** current client = " + client.getTask() + " type = " + client.getClientType());
                        if (client.getClientType() == 5)
                        {
                            msg = new message(this, 44, -1);
                        } else {
                            msg = new message(this, 47, -1);
                        }
                    }
                    else
                    {
                        msg = new message(this, 47, -1);
                    }
                    alterQueue(clientId, 1);
                }
                break;
            case 6104:
                msg = new message(this, 6105, -1);
                break;
            case 6106:
                msg = new message(this, 6107, -1);
                break;
            case 6108:
                msg = new message(this, 47, -1);
                break;
            // Replies with the current client's remote number and id, and takes one contact off
            // its queue.
            case 9913:
                msg = new message(this, 9917, -1);
                msg.add(7, getRemoteNumberFromClientId(getClientIdFromClientName(mySelf.getCurrentClient())));
                msg.add(2, getClientIdFromClientName(mySelf.getCurrentClient()));
                alterQueue( -1);
                break;
            case 9916:
                System.out.println("got callback evebnt i demoframe !");
                sendMessage = false;
                break;
            case 9918:
                msg = new message(this, 42, -1);
                break;
            // Sends its reply inside the case; clearing the flag stops the shared send from
            // sending it again.
            case 9940:
                System.out.println("demoframe got CALLBACK_STATUS_REQUEST_MT");
                msg = new message(this, 9941, -1);
                msg.add(9942, "no");
                sendMessage(msg);
                sendMessage = false;
                break;
            // The CRIs go to pendingCRIs, the client of the last deferred contact; the queue of
            // mySelf's current client is the one lowered.
            case 12001:
                alterQueue( -1);
                pendingCRIs.sendCriMessage();
                sendMessage = false;
                break;
            case 12052:
                alterQueue( -1);
                pendingCRIs.sendCriMessage();
                sendMessage = false;
                break;
            case 12072:
                alterQueue( -1);
                pendingCRIs.sendCriMessage();
                sendMessage = false;
                break;
            // No CRIs here, because incomingChat sends them as soon as the chat is offered.
            case 13001:
                alterQueue( -1);
                sendMessage = false;
                break;
            case 14001:
                alterQueue( -1);
                // The back office task event puts the client in the task.
                sendMessage(new message(this, 14003, -1));
                pendingCRIs.sendCriMessage();
                sendMessage = false;
                break;
            case 14002:
                msg = new message(this, 14007, -1);
                break;
            // Sends 32, 33 and 34, each carrying 12345 in field 7 with 100 ms between them, with
            // 34 delivered by the shared send, and takes one contact off the current client's
            // queue.
            case 17601:
                msg = new message(this, 32, -1);
                msg.add(7, 12345);
                sendMessage(msg);
                // add some delay
                sleep(100);
                msg = new message(this, 33, -1);
                msg.add(7, 12345);
                sendMessage(msg);
                // add some delay
                sleep(100);
                msg = new message(this, 34, -1);
                msg.add(7, 12345);

                alterQueue( -1);

                break;
            case 18124:
                msg = new message(this, 18125, -1);
                break;
            case 18126:
                msg = new message(this, 18127, -1);
                break;
            // The external id in field 100100 is echoed back with the task list JSON in field
            // 40003.
            case 99924:
                msgIn.get(100100);
                String externalId = msgIn.get_string();
                System.out.println("Got TRANSFER_TASK_LIST_JSON_REQ_MT i demoserver, ewxternal id "+externalId);
                msg = new message(this, 99925, -1);
                String taskListJson = "{ \"tasks\": [ { \"task_id\": 1, \"name\": \"ClearIT_Ink\", \"type\": \"N\", \"queue\": 0, \"queue_time_sec\": 0 }, " +
                                        " { \"task_id\": 2, \"name\": \"GN_QUEUE\", \"type\": \"N\", \"queue\": 0, \"queue_time_sec\": 0 } ] }";
                // A snapshot of StatHandler's Vector, so the serialization walks a fixed list.
                List<StatData> statDataList =  new ArrayList<StatData>(StatHandler.getInstance().getClients());
                taskListJson = getTransferListJsonForTasks(statDataList);
                msg.add(40003, taskListJson);
                msg.add(100100, externalId);
                break;
            default:
                // Type 80 returns quietly; every other unknown type is logged. No reply is sent in
                // either case.
                if (msgIn.get_type() != 80)
                {
                    System.out.println("onRecieveMessage DemoFrame Unhandled message " + msgIn.get_type());
                    Log.logMsg(this, "onRecieveMessage", "Unhandled message", msgIn);
                }
                return;
        }

        // The single send point for cases that left their reply in msg.
        if (sendMessage)
            sendMessage(msg);
    }

    /**
     * Pauses the calling thread; an interruption is logged and the pause ends early.
     */
    private void sleep(long millis)
    {
        try
        {
            Thread.currentThread().sleep(millis);
        }
        catch (Exception e)
        {
            System.out.println("*** Exception in DemoFrame Thread.currentThread().sleep(" + millis + ")");
        }
    }

    /**
     * After 100 ms, hooks the EmailFrame window so that closing it sends message 12002 to the
     * simulator.
     */
    private void addEmailListener()
    {
        // add some delay
        try
        {
            Thread.currentThread().sleep(100);
        }
        catch (Exception e)
        {
            System.out.println("*** Thread.currentThread().sleep(100);");
        }
        EmailFrame.getInstance().addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                message msg = new message(this, 12002, -1);
                sendMessage(msg);
                System.out.println("*************'WindowClosed ! EMAIL_SENT_MT **");
            }
        });
    }

    /**
     * Builds the email server URL from the client's sender name, sender address and text, each
     * form-encoded with the default-charset URLEncoder; "Demo Sender" becomes "Demo+Sender" and a
     * trailing "!" becomes "%21". Fax and SMS contacts use it as well.
     */
    private String getEncodedUrl(int clientId)
    {
        DemoClient demoClient = getDemoClientFromId(clientId);
        String encodedString = emailServerUrl + "name=" + URLEncoder.encode(demoClient.getEmailSenderName()) + "&" +
            "sender=" + URLEncoder.encode(demoClient.getEmailSenderAddress()) + "&" +
            "text=" + URLEncoder.encode(demoClient.getEmailText());
        return encodedString;
    }

    /**
     * Sends 50 and then 31 with the same number, expected time, application id, wnr timeout and
     * client, with only 50 carrying the recording flag; after 100 ms the CRIs follow at once. The
     * queue is lowered later, by the answer reply.
     */
    private void incomingCall(int clientId)
    {
        message msg = new message(this, 50, -1);
        msg.add(7, getRemoteNumberFromClientId(clientId));
        msg.add(70, getExpectedCallTimeFromClientId(clientId));
        msg.add(18, getApplicationId());
        msg.add(74, getWnrTimeoutFromClientId(clientId));
        msg.add(2, clientId);
        msg.add(21, getClientStringFromClientId(clientId));
        // the client reads the disable recording flag off this message: 0, recording allowed
        msg.add(27106, 0);
        sendMessage(msg);
        msg = new message(this, 31, -1);
        msg.add(7, getRemoteNumberFromClientId(clientId));
        msg.add(18, getApplicationId());
        msg.add(70, getExpectedCallTimeFromClientId(clientId));
        msg.add(74, getWnrTimeoutFromClientId(clientId));
        msg.add(2, clientId);
        msg.add(21, getClientStringFromClientId(clientId));
        sendMessage(msg);
        // add some delay
        sleep(100);
        DemoClient demoClient = getDemoClientFromId(clientId);
        demoClient.sendCriMessage();
    }

    /**
     * A single 9912 message carries the client fields and the callback result string, which is
     * empty unless Client_N_Callback_String is set; the CRIs follow at once.
     */
    private void incomingCallback(int clientId)
    {
        message msg = new message(this, 9912, -1);
        msg.add(17303, 123);
        msg.add(1, iniFile.getInstance().getLocalAddress());
        msg.add(2, clientId);
        msg.add(21, getClientStringFromClientId(clientId));
        msg.add(7, getRemoteNumberFromClientId(clientId));
        msg.add(18, getApplicationId());
        msg.add(70, getExpectedCallTimeFromClientId(clientId));
        msg.add(74, getWnrTimeoutFromClientId(clientId));
        msg.add(27103, 0);
        msg.add(17311, getCallbackResultStringFromClientId(clientId));
        msg.add(27106, 0);
        sendMessage(msg);
        DemoClient demoClient = getDemoClientFromId(clientId);
        demoClient.sendCriMessage();
    }

    private void incomingVoicemail(int clientId)
    {
        System.out.println("**** incoming voicemail");
        message msg = new message(this, 17600, -1);
        msg.add(18000, 123);
        msg.add(1, iniFile.getInstance().getLocalAddress());
        msg.add(2, clientId);
        msg.add(21, getClientStringFromClientId(clientId));
        msg.add(7, getRemoteNumberFromClientId(clientId));
        msg.add(18, getApplicationId());
        msg.add(70, getExpectedCallTimeFromClientId(clientId));
        msg.add(74, getWnrTimeoutFromClientId(clientId));
        sendMessage(msg);
        DemoClient demoClient = getDemoClientFromId(clientId);
        demoClient.sendCriMessage();
    }

    /**
     * The CRIs are not sent here; pendingCRIs holds the client until the 14001 response arrives,
     * after a 200 ms pause.
     */
    private void incomingBackofficetask(int clientId)
    {
        message msg = new message(this, 14000, -1);
        msg.add(1, iniFile.getInstance().getLocalAddress());
        msg.add(2, clientId);
        msg.add(21, getClientStringFromClientId(clientId));
        msg.add(7, getRemoteNumberFromClientId(clientId));
        msg.add(18, getApplicationId());
        msg.add(70, getExpectedCallTimeFromClientId(clientId));
        msg.add(74, getWnrTimeoutFromClientId(clientId));
        msg.add(14005, "Btdatafield");
        sendMessage(msg);
        sleep(200);
        pendingCRIs = getDemoClientFromId(clientId);
    }

    /**
     * Offers the chat with the configured chat URL and the agent's name, then sends the CRIs right
     * away, which is why case 13001 sends none.
     */
    private void incomingChat(int clientId)
    {
        message msg = new message(this, 13000, -1);
        msg.add(1, iniFile.getInstance().getLocalAddress());
        msg.add(2, clientId);
        msg.add(21, getClientStringFromClientId(clientId));
        msg.add(7, getRemoteNumberFromClientId(clientId));
        msg.add(13100, chatUrl);
        msg.add(13102, mySelf.getName());
        msg.add(70, getExpectedCallTimeFromClientId(clientId));
        msg.add(74, getWnrTimeoutFromClientId(clientId));
        msg.add(18, getApplicationId());
        sendMessage(msg);
        DemoClient demoClient = getDemoClientFromId(clientId);
        demoClient.sendCriMessage();
    }

    /**
     * Offers the email through the encoded URL and leaves the CRIs in pendingCRIs for the 12001
     * response.
     */
    private void incomingEmail(int clientId)
    {
        message msg = new message(this, 12000, -1);
        msg.add(2, clientId);
        msg.add(21, getClientStringFromClientId(clientId));
        msg.add(17400, 1);
        msg.add(17401, getEncodedUrl(clientId));
        msg.add(70, getExpectedCallTimeFromClientId(clientId));
        msg.add(74, getWnrTimeoutFromClientId(clientId));
        msg.add(18, getApplicationId());
        sendMessage(msg);
        pendingCRIs = getDemoClientFromId(clientId);
    }

    /**
     * Same fields as incomingEmail with message type 12050; the URL is built from the same email
     * server and sender settings.
     */
    private void incomingFax(int clientId)
    {
        message msg = new message(this, 12050, -1);
        msg.add(2, clientId);
        msg.add(21, getClientStringFromClientId(clientId));
        msg.add(17400, 1);
        msg.add(17401, getEncodedUrl(clientId));
        msg.add(70, getExpectedCallTimeFromClientId(clientId));
        msg.add(74, getWnrTimeoutFromClientId(clientId));
        msg.add(18, getApplicationId());
        sendMessage(msg);
        pendingCRIs = getDemoClientFromId(clientId);
    }

    /**
     * Same fields as incomingEmail with message type 12070; the CRIs wait for 12072.
     */
    private void incomingSms(int clientId)
    {
        message msg = new message(this, 12070, -1);
        msg.add(2, clientId);
        msg.add(21, getClientStringFromClientId(clientId));
        msg.add(17400, 1);
        msg.add(17401, getEncodedUrl(clientId));
        msg.add(70, getExpectedCallTimeFromClientId(clientId));
        msg.add(74, getWnrTimeoutFromClientId(clientId));
        msg.add(18, getApplicationId());
        sendMessage(msg);
        pendingCRIs = getDemoClientFromId(clientId);
    }

    void jMenuItem1_actionPerformed(ActionEvent e)
    {
        MainMenu.instance.menuItemExitAction();
    }

    void statUpdateTimer_actionPerformed(ActionEvent e)
    {
        updateQueue();
    }

    /**
     * Only the statistics timer arrives here; the buttons and the menu item have their own
     * anonymous listeners.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == statUpdateTimer)
        {
            statUpdateTimer_actionPerformed(e);
        }
    }

    /**
     * Work is offered only in state 2; otherwise the increment stays queued until request 25 or a
     * button press while the agent is in state 2.
     */
    private void checkQueueIfStateReady()
    {
        if (mySelf.getStateAsInt() == 2)
        {
            checkQueue();
        }
    }

    /**
     * Turns the selected name into its StatHandler id, or -1 when the name matches no stat entry.
     */
    private int getClientIdFromComboBox(JComboBox jComboBox)
    {
        String selectedItem = (String) jComboBox.getSelectedItem();
        StatData tempData = StatHandler.getInstance().getClientFromName(selectedItem);
        if (tempData == null)
        {
            return -1;
        }
        int id = tempData.getId();
        return id;
    }

    /**
     * Resolves in two steps, from id to StatData task name to DemoClient; it returns null for an
     * unknown id and for stat entries that have no DemoClient, such as the four absence and busy
     * entries.
     */
    public DemoClient getDemoClientFromId(int clientId)
    {
        StatData tempData = StatHandler.getInstance().getClientFromId(clientId);
        if (tempData == null)
        {
            return null;
        }
        String name = tempData.getTask();
        DemoClient demoClient = (DemoClient) clients.get(name);
        return demoClient;
    }

    /**
     * Every contact button works the same way: one contact is added to the selected client's
     * queue, and work is offered at once if the agent is in state 2. Nothing happens when no
     * matching client is selected.
     */
    void jButtonCall_actionPerformed(ActionEvent e)
    {
        int clientId = getClientIdFromComboBox(jComboBoxCall);
        if (clientId != -1)
        {
            alterQueue(clientId, 1);
            checkQueueIfStateReady();
        }
    }

    void jButtonCallback_actionPerformed(ActionEvent e)
    {
        int clientId = getClientIdFromComboBox(jComboBoxCallback);
        if (clientId != -1)
        {
            alterQueue(clientId, 1);
            checkQueueIfStateReady();
        }
    }

    void jButtonBackofficetask_actionPerformed(ActionEvent e)
    {
        int clientId = getClientIdFromComboBox(jComboBoxBackofficetask);
        if (clientId != -1)
        {
            alterQueue(clientId, 1);
            checkQueueIfStateReady();
        }
    }

    void jButtonChat_actionPerformed(ActionEvent e)
    {
        int clientId = getClientIdFromComboBox(jComboBoxChat);
        if (clientId != -1)
        {
            alterQueue(clientId, 1);
            checkQueueIfStateReady();
        }

    }

    void jButtonEmail_actionPerformed(ActionEvent e)
    {
        int clientId = getClientIdFromComboBox(jComboBoxEmail);
        if (clientId != -1)
        {
            alterQueue(clientId, 1);
            checkQueueIfStateReady();
        }
    }

    void jButtonVoicemail_actionPerformed(ActionEvent e)
    {
        int clientId = getClientIdFromComboBox(jComboBoxVoicemail);
        if (clientId != -1)
        {
            alterQueue(clientId, 1);
            checkQueueIfStateReady();
        }
    }

    void jButtonFax_actionPerformed(ActionEvent e)
    {
        int clientId = getClientIdFromComboBox(jComboBoxFax);
        if (clientId != -1)
        {
            alterQueue(clientId, 1);
            checkQueueIfStateReady();
        }
    }

    void jButtonSms_actionPerformed(ActionEvent e)
    {
        int clientId = getClientIdFromComboBox(jComboBoxSms);
        if (clientId != -1)
        {
            alterQueue(clientId, 1);
            checkQueueIfStateReady();
        }
    }

    /**
     * These lookups use the DemoClient directly, so callers pass ids that belong to a configured
     * client.
     */
    private int getExpectedCallTimeFromClientId(int id)
    {
        DemoClient demoClient = getDemoClientFromId(id);
        int expectedCallTime = demoClient.getExpectedCallTime();
        return expectedCallTime;
    }

    private int getWnrTimeoutFromClientId(int id)
    {
        DemoClient demoClient = getDemoClientFromId(id);
        int wnrTimeout = demoClient.getWnrTimeout();
        return wnrTimeout;
    }

    private int getAutoRecordFromClientId(int id)
    {
        DemoClient demoClient = getDemoClientFromId(id);
        return demoClient.getAutoRecord();
    }

    /**
     * An unknown client falls back to MainFrame's current remote number. Clients built by
     * addDefaultClient keep the default number, so a default EMAIL client reports its sender
     * address and a default CALL client reports "123456".
     */
    private String getRemoteNumberFromClientId(int id)
    {
        DemoClient demoClient = getDemoClientFromId(id);
        if (demoClient == null)
        {
            return MainFrame.getInstance().getCurrentRemoteNumber();
        }
        if (demoClient.getType().equalsIgnoreCase("EMAIL") && demoClient.getRemoteNumber().equalsIgnoreCase(DEFAULT_REMOTE_NO))
        {
            return demoClient.getEmailSenderAddress();
        }
        String remoteNumber = demoClient.getRemoteNumber();
        return remoteNumber;
    }

    private String getCallbackResultStringFromClientId(int id)
    {
        DemoClient demoClient = getDemoClientFromId(id);
        String callbackResultString = demoClient.getCallbackResultString();
        return callbackResultString;
    }

    /**
     * Returns -1 for a name that is not in StatHandler, such as the blank client left by states 2
     * and 3.
     */
    private int getClientIdFromClientName(String clientName)
    {
        StatData tempData = StatHandler.getInstance().getClientFromName(clientName);
        if (tempData != null)
        {
            int clientId = tempData.getId();
            return clientId;
        }
        return -1;
    }

    /**
     * Returns the string "-1" rather than null when the id is unknown, so message fields always
     * get a value.
     */
    private String getClientStringFromClientId(int clientId)
    {
        StatData tempData = StatHandler.getInstance().getClientFromId(clientId);
        if (tempData != null)
        {
            String client = tempData.getTask();
            return client;
        }
        return "-1";
    }

    /**
     * A name that is not in StatHandler gives 2; a known client with a type outside the eight
     * gives UNDEFINED_TYPE.
     */
    private int getClientTypeAsInt(String clientName)
    {
        int clientId = getClientIdFromClientName(clientName);
        if (clientId == -1)
        {
            return 2;
        }

        DemoClient demoClient = getDemoClientFromId(clientId);
        String type = demoClient.getType();
        if (type.equalsIgnoreCase("CALL"))
        {
            return INCOMING_TYPE;
        }
        else if (type.equalsIgnoreCase("CALLBACK"))
        {
            return CALLBACK_TYPE;
        }
        else if (type.equalsIgnoreCase("CHAT"))
        {
            return CHAT_TYPE;
        }
        else if (type.equalsIgnoreCase("BACKOFFICETASK"))
        {
            return BACK_OFFICE_TASK_TYPE;
        }
        else if (type.equalsIgnoreCase("EMAIL"))
        {
            return EMAIL_TYPE;
        }
        else if (type.equalsIgnoreCase("VOICEMAIL"))
        {
            return VOICEMAIL_TYPE;
        }
        else if (type.equalsIgnoreCase("FAX"))
        {
            return FAX_TYPE;
        }
        else if (type.equalsIgnoreCase("SMS"))
        {
            return SMS_TYPE;
        }
        return UNDEFINED_TYPE;
    }

    private void loadSettingsFromFile(String fileName)
    {
        // Created before the file is opened, so later readers find an empty Properties even when
        // the open fails.
        demoSettings = new Properties();
        try
        {
            FileInputStream fis = new FileInputStream(fileName);
            try
            {
                protectedLoadSettings(fileName, fis);
            }
            finally
            {
                try
                {
                    fis.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (FileNotFoundException e)
        {
            System.out.println("DemoSettings file NOT found ! : " + fileName);
            e.printStackTrace();
        }
    }

    /**
     * Reads three keys, each falling back to its default; if load throws, the getProperty calls
     * are skipped and the fields keep their initial values.
     */
    private void protectedLoadSettings(String fileName, FileInputStream fis)
    {
        try
        {
            demoSettings.load(fis);
            System.out.println("Loading demosettings from file : " + fileName);
            emailServerUrl = demoSettings.getProperty("Email_Server_Url", DEFAUL_EMAIL_SERVER_URL);
            chatUrl = demoSettings.getProperty("Chat_Url", DEFAULT_CHAT_URL);
            applicationId = demoSettings.getProperty("Application_Id", DEFAULT_APPLICATION_ID);
            System.out.println("*** Email server url : " + emailServerUrl);
            System.out.println("*** Chat server url : " + chatUrl);
            System.out.println("*** Application id : " + applicationId);

        }
        catch (Exception e)
        {
            System.out.println("ERROR LOADING DemoSettings : " + fileName);
            e.printStackTrace();
        }
    }

    private void loadFriendsFromFile()
    {
        int numberOfFriends;
        // Parsed outside the try, so a non-numeric Number_Of_Friends propagates to the caller of
        // sendInitialFriendsMessage.
        numberOfFriends = Integer.parseInt(demoSettings.getProperty("Number_Of_Friends", "0").toUpperCase());
        if (numberOfFriends > 0)
        {
            try
            {
                // Friend_i is "name|phone", and tokens after the second are ignored; friend i gets
                // id i+1, so id 1 stays with the agent. With Number_Of_Friends=2 and
                // Friend_1=Name|1002, the friend gets id 2 and phone 1002, and a missing Friend_2
                // is skipped.
                for (int i = 1; i < numberOfFriends + 1; i++)
                {
                    String friendName = demoSettings.getProperty("Friend_" + i, null);
                    if (friendName != null)
                    {
                        StringTokenizer tok = new StringTokenizer(friendName, "|");
                        if (tok.countTokens() > 1)
                        {
                            String name;
                            String phone;
                            name = tok.nextToken();
                            phone = tok.nextToken();
                            addFriend(name, i + 1, phone);
                        }
                        else
                        {
                            System.out.println("Not adding friend : " + friendName + ", error in string");
                        }
                    }
                }
            }
            catch (Exception e)
            {
                System.out.println("ERROR LOADING FRIENDSDATA");
                e.printStackTrace();
            }
        }
    }

    private void loadClientsFromFile()
    {
        int numberOfClients;
        // As with friends, a non-numeric count is parsed outside the try and propagates out of
        // request 12.
        numberOfClients = Integer.parseInt(demoSettings.getProperty("Number_Of_Clients", "0").toUpperCase());
        System.out.println("Number of clients : " + numberOfClients);

        if (numberOfClients > 0)
        {
            try
            {
                // Client_i is "name|type|expectedTime|wnrTime" and needs at least four tokens. The
                // try wraps the whole loop, so a non-numeric time ends loading for this client and
                // every client after it.
                for (int i = 1; i < numberOfClients + 1; i++)
                {
                    String clientString = demoSettings.getProperty("Client_" + i, null);
                    if (clientString != null)
                    {
                        StringTokenizer tok = new StringTokenizer(clientString, "|");
                        System.out.println("**** tokens : " + tok.countTokens());
                        if (tok.countTokens() > 3)
                        {
                            String name;
                            String type;
                            int expectedCallTime;
                            int wnrTime;
                            name = tok.nextToken();
                            type = tok.nextToken();
                            expectedCallTime = Integer.parseInt(tok.nextToken());
                            wnrTime = Integer.parseInt(tok.nextToken());
                            System.out.println("client : " + i + " " + name + " type : " + type);
                            // addClient comes first, so ids follow file order; a client with an
                            // unknown type still gets a DemoClient below, but no stat entry or
                            // combo item.
                            addClient(name, type);
                            DemoClient demoClient = new DemoClient(name,
                                type,
                                expectedCallTime,
                                wnrTime);
                            String callbackString = demoSettings.getProperty("Client_" + i + "_Callback_String", "");
                            String emailSenderName = demoSettings.getProperty("Client_" + i + "_Email_Sender_Name",
                                DEFAULT_EMAIL_SENDER_NAME);
                            String emailSenderAddress = demoSettings.getProperty("Client_" + i + "_Email_Sender_Address",
                                DEFAULT_EMAIL_SENDER_ADDRESS);
                            String emailText = demoSettings.getProperty("Client_" + i + "_Email_Text",
                                DEFAULT_EMAIL_TEXT);
                            String remoteNumber = demoSettings.getProperty("Client_" + i + "_Remote_No",
                                DEFAULT_REMOTE_NO);
                            demoClient.setCallbackResultString(callbackString);
                            demoClient.setEmailSenderName(emailSenderName);
                            demoClient.setEmailSenderAddress(emailSenderAddress);
                            demoClient.setEmailText(emailText);
                            demoClient.setRemoteNumber(remoteNumber);
                            clients.put(name, demoClient);
                            int criNumber = 0;
                            // CRIs are read as Client_i_Cri_1, _Cri_2 and so on, stopping at the
                            // first missing number; if _Cri_3 is missing, _Cri_4 is never read.
                            while (true)
                            {
                                criNumber++;
                                String criString = demoSettings.getProperty("Client_" + i + "_Cri_" + criNumber, null);
                                if (criString != null)
                                {

                                    demoClient.addCri(criString);
                                }
                                else
                                {
                                    break;
                                }
                            }
                        }
                        else
                        {
                            System.out.println("Not adding client : " + clientString + ", error in string");
                        }
                    }
                }

            }
            catch (Exception e)
            {
                System.out.println("ERROR LOADING CLIENTSDATA");
                e.printStackTrace();
            }
        }
    }

    /**
     * Only state type 1 events change the own state; this has the same effect as a type 850
     * dispatcher event.
     */
    public void stateChanged(StateChangeEvent e)
    {
        if (e.getCCStateType() == 1)
        {
            int state = e.getCCState();
            setMyState(state);
            statUpdateTimer.restart();
        }
    }

    /**
     * Moves the agent to the event's client, keeping the current state.
     */
    public void sessionChanged(WorkSessionEvent e)
    {
        setMyClient(e.getClientId());
    }

    /**
     * WorkSessionListener callbacks with no effect in this frame.
     */
    public void sessionStarted(WorkSessionEvent e)
    {
    }

    public void sessionEnded(WorkSessionEvent e)
    {
    }

    public void sessionAfterWork(WorkSessionEvent e)
    {
    }

    public void sessionAfterWorkEnded(WorkSessionEvent e)
    {
    }

    public void sessionRemoteNumberChanged(WorkSessionEvent e)
    {
    }

    /**
     * Inner class of the frame; its field initializers read defaults through
     * DemoFrame.getInstance, so a frame must already exist when a DemoClient is built.
     */
    public class DemoClient
    {
        /**
         * criData entries in the order they were added; sendCriMessage sends them in the same
         * order.
         */
        Vector cris = new Vector();
        private String emailSenderName = DemoFrame.getInstance().DEFAULT_EMAIL_SENDER_NAME;
        private String emailSenderAddress = DemoFrame.getInstance().DEFAULT_EMAIL_SENDER_ADDRESS;
        private String emailText = DemoFrame.getInstance().DEFAULT_EMAIL_TEXT;
        private String name;
        private String type;
        private String callbackResultString = "";
        private int expectedCallTime = 30;
        private int wnrTimout = 10;
        private int autoRecord = 0;
        /**
         * Grows by "<tag><label><data><combolist>|" for each parsed CRI and is returned by
         * getRMICriString.
         */
        private String rmiCriString = "";
        private String remoteNumber = "123456";

        public DemoClient(String newName, String newType, int newExpectedCallTime, int newWnrTimout)
        {
            name = newName;
            type = newType;
            expectedCallTime = newExpectedCallTime;
            wnrTimout = newWnrTimout;
        }

        public String toString()
        {
            return "name = " + name + " ,type = " + type + " ,expectedCallTime = " + expectedCallTime + " ,wnrTimout = " + wnrTimout;
        }

        public String getName()
        {
            return name;
        }

        public String getRemoteNumber()
        {
            return remoteNumber;
        }

        public void setRemoteNumber(String newRemoteNumber)
        {
            remoteNumber = newRemoteNumber;
        }

        public String getType()
        {
            return type;
        }

        public int getExpectedCallTime()
        {
            return expectedCallTime;
        }

        public int getWnrTimeout()
        {
            return wnrTimout;
        }

        public int getAutoRecord()
        {
            return autoRecord;
        }

        public String getEmailSenderName()
        {
            return emailSenderName;
        }

        public void setEmailSenderName(String newEmailSenderName)
        {
            emailSenderName = newEmailSenderName;
        }

        public String getEmailSenderAddress()
        {
            return emailSenderAddress;
        }

        public void setEmailSenderAddress(String newEmailSenderAddress)
        {
            emailSenderAddress = newEmailSenderAddress;
        }

        public String getEmailText()
        {
            return emailText;
        }

        public void setEmailText(String newEmailText)
        {
            emailText = newEmailText;
        }

        public String getCallbackResultString()
        {
            return callbackResultString;
        }

        public void setCallbackResultString(String resultString)
        {
            System.out.println("setCallbackResultString : " + resultString);
            callbackResultString = resultString;
        }

        public String getRMICriString()
        {
            return rmiCriString;
        }

        /**
         * Parses one CRI definition string and adds it to cris, logging and skipping input that
         * cannot be parsed.
         */
        public void addCri(String criStringOrg)
        {
            try
            {
                // replace double separator
                String criString = criStringOrg.replaceAll("\\|\\|" , "_replace_");
                System.out.println("converted cri '" + criStringOrg+"' -> '"+criString+"'");

                StringTokenizer tok = new StringTokenizer(criString, "|");
                // Needs at least seven tokens; an optional eighth is the group and an optional
                // ninth the instance number, which stays 1 when it is missing or not a number.
                if (tok.countTokens() > 6) // <tag>|<label>|<value>|<type>|<required>|<readonly>|<comboboxvals>
                {
                    String tag = tok.nextToken();
                    String label = tok.nextToken();
                    String data = tok.nextToken();
                    System.out.println("Original cri data = "+data);
                    data = data.replaceAll("_replace_" , "||");
                    System.out.println("Updated cri data = "+data);
                    String type = tok.nextToken();
                    String requierd = tok.nextToken();
                    String readOnly = tok.nextToken();
                    String comboList = tok.nextToken();
                    String group = "";
                    if (tok.hasMoreTokens())
                    {
                        group = tok.nextToken();
                    }
                    int instanceNumber = 1;
                    if (tok.hasMoreTokens())
                    {
                        try
                        {
                            instanceNumber = Integer.parseInt(tok.nextToken());
                        }
                        catch(NumberFormatException ex)
                        {
                            System.out.println("*** unable to get instancenumber for cri : "+tag+ " not a number : "+ex);
                        }
                    }
                    // The fourth argument is always "3" and the ninth always 1, whatever the
                    // definition says.
                    criData tempData = new criData(tag, label, data, "3", readOnly, type, comboList, requierd,1 ,group, instanceNumber);
                    cris.add(tempData);

                    rmiCriString = rmiCriString + '<' + tag + '>' + '<' + label + '>' + '<' + data + '>' + '<' +
                        comboList + '>' + '|';

                }
                else
                {
                    System.out.println("ERROR PARSING CRIDATA : " + criString);
                }

            }
            catch (Exception e)
            {
                System.out.println("ERROR PARSING CRIDATA : " + criStringOrg);
                e.printStackTrace();
            }
        }

        /**
         * Adds an already built criData as is, without parsing or extending rmiCriString.
         */
        public void addCri(criData data)
        {
            cris.add(data);
        }

        /**
         * Does nothing when there are no CRIs. Otherwise, after 200 ms, it takes a new call id and
         * sends one message 54 with the header fields, one repeated group of fields per CRI and
         * the count as a string in field 30; a default client gives four groups and "4".
         */
        public void sendCriMessage()
        {
            System.out.println("*** sendCriMessage() cris.size() : "+cris.size());
            if (cris.size() > 0)
            {
                sleep(200);
                int callId = DemoFrame.getInstance().getNewCallId();
                message msg = new message(this, 54, -1);
                msg.add(1, iniFile.getInstance().getLocalAddress());
                msg.add(17, callId);
                msg.add(15031, "3");
                msg.add(1003, "0");
                for (int i = 0; i < cris.size(); i++)
                {
                    criData tempData = (criData) cris.elementAt(i);
                    msg.add(15032, tempData.getTag());
                    msg.add(13, "0");
                    msg.add(15033, tempData.getLabel());
                    msg.add(15034, tempData.getReadOnly());
                    msg.add(20, tempData.getData());
                    msg.add(15035, tempData.getDataType());
                    msg.add(15037, tempData.getComboList());
                    msg.add(15036, tempData.getRequired());
                    msg.add(15038, tempData.getGroup());
                    msg.add(15039, tempData.getInstanceNumber());
                }
                msg.add(30, String.valueOf(cris.size()));
                DemoFrame.getInstance().sendMessage(msg);
            }
        }
    }

    /**
     * Turns the stat list into transfer tasks: one leading "P" is stripped from the type, and
     * entries whose type is then "B" are dropped. "PE" becomes "E", while both "PB" and "B" are
     * skipped. The result is serialized with Jackson, and the method returns an empty string on
     * IOException.
     */
    private String getTransferListJsonForTasks(List<StatData> tasksFromStatHandler) {
        System.out.println("getTransferListJsonForTasks list size = "+tasksFromStatHandler.size());
        List<TransferTask> tasks = new ArrayList();
        for( StatData s : tasksFromStatHandler )
        {
            String type = s.getType();
            if( type.startsWith("P") )
            {
                type = type.substring(1);
            }
            if( !type.equals("B") )
            {
                tasks.add( getTransferTask(
                                s.getTask(),
                                s.getId(),
                                type,
                                s.getQueue() ) );
            }
        }
        TransferTaskListResponse response = new TransferTaskListResponse();
        response.setTasks(tasks);
        System.out.println("task list = "+tasks);
        try {
            String json = mapper.writeValueAsString(response);
            return json;
        }
        catch( IOException e )
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The queue arrives as a string and is parsed here; the queue time is the queue count times 60
     * seconds, so a queue of 3 reports 180.
     */
    private TransferTask getTransferTask(String name, int id, String type, String queueString) {
        int queue = Integer.parseInt(queueString);
        TransferTask t = new TransferTask();
        t.name          = name;
        t.task_id       = id;
        t.type          = type;
        t.queue         = queue;
        t.queue_time_sec= queue * 60;
        return t;
    }
}
