/*
 * Exposes a COM web-browser automation interface as Java methods that call IDispatch Invoke. Each
 * navigation or property method builds a fresh COMDispParams, a result COMVariant and a
 * COMExcepInfo, then invokes a fixed dispatch id as a method call, property get or property put.
 * If axcontainer holds an AXContainer, the call goes through that container; otherwise it goes
 * through this object's own Invoke on the interface pointer set by the constructor. A failed
 * HRESULT becomes a COMException, and a successful getter converts the result variant to a Java
 * type. The Java side keeps no per-call state, so it imposes no order on calls once the pointer is
 * set.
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
 * Declares no fields of its own. The inherited interface pointer and axcontainer are the only
 * state the methods read, and every call allocates its own params, result and exception-info
 * objects, so calls never share these buffers.
 */
public class IWebBrowser extends COMIDispatch {
	/**
	 * Returns a fixed float constant; nothing else in this class reads it.
	 */
	public float _J2C_WIZ_VER() {
		return 1.98F;
	}

	/**
	 * Sets the interface pointer to 0, so a call made through this instance reaches no object
	 * until a real pointer is set. This constructor does not touch axcontainer.
	 */
	public IWebBrowser() {
		super();
		super.setIfPtr(0L);
	}

	/**
	 * Copies only the raw pointer from the given COMIUnknown and does not set axcontainer, so
	 * calls go through this object's own Invoke.
	 */
	public IWebBrowser(COMIUnknown unknown) {
		super();
		super.setIfPtr(unknown.ifPtr());
	}

	/**
	 * Copies both the pointer and the axcontainer of the source wrapper, so a wrapper built from a
	 * hosted control keeps routing its calls through the same container.
	 */
	public IWebBrowser(COMIDispatch dispatch) {
		super();
		super.setIfPtr(dispatch.ifPtr());
		super.axcontainer = dispatch.axcontainer;
	}

	/**
	 * The static GUID and version methods let callers read the identifiers without an instance.
	 * The instance methods below return the same strings, so a change to either GUID must be made
	 * in both places.
	 */
	public static GUID _TypeLibGUID() {
		return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
	}

	/**
	 * Together with the minor version below, this reports type library version 1.1.
	 */
	public static int _TypeLibMajorVersion() {
		return 1;
	}

	public static int _TypeLibMinorVersion() {
		return 1;
	}

	public static GUID _TypeGUID() {
		return new GUID("{EAB22AC1-30C1-11CF-A7EB-0000C05BAE0B}");
	}

	/**
	 * Returns the same GUID string as the static _TypeLibGUID, as a new GUID object on each call.
	 */
	public GUID _TypeLibGUID2() {
		return new GUID("{EAB22AC0-30C1-11CF-A7EB-0000C05BAE0B}");
	}

	/**
	 * Returns the same GUID string as the static _TypeGUID.
	 */
	public GUID _TypeGUID2() {
		return new GUID("{EAB22AC1-30C1-11CF-A7EB-0000C05BAE0B}");
	}

	/**
	 * This overload returns its argument unchanged.
	 */
	private int _toInt(int value) {
		return value;
	}

	/**
	 * The narrowing cast keeps only the low 32 bits of the pointer value. For example, a pointer
	 * of 0x100000010 becomes 0x10.
	 */
	private int _toInt(COMIUnknown unknown) {
		return (int) unknown.ifPtr();
	}

