/*
 * Wraps a SAFEARRAY pointer kept in psa and offers allocation, queries of dimensions, bounds,
 * element size and type, element reads and writes, locking and destruction. Most operations build
 * a Coroutine, add arguments in a fixed order and call invoke. A zero return means the call went
 * through, and answerAsInteger is then wrapped in a COMHResult. Out-values are read back from the
 * byte buffers that were passed, by zero-based argument position. The static FromArray methods
 * allocate an array, write through the pointer from AccessData and always finish with
 * UnaccessData; AsArray reads the data back into Java arrays. The pointer stays in psa until
 * Destroy, which finalize calls only after freeOnGC.
 */
package com.pelririo;

import java.awt.Point;
import java.util.Date;
import java.util.Vector;

public class COMSafeArray {

        /**
         * Runs when the wrapper is garbage collected, but releases the array only if freeOnGC was
         * called first; otherwise the array survives the wrapper and must be released with
         * Destroy.
         */
        public void finalize() {
	if (FREE_ON_GC) Destroy();
	}

                        public void Destroy() {
		// A psa of 0 marks an instance that holds no array, so Destroy on a fresh or already
		// destroyed instance does nothing.
		if (psa==0) return;
		bounds=null;
		varType=0;
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		// The pointer is the only argument. psa is reset to 0 afterwards whatever invoke returns,
		// so later calls see no array.
		coroutine.addArg(psa);
		coroutine.invoke();
		psa=0;
		}
		
                        /**
                         * Returns the same raw pointer as asCoroutineParameter, 0 when nothing is
                         * held.
                         */
                        public int asPtr() {
		return asCoroutineParameter();
		}
		
                        public int asCoroutineParameter() {
		// The raw pointer is what other wrappers add as an argument when they pass this array on.
		return psa;
		}
		
                        public COMSafeArray() {
		psa=0;
		}
		
                        /**
                         * Wraps an existing pointer without any check; it is released only through
                         * Destroy or after freeOnGC.
                         */
                        public COMSafeArray(int psa) {
		this.psa=psa;
		}

                        /**
                         * One-dimensional form. ubound goes into the first DWORD of the single
                         * bound record, the slot FromArray fills with an element count, and 0 goes
                         * into the second. For example, Allocate(3, 10) sends the pair (10, 0).
                         */
                        public boolean Allocate(int varType, int ubound) {
		Vector bounds = new Vector();
		bounds.addElement(new Point(ubound, 0));
		return (Allocate(varType, bounds));
		}
		
                        public boolean Allocate(int varType, Vector bounds) {
		// bounds and varType are stored before the call, so they hold the requested values even
		// when allocation fails.
		this.bounds=bounds;
		this.varType=varType;
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		// Arguments go in this order: type code, number of dimensions, then one 8-byte record per
		// dimension built below.
		coroutine.addArg(varType);
		coroutine.addArg(bounds.size());

		// create an array
		byte[] boundArray=new byte[8*bounds.size()];
		for(int i=0; i<bounds.size(); i++) {
			Point bound=(Point) bounds.elementAt(i);
			Coroutine.setDWORDAtOffset(boundArray, bound.x, i*8+0);
			Coroutine.setDWORDAtOffset(boundArray, bound.y, i*8+4);
			}
		coroutine.addArg(boundArray);
		// Success needs a zero from invoke and also a nonzero answer. The answer is stored in psa
		// even when it is 0, and false is then returned.
		if (0==coroutine.invoke()) {
			psa=coroutine.answerAsInteger();
			return (psa != 0);
			}
		return false;
		}
		
                        /**
                         * dim must have at least one slot. On success dim[0] gets the value of a
                         * second answerAsInteger call made after the result code was read; on
                         * failure the caller's array is left unchanged.
                         */
                        public COMHResult GetDim(int dim[]) {
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		if (0==coroutine.invoke()) {
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (result.success()) {
				dim[0] = coroutine.answerAsInteger();
				}
			return result;
			}
		// A failed invoke is reported as COMHResult.CoroutineError rather than thrown; the
		// int-returning GetDim throws instead.
		return COMHResult.CoroutineError();
		}

                        /**
                         * Makes two separate calls with the same psa and dim, each with a 4-byte
                         * output buffer read at argument position 2. Point.move puts the first
                         * value in bound.x and the second in bound.y. A failure in either call
                         * returns early and leaves bound untouched.
                         */
                        public COMHResult GetBounds(int dim, Point bound) {
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		coroutine.addArg(dim);
		coroutine.addArg(new byte[4]);
		if (0!=coroutine.invoke()) return COMHResult.CoroutineError();
		COMHResult result=new COMHResult(coroutine.answerAsInteger());
		if (!result.success()) return result;
		// AsArray treats this first value, taken through GetBounds(int), as the lower bound of the
		// dimension.
		int first=coroutine.intFromParameterAt(2);

		Coroutine coroutine2=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine2.addArg(psa);
		coroutine2.addArg(dim);
		coroutine2.addArg(new byte[4]);
		if (0!=coroutine2.invoke()) return COMHResult.CoroutineError();
		result=new COMHResult(coroutine2.answerAsInteger());
		if (!result.success()) return result;
		// A failure in this second call after the first succeeded still returns without touching
		// bound.
		int second=coroutine2.intFromParameterAt(2);

		bound.move(first, second);
		return result;
		}

                        /**
                         * Follows the same pattern as GetDim(int[]): size[0] is written only when
                         * the result code succeeds.
                         */
                        public COMHResult GetElemsize(int size[]) {
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		if (0==coroutine.invoke()) {
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (result.success()) {
				size[0] = coroutine.answerAsInteger();
				}
			return result;
			}
		return COMHResult.CoroutineError();
		}

                        /**
                         * index is packed into a 4-byte buffer instead of being added as an int. A
                         * 16-byte buffer at argument position 2 receives the element, and only its
                         * first DWORD goes into value[0], so wider elements are cut to their first
                         * four bytes.
                         */
                        public COMHResult GetElement(int index, int value[]) {
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		byte indexData[]=new byte[4];
		Coroutine.setDWORDAtOffset(indexData, index, 0);
		coroutine.addArg(indexData);
		coroutine.addArg(new byte[16]);
		if (0==coroutine.invoke()) {
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (result.success()) {
				value[0] = coroutine.intFromParameterAt(2);
				}
			return result;
			}
		return COMHResult.CoroutineError();
		}

                        public COMHResult GetElement(int index[], int value[]) {
		// A null index returns null instead of a COMHResult, so callers must check before calling
		// success().
		if (index==null) return null;

		// coerce indexes into compatible ones
		int indexes[]=new int[index.length];
		// The call gets a new array holding the same values, not the caller's own array.
		for(int i=0; i<indexes.length; i++) indexes[i]=index[i];

		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		coroutine.addArg(indexes);
		coroutine.addArg(new byte[16]);
		if (0==coroutine.invoke()) {
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (result.success()) {
				value[0] = coroutine.intFromParameterAt(2);
				}
			return result;
			}
		return COMHResult.CoroutineError();
		}
		
                        /**
                         * Reads the type code from the 4-byte buffer at argument position 1. A
                         * failed call and a failed result both become a COMException, the second
                         * one carrying the failing COMHResult.
                         */
                        public int GetVartype() throws COMException {
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		coroutine.addArg(new byte[4]);
		if (0==coroutine.invoke()) {
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (result.success()) {
				return coroutine.intFromParameterAt(1);
				}
			throw new COMException(
			xorString(""),
			result, null);
			}
		throw(new COMException(
		xorString(""),
		COMHResult.CoroutineError(), null));
		}
		
