package com.pelririo;

public class NetICorConstructorInfo extends COMIUnknown {
}
