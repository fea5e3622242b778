package com.pelririo;

/**
 * Defines information about an object's verb.
 */
public class COMOleVerb {
	String name;
	int verb;
	int flags;
	int attrbs;
	
	/**
	 * Construct a new {@code COMOleVerb}.
	 */
	public COMOleVerb(){
		name = null;
		verb=-1;
		flags=0;
		attrbs=0;
	}
	
	/**
	 * Construct a new {@code COMOleVerb} with the specified parameters.
	 * @param name The name of this verb object.
	 * @param verb The verb ID of this verb object.
	 * @param flags The combination of flags.
	 * @param att The combination of attribute bits.
	 */
	public COMOleVerb(String name,int verb,int flags,int att){
		this.name = name;
		this.verb=verb;
		this.flags=flags;
		this.attrbs=att;
	}
	
	public String name(){ return name; }
	
	public int verb(){ return verb; };
	
	public int flags(){ return flags; }
	
	public int attributes(){ return attrbs; }
}
