/*
 * A Swing panel that plays one end of a message exchange for the simulator. Each button builds a
 * numbered message, with fixed fields or text typed into the frame, and hands it to the LTSsim the
 * frame was made with. Request types and state changes reported back are written to a scrolling
 * log. jbInit lays out the buttons, the two text fields and the log, and registers the frame as
 * the listener of every button, so actionPerformed is the single entry point for clicks. Outgoing
 * messages pass from actionPerformed, through handle_events or a message built in place, to
 * send_message and LTSsim.sendMessage; "set state" instead calls changeState on the simulator's
 * telSM directly and sends nothing.
 */
package ject.sim;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AATextArea;
import se.nordelia.tools.ui.AntiAliasing.AATextField;

/**
 * The constant interfaces are implemented so their names can be used unqualified;
 * DO_NOTHING_ON_CLOSE in jbInit is taken from WindowConstants this way.
 */
public class LTSsimFrame extends JFrame implements LTSsimConstants, messageConstants, ActionListener, WindowConstants {

  JPanel baseJpanel = new JPanel();
  GridBagLayout baseLayout = new GridBagLayout();
  JPanel 		buttonJpanel = new JPanel();
  GridLayout 	buttonLayout = new GridLayout();
  AAButton monitorstartButton = new AAButton();
  AAButton failedButton = new AAButton();
  AAButton chatReqButton = new AAButton();


  AAButton errorButton = new AAButton();
  JPanel jPanel3 = new JPanel();
  AAButton chatTerminateButton = new AAButton();
  /**
   * Holds the number that "set state" parses. It starts with placeholder text that is not a
   * number, so the user must replace it before that button works.
   */
  JTextField stateField = new AATextField();
  /**
   * Shared input for five buttons: "CRI", "sysadmin msg", "meeting invite" and "task group" send
   * its text, and "reserve res" parses it as an integer.
   */
  JTextField criField = new AATextField();
  AAButton setStateButton = new AAButton();
  AAButton logonButton = new AAButton();
  AAButton makeCbButton = new AAButton();
  AAButton logoffButton = new AAButton();
  AAButton cbReqButton = new AAButton();
  AAButton criMultiButton = new AAButton();
  AAButton criButton = new AAButton();
  AAButton disconnectHButton = new AAButton();
  AAButton disconnectAButton = new AAButton();
  AAButton unholdButton = new AAButton();

  AAButton readyButton = new AAButton();
  AAButton confereceButton = new AAButton();
  AAButton transferButton = new AAButton();
  AAButton incomingButton = new AAButton();
  AAButton holdButton = new AAButton();
  AAButton procedingButton = new AAButton();
  AAButton connectButton = new AAButton();
  AAButton wnrButton = new AAButton();
  AAButton alertingButton = new AAButton();
  AAButton busyButton = new AAButton();
  AAButton connectResButton = new AAButton();
  AAButton sysadminButton = new AAButton();
  AAButton meetingButton = new AAButton();
  AAButton taskGroupButton = new AAButton();
  AAButton reserveResButton = new AAButton();
  AAButton logonPickButton = new AAButton();
  Border border1;
  TitledBorder titledBorder1;
  Border border2;
  TitledBorder titledBorder2;
  JPanel jPanel4 = new JPanel();
  JPanel jPanel5 = new JPanel();
  JPanel jPanel6 = new JPanel();
  AAButton btTerminateButton = new AAButton();
  AAButton btReqButton = new AAButton();
  JPanel jPanel7 = new JPanel();
  JScrollPane jScrollPane1 = new JScrollPane();
  /**
   * Read-only log filled by setTelLabel, setCCLabel and receivedMessage; nothing here clears it,
   * so it grows for as long as the frame exists.
   */
  JTextArea status = new AATextArea();
  Border border3;

  /*-----------------------------------------------+
  | Private variables                              |
  +-----------------------------------------------*/
  private static String local_address;

  TitledBorder titledBorder3;

  /**
   * The only outlet for outgoing messages; it also builds log-on replies and owns the _admin.telSM
   * that "set state" changes.
   */
  private LTSsim m_LTSsim;

