/*
 * Event that describes the logged-on user: name, id, admin skills, a send-message flag, whether
 * the cherry-pick menu is enabled, and the server time in milliseconds. The source-only
 * constructor fills placeholders. The full constructor converts a server time given as a string of
 * seconds and falls back to the local clock when parsing fails. UserListener delivers the event on
 * log-on and log-off.
 */
package ject.event;

import java.util.EventObject;

public class UserEvent extends EventObject {

    private long serverTime;

    private String userName;

    private String userId;

    private String adminSkills;
    
    private String sendMessageSkills;
    
    private boolean cherryPickMenuEnabled;

    public UserEvent(Object source) {
        super(source);
        // -1 marks an unknown server time, and "0" makes canSendMessages return false.
        serverTime = -1;
        userName = "Not set";
        userId = "Not set";
        adminSkills = "Not set";
        sendMessageSkills = "0";
        cherryPickMenuEnabled = false;
    }

    public UserEvent(Object source, String userName, String userId,
            String adminSkills, String serverTime, String sendMessageSkills, boolean isCherryPickMenuEnabled) {
        super(source);
        this.userName = userName;
        this.userId = userId;
        this.adminSkills = adminSkills;
        this.sendMessageSkills = sendMessageSkills;
        this.cherryPickMenuEnabled = isCherryPickMenuEnabled;
        try {
            // The input is in seconds and is scaled to milliseconds, e.g. "120" becomes 120000; a
            // non-numeric or null string throws NumberFormatException and leads to the fallback
            // below.
            this.serverTime = Long.parseLong(serverTime) * 1000;
        } catch (NumberFormatException nfe) {
            // Because of this fallback, the full constructor never leaves serverTime at -1.
            this.serverTime = System.currentTimeMillis();
            System.out
                    .println("*** Error while parsing serverTime, using local time as servertime...");
            nfe.printStackTrace();
        }
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getadminSkills() {
        return adminSkills;
    }

    public long getServerTime() {
        return serverTime;
    }
    
    public boolean getCherryPickStatus() {
        return cherryPickMenuEnabled;
    }
    
    /**
     * Only the exact string "1" enables sending; any other value, including "true", gives false.
     */
    public boolean canSendMessages() {
    	return sendMessageSkills.equals("1");
    }
}
