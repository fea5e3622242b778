package Pellarel;

import com.pelririo.AXContainer;
import com.pelririo.COMDispParams;
import com.pelririo.COMExcepInfo;
import com.pelririo.COMException;
import com.pelririo.COMHResult;
import com.pelririo.COMIDispatch;
import com.pelririo.COMVariant;
import com.pelririo.ExternalObject;

/**
 * This is a late-bound wrapper over one document's IDispatch. Each method builds params, invokes a
 * fixed dispatch id and turns any failing HRESULT into a thrown COMException. The getters for
 * event properties return the raw result variant unconverted.
 */
public class IHTMLDocument2 extends COMIDispatch
{
	public COMVariant Getonrowenter()
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		COMExcepInfo excep   = new COMExcepInfo();

		COMHResult hr;

		// When hosted, the call goes through the AXContainer instead of this dispatch. Both paths
		// take the same id, locale, flags and buffers, so results and errors are handled the same
		// way.
		if (axcontainer == null)
			hr = Invoke(-2147412093, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(-2147412093, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);

		// Nothing is returned on failure. result is only read after this check has passed.
		if (!hr.success()) {
			COMException e;
			// Only this HRESULT comes with details in excep, so only this branch keeps excep and
			// its description. Every other failure is reported by its bare code in hex. The code
			// is shown unsigned: a negative value is shifted up by 2^32, so -1 becomes 0x100000000
			// - 1 and prints as "ffffffff" rather than "-1".
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}

		return result;
	}

	/**
	 * This shares its dispatch id with Getondragstart; only the invoke kind differs. Any change to
	 * the id must be made in both methods.
	 */
	public void Setondragstart(COMVariant arg1)
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		// In COM automation a property put passes its value as the one named argument
		// DISPID_PROPERTYPUT. Without this name the setter's value is not accepted as the new
		// property value.
		params.addName(DISPID_PROPERTYPUT);
		ExternalObject[] extObjects = new ExternalObject[1];
		for (int c=0; c<extObjects.length; c++) extObjects[c] = null;
		params.addArg(arg1);
		COMExcepInfo excep = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(-2147412077, defaultLocale, DISPATCH_PROPERTYPUT, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(-2147412077, defaultLocale, DISPATCH_PROPERTYPUT, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}
	}

	public COMVariant Getondragstart()
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		COMExcepInfo excep   = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(-2147412077, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(-2147412077, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}

		return result;
	}

	/**
	 * This is paired with Getonselectstart under the same id, as with the other Set/Get pairs
	 * here.
	 */
	public void Setonselectstart(COMVariant arg1)
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		params.addName(DISPID_PROPERTYPUT);
		ExternalObject[] extObjects = new ExternalObject[1];
		for (int c=0; c<extObjects.length; c++) extObjects[c] = null;
		params.addArg(arg1);
		COMExcepInfo excep = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(-2147412075, defaultLocale, DISPATCH_PROPERTYPUT, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(-2147412075, defaultLocale, DISPATCH_PROPERTYPUT, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}
	}

	public COMVariant Getonselectstart()
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		COMExcepInfo excep   = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(-2147412075, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(-2147412075, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}

		return result;
	}

	/**
	 * The returned dispatch is wrapped in IHTMLElement without any check of what the member
	 * returned.
	 */
	public IHTMLElement elementFromPoint(int x, int y)
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		ExternalObject[] extObjects = new ExternalObject[2];
		for (int c=0; c<extObjects.length; c++) extObjects[c] = null;
		// Arguments are added in the order declared. Swapping these two calls would swap the
		// coordinates that are passed.
		params.addArg(new COMVariant(x));
		params.addArg(new COMVariant(y));
		COMExcepInfo excep = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(1068, defaultLocale, DISPATCH_METHOD, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(1068, defaultLocale, DISPATCH_METHOD, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}

		return new IHTMLElement(result.asCOMIDispatch());
	}

	/**
	 * This returns the raw dispatch from the result, not a typed wrapper; callers must cast it or
	 * wrap it themselves.
	 */
	public COMIDispatch GetparentWindow()
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		COMExcepInfo excep   = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(1034, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(1034, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}

		return result.asCOMIDispatch();
	}

	public COMIDispatch GetstyleSheets()
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		COMExcepInfo excep   = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(1069, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(1069, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}

		return result.asCOMIDispatch();
	}

	public void Setonbeforeupdate(COMVariant arg1)
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		params.addName(DISPID_PROPERTYPUT);
		ExternalObject[] extObjects = new ExternalObject[1];
		for (int c=0; c<extObjects.length; c++) extObjects[c] = null;
		params.addArg(arg1);
		COMExcepInfo excep = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(-2147412091, defaultLocale, DISPATCH_PROPERTYPUT, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(-2147412091, defaultLocale, DISPATCH_PROPERTYPUT, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}
	}

