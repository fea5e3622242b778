package com.pelririo;

public class COMICreateTypeInfo extends COMIUnknown {
}