  /*-----------------------------------------------+
  | Constructor                                    |
  +-----------------------------------------------*/
  public LTSsimFrame(LTSsim ltsSim) {
    m_LTSsim = ltsSim;
    try {
      // If building the UI throws, the stack trace is printed and the constructor still returns,
      // leaving a partly built frame. The constructor neither packs nor shows the frame, so the
      // caller must do both.
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Single point through which every message built in this frame leaves, so any logging or
   * filtering of outgoing traffic belongs here.
   */
  private void send_message(message msg) {
    m_LTSsim.sendMessage(msg);
  }


  /**
   * Sends a message that carries only the event code and no fields, for buttons that need no
   * payload; for example "hold" sends code 38 and "ready" sends code 43.
   */
  private void handle_events(int event) {
    message msg = new message(this, event, -1);
    send_message(msg);
  }

  /**
   * A chain of independent if statements, each comparing the action command with one literal. The
   * literals are all distinct, so at most one branch runs per click, and a command that matches
   * none does nothing. Calling equals on the literal keeps a null command from throwing.
   */
  public void actionPerformed(ActionEvent e) {
    if ("monitor start".equals(e.getActionCommand())) {

      // Two messages go out in this order: type 0 with string fields 1 and 0, then a type 29
      // message with no fields.
      message msg = new message(this, 0, -1);
      msg.add(1, "1200");
      msg.add(0, "5");
      send_message(msg);
      msg = new message(this, 29, -1);
      send_message(msg);
    }

    if ("CRI".equals(e.getActionCommand())) {

      message msg = new message(this, 54, -1);
      String criText = criField.getText();
      System.out.println("Här är texten: " + criText);
      // The field text is sent exactly as typed, including the initial "enter cri here" if the
      // user never replaced it. It goes to the agent's client (destination 1) under the tag "CRI".
      msg.add(15031, "1");
      msg.add(15032, "CRI");
      msg.add(20, criText);
      send_message(msg);
    }

    if ("callback req".equals(e.getActionCommand())) {

      // Every field is a fixed value and nothing is read from the UI, so each click sends an
      // identical message; "make callback" below works the same way.
      message msg = new message(this, 9912, -1);
      msg.add(17303, 123);
      msg.add(1, 293);
      msg.add(2, 555);
      msg.add(7, "08-5550123");
      msg.add(70, 30);
      msg.add(74, 10);
      msg.add(18, 5);
      send_message(msg);
    }

    if ("make callback".equals(e.getActionCommand())) {
      System.out.println("MakeCallback");
      message msg = new message(this, 9917, -1);
      msg.add(7, "0123");
      msg.add(2, "777");
      send_message(msg);
    }

    if ("proceding".equals(e.getActionCommand())) {
      handle_events(32);
    }
    if ("alerting".equals(e.getActionCommand())) {
      handle_events(33);
    }

    if ("connect".equals(e.getActionCommand())) {
      handle_events(34);
    }

    // The status field tells the two apart (0 the active party, 1 the held one); the program keeps
    // the last status it was given, so both buttons send it.
    if ("disconnect A".equals(e.getActionCommand())) {
      message msg = new message(this, 47, -1);
      msg.add(12, 0);
      send_message(msg);
    }
    if ("disconnect H".equals(e.getActionCommand())) {
      message msg = new message(this, 47, -1);
      msg.add(12, 1);
      send_message(msg);
    }
    if ("log on".equals(e.getActionCommand())) {
      // The reply is built by LTSsim.logOnReply rather than here. The two log-on buttons differ
      // only in the argument, "0" for "log on" and "1" for "log on pick".
      send_message(m_LTSsim.logOnReply("0"));
    }
    if ("log on pick".equals(e.getActionCommand())) {
      send_message(m_LTSsim.logOnReply("1"));
    }
    if ("connect res".equals(e.getActionCommand())) {
      handle_events(214);
    }
    if ("log off".equals(e.getActionCommand())) {
      handle_events(41);
    }
    if ("transfer".equals(e.getActionCommand())) {
      handle_events(35);
    }
    if ("conference".equals(e.getActionCommand())) {
      handle_events(36);
    }
    if ("hold".equals(e.getActionCommand())) {
      handle_events(38);
    }
    if ("unhold".equals(e.getActionCommand())) {
      handle_events(39);
    }
    if ("incoming".equals(e.getActionCommand())) {

      // Field 2 carries the fixed value 4; "work not ready" below fills the same field with 5.
      message msg = new message(this, 31, -1);
      int id = 4;
      msg.add(2, id);
      send_message(msg);
    }

    if ("failed".equals(e.getActionCommand())) {
      handle_events(37);
    }

    if ("ready".equals(e.getActionCommand())) {
      handle_events(43);
    }

    if ("busy".equals(e.getActionCommand())) {
      handle_events(42);

    }
    if ("work not ready".equals(e.getActionCommand())) {

      message msg = new message(this, 44, -1);
      int id = 5;
      msg.add(2, id);
      send_message(msg);
    }

    if ("multi CRI".equals(e.getActionCommand())) {

      // Sends three type 54 messages, each with the local address from iniFile, field 17 set to
      // 10000, and a distinct field 15031 value (2, then 3, then 1). Each item in a message is a
      // block of fields 15032 to 15037 plus 13 and 20, and the same keys are added again for each
      // item in order.
      message msg = new message(this, 54, -1);
      msg.add(1, iniFile.getInstance().getLocalAddress());
      msg.add(17, 10000);
      msg.add(15031, "2");
      msg.add(1003, "0");
      msg.add(15032, "2");
      msg.add(13, "0");
      msg.add(15033, "BILMODELL");
      msg.add(15034, "0");
      msg.add(20, "INGEN BIL");
      msg.add(15035, "3");
      msg.add(15037, "INGEN BIL;VOLVO;BMW;OPEL;FUBBO;");
      msg.add(15036, "1");
      msg.add(15032, "3");
      msg.add(13, "0");
      msg.add(15033, "FAVVO DJUR");
      msg.add(15034, "0");
      msg.add(20, "ANKA");
      msg.add(15035, "4");
      msg.add(15037, "ANKA;gnu;emu;lemur;svan;");
      msg.add(15036, "1");
      // Field 30 matches the number of item blocks: two here, so "2", and three in each of the
      // next two messages, so "3". Adding or removing a block means changing this count as well.
      msg.add(30, "2");
      send_message(msg);

      msg = new message(this, 54, -1);
      msg.add(1, iniFile.getInstance().getLocalAddress());
      msg.add(17, 10000);
      msg.add(15031, "3");
      msg.add(1003, "0");
      msg.add(15032, "remote_no");
      msg.add(13, "0");
      msg.add(15033, "A-nummer");
      msg.add(15034, "1");
      msg.add(20, "085550145");
      msg.add(15035, "1");
      msg.add(15037, "");
      msg.add(15036, "0");
      msg.add(15032, "at_queue_time");
      msg.add(13, "0");
      msg.add(15033, "Kötid [s.]");
      msg.add(15034, "1");
      msg.add(20, "36");
      msg.add(15035, "1");
      msg.add(15036, "0");
      msg.add(15037, "");
      msg.add(15032, "1");
      msg.add(13, "0");
      msg.add(15033, "Kunden äger en bil?");
      msg.add(15034, "0");
      msg.add(20, "1");
      msg.add(15035, "2");
      msg.add(15036, "1");
      msg.add(15037, "");
      msg.add(30, "3");
      send_message(msg);

      msg = new message(this, 54, -1);
      msg.add(1, iniFile.getInstance().getLocalAddress());
      msg.add(17, 10000);
      msg.add(15031, "1");
      msg.add(1003, "0");
      msg.add(15032, "10");
      msg.add(13, "0");
      msg.add(15033, "STERIO");
      msg.add(15034, "0");
      msg.add(20, "SONY");
      msg.add(15035, "3");
      msg.add(15037, "SONY;PHILIPS;PIONEER;SKRÄP;");
      msg.add(15036, "1");
      msg.add(15032, "11");
      msg.add(13, "0");
      msg.add(15033, "FAVVO MAT");
      msg.add(15034, "0");
      msg.add(20, "PIZZA");
      msg.add(15035, "4");
      msg.add(15037, "PIZZA;GORBYS;BURGARE;HAMSTER;");
      msg.add(15036, "1");
      msg.add(15032, "Test av url CRI");
      msg.add(13, "0");
      msg.add(15033, "test url");
      msg.add(15034, "0");
      msg.add(20, "http://www.aftonbladet.se");
      msg.add(15035, "5");
      msg.add(15036, "1");
      msg.add(15037, "");
      msg.add(30, "3");
      send_message(msg);
    }

    // The next four take their text from the CRI field: the message, the invitation, the task
    // group's name and the reserve answer's code (-1 granted, any other refused).
    if ("sysadmin msg".equals(e.getActionCommand())) {
      // Sends the CRI field text unchanged as field 51; an empty field sends an empty string.
      message msg = new message(this, 12100, -1);
      msg.add(51, criField.getText());
      send_message(msg);
    }

    if ("meeting invite".equals(e.getActionCommand())) {
      // Sends the CRI field text as field 51, together with three fixed fields.
      message msg = new message(this, 13801, -1);
      msg.add(51, criField.getText());
      msg.add(150240, "Bo");
      msg.add(13804, "m7");
      msg.add(15027, "3");
      send_message(msg);
    }

    if ("task group".equals(e.getActionCommand())) {
      message msg = new message(this, 12602, -1);
      msg.add(18107, criField.getText());
      msg.add(18108, 10);
      msg.add(18109, 20);
      msg.add(18110, 30);
      msg.add(18112, 60);
      msg.add(18114, 100);
      msg.add(18107, "Telefonsupport");
      msg.add(18113, 15);
      send_message(msg);
    }

    if ("reserve res".equals(e.getActionCommand())) {
      message msg = new message(this, 16034, -1);
      // The text must be a plain integer such as -1. Anything else, including the initial
      // placeholder, makes parseInt throw NumberFormatException out of this method, and no message
      // is sent.
      msg.add(13, Integer.parseInt(criField.getText()));
      send_message(msg);
    }

    if ("chat req".equals(e.getActionCommand())) {

      // Apart from the local address read from iniFile, every field is fixed, so repeated clicks
      // send the same request.
      message msg = new message(this, 13000, -1);
      msg.add(1, iniFile.getInstance().getLocalAddress());
      msg.add(2, 123);
      msg.add(7, "XXX.YYY.ZZZ.III");
      msg.add(13100, "icr://203.0.113.10:6667/#test");
      msg.add(13102, "testasup2");
      msg.add(70, 30);
      msg.add(74, 10);
      msg.add(18, 5);
      send_message(msg);
    }

    if ("chat terminate".equals(e.getActionCommand())) {

      // Carries only the local address; "bt terminate" below has the same shape with its own
      // message type.
      message msg = new message(this, 13002, -1);
      msg.add(1, iniFile.getInstance().getLocalAddress());
      send_message(msg);
    }

    if ("error".equals(e.getActionCommand())) {
      handle_events(46);
    }

    if ("set state".equals(e.getActionCommand())) {
      // A non-numeric field, such as the initial "enter state here", makes parseInt throw before
      // changeState runs, so the state stays as it was. No message is sent on this path.
      int tmp = Integer.parseInt(stateField.getText());
      m_LTSsim._admin.telSM.changeState(tmp);
    }

    // btButton
    if ("bt req".equals(e.getActionCommand())) {

      // Every field apart from the local address is a fixed value, with field 14005 holding a
      // constant text.
      message msg = new message(this, 14000, -1);
      msg.add(1, iniFile.getInstance().getLocalAddress());
      msg.add(2, 123);
      msg.add(7, "pappershögen");
      msg.add(18, 100);
      msg.add(17, 10000);
      msg.add(70, 30);
      msg.add(14005, "Btdatafield");
      msg.add(74, 10);
      send_message(msg);
    }

    // btButton
    if ("bt terminate".equals(e.getActionCommand())) {

      message msg = new message(this, 14002, -1);
      msg.add(1, iniFile.getInstance().getLocalAddress());
      send_message(msg);
    }
  }

  /**
   * Appends without moving the scroll bar, unlike receivedMessage, so a line added here can sit
   * below the visible part of the log.
   */
  public void setTelLabel(String state) {
    status.append("\nTEL STATE:" + state);

  }

  public void setCCLabel(String state) {
    status.append("\nCC STATE:" + state);
  }

  /**
   * Turns an incoming request type into a readable label on its own line. For example, 63 appends
   * "HOLD_REQ", and an unlisted type such as 30 appends "Unknown message! 30". Case 49 sits out of
   * numeric order, which has no effect on how the switch picks a case.
   */
  public void receivedMessage(int type) {
    switch (type) {
    case 11:
      status.append("\nONE_STEP_TRANSFER_REQ");
      break;
    case 12:
      status.append("\nMONITOR_START_REQ");
      break;
    case 13:
      status.append("\nMONITOR_STOP_REQ");
      break;
    case 14:
      status.append("\nCONNECT_REQ");
      break;
    case 15:
      status.append("\nANSWER_REQ");
      break;
    case 16:
      status.append("\nDISCONNECT_REQ");
      break;
    case 17:
      status.append("\nUNHOLD_REQ");
      break;
    case 18:
      status.append("\nINITIATE_TRANSFER_REQ");
      break;
    case 19:
      status.append("\nTRANSFER_REQ");
      break;
    case 49:
      status.append("\nINITIATE_CONFERENCE_REQ");
      break;
    case 20:
      status.append("\nCONFERENCE_REQ");
      break;
    case 21:
      status.append("\nREDIRECT_REQ");
      break;
    case 22:
      status.append("\nSET_FEATURE_REQ");
      break;
    case 23:
      status.append("\nLOG_ON_REQ");
      break;
    case 24:
      status.append("\nLOG_OFF_REQ");
      break;
    case 25:
      status.append("\nSET_READY_REQ");
      break;
    case 26:
      status.append("\nSET_NOT_READY_REQ");
      break;
    case 27:
      status.append("\nSET_WORK_NOT_READY_REQ");
      break;
    case 28:
      status.append("\nSET_WORK_READY_REQ");
      break;
    case 58:
      status.append("\nRESET_REQ");
      break;
    case 63:
      status.append("\nHOLD_REQ");
      break;
    default:
      status.append("\nUnknown message! " + type);
      ;
    }
    // Moves the view to the bottom so the newest line stays in sight after each append.
    jScrollPane1.getVerticalScrollBar().setValue(jScrollPane1.getVerticalScrollBar().getMaximum());
  }

  private void jbInit() throws Exception {
    border1 = BorderFactory.createLineBorder(Color.gray,1);
    titledBorder1 = new TitledBorder(border1,"state");
    border2 = BorderFactory.createLineBorder(Color.gray,1);
    titledBorder2 = new TitledBorder(border2,"CRI");
    border3 = BorderFactory.createLineBorder(Color.gray,1);
    // Of the three titled borders built here, only this one is applied, and it frames the log's
    // scroll pane.
    titledBorder3 = new TitledBorder(border3,"result");
    baseJpanel.setLayout(baseLayout);
    // The base panel asks for 400 by 400 pixels, which the button grid and the log then share.
    baseJpanel.setMinimumSize(new Dimension(400, 400));
    baseJpanel.setPreferredSize(new Dimension(400, 400));
    buttonJpanel.setLayout(buttonLayout);
    // 13 rows by 3 columns gives 39 cells, and exactly 39 components are added below. The empty
    // panels jPanel7, jPanel5, jPanel6 and jPanel4 fill the third column of four rows so each
    // button pair stays on its own row.
    buttonLayout.setRows(13);
    buttonLayout.setColumns(3);
    buttonJpanel.setMinimumSize(new Dimension(30,30));
    buttonJpanel.setPreferredSize(new Dimension(400,200));
    buttonJpanel.setToolTipText("");
    monitorstartButton.setText("monitor start");
    failedButton.setText("failed");
    chatReqButton.setText("chat req");
    errorButton.setText("error");
    chatTerminateButton.setText("chat terminate");
    stateField.setBorder(BorderFactory.createEtchedBorder());
    stateField.setText("enter state here");
    criField.setBorder(BorderFactory.createEtchedBorder());
    criField.setText("enter cri here");
    setStateButton.setText("set state");
    logonButton.setText("log on");
    makeCbButton.setText("make callback");
    logoffButton.setText("log off");
    cbReqButton.setText("callback req");
    criMultiButton.setText("multi CRI");
    criButton.setText("CRI");
    disconnectHButton.setText("disconnect H");
    disconnectAButton.setText("disconnect A");
    unholdButton.setText("unhold");

    readyButton.setText("ready");
    confereceButton.setText("conference");
    transferButton.setText("transfer");
    incomingButton.setText("incoming");
    holdButton.setText("hold");
    procedingButton.setText("proceding");
    connectButton.setText("connect");
    wnrButton.setText("work not ready");
    alertingButton.setText("alerting");
    busyButton.setText("busy");
    btTerminateButton.setText("bt terminate");
    btReqButton.setText("bt req");
    connectResButton.setText("connect res");
    sysadminButton.setText("sysadmin msg");
    meetingButton.setText("meeting invite");
    taskGroupButton.setText("task group");
    reserveResButton.setText("reserve res");
    logonPickButton.setText("log on pick");
    status.setEditable(false);
    jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollPane1.setBorder(titledBorder3);
    this.setTitle("LTS SIMULATOR");
    // "Center" is the BorderLayout constraint of the content pane, so the base panel takes all of
    // the frame's space.
    this.getContentPane().add(baseJpanel, "Center");

    // The button grid sits in grid row 0 and the log in row 1. Both have a weight of 1.0, so extra
    // height is split evenly between them.
    baseJpanel.add(buttonJpanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                                        , GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    // GridLayout fills cells row by row, left to right, in the order of these add calls, so
    // "monitor start", "log on" and "log off" form the first row. Moving an add call shifts every
    // later cell.
    buttonJpanel.add(monitorstartButton, null);

    buttonJpanel.add(logonButton, null);
    buttonJpanel.add(logoffButton, null);

    buttonJpanel.add(readyButton, null);
    buttonJpanel.add(busyButton, null);
    buttonJpanel.add(wnrButton, null);
    buttonJpanel.add(procedingButton, null);
    buttonJpanel.add(incomingButton, null);
    buttonJpanel.add(alertingButton, null);
    buttonJpanel.add(transferButton, null);
    buttonJpanel.add(connectButton, null);
    buttonJpanel.add(confereceButton, null);
    buttonJpanel.add(holdButton, null);
    buttonJpanel.add(unholdButton, null);
    buttonJpanel.add(disconnectAButton, null);
    buttonJpanel.add(disconnectHButton, null);
    buttonJpanel.add(criMultiButton, null);
    buttonJpanel.add(cbReqButton, null);
    buttonJpanel.add(makeCbButton, null);

    buttonJpanel.add(failedButton, null);
    buttonJpanel.add(errorButton, null);

    buttonJpanel.add(btReqButton, null);
    buttonJpanel.add(btTerminateButton, null);
    buttonJpanel.add(jPanel7, null);
    buttonJpanel.add(chatReqButton, null);
    buttonJpanel.add(chatTerminateButton, null);
    buttonJpanel.add(jPanel5, null);
    buttonJpanel.add(criButton, null);
    buttonJpanel.add(criField, null);
    buttonJpanel.add(jPanel6, null);
    buttonJpanel.add(setStateButton, null);
    buttonJpanel.add(stateField, null);
    buttonJpanel.add(jPanel4, null);
    buttonJpanel.add(connectResButton, null);
    buttonJpanel.add(logonPickButton, null);
    buttonJpanel.add(reserveResButton, null);
    buttonJpanel.add(sysadminButton, null);
    buttonJpanel.add(meetingButton, null);
    buttonJpanel.add(taskGroupButton, null);
    baseJpanel.add(jScrollPane1, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                                                        , GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    // The text area goes into the viewport, so the scroll pane scrolls it and the scroll bar used
    // in receivedMessage belongs to it.
    jScrollPane1.getViewport().add(status, null);
    // Each label set above equals a string tested in actionPerformed, so renaming a button also
    // means changing the matching literal there.
    monitorstartButton.addActionListener(this);
    failedButton.addActionListener(this);
    chatReqButton.addActionListener(this);
    errorButton.addActionListener(this);
    chatTerminateButton.addActionListener(this);
    setStateButton.addActionListener(this);
    logonButton.addActionListener(this);
    makeCbButton.addActionListener(this);
    logoffButton.addActionListener(this);
    cbReqButton.addActionListener(this);
    criMultiButton.addActionListener(this);
    criButton.addActionListener(this);
    disconnectHButton.addActionListener(this);
    disconnectAButton.addActionListener(this);
    unholdButton.addActionListener(this);
    readyButton.addActionListener(this);
    confereceButton.addActionListener(this);
    transferButton.addActionListener(this);
    incomingButton.addActionListener(this);
    holdButton.addActionListener(this);
    procedingButton.addActionListener(this);
    connectButton.addActionListener(this);
    wnrButton.addActionListener(this);
    alertingButton.addActionListener(this);
    busyButton.addActionListener(this);
    btTerminateButton.addActionListener(this);
    btReqButton.addActionListener(this);
    connectResButton.addActionListener(this);
    sysadminButton.addActionListener(this);
    meetingButton.addActionListener(this);
    taskGroupButton.addActionListener(this);
    reserveResButton.addActionListener(this);
    logonPickButton.addActionListener(this);
    // Clicking the window's close button has no effect, because no window listener is added here
    // to handle it.
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  }
}