	public COMVariant Getonbeforeupdate()
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		COMExcepInfo excep   = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(-2147412091, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(-2147412091, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}

		return result;
	}

	public void Setonerrorupdate(COMVariant arg1)
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		params.addName(DISPID_PROPERTYPUT);
		ExternalObject[] extObjects = new ExternalObject[1];
		for (int c=0; c<extObjects.length; c++) extObjects[c] = null;
		params.addArg(arg1);
		COMExcepInfo excep = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(-2147412074, defaultLocale, DISPATCH_PROPERTYPUT, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(-2147412074, defaultLocale, DISPATCH_PROPERTYPUT, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}
	}

	public COMVariant Getonerrorupdate()
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		COMExcepInfo excep   = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(-2147412074, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(-2147412074, defaultLocale, DISPATCH_PROPERTYGET, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}

		return result;
	}

	/**
	 * The trailing underscores keep this apart from Object.toString(). It is therefore never
	 * called implicitly, for example by string concatenation, and each call makes a COM round trip
	 * that may throw.
	 */
	public String toString__()
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		COMExcepInfo excep   = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(1070, defaultLocale, DISPATCH_METHOD, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(1070, defaultLocale, DISPATCH_METHOD, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}

		// The member's result is read as a BSTR, so a non-string result depends on how COMVariant
		// converts it.
		return result.asBSTR();
	}

	public COMIDispatch createStyleSheet(String arg1, int arg2)
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result     = new COMVariant(0);
		COMVariant[] variants = new COMVariant[2];
		for (int c=0; c<variants.length; c++) variants[c] = null;
		ExternalObject[] extObjects = new ExternalObject[2];
		for (int c=0; c<extObjects.length; c++) extObjects[c] = null;
		// A null string is still sent, as a VT_BSTR variant (type 8) holding zero. This keeps the
		// argument count and position the same, so arg2 stays second.
		if (arg1 == null) {
			params.addArg(new COMVariant(8, 0));
			variants[0] = null;
		} else {
			// This variant is kept in variants[0] so it can be freed after a successful Invoke.
			// The null case creates nothing here that needs freeing.
			variants[0] = new COMVariant(arg1);
			params.addArg(variants[0]);
		}
		params.addArg(new COMVariant(arg2));
		COMExcepInfo excep = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(1071, defaultLocale, DISPATCH_METHOD, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(1071, defaultLocale, DISPATCH_METHOD, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}

		// This freeing happens after the error check and before the result is converted. The
		// result taken next does not depend on the freed argument.
		if (variants[0] != null)
			variants[0].free();

		return result.asCOMIDispatch();
	}

	/**
	 * This is the same member with no arguments at all. params stays empty, and all argument
	 * handling is left to the member.
	 */
	public COMIDispatch createStyleSheet()
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result    = new COMVariant(0);
		ExternalObject[] extObjects = new ExternalObject[2];
		for (int c=0; c<extObjects.length; c++) extObjects[c] = null;
		COMExcepInfo excep = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(1071, defaultLocale, DISPATCH_METHOD, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(1071, defaultLocale, DISPATCH_METHOD, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}

		return result.asCOMIDispatch();
	}

	/**
	 * This calls the same member (1071) as the other two overloads, sending only the string. The
	 * integer argument is left out entirely rather than defaulted here.
	 */
	public COMIDispatch createStyleSheet(String arg1)
		throws COMException
	{
		COMDispParams params = new COMDispParams();
		COMVariant result     = new COMVariant(0);
		COMVariant[] variants = new COMVariant[2];
		for (int c=0; c<variants.length; c++) variants[c] = null;
		ExternalObject[] extObjects = new ExternalObject[2];
		for (int c=0; c<extObjects.length; c++) extObjects[c] = null;
		if (arg1 == null) {
			params.addArg(new COMVariant(8, 0));
			variants[0] = null;
		} else {
			variants[0] = new COMVariant(arg1);
			params.addArg(variants[0]);
		}
		COMExcepInfo excep = new COMExcepInfo();

		COMHResult hr;

		if (axcontainer == null)
			hr = Invoke(1071, defaultLocale, DISPATCH_METHOD, params, result, excep);
		else
			hr = ((AXContainer)axcontainer).Invoke(1071, defaultLocale, DISPATCH_METHOD, params, result, excep);

		if (!hr.success()) {
			COMException e;
			if (hr.getValue() == 2147614729L)
				e = new COMException("COM IDispatch exception:" + excep.getDescription(), hr, excep);
			else
				e = new COMException("COM exception " + Long.toString((hr.getValue() < 0) ? 0x100000000L+hr.getValue() : hr.getValue(), 16), hr, null);
			throw e;
		}

		if (variants[0] != null)
			variants[0].free();

		return result.asCOMIDispatch();
	}

}
