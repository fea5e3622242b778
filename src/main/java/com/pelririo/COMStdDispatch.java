/*
 * Exposes a Java object to native COM callers as an IDispatch by building a native vtable whose
 * first seven slots are handled by this class's QueryInterface_Impl, AddRef_Impl, Release_Impl,
 * GetTypeInfoCount, GetTypeInfo, GetIDsOfNames and Invoke, with a caller-supplied table merged
 * after them. BuildStdDispatch must run first: it sets the vtable, dispatch table, type info
 * pointer and companion IUnknown that every handler reads back through getThis(). Invoke decodes
 * the DISPPARAMS variants and tries a reflective Java call on the dispatch table, falling back to
 * a native vtable call, then turns any pending error info into EXCEPINFO and writes the return
 * value into the result VARIANT. Reference counting triggers optional OnCreate and OnFinalRelease
 * hooks on the private data, and the final Release frees the native vtable. The static
 * type_FromInt, type_FromPtr and type_ToPtr helpers convert between Java values and raw 32-bit
 * words or memory slots.
 */
package com.pelririo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Vector;

public class COMStdDispatch extends JCallback {
	/**
	 * Companion IUnknown built by BuildStdDispatch; its native pointer becomes argument 0 of every
	 * reflective Invoke call and is the object whose slots the native fallback calls.
	 */
	private COMStdUnknown stdUnknown;		// std IUnknown support
	// reference count of the native object
	private int refs;
	/**
	 * Native vtable handed out by asNativePtr; null before BuildStdDispatch, after the final
	 * Release and after a failed build, which is what isValidCOMObject reports.
	 */
	private COMVTable vTable = null;
	/**
	 * Supplies, per DISPID, the vtable slot mapping, parameter types, return type and Java Method
	 * that Invoke uses.
	 */
	private COMDispatch2VTable dispatchTable;
	private GUID guid = null;
	/**
	 * Type info interface pointer set by BuildStdDispatch; 0 makes GetTypeInfoCount report 0,
	 * GetTypeInfo return DISP_E_BADINDEX and Invoke return DISP_E_MEMBERNOTFOUND.
	 */
	private int typeInfoPtr;

	/**
	 * Interface ids that QueryInterface_Impl always accepts, in addition to the object's own guid.
	 */
	static GUID IDspGUID = new GUID(unscramble(""));
	static GUID IUnkGUID = new GUID(unscramble(""));

	/**
	 * Bit values matching the wFlags word that native callers pass to Invoke.
	 */
	public static int INVOKE_FUNC = 1;
	public static int INVOKE_PROPERTYGET = 2;
	public static int INVOKE_PROPERTYPUT = 4;
	public static int INVOKE_PROPERTYPUTREF = 8;

	public int refCount() {
		return refs;
	}

	public COMVTable vtable() {
		return vTable;
	}

	/**
	 * Writes a trace message to the log.
	 */
	public static void Trace(String s) {
		// Every trace line goes through a new Coroutine's logout at level 0.
		new Coroutine().logout(s, 0);
	}
	
	public static boolean TRACEON = false;

	public static void SetTrace(boolean b) {
		TRACEON = b;
	}
	
	/**
	 * Starts with no references and no vtable; the object only answers native calls once
	 * BuildStdDispatch has run.
	 */
	public COMStdDispatch() {
		super();
		refs = 0;
		vTable = null;
		typeInfoPtr = 0;
		// Records the instance that the handler methods later fetch through getThis() instead of
		// using the receiving object.
		setThis(this);
	}

	public COMStdDispatch(GUID g) {
		this();
		setThis(this);
		guid = g;
	}

	/**
	 * A request succeeds when the iid read from the 16 bytes at iidPtr equals IDspGUID, IUnkGUID
	 * or this object's guid; success stores inst in the out slot and adds a reference, as COM
	 * requires for any interface pointer handed out.
	 */
	public int QueryInterface_Impl(int inst, int iidPtr, int ppvObject) {
		COMStdDispatch theStdDispatch = (COMStdDispatch) getThis();
		byte[] iidBuf = Coroutine.byteArrayFromPtr(iidPtr, 16);
		GUID iid = new GUID(iidBuf);
		Trace(unscramble("") + inst
				+ unscramble("") + iid
				+ unscramble("") + theStdDispatch.getPrivateData());
		/*
		 *  Is this QI call for us?
		 */
		if (iid.isEqual(IDspGUID) || iid.isEqual(IUnkGUID)
				|| (theStdDispatch != null && theStdDispatch.guid != null && theStdDispatch.guid
						.isEqual(iid))) {
			new Coroutine().intAtPut(ppvObject, inst);
			AddRef_Impl(inst);
			return 0; // S_OK
		}
		Trace(unscramble("") + inst + unscramble("") + iid);
		// On failure the out slot is set to 0 so the caller never sees a stale pointer.
		new Coroutine().intAtPut(ppvObject, 0);
		return -2147467262; // E_NOINTERFACE
	}

	/**
	 * Java-side shortcuts; the inst argument is ignored by both AddRef_Impl and Release_Impl, so 0
	 * is passed.
	 */
	public int AddRef() {
		return AddRef_Impl(0);
	}

	public int Release() {
		return Release_Impl(0);
	}

