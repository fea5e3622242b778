package com.pelririo;

/** The <code>NetICorType</code> class provides the implementation of a type
 * instance object at the .NET CLR.<br><br>
 * The common type system defines how types are declared, used, and
 * managed. In particular, the common type system defines how types interact at
 * run time, specifically in regard to the characteristics of type members such
 * as methods, fields, properties, and events.
 */
public class NetICorType extends NetICorObject {
      public static final int BindingFlags_Default=0
     ,BindingFlags_IgnoreCase=1
     ,BindingFlags_DeclaredOnly=2
     ,BindingFlags_Instance=4
     ,BindingFlags_Static=8
     ,BindingFlags_Public=16
     ,BindingFlags_NonPublic=32
     ,BindingFlags_FlattenHierarchy=64
     ,BindingFlags_InvokeMethod=256
     ,BindingFlags_CreateInstance=512
     ,BindingFlags_GetField=1024
     ,BindingFlags_SetField=2048
     ,BindingFlags_GetProperty=4096
     ,BindingFlags_SetProperty=8192
     ,BindingFlags_PutDispProperty=16384
     ,BindingFlags_PutRefDispProperty=32768
     ,BindingFlags_ExactBinding=65536
     ,BindingFlags_SuppressChangeType=131072
     ,BindingFlags_OptionalParamBinding=262144
     ,BindingFlags_IgnoreReturn=16777216
     ;
  public final String IID(){
    return NetICorType.decrypt("");
  }
  /** The IsPublic property returns a Boolean value indicating whether the type is public.
   * @return The value of the property
   * @throws com.pelririo.COMException
   * @see com.pelririo.NetICorType#IsClass
   * @see com.pelririo.NetICorType#IsInterface
   * @see com.pelririo.NetICorType#IsValueType
   * @see com.pelririo.NetICorType#IsAbstract
   * @see com.pelririo.NetICorType#IsSealed
   * @see com.pelririo.NetICorType#IsEnum
   * @see com.pelririo.NetICorType#IsSpecialName
   * @see com.pelririo.NetICorType#IsImport
   * @see com.pelririo.NetICorType#IsSerializable
   * @see com.pelririo.NetICorType#IsAnsiClass
   * @see com.pelririo.NetICorType#IsUnicodeClass
   * @see com.pelririo.NetICorType#IsAutoClass
   * @see com.pelririo.NetICorType#IsArray
   * @see com.pelririo.NetICorType#IsByRef
   * @see com.pelririo.NetICorType#IsPointer
   * @see com.pelririo.NetICorType#IsPrimitive
   * @see com.pelririo.NetICorType#IsCOMObject
   * @see com.pelririo.NetICorType#HasElementType
   * @see com.pelririo.NetICorType#IsContextful
   * @see com.pelririo.NetICorType#IsMarshalByRef
   */
  public boolean IsPublic()
    throws COMException
  {
    return _Is(84,NetICorType.decrypt(""));
  }
  /** The IsClass property returns a Boolean value indicating whether the type is a class; that is, not a value type or interface.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsClass()
    throws COMException
  {
    return _Is(94,NetICorType.decrypt(""));
  }
  /** The IsInterface property returns a Boolean value indicating whether the type is an interface; that is, not a class or a value type.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsInterface()
    throws COMException
  {
    return _Is(95,NetICorType.decrypt(""));
  }
  /** The IsValueType property returns a Boolean value indicating whether the type is a value type.
   * Value types are sealed, derive from ValueType, and cannot serve as the basis for any other type.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsValueType()
    throws COMException
  {
    return _Is(96,NetICorType.decrypt(""));
  }
  /** The IsAbstract property returns a Boolean value indicating whether the System.Type is abstract and must be overridden.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsAbstract()
    throws COMException
  {
    return _Is(97,NetICorType.decrypt(""));
  }
  /** The IsSealed property returns a Boolean value indicating whether the System.Type is declared sealed.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsSealed()
    throws COMException
  {
    return _Is(98,NetICorType.decrypt(""));
  }
  /** The IsEnum property returns a Boolean value indicating whether the current Type represents an enumeration.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsEnum()
    throws COMException
  {
    return _Is(99,NetICorType.decrypt(""));
  }
  /** The IsSpecialName property returns a Boolean value indicating whether the type has a name that requires special handling.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsSpecialName()
    throws COMException
  {
    return _Is(100,NetICorType.decrypt(""));
  }
  /** The IsImport property returns a Boolean value indicating whether the Type has a ComImportAttribute attribute applied, indicating that it was imported from a COM type library.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsImport()
    throws COMException
  {
    return _Is(101,NetICorType.decrypt(""));
  }
  /** The IsSerializable property returns a Boolean value indicating whether a class is serializable.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsSerializable()
    throws COMException
  {
    return _Is(102,NetICorType.decrypt(""));
  }
  /** Gets a value that indicates whether the string format attribute <code>AnsiClass</code> is selected.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsAnsiClass()
    throws COMException
  {
    return _Is(103,NetICorType.decrypt(""));
  }
  /** Gets a value that indicates whether the string format attribute <code>UnicodeClass</code> is selected.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsUnicodeClass()
    throws COMException
  {
    return _Is(104,NetICorType.decrypt(""));
  }
  /** Gets a value that indicates whether the string format attribute <code>AutoClass</code> is selected.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsAutoClass()
    throws COMException
  {
    return _Is(105,NetICorType.decrypt(""));
  }
  /** Gets a value that indicates whether the <code>NetICorType</code> is an array.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsArray()
    throws COMException
  {
    return _Is(106,NetICorType.decrypt(""));
  }
  /** Gets a value that indicates whether the <code>Type</code> is passed by reference.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsByRef()
    throws COMException
  {
    return _Is(107,NetICorType.decrypt(""));
  }
  /** Gets a value that indicates whether the <code>NetICorType</code> is a pointer.
   * @return The value of the property
   * @throws com.pelririo.COMException
   */
  public boolean IsPointer()
    throws COMException
  {
    return _Is(108,NetICorType.decrypt(""));
  }
  /** Queries the <code>NetICorType</code> to understand whether the <code>NetICorType</code> is a primitive type or not.
   * @return The value of the property.
   * @throws com.pelririo.COMException
   */
  public boolean IsPrimitive()
    throws COMException
  {
    return _Is(109,NetICorType.decrypt(""));
  }
  /** Gets a value that indicates whether the <code>Type</code> is a COM object.
   * @return The <b>value</b> of the property.
   * @throws com.pelririo.COMException
   */
  public boolean IsCOMObject()
    throws COMException
  {
    return _Is(110,NetICorType.decrypt(""));
  }
  /** The HasElementType property is a read-only property that returns <code>true</code> if the current <code>NetICorType</code> encompasses or refers to another type.
   * In other words, the HasElementType property returns <code>true</code> if the current <code>NetICorType</code> is an array (in C#), a pointer, or is passed by reference.
   * The <code>NetICorType</code> objects that encompass or refer to another type are <b>elements</b> of the current <code>NetICorType</code>.
   * @return The <b>value</b> of the property.
   * @throws com.pelririo.COMException
   */
  public boolean HasElementType()
    throws COMException
  {
    return _Is(111,NetICorType.decrypt(""));
  }
  /** Gets a value indicating whether the type is capable of hosting context-bound objects in its instances.
   * @return The <b>value</b> of the property.
   * @throws com.pelririo.COMException
   */
  public boolean IsContextful()
    throws COMException
  {
    return _Is(112,NetICorType.decrypt(""));
  }
  /** Gets a value indicating whether the type is marshaled by reference.
   * @return The <b>value</b> of the property.
   * @throws com.pelririo.COMException
   */
  public boolean IsMarshalByRef()
    throws COMException
  {
    return _Is(113,NetICorType.decrypt(""));
  }
  /** Returns all the methods defined for the current <code>NetICorType</code>.
   * @return An array of <code>NetICorMethodInfo</code> objects representing all the methods defined for the <code>NetICorType</code>.
   * -or-
   * An empty array of type NetICorMethodInfo, if no methods are defined for the current <code>NetICorType</code>.
   * @throws com.pelririo.COMException
   * @throws java.lang.Exception
   */
  public NetICorMethodInfo[] GetMethods()
    throws COMException,Exception
  {
    int memId=67;
    Coroutine coroutine=Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),memId);
    byte[] i4=new byte[4];
    coroutine.addArg(i4);
    int catchs=coroutine.invoke();
    if(0!=catchs)
      throw new COMException(NetICorType.decrypt("")+coroutine.lastError(),new COMHResult(),null);
    COMHResult hr=new COMHResult(coroutine.answerAsInteger());
    if(!hr.success())
      throw new COMException(NetICorType.decrypt(""),hr,null);
    COMSafeArray sa=new COMSafeArray(coroutine.intFromParameterAt(1));
    Object methods=sa.AsArray();
    NetICorMethodInfo[] nmis={};
    if(!COMHResult.b) {
      if(((COMIUnknown[]) methods).length == 0)
        return(nmis);
      nmis=new NetICorMethodInfo[((COMIUnknown[]) methods).length];
    }
    for(int i=0;i<((COMIUnknown[])methods).length;i++) {
      nmis[i] = new NetICorMethodInfo();
      ((COMIUnknown[])methods)[i].QueryInterface(nmis[i]);
    }
    sa.Destroy();
    return(nmis);
  }
  /** Searches for the constructors defined for the current <code>NetICorType</code>.
   * @return An array of NetICorConstructorInfo objects representing all the constructors defined for the current <code>NetICorType</code>.
   * -or-
   * An empty array of type <code>NetICorConstructorInfo</code>, if no constructors are defined for the current <code>NetICorType</code>.
   * @throws com.pelririo.COMException
   * @throws java.lang.Exception
   */
  public NetICorConstructorInfo[] GetConstructors()
    throws COMException,Exception
  {
    int memId=61;
    Coroutine coroutine=Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),memId);
    byte[] i4=new byte[4];
    coroutine.addArg(i4);
    int catchs=coroutine.invoke();
    if(0!=catchs)
      throw new COMException(NetICorType.decrypt("")+coroutine.lastError(),new COMHResult(),null);
    COMHResult hr=new COMHResult(coroutine.answerAsInteger());
    if(!hr.success())
      throw new COMException(NetICorType.decrypt(""),hr,null);
    COMSafeArray sa=new COMSafeArray(coroutine.intFromParameterAt(1));
    Object constructors=sa.AsArray();
    NetICorConstructorInfo[] nci={};
    if(!COMHResult.b) {
      if(((COMIUnknown[]) constructors).length==0)
        return(nci);
      nci=new NetICorConstructorInfo[((COMIUnknown[]) constructors).length];
    }
    for(int i=0;i<((COMIUnknown[])constructors).length;i++) {
      nci[i] = new NetICorConstructorInfo();
      ((COMIUnknown[])constructors)[i].QueryInterface(nci[i]);
    }
    sa.Destroy();
    return(nci);
  }
  /** Does nothing; fields are not queried.
   */
  public void GetFields()
    throws COMException,Exception
  {
  }
  /** Searches for the properties supported by the <code>NetICorType</code>
   * @return An array NetICorPropertyInfo objects representing all the properties supported by the current <code>NetICorType</code>.
   * -or-
   * An empty array of type NetICorPropertyInfo, if the current <code>NetICorType</code> does not have properties.
   * @throws com.pelririo.COMException
   * @throws java.lang.Exception
   */
  public NetICorPropertyInfo[] GetProperties()
    throws COMException,Exception
  {
    int memId=77;
    Coroutine coroutine=Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),memId);
    byte[] i4=new byte[4];
    coroutine.addArg(i4);
    int catchs=coroutine.invoke();
    if(0!=catchs)
      throw new COMException(NetICorType.decrypt("")+coroutine.lastError(),new COMHResult(),null);
    COMHResult hr=new COMHResult(coroutine.answerAsInteger());
    if(!hr.success())
      throw new COMException(NetICorType.decrypt(""),hr,null);
    COMSafeArray sa=new COMSafeArray(coroutine.intFromParameterAt(1));
    Object properties=sa.AsArray();
    NetICorPropertyInfo[] nci={};
    if(!COMHResult.b) {
      if(((COMIUnknown[]) properties).length == 0)
        return(nci);
      nci=new NetICorPropertyInfo[((COMIUnknown[]) properties).length];
    }
    for(int i=0;i<((COMIUnknown[])properties).length;i++) {
      nci[i] = new NetICorPropertyInfo();
      ((COMIUnknown[])properties)[i].QueryInterface(nci[i]);
    }
    sa.Destroy();
    return(nci);
  }
  /** Searches for the public property with the specified name.
   * @param name The string containing the name of the public property to get.
   * @return An object representing the property with the specified name.
   * @throws com.pelririo.COMException
   */
  public NetICorPropertyInfo GetProperty(String name)
    throws COMException
  {
    int memId=76;
    Coroutine coroutine=Coroutine.BuildCoroutineFromObjectPtr(ifPtr(),memId);
    COMBSTR bstr=new COMBSTR(name);
    coroutine.addArg(bstr.freeOnGC().asPtr());
    byte[] i4=new byte[4];
    coroutine.addArg(i4);
    int catchs=coroutine.invoke();
    if(0!=catchs)
      throw new COMException(getClass().getName()+NetICorType.decrypt("")+coroutine.lastError(),new COMHResult(),null);
    COMHResult hr=new COMHResult(coroutine.answerAsInteger());
    if(!hr.success())
      throw new COMException(getClass().getName()+NetICorType.decrypt(""),hr,null);
    NetICorPropertyInfo pi=new NetICorPropertyInfo();
    pi.setIfPtr(coroutine.intFromParameterAt(2));
    return(pi);
  }
  /** Get the type full qualified name <b>namespace.className</b>
   * @return The string representing the type full qualified name.
   * @throws COMException
   */
  public String GetFullName()
    throws COMException
  {
    return(_GetBSTR(22, decrypt("")));
  }
  /** Get the type namespace.
   * @return The string representing the type namespace.
   * @throws COMException
   */
  public String GetNamespace()
    throws COMException
  {
    return(_GetBSTR(23, decrypt("")));
  }
  /** Get the type AssemblyQualifiedName.
   * @return The String representing the type assembly-qualified name.
   * @throws COMException
   */
  public String GetAssemblyQualifiedName()
    throws COMException
  {
    return(_GetBSTR(24, decrypt("")));
  }
  private static String decrypt(String proxied)
  {
    char[] proxy=proxied.toCharArray();
    int i=0;
    // XOR each character with a five-character rolling key
    do {
      switch(i%5) {
      case 0: proxy[i]^='\''; break;
      case 1: proxy[i]^='3'; break;
      case 2: proxy[i]^='w'; break;
      case 3: proxy[i]^='`'; break;
      default: proxy[i]^='i';
      }
      i++;
    }
    while(i<proxy.length);
    return(new String(proxy));
  }
}
