/*
 * Wraps one dispatch interface so Java code can call its members by fixed dispatch IDs, 1 through
 * 26. Each public member builds a COMDispParams, an empty result COMVariant and a COMExcepInfo,
 * and passes them to Invoke. That Invoke is the inherited one on this object's pointer, or the one
 * on the axcontainer field when it is set. A failed COMHResult becomes a thrown COMException.
 * Getters read the result variant after a property get, setters add the value with the
 * property-put name, and methods pass their arguments, if any, as plain positional arguments. The
 * class declares no fields of its own, so the inherited interface pointer and axcontainer are the
 * only state every call reads.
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
 * Inherits from COMIDispatch the interface pointer set through setIfPtr and the axcontainer field,
 * which every member below checks before choosing which Invoke to call.
 */
public class IShellNameSpace extends COMIDispatch
{
	/**
	 * Builds a fresh GUID object from the same fixed string on each call, so two results are
	 * distinct objects even though they carry the same identifier as _TypeLibGUID2.
	 */
	public static GUID _TypeLibGUID()
    {
        return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
    }

    /**
     * Together with _TypeLibMinorVersion this describes the type library named by _TypeLibGUID as
     * version 1.1, the library the dispatch IDs in this class are taken from.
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
     * Identifies the interface type itself, which is separate from the library GUID above; like
     * _TypeLibGUID, each call builds a new GUID object.
     */
    public static GUID _TypeGUID()
    {
        return new GUID("{E572D3C9-37BE-4AE2-825D-D521763E3108}");
    }

    /**
     * Instance counterpart of the static _TypeLibGUID, returning the same identifier, so code that
     * holds only an instance reference can read it without naming this class.
     */
    public GUID _TypeLibGUID2()
    {
        return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
    }

    /**
     * Instance counterpart of the static _TypeGUID, returning the same interface identifier as a
     * new object on each call.
     */
    public GUID _TypeGUID2()
    {
        return new GUID("{E572D3C9-37BE-4AE2-825D-D521763E3108}");
    }

    public float _J2C_WIZ_VER()
    {
        return 1.98F;
    }

    /**
     * Starts with an interface pointer of 0L, so the object wraps no live interface until setIfPtr
     * is called with a real pointer. Any member called before then passes that zero pointer to
     * Invoke, unless axcontainer routes the call elsewhere.
     */
    public IShellNameSpace()
    {
        setIfPtr(0L);
    }

    /**
     * Shares the interface pointer of an existing dispatch wrapper and also takes its axcontainer
     * reference. Calls made on this object are then routed the same way as on comidispatch:
     * through its container when it has one, directly otherwise.
     */
    public IShellNameSpace(COMIDispatch comidispatch)
    {
        setIfPtr(comidispatch.ifPtr());
        // Without this assignment every member here would use the direct Invoke even when the
        // source object routes its calls through a container, because each member tests
        // axcontainer for null to pick the path.
        axcontainer = comidispatch.axcontainer;
    }

    /**
     * Takes only the raw pointer from a COMIUnknown. Unlike the COMIDispatch constructor, this one
     * leaves axcontainer unassigned, so routing depends on whatever value the inherited field
     * already holds.
     */
    public IShellNameSpace(COMIUnknown comiunknown)
    {
        setIfPtr(comiunknown.ifPtr());
    }

    /**
     * Identity conversion for an int. It pairs with the overload below so that both an int and a
     * COMIUnknown can be passed under the same name.
     */
    private int _toInt(int i)
    {
        return i;
    }

    /**
     * Narrows the long interface pointer to int with a cast, which keeps only its low 32 bits; for
     * example, a pointer of 0x100000010L yields 0x10.
     */
    private int _toInt(COMIUnknown comiunknown)
    {
        return (int)comiunknown.ifPtr();
    }

