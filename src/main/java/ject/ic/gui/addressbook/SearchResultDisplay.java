package ject.ic.gui.addressbook;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

import ject.exception.PhoneNumberInvalidException;
import ject.ic.gui.TableSorter;
import ject.lang.LangMngr;
import ject.ldap.LDAPContact;
import ject.main.messages.DisplayError;
import ject.resource.language.ResourceManager;
import ject.util.CallCreator;
import ject.util.CallCreatorImpl;

import se.nordelia.tools.ui.AntiAliasing.AAButton;
import se.nordelia.tools.ui.AntiAliasing.AAMenuItem;
import se.nordelia.tools.ui.AntiAliasing.AAPanel;
import se.nordelia.tools.ui.AntiAliasing.AATable;
import se.nordelia.tools.ui.icons.compiled.BlueCircleWhiteDialOutgoingCall;

/**
 * This class represents a table of LDAP-contacts that it displays based on the supplied data.
 *
 * Methods
 *   resetPhoneAndPropertiesButtons()
 *   setDialButtonsEnabled(boolean enabled)
 *   setContacts(List contacts)
 *
 */
public class SearchResultDisplay extends AAPanel implements CallCreator {
  
  /**
   * Table of contacts
   */
  private JScrollPane scroller;
  private JTable contactsTable;
  
  /**
   * Sorting model wrapped around the contacts table model
   */
  private TableSorter sorter = null;
  
  /**
   * This is the table model containing most of the data we want to display
   */
  private ContactsTableModel contactsModel = null;
  
  /**
   * These are the dialbuttons and other buttons
   */
  private JPanel contactButtonsPanel;
  private AAButton phoneButton = null, otherPhoneButton = null, homePhoneButton = null, propertiesButton = null;
  
  /**
   * The data of the currently shown contact in the table
   */
  private LDAPContact selectedContact = null;
  
  /**
   * This is the type of action made with the contact, e.g. reserve, transfer, conference etc.
   */
  private int actionType;
  
  private ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
  
  /**
   * Until setDialButtonsEnabled(true) is called, no number button or popup call item is enabled.
   */
  private boolean actionAllowed = false;
  
  /**
   * The parent frame
   */
  private Window parent;
  
//****************************************************************************************************
  
  public SearchResultDisplay(int actionType, Window frame) {
    super();

    this.parent = frame;

    this.actionType = actionType;

    initComponents();
    initLayout();

    // selectedContact is still null here, so this clears and disables all buttons at start.
    loadContactData();
  }

  /**
   * Takes effect on the next call, since a new creator is built per call.
   */
  protected void setActionType(int x) {
    actionType = x;
  }

//****************************************************************************************************