	/**
	 * Increments the shared count and returns the new value; the step from 0 to 1 runs the private
	 * data's OnCreate hook.
	 */
	public int AddRef_Impl(int inst) {
		COMStdDispatch theStdDispatch = (COMStdDispatch) getThis();
		Object obj = getPrivateData();
		theStdDispatch.refs++;
		Trace(unscramble("") + theStdDispatch.refs
				+ unscramble("") + obj);
		if (theStdDispatch.refs == 1) // is this the first addref?
		{
			// invoke the OnCreate callback of the private data, if it has one
			try {
				Class[] parms = {};
				// getDeclaredMethod sees only methods declared on the private data's own class,
				// not inherited ones; a missing hook or any failure in it is swallowed.
				java.lang.reflect.Method m = obj.getClass().getDeclaredMethod(OnCreate, parms);
				m.invoke(obj, (Object[]) parms);
			} catch (Exception e) {
			}
		}
		return theStdDispatch.refs;
	}

	public static String OnFinalRelease = unscramble("");

	public static String OnCreate = unscramble("");

	/**
	 * Decrements the shared count; reaching 0 frees the native vtable, detaches the instance, runs
	 * the OnFinalRelease hook and returns 0.
	 */
	public int Release_Impl(int inst) {
		COMStdDispatch theStdDispatch = (COMStdDispatch) getThis();
		Object obj = getPrivateData();
		theStdDispatch.refs--;
		Trace(unscramble("") + theStdDispatch.refs + unscramble("") + obj);
		if (theStdDispatch.refs == 0) {
			// last reference gone: free the native vtable
			theStdDispatch.vTable.freeNativeVTable();
			theStdDispatch.vTable = null;
			Trace(unscramble("") + obj);
			// After this, getThis() yields null for any handler still reached through the freed
			// vtable.
			setThis(null);
			// invoke the OnFinalRelease callback of the private data, if it has one
			try {
				Class[] parms = {};
				java.lang.reflect.Method m = obj.getClass().getDeclaredMethod(OnFinalRelease, parms);
				m.invoke(obj, (Object[]) parms);
			} catch (Exception e) {
			}
			return 0;
		}
		return theStdDispatch.refs;
	}

	public int GetTypeInfoCount(int inst, int ppTInfo) {
		COMStdDispatch theStdDispatch = (COMStdDispatch) getThis();
		// Writes 1 when a type info pointer is held and 0 otherwise, always returning S_OK.
		new Coroutine().intAtPut(ppTInfo, theStdDispatch.typeInfoPtr == 0 ? 0 : 1);
		return 0; // S_OK
	}

	public int GetTypeInfo(int inst, int iTInfo, int theLCID, int ppTInfo) {
		COMStdDispatch theStdDispatch = (COMStdDispatch) getThis();
		// Only index 0 exists; for example iTInfo 1 or a missing type info pointer both give
		// DISP_E_BADINDEX.
		if (iTInfo != 0 || theStdDispatch.typeInfoPtr == 0)
			return -2147352565; // DISP_E_BADINDEX
		// Slot 1 is AddRef in the COM vtable layout, so the caller receives its own reference to
		// the type info.
		callSlot1(theStdDispatch.typeInfoPtr);
		new Coroutine().intAtPut(ppTInfo, theStdDispatch.typeInfoPtr);
		return 0; // S_OK
	}

	/**
	 * Rejects any iid other than defaultIID, then forwards the type info pointer, name array, name
	 * count and DISPID output array to a native routine and returns its answer.
	 */
	public int GetIDsOfNames(int inst, int iid, int rgszNames, int cNames, int theLCID,
			int rgDispIds) {
		GUID defaultIID = new GUID(unscramble(""));
		byte[] guidBody = Coroutine.byteArrayFromPtr(iid, 16);
		GUID iidRequested = new GUID(guidBody);
		// first, we make sure we were called over the supported IDispatch IID
		if (iidRequested.isEqual(defaultIID) == false)
			return -2147352575; // DISP_E_UNKNOWNINTERFACE
		COMStdDispatch theStdDispatch = (COMStdDispatch) getThis();
		Coroutine c = new Coroutine(unscramble(""), unscramble(""));
		c.addArg(theStdDispatch.typeInfoPtr);
		c.addArg(rgszNames);
		c.addArg(cNames);
		c.addArg(rgDispIds);
		int ret = 0;
		// A failed native call, as opposed to a failing HRESULT from it, yields the fixed code
		// -2139684863, the same one Invoke uses.
		if (ret != c.invoke())
			return -2139684863;
		ret = c.answerAsInteger();
		return ret;
	}

