package com.pelririo;

public class COMVariant {
}
