/*
 * Receives COM dispinterface event calls from native code and hands each one to a Java handler
 * object. A native call enters one of seventeen _Impl methods with raw int arguments. It turns
 * string pointers into Strings and variant pointers into COMVariant objects, then calls the public
 * method of the same event name. That method forwards to getPrivateData() when the result is
 * non-null and is a DWebBrowserEvents_If. After the call, by-reference arguments are written back
 * into native memory, and an exception inside that try yields a fixed failure code. The
 * dispatch-id tables describe the same seventeen ids, VTable() registers the _Impl methods in slot
 * order, and GetStdDispatch joins type info and that vtable into a COMStdDispatch.
 */
package Evrevik;

import com.pelririo.COMBSTR;
import com.pelririo.COMDispatch2VTable;
import com.pelririo.COMHResult;
import com.pelririo.COMIUnknown;
import com.pelririo.COMStdDispatch;
import com.pelririo.COMVTable;
import com.pelririo.COMVariant;
import com.pelririo.Coroutine;
import com.pelririo.ExternalObject;
import com.pelririo.GUID;
import com.pelririo.JCallback;

import java.lang.reflect.Method;

/**
 * J2C wizard generated event sink for the DWebBrowserEvents dispinterface.
 */
public class DWebBrowserEvents extends JCallback
    implements COMDispatch2VTable, DWebBrowserEvents_If {

    /**
     * J2C wizard version.
     */
    public float _J2C_WIZ_VER() { return (float) 1.98; }

    /**
     * Type library GUID.
     */
    public static GUID _TypeLibGUID() { return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}"); }

    /**
     * Type lib version.
     */
    public static int _TypeLibMajorVersion() { return 1; }

    /**
     * Type lib version.
     */
    public static int _TypeLibMinorVersion() { return 1; }

    /**
     * This Type GUID.
     */
    public static GUID _TypeGUID() { return new GUID("{EAB22AC2-30C1-11CF-A7EB-0000C05BAE0B}"); }

    /**
     * This Type GUID.
     */
    public GUID _TypeGUID2() { return new GUID("{EAB22AC2-30C1-11CF-A7EB-0000C05BAE0B}"); }

    /**
     * Int convertor.
     */
    private int _toInt(int i) { return i; }

    /**
     * Int convertor.
     */
    private int _toInt(COMIUnknown i) { return (int)i.ifPtr(); }

    /**
     * Callback method.
     */
    public void BeforeNavigate(String param0, int param1, String param2, COMVariant[] param3, String param4, boolean[] param5) {
        Object event;
        // The target is read from JCallback on every event rather than cached, so it can change
        // between events; a null target means the event is dropped without any notice to the
        // native caller.
        event = getPrivateData();
        // The cast and the call share one try, so a target that is not a DWebBrowserEvents_If
        // (ClassCastException) or a handler that throws is swallowed here and never reaches the
        // catch in BeforeNavigate_Impl; Errors are not Exceptions and still propagate.
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).BeforeNavigate(param0,param1,param2,param3,param4,param5);
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void NavigateComplete(String param0) {
        Object event;
        // The same null check and swallowed-exception pattern as BeforeNavigate; the String
        // already holds the text read from the BSTR in NavigateComplete_Impl.
        event = getPrivateData();
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).NavigateComplete(param0);
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void StatusTextChange(String param0) {
        Object event;
        event = getPrivateData();
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).StatusTextChange(param0);
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void ProgressChange(int param0, int param1) {
        Object event;
        event = getPrivateData();
        // Both ints arrive unchanged from ProgressChange_Impl, with no range check at either
        // layer.
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).ProgressChange(param0,param1);
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void DownloadComplete() {
        Object event;
        event = getPrivateData();
        // With no arguments, the only possible outcome besides forwarding is a silent drop when no
        // target is set or the cast fails.
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).DownloadComplete();
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void CommandStateChange(int param0, boolean param1) {
        Object event;
        event = getPrivateData();
        // param1 was already reduced to true or false by CommandStateChange_Impl, so the handler
        // never sees the raw int.
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).CommandStateChange(param0,param1);
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void DownloadBegin() {
        Object event;
        event = getPrivateData();
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).DownloadBegin();
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void NewWindow(String param0, int param1, String param2, COMVariant param3, String param4, boolean[] param5) {
        Object event;
        event = getPrivateData();
        // param3 is a single COMVariant, not an array, so a handler cannot swap in a new variant
        // object here, and NewWindow_Impl writes none of it back.
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).NewWindow(param0,param1,param2,param3,param4,param5);
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void TitleChange(String param0) {
        Object event;
        event = getPrivateData();
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).TitleChange(param0);
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void FrameBeforeNavigate(String param0, int param1, String param2, COMVariant[] param3, String param4, boolean[] param5) {
        Object event;
        event = getPrivateData();
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).FrameBeforeNavigate(param0,param1,param2,param3,param4,param5);
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void FrameNavigateComplete(String param0) {
        Object event;
        event = getPrivateData();
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).FrameNavigateComplete(param0);
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void FrameNewWindow(String param0, int param1, String param2, COMVariant param3, String param4, boolean[] param5) {
        Object event;
        event = getPrivateData();
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).FrameNewWindow(param0,param1,param2,param3,param4,param5);
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void Quit(boolean[] param0) {
        Object event;
        event = getPrivateData();
        // param0 is the caller's out slot; the handler must set param0[0] in place, because
        // Quit_Impl reads that element after this call returns.
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).Quit(param0);
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void WindowMove() {
        Object event;
        event = getPrivateData();
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).WindowMove();
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void WindowResize() {
        Object event;
        event = getPrivateData();
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).WindowResize();
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void WindowActivate() {
        Object event;
        event = getPrivateData();
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).WindowActivate();
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public void PropertyChange(String param0) {
        Object event;
        event = getPrivateData();
        if (event != null)
        try {
            ((DWebBrowserEvents_If)event).PropertyChange(param0);
        } catch (Exception e) {}
    }

    /**
     * Callback method.
     */
    public int BeforeNavigate_Impl(int thisPtr, int ptr0, int value1, int ptr2, int ptr3, int ptr4, int ptr5) {
        // Each string argument is read through a COMBSTR wrapper, and asString runs before giveUp,
        // so only the resulting Java String is used afterwards. These conversions sit outside the
        // try, so an exception from fromPtr or asString leaves the method instead of becoming the
        // failure code.
        COMBSTR j_param0 = COMBSTR.fromPtr(ptr0);
        String param0 = j_param0.asString();
        j_param0.giveUp();
        // A plain int argument is passed through unchanged.
        int param1 = value1;
        COMBSTR j_param2 = COMBSTR.fromPtr(ptr2);
        String param2 = j_param2.asString();
        j_param2.giveUp();
        // This one-element array serves as an in/out parameter and starts with the caller's variant.
        COMVariant[] param3 = new COMVariant[1];
        param3[0] = new COMVariant();
        // Loads the caller's variant into the fresh wrapper so the handler sees the incoming value
        // before it decides whether to replace it.
        param3[0].fromPtr(ptr3);
        COMBSTR j_param4 = COMBSTR.fromPtr(ptr4);
        String param4 = j_param4.asString();
        j_param4.giveUp();
        // The out flag starts false, so a handler that never writes param5[0] makes this method
        // store 0 at ptr5.
        boolean[] param5 = new boolean[1];
        // hr_ is never changed below, so the success result is whatever a newly built COMHResult
        // reports.
        COMHResult hr_ = new COMHResult();
        try {
            BeforeNavigate(param0,param1,param2,param3,param4,param5);
            // The handler may replace the COMVariant in param3[0]. If it sets it to null, body() throws,
            // both write-backs are skipped and the catch returns the failure code. Sixteen bytes
            // is the size of one VARIANT with 32-bit pointers, copied into the caller's slot at
            // ptr3.
            new Coroutine().copyMemory(ptr3,new ExternalObject(param3[0].body(),16).getValue(),16);
            // Runs after the variant copy, so if that copy throws, the flag at ptr5 keeps the
            // caller's value. Example: a handler that sets param5[0] = true leads to
            // shortAtPut(ptr5, 1).
            new Coroutine().shortAtPut(ptr5,param5[0] ? 1 : 0);
        } catch (Exception err) {
            // Logs the event name and the exception text through Coroutine before giving up.
            new Coroutine().logout("Exception in BeforeNavigate_Impl: "+err,0);
            // Every _Impl method returns this same constant for any caught exception, so the
            // native caller cannot tell which step failed.
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int NavigateComplete_Impl(int thisPtr, int ptr0) {
        // Same BSTR read-then-giveUp sequence as BeforeNavigate_Impl, again outside the try.
        COMBSTR j_param0 = COMBSTR.fromPtr(ptr0);
        String param0 = j_param0.asString();
        j_param0.giveUp();
        COMHResult hr_ = new COMHResult();
        try {
            NavigateComplete(param0);
        } catch (Exception err) {
            new Coroutine().logout("Exception in NavigateComplete_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int StatusTextChange_Impl(int thisPtr, int ptr0) {
        COMBSTR j_param0 = COMBSTR.fromPtr(ptr0);
        String param0 = j_param0.asString();
        j_param0.giveUp();
        COMHResult hr_ = new COMHResult();
        try {
            StatusTextChange(param0);
        } catch (Exception err) {
            new Coroutine().logout("Exception in StatusTextChange_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int ProgressChange_Impl(int thisPtr, int value0, int value1) {
        // Both values are passed by value and need no conversion.
        int param0 = value0;
        int param1 = value1;
        COMHResult hr_ = new COMHResult();
        try {
            ProgressChange(param0,param1);
        } catch (Exception err) {
            new Coroutine().logout("Exception in ProgressChange_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int DownloadComplete_Impl(int thisPtr) {
        // Only thisPtr arrives, so the forwarding call is the only step that can fail.
        COMHResult hr_ = new COMHResult();
        try {
            DownloadComplete();
        } catch (Exception err) {
            new Coroutine().logout("Exception in DownloadComplete_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int CommandStateChange_Impl(int thisPtr, int value0, int value1) {
        int param0 = value0;
        // Any nonzero int counts as true: 1 gives true, -1 gives true, and only 0 gives false.
        boolean param1 = (value1 != 0);
        COMHResult hr_ = new COMHResult();
        try {
            CommandStateChange(param0,param1);
        } catch (Exception err) {
            new Coroutine().logout("Exception in CommandStateChange_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int DownloadBegin_Impl(int thisPtr) {
        COMHResult hr_ = new COMHResult();
        try {
            DownloadBegin();
        } catch (Exception err) {
            new Coroutine().logout("Exception in DownloadBegin_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int NewWindow_Impl(int thisPtr, int ptr0, int value1, int ptr2, int ptr3, int ptr4, int ptr5) {
        COMBSTR j_param0 = COMBSTR.fromPtr(ptr0);
        String param0 = j_param0.asString();
        j_param0.giveUp();
        int param1 = value1;
        COMBSTR j_param2 = COMBSTR.fromPtr(ptr2);
        String param2 = j_param2.asString();
        j_param2.giveUp();
        // Unlike BeforeNavigate_Impl, the variant is a single object, and nothing copies it back
        // to ptr3 afterwards, so handler changes to it stay in Java.
        COMVariant param3 = new COMVariant();
        param3.fromPtr(ptr3);
        COMBSTR j_param4 = COMBSTR.fromPtr(ptr4);
        String param4 = j_param4.asString();
        j_param4.giveUp();
        boolean[] param5 = new boolean[1];
        COMHResult hr_ = new COMHResult();
        try {
            NewWindow(param0,param1,param2,param3,param4,param5);
            // The flag is the only value written back to native memory for this event.
            new Coroutine().shortAtPut(ptr5,param5[0] ? 1 : 0);
        } catch (Exception err) {
            new Coroutine().logout("Exception in NewWindow_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int TitleChange_Impl(int thisPtr, int ptr0) {
        COMBSTR j_param0 = COMBSTR.fromPtr(ptr0);
        String param0 = j_param0.asString();
        j_param0.giveUp();
        COMHResult hr_ = new COMHResult();
        try {
            TitleChange(param0);
        } catch (Exception err) {
            new Coroutine().logout("Exception in TitleChange_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int FrameBeforeNavigate_Impl(int thisPtr, int ptr0, int value1, int ptr2, int ptr3, int ptr4, int ptr5) {
        COMBSTR j_param0 = COMBSTR.fromPtr(ptr0);
        String param0 = j_param0.asString();
        j_param0.giveUp();
        int param1 = value1;
        COMBSTR j_param2 = COMBSTR.fromPtr(ptr2);
        String param2 = j_param2.asString();
        j_param2.giveUp();
        // This mirrors BeforeNavigate_Impl, so param3[0] starts with the caller's variant, and a
        // handler that sets it to null ends the call in the failure code.
        COMVariant[] param3 = new COMVariant[1];
        param3[0] = new COMVariant();
        param3[0].fromPtr(ptr3);
        COMBSTR j_param4 = COMBSTR.fromPtr(ptr4);
        String param4 = j_param4.asString();
        j_param4.giveUp();
        boolean[] param5 = new boolean[1];
        COMHResult hr_ = new COMHResult();
        try {
            // Mirrors BeforeNavigate_Impl step for step, including the variant copy before the
            // flag write.
            FrameBeforeNavigate(param0,param1,param2,param3,param4,param5);
            new Coroutine().copyMemory(ptr3,new ExternalObject(param3[0].body(),16).getValue(),16);
            new Coroutine().shortAtPut(ptr5,param5[0] ? 1 : 0);
        } catch (Exception err) {
            new Coroutine().logout("Exception in FrameBeforeNavigate_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int FrameNavigateComplete_Impl(int thisPtr, int ptr0) {
        COMBSTR j_param0 = COMBSTR.fromPtr(ptr0);
        String param0 = j_param0.asString();
        j_param0.giveUp();
        COMHResult hr_ = new COMHResult();
        try {
            FrameNavigateComplete(param0);
        } catch (Exception err) {
            new Coroutine().logout("Exception in FrameNavigateComplete_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int FrameNewWindow_Impl(int thisPtr, int ptr0, int value1, int ptr2, int ptr3, int ptr4, int ptr5) {
        COMBSTR j_param0 = COMBSTR.fromPtr(ptr0);
        String param0 = j_param0.asString();
        j_param0.giveUp();
        int param1 = value1;
        COMBSTR j_param2 = COMBSTR.fromPtr(ptr2);
        String param2 = j_param2.asString();
        j_param2.giveUp();
        // As in NewWindow_Impl, the variant is read from ptr3 but never copied back.
        COMVariant param3 = new COMVariant();
        param3.fromPtr(ptr3);
        COMBSTR j_param4 = COMBSTR.fromPtr(ptr4);
        String param4 = j_param4.asString();
        j_param4.giveUp();
        boolean[] param5 = new boolean[1];
        COMHResult hr_ = new COMHResult();
        try {
            FrameNewWindow(param0,param1,param2,param3,param4,param5);
            // Writes 1 when the handler set param5[0], else 0.
            new Coroutine().shortAtPut(ptr5,param5[0] ? 1 : 0);
        } catch (Exception err) {
            new Coroutine().logout("Exception in FrameNewWindow_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int Quit_Impl(int thisPtr, int ptr0) {
        // Quit receives no input values; ptr0 serves only as the destination of the flag, which
        // starts false.
        boolean[] param0 = new boolean[1];
        COMHResult hr_ = new COMHResult();
        try {
            Quit(param0);
            // Example: a handler that sets param0[0] = true stores 1 at ptr0; leaving it alone
            // stores 0.
            new Coroutine().shortAtPut(ptr0,param0[0] ? 1 : 0);
        } catch (Exception err) {
            new Coroutine().logout("Exception in Quit_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int WindowMove_Impl(int thisPtr) {
        COMHResult hr_ = new COMHResult();
        try {
            // Same argument-free shape as DownloadComplete_Impl.
            WindowMove();
        } catch (Exception err) {
            new Coroutine().logout("Exception in WindowMove_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int WindowResize_Impl(int thisPtr) {
        COMHResult hr_ = new COMHResult();
        try {
            WindowResize();
        } catch (Exception err) {
            new Coroutine().logout("Exception in WindowResize_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int WindowActivate_Impl(int thisPtr) {
        COMHResult hr_ = new COMHResult();
        try {
            WindowActivate();
        } catch (Exception err) {
            new Coroutine().logout("Exception in WindowActivate_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Callback method.
     */
    public int PropertyChange_Impl(int thisPtr, int ptr0) {
        COMBSTR j_param0 = COMBSTR.fromPtr(ptr0);
        String param0 = j_param0.asString();
        j_param0.giveUp();
        COMHResult hr_ = new COMHResult();
        try {
            // The String passed on was read from the BSTR at ptr0 before the try.
            PropertyChange(param0);
        } catch (Exception err) {
            new Coroutine().logout("Exception in PropertyChange_Impl: "+err,0);
            return -2146959355;
        }
        return (int)hr_.value();
    }

    /**
     * Map a dispatch id to its vtable index.
     */
    public int DISPID2VTABLE(long id) {
        // Ids map to slots 0 to 16 in the exact order VTable() adds the _Impl methods. For
        // example, id 108 gives 3, the fourth addMethod call (ProgressChange_Impl). The ids are
        // not in numeric order, so a new event must take the same position here and in VTable().
        if (id == 100) return 0;
        if (id == 101) return 1;
        if (id == 102) return 2;
        if (id == 108) return 3;
        if (id == 104) return 4;
        if (id == 105) return 5;
        if (id == 106) return 6;
        if (id == 107) return 7;
        if (id == 113) return 8;
        if (id == 200) return 9;
        if (id == 201) return 10;
        if (id == 204) return 11;
        if (id == 103) return 12;
        if (id == 109) return 13;
        if (id == 110) return 14;
        if (id == 111) return 15;
        if (id == 112) return 16;
        // Any id not listed, such as 114 or 202, gives -1.
        return -1;
    }

    /**
     * Parameter variant types for a dispatch id.
     */
    public int []_J2CWIZPARAMVTS(int id) {
        // Each array has one code per handler parameter after thisPtr, in order. Id 100 has six
        // codes for the six BeforeNavigate arguments, with 8 at each String position and 3 at the
        // int position.
        if (id == 100) return new int[] {8,3,8,30,8,27};
        if (id == 101) return new int[] {8};
        if (id == 102) return new int[] {8};
        if (id == 108) return new int[] {3,3};
        if (id == 104) return new int[] {};
        // Two codes for CommandStateChange: 3 at the int position, as in the other tables, and 11
        // for the flag that CommandStateChange_Impl turns into a boolean.
        if (id == 105) return new int[] {3,11};
        if (id == 106) return new int[] {};
        if (id == 107) return new int[] {8,3,8,30,8,27};
        if (id == 113) return new int[] {8};
        if (id == 200) return new int[] {8,3,8,30,8,27};
        if (id == 201) return new int[] {8};
        if (id == 204) return new int[] {8,3,8,30,8,27};
        // Quit's single code 27 matches the last code of the id 100 list, where the handler also
        // receives a boolean[].
        if (id == 103) return new int[] {27};
        if (id == 109) return new int[] {};
        if (id == 110) return new int[] {};
        if (id == 111) return new int[] {};
        if (id == 112) return new int[] {8};
        // An unknown id gives null, not an empty array, so callers must tell it apart from the
        // empty arrays of ids 104, 106, 109, 110 and 111.
        return null;
    }

    /**
     * Return variant type for a dispatch id.
     */
    public int _J2CWIZRETURNVT(int id) {
        // Every known id returns the same code 24, and every handler in this class is void.
        if (id == 100) return 24;
        if (id == 101) return 24;
        if (id == 102) return 24;
        if (id == 108) return 24;
        if (id == 104) return 24;
        if (id == 105) return 24;
        if (id == 106) return 24;
        if (id == 107) return 24;
        if (id == 113) return 24;
        if (id == 200) return 24;
        if (id == 201) return 24;
        if (id == 204) return 24;
        if (id == 103) return 24;
        if (id == 109) return 24;
        if (id == 110) return 24;
        if (id == 111) return 24;
        if (id == 112) return 24;
        // An unknown id gives 0.
        return 0;
    }

    /**
     * Resolve vtable.
     */
    public Method _J2CWIZMETHODTABLE(int id) {
        try {
            new COMVTable();
            // getDeclaredMethod searches only the runtime class from getClass(), not its
            // superclasses, and matches parameter types exactly. Each int.class list has the same
            // length as the count that VTable() passes for that method.
            if (100 == id) return getClass().getDeclaredMethod("BeforeNavigate_Impl",new Class[] {int.class,int.class,int.class,int.class,int.class,int.class,int.class});
            if (101 == id) return getClass().getDeclaredMethod("NavigateComplete_Impl",new Class[] {int.class,int.class});
            if (102 == id) return getClass().getDeclaredMethod("StatusTextChange_Impl",new Class[] {int.class,int.class});
            if (108 == id) return getClass().getDeclaredMethod("ProgressChange_Impl",new Class[] {int.class,int.class,int.class});
            if (104 == id) return getClass().getDeclaredMethod("DownloadComplete_Impl",new Class[] {int.class});
            if (105 == id) return getClass().getDeclaredMethod("CommandStateChange_Impl",new Class[] {int.class,int.class,int.class});
            if (106 == id) return getClass().getDeclaredMethod("DownloadBegin_Impl",new Class[] {int.class});
            if (107 == id) return getClass().getDeclaredMethod("NewWindow_Impl",new Class[] {int.class,int.class,int.class,int.class,int.class,int.class,int.class});
            if (113 == id) return getClass().getDeclaredMethod("TitleChange_Impl",new Class[] {int.class,int.class});
            if (200 == id) return getClass().getDeclaredMethod("FrameBeforeNavigate_Impl",new Class[] {int.class,int.class,int.class,int.class,int.class,int.class,int.class});
            if (201 == id) return getClass().getDeclaredMethod("FrameNavigateComplete_Impl",new Class[] {int.class,int.class});
            if (204 == id) return getClass().getDeclaredMethod("FrameNewWindow_Impl",new Class[] {int.class,int.class,int.class,int.class,int.class,int.class,int.class});
            if (103 == id) return getClass().getDeclaredMethod("Quit_Impl",new Class[] {int.class,int.class});
            if (109 == id) return getClass().getDeclaredMethod("WindowMove_Impl",new Class[] {int.class});
            if (110 == id) return getClass().getDeclaredMethod("WindowResize_Impl",new Class[] {int.class});
            if (111 == id) return getClass().getDeclaredMethod("WindowActivate_Impl",new Class[] {int.class});
            if (112 == id) return getClass().getDeclaredMethod("PropertyChange_Impl",new Class[] {int.class,int.class});

            // An id not listed gives null.
            return null;
        } catch (Exception err) {
            // A failed lookup, such as NoSuchMethodException, is printed and reported as null,
            // just like an unknown id.
            err.printStackTrace();
            return null;
        }
    }

    /**
     * Build vtable.
     */
    public static COMVTable VTable() {
        try {
            // VTable builds its own instance for registering methods; GetStdDispatch passes a
            // separate new instance to BuildStdDispatch.
            DWebBrowserEvents _o_ = new DWebBrowserEvents();
            COMVTable vt = new COMVTable();
            // The third argument is the method's total int parameter count, including thisPtr:
            // BeforeNavigate_Impl takes seven ints, so 7. The order of these calls fixes the slot
            // numbers that DISPID2VTABLE returns.
            vt.addMethod(_o_,"BeforeNavigate_Impl",7);
            vt.addMethod(_o_,"NavigateComplete_Impl",2);
            vt.addMethod(_o_,"StatusTextChange_Impl",2);
            vt.addMethod(_o_,"ProgressChange_Impl",3);
            vt.addMethod(_o_,"DownloadComplete_Impl",1);
            vt.addMethod(_o_,"CommandStateChange_Impl",3);
            vt.addMethod(_o_,"DownloadBegin_Impl",1);
            vt.addMethod(_o_,"NewWindow_Impl",7);
            vt.addMethod(_o_,"TitleChange_Impl",2);
            vt.addMethod(_o_,"FrameBeforeNavigate_Impl",7);
            vt.addMethod(_o_,"FrameNavigateComplete_Impl",2);
            vt.addMethod(_o_,"FrameNewWindow_Impl",7);
            vt.addMethod(_o_,"Quit_Impl",2);
            vt.addMethod(_o_,"WindowMove_Impl",1);
            vt.addMethod(_o_,"WindowResize_Impl",1);
            vt.addMethod(_o_,"WindowActivate_Impl",1);
            vt.addMethod(_o_,"PropertyChange_Impl",2);
            // Returned only when all seventeen registrations succeeded.
            return vt;
        } catch (Exception err) {
            err.printStackTrace();
            // Any failure returns null rather than a partly filled table, and GetStdDispatch
            // passes that null straight on to BuildStdDispatch.
            return null;
        }
    }

    /**
     * ONLY TO BE USED BY THE EVENT MECHANISM!!!
     */
    public static COMStdDispatch GetStdDispatch(Object event) throws Exception
    {
        // Type info is looked up by library GUID, type GUID and major and minor version 1; the
        // final 0 is passed as given. A failure here throws out of this method before any dispatch
        // is built.
        int ti = COMStdDispatch.LoadTypeInfo(_TypeLibGUID(),_TypeGUID(),_TypeLibMajorVersion(),_TypeLibMinorVersion(),0);
        COMStdDispatch stdDispatch = new COMStdDispatch();
        // The event object goes in as the last argument. The forwarding methods only deliver
        // events when getPrivateData() yields an object implementing DWebBrowserEvents_If;
        // otherwise every event is dropped.
        stdDispatch.BuildStdDispatch(ti,new DWebBrowserEvents(),VTable(),_TypeGUID(),event);
        return stdDispatch;
    }

    /**
     * ONLY TO BE USED BY THE EVENT MECHANISM!!!
     */
    public COMStdDispatch GetStdDispatch2(Object event) throws Exception
    {
        // An instance form that ignores this object's state and builds a new dispatch through the
        // static method.
        return GetStdDispatch(event);
    }
}
