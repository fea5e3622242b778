/*
 * Exposes a callback object to native code and passes a filter pointer to a native routine. VTable
 * builds a COMVTable from one fresh instance, adding its three _Impl callbacks in declaration
 * order. Unless a subclass overrides them, those callbacks return fixed defaults taken from the
 * constants below. RegisterMessageFilter is static and needs no table.
 */
package com.pelririo;

public class COMIMessageFilter extends JCallback {

	//*** Constantes ***//

	public static int PENDINGMSG_CANCELCALL=0;
	public static int PENDINGMSG_WAITNOPROCESS=1;
	public static int PENDINGMSG_WAITDEFPROCESS=2;

	public static int CALLTYPE_TOPLEVEL=1;
	public static int CALLTYPE_NESTED=2;
	public static int CALLTYPE_ASYNC=3;
	public static int CALLTYPE_TOPLEVEL_CALLPENDING=4;
	public static int CALLTYPE_ASYNC_CALLPENDING=5;

	public static int PENDINGTYPE_TOPLEVEL=1;
	public static int PENDINGTYPE_NESTED=2;

	public static int SERVERCALL_ISHANDLED=0;
	public static int SERVERCALL_REJECTED=1;
	public static int SERVERCALL_RETRYLATER=2;


	public static GUID IID()
	{
		return new GUID(decode(""));
	}


	// To override

	public int HandleInComingCall_Impl(int dwCallType,int htaskCaller,int dwTickCount,int lpInterfaceInfo,int reserved)
	{
		return SERVERCALL_ISHANDLED;
	}

	public int RetryRejectedCall_Impl(int thisPtr,int htaskCallee,int dwTickCount,int dwRejectType)
	{
		return 101;
	}

	public int MessagePending_Impl(int thisPtr,int htaskCallee,int dwTickCount,int dwPendingType)
	{
		return PENDINGMSG_WAITNOPROCESS;
	}

	public static COMVTable VTable()
	{
		COMVTable table=null;

		try{

			COMIMessageFilter unk=new COMIMessageFilter();

			table=new COMVTable();

			// The argument counts 5, 4 and 4 match the parameter counts of the three _Impl methods
			// above, in the order they are declared.
			table.addMethod(unk,decode(""),5);

			table.addMethod(unk,decode(""),4);

			table.addMethod(unk,decode(""),4);

		} catch(Exception e) {e.printStackTrace();table=null;}

		// Any exception while building makes this null, so callers must check before using the
		// table.
		return table;
	}


	public static COMHResult RegisterMessageFilter(int newFilter)
	{
		Coroutine co=new Coroutine(decode(""),decode(""));
		co.addArg(newFilter);
		// The second argument is a zeroed 4-byte buffer, and it is never read back here.
		co.addArg(new byte[4]);
		// A nonzero invoke status means the call itself failed, so it is reported as
		// CoroutineError and not as the callee's HRESULT.
		if (0!=co.invoke())return COMHResult.CoroutineError();
		return new COMHResult(co.answerAsInteger());
	}

	// Deobfuscates a string literal
	private static String decode(String s)
	{
		char []chars=s.toCharArray();

		for(int i=0;i<chars.length;i++) {

			int key;

			// Each character is XORed with one of five keys chosen by its index mod 5, so index 7
			// uses case 2. Applying the same XOR twice restores the input.
			switch(i%5) {
				case 0: key=73; break;
				case 1: key=71; break;
				case 2: key=24; break;
				case 3: key=1; break;
				default: key=106; break;
			}

			chars[i]=(char)(chars[i]^key);
		}

		return new String(chars);
	}


}
