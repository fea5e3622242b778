/*
 * Wraps a COM dispatch interface so Java callers can reach its dispatch ids 0x1 through 0xd as
 * ordinary methods that throw COMException on failure. Every method takes the same path: it builds
 * a COMDispParams from its arguments, calls Invoke either on this object's own interface pointer
 * or, when axcontainer is set, on the AXContainer held there, and turns a failed COMHResult into
 * an exception. Non-null strings become string variants that the method frees after the call on
 * both the failure and the success path. COMVariant arguments go by reference through an
 * ExternalObject built from their bytes. Shorter overloads reuse a dispatch id and add fewer
 * arguments, and the state every method reads is the interface pointer and axcontainer set by the
 * constructors.
 */
package Evrevik;

import com.pelririo.COMVariant;
import com.pelririo.ExternalObject;

/**
 * Extends COMIDispatch, from which it takes Invoke, setIfPtr, ifPtr and the axcontainer field that
 * decides where every call below is routed.
 */
public class IShellUIHelper extends com.pelririo.COMIDispatch {
public float _J2C_WIZ_VER(){return 1.98f;}

/**
 * Starts with interface pointer 0, so the wrapper has no object to call until setIfPtr is given a
 * real pointer.
 */
public IShellUIHelper() {setIfPtr(0);};
/**
 * Takes the interface pointer of an existing COM object but copies no container, unlike the
 * dispatch-wrapper constructor below, so calls go through this object's own Invoke unless
 * axcontainer is set some other way.
 */
public IShellUIHelper(com.pelririo.COMIUnknown obj) {	setIfPtr(obj.ifPtr());};
/**
 * Copies both the pointer and the container of another dispatch wrapper, so a control hosted in an
 * AXContainer keeps routing its calls through that container after being rewrapped as this type.
 */
public IShellUIHelper(com.pelririo.COMIDispatch obj) { setIfPtr(obj.ifPtr()); this.axcontainer=obj.axcontainer; };
  /**
   * Identifies the type library this interface belongs to; together with the major and minor
   * version accessors below it forms a full library reference.
   */
  public static com.pelririo.GUID _TypeLibGUID() { return (new com.pelririo.GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}"));}
public static int 	_TypeLibMajorVersion() { return 1;}
public static int 	_TypeLibMinorVersion() { return 1;}
/**
 * Identifies this interface type itself, as distinct from the library GUID above.
 */
public static com.pelririo.GUID _TypeGUID() { return (new com.pelririo.GUID("{729FE2F8-1EA8-11D1-8F85-00C04FC2FBE1}"));}

/**
 * Instance forms of the two static GUID accessors, returning the same strings, for callers that
 * hold an object rather than the class.
 */
public  com.pelririo.GUID _TypeLibGUID2() { return (new com.pelririo.GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}"));}
public  com.pelririo.GUID _TypeGUID2() { return (new com.pelririo.GUID("{729FE2F8-1EA8-11D1-8F85-00C04FC2FBE1}"));}

/**
 * Pairs with the overload below: an int passes through unchanged, while a COM object is reduced to
 * its interface pointer.
 */
private int _toInt(int i) {return i;}
/**
 * Casts the ifPtr value to int, so if ifPtr yields a wider type, its high bits are dropped.
 */
private int _toInt(com.pelririo.COMIUnknown i) {return (int)i.ifPtr();}
    
        /**
         * Calls dispatch id 0x1 with no arguments and discards the result; this is the bare
         * sequence that the methods with arguments extend with marshalling and cleanup.
         */
        public void  ResetFirstBootMode  ( ) throws com.pelririo.COMException {
			// With no arguments added, the parameter list stays empty and there is nothing to
			// release after the call.
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			// Invoke is always handed a result slot, even when the method discards it, as every
			// void method here does.
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			// Collects the callee's error details; it is read only when the failure code is the
			// dispatch-exception code, otherwise a null info is passed to the exception.
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    // Route choice: without a container, the call goes through this object's own Invoke;
		    // otherwise it goes through the AXContainer, which receives the same id, default
		    // locale, method flag and buffers.
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0x1,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0x1,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// A dispatch-exception result builds its message from the callee's description and
			// keeps the filled info. Any other code is printed in hex, with negatives shifted by
			// 2^32 to read as an unsigned 32-bit value: for example, -2147467259 + 4294967296 =
			// 2147500037, which prints as 80004005. Both exceptions carry the COMHResult, so a
			// caller can inspect the exact code.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				// 0x80020009 = DISP_E_EXCEPTION
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
		    // Reached only when success() is true, since the failure branch always throws.
		    return ;
        }

        /**
         * Same flow as the first-boot reset, sent as dispatch id 0x2 with an empty argument list.
         */
        public void  ResetSafeMode  ( ) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0x2,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0x2,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// No argument variants were created, so a failed call throws at once with nothing to
			// release.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				// The literal 2147614729 is 0x80020009 written as a positive long, and getValue()
				// is compared against it as a long.
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
		    return ;
        }

        /**
         * Dispatch id 0x3, again with no arguments and no result read; success is judged only by
         * the COMHResult.
         */
        public void  RefreshOfflineDesktop  ( ) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0x3,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0x3,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// The two messages differ only in their source: the callee's own description versus
			// the hex code built from the HRESULT.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
		    return ;
        }
        
