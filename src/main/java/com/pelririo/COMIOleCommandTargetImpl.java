/*
 * Supplies the command-target callbacks for native callers. VTable registers both _Impl methods,
 * and by default each one refuses every request with OLECMDERR_E_NOTSUPPORTED.
 */
package com.pelririo;

public class COMIOleCommandTargetImpl extends JCallback {

	/**
	 * 0x80040100 does not fit a positive int, so it is stored as a negative int with the same 32
	 * bits.
	 */
	static int OLECMDERR_E_NOTSUPPORTED = 0x80040100;

	public static GUID IID()
	{
		return new GUID(decode(""));
	}

	public int QueryStatus_Impl(int thisPtr,int pguidCmdGroup,int cCmds,int prgCmds,int pCmdText)
	{
		 return OLECMDERR_E_NOTSUPPORTED;
	}

	public int Exec_Impl(int thisPtr,int pguidCmdGroup,int nCmdID,int nCmdexecopt,int pvaIn,int pvaOut)
	{
		 return OLECMDERR_E_NOTSUPPORTED;
	}


	public static COMVTable VTable()
	{
		COMVTable table=null;

		try{

			COMIOleCommandTargetImpl unk=new COMIOleCommandTargetImpl();

			table=new COMVTable();

			// The counts 5 and 6 match the parameter counts of QueryStatus_Impl and Exec_Impl.
			table.addMethod(unk,decode(""),5);

			table.addMethod(unk,decode(""),6);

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
				case 0: key=53; break;
				case 1: key=102; break;
				case 2: key=89; break;
				case 3: key=100; break;
				default: key=32; break;
			}

			chars[i]=(char)(chars[i]^key);
		}

		return new String(chars);
	}

}
