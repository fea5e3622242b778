package com.pelririo;

public class Win32PlatformFunction {
}
