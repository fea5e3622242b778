/*
 * Wraps a COM IDispatch interface pointer and reaches the object's late-bound members by calling
 * into its vtable through Coroutine: slot 3 counts type info, slot 5 maps names to dispatch IDs
 * and slot 6 invokes. The name-based Invoke overloads and the PropertyGet, PropertyPut and
 * PropertyPutRef helpers first resolve a name to a dispatch ID, then make a numeric Invoke. Every
 * vtable call stores its HRESULT in lastResult, and Invoke also replaces lastIDispatchError. The
 * AttachDispatch, AttachDispatchRemote and AttachToActiveObject methods create or find an object
 * and query it for this interface, so one of them must run before any other call.
 */
package com.pelririo;

public class COMIDispatch extends COMIUnknown {

    public static int LOCALE_SYSTEM_DEFAULT = 0x0800;
    public static int DISPID_VALUE = 0;
    public static int DISPID_UNKNOWN = -1;
    public static int DISPID_PROPERTYPUT = -3;
    public static int DISPATCH_METHOD = 0x1;
    public static int DISPATCH_PROPERTYGET = 0x2;
    public static int DISPATCH_PROPERTYPUT = 0x4;
    public static int DISPATCH_PROPERTYPUTREF = 0x8;

    public static final long DISP_E_PARAMNOTFOUND = 0x80020004L;

    public final String IID(){
        return decode("");

    }
    
    /**
     * Static, so one value is shared by every instance; all property helpers pass it as the
     * locale. It starts at LOCALE_SYSTEM_DEFAULT.
     */
    public static int defaultLocale=LOCALE_SYSTEM_DEFAULT;
            

    /**
     * Changes the locale for later property calls on every COMIDispatch object, not just this one.
     */
    public static void SetDefaultLocale(int newLocale){
        defaultLocale=newLocale;
    }

    /**
     * Replaced with a fresh COMExcepInfo at each numeric Invoke; it is filled only when the call
     * reports DISP_E_EXCEPTION.
     */
    COMExcepInfo lastIDispatchError=null;
    /**
     * Written by every vtable call in this class, including a call whose Coroutine fails to run.
     */
    COMHResult lastResult=null;

    /**
     * Runs a Coroutine built from two decoded strings and returns its integer answer. If the
     * Coroutine itself fails, 0 is returned, which callers cannot tell apart from a real answer of
     * 0.
     */
    public static int GetSystemDefaultLocale(){

        Coroutine c=new Coroutine(
                decode(""),
                decode("")
        );

        int rst=c.invoke();

        if ((rst) != 0) return 0;

        return c.answerAsInteger();
    }

    /**
     * Name-based form: a failed name lookup is returned as is and Invoke is never reached. In that
     * case lastResult holds the lookup's result.
     */
    public COMHResult Invoke(String methodOrPropertyName,
            int dispIDLocale, int flags, COMDispParams argList, COMVariant result) {

        int[]currentDispId=new int[1];

        COMHResult grc=GetIDOfName(
            methodOrPropertyName,
            dispIDLocale,
            currentDispId);

        if (!grc.success()){
            return grc;
        }

        COMHResult icRst=Invoke(
                currentDispId[0],
                dispIDLocale,
                flags,
                argList,
                result);

        return icRst;
    }

    /**
     * Passes a null COMExcepInfo, so exception details reach only lastIDispatchError.
     */
    public COMHResult Invoke(int dispIDMember,
            int dispIDLocale, int flags, COMDispParams argList, COMVariant result) {

        return Invoke(dispIDMember,dispIDLocale,flags,argList,result,null);
    }
    
    /**
     * Same two steps as the name-based overload above, but it forwards ei so the caller also gets
     * any exception details.
     */
    public COMHResult Invoke(String methodOrPropertyName,
            int dispIDLocale, int flags, COMDispParams argList, COMVariant result,COMExcepInfo ei) {

        int[]currentDispId=new int[1];

        COMHResult grc=GetIDOfName(
            methodOrPropertyName,
            dispIDLocale,
            currentDispId);

        if (!grc.success()){
            return grc;
        }

        COMHResult icRst=Invoke(
                currentDispId[0],
                dispIDLocale,
                flags,
                argList,
                result,
                ei);

        return icRst;
    }

