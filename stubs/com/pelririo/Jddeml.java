package com.pelririo;

public class Jddeml {
}
