/*
 * Supplies a Java-side implementation of a service-provider interface for native callers. VTable
 * registers QueryService_Impl as a callback in a COMVTable, and every query answers that no
 * interface is available.
 */
package com.pelririo;

public class COMIServiceProvider extends JCallback
{
	public static GUID IID()
	{
		return new GUID(decode(""));
	}

	@SuppressWarnings("unused")
	public int QueryService_Impl(int this_pointer,int guidServiceAddress,int riidAddress,int punkAddress)
	{
		final byte[] guidServiceBytes = Coroutine.byteArrayFromPtr(guidServiceAddress,16);
		final GUID guidService = new GUID(guidServiceBytes);
		final byte[] riidBytes = Coroutine.byteArrayFromPtr(riidAddress,16);
		final GUID riid = new GUID(riidBytes);
		// E_NOINTERFACE
		return -2147467262;
	}

	public static COMVTable VTable()
	{
		try
		{
			final COMIServiceProvider serviceProvider = new COMIServiceProvider();
			final COMVTable vtable = new COMVTable();
			// 4 matches the four int parameters of QueryService_Impl.
			vtable.addMethod(serviceProvider,decode(""),4);
			return vtable;
		}
		catch(final Exception x)
		{
			// Any failure while building the table is printed and reported as a null table.
			x.printStackTrace();
			return null;
		}
	}

	// XORs each character with a repeating five-value key; the first character is processed before the length is checked
	private static String decode(String encoded)
	{
		final char[] chars = encoded.toCharArray();
		int index = 0;
		do
		{
			final int key;
			switch(index%5)
			{
				case 0:
					key = 54;
					break;
				case 1:
					key = 76;
					break;
				case 2:
					key = 60;
					break;
				case 3:
					key = 5;
					break;
				default:
					key = 123;
					break;
			}
			chars[index] = (char)(chars[index]^key);
			index++;
		}
		while(index<chars.length);
		return new String(chars);
	}
}
