/*
 * Wraps a COM automation object so Java code can call its members by dispatch ID through the
 * inherited COMIDispatch machinery. Every public member follows one sequence: it builds a
 * COMDispParams with any arguments, creates a result COMVariant and a COMExcepInfo, and then calls
 * Invoke. That call goes either directly on the held interface pointer or through the AXContainer
 * stored in axcontainer. Any failing HRESULT becomes a thrown COMException. Property getters
 * convert the result with asBSTR, asInteger, asBoolean or asCOMIDispatch, and setters send the
 * value under the named argument DISPID_PROPERTYPUT. String arguments become temporary COMVariant
 * objects that are freed once the HRESULT has been checked, on both the failure path and the
 * success path.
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
import com.pelririo.Coroutine;
import com.pelririo.ExternalObject;
import com.pelririo.GUID;

/**
 * Declares no fields of its own, so the interface pointer, axcontainer and defaultLocale all come
 * from COMIDispatch, and every call made here reads that inherited state.
 */
public class IWebBrowserApp extends COMIDispatch
{
  /**
   * Returns a fixed float constant; no method in this class reads it.
   */
  public float  _J2C_WIZ_VER()
  {
    return 1.98f;
  }
    /**
     * Starts with interface pointer 0, so a real pointer has to be supplied through setIfPtr
     * before any member call here can reach an object.
     */
    public IWebBrowserApp()
    {
      setIfPtr(0);
    }
    /**
     * Takes only the raw pointer of an existing IUnknown wrapper; unlike the COMIDispatch
     * constructor below, it does not copy axcontainer.
     */
    public IWebBrowserApp(COMIUnknown iunk)
    {
      setIfPtr(iunk.ifPtr()); 
    }
    /**
     * Shares both the interface pointer and the container of an existing dispatch wrapper, so a
     * control hosted in an AXContainer keeps that hosting for calls made through this new wrapper.
     */
    public IWebBrowserApp(COMIDispatch idisp)
    {
      setIfPtr(idisp.ifPtr());
      // This copy is what makes every later member call on this wrapper take the AXContainer
      // branch when the source wrapper was hosted.
      axcontainer = idisp.axcontainer;
    }
  /**
   * Builds a new GUID object from the same fixed string on every call, identifying the type
   * library this wrapper belongs to.
   */
  public static GUID _TypeLibGUID()
  {
      return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
  }
  /**
   * Pairs with _TypeLibGUID and _TypeLibMinorVersion; together they give type library version 1.1.
   */
  public static int _TypeLibMajorVersion()
  {
      return 1;
  }
  public static int _TypeLibMinorVersion()
  {
      return 1;
  }
  /**
   * Interface GUID for this wrapper, distinct from the library GUID above; a new object is built
   * on each call.
   */
  public static GUID _TypeGUID()
  {
      return new GUID("{0002DF05-0000-0000-C000-000000000046}");
  }
    /**
     * Instance counterpart of the static _TypeLibGUID, returning the same value so code holding
     * only an object reference can query it.
     */
    public GUID _TypeLibGUID2()
    {
        return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
    }
  /**
   * Instance counterpart of the static _TypeGUID, with the same string and a new GUID object on
   * each call.
   */
  public GUID _TypeGUID2()
  {
      return new GUID("{0002DF05-0000-0000-C000-000000000046}");
  }
    /**
     * Overload pair with the COMIDispatch-free int form: an int passes through unchanged.
     */
    private int _toInt(int val)
    {
        return val;
    }
    /**
     * Turns an interface argument into its raw pointer value cast to int.
     */
    private int _toInt(COMIUnknown iunk)
    {
        return (int) iunk.ifPtr();
    }
  /**
   * Invokes dispatch ID 100 as a method with no arguments; the result variant is created but never
   * read, so only the HRESULT decides the outcome.
   */
  public void GoBack() throws COMException
{
  // Stays empty: no positional or named arguments are added before the call.
  COMDispParams disp = new COMDispParams();
    // Receives whatever the callee returns; it is discarded because this method is void.
    COMVariant result = new COMVariant(0);
    // The callee fills this when it reports a dispatch exception; its description feeds the
    // message built below.
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    // With no container, the inherited Invoke calls the interface directly; a hosted control
    // routes through AXContainer.Invoke with exactly the same arguments.
    if(axcontainer == null)
        r = Invoke(100, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(100, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  // Any HRESULT that success() rejects ends in a thrown COMException; otherwise the method just
  // returns.
  if(!r.success())
  {
    // For the dispatch-exception code, the message carries the description from ei and ei is
    // attached to the exception. For any other code, the message is the HRESULT in hexadecimal and
    // null is passed for the exception info. A negative value first gets 4294967296 added to reach
    // its unsigned form: -1 becomes 4294967295 and prints as ffffffff, while a non-negative value
    // prints unchanged.
    COMException rc;
    // 2147614729 = 0x80020009, DISP_E_EXCEPTION
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    // GoBack allocates no string variants, so there is nothing to free before the throw.
    throw rc;
  }
}

  /**
   * Same no-argument method call as GoBack, sent to dispatch ID 101.
   */
  public void GoForward() throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    if(axcontainer == null)
        r = Invoke(101, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(101, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    // The comparison uses the positive long form of the dispatch-exception code, so it matches
    // only when getValue reports that code as unsigned; any other value takes the hex-message
    // branch.
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}

  /**
   * Same no-argument method call pattern, sent to dispatch ID 102.
   */
  public void GoHome() throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    if(axcontainer == null)
        r = Invoke(102, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(102, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}

  /**
   * Same no-argument method call pattern, sent to dispatch ID 103.
   */
  public void GoSearch() throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    if(axcontainer == null)
        r = Invoke(103, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(103, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}

  /**
   * Calls dispatch ID 104 with five arguments. The URL goes by value, and each of the four
   * COMVariant parameters goes by reference through a native copy of its bytes.
   */
  public void Navigate(String Url, COMVariant Flags, COMVariant TargetFrameName, COMVariant PostData, COMVariant Headers) throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
      // Tracks the one variant this method allocates so it can be freed after the call; it stays
      // null when Url is null, and then nothing is freed.
      COMVariant urlArg = null;
      COMVariant [] argVariants = new COMVariant[5];
      for(int i = 0; i < 5; i++)
        argVariants[i] =null;
      // Slots 1 to 4 hold the native copies of Flags, TargetFrameName, PostData and Headers, in
      // that order; slot 0 stays null because the URL is not passed by reference.
      ExternalObject [] parrayHelper = new ExternalObject[5];
      for(int i=0; i<5; i++)
         parrayHelper[i] =null;
      // A null Url is still sent, as a BSTR variant with value 0, so the argument count does not
      // change.
      if(Url == null)
      {
         // 8 = VT_BSTR
         disp.addArg(new COMVariant(8,0));
         urlArg = null;
       }
      else
      {
          // Allocated here and released with free() after the HRESULT check, on both the failure
          // and success paths.
          urlArg = new COMVariant(Url);
          disp.addArg(urlArg);
      }
    // 16396 = VT_BYREF|VT_VARIANT
    parrayHelper[1] = new ExternalObject(Flags.body(), Flags.body().length);
    // Each reference argument is built the same way: the variant's body() bytes are copied into an
    // ExternalObject, and the added argument carries that object's address. Flags,
    // TargetFrameName, PostData and Headers must all be non-null, because body() is called on each
    // one.
    disp.addArg(new COMVariant(16396, parrayHelper[1].getValue()));
    parrayHelper[2] = new ExternalObject(TargetFrameName.body(), TargetFrameName.body().length);
    // Second reference argument; the position in the parameter list follows the order of the
    // addArg calls.
    disp.addArg(new COMVariant(16396, parrayHelper[2].getValue()));
    parrayHelper[3] = new ExternalObject(PostData.body(), PostData.body().length);
    disp.addArg(new COMVariant(16396, parrayHelper[3].getValue()));
    parrayHelper[4] = new ExternalObject(Headers.body(), Headers.body().length);
    // Last argument added; after this the list holds five entries.
    disp.addArg(new COMVariant(16396, parrayHelper[4].getValue()));
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    // Same container-or-direct routing as the other members, still with dispatch ID 104.
    if(axcontainer == null)
        r = Invoke(104, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(104, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    // Freed before the throw so the URL variant is released even when the call fails.
    if(urlArg != null)
      urlArg.free();
    throw rc;
  }
  // Success-path release of the URL variant; the result variant is never read, so Navigate returns
  // nothing.
  if(urlArg != null)
    urlArg.free();
}

  /**
   * Shortest Navigate overload: only the URL is added to the parameter list before dispatch ID 104
   * is invoked.
   */
  public void Navigate(String Url) throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
      COMVariant urlArg = null;
      COMVariant [] argVariants = new COMVariant[5];
      for(int i = 0; i < 5; i++)
        argVariants[i] =null;
      ExternalObject [] parrayHelper = new ExternalObject[5];
      for(int i=0; i<5; i++)
         parrayHelper[i] =null;
      // Same null handling as the five-argument overload: a BSTR variant with value 0 keeps one
      // argument in the list.
      if(Url == null)
      {
         disp.addArg(new COMVariant(8,0));
         urlArg = null;
       }
      else
      {
          // This variant is freed on both exit paths below.
          urlArg = new COMVariant(Url);
          disp.addArg(urlArg);
      }
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    if(axcontainer == null)
        r = Invoke(104, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(104, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    // Released before the throw, matching the five-argument overload.
    if(urlArg != null)
      urlArg.free();
    throw rc;
  }
  if(urlArg != null)
    urlArg.free();
}

  /**
   * Sends the URL plus Flags to dispatch ID 104; Flags must be non-null because its body() is
   * copied.
   */
  public void Navigate(String Url, COMVariant Flags) throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
      COMVariant urlArg = null;
      COMVariant [] argVariants = new COMVariant[5];
      for(int i = 0; i < 5; i++)
        argVariants[i] =null;
      ExternalObject [] parrayHelper = new ExternalObject[5];
      for(int i=0; i<5; i++)
         parrayHelper[i] =null;
      if(Url == null)
      {
         disp.addArg(new COMVariant(8,0));
         urlArg = null;
       }
      else
      {
          urlArg = new COMVariant(Url);
          disp.addArg(urlArg);
      }
    // Uses slot 1, the same slot Flags takes in the five-argument overload, and passes its address
    // with the by-reference variant type.
    parrayHelper[1] = new ExternalObject(Flags.body(), Flags.body().length);
    disp.addArg(new COMVariant(16396, parrayHelper[1].getValue()));
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    if(axcontainer == null)
        r = Invoke(104, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(104, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    // The failure path frees the URL variant before throwing, just as the success path does after
    // the check.
    if(urlArg != null)
      urlArg.free();
    throw rc;
  }
  if(urlArg != null)
    urlArg.free();
}

  /**
   * Same no-argument method call pattern, sent to the negative dispatch ID -550 instead of one in
   * the 100 range.
   */
  public void Refresh() throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    if(axcontainer == null)
        r = Invoke(-550, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(-550, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}

  /**
   * Passes Level by reference to dispatch ID 105; Level must be non-null because its body() is
   * copied.
   */
  public void Refresh2(COMVariant Level) throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
      ExternalObject [] parrayHelper = new ExternalObject[1];
      for(int i=0; i<1; i++)
         parrayHelper[i] =null;
    // Level's bytes are copied into native memory in slot 0, and the argument below points at that
    // copy.
    parrayHelper[0] = new ExternalObject(Level.body(), Level.body().length);
    disp.addArg(new COMVariant(16396, parrayHelper[0].getValue()));
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    if(axcontainer == null)
        r = Invoke(105, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(105, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}

  /**
   * Uses the same dispatch ID as Refresh2(Level) but adds no arguments to the parameter list.
   */
  public void Refresh2() throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
      ExternalObject [] parrayHelper = new ExternalObject[1];
      for(int i=0; i<1; i++)
         parrayHelper[i] =null;
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    if(axcontainer == null)
        r = Invoke(105, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(105, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}

  /**
   * Same no-argument method call pattern, sent to dispatch ID 106.
   */
  public void Stop() throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    if(axcontainer == null)
        r = Invoke(106, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(106, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}

  /**
   * Property get on dispatch ID 200 with no arguments; on success the variant in v is handed back
   * as a COMIDispatch.
   */
  public COMIDispatch GetApplication() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(200, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(200, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  // The conversion below runs only after this check passes, so a failed get never reaches
  // asCOMIDispatch.
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  // asCOMIDispatch interprets the contents that Invoke placed in v.
  return v.asCOMIDispatch();
}

  /**
   * Property get on dispatch ID 201, converted with asCOMIDispatch, following the GetApplication
   * pattern.
   */
  public COMIDispatch GetParent() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(201, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(201, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asCOMIDispatch();
}

  /**
   * Property get on dispatch ID 202, converted with asCOMIDispatch.
   */
  public COMIDispatch GetContainer() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(202, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(202, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asCOMIDispatch();
}

  /**
   * Property get on dispatch ID 203, converted with asCOMIDispatch.
   */
  public COMIDispatch GetDocument() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(203, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(203, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asCOMIDispatch();
}

  /**
   * Property get on dispatch ID 204 whose result is read with asBoolean.
   */
  public boolean GetTopLevelContainer() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(204, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(204, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asBoolean();
}

  /**
   * Property get on dispatch ID 205 whose result is read as a string with asBSTR.
   */
  public String GetType() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(205, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(205, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asBSTR();
}

  /**
   * Property get on dispatch ID 206 read with asInteger; SetLeft writes the same ID.
   */
  public int GetLeft() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(206, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(206, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asInteger();
}
  /**
   * Property put on dispatch ID 206, the same ID GetLeft reads, so the two methods form one
   * read-write property.
   */
  public void SetLeft(int value) throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant result = new COMVariant(0);
  // Under COM's property-put convention, the value must be the argument named DISPID_PROPERTYPUT;
  // this registers that name before the value is added.
  disp.addName(COMIDispatch.DISPID_PROPERTYPUT);
      ExternalObject [] parrayHelper = new ExternalObject[1];
      for(int i=0; i<1; i++)
         parrayHelper[i] =null;
    // The int is wrapped by value, with no native memory and no temporary variant, so nothing
    // needs freeing afterwards.
    disp.addArg(new COMVariant(value));
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  // DISPATCH_PROPERTYPUT replaces DISPATCH_METHOD here; the result variant is passed but not read.
  if(axcontainer == null)
      r = Invoke(206, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  else
      r = ((AXContainer)axcontainer).Invoke(206, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}
  /**
   * Property get on dispatch ID 207 read with asInteger, paired with SetTop.
   */
  public int GetTop() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(207, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(207, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asInteger();
}
  /**
   * Property put on dispatch ID 207, following the same named-argument pattern as SetLeft.
   */
  public void SetTop(int value) throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant result = new COMVariant(0);
  disp.addName(COMIDispatch.DISPID_PROPERTYPUT);
      ExternalObject [] parrayHelper = new ExternalObject[1];
      for(int i=0; i<1; i++)
         parrayHelper[i] =null;
    disp.addArg(new COMVariant(value));
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(207, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  else
      r = ((AXContainer)axcontainer).Invoke(207, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}
  /**
   * Property get on dispatch ID 208 read with asInteger, paired with SetWidth.
   */
  public int GetWidth() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(208, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(208, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asInteger();
}
  /**
   * Property put on dispatch ID 208, with the int value sent by value under DISPID_PROPERTYPUT.
   */
  public void SetWidth(int value) throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant result = new COMVariant(0);
  disp.addName(COMIDispatch.DISPID_PROPERTYPUT);
      ExternalObject [] parrayHelper = new ExternalObject[1];
      for(int i=0; i<1; i++)
         parrayHelper[i] =null;
    disp.addArg(new COMVariant(value));
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(208, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  else
      r = ((AXContainer)axcontainer).Invoke(208, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}
  /**
   * Property get on dispatch ID 209 read with asInteger, paired with SetHeight.
   */
  public int GetHeight() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(209, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(209, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asInteger();
}
  /**
   * Property put on dispatch ID 209, with the same structure as the other int setters.
   */
  public void SetHeight(int value) throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant result = new COMVariant(0);
  disp.addName(COMIDispatch.DISPID_PROPERTYPUT);
      ExternalObject [] parrayHelper = new ExternalObject[1];
      for(int i=0; i<1; i++)
         parrayHelper[i] =null;
    disp.addArg(new COMVariant(value));
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(209, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  else
      r = ((AXContainer)axcontainer).Invoke(209, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}
  /**
   * Property get on dispatch ID 210 returned as a string via asBSTR.
   */
  public String GetLocationName() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(210, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(210, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asBSTR();
}
  /**
   * Property get on dispatch ID 211 returned as a string via asBSTR.
   */
  public String GetLocationURL() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(211, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(211, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asBSTR();
}
  /**
   * Property get on dispatch ID 212 read with asBoolean.
   */
  public boolean GetBusy() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(212, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(212, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asBoolean();
}

  /**
   * Same no-argument method call pattern, sent to dispatch ID 300.
   */
  public void Quit() throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    if(axcontainer == null)
        r = Invoke(300, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(300, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}

  /**
   * Sends pcx[0] and pcy[0] by reference to dispatch ID 301, then overwrites them with the values
   * found in native memory afterwards. Both arrays need at least one element, and only index 0 is
   * read or written.
   */
  public void ClientToWindow(int [/*size1*/] pcx, int [/*size1*/] pcy) throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
      ExternalObject [] parrayHelper = new ExternalObject[2];
      for(int i=0; i<2; i++)
         parrayHelper[i] =null;
    // 16387 = VT_BYREF|VT_I4
    byte [] test = new byte[16];
    // Writes pcx[0] as a 32-bit value at offset 0 of a 16-byte buffer; that buffer becomes the
    // native cell the callee can write through.
    Coroutine.setDWORDAtOffset(test, pcx[0], 0);
    // All 16 bytes are copied into native memory, though only the first four carry the value.
    parrayHelper[0] = new ExternalObject(test, 16);
    disp.addArg(new COMVariant(16387, parrayHelper[0].getValue()));
    byte [] test1 = new byte[16];
    // Same setup for pcy[0], using its own buffer and slot 1 so the two cells never overlap.
    Coroutine.setDWORDAtOffset(test1, pcy[0], 0);
    parrayHelper[1] = new ExternalObject(test1, 16);
    disp.addArg(new COMVariant(16387, parrayHelper[1].getValue()));
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    if(axcontainer == null)
        r = Invoke(301, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(301, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  // On failure the exception is thrown before the read-back below, so pcx and pcy keep their input
  // values.
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  // intFromPtr reads the 32-bit value at each helper's address; if the callee stored 800 in the
  // first cell, pcx[0] becomes 800.
  pcx[0] = Coroutine.intFromPtr(parrayHelper[0].getValue());
  pcy[0] = Coroutine.intFromPtr(parrayHelper[1].getValue());
}

  /**
   * Calls dispatch ID 302 as a method with the property name and vtValue. vtValue is added as
   * given and is not freed here, so only the name variant is released by this method.
   */
  public void PutProperty(String szProperty, COMVariant vtValue) throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
      COMVariant propertyArg = null;
      COMVariant [] argVariants = new COMVariant[2];
      for(int i = 0; i < 2; i++)
        argVariants[i] =null;
      ExternalObject [] parrayHelper = new ExternalObject[2];
      for(int i=0; i<2; i++)
         parrayHelper[i] =null;
      // A null name is sent as a BSTR variant with value 0, and propertyArg stays null so that no
      // free is attempted.
      if(szProperty == null)
      {
         disp.addArg(new COMVariant(8,0));
         propertyArg = null;
       }
      else
      {
          propertyArg = new COMVariant(szProperty);
          disp.addArg(propertyArg);
      }
    // Added second, after the name, with no copy into native memory.
    disp.addArg(vtValue);
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    if(axcontainer == null)
        r = Invoke(302, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(302, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    // Only the name variant this method created is released before the throw.
    if(propertyArg != null)
      propertyArg.free();
    throw rc;
  }
  if(propertyArg != null)
    propertyArg.free();
}

  /**
   * Calls dispatch ID 303 as a method rather than a property get and returns the raw result
   * variant, leaving the type conversion to the caller.
   */
  public COMVariant GetProperty(String szProperty) throws COMException
{
  COMDispParams disp = new COMDispParams();
    COMVariant result = new COMVariant(0);
      COMVariant propertyArg = null;
      COMVariant [] argVariants = new COMVariant[1];
      for(int i = 0; i < 1; i++)
        argVariants[i] =null;
      ExternalObject [] parrayHelper = new ExternalObject[1];
      for(int i=0; i<1; i++)
         parrayHelper[i] =null;
      // Same null-name handling as PutProperty: a BSTR variant with value 0 and no later free.
      if(szProperty == null)
      {
         disp.addArg(new COMVariant(8,0));
         propertyArg = null;
       }
      else
      {
          propertyArg = new COMVariant(szProperty);
          disp.addArg(propertyArg);
      }
    COMExcepInfo ei = new COMExcepInfo();
    COMHResult r;
    if(axcontainer == null)
        r = Invoke(303, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
    else
      r = ((AXContainer)axcontainer).Invoke(303, defaultLocale, COMIDispatch.DISPATCH_METHOD, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    // Freed before the throw; the result variant is simply dropped on this path.
    if(propertyArg != null)
      propertyArg.free();
    throw rc;
  }
  if(propertyArg != null)
    propertyArg.free();
  // Returned unconverted, unlike the typed getters, and only after the name variant has been
  // freed.
  return result;
}

  /**
   * Property get on dispatch ID 0 returned as a string via asBSTR.
   */
  public String GetName() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(0, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(0, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asBSTR();
}
  /**
   * Property get on dispatch ID -515 read with asInteger, so the value arrives as a 32-bit int.
   */
  public int GetHWND() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(-515, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(-515, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asInteger();
}
  /**
   * Property get on dispatch ID 400 returned as a string via asBSTR.
   */
  public String GetFullName() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(400, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(400, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asBSTR();
}
  /**
   * Property get on dispatch ID 401 returned as a string via asBSTR.
   */
  public String GetPath() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(401, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(401, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asBSTR();
}
  /**
   * Property get on dispatch ID 402 read with asBoolean, paired with SetVisible.
   */
  public boolean GetVisible() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(402, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(402, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asBoolean();
}
  /**
   * Property put on dispatch ID 402; the boolean is wrapped directly in a COMVariant, so nothing
   * is freed.
   */
  public void SetVisible(boolean value) throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant result = new COMVariant(0);
  disp.addName(COMIDispatch.DISPID_PROPERTYPUT);
      ExternalObject [] parrayHelper = new ExternalObject[1];
      for(int i=0; i<1; i++)
         parrayHelper[i] =null;
    disp.addArg(new COMVariant(value));
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(402, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  else
      r = ((AXContainer)axcontainer).Invoke(402, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}
  /**
   * Property get on dispatch ID 403 read with asBoolean, paired with SetStatusBar.
   */
  public boolean GetStatusBar() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(403, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(403, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asBoolean();
}
  /**
   * Property put on dispatch ID 403, with the same structure as SetVisible.
   */
  public void SetStatusBar(boolean value) throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant result = new COMVariant(0);
  disp.addName(COMIDispatch.DISPID_PROPERTYPUT);
      ExternalObject [] parrayHelper = new ExternalObject[1];
      for(int i=0; i<1; i++)
         parrayHelper[i] =null;
    disp.addArg(new COMVariant(value));
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(403, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  else
      r = ((AXContainer)axcontainer).Invoke(403, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}
  /**
   * Property get on dispatch ID 404 returned as a string, paired with SetStatusText.
   */
  public String GetStatusText() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(404, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(404, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asBSTR();
}
  /**
   * The only string setter here: it sends the text under DISPID_PROPERTYPUT to dispatch ID 404 and
   * frees the temporary variant afterwards.
   */
  public void SetStatusText(String value) throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant result = new COMVariant(0);
  // The name must be registered before the value is added so that the value becomes the named put
  // argument.
  disp.addName(COMIDispatch.DISPID_PROPERTYPUT);
      COMVariant valueArg = null;
      COMVariant [] argVariants = new COMVariant[1];
      for(int i = 0; i < 1; i++)
        argVariants[i] =null;
      ExternalObject [] parrayHelper = new ExternalObject[1];
      for(int i=0; i<1; i++)
         parrayHelper[i] =null;
      // A null value is sent as a BSTR variant with value 0; valueArg stays null, so the frees
      // below are skipped.
      if(value == null)
      {
         disp.addArg(new COMVariant(8,0));
         valueArg = null;
       }
      else
      {
          valueArg = new COMVariant(value);
          disp.addArg(valueArg);
      }
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(404, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  else
      r = ((AXContainer)axcontainer).Invoke(404, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    // Releases the string variant before throwing, mirroring the success-path release below.
    if(valueArg != null)
      valueArg.free();
    throw rc;
  }
  if(valueArg != null)
    valueArg.free();
}
  /**
   * Property get on dispatch ID 405 read as an int rather than a boolean, unlike the other bar
   * getters.
   */
  public int GetToolBar() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(405, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(405, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asInteger();
}
  /**
   * Property put on dispatch ID 405 taking an int, matching the type GetToolBar returns.
   */
  public void SetToolBar(int value) throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant result = new COMVariant(0);
  disp.addName(COMIDispatch.DISPID_PROPERTYPUT);
      ExternalObject [] parrayHelper = new ExternalObject[1];
      for(int i=0; i<1; i++)
         parrayHelper[i] =null;
    disp.addArg(new COMVariant(value));
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(405, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  else
      r = ((AXContainer)axcontainer).Invoke(405, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}
  /**
   * Property get on dispatch ID 406 read with asBoolean, paired with SetMenuBar.
   */
  public boolean GetMenuBar() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(406, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(406, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asBoolean();
}
  /**
   * Property put on dispatch ID 406 sending a boolean by value under DISPID_PROPERTYPUT.
   */
  public void SetMenuBar(boolean value) throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant result = new COMVariant(0);
  disp.addName(COMIDispatch.DISPID_PROPERTYPUT);
      ExternalObject [] parrayHelper = new ExternalObject[1];
      for(int i=0; i<1; i++)
         parrayHelper[i] =null;
    disp.addArg(new COMVariant(value));
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(406, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  else
      r = ((AXContainer)axcontainer).Invoke(406, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}
  /**
   * Property get on dispatch ID 407 read with asBoolean, paired with SetFullScreen.
   */
  public boolean GetFullScreen() throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant v = new COMVariant(0);
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(407, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  else
    r = ((AXContainer)axcontainer).Invoke(407, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, disp, v, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
  return v.asBoolean();
}
  /**
   * Property put on dispatch ID 407, the last member; like the other setters, it throws on failure
   * and otherwise returns nothing.
   */
  public void SetFullScreen(boolean value) throws COMException
{
  COMDispParams disp = new COMDispParams();
   COMVariant result = new COMVariant(0);
  disp.addName(COMIDispatch.DISPID_PROPERTYPUT);
      ExternalObject [] parrayHelper = new ExternalObject[1];
      for(int i=0; i<1; i++)
         parrayHelper[i] =null;
    disp.addArg(new COMVariant(value));
   COMExcepInfo ei = new COMExcepInfo();
  COMHResult r;
  if(axcontainer == null)
      r = Invoke(407, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  else
      r = ((AXContainer)axcontainer).Invoke(407, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, disp, result, ei);
  if(!r.success())
  {
    COMException rc;
    if(r.getValue() == 2147614729L)
        rc = new COMException("COM IDispatch exception:"+ei.getDescription(), r, ei);
    else
       rc = new COMException("COM exception "+Long.toString(r.getValue() >= 0 ? r.getValue() : 4294967296L+r.getValue() ,16), r, null);
    throw rc;
  }
}
}