        /**
         * Sends a URL string and a by-reference variant under dispatch id 0x4; the one-argument
         * overload below uses the same id with the variant left out.
         */
        public void  AddFavorite  ( String in_FavUrl,
							COMVariant inout_VbItems) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				// BSTR arguments to free after the call, and by-reference variant buffers
				com.pelririo.COMVariant [] DISPFUNC_arg_ = new com.pelririo.COMVariant[2];
				// Both arrays are indexed by argument position, so slot 0 of the variant array
				// tracks the URL and slot 1 of the ExternalObject array the by-reference buffer;
				// unfilled slots stay null and the free checks skip them.
				for(int i=0; i<2; i++) DISPFUNC_arg_[i] = null; 
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[2];
				for(int i=0; i<2; i++) VB_DISPFUNC_arg_[i] = null; 

				// A null URL leaves no gap in the argument list: a type-8 variant with value 0 is
				// added in its place, but it is not recorded in slot 0, so neither cleanup path
				// frees it.
				if(in_FavUrl == null) {
					// null string is passed as an empty BSTR
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[0] = null;
			   } else {
				// The string variant is kept in slot 0 as well as added to the list, because this
				// method itself must free it once Invoke returns.
				DISPFUNC_arg_[0] = new com.pelririo.COMVariant(in_FavUrl);
				_Disps.addArg(DISPFUNC_arg_[0]);
				}
												// Wraps the variant's raw bytes and their length in
												// an ExternalObject and passes its value with type
												// 16396. body() is called without a null check, so a
												// null inout_VbItems throws NullPointerException
												// here, before any COM call is made.
												VB_DISPFUNC_arg_[1] = new ExternalObject(inout_VbItems.body(), inout_VbItems.body().length);
												// VT_BYREF | VT_VARIANT
												_Disps.addArg(new com.pelririo.COMVariant(16396, 
													VB_DISPFUNC_arg_[1].getValue()));

		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    // Arguments reach the callee in the order they were added: URL first, by-reference
		    // variant second.
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0x4,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0x4,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// On failure, the URL variant is freed before throwing, because the throw skips the
			// cleanup that follows.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				if(DISPFUNC_arg_[0] != null){
					DISPFUNC_arg_[0].free();
				}
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
// Success-path cleanup mirrors the failure path; for any Invoke that returns, exactly one of the
// two runs. Only slot 0 is freed, and the ExternalObject for the variant is not released here.
;			if(DISPFUNC_arg_[0] != null){
;				DISPFUNC_arg_[0].free();
;			}
		    return ;
        }

        /**
         * Same dispatch id 0x4 with only the URL, so the callee receives one argument instead of
         * two.
         */
        public void  AddFavorite  ( String in_FavUrl) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				// The arrays are still sized for two arguments; only slot 0 of the variant array
				// is ever filled here, and the ExternalObject array stays all null.
				com.pelririo.COMVariant [] DISPFUNC_arg_ = new com.pelririo.COMVariant[2];
				for(int i=0; i<2; i++) DISPFUNC_arg_[i] = null; 
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[2];
				for(int i=0; i<2; i++) VB_DISPFUNC_arg_[i] = null; 

				// A null URL becomes an untracked empty string variant, as in the two-argument
				// overload, so the free checks find slot 0 null.
				if(in_FavUrl == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[0] = null;
			   } else {
				DISPFUNC_arg_[0] = new com.pelririo.COMVariant(in_FavUrl);
				_Disps.addArg(DISPFUNC_arg_[0]);
				}
		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0x4,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0x4,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// The free-before-throw rule covers slot 0 only, the single tracked string.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				if(DISPFUNC_arg_[0] != null){
					DISPFUNC_arg_[0].free();
				}
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
;			if(DISPFUNC_arg_[0] != null){
;				DISPFUNC_arg_[0].free();
;			}
		    return ;
        }

        /**
         * Passes one channel URL string under dispatch id 0x5; on failure, the string is released
         * before the COMException is thrown.
         */
        public void  AddChannel  ( String in_bstrChannelUrl) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				// Single-slot arrays: the ExternalObject array is never filled because this call
				// takes no variant argument.
				com.pelririo.COMVariant [] DISPFUNC_arg_ = new com.pelririo.COMVariant[1];
				for(int i=0; i<1; i++) DISPFUNC_arg_[i] = null; 
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[1];
				for(int i=0; i<1; i++) VB_DISPFUNC_arg_[i] = null; 

				// A null channel URL still produces one argument, an empty string variant, so the
				// callee always sees exactly one parameter.
				if(in_bstrChannelUrl == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[0] = null;
			   } else {
				DISPFUNC_arg_[0] = new com.pelririo.COMVariant(in_bstrChannelUrl);
				_Disps.addArg(DISPFUNC_arg_[0]);
				}
								
		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0x5,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0x5,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// A failed call releases the URL variant, if one was made, before throwing.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				if(DISPFUNC_arg_[0] != null){
					DISPFUNC_arg_[0].free();
				}
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
// The success path frees the same slot, so a non-null URL is released once whichever way the call
// ends.
;			if(DISPFUNC_arg_[0] != null){
;				DISPFUNC_arg_[0].free();
;			}
		    return ;
        }
        
        /**
         * Sends two strings followed by four by-reference variants for position and size under
         * dispatch id 0x6; the two- and three-argument overloads below share this id and drop
         * trailing variants.
         */
        public void  AddDesktopComponent  ( String in_bstrUrl,
								String in_bstrType,
								COMVariant inout_left,
								COMVariant inout_top,
								COMVariant inout_width,
								COMVariant inout_height) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				// Six slots match the six arguments. Slots 0 and 1 of the variant array hold the
				// strings that need freeing, and slots 2 to 5 of the ExternalObject array hold the
				// by-reference buffers.
				com.pelririo.COMVariant [] DISPFUNC_arg_ = new com.pelririo.COMVariant[6];
				for(int i=0; i<6; i++) DISPFUNC_arg_[i] = null; 
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[6];
				for(int i=0; i<6; i++) VB_DISPFUNC_arg_[i] = null; 

				if(in_bstrUrl == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[0] = null;
			   } else {
				DISPFUNC_arg_[0] = new com.pelririo.COMVariant(in_bstrUrl);
				_Disps.addArg(DISPFUNC_arg_[0]);
				}
				// The type string is handled exactly like the URL and lands in slot 1, keeping the
				// order url, type, left, top, width, height.
				if(in_bstrType == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[1] = null;
			   } else {
				DISPFUNC_arg_[1] = new com.pelririo.COMVariant(in_bstrType);
				_Disps.addArg(DISPFUNC_arg_[1]);
				}
												// Each of the four variants is marshalled the same
												// way; a null among them throws NullPointerException
												// at its body() call, before Invoke.
												VB_DISPFUNC_arg_[2] = new ExternalObject(inout_left.body(), inout_left.body().length);
												_Disps.addArg(new com.pelririo.COMVariant(16396, 
													VB_DISPFUNC_arg_[2].getValue()));
												VB_DISPFUNC_arg_[3] = new ExternalObject(inout_top.body(), inout_top.body().length);
												_Disps.addArg(new com.pelririo.COMVariant(16396, 
													VB_DISPFUNC_arg_[3].getValue()));
												VB_DISPFUNC_arg_[4] = new ExternalObject(inout_width.body(), inout_width.body().length);
												_Disps.addArg(new com.pelririo.COMVariant(16396, 
													VB_DISPFUNC_arg_[4].getValue()));
												VB_DISPFUNC_arg_[5] = new ExternalObject(inout_height.body(), inout_height.body().length);
												_Disps.addArg(new com.pelririo.COMVariant(16396, 
													VB_DISPFUNC_arg_[5].getValue()));

		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0x6,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0x6,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// The two string slots are checked separately, because either one is null when its
			// argument was null.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				if(DISPFUNC_arg_[0] != null){
					DISPFUNC_arg_[0].free();
				}
				if(DISPFUNC_arg_[1] != null){
					DISPFUNC_arg_[1].free();
				}
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
// Success cleanup frees the URL and then the type, the same pair the failure branch releases.
;			if(DISPFUNC_arg_[0] != null){
;				DISPFUNC_arg_[0].free();
;			}
;			if(DISPFUNC_arg_[1] != null){
;				DISPFUNC_arg_[1].free();
;			}
		    return ;
        }

        /**
         * Dispatch id 0x6 with only url and type: the variant slots are allocated but stay null,
         * and no by-reference argument is added, so the callee gets two parameters.
         */
        public void  AddDesktopComponent  ( String in_bstrUrl,
								String in_bstrType) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				com.pelririo.COMVariant [] DISPFUNC_arg_ = new com.pelririo.COMVariant[6];
				for(int i=0; i<6; i++) DISPFUNC_arg_[i] = null; 
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[6];
				for(int i=0; i<6; i++) VB_DISPFUNC_arg_[i] = null; 

				// A null URL becomes an empty string variant that is not tracked, so only non-null
				// strings are freed below.
				if(in_bstrUrl == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[0] = null;
			   } else {
				DISPFUNC_arg_[0] = new com.pelririo.COMVariant(in_bstrUrl);
				_Disps.addArg(DISPFUNC_arg_[0]);
				}
				// The type string is tracked in slot 1, keeping its second position in the list.
				if(in_bstrType == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[1] = null;
			   } else {
				DISPFUNC_arg_[1] = new com.pelririo.COMVariant(in_bstrType);
				_Disps.addArg(DISPFUNC_arg_[1]);
				}
		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0x6,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0x6,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// Both tracked strings are released before the throw; null slots are skipped.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				if(DISPFUNC_arg_[0] != null){
					DISPFUNC_arg_[0].free();
				}
				if(DISPFUNC_arg_[1] != null){
					DISPFUNC_arg_[1].free();
				}
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
// On success, the same two slots are freed in the same order.
;			if(DISPFUNC_arg_[0] != null){
;				DISPFUNC_arg_[0].free();
;			}
;			if(DISPFUNC_arg_[1] != null){
;				DISPFUNC_arg_[1].free();
;			}
		    return ;
        }

        /**
         * Dispatch id 0x6 with url, type and left; top, width and height are not sent at all, so
         * the callee receives three parameters.
         */
        public void  AddDesktopComponent  ( String in_bstrUrl,
								String in_bstrType,
								COMVariant inout_left) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				com.pelririo.COMVariant [] DISPFUNC_arg_ = new com.pelririo.COMVariant[6];
				for(int i=0; i<6; i++) DISPFUNC_arg_[i] = null; 
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[6];
				for(int i=0; i<6; i++) VB_DISPFUNC_arg_[i] = null; 

				if(in_bstrUrl == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[0] = null;
			   } else {
				DISPFUNC_arg_[0] = new com.pelririo.COMVariant(in_bstrUrl);
				_Disps.addArg(DISPFUNC_arg_[0]);
				}
				if(in_bstrType == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[1] = null;
			   } else {
				DISPFUNC_arg_[1] = new com.pelririo.COMVariant(in_bstrType);
				_Disps.addArg(DISPFUNC_arg_[1]);
				}
												// Only the left variant is marshalled, into
												// ExternalObject slot 2, matching its position in
												// the full overload.
												VB_DISPFUNC_arg_[2] = new ExternalObject(inout_left.body(), inout_left.body().length);
												_Disps.addArg(new com.pelririo.COMVariant(16396, 
													VB_DISPFUNC_arg_[2].getValue()));
		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0x6,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0x6,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// Failure cleanup touches only the string slots; the left buffer in the ExternalObject
			// array is not freed here.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				if(DISPFUNC_arg_[0] != null){
					DISPFUNC_arg_[0].free();
				}
				if(DISPFUNC_arg_[1] != null){
					DISPFUNC_arg_[1].free();
				}
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
// Success cleanup likewise releases only the url and type variants.
;			if(DISPFUNC_arg_[0] != null){
;				DISPFUNC_arg_[0].free();
;			}
;			if(DISPFUNC_arg_[1] != null){
;				DISPFUNC_arg_[1].free();
;			}
		    return ;
        }

        /**
         * Asks dispatch id 0x7 about one URL and converts the callee's result variant to a
         * boolean.
         */
        public boolean  IsSubscribed  ( String in_bstrUrl) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
		    // Stays false unless the call succeeds; a failed call throws before this is assigned,
		    // so false is never returned for an error.
		    boolean _DISPFUNC_RetVal = false;
				com.pelririo.COMVariant [] DISPFUNC_arg_ = new com.pelririo.COMVariant[1];
				for(int i=0; i<1; i++) DISPFUNC_arg_[i] = null; 
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[1];
				for(int i=0; i<1; i++) VB_DISPFUNC_arg_[i] = null; 

				// A null URL is sent as an empty string variant and is not tracked for freeing.
				if(in_bstrUrl == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[0] = null;
			   } else {
				DISPFUNC_arg_[0] = new com.pelririo.COMVariant(in_bstrUrl);
				_Disps.addArg(DISPFUNC_arg_[0]);
				}
								
		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0x7,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0x7,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// The URL is freed before the throw, and the result variant is never read on this
			// path.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				if(DISPFUNC_arg_[0] != null){
					DISPFUNC_arg_[0].free();
				}
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
// The URL is freed before the result is read, since the boolean comes from _RetVal and not from
// the argument.
;			if(DISPFUNC_arg_[0] != null){
;				DISPFUNC_arg_[0].free();
;			}
			// asBoolean converts whatever the callee wrote into _RetVal, which started as
			// COMVariant(0).
			_DISPFUNC_RetVal = _RetVal.asBoolean();
		    return (  _DISPFUNC_RetVal  );
        }
        
        /**
         * Dispatch id 0x8 with a URL string, a query string and a by-reference target-frame
         * variant, sent in that order.
         */
        public void  NavigateAndFind  ( String in_bstrUrl,
							String in_bstrQuery,
							COMVariant inout_varTargetFrame) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				com.pelririo.COMVariant [] DISPFUNC_arg_ = new com.pelririo.COMVariant[3];
				for(int i=0; i<3; i++) DISPFUNC_arg_[i] = null; 
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[3];
				for(int i=0; i<3; i++) VB_DISPFUNC_arg_[i] = null; 

				if(in_bstrUrl == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[0] = null;
			   } else {
				DISPFUNC_arg_[0] = new com.pelririo.COMVariant(in_bstrUrl);
				_Disps.addArg(DISPFUNC_arg_[0]);
				}
				// The query string goes into slot 1, so the cleanup paths below free it alongside
				// the URL.
				if(in_bstrQuery == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[1] = null;
			   } else {
				DISPFUNC_arg_[1] = new com.pelririo.COMVariant(in_bstrQuery);
				_Disps.addArg(DISPFUNC_arg_[1]);
				}
												// The target frame must be non-null because body()
												// is read twice, once for the bytes and once for
												// their length.
												VB_DISPFUNC_arg_[2] = new ExternalObject(inout_varTargetFrame.body(), inout_varTargetFrame.body().length);
												_Disps.addArg(new com.pelririo.COMVariant(16396, 
													VB_DISPFUNC_arg_[2].getValue()));

		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0x8,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0x8,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// Failure frees both tracked strings before throwing; the ExternalObject in slot 2 is
			// left as is.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				if(DISPFUNC_arg_[0] != null){
					DISPFUNC_arg_[0].free();
				}
				if(DISPFUNC_arg_[1] != null){
					DISPFUNC_arg_[1].free();
				}
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
// Success frees the same two strings, so each non-null string variant is released once.
;			if(DISPFUNC_arg_[0] != null){
;				DISPFUNC_arg_[0].free();
;			}
;			if(DISPFUNC_arg_[1] != null){
;				DISPFUNC_arg_[1].free();
;			}
		    return ;
        }

        /**
         * Dispatch id 0x9, taking a flag and a path; the flag is built as a boolean variant and
         * added directly.
         */
        public void  ImportExportFavorites  ( boolean in_fImportExport,
								String in_bstrImpExpPath) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				com.pelririo.COMVariant [] DISPFUNC_arg_ = new com.pelririo.COMVariant[2];
				for(int i=0; i<2; i++) DISPFUNC_arg_[i] = null; 
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[2];
				for(int i=0; i<2; i++) VB_DISPFUNC_arg_[i] = null; 

				// The boolean variant is not stored in slot 0, so slot 0 stays null and only the
				// path in slot 1 is freed later.
				_Disps.addArg(new com.pelririo.COMVariant(in_fImportExport));
												// A null path becomes an untracked empty string
												// variant in second position, and slot 1 is set to
												// null so both free checks skip it.
												if(in_bstrImpExpPath == null) {
													_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
													DISPFUNC_arg_[1] = null;
											   } else {
												DISPFUNC_arg_[1] = new com.pelririo.COMVariant(in_bstrImpExpPath);
													_Disps.addArg(DISPFUNC_arg_[1]);
											  }
								
		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0x9,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0x9,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// Only slot 1 can hold a variant to release here, since the flag was never tracked.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				if(DISPFUNC_arg_[1] != null){
					DISPFUNC_arg_[1].free();
				}
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
// The path is freed on success too, matching the failure branch.
;			if(DISPFUNC_arg_[1] != null){
;				DISPFUNC_arg_[1].free();
;			}
		    return ;
        }
        
        /**
         * Dispatch id 0xa with one by-reference variant; with no strings, there is no variant
         * array and nothing to release before the throw or the return.
         */
        public void  AutoCompleteSaveForm  ( COMVariant inout_varForm) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[1];
				for(int i=0; i<1; i++) VB_DISPFUNC_arg_[i] = null; 

														// Builds the by-reference buffer from
														// inout_varForm's bytes and length; a null form
														// throws NullPointerException before the call.
														VB_DISPFUNC_arg_[0] = new com.pelririo.ExternalObject(inout_varForm.body(), inout_varForm.body().length);
														_Disps.addArg(new com.pelririo.COMVariant(16396, 
															VB_DISPFUNC_arg_[0].getValue()));

		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0xa,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0xa,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// With nothing tracked for freeing, a failure goes straight to the exception.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
		    return ;
        }

        /**
         * Same id 0xa with an empty argument list; the one-slot ExternalObject array is allocated
         * but never filled.
         */
        public void  AutoCompleteSaveForm  ( ) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[1];
				for(int i=0; i<1; i++) VB_DISPFUNC_arg_[i] = null; 
		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0xa,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0xa,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// Errors are reported exactly as in the one-argument form, since the dispatch id and
			// result handling are shared.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
		    return ;
        }
        
        /**
         * Dispatch id 0xb with a search URL, a failure URL and a by-reference target frame; the
         * strings occupy slots 0 and 1 of the variant array and the frame takes slot 2 of the
         * ExternalObject array.
         */
        public void  AutoScan  ( String in_bstrSearchURL,
							String in_bstrFailureUrl,
							COMVariant inout_vbTargetFrame) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				com.pelririo.COMVariant [] DISPFUNC_arg_ = new com.pelririo.COMVariant[3];
				for(int i=0; i<3; i++) DISPFUNC_arg_[i] = null; 
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[3];
				for(int i=0; i<3; i++) VB_DISPFUNC_arg_[i] = null; 

				// A null search URL is replaced by an empty string variant, so the argument count
				// stays at three either way.
				if(in_bstrSearchURL == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[0] = null;
			   } else {
				DISPFUNC_arg_[0] = new com.pelririo.COMVariant(in_bstrSearchURL);
				_Disps.addArg(DISPFUNC_arg_[0]);
				}
				if(in_bstrFailureUrl == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[1] = null;
			   } else {
				DISPFUNC_arg_[1] = new com.pelririo.COMVariant(in_bstrFailureUrl);
				_Disps.addArg(DISPFUNC_arg_[1]);
				}
												// The frame buffer is built last, so it stays in
												// third position in the argument list.
												VB_DISPFUNC_arg_[2] = new ExternalObject(inout_vbTargetFrame.body(), inout_vbTargetFrame.body().length);
												_Disps.addArg(new com.pelririo.COMVariant(16396, 
													VB_DISPFUNC_arg_[2].getValue()));

		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0xb,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0xb,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// Both URL variants are released before throwing, each only if it was created.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				if(DISPFUNC_arg_[0] != null){
					DISPFUNC_arg_[0].free();
				}
				if(DISPFUNC_arg_[1] != null){
					DISPFUNC_arg_[1].free();
				}
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
// The success path releases the same two URL variants.
;			if(DISPFUNC_arg_[0] != null){
;				DISPFUNC_arg_[0].free();
;			}
;			if(DISPFUNC_arg_[1] != null){
;				DISPFUNC_arg_[1].free();
;			}
		    return ;
        }

        /**
         * Id 0xb without the target frame: slot 2 of both arrays stays null, and the callee
         * receives two parameters.
         */
        public void  AutoScan  ( String in_bstrSearchURL,
								String in_bstrFailureUrl) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				com.pelririo.COMVariant [] DISPFUNC_arg_ = new com.pelririo.COMVariant[3];
				for(int i=0; i<3; i++) DISPFUNC_arg_[i] = null; 
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[3];
				for(int i=0; i<3; i++) VB_DISPFUNC_arg_[i] = null; 

				if(in_bstrSearchURL == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[0] = null;
			   } else {
				DISPFUNC_arg_[0] = new com.pelririo.COMVariant(in_bstrSearchURL);
				_Disps.addArg(DISPFUNC_arg_[0]);
				}
				if(in_bstrFailureUrl == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[1] = null;
			   } else {
				DISPFUNC_arg_[1] = new com.pelririo.COMVariant(in_bstrFailureUrl);
				_Disps.addArg(DISPFUNC_arg_[1]);
				}
		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0xb,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0xb,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// The same two-slot release runs before the throw as in the three-argument form.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				if(DISPFUNC_arg_[0] != null){
					DISPFUNC_arg_[0].free();
				}
				if(DISPFUNC_arg_[1] != null){
					DISPFUNC_arg_[1].free();
				}
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
// Strings are freed after a successful call; no result is read.
;			if(DISPFUNC_arg_[0] != null){
;				DISPFUNC_arg_[0].free();
;			}
;			if(DISPFUNC_arg_[1] != null){
;				DISPFUNC_arg_[1].free();
;			}
		    return ;
        }
        
        /**
         * Dispatch id 0xc with one by-reference variant and no strings to release.
         */
        public void  AutoCompleteAttach  ( COMVariant inout_varReserved) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[1];
				for(int i=0; i<1; i++) VB_DISPFUNC_arg_[i] = null; 

														// The reserved variant must be non-null, since its
														// body supplies both the bytes and their length.
														VB_DISPFUNC_arg_[0] = new com.pelririo.ExternalObject(inout_varReserved.body(), inout_varReserved.body().length);
														_Disps.addArg(new com.pelririo.COMVariant(16396, 
															VB_DISPFUNC_arg_[0].getValue()));

		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0xc,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0xc,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// No cleanup precedes the throw, because no string variants were created.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
		    return ;
        }

        /**
         * Id 0xc with no arguments at all; only the error path can change what the caller sees.
         */
        public void  AutoCompleteAttach  ( ) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[1];
				for(int i=0; i<1; i++) VB_DISPFUNC_arg_[i] = null; 
		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0xc,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0xc,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
		    return ;
        }

        /**
         * Dispatch id 0xd with a name string and a variant passed by reference; it returns the
         * callee's result variant itself rather than a converted value.
         */
        public com.pelririo.COMVariant  ShowBrowserUI  ( String in_bstrName,
								COMVariant in_pvarIn) throws com.pelririo.COMException {
			com.pelririo.COMDispParams _Disps = new com.pelririo.COMDispParams();
			com.pelririo.COMVariant _RetVal = new com.pelririo.COMVariant(0);
			com.pelririo.COMExcepInfo _exepInfo = new com.pelririo.COMExcepInfo();
				com.pelririo.COMVariant [] DISPFUNC_arg_ = new com.pelririo.COMVariant[2];
				for(int i=0; i<2; i++) DISPFUNC_arg_[i] = null; 
				com.pelririo.ExternalObject [] VB_DISPFUNC_arg_ = new com.pelririo.ExternalObject[2];
				for(int i=0; i<2; i++) VB_DISPFUNC_arg_[i] = null; 

				if(in_bstrName == null) {
					_Disps.addArg(new com.pelririo.COMVariant(8 , 0) );
					DISPFUNC_arg_[0] = null;
			   } else {
				DISPFUNC_arg_[0] = new com.pelririo.COMVariant(in_bstrName);
				_Disps.addArg(DISPFUNC_arg_[0]);
				}
												// The in_ variant travels by reference with type
												// 16396, just like the inout_ variants in the other
												// methods.
												VB_DISPFUNC_arg_[1] = new ExternalObject(in_pvarIn.body(), in_pvarIn.body().length);
												_Disps.addArg(new com.pelririo.COMVariant(16396, 
													VB_DISPFUNC_arg_[1].getValue()));

		    
		    com.pelririo.COMHResult _J2C_TmpTmpTmpRetVal_ = null;
		    if(this.axcontainer == null)
					_J2C_TmpTmpTmpRetVal_ = Invoke(0xd,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);
			else
					_J2C_TmpTmpTmpRetVal_ = ((com.pelririo.AXContainer) this.axcontainer).Invoke(0xd,
                                    com.pelririo.COMIDispatch.defaultLocale,
                                    com.pelririo.COMIDispatch.DISPATCH_METHOD,
                                    _Disps ,_RetVal,_exepInfo);

			// A failure frees the name string and throws, so no result variant reaches the caller.
			if(!_J2C_TmpTmpTmpRetVal_.success()) {
				if(DISPFUNC_arg_[0] != null){
					DISPFUNC_arg_[0].free();
				}
				throw ((_J2C_TmpTmpTmpRetVal_.getValue()==2147614729L)? 
					new com.pelririo.COMException(("COM IDispatch exception:" + _exepInfo.getDescription()),
						_J2C_TmpTmpTmpRetVal_, _exepInfo
						):
						new com.pelririo.COMException(("COM exception " + 
									Long.toString(_J2C_TmpTmpTmpRetVal_.getValue()<0?_J2C_TmpTmpTmpRetVal_.getValue() + 0x100000000L:_J2C_TmpTmpTmpRetVal_.getValue(),16)),
								  _J2C_TmpTmpTmpRetVal_,null));
	
		    }
// The name string is released on success too; this cleanup leaves _RetVal untouched.
;			if(DISPFUNC_arg_[0] != null){
;				DISPFUNC_arg_[0].free();
;			}
		    // Returns the COMVariant object that Invoke wrote into; a new one is created on each
		    // call, so results from separate calls are different objects.
		    return _RetVal;
        }

}
