/*
 * Holds one contact's id, name, numeric state, phone and current client. The constructor forms set
 * these, and setStatus or updateAgent change them later. The phone is kept as text and, when it
 * parses, as an int that updatePhoneAsInt caches whenever the text changes. getStateStr and
 * isLoggedOn interpret the numeric state, and equals compares ids only.
 */
package ject.friends;

import ject.lang.LangMngr;
import ject.util.messageConstants;

public class friendsData implements messageConstants {

    /**
     * Marks an id or state that is not yet known; isLoggedOn treats either as logged off.
     */
    private final static int UNKNOWN = -1;

    private int m_nId = UNKNOWN;
    private int m_nState = UNKNOWN;
    private String m_sName;
    private String m_sPhone = "";
    private boolean errorInData = false;
    private String currentClient = "";
    private String agentLongName = "";

    /**
     * Stays -1 until a phone string parses as an integer; for example "1234" gives 1234.
     */
    private int phoneAsInt = -1;

    /**
     * In the name-only forms the state stays UNKNOWN, so isLoggedOn returns false, and the phone
     * is empty.
     */
    public friendsData(int id, String name) {
        m_nId = id;
        m_sName = name;
    }
    public friendsData(int id, String name, boolean error) {
        m_nId = id;
        m_sName = name;
        errorInData = error;
    }

    public friendsData(int id, int state, String phone, String client) {
        m_nId = id;
        m_nState = state;
        m_sPhone = phone;
        this.currentClient = client;

        updatePhoneAsInt();
    }

    public friendsData(int id, int state, String name, String phone, String client,
                       String longName) {
        m_nId = id;
        m_nState = state;
        m_sPhone = phone;
        this.currentClient = client;
        m_sName = name;
        this.agentLongName = longName;

        updatePhoneAsInt();
    }

    public void setStatus(int state, String phone) {
        // Compared before the assignment so the int cache is re-parsed only when the phone text
        // changes. m_sPhone must be non-null here.
        boolean updatePhone = !m_sPhone.equals(phone);

        m_nState = state;
        m_sPhone = phone;

        if (updatePhone) {
            updatePhoneAsInt();
        }
    }

    public void setStatus(int state, String phone, String client) {
        boolean updatePhone = !m_sPhone.equals(phone);

        m_nState = state;
        m_sPhone = phone;
        currentClient = client;

        if (updatePhone) {
            updatePhoneAsInt();
        }
    }

    /**
     * Unlike setStatus, this leaves the phone and its cached int untouched.
     */
    public void updateAgent(int state, String client) {
        m_nState = state;
        currentClient = client;
    }

    public String getLongName() {
        return agentLongName;
    }

    public boolean isErrorInData() {
        return errorInData;
    }

    public int getId() {
        return m_nId;
    }

    public String getCurrentClient() {
        return currentClient;
    }

    /**
     * Equality rests on the id alone, so entries with the same id but different names or states
     * are equal.
     */
    public boolean equals(Object obj) {
        return m_nId == ((friendsData)obj).getId();
    }

    public String getName() {
        return m_sName;
    }
    public void setName(String name) {
        m_sName = name;
    }

    public int getStateAsInt() {
        return m_nState;
    }

    public Integer getState() {
        return m_nState;
    }

    public String getStateStr() {
        // Only 2 maps to ready, and only 8 and 50 map to work-not-ready. Codes 3, 6 and 16, and
        // every other code including UNKNOWN, show as busy.
        switch (m_nState) {
        case 2:
            return LangMngr.instance().FriendsReady();
        case 3:
            return LangMngr.instance().FriendsBusy();
        case 6:
            return LangMngr.instance().FriendsBusy();
        case 8:
            return LangMngr.instance().FriendsWorkNotReady();
        case 16:
            return LangMngr.instance().FriendsBusy();
        case 50:
            return LangMngr.instance().FriendsWorkNotReady();
        default:
            return LangMngr.instance().FriendsBusy();
        }
    }

    public String getPhone() {
        return m_sPhone;
    }

    public String getGridString() {
        // For name "A", state 2 and phone "100" this yields "A| " followed by the ready text and
        // then "||100".
        return getName() + "| " + getStateStr() + "||" + getPhone();
    }

    private void updatePhoneAsInt() {
        try {
            // A non-numeric phone is ignored, so the cached value keeps whatever it held before.
            phoneAsInt = Integer.parseInt(getPhone());

        } catch (NumberFormatException e) {}
    }

    public int getPhoneAsInt() {
        return phoneAsInt;
    }

    public boolean isLoggedOn() {
        // Logged on means both the id and the state are known and the state is not 35.
        return (m_nId != UNKNOWN && m_nState != UNKNOWN && m_nState !=
                35);
    }
}
