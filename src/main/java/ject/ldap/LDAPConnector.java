/*
 * Looks up contacts in an LDAP directory through JNDI and returns them as LDAPContact objects. The
 * constructor reads the directory string from iniFile and splits it into a provider URL and a
 * search base. It then opens an InitialLdapContext and prepares search controls asking for the
 * mapped attribute of each LDAPContact field. searchContacts builds a filter with
 * LDAPSearchStringGenerator, searches the subtree and wraps each non-empty result; after a
 * successful search it closes the context and clears initiated, so the next search reconnects
 * first. When iniFile selects the bogus directory, matching runs against a fixed in-memory list
 * instead.
 */
package ject.ldap;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;

import ject.util.iniFile;

/**
 * connect to ldap server searching according to given parameters, return collection of data
 */
public class LDAPConnector {
	private LDAPSearchStringGenerator generator;
	/**
	 * The JNDI environment is kept between reconnects. initConnector puts the same two keys each
	 * time, so repeated calls overwrite them rather than adding entries.
	 */
	private Hashtable<String, String> env = new Hashtable<String, String>();
	private DirContext ctx;
	private String searchBase;
	private SearchControls searchCtls;
	/**
	 * True only while ctx holds an open context. close() clears it after every successful search,
	 * and searchContacts uses it to decide whether to reconnect.
	 */
	private boolean initiated = false;

	/**
	 * initialize connector connection and basic search parameters and config
	 */
	public LDAPConnector() {
		initConnector();
	}

	/**
	 * search ldap server and return collection of contacts
	 * @param contactInfo values to search for
	 * @param taskId task id used in the search filter, or negative for any
	 * @return found contacts
	 */
	public List<LDAPContact> searchContacts(LDAPContact contactInfo, int taskId) {
		System.out.println("LDAPConnector.searchContacts("+contactInfo+", "+taskId+")");
		// Reconnects when the previous search closed the context or the last open failed. If
		// opening fails again, initiated stays false and the live branch returns an empty list.
		if(!initiated){
			initConnector();
		}
		List<LDAPContact> contacts = new ArrayList<LDAPContact>();
		// contactInfo serves as the LDAPConfigurator, so its non-empty fields become prefix terms.
		// A negative taskId puts '*' into the configured suffix instead of a number.
		String searchFilter = LDAPSearchStringGenerator.generateSearchString(contactInfo, taskId);
		System.out.println("Complete search string is: '"
				+ env.get("java.naming.provider.url") + searchBase
				+ "?" + searchFilter);

		// In bogus mode the filter above is only logged. getSearchData does exact, field-by-field
		// matching against the fixed list, and no directory is contacted.
		if (iniFile.getInstance().useBogusLdap()) {
			System.out.println("Using bogus ldap directory!!");
			contacts = getSearchData(contactInfo);
		} else {
			try {
				if (!initiated) {
					// Routes a missing context through the same catch as a failed search, so the
					// caller gets an empty list rather than a NullPointerException on ctx.
					throw new NamingException("LDAP context could not be created");
				}
				NamingEnumeration result = ctx.search(searchBase, searchFilter,
						searchCtls);

				System.out.println("Search completed! Got '"
						+ result.toString() + "' as result");
				while (result.hasMoreElements()) {
					SearchResult sr = (SearchResult) result.next();
					System.out.println("Found: " + sr.toString());
					// Entries returned without any of the requested attributes are skipped rather
					// than turned into empty contacts.
					if (sr.getAttributes() != null
							&& sr.getAttributes().size() > 0) {
						contacts.add(new LDAPContact(sr.getAttributes()));
					}
				}
				// Closing happens only after the search and loop finish. If either throws, the
				// context stays open and initiated stays true, so the next call reuses it without
				// reconnecting.
				close();
			} catch (NamingException e) {
				// Failures are only printed. The caller receives whatever contacts were collected
				// before the exception, possibly none.
				e.printStackTrace();
			}
		}
		return contacts;
	}

	private void initConnector() {
		// Selects the JDK's built-in LDAP provider for InitialLdapContext.
		env.put(Context.INITIAL_CONTEXT_FACTORY,
				"com.sun.jndi.ldap.LdapCtxFactory");

		String ldapString = iniFile.getInstance().getLdapString();
		System.out.println("LDAPConnector.initConnector() -> ldapString: '"
				+ ldapString + "'");

		String ldapURL = parseLdapString(ldapString);
		System.out.println("LDAPConnector.initConnector() -> ldapURL: '"
				+ ldapURL + "'");
		
		searchBase = parseBaseFilters(ldapString);
		System.out.println("LDAPConnector.initConnector() -> searchBase: '"
				+ searchBase + "'");

		env.put(Context.PROVIDER_URL, ldapURL);
		try {
			ctx = new InitialLdapContext(env, null);
			searchCtls = new SearchControls();
			// Requests the mapped attribute name of each LDAPContact field, in the order of
			// LDAPContact.fields, so only those attributes come back.
			String[] returnedAtts = new String[LDAPContact.fields.length];
			for (int i = 0; i < LDAPContact.fields.length; i++) {
				returnedAtts[i] = iniFile.getInstance().getLdapAttributeName(
						LDAPContact.fields[i]);
			}

			searchCtls.setReturningAttributes(returnedAtts);
			// Searches the base entry and everything below it, not only its direct children.
			searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);
		} catch (NamingException e) {
			// A failed open leaves ctx null, which the line after the catch turns into initiated
			// being false.
			ctx = null;
			e.printStackTrace();
		}
		
