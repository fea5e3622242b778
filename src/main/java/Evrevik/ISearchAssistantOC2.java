/*
 * Wraps a COM IDispatch interface in typed Java methods. Each public method builds a COMDispParams
 * argument list and calls Invoke with a fixed dispatch ID and an invoke kind (method, property get
 * or property put), then converts the result variant to a Java value. The call goes through the
 * AXContainer when the wrapper holds one, and otherwise through the interface pointer inherited
 * from COMIDispatch. String arguments become COMVariant objects, and the method frees them after
 * the call on both the success and the failure path. A failed HRESULT becomes a COMException, and
 * getter/setter pairs share dispatch IDs 20 and 21, told apart only by the invoke kind.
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
 * Declares no fields of its own. Every call reads the interface pointer and the axcontainer field
 * inherited from COMIDispatch, so each method works only as well as the pointer the constructor
 * was given.
 */
public class ISearchAssistantOC2 extends COMIDispatch
{
  public float _J2C_WIZ_VER()
  {
    return 1.98F;
  }

  /**
   * Sets the interface pointer to 0, so this wrapper refers to no COM object until some pointer is
   * assigned through the inherited setter.
   */
  public ISearchAssistantOC2()
  {
    setIfPtr(0L);
  }

  /**
   * Takes the raw pointer from another wrapper. It does not assign axcontainer, so calls from this
   * instance reach the container only if the inherited field already holds one.
   */
  public ISearchAssistantOC2(COMIUnknown unknown)
  {
    setIfPtr(unknown.ifPtr());
  }

  /**
   * Copies both the pointer and the container reference. A wrapper built from a container-hosted
   * dispatch therefore keeps sending its calls through that same container.
   */
  public ISearchAssistantOC2(COMIDispatch dispatch)
  {
    setIfPtr(dispatch.ifPtr());
    this.axcontainer = dispatch.axcontainer;
  }

  /**
   * Each call builds a new GUID object from the string. The static and instance forms below return
   * equal values and must be kept in step if either one changes.
   */
  public static GUID _TypeLibGUID() {
    return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
  }
  /**
   * The type library is version 1.1: the major number comes from this method and the minor number
   * from the next one.
   */
  public static int _TypeLibMajorVersion() {
    return 1;
  }
  public static int _TypeLibMinorVersion() {
    return 1;
  }

  public static GUID _TypeGUID() {
    return new GUID("{72423E8F-8011-11D2-BE79-00A0C9A83DA2}");
  }
  /**
   * Instance forms of the two static identifiers. They let code that holds only an object
   * reference ask the wrapper for its library and type GUIDs.
   */
  public GUID _TypeLibGUID2() {
    return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
  }
  public GUID _TypeGUID2() {
    return new GUID("{72423E8F-8011-11D2-BE79-00A0C9A83DA2}");
  }

  /**
   * Returns its int argument unchanged.
   */
  private int _toInt(int value)
  {
    return value;
  }
  /**
   * Narrows the 64-bit pointer value to int with a cast, which drops the upper 32 bits of the
   * address.
   */
  private int _toInt(COMIUnknown unknown) {
    return (int)unknown.ifPtr();
  }

