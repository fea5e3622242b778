package ject.ldap;

/**
 * getFieldValue() is the only method needed to generate search string
 * should contain mapping for all fields defined in LDAPContact
 */
public interface LDAPConfigurator {
	/**
	 * A null or empty return makes the generator leave that field out of the filter.
	 */
	public String getFieldValue(String fieldName);
}
