package mc2.agentsupport.client.plugin;

import java.util.EventObject;

/**
 * Holds either a callback result or a CRI value. Fields of the other kind keep their defaults:
 * status and callbackTime -1, tag and newValue null.
 */
public class PluginEvent extends EventObject {

    // DECLARATIONS
    public static final int CALLBACK_SUCCESSFULL_CALL = 1;
    public static final int CALLBACK_NO_ANSWER = 2;
    public static final int CALLBACK_BUSY = 3;
    public static final int CALLBACK_FAX_DATA = 4;
    public static final int CALLBACK_WRONG_NUMBER = 5;
    public static final int CALLBACK_NEW_CALLBACK = 6;

    private int status = -1;

    private long callbackTime = -1;

    private String comment = "";

    private String tag = null;

    private String newValue = null;
    
    private String group = ""; // if not specified, the Request is normal for CRIs OG or LG.

    private int instanceNumber = 0;

    private boolean personal;
    private String newNumber = "";

    public PluginEvent(Object source, int status, long callbackTime, String comment) {
        // Short callback form: not personal, with an empty new number.
        this(source, status, callbackTime, comment, false, "");
    }

    public PluginEvent(Object source, int status, long callbackTime, String comment, boolean personal, String newNumber) {
        super(source);
        this.status = status;
        this.callbackTime = callbackTime;
        this.comment = comment;
        this.personal = personal;
        this.newNumber = newNumber;
    }
    
    /**
     * Used for placing value of CRI to request originator
     */
    public PluginEvent(Object source, String tag, String newValue) {
        // Leaves group "" and instanceNumber 0. Status and callbackTime stay -1, and comment and
        // newNumber stay "".
        super(source);
        this.tag = tag;
        this.newValue = newValue;
    }
    
    /**
     * Used for placing value of CRI to request originator
     */
    public PluginEvent(Object source, String tag, String newValue, String group, int instanceNumber) {
        super(source);
        this.tag = tag;
        this.newValue = newValue;
        this.group = group;
        this.instanceNumber = instanceNumber;
	}

    /**
     * @return Returns the tag.
     */
    public String getTag() {
        return tag;
    }
    
    /**
     * @return Returns the newValue.
     */
    public String getNewValue() {
        return newValue;
    }
    
    /**
     * @return Returns the status.
     */
    public int getStatus() {
        return status;
    }
    
    /**
     * @return Returns the callbackTime.
     */
    public long getCallbackTime() {
        return callbackTime;
    }
    
    /**
     * @return Returns the comment.
     */
    public String getComment() {
        return comment;
    }

	/**
	 * @return a String containing the group
	 */
	public String getGroup() {
		return group;
	}
	
	/**
	 * @return an int containing the instance number
	 */
	public int getInstanceNumber() {
		return instanceNumber;
	}

	/**
	 * @return whether the callback is personal
	 */
	public boolean isPersonal() {
		return personal;
	}

	/**
	 * @return the new number
	 */
	public String getNewNumber() {
		return newNumber;
	}
}
