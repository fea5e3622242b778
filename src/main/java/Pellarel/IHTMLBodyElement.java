/*
 * Wraps a COM object's properties for Java through late-bound IDispatch calls: a getter and a
 * setter for each property, plus one method call. Each accessor builds a COMDispParams, a result
 * COMVariant and a COMExcepInfo, then invokes a fixed dispatch ID. The call goes through the
 * AXContainer in axcontainer when that field is non-null, and otherwise through this object's own
 * inherited Invoke. Setters send one argument named as the property-put value with
 * DISPATCH_PROPERTYPUT. Getters send no arguments with DISPATCH_PROPERTYGET and convert or return
 * the filled result. Every failed HRESULT becomes a COMException, and the only state involved is
 * the inherited interface pointer and axcontainer.
 */
package Pellarel;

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
 * The class keeps no fields of its own; it works through the interface pointer and axcontainer
 * inherited from COMIDispatch. In every property, the getter and the setter pass the same literal
 * dispatch ID, so changing one ID means changing it in both methods.
 */
public class IHTMLBodyElement extends COMIDispatch
{
    /**
     * Returns the fixed constant 1.98 on every call; the value does not depend on any state of the
     * wrapper.
     */
    public float _J2C_WIZ_VER() { return 1.98f; }
    /**
     * Initializes an unbound IHTMLBodyElement variable for use as an output
     * parameter in an external call.
     */
    public IHTMLBodyElement()
    {
        // Storing zero as the interface pointer means the variable holds no interface until some
        // other code sets a real pointer into it.
        setIfPtr(0L);
    }

    /**
     * Initializes a IHTMLBodyElement variable by binding it to a given
     * IUnknown interface.
     */
    public IHTMLBodyElement(COMIUnknown unk)
    {
        // Only the raw pointer is taken from unk; axcontainer is not assigned here, unlike in the
        // IDispatch constructor below.
        setIfPtr(unk.ifPtr());
    }

    /**
     * Initializes a IHTMLBodyElement variable by binding it to a given
     * IDispatch interface.
     */
    public IHTMLBodyElement(COMIDispatch disp)
    {
        setIfPtr(disp.ifPtr());
        // Copying the container reference makes each accessor on this wrapper send its Invoke
        // through that AXContainer; whenever the field is null, the accessors take the other
        // branch and call the inherited Invoke directly.
        axcontainer = disp.axcontainer;
    }

    /**
     * Static form of the type library GUID; _TypeLibGUID2 returns the same literal, so the two
     * strings must be kept identical.
     */
    public static GUID _TypeLibGUID()
    {
        return new GUID("{3050F1C5-98B5-11CF-BB82-00AA00BDCE0B}");
    }

    /**
     * Together with _TypeLibMinorVersion, this gives type library version 4.0.
     */
    public static int _TypeLibMajorVersion()
    {
        return 4;
    }

    /**
     * Minor half of the 4.0 version pair; it must be changed together with _TypeLibMajorVersion if
     * the library version changes.
     */
    public static int _TypeLibMinorVersion()
    {
        return 0;
    }

    /**
     * Static GUID of the interface itself, which differs from the type library GUID; _TypeGUID2
     * must return the same literal.
     */
    public static GUID _TypeGUID()
    {
        return new GUID("{3050F1D8-98B5-11CF-BB82-00AA00BDCE0B}");
    }

    /**
     * Instance counterpart of _TypeLibGUID, callable through an object reference where a static
     * call is not possible; each call builds a new GUID object from the literal.
     */
    public GUID _TypeLibGUID2()
    {
        return new GUID("{3050F1C5-98B5-11CF-BB82-00AA00BDCE0B}");
    }

    /**
     * Instance counterpart of _TypeGUID; both literals must stay the same string.
     */
    public GUID _TypeGUID2()
    {
        return new GUID("{3050F1D8-98B5-11CF-BB82-00AA00BDCE0B}");
    }

    /**
     * Identity overload: an int argument comes back unchanged, so both overloads can be called
     * with the same name.
     */
    private int _toInt(int n)
    {
        return n;
    }

