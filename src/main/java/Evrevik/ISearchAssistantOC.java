/*
 * Wraps a COM dispatch interface as Java methods. Each method packs its Java arguments into a
 * COMDispParams and invokes one fixed dispatch id as a method call, property get or property put,
 * then converts the returned COMVariant into a Java value. Calls go straight through the inherited
 * Invoke on this object's interface pointer, or through the AXContainer's Invoke when axcontainer
 * is set. String arguments become variants that are freed on both the success and failure paths. A
 * failed result becomes a COMException whose message holds the exception-info description for
 * result 0x80020009 and the unsigned hex result code otherwise.
 */
package Evrevik;

/**
 * Every dispatch member is reached by number, using ids 1 through 25. Ids 20 and 21 are each
 * shared by a getter and a setter that differ only in the invoke kind they pass.
 */
public class ISearchAssistantOC extends com.pelririo.COMIDispatch {

	public float _J2C_WIZ_VER() {
		return 1.98F;
	}

	/**
	 * Starts with interface pointer 0 and copies no container, so the wrapper refers to no COM
	 * object until a pointer is set on it.
	 */
	public ISearchAssistantOC() {
		setIfPtr(0);
	}

	/**
	 * Reuses the interface pointer of an existing unknown-interface wrapper but, unlike the
	 * dispatch constructor below, copies no container; a null obj fails with a
	 * NullPointerException.
	 */
	public ISearchAssistantOC(com.pelririo.COMIUnknown obj) {
		setIfPtr(obj.ifPtr());
	}

	/**
	 * Shares both the interface pointer and the container of obj, so calls made through this
	 * wrapper are routed the same way as calls made through obj.
	 */
	public ISearchAssistantOC(com.pelririo.COMIDispatch obj) {
		setIfPtr(obj.ifPtr());
		this.axcontainer = obj.axcontainer;
	}

	/**
	 * Builds a new GUID on every call, so two calls never return the same object; _TypeLibGUID2
	 * returns the same string from an instance.
	 */
	public static com.pelririo.GUID _TypeLibGUID() {
		return new com.pelririo.GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
	}

	/**
	 * Together with _TypeLibMinorVersion this reports type-library version 1.1.
	 */
	public static int _TypeLibMajorVersion() {
		return 1;
	}

	public static int _TypeLibMinorVersion() {
		return 1;
	}

	/**
	 * Returns the interface's own GUID; _TypeGUID2 gives the same value from an instance.
	 */
	public static com.pelririo.GUID _TypeGUID() {
		return new com.pelririo.GUID("{72423E8F-8011-11D2-BE79-00A0C9A83DA1}");
	}

	public com.pelririo.GUID _TypeLibGUID2() {
		return new com.pelririo.GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
	}

	public com.pelririo.GUID _TypeGUID2() {
		return new com.pelririo.GUID("{72423E8F-8011-11D2-BE79-00A0C9A83DA1}");
	}

	/**
	 * The two overloads are chosen by argument type: a plain int passes through unchanged, and a
	 * wrapper yields its interface pointer cast to int.
	 */
	private int _toInt(int n) {
		return n;
	}

	private int _toInt(com.pelririo.COMIUnknown obj) {
		return (int)obj.ifPtr();
	}

