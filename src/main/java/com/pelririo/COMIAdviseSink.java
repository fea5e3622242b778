/*
 * Java-side callback for an advise-sink interface, with five handler methods that return fixed
 * values. VTable registers a fresh instance's handlers into a COMVTable in slot order, with
 * argument counts 3, 3, 1, 1, 1 matching each handler's parameter count. OnDataChange_Impl returns
 * 1 and the rest return 0.
 */
package com.pelririo;

public class COMIAdviseSink extends JCallback
{

	public COMIAdviseSink()
	{
	}

	public static GUID IID()
	{
		return new GUID(decode(""));
	}

	public int OnDataChange_Impl(int i, int j, int k)
	{
		return 1;
	}

	public int OnViewChange_Impl(int i, int j, int k)
	{
		return 0;
	}

	public int OnRename_Impl(int i)
	{
		return 0;
	}

	public int OnSave_Impl(int i)
	{
		return 0;
	}

	public int OnClose_Impl(int i)
	{
		return 0;
	}

	/**
	 * Each call builds a new sink. If registration throws, the trace is printed and null is
	 * returned, so callers must check for null.
	 */
	public static COMVTable VTable()
	{
		try
		{
			COMIAdviseSink comiadvisesink = new COMIAdviseSink();
			COMVTable comvtable = new COMVTable();
			comvtable.addMethod(comiadvisesink, decode(""), 3);
			comvtable.addMethod(comiadvisesink, decode(""), 3);
			comvtable.addMethod(comiadvisesink, decode(""), 1);
			comvtable.addMethod(comiadvisesink, decode(""), 1);
			comvtable.addMethod(comiadvisesink, decode(""), 1);
			return comvtable;
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
		return null;
	}

	private static String decode(String s)
	{
			char ac[] = s.toCharArray();
			int i = ac.length;
			for(int j = 0; true;)
			{
				if(j >= i)
					return new String(ac);
				// Key per position modulo 5: 30, 46, 62, 48, 117.
				ac[j] = (char)(ac[j] ^ (j % 5 != 0 ? j % 5 != 1 ? j % 5 != 2 ? j % 5 != 3 ? 117 : 48 : 62 : 46 : 30));
				j++;
			}
	}
}