    /**
     * The long pointer is narrowed by a Java cast, which keeps only its low 32 bits; for example,
     * a pointer value of 0x100000010 yields 16.
     */
    private int _toInt(COMIUnknown iface)
    {
        return (int) iface.ifPtr();
    }

    /**
     * Writes a string property at dispatch ID -2147413111, the ID that Getbackground reads. A null
     * p is sent as a variant built by the two-argument constructor from 8 and 0. A non-null p is
     * wrapped in a new COMVariant that this method owns and frees after the call, whether the call
     * succeeds or fails.
     */
    public void Setbackground(String p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        // The put call writes nothing the method reads back; this variant only satisfies Invoke's
        // result parameter.
        COMVariant result= new COMVariant(0);
                // The standard IDispatch rule is that a property put names its value argument with
                // DISPID_PROPERTYPUT; leaving the name off changes how the callee sees the
                // argument list.
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        // Holds the variant this method allocates so it can be freed after Invoke; the slot stays
        // null when nothing was allocated, and that null is the signal to skip freeing.
        COMVariant _arg0_[] = new COMVariant[1];
        for (int i = 0; i < 1; i++)
            _arg0_[i] = null;
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        // A null string cannot go through the String constructor, so a separately built variant is
        // added instead; that variant is not kept in _arg0_ and so is never freed here.
        if (p == null)
        {
            _params.addArg(new COMVariant(8, 0));
            _arg0_[0] = null;
        } else
        {
            // The wrapper is created before it is added, so the same reference can be freed after
            // the call.
            _arg0_[0] = new COMVariant(p);
            _params.addArg(_arg0_[0]);
        }
        // Invoke fills this object on failure; it is read only when the HRESULT matches the one
        // value tested below.
        COMExcepInfo excepInfo = new COMExcepInfo();
        // The cast requires axcontainer to be null or an AXContainer; any other type throws
        // ClassCastException before any call is made.
        AXContainer axcont = (AXContainer)axcontainer;
        // Both branches pass the same ID, locale, flag, arguments, result and exception-info
        // objects, so the call differs only in which object performs the Invoke.
        COMHResult res = axcont != null ? axcont.Invoke(-2147413111, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-2147413111, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        // For the message, a negative value from getValue is moved into the range 0..0xffffffff by
        // adding 0xffffffff plus 1 (2^32) before hex formatting. So -1 prints as ffffffff and -16
        // as fffffff0, while a non-negative value such as 255 prints as ff.
        if (!res.success())
        {
            // The owned variant is freed before either throw, so the failure path releases it just
            // as the success path does.
            if (_arg0_[0] != null)
                _arg0_[0].free();
            // Only when getValue equals exactly this long does the exception carry excepInfo and
            // its description; every other failure is thrown with null exception info and the hex
            // code in the message.
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        }
        else
        {
            // Frees the same owned variant on success; when p was null, nothing was allocated and
            // nothing is freed.
            if (_arg0_[0] != null)
                _arg0_[0].free();
            return;
        }
    }

    /**
     * Reads the dispatch ID that Setbackground writes, with an empty argument list, and converts
     * the filled result with asBSTR only after a successful HRESULT.
     */
    public String Getbackground()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        // Invoke writes the property value into this variant; it is read only on the success path.
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        // No named argument is added for a get, unlike the setters, because the call carries no
        // value to store.
        COMHResult res = axcont != null ? axcont.Invoke(-2147413111, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-2147413111, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            // Converts the variant to a Java String with asBSTR; the method does not inspect or
            // free the variant itself.
            return result.asBSTR();
        }
    }