	/**
	 * Invokes dispatch id 100 as a method with no arguments. resultVariant must still be supplied
	 * to Invoke, but it is never read, because the method returns nothing.
	 */
	public void GoBack() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		// excepInfo is created before the call so that Invoke can fill it. Its description is read
		// only on the failure branch below that keeps it.
		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 100;
		// Casting a null axcontainer is legal in Java and yields null. A non-null axcontainer of
		// any other type throws ClassCastException here, before any COM call is made.
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		// With no container, the call uses the inherited Invoke on the stored pointer. Otherwise
		// the container performs the Invoke with the same dispatch id, locale, flags and buffers.
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_METHOD,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_METHOD,
							params,
							resultVariant,
							excepInfo);
		}
		// Success leaves the method silently. Every failure path ends in a throw, so the caller
		// cannot miss a bad HRESULT.
		if (!hResult.success()) {
			// Only when getValue() equals 2147614729 (0x80020009 in hex) does the exception carry
			// excepInfo and its description. Every other failure code gets a hex message and a
			// null excepInfo.
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			// Adding 2^32 turns a negative value into its unsigned 32-bit form before hex
			// formatting. For example, -2147467259 + 4294967296 = 2147500037, which prints as
			// "80004005". A non-negative value prints unchanged.
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
	}

	/**
	 * Same shape as GoBack but invokes dispatch id 101, with no arguments and no return value.
	 */
	public void GoForward() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		// A fresh excepInfo per call means a description left over from an earlier failure cannot
		// leak into this call's exception.
		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 101;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_METHOD,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_METHOD,
							params,
							resultVariant,
							excepInfo);
		}
		// The hex message built below uses the unsigned form of the code, so it never shows a
		// minus sign.
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
	}

	/**
	 * Invokes dispatch id 102 as a method with no arguments.
	 */
	public void GoHome() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 102;
		// Because the container is read on every call, setting or replacing axcontainer on this
		// wrapper changes the route of later calls without rebuilding anything.
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_METHOD,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_METHOD,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
	}

	/**
	 * Invokes dispatch id 103 as a method with no arguments.
	 */
	public void GoSearch() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 103;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_METHOD,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_METHOD,
							params,
							resultVariant,
							excepInfo);
		}
		// Failure handling matches the other no-argument methods. There are no argument variants
		// here, so nothing has to be freed before throwing.
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
	}

	/**
	 * Sends five arguments to dispatch id 104: url by value, then flags, targetFrameName, postData
	 * and headers, each passed by reference. All four COMVariant parameters must be non-null,
	 * because body() is called on each of them; a null throws NullPointerException before any COM
	 * call.
	 */
	public void Navigate(String url, COMVariant flags,
			COMVariant targetFrameName, COMVariant postData,
			COMVariant headers) throws COMException {
		int argCount = 5;
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		// Only slot 0 is ever filled. It holds the url variant so that the variant can be freed
		// after the call.
		COMVariant[] stringArgs = new COMVariant[argCount];
		for (int i = 0; i < argCount; i++) {
			stringArgs[i] = null;
		}
		// Slots 1 to 4 hold the ExternalObject wrappers, one for each by-reference argument; slot
		// 0 stays null because url goes by value.
		ExternalObject[] byRefArgs = new ExternalObject[argCount];
		for (int i = 0; i < argCount; i++) {
			byRefArgs[i] = null;
		}
		// A null url is still sent, as a variant of type 8 with value 0, so the argument count
		// stays at five. stringArgs[0] stays null, so the free calls below skip it.
		if (url == null) {

			params.addArg(new COMVariant(8, 0));
			stringArgs[0] = null;
		} else {

			stringArgs[0] = new COMVariant(url);
			params.addArg(stringArgs[0]);
		}
		// Each ExternalObject is built from the variant's body bytes and their length. Its
		// getValue() result is placed in a variant of type 16396 (0x400C), so the callee receives
		// that value, not the Java COMVariant itself.
		byRefArgs[1] = new ExternalObject(flags.body(),
				flags.body().length);
		// Arguments are added in parameter order (url, flags, targetFrameName, postData, headers).
		// The callee matches them by position, so this order must be kept.
		params.addArg(new COMVariant(16396, byRefArgs[1].getValue()));
		byRefArgs[2] = new ExternalObject(targetFrameName.body(),
				targetFrameName.body().length);
		params.addArg(new COMVariant(16396, byRefArgs[2].getValue()));
		byRefArgs[3] = new ExternalObject(postData.body(),
				postData.body().length);
		params.addArg(new COMVariant(16396, byRefArgs[3].getValue()));
		byRefArgs[4] = new ExternalObject(headers.body(),
				headers.body().length);
		params.addArg(new COMVariant(16396, byRefArgs[4].getValue()));
		COMExcepInfo excepInfo = new COMExcepInfo();
		// Uses the same dispatch id as the one- and two-argument Navigate overloads; those
		// overloads differ only in how many arguments they add.
		int dispId = 104;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_METHOD,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_METHOD,
							params,
							resultVariant,
							excepInfo);
		}
		// On failure the url variant is freed before either throw, because once an exception is
		// thrown the free at the end of the method is never reached.
		if (!hResult.success()) {
			if (stringArgs[0] != null)
				stringArgs[0].free();
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		// The success path frees the same variant. Whichever way the HRESULT turns out, it is
		// freed exactly once.
		if (stringArgs[0] != null)
			stringArgs[0].free();
	}

	/**
	 * Invokes dispatch id 104 with only the url argument, leaving out the four optional ones. The
	 * five-slot arrays mirror the full overload, although only stringArgs slot 0 is used.
	 */
	public void Navigate(String url) throws COMException {
		int argCount = 5;
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMVariant[] stringArgs = new COMVariant[argCount];
		for (int i = 0; i < argCount; i++) {
			stringArgs[i] = null;
		}
		ExternalObject[] byRefArgs = new ExternalObject[argCount];
		for (int i = 0; i < argCount; i++) {
			byRefArgs[i] = null;
		}
		// A null url is handled as in the five-argument form: a type-8 variant with value 0 is
		// sent, and nothing is freed.
		if (url == null) {

			params.addArg(new COMVariant(8, 0));
			stringArgs[0] = null;
		} else {

			stringArgs[0] = new COMVariant(url);
			params.addArg(stringArgs[0]);
		}
		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 104;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_METHOD,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_METHOD,
							params,
							resultVariant,
							excepInfo);
		}
		// The url variant is freed on the failure path here too, before the exception leaves the
		// method.
		if (!hResult.success()) {
			if (stringArgs[0] != null)
				stringArgs[0].free();
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		if (stringArgs[0] != null)
			stringArgs[0].free();
	}

	/**
	 * Sends two arguments to dispatch id 104: url by value and flags by reference. flags must be
	 * non-null, because its body() is read.
	 */
	public void Navigate(String url, COMVariant flags)
			throws COMException {
		int argCount = 5;
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMVariant[] stringArgs = new COMVariant[argCount];
		for (int i = 0; i < argCount; i++) {
			stringArgs[i] = null;
		}
		ExternalObject[] byRefArgs = new ExternalObject[argCount];
		for (int i = 0; i < argCount; i++) {
			byRefArgs[i] = null;
		}
		if (url == null) {

			params.addArg(new COMVariant(8, 0));
			stringArgs[0] = null;
		} else {

			stringArgs[0] = new COMVariant(url);
			params.addArg(stringArgs[0]);
		}
		// flags goes into slot 1, the same position it has in the five-argument overload, and is
		// wrapped the same way.
		byRefArgs[1] = new ExternalObject(flags.body(),
				flags.body().length);
		params.addArg(new COMVariant(16396, byRefArgs[1].getValue()));
		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 104;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_METHOD,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_METHOD,
							params,
							resultVariant,
							excepInfo);
		}
		// The flags wrapper in byRefArgs[1] is not freed on either path; only the url string
		// variant is.
		if (!hResult.success()) {
			if (stringArgs[0] != null)
				stringArgs[0].free();
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		if (stringArgs[0] != null)
			stringArgs[0].free();
	}

	/**
	 * Invokes dispatch id -550 as a method with no arguments. The negative id is passed through
	 * Invoke exactly like the positive ones.
	 */
	public void Refresh() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = -550;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_METHOD,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_METHOD,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
	}

	/**
	 * Invokes dispatch id 105 with one argument, level, passed by reference through an
	 * ExternalObject and a type-16396 variant. level must be non-null.
	 */
	public void Refresh2(COMVariant level) throws COMException {
		int argCount = 1;
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		ExternalObject[] byRefArgs = new ExternalObject[argCount];
		for (int i = 0; i < argCount; i++) {
			byRefArgs[i] = null;
		}
		// With a single argument the by-reference wrapper sits in slot 0, unlike Navigate, where
		// slot 0 is the url.
		byRefArgs[0] = new ExternalObject(level.body(),
				level.body().length);
		params.addArg(new COMVariant(16396, byRefArgs[0].getValue()));
		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 105;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_METHOD,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_METHOD,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
	}

	/**
	 * Uses the same dispatch id 105 as the overload above but sends no arguments. byRefArgs is
	 * allocated and left empty, so params stays empty, as in Refresh.
	 */
	public void Refresh2() throws COMException {
		int argCount = 1;
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		ExternalObject[] byRefArgs = new ExternalObject[argCount];
		for (int i = 0; i < argCount; i++) {
			byRefArgs[i] = null;
		}
		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 105;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_METHOD,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_METHOD,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
	}

	/**
	 * Invokes dispatch id 106 as a method with no arguments.
	 */
	public void Stop() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 106;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_METHOD,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_METHOD,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
	}

	/**
	 * Reads property 200 with DISPATCH_PROPERTYGET and no arguments, then converts the filled
	 * result variant with asCOMIDispatch. The result is a plain COMIDispatch; to use it as a
	 * browser, wrap it with the IWebBrowser(COMIDispatch) constructor.
	 */
	public COMIDispatch GetApplication() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 200;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYGET,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		// The result is converted only after the HRESULT check, so a failed call never returns a
		// partly filled variant.
		return resultVariant.asCOMIDispatch();
	}

	/**
	 * Reads property 201 and returns it as a COMIDispatch, following the same get-then-convert
	 * path as GetApplication.
	 */
	public COMIDispatch GetParent() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 201;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYGET,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		return resultVariant.asCOMIDispatch();
	}

	/**
	 * Reads property 202 and returns it as a COMIDispatch.
	 */
	public COMIDispatch GetContainer() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 202;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYGET,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		return resultVariant.asCOMIDispatch();
	}

	/**
	 * Reads property 203 and returns it as a COMIDispatch.
	 */
	public COMIDispatch GetDocument() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 203;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYGET,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		return resultVariant.asCOMIDispatch();
	}

	/**
	 * Reads property 204 and converts the result with asBoolean.
	 */
	public boolean GetTopLevelContainer() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 204;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYGET,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		return resultVariant.asBoolean();
	}

	/**
	 * Reads property 205 and converts the result with asBSTR to a Java String.
	 */
	public String GetType() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 205;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYGET,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		return resultVariant.asBSTR();
	}

	/**
	 * Reads property 206 and converts the result with asInteger. SetLeft writes the same dispatch
	 * id.
	 */
	public int GetLeft() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 206;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYGET,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		return resultVariant.asInteger();
	}

	/**
	 * Writes property 206 with DISPATCH_PROPERTYPUT, using the same dispatch id that GetLeft
	 * reads.
	 */
	public void SetLeft(int value) throws COMException {
		int argCount = 1;
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		// IDispatch requires the value of a property put to be a named argument with
		// DISPID_PROPERTYPUT. Without this name the put is rejected, so addName must stay
		// alongside the single addArg.
		params.addName(COMIDispatch.DISPID_PROPERTYPUT);
		ExternalObject[] byRefArgs = new ExternalObject[argCount];
		for (int i = 0; i < argCount; i++) {
			byRefArgs[i] = null;
		}
		// The int is passed by value, so no ExternalObject is needed and byRefArgs stays empty.
		params.addArg(new COMVariant(value));
		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 206;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYPUT,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
	}

	/**
	 * Reads property 207 with no arguments and returns it through asInteger.
	 */
	public int GetTop() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 207;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYGET,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		return resultVariant.asInteger();
	}

	/**
	 * Writes property 207 using the same named-argument pattern as SetLeft.
	 */
	public void SetTop(int value) throws COMException {
		int argCount = 1;
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		params.addName(COMIDispatch.DISPID_PROPERTYPUT);
		ExternalObject[] byRefArgs = new ExternalObject[argCount];
		for (int i = 0; i < argCount; i++) {
			byRefArgs[i] = null;
		}
		params.addArg(new COMVariant(value));
		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 207;
		// hResult is declared before the container here, the reverse of the getters. The order has
		// no effect, because both are set before use.
		COMHResult hResult;
		AXContainer container = (AXContainer) this.axcontainer;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYPUT,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
	}

	/**
	 * Reads property 208 and returns it as an int.
	 */
	public int GetWidth() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 208;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYGET,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		return resultVariant.asInteger();
	}

	/**
	 * Writes property 208. As with every setter, the result variant is passed to Invoke but never
	 * read.
	 */
	public void SetWidth(int value) throws COMException {
		int argCount = 1;
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		params.addName(COMIDispatch.DISPID_PROPERTYPUT);
		ExternalObject[] byRefArgs = new ExternalObject[argCount];
		for (int i = 0; i < argCount; i++) {
			byRefArgs[i] = null;
		}
		params.addArg(new COMVariant(value));
		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 208;
		COMHResult hResult;
		AXContainer container = (AXContainer) this.axcontainer;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYPUT,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
	}

	/**
	 * Reads property 209 and returns it as an int.
	 */
	public int GetHeight() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 209;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYGET,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		return resultVariant.asInteger();
	}

	/**
	 * Writes property 209 by value, with the argument named DISPID_PROPERTYPUT.
	 */
	public void SetHeight(int value) throws COMException {
		int argCount = 1;
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		params.addName(COMIDispatch.DISPID_PROPERTYPUT);
		ExternalObject[] byRefArgs = new ExternalObject[argCount];
		for (int i = 0; i < argCount; i++) {
			byRefArgs[i] = null;
		}
		params.addArg(new COMVariant(value));
		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 209;
		COMHResult hResult;
		AXContainer container = (AXContainer) this.axcontainer;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYPUT,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
	}

	/**
	 * Reads property 210 and returns it as a String through asBSTR.
	 */
	public String GetLocationName() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 210;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYGET,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		return resultVariant.asBSTR();
	}

	/**
	 * Reads property 211 and returns it as a String through asBSTR.
	 */
	public String GetLocationURL() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 211;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYGET,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		return resultVariant.asBSTR();
	}

	/**
	 * Reads property 212 and returns it through asBoolean. Like every getter it throws
	 * COMException, rather than returning a default, when the call fails.
	 */
	public boolean GetBusy() throws COMException {
		COMDispParams params = new COMDispParams();
		COMVariant resultVariant = new COMVariant(0);

		COMExcepInfo excepInfo = new COMExcepInfo();
		int dispId = 212;
		AXContainer container = (AXContainer) this.axcontainer;
		COMHResult hResult;
		if (container == null) {
			hResult = Invoke(
					dispId,
					COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET,
					params,
					resultVariant,
					excepInfo);
		} else {
			hResult = container
					.Invoke(
							dispId,
							COMIDispatch.defaultLocale,
							COMIDispatch.DISPATCH_PROPERTYGET,
							params,
							resultVariant,
							excepInfo);
		}
		if (!hResult.success()) {
			if (hResult.getValue() == 2147614729L) {
				throw new COMException(
						"COM IDispatch exception:"
								+ excepInfo.getDescription(),
						hResult, excepInfo);
			}
			throw new COMException("COM exception "
					+ Long.toString(hResult.getValue() < 0L ? 4294967296L
							+ hResult.getValue()
							: hResult.getValue(), 16), hResult,
					null);
		}
		return resultVariant.asBoolean();
	}
}
