package Pellarel;

import com.pelririo.COMDispParams;
import com.pelririo.COMHResult;
import com.pelririo.COMIDispatch;
import com.pelririo.COMVariant;
import com.pelririo.ExternalObject;

/**
 * Wraps a document's event-handler properties as Get/Set pairs over IDispatch. Each pair passes
 * one fixed dispatch id to Invoke, and the getter and setter of a pair must keep the same id.
 * Every method builds its own params, result and exception-info objects, so calls share no state
 * beyond axcontainer.
 */
public class IHTMLDocument2 extends COMIDispatch {

	/**
	 * Assigns the onmouseup handler through a property put. A failed put always surfaces as a
	 * COMException and is never silently ignored.
	 */
	public void Setonmouseup(COMVariant v) throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		// An IDispatch property put expects its value tagged with the DISPID_PROPERTYPUT named
		// argument. Without it, the server sees a plain call with one argument instead of an
		// assignment.
		dispParams.addName(COMIDispatch.DISPID_PROPERTYPUT);
		ExternalObject[] ob = new ExternalObject[1];
		for (int i = 0; i < ob.length; i++) {
			ob[i] = null;
		}
		// The value is the single positional argument. The name above is added first, so it pairs
		// with this argument.
		dispParams.addArg(v);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		// When a container is attached, the call goes through the container's Invoke. Otherwise it
		// goes straight to this object's own Invoke. Both paths take the same id, flags, params
		// and result.
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412109, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412109, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		// Any unsuccessful HRESULT ends the call with an exception. For a setter, res is discarded
		// either way.
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			// 2147614729 is the unsigned form of 0x80020009, the IDispatch code saying the server
			// filled ei. Only in that case is the description read and ei attached to the
			// exception.
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				// For any other failure, the code is shown as unsigned hex and no exception info
				// is attached. Negative values are shifted into the 32-bit unsigned range first,
				// e.g. -1 becomes 4294967295 and prints as "ffffffff".
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}
	}

	/**
	 * Reads the onmouseup handler with the same id as Setonmouseup. No arguments are passed, and
	 * the property value comes back in res.
	 */
	public com.pelririo.COMVariant Getonmouseup() throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		// res starts as COMVariant(0) and is filled by Invoke. It is returned only when the
		// HRESULT reports success, so callers never get the placeholder after a failure.
		COMVariant res = new COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;

		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412109, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412109, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}

		return res;
	}

	/**
	 * Setter for onmousedown. Only the dispatch id differs from Setonmouseup, and Getonmousedown
	 * must use the same one.
	 */
	public void Setonmousedown(COMVariant v) throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		dispParams.addName(COMIDispatch.DISPID_PROPERTYPUT);
		ExternalObject[] ob = new ExternalObject[1];
		for (int i = 0; i < ob.length; i++) {
			ob[i] = null;
		}
		dispParams.addArg(v);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412110, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412110, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}
	}

	/**
	 * Getter for onmousedown, reading the value Setonmousedown assigns under the same id.
	 */
	public com.pelririo.COMVariant Getonmousedown() throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412110, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412110, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}

		return res;
	}

	/**
	 * Setter for onmousemove. It is built the same way as the other setters and paired with
	 * Getonmousemove by id.
	 */
	public void Setonmousemove(COMVariant v) throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		dispParams.addName(COMIDispatch.DISPID_PROPERTYPUT);
		ExternalObject[] ob = new ExternalObject[1];
		for (int i = 0; i < ob.length; i++) {
			ob[i] = null;
		}
		dispParams.addArg(v);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412108, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412108, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}
	}

	/**
	 * Getter for onmousemove. The id must match Setonmousemove.
	 */
	public com.pelririo.COMVariant Getonmousemove() throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412108, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412108, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}

		return res;
	}

	/**
	 * Setter for onmouseout, paired by id with Getonmouseout.
	 */
	public void Setonmouseout(COMVariant v) throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		dispParams.addName(COMIDispatch.DISPID_PROPERTYPUT);
		ExternalObject[] ob = new ExternalObject[1];
		for (int i = 0; i < ob.length; i++) {
			ob[i] = null;
		}
		dispParams.addArg(v);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412111, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412111, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}
	}

	/**
	 * Getter for onmouseout. The id must match Setonmouseout.
	 */
	public com.pelririo.COMVariant Getonmouseout() throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412111, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412111, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}

		return res;
	}

	/**
	 * Setter for onmouseover, paired by id with Getonmouseover.
	 */
	public void Setonmouseover(COMVariant v) throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		dispParams.addName(COMIDispatch.DISPID_PROPERTYPUT);
		ExternalObject[] ob = new ExternalObject[1];
		for (int i = 0; i < ob.length; i++) {
			ob[i] = null;
		}
		dispParams.addArg(v);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412112, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412112, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}
	}

	/**
	 * Getter for onmouseover. The id must match Setonmouseover.
	 */
	public com.pelririo.COMVariant Getonmouseover() throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412112, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412112, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}

		return res;
	}

	/**
	 * Setter for onreadystatechange, paired by id with Getonreadystatechange.
	 */
	public void Setonreadystatechange(COMVariant v)
			throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		dispParams.addName(COMIDispatch.DISPID_PROPERTYPUT);
		ExternalObject[] ob = new ExternalObject[1];
		for (int i = 0; i < ob.length; i++) {
			ob[i] = null;
		}
		dispParams.addArg(v);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412087, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412087, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}
	}

	/**
	 * Getter for onreadystatechange. The id must match Setonreadystatechange.
	 */
	public com.pelririo.COMVariant Getonreadystatechange()
			throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412087, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412087, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}

		return res;
	}

	/**
	 * Setter for onafterupdate, paired by id with Getonafterupdate.
	 */
	public void Setonafterupdate(COMVariant v) throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		dispParams.addName(COMIDispatch.DISPID_PROPERTYPUT);
		ExternalObject[] ob = new ExternalObject[1];
		for (int i = 0; i < ob.length; i++) {
			ob[i] = null;
		}
		dispParams.addArg(v);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412090, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412090, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}
	}

	/**
	 * Getter for onafterupdate. The id must match Setonafterupdate.
	 */
	public com.pelririo.COMVariant Getonafterupdate()
			throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412090, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412090, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}

		return res;
	}

	/**
	 * Setter for onrowexit, paired by id with Getonrowexit.
	 */
	public void Setonrowexit(COMVariant v) throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		dispParams.addName(COMIDispatch.DISPID_PROPERTYPUT);
		ExternalObject[] ob = new ExternalObject[1];
		for (int i = 0; i < ob.length; i++) {
			ob[i] = null;
		}
		dispParams.addArg(v);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412094, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412094, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}
	}

	/**
	 * Getter for onrowexit. The id must match Setonrowexit.
	 */
	public com.pelririo.COMVariant Getonrowexit() throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412094, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412094, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYGET, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}

		return res;
	}

	/**
	 * Setter for onrowenter. It follows the same put sequence: named argument, value, routed
	 * Invoke, then error mapping.
	 */
	public void Setonrowenter(COMVariant v) throws com.pelririo.COMException {
		COMDispParams dispParams = new COMDispParams();
		COMVariant res = new COMVariant(0);
		dispParams.addName(COMIDispatch.DISPID_PROPERTYPUT);
		ExternalObject[] ob = new ExternalObject[1];
		for (int i = 0; i < ob.length; i++) {
			ob[i] = null;
		}
		dispParams.addArg(v);
		com.pelririo.COMExcepInfo ei = new com.pelririo.COMExcepInfo();
		COMHResult hr = null;
		com.pelririo.AXContainer context = (com.pelririo.AXContainer) axcontainer;
		if (context == null)
			hr = this.Invoke(-2147412093, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		else
			hr = context.Invoke(-2147412093, COMIDispatch.defaultLocale,
					COMIDispatch.DISPATCH_PROPERTYPUT, dispParams, res, ei);
		if (!hr.success()) {
			com.pelririo.COMException e=null;
			if(hr.getValue()==2147614729L)
			{
				e = new com.pelririo.COMException("COM IDispatch exception:"+ei.getDescription(), hr,ei);
			}
			else
			{
				e = new com.pelririo.COMException("COM exception "
					+ Long.toString(
							hr.getValue() < 0 ? 0x100000000L + hr.getValue() : hr
									.getValue(), 16), hr, null);
			}
			throw e;
		}
	}

}
