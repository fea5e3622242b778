/*
 * Wraps a COM dispatch interface for a collection and reads it through late-bound IDispatch Invoke
 * calls: a count, a default value returned as a string, indexed lookup that returns ISearch
 * wrappers, and an enumerator object. Each call follows the same steps. It builds the arguments
 * and a result variant, dispatches through the attached ActiveX container if one is set or through
 * this object otherwise, throws COMException on a failed HRESULT, and then converts the result
 * variant to the method's return type. Items are wrapped with the ISearch dispatch constructor,
 * which carries over the returned pointer and its container.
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

public class ISearches extends COMIDispatch {

    public float _J2C_WIZ_VER() {
        return 1.98F;
    }
    /** default constructor, with null reference */
    public ISearches() { setIfPtr(0); }

    /** cast operator */
    public ISearches(COMIUnknown cm) {
        super();
        setIfPtr(cm.ifPtr());
    }

    /** cast operator from dispatch operator  */
    public ISearches(COMIDispatch disp)
    {
        super();
        setIfPtr(disp.ifPtr());	
        // Keeping the source's container means collection calls, and the ISearch wrappers they
        // produce, use the same Invoke route as the object this wrapper was cast from.
        this.axcontainer = disp.axcontainer;
    }    /** returns TypeLibID - Class Identification */
    public static GUID _TypeLibGUID() {
        return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
    }

    /** returns major version of the Type Library */
    public static int _TypeLibMajorVersion() {
        return 1;
    }

    /** returns minor version of the Type Library */
    public static int _TypeLibMinorVersion() {
        return 1;
    }

    /** returns the type GUID */
    public static GUID _TypeGUID() {
        return new GUID("{47C922A2-3DD5-11D2-BF8B-00C04FB93661}");
    }
    /** returns TypeLibID - Class Identification */
    public GUID _TypeLibGUID2() {
        return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
    }

    /** returns the type GUID */
    public GUID _TypeGUID2() {
        return new GUID("{47C922A2-3DD5-11D2-BF8B-00C04FB93661}");
    }

    private int _toInt(int x) { return x;}
    private int _toInt(COMIUnknown x) {return (int)x.ifPtr();}    ;

    /**
     * Property get with no arguments; the result variant is read as an integer, so the count is
     * whatever integer value the server places in it.
     */
    public int GetCount() throws COMException {
        COMDispParams rgvarg = new COMDispParams();
        COMVariant rgdispidNamedArgs = new COMVariant(0);
        COMExcepInfo pExcepInfo = new COMExcepInfo();
        COMHResult rt;

        // With no container the call goes through this object's own Invoke; otherwise the
        // container receives identical arguments.
        AXContainer aCont = ( (AXContainer) axcontainer);
        if (aCont == null) {
            rt = this.Invoke(1610743808, defaultLocale, DISPATCH_PROPERTYGET, rgvarg, rgdispidNamedArgs, pExcepInfo);
                                } else {
            rt = aCont.Invoke(1610743808, defaultLocale, DISPATCH_PROPERTYGET, rgvarg, rgdispidNamedArgs, pExcepInfo);
        }

        if (!rt.success()) {
            // Only this failure code attaches the exception info and its description; any other
            // code is shown as unsigned hex, so -1 appears as ffffffff after adding 2^32.
            if (rt.getValue() == 2147614729L )
                throw new COMException("COM IDispatch exception:" + pExcepInfo.getDescription() , rt, pExcepInfo);
            else
                throw new COMException(("COM exception " + Long.toString(( (rt.getValue()<0)?rt.getValue()+0x100000000L:rt.getValue()), 16)), rt, null);
        }
                        return rgdispidNamedArgs.asInteger();
    }

                /**
                 * Property get on the second dispatch ID; the value comes back as a plain string,
                 * not as an ISearch wrapper.
                 */
                public String GetDefault() throws COMException {
        COMDispParams rgvarg = new COMDispParams();
        COMVariant rgdispidNamedArgs = new COMVariant(0);
        COMExcepInfo pExcepInfo = new COMExcepInfo();
        COMHResult rt;

        AXContainer aCont = ( (AXContainer) axcontainer);
        if (aCont == null) {
            rt = this.Invoke(1610743809, defaultLocale, DISPATCH_PROPERTYGET, rgvarg, rgdispidNamedArgs, pExcepInfo);
                                } else {
            rt = aCont.Invoke(1610743809, defaultLocale, DISPATCH_PROPERTYGET, rgvarg, rgdispidNamedArgs, pExcepInfo);
        }

        if (!rt.success()) {
            if (rt.getValue() == 2147614729L )
                throw new COMException("COM IDispatch exception:" + pExcepInfo.getDescription() , rt, pExcepInfo);
            else
                throw new COMException(("COM exception " + Long.toString(( (rt.getValue()<0)?rt.getValue()+0x100000000L:rt.getValue()), 16)), rt, null);
        }
                        return rgdispidNamedArgs.asBSTR();
    }

                /**
                 * Invokes the lookup as a method call (DISPATCH_METHOD, not a property get),
                 * passing the index as its single positional argument. The variant is passed
                 * unchanged, so the server decides how to interpret a number or a name.
                 */
                public ISearch Item( COMVariant index ) throws COMException {
        COMDispParams rgvarg = new COMDispParams();
        COMVariant rgdispidNamedArgs = new COMVariant(0);
        ExternalObject[] Missing = new ExternalObject[1];
        short i;
        for (i = 0; i < 1; i++)
            Missing[i] = null;
        // Added before Invoke so that the server receives exactly one argument in rgvarg.
        rgvarg.addArg(index);
        COMExcepInfo pExcepInfo = new COMExcepInfo();
        COMHResult rt;
        
        AXContainer aCont = ( (AXContainer) axcontainer);
        if (aCont == null) {
            rt = this.Invoke(1610743810, defaultLocale, DISPATCH_METHOD, rgvarg, rgdispidNamedArgs, pExcepInfo);
                                } else {
            rt = aCont.Invoke(1610743810, defaultLocale, DISPATCH_METHOD, rgvarg, rgdispidNamedArgs, pExcepInfo);
        }
        if (!rt.success()) {
            if (rt.getValue() == 2147614729L )
                throw new COMException("COM IDispatch exception:" + pExcepInfo.getDescription() , rt, pExcepInfo);
            else
                throw new COMException(("COM exception " + Long.toString(( (rt.getValue()<0)?rt.getValue()+0x100000000L:rt.getValue()), 16)), rt, null);
        }
                        // The returned variant is read as a dispatch pointer, and the new ISearch
                        // shares that pointer and its container.
                        return new ISearch(rgdispidNamedArgs.asCOMIDispatch());
    }

                /**
                 * Uses the same dispatch ID as Item(index) but sends no arguments, so the server
                 * decides which entry to return; any failure it reports surfaces as a
                 * COMException.
                 */
                public ISearch Item() throws COMException {
        COMDispParams rgvarg = new COMDispParams();
        COMVariant rgdispidNamedArgs = new COMVariant(0);
        ExternalObject[] Missing = new ExternalObject[1];
        short i;
        for (i = 0; i < 1; i++)
            Missing[i] = null;
        COMExcepInfo pExcepInfo = new COMExcepInfo();
        COMHResult rt;
        
        AXContainer aCont = ( (AXContainer) axcontainer);
        if (aCont == null) {
            rt = this.Invoke(1610743810, defaultLocale, DISPATCH_METHOD, rgvarg, rgdispidNamedArgs, pExcepInfo);
                                } else {
            rt = aCont.Invoke(1610743810, defaultLocale, DISPATCH_METHOD, rgvarg, rgdispidNamedArgs, pExcepInfo);
        }
        if (!rt.success()) {
            if (rt.getValue() == 2147614729L )
                throw new COMException("COM IDispatch exception:" + pExcepInfo.getDescription() , rt, pExcepInfo);
            else
                throw new COMException(("COM exception " + Long.toString(( (rt.getValue()<0)?rt.getValue()+0x100000000L:rt.getValue()), 16)), rt, null);
        }
                        // Wrapped the same way as in Item(index), so both overloads hand back
                        // ISearch objects routed through the same container.
                        return new ISearch(rgdispidNamedArgs.asCOMIDispatch());
    }

                /**
                 * Invokes dispatch ID -4 as a method with no arguments and returns the result as a
                 * plain COMIUnknown. The caller must convert it to an enumerator interface before
                 * iterating.
                 */
                public COMIUnknown _NewEnum() throws COMException {
        COMDispParams rgvarg = new COMDispParams();
        COMVariant rgdispidNamedArgs = new COMVariant(0);
        COMExcepInfo pExcepInfo = new COMExcepInfo();
        COMHResult rt;
        
        AXContainer aCont = ( (AXContainer) axcontainer);
        if (aCont == null) {
            rt = this.Invoke(-4, defaultLocale, DISPATCH_METHOD, rgvarg, rgdispidNamedArgs, pExcepInfo);
                                } else {
            rt = aCont.Invoke(-4, defaultLocale, DISPATCH_METHOD, rgvarg, rgdispidNamedArgs, pExcepInfo);
        }
        if (!rt.success()) {
            if (rt.getValue() == 2147614729L )
                throw new COMException("COM IDispatch exception:" + pExcepInfo.getDescription() , rt, pExcepInfo);
            else
                throw new COMException(("COM exception " + Long.toString(( (rt.getValue()<0)?rt.getValue()+0x100000000L:rt.getValue()), 16)), rt, null);
        }
                        // Read as an unknown-interface pointer rather than a dispatch pointer, so
                        // no ISearch or other wrapper is built here.
                        return rgdispidNamedArgs.asCOMIUnknown();
    }

                }
