/*
 * Lays out the search form: a contact-properties panel for entering criteria, a "current task
 * only" checkbox beneath it and a column with Search and Clear buttons on the right. Search hands
 * off to the SearchOwner given at construction, which reads the criteria back through getContact
 * and searchOnlyCurrentTask. Clear only resets the properties panel. The checkbox starts ticked
 * when the ini file's task-only address book search setting is on, and focus reaching this panel
 * is forwarded to the properties panel.
 */
package ject.ic.gui.addressbook;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ject.ldap.LDAPConfigurator;
import ject.ldap.LDAPContact;
import ject.resource.language.ResourceManager;
import ject.util.iniFile;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AACheckBox;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;

public class AddressBookSearchPanel extends AAPanel implements LDAPConfigurator{

    private JPanel currentTaskPanel = new JPanel();
    private GridBagLayout currentTaskPanelLayout = new GridBagLayout();
    private JCheckBox currentTaskBox = new AACheckBox();

    private JPanel buttonPanel = new JPanel();
    private GridBagLayout buttonPanelLayout = new GridBagLayout();
    private AAButton searchButton = new AAButton();
    private AAButton clearButton = new AAButton();
    private JPanel basePanel = new JPanel();
    private GridBagLayout baseLayout = new GridBagLayout();
    /**
     * Created in initComponents; the layout and the focus forwarding both need it to exist.
     */
    private LDAPContactPropertiesPanel contactPropertiesPanel;
    private SearchOwner searchOwner;

    private Dimension searchOnlyDim = new Dimension(450, 300);

    private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

    public AddressBookSearchPanel(SearchOwner searchOwner){
        this.searchOwner = searchOwner;
        // initComponents must run first, because initLayout adds contactPropertiesPanel, which is
        // null until initComponents creates it.
        initComponents();
        initLayout();
        setSize(searchOnlyDim);
    }

    private void initComponents(){
        contactPropertiesPanel = new LDAPContactPropertiesPanel(true);

        currentTaskBox.setText(res.getString("AddressBook_SearchDialog.current_task_only"));
        // With the text position set to LEFT, the label is drawn to the left of the box.
        currentTaskBox.setHorizontalTextPosition(SwingConstants.LEFT);

        // The ini value is read once per panel, so changing it later has no effect on a panel that
        // already exists.
        boolean searchCurrentTaskOnly = iniFile.getInstance().isAddressBookSearchOnlyCurrentTask();

        if(searchCurrentTaskOnly){
            System.out.println("The parameter 'ADDRESS_BOOK_TASK_ONLY_SEARCH' is "
                    + "set to '1' the address book search current task only checkbox is selected");
            currentTaskBox.setSelected(true);
        }


        searchButton.setText(res.getString("AddressBook_SearchDialog.search"));
        searchButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // The owner runs the search and reads the criteria back from this panel through
                // getContact and searchOnlyCurrentTask.
                searchOwner.performSearch();
            }
        });

        clearButton.setText(res.getString("AddressBook_SearchDialog.clear"));
        clearButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Clear empties the properties fields only; the checkbox state and any results the
                // owner shows stay as they are.
                reset();
            }
        });
        searchButton.setMnemonic(res.getString("AddressBook_SearchDialog.search_mnemonic").charAt(0));
        clearButton.setMnemonic(res.getString("AddressBook_SearchDialog.clear_mnemonic").charAt(0));
        currentTaskBox.setMnemonic(res.getString("AddressBook_SearchDialog.current_task_only_mnemonic").charAt(0));
        addFocusListener(new FocusAdapter(){
            // Focus that lands on this panel is forwarded to the properties panel, so typing goes
            // straight into the criteria fields.
            public void focusGained(FocusEvent e) {
                System.out.println(getClass().getSimpleName()+"focusGained()");
                contactPropertiesPanel.requestFocus();
            }
        });

    }

    private void initLayout(){
        currentTaskPanel.setLayout(currentTaskPanelLayout);
        // A weightx of 1.0 with an EAST anchor and no fill pushes the checkbox to the right edge
        // of its row.
        currentTaskPanel.add(currentTaskBox, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanel.add(searchButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 0, 0, 0), 0, 0));
        buttonPanel.add(clearButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 0, 0, 0), 0, 0));
        // The empty panel in row 3 takes all spare height through weighty 1.0, which keeps both
        // buttons at the top; row 2 is left empty.
        buttonPanel.add(new JPanel(), new GridBagConstraints(0, 3, 1, 1, 0.0, 1.0,
        GridBagConstraints.SOUTHWEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
        basePanel.setLayout(baseLayout);
        // With weights of 1.0 in both directions and BOTH fill, the properties panel takes all the
        // space the button column does not need.
        basePanel.add(contactPropertiesPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(5, 5, 5, 5), 0, 0));
        basePanel.add(currentTaskPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.SOUTHEAST, GridBagConstraints.BOTH, new Insets(0, 5, 3, 5), 0, 0));
        // gridheight 2 makes the button column span both rows, and weightx 0 keeps it at its
        // preferred width.
        basePanel.add(buttonPanel, new GridBagConstraints(1, 0, 1, 2, 0.0, 1.0,
                GridBagConstraints.SOUTHEAST, GridBagConstraints.VERTICAL,
                new Insets(5, 5, 5, 5), 0, 0));

        setLayout(new BorderLayout());
        add(basePanel, BorderLayout.CENTER);

    }

    public String getFieldValue(String fieldName){
        return contactPropertiesPanel.getFieldValue(fieldName);
    }

    /**
     * The value is read from the box on each call, so a search always uses the current tick state.
     */
    public boolean searchOnlyCurrentTask(){

        return currentTaskBox.isSelected();
    }

    public LDAPContact getContact(){
        return contactPropertiesPanel.getContact();
    }

    /**
     * Shared with the Clear button; the current-task checkbox is not reset.
     */
    public void reset(){
        contactPropertiesPanel.reset();
    }

    public AAButton getSearchButton() {
        return searchButton;
    }

    /**
     * The handler's focused method calls this directly rather than through a focus event, and it
     * passes the call on to the properties panel.
     */
    public void focusGained() {
        contactPropertiesPanel.focused();
    }


}
