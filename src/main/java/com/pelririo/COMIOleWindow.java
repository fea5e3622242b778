/*
 * Wraps a COM window interface pointer with two calls, each sent through a Coroutine built from
 * ifPtr() and a table slot. GetWindow uses slot 3 and hands the window value back through a
 * one-element array; ContextSensitiveHelp uses slot 4 with a boolean argument.
 */
package com.pelririo;

public class COMIOleWindow  extends COMIUnknown {
    public COMIOleWindow() {
    }

    public String IID() {
        return unscramble("");
    }

    public COMHResult GetWindow(int hwnd[]) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 3);
        // Zeroed four-byte placeholder, argument 1; hwnd[0] is filled from it only on success and
        // when COMHResult.b is clear.
        coroutine.addArg(new byte[4]);
        if(coroutine.invoke() != 0) {
            return COMHResult.CoroutineError();
        } else {
            COMHResult result = new COMHResult(coroutine.answerAsInteger());
            if(!COMHResult.b) {
                if(!result.success())
                    return result;
                hwnd[0] = coroutine.intFromParameterAt(1);
            }
            return result;
        }
    }

    public COMHResult ContextSensitiveHelp(boolean fEnterMode) {
        Coroutine coroutine = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 4);
        coroutine.addArg(fEnterMode);
        if(coroutine.invoke() != 0)
            return COMHResult.CoroutineError();
        else
            return new COMHResult(coroutine.answerAsInteger());
    }

    // Decodes an XOR-scrambled string literal.
    private static String unscramble(String s) {
        char ac[] = s.toCharArray();
        int k = ac.length;
        int n = 0;
        do {

            // Index 0 uses XOR 109, index 4 falls to default and XOR 32, and index 5 starts the
            // cycle again at 109.
            switch(n % 5) {
        default:
            ac[n] = (char)(ac[n] ^ 32);
            break;

        case 0: 
            ac[n] = (char)(ac[n] ^ 109);
            break;

        case 1: 
            ac[n] = (char)(ac[n] ^ 88);
            break;

        case 2: 
            ac[n] = (char)(ac[n] ^ 84);
            break;

        case 3: 
            ac[n] = (char)(ac[n] ^ 106);
            break;
        }
            n++;
        } while(n < k);
    return new String(ac);
  }
}