    /**
     * Arguments are added in IDispatch::Invoke order, and parameterAt counts them from 1: member
     * (1), GUID (2), locale (3), flags (4), DISPPARAMS (5), 16-byte result buffer (6), exception
     * info (7), 4-byte argument-error buffer (8).
     */
    public COMHResult Invoke(int dispIDMember,
            int dispIDLocale, int flags, COMDispParams argList, COMVariant result,COMExcepInfo ei) {

        Coroutine c=Coroutine.BuildCoroutineFromObjectPtr(
                ifPtr(),6);

        c.addArg(dispIDMember);
        c.addArg((new GUID(
                decode(""))).bytes());
        c.addArg(dispIDLocale);
        c.addArg(flags);

        c.addArg(argList.asCoroutineParameter());

        // Output buffer for the 16-byte VARIANT result, read back as parameter 6.
        c.addArg(new byte[16]);

        lastIDispatchError=new COMExcepInfo();

        c.addArg(lastIDispatchError.asCoroutineParameter());

        byte[]arrArgErr=new byte[4];

        // Passed with its length so the callee can write a DWORD into it; it is read back as
        // parameter 8.
        c.addArg(arrArgErr,arrArgErr.length);

        int rInvoke=c.invoke();

        // A Coroutine failure means the COM method never ran, so neither the result nor the
        // exception info is touched.
        if ((rInvoke)!=0) {
            lastResult=COMHResult.CoroutineError();
            return lastResult;
        }

        int errorArgNum=Coroutine.getDWORDAtOffset(c.parameterAt(8).valueAsByteArray(4),0);

        lastResult=new COMHResult(c.answerAsInteger());

        // DISP_E_EXCEPTION
        boolean bExceptionOccurred=(lastResult.getValue()==0x80020009L);
        
        if (bExceptionOccurred) {
            // Parameter 7 is read as 32 bytes and copied separately into lastIDispatchError and,
            // if supplied, into the caller's ei.
            lastIDispatchError.attachInfo(c.byteArrayFromParameterAt(7,32));
            if (ei!=null) {
                ei.attachInfo(c.byteArrayFromParameterAt(7,32));
            }
        }

        boolean bOk=lastResult.success();

        // result is changed only on success; after a failure the caller's COMVariant keeps its
        // earlier contents.
        if (bOk){
            result.setBody(c.byteArrayFromParameterAt(6,16));
        }

        return lastResult;
    }

    /**
     * outCount must have at least one element. It is written from parameter 1 whether or not the
     * HRESULT reports success.
     */
    public COMHResult GetTypeInfoCount(int[] outCount){
        Coroutine c=Coroutine.BuildCoroutineFromObjectPtr(
                ifPtr(),3);

        c.addArg(new byte[4],4);

        if ((c.invoke())!=0) {
            lastResult=COMHResult.CoroutineError();
            return lastResult;
        }

        outCount[0]=Coroutine.getDWORDAtOffset(
                c.parameterAt(1).valueAsByteArray(4),0);

        lastResult=new COMHResult(c.answerAsInteger());
        return lastResult;
    }

    /**
     * Wraps the single name in a one-element array for GetIDsOfNames, so outDispId needs only one
     * slot.
     */
    public COMHResult GetIDOfName(
        String methodOrPropertyName,
        int idLocale,
        int[] outDispId)
    {
        String []
        arr=new String[1];
        arr[0]=methodOrPropertyName;

        return GetIDsOfNames(arr,idLocale,outDispId);
    }

    /**
     * Throwing form: on a failed lookup it throws COMException with the HRESULT instead of
     * returning it.
     */
    public int GetIDOfName(
        String methodOrPropertyName,
        int idLocale) throws COMException
    {
        String [] arr=new String[1];

        arr[0]=methodOrPropertyName;

        int[]outDispId=new int[1];

        COMHResult grc=GetIDsOfNames(arr,idLocale,outDispId);

        if (!grc.success()) {
            throw new COMException(grc);
        }

        return outDispId[0];
    }