	/**
	 * Calls dispatch id 1 as a method with text first and menuId second; only the text argument
	 * can need freeing afterwards.
	 */
	public void AddNextMenuItem(String text, int menuId) throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		// ret receives the call's result variant; this method returns nothing, so ret is never
		// read here.
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMVariant[] vars = new com.pelririo.COMVariant[2];
		// Every slot starts as null so that the free checks further down skip arguments that were
		// never converted into variants.
		for (int __i=0; __i < 2; __i++) vars[__i] = null;
		com.pelririo.ExternalObject[] vbrefof = new com.pelririo.ExternalObject[2];
		for (int __i=0; __i < 2; __i++) vbrefof[__i] = null;
		// A null string is sent as a type-8 variant with value 0 instead of being converted, and
		// its slot stays null so nothing is freed for it.
		if (text == null) {
			pars.addArg(new com.pelririo.COMVariant(8, 0));
			vars[0] = null;
		} else {
			vars[0] = new com.pelririo.COMVariant(text);
			pars.addArg(vars[0]);
		}
		// The order of the addArg calls fixes the argument positions, so reordering them changes
		// which value the dispatch member receives in each slot.
		pars.addArg(new com.pelririo.COMVariant(menuId));
		// A fresh exception-info object per call means a description left over from an earlier
		// failure cannot appear in this call's message.
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		// axcontainer is an inherited field; a non-null value that is not an AXContainer throws
		// ClassCastException here, before any COM call is made.
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		// Without a container the call goes to this object's own Invoke on its interface pointer;
		// with one, the container performs the dispatch.
		if (container == null) {
			hr = Invoke(1, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(1, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			// The variant is freed before throwing, because the exception leaves the method and
			// the free on the success path would never run.
			if (vars[0] != null)
				vars[0].free();
			// Only result 0x80020009 puts the description filled into ei into the message and
			// passes ei on; every other failure passes null instead.
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				// Radix 16 prints the code as unsigned. For example, -1 becomes -1 + 0x100000000 =
				// 0xffffffff and prints as ffffffff, while non-negative values print unchanged.
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		// On success the string variant is released once Invoke has returned; nothing after the
		// call reads it.
		if (vars[0] != null)
			vars[0].free();
	}

	/**
	 * Same single-string pattern as AddNextMenuItem, invoked as method id 2. A null url becomes
	 * the type-8 zero variant, and only a converted url is freed.
	 */
	public void SetDefaultSearchUrl(String url) throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMVariant[] vars = new com.pelririo.COMVariant[1];
		for (int __i=0; __i < 1; __i++) vars[__i] = null;
		com.pelririo.ExternalObject[] vbrefof = new com.pelririo.ExternalObject[1];
		for (int __i=0; __i < 1; __i++) vbrefof[__i] = null;
		if (url == null) {
			pars.addArg(new com.pelririo.COMVariant(8, 0));
			vars[0] = null;
		} else {
			vars[0] = new com.pelririo.COMVariant(url);
			pars.addArg(vars[0]);
		}
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(2, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(2, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (vars[0] != null)
				vars[0].free();
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		if (vars[0] != null)
			vars[0].free();
	}

	/**
	 * Argument-free method id 3. Nothing is allocated besides ret and ei, so a failure goes
	 * straight to the exception with nothing to free.
	 */
	public void NavigateToDefaultSearch() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(3, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(3, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
	}

	/**
	 * Method id 4 taking one string. The name variant is freed before the result is read, and ret
	 * is a separate variant from the one being freed.
	 */
	public boolean IsRestricted(String name) throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMVariant[] vars = new com.pelririo.COMVariant[1];
		for (int __i=0; __i < 1; __i++) vars[__i] = null;
		com.pelririo.ExternalObject[] vbrefof = new com.pelririo.ExternalObject[1];
		for (int __i=0; __i < 1; __i++) vbrefof[__i] = null;
		if (name == null) {
			pars.addArg(new com.pelririo.COMVariant(8, 0));
			vars[0] = null;
		} else {
			vars[0] = new com.pelririo.COMVariant(name);
			pars.addArg(vars[0]);
		}
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(4, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(4, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (vars[0] != null)
				vars[0].free();
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		if (vars[0] != null)
			vars[0].free();
		// asBoolean converts whatever variant the call placed into ret.
		return ret.asBoolean();
	}

	/**
	 * Property get on id 5 with an empty parameter list and DISPATCH_PROPERTYGET; the value comes
	 * back in ret and is read as a boolean.
	 */
	public boolean GetShellFeaturesEnabled() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(5, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		} else {
			hr = container.Invoke(5, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		return ret.asBoolean();
	}

	/**
	 * Property get on id 6, built exactly like GetShellFeaturesEnabled except for the id.
	 */
	public boolean GetSearchAssistantDefault() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(6, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		} else {
			hr = container.Invoke(6, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		return ret.asBoolean();
	}

	/**
	 * Property get on id 7 whose result is read as a dispatch interface. It is wrapped in a new
	 * ISearches, so each call returns a distinct wrapper object.
	 */
	public ISearches GetSearches() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(7, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		} else {
			hr = container.Invoke(7, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		return new ISearches(ret.asCOMIDispatch());
	}

	/**
	 * Property get on id 8 returning a boolean, with no arguments and nothing to free.
	 */
	public boolean GetInWebFolder() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(8, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		} else {
			hr = container.Invoke(8, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		return ret.asBoolean();
	}

	/**
	 * Method id 9 with three arguments in the order perLocale, name, value. The vars indexes match
	 * those positions, so slot 0 stays null because the boolean needs no freeing.
	 */
	public void PutProperty(boolean perLocale, String name, String value) throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMVariant[] vars = new com.pelririo.COMVariant[3];
		for (int __i=0; __i < 3; __i++) vars[__i] = null;
		com.pelririo.ExternalObject[] vbrefof = new com.pelririo.ExternalObject[3];
		for (int __i=0; __i < 3; __i++) vbrefof[__i] = null;
		// The boolean variant is created inline and never stored in vars, so it is not passed to
		// free in this method.
		pars.addArg(new com.pelririo.COMVariant(perLocale));
		if (name == null) {
			pars.addArg(new com.pelririo.COMVariant(8, 0));
			vars[1] = null;
		} else {
			vars[1] = new com.pelririo.COMVariant(name);
			pars.addArg(vars[1]);
		}
		if (value == null) {
			pars.addArg(new com.pelririo.COMVariant(8, 0));
			vars[2] = null;
		} else {
			vars[2] = new com.pelririo.COMVariant(value);
			pars.addArg(vars[2]);
		}
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(9, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(9, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			// Each string slot is checked on its own, since either one is null when its argument
			// was null.
			if (vars[1] != null)
				vars[1].free();
			if (vars[2] != null)
				vars[2].free();
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		if (vars[1] != null)
			vars[1].free();
		if (vars[2] != null)
			vars[2].free();
	}

	/**
	 * Method id 10 with perLocale then name, returning the result as a Java string through asBSTR.
	 * Slot 1 holds name to match its argument position.
	 */
	public String GetProperty(boolean perLocale, String name) throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMVariant[] vars = new com.pelririo.COMVariant[2];
		for (int __i=0; __i < 2; __i++) vars[__i] = null;
		com.pelririo.ExternalObject[] vbrefof = new com.pelririo.ExternalObject[2];
		for (int __i=0; __i < 2; __i++) vbrefof[__i] = null;
		pars.addArg(new com.pelririo.COMVariant(perLocale));
		if (name == null) {
			pars.addArg(new com.pelririo.COMVariant(8, 0));
			vars[1] = null;
		} else {
			vars[1] = new com.pelririo.COMVariant(name);
			pars.addArg(vars[1]);
		}
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(10, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(10, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (vars[1] != null)
				vars[1].free();
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		if (vars[1] != null)
			vars[1].free();
		// The string is read from ret only after the name variant has been freed.
		return ret.asBSTR();
	}

	/**
	 * Property put on id 11. The COM property-put convention requires the single argument to be
	 * marked with the named id DISPID_PROPERTYPUT, which is why addName is called.
	 */
	public void SetEventHandled(boolean handled) throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		pars.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);
		com.pelririo.ExternalObject[] vbrefof = new com.pelririo.ExternalObject[1];
		for (int __i=0; __i < 1; __i++) vbrefof[__i] = null;
		// The boolean becomes an inline variant that is not tracked, so no free step follows the
		// call.
		pars.addArg(new com.pelririo.COMVariant(handled));
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(11, defaultLocale, DISPATCH_PROPERTYPUT, pars, ret, ei);
		} else {
			hr = container.Invoke(11, defaultLocale, DISPATCH_PROPERTYPUT, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
	}

	/**
	 * Argument-free method id 12, with the same no-allocation failure path as
	 * NavigateToDefaultSearch.
	 */
	public void ResetNextMenu() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(12, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(12, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
	}

	/**
	 * Argument-free method id 13; it returns nothing and reports only failure, as an exception.
	 */
	public void FindOnWeb() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(13, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(13, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
	}

	/**
	 * Argument-free method id 14, the same form as FindOnWeb.
	 */
	public void FindFilesOrFolders() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(14, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(14, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
	}

	/**
	 * FindComputer, FindPrinter and FindPeople take the same argument-free method form on ids 15,
	 * 16 and 17; only the id differs between them.
	 */
	public void FindComputer() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(15, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(15, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
	}

	/**
	 * Method id 16, with no arguments.
	 */
	public void FindPrinter() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(16, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(16, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
	}

	/**
	 * Method id 17, with no arguments.
	 */
	public void FindPeople() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(17, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(17, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
	}

	/**
	 * Method id 18 with two boolean arguments, subSearch first and customize second. Neither
	 * argument is tracked for freeing, and the string result comes back through asBSTR.
	 */
	public String GetSearchAssistantURL(boolean subSearch, boolean customize) throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.ExternalObject[] vbrefof = new com.pelririo.ExternalObject[2];
		for (int __i=0; __i < 2; __i++) vbrefof[__i] = null;
		pars.addArg(new com.pelririo.COMVariant(subSearch));
		pars.addArg(new com.pelririo.COMVariant(customize));
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(18, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(18, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		return ret.asBSTR();
	}

	/**
	 * Argument-free method id 19, invoked as a method with no result read.
	 */
	public void NotifySearchSettingsChanged() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(19, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(19, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
	}

	/**
	 * Property put on id 20, the same id that GetASProvider reads with a property get. The named
	 * DISPID_PROPERTYPUT marker is added before the value, and a null provider is sent as the
	 * type-8 zero variant.
	 */
	public void SetASProvider(String provider) throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		pars.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);
		com.pelririo.COMVariant[] vars = new com.pelririo.COMVariant[1];
		for (int __i=0; __i < 1; __i++) vars[__i] = null;
		com.pelririo.ExternalObject[] vbrefof = new com.pelririo.ExternalObject[1];
		for (int __i=0; __i < 1; __i++) vbrefof[__i] = null;
		if (provider == null) {
			pars.addArg(new com.pelririo.COMVariant(8, 0));
			vars[0] = null;
		} else {
			vars[0] = new com.pelririo.COMVariant(provider);
			pars.addArg(vars[0]);
		}
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(20, defaultLocale, DISPATCH_PROPERTYPUT, pars, ret, ei);
		} else {
			hr = container.Invoke(20, defaultLocale, DISPATCH_PROPERTYPUT, pars, ret, ei);
		}
		if (!hr.success()) {
			// The provider variant is freed before throwing, the same as on the success path
			// below.
			if (vars[0] != null)
				vars[0].free();
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		if (vars[0] != null)
			vars[0].free();
	}

	/**
	 * Property get on id 20 returning a string; it is the read side of SetASProvider.
	 */
	public String GetASProvider() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(20, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		} else {
			hr = container.Invoke(20, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		return ret.asBSTR();
	}

	/**
	 * Property put on id 21 passing the int as an untracked variant, marked with
	 * DISPID_PROPERTYPUT. Nothing needing a free is allocated.
	 */
	public void SetASSetting(int setting) throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		pars.addName(com.pelririo.COMIDispatch.DISPID_PROPERTYPUT);
		com.pelririo.ExternalObject[] vbrefof = new com.pelririo.ExternalObject[1];
		for (int __i=0; __i < 1; __i++) vbrefof[__i] = null;
		pars.addArg(new com.pelririo.COMVariant(setting));
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(21, defaultLocale, DISPATCH_PROPERTYPUT, pars, ret, ei);
		} else {
			hr = container.Invoke(21, defaultLocale, DISPATCH_PROPERTYPUT, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
	}

	/**
	 * Property get on id 21 whose result is converted with asInteger; it is the read side of
	 * SetASSetting.
	 */
	public int GetASSetting() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(21, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		} else {
			hr = container.Invoke(21, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		return ret.asInteger();
	}

	/**
	 * Argument-free method id 22, with nothing allocated and nothing returned.
	 */
	public void NETDetectNextNavigate() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(22, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(22, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
	}

	/**
	 * Method id 23 with one string. Although the name starts with Put, it is invoked as
	 * DISPATCH_METHOD rather than as a property put, so no named marker is added.
	 */
	public void PutFindText(String text) throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMVariant[] vars = new com.pelririo.COMVariant[1];
		for (int __i=0; __i < 1; __i++) vars[__i] = null;
		com.pelririo.ExternalObject[] vbrefof = new com.pelririo.ExternalObject[1];
		for (int __i=0; __i < 1; __i++) vbrefof[__i] = null;
		if (text == null) {
			pars.addArg(new com.pelririo.COMVariant(8, 0));
			vars[0] = null;
		} else {
			vars[0] = new com.pelririo.COMVariant(text);
			pars.addArg(vars[0]);
		}
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(23, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(23, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			if (vars[0] != null)
				vars[0].free();
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		if (vars[0] != null)
			vars[0].free();
	}

	/**
	 * Property get on id 24 whose result is converted with asInteger.
	 */
	public int GetVersion() throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(24, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		} else {
			hr = container.Invoke(24, defaultLocale, DISPATCH_PROPERTYGET, pars, ret, ei);
		}
		if (!hr.success()) {
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		return ret.asInteger();
	}

	/**
	 * Method id 25 with value, charset and useUtf8 in that order. Slots 0 and 1 hold the string
	 * variants, and the boolean is not tracked. For example, EncodeString("a", null, true) sends a
	 * string variant, a type-8 zero variant and a boolean, then frees only slot 0.
	 */
	public String EncodeString(String value, String charset, boolean useUtf8) throws com.pelririo.COMException {
		com.pelririo.COMDispParams pars = new com.pelririo.COMDispParams();
		com.pelririo.COMVariant ret = new com.pelririo.COMVariant(0);
		com.pelririo.COMVariant[] vars = new com.pelririo.COMVariant[3];
		for (int __i=0; __i < 3; __i++) vars[__i] = null;
		com.pelririo.ExternalObject[] vbrefof = new com.pelririo.ExternalObject[3];
		for (int __i=0; __i < 3; __i++) vbrefof[__i] = null;
		if (value == null) {
			pars.addArg(new com.pelririo.COMVariant(8, 0));
			vars[0] = null;
		} else {
			vars[0] = new com.pelririo.COMVariant(value);
			pars.addArg(vars[0]);
		}
		if (charset == null) {
			pars.addArg(new com.pelririo.COMVariant(8, 0));
			vars[1] = null;
		} else {
			vars[1] = new com.pelririo.COMVariant(charset);
			pars.addArg(vars[1]);
		}
		pars.addArg(new com.pelririo.COMVariant(useUtf8));
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		com.pelririo.AXContainer container = (com.pelririo.AXContainer)axcontainer;
		com.pelririo.COMHResult hr;
		if (container == null) {
			hr = Invoke(25, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		} else {
			hr = container.Invoke(25, defaultLocale, DISPATCH_METHOD, pars, ret, ei);
		}
		if (!hr.success()) {
			// Both string slots are released independently before throwing, since either may be
			// null.
			if (vars[0] != null)
				vars[0].free();
			if (vars[1] != null)
				vars[1].free();
			if (hr.getValue() == 0x80020009L) {
				throw new com.pelririo.COMException("COM IDispatch exception:" + ei.getDescription(), hr, ei);
			} else {
				throw new com.pelririo.COMException("COM exception " + Long.toString(hr.getValue()<0 ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			}
		}
		if (vars[0] != null)
			vars[0].free();
		if (vars[1] != null)
			vars[1].free();
		// The encoded string is read from ret after both argument variants have been released.
		return ret.asBSTR();
	}

}