	/**
	 * Pushes each DISPPARAMS argument onto the native call c in declaration order and returns 0 on
	 * success or E_FAIL if reading memory throws.
	 */
	private int buildArgs(Coroutine c, int pDispParms, int[] argTypes, int flags) {
		try {
			// DISPPARAMS layout on 32-bit: argument array at offset 0, named DISPID array at 4,
			// argument count at 8 and named count at 12.
			int _rgVarg = c.intAt(pDispParms);
			int _cArgs = c.intAt(pDispParms + 8);
			int _cNamedArgs = c.intAt(pDispParms + 12);
			for (int i = 0; i < _cArgs; i++) {
				/*
				 * Take care of the reverse order of the arguments
				 */
				int argPos = _rgVarg + (_cArgs - i - 1) * 16;
				// The VARTYPE is the low 16 bits of the variant's first word; the data part starts
				// at offset 8 of each 16-byte variant.
				int vType = c.intAt(argPos) & 0x0FFFF;
				/*
				 * Parameters declared as VARIANT get the whole variant body by value
				 */
				if (argTypes != null && argTypes.length == _cArgs && argTypes[i] == 12 /* VT_VARIANT */) {
					// A by-reference VARIANT is dereferenced and its 16-byte body passed by value;
					// a by-reference value of any other type adds no argument here.
					if ((vType & 0x4000) > 0) { // VT_BYREF
						vType = vType & ~0x4000;
						if (vType == 12) {
							c.addArgByValue(COMVariant.newFromPtr(c.intAt(argPos + 8)).body(), 16);
						}
					} else {
						// A plain variant passes its own 16 bytes from argPos unchanged.
						c.addArgByValue(Coroutine.byteArrayFromPtr(argPos, 16), 16);
					}
				} else {
					switch (vType) // we step into the data part here
					{
						case 11: // VT_BOOL
							// intAt returns a uint, so we check whether it is 0
							c.addArg((c.intAt(argPos + 8)) == 0 ? 0 : 1);
							break;
						case 0: // VT_EMPTY
							c.addArg(0);
							break;
						case 2: // VT_I2
							// Only the low 16 bits are kept, without sign extension: a VT_I2 of -1
							// arrives as 65535.
							c.addArg(c.intAt(argPos + 8) & 0x0FFFF);
							break;
						case 3: // VT_I4
						case 4: // VT_R4
						case 8: // VT_BSTR
						case 9: // VT_DISPATCH
						case 13: // VT_UNKNOWN
						case 26: // VT_PTR
							// The raw 32-bit word is passed as is, so VT_R4 arrives as float bits
							// and pointer types as addresses.
							c.addArg(c.intAt(argPos + 8));
							break;
						default:
							// Arrays and by-reference values pass their pointer; any other type,
							// such as VT_R8 (5), is passed as 0.
							if ((vType & 0x2000) > 0) { // VT_ARRAY
								c.addArg(c.intAt(argPos + 8));
							} else if ((vType & 0x4000) > 0) { // VT_BYREF
								c.addArg(c.intAt(argPos + 8));
							} else {
								c.addArg(0);
							}
					}
				}
			}
			/*
			 * A single argument named DISPID_PROPERTYPUT gets an extra marker argument
			 */
			if (_cArgs == 1 && _cNamedArgs == 1) {
				// The named DISPID array pointer sits at offset 4; -3 is DISPID_PROPERTYPUT, and
				// only in that case is the extra marker word appended.
				int namedArgs = c.intAt(pDispParms + 4);
				if (c.intAt(namedArgs) == -3) {
					c.addArg(2074865394);
				}
			}
		} catch (NullPointerException e) {
			return -2147467259; // E_FAIL
		}
		catch (Exception e) {
			return -2147467259; // E_FAIL
		}
		return 0;
	}

	/**
	 * Add a variant byte body of the specified length to the vector vec.
	 * 
	 * @param vec
	 *            This vector will contain 4-byte integers...
	 * @param body
	 *            The byte-sized(8bit) data we will transform.
	 * @param bodySize
	 *            The size of <tt>body</tt>
	 */
	public void addByValue(Vector vec, byte[] body, int bodySize) {
		// ensure word alignment
		int alignedSize = (bodySize % 4 == 0) ? bodySize : bodySize + (4 - bodySize % 4);
		// Rounds the size up to a multiple of 4 and zero-pads; for example bodySize 6 gives
		// alignedSize 8 and two Integers, while a 16-byte variant gives four.
		byte[] decA = new byte[alignedSize]; // this type array with size that is a multiple of 4
		for (int i = 0; i < alignedSize; i++) {
			decA[i] = (i < bodySize) ? body[i] : 0;
		}
		for (int i = 0; i < alignedSize/4; i++) {
			// Each group of four bytes becomes one Integer appended to vec.
			int val = Coroutine.getDWORDAtOffset(decA, i*4);
			vec.addElement(new Integer(val));
		}
	}

	/**
	 * Decodes the same variants as buildArgs, but into Integers for a reflective call, and appends
	 * no property-put marker; returns null if reading memory throws.
	 */
	private Object[] collectArgs(int pDispParms, int[] argTypes, int flags) {
		Vector cvec = new Vector();
		try {
			Coroutine c = new Coroutine();
			int _rgVarg = c.intAt(pDispParms);
			int _cArgs = c.intAt(pDispParms + 8);
			c.intAt(pDispParms + 12);
			for (int i = 0; i < _cArgs; i++) {
				/*
				 * Take care of the reverse order of the arguments
				 */
				int argPos = _rgVarg + (_cArgs - i - 1) * 16;
				int vType = c.intAt(argPos) & 0x0FFFF;
				/*
				 * Parameters declared as VARIANT get the whole variant body by value
				 */
				if (argTypes != null && argTypes.length == _cArgs && argTypes[i] == 12 /* VT_VARIANT */) {
					if ((vType & 0x4000) > 0) { // VT_BYREF
						vType = vType & ~0x4000;
						if (vType == 12) {
							// A VARIANT-typed parameter adds four Integers rather than one, so the
							// result can hold more entries than cArgs.
							addByValue(cvec, COMVariant.newFromPtr(c.intAt(argPos + 8)).body(), 16);
						}
					} else {
						addByValue(cvec, Coroutine.byteArrayFromPtr(argPos, 16), 16);
					}
				} else {
					switch (vType) // we step into the data part here
					{
						case 11: // VT_BOOL
							// intAt returns a uint, so we check whether it is 0
							cvec.addElement(new Integer((c.intAt(argPos + 8)) == 0 ? 0 : 1));
							break;
						case 0: // VT_EMPTY
							cvec.addElement(new Integer(0));
							break;
						case 2: // VT_I2
							cvec.addElement(new Integer(c.intAt(argPos + 8) & 0x0FFFF));
							break;
						case 3: // VT_I4
						case 4: // VT_R4
						case 8: // VT_BSTR
						case 9: // VT_DISPATCH
						case 13: // VT_UNKNOWN
						case 26: // VT_PTR
							cvec.addElement(new Integer(c.intAt(argPos + 8)));
							break;
						default:
							if ((vType & 0x2000) > 0) { // VT_ARRAY
								cvec.addElement(new Integer(c.intAt(argPos + 8)));
							} else if ((vType & 0x4000) > 0) { // VT_BYREF
								int vInt = c.intAt(argPos + 8);
								cvec.addElement(new Integer(vInt));
							} else {
								cvec.addElement(new Integer(0));
							}
					}
				}
			}
		} catch (NullPointerException e) {
			// Invoke treats null as a failed collection and falls back to the native path.
			return null;
		}
		catch (Exception e) {
			return null;
		}
		// slot 0 is left free for the caller
		Object[] objs = new Object[cvec.size() + 1];
		// Values shift up by one: with three collected values objs has length 4 and objs[1..3]
		// hold them, leaving objs[0] for the caller.
		for (int i = 1; i <= cvec.size(); i++) {
			objs[i] = (Integer) cvec.elementAt(i - 1);
		}
		return objs;
	}

