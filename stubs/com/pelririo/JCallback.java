package com.pelririo;

public class JCallback {
}
