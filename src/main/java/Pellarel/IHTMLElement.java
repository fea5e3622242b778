/*
 * Wraps one COM element interface for Java callers by turning each typed Java call into a
 * late-bound dispatch invocation that is named by a fixed negative dispatch id. Every method
 * follows the same path. It packs arguments into a COMDispParams and calls Invoke, either on the
 * inherited dispatch object or, when the axcontainer field is set, on that container. It then maps
 * a failing result code to a COMException and converts the result variant to the Java return type.
 * Get and set methods for the same property share one dispatch id and differ only in the call kind
 * and, for puts, a leading named property-put marker. String arguments become temporary variants
 * that each method frees itself on both success and failure, while caller-supplied variants and
 * returned variants stay with the caller.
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
 * Extends COMIDispatch, so ifPtr, setIfPtr, axcontainer, defaultLocale, Invoke and the DISPATCH_
 * and DISPID_ constants used below are all inherited; this class declares no fields of its own,
 * and every call reads only that inherited state.
 */
public class IHTMLElement extends COMIDispatch {

    /**
     * Returns the same float constant on every call and reads no state of the wrapper or of the
     * COM object behind it.
     */
    public float _J2C_WIZ_VER() {
	return ((float) (1.98F));
    }

    /**
     * Builds a wrapper holding interface pointer 0 and does not touch axcontainer, so which Invoke
     * path later calls take depends entirely on how the base class initialises that field.
     */
    public IHTMLElement() {
	// No COM call is made here; the zero pointer only marks the wrapper as not yet bound to an
	// object.
	setIfPtr(0);
    }

    /**
     * Adopts the pointer of any COM object but not its container, so calls through this wrapper
     * follow whatever axcontainer the base class starts with rather than the source object's
     * routing.
     */
    public IHTMLElement(COMIUnknown unknown) {
	// A null argument throws NullPointerException here, because ifPtr() is called on it before
	// anything else happens.
	setIfPtr(unknown.ifPtr());
    }

    /**
     * Copies both the pointer and the container, so a wrapper made from a container-routed object
     * keeps sending calls through that same container. GetparentElement, GetoffsetParent and
     * GetparentTextEdit build their results through this constructor.
     */
    public IHTMLElement(COMIDispatch dispatch) {
	setIfPtr(dispatch.ifPtr());
	// Without this copy the new wrapper's calls could take a different Invoke path from the object
	// it was made from, even though both share one interface pointer.
	axcontainer = dispatch.axcontainer;
    }

    /**
     * Static, so callers can identify the type library without an instance; a new GUID object is
     * created on every call, so two results are never the same object.
     */
    public static GUID _TypeLibGUID() {
	return new GUID("{3050F1C5-98B5-11CF-BB82-00AA00BDCE0B}");
    }

    /**
     * Paired with _TypeLibMinorVersion and _TypeLibGUID to describe the type library as version
     * 4.0.
     */
    public static int _TypeLibMajorVersion() {
	return 4;
    }

    /**
     * Minor half of the version pair; 4 and 0 together give 4.0.
     */
    public static int _TypeLibMinorVersion() {
	return 0;
    }

    /**
     * Identifies the interface itself, separate from the library GUID above; like that method it
     * allocates a fresh GUID on each call.
     */
    public static GUID _TypeGUID() {
	return new GUID("{3050F1FF-98B5-11CF-BB82-00AA00BDCE0B}");
    }

    /**
     * Instance form of the static lookup, for code that holds only an object reference; it
     * delegates and adds nothing.
     */
    public GUID _TypeLibGUID2() {
	return _TypeLibGUID();
    }

    /**
     * Instance form of _TypeGUID, delegating in the same way as _TypeLibGUID2 above.
     */
    public GUID _TypeGUID2() {
	return _TypeGUID();
    }

    private int _toInt(int i) {
	return i;
    }

    private int _toInt(COMIUnknown o) {
	return (int) o.ifPtr();
    }