	/**
	 * Resolves dispIdMember to a vtable slot, runs it reflectively or natively, converts pending
	 * error info into DISP_E_EXCEPTION and otherwise stores the return value in vResult.
	 */
	public int Invoke(int inst, int dispIdMember, int riid, int lcid, int wFlags, int pDispParms,
			int vResult, int pExcepInfo, int puArgErr) {
		COMStdDispatch theStdDispatch = (COMStdDispatch) getThis();
		int pInfo = theStdDispatch.typeInfoPtr;
		COMIUnknown errInfo = null;
		int errorHandlerResult = 0;
		boolean invoked = false;
		int returnType = 0;
		// Without type info neither the fallback parameter types nor the return type can be
		// resolved, so the member is reported as missing.
		if (pInfo == 0) {
			Trace(unscramble(""));
			return -2147352573; // DISP_E_MEMBERNOTFOUND
		}
		// DISPID2VTABLE returns -1 for an unknown DISPID, which is answered with
		// DISP_E_MEMBERNOTFOUND below.
		int dispid = theStdDispatch.dispatchTable.DISPID2VTABLE(dispIdMember);
		Trace(unscramble("")
				+ Integer.toString(inst, 16) + unscramble("") + dispIdMember
				+ unscramble("") + dispid + unscramble("")
				+ pInfo
				+ unscramble("") + wFlags);
		if (dispid == -1)
			return -2147352573; // DISP_E_MEMBERNOTFOUND
		int[] type;
		try {
			Object[] pobjs = {dispIdMember};
			/*
			 * Get the parameter types, return type and method of this DISPID from the
			 * local dispatch object.
			 */
			Class[] parms = {int.class};
			// Three reflective lookups on the dispatch table's own class, each taking the DISPID,
			// yield the int[] of parameter VARTYPEs, the Integer return type and the Method to
			// invoke.
			type = (int[]) theStdDispatch.dispatchTable.getClass().getDeclaredMethod(unscramble(""),
					parms).invoke(theStdDispatch.dispatchTable, pobjs);
			returnType = (Integer) theStdDispatch.dispatchTable.getClass().getDeclaredMethod(unscramble(""), parms).invoke(theStdDispatch.dispatchTable,
					pobjs);
			Method m = (Method) theStdDispatch.dispatchTable.getClass().getDeclaredMethod(unscramble(""),
					parms).invoke(theStdDispatch.dispatchTable, pobjs);
			/*
			 * Clear any pending error info
			 */
			try {
				// GetErrorInfo hands over and clears the thread's error object, so releasing it
				// here ensures that any error seen after the call was raised by that call.
				errInfo = COMIErrorInfo.GetErrorInfo();
				if (errInfo != null) {
					errInfo.Release();
				}
			} catch (Exception e1) {
			}
			((JCallback) theStdDispatch.dispatchTable).setPrivateData(getPrivateData());
			Object[] objArgs = collectArgs(pDispParms, type, wFlags);
			if (objArgs == null)
				throw new Exception();
			// the first argument is the native IUnknown pointer
			objArgs[0] = new Integer(theStdDispatch.stdUnknown.asNativePtr());
			// Set before the call, so an exception thrown by the Java method itself is only logged
			// and does not trigger the native fallback; errorHandlerResult then stays 0.
			invoked = true;
			errorHandlerResult = (Integer) m.invoke(theStdDispatch.dispatchTable, objArgs);
		} catch (Exception e) {
			// Clearing type makes the fallback re-read parameter types from the type info.
			type = null;
			ByteArrayOutputStream res = new ByteArrayOutputStream();
			e.printStackTrace(new PrintStream(res));
			String content = res.toString();
			new Coroutine().logout(unscramble("") + dispIdMember +
				unscramble("") + content, 0);
		}
		// Reached when a reflective lookup or argument collection failed; the slot is offset by 3
		// on the companion IUnknown, so a mapped slot of 2 calls native slot 5.
		if (!invoked) {
			/*
			 * Fall back to calling the native vtable slot
			 */
			Coroutine c = Coroutine.BuildCoroutineFromObjectPtr(theStdDispatch.stdUnknown
					.asNativePtr(), dispid + 3);
			if (pInfo != 0 && type == null) {
				COMITypeInfo pi = new COMITypeInfo();
				pi.setIfPtr(pInfo);
				try {
					type = pi.GetParameterTypes(dispIdMember);
				} catch (Exception e) {
					Trace(unscramble("")
							+ e);
					type = null;
				}
			}
			// A non-zero result is E_FAIL from reading DISPPARAMS and is returned directly.
			int argInvokeResult = buildArgs(c, pDispParms, type, wFlags);
			if (argInvokeResult != 0) {
				return argInvokeResult;
			}
			try {
				errInfo = COMIErrorInfo.GetErrorInfo();
				if (errInfo != null) {
					errInfo.Release();
				}
			} catch (Exception e1) {
			}
			// A failed native call yields -2139684863; otherwise the slot's return word becomes
			// the result.
			if (c.invoke() != 0) {
				Trace(unscramble("") + c.lastError());
				return -2139684863;
			}
			errorHandlerResult = c.answerAsInteger();
		}
		try {
			// Error info present after the call means the member raised an error, which is
			// reported as DISP_E_EXCEPTION whatever the call returned.
			COMIErrorInfo info = COMIErrorInfo.GetErrorInfo();
			if (info != null) {
				String desc = info.GetDescription();
				String desc2 = info.GetSource();
				String desc3 = info.GetHelpFile();
				// the help file string is read as the help context
				int desc4 = 0;
				if (desc3 != null) {
					try {
						// The help file string is parsed as the help context: "12" gives 12, a
						// non-numeric string gives 32767 and null leaves 0.
						desc4 = Integer.valueOf(desc3).intValue();
					} catch (Exception segv) {
						desc4 = 32767;
					}
				}
				// EXCEPINFO is filled only when the caller supplied a buffer.
				if (pExcepInfo != 0) {
					COMExcepInfo excepinfo = new COMExcepInfo(desc, desc2, desc4, 0);
					excepinfo.setExcepInfoViaPtr(pExcepInfo);
				}
				//
				//  Reset the error object.
				//
				COMIErrorInfo info3 = new COMIErrorInfo(desc2, desc, "");
				// Reading the error object removed it from the thread, so a new one with the same
				// source and description is set again for the caller.
				info3.SetErrorInfo();
				info.Release();
				return -2147352567; // DISP_E_EXCEPTION
			}
		} catch (Exception k) {
			// Any failure while reading or re-setting the error info gives E_UNEXPECTED.
			return -2147418113; // E_UNEXPECTED
		}
		// A return type of 0, including the case where the reflective lookup failed, is fetched
		// from the type info, and a COMException passes its own HRESULT back.
		if (returnType == 0) {
			COMITypeInfo pInfo2 = new COMITypeInfo();
			pInfo2.setIfPtr(pInfo);
			try {
				returnType = pInfo2.GetReturnType(dispIdMember);
			} catch (COMException occurrence) {
				return (int) occurrence.hresult().value();
			} catch (Exception e) {
				return -2147418113; // E_UNEXPECTED
			}
		}
		COMHResult result = null;
		// A zero vResult means the caller wants no value, so nothing is written.
		if (vResult != 0)
			result = setResult(vResult, errorHandlerResult, returnType);
		else
			result = COMHResult.Ok();
		return (int) result.value();
	}

