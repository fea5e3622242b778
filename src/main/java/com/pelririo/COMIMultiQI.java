/*
 * Queries a native object for several interfaces in one call, through entry 3 of its method table.
 * It packs one 12-byte record per requested GUID, makes the call, and then unpacks the records
 * into the caller's results array.
 */
package com.pelririo;

public class COMIMultiQI extends COMIUnknown {


	@Override
	public final String IID()
	{
		return decode("");
	}

	public final COMHResult QueryMultipleInterfaces(GUID[] iids,int []results)
	{
		// Both arrays must exist and have equal length, because results[i] receives the outcome
		// for iids[i].
		if ( iids ==  null ||  results==null ||iids.length!=results.length)
			return new COMHResult(0x8000FFFFL);

		int sizeofMULTIQI=12;

		byte[] cpi=new byte[sizeofMULTIQI* iids.length];

		ExternalObject[] extGUIDs=new ExternalObject[iids.length];

		for(int i=0;i< iids.length;i++) {

			// Each GUID is copied into an ExternalObject. The first DWORD of each record holds
			// that copy's address, and the next two DWORDs start at zero for the callee to fill.
			extGUIDs[i]=new ExternalObject( iids[i].bytes(), iids[i].bytes().length);

			Coroutine.setDWORDAtOffset(cpi, extGUIDs[i].getValue(), i* sizeofMULTIQI +0);

			Coroutine.setDWORDAtOffset(cpi, 0, i* sizeofMULTIQI +4);

			Coroutine.setDWORDAtOffset(cpi, 0, i* sizeofMULTIQI +8);

		}

		Coroutine co=Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 3);

		co.addArg( iids.length);

		co.addArg(cpi);

		if(co.invoke()!=0) {

			// This fixed code signals that the native call itself failed.
			return new COMHResult(0x80770001L);

		}

		int hr32=co.answerAsInteger();

		// HRESULT as unsigned 32-bit value
		long hr=hr32<0 ? 0x100000000L+hr32 : hr32;

		// E_NOINTERFACE: none of the interfaces is available
		if(hr==0x80004002L) {

			return new COMHResult(hr);

		}

		// The buffer is reread from argument position 2, where cpi was added. For i = 2 the record
		// starts at 24, its interface pointer is at 28 and its error code is at 32.
		cpi=co.byteArrayFromParameterAt(2, sizeofMULTIQI* iids.length);

		for(int i=0;i< iids.length;i++) {

			int errorCode=Coroutine.getDWORDAtOffset(cpi, i* sizeofMULTIQI +8);

			// A record with a nonzero error code yields 0, so callers can test results[i] for 0
			// even when the overall HRESULT is a partial success.
			if(errorCode!=0)
				results[i]=0;
			else
				results[i]=Coroutine.getDWORDAtOffset(cpi, i* sizeofMULTIQI +4);

		}

		return new COMHResult(hr);
	}

	// Deobfuscates a string literal
	private static String decode(String s)
	{
		char []chars=s.toCharArray();

		for(int i=0;i<chars.length;i++) {

			int key;

			// Each character is XORed with a key chosen by its index mod 5.
			switch(i%5) {
				case 0: key=46; break;
				case 1: key=99; break;
				case 2: key=20; break;
				case 3: key=5; break;
				default: key=110; break;
			}

			chars[i]=(char)(chars[i]^key);
		}

		return new String(chars);
	}


}
