package mc2.agentsupport.client.plugin;

import java.util.EventObject;

/**
 * Carries one CRI: tag, value, label, data type, modifier bits, choice list, group and instance
 * number.
 */
public class CRIEvent extends EventObject {

	// Data type supported
	public static final int DATATYPE_STRING = 1;
	public static final int DATATYPE_BOOLEAN = 2;
	public static final int DATATYPE_COMBO = 3; // this value is used internally to determine whether the list should contain labels or values  
	public static final int DATATYPE_EDITCOMBO = 4; // this value is used internally to determine whether the list should contain labels or values  
	public static final int DATATYPE_URL = 5;
	public static final int DATATYPE_URL_LINK = 6;
	public static final int DATATYPE_INTERNAL_URL = 7;
	public static final int DATATYPE_INTERNAL_URL_LINK = 8;
	public static final int DATATYPE_CLOSING_INTERNAL_URL = 9;
	public static final int DATATYPE_CLOSING_INTERNAL_URL_LINK = 10;
	public static final int DATATYPE_SCRIPT = 11;
	public static final int DATATYPE_PLUGIN = 12;

	// masks to find type
	public static final int READ_ONLY_MASK = 1;
	/**
	 * Unlike the data types, these masks are single bits that combine. Example: 4 | 1 = 5 means
	 * required and read-only.
	 */
	public static final int READ_AND_WRITE_MASK = 2;
	public static final int REQUIRED_MASK = 4;
	public static final int OPTIONAL_MASK = 8;
    
	private String tag = "Unknown"; // ex :C0
	private int type = DATATYPE_STRING;
	private int modifiers = 0;
	private String[] list = new String[0];
	private String value = "Unknown"; // ex :1000-1999
	private String label = "Unknown"; // ex :entry_calling_party
	private String group = null;
	private int instanceNumber = 0;

	/**
	 * Constructs a prototypical Event
	 * @param source object
     * @param tag - the tag of CRI ex :C0
	 * @param label - the label of the CRI label ex :entry_calling_party
	 * @param value - the value of the CRI ex : 1000-1999
	 * @param type - the kind of CRI 
	 * @param modifiers - read-only/read-write..equality of the CRI
	 * @param list - the list of value to choose from
     * @param group - the name of the group that the CRIs belongs to
     * @param instanceNumber - the instance number of the group
	 */
	public CRIEvent(Object source, String tag, String label, String value, int type, int modifiers, String[] list, String group, int instanceNumber) {
		// A null label or list, or -1 for type or modifiers, keeps the defaults ("Unknown", an
		// empty array, DATATYPE_STRING, 0). tag, value and group are stored as passed, null
		// included.
		super(source);

		this.tag = tag;
		this.value = value;

		if (label != null) {
			this.label = label;
		}

		if (modifiers != -1) {
			this.modifiers = modifiers;
		}

		if (type != -1) {
			this.type = type;
		}

		if (list != null) {
			this.list = list;
		}
		
		this.group = group;
		this.instanceNumber = instanceNumber;
	}
    
	/**
	 * Constructs a simple Event, assumes type to be DATATYPE_STRING, the label 
	 * will be Unknown but this will not be a problem since it will be replaced 
	 * with the correct label. No modifiers will be set.
	 * @param source object
	 * @param tag - the tag of CRI ex :C0
	 * @param value - the value of the CRI ex : 1000-1999
	 */
	public CRIEvent(Object source, String tag, String value) {
		// Passes instance number 1, whereas the field default is 0.
		this(source, tag, null, value, -1, -1, null, null, 1);
	}
	
    /**
     * Constructs a simple Event, assumes type to be DATATYPE_STRING, the label 
     * will be Unknown but this will not be a problem since it will be replaced 
     * with the correct label. No modifiers will be set.
	 * @param source object
     * @param tag - the tag of CRI ex :C0
     * @param value - the value of the CRI ex : 1000-1999
     * @param group - the name of the group that the CRIs belongs to
     * @param instanceNumber - the instance number of the group
     */
    public CRIEvent(Object source, String tag, String value, String group, int instanceNumber) {
        this(source, tag, null, value, -1, -1, null, group, instanceNumber);
    }

    /**
     * @return - the tag
     */
    public String getTag() {
        return tag;
    }
    
    /**
     * @return - the type
     */
    public int getType() {
        return type;
    }
    
    /**
     * @return - the list
     */
    public String[] getList() {
        // Returns the stored array itself, so changes by the caller show in this event.
        return list;
    }
    
    /**
     * @return - the value
     */
    public String getValue() {
        return value;
    }
    
    /**
     * @return - the label
     */
    public String getLabel() {
        return label;
    }
    
	/**
	 * @return - the modifier
	 */
	public int getModifiers() {
		return modifiers;
	}

	/**
	 * @return a String with the name of the group
	 */
    public String getGroup() {
		return group;
	}

	/**
	 * @return an int with the instance number for the group
	 */
	public int getInstanceNumber() {
		return instanceNumber;
	}

	/**
	 * Each bit is tested on its own, so isReadOnly and isReadAndWrite can both be true.
	 */
	public boolean isReadOnly() {
		return (modifiers & READ_ONLY_MASK) != 0;
	}

	public boolean isReadAndWrite() {
		return (modifiers & READ_AND_WRITE_MASK) != 0;
	}

	public boolean isRequired() {
		return (modifiers & REQUIRED_MASK) != 0;
	}

	public boolean isOptional() {
		return (modifiers & OPTIONAL_MASK) != 0;
	}
}
