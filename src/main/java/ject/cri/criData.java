/*
 * Each instance holds one field's tag, label, data, type code and read-only/required flags, and
 * builds a Swing component chosen by the type code: a scrollable text area, a link button, a
 * toggle button, or nothing for plugin and other types. Edits are kept as a pending value beside
 * the original data until they are committed or reverted, and each change is pushed to the
 * criHandler singleton for the cell, plugins and integrations. Identity for equals and hashCode
 * comes from a key built from group, tag and instance number. The instance also listens to its own
 * buttons and to hide events from an attached IeBrowser.
 */
package ject.cri;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Arrays;
import java.util.StringTokenizer;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;

import ject.lang.LangMngr;
import ject.natives.IeBrowser;
import ject.util.BrowserManager;
import ject.util.Log;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AATextArea;
import se.nordelia.tools.ui.ClearITLookAndFeel;

/**
 * Serves as the ActionListener for its own button and toggle button, and as a ComponentAdapter
 * once setBrowser registers it on an internal browser.
 */
public class criData extends ComponentAdapter implements
        ActionListener, Cloneable {

    /**
     * Joins the parts of the hash keys; for example group "G", tag "T" and instance 3 give
     * "G<>T<>3".
     */
    public static final String criHashSeparator = "<>";
    /**
     * Sum of one read-only code and one required code, set only by setModifiers; it stays 0 until
     * that is called.
     */
    int modifiers;
    /**
     * The constructor always overwrites this with the parsed data type string, so the initial 1
     * never survives construction.
     */
    int type = 1; // dataType 1 = this is a text area (string) !
    /**
     * Tokens of the combo list, rebuilt by updateList; the constructor always calls updateList, so
     * this never stays the empty initial array unless the combo list has no tokens.
     */
    String[] list = new String[0];
    boolean removed = false;

    private String m_sTag;
    private String m_sLabel;
    private String m_sData;
    private String m_sReadOnly;
    private String m_sDataType;
    private String m_sRequired;
    private String m_sComboList;

    /**
     * Null means there is no pending edit; getRecentData prefers this value whenever it is
     * non-null.
     */
    private String m_sChangedData;

    private String destination;

    private int callId;

    // ** THE INPUTCOMPONENT PRESENTATION --- one of these will also be used for the cell
    // * Populated if type is text
    private JScrollPane scrollPane = null;
    /**
     * Built only for types 1 and 11, and set back to null by cleanup; setChangedData on type 1
     * writes to it.
     */
    private JTextArea textArea = null;
    // * The color for text (if Font is used)
    private Color color = Color.black;

    // * Populated if type is toggle button / Button used for internal browser (Navigate)
    private JToggleButton toggleButton = null;

    // *  Populated if type is button / Button used for opening a browser (Navigate)
    private AAButton button = null;

    /**
     * Set by setBrowser; the hide events of this component arrive in componentHidden.
     */
    private IeBrowser connectInternalBrowser = null;

    /**
     * Only consulted for non-plugin types, because isHandledByPlugin returns true for type 12
     * regardless of this flag.
     */
    private boolean handledByPlugin = false;

    /**
     * A null or empty group means the item is not a group member, and the group is then left out
     * of its keys.
     */
    private String group = null;
    private int instanceNumber = 0;

    /* CONSTRUCTOR */
    public criData(String sTag, String sLabel, String sData,
                   String sDestination, String sReadOnly, String sDataType,
                   String sComboList, String sRequired, int callid, String group, int instanceNumber) {
        this.m_sTag = sTag;
        this.m_sLabel = sLabel;
        this.m_sData = sData;
        this.destination = sDestination;
        this.m_sReadOnly = sReadOnly;
        this.m_sDataType = sDataType;
        this.m_sRequired = sRequired;
        this.m_sComboList = sComboList;

        this.m_sChangedData = null;

        this.callId = callid;

        // A non-numeric data type throws NumberFormatException here, so no instance is created.
        this.type = Integer.parseInt(sDataType);

        this.group = group;
        this.instanceNumber = instanceNumber;

        // Types 1 and 11 get a text area, 5 a button, 7 and 9 a toggle button that starts
        // selected, and 6, 8 and 10 one that starts unselected. Type 12 and any other code get no
        // component, so getComponent returns null for them.
        if (sDataType.equalsIgnoreCase("1")
                || sDataType.equalsIgnoreCase("11"))
            buildStringComponent();
        else if (sDataType.equalsIgnoreCase("5"))
            buildButtonComponent();
        else if (sDataType.equalsIgnoreCase("7")
                || sDataType.equalsIgnoreCase("9"))
            buildToggleButtonComponent(true);
        else if (sDataType.equalsIgnoreCase("6")
                || sDataType.equalsIgnoreCase("8")
                || sDataType.equalsIgnoreCase("10"))
            buildToggleButtonComponent(false);
        else if (sDataType.equalsIgnoreCase("12")) { // Plugin

            // Plugin without data takes its data from the combo list
            if (m_sData.length() == 0 && sComboList.length() > 0) {
                System.out
                        .println("************** IS PLUGIN BUGFIX !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! SETTING DFATA TO : "
                                + sComboList);
                // For example, empty data with combo list "a;b; " becomes "a;b". The
                // trailing-semicolon test uses the trimmed text, while the cut is made at the last
                // ';' of the untrimmed text.
                m_sData = sComboList;

                if (m_sData.trim().endsWith(";")) {
                    System.out
                            .println("***** REMOVING TRAILING ; FROM PLUGIN URL !!!! BEFORE : "
                                    + m_sData);
                    m_sData = m_sData.substring(0, m_sData.lastIndexOf(';'));
                    System.out.println("**^*** DATA IS NOW :" + m_sData);
                }

            }
        }
        // Runs for every type, so getList always mirrors the combo list given at construction.
        updateList();
    }

    @Override
    public Object clone() {
        // The recent data is passed as the base data, so a pending edit becomes the clone's
        // committed data and the clone has no change of its own. The clone also gets new
        // components. Its removed flag, modifiers and browser are not carried over.
        criData newData = new criData(getTag(), getLabel(), getRecentData(),
                getDestination(), getReadOnly(), getDataType(), getComboList(),
                getRequired(), getCallId(), getGroup(), getInstanceNumber());
        newData.setHandledByPlugin(this.isHandledByPlugin());
        return newData;

    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    /**
     * An instance number of 0 or 1 adds nothing; for example "G<>T" stays "G<>T", while instance 2
     * gives "G<>T<>2".
     */
    public String getHashKey() {
        String key = getGroupKey();
        if (getInstanceNumber() > 1) {
            key += criHashSeparator + String.valueOf(getInstanceNumber());
        }
        return key;
    }

    /**
     * Without a group the key is just the tag; with group "G" and tag "T" it is "G<>T".
     */
    public String getGroupKey() {
        String key = "";
        if (isGroupMember()) {
            key = getGroup() + criHashSeparator;
        }
        key += getTag();
        return key;
    }

    /**
     * StringTokenizer skips empty tokens, so "a;;b;" yields ["a","b"] and an empty combo list
     * yields an empty array.
     */
    public void updateList() {
        StringTokenizer tok = new StringTokenizer(getComboList(), ";");
        int size = tok.countTokens();
        String[] comboList = new String[size];
        int i = 0;
        while (tok.hasMoreElements()) {
            String token = (String) tok.nextElement();
            comboList[i] = token;
            i++;
        }

        this.list = comboList;
    }

    /**
     * Returns a copy, so callers cannot alter the stored tokens.
     */
    public String[] getList() {
        return Arrays.copyOf(list, list.length);
    }

    public boolean isHandledByPlugin() {
        if (getDataType().equalsIgnoreCase("12")) {
            return true;
        }
        return handledByPlugin;

    }

    public void setHandledByPlugin(boolean handledByPlugin) {
        this.handledByPlugin = handledByPlugin;
    }

    @Override
    public boolean equals(Object obj) {

        // Equality rests only on the hash key, so two items with the same group, tag and instance
        // are equal even if their data differs. Instance 0 and instance 1 produce the same key and
        // also compare equal, which keeps this consistent with hashCode.
        if (obj != null && obj instanceof criData) {
            criData compare = (criData) obj;
            if (this.getHashKey().equals(compare.getHashKey()))

                return true;
            else
                return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return getHashKey().hashCode();
    }

    private void buildStringComponent() {
        this.textArea = new AATextArea(this.m_sData.substring(0,
                this.m_sData.length()));
        this.color = Color.black;

        Color backgroundColor = ClearITLookAndFeel.lightestGrey;

        // For the CRI_REQUEST tag neither setEditable call runs and the background stays
        // lightestGrey, so its editability is whatever the text area starts with.
        boolean isCriRequest =this.m_sTag.equals("CRI_REQUEST");

        if (this.m_sReadOnly.equals("1") && !isCriRequest) {
            backgroundColor = ClearITLookAndFeel.lightGrey;
            this.textArea.setEditable(false);

        } else {
		if (!isCriRequest)
            this.textArea.setEditable(true);
        }

        // Required fields are shown in bold, keeping the current font's name and size.
        if (this.m_sRequired.equals("1")) {
            this.textArea.setFont(new Font(this.textArea.getFont()
                    .getFontName(), Font.BOLD, this.textArea.getFont()
                    .getSize()));
        }

        this.textArea.setForeground(this.color);
        this.textArea.setLineWrap(true);
        this.textArea.setWrapStyleWord(true);
        this.textArea.setBackground(backgroundColor);
        this.textArea.setSelectedTextColor(ClearITLookAndFeel.lightestGrey);
        this.textArea.setSelectionColor(ClearITLookAndFeel.darkGrey);

        // getComponent returns this scroll pane, not the bare text area, for text types.
        this.scrollPane = new JScrollPane(this.textArea);
        this.scrollPane.setBorder(null);

    }

    /**
     * Must be called from outside; cleanup removes the listener again through removeCaretListener.
     */
    public void addCaretListener() {
        criHandler.getInstance().addCaretlistenerToTables(getTextArea());
    }

    private void removeCaretListener() {
        if (getTextArea() != null)
            criHandler.getInstance().removeCaretlistenerFromTables(
                    getTextArea());
    }

    public int getModifiers() {
        return modifiers;
    }

    /**
     * Values come from the getters, so type 12 always counts as read-only. For example, read-only
     * "1" with required "0" gives 1+8=9, and editable with required gives 2+4=6.
     */
    public void setModifiers() {
        // 1 == readOnly, 2 == editable
        // 4 == required, 8 == not required
        int readOnyMask = 2;
        int requierdMask = 8;
        if (getReadOnly().equals("1")) {
            readOnyMask = 1;
        }
        if (getRequired().equals("1")) {
            requierdMask = 4;
        }
        modifiers = readOnyMask + requierdMask;

    }

    public int getType() {
        return type;
    }

    private void buildButtonComponent() {
        // Clicks reach actionPerformed, which opens a browser for this item's type, data and tag.
        AAButton button = new AAButton(LangMngr.instance().CriOpenLink());
        this.button = button;
        button.addActionListener(this);

    }

    /**
     * The initial selection state decides the label: selected shows the "hide" text and unselected
     * the "show" text, matching what actionPerformed sets later.
     */
    private void buildToggleButtonComponent(boolean selected) {
        if (selected) {
            toggleButton = new JToggleButton(LangMngr.instance().CriHideLink(),
                    true);
        } else {
            toggleButton = new JToggleButton(LangMngr.instance().CriShowLink());
        }

        toggleButton.addActionListener(this);

    }

    public String getTag() {
        return m_sTag;
    }

    public void setTag(String tag) {
        this.m_sTag = tag;
    }

    public String getLabel() {
        return this.m_sLabel;
    }

    public void setLabel(String label) {
        this.m_sLabel = label;
    }

    public String getData() {
        return this.m_sData;
    }

    public int getCallId() {
        return callId;
    }

    public String getChangedData() {
        return this.m_sChangedData;
    }

    public void setChangedData(String data) {
        // Shorthand that notifies the cell, plugins and integrations.
        setChangedData(data, true, true, true);
    }

    public String getReadOnly() {

        // Plugin items always report read-only, whatever flag they were built with.
        if (getDataType().equalsIgnoreCase("12")) {
            return "1";
        }
        return this.m_sReadOnly;
    }

    public String getDataType() {
        return this.m_sDataType;
    }

    public String getRequired() {
        return this.m_sRequired;
    }

    public String getDestination() {
        return this.destination;
    }

    public String getComboList() {
        return m_sComboList;
    }

    /**
     * Checked in this order: scroll pane, button, toggle button. The result is null for type 12,
     * for unknown types, and after cleanup.
     */
    public Component getComponent() {
        if (this.scrollPane != null) {
            return this.scrollPane;
        }
        if (this.button != null) {
            return this.button;
        }
        if (this.toggleButton != null) {
            return this.toggleButton;
        }

        System.out
                .println("******** getComponent() in criData tag : "
                        + getTag()
                        + " returning null !!");
        return null;
    }

    public JTextArea getTextArea() {
        return this.textArea;
    }

    public boolean isChanged() {
        return this.m_sChangedData != null;
    }

    public void setDataToChangedData() {
        // Commits a pending edit as the base data; with no pending edit it logs an error and
        // leaves both values as they are.
        if (!isChanged()) {
            Log.logError(this, "setDataToChangedData", "Data not changed");
            return;
        }
        this.m_sData = this.m_sChangedData;
        this.m_sChangedData = null;
    }

    public String getBooleanValue() {
        // Only type 2 is converted, "true" to "1" and "false" to "0"; any other text or type
        // returns the recent data unchanged.
        if (this.m_sDataType.equalsIgnoreCase("2")) {
            String data = getRecentData();
            if (data.equals("true")) {
                return "1";
            } else if (data.equals("false")) {
                return "0";
            }
        }
        return getRecentData();
    }

    public void setChangedData(String data, boolean updatePlugins,
                               boolean updateCell, boolean updateIntegrations) {
        // Compares against the pending value, not the base data, so setting the original value
        // with no pending edit still records a change and sets isChanged to true. A repeat of the
        // same pending value sends no notifications. Null data throws NullPointerException here.
        if (!data.equals(this.m_sChangedData)) {
            this.m_sChangedData = data;
            // Only type 1 syncs the text area, and only when its text differs, so a value taken
            // from the text area is not written back to it.
            if (this.m_sDataType.equalsIgnoreCase("1")) {
                boolean equals = this.textArea.getText().equals(data);
                System.out.println("*** textarea : "+this.textArea.getText()+" data : "+data+" equals = "+equals);
                if (!equals) {
                    this.textArea.setText(data);
                }
            }

            // Notifications run in a fixed order: cell, then plugins, then integrations, each
            // gated by its flag.
            if (updateCell) {
                criHandler.getInstance().updateCell(this);
            }
            if (updatePlugins) {
                criHandler.getInstance().updatePlugin(this);
            }

            if (updateIntegrations) {
                criHandler.getInstance().updateIntegrations(this);
            }
        } else {
            System.out.println("** no update here !");
        }

    }

    /**
     * Reverts the item: it restores the text area, clears the pending value and sends all three
     * notifications unconditionally.
     */
    public void setNotChangedData() {
        if (this.textArea != null)
            this.textArea.setText(this.m_sData);
        this.m_sChangedData = null;
        criHandler.getInstance().updateCell(this);
        criHandler.getInstance().updatePlugin(this);
        criHandler.getInstance().updateIntegrations(this);

    }

    public String getRecentData() {
        if (isChanged())
            return this.m_sChangedData;
        return this.m_sData;
    }

    public IeBrowser getBrowser() {
        return connectInternalBrowser;
    }

    public void setBrowser(IeBrowser browser) {
        this.connectInternalBrowser = browser;
        // A null browser throws NullPointerException at this call before any listener is added.
        connectInternalBrowser.addComponentListener(this);

    }

    /**
     * True only when a browser is attached and not visible.
     */
    public boolean isBrowserSetAndHidden() {
        if (connectInternalBrowser != null) {
            if (!connectInternalBrowser.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Listeners are removed before the components are nulled, because removeCaretListener needs
     * the text area. The browser reference itself is kept.
     */
    public void cleanup() {
        if (isBrowserSet()) {
            connectInternalBrowser.removeComponentListener(this);
        }
        removeCaretListener();
        scrollPane = null;
        textArea = null;
        toggleButton = null;
        button = null;
    }

    public boolean isBrowserSet() {
        if (connectInternalBrowser != null) {
            return true;
        }
        return false;
    }

    /** MAXSIZE CHECKERS */

    public String getMaxLenghtRecentData(int lenght) {

        // Type 2 is measured in its "1"/"0" form instead of "true"/"false".
        String data = getRecentData();
        if (this.m_sDataType.equalsIgnoreCase("2")) {
            data = getBooleanValue();
        }

        // Truncation applies only when the limit is above 1; for example "abcdef" with limit 4
        // gives "abcd", while a limit of 1 or less returns the whole string.
        if (data.length() > lenght && lenght > 1) {
            System.out
                    .println("*** RECENT_DATA LENGHT > "
                            + lenght
                            + " ( returnString.substring(0, lenght-1) )");
            return data.substring(0, lenght);
        } else {
            return data;
        }

    }

    public String getMaxLenghtData(int lenght) {

        // Same rule as getMaxLenghtRecentData, but it uses the committed data and ignores any
        // pending edit and the boolean conversion.
        if (this.m_sData.length() > lenght && lenght > 1) {
            System.out.println("*** CRI DATA LENGHT > " + lenght
                    + " ( m_sData.substring(0, lenght-1) )");
            return this.m_sData.substring(0, lenght);
        } else {
            return this.m_sData;
        }
    }

    public boolean isGroupMember() {
        if (group != null && !group.equals("")) {
            return true;
        }
        return false;
    }

    public String getGroup() {
        return group;
    }

    public int getInstanceNumber() {
        return instanceNumber;
    }

    /**
     * Changes the hash key and therefore equals and hashCode, so an item stored in a hash-based
     * collection must be removed before this call and added again after it.
     */
    public void setInstanceNumber(int number) {
        this.instanceNumber = number;
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		// The plain button always opens a browser with this item's type, data and tag. For the
		// toggle button, deselecting shows the "show" label and hides an attached browser;
		// selecting shows the "hide" label and reveals the attached browser, or opens a new one
		// through BrowserManager if none is attached.
		if (e.getSource() == this.button) {
            BrowserManager.getInstance().openBrowser(this.m_sDataType,
                    this.m_sData, this.m_sTag);
        } else if (e.getSource() == this.toggleButton) {
            if (!this.toggleButton.isSelected()) {
                this.toggleButton.setText(LangMngr.instance().CriShowLink());
                if (isBrowserSet()) {
                    this.connectInternalBrowser.setVisible(false);
                }
            } else {
                this.toggleButton.setText(LangMngr.instance().CriHideLink());
                if (isBrowserSet()) {
                    this.connectInternalBrowser.setVisible(true);
                } else {
                    BrowserManager.getInstance().openBrowser(this.m_sDataType,
                            this.m_sData, this.m_sTag);
                }
            }
		}

	}

	@Override
	public void componentHidden(ComponentEvent e) {
        // When the attached browser hides, the toggle is deselected and the handler is notified.
        // setSelected fires no ActionEvent, so actionPerformed does not run again here.
        if (e.getSource() instanceof IeBrowser) {
            // The browser was hidden, reset the toggleButton
            if (this.toggleButton.isSelected()) {
                this.toggleButton.setSelected(false);

                criHandler.getInstance().Notify();
            }
        }

	}
}
