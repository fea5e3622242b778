package ject.ldap;

import java.text.MessageFormat;

import ject.util.iniFile;

/**
 * formatting search string for provided configuration instance
 * its impossible to generalize until specific ldap is provided, this is default one
 */
public class LDAPSearchStringGenerator {
	public static String generateSearchString(LDAPConfigurator configurator, int taskId){
		StringBuffer buf = new StringBuffer("");
		buf.append("(&(objectClass=*)");
		String wildcard = "*";
		String value = wildcard;
		if(taskId > -1){
			value = Integer.toString(taskId);
		}
		String filter = MessageFormat.format(iniFile.getInstance().getLdapSuffixString(), value);
		buf.append(filter);
		for(int i = 0 ; i < LDAPContact.fields.length; i++){
			String key = LDAPContact.fields[i];
			value = configurator.getFieldValue(key);
			if(value == null || value.equals("")){
				continue;
			}
			String keyVal = iniFile.getInstance().getLdapAttributeName(key); 
			filter = "("+keyVal+"="+escapeFilterValue(value)+wildcard+")";
			buf.append(filter);
		}
		buf.append(")");
		
		return buf.toString();
	}

	/**
	 * escapes characters that would change the filter structure;
	 * '*' is left as is so users can still type wildcards
	 */
	private static String escapeFilterValue(String value){
		StringBuffer escaped = new StringBuffer();
		for(int i = 0; i < value.length(); i++){
			char c = value.charAt(i);
			switch(c){
				case '\\':
					escaped.append("\\5c");
					break;
				case '(':
					escaped.append("\\28");
					break;
				case ')':
					escaped.append("\\29");
					break;
				case '\u0000':
					escaped.append("\\00");
					break;
				default:
					escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
