package ject.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import ject.util.iniFile;

/**
 * Address book searches through LDAPConnector against an in-memory LDAP server on loopback, with
 * the attribute names of the LDAP_ATTR_* defaults.
 */
public class LDAPConnectorTest {

    private static InMemoryDirectoryServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.setSchema(null); // the directory's own attributes (company, clearit-...) need no schema
        // Port 0 has the system pick a free port, read back with getListenPort below.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("test",
                java.net.InetAddress.getByName("127.0.0.1"), 0, null));
        server = new InMemoryDirectoryServer(config);
        server.add("dn: dc=example,dc=com", "objectClass: top", "objectClass: domain", "dc: example");
        addPerson("Anna", "Berg", "3801", "7");
        addPerson("Annika", "Lund", "3802", "8");
        addPerson("Bo", "Anderson", "3803", "7");
        // A last name holding filter characters, for the test that searches it as text.
        addPerson("Carl", "Smith)(x", "3804", "7");
        server.startListening();

        iniFile.getNewInstance(new String[0]);
        // An LDAP URL with the base DN, no attribute list, subtree scope and no filter.
        iniFile.getInstance().changeSettings("ADDRESS_BOOK_LDAP_STRING",
                "ldap://127.0.0.1:" + server.getListenPort() + "/dc=example,dc=com??sub?");
        iniFile.getInstance().changeSettings("USE_BOGUS_LDAP", "0");
    }

    private static void addPerson(String first, String last, String phone, String task) throws Exception {
        server.add("dn: cn=" + first + ",dc=example,dc=com", "objectClass: person", "cn: " + first,
                   "givenName: " + first, "sn: " + last, "telephoneNumber: " + phone,
                   "company: Example", "clearit-clearInteractTaskId: " + task);
    }

    @AfterClass
    public static void stopServer() {
        server.shutDown(true);
    }

    /**
     * Only the names are set; the other nine arguments are null.
     */
    private static LDAPContact byName(String first, String last) {
        return new LDAPContact(first, last, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Sorted, so the order in which the server returns entries does not matter.
     */
    private static List<String> firstNames(List<LDAPContact> contacts) {
        List<String> names = new ArrayList<String>();
        for (LDAPContact c : contacts) {
            names.add(c.getFirstName());
        }
        java.util.Collections.sort(names);
        return names;
    }

    @Test
    public void searchMatchesFieldPrefixAndMapsAttributes() {
        List<LDAPContact> found = new LDAPConnector().searchContacts(byName("Ann", null), -1);
        assertEquals(java.util.Arrays.asList("Anna", "Annika"), firstNames(found));
        LDAPContact anna = found.get(found.get(0).getFirstName().equals("Anna") ? 0 : 1);
        assertEquals("Berg", anna.getLastName());
        assertEquals("3801", anna.getTelephone());
        assertEquals(1, anna.getNofNumbers());
    }

    @Test
    public void taskIdRestrictsToThatTask() {
        // Task 7 keeps Anna and drops Annika (task 8); Bo has task 7, but his first name does not
        // start with Ann.
        List<LDAPContact> found = new LDAPConnector().searchContacts(byName("Ann", null), 7);
        assertEquals(java.util.Arrays.asList("Anna"), firstNames(found));
    }

    @Test
    public void parenthesesInAValueAreSearchedAsText() {
        assertEquals(java.util.Arrays.asList("Carl"),
                     firstNames(new LDAPConnector().searchContacts(byName(null, "Smith)(x"), -1)));
        // Spliced into the filter unescaped, this value could match Bo's entry; searched as text,
        // no last name equals it, so the result is empty.
        assertTrue(new LDAPConnector().searchContacts(byName(null, "x)(givenName=Bo"), -1).isEmpty());
    }

    /** The server is unreachable when the connector starts: a later search connects again. */
    @Test
    public void aConnectorStartedWhileTheServerIsDownSearchesOnceItIsUp() throws Exception {
        String reachable = iniFile.getInstance().getLdapString();
        // Binding and then closing an ephemeral port yields a local port with nothing listening on
        // it.
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int port = closed.getLocalPort();
        closed.close();
        iniFile.getInstance().changeSettings("ADDRESS_BOOK_LDAP_STRING", "ldap://127.0.0.1:" + port + "/dc=example,dc=com??sub?");
        LDAPConnector connector;
        try {
            connector = new LDAPConnector();
            assertTrue(connector.searchContacts(byName("Ann", null), -1).isEmpty());
        } finally {
            iniFile.getInstance().changeSettings("ADDRESS_BOOK_LDAP_STRING", reachable);
        }
        // The same connector, built while the URL pointed at the closed port, finds both names
        // once the setting is restored.
        assertEquals(java.util.Arrays.asList("Anna", "Annika"), firstNames(connector.searchContacts(byName("Ann", null), -1)));
    }
}
