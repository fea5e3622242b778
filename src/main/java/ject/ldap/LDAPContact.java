package ject.ldap;

import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import ject.util.iniFile;

/**
 * One address book contact. Each field is named by a key of fields; the LDAP attribute that
 * holds it is the setting LDAP_ATTR_ followed by that key. A field that is not set is null.
 */
public class LDAPContact implements LDAPConfigurator {

    /**
     * The field keys, in the order of the eleven-String constructor.
     */
    public static final String[] fields = {
        "FIRSTNAME", "LASTNAME", "EMAIL", "COMPANY", "DEPARTMENT", "JOBTITLE", "OFFICE", "NOTE",
        "TELEPHONE", "OTHER_TELEPHONE", "HOME_TELEPHONE"
    };

    /**
     * The fields that hold phone numbers.
     */
    private static final String[] numberFields = { "TELEPHONE", "OTHER_TELEPHONE", "HOME_TELEPHONE" };

    private Hashtable<String, String> values = new Hashtable<String, String>();

    /**
     * Contact from a search result: each field takes the first value of its mapped attribute.
     */
    public LDAPContact(Attributes attributes) {
        for (int i = 0; i < fields.length; i++) {
            String attributeName = iniFile.getInstance().getLdapAttributeName(fields[i]);
            Attribute attribute = (attributeName == null) ? null : attributes.get(attributeName);
            if (attribute == null) {
                continue;
            }
            try {
                Object value = attribute.get();
                if (value != null) {
                    values.put(fields[i], value.toString());
                }
            } catch (NamingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Contact from its field values, in the order of fields; any of them may be null.
     */
    public LDAPContact(String firstName, String lastName, String email, String company,
                       String department, String jobTitle, String office, String note,
                       String telephone, String otherTelephone, String homeTelephone) {
        String[] given = { firstName, lastName, email, company, department, jobTitle, office, note,
                           telephone, otherTelephone, homeTelephone };
        for (int i = 0; i < fields.length; i++) {
            if (given[i] != null) {
                values.put(fields[i], given[i]);
            }
        }
    }

    /**
     * @param fieldName a key of fields
     * @return the field's value, or null when it is not set
     */
    public String getFieldValue(String fieldName) {
        return (fieldName == null) ? null : values.get(fieldName);
    }

    public String getFirstName() {
        return getFieldValue("FIRSTNAME");
    }

    public String getLastName() {
        return getFieldValue("LASTNAME");
    }

    public String getEmail() {
        return getFieldValue("EMAIL");
    }

    public String getCompany() {
        return getFieldValue("COMPANY");
    }

    public String getJobTitle() {
        return getFieldValue("JOBTITLE");
    }

    public String getTelephone() {
        return getFieldValue("TELEPHONE");
    }

    public String getOtherPhone() {
        return getFieldValue("OTHER_TELEPHONE");
    }

    public String getHomePhone() {
        return getFieldValue("HOME_TELEPHONE");
    }

    /**
     * @return how many of the three phone numbers are set and not empty
     */
    public int getNofNumbers() {
        int count = 0;
        for (int i = 0; i < numberFields.length; i++) {
            String number = getFieldValue(numberFields[i]);
            if (number != null && number.trim().length() > 0) {
                count++;
            }
        }
        return count;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("LDAPContact[");
        for (int i = 0; i < fields.length; i++) {
            if (values.containsKey(fields[i])) {
                if (buf.charAt(buf.length() - 1) != '[') {
                    buf.append(", ");
                }
                buf.append(fields[i]).append('=').append(values.get(fields[i]));
            }
        }
        return buf.append(']').toString();
    }
}
