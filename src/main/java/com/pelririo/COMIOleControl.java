package com.pelririo;

/**
 * Representation of the IOleControl COM Interface.
 */
public class COMIOleControl extends COMIUnknown {

    /**
     * Returns the interface identifier of IOleControl.
     */
    public final String IID() {
        return decode("");
    }

    /*
     * The constructor.
     */
    public COMIOleControl() {

    }


    /**
     * Freezes or unfreezes component events.
     */

    public COMHResult FreezeEvents(boolean fFreeze) {
        Coroutine coroutine_peer = Coroutine.BuildCoroutineFromObjectPtr(ifPtr(), 6);
        // transform the [in] parameters into coroutine peer arguments.
        coroutine_peer.addArg(fFreeze);
        if (0 != coroutine_peer.invoke()) {
            return COMHResult.CoroutineError();
        }

        // Return the result code.
        return new COMHResult(coroutine_peer.answerAsInteger());
    }




    // XOR each character with a five-value rotating key
    private static String decode(String str)
    {
        char ac[] = str.toCharArray();
        int j = ac.length;
        int i = 0;
        do
        {
            int l;
            switch(i % 5)
            {
            default:
                l = 3;
                break;

            case 0: // '\0'
                l = 48;
                break;

            case 1: // '\001'
                l = 21;
                break;

            case 2: // '\002'
                l = 97;
                break;

            case 3: // '\003'
                l = 95;
                break;
            }
            ac[i] = (char)(ac[i] ^ l);
            i++;
        } while(i < j);
        return new String(ac);
    }
     
}