    /**
     * Implementation of IHTMLElement.setAttribute
     */
    public void setAttribute(String p1, COMVariant p2, int p3) throws com.pelririo.COMException {
	// Invokes dispatch id -2147417611 as a method with three positional arguments: the string, the
	// caller's variant and the integer flag, appended in that order. Reordering the addArg calls
	// changes which value the callee sees in each position.
	COMDispParams _param = new COMDispParams();
	// Invoke needs a variant to write into even though this method returns nothing, so one is
	// created and then discarded.
	COMVariant v_result = new COMVariant(0);
	// Records the string variants this method creates so they can be freed after the call; only
	// slot 0 is ever filled here.
	COMVariant[] _b_byvals = new COMVariant[3];
	for (int _f = 0; _f < 3; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[3];
	for (int _f = 0; _f < 3; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// A null string is not converted; a variant built from type code 8 and value 0 is sent in its
	// place, and slot 0 stays null so both cleanup blocks skip it.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    // The converted string is kept in slot 0 as well as added to the arguments, because this
	    // method owns it and must free it once Invoke has returned.
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	// The caller's variant is forwarded as is and never freed here, so the caller keeps ownership
	// of it.
	_param.addArg(p2);
	// The flag is wrapped in a fresh variant created inline; it is not kept in _b_byvals, so
	// neither cleanup block frees it.
	_param.addArg(new COMVariant(p3));
	// Receives error details from the callee; it is read only when the result code equals the
	// value checked below.
	COMExcepInfo e = new COMExcepInfo();
	// When a container is attached the call goes through it instead of this object's own Invoke;
	// both paths receive identical arguments and fill the same result and error objects.
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    hr = Invoke(-2147417611, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417611, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	}
	// On failure the exception is built first, then the temporary string is freed, and only then
	// is the exception thrown, so no exit from this method skips the cleanup.
	if (hr.success() == false) {
	    COMException _x;
	    // Only this result code makes the message include the callee's description and attaches
	    // the error object; every other failing code gets a hex message and no error object.
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		// A negative code is shifted into its unsigned 32-bit form for the message: for example -1
		// + 4294967296 = 4294967295, printed as ffffffff.
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Mirrors the success-path cleanup below; without it the converted string would stay
	    // allocated whenever Invoke fails.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	// Freed only after Invoke has returned, since the callee reads the argument during the call.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	return;
    } //setAttribute


    /**
     * Implementation of IHTMLElement.setAttribute
     */
    public void setAttribute(String p1, COMVariant p2) throws com.pelririo.COMException {
	// Same dispatch id, null handling and cleanup as the three-argument overload, but only the
	// string and the variant are sent. The callee therefore receives two arguments, and what it
	// does without the flag is up to it.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Sized for three like the other overload, though only slot 0 is written.
	COMVariant[] _b_byvals = new COMVariant[3];
	for (int _f = 0; _f < 3; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[3];
	for (int _f = 0; _f < 3; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// A null string is sent as the type-8 variant and leaves slot 0 null, so nothing is freed for
	// it.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	// The caller's variant goes through unowned and is the last argument, since no flag follows
	// it.
	_param.addArg(p2);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Direct path, used when no container is attached.
	    hr = Invoke(-2147417611, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417611, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    // The error object's description is used only for this code; for other codes the error
	    // object is created but not attached.
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    // For example -2147024809 + 4294967296 = 2147942487, which Long.toString(…, 16) prints
		    // as 80070057.
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // The failure path frees the converted string before throwing, just as the success path
	    // does below.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	// Success-path release of the one temporary variant this method owns.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	return;
    } //setAttribute


    /**
     * Implementation of IHTMLElement.getAttribute
     */
    public COMVariant getAttribute(String p1, int p2) throws com.pelririo.COMException {
	// Reads through dispatch id -2147417610 as a method call with the string and an integer flag.
	// Unlike the setters it returns the raw result variant, which the caller then owns and must
	// interpret.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Only slot 0 can hold a variant this method creates; the flag's variant is made inline and
	// not kept.
	COMVariant[] _b_byvals = new COMVariant[2];
	for (int _f = 0; _f < 2; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[2];
	for (int _f = 0; _f < 2; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// A null string again becomes the type-8 variant and skips the later free.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	// The flag is always sent second; there is no null case because it is a primitive int.
	_param.addArg(new COMVariant(p2));
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Same dispatch id as the one-argument overload; only the argument count differs.
	    hr = Invoke(-2147417610, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417610, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    // Matches the exception branch of the setters, so callers can catch a single COMException
	    // type for all of them.
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Released before the throw so a failed read does not keep the converted string alive.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	// v_result is the variant created at the top and filled by Invoke; it is handed back without
	// conversion or copying.
	return v_result;
    } //getAttribute


    /**
     * Implementation of IHTMLElement.getAttribute
     */
    public COMVariant getAttribute(String p1) throws com.pelririo.COMException {
	// Single-argument form of the read, sending only the string to dispatch id -2147417610.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMVariant[] _b_byvals = new COMVariant[2];
	for (int _f = 0; _f < 2; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[2];
	for (int _f = 0; _f < 2; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Null input produces the type-8 variant instead of a converted Java string.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	// No flag is appended, so the callee receives exactly one argument.
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    hr = Invoke(-2147417610, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417610, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    // Same error mapping as every other method in this class.
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	// The temporary string is released before returning the untouched result variant.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	return v_result;
    } //getAttribute


    /**
     * Implementation of IHTMLElement.removeAttribute
     */
    public boolean removeAttribute(String p1, int p2) throws com.pelririo.COMException {
	// Calls dispatch id -2147417609 as a method with the string and an integer flag, then converts
	// the result variant to a Java boolean. The temporary string variant is freed whichever way
	// the call ends.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMVariant[] _b_byvals = new COMVariant[2];
	for (int _f = 0; _f < 2; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[2];
	for (int _f = 0; _f < 2; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// A null string is sent as the type-8 variant, and slot 0 stays null so no free is attempted.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	// Flag goes second, matching the argument order of the other two-argument calls above.
	_param.addArg(new COMVariant(p2));
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    hr = Invoke(-2147417609, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417609, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	}
	// A failure throws before any boolean is produced, so callers never see a default false from a
	// failed call.
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Cleanup happens before the throw, as in the other string-taking methods.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	// asBoolean reads the callee's answer from the result variant; the cast to boolean does not
	// change the value.
	return (boolean) v_result.asBoolean();
    } //removeAttribute


    /**
     * Implementation of IHTMLElement.removeAttribute
     */
    public boolean removeAttribute(String p1) throws com.pelririo.COMException {
	// One-argument overload of the same dispatch id; the callee receives only the string.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMVariant[] _b_byvals = new COMVariant[2];
	for (int _f = 0; _f < 2; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[2];
	for (int _f = 0; _f < 2; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Same null rule as the other string parameters.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	// No flag variant is created here, so the argument list has one entry.
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    hr = Invoke(-2147417609, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417609, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	// Release of the single owned temporary before the result is converted.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	// Same boolean conversion as the two-argument overload.
	return (boolean) v_result.asBoolean();
    } //removeAttribute


    /**
     * Implementation of IHTMLElement.className
     */
    public void SetclassName(String p1) throws com.pelririo.COMException {
	// Writes through dispatch id -2147417111 with DISPATCH_PROPERTYPUT; GetclassName reads the
	// same id with DISPATCH_PROPERTYGET, so the pair must keep matching ids.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Under the IDispatch convention a property put marks its value as the named property-put
	// argument, so the marker is added before the value; getters and method calls leave it out.
	_param.addName(DISPID_PROPERTYPUT);
	// One slot, for the one string this method may convert and must later free.
	COMVariant[] _b_byvals = new COMVariant[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// A null string is sent as the type-8 variant and not tracked, so the cleanup skips it.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    // Slot 0 keeps the converted string so it can be freed after Invoke.
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Uses the put call kind; with DISPATCH_METHOD the same argument list would be an ordinary
	    // method call.
	    hr = Invoke(-2147417111, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417111, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Failure path: free the owned temporary, then throw.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	// Success path: same release, after the callee has finished reading the value.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	return;
    } //SetclassName


    /**
     * Implementation of IHTMLElement.className
     */
    public String GetclassName() throws com.pelririo.COMException {
	// Reads the string property behind dispatch id -2147417111. Getters send no arguments and
	// create no temporaries, so the failure path has nothing to free.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // The empty parameter list plus DISPATCH_PROPERTYGET is the whole request.
	    hr = Invoke(-2147417111, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417111, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    // Same error mapping as the setter, so a failed read throws instead of returning null.
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// asBSTR converts the result variant into a Java String; the variant itself is not freed here.
	return v_result.asBSTR();
    } //GetclassName


    /**
     * Implementation of IHTMLElement.id
     */
    public void Setid(String p1) throws com.pelririo.COMException {
	// Property put on dispatch id -2147417110, shared with Getid below.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// The property-put marker precedes the value, as in the other setters.
	_param.addName(DISPID_PROPERTYPUT);
	COMVariant[] _b_byvals = new COMVariant[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// The same null rule as SetclassName: a type-8 variant is sent and nothing is freed for it.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    // A non-null string is converted and owned by this method until the cleanup below.
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Direct path when no container is attached; otherwise the identical call goes to the
	    // container.
	    hr = Invoke(-2147417110, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417110, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Freed before the exception leaves the method.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	// Freed once the put has completed.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	return;
    } //Setid


    /**
     * Implementation of IHTMLElement.id
     */
    public String Getid() throws com.pelririo.COMException {
	// Property get on dispatch id -2147417110, returning the string written by Setid or by the
	// callee.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments are sent for a property get.
	    hr = Invoke(-2147417110, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417110, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Converted with asBSTR, the same conversion as the other string getters.
	return v_result.asBSTR();
    } //Getid


    /**
     * Implementation of IHTMLElement.tagName
     */
    public String GettagName() throws com.pelririo.COMException {
	// Reads dispatch id -2147417108. This class has no matching setter, so the property is only
	// ever read through this wrapper.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // A plain property get with an empty argument list.
	    hr = Invoke(-2147417108, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417108, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// The result is returned as a Java String through asBSTR.
	return v_result.asBSTR();
    } //GettagName


    /**
     * Implementation of IHTMLElement.parentElement
     */
    public IHTMLElement GetparentElement() throws com.pelririo.COMException {
	// Reads dispatch id -2147418104 and wraps the returned dispatch object in a new IHTMLElement,
	// so the caller can keep making typed calls on the result.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // The empty argument list is what marks this as a simple property read.
	    hr = Invoke(-2147418104, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147418104, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    // On any failure the exception is thrown before the result is touched, so no wrapper is
	    // built.
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// The COMIDispatch constructor copies the pointer and the container; if asCOMIDispatch
	// returned null, that constructor's dispatch.ifPtr() call would throw NullPointerException.
	return (IHTMLElement) new IHTMLElement((COMIDispatch) v_result.asCOMIDispatch());
    } //GetparentElement


    /**
     * Implementation of IHTMLElement.style
     */
    public COMIDispatch Getstyle() throws com.pelririo.COMException {
	// Reads dispatch id -2147418038 and returns the dispatch object without wrapping it, so the
	// caller works with a plain COMIDispatch.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Direct path; the container path differs only in which object receives the call.
	    hr = Invoke(-2147418038, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147418038, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    // The same exception-info rule as every other method here.
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Returned as given by asCOMIDispatch; no wrapper class is applied and no container is copied
	// onto it here.
	return (COMIDispatch) v_result.asCOMIDispatch();
    } //Getstyle


    /**
     * Implementation of IHTMLElement.onhelp
     */
    public void Setonhelp(COMVariant p1) throws com.pelririo.COMException {
	// Stores a value for dispatch id -2147412099. The caller's variant is the only argument, sent
	// after the property-put marker.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker first, value second, the order every setter in this class uses.
	_param.addName(DISPID_PROPERTYPUT);
	// No _b_byvals array exists here because no temporary variant is created, so nothing is freed
	// on either path.
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Forwarded unchanged, so whatever type the caller's variant holds reaches the callee; the
	// caller still owns it.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // A put on the same id that Getonhelp reads.
	    hr = Invoke(-2147412099, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412099, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Nothing to release before throwing, since this method allocated no owned arguments.
	    throw _x;
	}
	return;
    } //Setonhelp


    /**
     * Implementation of IHTMLElement.onhelp
     */
    public COMVariant Getonhelp() throws com.pelririo.COMException {
	// Reads dispatch id -2147412099 and returns the raw variant, because the stored value is not
	// converted to any one Java type.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // A property get with no arguments.
	    hr = Invoke(-2147412099, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412099, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Returned unconverted; the caller decides how to read it.
	return v_result;
    } //Getonhelp


    /**
     * Implementation of IHTMLElement.onclick
     */
    public void Setonclick(COMVariant p1) throws com.pelririo.COMException {
	// Same pattern as Setonhelp but on dispatch id -2147412104; the caller's variant is forwarded
	// and not freed.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// The property-put marker is required for the callee to treat the variant as the new value.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Sole positional argument; a null reference is passed to addArg as is, with no conversion.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind, as for all the variant-valued setters.
	    hr = Invoke(-2147412104, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412104, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Thrown directly; there are no temporaries to release.
	    throw _x;
	}
	return;
    } //Setonclick


    /**
     * Implementation of IHTMLElement.onclick
     */
    public COMVariant Getonclick() throws com.pelririo.COMException {
	// Reads dispatch id -2147412104, the id Setonclick writes.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Empty argument list with the get call kind.
	    hr = Invoke(-2147412104, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412104, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// The result variant is returned as written by the callee.
	return v_result;
    } //Getonclick


    /**
     * Implementation of IHTMLElement.ondblclick
     */
    public void Setondblclick(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412103; Getondblclick reads it back.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker precedes the caller's variant.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Ownership of p1 stays with the caller; this method never frees it.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Same routing choice between the direct path and the container as elsewhere.
	    hr = Invoke(-2147412103, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412103, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		// The callee's description reaches the message only for this result code.
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Void return; success is signalled by the absence of an exception.
	return;
    } //Setondblclick


    /**
     * Implementation of IHTMLElement.ondblclick
     */
    public COMVariant Getondblclick() throws com.pelririo.COMException {
	// Property get for dispatch id -2147412103.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No parameters are needed for the read.
	    hr = Invoke(-2147412103, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412103, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Raw variant handed back to the caller.
	return v_result;
    } //Getondblclick


    /**
     * Implementation of IHTMLElement.onkeydown
     */
    public void Setonkeydown(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412107 with the caller's variant as the value.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Named property-put marker, as in every setter.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Passed without copying or conversion.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put on the id shared with Getonkeydown.
	    hr = Invoke(-2147412107, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412107, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		// For example a stored code of -2147352567 becomes 2147614729 after adding 4294967296, and
		// prints as 80020009.
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonkeydown


    /**
     * Implementation of IHTMLElement.onkeydown
     */
    public COMVariant Getonkeydown() throws com.pelririo.COMException {
	// Reads dispatch id -2147412107.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147412107, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412107, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Returned unconverted.
	return v_result;
    } //Getonkeydown


    /**
     * Implementation of IHTMLElement.onkeyup
     */
    public void Setonkeyup(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412106; Getonkeyup reads the same id.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker added before the value so the callee receives it as a named argument.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// The caller's variant, forwarded and left for the caller to manage.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call on the direct path when no container is attached.
	    hr = Invoke(-2147412106, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412106, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonkeyup


    /**
     * Implementation of IHTMLElement.onkeyup
     */
    public COMVariant Getonkeyup() throws com.pelririo.COMException {
	// Reads dispatch id -2147412106 and returns the stored value as a variant.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147412106, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412106, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Variant returned as written.
	return v_result;
    } //Getonkeyup


    /**
     * Implementation of IHTMLElement.onkeypress
     */
    public void Setonkeypress(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412105 with the caller's variant.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Property-put marker, required for a put.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Not freed here; the caller owns it.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put on the id Getonkeypress reads.
	    hr = Invoke(-2147412105, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412105, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonkeypress


    /**
     * Implementation of IHTMLElement.onkeypress
     */
    public COMVariant Getonkeypress() throws com.pelririo.COMException {
	// Reads dispatch id -2147412105.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Empty parameter list for the property get.
	    hr = Invoke(-2147412105, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412105, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Returned without conversion.
	return v_result;
    } //Getonkeypress


    /**
     * Implementation of IHTMLElement.onmouseout
     */
    public void Setonmouseout(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412111; the getter below reads it.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Forwarded as the sole positional argument.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind.
	    hr = Invoke(-2147412111, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412111, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonmouseout


    /**
     * Implementation of IHTMLElement.onmouseout
     */
    public COMVariant Getonmouseout() throws com.pelririo.COMException {
	// Reads dispatch id -2147412111 as a variant.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147412111, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412111, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// The callee's variant, returned unchanged.
	return v_result;
    } //Getonmouseout


    /**
     * Implementation of IHTMLElement.onmouseover
     */
    public void Setonmouseover(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412112 with the caller's variant.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Named property-put marker first.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// The caller keeps ownership of p1.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put on the id shared with Getonmouseover.
	    hr = Invoke(-2147412112, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412112, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonmouseover


    /**
     * Implementation of IHTMLElement.onmouseover
     */
    public COMVariant Getonmouseover() throws com.pelririo.COMException {
	// Reads dispatch id -2147412112.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the read.
	    hr = Invoke(-2147412112, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412112, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Variant returned unconverted.
	return v_result;
    } //Getonmouseover


    /**
     * Implementation of IHTMLElement.onmousemove
     */
    public void Setonmousemove(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412108; Getonmousemove reads it.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Passed through as is.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call, routed to the container when one is attached.
	    hr = Invoke(-2147412108, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412108, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonmousemove


    /**
     * Implementation of IHTMLElement.onmousemove
     */
    public COMVariant Getonmousemove() throws com.pelririo.COMException {
	// Reads dispatch id -2147412108.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with an empty argument list.
	    hr = Invoke(-2147412108, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412108, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Raw variant back to the caller.
	return v_result;
    } //Getonmousemove


    /**
     * Implementation of IHTMLElement.onmousedown
     */
    public void Setonmousedown(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412110 with the caller's variant.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Property-put marker first.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Forwarded and never freed here.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put on the id Getonmousedown reads.
	    hr = Invoke(-2147412110, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412110, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonmousedown


    /**
     * Implementation of IHTMLElement.onmousedown
     */
    public COMVariant Getonmousedown() throws com.pelririo.COMException {
	// Reads dispatch id -2147412110.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147412110, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412110, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Returned as written by the callee.
	return v_result;
    } //Getonmousedown


    /**
     * Implementation of IHTMLElement.onmouseup
     */
    public void Setonmouseup(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412109; the getter below shares it.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// The caller's variant, forwarded unchanged.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind.
	    hr = Invoke(-2147412109, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412109, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonmouseup


    /**
     * Implementation of IHTMLElement.onmouseup
     */
    public COMVariant Getonmouseup() throws com.pelririo.COMException {
	// Reads dispatch id -2147412109.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147412109, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412109, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Variant returned unconverted.
	return v_result;
    } //Getonmouseup


    /**
     * Implementation of IHTMLElement.document
     */
    public COMIDispatch Getdocument() throws com.pelririo.COMException {
	// Reads dispatch id -2147417094 and returns a plain COMIDispatch; unlike GetparentElement it
	// does not wrap the result, so callers wrap it themselves if they need typed access.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with an empty argument list.
	    hr = Invoke(-2147417094, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417094, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Returned as produced by asCOMIDispatch; no container is copied onto it here.
	return (COMIDispatch) v_result.asCOMIDispatch();
    } //Getdocument


    /**
     * Implementation of IHTMLElement.title
     */
    public void Settitle(String p1) throws com.pelririo.COMException {
	// Puts a string through dispatch id -2147418043, the id Gettitle reads, and frees the
	// converted string afterwards.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Property-put marker added before the value.
	_param.addName(DISPID_PROPERTYPUT);
	COMVariant[] _b_byvals = new COMVariant[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// A null title is sent as the type-8 variant, and slot 0 stays null.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    // The converted string is owned here until the cleanup below.
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind.
	    hr = Invoke(-2147418043, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147418043, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Released before throwing.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	// Released after a successful put.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	return;
    } //Settitle


    /**
     * Implementation of IHTMLElement.title
     */
    public String Gettitle() throws com.pelririo.COMException {
	// Reads the string at dispatch id -2147418043.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // A property get needs no arguments.
	    hr = Invoke(-2147418043, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147418043, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Converted to a Java String with asBSTR.
	return v_result.asBSTR();
    } //Gettitle


    /**
     * Implementation of IHTMLElement.language
     */
    public void Setlanguage(String p1) throws com.pelririo.COMException {
	// Puts a string through dispatch id -2147413012, shared with Getlanguage.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker first, then the value.
	_param.addName(DISPID_PROPERTYPUT);
	COMVariant[] _b_byvals = new COMVariant[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Null input becomes the type-8 variant and is not freed.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    // Non-null input is converted and tracked in slot 0.
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put on the direct path when no container is attached.
	    hr = Invoke(-2147413012, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147413012, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Cleanup before the exception is thrown.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	// Cleanup after success.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	return;
    } //Setlanguage


    /**
     * Implementation of IHTMLElement.language
     */
    public String Getlanguage() throws com.pelririo.COMException {
	// Reads the string at dispatch id -2147413012.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147413012, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147413012, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// asBSTR conversion, as in the other string getters.
	return v_result.asBSTR();
    } //Getlanguage


    /**
     * Implementation of IHTMLElement.onselectstart
     */
    public void Setonselectstart(COMVariant p1) throws com.pelririo.COMException {
	// Writes the caller's variant to dispatch id -2147412075; no temporaries are created, so
	// nothing is freed.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Property-put marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Forwarded unchanged and left for the caller to manage.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put on the id Getonselectstart reads.
	    hr = Invoke(-2147412075, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412075, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonselectstart


    /**
     * Implementation of IHTMLElement.onselectstart
     */
    public COMVariant Getonselectstart() throws com.pelririo.COMException {
	// Reads dispatch id -2147412075 and returns the raw variant.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147412075, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412075, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Returned unconverted.
	return v_result;
    } //Getonselectstart


    /**
     * Implementation of IHTMLElement.scrollIntoView
     */
    public void scrollIntoView(COMVariant p1) throws com.pelririo.COMException {
	// Calls dispatch id -2147417093 as a method with the caller's variant as its only argument;
	// the no-argument overload below uses the same id.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// No owned temporaries are created, so there is no cleanup block.
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Passed through as is; what the callee does with its type or value is up to the callee.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // The method call kind, with no property-put marker, because this is an action rather than
	    // a property.
	    hr = Invoke(-2147417093, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417093, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Thrown without cleanup, since nothing was allocated for release.
	    throw _x;
	}
	return;
    } //scrollIntoView


    /**
     * Implementation of IHTMLElement.scrollIntoView
     */
    public void scrollIntoView() throws com.pelririo.COMException {
	// Same dispatch id as the overload above, but the argument list is empty, so the callee runs
	// with no arguments.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // An empty argument list with the method call kind.
	    hr = Invoke(-2147417093, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417093, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // The failure mapping is identical to the one-argument overload.
	    throw _x;
	}
	return;
    } //scrollIntoView


    /**
     * Implementation of IHTMLElement.contains
     */
    public boolean contains(IHTMLElement p1) throws com.pelririo.COMException {
	// Calls dispatch id -2147417092 as a method, passing the other element as a variant built from
	// type code 9 and that element's pointer, and returns the callee's answer as a boolean.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// p1.ifPtr() is called directly, so a null p1 throws NullPointerException before any COM call;
	// the variant is created inline and not freed here.
	_param.addArg(new COMVariant(9, (int) p1.ifPtr()));
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Method call kind on the direct path.
	    hr = Invoke(-2147417092, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417092, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Boolean taken from the result variant; a failed call throws instead of returning false.
	return (boolean) v_result.asBoolean();
    } //contains


    /**
     * Implementation of IHTMLElement.sourceIndex
     */
    public int GetsourceIndex() throws com.pelririo.COMException {
	// Reads dispatch id -2147417088 and converts the result to an int.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147417088, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417088, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// asInteger reads the variant as an integer, and the cast to int leaves the value unchanged.
	return (int) v_result.asInteger();
    } //GetsourceIndex


    /**
     * Implementation of IHTMLElement.recordNumber
     */
    public COMVariant GetrecordNumber() throws com.pelririo.COMException {
	// Reads dispatch id -2147417087 and returns the variant unconverted, unlike GetsourceIndex,
	// which narrows to int.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147417087, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417087, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Raw variant returned, so the caller must check its type before reading it.
	return v_result;
    } //GetrecordNumber


    /**
     * Implementation of IHTMLElement.lang
     */
    public void Setlang(String p1) throws com.pelririo.COMException {
	// Puts a string through dispatch id -2147413103, shared with Getlang.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Property-put marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	COMVariant[] _b_byvals = new COMVariant[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Null becomes the type-8 variant and skips the free.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    // Converted string tracked in slot 0 for release.
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind.
	    hr = Invoke(-2147413103, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147413103, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Freed before throwing.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	// Freed after success.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	return;
    } //Setlang


    /**
     * Implementation of IHTMLElement.lang
     */
    public String Getlang() throws com.pelririo.COMException {
	// Reads the string at dispatch id -2147413103.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // A property get with no arguments.
	    hr = Invoke(-2147413103, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147413103, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// asBSTR conversion.
	return v_result.asBSTR();
    } //Getlang


    /**
     * Implementation of IHTMLElement.offsetLeft
     */
    public int GetoffsetLeft() throws com.pelririo.COMException {
	// Reads dispatch id -2147417104 and returns it as an int; dispatch ids -2147417103 through
	// -2147417101 back the next three getters.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147417104, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417104, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Integer conversion of the result variant.
	return (int) v_result.asInteger();
    } //GetoffsetLeft


    /**
     * Implementation of IHTMLElement.offsetTop
     */
    public int GetoffsetTop() throws com.pelririo.COMException {
	// Reads dispatch id -2147417103 as an int.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147417103, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417103, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Converted with asInteger.
	return (int) v_result.asInteger();
    } //GetoffsetTop


    /**
     * Implementation of IHTMLElement.offsetWidth
     */
    public int GetoffsetWidth() throws com.pelririo.COMException {
	// Reads dispatch id -2147417102 as an int.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147417102, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417102, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Integer conversion, as in the neighbouring getters.
	return (int) v_result.asInteger();
    } //GetoffsetWidth


    /**
     * Implementation of IHTMLElement.offsetHeight
     */
    public int GetoffsetHeight() throws com.pelririo.COMException {
	// Reads dispatch id -2147417101 as an int.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147417101, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417101, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Converted with asInteger.
	return (int) v_result.asInteger();
    } //GetoffsetHeight


    /**
     * Implementation of IHTMLElement.offsetParent
     */
    public IHTMLElement GetoffsetParent() throws com.pelririo.COMException {
	// Reads dispatch id -2147417100 and wraps the result in a new IHTMLElement that carries the
	// container along, in the same way as GetparentElement.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147417100, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417100, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// The wrapping constructor copies pointer and container; a null from asCOMIDispatch would make
	// that constructor throw NullPointerException.
	return (IHTMLElement) new IHTMLElement((COMIDispatch) v_result.asCOMIDispatch());
    } //GetoffsetParent


    /**
     * Implementation of IHTMLElement.innerHTML
     */
    public void SetinnerHTML(String p1) throws com.pelririo.COMException {
	// Puts a string through dispatch id -2147417086, shared with GetinnerHTML; the converted
	// string is freed on both exits.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Property-put marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	COMVariant[] _b_byvals = new COMVariant[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// A null string is sent as the type-8 variant and is not tracked.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    // The converted string is owned by this method until Invoke returns.
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind.
	    hr = Invoke(-2147417086, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417086, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Released before the throw.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	// Released after success.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	return;
    } //SetinnerHTML


    /**
     * Implementation of IHTMLElement.innerHTML
     */
    public String GetinnerHTML() throws com.pelririo.COMException {
	// Reads the string at dispatch id -2147417086.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147417086, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417086, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// asBSTR conversion.
	return v_result.asBSTR();
    } //GetinnerHTML


    /**
     * Implementation of IHTMLElement.innerText
     */
    public void SetinnerText(String p1) throws com.pelririo.COMException {
	// Puts a string through dispatch id -2147417085, shared with GetinnerText.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	COMVariant[] _b_byvals = new COMVariant[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Same null rule as the other string setters.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    // Tracked in slot 0 for the cleanup below.
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put on the direct path when no container is attached.
	    hr = Invoke(-2147417085, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417085, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Cleanup before throwing.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	// Cleanup after success.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	return;
    } //SetinnerText


    /**
     * Implementation of IHTMLElement.innerText
     */
    public String GetinnerText() throws com.pelririo.COMException {
	// Reads the string at dispatch id -2147417085.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147417085, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417085, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Converted with asBSTR.
	return v_result.asBSTR();
    } //GetinnerText


    /**
     * Implementation of IHTMLElement.outerHTML
     */
    public void SetouterHTML(String p1) throws com.pelririo.COMException {
	// Puts a string through dispatch id -2147417084, shared with GetouterHTML.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Property-put marker first.
	_param.addName(DISPID_PROPERTYPUT);
	COMVariant[] _b_byvals = new COMVariant[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Null becomes the type-8 variant.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    // Converted and tracked for release.
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind.
	    hr = Invoke(-2147417084, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417084, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Freed before throwing.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	// Freed after success.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	return;
    } //SetouterHTML


    /**
     * Implementation of IHTMLElement.outerHTML
     */
    public String GetouterHTML() throws com.pelririo.COMException {
	// Reads the string at dispatch id -2147417084.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147417084, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417084, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// asBSTR conversion.
	return v_result.asBSTR();
    } //GetouterHTML


    /**
     * Implementation of IHTMLElement.outerText
     */
    public void SetouterText(String p1) throws com.pelririo.COMException {
	// Puts a string through dispatch id -2147417083, shared with GetouterText.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	COMVariant[] _b_byvals = new COMVariant[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Same null rule as the other string setters.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    // Owned in slot 0 until released.
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind.
	    hr = Invoke(-2147417083, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417083, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Released before the exception leaves.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    throw _x;
	}
	// Released after a successful put.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	return;
    } //SetouterText


    /**
     * Implementation of IHTMLElement.outerText
     */
    public String GetouterText() throws com.pelririo.COMException {
	// Reads the string at dispatch id -2147417083.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147417083, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417083, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Converted with asBSTR.
	return v_result.asBSTR();
    } //GetouterText


    /**
     * Implementation of IHTMLElement.insertAdjacentHTML
     */
    public void insertAdjacentHTML(String p1, String p2) throws com.pelririo.COMException {
	// Calls dispatch id -2147417082 as a method with two strings, in order p1 then p2; each may be
	// null independently, and each converted one is freed on both exits.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Both slots are used here: slot 0 for p1 and slot 1 for p2.
	COMVariant[] _b_byvals = new COMVariant[2];
	for (int _f = 0; _f < 2; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[2];
	for (int _f = 0; _f < 2; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// A null first string sends the type-8 variant and leaves slot 0 null.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	// The second string gets the same treatment independently, so one may be null while the other
	// is converted.
	if (p2 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[1] = null;
	} else {
	    // Kept in slot 1 so the cleanup can free it separately from slot 0.
	    _b_byvals[1] = new COMVariant(p2);
	    _param.addArg(_b_byvals[1]);
	}
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Method call kind with two positional arguments.
	    hr = Invoke(-2147417082, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417082, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Both slots are checked and freed before throwing; a null slot is skipped.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    if (_b_byvals[1] != null) {
		_b_byvals[1].free();
	    }
	    throw _x;
	}
	// Same two releases on the success path.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	if (_b_byvals[1] != null) {
	    _b_byvals[1].free();
	}
	return;
    } //insertAdjacentHTML


    /**
     * Implementation of IHTMLElement.insertAdjacentText
     */
    public void insertAdjacentText(String p1, String p2) throws com.pelririo.COMException {
	// Same shape as insertAdjacentHTML but on dispatch id -2147417081: two strings are sent in
	// order, and both converted temporaries are freed afterwards.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Slot 0 holds p1's variant and slot 1 holds p2's.
	COMVariant[] _b_byvals = new COMVariant[2];
	for (int _f = 0; _f < 2; _f++) {
	    _b_byvals[_f] = null;
	}
	ExternalObject[] _b_vb_byvals = new ExternalObject[2];
	for (int _f = 0; _f < 2; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Null first string becomes the type-8 variant.
	if (p1 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[0] = null;
	} else {
	    _b_byvals[0] = new COMVariant(p1);
	    _param.addArg(_b_byvals[0]);
	}
	// Null second string is handled the same way, independently of the first.
	if (p2 == null) {
	    _param.addArg(new COMVariant(8, 0));
	    _b_byvals[1] = null;
	} else {
	    _b_byvals[1] = new COMVariant(p2);
	    _param.addArg(_b_byvals[1]);
	}
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Method call kind.
	    hr = Invoke(-2147417081, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417081, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    // Each non-null slot is freed before the throw.
	    if (_b_byvals[0] != null) {
		_b_byvals[0].free();
	    }
	    if (_b_byvals[1] != null) {
		_b_byvals[1].free();
	    }
	    throw _x;
	}
	// Success-path release of both temporaries.
	if (_b_byvals[0] != null) {
	    _b_byvals[0].free();
	}
	if (_b_byvals[1] != null) {
	    _b_byvals[1].free();
	}
	return;
    } //insertAdjacentText


    /**
     * Implementation of IHTMLElement.parentTextEdit
     */
    public IHTMLElement GetparentTextEdit() throws com.pelririo.COMException {
	// Reads dispatch id -2147417080 and returns the result wrapped as an IHTMLElement, carrying
	// the container along.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147417080, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417080, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Wrapped through the COMIDispatch constructor, which dereferences the value, so a null from
	// asCOMIDispatch throws NullPointerException there.
	return (IHTMLElement) new IHTMLElement((COMIDispatch) v_result.asCOMIDispatch());
    } //GetparentTextEdit


    /**
     * Implementation of IHTMLElement.isTextEdit
     */
    public boolean GetisTextEdit() throws com.pelririo.COMException {
	// Reads dispatch id -2147417078 and returns it as a boolean.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147417078, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417078, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Boolean conversion of the result variant.
	return (boolean) v_result.asBoolean();
    } //GetisTextEdit


    /**
     * Implementation of IHTMLElement.click
     */
    public void click() throws com.pelririo.COMException {
	// Calls dispatch id -2147417079 as a method with no arguments and ignores the result.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // An empty argument list with the method call kind.
	    hr = Invoke(-2147417079, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417079, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Success means only that Invoke reported no failure.
	return;
    } //click


    /**
     * Implementation of IHTMLElement.filters
     */
    public COMIDispatch Getfilters() throws com.pelririo.COMException {
	// Reads dispatch id -2147417077 and returns a plain COMIDispatch without wrapping it.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147417077, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417077, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Returned as produced by asCOMIDispatch.
	return (COMIDispatch) v_result.asCOMIDispatch();
    } //Getfilters


    /**
     * Implementation of IHTMLElement.ondragstart
     */
    public void Setondragstart(COMVariant p1) throws com.pelririo.COMException {
	// Writes the caller's variant to dispatch id -2147412077; Getondragstart reads it back.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Property-put marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Forwarded unchanged; the caller keeps ownership.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind.
	    hr = Invoke(-2147412077, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412077, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setondragstart


    /**
     * Implementation of IHTMLElement.ondragstart
     */
    public COMVariant Getondragstart() throws com.pelririo.COMException {
	// Reads dispatch id -2147412077 as a raw variant.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147412077, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412077, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Returned unconverted.
	return v_result;
    } //Getondragstart


    /**
     * Implementation of IHTMLElement.toString
     */
    public String toString__() throws com.pelririo.COMException {
	// Calls dispatch id -2147417076 as a method and returns its string. A method named toString()
	// with no parameters would override Object.toString, which cannot declare the checked
	// COMException.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Method call kind with no arguments, not a property get.
	    hr = Invoke(-2147417076, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417076, defaultLocale, DISPATCH_METHOD, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Converted with asBSTR.
	return v_result.asBSTR();
    } //toString__


    /**
     * Implementation of IHTMLElement.onbeforeupdate
     */
    public void Setonbeforeupdate(COMVariant p1) throws com.pelririo.COMException {
	// Writes the caller's variant to dispatch id -2147412091, shared with the getter below.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Passed as is and not freed here.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind.
	    hr = Invoke(-2147412091, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412091, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonbeforeupdate


    /**
     * Implementation of IHTMLElement.onbeforeupdate
     */
    public COMVariant Getonbeforeupdate() throws com.pelririo.COMException {
	// Reads dispatch id -2147412091.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147412091, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412091, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Variant returned unconverted.
	return v_result;
    } //Getonbeforeupdate


    /**
     * Implementation of IHTMLElement.onafterupdate
     */
    public void Setonafterupdate(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412090 with the caller's variant.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Property-put marker first.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Forwarded; ownership stays with the caller.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put on the id Getonafterupdate reads.
	    hr = Invoke(-2147412090, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412090, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonafterupdate


    /**
     * Implementation of IHTMLElement.onafterupdate
     */
    public COMVariant Getonafterupdate() throws com.pelririo.COMException {
	// Reads dispatch id -2147412090.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147412090, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412090, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Raw variant returned.
	return v_result;
    } //Getonafterupdate


    /**
     * Implementation of IHTMLElement.onerrorupdate
     */
    public void Setonerrorupdate(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412074; the getter below reads it.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// The caller's variant, unconverted.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind.
	    hr = Invoke(-2147412074, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412074, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonerrorupdate


    /**
     * Implementation of IHTMLElement.onerrorupdate
     */
    public COMVariant Getonerrorupdate() throws com.pelririo.COMException {
	// Reads dispatch id -2147412074.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147412074, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412074, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Returned as written.
	return v_result;
    } //Getonerrorupdate


    /**
     * Implementation of IHTMLElement.onrowexit
     */
    public void Setonrowexit(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412094 with the caller's variant.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Property-put marker first.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Not freed here.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put on the id shared with Getonrowexit.
	    hr = Invoke(-2147412094, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412094, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonrowexit


    /**
     * Implementation of IHTMLElement.onrowexit
     */
    public COMVariant Getonrowexit() throws com.pelririo.COMException {
	// Reads dispatch id -2147412094.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147412094, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412094, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Variant returned unconverted.
	return v_result;
    } //Getonrowexit


    /**
     * Implementation of IHTMLElement.onrowenter
     */
    public void Setonrowenter(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412093; Getonrowenter reads it.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Forwarded unchanged.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind.
	    hr = Invoke(-2147412093, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412093, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonrowenter


    /**
     * Implementation of IHTMLElement.onrowenter
     */
    public COMVariant Getonrowenter() throws com.pelririo.COMException {
	// Reads dispatch id -2147412093.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147412093, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412093, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Raw variant returned.
	return v_result;
    } //Getonrowenter


    /**
     * Implementation of IHTMLElement.ondatasetchanged
     */
    public void Setondatasetchanged(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412072 with the caller's variant.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Property-put marker first.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Ownership stays with the caller.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put on the id shared with Getondatasetchanged.
	    hr = Invoke(-2147412072, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412072, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setondatasetchanged


    /**
     * Implementation of IHTMLElement.ondatasetchanged
     */
    public COMVariant Getondatasetchanged() throws com.pelririo.COMException {
	// Reads dispatch id -2147412072.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147412072, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412072, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Returned as written.
	return v_result;
    } //Getondatasetchanged


    /**
     * Implementation of IHTMLElement.ondataavailable
     */
    public void Setondataavailable(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412071; the getter below reads it.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Forwarded without conversion.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind.
	    hr = Invoke(-2147412071, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412071, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setondataavailable


    /**
     * Implementation of IHTMLElement.ondataavailable
     */
    public COMVariant Getondataavailable() throws com.pelririo.COMException {
	// Reads dispatch id -2147412071.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147412071, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412071, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Variant returned unconverted.
	return v_result;
    } //Getondataavailable


    /**
     * Implementation of IHTMLElement.ondatasetcomplete
     */
    public void Setondatasetcomplete(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412070 with the caller's variant.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Property-put marker first.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Not freed here; the caller owns it.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put on the id Getondatasetcomplete reads.
	    hr = Invoke(-2147412070, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412070, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setondatasetcomplete


    /**
     * Implementation of IHTMLElement.ondatasetcomplete
     */
    public COMVariant Getondatasetcomplete() throws com.pelririo.COMException {
	// Reads dispatch id -2147412070.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147412070, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412070, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Raw variant returned.
	return v_result;
    } //Getondatasetcomplete


    /**
     * Implementation of IHTMLElement.onfilterchange
     */
    public void Setonfilterchange(COMVariant p1) throws com.pelririo.COMException {
	// Writes dispatch id -2147412069; Getonfilterchange reads it.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	// Marker before the value.
	_param.addName(DISPID_PROPERTYPUT);
	ExternalObject[] _b_vb_byvals = new ExternalObject[1];
	for (int _f = 0; _f < 1; _f++) {
	    _b_vb_byvals[_f] = null;
	}
	// Forwarded unchanged.
	_param.addArg(p1);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Put call kind.
	    hr = Invoke(-2147412069, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412069, defaultLocale, DISPATCH_PROPERTYPUT, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	return;
    } //Setonfilterchange


    /**
     * Implementation of IHTMLElement.onfilterchange
     */
    public COMVariant Getonfilterchange() throws com.pelririo.COMException {
	// Reads dispatch id -2147412069.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147412069, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147412069, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Returned as written.
	return v_result;
    } //Getonfilterchange


    /**
     * Implementation of IHTMLElement.children
     */
    public COMIDispatch Getchildren() throws com.pelririo.COMException {
	// Reads dispatch id -2147417075 and returns a plain COMIDispatch; Getall uses the next id in
	// the same way.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // No arguments for the get.
	    hr = Invoke(-2147417075, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417075, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Not wrapped, so no container is copied onto the returned object here.
	return (COMIDispatch) v_result.asCOMIDispatch();
    } //Getchildren


    /**
     * Implementation of IHTMLElement.all
     */
    public COMIDispatch Getall() throws com.pelririo.COMException {
	// Reads dispatch id -2147417074 and returns a plain COMIDispatch, like Getchildren.
	COMDispParams _param = new COMDispParams();
	COMVariant v_result = new COMVariant(0);
	COMExcepInfo e = new COMExcepInfo();
	AXContainer axc2 = (AXContainer) axcontainer;
	COMHResult hr;
	if (axc2 == null) {
	    // Property get with no arguments.
	    hr = Invoke(-2147417074, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	} else {
	    hr = axc2.Invoke(-2147417074, defaultLocale, DISPATCH_PROPERTYGET, _param, v_result, e);
	}
	if (hr.success() == false) {
	    COMException _x;
	    // Same exception mapping as every other method, so callers handle one exception type
	    // throughout the class.
	    if (hr.getValue() == 2147614729L) {
		_x = new COMException("COM IDispatch exception:" + e.getDescription(), hr, e);
	    } else {
		long nacode = 0;
		if (hr.getValue() < 0) {
		    nacode = (long) hr.getValue() + (long) 4294967296L;
		} else {
		    nacode = hr.getValue();
		}
		_x = new COMException("COM exception " + Long.toString(nacode, 16), hr, null);
	    }
	    throw _x;
	}
	// Returned as produced by asCOMIDispatch, without wrapping.
	return (COMIDispatch) v_result.asCOMIDispatch();
    } //Getall

} //End of IHTMLElement class
