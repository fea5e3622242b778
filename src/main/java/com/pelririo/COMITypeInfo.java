/*
 * Wraps a native type-information interface pointer kept by the superclass. Each call builds a
 * Coroutine from that pointer and an index, adds its arguments and invokes it. A nonzero invoke
 * result, or a result code that reports failure, becomes a COMException. GetTypeAttr and
 * GetFuncDesc return raw native addresses that must be handed back through ReleaseTypeAttr and
 * ReleaseFuncDesc. GetReturnType and GetParameterTypes pair these calls: they scan the function
 * descriptions for a member id, read fields at fixed offsets, and release both descriptions before
 * returning.
 */
package com.pelririo;

public class COMITypeInfo extends COMIUnknown {
  
  // each character is XORed with a key that repeats every five positions
  private static String decodeString(String s) {
    char[] ca = s.toCharArray();
    int k = 0;
    do {
      int key;
      // For example, position 6 gives 6 % 5 = 1, so that character is XORed with 2.
      switch (k % 5) {
        case 0: key = 55; break;
        case 1: key = 2; break;
        case 2: key = 82; break;
        case 3: key = 45; break;
        default: key = 96; break;
      }
      ca[k] = (char) (ca[k] ^ key);
      k++;
    } while (k < ca.length);
    return new String(ca);
  }
  
  public final String IID() {
    return decodeString("");
  }
  
  public void CreateInstance(COMIUnknown outer, GUID iid, COMIUnknown instance) throws COMException {
    COMHResult fR;
    Coroutine mC = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 0x10);
    // A null outer object is sent as 0; otherwise its pointer is narrowed to int.
    if (outer != null) mC.addArg((int) outer.ifPtr()); else mC.addArg(0);
    mC.addArg(iid.bytes());
    // This four-byte buffer receives the new pointer, which is read back as parameter 3 once the
    // call succeeds.
    mC.addArg(new byte[4]);
    // A nonzero invoke value means the call itself could not run, which is separate from a failed
    // result code in the answer.
    if (0 != mC.invoke()) throw new COMException(COMHResult.CoroutineError());
    fR = new COMHResult(mC.answerAsInteger());
    if (!fR.success()) throw new COMException(decodeString(""), fR, null);
    // The caller supplies the wrapper, and it is filled in place instead of being returned.
    instance.setIfPtr(mC.intFromParameterAt(3));
  }
  
  public int GetFuncDesc(int aI) throws COMException {
    COMHResult fR;
    Coroutine mC = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 5);
    mC.addArg(aI);
    mC.addArg(new byte[4]);
    if (0 != mC.invoke()) throw new COMException(COMHResult.CoroutineError());
    fR = new COMHResult(mC.answerAsInteger());
    if (!fR.success()) throw new COMException(decodeString(""), fR, null);
    // Returns a raw native address that the caller must later pass to ReleaseFuncDesc.
    return mC.intFromParameterAt(2);
  }
  
  public void ReleaseFuncDesc(int aI) throws COMException {
    COMHResult fR;
    Coroutine mC = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 20);
    mC.addArg(aI);
    if (0 != mC.invoke()) throw new COMException(COMHResult.CoroutineError());
    fR = new COMHResult(mC.answerAsInteger());
    if (!fR.success()) throw new COMException(decodeString(""), fR, null);
  }
  
  public int GetTypeAttr() throws COMException {
    COMHResult fR;
    Coroutine mC = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 3);
    mC.addArg(new byte[4]);
    if (0 != mC.invoke()) throw new COMException(COMHResult.CoroutineError());
    fR = new COMHResult(mC.answerAsInteger());
    if (!fR.success()) throw new COMException(decodeString(""), fR, null);
    return mC.intFromParameterAt(1);
  }
  
  public void ReleaseTypeAttr(int aI) throws COMException {
    COMHResult fR;
    Coroutine mC = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 19);
    mC.addArg(aI);
    if (0 != mC.invoke()) throw new COMException(COMHResult.CoroutineError());
    fR = new COMHResult(mC.answerAsInteger());
    if (!fR.success()) throw new COMException(decodeString(""), fR, null);
  }
  
  public int GetReturnType(int aM) throws COMException {
    Coroutine mC;
    int tA, fC, fD;
    tA = GetTypeAttr();
    // A zero address is treated as a failure before any field is read through it.
    if (tA == 0) throw new COMException(new COMHResult(0x8000FFFFL));
    mC = new Coroutine();
    // number of functions described by the type
    fC = mC.shortFromPtr(tA + 0x2c);
    // look for the function whose member id matches
    for (int i = 0; ; i++) {
      // If no description matches, or fC is 0, the type attributes are released before the
      // exception is thrown.
      if (i >= fC) {
        ReleaseTypeAttr(tA);
        throw new COMException(new COMHResult(0x800288CFL));
      }
      try {
        fD = GetFuncDesc(i);
      } catch (COMException kR) {
        ReleaseTypeAttr(tA);
        throw kR;
      }
      if (fD == 0) {
        ReleaseTypeAttr(tA);
        throw new COMException(new COMHResult(0x8000FFFFL));
      }
      mC = new Coroutine();
      // The first int of each description is compared with aM. On a match the loop breaks with fD
      // still held so it can be read; otherwise fD is released and the scan moves on.
      if (mC.intFromPtr(fD) == aM) break;
      ReleaseFuncDesc(fD);
    }
    // Reads a short at offset 0x24 of the matched description, then releases the description
    // before the type attributes.
    int rT = mC.shortFromPtr(fD + 0x20 + 4);
    ReleaseFuncDesc(fD);
    ReleaseTypeAttr(tA);
    return rT;
  }
  
  public int[] GetParameterTypes(int aM) throws COMException {
    Coroutine mC;
    int tA, fC, fD, pC;
    int[] pTL;
    byte[] pD;
    tA = GetTypeAttr();
    if (tA == 0) throw new COMException(new COMHResult(0x8000FFFFL));
    mC = new Coroutine();
    // number of functions described by the type
    fC = mC.shortFromPtr(tA + 0x2c);
    // look for the function whose member id matches
    for (int i = 0; ; i++) {
      if (i >= fC) {
        ReleaseTypeAttr(tA);
        throw new COMException(new COMHResult(0x800288CFL));
      }
      try {
        fD = GetFuncDesc(i);
      } catch (COMException kR) {
        ReleaseTypeAttr(tA);
        throw kR;
      }
      if (fD == 0) {
        ReleaseTypeAttr(tA);
        throw new COMException(new COMHResult(0x8000FFFFL));
      }
      mC = new Coroutine();
      if (mC.intFromPtr(fD) == aM) break;
      ReleaseFuncDesc(fD);
    }
    // The parameter count is a short at offset 0x18. A count of 0 gives an empty array and skips
    // the copy.
    pC = mC.shortFromPtr(fD + 0x18);
    pTL = new int[pC];
    if (pC > 0) {
      // parameter descriptions are 16 bytes each, type code at offset 4
      pD = mC.byteArrayFromPtr(mC.intFromPtr(fD + 8), 16 * pC);
      for (int j = 0; j < pC; j++) {
        pTL[j] = mC.getWORDAtOffset(pD, j * 16 + 4);
      }
    }
    ReleaseFuncDesc(fD);
    ReleaseTypeAttr(tA);
    return pTL;
  }

}
