/*
 * Wraps a COM dispatch interface that exposes an item-by-index property, an integer count, two
 * no-argument methods and an enumerator property. Each accessor builds an argument list and a
 * result variant, then sends a property get or method call by dispatch id. The call goes through
 * the AXContainer copied from a source dispatch object when there is one, and through this
 * object's own Invoke otherwise. The HRESULT and exception info then go to the exception handler,
 * which returns on success and throws on failure. Only after that is the variant turned into a
 * node wrapper, an int or an IUnknown. The static mode field picks how failures become exceptions,
 * and the parse-error wrapper reads it too.
 */
package com.pelririo.msxml;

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
 * Wrapper for com.pelririo.msxml.IXMLDOMNodeList
 */
public class IXMLDOMNodeList extends COMIDispatch  {

    // Error handling mode read by the msxml wrappers' exception handlers
    public static int mode;

    public float _J2C_WIZ_VER() {
        return 2.54f;
    }

    /**
     * With mode 0, a successful HRESULT returns at once. A failure whose value equals the constant
     * below throws a COMException built from pExcep's description, and any other failing value
     * throws one built from the hex code. With any nonzero mode, every failure ends in the
     * hex-code exception.
     */
    void __J2C_Exception_Handler(COMHResult hresult, COMExcepInfo pExcep) throws COMException {
        int useExceptions = IXMLDOMNodeList.mode;
        int success = hresult.success() ? 1 : 0;

        if (useExceptions == 0) {
            if (success != 0) {
                return;
            }

            // 2147614729 is 0x80020009 (DISP_E_EXCEPTION): only then does the exception info carry a description
            long hval = hresult.getValue();
            // success is reused as a three-way result: -1 below the constant, 0 equal to it, 1
            // above it. Only 0 leads to the description message; the other two fall through to the
            // hex message.
            success = hval < 2147614729L ? -1 : hval == 2147614729L ? 0 : 1;
        } else if (success != 0) {
            return;
        }

        COMException _e;
        // In a nonzero mode success is 0 here on every failure, so this exception is built but not
        // thrown, and the hex-code one below takes its place.
        if (success == 0) {
            _e = new COMException(unscramble("") + pExcep.getDescription(),
                    hresult, pExcep);

            if (useExceptions == 0) {
                throw _e;
            }
        }
        // report the HRESULT as an unsigned hex value
        long _hr = hresult.getValue() < 0 ? hresult.getValue() + (long)Integer.MAX_VALUE + (long)Integer.MAX_VALUE + 2 : hresult.getValue();
        // This exception keeps the hresult but passes null for the exception info. Before the int
        // cast, _hr adds 2*Integer.MAX_VALUE+2, which is 2^32, to negative values, so -2147352567
        // becomes 2147614729.
        _e = new COMException(unscramble("") + Integer.toString((int)_hr,16),
                hresult, null);

        throw _e;
    }

    /**
    * Constructor for INVALID (ZERO-POINTER) instance
    */
    public IXMLDOMNodeList() {
        super();
        setIfPtr(0L); // The instance has nothing to do with COM
    }

    /**
    * Constructor from IUnknown.
    */
    public IXMLDOMNodeList(COMIUnknown unk) {
        super();
        // Only the interface pointer is taken; unlike the COMIDispatch constructor below, no
        // container reference is copied.
        setIfPtr(unk.ifPtr());
    }

    /**
    *Constructor used as a result of dynamic conversion.
    */
    public IXMLDOMNodeList(COMIDispatch dis) {
        super();
        // The pointer is shared with dis, and the container copy that follows means each accessor
        // sends its Invoke through dis's AXContainer when it has one.
        setIfPtr(dis.ifPtr());

        // Copy the container reference
        axcontainer = dis.axcontainer;
    }

    /**
    * Get the type library's guid
    * @return type library guid
    */
    public static GUID _TypeLibGUID() {
        // The static and instance GUID getters each build a new GUID object from an unscrambled
        // constant on every call.
        return new GUID(unscramble(""));
    }

    /**
    * Get the type library's major version
    * @return type library major version
    */
    public static int _TypeLibMajorVersion() {
        return 3;
    }

    /**
    * Get the type library's minor version
    * @return type library minor version
    */
    public static int _TypeLibMinorVersion() {
        return 0;
    }

