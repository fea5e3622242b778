/*
 * Calls a dispatch interface through fourteen Java methods, each bound to one fixed dispatch ID
 * from 10 to 23. Every method follows the same steps: it packs its arguments into a COMDispParams
 * (none, or one int for the two setters), invokes its ID with DISPATCH_METHOD, and converts the
 * variant the call writes back to an int or String. The call goes through the inherited Invoke
 * when axcontainer is null and through the AXContainer otherwise, so the constructor used decides
 * the route. A failing HRESULT is never returned; it is always turned into a COMException.
 */
package Evrevik;

import com.pelririo.AXContainer;
import com.pelririo.COMDispParams;
import com.pelririo.COMExcepInfo;
import com.pelririo.COMException;
import com.pelririo.COMHResult;
import com.pelririo.COMIDispatch;
import com.pelririo.COMIUnknown;
import com.pelririo.COMVariant;
import com.pelririo.ExternalObject;
import com.pelririo.GUID;

/**
 * Keeps no state of its own; it relies on the inherited interface pointer and the inherited
 * axcontainer field.
 */
public class IScriptErrorList extends COMIDispatch {
  public float _J2C_WIZ_VER() { return 1.98f; }
  /**
   * Starts with an interface pointer of 0L; setIfPtr replaces it later.
   */
  public IScriptErrorList() {
    setIfPtr(0L);
  }
  /**
   * Copies only the raw pointer of p and not an axcontainer, so which Invoke path is used depends
   * on the inherited value of axcontainer.
   */
  public IScriptErrorList(COMIUnknown p) 
    {
    setIfPtr(p.ifPtr());
  }
  public IScriptErrorList(COMIDispatch p) 
    {
    setIfPtr(p.ifPtr());
    // Taking p's axcontainer means that a wrapper made from a hosted dispatch object sends its
    // calls through the same AXContainer instead of the direct Invoke.
    axcontainer = p.axcontainer;
  }
  /**
   * Each static GUID accessor builds a new GUID object on every call, so callers should compare
   * results by value rather than by identity.
   */
  public static GUID _TypeLibGUID() { return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}"); }
  public static int _TypeLibMajorVersion() { return 1; }
  public static int _TypeLibMinorVersion() { return 1; }
  public static GUID _TypeGUID() { return new GUID("{F3470F24-15FD-11D2-BB2E-00805FF7EFCA}"); }
  /**
   * The instance accessors return the same values as the static ones, for callers that hold only
   * an object.
   */
  public GUID _TypeLibGUID2() { return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}"); }
  public GUID _TypeGUID2() { return new GUID("{F3470F24-15FD-11D2-BB2E-00805FF7EFCA}"); }
  private int _toInt(int nm) {
    return nm;
  }

  /**
   * The (int) cast keeps only the low 32 bits of the long pointer value.
   */
  private int _toInt(COMIUnknown nm) {
     return (int)nm.ifPtr();
  }

