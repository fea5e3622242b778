/*
 * Exposes the methods and properties of a COM dispatch interface to Java as typed calls, each
 * bound to a fixed dispatch ID. Every dispatching method follows one path. It builds a
 * COMDispParams argument list and allocates a result variant and an exception-info block. It then
 * sends the call through the AXContainer held in the inherited axcontainer field when one is set,
 * or through the inherited Invoke when it is not, turns a failing HRESULT into a COMException, and
 * only then converts the result variant when a value is returned. String parameters travel as BSTR
 * variants that the method frees after the call, most COMVariant parameters travel by reference
 * through ExternalObject wrappers, and every property setter registers the DISPID_PROPERTYPUT name
 * before its value. The interface pointer and container set by the constructors are the only state
 * the calls share, and overloads with fewer parameters send fewer arguments instead of filling in
 * defaults.
 */
package Evrevik;

import com.pelririo.AXContainer;
import com.pelririo.COMException;
import com.pelririo.COMIDispatch;
import com.pelririo.COMVariant;
import com.pelririo.Coroutine;

/**
 * Inherits ifPtr, setIfPtr, Invoke, the axcontainer field, defaultLocale and the DISPATCH_* and
 * DISPID_PROPERTYPUT constants from COMIDispatch. Each wrapper method below picks between two
 * dispatch routes at call time by reading axcontainer, so changing that field between calls
 * changes the route of every later call.
 */
public class IWebBrowser2 extends com.pelririo.COMIDispatch
{

/**
 * Returns the fixed float 1.98 on every call and has no other effect; nothing here depends on the
 * instance state.
 */
public float _J2C_WIZ_VER() 
{
	return 1.98f;
}

// wrapper without an interface pointer
public IWebBrowser2()
{
	// Stores 0 as the interface pointer, so the object starts unbound; this constructor does not
	// assign axcontainer, which keeps whatever value the base class gives it.
	setIfPtr(0L);
}

// wraps an existing interface pointer
public IWebBrowser2(com.pelririo.COMIUnknown base)
{
	// Copies only the raw pointer from base, so base must be non-null or ifPtr() throws
	// NullPointerException; unlike the COMIDispatch overload, no container is taken over, so calls
	// go through the route chosen by whatever axcontainer holds by default.
	setIfPtr(base.ifPtr());
}

/**
 * Takes both the pointer and the container from an existing dispatch wrapper, so this object
 * dispatches the same way base does; base must be non-null.
 */
public IWebBrowser2(com.pelririo.COMIDispatch base)
{
	setIfPtr(base.ifPtr());
	// Sharing the container reference means both wrappers route their calls through the same
	// AXContainer object rather than through separate ones.
	this.axcontainer = base.axcontainer;
}

// type info members
public static com.pelririo.GUID _TypeLibGUID(){ return new com.pelririo.GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}"); }
/**
 * The type library version is reported as major 1 here and minor 1 on the next line, together 1.1.
 */
public static int _TypeLibMajorVersion(){ return 1; }
public static int _TypeLibMinorVersion(){ return 1; }
/**
 * Builds a fresh GUID object from the interface GUID string on each call, so callers comparing
 * results must compare by value, not by reference.
 */
public static com.pelririo.GUID _TypeGUID(){ return new com.pelririo.GUID("{D30C1661-CDAF-11D0-8A3E-00C04FC9E26E}"); }

/**
 * Instance counterpart of the static _TypeLibGUID, returning the same GUID string, for code that
 * holds an object reference rather than naming the class.
 */
public com.pelririo.GUID _TypeLibGUID2(){ return new com.pelririo.GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}"); }
/**
 * Instance counterpart of the static _TypeGUID with the identical GUID string; the two must be
 * kept in step if either string is ever changed.
 */
public com.pelririo.GUID _TypeGUID2(){ return new com.pelririo.GUID("{D30C1661-CDAF-11D0-8A3E-00C04FC9E26E}"); }

// helpers
private int _toInt(int i) { return i; }
private int _toInt(com.pelririo.COMIUnknown unknown) { return (int)unknown.ifPtr(); }