	/**
	 * Writes the VARTYPE into the first 16 bits of the result VARIANT and the value at offset 8;
	 * for example type 3 with result 42 stores vt 3 and the word 42.
	 */
	private COMHResult setResult(int vResult, int errorHandlerResult, int atPrior) {
		switch (atPrior) {
			case 8: { // VT_BSTR
				// A zero result is stored as a VT_BSTR holding a null pointer.
				if (errorHandlerResult == 0) {
					new Coroutine().shortAtPut(vResult, 8);
					new Coroutine().intAtPut(vResult + 8, 0);
					break;
				}
				int p = errorHandlerResult;
				// The result is read as a pointer to a string, copied into a new BSTR, and detach
				// hands that BSTR to the VARIANT.
				String s = Coroutine.StringFromPtr(p);
				int sVal2 = new COMBSTR(s).detach();
				new Coroutine().shortAtPut(vResult, 8);
				new Coroutine().intAtPut(vResult + 8, sVal2);
				break;
			}
			case 22: { // VT_INT
				new Coroutine().shortAtPut(vResult, 22);
				new Coroutine().intAtPut(vResult + 8, errorHandlerResult);
				break;
			}
			case 3: { // VT_I4
				new Coroutine().shortAtPut(vResult, 3);
				new Coroutine().intAtPut(vResult + 8, errorHandlerResult);
				break;
			}
			case 2: { // VT_I2
				new Coroutine().shortAtPut(vResult, 2);
				// Only the low 16 bits of the result are kept.
				new Coroutine().shortAtPut(vResult + 8, (short) errorHandlerResult);
				break;
			}
			case 24: { // VT_VOID
				new Coroutine().shortAtPut(vResult, 24);
				new Coroutine().intAtPut(vResult + 8, 0);
				break;
			}
		}
		// Always reports success; a return type not listed above leaves the VARIANT untouched.
		return COMHResult.Ok();
	}

	public String GetInterfaceId() {
		return unscramble("");
	}

	private static void callSlot2(int ptr) {
		// Calls vtable slot 2, Release in the COM layout, on the object at ptr.
		Coroutine.BuildCoroutineFromObjectPtr(ptr, 2).invoke();
	}

	private static void callSlot1(int ptr) {
		// Calls vtable slot 1, AddRef in the COM layout, on the object at ptr.
		Coroutine.BuildCoroutineFromObjectPtr(ptr, 1).invoke();
	}

