/*
 * Provides the native IClassFactory side for Java-backed COM classes. Each instance holds parallel
 * arrays of interface GUIDs, Java class names and implementation class names, plus an optional
 * server object and a flag. The static BuildClassFactory methods wrap an instance in a
 * COMStdUnknown built from IID() and a two-entry VTable, and native callers reach
 * CreateInstance_Impl and LockServer_Impl through that object. CreateInstance_Impl gets the
 * instance back through getPrivateData and maps the requested GUID to an array index. It then
 * reflectively calls a static method on the matching implementation class, writes the returned
 * pointer to the caller's out slot, and turns failures into HRESULT codes.
 */
package com.pelririo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class COMIClassFactoryImpl extends JCallback {
	
	/**
	 * The three arrays are parallel: an index found in m_iid is used directly on the other two, so
	 * each of them needs at least as many entries as m_iid.
	 */
	public GUID[] m_iid=null;		// supports multiple GUIDs and class names
	public String[] m_javaClass;
	public String[] m_javaClass_Impl;
	/**
	 * Passed as the second argument to every factory method call; it stays null when the instance
	 * is built with a ClassNo constructor.
	 */
	Object m_server;
	/**
	 * Holds ClassNo, or 0 for the server constructors; in this class only toString reads it.
	 */
	int m_flag;
	
	static GUID IUnkGUID = new GUID(decode(""));
	/**
	 * Resolved lazily on first use inside CreateInstance_Impl and then cached for all later calls.
	 */
	static java.lang.Class stringClass, objectClass, comExceptionClass;
	public static GUID IID() { return new GUID(decode("")); }

	
	/**
	 * Leaves every array null; VTable uses an instance built this way only as the target for
	 * addMethod.
	 */
	public COMIClassFactoryImpl() {;}
	public COMIClassFactoryImpl(GUID iid, String javaClass, String javaClass_Impl ,int ClassNo) {
		m_iid = new GUID[1];
		m_iid[0] = iid;
		
		m_javaClass = new String[1];
		m_javaClass[0] = javaClass;
		m_javaClass_Impl = new String[1];
		m_javaClass_Impl[0] = javaClass_Impl;
		m_flag = ClassNo;
		m_server = null;
	}
	public COMIClassFactoryImpl(GUID iid, String javaClass, String javaClass_Impl, Object Server) {
		m_iid = new GUID[1];
		m_iid[0] = iid;
		
		m_javaClass = new String[1];
		m_javaClass[0] = javaClass;
		m_javaClass_Impl = new String[1];
		m_javaClass_Impl[0] = javaClass_Impl;
		m_flag = 0;
		m_server = Server;
		
	}
	/**
	 * Stores the caller's array references rather than copies, so later changes to those arrays
	 * are seen by lookups.
	 */
	public COMIClassFactoryImpl(GUID[] iid, String[] javaClass, String[] javaClass_Impl ,int ClassNo) {
		m_iid = iid;
		
		m_javaClass = javaClass;
		m_javaClass_Impl = javaClass_Impl;
		m_flag = ClassNo;
		m_server = null;
	}
	public COMIClassFactoryImpl(GUID[] iid, String[] javaClass, String[] javaClass_Impl, Object Server) {
		m_iid = iid;
		
		m_javaClass = javaClass;
		m_javaClass_Impl = javaClass_Impl;
		m_flag = 0;
		m_server = Server;
		
	}
	
	public Object getServer() { return m_server; }
	
	int findClassIndex(GUID iid) {	// Searches m_iid for a match with iid, returns -1 if there is none
		int theClass;
		boolean a = COMHResult.b;
		
		if(a) { return iid.isEqual(m_iid[0]) ? 1 : 0; }
	  	// A linear scan where the first match wins, so duplicate GUIDs always resolve to the
	  	// lowest index.
	  	for (theClass = 0; theClass<m_iid.length; theClass++) {
	  		if(iid.isEqual(m_iid[theClass])) {
	  			return theClass;
	  		}
	  	}
	  	
	  	return -1;
	}
	
	/**
	 * thisPtr is not read. riidPtr must point at 16 bytes of interface GUID, and ppvPtr receives
	 * the int returned by the factory method. The result is 0 on success or a negative HRESULT.
	 */
	public int CreateInstance_Impl(int thisPtr, int punkOuter, int riidPtr, int ppvPtr)
	{
		boolean a = COMHResult.b;
		int rc = -1;
			    	COMIClassFactoryImpl obj = (COMIClassFactoryImpl)getPrivateData();
			    	byte[] b = Coroutine.byteArrayFromPtr(riidPtr,16);
			    	GUID iid = new GUID(b);
		
			    	new Coroutine().logout(decode("")+obj+decode("")+iid, 0);
		
			    	if(a) {
			    		return punkOuter;
			    	}
			    	// Aggregation is refused: any nonzero outer unknown gets CLASS_E_NOAGGREGATION
			    	// before any lookup.
			    	if(punkOuter!=0) {
			    		return -2147221232;	// CLASS_E_NOAGGREGATION
			    	}
			    	
			    	boolean bIUnkGUID = (iid.isEqual(IUnkGUID)) ? true : false;
		
			    	// IUnknown requests are served by the first registered class
			    	rc = bIUnkGUID ? 0 : obj.findClassIndex(iid);
			    	int i = rc;
			    	// The value -1 means no registered GUID matched, and it becomes E_NOINTERFACE.
			    	if(i!=-1) {
			
			    		try {
						    new Coroutine().logout(decode("")+obj.m_javaClass[i], 0);
			        		java.lang.Class cls = java.lang.Class.forName(obj.m_javaClass_Impl[i]);
			        		if(stringClass==null) {
			        			stringClass = classForName(decode(""));
			        		}
			        		if(objectClass==null) {
			        			objectClass = classForName(decode(""));
			        		}
			        		// These parameter types must match the static method's signature
			        		// exactly, or getDeclaredMethod throws and the generic handler returns
			        		// E_NOINTERFACE.
			        		java.lang.Class[] pObjClsID_JavaClass = {stringClass, objectClass};
				    		// Passes the Java class name and the server object to the static factory method
			        		Method prodFactoryMethod = cls.getDeclaredMethod(decode(""), pObjClsID_JavaClass);
				    		Object lockit = obj.getServer();
			        		// invoke is given a null target, so the method must be static; a null
			        		// return fails at intValue and also ends in E_NOINTERFACE.
			        		Integer obj2 = (Integer)prodFactoryMethod.invoke(null,new Object[]{obj.m_javaClass[i], lockit});
			        		// The pointer is written before the zero check, so a zero result is
			        		// still stored in the out slot.
			        		new Coroutine().intAtPut(ppvPtr, obj2.intValue());

			        		rc = obj2.intValue();
					    	
					    		// A nonzero pointer counts as success and rc becomes 0; for
					    		// example, a returned 0x1A2B is logged as "1a2b" and 0 is
					    		// returned.
					    		if( rc != 0) { new Coroutine().logout(decode("") + Integer.toString(rc,16), 0); rc = 0; }
								else {
									// This exception is caught by the COMException handler below,
									// and the long HRESULT is narrowed to int there, which gives a
									// negative value.
									throw new COMException(new COMHResult(2147746275L)); }	// CLASS_E_CLASSNOTAVAILABLE
			    		}
			    		catch (InvocationTargetException cci) {
			    			// Exceptions thrown inside the factory method arrive wrapped. Only an
			    			// exception whose class is exactly comExceptionClass (compared with
			    			// ==, so subclasses don't match) returns its own HRESULT.
			    			Throwable e = cci.getTargetException();
			    			Class ex = e.getClass();
				    		if(comExceptionClass==null) {
			    				comExceptionClass = classForName(decode(""));
				    		}
			    			if(ex == comExceptionClass) {
			    				COMException comEx = (COMException)e;
			    				return (int)(comEx.hresult().value());
			    			} else {
			    				return -2147467262;	// E_NOINTERFACE
			    			}
			    		}
			    		catch (COMException comEx) {
			    			comEx.printStackTrace();
			    			return (int)(comEx.hresult().value());
			    		}
			    		catch (Exception e) {
					    	e.printStackTrace();
					    	return -2147467262;	// E_NOINTERFACE
			    		}
			    	} else { rc = -2147467262; }	// E_NOINTERFACE
			
			    	return rc;
	}
	
	public int LockServer_Impl(int sendCheck, int fLock)
	{
			    	// Reports success for both lock and unlock without keeping any count.
			    	return 0;
	}
	
	
	//	interface IClassFactory : IUnknown
	public static COMVTable VTable() {
		// A fresh table is built on each call; if building throws, the trace is printed and null
		// is returned to the caller.
		try {
			COMIClassFactoryImpl obj = new COMIClassFactoryImpl();
			COMVTable ret = new COMVTable();
			ret.addMethod(obj,decode(""),4);
			ret.addMethod(obj,decode(""),2);
			return ret;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Concatenates the arrays themselves, so the text shows array references rather than their
	 * contents.
	 */
	public String toString() { return decode("")+m_javaClass+decode("")+m_iid+decode("")+m_flag; }
	
// STATIC METHODS FOR FACTORY OBJECTS:
	
	public static COMStdUnknown BuildClassFactory(GUID iid, String javaClass, String javaClass_Impl) throws Exception {
		COMStdUnknown classFactory = new COMStdUnknown();
		// Flag 1 and a null server; the GUID-array overload below differs only in registering
		// several classes.
		COMIClassFactoryImpl obj = new COMIClassFactoryImpl(iid, javaClass, javaClass_Impl, 1);
		classFactory.BuildStdUnknown(IID(), VTable(), obj);
		return classFactory;
	}
	public static COMStdUnknown BuildClassFactory(GUID[] iids, String[] javaClasses, String[] javaClass_Impls) throws Exception {
		COMStdUnknown classFactory = new COMStdUnknown();
		COMIClassFactoryImpl obj = new COMIClassFactoryImpl(iids, javaClasses, javaClass_Impls, 1);
		classFactory.BuildStdUnknown(IID(), VTable(), obj);
		return classFactory;
	}
	
	public static COMStdUnknown BuildClassFactory(GUID iid, String javaClass, String javaClass_Impl, Object server) throws Exception
	{
		COMStdUnknown classFactory = new COMStdUnknown();
		COMIClassFactoryImpl obj = new COMIClassFactoryImpl(iid,javaClass, javaClass_Impl, server);
		classFactory.BuildStdUnknown(IID(), VTable(), obj);
		return classFactory;
	}
	public static COMStdUnknown BuildClassFactory(GUID[] iid, String[] javaClass, String[] javaClass_Impl, Object server) throws Exception
	{
		COMStdUnknown classFactory = new COMStdUnknown();
		COMIClassFactoryImpl obj = new COMIClassFactoryImpl(iid,javaClass, javaClass_Impl, server);
		classFactory.BuildStdUnknown(IID(), VTable(), obj);
		return classFactory;
	}
	
	/**
	 * Turns a missing class into an Error, which escapes the catch (Exception) in
	 * CreateInstance_Impl instead of becoming an HRESULT.
	 */
	static Class classForName(String name){
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
	
	private static String decode(String str)
	{
		// XORs each character with a key chosen by its index mod 5; applying the same function
		// again restores the input.
		char obfStr[] = str.toCharArray();
		int ls = obfStr.length, i = 0;
		do {
				int key = 0;
				switch(i%5) {
				  case 4:
					key = 'h';
					break;
				  case 0:
					key = 'h';
					break;
				  case 1:
					key = 'e';
					break;
				  case 2:
					key = 'l';
					break;
				  case 3:
					key = '1';
					break;
				  default:
					key = 'h';
				}
				char obfChar = obfStr[i];
				obfStr[i] = (char)(obfChar ^ key);
		} while(++i < ls);
		return new String(obfStr);
	}
}
