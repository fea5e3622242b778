/*
 * Wraps a COM connection-point enumerator pointer and calls its Next, Skip, Reset and Clone
 * methods through vtable slots 3 to 6 with Coroutine. Every call first runs the Coroutine, then
 * turns the answer into an HRESULT. A Coroutine failure or a failing HRESULT is thrown as
 * COMException. Next and Clone wrap the interface pointers that come back in new
 * COMIConnectionPoint or COMIEnumConnectionPoints objects.
 */
package com.pelririo;

public class COMIEnumConnectionPoints extends COMIUnknown {

    public final String IID(){
        return decode("");
    }

    /**
     * Returns null without a call when cPoints is zero or negative, or when nothing was fetched.
     * Otherwise the array length equals the fetched count: asking for 3 when 2 remain gives 2
     * elements.
     */
    public COMIConnectionPoint[] Next(int cPoints) throws COMException{

        if (cPoints<=0) return null;

        Coroutine c=Coroutine.BuildCoroutineFromObjectPtr(
                ifPtr(),3);

        c.addArg(cPoints);
        // Receives one 4-byte interface pointer per requested point. Parameter 3 receives the
        // fetched count.
        c.addArg(new byte[cPoints*4]);
        c.addArg(new byte[4]);

        if (c.invoke()!=0)
            throw COMException.CoroutineInvokeError(c);

        COMHResult rc=new COMHResult(c.answerAsInteger());

        if (!rc.success())
            throw new COMException("",rc,null);

        int cFetched=c.intFromParameterAt(3);

        if (cFetched<=0) return null;

        COMIConnectionPoint[]ret=new COMIConnectionPoint[cFetched];

        int[]ip=c.intArrayFromParameterAt(2,cFetched);

        int i=0;
        while (i<cFetched) {

            ret[i]=new COMIConnectionPoint();
            ret[i].setIfPtr(ip[i]);
            ++i;
        }

        return ret;
    }

    /**
     * A count of zero or less returns at once with no vtable call.
     */
    public void Skip(int iterationsToSkip) throws COMException {

        if (iterationsToSkip<=0) return;

        Coroutine c=Coroutine.BuildCoroutineFromObjectPtr(
                ifPtr(),4);

        c.addArg(iterationsToSkip);

        if (c.invoke()!=0)
            throw COMException.CoroutineInvokeError(c);

        COMHResult rc=new COMHResult(c.answerAsInteger());

        if (!rc.success())
            throw new COMException("",rc,null);
    }

    public void Reset() throws COMException {

        Coroutine c=Coroutine.BuildCoroutineFromObjectPtr(
                ifPtr(),5);

        if (c.invoke()!=0)
            throw COMException.CoroutineInvokeError(c);

        COMHResult rc=new COMHResult(c.answerAsInteger());

        if (!rc.success())
            throw new COMException("",rc,null);
    }

    /**
     * The new enumerator's pointer is read from parameter 1 and placed in a separate wrapper
     * object.
     */
    public COMIEnumConnectionPoints Clone() throws COMException {

        Coroutine c=Coroutine.BuildCoroutineFromObjectPtr(
                ifPtr(),6);

        c.addArg(new byte[4]);

        if (c.invoke()!=0)
             throw COMException.CoroutineInvokeError(c);

         COMHResult rc=new COMHResult(c.answerAsInteger());

         if (!rc.success())
             throw new COMException("",rc,null);

         int newifptr=c.intFromParameterAt(1);

         COMIEnumConnectionPoints ret=new COMIEnumConnectionPoints();
         ret.setIfPtr(newifptr);

         return ret;
     }


     private static String decode(String s) {
         char[] chars = s.toCharArray();
         int[] keys = new int[] { 0x70, 0x49, 0x0e, 0x32, 0x53 };
         for (int i = 0, len = chars.length; i < len; i++) {
             chars[i] ^= keys[i % keys.length];
         }
         return new String(chars);
     } 
}
