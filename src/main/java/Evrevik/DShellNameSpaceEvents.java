package Evrevik;

import com.pelririo.COMBSTR;
import com.pelririo.COMHResult;
import com.pelririo.COMStdDispatch;
import com.pelririo.COMVTable;
import com.pelririo.Coroutine;

/**
 * Receives the four DShellNameSpaceEvents calls and forwards each one to the private data object,
 * which must implement DShellNameSpaceEvents_If.
 */
public class DShellNameSpaceEvents
	extends com.pelririo.JCallback implements
	com.pelririo.COMDispatch2VTable,
	DShellNameSpaceEvents_If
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
		return new com.pelririo.GUID("{55136806-B2DE-11D1-B9F2-00A0C98BC547}");
	}
	/**
	 * Must return the same GUID as _TypeGUID and DShellNameSpaceEvents_If.IID.
	 */
	public com.pelririo.GUID _TypeGUID2()
	{
		return new com.pelririo.GUID("{55136806-B2DE-11D1-B9F2-00A0C98BC547}");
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
	 * is caught here and dropped, so it never reaches the _Impl wrapper. The other three handlers
	 * follow the same rules.
	 */
	public void FavoritesSelectionChange(int cItems, int itemIndex, java.lang.String Name, java.lang.String Url, int visits, java.lang.String lastVisit, int byOrganizer)
	{
		Object o = getPrivateData();
		if (o == null)
		{
			return;
		}

		try
		{
			((DShellNameSpaceEvents_If)o).FavoritesSelectionChange(cItems, itemIndex, Name, Url, visits, lastVisit, byOrganizer);
		}
		catch(Exception e)
		{
		}
	}
	public void SelectionChange()
	{
		Object o = getPrivateData();
		if (o == null)
		{
			return;
		}

		try
		{
			((DShellNameSpaceEvents_If)o).SelectionChange();
		}
		catch(Exception e)
		{
		}
	}
	public void DoubleClick()
	{
		Object o = getPrivateData();
		if (o == null)
		{
			return;
		}

		try
		{
			((DShellNameSpaceEvents_If)o).DoubleClick();
		}
		catch(Exception e)
		{
		}
	}
	public void Initialized()
	{
		Object o = getPrivateData();
		if (o == null)
		{
			return;
		}

		try
		{
			((DShellNameSpaceEvents_If)o).Initialized();
		}
		catch(Exception e)
		{
		}
	}
	/**
	 * Entry reached through the vtable, where every argument arrives as a raw int. _p0 is not
	 * read, and the seven event arguments sit in _p1 to _p7 in declaration order.
	 */
	public int FavoritesSelectionChange_Impl(int _p0, int _p1, int _p2, int _p3, int _p4, int _p5, int _p6, int _p7)
	{
		int cItems = _p1;
		int itemIndex = _p2;
		// Each BSTR pointer is read into a String before giveUp is called on its wrapper. These
		// conversions run outside the try, so their exceptions are not logged here.
		COMBSTR tmpName=COMBSTR.fromPtr(_p3);
		String Name=tmpName.asString();
		tmpName.giveUp();;
		COMBSTR tmpUrl=COMBSTR.fromPtr(_p4);
		String Url=tmpUrl.asString();
		tmpUrl.giveUp();;
		int visits = _p5;
		COMBSTR tmpLastVisit=COMBSTR.fromPtr(_p6);
		String LastVisit=tmpLastVisit.asString();
		tmpLastVisit.giveUp();;
		int byOrganizer = _p7;
		COMHResult hr = new COMHResult();
		try
		{
			FavoritesSelectionChange(cItems, itemIndex, Name, Url, visits, LastVisit, byOrganizer);
		}
		catch(Exception e)
		{
		   // Only exceptions thrown outside the handler's own try reach this point, such as one
		   // from getPrivateData.
		   new Coroutine().logout("Exception in FavoritesSelectionChange_Impl: "+e, 0);
		   // This is the signed form of 0x80080005. On success the value of a freshly created
		   // COMHResult is returned instead.
		   return -2146959355;
		}

		return (int)hr.value();
	}


	public int SelectionChange_Impl(int _p0)
	{
		COMHResult hr = new COMHResult();
		try
		{
			SelectionChange();
		}
		catch(Exception e)
		{
		   new Coroutine().logout("Exception in SelectionChange_Impl: "+e, 0);
		   return -2146959355;
		}

		return (int)hr.value();
	}


	public int DoubleClick_Impl(int _p0)
	{
		COMHResult hr = new COMHResult();
		try
		{
			DoubleClick();
		}
		catch(Exception e)
		{
		   new Coroutine().logout("Exception in DoubleClick_Impl: "+e, 0);
		   return -2146959355;
		}

		return (int)hr.value();
	}


	public int Initialized_Impl(int _p0)
	{
		COMHResult hr = new COMHResult();
		try
		{
			Initialized();
		}
		catch(Exception e)
		{
		   new Coroutine().logout("Exception in Initialized_Impl: "+e, 0);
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
		// DISPIDs 1 to 4 map to slots 0 to 3, which is the order in which VTable adds the Impl
		// methods, so change both together.
		if (order == 1) return 0;
		if (order == 2) return 1;
		if (order == 3) return 2;
		if (order == 4) return 3;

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
		if (Function_ID == 1)
		{
			// One code per handler argument in declaration order: 3 (VT_I4) for each int and 8
			// (VT_BSTR) for each String.
			return (new int[] {3,3,8,8, 3, 8,3});
		}
		if (Function_ID == 2)
		{
			return (new int[] {});
		}
		if (Function_ID == 3)
		{
			return (new int[] {});
		}
		if (Function_ID == 4)
		{
			return (new int[] {});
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
		if (Function_ID == 1)
		{
			// 24 is VT_VOID, because none of the events returns a value.
			return 24;
		}
		if (Function_ID == 2)
		{
			return 24;
		}
		if (Function_ID == 3)
		{
			return 24;
		}
		if (Function_ID == 4)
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

			if (1 == Function_ID)
			{
				// Eight ints, the unread _p0 plus the seven event arguments. This must match the
				// count of 8 passed to addMethod in VTable.
				Class [] tmpMethodSignature = { int.class, int.class, int.class, int.class, int.class, int.class, int.class, int.class };
				java.lang.reflect.Method m = getClass().getDeclaredMethod("FavoritesSelectionChange_Impl", tmpMethodSignature);
				return m;
			}
			if (2 == Function_ID)
			{
				Class [] tmpMethodSignature = { int.class };
				java.lang.reflect.Method m = getClass().getDeclaredMethod("SelectionChange_Impl", tmpMethodSignature);
				return m;
			}
			if (3 == Function_ID)
			{
				Class [] tmpMethodSignature = { int.class };
				java.lang.reflect.Method m = getClass().getDeclaredMethod("DoubleClick_Impl", tmpMethodSignature);
				return m;
			}
			if (4 == Function_ID)
			{
				Class [] tmpMethodSignature = { int.class };
				java.lang.reflect.Method m = getClass().getDeclaredMethod("Initialized_Impl", tmpMethodSignature);
				return m;
			}
		}
		catch(Exception e)
		{
			// A missing Impl method is printed, and the lookup then yields null.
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
			DShellNameSpaceEvents thisClass = new DShellNameSpaceEvents();
			COMVTable table=new COMVTable();
			// The add order fixes the vtable slot and must follow DISPID2VTABLE. The number is the
			// Impl method's count of int arguments.
			table.addMethod(thisClass,"FavoritesSelectionChange_Impl", 8);
			table.addMethod(thisClass,"SelectionChange_Impl", 1);
			table.addMethod(thisClass,"DoubleClick_Impl", 1);
			table.addMethod(thisClass,"Initialized_Impl", 1);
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
		// Type info is loaded from the type library at version 1.1. Exceptions from loading or
		// building propagate to the caller.
		int hTI=COMStdDispatch.LoadTypeInfo(_TypeLibGUID(),
			_TypeGUID(), _TypeLibMajorVersion(), _TypeLibMinorVersion(), 0);
		com.pelririo.COMStdDispatch result=new com.pelririo.COMStdDispatch();
		result.BuildStdDispatch(hTI,new DShellNameSpaceEvents(), VTable(),
			_TypeGUID(),callbackClass);
		return result;
	}
	public com.pelririo.COMStdDispatch GetStdDispatch2(Object callbackClass)
		throws Exception
	{
		return GetStdDispatch(callbackClass);
	}
}//END OF JAVA CALLBACK
