package com.pelririo;

public class COMException extends Exception {
}
