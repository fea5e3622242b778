/*
 * Holds a tag name with an optional group and an access type, all fixed at construction. group
 * stays null unless a constructor supplies it, and type stays READ_AND_WRITE unless one is passed.
 */
package mc2.agentsupport.client.plugin;

public class TagMetaData {

	public static final int READ_AND_WRITE = 1;
	public static final int READ_ONLY = 2;
	
	private String tag; // ex :RC1
	private String group; // ex :Request 1
	/**
	 * Constructors that take a type store it unchecked, so values other than the two constants are
	 * accepted.
	 */
	private int type = TagMetaData.READ_AND_WRITE;
	
	public TagMetaData(String tag){
		this.tag = tag;
	}
	
	public TagMetaData(String tag, int type){
		this.tag = tag;
		this.type = type;
	}
	
	public TagMetaData(String tag, String group){
		this.tag = tag;
		this.group = group;
	}
	
	public TagMetaData(String tag, String group, int type){
		this.tag = tag;
		this.group = group;
		this.type = type;
	}
	
	public String getTag() {
		return tag;
	}

	public String getGroup() {
		return group;
	}
	
	public int getType() {
		return type;
	}

}
