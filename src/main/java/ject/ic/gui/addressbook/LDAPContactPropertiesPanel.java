package ject.ic.gui.addressbook;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ject.exception.PhoneNumberInvalidException;
import ject.lang.LangMngr;
import ject.ldap.LDAPConfigurator;
import ject.ldap.LDAPContact;
import ject.main.messages.DisplayError;
import ject.resource.language.ResourceManager;
import ject.util.CallCreator;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AALabel;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATextField;
import se.nordelia.tools.ui.icons.compiled.BlueCircleWhiteDialOutgoingCall;

/**
 * The eleven fields of an LDAPContact, each with its label. Editable, it is the search form of
 * AddressBookSearchPanel; read-only, it shows a contact in LDAPContactPropertiesDialog, with a
 * dial button beside each phone number that calls it through the CallCreator.
 */
public class LDAPContactPropertiesPanel extends AAPanel implements LDAPConfigurator {

    /**
     * Resource keys of the labels, in the order of LDAPContact.fields.
     */
    private static final String[] labelKeys = {
        "LDAPContactProperties.firstname", "LDAPContactProperties.lastname",
        "LDAPContactProperties.email", "LDAPContactProperties.company",
        "LDAPContactProperties.department", "LDAPContactProperties.jobtitle",
        "LDAPContactProperties.office", "LDAPContactProperties.notes",
        "LDAPContactProperties.phone", "LDAPContactProperties.otherphone",
        "LDAPContactProperties.homephone"
    };

    private boolean editable;
    private JTextField[] textFields = new JTextField[LDAPContact.fields.length];
    /**
     * Dial buttons by field; only the phone fields of a read-only panel have one.
     */
    private AAButton[] dialButtons = new AAButton[LDAPContact.fields.length];
    private boolean dialButtonsEnabled = false;
    private CallCreator callCreator;
    private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

    /**
     * @param editable true for the search form, false to show a contact
     */
    public LDAPContactPropertiesPanel(boolean editable) {
        this.editable = editable;
        setLayout(new GridBagLayout());
        Icon dialIcon = editable ? null : new BlueCircleWhiteDialOutgoingCall(16, 16);

        for (int i = 0; i < LDAPContact.fields.length; i++) {
            JLabel label = new AALabel(res.getString(labelKeys[i]));
            textFields[i] = new AATextField();
            textFields[i].setEditable(editable);
            label.setLabelFor(textFields[i]);

            add(label, new GridBagConstraints(0, i, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(2, 0, 2, 5), 0, 0));
            add(textFields[i], new GridBagConstraints(1, i, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));

            if (!editable && isNumberField(LDAPContact.fields[i])) {
                final JTextField numberField = textFields[i];
                dialButtons[i] = new AAButton(dialIcon);
                dialButtons[i].setFocusPainted(false);
                dialButtons[i].addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        dial(numberField.getText());
                    }
                });
                add(dialButtons[i], new GridBagConstraints(2, i, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 0), 0, 0));
            }
        }
        // Keeps the fields at the top when the panel is higher than they need.
        add(new JPanel(), new GridBagConstraints(0, LDAPContact.fields.length, 3, 1, 0.0, 1.0,
                GridBagConstraints.NORTH, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
        updateDialButtons();
    }

    private static boolean isNumberField(String field) {
        return field.equals("TELEPHONE") || field.equals("OTHER_TELEPHONE") || field.equals("HOME_TELEPHONE");
    }

    /**
     * @return the field's text, trimmed; null for an unknown field
     */
    public String getFieldValue(String fieldName) {
        for (int i = 0; i < LDAPContact.fields.length; i++) {
            if (LDAPContact.fields[i].equals(fieldName)) {
                return textFields[i].getText().trim();
            }
        }
        return null;
    }

    /**
     * The contact the fields describe; an empty field is not set.
     */
    public LDAPContact getContact() {
        String[] v = new String[LDAPContact.fields.length];
        for (int i = 0; i < v.length; i++) {
            String text = textFields[i].getText().trim();
            v[i] = (text.length() == 0) ? null : text;
        }
        return new LDAPContact(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10]);
    }

    public void showContact(LDAPContact contact) {
        for (int i = 0; i < LDAPContact.fields.length; i++) {
            String value = (contact == null) ? null : contact.getFieldValue(LDAPContact.fields[i]);
            textFields[i].setText((value == null) ? "" : value);
            textFields[i].setCaretPosition(0);
        }
        updateDialButtons();
    }

    public void reset() {
        for (int i = 0; i < textFields.length; i++) {
            textFields[i].setText("");
        }
        updateDialButtons();
    }

    /**
     * Puts the cursor in the first field.
     */
    public void focused() {
        textFields[0].requestFocusInWindow();
    }

    public void requestFocus() {
        textFields[0].requestFocus();
    }

    public void setCallCreator(CallCreator callCreator) {
        this.callCreator = callCreator;
    }

    /**
     * A dial button is enabled only when calls are allowed and its number is there.
     */
    public void setDialButtonsEnabled(boolean enabled) {
        dialButtonsEnabled = enabled;
        updateDialButtons();
    }

    private void updateDialButtons() {
        for (int i = 0; i < dialButtons.length; i++) {
            if (dialButtons[i] != null) {
                dialButtons[i].setEnabled(dialButtonsEnabled && callCreator != null
                                          && textFields[i].getText().trim().length() > 0);
            }
        }
    }

    private void dial(String number) {
        if (callCreator == null || number.trim().length() == 0) {
            return;
        }
        try {
            callCreator.makeCall(number.trim());
        } catch (PhoneNumberInvalidException e) {
            new DisplayError(this, LangMngr.instance().PhoneNumberIncorrect(),
                             LangMngr.instance().PhoneNumberIncorrect()).send();
        }
    }
}
