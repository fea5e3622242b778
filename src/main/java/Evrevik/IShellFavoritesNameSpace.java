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
* Interface: IShellFavoritesNameSpace
*/
public class IShellFavoritesNameSpace extends COMIDispatch 
{
    public float _J2C_WIZ_VER() { return (float) 1.98; }

    /**
     * Constructs null interface (not initialized)
     */
    public IShellFavoritesNameSpace() {
        // Starts with a zero interface pointer and does not set a container.
        setIfPtr(0);
    }

    /**
     * Constructs interface from another COMIUnknown interface
     * @param punk IUnknown interface whose pointer is wrapped
     */
    public IShellFavoritesNameSpace(COMIUnknown punk) {
        // Only the interface pointer is taken over. Unlike the COMIDispatch constructor, this one
        // does not copy axcontainer.
        setIfPtr(punk.ifPtr());
    }

    /**
     * Constructs interface from another COMIDispatch interface
     * @param pdisp IDispatch interface whose pointer and container are taken over
     */
    public IShellFavoritesNameSpace(COMIDispatch pdisp) {
        // The container is taken over together with the pointer, so calls on this wrapper follow
        // the same route as on pdisp.
        setIfPtr(pdisp.ifPtr());
        axcontainer = pdisp.axcontainer;
    }

    /**
     * The type library GUID, together with major version 1 and minor version 1 below, identifies
     * the library whose dispatch IDs the wrappers use.
     */
    public static GUID _TypeLibGUID() {
        return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
    }
    
    public static int _TypeLibMajorVersion() {
        return 1;
    }
    
    public static int _TypeLibMinorVersion() {
        return 1;
    }

    /**
     * The interface GUID for this wrapper type.
     */
    public static GUID _TypeGUID() {
        return new GUID("{55136804-B2DE-11D1-B9F2-00A0C98BC547}");
    }

    /**
     * Instance copy of _TypeLibGUID(). The two values must stay identical.
     */
    public GUID _TypeLibGUID2() {
        return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
    }
    
    /**
     * Instance copy of _TypeGUID(). The two values must stay identical.
     */
    public GUID _TypeGUID2() {
        return new GUID("{55136804-B2DE-11D1-B9F2-00A0C98BC547}");
    }

    private int _toInt(int i) { 
        return i;
    }

    private int _toInt(COMIUnknown u) { 
        // Narrows the interface pointer to int.
        return (int) u.ifPtr();
    }

