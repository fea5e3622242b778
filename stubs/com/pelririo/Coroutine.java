package com.pelririo;

public class Coroutine {
}
