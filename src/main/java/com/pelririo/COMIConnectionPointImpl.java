/*
 * Implements the COM connection-point handlers that let clients attach and detach event sinks for
 * one outgoing interface. VTable and BuildConnectionPoint wrap an instance into a callable table,
 * and each handler then reads its state through getPrivateData. Advise queries the sink for the
 * interface, applies the server's authentication blanket, takes a cookie, has the Java class named
 * by m_javaClassImpl register the sink by reflection, and stores the sink under that cookie.
 * Unadvise undoes these steps. Cookies come from one static counter shared by all instances, and
 * the COMServer's listener is notified along the way.
 */
package com.pelririo;

import java.lang.reflect.Method;
import java.util.Hashtable;

public class COMIConnectionPointImpl
	extends JCallback
{
	/**
	 * Raw address of the container, passed straight to the coroutine layer and written back out by
	 * GetConnectionPointContainer_Impl.
	 */
	int m_pCPC;
	/**
	 * Interface the sink must support; its 16 bytes are sent in the sink query and copied out by
	 * GetConnectionInterface_Impl.
	 */
	GUID m_iid = null;
	/**
	 * Cast to COMServer wherever it is used, to get the auth info and the event listener.
	 */
	Object m_server;
	/**
	 * Maps each Integer cookie to the COMIUnknown sink stored under it; Advise_Impl adds entries
	 * and Unadvise_Impl removes them.
	 */
	Hashtable m_hashTable;
	static int g_cookieNext = 1;
		
	public String m_javaClass;
	public String m_javaClassImpl;
	
	public static GUID IID()																	
	{
		return new GUID(decode(""));
	}
	
	public String toString()
	{
		return super.toString() + 
			decode("") + m_hashTable.size() + 
			decode("") + m_server;
	}
	
	public COMIConnectionPointImpl()
	{
	}
	
	public COMIConnectionPointImpl(GUID iid, int pCPC, String javaClass, String javaClassImpl, Object server)
	{
		m_pCPC = 0;
		m_hashTable = new Hashtable();
		m_iid = iid;
		m_pCPC = pCPC;
		m_server = server;
		m_javaClass = javaClass;
		m_javaClassImpl = javaClassImpl;
	}
	
	/**
	 * The counter is pre-incremented from its initial 1, so the first cookie handed out is 2, and
	 * cookies never repeat within a run; synchronized keeps concurrent Advise calls from getting
	 * the same value.
	 */
	static synchronized int getNextCookie()
	{
		return ++g_cookieNext;
	}
	
	/**
	 * Standard COM connection-point failure codes, returned as raw int HRESULTs.
	 */
	static int CONNECT_E_NOCONNECTION        = 0x80040200; 
	static int CONNECT_E_ADVISELIMIT         = 0x80040201; 
	static int CONNECT_E_CANNOTCONNECT       = 0x80040202; /* sink doesn't support interface     */
	
	public int GetConnectionInterface_Impl (int reserved, int pIid)
	{
		COMIConnectionPointImpl me = (COMIConnectionPointImpl) getPrivateData();
		(new Coroutine()).logout(decode("")+me+decode("")+me.m_server, 0);
		// Wraps the interface's 16 GUID bytes in native memory so copyMemory can write them into
		// the caller's out-pointer.
		ExternalObject iidHolder = new ExternalObject(me.m_iid.bytes(), 16); 
		(new Coroutine()).copyMemory(pIid, iidHolder.getValue(), 16);
		return 0;
	}
	
	public int GetConnectionPointContainer_Impl (int reserved, int ppContainer)
	{
		COMIConnectionPointImpl cp = (COMIConnectionPointImpl) getPrivateData();
		(new Coroutine()).logout(decode("")+cp, 0);
		m_iid=cp.m_iid; 
		try {
			// Slot 1 of an IUnknown-based vtable is AddRef, so the container gains a reference
			// before its pointer is handed to the caller; any failure here is ignored and the
			// pointer is still written.
			Coroutine.BuildCoroutineFromObjectPtr(cp.m_pCPC, 1).invoke();
		} catch (Exception e){
		}
		(new Coroutine()).intAtPut(ppContainer, cp.m_pCPC);
		return 0;
	}
	
	public int Advise_Impl (
		int reserved, 
		int pUnk, 
		int pCookie)
	{
		COMIConnectionPointImpl me = (COMIConnectionPointImpl) getPrivateData();
		COMServer.OutputDebugString(decode("")+me+decode("")+me.m_server);
		// Either pointer being null gives the standard E_POINTER code before any sink state is
		// touched.
		if (pUnk == 0 || pCookie == 0)
			return 0x80004003;
		COMIUnknown iUnknownClient = new COMIUnknown(pUnk);
		COMServerEvent e = new COMServerEvent(me.m_server, iUnknownClient);
		try {
			COMAuthInfo aii = ((COMServer)me.m_server).getAuthInfo();
			if (aii != null)
			{
				// The blanket is applied to the sink's original pointer first so the interface
				// query below runs under the server's authentication settings.
				COMHResult hr = iUnknownClient.CoSetProxyBlanket(aii);
				COMServer.OutputDebugString(decode("")+hr);
				if (!hr.success())
					throw new COMException(hr);
			}
			if (me.m_server != null)
			{
				COMServerEventListener listener = ((COMServer)me.m_server).getCOMServerEventListener();
				if (listener != null)
					listener.OnSinkSetProxyBlanket(e);
			}
	
			// query the sink for the outgoing interface
			Coroutine methodCoroutine = Coroutine.BuildCoroutineFromObjectPtr(pUnk, 0);
	 		methodCoroutine.addArg(me.m_iid.bytes());
			methodCoroutine.addArg(new byte[4]);
			int err = methodCoroutine.invoke();
			if (err != 0)
				throw new COMException(COMHResult.CoroutineError());
			int result = methodCoroutine.answerAsInteger();
			if (result == 0)
			{
				// The queried interface pointer replaces the original one, so the blanket must be
				// set again on it below.
				iUnknownClient.setIfPtr(methodCoroutine.intFromParameterAt(2));
		  		
				if (aii != null)
				{
					COMHResult hr = iUnknownClient.CoSetProxyBlanket(aii);
					if (!hr.success())
						throw new COMException(hr);
				}
				if (me.m_server != null)
				{
					COMServerEventListener listener = ((COMServer)me.m_server).getCOMServerEventListener();
					try {
						if (listener != null)
							listener.OnSinkSetProxyBlanket(e);
					}
					catch (Exception e3)
					{
						COMServer.OutputDebugString(decode("")+e3+decode(""));
						COMServer.OutputDebugString(e3);
						// A listener failure after a successful query is reported as the advise
						// limit, not as a connection failure.
						return CONNECT_E_ADVISELIMIT;
					}
				}
			}
			else{
				throw new COMException(new COMHResult(methodCoroutine.answerAsInteger()));
			}
		}
		catch (Exception e2)
		{
			COMServer.OutputDebugString(decode("")+e2+decode(""));
			COMServer.OutputDebugString(e2);
			// Any other failure before registration, including the sink not supporting the
			// interface, becomes CONNECT_E_CANNOTCONNECT.
			return CONNECT_E_CANNOTCONNECT;
		}
		
		int cookie = getNextCookie();
		
		// If the Java class rejects the sink, the sink reference is released and a zero cookie is
		// written, so the caller gets no cookie it could pass to Unadvise.
		if (!me.RegisterSinkInterface(me.m_javaClassImpl, me.m_iid, iUnknownClient, cookie))
		{
			iUnknownClient.Release();
			(new Coroutine()).intAtPut(pCookie, 0);
			return CONNECT_E_ADVISELIMIT;
		}
		
		try {
			if (me.m_server != null)
			{
				COMServerEventListener listener = ((COMServer)me.m_server).getCOMServerEventListener();
				if (listener != null)
					listener.OnSinkSetProxyBlanket(e);
			}

			// The sink is stored only after registration succeeds, so Unadvise finds only
			// registered sinks.
			me.m_hashTable.put(new Integer(cookie), iUnknownClient);
			(new Coroutine()).intAtPut(pCookie, cookie);
			COMServer.OutputDebugString(decode("")+me);
	
			return 0;
		}
		catch (Exception e2)
		{
			COMServer.OutputDebugString(decode("")+e2+decode(""));
			COMServer.OutputDebugString(e2);
			return CONNECT_E_CANNOTCONNECT;
		}
	}
	
	COMIUnknown GetConnection (Hashtable ht, int cookie)
	{
		// Removing the entry makes each cookie single-use: a second Unadvise with the same cookie
		// finds null and returns CONNECT_E_NOCONNECTION.
		COMIUnknown iUnknown = (COMIUnknown) ht.remove(new Integer(cookie));
		(new Coroutine()).logout(decode("")+cookie+decode("")+iUnknown, 1);
		return iUnknown; 
	}
	
	public int Unadvise_Impl (
		int reserved, 
		int cookie)
	{
		COMIConnectionPointImpl me = (COMIConnectionPointImpl) getPrivateData();
		(new Coroutine()).logout(decode("")+me+decode("")+cookie, 0);
		COMIUnknown iUnknown = GetConnection(me.m_hashTable, cookie);
		if (iUnknown == null)
			return CONNECT_E_NOCONNECTION;
	
		try
		{
			// The Java class is told first, then the sink reference is released; an exception is
			// only logged and the call still returns 0.
			me.UnregisterSinkInterface(me.m_javaClassImpl, me.m_iid, iUnknown, cookie);
			iUnknown.Release();
			return 0;
		}
		catch(Exception e)
		{
			COMServer.OutputDebugString(decode("")+e+decode(""));
			COMServer.OutputDebugString(e);
		}
	
		return 0;
	}
	
	public int EnumConnections_Impl (
		int reserved, 
		int ppEnum)
	{
		// Not implemented (E_NOTIMPL)
		return 0x80004001;
	}
	
	public static COMVTable VTable(GUID iid, int pCPC, String javaClass, String javaClassImpl, Object server)
	{
		try {
			COMIConnectionPointImpl me = new COMIConnectionPointImpl(iid, pCPC, javaClass, javaClassImpl, server);

			COMVTable vtable = new COMVTable();
			// Entries go in sequence with parameter counts 2, 2, 3, 2, 2, the same arities as the
			// five _Impl methods in their declared order.
			vtable.addMethod(me, 
				decode(""), 
				2, /*2 PARAMS*/
				me);
			vtable.addMethod(me, 
				decode(""), 
				2,  /*2 PARAMS*/
				me);
			vtable.addMethod(me, 
				decode(""), 
				3,  /*3 PARAMS*/
				me);
			vtable.addMethod(me, 
				decode(""), 
				2, /*2 PARAMS*/
				me);
			vtable.addMethod(me, 
				decode(""), 
				2,  /*2 PARAMS*/
				me);
			return vtable;
		}catch (Exception e){
			e.printStackTrace();
		}
		return null;
	}			
	
	public static COMStdUnknown BuildConnectionPoint(
		GUID iid, 
		int pCPC, 
		String javaClass,
		String javaClassImpl,
		Object server
		)throws Exception 
	{
		COMStdUnknown std = new COMStdUnknown();
		COMIConnectionPointImpl me = new COMIConnectionPointImpl(iid, pCPC, javaClass, javaClassImpl, server);
		// The table is built from a separate instance made inside VTable, while `me` is passed as
		// the third argument.
		std.BuildStdUnknown(IID(), VTable(iid, pCPC, javaClass, javaClassImpl, server), me);
		return std;
	}

	public boolean RegisterSinkInterface(String className, GUID iid, COMIUnknown iUnknownClient, int cookie)
	{
		COMServer.OutputDebugString(decode("")+iUnknownClient+decode("")+iid+decode("")+className);
		try {
			boolean result = false;
			// Reflection on the class named by m_javaClassImpl; because invoke is given a null
			// receiver, the method found must be static.
			Class c = Class.forName(className); 

			Class[] params = {
				guidTypeCache != null ? guidTypeCache : (guidTypeCache = loadClass(decode(""))), 
				unknownTypeCache != null ? unknownTypeCache : (unknownTypeCache = loadClass(decode(""))), 
				Integer.TYPE, 
				objectTypeCache != null ? objectTypeCache : (objectTypeCache = loadClass(decode("")))};
			Object[] args = {iid, iUnknownClient, (new Integer(cookie)), m_server};
			Method advise_impl = null;
			// getMethod throws rather than returning null, so a missing method ends in the catch
			// and the method returns false.
			if ((advise_impl = c.getMethod(decode(""), params)) != null){
				Object res = advise_impl.invoke(null, args); 
				// The reflected method must return a Boolean; any other result throws
				// ClassCastException, which is caught and gives false.
				result = ((Boolean) res).booleanValue();
				if (result){
					Object server = m_server;
					if (server != null){
						COMServerEventListener listener = ((COMServer)server).getCOMServerEventListener();
						if (listener != null)
							listener.OnRegisterEventSink(new COMServerEvent(m_server, iid));
					}
				}
				return result;
			}
		
		}catch (Exception e){
			COMServer.OutputDebugString(decode("")+e+decode(""));
			COMServer.OutputDebugString(e);
		}
		return false;
	}

	public boolean UnregisterSinkInterface(String className, GUID iid, COMIUnknown iUnknownClient, int cookie)
	{
		COMServer.OutputDebugString(decode("")+iUnknownClient+decode("")+iid+decode("")+className);
		try {
			boolean result = false;
			Class c = Class.forName(className); 

			// Same lookup as in RegisterSinkInterface, but with three parameter types and without
			// the server argument.
			Class[] params = {
				guidTypeCache != null ? guidTypeCache : (guidTypeCache = loadClass(decode(""))), 
				unknownTypeCache != null ? unknownTypeCache : (unknownTypeCache = loadClass(decode(""))), 
				Integer.TYPE};
			Object[] args = {iid, iUnknownClient, (new Integer(cookie))};
			Method unadvise_impl = null;
			if ((unadvise_impl = c.getMethod(decode(""), params)) != null){
				COMServer.OutputDebugString(decode("")+unadvise_impl);
				Object res = unadvise_impl.invoke(null, args); 
				result = ((Boolean) res).booleanValue();
				COMServer.OutputDebugString(decode("")+result);
				if (result){
					Object server = m_server;
					if (server != null){
						COMServerEventListener listener = ((COMServer)server).getCOMServerEventListener();
						if (listener != null)
							listener.OnUnregisterEventSink(new COMServerEvent(m_server, iid));
					}
				}
				return result;
			}
		
		}catch (Exception e){
			COMServer.OutputDebugString(decode("")+e+decode(""));
			COMServer.OutputDebugString(e);
		}
		return false;
	}

	/**
	 * Filled lazily on first use and then reused by both the register and unregister lookups.
	 */
	static Class guidTypeCache;
	static Class unknownTypeCache; 
	static Class objectTypeCache;

	static Class loadClass(String className)
	{
		try {
			return Class.forName(className);
		}catch (ClassNotFoundException cnfe){
			// NoClassDefFoundError is an Error, so the catch(Exception) blocks in the callers do
			// not absorb it and it reaches their caller.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	// XORs each character with a repeating five-value key
	private static String decode(String s)
	{
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			// The key depends only on position modulo 5; for example, index 6 uses the same key as
			// index 1. XOR is its own inverse, so applying it twice gives back the input.
			switch (i % 5)
			{
				case 0:
					key = 98;
					break;
				case 1:
					key = 80;
					break;
				case 2:
					key = 87;
					break;
				case 3:
					key = 75;
					break;
				default:
					key = 10;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars);
	}
}
