/*
 * Implements the client-site callbacks that native code reaches through the table built by VTable.
 * Each _Impl method wraps its work in a try block and turns any exception into 0x80080005. It
 * returns the low 32 bits of a COMHResult, so 0x80004001L becomes the negative int with the same
 * bits.
 */
package com.pelririo;

public class COMIOleClientSite extends JCallback {

	public static GUID IID()
	{
		return new GUID(decode(""));
	}

	/**
	 * Returns 0x80004001 unless a subclass overrides it. SaveObject_Impl forwards to this method.
	 */
	public COMHResult SaveObject()
	{
		 return new COMHResult( 0x80004001L);
	}

	public int SaveObject_Impl(int unknownPtr)
	{
		COMHResult ret=new COMHResult();

		try{

			ret = SaveObject();

		}catch(Exception e) {return 0x80080005;}

		return (int) ret.value();

	}

	public int GetMoniker_Impl(int thisPtr,int dwAssign,int dwWhichMoniker,int ppmk)
	{
		COMHResult ret=new COMHResult();

		try{

			ret = new COMHResult( 0x80004001L);

		}catch(Exception e) {return 0x80080005;}

		return (int) ret.value();

	}

	public int GetContainer_Impl(int thisPtr,int retPtr)
	{
		COMHResult ret=new COMHResult();

		try{

			// getThis() must return a COMStdUnknown, or the cast throws and the catch returns
			// 0x80080005.
			COMStdUnknown unk=((COMStdUnknown)this.getThis());


			int []out=new int[1];

			// Asks this object for the container interface that COMIOleContainerImpl describes,
			// and receives the pointer in out[0].
			unk.QueryInterface(COMIOleContainerImpl.IID(), out);


			// When COMHResult.b is true, nothing is written to retPtr and the default COMHResult
			// value is returned.
			if(!COMHResult.b) {

				// A zero pointer still gets written to retPtr, so the caller never reads a stale
				// value.
				if(out[0]==0) {

					(new Coroutine()).intAtPut(retPtr, 0);

					return 0x80080005;

				}

				(new Coroutine()).intAtPut(retPtr, out[0]);

				ret=new COMHResult( 0L);

			}

		}catch(Exception e) {return 0x80080005;}

		return (int) ret.value();
	}

	public int ShowObject_Impl(int thisPtr)
	{
		COMHResult ret=new COMHResult();

		try{

			ret=new COMHResult( 0L);

		}catch(Exception e) {return 0x80080005;}

		return (int) ret.value();
	}

	public int OnShowWindow_Impl(int thisPtr,int fShow)
	{
		COMHResult ret=new COMHResult();

		try{

			ret=new COMHResult( 0L);

		}catch(Exception e) {return 0x80080005;}

		return (int) ret.value();
	}

	public int RequestNewObjectLayout_Impl(int thisPtr)
	{
		COMHResult ret=new COMHResult();

		try{

			ret=new COMHResult( 0x80004001L);

		}catch(Exception e) {return 0x80080005;}

		return (int) ret.value();
	}



	public static COMVTable VTable()
	{
		COMVTable table=null;

		try{

			COMIOleClientSite unk=new COMIOleClientSite();

			table=new COMVTable();

			// The counts 1, 4, 2, 1, 2 and 1 match the parameter counts of the six _Impl methods
			// above, in declaration order.
			table.addMethod(unk,decode(""),1);

			table.addMethod(unk,decode(""),4);

			table.addMethod(unk,decode(""),2);

			table.addMethod(unk,decode(""),1);

			table.addMethod(unk,decode(""),2);

			table.addMethod(unk,decode(""),1);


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
				case 0: key=114; break;
				case 1: key=73; break;
				case 2: key=93; break;
				case 3: key=20; break;
				default: key=79; break;
			}

			chars[i]=(char)(chars[i]^key);
		}

		return new String(chars);
	}

}
