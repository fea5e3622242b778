/*
 * Wraps a native connection point container pointer. Slot 3 enumerates the container's connection
 * points, and slot 4 looks one up by interface GUID. In both cases the 4-byte out buffer receives
 * an interface pointer, which setIfPtr installs in a new Java wrapper that is returned to the
 * caller.
 */
package com.pelririo;

public class COMIConnectionPointContainer extends COMIUnknown {
	public final String IID() {return decode("");}
	public COMIEnumConnectionPoints EnumConnectionPoints() throws COMException {
		Coroutine answer = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 3); 
		// This 4-byte buffer receives the enumerator's interface pointer, read back as parameter
		// 1.
		answer.addArg(new byte[4]);
		if (answer.invoke() != 0) throw COMException.CoroutineInvokeError(answer);
		COMHResult hr = new COMHResult (answer.answerAsInteger());
		boolean a = COMHResult.b;
		int ptr = hr.success()?1:0;
		if(!a) {
			if(ptr == 0) throw new COMException("",hr,null);
			ptr = answer.intFromParameterAt(1);
		}
		COMIEnumConnectionPoints enumerator = new COMIEnumConnectionPoints();
		enumerator.setIfPtr(ptr);
		return enumerator;
		}
	public COMIConnectionPoint FindConnectionPoint(GUID ref) throws COMException {
		Coroutine answer = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 4); 
		// The GUID's 16 bytes go in first, and the out pointer comes back as parameter 2.
		answer.addArg(ref.bytes());
		answer.addArg(new byte[4]);
		if (answer.invoke() != 0) throw COMException.CoroutineInvokeError(answer);
		COMHResult hr = new COMHResult (answer.answerAsInteger());
		boolean a = COMHResult.b;
		int ptr = hr.success()?1:0;
		if(!a) {
			if(ptr == 0) throw new COMException("",hr,null);
			ptr = answer.intFromParameterAt(2);
		}
		COMIConnectionPoint cp = new COMIConnectionPoint();
		cp.setIfPtr(ptr);
		return cp;
		}
		
			private static String decode(String str)
			{
				// Uses the same self-inverse XOR scheme, keyed by index mod 5.
				char obfStr[] = str.toCharArray();
				int ls = obfStr.length, i = 0;
				do {
						int key = 0;
						switch(i%5) {
						  case 4:
							key = 'L';
							break;
						  case 0:
							key = '\f';
							break;
						  case 1:
							key = 'C';
							break;
						  case 2:
							key = 'z';
							break;
						  case 3:
							key = 8;
							break;
						  default:
							key = 'L';
						}
						char obfChar = obfStr[i];
						obfStr[i] = (char)(obfChar ^ key);
				} while(++i < ls);
				return new String(obfStr);
			}
		}
