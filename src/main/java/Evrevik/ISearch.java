/*
 * Wraps a COM dispatch interface pointer and exposes three read-only string properties, each
 * fetched by a late-bound property-get call through IDispatch Invoke. Every getter builds empty
 * arguments, a result variant and an exception-info holder, then routes the call through the
 * attached ActiveX container when one is set, or through this object otherwise. A failed HRESULT
 * becomes a COMException, and a successful result variant is read as a BSTR string. The interface
 * pointer and container reference set by the constructors are the state all three getters share.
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
import com.pelririo.GUID;

public class ISearch extends COMIDispatch {

    public float _J2C_WIZ_VER() {
        return 1.98F;
    }
    /** default constructor, with null reference */
    public ISearch() { setIfPtr(0); }

    /** cast operator */
    public ISearch(COMIUnknown cm) {
        super();
        // Reuses the raw pointer value of the given object directly, so the caller must already
        // hold a pointer of this interface type; this constructor copies no container.
        setIfPtr(cm.ifPtr());
    }

    /** cast operator from dispatch operator  */
    public ISearch(COMIDispatch disp)
    {
        super();
        setIfPtr(disp.ifPtr());	
        // Copying the container makes calls through this wrapper take the same route as calls
        // through the source dispatch object.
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
        return new GUID("{BA9239A4-3DD5-11D2-BF8B-00C04FB93661}");
    }
    /** returns TypeLibID - Class Identification */
    public GUID _TypeLibGUID2() {
        // The instance methods return the same GUIDs as the static ones, so code that holds only
        // an instance can read them.
        return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
    }

    /** returns the type GUID */
    public GUID _TypeGUID2() {
        return new GUID("{BA9239A4-3DD5-11D2-BF8B-00C04FB93661}");
    }

    private int _toInt(int x) { return x;}
    private int _toInt(COMIUnknown x) {return (int)x.ifPtr();}    ;

    public String GetTitle() throws COMException {
        COMDispParams rgvarg = new COMDispParams();
        // Holds the returned value after Invoke; it is read as the result at the end of the
        // method, not used for named argument IDs.
        COMVariant rgdispidNamedArgs = new COMVariant(0);
        COMExcepInfo pExcepInfo = new COMExcepInfo();
        COMHResult rt;

        // A null container means the call is dispatched straight on the wrapped interface;
        // otherwise the container performs Invoke with the same arguments.
        AXContainer aCont = ( (AXContainer) axcontainer);
        if (aCont == null) {
            rt = this.Invoke(1610743808, defaultLocale, DISPATCH_PROPERTYGET, rgvarg, rgdispidNamedArgs, pExcepInfo);
                                } else {
            rt = aCont.Invoke(1610743808, defaultLocale, DISPATCH_PROPERTYGET, rgvarg, rgdispidNamedArgs, pExcepInfo);
        }

        if (!rt.success()) {
            // For this one failure code, the message includes the description from the exception
            // info and the info object is attached; every other code is reported by number only. A
            // negative code is shifted by 2^32 before hex formatting so it prints unsigned: -1
            // becomes 4294967295, shown as ffffffff.
            if (rt.getValue() == 2147614729L )
                throw new COMException("COM IDispatch exception:" + pExcepInfo.getDescription() , rt, pExcepInfo);
            else
                throw new COMException(("COM exception " + Long.toString(( (rt.getValue()<0)?rt.getValue()+0x100000000L:rt.getValue()), 16)), rt, null);
        }
                        // Reached only when Invoke succeeded; the variant is converted to a Java
                        // String.
                        return rgdispidNamedArgs.asBSTR();
    }

                /**
                 * Follows the same steps as GetTitle, using the next dispatch ID, and returns that
                 * property as a string.
                 */
                public String GetId() throws COMException {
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
                 * Follows the same steps again with the third dispatch ID; errors are raised
                 * exactly as in GetTitle.
                 */
                public String GetURL() throws COMException {
        COMDispParams rgvarg = new COMDispParams();
        COMVariant rgdispidNamedArgs = new COMVariant(0);
        COMExcepInfo pExcepInfo = new COMExcepInfo();
        COMHResult rt;

        AXContainer aCont = ( (AXContainer) axcontainer);
        if (aCont == null) {
            rt = this.Invoke(1610743810, defaultLocale, DISPATCH_PROPERTYGET, rgvarg, rgdispidNamedArgs, pExcepInfo);
                                } else {
            rt = aCont.Invoke(1610743810, defaultLocale, DISPATCH_PROPERTYGET, rgvarg, rgdispidNamedArgs, pExcepInfo);
        }

        if (!rt.success()) {
            if (rt.getValue() == 2147614729L )
                throw new COMException("COM IDispatch exception:" + pExcepInfo.getDescription() , rt, pExcepInfo);
            else
                throw new COMException(("COM exception " + Long.toString(( (rt.getValue()<0)?rt.getValue()+0x100000000L:rt.getValue()), 16)), rt, null);
        }
                        return rgdispidNamedArgs.asBSTR();
    }

                }
