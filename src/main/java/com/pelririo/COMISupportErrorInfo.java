/*
 * Supplies a Java-side implementation of the error-info support check for native callers. VTable
 * registers the single callback, and it reports support for any interface it is asked about.
 */
package com.pelririo;

public class COMISupportErrorInfo extends JCallback
{
	public static GUID IID()
	{
		return new GUID(decode(""));
	}

	/**
	 * Returns 0 for every call; pointer_to_riid is never read, so no interface is refused.
	 */
	public int InterfaceSupportsErrorInfo_Impl(int this_pointer,@SuppressWarnings("unused") int pointer_to_riid)
	{
		// Yes
		return 0;
	}

	public static COMVTable VTable()
	{
		try
		{
			final COMISupportErrorInfo varProperty = new COMISupportErrorInfo();
			final COMVTable vtable = new COMVTable();
			// 2 matches the two int parameters of InterfaceSupportsErrorInfo_Impl.
			vtable.addMethod(varProperty,decode(""),2);
			return vtable;
		}
		catch(final Exception x)
		{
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
					key = 43;
					break;
				case 1:
					key = 15;
					break;
				case 2:
					key = 40;
					break;
				case 3:
					key = 113;
					break;
				default:
					key = 48;
					break;
			}
			chars[index] = (char)(chars[index]^key);
			index++;
		}
		while(index<chars.length);
		return new String(chars);
	}
}
