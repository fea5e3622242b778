/*
 * Stand-in for com.pelririo.COMICreateTypeInfo of the Windows COM bridge (outside code, not
 * available here): wrapper of the ICreateTypeInfo interface pointer that
 * COMICreateTypeLib.CreateTypeInfo returns.
 */
package com.pelririo;

public class COMICreateTypeInfo extends COMIUnknown {
}
