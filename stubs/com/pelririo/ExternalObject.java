package com.pelririo;

public class ExternalObject {
}