                        /**
                         * Returns the data pointer found at argument position 1. Each successful
                         * AccessData needs a matching UnaccessData; FromArray and AsArray call it
                         * on both the normal and the exception path.
                         */
                        public int AccessData() throws COMException {
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		coroutine.addArg(new byte[4]);
		if (0==coroutine.invoke()) {
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (result.success()) {
				return coroutine.intFromParameterAt(1);
				}
			throw new COMException(
			xorString(""),
			result, null);
			}
		throw(new COMException(
		xorString(""),
		COMHResult.CoroutineError(), null));
		}
		
                        /**
                         * Ends the access begun by AccessData and throws on either kind of
                         * failure, so nothing tells the caller otherwise that it went wrong.
                         */
                        public void UnaccessData() throws COMException {
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		if (0==coroutine.invoke()) {
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (result.success()) return;
			throw new COMException(
			xorString(""),
			result, null);
			}
		throw(new COMException(
		xorString(""),
		COMHResult.CoroutineError(), null));
		}

                        /**
                         * Throwing form of GetDim(int[]). AsArray and GetBounds() rely on it for
                         * the number of dimensions.
                         */
                        public int GetDim() throws COMException {
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		if (0==coroutine.invoke()) {
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (result.success()) {
				return coroutine.answerAsInteger();
				}
			throw new COMException(
			xorString(""),
			result, null);
			}
		throw(new COMException(
		xorString(""),
		COMHResult.CoroutineError(), null));
		}

                        /**
                         * Throwing form of GetElemsize(int[]). AsArray and the element-type
                         * selectors call it to pick Java types.
                         */
                        public int GetElemsize() throws COMException {
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		if (0==coroutine.invoke()) {
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (result.success()) {
				return coroutine.answerAsInteger();
				}
			throw new COMException(
			xorString(""),
			result, null);
			}
		throw(new COMException(
		xorString(""),
		COMHResult.CoroutineError(), null));
		}

		// returns both bounds of a dimension (1-based)
                        public int[] GetBounds(int dim) throws COMException {
		// Same two calls as the COMHResult form, but any failure throws. b[0] holds the first
		// value and b[1] the second; AsArray uses them as lower and upper bound, so a dimension
		// with bounds 0 and 4 holds 4-0+1 = 5 elements.
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		coroutine.addArg(dim);
		coroutine.addArg(new byte[4]);
		if (0!=coroutine.invoke())
			throw new COMException(xorString(""), COMHResult.CoroutineError(), null);
		COMHResult result=new COMHResult(coroutine.answerAsInteger());
		if (!result.success())
			throw new COMException(xorString(""), result, null);
		int b[]=new int[2];
		b[0]=coroutine.intFromParameterAt(2);

		Coroutine coroutine2=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine2.addArg(psa);
		coroutine2.addArg(dim);
		coroutine2.addArg(new byte[4]);
		if (0!=coroutine2.invoke())
			throw new COMException(xorString(""), COMHResult.CoroutineError(), null);
		result=new COMHResult(coroutine2.answerAsInteger());
		if (!result.success())
			throw new COMException(xorString(""), result, null);
		b[1]=coroutine2.intFromParameterAt(2);
		return b;
		}

                        /**
                         * Row i holds the pair for dimension i+1, since the native dimensions are
                         * 1-based. An array reporting zero dimensions gives an empty outer array.
                         */
                        public int[][] GetBounds() throws COMException {
		int dim=GetDim();
		int b[][]=new int[dim][];
		for(int i=0; i<dim; i++) b[i]=GetBounds(i+1);
		return b;
		}

                        public byte[] GetElementData(int index) throws COMException {
			return (GetElementData(new int[] { index }));
			}
		
                        public byte[] GetElementData(int index[]) throws COMException {
			// A null index returns null before any call is made.
			if (index==null) return null;

			// coerce indexes into compatible ones
			int indexes[]=new int[index.length];
			for(int i=0; i<indexes.length; i++) indexes[i]=index[i];
			
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(indexes);
			// The 16-byte output buffer at argument position 2 is returned whole, whatever the
			// element size, and the caller interprets it.
			coroutine.addArg(new byte[16]);
			if (0==coroutine.invoke()) {
				COMHResult result=new COMHResult(coroutine.answerAsInteger());
				if (result.success())
					return(
					coroutine.byteArrayFromParameterAt(2,16)
					);
				throw new COMException(
				xorString(""),
				result, null);
				}
			throw(new COMException(
			xorString(""),
			COMHResult.CoroutineError(), null));
			}
		
                        public Object GetElement(int index) throws COMException {
			return (GetElement(new int[] { index }));
			}
		
                        /**
                         * Works like GetElementData, but the 16 bytes are converted by
                         * elementFromBytes using the fFeatures short at offset 2 of the SAFEARRAY
                         * header. A null index returns null.
                         */
                        public Object GetElement(int index[]) throws COMException {
			if (index==null) return null;

			// coerce indexes into compatible ones
			int indexes[]=new int[index.length];
			for(int i=0; i<indexes.length; i++) indexes[i]=index[i];
			
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(indexes);
			coroutine.addArg(new byte[16]);
			if (0==coroutine.invoke()) {
				COMHResult result=new COMHResult(coroutine.answerAsInteger());
				if (result.success())
					return(
					elementFromBytes(
					Coroutine.shortFromPtr(psa+2),
					coroutine.byteArrayFromParameterAt(2,16)
					)
					);
				throw new COMException(
				xorString(""),
				result, null);
				}
			throw(new COMException(
			xorString(""),
			COMHResult.CoroutineError(), null));
			}

                        /**
                         * Two-dimensional shortcut: index1 goes first in the index array, index2
                         * second.
                         */
                        public Object GetElement(int index1, int index2) throws COMException {
			int i[]=new int[2];
			i[0]=index1;
			i[1]=index2;
			return GetElement(i);
			}

                        /**
                         * ptr is added as a plain int. Failures throw, so the returned COMHResult
                         * is always a successful one.
                         */
                        public COMHResult PutElementPtr(int pos[], int ptr) throws COMException {
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(pos);
			coroutine.addArg(ptr);
			if (0==coroutine.invoke()) {
				COMHResult result=new COMHResult(coroutine.answerAsInteger());
				if (!result.success())
					throw new COMException(
					xorString(""),
					result, null);
				return result;
				}
			throw(new COMException(
			xorString(""),
			COMHResult.CoroutineError(), null));
			}

                        public COMHResult PutElementPtr(int index, int ptr) throws COMException {
			int i[]=new int[1];
			i[0]=index;
			return PutElementPtr(i, ptr);
			}

                        /**
                         * The PutElement overloads differ only in how v is packed. short and byte
                         * fill the low bytes of a 4-byte buffer, float uses its int bits, and long
                         * and double fill 8 bytes. Each one throws on failure and otherwise
                         * returns the successful result.
                         */
                        public COMHResult PutElement(int pos[], int v) throws COMException {
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(pos);
			byte vb[]=new byte[4];
			// The int goes in whole at offset 0 of the 4-byte buffer.
			Coroutine.setDWORDAtOffset(vb, v, 0);
			coroutine.addArg(vb);
			if (0==coroutine.invoke()) {
				COMHResult result=new COMHResult(coroutine.answerAsInteger());
				if (!result.success())
					throw new COMException(
					xorString(""),
					result, null);
				return result;
				}
			throw(new COMException(
			xorString(""),
			COMHResult.CoroutineError(), null));
			}

