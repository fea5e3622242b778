/*
 * Edits per-event sound settings in a Swing panel: a tree lists incoming and informational events,
 * and each leaf holds a SoundItem with an enabled flag, a wav path, and repeat state, interval and
 * minimum. Selecting a leaf copies its SoundItem into the file combo box, repeat check box and
 * interval spin field, and the listeners write user edits back into that same SoundItem, so the
 * selected node is the shared state every handler reads. loadSettings fills the items from
 * semicolon-separated private settings and saveSettings writes them back in the same five-field
 * form. setAudioFiles copies the item values into the static fields of Sound and into the busy and
 * RRO timers. The tree nodes are built in the constructor, so they exist before any of these
 * public methods run.
 */
package ject.ic.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.URI;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.filechooser.FileView;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeSelectionModel;

import ject.admin.Admin;
import ject.lang.LangMngr;
import ject.resource.ResourceHolder;
import ject.resource.language.ResourceManager;
import ject.rro.RROChangeTaskGroupDialog;
import ject.util.ExampleFileFilter;
import ject.util.MergeSort;
import ject.util.Sound;
import ject.util.iniFile;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AACheckBox;
import se.nordelia.tools.ui.AntiAliasing.AAComboBox;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.ClearITLookAndFeel;
import se.nordelia.tools.ui.icons.IconsHolder;

/**
 * Implements PropertyChangeListener so the spin field's time-changed events reach propertyChange
 * below and can enable the settings dialog's Apply button.
 */
public class SoundPanel extends AAPanel implements PropertyChangeListener {

  /**
   * Shared by every instance; only the threshold node's label is read from it, while all other
   * labels come from LangMngr.
   */
  private static ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

  JPanel jPanelMain = new JPanel();
  ExampleFileFilter filter = new ExampleFileFilter();
  JScrollPane mainPane = new JScrollPane();
  JFileChooser jFileChooser = null;
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  Border border2;
  JSpinFieldTime jSpinFieldRRORepeatTime = new JSpinFieldTime();
  JCheckBox jCheckBoxBusyRepeatTime = new AACheckBox();
  JScrollPane jScrollPaneTree = new JScrollPane();
  DefaultMutableTreeNode root = new DefaultMutableTreeNode("Root");
  JTree jTreeSoundItems = new JTree(root);
  /**
   * Backing list for jComboBoxFiles. The populate methods clear and refill this vector in place,
   * and setComboBox then calls updateUI so the box shows the new entries.
   */
  Vector comboboxValues = new Vector();
  JComboBox jComboBoxFiles = new AAComboBox(comboboxValues);
  JLabel jLabelInterval = new AALabel();
  JLabel jLabelName = new AALabel();
  JLabel jLabelRepeat = new AALabel();
  AAButton jButtonPlay = new AAButton();
  AAButton jButtonBrowse = new AAButton();
  TreeRenderer renderer = new TreeRenderer();
  ImageFileView imageFileView = new ImageFileView();
  /**
   * Each event node is kept in its own field so that load, save and setAudioFiles can reach its
   * SoundItem directly, whether or not the node was added to the tree.
   */
  DefaultMutableTreeNode nodeForIncomingCall;
  DefaultMutableTreeNode nodeForIncomingEmail;
  DefaultMutableTreeNode nodeForIncomingFax;
  DefaultMutableTreeNode nodeForIncomingSms;
  DefaultMutableTreeNode nodeForIncomingCallBack;
  DefaultMutableTreeNode nodeForIncomingChat;
  DefaultMutableTreeNode nodeForIncomingBackOfficeTask;
  DefaultMutableTreeNode nodeForIncomingVoicemail;
  DefaultMutableTreeNode nodeForWnrTimeout;
  DefaultMutableTreeNode nodeForBusyTimeout;
  DefaultMutableTreeNode nodeForRRO;
  DefaultMutableTreeNode nodeForMessage;
  DefaultMutableTreeNode nodeForThreshold;

  /**
   * The node that was selected during the previous combo box action. The combo and time handlers
   * compare it with the current selection so that they enable Apply only for edits to an item
   * already shown, not for the refill that follows a new selection.
   */
  DefaultMutableTreeNode lastSelected;

  MergeSort sorter = new MergeSort();
  JCheckBox jCheckBoxRepeat = new AACheckBox();
  /**
   * Lower bound given to the spin field at start-up. setComponents replaces it with each item's
   * own minimum once a leaf is selected.
   */
  private int MIN_REPEAT_VALUE = 5;
  /**
   * Upper bound in seconds: 60 * 15 = 900, or fifteen minutes.
   * jSpinFieldRRORepeatTime_propertyChange also checks getTimeInSecs against it before storing a
   * value.
   */
  private int MAX_REPEAT_VALUE = 60 * 15;

