/*
 * Stand-in for com.pelririo.msxml.IXMLDOMNode of the Windows COM bridge (outside code, not
 * available here): wrapper of an MSXML node, as IXMLDOMNodeList hands it out.
 */
package com.pelririo.msxml;

import com.pelririo.COMIDispatch;

public class IXMLDOMNode extends COMIDispatch {

	/** Takes over the interface pointer and the container of dis. */
	public IXMLDOMNode(COMIDispatch dis) {
		setIfPtr(dis.ifPtr());
		axcontainer = dis.axcontainer;
	}
}