    /**
     * outDispID must be at least as long as the name array, or the copy loop throws
     * ArrayIndexOutOfBoundsException. Arguments are: GUID (1), name pointer array (2), count (3),
     * locale (4), dispatch-ID buffer (5).
     */
    public COMHResult GetIDsOfNames(
            String[] arrMethodsOrProperties,
            int idLocale,int[]outDispID){

        Coroutine c=Coroutine.BuildCoroutineFromObjectPtr(
                ifPtr(),5);

        GUID guidNull=new GUID(
                decode(""));

        c.addArg(guidNull.bytes(),guidNull.bytes().length);

        // Holds one 4-byte pointer per name. For example, three names give a 12-byte array with
        // entries at offsets 0, 4 and 8.
        byte[]arrArray=new byte[4*arrMethodsOrProperties.length];

        int i=0;

        while (i<arrMethodsOrProperties.length) {

            String methodOrPropertyName=arrMethodsOrProperties[i];
            byte[]arrString=Coroutine.UnicodeStringToByteArray(

                    methodOrPropertyName);

            // Each name is converted to a Unicode byte array and placed in an ExternalObject. The
            // value of that object is stored as the DWORD for this name.
            ExternalObject refStr=new ExternalObject(
                    arrString,arrString.length);

            Coroutine.setDWORDAtOffset(arrArray,refStr.getValue(),i*4);
            i++;
        }

        c.addArg(arrArray,arrArray.length);
        c.addArg(arrMethodsOrProperties.length);
        c.addArg(idLocale);

        // Output buffer with room for one 4-byte dispatch ID per name, read back as parameter 5.
        c.addArg(new byte[4*arrMethodsOrProperties.length],4*arrMethodsOrProperties.length);

        if (( c.invoke())!=0) {
            lastResult=COMHResult.CoroutineError();
            return lastResult;
        }

        // IDs are copied into outDispID before the HRESULT is examined, so they are written even
        // when the lookup failed.
        byte[] arrDispID= (c.parameterAt(5).valueAsByteArray(4*arrMethodsOrProperties.length));

        i=0;

        while (i< arrMethodsOrProperties.length) {

            outDispID[i]= Coroutine.getDWORDAtOffset(arrDispID,i*4);
            i++;
        }

        lastResult=new COMHResult(c.answerAsInteger());
        return lastResult;
    }

    /**
     * The new value is added as the argument named DISPID_PROPERTYPUT. Both a failed lookup and a
     * failed Invoke become a COMException.
     */
    public COMHResult PropertyPut(String propertyName, COMVariant newValueToSet) throws COMException {

        int[]dispIDArr=new int[1];

        COMHResult grc=GetIDOfName(propertyName,defaultLocale,dispIDArr);

        if (!grc.success()) throw new COMException(grc);

        COMDispParams parameters=new COMDispParams();

        parameters.addArg(newValueToSet,DISPID_PROPERTYPUT);

        COMVariant result=new COMVariant(0);

        COMHResult icRst=Invoke(dispIDArr[0],defaultLocale,DISPATCH_PROPERTYPUT,parameters,result);

        if (!icRst.success()) throw new COMException(icRst);

        return icRst;
    }

    public COMHResult PropertyPut(String propertyName,COMVariant subscript, COMVariant newValueToSet) throws COMException {

        int[]dispIDArr=new int[1];

        COMHResult grc=GetIDOfName(propertyName,defaultLocale,dispIDArr);

        if (!grc.success()) throw new COMException(grc);

        COMDispParams parameters=new COMDispParams();

        // The named value goes in first and the subscript after it, the same order used by the
        // array overload below.
        parameters.addArg(newValueToSet,DISPID_PROPERTYPUT);
        parameters.addArg(subscript);

        COMVariant result=new COMVariant(0);

        COMHResult icRst=Invoke(dispIDArr[0],defaultLocale,DISPATCH_PROPERTYPUT,parameters,result);

        if (!icRst.success()) throw new COMException(icRst);

        return icRst;
    }

    /**
     * Subscripts are added in array order after the named value. An empty array makes this call
     * act like the overload without subscripts.
     */
    public COMHResult PropertyPut(String propertyName,COMVariant[] subscripts, COMVariant newValueToSet) throws COMException {

        int[]dispIDArr=new int[1];

        COMHResult grc=GetIDOfName(propertyName,defaultLocale,dispIDArr);

        if (!grc.success()) throw new COMException(grc);

        COMDispParams parameters=new COMDispParams();

        parameters.addArg(newValueToSet,DISPID_PROPERTYPUT);

        int i=0;
        while (i<subscripts.length) {
            parameters.addArg(subscripts[i]);
            i++;
        }

        COMVariant result=new COMVariant(0);

        COMHResult icRst=Invoke(dispIDArr[0],defaultLocale,DISPATCH_PROPERTYPUT,parameters,result);

        if (!icRst.success()) throw new COMException(icRst);

        return icRst;
    }

    /**
     * Same steps as PropertyPut, but the flag is DISPATCH_PROPERTYPUTREF, so the value is assigned
     * by reference.
     */
    public COMHResult PropertyPutRef(String propertyName, COMVariant newValueToSet) throws COMException {

        int[]dispIDArr=new int[1];

        COMHResult grc=GetIDOfName(propertyName,defaultLocale,dispIDArr);

        if (!grc.success()) throw new COMException(grc);

        COMDispParams parameters=new COMDispParams();

        parameters.addArg(newValueToSet,DISPID_PROPERTYPUT);

        COMVariant result=new COMVariant(0);

        COMHResult icRst=Invoke(dispIDArr[0],defaultLocale,DISPATCH_PROPERTYPUTREF,parameters,result);

        if (!icRst.success()) throw new COMException(icRst);

        return icRst;
    }