  private void initComponents() {
    /**
     * The table component
     */
      contactsModel = new ContactsTableModel();

    sorter = new TableSorter(contactsModel);

    contactsTable = new AATable();
    contactsTable.setModel(sorter);
    
    // Clicking a column header sorts through the sorter; the model itself keeps its order.
    sorter.addMouseListenerToHeaderInTable(contactsTable);
    
    /**
     * Set own renderer that will paint rows based on the contact-type, e.g. ENTERPRISE, DOMAIN, LOCAL etc
     */
    LDAPContactTableRenderer renderer = new LDAPContactTableRenderer();
    // The renderer covers only columns whose class is String.
    contactsTable.setDefaultRenderer(String.class, renderer);
    
    /**
     * Add mouse listener to catch popupmenu events
     */
    contactsTable.addMouseListener(new MouseAdapter() {
                                     public void mouseClicked(MouseEvent e) {
                                       maybeShowPopup(e);
                                       // Every click already selected the row through
                                       // maybeShowPopup, so on a double click contactSelected acts
                                       // on the row under the pointer.
                                       if (e.getClickCount() == 2) {
                                         contactSelected(e);
                                       }
                                     }

                                     public void mousePressed(MouseEvent e) {
                                       maybeShowPopup(e);
                                     }

                                     public void mouseReleased(MouseEvent e) {
                                       maybeShowPopup(e);
                                     }
                                   });
    
    /**
     * The scroller component that will hold the table
     */
    scroller = new JScrollPane();
    
    /**
     * Initialize the dialbuttons
     */
    contactButtonsPanel = new JPanel();
    
    // One icon instance is shared by all three dial buttons.
    Icon icon = new BlueCircleWhiteDialOutgoingCall(24, 24);
    phoneButton = new AAButton(icon);
    phoneButton.addActionListener(new ActionListener() {
                                    public void actionPerformed(ActionEvent e) {
                                      dialButtonClicked(e);
                                    }
                                  });
    // Alt+1, Alt+2 and Alt+3 dial the three numbers. The popup menu reads these mnemonics back for
    // its item texts, so change both together.
    phoneButton.setMnemonic('1');
    
    otherPhoneButton = new AAButton(icon);
    otherPhoneButton.addActionListener(new ActionListener() {
                                         public void actionPerformed(ActionEvent e) {
                                           dialButtonClicked(e);
                                         }
                                       });
    otherPhoneButton.setMnemonic('2');
    
    homePhoneButton = new AAButton(icon);
    homePhoneButton.addActionListener(new ActionListener() {
                                        public void actionPerformed(ActionEvent e) {
                                          dialButtonClicked(e);
                                        }
                                      });
    homePhoneButton.setMnemonic('3');
    
    propertiesButton = new AAButton(res.getString("SearchResultDisplay.properties"));
    propertiesButton.addActionListener(new ActionListener() {
                                         public void actionPerformed(ActionEvent e) {
                                           showProperties();
                                         }
                                       });
    // The mnemonic resource must be non-empty, since its first character is taken.
    propertiesButton.setMnemonic(res.getString("SearchResultDisplay.properties_mnemonic").charAt(0));

    // The bold font is derived from the phone button's font and applied to all four buttons.
    Font f = phoneButton.getFont();
    f = f.deriveFont(Font.BOLD);
    phoneButton.setFont(f);
    otherPhoneButton.setFont(f);
    homePhoneButton.setFont(f);
    propertiesButton.setFont(f);
    
    manageTableKeyListeners();
  }

