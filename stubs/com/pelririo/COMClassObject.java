package com.pelririo;

public class COMClassObject {
}
