/*
 * Wraps a COM dispatch interface pointer so Java code can call the server's members by numeric
 * member ID through Invoke. Every method follows one pattern. It packs the Java arguments into a
 * COMDispParams list and calls Invoke, either directly or, when an AXContainer was copied from the
 * source wrapper, through that container. It then turns a failed HRESULT into a COMException and
 * unpacks the return variant. Out parameters are passed as the address of a native buffer held in
 * an ExternalObject, and an int is read back from it after a successful call. The only per-object
 * state is the interface pointer and the optional container, both set by the constructors.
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
import com.pelririo.Coroutine;
import com.pelririo.ExternalObject;
import com.pelririo.GUID;

//--------------------------------------------------------------------------
//
//  EvreVik
//  IShellWindows
//  IShellWindows Wrapper Class
//
//--------------------------------------------------------------------------

public class IShellWindows extends COMIDispatch
{

// Wrapper class version   1.98//
public float _J2C_WIZ_VER() { return 1.98f; }

// Constructors
public IShellWindows () { setIfPtr(0L); }
/**
 * Shares the interface pointer of an existing wrapper but leaves the container unset, so calls on
 * this object take the direct Invoke path.
 */
public IShellWindows (COMIUnknown iu) { setIfPtr(iu.ifPtr()); }
/**
 * Copies both the pointer and the container, so calls keep going through the same AXContainer when
 * the source wrapper had one.
 */
public IShellWindows (COMIDispatch iu) { setIfPtr(iu.ifPtr()); axcontainer = iu.axcontainer; }


/**
 * Identifier of the type library holding this interface, with its major and minor version returned
 * by the next two methods; each call builds a new GUID object.
 */
static public GUID _TypeLibGUID() { return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}"); }
static public int _TypeLibMajorVersion() { return 1; }
static public int _TypeLibMinorVersion() { return 1; }
/**
 * Identifier of the interface type itself, as opposed to the library that contains it.
 */
static public GUID _TypeGUID() { return new GUID("{85CB6900-4D95-11CF-960C-0080C7F4EE85}"); }
/**
 * Instance forms returning the same two identifiers as the static methods, for callers that only
 * hold an object reference.
 */
public GUID _TypeLibGUID2() { return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}"); }
public GUID _TypeGUID2() { return new GUID("{85CB6900-4D95-11CF-960C-0080C7F4EE85}"); }


private int _toInt(int arg) { return arg; }
private int _toInt(COMIUnknown arg) { return (int)arg.ifPtr(); }



// Method GetCount
public	int	GetCount ()
throws COMException {
	// Reads a property rather than calling a method, so it uses DISPATCH_PROPERTYGET with an empty
	// argument list and converts the result variant to an int.
	COMDispParams args = new COMDispParams();
	// Starts as a zero variant and is handed to Invoke to receive the result.
	COMVariant retVal = new COMVariant(0);
	COMExcepInfo excepInfo = null;
	COMHResult comhrc = null;
	    excepInfo = new COMExcepInfo();
	    // With no container the call goes through this object's own Invoke; otherwise the
	    // container performs it with the same member ID, flags and buffers.
	    if (axcontainer == null) {
		    comhrc = Invoke (1610743808, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, args, retVal, excepInfo);
	    }else{
		    // The field is cast to AXContainer, so a container of any other type would throw
		    // ClassCastException here.
		    comhrc = ((AXContainer)this.axcontainer).Invoke  (1610743808, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, args, retVal, excepInfo);
	    }
	    // On failure the method throws before retVal is read, so callers never receive a value
	    // from a failed call.
	    if (!comhrc.success()) {
	      // throw the exception
	      COMException exc;
	      // DISP_E_EXCEPTION: the server filled in the exception info
	      if (comhrc.getValue() == 2147614729L) {
		// Only this branch attaches excepInfo to the exception, because here the description text
		// comes from the server.
		exc = new COMException("COM IDispatch exception:"+excepInfo.getDescription(), comhrc, excepInfo);
	      } else {
		// Formats the code as hex, first adding 0x100000000 to a negative value so it prints in
		// its unsigned 32-bit form: -1 becomes 4294967295 and prints as ffffffff, while a
		// non-negative value prints unchanged.
		String dsatxt = Long.toString(comhrc.getValue()<0?0x100000000L+comhrc.getValue():comhrc.getValue(), 16);
		exc = new COMException("COM exception "+dsatxt, comhrc,null);
	      }
	      throw exc ;
	    }
	return retVal.asInteger();
	}


// Method Item
public	COMIDispatch	Item (
COMVariant 	index
				)
