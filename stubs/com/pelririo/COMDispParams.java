package com.pelririo;

public class COMDispParams {
}