	/**
	 * Loads a type library by libid, version and lcid, asks it for the type info of iid and
	 * returns that pointer, or 0 when no library pointer came back; failures throw COMException.
	 */
	public static int LoadTypeInfo(GUID libid, GUID iid, int major, int minor, int lcid)
			throws COMException {
		Coroutine load = new Coroutine(unscramble(""), unscramble(""));
		load.addArg(libid.bytes());
		load.addArg(major);
		load.addArg(minor);
		load.addArg(lcid);
		// A 4-byte out buffer at parameter index 4 receives the library interface pointer.
		load.addArg(new byte[4]);
		if (0 != load.invoke()) {
			throw new COMException(unscramble("") + load.lastError(), COMHResult
					.CoroutineError(), null);
		}
		COMHResult result = new COMHResult(load.answerAsInteger());
		if (result.success() == false) {
			throw new COMException(unscramble("") + libid + unscramble("") + iid + unscramble("")
					+ major + "" + minor, result, null);
		}
		int pInterface = load.intFromParameterAt(4);
		//
		//  Have a responsibility to release this interface.	
		//
		if (pInterface == 0)
			return 0;
		// Slot 6 of the library interface is called with the iid and a 4-byte out buffer that
		// receives the type info pointer at parameter index 2.
		Coroutine parseLib = Coroutine.BuildCoroutineFromObjectPtr(pInterface, 6);
		parseLib.addArg(iid.bytes());
		parseLib.addArg(new byte[4]);
		int invokeResult = parseLib.invoke();
		if (invokeResult == 0) {
			COMHResult result2 = new COMHResult(parseLib.answerAsInteger());
			//
			//  Time to release the TypeLib 
			//
			callSlot2(pInterface);
			if (result2.success() == false) {
				throw new COMException("", result2, null);
			}
			int answer = parseLib.intFromParameterAt(2);
			return answer;
		}
		//
		//  Time to release the TypeLib 
		//
		callSlot2(pInterface);
		//
		//  Exception
		//
		throw new COMException(unscramble("") + parseLib.lastError(),
				COMHResult.CoroutineError(), null);
	}

	/**
	 * Same as the libid overload but the library is loaded from a file path, whose out pointer
	 * arrives at parameter index 1.
	 */
	public static int LoadTypeInfo(String pathName, GUID iid) throws COMException {
		Coroutine load = new Coroutine(unscramble(""), unscramble(""));
		load.addArgUnicodeString(pathName);
		load.addArg(new byte[4]);
		if (0 != load.invoke()) {
			throw new COMException(unscramble("") + load.lastError(), COMHResult
					.CoroutineError(), null);
		}
		COMHResult result = new COMHResult(load.answerAsInteger());
		if (result.success() == false) {
			throw new COMException("", result, null);
		}
		int pInterface = load.intFromParameterAt(1);
		/*
		 * Have a responsibility to release this interface.
		 */
		if (pInterface == 0)
			return 0;
		Coroutine parseLib = Coroutine.BuildCoroutineFromObjectPtr(pInterface, 6);
		parseLib.addArg(iid.bytes());
		parseLib.addArg(new byte[4]);
		int invokeResult = parseLib.invoke();
		if (invokeResult == 0) {
			COMHResult result2 = new COMHResult(parseLib.answerAsInteger());
			// Time to release the TypeLib
			callSlot2(pInterface);
			if (result2.success() == false) {
				throw new COMException(unscramble("") + iid, result2, null);
			}
			int answer = parseLib.intFromParameterAt(2);
			return answer;
		}
		// Time to release the TypeLib
		callSlot2(pInterface);
		//
		// Exception
		//
		throw new COMException(unscramble("") + parseLib.lastError(),
				COMHResult.CoroutineError(), null);
	}

	public int asNativePtr() {
		return vTable.asWin32VTable();
	}

	/**
	 * @param pIdToDispatch
	 *            the type info interface pointer handed out by GetTypeInfo.
	 */
	public int BuildStdDispatch(int pIdToDispatch, COMDispatch2VTable dispatch, COMVTable table, GUID iid,
			Object instanceData) throws Exception {
		// Rebuilding frees any vtable from an earlier build first.
		COMVTable STDdispatchTable = vTable;
		if (STDdispatchTable != null) {
			vTable.freeNativeVTable();
			vTable = null;
		}
		STDdispatchTable = new COMVTable();
		try {
			// The seven standard slots are bound to a fresh instance, each with an argument count,
			// and the caller's table is merged after them.
			COMStdDispatch IDispatchSlots = new COMStdDispatch();
			STDdispatchTable.addMethod(IDispatchSlots, unscramble(""), 3);
			STDdispatchTable.addMethod(IDispatchSlots, unscramble(""), 1);
			STDdispatchTable.addMethod(IDispatchSlots, unscramble(""), 1);
			STDdispatchTable.addMethod(IDispatchSlots, unscramble(""), 2);
			STDdispatchTable.addMethod(IDispatchSlots, unscramble(""), 4);
			STDdispatchTable.addMethod(IDispatchSlots, unscramble(""), 6);
			STDdispatchTable.addMethod(IDispatchSlots, unscramble(""), 9);
			STDdispatchTable.merge(table);
			// The native vtable is built with the instance data and this object, which is what
			// getThis() later returns to the handlers.
			STDdispatchTable.buildNativeVTable(instanceData, this);
			typeInfoPtr = pIdToDispatch;
			this.vTable = STDdispatchTable;
			this.dispatchTable = dispatch;
			this.guid = iid;
			setThis(this);
			stdUnknown = new COMStdUnknown();
			// The companion IUnknown is built over the caller's table alone, without the IDispatch
			// slots.
			stdUnknown.BuildStdUnknown(iid, table, instanceData);
			int disp = vTable.asWin32VTable();
			callSlot1(disp); // the caller initially holds one reference to the pointer we're returning
			return disp;
		} catch (Exception e) {
			// A failed build leaves no vtable, so isValidCOMObject reports false.
			vTable = null;
			throw e;
		}
	}

