package com.pelririo;

public class COMServer {
}
