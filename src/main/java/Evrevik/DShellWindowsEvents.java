package Evrevik;

import com.pelririo.COMHResult;
import com.pelririo.COMStdDispatch;
import com.pelririo.COMVTable;
import com.pelririo.Coroutine;

/**
 * Receives the two DShellWindowsEvents calls and forwards each one to the private data object,
 * which must implement DShellWindowsEvents_If.
 */
public class DShellWindowsEvents
	extends com.pelririo.JCallback implements
	com.pelririo.COMDispatch2VTable,
	DShellWindowsEvents_If
{
	public float _J2C_WIZ_VER()
	{
		return (float)1.98;
	}

	public static com.pelririo.GUID _TypeLibGUID()
	{
		return new com.pelririo.GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
	}
	public static int _TypeLibMajorVersion()
	{
		return 1;
	}
	public static int _TypeLibMinorVersion()
	{
		return 1;
	}
	public static com.pelririo.GUID _TypeGUID()
	{
		return new com.pelririo.GUID("{FE4106E0-399A-11D0-A48C-00A0C90A8F39}");
	}
	/**
	 * Must return the same GUID as _TypeGUID and DShellWindowsEvents_If.IID.
	 */
	public com.pelririo.GUID _TypeGUID2()
	{
		return new com.pelririo.GUID("{FE4106E0-399A-11D0-A48C-00A0C90A8F39}");
	}


	private int _toInt(int i)
	{
		return i;
	}
	private int _toInt(com.pelririo.COMIUnknown u)
	{
		return (int)u.ifPtr();
	}
	/**
	 * Does nothing when no private data is set. A failed cast or any exception from the listener
	 * is caught and dropped here, and WindowRevoked follows the same rules.
	 */
	public void WindowRegistered(int lCookie)
	{
		Object o = getPrivateData();
		if (o == null)
		{
			return;
		}

		try
		{
			((DShellWindowsEvents_If)o).WindowRegistered(lCookie);
		}
		catch(Exception e)
		{
		}
	}
	public void WindowRevoked(int lCookie)
	{
		Object o = getPrivateData();
		if (o == null)
		{
			return;
		}

		try
		{
			((DShellWindowsEvents_If)o).WindowRevoked(lCookie);
		}
		catch(Exception e)
		{
		}
	}
	/**
	 * _p0 is not read, and the cookie arrives in _p1.
	 */
	public int WindowRegistered_Impl(int _p0, int _p1)
	{
		int lCookie = _p1;
		COMHResult hr = new COMHResult();
		try
		{
			WindowRegistered(lCookie);
		}
		catch(Exception e)
		{
		   new Coroutine().logout("Exception in WindowRegistered_Impl: "+e, 0);
		   // This is the signed form of 0x80080005. On success the value of a freshly created
		   // COMHResult is returned instead.
		   return -2146959355;
		}

		return (int)hr.value();
	}


	public int WindowRevoked_Impl(int _p0, int _p1)
	{
		int lCookie = _p1;
		COMHResult hr = new COMHResult();
		try
		{
			WindowRevoked(lCookie);
		}
		catch(Exception e)
		{
		   new Coroutine().logout("Exception in WindowRevoked_Impl: "+e, 0);
		   return -2146959355;
		}

		return (int)hr.value();
	}

	/**
		Converts a DISPID of this interface to its virtual method table (VTABLE) entry.
		<p>
		@param order The DISPID to be converted.
		@return The number of the vtable entry represented by the input DISPID, or -1
		if no such DISPID exists for this interface.
	 */
	@Override
	public int DISPID2VTABLE(long order)
	{
		// DISPIDs 200 and 201 map to slots 0 and 1, which is the order in which VTable adds the
		// Impl methods.
		if (order == 200) return 0;
		if (order == 201) return 1;

		return -1;
	}

	/**
		Returns the VARTYPE codes of the parameters of a method.
		<p>
		@param Function_ID The Function ID of the method.
		<p>
		@return An array of int containing the VT_ type values for the parameters, or null
		if the Function ID is unknown.
	 */
	@Override
	public int[] _J2CWIZPARAMVTS(int Function_ID)
	{
		if (Function_ID == 200)
		{
			// One VT_I4 (3) for the int cookie.
			return (new int[] {3});
		}
		if (Function_ID == 201)
		{
			return (new int[] {3});
		}

		return null;
	}

	/**
		Returns the VARTYPE code of the return value of a method.
		<p>
		@param Function_ID The Function ID of the method.
		<p>
		@return The VT_ type value of the return value, or 0 if the Function ID is unknown.
	 */
	@Override
	public int _J2CWIZRETURNVT(int Function_ID)
	{
		if (Function_ID == 200)
		{
			// 24 is VT_VOID, because neither event returns a value.
			return 24;
		}
		if (Function_ID == 201)
		{
			return 24;
		}

		return 0;
	}




	/**
		Returns the Impl method of this class that belongs to a Function ID.
		<p>
		@param Function_ID The Function ID to look up.
		<p>
		@return null or the method object with the implementation of the int JCallback method.
		<p>
		@see COMVTable
	 */
	public java.lang.reflect.Method _J2CWIZMETHODTABLE(final int Function_ID)
	{
		try
		{
			new COMVTable();

			if (200 == Function_ID)
			{
				// Two ints, _p0 and the cookie, matching the count of 2 passed to addMethod in
				// VTable.
				Class [] tmpMethodSignature = { int.class, int.class };
				java.lang.reflect.Method m = getClass().getDeclaredMethod("WindowRegistered_Impl", tmpMethodSignature);
				return m;
			}
			if (201 == Function_ID)
			{
				Class [] tmpMethodSignature = { int.class, int.class };
				java.lang.reflect.Method m = getClass().getDeclaredMethod("WindowRevoked_Impl", tmpMethodSignature);
				return m;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
		Builds the VTable with the Impl methods of this callback class.
		<p>
		@return The COMVTable with the methods of this interface, or null on failure.
	 */
	public static COMVTable VTable()
	{
		try
		{
			DShellWindowsEvents thisClass = new DShellWindowsEvents();
			COMVTable table=new COMVTable();
			// The add order fixes the vtable slot and must follow DISPID2VTABLE.
			table.addMethod(thisClass,"WindowRegistered_Impl", 2);
			table.addMethod(thisClass,"WindowRevoked_Impl", 2);
			return table;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public static com.pelririo.COMStdDispatch GetStdDispatch(Object callbackClass)
		throws Exception
	{
		// Type info is loaded at version 1.1, and any exception from loading or building reaches
		// the caller.
		int hTI=COMStdDispatch.LoadTypeInfo(_TypeLibGUID(),
			_TypeGUID(), _TypeLibMajorVersion(), _TypeLibMinorVersion(), 0);
		com.pelririo.COMStdDispatch result=new com.pelririo.COMStdDispatch();
		result.BuildStdDispatch(hTI,new DShellWindowsEvents(), VTable(),
			_TypeGUID(),callbackClass);
		return result;
	}
	public com.pelririo.COMStdDispatch GetStdDispatch2(Object callbackClass)
		throws Exception
	{
		return GetStdDispatch(callbackClass);
	}
}//END OF JAVA CALLBACK