throws COMException {
	// Calls member 0 as a method with one argument and returns the result as a dispatch wrapper;
	// the index variant is added as given, not wrapped in a new COMVariant like the other methods'
	// arguments.
	COMDispParams args = new COMDispParams();
	COMVariant retVal = new COMVariant(0);
	int narg_idx;
	ExternalObject []var_cells = new ExternalObject[1];
		for (narg_idx=0; narg_idx<1; narg_idx++) var_cells[narg_idx]=null;
	args.addArg(index);
	COMExcepInfo excepInfo = null;
	COMHResult comhrc = null;

	    excepInfo = new COMExcepInfo();
	    if (axcontainer == null) {
		    comhrc = Invoke (0, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }else{
		    comhrc = ((AXContainer)this.axcontainer).Invoke  (0, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }
	    if (!comhrc.success()) {
	      // throw the exception
	      COMException exc;
	      if (comhrc.getValue() == 2147614729L) {
		exc = new COMException("COM IDispatch exception:"+excepInfo.getDescription(), comhrc, excepInfo);
	      } else {
		String dsatxt = Long.toString(comhrc.getValue()<0?0x100000000L+comhrc.getValue():comhrc.getValue(), 16);
		exc = new COMException("COM exception "+dsatxt, comhrc,null);
	      }
	      throw exc ;
	    }
	return retVal.asCOMIDispatch();
	}

// Method Item - called without the optional argument
public	COMIDispatch	Item ()
throws COMException {
	// Same member ID and flags as the one-argument Item, but the argument list stays empty, so no
	// index is sent.
	COMDispParams args = new COMDispParams();
	COMVariant retVal = new COMVariant(0);
	int narg_idx;
	ExternalObject []var_cells = new ExternalObject[1];
		for (narg_idx=0; narg_idx<1; narg_idx++) var_cells[narg_idx]=null;
	COMExcepInfo excepInfo = null;
	COMHResult comhrc = null;

	    excepInfo = new COMExcepInfo();
	    if (axcontainer == null) {
		    comhrc = Invoke (0, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }else{
		    comhrc = ((AXContainer)this.axcontainer).Invoke  (0, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }
	    if (!comhrc.success()) {
	      // throw the exception
	      COMException exc;
	      if (comhrc.getValue() == 2147614729L) {
		exc = new COMException("COM IDispatch exception:"+excepInfo.getDescription(), comhrc, excepInfo);
	      } else {
		String dsatxt = Long.toString(comhrc.getValue()<0?0x100000000L+comhrc.getValue():comhrc.getValue(), 16);
		exc = new COMException("COM exception "+dsatxt, comhrc,null);
	      }
	      throw exc ;
	    }
	return retVal.asCOMIDispatch();
	}


// Method _NewEnum
public	COMIUnknown	_NewEnum ()
throws COMException {
	// Calls member ID -4, which lies outside the numbering used by the other members here, with no
	// arguments, and returns the result as an unknown-interface wrapper rather than a dispatch
	// one.
	COMDispParams args = new COMDispParams();
	COMVariant  retVal = new COMVariant(0);
	COMExcepInfo excepInfo = null;
	COMHResult comhrc = null;
	    excepInfo = new COMExcepInfo();
	    if (axcontainer == null) {
		    comhrc = Invoke (-4, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }else{
		    comhrc = ((AXContainer)this.axcontainer).Invoke  (-4, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }
	    if (!comhrc.success()) {
	      // throw the exception
	      COMException exc;
	      if (comhrc.getValue() == 2147614729L) {
		exc = new COMException("COM IDispatch exception:"+excepInfo.getDescription(), comhrc, excepInfo);
	      } else {
		String dsatxt = Long.toString(comhrc.getValue()<0?0x100000000L+comhrc.getValue():comhrc.getValue(), 16);
		exc = new COMException("COM exception "+dsatxt, comhrc,null);
	      }
	      throw exc ;
	    }
	return retVal.asCOMIUnknown();
	}


// Method Register
public	void	Register (
COMIDispatch 	dispatch,
int	hwnd,
int	swClass,
int[] cookie // out
				)
throws COMException {
	// Sends the dispatch object, window handle and class as by-value variants, then a by-reference
	// int cell for the cookie; arguments are appended in parameter order.
	COMDispParams args = new COMDispParams();
	COMVariant retVal = new COMVariant(0);
	int narg_idx;
	ExternalObject []var_cells = new ExternalObject[4];
		for (narg_idx=0; narg_idx<4; narg_idx++) var_cells[narg_idx]=null;
	args.addArg(new COMVariant(dispatch));
	args.addArg(new COMVariant(hwnd));
	args.addArg(new COMVariant(swClass));
	// The cookie cell is a new 16-byte buffer whose address, not its content, goes into the
	// argument list; it is kept in var_cells so the same cell can be read after Invoke.
	var_cells[3] = new ExternalObject(new byte[16], 8);
	// VT_BYREF | VT_I4
	args.addArg(new COMVariant(16387, var_cells[3].getValue()));
	COMExcepInfo excepInfo = null;
	COMHResult comhrc = null;
	    excepInfo = new COMExcepInfo();
	    if (axcontainer == null) {
		    comhrc = Invoke (1610743811, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }else{
		    comhrc = ((AXContainer)this.axcontainer).Invoke  (1610743811, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }
	    if (!comhrc.success()) {
	      // throw the exception
	      COMException exc;
	      if (comhrc.getValue() == 2147614729L) {
		exc = new COMException("COM IDispatch exception:"+excepInfo.getDescription(), comhrc, excepInfo);
	      } else {
		String dsatxt = Long.toString(comhrc.getValue()<0?0x100000000L+comhrc.getValue():comhrc.getValue(), 16);
		exc = new COMException("COM exception "+dsatxt, comhrc,null);
	      }
	      throw exc ;
	    }
	// Runs only after a successful call, so on failure cookie[0] keeps its previous value; the
	// caller must pass an array of length at least 1, or this line throws
	// ArrayIndexOutOfBoundsException.
	cookie[0] = Coroutine.intFromPtr(var_cells[3].getValue());
	}


// Method RegisterPending
public	void	RegisterPending (
int	threadId,
COMVariant 	location,
COMVariant 	locationRoot,
int	swClass,
int[] cookie // out
				)
throws COMException {
	// Uses the same out-cookie scheme as Register, but location and locationRoot go by reference:
	// each variant's raw bytes are placed in a native cell, and the cell's address is sent as
	// VT_BYREF | VT_VARIANT. A null location or locationRoot throws NullPointerException at body()
	// before any call is made.
	COMDispParams args = new COMDispParams();
	COMVariant retVal = new COMVariant(0);
	int narg_idx;
	ExternalObject []var_cells = new ExternalObject[5];
		for (narg_idx=0; narg_idx<5; narg_idx++) var_cells[narg_idx]=null;
	args.addArg(new COMVariant(threadId));
	// The cell length is taken from the variant's own body, so the native buffer matches that
	// variant's size.
	var_cells[1] = new ExternalObject(location.body(), location.body().length);
	// VT_BYREF | VT_VARIANT
	args.addArg(new COMVariant(16396, var_cells[1].getValue()));
	var_cells[2] = new ExternalObject(locationRoot.body(), locationRoot.body().length);
	args.addArg(new COMVariant(16396, var_cells[2].getValue()));
	args.addArg(new COMVariant(swClass));
	var_cells[4] = new ExternalObject(new byte[16], 8);
	// VT_BYREF | VT_I4
	args.addArg(new COMVariant(16387, var_cells[4].getValue()));
	COMExcepInfo excepInfo = null;
	COMHResult comhrc = null;
	    excepInfo = new COMExcepInfo();
	    if (axcontainer == null) {
		    comhrc = Invoke (1610743812, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }else{
		    comhrc = ((AXContainer)this.axcontainer).Invoke  (1610743812, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }
	    if (!comhrc.success()) {
	      // throw the exception
	      COMException exc;
	      if (comhrc.getValue() == 2147614729L) {
		exc = new COMException("COM IDispatch exception:"+excepInfo.getDescription(), comhrc, excepInfo);
	      } else {
		String dsatxt = Long.toString(comhrc.getValue()<0?0x100000000L+comhrc.getValue():comhrc.getValue(), 16);
		exc = new COMException("COM exception "+dsatxt, comhrc,null);
	      }
	      throw exc ;
	    }
	// Reads the cookie from slot 4, the fifth argument; each var_cells slot index matches the
	// argument's position.
	cookie[0] = Coroutine.intFromPtr(var_cells[4].getValue());
	}


// Method Revoke
public	void	Revoke (
int	cookie
				)
throws COMException {
	// Sends the cookie by value and reads nothing back, so the only sign of success is the absence
	// of an exception.
	COMDispParams args = new COMDispParams();
	COMVariant retVal = new COMVariant(0);
	int narg_idx;
	ExternalObject []var_cells = new ExternalObject[1];
		for (narg_idx=0; narg_idx<1; narg_idx++) var_cells[narg_idx]=null;
	args.addArg(new COMVariant(cookie));
	COMExcepInfo excepInfo = null;
	COMHResult comhrc = null;
	    excepInfo = new COMExcepInfo();
	    if (axcontainer == null) {
		    comhrc = Invoke (1610743813, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }else{
		    comhrc = ((AXContainer)this.axcontainer).Invoke  (1610743813, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }
	    if (!comhrc.success()) {
	      // throw the exception
	      COMException exc;
	      if (comhrc.getValue() == 2147614729L) {
		exc = new COMException("COM IDispatch exception:"+excepInfo.getDescription(), comhrc, excepInfo);
	      } else {
		String dsatxt = Long.toString(comhrc.getValue()<0?0x100000000L+comhrc.getValue():comhrc.getValue(), 16);
		exc = new COMException("COM exception "+dsatxt, comhrc,null);
	      }
	      throw exc ;
	    }
	}


// Method OnNavigate
public	void	OnNavigate (
int	cookie,
COMVariant 	location
				)
throws COMException {
	// Sends the cookie by value and location by reference in slot 1, as in RegisterPending;
	// nothing is read back from the location cell afterwards.
	COMDispParams args = new COMDispParams();
	COMVariant retVal = new COMVariant(0);
	int narg_idx;
	ExternalObject []var_cells = new ExternalObject[2];
		for (narg_idx=0; narg_idx<2; narg_idx++) var_cells[narg_idx]=null;
	args.addArg(new COMVariant(cookie));
	var_cells[1] = new ExternalObject(location.body(), location.body().length);
	// VT_BYREF | VT_VARIANT
	args.addArg(new COMVariant(16396, var_cells[1].getValue()));
	COMExcepInfo excepInfo = null;
	COMHResult comhrc = null;
	    excepInfo = new COMExcepInfo();
	    if (axcontainer == null) {
		    comhrc = Invoke (1610743814, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }else{
		    comhrc = ((AXContainer)this.axcontainer).Invoke  (1610743814, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }
	    if (!comhrc.success()) {
	      // throw the exception
	      COMException exc;
	      if (comhrc.getValue() == 2147614729L) {
		exc = new COMException("COM IDispatch exception:"+excepInfo.getDescription(), comhrc, excepInfo);
	      } else {
		String dsatxt = Long.toString(comhrc.getValue()<0?0x100000000L+comhrc.getValue():comhrc.getValue(), 16);
		exc = new COMException("COM exception "+dsatxt, comhrc,null);
	      }
	      throw exc ;
	    }
	}


// Method OnActivated
public	void	OnActivated (
int	cookie,
boolean 	active
				)
throws COMException {
	// Both arguments go by value, with the boolean wrapped directly in a COMVariant.
	COMDispParams args = new COMDispParams();
	COMVariant retVal = new COMVariant(0);
	int narg_idx;
	ExternalObject []var_cells = new ExternalObject[2];
		for (narg_idx=0; narg_idx<2; narg_idx++) var_cells[narg_idx]=null;
	args.addArg(new COMVariant(cookie));
	args.addArg(new COMVariant(active));
	COMExcepInfo excepInfo = null;
	COMHResult comhrc = null;
	    excepInfo = new COMExcepInfo();
	    if (axcontainer == null) {
		    comhrc = Invoke (1610743815, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }else{
		    comhrc = ((AXContainer)this.axcontainer).Invoke  (1610743815, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }
	    if (!comhrc.success()) {
	      // throw the exception
	      COMException exc;
	      if (comhrc.getValue() == 2147614729L) {
		exc = new COMException("COM IDispatch exception:"+excepInfo.getDescription(), comhrc, excepInfo);
	      } else {
		String dsatxt = Long.toString(comhrc.getValue()<0?0x100000000L+comhrc.getValue():comhrc.getValue(), 16);
		exc = new COMException("COM exception "+dsatxt, comhrc,null);
	      }
	      throw exc ;
	    }
	}


// Method FindWindowSW
public	COMIDispatch	FindWindowSW (
COMVariant 	location,
COMVariant 	locationRoot,
int	swClass,
int[] cookie, // out
int	options
				)
throws COMException {
	// Mixes both argument kinds: location and locationRoot by reference in slots 0 and 1, swClass
	// by value, the cookie cell in slot 3, and options by value last. Slot 2 stays null because
	// swClass needs no cell.
	COMDispParams args = new COMDispParams();
	COMVariant retVal = new COMVariant(0);
	int narg_idx;
	ExternalObject []var_cells = new ExternalObject[5];
		for (narg_idx=0; narg_idx<5; narg_idx++) var_cells[narg_idx]=null;
	var_cells[0] = new ExternalObject(location.body(), location.body().length);
	// VT_BYREF | VT_VARIANT
	args.addArg(new COMVariant(16396, var_cells[0].getValue()));
	var_cells[1] = new ExternalObject(locationRoot.body(), locationRoot.body().length);
	args.addArg(new COMVariant(16396, var_cells[1].getValue()));
	args.addArg(new COMVariant(swClass));
	var_cells[3] = new ExternalObject(new byte[16], 8);
	// VT_BYREF | VT_I4
	args.addArg(new COMVariant(16387, var_cells[3].getValue()));
	args.addArg(new COMVariant(options));
	COMExcepInfo excepInfo = null;
	COMHResult comhrc = null;

	    excepInfo = new COMExcepInfo();
	    if (axcontainer == null) {
		    comhrc = Invoke (1610743816, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }else{
		    comhrc = ((AXContainer)this.axcontainer).Invoke  (1610743816, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }
	    if (!comhrc.success()) {
	      // throw the exception
	      COMException exc;
	      if (comhrc.getValue() == 2147614729L) {
		exc = new COMException("COM IDispatch exception:"+excepInfo.getDescription(), comhrc, excepInfo);
	      } else {
		String dsatxt = Long.toString(comhrc.getValue()<0?0x100000000L+comhrc.getValue():comhrc.getValue(), 16);
		exc = new COMException("COM exception "+dsatxt, comhrc,null);
	      }
	      throw exc ;
	    }
	// The cookie is written before the result is returned, and like retVal only after the HRESULT
	// check has passed.
	cookie[0] = Coroutine.intFromPtr(var_cells[3].getValue());
	return retVal.asCOMIDispatch();
	}


// Method OnCreated
public	void	OnCreated (
int	cookie,
COMIUnknown 	unknown
				)
throws COMException {
	// Passes the cookie and an unknown-interface wrapper, each wrapped in a new by-value
	// COMVariant, and expects no result.
	COMDispParams args = new COMDispParams();
	COMVariant retVal = new COMVariant(0);
	int narg_idx;
	ExternalObject []var_cells = new ExternalObject[2];
		for (narg_idx=0; narg_idx<2; narg_idx++) var_cells[narg_idx]=null;
	args.addArg(new COMVariant(cookie));
	args.addArg(new COMVariant(unknown));
	COMExcepInfo excepInfo = null;
	COMHResult comhrc = null;
	    excepInfo = new COMExcepInfo();
	    if (axcontainer == null) {
		    comhrc = Invoke (1610743817, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }else{
		    comhrc = ((AXContainer)this.axcontainer).Invoke  (1610743817, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }
	    if (!comhrc.success()) {
	      // throw the exception
	      COMException exc;
	      if (comhrc.getValue() == 2147614729L) {
		exc = new COMException("COM IDispatch exception:"+excepInfo.getDescription(), comhrc, excepInfo);
	      } else {
		String dsatxt = Long.toString(comhrc.getValue()<0?0x100000000L+comhrc.getValue():comhrc.getValue(), 16);
		exc = new COMException("COM exception "+dsatxt, comhrc,null);
	      }
	      throw exc ;
	    }
	}


// Method ProcessAttachDetach
public	void	ProcessAttachDetach (
boolean 	attach
				)
throws COMException {
	// Sends a single boolean by value with no result, through the same call and error path as
	// every other member.
	COMDispParams args = new COMDispParams();
	COMVariant retVal = new COMVariant(0);
	int narg_idx;
	ExternalObject []var_cells = new ExternalObject[1];
		for (narg_idx=0; narg_idx<1; narg_idx++) var_cells[narg_idx]=null;
	args.addArg(new COMVariant(attach));
	COMExcepInfo excepInfo = null;
	COMHResult comhrc = null;
	    excepInfo = new COMExcepInfo();
	    if (axcontainer == null) {
		    comhrc = Invoke (1610743818, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }else{
		    comhrc = ((AXContainer)this.axcontainer).Invoke  (1610743818, defaultLocale, COMIDispatch.DISPATCH_METHOD, args, retVal, excepInfo);
	    }
	    if (!comhrc.success()) {
	      // throw the exception
	      COMException exc;
	      if (comhrc.getValue() == 2147614729L) {
		exc = new COMException("COM IDispatch exception:"+excepInfo.getDescription(), comhrc, excepInfo);
	      } else {
		String dsatxt = Long.toString(comhrc.getValue()<0?0x100000000L+comhrc.getValue():comhrc.getValue(), 16);
		exc = new COMException("COM exception "+dsatxt, comhrc,null);
	      }
	      throw exc ;
	    }
	}


}
