/*
 * Adapts a list of LDAPContact objects to a read-only table model with six string columns. Headers
 * come from the resource bundle, and each cell is looked up on its contact by a field key. The
 * enum's declaration order sets the column order: getValueAt, getColumnClass, getColumnName and
 * getContactKey all index values() by column. The special column index LDAP_CONTACT lets callers
 * get the whole contact object through getValueAt.
 */
package ject.ic.gui.addressbook;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.table.AbstractTableModel;

import ject.ldap.LDAPContact;
import ject.resource.language.ResourceManager;

public class ContactsTableModel extends AbstractTableModel{
    
    /**
     * Not a real column: passing it as columnIndex to getValueAt returns the contact itself, and
     * the check happens before values() is indexed.
     */
    public static final int LDAP_CONTACT = -99;

    /**
     * Each constant carries its own id (1 to 6), separate from its ordinal (0 to 5); only
     * isANumberColumn uses the ids.
     */
    private enum cols{

        /**
         * These header lookups read the static res field, which is set during the outer class's
         * static initialisation; that finishes before any model method can first touch cols.
         */
        FIRST_NAME(1, res.getString("LDAPContactProperties.firstname"), String.class, "FIRSTNAME"),
        LAST_NAME(2, res.getString("LDAPContactProperties.lastname"), String.class, "LASTNAME"),
        COMPANY(3, res.getString("LDAPContactProperties.company"), String.class, "COMPANY"),
        PHONE(4, res.getString("LDAPContactProperties.phone"), String.class, "TELEPHONE"),
        OTHER_PHONE(5, res.getString("LDAPContactProperties.otherphone"), String.class, "OTHER_TELEPHONE"),
        HOME_PHONE(6, res.getString("LDAPContactProperties.homephone"), String.class, "HOME_TELEPHONE");

        private int id;
        private String name;
        private Class clazz;
        private String contactKey;

        private cols(int id, String name, Class clazz, String contactKey) {
            this.id = id;
            this.name = name;
            this.clazz = clazz;
            this.contactKey = contactKey;
        }

        public int getId() {
            return id;
        }

        public String getName(){
            return name;
        }

        public Class getClazz(){
            return clazz;
        }

        public String getContactKey(){
            return contactKey;
        }
    };

    /**
     * This is null only when null is passed to the list constructor or to setContacts; getRowCount
     * and getValueAt treat null as no rows.
     */
    private List<LDAPContact> contacts = null;

    private static ResourceBundle res = ResourceManager.getInstance().getResourceBundle();

    public ContactsTableModel(List<LDAPContact> data){
        setContacts(data);
    }
    
    public ContactsTableModel(){
        contacts = new ArrayList<LDAPContact>();
    }
    
    public void setContacts(List<LDAPContact> contacts){
        // The caller's list is kept by reference, and the fire call makes any attached table
        // reload rows and values.
        this.contacts = contacts;
        fireTableDataChanged();
    }

    /**
     * Method that returns the LDAPContact at a certain row.
     * Returns null when row is past the last row.
     * @param row the row idx to fetch data from
     * @return the LDAPContact on the specified row
     */
    public LDAPContact getContact(int row){
        // With three contacts, row 3 returns null.
        if(row < contacts.size()){
            return contacts.get(row);
        }
        return null;
    }

    /**
     * Method that returns whether colIdx is a number column,
     * i.e if it is one of PHONE, HOMEPHONE or OTHERPHONE
     * If colIdx is not one of these columns the method returns false.
     */
    
    public boolean isANumberColumn(int colIdx){
        // This is true only for colIdx 4, 5 or 6, the ids of the three phone constants.
        return colIdx == cols.PHONE.getId() ||
               colIdx == cols.OTHER_PHONE.getId() ||
               colIdx == cols.HOME_PHONE.getId();
    }

    public String getContactKey(int colIdx){
        // Columns are indexed by ordinal here; colIdx 3, for example, gives PHONE and the key
        // "TELEPHONE".
        return cols.values()[colIdx].getContactKey();
    }

    
    public int getRowCount() {
        if(contacts != null){
            return contacts.size();
        }
        return 0;
    }

    
    public int getColumnCount() {
        return cols.values().length;
    }

    
    public Object getValueAt(int rowIndex, int columnIndex) {
        // A row past the end or a null entry in the list gives an empty (null) cell.
        if(contacts != null && rowIndex < contacts.size()){
            LDAPContact contact =  contacts.get(rowIndex);
            if(contact != null){
                if(columnIndex == LDAP_CONTACT){
                    return contact;
                }
                return contact.getFieldValue(cols.values()[columnIndex].getContactKey());
            }
        }
        return null;
    }

    public Class<?> getColumnClass(int columnIndex){
        return cols.values()[columnIndex].getClazz();
    }

    public String getColumnName(int column){
        return cols.values()[column].getName();
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }
}
