/*
 * Records the outcome of a callback call in a non-modal dialog that holds outcome radio buttons, a
 * date-time spinner for a new callback, custom statuses read from the current contact, an optional
 * new phone number and personal-callback flag, and a free-text comment. The constructor builds the
 * layout once and stores the dialog in the shared INSTANCE. Each setVisible(true) reruns
 * markDefaultButton and addCustomCallBackbuttons, so which buttons are enabled or preselected
 * follows the current contact. Picking a button stores it in activatedRadioButton and enables OK.
 * OK, or closing the window while OK is enabled, runs sendEvent, which maps the choice to a status
 * code, hands it to MainFrame.sendCallbackEvent and then resetWindow clears the dialog.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import ject.info.InfoHandler;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.resource.language.ResourceManager;
import ject.util.CurrentContact;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AACheckBox;
import se.nordelia.tools.ui.AntiAliasing.AAComboBox;
import se.nordelia.tools.ui.AntiAliasing.AAJOptionPane;
import se.nordelia.tools.ui.AntiAliasing.AARadioButton;
import se.nordelia.tools.ui.AntiAliasing.AATextArea;
import se.nordelia.tools.ui.AntiAliasing.AATextField;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.TitleBar;
import se.nordelia.tools.ui.icons.IconsHolder;

public class CBEventDialog extends JDialog implements ActionListener, KeyListener, messageConstants {
  /**
   * Last dialog built by the constructor; stays null until one is constructed.
   */
  private static CBEventDialog INSTANCE = null;

  // CBNewCallback spinner variables
  SpinnerDateModel callbackSpinnerModel = new SpinnerDateModel();
  /**
   * sendEvent reads the callback time from callbackSpinnerModel, not from the spinner, so both
   * must stay bound to each other.
   */
  JSpinner jSpinnerCallback = new JSpinner(callbackSpinnerModel);

  /**
   * Formats the callback time sent as invocationTime: year-month-day, a space, then 24-hour
   * hour:minute.
   */
  SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm");

  JPanel customStatusPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
  /**
   * Holds CustomCallbackStatus items; its model is replaced each time addCustomCallBackbuttons
   * runs.
   */
  JComboBox customStatusCombo = new AAComboBox();

  private MainFrame mainFrame;
  private JPanel successPanel;
  private JPanel noSuccessPanel;
  private JRadioButton newCallback;
  private JPanel textAreaPanel;
  private JPanel buttonPanel;
  private JPanel newCallbackPanel;
  private JPanel personalCBPanel;
  private JPanel newNumberPanel;
  private AAButton okBtn;
  private JRadioButton successfullCall;
  private JRadioButton noAnswer;
  private JRadioButton busy;
  private JRadioButton fax_data;
  private JRadioButton wrongNumber;
  private JRadioButton customStatusRadioButton;
  private JTextArea textArea;
  private JRadioButton activatedRadioButton;
  private JPanel radioPanel;
  private JPanel centerPanel;
  private ButtonGroup group;
  private JPanel customCallBackPanel;
  private Hashtable customStatusHash = new Hashtable();

  // Longest comment the callback event carries; CallbackEvent cuts longer data to this length.
  private static final int comment_length = 511;

  // Resource bundle
  private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

  // Dialog components for new number to customer.
  // Set the new number
  private JCheckBox setNewNumber = null;
  // Do a set personal callback
  private JCheckBox personalCallback = null;
  // The new number.
  private JTextField newNumber = null;

  /**
   * The frame is cast to MainFrame, so any other JFrame gives a ClassCastException. The extra 50
   * pixels of height make room for the personal-callback row that the ini setting adds.
   */
  public CBEventDialog(JFrame frame, message msg){
    super(frame, false);
    INSTANCE = this;
    mainFrame = (MainFrame) frame;
    if (iniFile.getInstance().displayPersonalCallback())
      this.setSize(400, 240);
    else
      this.setSize(400, 190);
    this.setBackground(Color.gray);
    this.setTitle(LangMngr.instance().CallbackTitle()+" ");
    // Setup the title bar
    TitleBar titleBar = new TitleBar(this, LangMngr.instance().CallbackTitle(), ECTmain.getInstance(), IconsHolder.clearAgentLogo.getImage());

    // Create the panels
    successPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    noSuccessPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    newCallbackPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    customCallBackPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    personalCBPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    newNumberPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    textAreaPanel = new JPanel(new BorderLayout());
    buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));

    // Create the new buttons
    successfullCall = new AARadioButton(LangMngr.instance().SuccessfulCall());
    successPanel.add(successfullCall);
    // Starts on successful call; markDefaultButton overwrites it before the dialog is first shown.
    activatedRadioButton = successfullCall;

    noAnswer = new AARadioButton(LangMngr.instance().NoAnswer());
    busy = new AARadioButton(LangMngr.instance().Busy());
    fax_data = new AARadioButton(LangMngr.instance().Fax_Data());
    wrongNumber = new AARadioButton(LangMngr.instance().WrongNumber());
    // The custom-status button needs its own listener because it is not in the listener block
    // further down.
    customStatusRadioButton = new AARadioButton(res.getString("CallbackResult"));
    customStatusRadioButton.addActionListener(this);

    noSuccessPanel.add(noAnswer);
    noSuccessPanel.add(busy);
    noSuccessPanel.add(fax_data);
    noSuccessPanel.add(wrongNumber);

    // Create dialog components for new number to customer.
    // Set the new number
    setNewNumber = new AACheckBox(res.getString("NewNumber"));
    // Do a set personal callback
    personalCallback = new AACheckBox(res.getString("PersonalCallback"));
    // The new number.
    newNumber = new AATextField(11);
    BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0,0,2,0, ClearITLookAndFeel.darkestGreen),
                                       BorderFactory.createEmptyBorder(8,8,8,8));

    // Place the components.
    personalCallback.setEnabled(false);
    // The number field stays disabled until setNewNumber is checked; checkNewNumber and sendEvent
    // ignore the field while it is disabled.
    newNumber.setEnabled(false);
    setNewNumber.setEnabled(true);
    setNewNumber.setSelected(false);

    personalCallback.addActionListener(this);
    setNewNumber.addActionListener(this);

    personalCBPanel.add(personalCallback);
    newNumberPanel.add(setNewNumber);
    newNumberPanel.add(newNumber);

    newCallback = new AARadioButton(LangMngr.instance().NewCallback());
    newCallbackPanel.add(newCallback);
    newCallbackPanel.add(jSpinnerCallback);

    // Add a aministration option to have a personal callback.
    if (iniFile.getInstance().displayPersonalCallback())
      newCallbackPanel.add(personalCallback);

    // Runs after the spinner is created, because it reconfigures the spinner's date editor and
    // sets its starting value.
    initCallbackSpinner();


    // Create the text area
    textArea = new AATextArea();
    // keyReleased uses this listener to colour the text red near the comment limit.
    textArea.addKeyListener(this);
    // Add Scrollbar
    JScrollPane scroll = new JScrollPane(textArea);
    scroll.setAlignmentX(Component.LEFT_ALIGNMENT);
    scroll.setAlignmentY(Component.TOP_ALIGNMENT);
    textAreaPanel.setBorder(new TitledBorder(new EmptyBorder(1,1,5,1), LangMngr.instance().Comments()));
    scroll.setBorder(new CompoundBorder(new EmptyBorder(0,0,0,0),new BevelBorder(BevelBorder.LOWERED)));
    textAreaPanel.add(scroll);

    // Create ok button
    okBtn = new AAButton("Ok", 1);
    okBtn.addActionListener(this);
    buttonPanel.add(okBtn);

    // Add the radiobuttons to a buttonGroup
    group = new ButtonGroup();
    // One group, so at most one of the seven outcomes is selected at a time.
    group.add(newCallback);
    group.add(successfullCall);
    group.add(noAnswer);
    group.add(busy);
    group.add(fax_data);
    group.add(wrongNumber);
    group.add(customStatusRadioButton);

    // Add listeners to the radiobuttons
    newCallback.addActionListener(this);
    // customStatusRadioButton was registered earlier; all seven buttons end up calling
    // actionPerformed.
    successfullCall.addActionListener(this);
    noAnswer.addActionListener(this);
    busy.addActionListener(this);
    fax_data.addActionListener(this);
    wrongNumber.addActionListener(this);

    // Fills the combo and hides customStatusPanel when the contact has no custom statuses.
    addCustomCallBackbuttons();

    // Sets the enabled buttons and the preselected outcome for the current contact's state.
    markDefaultButton();

    this.addWindowListener(new WindowAdapter(){
      public void windowClosing(WindowEvent e) {
        System.out.println("Window closing event !!!");
        // Closing with OK enabled submits the current choice exactly as OK would. Because of
        // DO_NOTHING_ON_CLOSE, closing with OK disabled leaves the dialog open.
        if (okBtn.isEnabled()){
          sendEvent();
        }
      }
    });

    customStatusPanel.add(customStatusRadioButton);
    customStatusPanel.add(customStatusCombo);

    // Without this the window would close without passing through the windowClosing logic above.
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    this.getRootPane().setDefaultButton(okBtn);

    // To Layout the radioPanel with the right height
    // First add the positions for personal callback
    if (iniFile.getInstance().displayPersonalCallback())
      radioPanel = new JPanel(new GridLayout(5,1));
    else
      radioPanel = new JPanel(new GridLayout(4,1));
    // The row count matches the panels added: four rows, or five when the new-number row is shown.
    // Without that row, setNewNumber cannot be reached and sendEvent sends an empty number.
    radioPanel.add(successPanel);
    radioPanel.add(noSuccessPanel);
    radioPanel.add(newCallbackPanel);
    if (iniFile.getInstance().displayPersonalCallback()){
      radioPanel.add(customStatusPanel);
      radioPanel.add(newNumberPanel);
    } else {
      radioPanel.add(customStatusPanel);
    }
    // A single column with unlimited rows gives the radio block and the comment area equal
    // heights.
    centerPanel = new JPanel(new GridLayout(0,1));
    centerPanel.add(radioPanel);
    centerPanel.add(textAreaPanel);

    // Select the day part of the date when the spinner gains focus
    final JTextField workDateTF = ((JSpinner.DefaultEditor) jSpinnerCallback.getEditor()).getTextField();
    // The editor's text field is painted separately, so both need the white background.
    jSpinnerCallback.setBackground(ClearITLookAndFeel.white);
    workDateTF.setBackground(ClearITLookAndFeel.white);

     // Selects part of the date when the spinner gains focus, so typing replaces that part.
     jSpinnerCallback.addFocusListener(new FocusAdapter(){
     public void focusGained(FocusEvent e) {
       if (isEnabled()){
         // Deferred so the selection is applied after the editor finishes its own focus handling,
         // which would otherwise reset it.
         SwingUtilities.invokeLater(new Runnable() {
           public void run() {
             // For a 16-character text, the selection runs from index 8 to 10. That is the two
             // characters just before a trailing space plus five-character time.
             int idx = workDateTF.getText().length();
             //Just for repanting the  text field, doRepaint
             workDateTF.setText(workDateTF.getText());
             //Set the  focus  to  Day field
             workDateTF.setCaretPosition(8);
             workDateTF.setSelectionEnd(idx-6);
             workDateTF.setSelectionStart(idx-8);
           }
         });
       }
     }
   });

    // setSelected fires no action event on the radio button, so this listener does that button's
    // bookkeeping itself: it records the choice and enables OK.
    customStatusCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        customStatusRadioButton.setSelected(true);
        activatedRadioButton = customStatusRadioButton;
        okBtn.setEnabled(true);
      }
    });


    // Add components to the view
    this.getContentPane().setLayout(new BorderLayout(10,10));
    this.getContentPane().add(titleBar, BorderLayout.NORTH);
    this.getContentPane().add(centerPanel, BorderLayout.CENTER);
    this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);

    // Lets the custom title bar resize this dialog.
    titleBar.addComponentResizer(this);
  }

  /**
   * Returns the most recently constructed dialog, or null if none has been built yet.
   */
  public static CBEventDialog getInstance(){
    return INSTANCE;
  }


  /**
   * Copies the pattern of the Swedish short date-time format into the spinner editor's format,
   * then starts the spinner at the server's current time.
   */
  private void initCallbackSpinner(){
    ((JSpinner.DateEditor)jSpinnerCallback.getEditor()).getFormat().applyPattern( ((SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
            new Locale("sv", "SE"))).toPattern());
    jSpinnerCallback.setValue(new Date(InfoHandler.getCurrentServerTime()));

  }

  /**
   * Picks one of three states from the current contact. Each one first disables OK and resets the
   * spinner to server time.
   */
  private void markDefaultButton(){
  // Mark the default button.
    okBtn.setEnabled(false);

    jSpinnerCallback.setValue(new Date(InfoHandler.getCurrentServerTime()));
    jSpinnerCallback.setEnabled(false);

    // Disable and activate the selectable radoibuttons
    if (CurrentContact.getInstace().isCallbackMarkedAsBusy()){
      // A callback marked busy can only be reported as busy, so that one button is preselected and
      // OK is ready.
      successfullCall.setEnabled(false);
      noAnswer.setEnabled(false);
      busy.setEnabled(true);
      fax_data.setEnabled(false);
      wrongNumber.setEnabled(false);
      newCallback.setEnabled(false);

      // Mark busy as the default button
      busy.setSelected(true);
      activatedRadioButton = busy;
      okBtn.setEnabled(true);
    }else if (!CurrentContact.getInstace().isCallAnswered()){
      // For an unanswered call with restrictive callback set, "no answer" is the only choice
      // allowed.
      if (iniFile.getInstance().isRestrictiveCallback()){
        successfullCall.setEnabled(false);
        noAnswer.setEnabled(true);
        busy.setEnabled(false);
        fax_data.setEnabled(false);
        wrongNumber.setEnabled(false);
        newCallback.setEnabled(false);

        noAnswer.setSelected(true);
        activatedRadioButton = noAnswer;
        okBtn.setEnabled(true);
      }else{
        // For an unanswered call otherwise, every outcome except "successful call" is offered,
        // with "no answer" preselected.
        successfullCall.setEnabled(false);
        noAnswer.setEnabled(true);
        busy.setEnabled(true);
        fax_data.setEnabled(true);
        wrongNumber.setEnabled(true);
        newCallback.setEnabled(true);

        // Mark noAnswer as the default button
        noAnswer.setSelected(true);
        activatedRadioButton = noAnswer;
        okBtn.setEnabled(true);
      }
    } else {
      // For an answered call, every button is enabled and none is selected, so OK stays disabled
      // until the agent picks one.
      successfullCall.setEnabled(true);
      noAnswer.setEnabled(true);
      busy.setEnabled(true);
      fax_data.setEnabled(true);
      wrongNumber.setEnabled(true);
      newCallback.setEnabled(true);

      // Overwritten as soon as a button is picked; it only matters if sendEvent runs before any
      // pick.
      activatedRadioButton = successfullCall;
      setAllRadioButtonsNotSelected();
    }
  }

  /**
   * The three checks are independent ifs, because one event has only one source.
   */
  public void actionPerformed(ActionEvent event){
    // The ok button was pressed
    if (event.getSource() == okBtn){
      sendEvent();
    }

    // One of the radio buttons were pressed
    if (event.getSource() instanceof JRadioButton){
        okBtn.setEnabled(true);
        // The cast holds because every radio button created here is an AARadioButton.
        activatedRadioButton = (AARadioButton) event.getSource();
        // If the newCallback radio button was pressed we should enable the
        // spinner edit field for the new callback.
        if (newCallback.isSelected()){
          // The checkbox is enabled and cleared only on the first pick of newCallback, so picking
          // it again keeps the agent's check.
          if (!personalCallback.isEnabled()){
            personalCallback.setEnabled(true);
            personalCallback.setSelected(false);
          }
          activateNewCallback();
          // Moves focus to the spinner, which also triggers the day-selection focus listener.
          jSpinnerCallback.requestFocus();
          this.repaint();
        }
        else{
          // Some other radiobutton than the new callback was pressed.
          if (customStatusHash.containsKey(activatedRadioButton)){
          }
          // Any other outcome disables the spinner and clears the personal-callback checkbox, so
          // sendEvent will not report a personal callback.
          deactivateNewCallback();
          personalCallback.setEnabled(false);
          personalCallback.setSelected(false);
          this.repaint();
        }
    }

    // The "Set new number" was checked and the text field have to be updated.
    if (event.getSource() == setNewNumber){
      // Checking or unchecking the box clears the number either way, so old text is never sent.
      if (setNewNumber.isSelected()){
        newNumber.setEnabled(true);
        newNumber.setText("");
        newNumber.setEditable(true);
      } else {
        newNumber.setEnabled(false);
        newNumber.setText("");
        newNumber.setEditable(false);
      }
      this.repaint();
    } // end if (event.getSource() == setNewNumber)
  }

  /**
   * A ButtonGroup keeps one member selected. Selecting a temporary member moves the selection to
   * it, and removing that member leaves the group with nothing selected.
   */
  private void setAllRadioButtonsNotSelected(){
    // Hack to get no button selected
    JRadioButton dummy = new AARadioButton();
    group.add(dummy);
    dummy.setSelected(true);
    group.remove(dummy);

    successfullCall.setSelected(false);
    noAnswer.setSelected(false);
    busy.setSelected(false);
    fax_data.setSelected(false);
    wrongNumber.setSelected(false);
    newCallback.setSelected(false);
    customStatusRadioButton.setSelected(false);
  }

  public void keyTyped(KeyEvent event){}

  /**
   * The threshold is comment_length minus 18, so the text turns red from 494 characters on. That
   * leaves headroom below the length at which the event is cut.
   */
  public void keyReleased(KeyEvent event){
    if (event.getSource() == textArea){
      int length = textArea.getText().length();
      if (length > (comment_length-18)){
        textArea.setForeground(Color.RED);
      } else {
        textArea.setForeground(Color.BLACK);
      }
    }
  }

  public void keyPressed(KeyEvent event){}

  private void activateNewCallback(){
    jSpinnerCallback.setEnabled(true);
  }

  private void deactivateNewCallback(){
    jSpinnerCallback.setEnabled(false);
  }

  /**
   * Maps the chosen button to a status code: 1 successful, 2 no answer, 3 busy, 4 fax/data, 5
   * wrong number, 6 new callback, or a custom status's own code. It then sends the event and
   * resets the dialog.
   */
  private void sendEvent() {

    // An invalid number shows a warning and returns, so nothing is sent and the dialog stays open
    // for correction.
    if (!checkNewNumber()){
      JOptionPane.showMessageDialog(this, res.getString("NewNumberWarningMessage"), res.getString("NewNumberWarningHeadline"), JOptionPane.WARNING_MESSAGE);
      return;
    }

    boolean error = false;
    int status=1;  // Dummy init
    String invocationTime = "";
    if (activatedRadioButton == successfullCall){
      status = 1;
    } else if (activatedRadioButton == noAnswer){
      status = 2;
    } else if (activatedRadioButton == busy){
      status = 3;
    } else if (activatedRadioButton == fax_data){
      status = 4;
    } else if (activatedRadioButton == wrongNumber){
      status = 5;
    } else if (activatedRadioButton == newCallback) {
      status = 6;
      // invocationTime is set only for a new callback; every other status sends an empty string.
      invocationTime = dateFormater.format(callbackSpinnerModel.getDate());

      // A callback time earlier than the local clock asks for confirmation. Answer 0 (yes)
      // continues, 1 (no) aborts, and -1 (dialog closed) aborts.
      if (callbackSpinnerModel.getDate().before(new Date())) {
        Object[] options = {LangMngr.instance().YesString(), LangMngr.instance().NoString()};
        int answer = AAJOptionPane.showOptionDialog(this,
                                                    res.getString("CBConfirmDialogMessage"),
                                                    res.getString("CBConfirmDialogTitle"),
                                                    JOptionPane.YES_NO_OPTION,
                                                    JOptionPane.QUESTION_MESSAGE,
                                                    null,
                                                    options,
                                                    options[0]);
        if (answer == -1) {
          System.out.println("No abort, dont scedule an immediate call to the customer (Dialog closed)");
          return;
        }
        else if (answer == 1) {
          System.out.println("No abort, dont scedule an immediate call to the customer");
          return;
        }
      }
    } else {
      // Must be a custom status
      try {
        // If this lookup throws, the exception is only logged and status keeps its starting value
        // of 1.
        status = getSelectedCustomCallbackStatus();
      } catch (Exception e){
        System.out.println("*** ERROR IN Integer.parseInt(customStatusHash.get(activatedRadioButton))"+e);
      }
    }
    // makeImmediateResult is never changed below, so the longer overload always receives false for
    // it.
    boolean personalCallbackResult = false;
    boolean makeImmediateResult = false;
    String newNumberResult = "";

    // Check if personal callback was enabled using the check box.
    if (personalCallback.isEnabled() && personalCallback.isSelected())
      personalCallbackResult = true;

    // Check if we have a new number.
    if (newNumber.isEnabled()){
      // Blank input becomes the empty string, so whitespace alone does not count as a new number.
      newNumberResult = newNumber.getText();
      if ((newNumberResult != null) && (newNumberResult.trim().length() == 0))
        newNumberResult = "";
    }

    String comment = textArea.getText();

    if (iniFile.getInstance().checkAutoCampaign())
      comment += "(AUTO CAMPAIGN)";

    if (error != true){
      // Too long a comment is only logged here; the cut to comment_length happens in the callback
      // event.
      if (comment.length() > comment_length){
        System.out.println("The comment field is to long, it will be" +
        		"truncated.");
      }

      // A checked personal callback or a non-empty number selects the five-argument overload;
      // otherwise the three-argument one is used.
      if (!personalCallbackResult && newNumberResult.equals(""))
        mainFrame.sendCallbackEvent(status , invocationTime, comment);
      else
        mainFrame.sendCallbackEvent(status , invocationTime, comment, makeImmediateResult, newNumberResult);

      System.out.println("SendCallbackEvent(status='"+status+"' invocationTime (new callback)='"+invocationTime+"' comment='"+comment+"' new number='"+newNumberResult+"'");
      // Runs only after a successful send; the early returns above leave the dialog open with its
      // input intact.
      resetWindow();
    }
  }

  /**
   * Disposes first, then clears all input and re-enables the buttons. The next setVisible(true)
   * reapplies the contact-specific restrictions.
   */
  private void resetWindow(){
    this.dispose();
    textArea.setText("");
    personalCallback.setSelected(false);
    personalCallback.setEnabled(false);

    setNewNumber.setSelected(false);
    newNumber.setText("");
    newNumber.setEnabled(false);

    successfullCall.setEnabled(true);
    noAnswer.setEnabled(true);
    busy.setEnabled(true);
    fax_data.setEnabled(true);
    wrongNumber.setEnabled(true);
    newCallback.setEnabled(true);

    //Hack to unselect to Jradiobuttons.
    setAllRadioButtonsNotSelected();
  }

  /**
   * Parses the contact's status string, where each entry is code=name followed by '|'. For
   * example, "7=Later|9=Closed|" gives two combo items with codes 7 and 9. Text after the last '|'
   * is ignored, and entries without '=' are skipped.
   */
  private boolean addCustomCallBackbuttons(){
    boolean addedCustomStatuses = false;

    String customStatusString = CurrentContact.getInstace().getCallBackStatusString();
    Vector<CustomCallbackStatus> customStatuses = new Vector<>();

    // Entries have the form "code=name" and are each terminated by '|'
    if (customStatusString.length() > 0){
      int startPos = 0;
      for (int i=0; i < customStatusString.length() ; i++){
        // Each '|' closes the entry that starts at startPos.
        if (customStatusString.charAt(i) == "|".charAt(0)){
          String radioButtonName = customStatusString.substring(startPos, i);
          System.out.println("Adding custom callback status : " + radioButtonName);
          int indexOfSeparator = radioButtonName.indexOf("=");
          if (indexOfSeparator != -1){
            String key = radioButtonName.substring(0,indexOfSeparator);
            String name = radioButtonName.substring(indexOfSeparator+1);
            try {

              int statusCode = Integer.parseInt(key);
              CustomCallbackStatus customStatus = new CustomCallbackStatus(name, statusCode);
              customStatuses.add(customStatus);
            } catch (NumberFormatException e){
              System.out.println(e);
            }
            // Set for any entry with '=', even if its code failed to parse. The shown callers
            // ignore the return value.
            addedCustomStatuses = true;
          }
          startPos = i+1;
        }
      }
    }
    // Replacing the whole model means repeated calls from setVisible do not duplicate items.
    customStatusCombo.setModel(new DefaultComboBoxModel<CustomCallbackStatus>(customStatuses));
    // The panel is shown only when at least one entry parsed into a status.
    if (customStatuses.size() > 0) {
      System.out.println("Found " + customStatuses.size() + " custom callback statuses");
      customStatusPanel.setVisible(true);
    }
    else {
      System.out.println("No custom callbackstatuses, hiding custom panel ");
      customStatusPanel.setVisible(false);
    }
    return addedCustomStatuses;
  }

  /**
   * Refreshes button state and custom statuses from the current contact before each showing, then
   * packs and centres the dialog over the main frame.
   */
  public void setVisible(boolean visible){
    if (visible){
      this.getRootPane().setDefaultButton(okBtn);
      markDefaultButton();
      addCustomCallBackbuttons();
      this.pack();
      setLocationRelativeTo(MainFrame.getInstance());
    }
    super.setVisible(visible);
  }

  /**
   * Accepts a disabled field, an empty or blank field, or text that Long.parseLong accepts. The
   * text is not trimmed, so "070 123" or a leading space is rejected.
   */
  private boolean checkNewNumber() {
    if (!newNumber.isEnabled()){
      return true;
    }

    String ns = newNumber.getText();
    if ((ns != null) && (ns.trim().length() != 0)) {
      try {
        Long.parseLong(ns);
        return true;
      } catch (Exception e){
        return false;
      }
    }
    // An empty number is accepted
    return true;
  }

  /**
   * Reads the combo's selected item; with no selection the cast gives null and the next line
   * throws a NullPointerException, which sendEvent catches.
   */
  public int  getSelectedCustomCallbackStatus() {
    CustomCallbackStatus customStatus = (CustomCallbackStatus) customStatusCombo.getSelectedItem();
    System.out.println("Using custom callback status " + customStatus.getName() + " code: " + customStatus.getStatusCode());
    // This is callback result code
    return customStatus.getStatusCode();
  }
}
