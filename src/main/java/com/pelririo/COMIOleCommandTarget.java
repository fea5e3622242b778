/*
 * Calls the two command methods of a native object through entries 3 and 4 of its method table.
 * Java arguments are marshalled into Coroutine arguments, and out-values are read back only when
 * the returned HRESULT is a success. The constants are plain values for callers to pass or
 * compare.
 */
package com.pelririo;

public class COMIOleCommandTarget extends COMIUnknown{

	//*** SECTION constantes

	public static int OLECMDF_SUPPORTED = 0x1;
	public static int OLECMDF_ENABLED = 0x2;
	public static int OLECMDF_LATCHED = 0x4;
	public static int OLECMDF_NINCHED = 0x8;

	public static int OLECMDID_OPEN = 1;
	public static int OLECMDID_NEW = 2;
	public static int OLECMDID_SAVE = 3;
	public static int OLECMDID_SAVEAS = 4;
	public static int OLECMDID_SAVECOPYAS = 5;
	public static int OLECMDID_PRINT = 6;
	public static int OLECMDID_PRINTPREVIEW = 7;
	public static int OLECMDID_PAGESETUP = 8;
	public static int OLECMDID_SPELL = 9;
	public static int OLECMDID_PROPERTIES = 10;
	public static int OLECMDID_CUT = 11;
	public static int OLECMDID_COPY = 12;
	public static int OLECMDID_PASTE = 13;
	public static int OLECMDID_PASTESPECIAL = 14;
	public static int OLECMDID_UNDO = 15;
	public static int OLECMDID_REDO = 16;
	public static int OLECMDID_SELECTALL = 17;
	public static int OLECMDID_CLEARSELECTION = 18;
	public static int OLECMDID_ZOOM = 19;
	public static int OLECMDID_GETZOOMRANGE = 20;
	public static int OLECMDID_UPDATECOMMANDS = 21;
	public static int OLECMDID_REFRESH = 22;
	public static int OLECMDID_STOP = 23;
	public static int OLECMDID_HIDETOOLBARS = 24;
	public static int OLECMDID_SETPROGRESSMAX = 25;
	public static int OLECMDID_SETPROGRESSPOS = 26;
	public static int OLECMDID_SETPROGRESSTEXT = 27;
	public static int OLECMDID_SETTITLE = 28;
	public static int OLECMDID_SETDOWNLOADSTATE = 29;
	public static int OLECMDID_STOPDOWNLOAD = 30;
	public static int OLECMDID_ONTOOLBARACTIVATED = 31;
	public static int OLECMDID_FIND = 32;
	public static int OLECMDID_DELETE = 33;
	public static int OLECMDID_HTTPEQUIV = 34;
	public static int OLECMDID_HTTPEQUIV_DONE = 35;
	public static int OLECMDID_ENABLE_INTERACTION = 36;
	public static int OLECMDID_ONUNLOAD = 37;
	public static int OLECMDID_PROPERTYBAG2 = 38;
	public static int OLECMDID_PREREFRESH = 39;


	public static int OLECMDEXECOPT_DODEFAULT = 0;
	public static int OLECMDEXECOPT_PROMPTUSER = 1;
	public static int OLECMDEXECOPT_DONTPROMPTUSER = 2;
	public static int OLECMDEXECOPT_SHOWHELP = 3;


	@Override
	public final String IID()
	{
		return decode("");
	}

	public COMHResult QueryStatus(GUID pguidCmdGroup,int cCmds,int[] prgCmds)
	{

		COMHResult result=null;

		Coroutine co=Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),3);

		// A null group is passed as a zero pointer; otherwise the GUID's bytes are sent.
		if(pguidCmdGroup!=null)
			co.addArg(pguidCmdGroup.bytes());
		else
			co.addArg(0);

		// Exactly one command is queried on every call, whatever cCmds holds.
		co.addArg(1);

		int vln=4*2;

		byte []array=new byte[vln];

		// The value passed as cCmds is stored at offset 0 of the single 8-byte record. The DWORD
		// at offset 4 starts at zero for the callee to fill.
		Coroutine.setDWORDAtOffset(array, cCmds, 0);

		co.addArg(array, array.length);

		// The last argument is a zero pointer, so no text block is requested.
		co.addArg(0);

		int err=co.invoke();

		if(err!=0) {

			return COMHResult.CoroutineError();

		}

		result=new COMHResult(co.answerAsInteger());

		if(result.success()) {

			// Argument position 3 is where the array was added. Only the DWORD at offset 4 is
			// copied back, so prgCmds needs at least one element when the call succeeds.
			byte[] ret=co.byteArrayFromParameterAt(3,vln);

			prgCmds[0]=Coroutine.getDWORDAtOffset(ret,4);

		}

		return result;
	}

	public COMHResult Exec(GUID pguidCmdGroup,int nCmdID,int nCmdexecopt,COMVariant pvaIn,COMVariant[] pvaOut)
	{
		Coroutine co=Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),4);

		if(pguidCmdGroup!=null)
			co.addArg(pguidCmdGroup.bytes());
		else
			co.addArg(0);

		co.addArg(nCmdID);

		co.addArg(nCmdexecopt);

		if (pvaIn==null) {

			co.addArg(0);

		} else {

			// The input variant's body is copied into external memory, and only its address is
			// passed.
			ExternalObject extObj1=new ExternalObject(pvaIn.body(), pvaIn.body().length);

			co.addArg(extObj1.getValue());

		}

		if( pvaOut==null) {

			co.addArg(0);

		} else {

			// When pvaOut is given, pvaOut[0] must already hold a variant, because its body is
			// copied out to give the callee a buffer.
			ExternalObject extObj2=new ExternalObject( pvaOut[0].body(),pvaOut[0].body().length);

			co.addArg(extObj2.getValue());

		}

		int err=co.invoke();

		if(err!=0) {

			return COMHResult.CoroutineError();

		}

		COMHResult hr=new COMHResult(co.answerAsInteger());

		if(hr.success() && pvaOut!=null) {

			// On success, pvaOut[0] is replaced by a new variant built from the pointer at
			// argument position 5, where the output buffer was added.
			pvaOut[0]=COMVariant.newFromPtr(co.intFromParameterAt(5));

		}

		return hr;
	}

	// Deobfuscates a string literal
	private static String decode(String s)
	{
		char []chars=s.toCharArray();

		for(int i=0;i<chars.length;i++) {

			int key;

			// Each character is XORed with a key chosen by its index mod 5.
			switch(i%5) {
				case 0: key=124; break;
				case 1: key=112; break;
				case 2: key=59; break;
				case 3: key=2; break;
				default: key=32; break;
			}

			chars[i]=(char)(chars[i]^key);
		}

		return new String(chars);
	}


}
