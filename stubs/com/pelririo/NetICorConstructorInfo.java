/*
 * Stand-in for com.pelririo.NetICorConstructorInfo of the Windows COM bridge (outside code, not
 * available here): a .NET constructor description reached over COM; an interface wrapper like its
 * siblings NetICorMethodInfo and NetICorParameterInfo.
 */
package com.pelririo;

public class NetICorConstructorInfo extends NetICorObject {
}