                        /**
                         * Each single-index overload wraps the index in a one-element array and
                         * forwards to the array form.
                         */
                        public COMHResult PutElement(int index, int v) throws COMException {
			int i[]=new int[1];
			i[0]=index;
			return PutElement(i, v);
			}

                        public COMHResult PutElement(int pos[], short v) throws COMException {
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(pos);
			byte vb[]=new byte[4];
			// Only two of the four buffer bytes are written; the other two keep their initial
			// zero.
			Coroutine.setWORDAtOffset(vb, v, 0);
			coroutine.addArg(vb);
			if (0==coroutine.invoke()) {
				COMHResult result=new COMHResult(coroutine.answerAsInteger());
				if (!result.success())
					throw new COMException(
					xorString(""),
					result, null);
				return result;
				}
			throw(new COMException(
			xorString(""),
			COMHResult.CoroutineError(), null));
			}

                        public COMHResult PutElement(int index, short v) throws COMException {
			int i[]=new int[1];
			i[0]=index;
			return PutElement(i, v);
			}

                        public COMHResult PutElement(int pos[], byte v) throws COMException {
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(pos);
			byte vb[]=new byte[4];
			// One byte is written at offset 0; the remaining three stay zero.
			Coroutine.setBYTEAtOffset(vb, v, 0);
			coroutine.addArg(vb);
			if (0==coroutine.invoke()) {
				COMHResult result=new COMHResult(coroutine.answerAsInteger());
				if (!result.success())
					throw new COMException(
					xorString(""),
					result, null);
				return result;
				}
			throw(new COMException(
			xorString(""),
			COMHResult.CoroutineError(), null));
			}

                        public COMHResult PutElement(int index, byte v) throws COMException {
			int i[]=new int[1];
			i[0]=index;
			return PutElement(i, v);
			}

                        public COMHResult PutElement(int pos[], double v) throws COMException {
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(pos);
			byte vb[]=new byte[8];
			// The bit pattern from doubleToLongBits fills all 8 bytes, so the value arrives
			// unchanged, NaN payloads included.
			Coroutine.setINT64AtOffset(vb, Double.doubleToLongBits(v), 0);
			coroutine.addArg(vb);
			if (0==coroutine.invoke()) {
				COMHResult result=new COMHResult(coroutine.answerAsInteger());
				if (!result.success())
					throw new COMException(
					xorString(""),
					result, null);
				return result;
				}
			throw(new COMException(
			xorString(""),
			COMHResult.CoroutineError(), null));
			}

                        public COMHResult PutElement(int index, double v) throws COMException {
			int i[]=new int[1];
			i[0]=index;
			return PutElement(i, v);
			}

                        public COMHResult PutElement(int pos[], long v) throws COMException {
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(pos);
			byte vb[]=new byte[8];
			// The long goes in as is, in an 8-byte buffer.
			Coroutine.setINT64AtOffset(vb, v, 0);
			coroutine.addArg(vb);
			if (0==coroutine.invoke()) {
				COMHResult result=new COMHResult(coroutine.answerAsInteger());
				if (!result.success())
					throw new COMException(
					xorString(""),
					result, null);
				return result;
				}
			throw(new COMException(
			xorString(""),
			COMHResult.CoroutineError(), null));
			}

                        public COMHResult PutElement(int index, long v) throws COMException {
			int i[]=new int[1];
			i[0]=index;
			return PutElement(i, v);
			}

                        public COMHResult PutElement(int pos[], float v) throws COMException {
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(pos);
			byte vb[]=new byte[4];
			// floatToIntBits gives the 4-byte pattern, written as one DWORD.
			Coroutine.setDWORDAtOffset(vb, Float.floatToIntBits(v), 0);
			coroutine.addArg(vb);
			if (0==coroutine.invoke()) {
				COMHResult result=new COMHResult(coroutine.answerAsInteger());
				if (!result.success())
					throw new COMException(
					xorString(""),
					result, null);
				return result;
				}
			throw(new COMException(
			xorString(""),
			COMHResult.CoroutineError(), null));
			}

                        public COMHResult PutElement(int index, float v) throws COMException {
			int i[]=new int[1];
			i[0]=index;
			return PutElement(i, v);
			}
			
                        public COMHResult PutElement(int pos[], COMVariant v) throws COMException {
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(pos);
			// The variant body is wrapped in an ExternalObject of its own length, and that
			// object's getValue is the argument.
			coroutine.addArg(new ExternalObject(v.body(), v.body().length).getValue());
			if (0==coroutine.invoke()) {
				COMHResult result=new COMHResult(coroutine.answerAsInteger());
				if (!result.success())
					throw new COMException(
					xorString(""),
					result, null);
				return result;
				}
			throw(new COMException(
			xorString(""),
			COMHResult.CoroutineError(), null));
			}
			
                        public COMHResult PutElement(int index, COMVariant v) throws COMException {
			int i[]=new int[1];
			i[0]=index;
			return PutElement(i, v);
			}

                        public COMHResult PutElement(int pos[], String v) throws COMException {
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(pos);
			// The string becomes a COMBSTR; its parameter is added before giveUp is called, and
			// both happen before invoke.
			COMBSTR cv=new COMBSTR(v);
			coroutine.addArg(cv.asCoroutineParameter());
			cv.giveUp();
			if (0==coroutine.invoke()) {
				COMHResult result=new COMHResult(coroutine.answerAsInteger());
				if (!result.success())
					throw new COMException(
					xorString(""),
					result, null);
				return result;
				}
			throw(new COMException(
			xorString(""),
			COMHResult.CoroutineError(), null));
			}

                        public COMHResult PutElement(int index, String v) throws COMException {
			int i[]=new int[1];
			i[0]=index;
			return PutElement(i, v);
			}

                        public COMHResult PutElement(int pos[], COMIUnknown v) throws COMException {
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(pos);
			// The interface pointer from ifPtr is the argument; the COMIDispatch overload does the
			// same.
			coroutine.addArg(v.ifPtr());
			if (0==coroutine.invoke()) {
				COMHResult result=new COMHResult(coroutine.answerAsInteger());
				if (!result.success())
					throw new COMException(
					xorString(""),
					result, null);
				return result;
				}
			throw(new COMException(
			xorString(""),
			COMHResult.CoroutineError(), null));
			}

                        public COMHResult PutElement(int index, COMIUnknown v) throws COMException {
			int i[]=new int[1];
			i[0]=index;
			return PutElement(i, v);
			}

                        public COMHResult PutElement(int pos[], COMIDispatch v) throws COMException {
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(pos);
			coroutine.addArg(v.ifPtr());
			if (0==coroutine.invoke()) {
				COMHResult result=new COMHResult(coroutine.answerAsInteger());
				if (!result.success())
					throw new COMException(
					xorString(""),
					result, null);
				return result;
				}
			throw(new COMException(
			xorString(""),
			COMHResult.CoroutineError(), null));
			}

                        public COMHResult PutElement(int index, COMIDispatch v) throws COMException {
			int i[]=new int[1];
			i[0]=index;
			return PutElement(i, v);
			}

// a set of utility methods below:
// they allocate an array, write the elements into
// the accessed array data and release the access.