    /**
    * Get the type's guid
    * @return type guid
    */
    public static GUID _TypeGUID() {
        return new GUID(unscramble(""));
    }

    /**
    * Get the type library's guid
    * @return type library guid
    */
    public GUID _TypeLibGUID2() {
        return new GUID(unscramble(""));
    }

    /**
    * Get the type's guid
    * @return type guid
    */
    public GUID _TypeGUID2() {
        return new GUID(unscramble(""));
    }

    private int asInt(int parm) {
        return (int)parm;
    }

    private int asInt(COMIUnknown parm) {
        return (int)parm.ifPtr();
    }

    /**
     * Sends index as the only argument of a property get on dispatch id 0. The range of index is
     * not checked here, so whether an index is accepted is up to the COM object, and any failure
     * arrives through the handler.
     */
    public IXMLDOMNode Getitem(int index) throws COMException {
        int _useException = IXMLDOMNodeList.mode;
        COMDispParams dispParamsThis = new COMDispParams();
        COMVariant retValue = new COMVariant(0);
        ExternalObject[] m_parmObjArr = new ExternalObject[1];

        for (int i=0;i<1; i++) {
            m_parmObjArr[i] = null;
        }
        // push parameters
        dispParamsThis.addArg(new COMVariant(index));
        COMExcepInfo failureInfo = new COMExcepInfo();
        // The cast expects the inherited axcontainer field to be an AXContainer or null. A null
        // container sends the call to this object's Invoke, and otherwise the container gets the
        // same id, locale, flags and variants.
        AXContainer _container = (AXContainer)axcontainer;
        COMHResult hr = null;
        // Both mode branches make the same call; the mode only changes what the handler does with
        // a failure.
        if (_useException == 0) {
            if (_container == null) {
                hr = Invoke(0, defaultLocale, DISPATCH_PROPERTYGET, dispParamsThis, retValue, failureInfo);
            } else {
                hr = _container.Invoke(0, defaultLocale, DISPATCH_PROPERTYGET, dispParamsThis, retValue, failureInfo);
            }
        } else {
            if (_container == null) {
                hr = Invoke(0, defaultLocale, DISPATCH_PROPERTYGET, dispParamsThis, retValue, failureInfo);
            } else {
                hr = _container.Invoke(0, defaultLocale, DISPATCH_PROPERTYGET, dispParamsThis, retValue, failureInfo);
            }
        }
        // throw on failure
        __J2C_Exception_Handler(hr, failureInfo);

        // retValue is read only after the handler has returned, so a failed call throws instead of
        // producing a wrapper around the variant.
        return new IXMLDOMNode(retValue.asCOMIDispatch());
    }

    /**
     * Property get on dispatch id 74 with no arguments; the result variant is read back with
     * asInteger.
     */
    public int Getlength() throws COMException {
        int _useException = IXMLDOMNodeList.mode;
        COMDispParams dispParamsThis = new COMDispParams();
        COMVariant retValue = new COMVariant(0);

        COMExcepInfo failureInfo = new COMExcepInfo();
        AXContainer _container = (AXContainer)axcontainer;
        COMHResult hr = null;
        if (_useException == 0) {
            if (_container == null) {
                hr = Invoke(74, defaultLocale, DISPATCH_PROPERTYGET, dispParamsThis, retValue, failureInfo);
            } else {
                hr = _container.Invoke(74, defaultLocale, DISPATCH_PROPERTYGET, dispParamsThis, retValue, failureInfo);
            }
        } else {
            if (_container == null) {
                hr = Invoke(74, defaultLocale, DISPATCH_PROPERTYGET, dispParamsThis, retValue, failureInfo);
            } else {
                hr = _container.Invoke(74, defaultLocale, DISPATCH_PROPERTYGET, dispParamsThis, retValue, failureInfo);
            }
        }
        // throw on failure
        __J2C_Exception_Handler(hr, failureInfo);

        return retValue.asInteger();
    }