		// This flag is set only when the context could be created; that exception is only
		// printed.
		initiated = ctx != null;
	}
	
	/**
	 * "parsing" ldapString according to example ldap://directory.example:389/DC=Example?
	 * we basically cut every after last '/' from ini file so it will be
	 * like "ldap://directory.example:389/"
	 * @param ldapString
	 * @return
	 */
	private String parseLdapString(String ldapString){
		int idx = ldapString.lastIndexOf('/');
		if((idx < 7)){ // for minimm http if not specified ll be "http://";
			return ldapString;
		}
		return ldapString.substring(0, idx+1); 
	}

	private String parseBaseFilters(String ldapString) {
		int idx = ldapString.lastIndexOf('/');
		// Uses the same threshold as parseLdapString. With no path part the base is empty, and
		// JNDI then searches the context named by the URL itself.
		if (idx < 7) {
			return "";
		}
		String extras = ldapString.substring(idx + 1);
		// Everything from the first '??' on is dropped, so DC=Example??sub becomes DC=Example.
		if (extras.indexOf("??") > -1) {
			extras = extras.substring(0, extras.indexOf("??"));
		}
		return extras;
	}

	private void close() throws NamingException {
		// Clearing the flag makes searchContacts reopen the context before its next use.
		ctx.close();
		initiated = false;
	}
	
	/**
	 * The constructor arguments follow the field order in the comment below, so the fifth, seventh
	 * and eighth (img, department, location) are null throughout.
	 */
	private List<LDAPContact> getBogusData(){
		
//		Fields: firstName, lastName, email, company, img, title (job title), department, location, telephone, mobile, fax
		
		
		List<LDAPContact> data = new ArrayList<LDAPContact>();
		
		data.add(new LDAPContact("James", "Olden", "james.olden@example.com", "example.com", null, "Developer", null, null, "3801", "3082", "4242"));
		data.add(new LDAPContact("Barbara", "Jensen", "barbara.jensen@example.com", "example.com", null, "Project Manager", null, null, "3802", null, null));
		data.add(new LDAPContact("Luke", "Abbot", "luke.abbot@example.com", "example.com", null, "Project Manager", null, null, "3803", null, null));
		data.add(new LDAPContact("Steve", "Smith", "steve.smith@example.com", "example.com", null, "Designer",  null, null, "3804", null, null));
		data.add(new LDAPContact("Sara", "Johnson", "sara.johnson@example.com", "example.com", null, "Vice President",  null, null, "3805", null, null));
		data.add(new LDAPContact("Leslie", "Aimes", "leslie.aimes@example.com", "example.com", null, "Design Lead",  null, null, "3806", null, null));
		data.add(new LDAPContact("Doug", "Hobart", "doug.hobart@example.com", "example.com", null, "Project Manager",  null, null, "3807", null, null));
		data.add(new LDAPContact("John", "Smith", "john.smith@example.com", "example.com", null, "Developer",  null, null, "3808", null, null));
		data.add(new LDAPContact("Antonio", "Vicelli", "antonio.vicelli@example.com", "example.com", null, "Developer", null, null, "3809", null, null));
		data.add(new LDAPContact("Margret", "Tolsey", "margret.tolsey@example.com", "example.com", null, "President",  null, null, "3800", null, null));
		data.add(new LDAPContact("James", "Bunton", "james.bunton@example.com", "example.com", null, "Support", null, null, "3810", null, null));
		
		return data;
	}
	
	private List<LDAPContact> getSearchData(LDAPContact contact) {
		List<LDAPContact> result = new ArrayList<LDAPContact>();
		List<LDAPContact> data = getBogusData();
		// Keeps, in list order, each fixed entry that matches the search contact on at least one
		// compared field.
		for( LDAPContact c : data){
			if(compareContacts(c, contact)){
				result.add(c);
			}
		}
		return result;
	}

	private boolean compareContacts(LDAPContact c1, LDAPContact c2) {
		System.out.println("compare c1: "+c1);
		System.out.println("with c2: "+c2);
		// Compares on the fixed entry's values, exactly and case-sensitively, unlike the live
		// filter, which matches prefixes. The first equal field decides, and a null field in the
		// search contact never matches.
		if(c1.getFirstName().equals(c2.getFirstName())){
			return true;
		}
		if(c1.getLastName().equals(c2.getLastName())){
			return true;
		}
		if(c1.getEmail().equals(c2.getEmail())){
			return true;
		}
		if(c1.getCompany().equals(c2.getCompany())){
			return true;
		}
		if(c1.getJobTitle().equals(c2.getJobTitle())){
			return true;
		}
		if(c1.getTelephone().equals(c2.getTelephone())){
			return true;
		}
		
		// Reached when none of the six compared fields is equal; image, department, location,
		// mobile and fax are never compared.
		return false;
	}
}