                     public static COMSafeArray FromArray(byte[] data) throws COMException, Exception {
			// Null input returns null. The result is not marked free-on-GC, so the caller owns it
			// and must Destroy it or call freeOnGC.
			if (data==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			// A single bound with count data.length and lower bound 0, so native indexes run from
			// 0 to data.length-1.
			bounds.addElement(new Point(data.length, 0));

			// This type code is the one used for byte data; the write loop below places elements 1
			// byte apart.
			if (!result.Allocate(16, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			// Elements are written straight to memory at p_psa plus their offset, with no
			// per-element call on the array.
			int p_psa=result.AccessData();
			try {
				for(int i=0; i<data.length; i++) {
						new Coroutine().byteAtPut(
						p_psa+
						i*1,
						data[i]
						);
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}
			
                     public static COMSafeArray FromArray(byte[][] data) throws COMException, Exception {
			// data[0] is read before allocation, so data needs at least one row. Every row is
			// taken to be data[0].length long; a shorter row throws ArrayIndexOutOfBoundsException
			// inside the try, which ends access and rethrows.
			if (data==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			// The first bound counts rows, data.length; the second counts columns, data[0].length.
			bounds.addElement(new Point(data.length, 0));
			bounds.addElement(new Point(data[0].length, 0));

			if (!result.Allocate(16, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			try	{
				// The first index varies fastest: [i][j] is at j*data.length+i. For a 2x3 array,
				// [1][2] lands at byte 2*2+1 = 5. AsArray reads the same layout back.
				for(int j=0; j<data[0].length; j++) {
					for(int i=0; i<data.length; i++) {
						new Coroutine().byteAtPut(
						p_psa+
						(j*data.length*1)+i*1,
						data[i][j]
						);
						}
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}
			
                     /**
                      * Elements of the short type code, placed in 2-byte slots at i*2.
                      */
                     public static COMSafeArray FromArray(short[] data) throws COMException, Exception {
			if (data==null) return null;
			COMSafeArray
			result=new COMSafeArray();
			
			Vector bounds = new Vector();
			bounds.addElement(new Point(data.length, 0));

			if (!result.Allocate(2, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			try {
				for(int i=0; i<data.length; i++) {
						new Coroutine().shortAtPut(
						p_psa+
						i*2,
						data[i]
						);
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}
			
                     public static COMSafeArray FromArray(short[][] data) throws COMException, Exception {
			if (data==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			bounds.addElement(new Point(data.length, 0));
			bounds.addElement(new Point(data[0].length, 0));

			if (!result.Allocate(2, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			try {
				for(int j=0; j<data[0].length; j++) {
					for(int i=0; i<data.length; i++) {
						// Slot [i][j] is at (j*rows+i)*2. With 3 rows, [2][1] is at (1*3+2)*2 =
						// 10.
						new Coroutine().shortAtPut(
						p_psa+
						(j*data.length*2)+i*2,
						(short)data[i][j]
						);
						}
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}

                     /**
                      * Elements of the int type code, placed in 4-byte slots at i*4.
                      */
                     public static COMSafeArray FromArray(int[] data) throws COMException, Exception {
			if (data==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			bounds.addElement(new Point(data.length, 0));

			if (!result.Allocate(3, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			try {
				for(int i=0; i<data.length; i++) {
						new Coroutine().intAtPut(
						p_psa+
						i*4,
						data[i]
						);
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}
			
                     public static COMSafeArray FromArray(int[][] data) throws COMException, Exception {
			if (data==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			bounds.addElement(new Point(data.length, 0));
			bounds.addElement(new Point(data[0].length, 0));

			if (!result.Allocate(3, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			try {
				for(int j=0; j<data[0].length; j++) {
					for(int i=0; i<data.length; i++) {
						// With 4-byte slots, [i][j] is at (j*rows+i)*4. With 2 rows, [1][2] is at
						// (4+1)*4 = 20.
						new Coroutine().intAtPut(
						p_psa+
						(j*data.length*4)+i*4,
						data[i][j]
						);
						}
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}

                     /**
                      * Floats are stored as their raw int bits in 4-byte slots, under the type
                      * code that AsArray maps back to float when the vartype is 4.
                      */
                     public static COMSafeArray FromArray(float[] data) throws COMException, Exception {
			if (data==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			bounds.addElement(new Point(data.length, 0));

			if (!result.Allocate(4, bounds)) {
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			}
			int p_psa=result.AccessData();
			try {
				for(int i=0; i<data.length; i++) {
						new Coroutine().intAtPut(
						p_psa+
						i*4,
						Float.floatToIntBits(data[i])
						);
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}
			
                     public static COMSafeArray FromArray(float[][] data) throws COMException, Exception {
			if (data==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			bounds.addElement(new Point(data.length, 0));
			bounds.addElement(new Point(data[0].length, 0));

			if (!result.Allocate(4, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			try	{
				for(int j=0; j<data[0].length; j++) {
					for(int i=0; i<data.length; i++) {
						// The column-first layout matches the int version; only the value changes,
						// to floatToIntBits.
						new Coroutine().intAtPut(
						p_psa+
						(j*data.length*4)+i*4,
						Float.floatToIntBits(data[i][j])
						);
						}
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}
			
                     /**
                      * Doubles use 8-byte slots, each written as two ints: the low 32 bits at the
                      * slot start, the high 32 bits four bytes later. For 1.0, bits
                      * 0x3FF0000000000000, the words are 0 and 0x3FF00000.
                      */
                     public static COMSafeArray FromArray(double[][] data) throws COMException, Exception {
			if (data==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			bounds.addElement(new Point(data.length, 0));
			bounds.addElement(new Point(data[0].length, 0));

			if (!result.Allocate(5, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			try	{
				for(int j=0; j<data[0].length; j++) {
					for(int i=0; i<data.length; i++) {
						// Slot [i][j] starts at (j*rows+i)*8. The shift by 32 keeps sign bits, but
						// the int cast keeps only the upper word, so the result is right for
						// negative values too.
						long v = Double.doubleToLongBits(data[i][j]);
						new Coroutine().intAtPut(
						p_psa+
						(j*data.length*8)+i*8,
						(int) (v & 0xffffffffL)
						);
						new Coroutine().intAtPut(
						p_psa+
						(j*data.length*8)+i*8+4,
						(int) (v >> 32)
						);
						}
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}
			
                     /**
                      * One-dimensional double form, with 8-byte slots at i*8 split into low and
                      * high words.
                      */
                     public static COMSafeArray FromArray(double[] data) throws COMException, Exception {
			if (data==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			bounds.addElement(new Point(data.length, 0));

			if (!result.Allocate(5, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			try {
				for(int i=0; i<data.length; i++) {
						long v = Double.doubleToLongBits(data[i]);
						new Coroutine().intAtPut(
						p_psa+
						i*8,
						(int) (v & 0xffffffffL)
						);
						new Coroutine().intAtPut(
						p_psa+
						i*8+4,
						(int) (v >> 32)
						);
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}
			
                     /**
                      * Each Date is turned into a variant-time double by
                      * COMVariant.JavaDate2VariantTime and stored like a double. This type code is
                      * the one AsArray maps back to Date.
                      */
                     public static COMSafeArray FromArray(Date[][] data) throws COMException, Exception {
			if (data==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			bounds.addElement(new Point(data.length, 0));
			bounds.addElement(new Point(data[0].length, 0));

			if (!result.Allocate(7, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			try	{
				for(int j=0; j<data[0].length; j++) {
					for(int i=0; i<data.length; i++) {
						long v = Double.doubleToLongBits(
						COMVariant.JavaDate2VariantTime(data[i][j])
						);
						new Coroutine().intAtPut(
						p_psa+
						(j*data.length*8)+i*8,
						(int) (v & 0xffffffffL)
						);
						new Coroutine().intAtPut(
						p_psa+
						(j*data.length*8)+i*8+4,
						(int) (v >> 32)
						);
						}
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}
			
                     /**
                      * One-dimensional Date form; null entries go to JavaDate2VariantTime as they
                      * are.
                      */
                     public static COMSafeArray FromArray(Date[] data) throws COMException, Exception {
			if (data==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			bounds.addElement(new Point(data.length, 0));

			if (!result.Allocate(7, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			try {
				for(int i=0; i<data.length; i++) {
						long v = Double.doubleToLongBits(
						COMVariant.JavaDate2VariantTime(data[i])
						);
						new Coroutine().intAtPut(
						p_psa+
						i*8,
						(int) (v & 0xffffffffL)
						);
						new Coroutine().intAtPut(
						p_psa+
						i*8+4,
						(int) (v >> 32)
						);
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}
			
                     /**
                      * Each slot is 4 bytes holding the pointer from a new COMBSTR for that
                      * string, so the strings are built in native form as they are written.
                      */
                     public static COMSafeArray FromArray(String a[][]) throws COMException, Exception {
			if (a==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			bounds.addElement(new Point(a.length, 0));
			bounds.addElement(new Point(a[0].length, 0));
			
			if (!result.Allocate(8, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			try	{
				for(int j=0; j<a[0].length; j++) {
					for(int i=0; i<a.length; i++) {
						new Coroutine().intAtPut(
						p_psa+
						(j*a.length*4)+i*4,
						new COMBSTR(a[i][j]).asPtr()
						);
						}
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}
			
                     /**
                      * One-dimensional string form, with pointer slots at i*4.
                      */
                     public static COMSafeArray FromArray(String a[]) throws COMException, Exception {
			if (a==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			bounds.addElement(new Point(a.length, 0));
			
			if (!result.Allocate(8, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			try {
				for(int i=0; i<a.length; i++) {
						new Coroutine().intAtPut(
						p_psa+
						i*4,
						new COMBSTR(a[i]).asPtr()
						);
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}

                     public static COMSafeArray FromArray(COMVariant a[][]) throws COMException, Exception {
			if (a==null) return null;
			COMSafeArray
			result=new COMSafeArray();

			Vector bounds = new Vector();
			bounds.addElement(new Point(a.length, 0));
			bounds.addElement(new Point(a[0].length, 0));
			
			if (!result.Allocate(12, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			// VARIANT elements take 16 bytes. Slot [i][j] starts at (j*rows+i)*16, and its k-th
			// DWORD is at +k*4. With 2 rows, [1][1] starts at 48.
			int elemSize=16;
			try {
				for(int j=0; j<a[0].length; j++) {
					for(int i=0; i<a.length; i++) {
						// Every body must have at least 16 bytes, since four DWORDs are read from
						// it.
						byte inBody[]=a[i][j].body();
						// a VARIANT is copied as four DWORDs
						for (int k=0; k<4; k++) {
							new Coroutine().intAtPut(
							p_psa+
							(j*a.length*elemSize)+i*elemSize+k*4,
							Coroutine.getDWORDAtOffset(inBody, k*4)
							);
							}
						}
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}

                     public static COMSafeArray FromArray(COMVariant a[]) throws COMException, Exception {
			if (a==null) return null;
			COMSafeArray
			result=new COMSafeArray();
			
			Vector bounds = new Vector();
			bounds.addElement(new Point(a.length, 0));
			
			if (!result.Allocate(12, bounds))
				throw new COMException(
				xorString(""),
				COMHResult.CoroutineError(), null);
			int p_psa=result.AccessData();
			// One-dimensional VARIANT form: element i starts at i*16.
			int elemSize=16;
			try {
				for(int i=0; i<a.length; i++) {
					// a VARIANT is copied as four DWORDs
					for (int k=0; k<4; k++) {
						new Coroutine().intAtPut(
						p_psa+
						i*elemSize+k*4,
						Coroutine.getDWORDAtOffset(a[i].body(), k*4)
						);
						}
					}
				} catch (Exception e) {
					result.UnaccessData();
					throw e;
				}
			result.UnaccessData();
			return result;
			}

                        public Object AsArray() throws COMException, Exception {
			// With no array held, null is returned before any call. Otherwise the result is a one-
			// to three-dimensional Java array whose type follows the array's features, element
			// size and vartype.
			if (psa==0) return null;

			int dim=GetDim();
			// More than three dimensions is refused with a COMException carrying COMHResult(0L).
			if (dim>3) 
				throw new COMException(
				xorString(""),
				new COMHResult(0L), null);
			// convert bounds into indexes
			
			int dims[]=new int[3], l[]=new int[3];
			
			// dims collects lower bounds and l upper bounds. Both have three slots, so unused
			// dimensions stay 0.
			for(int i=0; i<dim; i++) {
				int b[]=GetBounds(i+1);
				dims[i]=b[0];
				l[i]=b[1];
				}
			
			// features and elemSize are fetched once here, while the store and array-creation
			// helpers still call GetElemsize and GetVartype themselves.
			int features=GetFeatures();
			int elemSize=GetElemsize();
			Object result=null;
			// One buffer of elemSize bytes is reused for every element read below.
			byte[] elemData=new byte[elemSize];
			
			if (dim==1) {
				// The Java array is 0-based whatever the native lower bound. Bounds 1..4 give
				// length 4, and i1 only counts the native indexes while i2 indexes the result.
				result=newArray1D(features,l[0]-dims[0]+1);
				
				// lock it all
				int ptr=AccessData();
				try {
					// The whole block of count*elemSize bytes is copied out under access once and
					// then sliced per element.
					byte[] data=Coroutine.byteArrayFromPtr(ptr, (l[0]-dims[0]+1)*elemSize);
					for (int i1=dims[0], i2=0; i1<=l[0]; i1++, i2++) {
						// extract an element
						System.arraycopy(data, i2*elemSize, elemData, 0, elemSize);
						storeElement(result, i2, features, elemData);
						}
					} catch (Exception e) {
					// unlock it all even in case of exception
					UnaccessData();
					throw e;
					}
				UnaccessData();
				} else if (dim==2) {
					result=newArray2D(features, l[0]-dims[0]+1, l[1]-dims[1]+1);
					
					// lock it all
					int ptr=AccessData();
					try	{
						byte[] data=Coroutine.byteArrayFromPtr(ptr, (l[0]-dims[0]+1)*(l[1]-dims[1]+1)*elemSize);
						// rb is the byte length of one run of the first dimension. Element
						// (ii1,ii2) is at ii2*rb+ii1*elemSize. With bounds 0..1 and 0..2 and
						// 4-byte elements, rb is 8 and (1,2) is at 20, the layout FromArray
						// writes.
						int rb=(l[0]-dims[0]+1)*elemSize;
						for (int i1=dims[0], ii1=0; i1<=l[0]; i1++, ii1++) {
							for (int i2=dims[1], ii2=0; i2<=l[1]; i2++, ii2++) {
								// extract an element
								System.arraycopy(data, (ii2)*rb + (ii1)*elemSize, elemData, 0, elemSize);
								storeElement2D(result, ii1, ii2, features, elemData);
								}
							}
						} catch (Exception e) {
						// unlock it all even in case of exception
						UnaccessData();
						throw e;
						}
					UnaccessData();
				} else if (dim==3) {
					result=newArray3D(features, l[0]-dims[0]+1, l[1]-dims[1]+1, l[2]-dims[2]+1);
					/* lock it all */
					int ptr=AccessData();
					try {
						// rb counts the first dimension and rc the first two. Element
						// (ii1,ii2,ii3) is at (ii1+ii2*rb+ii3*rc)*elemSize. For 2x3x4 with 8-byte
						// elements, rb is 2, rc is 6 and (1,2,3) is at (1+4+18)*8 = 184.
						int rb=l[0]-dims[0]+1;
						int rc=rb*(l[1]-dims[1]+1);
						int my=0;
						byte[] data=Coroutine.byteArrayFromPtr(ptr, (l[0]-dims[0]+1)*(l[1]-dims[1]+1)*(l[2]-dims[2]+1)*elemSize);

						for (int i1=dims[0], ii1=0; i1<=l[0]; i1++, ii1++, my+=rb)	{
							for (int i2=dims[1], ii2=0, msize=0; i2<=l[1]; i2++, ii2++, msize+=rc) {
								for (int i3=dims[2], ii3=0; i3<=l[2]; i3++, ii3++) {
									/* extract an element */
									System.arraycopy(data, (ii1+ii2*rb+ii3*rc)*elemSize, elemData, 0, elemSize);
									storeElement3D(result, ii1, ii2, ii3, features, elemData);
									}
								}
							}
						} catch (Exception e) {
						// unlock it all even in case of exception
						UnaccessData();
						throw e;
						}
					UnaccessData();

					} else {
					// Reached only when the dimension count is zero or below, which is refused
					// like the over-three case.
					throw new COMException(
					xorString(""),
					new COMHResult(0L), null);
					}
				
			return result;
			}
			
                        public int GetFeatures() {
			if (psa==0) return 0;
			// fFeatures is the unsigned short at offset 2 of the SAFEARRAY header. It is read
			// directly through the pointer, with no call.
			return Coroutine.shortFromPtr(psa+2);
			}
			
			

                     /**
                      * The flags are tested in the order BSTR, UNKNOWN, DISPATCH, VARIANT, and the
                      * first set bit decides. newArray1D uses the same tests, so each cast matches
                      * the array it created.
                      */
                     private void storeElement(Object ia, int i1, int features, byte[] data) throws COMException, Exception {
				if ((FADF_BSTR & features)>0) {
					// The first DWORD of the element is taken as a BSTR pointer and turned into a
					// Java String.
					COMBSTR cv=COMBSTR.fromPtr(Coroutine.getDWORDAtOffset(data, 0));
					((String[]) ia)[i1]=cv.asString();
				} else if ((FADF_UNKNOWN & features)>0) {
					COMIUnknown cv=new COMIUnknown();
					cv.setIfPtr(Coroutine.getDWORDAtOffset(data, 0));
					((COMIUnknown[]) ia)[i1]=cv;
				} else if ((FADF_DISPATCH & features)>0) {
					COMIDispatch cv=new COMIDispatch();
					cv.setIfPtr(Coroutine.getDWORDAtOffset(data, 0));
					((COMIDispatch[]) ia)[i1]=cv;
				} else if ((FADF_VARIANT & features)>0) {
					// The whole element buffer becomes the variant body.
					COMVariant v=new COMVariant();
					v.setBody(data);
					((COMVariant[]) ia)[i1]=v;
				} else
				/* plain values: decided by element size and vartype */
				switch (GetElemsize()) {
					// A 4-byte element becomes a float when the vartype is 4 and an int otherwise.
					case 4:
						if (GetVartype()==4) /* R4 */
							((float[]) ia)[i1]=Float.intBitsToFloat(Coroutine.getDWORDAtOffset(data, 0));
						else
							((int[]) ia)[i1]=Coroutine.getDWORDAtOffset(data, 0);
					if (true) break;

					case 2:
						((short[]) ia)[i1]=(short)Coroutine.getWORDAtOffset(data, 0);
					if (true) break;
					
					case 1:
						((byte[]) ia)[i1]=(byte)Coroutine.getBYTEAtOffset(data, 0);
					if (true) break;
					
					// An 8-byte element becomes a long for vartype 6, a Date converted from
					// variant time for 7, and a double otherwise. Other element sizes store
					// nothing.
					case 8:
						if (GetVartype()==6) { /* CY */
							((long[]) ia)[i1]=Coroutine.getINT64AtOffset(data, 0);
						} else if (GetVartype()==7) { /* DATE */
							((Date[]) ia)[i1]=COMVariant.VariantTime2JavaDate(
							Double.longBitsToDouble(Coroutine.getINT64AtOffset(data, 0))
							);
						} else 
							((double[]) ia)[i1]=Double.longBitsToDouble(Coroutine.getINT64AtOffset(data, 0));
					if (true) break;
				}
			}

                     /**
                      * Same selection as storeElement, writing to [i1][i2] of the array newArray2D
                      * made.
                      */
                     private void storeElement2D(Object ia, int i1, int i2, int features, byte[] data) throws COMException, Exception {
				if ((FADF_BSTR & features)>0) {
					COMBSTR cv=COMBSTR.fromPtr(Coroutine.getDWORDAtOffset(data, 0));
					((String[][]) ia)[i1][i2]=cv.asString();
				} else if ((FADF_UNKNOWN & features)>0) {
					COMIUnknown cv=new COMIUnknown();
					cv.setIfPtr(Coroutine.getDWORDAtOffset(data, 0));
					((COMIUnknown[][]) ia)[i1][i2]=cv;
				} else if ((FADF_DISPATCH & features)>0) {
					COMIDispatch cv=new COMIDispatch();
					cv.setIfPtr(Coroutine.getDWORDAtOffset(data, 0));
					((COMIDispatch[][]) ia)[i1][i2]=cv;
				} else if ((FADF_VARIANT & features)>0) {
					COMVariant v=new COMVariant();
					v.setBody(data);
					((COMVariant[][]) ia)[i1][i2]=v;
				} else
				/* plain values: decided by element size and vartype */
				switch (GetElemsize()) {
					case 4:
						if (GetVartype()==4) /* R4 */
							((float[][]) ia)[i1][i2]=Float.intBitsToFloat(Coroutine.getDWORDAtOffset(data, 0));
						else
							((int[][]) ia)[i1][i2]=Coroutine.getDWORDAtOffset(data, 0);
					if (true) break;

					case 2:
						((short[][]) ia)[i1][i2]=(short)Coroutine.getWORDAtOffset(data, 0);
					if (true) break;
					
					case 1:
						((byte[][]) ia)[i1][i2]=(byte)Coroutine.getBYTEAtOffset(data, 0);
					if (true) break;
					
					case 8:
						if (GetVartype()==6) { /* CY */
							((long[][]) ia)[i1][i2]=Coroutine.getINT64AtOffset(data, 0);
						} else if (GetVartype()==7) { /* DATE */
							((Date[][]) ia)[i1][i2]=COMVariant.VariantTime2JavaDate(
							Double.longBitsToDouble(Coroutine.getINT64AtOffset(data, 0))
							);
						} else 
							((double[][]) ia)[i1][i2]=Double.longBitsToDouble(Coroutine.getINT64AtOffset(data, 0));
					if (true) break;
				}
			}

                     /**
                      * Same selection as storeElement, writing to [i1][i2][i3] of the array
                      * newArray3D made.
                      */
                     private void storeElement3D(Object ia, int i1, int i2, int i3, int features, byte[] data) throws COMException, Exception {
				if ((FADF_BSTR & features)>0) {
					COMBSTR cv=COMBSTR.fromPtr(Coroutine.getDWORDAtOffset(data, 0));
					((String[][][]) ia)[i1][i2][i3]=cv.asString();
				} else if ((FADF_UNKNOWN & features)>0) {
					COMIUnknown cv=new COMIUnknown();
					cv.setIfPtr(Coroutine.getDWORDAtOffset(data, 0));
					((COMIUnknown[][][]) ia)[i1][i2][i3]=cv;
				} else if ((FADF_DISPATCH & features)>0) {
					COMIDispatch cv=new COMIDispatch();
					cv.setIfPtr(Coroutine.getDWORDAtOffset(data, 0));
					((COMIDispatch[][][]) ia)[i1][i2][i3]=cv;
				} else if ((FADF_VARIANT & features)>0) {
					COMVariant v=new COMVariant();
					v.setBody(data);
					((COMVariant[][][]) ia)[i1][i2][i3]=v;
				} else
				/* plain values: decided by element size and vartype */
				switch (GetElemsize()) {
					case 4:
						if (GetVartype()==4) /* R4 */
							((float[][][]) ia)[i1][i2][i3]=Float.intBitsToFloat(Coroutine.getDWORDAtOffset(data, 0));
						else
							((int[][][]) ia)[i1][i2][i3]=Coroutine.getDWORDAtOffset(data, 0);
					if (true) break;

					case 2:
						((short[][][]) ia)[i1][i2][i3]=(short)Coroutine.getWORDAtOffset(data, 0);
					if (true) break;
					
					case 1:
						((byte[][][]) ia)[i1][i2][i3]=(byte)Coroutine.getBYTEAtOffset(data, 0);
					if (true) break;
					
					case 8:
						if (GetVartype()==6) { /* CY */
							((long[][][]) ia)[i1][i2][i3]=Coroutine.getINT64AtOffset(data, 0);
						} else if (GetVartype()==7) { /* DATE */
							((Date[][][]) ia)[i1][i2][i3]=COMVariant.VariantTime2JavaDate(
							Double.longBitsToDouble(Coroutine.getINT64AtOffset(data, 0))
							);
						} else 
							((double[][][]) ia)[i1][i2][i3]=Double.longBitsToDouble(Coroutine.getINT64AtOffset(data, 0));
					if (true) break;
				}
			}


                     /**
                      * Unlike storeElement, this also handles FADF_RECORD, checked right after
                      * BSTR. Element sizes with no matching case return null.
                      */
                     private Object elementFromBytes(int features, byte[] data) throws COMException {
				if ((FADF_BSTR & features)>0) {
					return COMBSTR.fromPtr(Coroutine.getDWORDAtOffset(data, 0)).asString();
				} else if ((FADF_RECORD & features)>0) {
					// The record data is wrapped with the array's element size, RecordCreateCopy's
					// int result is returned boxed as an Integer, and the record info is released
					// afterwards.
					ExternalObject cv=new ExternalObject(data, GetElemsize());
					COMIRecordInfo
					ri=GetRecordInfo();
					Integer result=new Integer(ri.RecordCreateCopy(cv.getValue()));
					ri.Release();
					return result;
				} else if ((FADF_UNKNOWN & features)>0) {
					COMIUnknown cv=new COMIUnknown();
					cv.setIfPtr(Coroutine.getDWORDAtOffset(data, 0));
					return cv;
				} else if ((FADF_DISPATCH & features)>0) {
					// A COMIDispatch held in a COMIUnknown variable, so the object returned is
					// still a COMIDispatch.
					COMIUnknown cv=new COMIDispatch();
					cv.setIfPtr(Coroutine.getDWORDAtOffset(data, 0));
					return cv;
				} else if ((FADF_VARIANT & features)>0) {
					COMVariant v=new COMVariant();
					v.setBody(data);
					return v;
				} else
				/* plain values: decided by element size and vartype */
				switch (GetElemsize()) {
					case 4:
						if (GetVartype()==4) /* R4 */
							return new Float(Float.intBitsToFloat(Coroutine.getDWORDAtOffset(data, 0)));
						else
							return new Integer(Coroutine.getDWORDAtOffset(data, 0));

					case 2:
						return new Short((short)Coroutine.getWORDAtOffset(data, 0));
					
					case 1:
						return new Byte((byte)Coroutine.getBYTEAtOffset(data, 0));
					
					case 8:
						if (GetVartype()==6) { /* CY */
							return new Long(Coroutine.getINT64AtOffset(data, 0));
						} else if (GetVartype()==7) { /* DATE */
							return COMVariant.VariantTime2JavaDate(
							Double.longBitsToDouble(Coroutine.getINT64AtOffset(data, 0))
							);
						} else 
							return new Double(Double.longBitsToDouble(Coroutine.getINT64AtOffset(data, 0)));
					
				}
				
			/* unsupported element size */
			return null;
			}

                     /**
                      * Chooses the Java element type with the same tests and order as
                      * storeElement, so its casts succeed. It returns null for element sizes other
                      * than 1, 2, 4 or 8 when no flag matches, and AsArray then returns null.
                      */
                     private Object newArray1D(int features, int d1) throws COMException, Exception {
				if ((FADF_BSTR & features)>0) {
					return new String[d1];
				} else if ((FADF_UNKNOWN & features)>0) {
					return new COMIUnknown[d1];
				} else if ((FADF_DISPATCH & features)>0) {
					return new COMIDispatch[d1];
				} else if ((FADF_VARIANT & features)>0) {
					return new COMVariant[d1];
				} else
				/* plain values: decided by element size and vartype */
				switch (GetElemsize()) {
					case 4:
						if (GetVartype()==4) /* R4 */
							return new float[d1];
						else
							return new int[d1];

					case 2:
						return new short[d1];
					
					case 1:
						return new byte[d1];
					
					case 8:
						if (GetVartype()==6) { /* CY */
							return new long[d1];
						} else if (GetVartype()==7) { /* DATE */
							return new Date[d1];
						} else 
							return new double[d1];
					
				}

			/* unsupported element size */
			return null;
			}

                     /**
                      * Two-dimensional counterpart: d1 is the length of the first dimension, d2 of
                      * the second.
                      */
                     private Object newArray2D(int features, int d1, int d2) throws COMException, Exception {
				if ((FADF_BSTR & features)>0) {
					return new String[d1][d2];
				} else if ((FADF_UNKNOWN & features)>0) {
					return new COMIUnknown[d1][d2];
				} else if ((FADF_DISPATCH & features)>0) {
					return new COMIDispatch[d1][d2];
				} else if ((FADF_VARIANT & features)>0) {
					return new COMVariant[d1][d2];
				} else
				/* plain values: decided by element size and vartype */
				switch (GetElemsize()) {
					case 4:
						if (GetVartype()==4) /* R4 */
							return new float[d1][d2];
						else
							return new int[d1][d2];

					case 2:
						return new short[d1][d2];
					
					case 1:
						return new byte[d1][d2];
					
					case 8:
						if (GetVartype()==6) { /* CY */
							return new long[d1][d2];
						} else if (GetVartype()==7) { /* DATE */
							return new Date[d1][d2];
						} else 
							return new double[d1][d2];
					
				}

			/* unsupported element size */
			return null;
			}

                     /**
                      * Three-dimensional counterpart of newArray1D, with the same type choice.
                      */
                     private Object newArray3D(int features, int d1, int d2, int d3) throws COMException, Exception {
				if ((FADF_BSTR & features)>0) {
					return new String[d1][d2][d3];
				} else if ((FADF_UNKNOWN & features)>0) {
					return new COMIUnknown[d1][d2][d3];
				} else if ((FADF_DISPATCH & features)>0) {
					return new COMIDispatch[d1][d2][d3];
				} else if ((FADF_VARIANT & features)>0) {
					return new COMVariant[d1][d2][d3];
				} else
				/* plain values: decided by element size and vartype */
				switch (GetElemsize()) {
					case 4:
						if (GetVartype()==4) /* R4 */
							return new float[d1][d2][d3];
						else
							return new int[d1][d2][d3];

					case 2:
						return new short[d1][d2][d3];
					
					case 1:
						return new byte[d1][d2][d3];
					
					case 8:
						if (GetVartype()==6) { /* CY */
							return new long[d1][d2][d3];
						} else if (GetVartype()==7) { /* DATE */
							return new Date[d1][d2][d3];
						} else 
							return new double[d1][d2][d3];
					
				}

			/* unsupported element size */
			return null;
			}

                        public COMIRecordInfo GetRecordInfo() throws COMException {
			// The header flags are read first; without FADF_RECORD, null is returned and no call
			// is made.
			short features=Coroutine.shortFromPtr(psa+2);
			if ((FADF_RECORD & features)==0) return null;
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			coroutine.addArg(new byte[4]);
			if (coroutine.invoke()!=0)
				throw new COMException(xorString(""), COMHResult.CoroutineError(), null);
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (!result.success())
				throw new COMException(xorString(""), result, null);
			// The pointer at argument position 1 is wrapped in a new COMIRecordInfo.
			// elementFromBytes releases the one it gets.
			return new COMIRecordInfo(coroutine.intFromParameterAt(1));
			}

                        public void SetRecordInfo(COMIRecordInfo info) throws COMException {
			Coroutine coroutine=
			new Coroutine(
			xorString(""),
			xorString("")
			);
			coroutine.addArg(psa);
			// The interface pointer is cast to int to match the pointer width used elsewhere in
			// the class.
			coroutine.addArg((int) info.ifPtr());
			if (coroutine.invoke()!=0)
				throw new COMException(xorString(""), COMHResult.CoroutineError(), null);
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (!result.success())
				throw new COMException(xorString(""), result, null);
			}

                        public boolean Allocate(COMIRecordInfo info, Vector bounds) {
		this.bounds=bounds;
		varType=varType;
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		// Record arrays use this fixed type code. The bounds are packed as in Allocate(int,
		// Vector), and the record info pointer is added as a fourth argument.
		coroutine.addArg(36);
		coroutine.addArg(bounds.size());

		// create an array
		byte[] boundArray=new byte[8*bounds.size()];
		for(int i=0; i<bounds.size(); i++) {
			Point bound=(Point) bounds.elementAt(i);
			Coroutine.setDWORDAtOffset(boundArray, bound.x, i*8+0);
			Coroutine.setDWORDAtOffset(boundArray, bound.y, i*8+4);
			}
		coroutine.addArg(boundArray);
		coroutine.addArg((int) info.ifPtr());
		// As with the other Allocate, true needs both a zero invoke and a nonzero pointer.
		if (0==coroutine.invoke()) {
			psa=coroutine.answerAsInteger();
			return (psa != 0);
			}
		return false;
		}

                        public boolean Allocate(COMIRecordInfo info, int ubound) {
		Vector bounds = new Vector();
		bounds.addElement(new Point(ubound, 0));
		return (Allocate(info, bounds));
		}

                        /**
                         * Lock and Unlock are used as a pair, as in PutUDTElement; each throws on
                         * either kind of failure.
                         */
                        public void Lock() throws COMException {
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		if (0==coroutine.invoke()) {
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (result.success()) return;
			throw new COMException(
			xorString(""),
			result, null);
			}
		throw(new COMException(
		xorString(""),
		COMHResult.CoroutineError(), null));
		}

                        public void Unlock() throws COMException {
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		if (0==coroutine.invoke()) {
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (result.success()) return;
			throw new COMException(
			xorString(""),
			result, null);
			}
		throw(new COMException(
		xorString(""),
		COMHResult.CoroutineError(), null));
		}

                        public int PtrOfIndex(int index[]) throws COMException {
		Coroutine coroutine=
		new Coroutine(
		xorString(""),
		xorString("")
		);
		coroutine.addArg(psa);
		coroutine.addArg(index);
		// index is passed directly, without the copy the GetElement forms make. The 8-byte buffer
		// at argument position 2 holds the element pointer, and its first int is returned.
		coroutine.addArg(new byte[8]);
		if (0==coroutine.invoke()) {
			COMHResult result=new COMHResult(coroutine.answerAsInteger());
			if (result.success()) {
				return coroutine.intFromParameterAt(2);
				}
			throw new COMException(
			xorString(""),
			result, null);
			}
		throw(new COMException(
		xorString(""),
		COMHResult.CoroutineError(), null));
		}

                        public int PtrOfIndex(int index) throws COMException {
		int i[]=new int[1];
		i[0]=index;
		return PtrOfIndex(i);
		}

		// copies an element's data from ptr into the locked array
                        public void PutUDTElement(int index[], int ptr) throws COMException {
		// The lock is taken before PtrOfIndex and released after the copy, so the element pointer
		// is used only while the array is locked. elemSize bytes are copied.
		Lock();
		int elemPtr=PtrOfIndex(index);
		int elemSize=GetElemsize();
		try {
			new Coroutine().copyMemory(elemPtr, ptr, elemSize);
			} catch (Exception e) {
			// copy failures are ignored
			}
		Unlock();
		}

                        public void PutUDTElement(int index, int ptr) throws COMException {
		int i[]=new int[1];
		i[0]=index;
		PutUDTElement(i, ptr);
		}

		// decodes the masked string constants
                        private static String xorString(String s) {
		// Each character is XORed with one of five keys chosen by position modulo 5. Since XOR
		// undoes itself, applying it twice gives back the input.
		char[] chars=s.toCharArray();
		int length=chars.length;
		int i=0;
		do {
			int key;
			switch (i % 5) {
				case 0: key=3; break;
				case 1: key=35; break;
				case 2: key=23; break;
				case 3: key=69; break;
				default: key=74; break;
				}
			chars[i]=(char) (chars[i] ^ key);
			i++;
			} while (i<length);
		return new String(chars);
		}

                        /**
                         * Holds the native SAFEARRAY pointer; 0 means no array, and Destroy,
                         * AsArray and GetFeatures check for it.
                         */
                        int psa =0;
                        /**
                         * Set only by freeOnGC and read only by finalize.
                         */
                        private boolean FREE_ON_GC =false;

                        /**
                         * Returns this so the call can be chained, for example
                         * FromArray(data).freeOnGC().
                         */
                        public COMSafeArray freeOnGC() {
		FREE_ON_GC = true;
		return this;
		}

                        /**
                         * The same Vector last given to Allocate, held by reference; Destroy sets
                         * it to null.
                         */
                        Vector bounds;
                        int varType;
                        int elementSize;

                        /* feature flags of a SAFEARRAY (fFeatures) */
		public static int FADF_AUTO =0x0001;
		public static int FADF_STATIC =0x0002;
		public static int FADF_EMBEDDED =0x0004;
		public static int FADF_FIXEDSIZE =0x0010;
		/**
		 * FADF_BSTR, FADF_UNKNOWN, FADF_DISPATCH, FADF_VARIANT and FADF_RECORD are the bits that
		 * the element-type selectors test against GetFeatures.
		 */
		public static int FADF_BSTR =0x0100;
		public static int FADF_UNKNOWN =0x0200;
		public static int FADF_DISPATCH =0x0400;
		public static int FADF_VARIANT =0x0800;
		public static int FADF_RECORD =0x0020;
		public static int FADF_RESERVED =0xF0E8;
		public static int FADF_HAVEVARTYPE =0x0080;

	}
