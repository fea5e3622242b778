package com.pelririo;

public interface COMDispatch2VTable {
}
