package com.pelririo;

/**
 * <code>IPutGet</code> gives access to named properties in COM objects.
 */
public interface IPutGet {

	/**
	 * Puts a value to named property in given context. 
	 * @param context  context identifier (for example document id)
	 * @param propertyName  name of the property
	 * @param data  data to store
	 * @throws COMException if operation failed
	 */ 
	void Put(int context, String propertyName, byte [] data) throws COMException;

	/**
	 * Gets a value of named property in given context. 
	 * @param context  context identifier (for example document id), zero means
	 * in context of this object
	 * @param propertyName  name of the property
	 * @return  data associated with propertyName
	 * @throws COMException if operation failed
	 */ 
	byte [] Get(int context, String propertyName) throws COMException;
	
	/**
	 * Sets a property 'propertyName' to 'data' in the context 'context',
	 * and returns new value back.
	 * @param context  context identifier (for example document id), zero means
	 * in context of this object
	 * @param propertyName  name of the property
	 * @param data  data to store
	 * @return data associated with 'propertyName'
	 * @throws COMException if operation failed
	 */
	byte [] PutGet(int context, String propertyName, byte [] data) throws COMException;
}