  /**
   * Invokes dispatch ID 1 as a method and passes the text, then the id, in that order. Whatever
   * the object puts into the result variant is ignored.
   */
  public void AddNextMenuItem(String text, int id)
   throws COMException
  {
    // The result variant is created with 0 and passed to Invoke on every call, even when the Java
    // method returns nothing.
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    // Slot 0 keeps the string variant so it can be freed after the call. The int argument needs no
    // freeing, so slot 1 stays null.
    COMVariant[] variants = new COMVariant[2];
    for (int i = 0; i < variants.length; i++)
      variants[i] = null;
    ExternalObject[] objects = new ExternalObject[2];
    for (int i = 0; i < objects.length; i++)
      objects[i] = null;
    // A null string is sent as a variant built from type code 8 and value 0. Its slot stays null,
    // so the later free checks skip it.
    if (text == null) {
      params.addArg(new COMVariant(8,0));
      variants[0] = null;
    }
    else
    {
      variants[0] = new COMVariant(text);
      params.addArg(variants[0]);
    }
    // The id goes in as a plain int variant. It is not kept in the variants array because only
    // string variants are freed.
    params.addArg(new COMVariant(id));
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    // With a container attached, the call is cast to AXContainer and sent through it. Otherwise
    // the inherited Invoke uses the interface pointer. Both routes get the same dispatch ID,
    // locale, invoke kind, arguments, result buffer and exception info.
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(1, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(1, defaultLocale, DISPATCH_METHOD, params, variant, info);

    // The string variant is freed here before either throw, and again on the success path at the
    // end. Once Invoke returns, each way out of the method frees it exactly once.
    if (!result.success())
    {
      if (variants[0] != null)
        variants[0].free();
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        // info holds the description that Invoke filled in. Only this branch attaches info to the
        // exception; the generic branch below passes null.
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      // A negative HRESULT is shifted by 2^32 so it prints as unsigned hex. For example, -1 +
      // 4294967296 = 4294967295, which Long.toString prints in base 16 as ffffffff; a non-negative
      // value prints unchanged.
      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    // Success path. The argument variant is released only after Invoke has returned, so the object
    // never sees a freed argument.
    if (variants[0] != null)
      variants[0].free();
  }

  /**
   * Sends one string to dispatch ID 2 as a method call. It handles a null argument and frees the
   * variant the same way AddNextMenuItem does, and it returns nothing.
   */
  public void SetDefaultSearchUrl(String url)
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMVariant[] variants = new COMVariant[1];
    for (int i = 0; i < variants.length; i++)
      variants[i] = null;
    ExternalObject[] objects = new ExternalObject[1];
    for (int i = 0; i < objects.length; i++)
      objects[i] = null;
    if (url == null) {
      params.addArg(new COMVariant(8,0));
      variants[0] = null;
    }
    else
    {
      variants[0] = new COMVariant(url);
      params.addArg(variants[0]);
    }
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(2, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(2, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      if (variants[0] != null)
        variants[0].free();
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    if (variants[0] != null)
      variants[0].free();
  }

  /**
   * Calls dispatch ID 3 with an empty argument list. With no string variants there is nothing to
   * free, so the failure branch goes straight to the HRESULT checks.
   */
  public void NavigateToDefaultSearch()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(3, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(3, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }
  }

  /**
   * Passes the name to dispatch ID 4 as a method call and reads the reply as a boolean. A null
   * name is sent as the type-8 placeholder variant.
   */
  public boolean IsRestricted(String name)
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMVariant[] variants = new COMVariant[1];
    for (int i = 0; i < variants.length; i++)
      variants[i] = null;
    ExternalObject[] objects = new ExternalObject[1];
    for (int i = 0; i < objects.length; i++)
      objects[i] = null;
    if (name == null) {
      params.addArg(new COMVariant(8,0));
      variants[0] = null;
    }
    else
    {
      variants[0] = new COMVariant(name);
      params.addArg(variants[0]);
    }
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(4, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(4, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      if (variants[0] != null)
        variants[0].free();
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    // The argument variant is released before the return value is read. The answer comes from the
    // separate result variant created at the top of the method.
    if (variants[0] != null)
      variants[0].free();
    // asBoolean converts whatever the object wrote into the result variant; the conversion rules
    // belong to COMVariant.
    return variant.asBoolean();
  }

  /**
   * Reads dispatch ID 5 as a property get with no arguments, so the object writes the property
   * value into the result variant.
   */
  public boolean GetShellFeaturesEnabled()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    // Same routing as the method calls, except the invoke kind is DISPATCH_PROPERTYGET, which asks
    // the object for a value instead of running an action.
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(5, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);
    else
      result = Invoke(5, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    return variant.asBoolean();
  }

  /**
   * Property get on dispatch ID 6. It returns the result variant read as a boolean and frees
   * nothing because no arguments are sent.
   */
  public boolean GetSearchAssistantDefault()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(6, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);
    else
      result = Invoke(6, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    return variant.asBoolean();
  }

  /**
   * Property get on dispatch ID 7. The reply is read as an IDispatch and wrapped in a new
   * ISearches, so callers get a typed wrapper rather than a raw dispatch.
   */
  public ISearches GetSearches()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(7, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);
    else
      result = Invoke(7, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    // Each call builds a fresh ISearches around the returned dispatch, so two calls give two
    // separate wrapper objects.
    return new ISearches(variant.asCOMIDispatch());
  }

  /**
   * Property get on dispatch ID 8 that returns a boolean. Its error handling is the same as the
   * other getters.
   */
  public boolean GetInWebFolder()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(8, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);
    else
      result = Invoke(8, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    return variant.asBoolean();
  }

  /**
   * Sends three arguments to dispatch ID 9 in the order perLocale, name, value. Only the two
   * strings get slots in variants (indices 1 and 2); index 0 stays null because the boolean
   * variant is not kept.
   */
  public void PutProperty(boolean perLocale, String name, String value)
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMVariant[] variants = new COMVariant[3];
    for (int i = 0; i < variants.length; i++)
      variants[i] = null;
    ExternalObject[] objects = new ExternalObject[3];
    for (int i = 0; i < objects.length; i++)
      objects[i] = null;
    // The boolean is added first so the arguments arrive in the order of the Java parameters.
    // Reordering the addArg calls would change which value the object receives in each position.
    params.addArg(new COMVariant(perLocale));
    if (name == null) {
      params.addArg(new COMVariant(8,0));
      variants[1] = null;
    }
    else
    {
      variants[1] = new COMVariant(name);
      params.addArg(variants[1]);
    }
    if (value == null) {
      params.addArg(new COMVariant(8,0));
      variants[2] = null;
    }
    else
    {
      variants[2] = new COMVariant(value);
      params.addArg(variants[2]);
    }
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(9, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(9, defaultLocale, DISPATCH_METHOD, params, variant, info);

    // Each string slot is checked on its own, because either argument may be null while the other
    // holds a variant. For example, name "x" with value null frees only slot 1.
    if (!result.success())
    {
      if (variants[1] != null)
        variants[1].free();
      if (variants[2] != null)
        variants[2].free();
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    // Success path. It frees the same two slots under the same null checks as the failure path.
    if (variants[1] != null)
      variants[1].free();
    if (variants[2] != null)
      variants[2].free();
  }

  /**
   * Uses the same argument scheme as PutProperty without the value and sends it to dispatch ID 10.
   * The reply variant is read as a string through asBSTR.
   */
  public String GetProperty(boolean perLocale, String name)
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMVariant[] variants = new COMVariant[2];
    for (int i = 0; i < variants.length; i++)
      variants[i] = null;
    ExternalObject[] objects = new ExternalObject[2];
    for (int i = 0; i < objects.length; i++)
      objects[i] = null;
    // perLocale is added before the name, so the argument order matches the order used by
    // PutProperty for its first two arguments.
    params.addArg(new COMVariant(perLocale));
    if (name == null) {
      params.addArg(new COMVariant(8,0));
      variants[1] = null;
    }
    else
    {
      variants[1] = new COMVariant(name);
      params.addArg(variants[1]);
    }
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(10, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(10, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      if (variants[1] != null)
        variants[1].free();
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    if (variants[1] != null)
      variants[1].free();
    // The name variant is already freed at this point; the string comes from the result variant.
    return variant.asBSTR();
  }

  /**
   * Property put on dispatch ID 11 with a single boolean. Because the argument is a boolean, there
   * is no string variant to track or free.
   */
  public void SetEventHandled(boolean handled)
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    // In IDispatch, a property put passes its new value as the argument named DISPID_PROPERTYPUT.
    // This name is added before the value, as in every property put in this class.
    params.addName(DISPID_PROPERTYPUT);
    ExternalObject[] objects = new ExternalObject[1];
    for (int i = 0; i < objects.length; i++)
      objects[i] = null;
    params.addArg(new COMVariant(handled));
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(11, defaultLocale, DISPATCH_PROPERTYPUT, params, variant, info);
    else
      result = Invoke(11, defaultLocale, DISPATCH_PROPERTYPUT, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }
  }

  /**
   * Calls dispatch ID 12 as a method with no arguments and no return value. Failures are reported
   * the same way as in the other argument-less calls.
   */
  public void ResetNextMenu()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(12, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(12, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }
  }

  /**
   * Method call on dispatch ID 13 with no arguments. Only the HRESULT decides whether this returns
   * or throws.
   */
  public void FindOnWeb()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(13, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(13, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }
  }

  /**
   * Method call on dispatch ID 14 with no arguments. Its structure matches the neighbouring Find
   * methods except for the ID.
   */
  public void FindFilesOrFolders()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(14, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(14, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }
  }

  /**
   * Method call on dispatch ID 15. The empty params object is still passed, because Invoke takes
   * an argument list on every call.
   */
  public void FindComputer()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(15, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(15, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }
  }

  /**
   * Method call on dispatch ID 16 with no arguments. The DISPATCH_METHOD kind means the object
   * runs an action rather than reading a property.
   */
  public void FindPrinter()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(16, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(16, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }
  }

  /**
   * Method call on dispatch ID 17 with no arguments. The result variant is passed but never read.
   */
  public void FindPeople()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(17, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(17, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }
  }

  /**
   * Sends two booleans to dispatch ID 18, substitute first and customize second, and returns the
   * reply as a string. Neither argument is a string, so the method keeps no variants array.
   */
  public String GetSearchAssistantURL(boolean substitute, boolean customize)
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    ExternalObject[] objects = new ExternalObject[2];
    for (int i = 0; i < objects.length; i++)
      objects[i] = null;
    // The two addArg calls follow the Java parameter order; swapping them would swap the meaning
    // of the two flags for the object.
    params.addArg(new COMVariant(substitute));
    params.addArg(new COMVariant(customize));
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(18, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(18, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    return variant.asBSTR();
  }

  /**
   * Calls dispatch ID 19 as a method with no arguments. It returns normally only when the HRESULT
   * reports success.
   */
  public void NotifySearchSettingsChanged()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(19, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(19, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }
  }

  /**
   * Property put on dispatch ID 20, the same ID that GetASProvider reads. Only the invoke kind
   * tells the object whether the value is being set or fetched.
   */
  public void SetASProvider(String provider)
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    // The DISPID_PROPERTYPUT name is registered before the value argument is added, in the same
    // order SetEventHandled and SetASSetting use.
    params.addName(DISPID_PROPERTYPUT);
    COMVariant[] variants = new COMVariant[1];
    for (int i = 0; i < variants.length; i++)
      variants[i] = null;
    ExternalObject[] objects = new ExternalObject[1];
    for (int i = 0; i < objects.length; i++)
      objects[i] = null;
    // A null provider goes out as the type-8 placeholder variant, and slot 0 stays null so neither
    // exit path tries to free it.
    if (provider == null) {
      params.addArg(new COMVariant(8,0));
      variants[0] = null;
    }
    else
    {
      variants[0] = new COMVariant(provider);
      params.addArg(variants[0]);
    }
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(20, defaultLocale, DISPATCH_PROPERTYPUT, params, variant, info);
    else
      result = Invoke(20, defaultLocale, DISPATCH_PROPERTYPUT, params, variant, info);

    if (!result.success())
    {
      if (variants[0] != null)
        variants[0].free();
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    if (variants[0] != null)
      variants[0].free();
  }

  /**
   * Property get on dispatch ID 20, the reading side of SetASProvider. It returns the stored value
   * as a string through asBSTR.
   */
  public String GetASProvider()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(20, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);
    else
      result = Invoke(20, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    return variant.asBSTR();
  }

  /**
   * Property put on dispatch ID 21 with an int value, the writing side of GetASSetting. The int
   * variant is not tracked, so nothing is freed afterwards.
   */
  public void SetASSetting(int setting)
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    params.addName(DISPID_PROPERTYPUT);
    ExternalObject[] objects = new ExternalObject[1];
    for (int i = 0; i < objects.length; i++)
      objects[i] = null;
    params.addArg(new COMVariant(setting));
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(21, defaultLocale, DISPATCH_PROPERTYPUT, params, variant, info);
    else
      result = Invoke(21, defaultLocale, DISPATCH_PROPERTYPUT, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }
  }

  /**
   * Property get on dispatch ID 21. It reads the same setting that SetASSetting writes and
   * converts the reply to an int with asInteger.
   */
  public int GetASSetting()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(21, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);
    else
      result = Invoke(21, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    return variant.asInteger();
  }

  /**
   * Calls dispatch ID 22 as a method with no arguments and no return value.
   */
  public void NETDetectNextNavigate()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(22, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(22, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }
  }

  /**
   * Sends the text to dispatch ID 23 as a method call, not a property put, so no
   * DISPID_PROPERTYPUT name is added. The string variant is freed on both exit paths.
   */
  public void PutFindText(String findText)
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMVariant[] variants = new COMVariant[1];
    for (int i = 0; i < variants.length; i++)
      variants[i] = null;
    ExternalObject[] objects = new ExternalObject[1];
    for (int i = 0; i < objects.length; i++)
      objects[i] = null;
    if (findText == null) {
      params.addArg(new COMVariant(8,0));
      variants[0] = null;
    }
    else
    {
      variants[0] = new COMVariant(findText);
      params.addArg(variants[0]);
    }
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(23, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(23, defaultLocale, DISPATCH_METHOD, params, variant, info);

    if (!result.success())
    {
      if (variants[0] != null)
        variants[0].free();
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    if (variants[0] != null)
      variants[0].free();
  }

  /**
   * Property get on dispatch ID 24. It returns the reply as an int through asInteger.
   */
  public int GetVersion()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(24, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);
    else
      result = Invoke(24, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    return variant.asInteger();
  }

  /**
   * Sends value, charset and useUtf8 to dispatch ID 25 in that order and returns the reply as a
   * string. Slots 0 and 1 hold the two string variants; slot 2 stays null because the boolean is
   * not freed.
   */
  public String EncodeString(String value, String charset, boolean useUtf8)
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMVariant[] variants = new COMVariant[3];
    for (int i = 0; i < variants.length; i++)
      variants[i] = null;
    ExternalObject[] objects = new ExternalObject[3];
    for (int i = 0; i < objects.length; i++)
      objects[i] = null;
    // Each string is handled separately, so a null value with a non-null charset sends one
    // placeholder and one real string, and only slot 1 is freed later.
    if (value == null) {
      params.addArg(new COMVariant(8,0));
      variants[0] = null;
    }
    else
    {
      variants[0] = new COMVariant(value);
      params.addArg(variants[0]);
    }
    if (charset == null) {
      params.addArg(new COMVariant(8,0));
      variants[1] = null;
    }
    else
    {
      variants[1] = new COMVariant(charset);
      params.addArg(variants[1]);
    }
    // The boolean is added last so that it arrives as the third argument, after the two strings.
    params.addArg(new COMVariant(useUtf8));
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(25, defaultLocale, DISPATCH_METHOD, params, variant, info);
    else
      result = Invoke(25, defaultLocale, DISPATCH_METHOD, params, variant, info);

    // Both string slots are freed before either exception is thrown. Each free is guarded, because
    // either argument may have been null.
    if (!result.success())
    {
      if (variants[0] != null)
        variants[0].free();
      if (variants[1] != null)
        variants[1].free();
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    if (variants[0] != null)
      variants[0].free();
    if (variants[1] != null)
      variants[1].free();
    // The two argument variants are freed before the result variant is read as a string.
    return variant.asBSTR();
  }

  /**
   * Property get on dispatch ID 26. It returns the reply as a boolean, using the same error
   * handling as the other getters.
   */
  public boolean GetShowFindPrinter()
   throws COMException
  {
    COMDispParams params = new COMDispParams();
    COMVariant variant = new COMVariant(0);
    COMExcepInfo info = new COMExcepInfo();
    COMHResult result;
    if (this.axcontainer != null)
      result = ((AXContainer)this.axcontainer).Invoke(26, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);
    else
      result = Invoke(26, defaultLocale, DISPATCH_PROPERTYGET, params, variant, info);

    if (!result.success())
    {
      // DISP_E_EXCEPTION: the details are in the exception info
      if (result.getValue() == 2147614729L)
      {
        throw new COMException("COM IDispatch exception:" + info.getDescription(), result, info);
      }

      throw new COMException("COM exception " + Long.toString(result.getValue() < 0L ? result.getValue() + 0x100000000L : result.getValue(), 16), result, null);
    }

    return variant.asBoolean();
  }
}