  public SoundPanel() {
    try {
      // Any exception while building the tree or the layout is only printed, which leaves a partly
      // built panel in place.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds the tree first because the layout and the initial setComponentsDisabled call rely on
   * the nodes and controls being in place. It then configures the controls, wires the listeners
   * and lays everything out in a GridBagLayout.
   */
  private void jbInit() throws Exception {
    buildTree();
    ImageIcon playIcon = ResourceHolder.playIcon;
    jButtonPlay.setPreferredSize(new Dimension(27, 27));
    jButtonPlay.setIcon(playIcon);

    // The root is hidden, so the "Incoming" and "Information" nodes show as the top level of the
    // tree.
    jTreeSoundItems.setRootVisible(false);
    jTreeSoundItems.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        jTreeSoundItems_valueChanged(e);
      }
    });
    jTreeSoundItems.setCellRenderer(renderer);
    // Single selection matters because every handler acts on getLastSelectedPathComponent as the
    // one item being edited.
    jTreeSoundItems.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    jTreeSoundItems.putClientProperty("JTree.lineStyle", "Angled");
    jSpinFieldRRORepeatTime.setMinimum(MIN_REPEAT_VALUE);
    jSpinFieldRRORepeatTime.setMaximum(MAX_REPEAT_VALUE);
    jSpinFieldRRORepeatTime.setText("");
    // Registers this panel for time changes, which is handled separately from the bound-property
    // listener added below.
    jSpinFieldRRORepeatTime.addTimeChangedListener(this);
    border2 = BorderFactory.createEmptyBorder(5, 5, 5, 5);
    filter.addExtension("wav");
    filter.setDescription(LangMngr.instance().SoundSettingsSoundFiles());
    jPanelMain.setLayout(gridBagLayout1);
    this.setLayout(new BorderLayout());
    jPanelMain.setBorder(border2);
    mainPane.setBorder(null);
    jScrollPaneTree.setPreferredSize(new Dimension(81, 81));
    jLabelInterval.setText(LangMngr.instance().SoundSettingsRepeatInterval());
    jLabelName.setText(LangMngr.instance().SoundSettingsName());
    jLabelRepeat.setText(LangMngr.instance().SoundSettingsRepeat());
    jButtonPlay.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonPlay_actionPerformed(e);
      }
    });
    jButtonBrowse.setText(LangMngr.instance().SoundSettingsBrowse());
    // The box is editable, but a typed name only changes the item's path when it matches an entry
    // in comboboxValues.
    jComboBoxFiles.setEditable(true);

    CompoundBorder paddedBlack1Border = BorderFactory.createCompoundBorder(BorderFactory
        .createLineBorder(ClearITLookAndFeel.darkestGrey, 1),
        BorderFactory.createEmptyBorder(2, 2, 2, 2));

    jComboBoxFiles.setBorder(paddedBlack1Border);
    // The time, double-click, browse and combo listeners are attached only when the ini file turns
    // sound settings on; without them those controls change no SoundItem. Selection, play and
    // repeat check box listeners are always attached.
    if (iniFile.getInstance().soundSettingsOn()) {
      jSpinFieldRRORepeatTime.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent e) {
          jSpinFieldRRORepeatTime_propertyChange(e);
        }
      });
      jTreeSoundItems.addMouseListener(new java.awt.event.MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
          jTreeSoundItems_mouseClicked(e);
        }
      });
      jButtonBrowse.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          jButtonBrowse_actionPerformed(e);
        }
      });
      jComboBoxFiles.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          jComboBoxFiles_actionPerformed(e);
        }
      });
    }
    jCheckBoxRepeat.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBoxRepeat_actionPerformed(e);
      }
    });
    // Starts with every editor disabled and empty until a leaf is selected.
    setComponentsDisabled();
    add(mainPane, BorderLayout.CENTER);
    mainPane.getViewport().add(jPanelMain, BorderLayout.CENTER);
    // Row 0 holds the tree across all six columns with weight 10 so it takes the spare space. Row
    // 1 holds the name label, row 2 the combo, play and browse controls, row 3 the repeat labels,
    // and row 4 the check box and interval field.
    jPanelMain.add(jScrollPaneTree, new GridBagConstraints(0, 0, 6, 1, 10.0, 10.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    jScrollPaneTree.getViewport().add(jTreeSoundItems, null);
    jPanelMain.add(jComboBoxFiles, new GridBagConstraints(0, 2, 3, 1, 10.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
    jPanelMain.add(jLabelRepeat, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    jPanelMain.add(jLabelInterval, new GridBagConstraints(1, 3, 2, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 15, 0, 5), 0, 0));
    jPanelMain.add(jLabelName, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    jPanelMain.add(jButtonPlay, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    jPanelMain.add(jButtonBrowse, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanelMain.add(jSpinFieldRRORepeatTime, new GridBagConstraints(1, 4, 2, 1, 10.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 5), 0, 0));
    jPanelMain.add(jCheckBoxRepeat, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));

  }

  // building settings tree
  private void buildTree() {

    // default values
    String defaultUrl = iniFile.getInstance().pathToSounds() + iniFile.getInstance().soundFile();
    // Every item starts with the ini file's default sound. Its path is made relative to the
    // working directory when possible, so a default of /app/sounds/ring.wav with user.dir /app
    // becomes sounds/ring.wav.
    File file = new File(defaultUrl);
    file = relativize(file);
    defaultUrl = file.getPath();
    String defaultSoundFile = iniFile.getInstance().soundFile();

    DefaultMutableTreeNode incomingNode = new DefaultMutableTreeNode(
        LangMngr.instance().SoundSettingsIncoming());
    DefaultMutableTreeNode otherNode = new DefaultMutableTreeNode(
        LangMngr.instance().SoundSettingsInformation());

    // Most incoming items start disabled, with repeat allowed but off, interval 0 and minimum 0.
    // Busy timeout and RRO start with interval 30 and minimum 5, while WNR timeout and message use
    // the constructor without repeat, which leaves the interval at -1.
    nodeForIncomingCall = new DefaultMutableTreeNode(new SoundItem(false
        , LangMngr.instance().SoundSettingsIncomingCall(), defaultSoundFile, defaultUrl, 0, true, 0));
    nodeForIncomingEmail = new DefaultMutableTreeNode(new SoundItem(false
        , LangMngr.instance().SoundSettingsIncomingEmail(), defaultSoundFile, defaultUrl, 0, true, 0));
    nodeForIncomingFax = new DefaultMutableTreeNode(new SoundItem(false
        , LangMngr.instance().SoundSettingsIncomingFax(), defaultSoundFile, defaultUrl, 0, true, 0));
    nodeForIncomingSms = new DefaultMutableTreeNode(new SoundItem(false
        , LangMngr.instance().SoundSettingsIncomingSms(), defaultSoundFile, defaultUrl, 0, true, 0));
    nodeForIncomingCallBack = new DefaultMutableTreeNode(new SoundItem(false
        , LangMngr.instance().SoundSettingsIncomingCallback(), defaultSoundFile, defaultUrl, 0, true, 0));
    nodeForIncomingChat = new DefaultMutableTreeNode(new SoundItem(false
        , LangMngr.instance().SoundSettingsIncomingChat(), defaultSoundFile, defaultUrl, 0, true, 0));
    nodeForIncomingBackOfficeTask = new DefaultMutableTreeNode(new SoundItem(false
        , LangMngr.instance().SoundSettingsIncomingBackofficeTask(), defaultSoundFile, defaultUrl, 0, true, 0));
    nodeForIncomingVoicemail = new DefaultMutableTreeNode(new SoundItem(false
        , LangMngr.instance().StateInVoicemail(), defaultSoundFile, defaultUrl, 0, true, 0));
    nodeForWnrTimeout = new DefaultMutableTreeNode(new SoundItem(false
        , LangMngr.instance().SoundSettingsWnrTimeout(), defaultSoundFile, defaultUrl));
    nodeForBusyTimeout = new DefaultMutableTreeNode(new SoundItem(false
        , LangMngr.instance().SoundSettingsBusyTimeout(), defaultSoundFile, defaultUrl, 30, true, 5));
    nodeForRRO = new DefaultMutableTreeNode(new
        SoundItem(false, LangMngr.instance().SoundSettingsRRO(), defaultSoundFile, defaultUrl, 30, true, 5));
    nodeForMessage = new DefaultMutableTreeNode(new SoundItem(false
        , LangMngr.instance().SoundSettingsMessage(), defaultSoundFile, defaultUrl));
    nodeForThreshold = new DefaultMutableTreeNode(new SoundItem(false
        , res.getString("ThresholdSoundsSetting"), defaultSoundFile, defaultUrl, 0, true, 0));

    root.add(incomingNode);
    root.add(otherNode);
    incomingNode.add(nodeForIncomingCall);
    incomingNode.add(nodeForIncomingEmail);
    // The fax and SMS nodes are shown only when the ini file reports those channels. Their
    // SoundItems still exist and are loaded, saved and pushed to Sound either way.
    if (iniFile.getInstance().hasFax()) {
      incomingNode.add(nodeForIncomingFax);
    }
    if (iniFile.getInstance().hasSms()) {
      incomingNode.add(nodeForIncomingSms);
    }
    incomingNode.add(nodeForIncomingCallBack);
    incomingNode.add(nodeForIncomingChat);
    incomingNode.add(nodeForIncomingBackOfficeTask);
    incomingNode.add(nodeForIncomingVoicemail);
    otherNode.add(nodeForWnrTimeout);
    otherNode.add(nodeForMessage);
    otherNode.add(nodeForBusyTimeout);
    otherNode.add(nodeForRRO);
    otherNode.add(nodeForThreshold);
    // Rows are expanded by index, so which nodes these open depends on the number and order of
    // nodes added above, and the fax and SMS nodes are conditional.
    jTreeSoundItems.expandRow(0);
    jTreeSoundItems.expandRow(1);
    jTreeSoundItems.expandRow(10);
  }

  // setting components
  private void setComponentsEnabled(boolean enableFileSelection, boolean enableRepeatSelection) {
    // The file controls follow the first flag. The interval label and field are enabled only when
    // both flags are true, and they are disabled whenever file selection is off.
    if (enableFileSelection) {
      jLabelName.setEnabled(true);
      jComboBoxFiles.setEnabled(true);
      jButtonPlay.setEnabled(true);
      jButtonBrowse.setEnabled(true);
      if (enableRepeatSelection) {
        jLabelInterval.setEnabled(true);
        jSpinFieldRRORepeatTime.setEnabled(true);
      }
      else {
        jLabelInterval.setEnabled(false);
        jSpinFieldRRORepeatTime.setEnabled(false);
      }
    }
    else {
      jLabelName.setEnabled(false);
      jComboBoxFiles.setEnabled(false);
      jButtonPlay.setEnabled(false);
      jButtonBrowse.setEnabled(false);
      jLabelInterval.setEnabled(false);
      jSpinFieldRRORepeatTime.setEnabled(false);
    }
  }

  /**
   * Copies one SoundItem into the editors. The spin field minimum is set before the value so the
   * item's own lower bound applies, for example 5 for busy timeout.
   */
  private void setComponents(SoundItem soundItem) {
    boolean isRepeatEnabled = soundItem.isRepeatEnabled;
    boolean isRepeatOn = soundItem.isRepeatOn;
    int repeatInterval = soundItem.soundRepeatValue;
    int minRepeatValue = soundItem.minRepeatValue;

    // general components
    jLabelName.setEnabled(true);
    jComboBoxFiles.setEnabled(true);
    jButtonPlay.setEnabled(true);
    jButtonBrowse.setEnabled(true);
    jSpinFieldRRORepeatTime.setMinimum(minRepeatValue);

    // set components for repeat stuff
    if (isRepeatEnabled) {
      jLabelRepeat.setEnabled(true); // "Repeat"
      jCheckBoxRepeat.setEnabled(true); // on/off
      jSpinFieldRRORepeatTime.setValueInSecs(repeatInterval); // set repeat
                                                              // value
      if (isRepeatOn) { // turn values on
        jLabelInterval.setEnabled(true); // Interval
        jSpinFieldRRORepeatTime.setEnabled(true); // set repeat value
        jCheckBoxRepeat.setSelected(true);
        jSpinFieldRRORepeatTime.updateGui();
      }
      else { // turn values off
        jLabelInterval.setEnabled(false); // Interval
        jSpinFieldRRORepeatTime.setEnabled(false); // set repeat value
        jCheckBoxRepeat.setSelected(false);
      }
    }
    else { // turn all values off
      jCheckBoxRepeat.setSelected(false);
      jLabelInterval.setEnabled(false); // Interval
      jSpinFieldRRORepeatTime.setEnabled(false); // repeat value
      jSpinFieldRRORepeatTime.setText("");
      jLabelRepeat.setEnabled(false); // Repeat
      jCheckBoxRepeat.setEnabled(false); // on/off
    }
    // Done last so the combo box reflects the item's file and enabled state. Selecting an entry
    // fires the combo action listener, which may update the same item again.
    setComboBox(soundItem);
  }

  // clear selection
  private void clearSelection() {
    // The tree selection is reset before the editors are disabled, so the combo reset inside
    // setComponentsDisabled finds no selected node to modify.
    jTreeSoundItems.setSelectionInterval(-1, -1);
    setComponentsDisabled();
  }

  // only disable components
  private void setComponentsDisabled() {
    // Blanks the interval text and combo selection as well as disabling every editor, so no value
    // from the previous item stays visible.
    jLabelName.setEnabled(false); // Name
    jComboBoxFiles.setEnabled(false);
    jButtonPlay.setEnabled(false);
    jButtonBrowse.setEnabled(false);
    jLabelInterval.setEnabled(false); // Interval
    jSpinFieldRRORepeatTime.setEnabled(false); // Repeat Interval
    jSpinFieldRRORepeatTime.setText("");

    jComboBoxFiles.setSelectedItem("");
    jLabelRepeat.setEnabled(false); // Repeat
    jCheckBoxRepeat.setEnabled(false); // on/off
  }

  // getting node
  private DefaultMutableTreeNode getTreeNode(String name) {
    // Returns a new unattached node whose user object is the given name.
    DefaultMutableTreeNode node;
    node = new DefaultMutableTreeNode(name);
    return node;
  }

  // setting label
  private void setLabelforUrl(JLabel label, String url) {
    // Shows the file name, with the full path as tooltip, only for an existing regular file ending
    // in .wav compared case-insensitively. Otherwise it logs and blanks the label.
    File file = new File(url);
    if ( (file.exists())
        && (file.isFile()) && (file.getName().toUpperCase().endsWith(".WAV"))) {
      label.setText(file.getName());
      label.setToolTipText(file.toString());
    }
    else {
      System.out.println("*** Sound setting : " + url + " not ok... ");
      url = "";
      label.setText("");
    }
  }

  /**
   * Must run after the SoundItems hold their final values, since it copies file paths, enabled
   * flags and repeat intervals into Sound's static state. A repeat interval of -1 reaches Sound
   * whenever an item's repeat is off.
   */
  public void setAudioFiles() {
    // ring,repeat,minRepeatValue values from tree

    //setting sound files
    Sound.setSoundForIncomingCall(getFileUrl(nodeForIncomingCall));
    // The fax and SMS paths are pushed even when those nodes are not in the tree, using their
    // default or loaded values.
    Sound.setSoundForIncomingEmail(getFileUrl(nodeForIncomingEmail));
    Sound.setSoundForIncomingFax(getFileUrl(nodeForIncomingFax));
    Sound.setSoundForIncomingFax(getFileUrl(nodeForIncomingFax));
    Sound.setSoundForIncomingSms(getFileUrl(nodeForIncomingSms));
    Sound.setSoundForIncomingCallback(getFileUrl(nodeForIncomingCallBack));
    Sound.setSoundForIncomingBackOfficeTask(getFileUrl(nodeForIncomingBackOfficeTask));
    Sound.setSoundForIncomingChat(getFileUrl(nodeForIncomingChat));
    Sound.setSoundForIncomingVoicemail(getFileUrl(nodeForIncomingVoicemail));
    Sound.setSoundForWnrTimeout(getFileUrl(nodeForWnrTimeout));
    Sound.setSoundForRRO(getFileUrl(nodeForRRO));
    Sound.setSoundForBusyTimeout(getFileUrl(nodeForBusyTimeout));
    Sound.setSoundForMessage(getFileUrl(nodeForMessage));
    Sound.setSoundForThreshold(getFileUrl(nodeForThreshold));

    //setting if sound should be played or not
    Sound.isSoundForIncomingCallEnabled = isSoundEnabled(nodeForIncomingCall);
    Sound.isSoundForIncomingEmailEnabled = isSoundEnabled(nodeForIncomingEmail);
    Sound.isSoundForIncomingFaxEnabled = isSoundEnabled(nodeForIncomingFax);
    Sound.isSoundForIncomingSmsEnabled = isSoundEnabled(nodeForIncomingSms);
    Sound.isSoundForIncomingCallbackEnabled = isSoundEnabled(nodeForIncomingCallBack);
    Sound.isSoundForIncomingBackofficeTaskEnabled = isSoundEnabled(
        nodeForIncomingBackOfficeTask);
    Sound.isSoundForIncomingChatEnabled = isSoundEnabled(nodeForIncomingChat);
    Sound.isSoundForIncomingVoicemailEnabled = isSoundEnabled(nodeForIncomingVoicemail);

    //setting if repeat should be on or not
    Sound.repeatIntervalForIncomingBackofficeTask = getRepeatInterval(
        nodeForIncomingBackOfficeTask);
    Sound.repeatIntervalForIncomingCall = getRepeatInterval(nodeForIncomingCall);
    Sound.repeatIntervalForIncomingCallback = getRepeatInterval(nodeForIncomingCallBack);
    Sound.repeatIntervalForIncomingChat = getRepeatInterval(nodeForIncomingChat);
    Sound.repeatIntervalForIncomingEmail = getRepeatInterval(nodeForIncomingEmail);
    Sound.repeatIntervalForIncomingFax = getRepeatInterval(nodeForIncomingFax);
    Sound.repeatIntervalForIncomingSms = getRepeatInterval(nodeForIncomingSms);
    Sound.repeatIntervalForIncomingVoicemail = getRepeatInterval(nodeForIncomingVoicemail);
    Sound.repeatIntervalForThreshold = getRepeatInterval(nodeForThreshold);

    //set the value to determine wether sound should be played (or not)

    Sound.isSoundForWnrTimeoutEnabled = this.isSoundEnabled(nodeForWnrTimeout);
    Sound.isSoundForRROEnabled = this.isSoundEnabled(nodeForRRO);
    Sound.isSoundForBusyTimeoutEnabled = this.isSoundEnabled(nodeForBusyTimeout);
    Sound.isSoundForMessageEnabled = this.isSoundEnabled(nodeForMessage);
    Sound.isSoundForThresholdEnabled = this.isSoundEnabled(nodeForThreshold);

    //set the value to determine the repeat interval
    if (this.getRepeatInterval(nodeForBusyTimeout) != -1) {
      MainFrame.getInstance().setBusyTimer(isSoundEnabled(nodeForBusyTimeout),
          this.getRepeatInterval(nodeForBusyTimeout));
    }
    else {
      MainFrame.getInstance().setBusyTimer(false, 30);
    }
    // Same rule for RRO: repeat off gives a disabled timer and 30 seconds, otherwise the item's
    // enabled flag and its interval.
    if (this.getRepeatInterval(nodeForRRO) != -1) {
      RROChangeTaskGroupDialog.setRepeatRROTimerEnabled(isSoundEnabled(nodeForRRO));
      RROChangeTaskGroupDialog.setRROSoundRepeatTimeInSecs(
          this.getRepeatInterval(nodeForRRO));
    }
    else {
      RROChangeTaskGroupDialog.setRepeatRROTimerEnabled(false);
      RROChangeTaskGroupDialog.setRROSoundRepeatTimeInSecs(30);
    }
  }

  /**
   * Returns the stored interval only while repeat is on, and -1 otherwise. For example, an item
   * with interval 30 and repeat off yields -1.
   */
  private int getRepeatInterval(DefaultMutableTreeNode node) {
    Object nodeInfo = (Object) ( (DefaultMutableTreeNode) node).getUserObject();
    SoundItem soundItem = (SoundItem) nodeInfo;
    int repeatInterval = soundItem.soundRepeatValue;
    if (soundItem.isRepeatOn) {
      return repeatInterval;
    }
    else {
      return -1;
    }
  }

  /**
   * Returns the path exactly as stored, which may be relative to the working directory.
   */
  private String getFileUrl(DefaultMutableTreeNode node) {
    Object nodeInfo = (Object) ( (DefaultMutableTreeNode) node).getUserObject();
    SoundItem soundItem = (SoundItem) nodeInfo;
    String fileUrl = soundItem.soundFileUrl;
    return fileUrl;
  }

  private boolean isSoundEnabled(DefaultMutableTreeNode node) {
    Object nodeInfo = (Object) ( (DefaultMutableTreeNode) node).getUserObject();
    SoundItem soundItem = (SoundItem) nodeInfo;
    boolean enabled = soundItem.isEnabled;
    return enabled;
  }

  // opening new filechooser
  private String openNewFileChooser(JLabel label, String path) {
    // Starts in the given path when it exists. On approval it accepts only an existing file ending
    // in .WAV, ignoring case, updates the label, plays the file and returns its absolute or
    // relative string. It returns null on cancel or an unsuitable file.
    File currentFile = new File(path);
    if (currentFile.exists()) {
      getFileChooser().setCurrentDirectory(currentFile);
      getFileChooser().setSelectedFile(currentFile);
    }
    int returnVal = getFileChooser().showOpenDialog(this);
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      File selectedFile = getFileChooser().getSelectedFile();
      if ( (selectedFile.exists())
          && (selectedFile.getName().toUpperCase().endsWith(".WAV"))) {
        System.out.println("*** name : " + selectedFile.getName());
        System.out.println("** File is of type .wav");
        label.setText(selectedFile.getName());
        label.setToolTipText(selectedFile.toString());
        Sound.playUrl(selectedFile.toString());
        return selectedFile.toString();
      }
    }
    else {
      System.out.println("*** Canceled");
    }
    return null;
  }

  /**
   * Each tag must match the one used in loadSettings for the same node, or the saved value will
   * not be read back.
   */
  public void saveSettings() {
    // saving
    saveSetting("IncomingCallSound", nodeForIncomingCall);
    saveSetting("IncomingEmailSound", nodeForIncomingEmail);
    saveSetting("IncomingFaxSound", nodeForIncomingFax);
    saveSetting("IncomingSmsSound", nodeForIncomingSms);
    saveSetting("IncomingCallbackSound", nodeForIncomingCallBack);
    saveSetting("IncomingChatSound", nodeForIncomingChat);
    saveSetting("IncomingBackOfficeTaskSound", nodeForIncomingBackOfficeTask);
    saveSetting("IncomingVoicemailSound", nodeForIncomingVoicemail);
    saveSetting("WnrTimeoutSound", nodeForWnrTimeout);
    saveSetting("RROSound", nodeForRRO);
    saveSetting("MessageSound", nodeForMessage);
    saveSetting("BusySound", nodeForBusyTimeout);
    saveSetting("ThresholdSound", nodeForThreshold);
  }

  /**
   * Writes "enabled;url;interval;repeatOn;min" with the flags as 1 or 0. The separators are built
   * into enabledString and repeatOn. For example, enabled with sounds/ring.wav, interval 30,
   * repeat on and minimum 5 gives "1;sounds/ring.wav;30;1;5".
   */
  private void saveSetting(String tag, DefaultMutableTreeNode node) {
    Object nodeInfo = (Object) ( (DefaultMutableTreeNode) node).getUserObject();
    SoundItem soundItem = (SoundItem) nodeInfo;
    String fileUrl = soundItem.soundFileUrl;
    String repeatInterval = String.valueOf(soundItem.soundRepeatValue);
    String enabledString = "0;";
    String repeatOn = "0;";
    String minRepeatValue = String.valueOf(soundItem.minRepeatValue);
    if (soundItem.isEnabled) {
      enabledString = "1;";
    }
    if (soundItem.isRepeatOn) {
      repeatOn = "1;";
    }
    Admin.setPrivateSetting(tag,
        enabledString + fileUrl + ";" + repeatInterval + ";" + repeatOn + minRepeatValue);
  }

  /**
   * After all items are filled, the tree is repainted so the enabled icons update, and the
   * selection is cleared so the editors show no stale values.
   */
  public void loadSettings() {
    // loading
    loadSetting("IncomingCallSound", nodeForIncomingCall);
    loadSetting("IncomingEmailSound", nodeForIncomingEmail);
    loadSetting("IncomingFaxSound", nodeForIncomingFax);
    loadSetting("IncomingSmsSound", nodeForIncomingSms);
    loadSetting("IncomingCallbackSound", nodeForIncomingCallBack);
    loadSetting("IncomingChatSound", nodeForIncomingChat);
    loadSetting("IncomingBackOfficeTaskSound", nodeForIncomingBackOfficeTask);
    loadSetting("IncomingVoicemailSound", nodeForIncomingVoicemail);
    loadSetting("WnrTimeoutSound", nodeForWnrTimeout);
    loadSetting("RROSound", nodeForRRO);
    loadSetting("MessageSound", nodeForMessage);
    loadSetting("BusySound", nodeForBusyTimeout);
    loadSetting("ThresholdSound", nodeForThreshold);
    jTreeSoundItems.repaint();
    jSpinFieldRRORepeatTime.setForeground(Color.red); // setting color of repeat
                                                      // time
    clearSelection(); // clearing selection in tree
  }

  /**
   * An empty setting keeps the defaults from buildTree. StringTokenizer skips empty fields, so an
   * empty path yields only four tokens and the whole setting is ignored; a path containing ';'
   * would likewise shift the fields.
   */
  private void loadSetting(String tag, DefaultMutableTreeNode node) {
    Object nodeInfo = (Object) ( (DefaultMutableTreeNode) node).getUserObject();
    SoundItem soundItem = (SoundItem) nodeInfo;
    String setting = Admin.getPrivateSetting(tag);
    if (setting.length() == 0) {
      return;
    }
    StringTokenizer tok = new StringTokenizer(setting, ";");
    int tokens;
    // At least five tokens are required. Any tokens beyond the fifth are ignored.
    if ( (tokens = tok.countTokens()) < 5) {
      System.out.println("Wrong number of elements in " + tag);
      return;
    }
    String isEnabled = tok.nextToken();
    String url = tok.nextToken();
    String repeatInterval = tok.nextToken();
    String repeatOn = tok.nextToken();
    String minRepeatValue = tok.nextToken();
    if (isEnabled.equals("1")) {
      soundItem.isEnabled = true;
    }
    else {
      soundItem.isEnabled = false;
    }
    // An interval of "-1" leaves both the repeat capability and the interval as the constructor
    // set them. Any other value marks the item as repeat-capable and stores the parsed number,
    // which throws on non-numeric text.
    if (!repeatInterval.equals("-1")) {
      soundItem.isRepeatEnabled = true;
      soundItem.soundRepeatValue = Integer.parseInt(repeatInterval);
    }
    soundItem.soundFileUrl = url;
    if (repeatOn.equals("1")) {
      soundItem.isRepeatOn = true;
    }
    else {
      soundItem.isRepeatOn = false;
    }
    soundItem.minRepeatValue = Integer.parseInt(minRepeatValue);
    // Tries to relocate a missing file by name under the ini sounds path; see validate.
    soundItem.validate();
  }

  // set combobox for incoming sounds on clicked
  private void setComboBox(SoundItem soundItem) {
    // Lists the directory that holds the item's current file and offers its wav files by base
    // name. The file's own name is selected only when it is an enabled wav file; otherwise index 0
    // ("None") is selected. A missing file leaves only "None". Each selection fires the combo
    // action listener.
    boolean isEnabled = soundItem.isEnabled;
    String fileUrl = soundItem.soundFileUrl;
    File file = new File(fileUrl);
    if (file.exists()) {
      String[] filesInDirectory = file.getAbsoluteFile().getParentFile().list();
      populateComboBox(filesInDirectory);
      if ( (file.isFile())
          && (file.getName().toLowerCase().endsWith(".wav")) && (isEnabled)) {
        jComboBoxFiles.setSelectedItem(file.getName()
            .substring(0, file.getName().lastIndexOf(".")));
        // Makes the play button play this item's file.
        Sound.setTempSoundFile(fileUrl);
      }
      else {
        jComboBoxFiles.setSelectedIndex(0);
      }
    }
    else {
      System.out.println("*** Error while building combobox ! , file : "
          + (file.toString()) + " does not exist...");
      populateEmptyComboBox();
    }
    jComboBoxFiles.updateUI();
  }

  /**
   * Keeps only names ending in .wav, ignoring case, and strips the extension, so "Ring.WAV"
   * becomes "Ring". The list is sorted before "None" is inserted, so "None" is always at index 0,
   * which the combo handler treats as "no sound".
   */
  private void populateComboBox(Object[] array) {
    comboboxValues.clear();
    // "None" is inserted at index 0 after sorting.
    for (int i = 0; i < array.length; i++) {
      String fileName = (String) ( (Object) (array[i]));
      if (fileName.toLowerCase().endsWith(".wav")) {
        comboboxValues.add(fileName.substring(0, fileName.lastIndexOf(".")));
      }
    }
    // sort vector
    sorter.sort(comboboxValues);
    comboboxValues.add(0, LangMngr.instance().SoundSettingsNone()); // first choice
                                                                    // = NONE
  }

  private void populateEmptyComboBox() {
    comboboxValues.clear();
    comboboxValues.add(LangMngr.instance().SoundSettingsNone());
  }

  //#############Listeners Start######################
  // tree selection
  void jTreeSoundItems_valueChanged(TreeSelectionEvent e) {
    // Leaves load their SoundItem into the editors. Category nodes disable them, and a null path
    // means the selection was cleared.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSoundItems
        .getLastSelectedPathComponent();

    if (node == null) {
      return;
    }

    Object nodeInfo = node.getUserObject();
    if (node.isLeaf()) {
      SoundItem soundItem = (SoundItem) nodeInfo;
      setComponents(soundItem);
    }
    else {
      setComponentsDisabled();
    }
  }

  // returns filchooser
  private JFileChooser getFileChooser() {
    // Created lazily on first use and then reused, so the directory and selection persist between
    // browse dialogs. It shows only files accepted by the wav filter, because the accept-all
    // filter is turned off.
    if (jFileChooser == null) {
      long time1 = System.currentTimeMillis();
      jFileChooser = new JFileChooser();
      jFileChooser.setFileFilter(filter);
      jFileChooser.setFileView(imageFileView);
      jFileChooser.setAcceptAllFileFilterUsed(false);
      System.out.println("Created JFileChooser object ["
          + (System.currentTimeMillis() - time1) + "ms]");
    }
    return jFileChooser;
  }

  // play
  void jButtonPlay_actionPerformed(ActionEvent e) {
    // Plays the temporary sound last set by setComboBox, the browse handler or
    // setSelectedSoundFileUrl, and only when the selected item is enabled.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSoundItems
        .getLastSelectedPathComponent();
    if (node == null) {
      return;
    }
    Object nodeInfo = node.getUserObject();
    if (node.isLeaf()) {
      SoundItem soundItem = (SoundItem) nodeInfo;
      if (soundItem.isEnabled) {
        Sound.playTempSound();
      }
    }
  }

  // checkbox repeat clicked
  void jCheckBoxRepeat_actionPerformed(ActionEvent e) {
    // Besides switching the interval editors, this stores the new repeat state in the selected
    // item so getRepeatInterval and saveSetting see it.
    if (jCheckBoxRepeat.isSelected()) {
      jLabelInterval.setEnabled(true); // repeat interval
      jSpinFieldRRORepeatTime.setEnabled(true); // repeat interval value
      setRepeatValue(true);
    }
    else {
      jLabelInterval.setEnabled(false); // repeat interval
      jSpinFieldRRORepeatTime.setEnabled(false); // repeat interval value
      setRepeatValue(false);
    }
    MainFrame.getInstance().settingsDialog.setEnableApplyButtion(true);
  }

  // Open new filechooser
  void jButtonBrowse_actionPerformed(ActionEvent e) {
    // Unlike openNewFileChooser, this relativizes the chosen file before checking it, so an item
    // under the working directory is stored with a relative path such as sounds/beep.wav. A valid
    // choice also enables the item and reloads the combo box from the new directory.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSoundItems
        .getLastSelectedPathComponent();

    if (node == null) {
      return;
    }

    Object nodeInfo = node.getUserObject();
    if (node.isLeaf()) {
      SoundItem soundItem = (SoundItem) nodeInfo;
      String fileUrl = soundItem.soundFileUrl;
      File currentFile = new File(fileUrl);
      if (currentFile.exists()) {
        getFileChooser().setCurrentDirectory(currentFile);
        getFileChooser().setSelectedFile(currentFile);
      }
      int returnVal = getFileChooser().showOpenDialog(this);
      if (returnVal != JFileChooser.APPROVE_OPTION) {
        System.out.println("*** Canceled");
        return;
      }
      File selectedFile = getFileChooser().getSelectedFile();
      //relativize reference;
      selectedFile = relativize(selectedFile);
      if ( (selectedFile.exists())
          && (selectedFile.getName().toUpperCase().endsWith(".WAV"))) {
        soundItem.soundFileUrl = selectedFile.toString();
        soundItem.isEnabled = true;
        Sound.setTempSoundFile(soundItem.soundFileUrl);
        System.out.println("** setting soundfile : " + soundItem.soundFileUrl);
        setComboBox(soundItem);
        MainFrame.getInstance().settingsDialog.setEnableApplyButtion(true);
      }
    }
  }

  // Property change
  public void propertyChange(PropertyChangeEvent evt) {
    // Apply is enabled only when the selection is still the node recorded at the last combo
    // action, so time changes caused by loading a newly selected item are not counted as edits.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSoundItems
        .getLastSelectedPathComponent();
    if ( (lastSelected != null)
        && (lastSelected == jTreeSoundItems.getLastSelectedPathComponent())
        && (MainFrame.getInstance().settingsDialog != null)) {
      MainFrame.getInstance().settingsDialog.setEnableApplyButtion(true);
    }
  }

  // Setting selected file
  void jComboBoxFiles_actionPerformed(ActionEvent e) {
    // Index 0 is "None" and disables the selected item. Any other entry enables it, and the path
    // changes only when the text is one of the listed names, so typed text that matches no file
    // keeps the current path.
    String selectedItem = (String) jComboBoxFiles.getSelectedItem();
    if (jComboBoxFiles.getSelectedIndex() == 0) {
      // setting to disabled
      setSelectedSoundFileDisabled();
    }
    else {
      // setting to enabled
      setSelectedSoundFileEnabled();
      if (comboboxValues.contains(selectedItem)) {
        setSelectedSoundFileUrl(selectedItem);
      }
    }
    // enable apply only when the same node is still selected
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSoundItems
        .getLastSelectedPathComponent();
    if ( (lastSelected != null)
        && (lastSelected == jTreeSoundItems.getLastSelectedPathComponent())
        && (MainFrame.getInstance().settingsDialog != null)) {
      MainFrame.getInstance().settingsDialog.setEnableApplyButtion(true);
    }
    // Records the node for the next action. The first action after a new selection, fired from
    // setComboBox, therefore never enables Apply.
    lastSelected = node;
  }

  /**
   * Builds the new path from the directory of the current file, which must exist. For example,
   * sounds/ring.wav with "beep" selected becomes sounds/beep.wav, and a bare ring.wav with no
   * parent becomes beep.wav.
   */
  private void setSelectedSoundFileUrl(String fileName) {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSoundItems
        .getLastSelectedPathComponent();
    if (node == null) {
      return;
    }
    Object nodeInfo = node.getUserObject();
    if (node.isLeaf()) {
      SoundItem soundItem = (SoundItem) nodeInfo;
      String fileUrl = soundItem.soundFileUrl;
      File file = new File(fileUrl);
      if (file.exists()) {
        file = relativize(file);
        soundItem.soundFileUrl = file.toString();
        String directory = file.getParent();
        soundItem.soundFileUrl = (directory == null ? "" : directory + File.separator)
            + fileName + ".wav";
        Sound.setTempSoundFile(soundItem.soundFileUrl);
      }
    }
  }

  // set selected files to enabled in tree
  private void setSelectedSoundFileEnabled() {
    // The tree is repainted so the renderer swaps the blank icon for the sound icon.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSoundItems
        .getLastSelectedPathComponent();
    if (node == null) {
      return;
    }
    Object nodeInfo = node.getUserObject();
    if (node.isLeaf()) {
      SoundItem soundItem = (SoundItem) nodeInfo;
      if (!soundItem.isEnabled) {
        soundItem.isEnabled = true;
      }
    }
    jTreeSoundItems.repaint();
  }

  // set repeat on/off for the selected item in tree
  private void setRepeatValue(boolean repeatOn) {
    // Only the flag changes here; the interval is kept, so turning repeat back on restores the
    // previous value.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSoundItems
        .getLastSelectedPathComponent();
    if (node == null) {
      return;
    }
    Object nodeInfo = node.getUserObject();
    if (node.isLeaf()) {
      SoundItem soundItem = (SoundItem) nodeInfo;
      soundItem.isRepeatOn = repeatOn;
    }
  }

  // set selected files to disabled in tree
  private void setSelectedSoundFileDisabled() {
    // The repaint shows the blank icon for the now-disabled item.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSoundItems
        .getLastSelectedPathComponent();
    if (node == null) {
      return;
    }
    Object nodeInfo = node.getUserObject();
    if (node.isLeaf()) {
      SoundItem soundItem = (SoundItem) nodeInfo;
      if (soundItem.isEnabled) {
        soundItem.isEnabled = false;
      }
    }
    jTreeSoundItems.repaint();
  }

  /**
   * Returns 0 when no leaf is selected, so the range check then accepts any value up to the
   * maximum.
   */
  private int getSelectedSoundFileMinRepeatValue() {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSoundItems
        .getLastSelectedPathComponent();
    if (node == null) {
      return 0;
    }
    Object nodeInfo = node.getUserObject();
    if (node.isLeaf()) {
      SoundItem soundItem = (SoundItem) nodeInfo;
      int minValue = soundItem.minRepeatValue;
      return minValue;
    }
    return 0;
  }

  // set the repeat interval of the selected item from the spin field
  private void setSelectedSoundFileRepeatInterval() {
    // Reads the field in seconds; the caller has already checked the value against the item's
    // range.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSoundItems
        .getLastSelectedPathComponent();
    if (node == null) {
      return;
    }
    Object nodeInfo = node.getUserObject();
    if (node.isLeaf()) {
      SoundItem soundItem = (SoundItem) nodeInfo;
      soundItem.soundRepeatValue = jSpinFieldRRORepeatTime.getTimeInSecs();
    }
  }

  /**
   * Flips the enabled flag, then refreshes the combo box, which selects either the item's file or
   * "None" to match.
   */
  private void toggleSoundFile() {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeSoundItems
        .getLastSelectedPathComponent();
    if (node == null) {
      return;
    }
    Object nodeInfo = node.getUserObject();
    if (node.isLeaf()) {
      SoundItem soundItem = (SoundItem) nodeInfo;
      if (soundItem.isEnabled) {
        soundItem.isEnabled = false;
      }
      else {
        soundItem.isEnabled = true;
      }
      setComboBox(soundItem);
      MainFrame.getInstance().settingsDialog.setEnableApplyButtion(true);
    }
  }

  /**
   * Values outside [item minimum, 900] are not stored, so the item keeps its previous interval.
   * For busy timeout, 3 seconds is rejected against a minimum of 5.
   */
  void jSpinFieldRRORepeatTime_propertyChange(PropertyChangeEvent e) {
    int value = jSpinFieldRRORepeatTime.getTimeInSecs();
    if ( (value >= getSelectedSoundFileMinRepeatValue())
        && (value <= MAX_REPEAT_VALUE)) {
      setSelectedSoundFileRepeatInterval();
    }
  }

  // if node double clicked toggle its sound on/off
  void jTreeSoundItems_mouseClicked(MouseEvent e) {
    // Only a double-click on a row toggles the item; a double-click on empty space does nothing.
    // The spin field is refreshed after every click.
    int selRow = jTreeSoundItems.getRowForLocation(e.getX(), e.getY());
    if (selRow != -1) {
      if (e.getClickCount() == 2) {
        toggleSoundFile();
      }
    }
    jSpinFieldRRORepeatTime.updateGui();
  }

  // relativize file
  private File relativize(File file) {
    // URI.relativize returns the file's URI unchanged when it does not lie under the working
    // directory. An absolute result is turned back into a File, and a relative one becomes a path
    // such as sounds/ring.wav.
    File userDir = new File(System.getProperty("user.dir"));
    URI uri = file.toURI();
    URI relative = userDir.toURI().relativize(uri);
    return relative.isAbsolute() ? new File(relative) : new File(relative.getPath());
  }

  //#############Listeners end########################

  // innerclass to get icons of nodes
  class TreeRenderer
      extends DefaultTreeCellRenderer {
    /**
     * Renders enabled leaves with the sound icon and disabled ones with a blank icon, and sizes
     * each cell to fit its text. The icon is read once when the renderer is created.
     */
    Icon soundIcon;

    public TreeRenderer() {
      soundIcon = IconsHolder.sound;
    }

    public void paintComponent(Graphics g) {
      Graphics2D g2 = (Graphics2D) g;
      g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
          RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      super.paintComponent(g);
    }

    /**
     * A cell's width is the text width plus, for leaves, the icon width and a 4-pixel gap; its
     * height is fixed at 20. Category nodes get no icon and are made non-focusable. Every node
     * passed here must be a DefaultMutableTreeNode, and every leaf must hold a SoundItem.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value,
        boolean sel, boolean expanded,
        boolean leaf, int row,
        boolean hasFocus) {

      super.getTreeCellRendererComponent(
          tree, value, sel,
          expanded, leaf, row, hasFocus);
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;

      // get font
      Font currentFont = getFont();

      // get the length of the text
      int expectedTextLength = getFontMetrics(currentFont).stringWidth(value.toString());

      // set defaults for icon size and size between icon and text
      int iconSize = 0;
      int sizeBetweenIconAndText = 0;

      // if is leaf
      if (node.isLeaf()) {

        // fetching info from node object
        Object nodeInfo = (Object) ( (DefaultMutableTreeNode) node).getUserObject();
        SoundItem soundItem = (SoundItem) nodeInfo;

        // setting icon depending on enabled or disabled state
        if (soundItem.isEnabled == true) {
          setIcon(soundIcon);
        }
        else {
          setIcon(ResourceHolder.blank);
        }

        // setting size for icon and size between icon and text
        iconSize = getIcon().getIconWidth();
        sizeBetweenIconAndText = 4;
      }
      else {
        setIcon(null);
        setFocusable(false);
      }

      // summing up the width of the icon, the gap and the text length
      expectedTextLength = expectedTextLength + iconSize + sizeBetweenIconAndText;

      // setting the size for this cellrenderer
      setSizeOfComponent(this, expectedTextLength, 20);

      // return
      return this;
    }

    // setting the size of a component by setting minimum and preferred size
    private void setSizeOfComponent(Component component, int width, int height) {
      // Sets both the preferred and minimum size so the tree lays the cell out at the computed
      // width.
      Dimension dimension = new Dimension(width, height);
      component.setPreferredSize(dimension);
      component.setMinimumSize(dimension);
    }
  }

  // innerclass to get icons of filechooser
  class ImageFileView
      extends FileView {
    /**
     * Gives wav files the sound icon in the file chooser. Returning null from the other methods,
     * and for non-wav icons, leaves those to the look and feel's default FileView.
     */
    Icon soundIcon;

    public ImageFileView() {
      soundIcon = IconsHolder.sound;
    }

    public String getName(File f) {
      return null; // let the L&F FileView figure this out
    }

    public String getDescription(File f) {
      return null; // let the L&F FileView figure this out
    }

    public Boolean isTraversable(File f) {
      return null; // let the L&F FileView figure this out
    }

    /**
     * The suffix check ignores case, matching the chooser's own .WAV test.
     */
    public Icon getIcon(File file) {
      Icon icon = null;
      if (file.getName().toLowerCase().endsWith(".wav")) {
        icon = soundIcon;
      }
      return icon;
    }
  }

  // innerclass for holding all data
  class SoundItem {
    /**
     * The per-event settings edited by the panel and stored in each tree leaf's user object.
     * isRepeatEnabled controls whether repeat can be set at all, isRepeatOn whether it is active,
     * and soundRepeatValue stays -1 for items built without repeat.
     */
    private boolean isEnabled = false;
    private boolean isRepeatEnabled = false;
    private boolean isRepeatOn = false;
    private String nodeName = "";
    private String soundFileName = "";
    private String soundFileUrl = "";
    private int soundRepeatValue = -1;
    private int minRepeatValue = 0;

    // wave file, no repeat
    public SoundItem(boolean enabled, String name, String soundFile, String url) {
      isEnabled = enabled;
      nodeName = name;
      soundFileName = soundFile;
      soundFileUrl = url;
    }

    // wavefile with repeat
    public SoundItem(boolean enabled, String name, String soundFile, String url, int repeatValue) {
      isEnabled = enabled;
      isRepeatEnabled = true;
      nodeName = name;
      soundFileName = soundFile;
      soundFileUrl = url;
      soundRepeatValue = repeatValue;
    }

    // wave file with repeat, repeat state and minimum repeat value
    public SoundItem(boolean enabled, String name, String soundFile,
        String url, int repeatValue, boolean reapeatOn, int repeatMinValue) {
      isEnabled = enabled;
      isRepeatEnabled = true;
      nodeName = name;
      soundFileName = soundFile;
      soundFileUrl = url;
      soundRepeatValue = repeatValue;
      isRepeatOn = reapeatOn;
      minRepeatValue = repeatMinValue;
    }


    // validates the current soundFileUrl
    // to check if in same relative or absolute position
    public boolean validate() {
      // If the stored path no longer exists, looks for a file with the same name under the ini
      // sounds path and stores it as a relative path when found. It returns false, leaving the
      // path unchanged, when neither location exists.
      File file = new File(soundFileUrl);
      if (file.exists()) {
        return true;
      }
      else {
        String name = file.getName();
        System.out.println("** this file is not found " + file.toString());
        String newName = iniFile.getInstance().pathToSounds() + File.separator + name;
        File newFile = new File(newName);
        if (newFile.exists()) {
          System.out.println("*** setting file to : " + newFile.toString());
          newFile = relativize(newFile);
          soundFileUrl = newFile.toString();
          return true;
        }
        else {
          return false;
        }
      }
    }

    /**
     * The tree shows the event's label, and the renderer measures this text when sizing the cell.
     */
    public String toString() {
      return nodeName;
    }
  }

}