  /**
   * Invokes dispatch ID 10 with no arguments and ignores the result variant; the method returns
   * normally only when the HRESULT reports success.
   */
  public void advanceError()
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo excepinfo = new COMExcepInfo();
    // A null axcontainer selects the direct Invoke. Otherwise axcontainer is cast to AXContainer,
    // which throws ClassCastException if it holds any other type.
    if (this.axcontainer == null) {
      result = Invoke(10, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(10, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    // Success needs no handling here; the empty branch leaves only the failure path below.
    if (result.success()) {
    }
    else {
      // A failure equal to the one HRESULT checked here builds its message from excepinfo's
      // description and attaches excepinfo. Any other failure prints the code in hex: a negative
      // value has 0x100000000 added first, so -1 becomes 4294967295 and prints as ffffffff, and no
      // excepinfo is attached.
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
  }
  /**
   * Works like advanceError but with dispatch ID 11; it passes no arguments and returns nothing.
   */
  public void retreatError()
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo excepinfo = new COMExcepInfo();
    if (this.axcontainer == null) {
      result = Invoke(11, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(11, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    if (result.success()) {
    }
    else {
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
  }
  /**
   * Invokes ID 12 and returns the written variant as an int, not a boolean, so callers must test
   * the number themselves.
   */
  public int canAdvanceError()
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo excepinfo = new COMExcepInfo();
    if (this.axcontainer == null) {
      result = Invoke(12, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(12, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    if (result.success()) {
    }
    else {
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
    // This line is reached only after a successful call, because every failure has already thrown;
    // the placeholder variant built from 0 is never returned for a failed call.
    return variant.asInteger();
  }
  /**
   * Invokes ID 13 and returns its result as an int, in the same way as canAdvanceError.
   */
  public int canRetreatError()
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo excepinfo = new COMExcepInfo();
    if (this.axcontainer == null) {
      result = Invoke(13, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(13, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    if (result.success()) {
    }
    else {
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
    return variant.asInteger();
  }
  /**
   * Invokes ID 14 and returns the result through asInteger; the call itself passes no arguments.
   */
  public int getErrorLine()
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo excepinfo = new COMExcepInfo();
    if (this.axcontainer == null) {
      result = Invoke(14, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(14, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    if (result.success()) {
    }
    else {
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
    return variant.asInteger();
  }
  /**
   * Invokes ID 15 and returns the result as an int.
   */
  public int getErrorChar()
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo excepinfo = new COMExcepInfo();
    if (this.axcontainer == null) {
      result = Invoke(15, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(15, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    if (result.success()) {
    }
    else {
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
    return variant.asInteger();
  }
  /**
   * Invokes ID 16 and returns the result as an int.
   */
  public int getErrorCode()
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo excepinfo = new COMExcepInfo();
    if (this.axcontainer == null) {
      result = Invoke(16, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(16, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    if (result.success()) {
    }
    else {
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
    return variant.asInteger();
  }
  /**
   * Invokes ID 17 and converts the returned variant with asBSTR instead of asInteger.
   */
  public String getErrorMsg()
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo excepinfo = new COMExcepInfo();
    if (this.axcontainer == null) {
      result = Invoke(17, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(17, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    if (result.success()) {
    }
    else {
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
    // asBSTR turns the variant the call filled into a Java String.
    return variant.asBSTR();
  }
  /**
   * Invokes ID 18 and returns the result as a String through asBSTR, like getErrorMsg.
   */
  public String getErrorUrl()
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo excepinfo = new COMExcepInfo();
    if (this.axcontainer == null) {
      result = Invoke(18, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(18, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    if (result.success()) {
    }
    else {
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
    return variant.asBSTR();
  }
  /**
   * Uses ID 23 although it is declared before the methods for IDs 19 to 22. Each method is bound
   * only by the number it passes, so moving or reordering methods changes nothing, but editing a
   * number redirects the call.
   */
  public int getAlwaysShowLockState()
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo excepinfo = new COMExcepInfo();
    if (this.axcontainer == null) {
      result = Invoke(23, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(23, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    if (result.success()) {
    }
    else {
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
    return variant.asInteger();
  }
  /**
   * Invokes ID 19 and returns an int; the matching setter uses a separate ID, 20, rather than the
   * same ID with a put flag.
   */
  public int getDetailsPaneOpen()
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo excepinfo = new COMExcepInfo();
    if (this.axcontainer == null) {
      result = Invoke(19, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(19, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    if (result.success()) {
    }
    else {
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
    return variant.asInteger();
  }
  /**
   * Invokes ID 20 with value as the only argument, still using DISPATCH_METHOD; the result variant
   * is ignored.
   */
  public void setDetailsPaneOpen(int value)
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    ExternalObject[] JObj = new ExternalObject[1];
    for (int i = 0; i < 1; i++) JObj[i] = null;
    // Wrapping the int in a COMVariant and adding it to dispatch makes it the call's only
    // parameter; the getters add nothing and so pass an empty parameter list.
    dispatch.addArg(new COMVariant(value));
    COMExcepInfo excepinfo = new COMExcepInfo();
    if (this.axcontainer == null) {
      result = Invoke(20, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(20, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    if (result.success()) {
    }
    else {
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
  }
  /**
   * Invokes ID 21 and returns the result as an int, in the same way as getDetailsPaneOpen.
   */
  public int getPerErrorDisplay()
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo excepinfo = new COMExcepInfo();
    if (this.axcontainer == null) {
      result = Invoke(21, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(21, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    if (result.success()) {
    }
    else {
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
    return variant.asInteger();
  }
  /**
   * Invokes ID 22 with one int argument, in the same way as setDetailsPaneOpen, and throws
   * COMException on any failing HRESULT.
   */
  public void setPerErrorDisplay(int value)
 throws com.pelririo.COMException 
  {
    COMHResult result;
    COMDispParams dispatch = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    ExternalObject[] JObj = new ExternalObject[1];
    for (int i = 0; i < 1; i++) JObj[i] = null;
    // The value passes unchanged, with no range check, so any int reaches the dispatch call.
    dispatch.addArg(new COMVariant(value));
    COMExcepInfo excepinfo = new COMExcepInfo();
    if (this.axcontainer == null) {
      result = Invoke(22, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    else {
      result = ((AXContainer) axcontainer).Invoke(22, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, dispatch, variant, excepinfo);
    }
    if (result.success()) {
    }
    else {
      if (result.getValue() == 2147614729L)
         throw new COMException("COM IDispatch exception:"+excepinfo.getDescription(), result, excepinfo);
      else
         throw new COMException("COM exception "+Long.toString(result.getValue() < 0 ? 0x100000000L+result.getValue() : result.getValue(),16), result, null);
    }
  }

}