    public COMHResult PropertyPutRef(String propertyName,COMVariant subscript, COMVariant newValueToSet) throws COMException {

        int[]dispIDArr=new int[1];

        COMHResult grc=GetIDOfName(propertyName,defaultLocale,dispIDArr);

        if (!grc.success()) throw new COMException(grc);

        COMDispParams parameters=new COMDispParams();

        parameters.addArg(newValueToSet,DISPID_PROPERTYPUT);
        parameters.addArg(subscript);

        COMVariant result=new COMVariant(0);

        COMHResult icRst=Invoke(dispIDArr[0],defaultLocale,DISPATCH_PROPERTYPUTREF,parameters,result);

        if (!icRst.success()) throw new COMException(icRst);

        return icRst;
    }

    /**
     * Returns the COMVariant filled by Invoke only on success; otherwise it throws with the Invoke
     * HRESULT.
     */
    public COMVariant PropertyGet(String propertyName) throws COMException {

        int[]dispIDArr=new int[1];

        COMHResult grc=GetIDOfName(propertyName,defaultLocale,dispIDArr);

        if (!grc.success()) throw new COMException(grc);

        COMVariant result=new COMVariant(0);

        COMDispParams parameters=new COMDispParams();

        COMHResult icRst=Invoke(dispIDArr[0],defaultLocale,DISPATCH_PROPERTYGET,parameters,result);

        if (icRst.success()) return result;

        throw new COMException(icRst);
    }

    public COMVariant PropertyGet(String propertyName,COMVariant subscript) throws COMException {

        String[] names=new String [1];
        int[]dispIDArr=new int[1];

        names[0]=propertyName;

        // Calls GetIDsOfNames directly with a one-element array, which gives the same result as
        // GetIDOfName.
        COMHResult grc=GetIDsOfNames(names,defaultLocale,dispIDArr);

        if (!grc.success()) throw new COMException(grc);

        COMVariant result=new COMVariant(0);

        COMDispParams parameters=new COMDispParams();

        parameters.addArg(subscript);

        COMHResult icRst=Invoke(dispIDArr[0],defaultLocale,DISPATCH_PROPERTYGET,parameters,result);

        if (icRst.success()) return result;

        throw new COMException(icRst);
    }

    public COMVariant PropertyGet(String propertyName,COMVariant subscript1,COMVariant subscript2) throws COMException {

        String[] names=new String [1];
        int[]dispIDArr=new int[1];

        names[0]=propertyName;

        COMHResult grc=GetIDsOfNames(names,defaultLocale,dispIDArr);

        if (!grc.success()) throw new COMException(grc);

        COMVariant result=new COMVariant(0);

        COMDispParams parameters=new COMDispParams();

        parameters.addArg(subscript1);
        parameters.addArg(subscript2);

        COMHResult icRst=Invoke(dispIDArr[0],defaultLocale,DISPATCH_PROPERTYGET,parameters,result);

        if (icRst.success()) return result;

        throw new COMException(icRst);
    }

    /**
     * Each subscript becomes a positional argument in array order. An empty array gives the same
     * call as PropertyGet(String).
     */
    public COMVariant PropertyGet(String propertyName,COMVariant[] subscripts) throws COMException {

        String[] names=new String [1];
        int[]dispIDArr=new int[1];

        names[0]=propertyName;

        COMHResult grc=GetIDsOfNames(names,defaultLocale,dispIDArr);

        if (!grc.success()) throw new COMException(grc);

        COMVariant result=new COMVariant(0);

        COMDispParams parameters=new COMDispParams();

        int i=0;
        while (i<subscripts.length) {
            parameters.addArg(subscripts[i]);
            i++;
        }

        COMHResult icRst=Invoke(dispIDArr[0],defaultLocale,DISPATCH_PROPERTYGET,parameters,result);

        if (icRst.success()) return result;

        throw new COMException(icRst);
    }

    public COMHResult AttachDispatch(String programID) throws COMException {

        // A context of 5 combines the standard in-process (1) and local (4) server flags.
        return AttachDispatch(programID,5);
    }

    public COMHResult AttachDispatch(String programID,int clsContext) throws COMException {

        return AttachDispatch(programID,clsContext,null);
    }

