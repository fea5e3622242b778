package com.pelririo;

public class AXContainer {
}