  /**
   * Calls the zero-argument method at DISPID 0x64 with DISPATCH_METHOD and discards any result; a
   * successful HRESULT returns normally and any other one becomes a COMException.
   */
  public void GoBack() throws COMException
  {
    // An empty parameter list: the call carries zero positional arguments and no named arguments.
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    // Result slot that the callee writes into; void wrappers like this one never read it after the
    // call.
    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    // The callee fills this block on the exception path; its description is what the first message
    // form below reports.
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    AXContainer __eol;
    // Read once per call, so the null test and the dispatch both see the same value; the cast
    // throws ClassCastException if the field holds an object that is not an AXContainer.
    __eol = (AXContainer)this.axcontainer;
    // With no container the inherited Invoke handles the call; with one, the identical DISPID,
    // locale, flag, arguments, result slot and exception block go to the container's Invoke
    // instead, so both routes must be kept in step when editing.
    if (__eol == null) __res = Invoke(0x64, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x64, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    // Only success() decides the outcome; on success the method returns without touching __ret or
    // __exc.
    if (!__res.success())
    {
      COMException __e;
      // The equality test compares against the positive long 0x80020009, so the first form matches
      // only when getValue() returns exactly that value, and then the message uses the exception
      // description. Otherwise the code is shown as unsigned hex: getValue() of -1 gives
      // 0x100000000 + (-1) = 4294967295, which Long.toString in base 16 prints as "ffffffff", so
      // the message reads "COM exception ffffffff".
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      // The HRESULT object is attached in both branches so callers can inspect it; the
      // exception-info block is attached only in the 0x80020009 branch and is null in the other.
      throw __e;
    }
  }




  /**
   * Same zero-argument DISPATCH_METHOD call as GoBack but at DISPID 0x65; the error translation is
   * identical.
   */
  public void GoForward() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // The container route changes only who performs the dispatch, never the DISPID 0x65 or the
    // flag, so both branches must carry the same values.
    if (__eol == null) __res = Invoke(0x65, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x65, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * Zero-argument method call at DISPID 0x66; no result is read and failures surface only as
   * COMException.
   */
  public void GoHome() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Both routes receive the same empty argument list built above, so this call sends no
    // arguments at all.
    if (__eol == null) __res = Invoke(0x66, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x66, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * Zero-argument method call at DISPID 0x67, following the same build, dispatch and check
   * sequence as the other navigation calls.
   */
  public void GoSearch() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // If the container is attached after construction, this call and every later one switch to the
    // container route, since the field is read afresh here.
    if (__eol == null) __res = Invoke(0x67, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x67, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * Five-argument form bound to DISPID 0x68: the URL goes by value as a BSTR and the four
   * COMVariant arguments go by reference. None of the four variants may be null, because body() is
   * called on each and a null reference throws NullPointerException before anything is dispatched.
   */
  public void Navigate(String URL__,
    COMVariant Flags__, COMVariant TargetFrameName__, COMVariant PostData__, COMVariant Headers__) throws COMException
  {
    // Arguments are appended in parameter order, so the position of each addArg call below fixes
    // which parameter the callee sees in each slot.
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    // _0a keeps the BSTR variants this method creates so they can be freed after the call; only
    // slot 0, the URL, is ever filled.
    com.pelririo.COMVariant[] _0a = new com.pelririo.COMVariant[5]; for (int __0Idx = 0; __0Idx < 5; __0Idx++) _0a[__0Idx] = null;
    // _0p holds the ExternalObject wrappers for the by-reference arguments at slots 1 to 4, so
    // each slot number matches its argument position and slot 0 stays null.
    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[5]; for (int __0Idx = 0; __0Idx < 5; __0Idx++) _0p[__0Idx] = null;

    // A null URL is still dispatched, as the type-8 variant with value 0, and _0a[0] stays null so
    // the free() guards later skip it.
    if (null == URL__)
    {
      {
        __0Args.addArg(new com.pelririo.COMVariant(8, 0)); // null BSTR
        _0a[0] = null;
      };

    } else 
    {
      // Wraps the Java string in a BSTR variant that this method owns; it is released by free() on
      // both the success and the failure path below.
      _0a[0] = new com.pelririo.COMVariant(URL__);
      {
        __0Args.addArg(_0a[0]);
      };

    }
    // Wraps the variant's bytes, sized by body().length, in an ExternalObject whose getValue()
    // supplies the pointer handed to the callee in the next step.
    _0p[1] = new com.pelririo.ExternalObject ( Flags__.body() , Flags__.body().length) ;
    {
      // Type 16396 is 16384 + 12, the by-reference bit combined with the variant type, so the
      // callee receives a pointer to a variant rather than the variant itself.
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[1].getValue())); // VT_VARIANT | VT_BYREF
    };

    // TargetFrameName__ is marshalled the same way as Flags__ but lands in slot 2, the third
    // argument.
    _0p[2] = new com.pelririo.ExternalObject ( TargetFrameName__.body() , TargetFrameName__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[2].getValue()));
    };

    // PostData__ becomes the fourth argument, again as a pointer to the variant bytes wrapped in
    // _0p[3].
    _0p[3] = new com.pelririo.ExternalObject ( PostData__.body() , PostData__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[3].getValue()));
    };

    // Headers__ is the fifth and last argument; reordering these blocks would send the headers in
    // another parameter's position.
    _0p[4] = new com.pelririo.ExternalObject ( Headers__.body() , Headers__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[4].getValue()));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // DISPID 0x68 is shared by all three Navigate overloads; they differ only in how many
    // arguments they append before this point.
    if (__eol == null) __res = Invoke(0x68, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x68, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      // The URL variant is freed before the exception is thrown, so the failing path releases the
      // BSTR just as the success path does.
      if (_0a[0] != null)
        _0a[0].free();
      throw __e;
    }

    // Freeing happens only after Invoke returns, because the callee reads the BSTR during the
    // call; moving this above the dispatch would hand it a released string.
    if (_0a[0] != null)
      _0a[0].free();
  }




  /**
   * One-argument overload at DISPID 0x68: only the URL is sent, so the argument count is one and
   * the other Navigate parameters are omitted instead of being passed as empty variants.
   */
  public void Navigate(String URL__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    // Sized like the five-argument form, but here only _0a[0] is ever assigned.
    com.pelririo.COMVariant[] _0a = new com.pelririo.COMVariant[5]; for (int __0Idx = 0; __0Idx < 5; __0Idx++) _0a[__0Idx] = null;
    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[5]; for (int __0Idx = 0; __0Idx < 5; __0Idx++) _0p[__0Idx] = null;

    // A null URL takes this branch and is sent as the type-8 variant with value 0, so no BSTR is
    // allocated and nothing needs freeing.
    if (null == URL__)
    {
      {
        __0Args.addArg(new com.pelririo.COMVariant(8, 0)); // null BSTR
        _0a[0] = null;
      };

    } else 
    {
      // Created only for a non-null URL; the null branch leaves _0a[0] null, which the free()
      // guards below rely on.
      _0a[0] = new com.pelririo.COMVariant(URL__);
      {
        __0Args.addArg(_0a[0]);
      };

    }


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Same DISPID and flag as the full Navigate, so the callee sees a call with a single
    // positional argument.
    if (__eol == null) __res = Invoke(0x68, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x68, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      // Frees the URL variant before throwing so a failed navigation does not keep the string
      // allocated.
      if (_0a[0] != null)
        _0a[0].free();
      throw __e;
    }

    // Normal-path release of the same URL variant; after this point the method holds no live BSTR.
    if (_0a[0] != null)
      _0a[0].free();
  }




  /**
   * Two-argument overload at DISPID 0x68: URL as a BSTR plus Flags__ by reference; Flags__ must be
   * non-null because its body() is read.
   */
  public void Navigate(String URL__,
    COMVariant Flags__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.COMVariant[] _0a = new com.pelririo.COMVariant[5]; for (int __0Idx = 0; __0Idx < 5; __0Idx++) _0a[__0Idx] = null;
    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[5]; for (int __0Idx = 0; __0Idx < 5; __0Idx++) _0p[__0Idx] = null;

    if (null == URL__)
    {
      {
        __0Args.addArg(new com.pelririo.COMVariant(8, 0)); // null BSTR
        _0a[0] = null;
      };

    } else 
    {
      // Owned BSTR for the URL; freed on both paths after the dispatch, never before.
      _0a[0] = new com.pelririo.COMVariant(URL__);
      {
        __0Args.addArg(_0a[0]);
      };

    }
    // Flags__ goes in _0p[1], keeping the slot number equal to its argument position as in the
    // five-argument form.
    _0p[1] = new com.pelririo.ExternalObject ( Flags__.body() , Flags__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[1].getValue())); // VT_VARIANT | VT_BYREF
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Two arguments reach the callee here, URL then Flags, in the order they were appended.
    if (__eol == null) __res = Invoke(0x68, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x68, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      // Failure path: release the URL variant, then throw; the order ensures the BSTR is freed
      // even though the method exits by exception.
      if (_0a[0] != null)
        _0a[0].free();
      throw __e;
    }

    // Success path release; the Flags__ variant belongs to the caller and is not freed here.
    if (_0a[0] != null)
      _0a[0].free();
  }




  /**
   * Zero-argument DISPATCH_METHOD at DISPID 0xfffffdda, which as a Java int literal is -550; the
   * hex literal is passed unchanged to both dispatch routes.
   */
  public void Refresh() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Because 0xfffffdda is an int literal, both Invoke routes receive the negative value -550
    // rather than a large positive number.
    if (__eol == null) __res = Invoke(0xfffffdda, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xfffffdda, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * Method call at DISPID 0x69 with one by-reference variant argument; Level__ must be non-null
   * since its body() is read.
   */
  public void Refresh2(COMVariant Level__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;

    // The level variant is wrapped in _0p[0], so the callee receives a pointer to its bytes as the
    // only argument.
    _0p[0] = new com.pelririo.ExternalObject ( Level__.body() , Level__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[0].getValue())); // VT_VARIANT | VT_BYREF
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // One argument is sent; the no-argument overload below uses the same DISPID with an empty
    // list.
    if (__eol == null) __res = Invoke(0x69, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x69, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * Same DISPID 0x69 as Refresh2(COMVariant) but with an empty argument list, for callers that
   * pass no level.
   */
  public void Refresh2() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // The empty __0Args means the callee sees a call with zero arguments at DISPID 0x69.
    if (__eol == null) __res = Invoke(0x69, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x69, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * Zero-argument method call at DISPID 0x6a; success returns nothing and failures become
   * COMException.
   */
  public void Stop() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // No arguments, no result read: the HRESULT check below is the only outcome the caller
    // observes.
    if (__eol == null) __res = Invoke(0x6a, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x6a, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * Property get at DISPID 0xc8 with no arguments; the result variant is converted with
   * asCOMIDispatch, so the caller receives a dispatch wrapper rather than the raw variant.
   */
  public COMIDispatch GetApplication() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // DISPATCH_PROPERTYGET rather than DISPATCH_METHOD is what makes this a property read, and no
    // DISPID_PROPERTYPUT name is registered.
    if (__eol == null) __res = Invoke(0xc8, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xc8, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // Conversion runs only after the HRESULT check, so a failed call never reaches asCOMIDispatch.
    COMIDispatch 	__communic = __ret.asCOMIDispatch();
    return __communic;
  }




  /**
   * Property get at DISPID 0xc9 returning the result as a dispatch wrapper, by the same steps as
   * GetApplication.
   */
  public COMIDispatch GetParent() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Read-only access: there is no matching setter for DISPID 0xc9 in this class.
    if (__eol == null) __res = Invoke(0xc9, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xc9, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // The returned COMIDispatch comes from the result variant, not from this wrapper's own
    // pointer.
    COMIDispatch 	__communic = __ret.asCOMIDispatch();
    return __communic;
  }




  /**
   * Property get at DISPID 0xca whose variant result is converted to a dispatch wrapper.
   */
  public COMIDispatch GetContainer() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // The container route is chosen at call time exactly as in the other getters.
    if (__eol == null) __res = Invoke(0xca, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xca, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // Conversion happens only on success; a failing HRESULT leaves the caller with the exception
    // instead of a wrapper.
    COMIDispatch 	__communic = __ret.asCOMIDispatch();
    return __communic;
  }




  /**
   * Property get at DISPID 0xcb whose variant result is converted to a dispatch wrapper.
   */
  public COMIDispatch GetDocument() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero arguments, DISPATCH_PROPERTYGET, DISPID 0xcb; both routes receive those same values.
    if (__eol == null) __res = Invoke(0xcb, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xcb, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // The caller gets whatever dispatch object the callee placed in __ret, as converted by
    // asCOMIDispatch.
    COMIDispatch 	__communic = __ret.asCOMIDispatch();
    return __communic;
  }




  /**
   * Property get at DISPID 0xcc returning a Java boolean through asBoolean.
   */
  public boolean GetTopLevelContainer() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // No arguments are needed for this read, so __0Args stays empty.
    if (__eol == null) __res = Invoke(0xcc, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xcc, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asBoolean converts the result variant only after the success check passes.
    boolean 	__communic = __ret.asBoolean();
    return __communic;
  }




  /**
   * Property get at DISPID 0xcd returning the BSTR result as a Java String through asBSTR.
   */
  public String GetType() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Read-only: the class has no put counterpart for DISPID 0xcd.
    if (__eol == null) __res = Invoke(0xcd, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xcd, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // The string is taken from __ret after success; __ret itself is not freed by this method.
    String 	__communic = __ret.asBSTR();
    return __communic;
  }




  /**
   * Property get at DISPID 0xce returning an int; SetLeft below writes the same DISPID.
   */
  public int GetLeft() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // DISPATCH_PROPERTYGET at 0xce; the setter differs only in flag and in sending one named
    // argument.
    if (__eol == null) __res = Invoke(0xce, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xce, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asInteger turns the result variant into the Java int returned to the caller.
    int 	__communic = __ret.asInteger();
    return __communic;
  }

  /**
   * Property put at DISPID 0xce, the same ID GetLeft reads; a successful call returns nothing.
   */
  public void SetLeft(int Left__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // A property put identifies its value to the callee with the named argument
          // DISPID_PROPERTYPUT, registered here before the value is appended.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // The int becomes an integer variant by value through the COMVariant(int) constructor, so no
      // ExternalObject pointer wrapper is involved.
      __0Args.addArg(new com.pelririo.COMVariant(Left__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // DISPATCH_PROPERTYPUT with the name registered above; sending DISPATCH_METHOD here instead
    // would make the callee treat it as a call, not an assignment.
    if (__eol == null) __res = Invoke(0xce, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xce, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0xcf returning an int, paired with SetTop.
   */
  public int GetTop() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Same pattern as GetLeft but at 0xcf; the getter and setter must use matching IDs.
    if (__eol == null) __res = Invoke(0xcf, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xcf, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // Conversion to int happens only after the HRESULT check succeeds.
    int 	__communic = __ret.asInteger();
    return __communic;
  }

  /**
   * Property put at DISPID 0xcf sending Top__ as an integer variant.
   */
  public void SetTop(int Top__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // Named-argument ID for the put value, added before the value itself.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // By-value integer argument; the callee receives the number directly, not a pointer.
      __0Args.addArg(new com.pelririo.COMVariant(Top__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // PUT flag plus the named argument make this an assignment to the 0xcf property.
    if (__eol == null) __res = Invoke(0xcf, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xcf, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0xd0 returning an int, paired with SetWidth.
   */
  public int GetWidth() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero arguments and DISPATCH_PROPERTYGET at 0xd0.
    if (__eol == null) __res = Invoke(0xd0, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xd0, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // The int result is read from __ret through asInteger after success.
    int 	__communic = __ret.asInteger();
    return __communic;
  }

  /**
   * Property put at DISPID 0xd0 sending Width__ as an integer variant.
   */
  public void SetWidth(int Width__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // Registers DISPID_PROPERTYPUT as the name of the single value argument.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // Appended after the name so the put has exactly one argument, the new width.
      __0Args.addArg(new com.pelririo.COMVariant(Width__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // A failing put throws below and leaves no return value; success returns silently.
    if (__eol == null) __res = Invoke(0xd0, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xd0, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0xd1 returning an int, paired with SetHeight.
   */
  public int GetHeight() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero-argument property read at 0xd1 through whichever route is active.
    if (__eol == null) __res = Invoke(0xd1, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xd1, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asInteger converts the result only once success() has returned true.
    int 	__communic = __ret.asInteger();
    return __communic;
  }

  /**
   * Property put at DISPID 0xd1 sending Height__ as an integer variant.
   */
  public void SetHeight(int Height__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // Named-argument ID for the value, as every setter in this class registers.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // Integer variant by value, the single argument of the put.
      __0Args.addArg(new com.pelririo.COMVariant(Height__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Same DISPID as GetHeight with the PUT flag, so the two stay a matched pair.
    if (__eol == null) __res = Invoke(0xd1, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xd1, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0xd2 returning the BSTR result as a String.
   */
  public String GetLocationName() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Read-only property: no put method exists for 0xd2.
    if (__eol == null) __res = Invoke(0xd2, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xd2, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // Converted through asBSTR after the success check; the method returns whatever string the
    // callee reports.
    String 	__communic = __ret.asBSTR();
    return __communic;
  }




  /**
   * Property get at DISPID 0xd3 returning the BSTR result as a String.
   */
  public String GetLocationURL() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero arguments; the callee answers through the result slot __ret.
    if (__eol == null) __res = Invoke(0xd3, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xd3, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asBSTR reads the string from the result variant only on success.
    String 	__communic = __ret.asBSTR();
    return __communic;
  }




  /**
   * Property get at DISPID 0xd4 returning a boolean through asBoolean.
   */
  public boolean GetBusy() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // No arguments and no setter counterpart for 0xd4.
    if (__eol == null) __res = Invoke(0xd4, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xd4, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // The boolean comes from the variant after the HRESULT has been checked.
    boolean 	__communic = __ret.asBoolean();
    return __communic;
  }




  /**
   * Zero-argument method call at DISPID 0x12c; nothing is returned and a failing HRESULT becomes
   * COMException.
   */
  public void Quit() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // After this call the interface pointer held by this wrapper is still set; no local state is
    // changed here.
    if (__eol == null) __res = Invoke(0x12c, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x12c, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * In/out call at DISPID 0x12d: cx__[0] and cy__[0] go in as by-reference 32-bit integers and, on
   * success, are overwritten with what the callee left at those addresses. Both arrays must be
   * non-null and hold at least one element, or the first access throws before any dispatch.
   */
  public void ClientToWindow(int[] cx__, int[] cy__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    // Two wrapper slots, one per by-reference argument, in argument order.
    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[2]; for (int __0Idx = 0; __0Idx < 2; __0Idx++) _0p[__0Idx] = null;

    // A 16-byte scratch buffer carries the input in its first four bytes, written by
    // setDWORDAtOffset at offset 0; for cx__[0] = 800 the value 800 is written there and the other
    // twelve bytes stay zero.
    byte[] localcx__ = new byte[16]; Coroutine.setDWORDAtOffset(localcx__, cx__[0], 0);
    // 0x00000010 is 16, the length of the buffer just allocated, so the wrapper covers the whole
    // array.
    _0p[0] = new com.pelririo.ExternalObject ( localcx__ , 0x00000010) ;
    {
      // 16387 is 16384 + 3, the by-reference bit combined with the 32-bit integer type, so the
      // callee gets a pointer it can write through.
      __0Args.addArg(new com.pelririo.COMVariant(16387, _0p[0].getValue())); // VT_I4 | VT_BYREF
    };

    // cy__[0] gets its own 16-byte buffer, written the same way at offset 0.
    byte[] localcy__ = new byte[16]; Coroutine.setDWORDAtOffset(localcy__, cy__[0], 0);
    // Separate wrapper for the second argument, so the two outputs never share memory.
    _0p[1] = new com.pelririo.ExternalObject ( localcy__ , 0x00000010) ;
    {
      // Second by-reference integer argument, appended after cx so the positions match the
      // parameter order.
      __0Args.addArg(new com.pelririo.COMVariant(16387, _0p[1].getValue()));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // DISPATCH_METHOD at 0x12d with two pointer arguments; the callee may update both integers in
    // place.
    if (__eol == null) __res = Invoke(0x12d, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x12d, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      // Throwing here skips the read-back below, so on failure cx__[0] and cy__[0] keep the values
      // the caller passed in.
      throw __e;
    }
    // Reads the int back through the same ExternalObject pointer that was sent, so the caller sees
    // the callee's output in cx__[0].
    cx__[0] = Coroutine.intFromPtr(_0p[0].getValue());
    // Same read-back for cy__[0]; both assignments happen only after a successful call.
    cy__[0] = Coroutine.intFromPtr(_0p[1].getValue());
  }




  /**
   * Method call at DISPID 0x12e with two positional arguments: the property name as a BSTR and
   * vtValue__ exactly as given. Only the name variant is created and freed here; vtValue__ stays
   * owned by the caller.
   */
  public void PutProperty(String Property__,
    COMVariant vtValue__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    // Only _0a[0], the name string, is ever filled; it is the one variant this method must free.
    com.pelririo.COMVariant[] _0a = new com.pelririo.COMVariant[2]; for (int __0Idx = 0; __0Idx < 2; __0Idx++) _0a[__0Idx] = null;
    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[2]; for (int __0Idx = 0; __0Idx < 2; __0Idx++) _0p[__0Idx] = null;

    // A null name is still sent, as the type-8 variant with value 0, leaving nothing to free.
    if (null == Property__)
    {
      {
        __0Args.addArg(new com.pelririo.COMVariant(8, 0)); // null BSTR
        _0a[0] = null;
      };

    } else 
    {
      // Owned BSTR for the property name, released after Invoke on both paths.
      _0a[0] = new com.pelririo.COMVariant(Property__);
      {
        __0Args.addArg(_0a[0]);
      };

    }
    {
      // vtValue__ is appended as is, without the by-reference wrapping used for the Navigate
      // variants, so the callee receives whatever type the caller built.
      __0Args.addArg(vtValue__);
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // The name comes first and the value second, matching the append order above.
    if (__eol == null) __res = Invoke(0x12e, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x12e, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      // Frees the name variant before the exception leaves the method.
      if (_0a[0] != null)
        _0a[0].free();
      throw __e;
    }

    // Normal-path release of the name variant; vtValue__ is left untouched for the caller.
    if (_0a[0] != null)
      _0a[0].free();
  }




  /**
   * Method call at DISPID 0x12f with the name as a BSTR; unlike the typed getters it returns the
   * raw result variant __ret unconverted, so the caller chooses how to read it.
   */
  public COMVariant GetProperty(String Property__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    // One-slot array for the name variant, the only thing freed here.
    com.pelririo.COMVariant[] _0a = new com.pelririo.COMVariant[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0a[__0Idx] = null;
    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;

    // A null name is sent as the type-8 variant with value 0 rather than rejected.
    if (null == Property__)
    {
      {
        __0Args.addArg(new com.pelririo.COMVariant(8, 0)); // null BSTR
        _0a[0] = null;
      };

    } else 
    {
      // Owned BSTR for the name; freed after the call so it outlives the dispatch.
      _0a[0] = new com.pelririo.COMVariant(Property__);
      {
        __0Args.addArg(_0a[0]);
      };

    }


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // DISPATCH_METHOD rather than a property get, with the name as the one positional argument.
    if (__eol == null) __res = Invoke(0x12f, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x12f, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      // Name variant released before throwing; __ret is simply dropped on this path.
      if (_0a[0] != null)
        _0a[0].free();
      throw __e;
    }

    // Releases the name variant but not __ret, which is handed to the caller next.
    if (_0a[0] != null)
      _0a[0].free();

    // The returned variant is a separate object from the freed name variant, so freeing the name
    // does not affect it.
    return __ret;
  }




  /**
   * Property get at DISPID 0x0 returning the BSTR result as a String.
   */
  public String GetName() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // The literal 0x0 is passed as the DISPID to both routes, with no arguments.
    if (__eol == null) __res = Invoke(0x0, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x0, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asBSTR converts the result after the success check.
    String 	__communic = __ret.asBSTR();
    return __communic;
  }




  /**
   * Property get at DISPID 0xfffffdfd, which as a Java int is -515; the value comes back through
   * asInteger as a 32-bit int.
   */
  public int GetHWND() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // The negative int -515 is what both dispatch routes actually receive.
    if (__eol == null) __res = Invoke(0xfffffdfd, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xfffffdfd, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // Returned as int, so the caller gets a 32-bit value from the result variant.
    int 	__communic = __ret.asInteger();
    return __communic;
  }




  /**
   * Property get at DISPID 0x190 returning the BSTR result as a String.
   */
  public String GetFullName() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero arguments and DISPATCH_PROPERTYGET; there is no setter for 0x190.
    if (__eol == null) __res = Invoke(0x190, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x190, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // String is read from __ret only after the HRESULT check succeeds.
    String 	__communic = __ret.asBSTR();
    return __communic;
  }




  /**
   * Property get at DISPID 0x191 returning the BSTR result as a String.
   */
  public String GetPath() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Same read pattern as GetFullName, one DISPID higher.
    if (__eol == null) __res = Invoke(0x191, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x191, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asBSTR yields the String returned to the caller.
    String 	__communic = __ret.asBSTR();
    return __communic;
  }




  /**
   * Property get at DISPID 0x192 returning a boolean, paired with SetVisible.
   */
  public boolean GetVisible() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero-argument read at 0x192; SetVisible writes the same ID.
    if (__eol == null) __res = Invoke(0x192, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x192, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // Boolean conversion only on success.
    boolean 	__communic = __ret.asBoolean();
    return __communic;
  }

  /**
   * Property put at DISPID 0x192 sending Value__ as a boolean variant.
   */
  public void SetVisible(boolean Value__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // Registers DISPID_PROPERTYPUT as the name of the value argument.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // Java overload resolution picks the COMVariant(boolean) constructor here, so the callee
      // receives a boolean-typed variant.
      __0Args.addArg(new com.pelririo.COMVariant(Value__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // PUT flag with one named argument; success returns nothing.
    if (__eol == null) __res = Invoke(0x192, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x192, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0x193 returning a boolean, paired with SetStatusBar.
   */
  public boolean GetStatusBar() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // No arguments; the getter and setter share 0x193.
    if (__eol == null) __res = Invoke(0x193, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x193, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asBoolean reads the result after the HRESULT check.
    boolean 	__communic = __ret.asBoolean();
    return __communic;
  }

  /**
   * Property put at DISPID 0x193 sending a boolean variant.
   */
  public void SetStatusBar(boolean Value__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // Named-argument ID for the put value, added before the value.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // Boolean variant by value, the single argument.
      __0Args.addArg(new com.pelririo.COMVariant(Value__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Assignment to 0x193 through the active dispatch route.
    if (__eol == null) __res = Invoke(0x193, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x193, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0x194 returning a String, paired with SetStatusText.
   */
  public String GetStatusText() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero-argument read; the setter below sends a BSTR to the same ID.
    if (__eol == null) __res = Invoke(0x194, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x194, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asBSTR returns the string only on success.
    String 	__communic = __ret.asBSTR();
    return __communic;
  }

  /**
   * Property put at DISPID 0x194 sending Value__ as a BSTR; this setter, unlike the others,
   * allocates a variant it must free.
   */
  public void SetStatusText(String Value__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    // Holds the BSTR created for Value__ so it can be freed after the call.
    com.pelririo.COMVariant[] _0a = new com.pelririo.COMVariant[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0a[__0Idx] = null;
    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // Named-argument ID is registered before either branch appends the value, so it applies
          // whether or not Value__ is null.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    // A null string is sent as the type-8 variant with value 0, so the property is set to a null
    // BSTR rather than skipped.
    if (null == Value__)
    {
      {
        __0Args.addArg(new com.pelririo.COMVariant(8, 0)); // null BSTR
        _0a[0] = null;
      };

    } else 
    {
      // Owned BSTR for the new text; freed on both paths after Invoke.
      _0a[0] = new com.pelririo.COMVariant(Value__);
      {
        __0Args.addArg(_0a[0]);
      };

    }


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // PUT flag with one named BSTR argument at 0x194.
    if (__eol == null) __res = Invoke(0x194, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x194, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      // Failure path releases the text variant before throwing.
      if (_0a[0] != null)
        _0a[0].free();
      throw __e;
    }

    // Success path releases the same variant once the callee has read it.
    if (_0a[0] != null)
      _0a[0].free();
  }




  /**
   * Property get at DISPID 0x195 returning an int rather than a boolean, unlike its neighbouring
   * bar properties.
   */
  public int GetToolBar() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero-argument read of the integer property 0x195.
    if (__eol == null) __res = Invoke(0x195, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x195, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asInteger yields the int returned to the caller.
    int 	__communic = __ret.asInteger();
    return __communic;
  }

  /**
   * Property put at DISPID 0x195; since the type is int, Value__ goes as an integer variant.
   */
  public void SetToolBar(int Value__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // DISPID_PROPERTYPUT names the single value argument.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // The COMVariant(int) overload is selected, so the callee sees an integer, matching the
      // getter.
      __0Args.addArg(new com.pelririo.COMVariant(Value__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Assignment to 0x195 with the PUT flag.
    if (__eol == null) __res = Invoke(0x195, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x195, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0x196 returning a boolean, paired with SetMenuBar.
   */
  public boolean GetMenuBar() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // No arguments; read through the active route.
    if (__eol == null) __res = Invoke(0x196, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x196, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // Boolean conversion after the success check.
    boolean 	__communic = __ret.asBoolean();
    return __communic;
  }

  /**
   * Property put at DISPID 0x196 sending a boolean variant.
   */
  public void SetMenuBar(boolean Value__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // Named-argument ID registered before the value.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // Boolean variant by value as the one argument.
      __0Args.addArg(new com.pelririo.COMVariant(Value__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // PUT flag at 0x196; success returns nothing.
    if (__eol == null) __res = Invoke(0x196, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x196, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0x197 returning a boolean, paired with SetFullScreen.
   */
  public boolean GetFullScreen() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero-argument read of 0x197.
    if (__eol == null) __res = Invoke(0x197, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x197, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asBoolean only on success.
    boolean 	__communic = __ret.asBoolean();
    return __communic;
  }

  /**
   * Property put at DISPID 0x197 sending a boolean variant.
   */
  public void SetFullScreen(boolean Value__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // DISPID_PROPERTYPUT names the value argument.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // Boolean variant built through the COMVariant(boolean) overload.
      __0Args.addArg(new com.pelririo.COMVariant(Value__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Assignment to 0x197 through whichever route is active.
    if (__eol == null) __res = Invoke(0x197, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x197, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Method call at DISPID 0x1f4 with all five arguments as by-reference variants, including the
   * URL, so a URL of any variant type can be sent. Every argument must be non-null because each
   * one's body() is read.
   */
  public void Navigate2(COMVariant URL__,
    COMVariant Flags__, COMVariant TargetFrameName__, COMVariant PostData__, COMVariant Headers__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    // Five wrapper slots, slot number equal to argument position; no BSTR is created, so nothing
    // is freed after the call.
    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[5]; for (int __0Idx = 0; __0Idx < 5; __0Idx++) _0p[__0Idx] = null;

    // The URL variant's bytes are wrapped like the other four, unlike Navigate, which sends its
    // URL as a BSTR by value.
    _0p[0] = new com.pelririo.ExternalObject ( URL__.body() , URL__.body().length) ;
    {
      // 16396 marks a pointer to a variant, so the URL reaches the callee by reference.
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[0].getValue())); // VT_VARIANT | VT_BYREF
    };

    // Flags__ becomes the second by-reference argument, in _0p[1].
    _0p[1] = new com.pelririo.ExternalObject ( Flags__.body() , Flags__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[1].getValue()));
    };

    // Third argument, wrapped in _0p[2].
    _0p[2] = new com.pelririo.ExternalObject ( TargetFrameName__.body() , TargetFrameName__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[2].getValue()));
    };

    // Fourth argument, wrapped in _0p[3].
    _0p[3] = new com.pelririo.ExternalObject ( PostData__.body() , PostData__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[3].getValue()));
    };

    // Fifth argument; the append order here fixes the positions the callee sees.
    _0p[4] = new com.pelririo.ExternalObject ( Headers__.body() , Headers__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[4].getValue()));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // DISPATCH_METHOD at 0x1f4 with five pointer arguments.
    if (__eol == null) __res = Invoke(0x1f4, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x1f4, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * One-argument overload at DISPID 0x1f4 sending only the URL variant by reference; URL__ must be
   * non-null.
   */
  public void Navigate2(COMVariant URL__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    // Array sized for five to match the full form, but only slot 0 is filled here.
    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[5]; for (int __0Idx = 0; __0Idx < 5; __0Idx++) _0p[__0Idx] = null;

    // Wraps the URL variant's bytes for the pointer argument.
    _0p[0] = new com.pelririo.ExternalObject ( URL__.body() , URL__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[0].getValue())); // VT_VARIANT | VT_BYREF
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // A single argument reaches the callee; the omitted ones are not sent at all.
    if (__eol == null) __res = Invoke(0x1f4, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x1f4, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * Two-argument overload at DISPID 0x1f4: URL and Flags, both by reference and both required
   * non-null.
   */
  public void Navigate2(COMVariant URL__,
    COMVariant Flags__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[5]; for (int __0Idx = 0; __0Idx < 5; __0Idx++) _0p[__0Idx] = null;

    // URL wrapped in slot 0 as in the other Navigate2 forms.
    _0p[0] = new com.pelririo.ExternalObject ( URL__.body() , URL__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[0].getValue())); // VT_VARIANT | VT_BYREF
    };

    // Flags wrapped in slot 1, sent as the second argument.
    _0p[1] = new com.pelririo.ExternalObject ( Flags__.body() , Flags__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[1].getValue()));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Two pointer arguments are dispatched, in URL then Flags order.
    if (__eol == null) __res = Invoke(0x1f4, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x1f4, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * Method call at DISPID 0x1f5 taking cmdID__ as an integer variant by value and returning the
   * result through asInteger.
   */
  public int QueryStatusWB(int cmdID__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;

    {
      // The command ID is the only argument and goes by value, so no wrapper is needed.
      __0Args.addArg(new com.pelririo.COMVariant(cmdID__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // DISPATCH_METHOD, not a property get, even though a value is returned.
    if (__eol == null) __res = Invoke(0x1f5, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x1f5, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // The int result is read from __ret after the success check.
    int 	__communic = __ret.asInteger();
    return __communic;
  }




  /**
   * Full form at DISPID 0x1f6: two integers by value, pvaIn__ by reference and an output slot
   * pvaOut__[0] by reference. On success pvaOut__[0] is replaced with a new COMVariant built from
   * the output pointer.
   */
  public void ExecWB(int cmdID__,
    int cmdexecopt__, COMVariant pvaIn__, COMVariant[] pvaOut__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    // Four slots matching four argument positions; slots 0 and 1 stay null because those arguments
    // are plain integers.
    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[4]; for (int __0Idx = 0; __0Idx < 4; __0Idx++) _0p[__0Idx] = null;

    {
      // First argument, the command ID, as an integer variant.
      __0Args.addArg(new com.pelririo.COMVariant(cmdID__));
    };

    {
      // Second argument, the execution option, also by value.
      __0Args.addArg(new com.pelririo.COMVariant(cmdexecopt__));
    };

    // pvaIn__ must be non-null; its bytes are wrapped for the third, by-reference argument.
    _0p[2] = new com.pelririo.ExternalObject ( pvaIn__.body() , pvaIn__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[2].getValue())); // VT_VARIANT | VT_BYREF
    };

    // pvaOut__ itself must be non-null with at least one element. A null pvaOut__[0] gets a zeroed
    // 16-byte buffer for the callee to fill; otherwise the existing variant's body() is wrapped
    // with a fixed length of 16 regardless of body().length.
    if(pvaOut__[0] == null)
      {_0p[3] = new com.pelririo.ExternalObject( new byte[16], 0x00000010);}
    else            { byte[] localpvaOut__ = new byte[16]; byte[] bodypvaOut__ = pvaOut__[0].body(); _0p[3] = new com.pelririo.ExternalObject ( bodypvaOut__ , 0x00000010) ;};
    {
      // Fourth argument, a pointer to the output variant buffer.
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[3].getValue()));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // DISPATCH_METHOD at 0x1f6 with all four arguments.
    if (__eol == null) __res = Invoke(0x1f6, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x1f6, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      // Throwing here skips the write-back, so on failure pvaOut__[0] still holds what the caller
      // passed in.
      throw __e;
    }
    // Runs only after success; the caller's earlier pvaOut__[0] reference is replaced, so callers
    // must re-read the array element rather than keep the object they passed in.
    pvaOut__[0]                = com.pelririo.COMVariant.newFromPtr(_0p[3].getValue());

  }




  /**
   * Two-argument form at DISPID 0x1f6: only the command ID and option are sent, so no in or out
   * variant is involved and nothing is written back.
   */
  public void ExecWB(int cmdID__,
    int cmdexecopt__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    // Sized for four like the full form, but no slot is filled because both arguments go by value.
    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[4]; for (int __0Idx = 0; __0Idx < 4; __0Idx++) _0p[__0Idx] = null;

    {
      // Command ID as an integer variant by value.
      __0Args.addArg(new com.pelririo.COMVariant(cmdID__));
    };

    {
      // Execution option as the second and last argument.
      __0Args.addArg(new com.pelririo.COMVariant(cmdexecopt__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Two arguments reach the callee; the in and out variants are omitted entirely.
    if (__eol == null) __res = Invoke(0x1f6, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x1f6, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * Three-argument form at DISPID 0x1f6 adding pvaIn__ by reference; there is no output slot, so
   * no output is returned to the caller.
   */
  public void ExecWB(int cmdID__,
    int cmdexecopt__, COMVariant pvaIn__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[4]; for (int __0Idx = 0; __0Idx < 4; __0Idx++) _0p[__0Idx] = null;

    {
      // Command ID first, by value.
      __0Args.addArg(new com.pelririo.COMVariant(cmdID__));
    };

    {
      // Execution option second, by value.
      __0Args.addArg(new com.pelririo.COMVariant(cmdexecopt__));
    };

    // pvaIn__ must be non-null; its bytes go in _0p[2], matching its third position.
    _0p[2] = new com.pelririo.ExternalObject ( pvaIn__.body() , pvaIn__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[2].getValue())); // VT_VARIANT | VT_BYREF
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Three arguments are dispatched; the fourth position is simply not sent.
    if (__eol == null) __res = Invoke(0x1f6, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x1f6, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * Method call at DISPID 0x1f7 with three by-reference variants; each must be non-null because
   * its body() is read.
   */
  public void ShowBrowserBar(COMVariant pvaClsid__,
    COMVariant pvarShow__, COMVariant pvarSize__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    // Three wrapper slots in argument order.
    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[3]; for (int __0Idx = 0; __0Idx < 3; __0Idx++) _0p[__0Idx] = null;

    // First variant wrapped for its pointer argument.
    _0p[0] = new com.pelririo.ExternalObject ( pvaClsid__.body() , pvaClsid__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[0].getValue())); // VT_VARIANT | VT_BYREF
    };

    // Second variant wrapped in slot 1.
    _0p[1] = new com.pelririo.ExternalObject ( pvarShow__.body() , pvarShow__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[1].getValue()));
    };

    // Third variant wrapped in slot 2 and appended last.
    _0p[2] = new com.pelririo.ExternalObject ( pvarSize__.body() , pvarSize__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[2].getValue()));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // DISPATCH_METHOD at 0x1f7 with three pointer arguments.
    if (__eol == null) __res = Invoke(0x1f7, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x1f7, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * One-argument overload at DISPID 0x1f7 sending only pvaClsid__ by reference.
   */
  public void ShowBrowserBar(COMVariant pvaClsid__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[3]; for (int __0Idx = 0; __0Idx < 3; __0Idx++) _0p[__0Idx] = null;

    // Only slot 0 is filled; the other two positions are not sent.
    _0p[0] = new com.pelririo.ExternalObject ( pvaClsid__.body() , pvaClsid__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[0].getValue())); // VT_VARIANT | VT_BYREF
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // A single argument reaches the callee for this overload.
    if (__eol == null) __res = Invoke(0x1f7, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x1f7, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * Two-argument overload at DISPID 0x1f7 sending pvaClsid__ and pvarShow__ by reference.
   */
  public void ShowBrowserBar(COMVariant pvaClsid__,
    COMVariant pvarShow__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[3]; for (int __0Idx = 0; __0Idx < 3; __0Idx++) _0p[__0Idx] = null;

    // First argument wrapped in slot 0.
    _0p[0] = new com.pelririo.ExternalObject ( pvaClsid__.body() , pvaClsid__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[0].getValue())); // VT_VARIANT | VT_BYREF
    };

    // Second argument wrapped in slot 1; no size argument is sent.
    _0p[1] = new com.pelririo.ExternalObject ( pvarShow__.body() , pvarShow__.body().length) ;
    {
      __0Args.addArg(new com.pelririo.COMVariant(16396, _0p[1].getValue()));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Two pointer arguments are dispatched in parameter order.
    if (__eol == null) __res = Invoke(0x1f7, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x1f7, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_METHOD, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }
  }




  /**
   * Property get on 0xfffffdf3, which as a Java int is -525, converted with asInteger.
   */
  public int GetReadyState() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // The negative int literal is passed unchanged to both routes, with no arguments.
    if (__eol == null) __res = Invoke(0xfffffdf3, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0xfffffdf3, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // As with the other int getters, conversion runs only once the HRESULT check has passed.
    int 	__communic = __ret.asInteger();
    return __communic;
  }




  /**
   * Property get at DISPID 0x226 returning a boolean, paired with SetOffline.
   */
  public boolean GetOffline() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero-argument read of 0x226.
    if (__eol == null) __res = Invoke(0x226, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x226, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asBoolean only after success.
    boolean 	__communic = __ret.asBoolean();
    return __communic;
  }

  /**
   * Property put at DISPID 0x226 sending pbOffline__ as a boolean variant.
   */
  public void SetOffline(boolean pbOffline__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // Named-argument ID for the put value.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // Boolean variant by value as the single argument.
      __0Args.addArg(new com.pelririo.COMVariant(pbOffline__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // PUT flag at 0x226 through the active route.
    if (__eol == null) __res = Invoke(0x226, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x226, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0x227 returning a boolean, paired with SetSilent.
   */
  public boolean GetSilent() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // No arguments; same ID as the setter below.
    if (__eol == null) __res = Invoke(0x227, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x227, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // Boolean conversion on success.
    boolean 	__communic = __ret.asBoolean();
    return __communic;
  }

  /**
   * Property put at DISPID 0x227 sending pbSilent__ as a boolean variant.
   */
  public void SetSilent(boolean pbSilent__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // DISPID_PROPERTYPUT names the value.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // Boolean variant by value.
      __0Args.addArg(new com.pelririo.COMVariant(pbSilent__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Assignment to 0x227 with the PUT flag.
    if (__eol == null) __res = Invoke(0x227, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x227, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0x228 returning a boolean, paired with SetRegisterAsBrowser.
   */
  public boolean GetRegisterAsBrowser() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero-argument read of 0x228.
    if (__eol == null) __res = Invoke(0x228, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x228, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asBoolean after the HRESULT check.
    boolean 	__communic = __ret.asBoolean();
    return __communic;
  }

  /**
   * Property put at DISPID 0x228 sending pbRegister__ as a boolean variant.
   */
  public void SetRegisterAsBrowser(boolean pbRegister__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // Named-argument ID registered before the value.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // Boolean variant by value.
      __0Args.addArg(new com.pelririo.COMVariant(pbRegister__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // PUT flag at 0x228; success returns nothing.
    if (__eol == null) __res = Invoke(0x228, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x228, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0x229 returning a boolean, paired with SetRegisterAsDropTarget.
   */
  public boolean GetRegisterAsDropTarget() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero-argument read of 0x229.
    if (__eol == null) __res = Invoke(0x229, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x229, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // Boolean conversion on success.
    boolean 	__communic = __ret.asBoolean();
    return __communic;
  }

  /**
   * Property put at DISPID 0x229 sending pbRegister__ as a boolean variant.
   */
  public void SetRegisterAsDropTarget(boolean pbRegister__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // DISPID_PROPERTYPUT names the value argument.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // Boolean variant by value.
      __0Args.addArg(new com.pelririo.COMVariant(pbRegister__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Assignment to 0x229 through the active route.
    if (__eol == null) __res = Invoke(0x229, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x229, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0x22a returning a boolean, paired with SetTheaterMode.
   */
  public boolean GetTheaterMode() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero-argument read of 0x22a.
    if (__eol == null) __res = Invoke(0x22a, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x22a, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asBoolean only on success.
    boolean 	__communic = __ret.asBoolean();
    return __communic;
  }

  /**
   * Property put at DISPID 0x22a; the parameter name pbRegister__ is used as it stands, and its
   * value goes as a boolean variant.
   */
  public void SetTheaterMode(boolean pbRegister__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // Named-argument ID for the value.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // Boolean variant by value.
      __0Args.addArg(new com.pelririo.COMVariant(pbRegister__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // PUT flag at 0x22a.
    if (__eol == null) __res = Invoke(0x22a, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x22a, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0x22b returning a boolean, paired with SetAddressBar.
   */
  public boolean GetAddressBar() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero-argument read of 0x22b.
    if (__eol == null) __res = Invoke(0x22b, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x22b, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // Boolean conversion after success.
    boolean 	__communic = __ret.asBoolean();
    return __communic;
  }

  /**
   * Property put at DISPID 0x22b sending a boolean variant.
   */
  public void SetAddressBar(boolean Value__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // DISPID_PROPERTYPUT registered before the value.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // Boolean variant by value.
      __0Args.addArg(new com.pelririo.COMVariant(Value__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Assignment to 0x22b with the PUT flag.
    if (__eol == null) __res = Invoke(0x22b, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x22b, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




  /**
   * Property get at DISPID 0x22c returning a boolean, paired with SetResizable.
   */
  public boolean GetResizable() throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();


    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Zero-argument read of 0x22c.
    if (__eol == null) __res = Invoke(0x22c, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x22c, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYGET, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

    // asBoolean only after the HRESULT check.
    boolean 	__communic = __ret.asBoolean();
    return __communic;
  }

  /**
   * Property put at DISPID 0x22c sending a boolean variant; success returns nothing and failure
   * throws COMException.
   */
  public void SetResizable(boolean Value__) throws COMException
  {
    com.pelririo.COMDispParams __0Args = new com.pelririo.COMDispParams();

    com.pelririo.COMVariant __ret = new com.pelririo.COMVariant(0);
    com.pelririo.COMHResult __res;
    com.pelririo.COMExcepInfo __exc = new com.pelririo.COMExcepInfo();

    com.pelririo.ExternalObject[] _0p = new com.pelririo.ExternalObject[1]; for (int __0Idx = 0; __0Idx < 1; __0Idx++) _0p[__0Idx] = null;
          // Named-argument ID for the put value.
          __0Args.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);

    {
      // Boolean variant by value as the single argument.
      __0Args.addArg(new com.pelririo.COMVariant(Value__));
    };



    AXContainer __eol;
    __eol = (AXContainer)this.axcontainer;
    // Assignment to 0x22c through whichever dispatch route axcontainer selects.
    if (__eol == null) __res = Invoke(0x22c, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);
    else __res = __eol.Invoke(0x22c, com.pelririo.COMIDispatch.defaultLocale, com.pelririo.COMIDispatch.DISPATCH_PROPERTYPUT, __0Args, __ret, __exc);

    if (!__res.success())
    {
      COMException __e;
      if (__res.getValue() == 0x80020009L) __e = new COMException("COM IDispatch exception:" + __exc.getDescription(), __res, __exc);
      else __e = new COMException("COM exception " + Long.toString(__res.getValue() < 0 ? 0x100000000L + __res.getValue() : __res.getValue(), 0x10), __res, null);
      throw __e;
    }

  }




}
