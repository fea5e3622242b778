package com.pelririo.msxml;

public class IXMLDOMNode {
}
