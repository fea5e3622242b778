/*
 * Stand-in for com.pelririo.AXContainer of the Windows COM bridge (outside code, not available
 * here): an AWT component that hosts an ActiveX control named by its ProgID and hands the
 * control's events to a sink. Plain Java, no ActiveX: the component keeps the properties put on
 * the control (by dispatch id, answered by later gets) and shows the ProgID and the text arguments
 * of the last method called on the control; for a browser control that is the address it was
 * asked to navigate to.
 */
package com.pelririo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.awt.Panel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AXContainer extends Panel {

	private final COMIDispatch embedded = new COMIDispatch();
	private final Map<Integer, COMVariant> properties = new HashMap<Integer, COMVariant>();
	private final Label lastCall = new Label();
	private boolean loaded;

	public AXContainer(String progID, JCallback eventSink, Object sinkObject) {
		super(new BorderLayout());
		setBackground(Color.white);
		Label name = new Label(progID);
		name.setForeground(Color.gray);
		add(name, BorderLayout.NORTH);
		add(lastCall, BorderLayout.CENTER);
		// the control's events go through the sink to sinkObject
		eventSink.setPrivateData(sinkObject);
		embedded.axcontainer = this;
	}

	/** Called once, when the control is in place. */
	protected void OnLoad() {
	}

	/** The control; its calls come back to Invoke of this container. */
	public COMIDispatch GetEmbeddedObject() {
		return embedded;
	}

	public void addNotify() {
		super.addNotify();
		if (!loaded) {
			loaded = true;
			OnLoad();
		}
	}

	public synchronized COMHResult Invoke(int dispId, int locale, int flags, COMDispParams params,
			COMVariant result, COMExcepInfo excepInfo) {
		List<COMVariant> args = params.args();
		if ((flags & (COMIDispatch.DISPATCH_PROPERTYPUT | COMIDispatch.DISPATCH_PROPERTYPUTREF)) != 0 && args.size() == 1) {
			properties.put(Integer.valueOf(dispId), copy(args.get(0)));
			return new COMHResult(COMHResult.S_OK);
		}
		if ((flags & COMIDispatch.DISPATCH_METHOD) != 0) {
			StringBuffer text = new StringBuffer();
			for (COMVariant arg : args)
				if (arg.type() == COMVariant.VT_BSTR && arg.asBSTR() != null)
					text.append(text.length() == 0 ? "" : " ").append(arg.asBSTR());
			lastCall.setText(text.toString());
			return new COMHResult(COMHResult.S_OK);
		}
		COMVariant value = properties.get(Integer.valueOf(dispId));
		if ((flags & COMIDispatch.DISPATCH_PROPERTYGET) != 0 && value != null) {
			result.setBody(copy(value).body());
			return new COMHResult(COMHResult.S_OK);
		}
		return new COMHResult(COMHResult.DISP_E_MEMBERNOTFOUND);
	}

	/** A copy that owns its own string, so that the caller may free its variant. */
	private static COMVariant copy(COMVariant v) {
		if (v.type() == COMVariant.VT_BSTR)
			return new COMVariant(v.asBSTR());
		COMVariant c = new COMVariant();
		c.setBody(v.body());
		return c;
	}
}