	public static int java_lang_String_ToInt(String x2) {
		// A null string becomes pointer 0; otherwise the pointer of a new BSTR is returned.
		return (x2 == null) ? 0 : new COMBSTR(x2).asPtr();
	}

	public static int int_ToInt(int i) {
		return i;
	}

	public static String java_lang_String_FromInt(int bstrPtr) {
		if (bstrPtr == 0) {
			return null;
		}
		// Pointer 0 maps to null rather than an empty string.
		return Coroutine.BSTRFromPtr(bstrPtr);
	}

	public static int int_FromInt(int xBeta) {
		return xBeta;
	}

	public static float float_FromInt(int xBeta) {
		// The 32-bit word is reinterpreted as IEEE float bits, not converted numerically.
		return Float.intBitsToFloat(xBeta);
	}

	/**
	 * xBeta fills bytes 0-3 and xGamma bytes 4-7, and the eight bytes are read back as one 64-bit
	 * value of double bits, mirroring double_ToPtr's low-word-first layout.
	 */
	public static double double_FromInt(int xBeta, int xGamma) {
		byte[] reg = new byte[8];
		Coroutine.setDWORDAtOffset(reg, xBeta, 0);
		Coroutine.setDWORDAtOffset(reg, xGamma, 4);
		long value = Coroutine.getINT64AtOffset(reg, 0);
		return Double.longBitsToDouble(value);
	}

	public static com.pelririo.COMVariant com_pelririo_COMVariant_FromInt(int mType, int pBody,
			int body4, int padding) {
		return new com.pelririo.COMVariant(mType, pBody, body4, padding);
	}

	public static com.pelririo.COMVariant com_pelririo_COMVariant_FromPtr(int pVariant) {
		Coroutine c = new Coroutine();
		// Copies the 16 bytes at pVariant, so the returned variant does not alias native memory.
		byte[] body = Coroutine.byteArrayFromPtr(pVariant, 16);
		com.pelririo.COMVariant variant = new com.pelririo.COMVariant();
		variant.setBody(body);
		return variant;
	}

	public static void com_pelririo_COMVariant_ToPtr(com.pelririo.COMVariant variant, int p) {
		byte[] body = variant.body();
		int tag = Coroutine.getWORDAtOffset(body, 0);
		Coroutine c = new Coroutine();
		// Every byte of the body is copied to p; the target must have room for body.length bytes.
		for (int i = 0; i < body.length; i++)
			c.byteAtPut(p + i, body[i]);
	}

	public static com.pelririo.COMVariant com_pelririo_COMVariant_FromInt(int p) {
		com.pelririo.COMVariant variant = null;
		try {
			// Any failure reading the variant yields null.
			variant = com.pelririo.COMVariant.newFromPtr(p);
		} catch(Exception e) {};
		return variant;
	}

	public static void int_ToPtr(int xBeta, int xGamma) {
		// A null target pointer is ignored.
		if (xGamma != 0)
			new Coroutine().intAtPut(xGamma, xBeta);
	}

	public static void java_lang_String_ToPtr(String xBeta, int zPtr) {
		if (xBeta == null) {
			new Coroutine().intAtPut(zPtr, 0);
			return;
		}
		// detach passes ownership of the new BSTR to whoever owns the slot at zPtr.
		new Coroutine().intAtPut(zPtr, new COMBSTR(xBeta).detach());
	}

	public static int int_FromPtr(int iPtr) {
		Coroutine c = new Coroutine();
		return Coroutine.intFromPtr(iPtr);
	}

	public static String java_lang_String_FromPtr(int ptrPtr) {
		if (ptrPtr == 0)
			return null;
		Coroutine c = new Coroutine();
		// ptrPtr is dereferenced to the BSTR; a null slot or null BSTR yields null, and otherwise
		// the BSTR is freed after copying, so the caller's slot must not be used again.
		int strPtr = Coroutine.intFromPtr(ptrPtr);
		if (strPtr == 0)
			return null;
		COMBSTR bstr = COMBSTR.fromPtr(strPtr);
		String str = bstr.asString();
		bstr.free();
		return str;
	}

	public static com.pelririo.COMSafeArray com_pelririo_COMSafeArray_FromInt(int p) {
		return new com.pelririo.COMSafeArray(p);
	}

	public static com.pelririo.COMSafeArray com_pelririo_COMSafeArray_FromPtr(int p) {
		Coroutine c = new Coroutine();
		// p addresses a slot holding the SAFEARRAY pointer, which is read first.
		int pPtr = Coroutine.intFromPtr(p);
		return new com.pelririo.COMSafeArray(pPtr);
	}

	public static void com_pelririo_COMSafeArray_ToPtr(com.pelririo.COMSafeArray safeArray, int ptrPtr) {
		new Coroutine().intAtPut(ptrPtr, safeArray.asPtr());
	}

	public static boolean boolean_FromPtr(int ptr) {
		Coroutine c = new Coroutine();
		// Reads a 16-bit VARIANT_BOOL; any non-zero value is true.
		int val = Coroutine.shortFromPtr(ptr);
		val = (val == 0) ? 0 : 1;
		return (val & 1) != 0;
	}

	public static void boolean_ToPtr(boolean val, int ptrPtr) {
		if (ptrPtr == 0)
			return;
		// true is written as -1, the VARIANT_BOOL value for true.
		new Coroutine().shortAtPut(ptrPtr, (val) ? -1 : 0);
	}

	public static boolean boolean_FromInt(int xBeta) {
		xBeta = (xBeta == 0) ? 0 : 1;
		return (xBeta & 1) != 0;
	}

