/*
 * Supplies Java bodies for a six-entry callback table that VTable registers on one fresh instance;
 * each _Impl method takes the interface pointer first and returns an int code. GetWindow_Impl
 * writes an int kept as this object's private data through the caller's out pointer,
 * SetActiveObject_Impl wraps a nonzero incoming pointer as a COMIOleWindow and asks for its
 * window, and the other four return 0 at once.
 */
package com.pelririo;

public class COMIOleInPlaceUIWindow  extends JCallback {
    public COMIOleInPlaceUIWindow() {
    }
    
    public static GUID IID() {
        return new GUID(unscramble(""));
    }

    public int GetWindow_Impl(int __ifptr, int _phwnd){
	// Precondition: the private data must be an Integer or this cast throws; that value is what
	// lands at _phwnd.
	int cookie = ((Integer)getPrivateData()).intValue();
	Coroutine c = new Coroutine();
	c.intAtPut(_phwnd, cookie);
	return 0;
    }
	
    public int ContextSensitiveHelp_Impl(int __ifptr, int _fEnterMode){
	return 0;
    }

    public int GetBorder_Impl(int __ifptr, int _lprectBorder) {
        return 0;
    }

    public int RequestBorderSpace_Impl(int __ifptr, int _lpborderwidths) {
        return 0;
    }

    public int SetBorderSpace_Impl(int __ifptr, int _lpborderwidths) {
        return 0;
    }

    public int SetActiveObject_Impl(int __ifptr, int _pActiveObject, int _pszObjName) {
	// While COMHResult.b is set, the incoming pointer itself is returned as the result and nothing
	// is wrapped.
	if(COMHResult.b)
	    return _pActiveObject;
	if(_pActiveObject != 0){
	    COMIOleWindow window = new COMIOleWindow();
	    window.setIfPtr(_pActiveObject);
	    int arr[] = new int[1];
	    window.GetWindow(arr);
	}
	return 0;
    }

    public static COMVTable VTable() {
        try {
            COMIOleInPlaceUIWindow callback = new COMIOleInPlaceUIWindow();
            COMVTable vt = new COMVTable();
            // last argument: number of parameters of the callback method
            vt.addMethod(callback, unscramble(""), 2);
            // Only the last entry is declared with three parameters, matching
            // SetActiveObject_Impl; the other five take two, like the remaining _Impl methods.
            vt.addMethod(callback, unscramble(""), 2);
            vt.addMethod(callback, unscramble(""), 2);
            vt.addMethod(callback, unscramble(""), 2);
            vt.addMethod(callback, unscramble(""), 2);
            vt.addMethod(callback, unscramble(""), 3);
            return vt;
        } catch (Exception e) {
            // Any failure while building yields null after the stack trace, so callers must check
            // for it.
            e.printStackTrace();
            return null;
        }
    }

    // Decodes an XOR-scrambled string literal.
    private static String unscramble(String s) {
        char ac[] = s.toCharArray();
        int k = ac.length;
        int n = 0;
        do {
	    // The key depends on the index mod 5: index 7 gives 2 and so XOR 31.
	    switch(n % 5){
	default:
		ac[n] = (char)(ac[n] ^ 93);
		break;
	case 0: {
		ac[n] = (char)(ac[n] ^ 30);
		break;
	}
	
	case 1: {
		ac[n] = (char)(ac[n] ^ 70);
		break;
	}

	case 2: {
		ac[n] = (char)(ac[n] ^ 31);
		break;
	}

	case 3: {
		ac[n] = (char)(ac[n] ^ 71);
		break;
	}
    }
    n++;
} while(n < k);
        return new String(ac);
}
}