    /**
     * Invokes dispatch ID 1 as a method with no arguments. The result variant is discarded, and
     * the method returns normally only when the COMHResult reports success.
     */
    public void MoveSelectionUp()
        throws COMException
    {
        // The dispatch ID has to match the member's ID in the type library. Each wrapper
        // hard-codes its own, and those in this class are the values 1 through 26, with some
        // shared by a getter and its setter.
        int i = 1;
        COMDispParams comdispparams = new COMDispParams();
        // Invoke is handed this variant as the slot for the callee's return value. Members that
        // return nothing still supply one because every Invoke call here takes it.
        COMVariant comvariant = new COMVariant(0);
        // The callee fills this in when it fails. Its description is read only in the error branch
        // below, and only for one specific result value.
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        // When axcontainer is set, the call goes to it, cast to AXContainer, with the same six
        // arguments; otherwise the inherited Invoke on this object's pointer is used. The cast
        // throws ClassCastException if axcontainer holds some other type.
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        // Only a failed result leads to an exception. On success neither comexcepinfo nor, for a
        // void member like this one, comvariant is examined.
        if(!comhresult.success())
        {
            // For failures other than the one tested below, the message shows the code as unsigned
            // hex. A negative value is raised by 0x100000000L before formatting, so -1 becomes
            // 0xFFFFFFFF and prints as "ffffffff", while a non-negative value prints unchanged.
            COMException comexception;
            // When the result value equals 0x80020009L, the message takes its text from the
            // exception info the callee filled in, and the exception keeps that info object. Any
            // other failure is reported by its code alone, with null passed as the info.
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Same call pattern as MoveSelectionUp, with dispatch ID 2 and no arguments. A failure throws
     * before the method returns, so a normal return means the callee reported success.
     */
    public void MoveSelectionDown()
        throws COMException
    {
        int i = 2;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Invokes ID 3 as a method with no arguments. Like the other void members, it gives the caller
     * nothing but success or a thrown COMException.
     */
    public void ResetSort()
        throws COMException
    {
        int i = 3;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        // Routing is decided anew on each call by reading axcontainer, so setting that field
        // between two calls changes where the next call goes.
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Invokes ID 4 as a method with no arguments; whatever the callee writes into the result
     * variant is dropped.
     */
    public void NewFolder()
        throws COMException
    {
        int i = 4;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        // DISPATCH_METHOD marks this as a method call rather than a property read or write. Later
        // members switch to DISPATCH_PROPERTYGET or DISPATCH_PROPERTYPUT, and the flag has to
        // agree with how the type library declares the ID.
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Invokes ID 5 as a method with no arguments and reports only success or failure.
     */
    public void Synchronize()
        throws COMException
    {
        int i = 5;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        // Each call allocates its own params, result and exception-info objects, so no two calls,
        // on one instance or several, share these per-call objects.
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Invokes ID 6 as a method with no arguments; any further input or output the callee uses does
     * not pass through this wrapper.
     */
    public void Import()
        throws COMException
    {
        int i = 6;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        // COMIDispatch.defaultLocale is passed on every call in this class. No member lets a
        // caller choose a locale.
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Invokes ID 7 as a method with no arguments, with the same error handling as the other void
     * members.
     */
    public void Export()
        throws COMException
    {
        int i = 7;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        // On success the method returns without reading comvariant, so any value the callee placed
        // there is ignored.
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Invokes ID 8 as a method with one string argument. A null string is replaced by a variant
     * built as COMVariant(8, 0), so the callee still receives exactly one argument. A non-null
     * string is wrapped in a COMVariant that this method frees on both the failure and the success
     * path.
     */
    public void InvokeContextMenuCommand(String s)
        throws COMException
    {
        int i = 8;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        // Holds only the variants this method creates and must free. The (8, 0) variant used for a
        // null string is not stored here, so only the non-null case is freed below.
        COMVariant acomvariant[] = new COMVariant[1];
        for(int k = 0; k < 1; k++)
            acomvariant[k] = null;

        ExternalObject aexternalobject[] = new ExternalObject[1];
        for(int l = 0; l < 1; l++)
            aexternalobject[l] = null;

        // The null test decides both what is sent and what is freed later: a placeholder that is
        // not tracked for null, or a tracked wrapper for any other string.
        if(s == null)
        {
            comdispparams.addArg(new COMVariant(8, 0));
            acomvariant[0] = null;
        } else
        {
            acomvariant[0] = new COMVariant(s);
            comdispparams.addArg(acomvariant[0]);
        }
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            // Freeing happens before the throw because there is no finally block. Once the
            // exception is thrown the method exits, and the free at the end would never run for
            // this path.
            if(acomvariant[0] != null)
                acomvariant[0].free();
            throw comexception;
        }
        // The success path frees the same wrapper. A new wrapper is built on each call, so a freed
        // variant is never reused by a later call.
        if(acomvariant[0] != null)
            acomvariant[0].free();
    }

    /**
     * Invokes ID 9 as a method with no arguments. Nothing here says where the selection moves to,
     * since no target is passed.
     */
    public void MoveSelectionTo()
        throws COMException
    {
        int i = 9;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Reads property ID 10 with DISPATCH_PROPERTYGET and no arguments, then converts the result
     * variant with asBoolean. On failure the throw comes first, so no conversion is attempted.
     */
    public boolean GetSubscriptionsEnabled()
        throws COMException
    {
        // 0xa is decimal 10, which places this member between MoveSelectionTo (9) and
        // CreateSubscriptionForSelection (11).
        int i = 0xa;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
        // How a non-boolean result maps to true or false is decided by COMVariant.asBoolean, not
        // here.
        return comvariant.asBoolean();
    }

    /**
     * Calls ID 11 as a method, not a property get, yet still reads the result variant as a
     * boolean. DeleteSubscriptionForSelection does the same with ID 12.
     */
    public boolean CreateSubscriptionForSelection()
        throws COMException
    {
        int i = 11;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
        // The boolean comes from whatever the callee wrote into comvariant, which stays at its
        // initial COMVariant(0) state if the callee writes nothing.
        return comvariant.asBoolean();
    }

    public boolean DeleteSubscriptionForSelection()
        throws COMException
    {
        // 0xc is decimal 12.
        int i = 0xc;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
        // As with ID 11, the return value is the result variant converted by asBoolean after a
        // successful method call.
        return comvariant.asBoolean();
    }

    /**
     * Calls ID 13 as a method with one string argument, with the same null handling and freeing as
     * InvokeContextMenuCommand. SetRoot(COMVariant) instead writes property ID 16, so the static
     * argument type decides which interface member is reached. A bare null argument does not
     * compile, since both overloads accept it; casting it to String reaches this one.
     */
    public void SetRoot(String s)
        throws COMException
    {
        int i = 13;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMVariant acomvariant[] = new COMVariant[1];
        for(int k = 0; k < 1; k++)
            acomvariant[k] = null;

        ExternalObject aexternalobject[] = new ExternalObject[1];
        for(int l = 0; l < 1; l++)
            aexternalobject[l] = null;

        // With s == null the (8, 0) variant fills the argument slot. It is not stored in
        // acomvariant, so the free calls below skip it.
        if(s == null)
        {
            comdispparams.addArg(new COMVariant(8, 0));
            acomvariant[0] = null;
        } else
        {
            acomvariant[0] = new COMVariant(s);
            comdispparams.addArg(acomvariant[0]);
        }
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            // As in InvokeContextMenuCommand, the wrapper is freed before the throw, because the
            // success-path free below would be skipped.
            if(acomvariant[0] != null)
                acomvariant[0].free();
            throw comexception;
        }
        if(acomvariant[0] != null)
            acomvariant[0].free();
    }

    /**
     * Reads property ID 14 and returns it through asInteger. SetEnumOptions writes the same ID, so
     * the pair acts as one read-write property.
     */
    public int GetEnumOptions()
        throws COMException
    {
        int i = 14;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
        return comvariant.asInteger();
    }

    public void SetEnumOptions(int i)
        throws COMException
    {
        // The dispatch ID is held in j because the int parameter already uses the name i. It is j
        // that goes to Invoke.
        int j = 14;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        // The DISPID_PROPERTYPUT name marks the single value as the new property value. IDispatch
        // expects this named argument on every property put, and servers commonly reject a put
        // made without it.
        comdispparams.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject aexternalobject[] = new ExternalObject[1];
        for(int l = 0; l < 1; l++)
            aexternalobject[l] = null;

        // The int goes into a new COMVariant. Unlike the string setters, there is no null case to
        // handle and nothing is tracked for freeing.
        comdispparams.addArg(new COMVariant(i));
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Reads property ID 15 and returns the result as a COMIDispatch via asCOMIDispatch. What an
     * empty result turns into is decided by COMVariant.
     */
    public COMIDispatch GetSelectedItem()
        throws COMException
    {
        int i = 15;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
        // The returned wrapper comes from the result variant of this call only; each call produces
        // its own.
        return comvariant.asCOMIDispatch();
    }

    /**
     * Writes property ID 15, with the given dispatch wrapper placed in a COMVariant. A null
     * comidispatch goes straight to the COMVariant constructor, unlike the string setters, which
     * substitute a placeholder.
     */
    public void SetSelectedItem(COMIDispatch comidispatch)
        throws COMException
    {
        int i = 15;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        comdispparams.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject aexternalobject[] = new ExternalObject[1];
        for(int k = 0; k < 1; k++)
            aexternalobject[k] = null;

        comdispparams.addArg(new COMVariant(comidispatch));
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Reads property ID 16 and hands back the result variant itself without converting it, so the
     * caller decides how to read it. A new variant is created on each call.
     */
    public COMVariant GetRoot()
        throws COMException
    {
        int i = 16;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
        // Returning the variant unconverted lets the root come back in whatever form the callee
        // chose, which none of the typed getters here would allow.
        return comvariant;
    }

    /**
     * Writes property ID 16 with the caller's variant passed as is. Nothing here frees it, so it
     * stays under the caller's control after the call.
     */
    public void SetRoot(COMVariant comvariant1)
        throws COMException
    {
        int i = 16;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        comdispparams.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject aexternalobject[] = new ExternalObject[1];
        for(int k = 0; k < 1; k++)
            aexternalobject[k] = null;

        // No null check is made. Whatever the caller passed, including null, goes directly to
        // addArg.
        comdispparams.addArg(comvariant1);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Reads property ID 17 as an int. SetDepth writes the same ID, so a value set there is what
     * this getter asks the callee for.
     */
    public int GetDepth()
        throws COMException
    {
        int i = 17;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
        return comvariant.asInteger();
    }

    /**
     * Writes property ID 17 with the int wrapped in a COMVariant, using the property-put name as
     * SetEnumOptions does.
     */
    public void SetDepth(int i)
        throws COMException
    {
        int j = 17;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        comdispparams.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject aexternalobject[] = new ExternalObject[1];
        for(int l = 0; l < 1; l++)
            aexternalobject[l] = null;

        comdispparams.addArg(new COMVariant(i));
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Reads property ID 18 as an int. SetMode writes the same ID.
     */
    public int GetMode()
        throws COMException
    {
        int i = 18;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
        return comvariant.asInteger();
    }

    /**
     * Writes property ID 18. The only parts that differ from SetDepth are the ID and the member
     * name.
     */
    public void SetMode(int i)
        throws COMException
    {
        int j = 18;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        comdispparams.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject aexternalobject[] = new ExternalObject[1];
        for(int l = 0; l < 1; l++)
            aexternalobject[l] = null;

        comdispparams.addArg(new COMVariant(i));
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Reads property ID 19 as an int through asInteger. SetFlags writes the same property.
     */
    public int GetFlags()
        throws COMException
    {
        int i = 19;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
        return comvariant.asInteger();
    }

    /**
     * Writes property ID 19 with a property put. The int is passed whole, so any bits inside it
     * reach the callee unchanged.
     */
    public void SetFlags(int i)
        throws COMException
    {
        int j = 19;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        comdispparams.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject aexternalobject[] = new ExternalObject[1];
        for(int l = 0; l < 1; l++)
            aexternalobject[l] = null;

        comdispparams.addArg(new COMVariant(i));
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Writes property ID 20. In this class the setter for this ID comes before its getter,
     * GetTVFlags, which reads the same ID.
     */
    public void SetTVFlags(int i)
        throws COMException
    {
        int j = 20;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        comdispparams.addName(COMIDispatch.DISPID_PROPERTYPUT);
        ExternalObject aexternalobject[] = new ExternalObject[1];
        for(int l = 0; l < 1; l++)
            aexternalobject[l] = null;

        comdispparams.addArg(new COMVariant(i));
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Reads property ID 20 as an int, the same property SetTVFlags writes.
     */
    public int GetTVFlags()
        throws COMException
    {
        int i = 20;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
        return comvariant.asInteger();
    }

    /**
     * Reads property ID 21 and converts the result with asBSTR into a Java String; a result that
     * is not a string is handled inside COMVariant.
     */
    public String GetColumns()
        throws COMException
    {
        int i = 21;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
        return comvariant.asBSTR();
    }

    /**
     * This writes the property with ID 21. A null String is handled as in
     * InvokeContextMenuCommand, and the wrapper for a non-null value is freed after the call,
     * whether it succeeds or fails.
     */
    public void SetColumns(String s)
        throws COMException
    {
        // Both the DISPID_PROPERTYPUT name and the string argument, or its (8, 0) placeholder, go
        // into the same params object, with the name added first.
        int i = 21;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        comdispparams.addName(COMIDispatch.DISPID_PROPERTYPUT);
        COMVariant acomvariant[] = new COMVariant[1];
        for(int k = 0; k < 1; k++)
            acomvariant[k] = null;

        ExternalObject aexternalobject[] = new ExternalObject[1];
        for(int l = 0; l < 1; l++)
            aexternalobject[l] = null;

        if(s == null)
        {
            comdispparams.addArg(new COMVariant(8, 0));
            acomvariant[0] = null;
        } else
        {
            acomvariant[0] = new COMVariant(s);
            comdispparams.addArg(acomvariant[0]);
        }
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            if(acomvariant[0] != null)
                acomvariant[0].free();
            throw comexception;
        }
        if(acomvariant[0] != null)
            acomvariant[0].free();
    }

    /**
     * Reads property ID 22 as an int through a property get with no arguments.
     */
    public int GetCountViewTypes()
        throws COMException
    {
        int i = 22;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
        return comvariant.asInteger();
    }

    /**
     * Despite the setter-like name, ID 23 is called with DISPATCH_METHOD and without the
     * DISPID_PROPERTYPUT name. The int travels as an ordinary positional argument, and there is no
     * matching getter for this ID.
     */
    public void SetViewType(int i)
        throws COMException
    {
        int j = 23;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        ExternalObject aexternalobject[] = new ExternalObject[1];
        for(int l = 0; l < 1; l++)
            aexternalobject[l] = null;

        comdispparams.addArg(new COMVariant(i));
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Calls ID 24 as a method, not a property get, and returns the result converted by
     * asCOMIDispatch.
     */
    public COMIDispatch SelectedItems()
        throws COMException
    {
        int i = 24;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
        return comvariant.asCOMIDispatch();
    }

    /**
     * Calls ID 25 as a method with two arguments: the caller's variant, then the int. The caller's
     * variant is passed without a null check and is not freed here.
     */
    public void Expand(COMVariant comvariant1, int i)
        throws COMException
    {
        int j = 25;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        ExternalObject aexternalobject[] = new ExternalObject[2];
        for(int l = 0; l < 2; l++)
            aexternalobject[l] = null;

        // The order of the two addArg calls fixes the order in which the values reach the callee.
        // Swapping them would put the variant and the int in each other's slots.
        comdispparams.addArg(comvariant1);
        comdispparams.addArg(new COMVariant(i));
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(j, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }

    /**
     * Invokes ID 26 as a method with no arguments. It uses the same routing and exception mapping
     * as every other member, and a normal return means the callee reported success.
     */
    public void UnselectAll()
        throws COMException
    {
        int i = 26;
        COMDispParams comdispparams = new COMDispParams();
        COMVariant comvariant = new COMVariant(0);
        COMExcepInfo comexcepinfo = new COMExcepInfo();
        COMHResult comhresult;
        if(axcontainer == null)
            comhresult = Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        else
            comhresult = ((AXContainer)axcontainer).Invoke(i, COMIDispatch.defaultLocale, COMIDispatch.DISPATCH_METHOD, comdispparams, comvariant, comexcepinfo);
        if(!comhresult.success())
        {
            COMException comexception;
            if(comhresult.getValue() == 0x80020009L)
                comexception = new COMException((new StringBuffer()).append("COM IDispatch exception:").append(comexcepinfo.getDescription()).toString(), comhresult, comexcepinfo);
            else
                comexception = new COMException((new StringBuffer()).append("COM exception ").append(Long.toString(comhresult.getValue() < 0L ? (0x100000000L + comhresult.getValue()) : comhresult.getValue(), 16)).toString(), comhresult, null);
            throw comexception;
        }
    }
}