    /**
     * Writes at dispatch ID -2147413067, the ID GetbgProperties reads, using the same null
     * handling, variant ownership and freeing order as Setbackground.
     */
    public void SetbgProperties(String p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        COMVariant _arg0_[] = new COMVariant[1];
        for (int i = 0; i < 1; i++)
            _arg0_[i] = null;
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        // As in Setbackground, a null p leaves _arg0_[0] null, so both later free steps are
        // skipped.
        if (p == null)
        {
            _params.addArg(new COMVariant(8, 0));
            _arg0_[0] = null;
        } else
        {
            _arg0_[0] = new COMVariant(p);
            _params.addArg(_arg0_[0]);
        }
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        // Dispatch ID -2147413067 here must match the ID used in GetbgProperties.
        COMHResult res = axcont != null ? axcont.Invoke(-2147413067, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-2147413067, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
        {
            // Released before the exception is built, so a failed put does not keep the wrapper
            // alive.
            if (_arg0_[0] != null)
                _arg0_[0].free();
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        }
        else
        {
            if (_arg0_[0] != null)
                _arg0_[0].free();
            return;
        }
    }

    /**
     * Reads at dispatch ID -2147413067 with no arguments and returns the value through asBSTR.
     */
    public String GetbgProperties()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147413067, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-2147413067, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            // The string comes from the variant that Invoke filled; a failed call never reaches
            // this line.
            return result.asBSTR();
        }
    }

    /**
     * Unlike the string setters, p is added exactly as given: this method allocates no variant and
     * frees nothing, so p and its lifetime stay with the caller. The dispatch ID -2147413072 is
     * shared with GetleftMargin.
     */
    public void SetleftMargin(COMVariant p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        // The caller's variant goes into the argument list directly; nothing here checks p, so
        // what is sent depends entirely on the caller.
        _params.addArg(p);
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        // The ID is the same one GetleftMargin reads.
        COMHResult res = axcont != null ? axcont.Invoke(-2147413072, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-2147413072, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        // This if has no braces: the if/else below is its whole body, so on success control falls
        // through to the end of the method with nothing to release.
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Returns the variant that Invoke filled without converting it, so the caller receives
     * whatever variant type the object supplied for dispatch ID -2147413072.
     */
    public COMVariant GetleftMargin()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147413072, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-2147413072, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            // The returned object is the same variant passed to Invoke, not a copy.
            return result;
        }
    }

    /**
     * Sends the caller's variant unchanged to dispatch ID -2147413075, shared with GettopMargin;
     * no local variant is created or freed.
     */
    public void SettopMargin(COMVariant p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        _params.addArg(p);
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        // Dispatch ID -2147413075 is the same one GettopMargin reads.
        COMHResult res = axcont != null ? axcont.Invoke(-2147413075, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-2147413075, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Reads dispatch ID -2147413075 and hands back the filled variant without conversion.
     */
    public COMVariant GettopMargin()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147413075, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-2147413075, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            // The caller receives the same variant that Invoke wrote into.
            return result;
        }
    }

    /**
     * Puts the caller's variant at dispatch ID -2147413074, which GetrightMargin also uses; this
     * method keeps no reference to p once it returns.
     */
    public void SetrightMargin(COMVariant p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        _params.addArg(p);
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        // If this ID changes, GetrightMargin must change with it.
        COMHResult res = axcont != null ? axcont.Invoke(-2147413074, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-2147413074, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Reads dispatch ID -2147413074 and returns the unconverted variant.
     */
    public COMVariant GetrightMargin()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147413074, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-2147413074, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            // No conversion is done, so the variant type comes from the object's reply.
            return result;
        }
    }

    /**
     * Puts the caller's variant at dispatch ID -2147413073, paired with GetbottomMargin; failure
     * handling matches the other variant setters.
     */
    public void SetbottomMargin(COMVariant p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        _params.addArg(p);
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        // Dispatch ID -2147413073 is the same one GetbottomMargin reads.
        COMHResult res = axcont != null ? axcont.Invoke(-2147413073, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-2147413073, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Reads dispatch ID -2147413073 and returns the variant Invoke filled.
     */
    public COMVariant GetbottomMargin()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147413073, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-2147413073, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            // Returned as is, without conversion.
            return result;
        }
    }

    /**
     * Puts a Java boolean at dispatch ID -2147413107, shared with GetnoWrap.
     */
    public void SetnoWrap(boolean p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        // The boolean is wrapped in a new variant created inline; unlike the string setters, that
        // variant is neither kept nor freed by this method.
        _params.addArg(new COMVariant(p));
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147413107, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-2147413107, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Reads dispatch ID -2147413107 and converts the result with asBoolean, so callers get a Java
     * boolean rather than a variant.
     */
    public boolean GetnoWrap()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147413107, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-2147413107, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            // Runs only after a successful HRESULT, so the conversion never sees a result left
            // unset by a failed call.
            return result.asBoolean();
        }
    }

    /**
     * Puts the caller's variant at dispatch ID -501, used by both SetbgColor and GetbgColor.
     */
    public void SetbgColor(COMVariant p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        _params.addArg(p);
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        // Dispatch ID -501 must stay equal to the one in GetbgColor.
        COMHResult res = axcont != null ? axcont.Invoke(-501, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-501, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Reads dispatch ID -501 and returns the filled variant unchanged.
     */
    public COMVariant GetbgColor()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-501, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-501, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            return result;
        }
    }

    /**
     * Puts the caller's variant at dispatch ID -2147413110, shared with Gettext.
     */
    public void Settext(COMVariant p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        _params.addArg(p);
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        // Dispatch ID -2147413110 must match the one Gettext reads.
        COMHResult res = axcont != null ? axcont.Invoke(-2147413110, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-2147413110, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Reads dispatch ID -2147413110 and returns the raw variant.
     */
    public COMVariant Gettext()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147413110, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-2147413110, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            return result;
        }
    }

    /**
     * Puts the caller's variant at dispatch ID 2010, the ID Getlink reads.
     */
    public void Setlink(COMVariant p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        _params.addArg(p);
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        // The link, vLink and aLink accessors use IDs 2010, 2012 and 2011 respectively, so they
        // are easy to mix up when editing.
        COMHResult res = axcont != null ? axcont.Invoke(2010, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(2010, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Reads dispatch ID 2010 and returns the variant without conversion.
     */
    public COMVariant Getlink()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(2010, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(2010, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            return result;
        }
    }

    /**
     * Puts the caller's variant at dispatch ID 2012, shared with GetvLink.
     */
    public void SetvLink(COMVariant p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        _params.addArg(p);
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(2012, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(2012, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Reads dispatch ID 2012 and returns the filled variant.
     */
    public COMVariant GetvLink()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(2012, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(2012, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            return result;
        }
    }

    /**
     * Puts the caller's variant at dispatch ID 2011, shared with GetaLink.
     */
    public void SetaLink(COMVariant p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        _params.addArg(p);
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(2011, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(2011, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Reads dispatch ID 2011 and returns the filled variant.
     */
    public COMVariant GetaLink()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(2011, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(2011, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            return result;
        }
    }

    /**
     * Puts the caller's variant at dispatch ID -2147412080, shared with Getonload; the variant is
     * passed through with no type check, so any variant type reaches the object.
     */
    public void Setonload(COMVariant p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        _params.addArg(p);
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147412080, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-2147412080, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Reads dispatch ID -2147412080 and returns whatever variant the object supplies.
     */
    public COMVariant Getonload()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147412080, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-2147412080, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            return result;
        }
    }

    /**
     * Puts the caller's variant at dispatch ID -2147412079, shared with Getonunload.
     */
    public void Setonunload(COMVariant p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        _params.addArg(p);
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147412079, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-2147412079, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Reads dispatch ID -2147412079 and returns the raw variant.
     */
    public COMVariant Getonunload()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147412079, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-2147412079, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            return result;
        }
    }

    /**
     * Writes a string at dispatch ID -2147413033, shared with Getscroll. It follows the same
     * owned-wrapper pattern as Setbackground: a non-null p is wrapped and later freed on both
     * outcomes, while a null p is sent as a separately built variant that is never freed here.
     */
    public void Setscroll(String p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        COMVariant _arg0_[] = new COMVariant[1];
        for (int i = 0; i < 1; i++)
            _arg0_[i] = null;
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        // A null p takes this branch, so _arg0_[0] stays null and both later free checks skip it.
        if (p == null)
        {
            _params.addArg(new COMVariant(8, 0));
            _arg0_[0] = null;
        } else
        {
            _arg0_[0] = new COMVariant(p);
            _params.addArg(_arg0_[0]);
        }
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        // Dispatch ID -2147413033 must match the one Getscroll reads.
        COMHResult res = axcont != null ? axcont.Invoke(-2147413033, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-2147413033, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
        {
            // Freed before throwing, so the wrapper is released even when the put fails.
            if (_arg0_[0] != null)
                _arg0_[0].free();
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        }
        else
        {
            // Frees the wrapper after a successful put; nothing else holds it.
            if (_arg0_[0] != null)
                _arg0_[0].free();
            return;
        }
    }

    /**
     * Reads dispatch ID -2147413033 and converts the result with asBSTR.
     */
    public String Getscroll()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147413033, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-2147413033, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            // Reached only after a successful HRESULT, so the conversion always runs on a variant
            // Invoke has filled.
            return result.asBSTR();
        }
    }

    /**
     * Puts the caller's variant at dispatch ID -2147412102, shared with Getonselect.
     */
    public void Setonselect(COMVariant p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        _params.addArg(p);
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147412102, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-2147412102, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Reads dispatch ID -2147412102 and returns the variant unchanged.
     */
    public COMVariant Getonselect()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147412102, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-2147412102, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            return result;
        }
    }

    /**
     * Puts the caller's variant at dispatch ID -2147412073, shared with Getonbeforeunload.
     */
    public void Setonbeforeunload(COMVariant p)
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                _params.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject _ints[] = new ExternalObject[1];
        for (int i = 0; i < 1; i++)
            _ints[i] = null;
        _params.addArg(p);
        COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        // The failure handling below throws the same two kinds of COMException as every other
        // accessor in the class.
        COMHResult res = axcont != null ? axcont.Invoke(-2147412073, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo) : Invoke(-2147412073, defaultLocale, DISPATCH_PROPERTYPUT, _params, result, excepInfo);
        if (!res.success())
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
    }

    /**
     * Reads dispatch ID -2147412073 and returns the raw variant.
     */
    public COMVariant Getonbeforeunload()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        COMHResult res = axcont != null ? axcont.Invoke(-2147412073, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo) : Invoke(-2147412073, defaultLocale, DISPATCH_PROPERTYGET, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            return result;
        }
    }

    /**
     * Calls dispatch ID 2013 as a method, not as a property, with an empty argument list, and
     * wraps the returned interface in a new IHTMLTxtRange.
     */
    public IHTMLTxtRange createTextRange()
        throws COMException
    {
        COMDispParams _params = new COMDispParams();
        COMVariant result= new COMVariant(0);
                COMExcepInfo excepInfo = new COMExcepInfo();
        AXContainer axcont = (AXContainer)axcontainer;
        // DISPATCH_METHOD is the only flag here that is neither a property get nor a put; no named
        // argument is added because nothing is being assigned.
        COMHResult res = axcont != null ? axcont.Invoke(2013, defaultLocale, DISPATCH_METHOD, _params, result, excepInfo) : Invoke(2013, defaultLocale, DISPATCH_METHOD, _params, result, excepInfo);
        if (!res.success())
        {
            if (res.getValue() == 2147614729L)
                throw new COMException("COM IDispatch exception:" + excepInfo.getDescription(), res, excepInfo);
            else
                throw new COMException("COM exception " + Long.toString(res.getValue() >= 0L ? res.getValue() : 0xffffffffL + res.getValue() +1L, 16), res, null);
        } else
        {
            // asCOMIDispatch extracts the interface from the result variant, and the wrapper is
            // built only after a successful HRESULT, so a failed call throws before any
            // IHTMLTxtRange exists.
            return new IHTMLTxtRange(result.asCOMIDispatch());
        }
    }
}
