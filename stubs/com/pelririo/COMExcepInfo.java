package com.pelririo;

public class COMExcepInfo {
}