  /**
   * This function adds all UI-components to the frame etc
   */
  private void initLayout() {
    setLayout(new BorderLayout());

    scroller.getViewport().add(contactsTable);

    // dial buttons in a row, the properties button pushed to the right
    contactButtonsPanel.setLayout(new GridBagLayout());
    contactButtonsPanel.add(phoneButton,
        new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    contactButtonsPanel.add(otherPhoneButton,
        new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    contactButtonsPanel.add(homePhoneButton,
        new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    contactButtonsPanel.add(propertiesButton,
        new GridBagConstraints(3, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));

    add(scroller, BorderLayout.CENTER);
    add(contactButtonsPanel, BorderLayout.SOUTH);
  }

//****************************************************************************************************

  public void setContacts(List<LDAPContact> contactsList) {
    if (contactsModel != null) {
      contactsModel.setContacts(contactsList);
      
      // contactsList must not be null. An empty list clears the buttons, because no row will be
      // selected below.
      if (contactsList.size() == 0) {   // no contacts left in list
        selectedContact = null;
        resetPhoneAndPropertiesButtons();
      }
    }
    
    if (contactsModel.getRowCount() > 0) {
      // Selecting the first row makes its numbers appear on the buttons right away.
      contactsTable.setRowSelectionInterval(0, 0);  // select the first row
      selectContact(0);
    }
  }

  public void reset() {
    // An empty list clears the table and disables the buttons.
    setContacts(new ArrayList<>());
  }

//****************************************************************************************************
  
  /**
   * This function is invoked when the user has clicked one of the dialbuttons
   *
   * @param ActionEvent e
   */
  private void dialButtonClicked(ActionEvent e) {
    String phType = null;
    
    // Only the three dial buttons map to a type; any other source leaves phType null and nothing
    // is dialled.
    if (e.getSource() == phoneButton) {
      phType = "TELEPHONE";
    } else if (e.getSource() == otherPhoneButton) {
      phType = "OTHER_TELEPHONE";
    } else if (e.getSource() == homePhoneButton) {
      phType = "HOME_TELEPHONE";
    }

    if(phType != null) {
      // The button's type is a request only; callContact may still use TELEPHONE.
      callContact(selectedContact, phType);
    }
  }
  
  private void loadContactData() {
    if(selectedContact !=  null) {
      String phone = selectedContact.getTelephone();
 
      if (phone != null) {
          phoneButton.setText(phone);
          // A number button is enabled only if the field is present and actions are allowed.
          phoneButton.setEnabled(actionAllowed);
      } else {
          phoneButton.setText("");
          phoneButton.setEnabled(false);
      }

      phone = selectedContact.getOtherPhone();

      if (phone != null) {
          otherPhoneButton.setText(phone);
          otherPhoneButton.setEnabled(actionAllowed);
      } else {
          otherPhoneButton.setText("");
          otherPhoneButton.setEnabled(false);
      }

      phone = selectedContact.getHomePhone();

      if (phone != null) {
          homePhoneButton.setText(phone);
          homePhoneButton.setEnabled(actionAllowed);
      } else {
          homePhoneButton.setText("");
          homePhoneButton.setEnabled(false);
      }
      
      // Properties are available for any shown contact, whether or not calls are allowed.
      propertiesButton.setEnabled(true);
      
      
    } else {   // selectedContact == null, i.e. no contact presented
      resetPhoneAndPropertiesButtons();
    }
  }
  
  /**
   * This function resets the phone- and the properties-buttons, i.e. clears the texts
   * and disables them
   */
  public void resetPhoneAndPropertiesButtons() {
    phoneButton.setText("");
    phoneButton.setEnabled(false);

    otherPhoneButton.setText("");
    otherPhoneButton.setEnabled(false);

    homePhoneButton.setText("");
    homePhoneButton.setEnabled(false);

    propertiesButton.setEnabled(false);
  }

  /**
   * This function is executed when a contact record is selected in this panel by clicking.
   * If the column on which the mouseclick occurred has a telephone number in it, then
   * make the call. If not display the contact's properties.
   *
   * @param MouseEvent e
   */
  private void contactSelected(MouseEvent e) {
    selectContact(e);

    if (selectedContact != null) {
      int colId = contactsTable.columnAtPoint(e.getPoint());
      
      // A number column only places a call when the contact has numbers and a value for that
      // column's key. Every other column, or an empty cell, opens the properties dialog instead.
      if ((contactsModel.isANumberColumn(colId + 1)) &&
          (selectedContact.getNofNumbers() > 0) &&
          (selectedContact.getFieldValue(contactsModel.getContactKey(colId)) != null)) {
        String selNumberType = contactsModel.getContactKey(colId);

        // only call the contact if actions are allowed
        if (actionAllowed) {
          callContact(selectedContact, selNumberType);
        }
      } else {
        showProperties();
      }
    }
  }

  /**
   * This function calls the contact that's currently selected using the specified number
   */
  private void callContact(String selectedNumberType) {
    callContact(selectedContact, selectedNumberType);
  }

  /**
   * This function calls the contact using the specified number
   *
   * @param LDAPContact contact
   * @param String selectedNumberType   - e.g. telephone, home_telephone etc
   */
  private void callContact(LDAPContact contact, String selectedNumberType) {
    System.out.println("callContact -> selectedNumberType: '" + selectedNumberType + "'");

    if (contact == null) {
       System.out.println("SearchResultDisplay.callContact() -> contact is null");
       displayError("Error", "Contact is null");
       return;
    }

    int nOfNumbers = contact.getNofNumbers();
    
    if (nOfNumbers == 0) {
      System.out.println("SearchResultDisplay.callContact() -> contact has no phones");
      displayError("Error", "Contact has no registered phones");
      return;
    }

    String phoneToUse = "TELEPHONE";   // set default

    // check if the contact has at least one phone number, i.e. nOfNumbers > 0
    // and also if the contact has a telephone registered under the selectedNumberType

    // if selectedNumberType is null, the call is made using the preferred phone which is "TELEPHONE"
    if (nOfNumbers > 0) {
      if ((selectedNumberType != null) &&
           (contact.getFieldValue(selectedNumberType) != null)) {
        // use the telephone#selectedNumberType as destination
        phoneToUse = selectedNumberType;
      }
    }
    
    if ((phoneToUse == null) || (phoneToUse.equals(""))) {
       return;
    }
    
    String numberToCall = contact.getFieldValue(phoneToUse);

    makeCallToNumber(numberToCall);
  }
  
  private void makeCallToNumber(String number)
  {
	// A new creator is built for every call with the current actionType, so a setActionType call
	// affects the next call made.
	CallCreatorImpl callCreator = new CallCreatorImpl(actionType);
	
	try {
		callCreator.makeCall(number);
	} catch (PhoneNumberInvalidException e) {
		// An invalid number is reported to the user here and not rethrown, so makeCall below never
		// throws despite its signature.
		displayPhoneNumberIncorrectMsg();
	}
  }
  
  @Override
  public void makeCall(String number) throws PhoneNumberInvalidException {
	  makeCallToNumber(number);
  }
  
  private void displayPhoneNumberIncorrectMsg()
  {	
	  displayError(LangMngr.instance().PhoneNumberIncorrect(), LangMngr.instance().PhoneNumberIncorrect());
  }
  
  private void displayError(String title, String msg)
  {
	  new DisplayError(this, title, msg).send();
  }

  private void selectContact(int row) {
    // Negative rows, such as -1 from rowAtPoint outside the rows, are ignored and the previous
    // contact stays shown.
    if (row >= 0) {
      // Rows are view indices of the sorter, so they stay correct after a header-click sort.
      if (contactsTable.getSelectedRow() != row) {
        contactsTable.setRowSelectionInterval(row, row);
      }
      
      // get the contact object
      selectedContact = (LDAPContact) sorter.getValueAt(row, -99);
      
      loadContactData();
    }
  }

  /**
   * Selects the contact on which a mouseclick occurs
   *
   * @param MouseEvent e
   */
  private void selectContact(MouseEvent e) {
    selectContact(contactsTable.rowAtPoint(e.getPoint()));
  }

  /**
   * Shows a popupmenu if needed, i.e. if the 'click' is a popupclick and if a contact has been selected
   *
   * @param MouseEvent e
   */
  private void maybeShowPopup(MouseEvent e) {
    // Selection happens on press, release and click alike, before the popup check. The popup
    // trigger arrives on press on some platforms and on release on others, so the row under the
    // pointer is already current when the menu is built.
    selectContact(e);

    if (e.isPopupTrigger()) {
      if (selectedContact != null) {
        ContactPopupMenu popupMenu = new ContactPopupMenu();
        popupMenu.show(e.getComponent(), e.getX(), e.getY());
      }
    }
  }

  /**
   * Private class PopupMenu specifying the popupmenu used when right-clicking
   * on a selected contact in the table.
   */
  private class ContactPopupMenu extends JPopupMenu {
    public ContactPopupMenu() {
      init();
    }

    private void init() {
      // Add a call item for each phone number the contact has

      String nr = selectedContact.getFieldValue("TELEPHONE");

      if (nr != null) {
        // Only fields that hold a number get a call item. The separator and properties item are
        // always added, so the menu can begin with a separator.
        String txt = res.getString("SearchResultDisplay.ContactPopupmenu.call") + nr;
        txt = txt + " (Alt + " + (char) phoneButton.getMnemonic() + ")";

        JMenuItem makeCallItem = new AAMenuItem(txt);
        makeCallItem.addActionListener(new ActionListener() {
                                      public void actionPerformed(ActionEvent e) {
                                        callContact("TELEPHONE");
                                      }
                                    });
        // Items are shown but disabled when actions are not allowed, so the numbers stay visible.
        makeCallItem.setEnabled(actionAllowed);

        add(makeCallItem);
      }

      nr = selectedContact.getFieldValue("OTHER_TELEPHONE");

      if (nr != null) {
        String txt = res.getString("SearchResultDisplay.ContactPopupmenu.call") + nr;
        txt = txt + " (Alt + " + (char) otherPhoneButton.getMnemonic() + ")";

        JMenuItem makeCallItem = new AAMenuItem(txt);
        makeCallItem.addActionListener(new ActionListener() {
                                      public void actionPerformed(ActionEvent e) {
                                        callContact("OTHER_TELEPHONE");
                                      }
                                    });
        makeCallItem.setEnabled(actionAllowed);

        add(makeCallItem);
      }

      nr = selectedContact.getFieldValue("HOME_TELEPHONE");

      if (nr != null) {
        String txt = res.getString("SearchResultDisplay.ContactPopupmenu.call") + nr;
        txt = txt + " (Alt + " + (char) homePhoneButton.getMnemonic() + ")";

        JMenuItem makeCallItem = new AAMenuItem(txt);
        makeCallItem.addActionListener(new ActionListener() {
                                      public void actionPerformed(ActionEvent e) {
                                        callContact("HOME_TELEPHONE");
                                      }
                                    });
        makeCallItem.setEnabled(actionAllowed);

        add(makeCallItem);
      }

      addSeparator();

      JMenuItem showPropsItem = new AAMenuItem(res.getString("SearchResultDisplay.properties"));
      showPropsItem.addActionListener(new ActionListener() {
                                    public void actionPerformed(ActionEvent e) {
                                      showProperties();
                                    }
                                  });
      add(showPropsItem);
    }
  }

  /**
   * This method gets the column
   *
   * @param Point p  - the point on which the mouseevent occurred
   */
  private int getColumnAt(Point p) {
    TableColumnModel tcm = contactsTable.getColumnModel();

    if (tcm != null) {
      return tcm.getColumnIndexAtX((int) p.getX());
    } else {
      return -1;
    }
  }

  /**
   * This functions creates a properties dialog informing about the currently
   * selected contact's config: name, address etc
   */
  private void showProperties() {
    if (selectedContact != null) {
      // This panel is passed as the CallCreator, so calls made from the dialog use this panel's
      // actionType.
      LDAPContactPropertiesDialog propertiesDialog = new LDAPContactPropertiesDialog(parent, this, actionAllowed);
      propertiesDialog.showContact(selectedContact);
    }
  }

  /**
   * This method catches keypresses and acts upon them
   */
  private void manageTableKeyListeners() {
    contactsTable.addKeyListener(
      new KeyAdapter() {
        public void keyPressed(KeyEvent e) {
          // Enter dials TELEPHONE of the selected row. With no row selected the index is -1,
          // selectContact ignores it, and callContact reports an error only if no contact was
          // shown before.
          if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // stop JTable from handling the key itself
            e.consume();
            
            // make sure the contact of the selected row is the one shown
            selectContact(contactsTable.getSelectedRow());

            // same as clicking the phone-button
            callContact(selectedContact, "TELEPHONE");
          }

          if (e.getKeyCode() == KeyEvent.VK_DOWN) {
            // Arrow keys are consumed so JTable's own navigation never runs. Every move then goes
            // through selectContact and the buttons follow the row. Moves past the first or last
            // row are ignored; with no selection, Down goes to row 0.
            e.consume();
            int selIdx = contactsTable.getSelectedRow() + 1;
            if (selIdx < contactsTable.getRowCount()) {
              selectContact(selIdx);
            }
          }

          if (e.getKeyCode() == KeyEvent.VK_UP) {
            e.consume();
            int selIdx = contactsTable.getSelectedRow() - 1;
            if (selIdx >= 0) {
              selectContact(selIdx);
            }
          }
        }
      }
    );
  }

  public void setDialButtonsEnabled(boolean enabled) {
    // Stored so that later loadContactData calls, when the selection changes, enable only the
    // buttons that hold a number.
    actionAllowed = enabled;

    setButtonEnabled(phoneButton, enabled);
    setButtonEnabled(otherPhoneButton, enabled);
    setButtonEnabled(homePhoneButton, enabled);
  }

  /**
   * Help function enabling the supplied button if visible == true AND if the button
   * text is not empty
   */
  private void setButtonEnabled(AAButton button, boolean visible) {
    // A button with empty text has no number behind it. It stays disabled even when actions are
    // allowed, which keeps the same rule as loadContactData.
    if((visible) && (!button.getText().equals(""))) {
      button.setEnabled(true);
    } else {
      button.setEnabled(false);
    }
  }
    
}
