/*
 * Keeps a reference count and two parallel arrays, interface GUIDs and native vtables, for one
 * object, and answers native QueryInterface, AddRef and Release calls against them.
 * BuildStdUnknown fills the arrays, placing three entries served by a fresh COMStdUnknown before
 * each supplied table's methods, and returns the native pointers. QueryInterface_Impl checks
 * IUnkGUID first, then the built tables, then the interface ids of a COMServer reached through the
 * private data. When the count falls to zero, the private data is notified and each native table
 * is freed, after which isValidCOMObject reports false.
 */
package com.pelririo;

public class COMStdUnknown extends JCallback {
	/**
	 * Index n of interfaceGuids names the interface served by vtables[n]; a null in either marks a
	 * skipped slot, and both arrays become null after final release.
	 */
	private GUID[] interfaceGuids = null;
	private COMVTable[] vtables = null;
	private int refs = 0;
	public int m_ua = 0;


private java.io.PrintStream printStream = null;
static GUID IUnkGUID = new GUID(decode(""));
static GUID ICPC = new GUID(decode(""));

/**
 * Filled lazily through classForName on the first Java skeleton lookup in I__QueryInterface_Impl,
 * then reused.
 */
static Class stringClass = null;
static Class objectClass = null;

public static boolean TRACEON=false;

public int refCount(){ return refs; }


	
public COMStdUnknown(){
	refs=0;
	vtables=null;
	interfaceGuids=null;
	setThis(this);
}
public COMVTable[] vtable(){
	return vtables;
}
public String toString(){
	return super.toString() + decode("") + refs + "" + m_ua;
}
public static void SetTrace(boolean v){ TRACEON=v; }
/**
 * Writes the native pointer of the first non-null slot whose GUID matches into u[0] and adds a
 * reference through it; on no match u is left untouched.
 */
public COMHResult QueryInterface(GUID guid,int[] u){
	COMStdUnknown t=(COMStdUnknown)getThis();
	int n=0;
	while(n<t.interfaceGuids.length){
		if ( t.interfaceGuids[n]!=null && t.vtables[n]!=null ){
			if ( guid.isEqual(t.interfaceGuids[n]) ){
				u[0] = t.vtables[n].asWin32VTable();
				AddRefGeneric(u[0]);
				return new COMHResult(0L);
			}
		}
		n++;
	}
	// 2147500034 is the unsigned form of the -2147467262 returned by the native path, so both
	// paths report the same failure.
	return new COMHResult(2147500034L);
}
public int QueryInterface_Impl(int ptr,int guid,int u){
	return I__QueryInterface_Impl(ptr,guid,u);
}
int I__QueryInterface_Impl(int thisPtr,int iPtr,int u){
	COMStdUnknown t=(COMStdUnknown)getThis();
	// The requested GUID is the 16 bytes stored at iPtr.
	GUID guid = new GUID(Coroutine.byteArrayFromPtr(iPtr,16));
	
new Coroutine().logout(decode("") + Integer.toString(thisPtr,16) + decode("") + guid + decode("") + t.getPrivateData() + decode("") + t, 0);
	
	// IUnkGUID is answered with the first table's pointer when it is nonzero, otherwise with
	// thisPtr itself; either way one reference is counted.
	if ( guid.isEqual(IUnkGUID) ){
		if ( t != null && t.vtables != null && t.vtables.length > 0 ){
			int v = t.vtables[0].asWin32VTable();
new Coroutine().logout(decode("") + Integer.toString(v,16), 0);
			
			if ( v != 0 ){
				new Coroutine().intAtPut(u,v);
				AddRef_Impl(v);
				return 0;
			}
		}
		new Coroutine().intAtPut(u,thisPtr);
		AddRef_Impl(thisPtr);
		return 0;
	}
	// The table's pointer is returned, but thisPtr is passed to AddRef_Impl, which uses its
	// argument only in the log line.
	for(int n = 0; n < t.vtables.length; n++){
new Coroutine().logout(decode("") + t.interfaceGuids[n] + decode("") + t.vtables[n], 0);
		if ( t.interfaceGuids[n] != null && t.vtables[n] != null && guid.isEqual(t.interfaceGuids[n]) ){
new Coroutine().logout(decode(""), 0);
			new Coroutine().intAtPut(u,t.vtables[n].asWin32VTable());
			AddRef_Impl(thisPtr);
new Coroutine().logout(decode("") + t.vtables[n].asWin32VTable() + decode("") + n, 0);
			return 0;
		}
	}
		// fall back to interfaces implemented in Java
		try {
			// Private data that is not a COMInterfaceImplementor throws ClassCastException here,
			// and the empty catch turns that into the failure path below.
			COMInterfaceImplementor ii = (COMInterfaceImplementor)t.getPrivateData();
			COMServer s = ii == null ? null : (COMServer)ii.getCOMServer();
			if ( s == null )
				{
				new Coroutine().logout(decode("") + Integer.toString(thisPtr,16) + decode("") + guid, 0);
				new Coroutine().intAtPut(u,0);
				return -2147467262;
				}
			// getInterfaceIds, getJavaSkeletonClasses and getJavaClasses are indexed together, so
			// index n of each describes the same interface.
			GUID[] uuids = s.getInterfaceIds();
			for(int n = 0; uuids!=null && n < uuids.length; n++ ){
				if ( uuids[n].isEqual(guid) ){
					Class sk = s.getJavaSkeletonClasses()[n];
new Coroutine().logout(decode("") + sk, 0);
					// Invokes a static method of the skeleton class taking the parameter classes
					// held in stringClass and objectClass, passing the Java class name and the
					// server; its Integer result is the new interface pointer.
					int nwIfPtr=((Integer)sk.getDeclaredMethod(decode(""),new Class[]{stringClass==null?(stringClass=classForName(decode(""))):stringClass,objectClass==null?(objectClass=classForName(decode(""))):objectClass}).invoke(null,new Object[]{ s.getJavaClasses()[n].getName(), s })).intValue();
					// A zero result keeps scanning the remaining ids rather than failing at once.
					if ( nwIfPtr != 0 ){
						new Coroutine().intAtPut(u,nwIfPtr);
						return 0;
					}
				}
			}
		}catch(Exception e){}
// Writing 0 to u on failure keeps the caller from reading a stale pointer.
new Coroutine().logout(decode("") + Integer.toString(thisPtr,16) + decode("") + guid, 0);
	new Coroutine().intAtPut(u,0);
	return -2147467262;
}





public int AddRef(){
	return AddRef_Impl(0);
}
public int Release(){
	return Release_Impl(0);
}
/**
 * Counts on the object returned by getThis() and returns the new count.
 */
public int AddRef_Impl(int thisPtr){
	COMStdUnknown t=(COMStdUnknown)getThis();
	t.refs++;
	
new Coroutine().logout(decode("") + Integer.toString(thisPtr,16) + decode("") + t.refs + " " + t + decode("") + getPrivateData(), 0);
	
	return t.refs;
}
public int Release_Impl(int thisPtr){
	return I__Release_Impl(thisPtr);
}
/**
 * Teardown happens only when the count reaches exactly zero; for example AddRef twice then Release
 * twice gives 1, 2, 1, 0, so the second Release frees everything.
 */
int I__Release_Impl(int thisPtr){
	COMStdUnknown t=(COMStdUnknown)getThis();
	t.refs--;

new Coroutine().logout(decode("") + Integer.toString(thisPtr,16) + decode("") + t.refs + " " + t + decode("") + getPrivateData(), 0);
	
	if ( t.refs == 0 ){
		Object v = getPrivateData();
		if ( v != null ){
				// notify a Java sink and the server listener before the native tables are freed
			try {
				((COMSinkImplementor)v).OnSinkFinalRelease();
			}catch(Exception x){}

			// Private data that is not a COMInterfaceImplementor skips the listener through the
			// swallowed exception, and freeing still goes ahead.
			try {
				COMInterfaceImplementor ii = (COMInterfaceImplementor)v;
				COMServer s=(COMServer)ii.getCOMServer();
				if ( s != null ){
					COMServerEventListener l=s.getCOMServerEventListener();
					if ( l != null ){
						l.OnObjectFinalRelease(new COMServerEvent(s,v));
					}
				}
			}catch(Exception ex){}
		}
new Coroutine().logout(decode("") + Integer.toString(thisPtr,16) + decode("") + t.vtables.length, 0);
		// Tables are freed from last to first and each slot nulled; dropping both arrays
		// afterwards makes isValidCOMObject false and asNativePtr return 0.
		for(int n = t.vtables.length-1; n >= 0;n--){
			if ( t.vtables[n] != null )
				t.vtables[n].freeNativeVTable();
			t.vtables[n] = null;
		}
		t.interfaceGuids = null;
		t.vtables = null;
	}
	return t.refs;	
}
/**
 * Builds a coroutine from the object pointer with selector 2 and invokes it, ignoring its result;
 * AddRefGeneric does the same with selector 1.
 */
public static void ReleaseGeneric(int ptr){
	Coroutine.BuildCoroutineFromObjectPtr(ptr,2).invoke();
}
public static void AddRefGeneric(int ptr){
	Coroutine.BuildCoroutineFromObjectPtr(ptr,1).invoke();
}


public int BuildStdUnknown(GUID guid,COMVTable vtbl) throws Exception {
	return BuildStdUnknown(guid,vtbl,null);
}

public int BuildStdUnknown(GUID guid,COMVTable vtbl,Object data) throws Exception {
	// Wraps the single pair in one-element arrays and returns the only native pointer.
	return BuildStdUnknown(new GUID[]{guid},new COMVTable[]{vtbl},data)[0];
}

public int[] BuildStdUnknown(GUID[] guids,COMVTable[] vtbls) throws Exception {
	return BuildStdUnknown(guids,vtbls,null);
}

public int[] BuildStdUnknown(GUID[] guids,COMVTable[] vtbls, Object data) throws Exception {
	return I__BuildStdUnknown(guids,vtbls,data);
}
int[] I__BuildStdUnknown(GUID[] guids,COMVTable[] vtbls, Object data) throws Exception {
	COMStdUnknown t = this;
	// Arrays of different lengths return null before any state is touched.
	if( guids.length != vtbls.length)
		{
		return null;
		}
	// A rebuild first frees the tables of the previous build.
	if ( t.vtables != null ){
	    for(int n = 0; n < t.vtables.length;n++){
	        if ( t.vtables[n] != null )
	            t.vtables[n].freeNativeVTable();
	    }
		t.vtables = null;
	}
	t.vtables = new COMVTable[guids.length];
	t.interfaceGuids = new GUID[guids.length];	
	// Builds one slot per pass; when n reaches the length, the inner loop collects the native
	// pointers.
	for(int n=0; true;n++){
		if ( n>= guids.length ){
			int[] nativePtrs = new int[guids.length];
			
		    // only the first native pointer gets an extra reference
		    int ua = 0;
			// With three slots and slot 0 null, nativePtrs is {0, p1, p2}, and only p1 gets the
			// extra reference because ua counts non-null slots only.
			for(int x = 0; true;x++){
				if ( x >= guids.length ){
					// The private data is set only after every slot has been built.
					setPrivateData(data);
					return nativePtrs;
				}
				if ( vtables[x] == null ){
					nativePtrs[x] = 0;
					continue;
				}
				nativePtrs[x] = vtables[x].asWin32VTable();
				if( ua++ == 0 )
				{
					AddRefGeneric(nativePtrs[x]);
				}
			}
		}
		// A null GUID or vtable leaves an empty slot that every lookup skips.
		if ( vtbls[n] == null || guids[n] == null ){
			t.vtables[n] = null;
			t.interfaceGuids[n] = null;			
			continue;
		}
		COMVTable xvt = new COMVTable();
		try {
			COMStdUnknown stdUn = new COMStdUnknown();
			// three leading entries handled by a fresh COMStdUnknown, then the interface's own methods
			xvt.addMethod(stdUn,decode(""),3);
			xvt.addMethod(stdUn,decode(""),1);
			xvt.addMethod(stdUn,decode(""),1);
			// The supplied methods follow the three leading entries, then the native table is
			// built with the data and this object.
			xvt.merge(vtbls[n]);
			xvt.buildNativeVTable(data,this);
			t.vtables[n] = xvt;
			t.interfaceGuids[n] = guids[n];
			
			setThis(this);
		}catch(Exception e){
			t.vtables = null;
			throw (Exception)e;
		}
	}
}
/**
 * Returns 0 when slot 0 is empty or the arrays are already gone, since the exception is caught.
 */
public int asNativePtr(){
	try {
		return vtables[0] == null ? 0 : vtables[0].asWin32VTable();
	}catch(Exception e){
		return 0;
	}
}
public int asCOMObjectPtr(){ return asNativePtr(); }
public COMIUnknown asCOMIUnknown(){ return new COMIUnknown(asNativePtr()); }
public void setPrintStream(java.io.PrintStream ps){ printStream = ps; }
public java.io.PrintStream getPrintStream(){ return printStream; }

/**
 * Does nothing on an invalid object; a nonzero invoke status raises a coroutine error, and a
 * nonzero answer is raised as that result code.
 */
public void DisconnectObject() throws COMException {
	if ( !isValidCOMObject() )
		return;
	Coroutine c = new Coroutine(decode(""),decode(""));
	c.addArg(asNativePtr());
	c.addArg(0);
	int v = c.invoke();
	if ( v != 0 )
		throw new COMException(COMHResult.CoroutineError());
	v = c.answerAsInteger();
	if ( v != 0 )
		throw new COMException(new COMHResult(v));
}
public int getReferenceCount(){
	return refs;
}

public boolean isValidCOMObject(){
	return vtables != null;
}

/**
 * Turns the checked exception into an error so the lookup can sit inline in the expression that
 * fills stringClass and objectClass.
 */
static Class classForName(String name){
	try {
		return Class.forName(name);
	}catch(ClassNotFoundException cne){
		throw new NoClassDefFoundError(cne.getMessage());
	}
}


// XORs each character with a five-value repeating key
private static String decode(String str) {
	char[] l = str.toCharArray();
	int n = 0;
	// The key depends on n%5, so the sixth character reuses the first key value.
	do {
		switch(n%5) {
		case 0: l[n]=(char)(l[n]^0x1f);break;
		case 1: l[n]=(char)(l[n]^0x7e);break;
		case 2: l[n]=(char)(l[n]^0x5d);break;
		case 3: l[n]=(char)(l[n]^0xc);break;
		default: l[n]=(char)(l[n]^0x40);break;
		}
		n++;
	} while(n < l.length);
	return new String(l);
}
}