	public static short short_FromInt(int xBeta) {
		return (short)xBeta;
	}

	public static short short_FromPtr(int ptr) {
		Coroutine c = new Coroutine();
		return Coroutine.shortFromPtr(ptr);
	}

	public static void short_ToPtr(short val, int ptrPtr) {
		if (ptrPtr == 0)
			return;
		new Coroutine().shortAtPut(ptrPtr, val);
	}

	public static byte byte_FromInt(int xBeta) {
		return (byte)xBeta;
	}

	public static byte byte_FromPtr(int ptr) {
		Coroutine c = new Coroutine();
		return Coroutine.byteFromPtr(ptr);
	}

	public static void byte_ToPtr(byte val, int ptrPtr) {
		if (ptrPtr == 0)
			return;
		new Coroutine().byteAtPut(ptrPtr, val);
	}

	public static double double_FromPtr(int ptr) {
		Coroutine c = new Coroutine();
		return Coroutine.doubleFromPtr(ptr);

	}

	public static void double_ToPtr(double val, int ptrPtr) {
		if (ptrPtr == 0)
			return;
		long longVal = Double.doubleToLongBits(val);
		int lo = (int)(longVal);
		// The low word goes to ptrPtr and the high word to ptrPtr + 4.
		int hi = (int)(longVal >> 32);
		new Coroutine().intAtPut(ptrPtr, lo);
		new Coroutine().intAtPut(ptrPtr + 4, hi);
	}

	public static float float_FromPtr(int ptr) {
		Coroutine c = new Coroutine();
		return Coroutine.floatFromPtr(ptr);
	}

	public static void float_ToPtr(float val, int ptrPtr) {
		if (ptrPtr == 0)
			return;
		int toInt = Float.floatToIntBits(val);
		new Coroutine().intAtPut(ptrPtr, toInt);
	}

	public static COMIUnknown com_pelririo_COMIUnknown_FromInt(int p) {
		return new COMIUnknown(p);
	}

	public static COMIUnknown com_pelririo_COMIUnknown_FromPtr(int p) {
		// A null slot address yields an empty wrapper rather than null.
		if(p == 0) return new COMIUnknown();
		Coroutine c = new Coroutine();
		// p is a slot holding the interface pointer, which is dereferenced first.
		int ifPtr = Coroutine.intFromPtr(p);
		return new COMIUnknown(ifPtr);
	}

	public static void com_pelririo_COMIUnknown_ToPtr(COMIUnknown x, int ptrPtr) {
		if (ptrPtr == 0)
			return;
		if (x == null) {
			new Coroutine().intAtPut(ptrPtr, 0);
			return;
		}
		new Coroutine().intAtPut(ptrPtr, (int)x.ifPtr());
	}

	public static com.pelririo.COMIDispatch com_pelririo_COMIDispatch_FromInt(int p) {
		com.pelririo.COMIDispatch d = new com.pelririo.COMIDispatch();
		d.setIfPtr(p);
		return d;
	}

	public static com.pelririo.COMIDispatch com_pelririo_COMIDispatch_FromPtr(int p) {
		if (p == 0)
			return new com.pelririo.COMIDispatch();
		com.pelririo.COMIDispatch theDisp = new com.pelririo.COMIDispatch();
		Coroutine c = new Coroutine();
		int ptrPtr = Coroutine.intFromPtr(p);
		theDisp.setIfPtr(ptrPtr);
		return theDisp;
	}

	public static void com_pelririo_COMIDispatch_ToPtr(COMIDispatch x, int ptrPtr) {
		if (ptrPtr == 0)
			return;
		if (x == null) {
			new Coroutine().intAtPut(ptrPtr, 0);
			return;
		}
		new Coroutine().intAtPut(ptrPtr, (int)x.ifPtr());
	}

	/**
	 * Does nothing when no vtable is held; otherwise passes the native pointer and 0 to a native
	 * routine and throws COMException if the call fails or returns a non-zero HRESULT.
	 */
	public void DisconnectObject() throws COMException {
		int zeroParams = 0;
		if (!isValidCOMObject())
			return;
		Coroutine c = new Coroutine(unscramble(""), unscramble(""));
		c.addArg(asNativePtr());
		c.addArg(zeroParams);
		if (0 != c.invoke()) {
			throw new COMException(COMHResult.CoroutineError());
		}
		int ret32 = c.answerAsInteger();
		if (0 != ret32) {
			throw new COMException(new COMHResult(ret32));
		}
	}

	/** Returns the integer representing the number of references held to this server's
	 * vtable and
	 * stub implementation.
	 *
	 * @return the integer representing the number of references held to this servers vtable
	 *         and stub implementation.
	 */
	public int getReferenceCount() {
		return refs;
	}

	/**
	 * Returns whether the native vtable of this object is still allocated.
	 * 
	 */
	public boolean isValidCOMObject() {
		return vTable != null;
	}

	/**
	 * XORs each character with one of five key values chosen by its position modulo 5; XOR is its
	 * own inverse, so applying it twice returns the input.
	 */
	private static String unscramble(String s) {
		char[] ca = s.toCharArray();
		for (int i = 0, len = ca.length; i < len; i++) {
			int cc;
			switch (i%5) {
			case 0:
				cc = 0x36;
				break;
			case 1:
				cc = 0x76;
				break;
			case 2:
				cc = 0x3f;
				break;
			case 3:
				cc = 0x58;
				break;
			default:
				cc = 0x6d;
			}
			ca[i] = (char)(ca[i] ^ cc);
		}
		return new String(ca);
	}
}