    // Begin wrapper for method: MoveSelectionUp()
    /**
     * Method : MoveSelectionUp
     * Dispatch ID : 1
     */
    public void MoveSelectionUp()
        throws COMException 
    {
        // Making pointers to propuned parameters and 
        // preparing for receiving values of output parameters.
        COMDispParams disp_params = new COMDispParams();
        // Receives the return value. This wrapper returns void, so the value is ignored.
        COMVariant res = new COMVariant(0);
        COMExcepInfo excep_info = new COMExcepInfo();

        COMHResult hr;
        // Method invocation
        AXContainer axc = (AXContainer)axcontainer;
        // With no container, the call goes through this wrapper's own interface pointer. When a
        // container is set (only the COMIDispatch constructor copies one), the same call is routed
        // through the container. Both branches must pass the same dispatch ID, flags and
        // arguments.
        if (axc == null) {
            // Dispatch ID 1 is repeated in the container branch below. Both must match the type
            // library's ID for this member.
            hr = Invoke(1, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        } else {
            hr = axc.Invoke(1, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        }

        // testing the result of method invocation.
        if (!hr.success()) {        
            // Error occured !!! Generating exception...
            COMException exception;
            // Only this one code puts excep_info's description into the message and attaches
            // excep_info to the exception. Every other failure carries a null info, so callers
            // cannot rely on a description there.
            if (hr.getValue() == 0x80020009L) {
                exception = new COMException("COM IDispatch exception:"+excep_info.getDescription(),hr,excep_info);
            } else {
                // A failing HRESULT comes back sign-extended as a negative long. Adding
                // 0x100000000 maps it back to its unsigned 32-bit value, so the hex text has the
                // usual eight digits. For example, -1 + 0x100000000 = 0xffffffff, which prints
                // "ffffffff". Non-negative values are printed unchanged.
                exception = new COMException("COM exception "+Long.toString(((hr.getValue() < 0) ? (hr.getValue() + 0x100000000L) : hr.getValue()),16), hr,null);
            }
            throw exception;
        }
    }
    // End wrapper for method: MoveSelectionUp()

    // Begin wrapper for method: MoveSelectionDown()
    /**
     * Method : MoveSelectionDown
     * Dispatch ID : 2
     */
    public void MoveSelectionDown()
        throws COMException 
    {
        // Making pointers to propuned parameters and 
        // preparing for receiving values of output parameters.
        COMDispParams disp_params = new COMDispParams();
        COMVariant res = new COMVariant(0);
        COMExcepInfo excep_info = new COMExcepInfo();

        COMHResult hr;
        // Method invocation
        AXContainer axc = (AXContainer)axcontainer;
        if (axc == null) {
            // Dispatch ID 2 is repeated in the container branch below. Both must match the type
            // library's ID for this member.
            hr = Invoke(2, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        } else {
            hr = axc.Invoke(2, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        }

        // testing the result of method invocation.
        if (!hr.success()) {        
            // Error occured !!! Generating exception...
            COMException exception;
            if (hr.getValue() == 0x80020009L) {
                exception = new COMException("COM IDispatch exception:"+excep_info.getDescription(),hr,excep_info);
            } else {
                exception = new COMException("COM exception "+Long.toString(((hr.getValue() < 0) ? (hr.getValue() + 0x100000000L) : hr.getValue()),16), hr,null);
            }
            throw exception;
        }
    }
    // End wrapper for method: MoveSelectionDown()

    // Begin wrapper for method: ResetSort()
    /**
     * Method : ResetSort
     * Dispatch ID : 3
     */
    public void ResetSort()
        throws COMException 
    {
        // Making pointers to propuned parameters and 
        // preparing for receiving values of output parameters.
        COMDispParams disp_params = new COMDispParams();
        COMVariant res = new COMVariant(0);
        COMExcepInfo excep_info = new COMExcepInfo();

        COMHResult hr;
        // Method invocation
        AXContainer axc = (AXContainer)axcontainer;
        if (axc == null) {
            // Dispatch ID 3 is repeated in the container branch below. Both must match the type
            // library's ID for this member.
            hr = Invoke(3, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        } else {
            hr = axc.Invoke(3, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        }

        // testing the result of method invocation.
        if (!hr.success()) {        
            // Error occured !!! Generating exception...
            COMException exception;
            if (hr.getValue() == 0x80020009L) {
                exception = new COMException("COM IDispatch exception:"+excep_info.getDescription(),hr,excep_info);
            } else {
                exception = new COMException("COM exception "+Long.toString(((hr.getValue() < 0) ? (hr.getValue() + 0x100000000L) : hr.getValue()),16), hr,null);
            }
            throw exception;
        }
    }
    // End wrapper for method: ResetSort()

    // Begin wrapper for method: NewFolder()
    /**
     * Method : NewFolder
     * Dispatch ID : 4
     */
    public void NewFolder()
        throws COMException 
    {
        // Making pointers to propuned parameters and 
        // preparing for receiving values of output parameters.
        COMDispParams disp_params = new COMDispParams();
        COMVariant res = new COMVariant(0);
        COMExcepInfo excep_info = new COMExcepInfo();

        COMHResult hr;
        // Method invocation
        AXContainer axc = (AXContainer)axcontainer;
        if (axc == null) {
            // Dispatch ID 4 is repeated in the container branch below. Both must match the type
            // library's ID for this member.
            hr = Invoke(4, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        } else {
            hr = axc.Invoke(4, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        }

        // testing the result of method invocation.
        if (!hr.success()) {        
            // Error occured !!! Generating exception...
            COMException exception;
            if (hr.getValue() == 0x80020009L) {
                exception = new COMException("COM IDispatch exception:"+excep_info.getDescription(),hr,excep_info);
            } else {
                exception = new COMException("COM exception "+Long.toString(((hr.getValue() < 0) ? (hr.getValue() + 0x100000000L) : hr.getValue()),16), hr,null);
            }
            throw exception;
        }
    }
    // End wrapper for method: NewFolder()

    // Begin wrapper for method: Synchronize()
    /**
     * Method : Synchronize
     * Dispatch ID : 5
     */
    public void Synchronize()
        throws COMException 
    {
        // Making pointers to propuned parameters and 
        // preparing for receiving values of output parameters.
        COMDispParams disp_params = new COMDispParams();
        COMVariant res = new COMVariant(0);
        COMExcepInfo excep_info = new COMExcepInfo();

        COMHResult hr;
        // Method invocation
        AXContainer axc = (AXContainer)axcontainer;
        if (axc == null) {
            // Dispatch ID 5 is repeated in the container branch below. Both must match the type
            // library's ID for this member.
            hr = Invoke(5, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        } else {
            hr = axc.Invoke(5, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        }

        // testing the result of method invocation.
        if (!hr.success()) {        
            // Error occured !!! Generating exception...
            COMException exception;
            if (hr.getValue() == 0x80020009L) {
                exception = new COMException("COM IDispatch exception:"+excep_info.getDescription(),hr,excep_info);
            } else {
                exception = new COMException("COM exception "+Long.toString(((hr.getValue() < 0) ? (hr.getValue() + 0x100000000L) : hr.getValue()),16), hr,null);
            }
            throw exception;
        }
    }
    // End wrapper for method: Synchronize()

    // Begin wrapper for method: Import()
    /**
     * Method : Import
     * Dispatch ID : 6
     */
    public void Import()
        throws COMException 
    {
        // Making pointers to propuned parameters and 
        // preparing for receiving values of output parameters.
        COMDispParams disp_params = new COMDispParams();
        COMVariant res = new COMVariant(0);
        COMExcepInfo excep_info = new COMExcepInfo();

        COMHResult hr;
        // Method invocation
        AXContainer axc = (AXContainer)axcontainer;
        if (axc == null) {
            // Dispatch ID 6 is repeated in the container branch below. Both must match the type
            // library's ID for this member.
            hr = Invoke(6, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        } else {
            hr = axc.Invoke(6, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        }

        // testing the result of method invocation.
        if (!hr.success()) {        
            // Error occured !!! Generating exception...
            COMException exception;
            if (hr.getValue() == 0x80020009L) {
                exception = new COMException("COM IDispatch exception:"+excep_info.getDescription(),hr,excep_info);
            } else {
                exception = new COMException("COM exception "+Long.toString(((hr.getValue() < 0) ? (hr.getValue() + 0x100000000L) : hr.getValue()),16), hr,null);
            }
            throw exception;
        }
    }
    // End wrapper for method: Import()

    // Begin wrapper for method: Export()
    /**
     * Method : Export
     * Dispatch ID : 7
     */
    public void Export()
        throws COMException 
    {
        // Making pointers to propuned parameters and 
        // preparing for receiving values of output parameters.
        COMDispParams disp_params = new COMDispParams();
        COMVariant res = new COMVariant(0);
        COMExcepInfo excep_info = new COMExcepInfo();

        COMHResult hr;
        // Method invocation
        AXContainer axc = (AXContainer)axcontainer;
        if (axc == null) {
            // Dispatch ID 7 is repeated in the container branch below. Both must match the type
            // library's ID for this member.
            hr = Invoke(7, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        } else {
            hr = axc.Invoke(7, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        }

        // testing the result of method invocation.
        if (!hr.success()) {        
            // Error occured !!! Generating exception...
            COMException exception;
            if (hr.getValue() == 0x80020009L) {
                exception = new COMException("COM IDispatch exception:"+excep_info.getDescription(),hr,excep_info);
            } else {
                exception = new COMException("COM exception "+Long.toString(((hr.getValue() < 0) ? (hr.getValue() + 0x100000000L) : hr.getValue()),16), hr,null);
            }
            throw exception;
        }
    }
    // End wrapper for method: Export()

    // Begin wrapper for method: InvokeContextMenuCommand(
    /**
     * Method : InvokeContextMenuCommand
     * Dispatch ID : 8
     */
    public void InvokeContextMenuCommand(String bstrCommandName)
        throws COMException 
    {
        // Making pointers to propuned parameters and 
        // preparing for receiving values of output parameters.
        COMDispParams disp_params = new COMDispParams();
        COMVariant res = new COMVariant(0);
        COMVariant par1[] = new COMVariant[1];
        for (int i=0; i<1; i++) {
           par1[i] = null;
        }
        ExternalObject par2[] = new ExternalObject[1];
        for (int i=0; i<1; i++) {
           par2[i] = null;
        }
    
        // A null string is still passed as one argument rather than skipped, so the argument count
        // is one on both branches.
        if (bstrCommandName == null) {
            // null string passed as an empty VT_BSTR variant
            disp_params.addArg(new COMVariant(8, 0));
            // par1[0] stays null on this branch, so the free step after the call skips the empty
            // variant built above.
            par1[0] = null;
        } else {
            // The variant is kept in par1 so that it can be freed once the call has returned.
            par1[0] = new COMVariant(bstrCommandName);
            disp_params.addArg(par1[0]);
        }

        COMExcepInfo excep_info = new COMExcepInfo();

        COMHResult hr;
        // Method invocation
        AXContainer axc = (AXContainer)axcontainer;
        if (axc == null) {
            // Dispatch ID 8 is repeated in the container branch below, with the single string
            // argument.
            hr = Invoke(8, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        } else {
            hr = axc.Invoke(8, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        }

        // testing the result of method invocation.
        if (!hr.success()) {        
            // Error occured !!! Generating exception...
            COMException exception;
            if (hr.getValue() == 0x80020009L) {
                exception = new COMException("COM IDispatch exception:"+excep_info.getDescription(),hr,excep_info);
            } else {
                exception = new COMException("COM exception "+Long.toString(((hr.getValue() < 0) ? (hr.getValue() + 0x100000000L) : hr.getValue()),16), hr,null);
            }
            if (par1[0] != null) {
                par1[0].free();
            }
            throw exception;
        }

        // Reached only when the call succeeded, because every failing HRESULT throws before this
        // point.
        if (par1[0] != null) {
            par1[0].free();
        }
    }
    // End wrapper for method: InvokeContextMenuCommand(

    // Begin wrapper for method: MoveSelectionTo()
    /**
     * Method : MoveSelectionTo
     * Dispatch ID : 9
     */
    public void MoveSelectionTo()
        throws COMException 
    {
        // Making pointers to propuned parameters and 
        // preparing for receiving values of output parameters.
        COMDispParams disp_params = new COMDispParams();
        COMVariant res = new COMVariant(0);
        COMExcepInfo excep_info = new COMExcepInfo();

        COMHResult hr;
        // Method invocation
        AXContainer axc = (AXContainer)axcontainer;
        if (axc == null) {
            // Dispatch ID 9 is repeated in the container branch below. No arguments are passed.
            hr = Invoke(9, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        } else {
            hr = axc.Invoke(9, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        }

        // testing the result of method invocation.
        if (!hr.success()) {        
            // Error occured !!! Generating exception...
            COMException exception;
            if (hr.getValue() == 0x80020009L) {
                exception = new COMException("COM IDispatch exception:"+excep_info.getDescription(),hr,excep_info);
            } else {
                exception = new COMException("COM exception "+Long.toString(((hr.getValue() < 0) ? (hr.getValue() + 0x100000000L) : hr.getValue()),16), hr,null);
            }
            throw exception;
        }
    }
    // End wrapper for method: MoveSelectionTo()

    // Begin wrapper for getter: GetSubscriptionsEnabled()
    /**
     * Property : SubscriptionsEnabled
     * Dispatch ID : 10
     */
    public boolean GetSubscriptionsEnabled()
        throws COMException 
    {
        // Making pointers to propuned parameters and 
        // preparing for receiving values of output parameters.
        COMDispParams disp_params = new COMDispParams();
        COMVariant res = new COMVariant(0);
        COMExcepInfo excep_info = new COMExcepInfo();

        COMHResult hr;
        // Method invocation
        AXContainer axc = (AXContainer)axcontainer;
        if (axc == null) {
            // This is a property read: DISPATCH_PROPERTYGET with no arguments. All the other
            // members here are invoked with DISPATCH_METHOD.
            hr = Invoke(10, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_PROPERTYGET, 
                disp_params, 
                res, 
                excep_info);
        } else {
            hr = axc.Invoke(10, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_PROPERTYGET, 
                disp_params, 
                res, 
                excep_info);
        }

        // testing the result of method invocation.
        if (!hr.success()) {        
            // Error occured !!! Generating exception...
            COMException exception;
            if (hr.getValue() == 0x80020009L) {
                exception = new COMException("COM IDispatch exception:"+excep_info.getDescription(),hr,excep_info);
            } else {
                exception = new COMException("COM exception "+Long.toString(((hr.getValue() < 0) ? (hr.getValue() + 0x100000000L) : hr.getValue()),16), hr,null);
            }
            throw exception;
        }

        // The result variant is converted only after the success check, so a failed call never
        // reaches this conversion.
        return res.asBoolean();
    }
    // End wrapper for getter: GetSubscriptionsEnabled()

    // Begin wrapper for method: CreateSubscriptionForSelection()
    /**
     * Method : CreateSubscriptionForSelection
     * Dispatch ID : 11
     */
    public boolean CreateSubscriptionForSelection()
        throws COMException 
    {
        // Making pointers to propuned parameters and 
        // preparing for receiving values of output parameters.
        COMDispParams disp_params = new COMDispParams();
        COMVariant res = new COMVariant(0);
        COMExcepInfo excep_info = new COMExcepInfo();

        COMHResult hr;
        // Method invocation
        AXContainer axc = (AXContainer)axcontainer;
        if (axc == null) {
            // Dispatch ID 11 is called as a method, not a property read, even though it returns a
            // boolean.
            hr = Invoke(11, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        } else {
            hr = axc.Invoke(11, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        }

        // testing the result of method invocation.
        if (!hr.success()) {        
            // Error occured !!! Generating exception...
            COMException exception;
            if (hr.getValue() == 0x80020009L) {
                exception = new COMException("COM IDispatch exception:"+excep_info.getDescription(),hr,excep_info);
            } else {
                exception = new COMException("COM exception "+Long.toString(((hr.getValue() < 0) ? (hr.getValue() + 0x100000000L) : hr.getValue()),16), hr,null);
            }
            throw exception;
        }

        // The boolean comes from the variant the callee filled in. It is read only after the
        // success check.
        return res.asBoolean();
    }
    // End wrapper for method: CreateSubscriptionForSelection()

    // Begin wrapper for method: DeleteSubscriptionForSelection()
    /**
     * Method : DeleteSubscriptionForSelection
     * Dispatch ID : 12
     */
    public boolean DeleteSubscriptionForSelection()
        throws COMException 
    {
        // Making pointers to propuned parameters and 
        // preparing for receiving values of output parameters.
        COMDispParams disp_params = new COMDispParams();
        COMVariant res = new COMVariant(0);
        COMExcepInfo excep_info = new COMExcepInfo();

        COMHResult hr;
        // Method invocation
        AXContainer axc = (AXContainer)axcontainer;
        if (axc == null) {
            // Dispatch ID 12 is called as a method, not a property read, even though it returns a
            // boolean.
            hr = Invoke(12, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        } else {
            hr = axc.Invoke(12, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        }

        // testing the result of method invocation.
        if (!hr.success()) {        
            // Error occured !!! Generating exception...
            COMException exception;
            if (hr.getValue() == 0x80020009L) {
                exception = new COMException("COM IDispatch exception:"+excep_info.getDescription(),hr,excep_info);
            } else {
                exception = new COMException("COM exception "+Long.toString(((hr.getValue() < 0) ? (hr.getValue() + 0x100000000L) : hr.getValue()),16), hr,null);
            }
            throw exception;
        }

        // The boolean comes from the variant the callee filled in. It is read only after the
        // success check.
        return res.asBoolean();
    }
    // End wrapper for method: DeleteSubscriptionForSelection()

    // Begin wrapper for method: SetRoot(
    /**
     * Method : SetRoot
     * Dispatch ID : 13
     */
    public void SetRoot(String bstrFullRootPath)
        throws COMException 
    {
        // Making pointers to propuned parameters and 
        // preparing for receiving values of output parameters.
        COMDispParams disp_params = new COMDispParams();
        COMVariant res = new COMVariant(0);
        COMVariant par1[] = new COMVariant[1];
        for (int i=0; i<1; i++) {
           par1[i] = null;
        }
        ExternalObject par2[] = new ExternalObject[1];
        for (int i=0; i<1; i++) {
           par2[i] = null;
        }
    
        // par1[0] stays null on this branch, so the free step after the call skips the empty
        // variant built below.
        if (bstrFullRootPath == null) {
            // null string passed as an empty VT_BSTR variant
            disp_params.addArg(new COMVariant(8, 0));
            par1[0] = null;
        } else {
            // The variant is kept in par1 so that it can be freed once the call has returned.
            par1[0] = new COMVariant(bstrFullRootPath);
            disp_params.addArg(par1[0]);
        }

        COMExcepInfo excep_info = new COMExcepInfo();

        COMHResult hr;
        // Method invocation
        AXContainer axc = (AXContainer)axcontainer;
        if (axc == null) {
            // Dispatch ID 13 is repeated in the container branch below, with the single path
            // argument.
            hr = Invoke(13, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        } else {
            hr = axc.Invoke(13, 
                (int) COMIDispatch.defaultLocale, 
                COMIDispatch.DISPATCH_METHOD, 
                disp_params, 
                res, 
                excep_info);
        }

        // testing the result of method invocation.
        if (!hr.success()) {        
            // Error occured !!! Generating exception...
            COMException exception;
            if (hr.getValue() == 0x80020009L) {
                exception = new COMException("COM IDispatch exception:"+excep_info.getDescription(),hr,excep_info);
            } else {
                exception = new COMException("COM exception "+Long.toString(((hr.getValue() < 0) ? (hr.getValue() + 0x100000000L) : hr.getValue()),16), hr,null);
            }
            if (par1[0] != null) {
                par1[0].free();
            }
            throw exception;
        }

        // Reached only when the call succeeded, because every failing HRESULT throws before this
        // point.
        if (par1[0] != null) {
            par1[0].free();
        }
    }
    // End wrapper for method: SetRoot(
}
