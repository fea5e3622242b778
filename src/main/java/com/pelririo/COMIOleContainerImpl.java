/*
 * Supplies the container callbacks. COMIOleClientSite.GetContainer_Impl looks up this IID, and
 * VTable registers the three _Impl methods.
 */
package com.pelririo;

public class COMIOleContainerImpl extends JCallback{

	public static GUID IID()
	{
		return new GUID(decode(""));
	}

	public int ParseDisplayName_Impl(int thisPtr,int pbc,int pszDisplayName,int pchEaten,int ppmkOut)
	{
		// Returns the not-implemented HRESULT 0x80004001, the same code the client site uses for
		// its unsupported methods.
		return 0x80004001;
	}

	public int EnumObjects_Impl(int thisPtr,int grfFlags,int ppenum)
	{
		return 0x80004001;
	}

	/**
	 * Returns 0 for every value of fLock and keeps no lock state.
	 */
	public int LockContainer_Impl(int thisPtr,int fLock)
	{
		// TODO, recibe param BOOL, que hacer si TRUE?
		return 0;
	}


	public static COMVTable VTable()
	{
		COMVTable table=null;

		try{

			COMIOleContainerImpl unk=new COMIOleContainerImpl();

			table=new COMVTable();

			// The counts 5, 3 and 2 match the parameter counts of the three _Impl methods above,
			// in declaration order.
			table.addMethod(unk,decode(""),5);

			table.addMethod(unk,decode(""),3);

			table.addMethod(unk,decode(""),2);

		} catch(Exception e) {e.printStackTrace();table=null;}

		return table;
	}

	// Deobfuscates a string literal
	private static String decode(String s)
	{
		char []chars=s.toCharArray();

		for(int i=0;i<chars.length;i++) {

			int key;

			// Each character is XORed with a key chosen by its index mod 5.
			switch(i%5) {
				case 0: key=15; break;
				case 1: key=7; break;
				case 2: key=81; break;
				case 3: key=86; break;
				default: key=98; break;
			}

			chars[i]=(char)(chars[i]^key);
		}

		return new String(chars);
	}

}