    public COMHResult AttachDispatch(String programID,int clsContext, String licKey) throws COMException {

        // An unknown ProgID gives null or an invalid GUID, and either case is thrown as
        // CO_E_CLASSSTRING before any class object is requested.
        GUID guid=COMClassObject.CLSIDFromProgID(programID);

        // CO_E_CLASSSTRING
        if ((guid==null) || (!guid.isValid()))
            throw new COMException(new COMHResult(0x800401F3L));

        COMIClassFactory factory;

        factory=COMIClassFactory.CoGetClassObject(guid,clsContext);

        COMIUnknown punk=new COMIUnknown();
        try {
        	factory.CreateInstance(punk);
        } catch (COMException e) {
        	// CLASS_E_NOTLICENSED: retry through IClassFactory2 with the licence key
        	boolean bLicError=(e.hresult().is(0x80040112L));
        	if ((bLicError==false) || (licKey==null)) {
        		factory.Release();
        		throw e;
        	}
        	COMIClassFactory2 factory2=new COMIClassFactory2();
        	try {
        		factory.QueryInterface(factory2);
        	} catch (COMException ee) {
        		factory.Release();
        		throw ee;
        	}
        	factory2.CreateInstanceLic(punk, licKey);
        }
        // The factory is released once the instance exists, whichever factory path created it.
        factory.Release();

        try{
            // QueryInterface asks punk for this interface and stores the result in this object.
            // punk is released on both the success and the failure path, so only this object keeps
            // a reference.
            punk.QueryInterface(this);
            punk.Release();
        }catch(COMException ce){
            punk.Release();
            throw ce;
        }

        COMHResult rc=new COMHResult(0L);

        return rc;
    }

    /**
     * Uses returned HRESULTs instead of exceptions from each step. The class object is released
     * whether or not CreateInstance succeeds.
     */
    public COMHResult AttachDispatchRemote(GUID clsGUIDForObject, String machineUrl,COMAuthInfo ai) throws COMException {

        COMClassObject classObj=new COMClassObject();
        // CLSCTX_REMOTE_SERVER
        COMHResult clsObjRc=classObj.CoGetClassObject(
                clsGUIDForObject,
                16,
                machineUrl,ai);

        if (!clsObjRc.success()) throw new COMException(clsObjRc);

        COMIUnknown punk=new COMIUnknown();
        COMHResult createRc=classObj.CreateInstance(punk);

        if (!createRc.success()) {
            classObj.Release();
            throw new COMException(createRc);
        }

        classObj.Release();

        // punk is released before rcQi is checked, so it is freed even when the query fails.
        COMHResult rcQi=punk.QueryInterface(this);

        punk.Release();

        if (!rcQi.success()) throw new COMException(rcQi);

        COMHResult rc=new COMHResult(0L);

        return rc;
    }

    public COMExcepInfo lastIDispatchError(){
        return lastIDispatchError;
    }

    public COMHResult lastResult(){
        return lastResult;
    }


    /**
     * Gets the running instance registered for the GUID, then queries it for this interface and
     * releases the intermediate pointer.
     */
    public COMHResult AttachToActiveObject(GUID clsGUIDForObject) throws COMException {

        COMIUnknown punk=new COMIUnknown();

        COMHResult atoRc=punk.AttachToActiveObject(clsGUIDForObject);

        if (!atoRc.success()) throw new COMException(atoRc);

        COMHResult rcQi=punk.QueryInterface(this);

        punk.Release();

        if (!rcQi.success()) throw new COMException(rcQi);

        COMHResult rc=new COMHResult(0L);

        return rc;
    }

    /**
     * An unresolvable ProgID is reported here as E_UNEXPECTED, not as the CO_E_CLASSSTRING used by
     * AttachDispatch.
     */
    public COMHResult AttachToActiveObject(String progID) throws COMException {

        GUID guid=COMClassObject.CLSIDFromProgID(progID);

        // E_UNEXPECTED
        if ((guid==null) || (!guid.isValid()))
         throw new COMException(new COMHResult(0x8000FFFFL));

        return AttachToActiveObject(guid);
    }

    protected COMHResult  __INVOKE(int dispID,
            int dispIDflags,
            TYPEDESC[] typeDescriptions,
            DispParamHolder[] parameters,
            TYPEDESC typeDescriptionOfResult,
            COMVariant result)
            throws COMException  {
    	return COMHResult.Ok();
    }
    
    public Object axcontainer;

    /**
     * XORs each character with a five-entry key that repeats, so character i uses keys[i % 5]. The
     * output has the same length as the input.
     */
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        int[] keys = new int[] { 0x76, 0x4b, 0x5e, 0x01, 0x5d };
        
        for (int i = 0, len = chars.length; i < len; i++) {
            chars[i] ^= keys[i % keys.length];
        }
        
        return new String(chars);
    }
}
