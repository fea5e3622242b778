/*
 * Opens a type library through a native call named by decoded strings, then finds type information
 * by GUID through an index call on the library's pointer. Each method wraps the pointer written to
 * its four-byte out buffer in a new object. Invoke failures raise COMException carrying the
 * Coroutine's last error text.
 */
package com.pelririo;

public class COMITypeLib extends COMIUnknown {
  
  // each character is XORed with a key that repeats every five positions
  private static String decodeString(String s) {
    char[] ca = s.toCharArray();
    int k = 0;
    do {
      int key;
      switch (k % 5) {
        case 0: key = 56; break;
        case 1: key = 96; break;
        case 2: key = 127; break;
        case 3: key = 103; break;
        default: key = 19; break;
      }
      ca[k] = (char) (ca[k] ^ key);
      k++;
    } while (k < ca.length);
    return new String(ca);
  }
  
  public final String IID() {
    return decodeString("");
  }
  
  public static COMITypeLib LoadTypeLib(String sa) throws COMException {
    COMHResult fR;
    // The target comes from strings rather than an interface pointer, so this method is static and
    // needs no existing library object.
    Coroutine mC = new Coroutine(decodeString(""), decodeString(""));
    mC.addArgUnicodeString(sa);
    mC.addArg(new byte[4]);
    if (0 != mC.invoke()) throw new COMException((decodeString("") + mC.lastError()), new COMHResult(), null);
    fR = new COMHResult(mC.answerAsInteger());
    if (!fR.success()) throw new COMException(decodeString(""), fR, null);
    COMITypeLib tl = new COMITypeLib();
    // The buffer was the second argument and is read at index 1 here, while calls built from an
    // object pointer read their second argument at 2.
    tl.setIfPtr(mC.intFromParameterAt(1));
    return tl;
  }
  
  public COMITypeInfo GetTypeInfoOfGuid(GUID guid) throws COMException {
    COMHResult fR;
    Coroutine mC = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 6);
    mC.addArg(guid.bytes());
    mC.addArg(new byte[4]);
    if (0 != mC.invoke()) throw new COMException((decodeString("") + mC.lastError()), new COMHResult(), null);
    fR = new COMHResult(mC.answerAsInteger());
    // A failed result code is reported with the returned code itself, not the Coroutine error
    // text.
    if (!fR.success()) throw new COMException(decodeString(""), fR, null);
    COMITypeInfo ti = new COMITypeInfo();
    ti.setIfPtr(mC.intFromParameterAt(2));
    return ti;
  }

}
