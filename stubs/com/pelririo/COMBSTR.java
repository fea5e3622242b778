package com.pelririo;

public class COMBSTR {
}