    /**
     * Calls dispatch id 76 as a method rather than a property get, with no arguments, and wraps
     * the returned dispatch pointer in a new IXMLDOMNode.
     */
    public IXMLDOMNode nextNode() throws COMException {
        int _useException = IXMLDOMNodeList.mode;
        COMDispParams dispParamsThis = new COMDispParams();
        COMVariant retValue = new COMVariant(0);

        COMExcepInfo failureInfo = new COMExcepInfo();
        AXContainer _container = (AXContainer)axcontainer;
        COMHResult hr = null;
        if (_useException == 0) {
            if (_container == null) {
                hr = Invoke(76, defaultLocale, DISPATCH_METHOD, dispParamsThis, retValue, failureInfo);
            } else {
                hr = _container.Invoke(76, defaultLocale, DISPATCH_METHOD, dispParamsThis, retValue, failureInfo);
            }
        } else {
            if (_container == null) {
                hr = Invoke(76, defaultLocale, DISPATCH_METHOD, dispParamsThis, retValue, failureInfo);
            } else {
                hr = _container.Invoke(76, defaultLocale, DISPATCH_METHOD, dispParamsThis, retValue, failureInfo);
            }
        }
        // throw on failure
        __J2C_Exception_Handler(hr, failureInfo);

        return new IXMLDOMNode(retValue.asCOMIDispatch());
    }

    /**
     * Method call on dispatch id 77 with no arguments. retValue is passed in but never read, so
     * only the HRESULT decides the outcome.
     */
    public void reset() throws COMException {
        int _useException = IXMLDOMNodeList.mode;
        COMDispParams dispParamsThis = new COMDispParams();
        COMVariant retValue = new COMVariant(0);

        COMExcepInfo failureInfo = new COMExcepInfo();
        AXContainer _container = (AXContainer)axcontainer;
        COMHResult hr = null;
        if (_useException == 0) {
            if (_container == null) {
                hr = Invoke(77, defaultLocale, DISPATCH_METHOD, dispParamsThis, retValue, failureInfo);
            } else {
                hr = _container.Invoke(77, defaultLocale, DISPATCH_METHOD, dispParamsThis, retValue, failureInfo);
            }
        } else {
            if (_container == null) {
                hr = Invoke(77, defaultLocale, DISPATCH_METHOD, dispParamsThis, retValue, failureInfo);
            } else {
                hr = _container.Invoke(77, defaultLocale, DISPATCH_METHOD, dispParamsThis, retValue, failureInfo);
            }
        }
        // throw on failure
        __J2C_Exception_Handler(hr, failureInfo);
    }

    /**
     * Property get on dispatch id -4 that returns the raw COMIUnknown rather than a typed wrapper,
     * so callers must wrap it themselves.
     */
    public COMIUnknown Get_newEnum() throws COMException {
        int _useException = IXMLDOMNodeList.mode;
        COMDispParams dispParamsThis = new COMDispParams();
        COMVariant retValue = new COMVariant(0);

        COMExcepInfo failureInfo = new COMExcepInfo();
        AXContainer _container = (AXContainer)axcontainer;
        COMHResult hr = null;
        if (_useException == 0) {
            if (_container == null) {
                hr = Invoke(-4, defaultLocale, DISPATCH_PROPERTYGET, dispParamsThis, retValue, failureInfo);
            } else {
                hr = _container.Invoke(-4, defaultLocale, DISPATCH_PROPERTYGET, dispParamsThis, retValue, failureInfo);
            }
        } else {
            if (_container == null) {
                hr = Invoke(-4, defaultLocale, DISPATCH_PROPERTYGET, dispParamsThis, retValue, failureInfo);
            } else {
                hr = _container.Invoke(-4, defaultLocale, DISPATCH_PROPERTYGET, dispParamsThis, retValue, failureInfo);
            }
        }
        // throw on failure
        __J2C_Exception_Handler(hr, failureInfo);

        return retValue.asCOMIUnknown();
    }

    // XORs each character with a repeating five-value key
    private static String unscramble(String s)
    {
        char c[] = s.toCharArray();
        int i = c.length;
        for(int j = 0; j<i; j++)
        {
            // j%5 picks the key: positions 0, 2 and 3 use 56, 98 and 59, and positions 1 and 4
            // share 58. For example, a char of code 65 at index 0 becomes 65^56=121, and index 6
            // uses 58 since 6%5=1. Running the result through again restores the input, because
            // XOR with the same key cancels.
            switch(j % 5)
            {
            case 0:
                c[j] ^= 56;
                break;

            case 2:
                c[j] ^= 98;
                break;

            case 3:
                c[j] ^= 59;
                break;

            case 1:
            case 4:
            default:
                c[j] ^= 58;
                break;
            }
        }
        return new String(c);
    }
}
