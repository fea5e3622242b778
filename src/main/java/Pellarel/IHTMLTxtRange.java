/*
 * Wraps one COM dispatch interface so Java code can call its members by fixed dispatch ids. Every
 * method follows the same steps. It builds a COMDispParams with any arguments and an empty result
 * variant, then calls Invoke on this wrapper or on the AXContainer held in the inherited
 * axcontainer field. It turns a failing HRESULT into a thrown COMException, frees the string
 * variant it created, and converts the result to a Java value. The interface pointer and
 * axcontainer, both set by the constructors, are the only state the methods share. Range and
 * element results come back as new wrappers built from the returned dispatch pointer.
 */
package Pellarel;

import com.pelririo.AXContainer;
import com.pelririo.COMDispParams;
import com.pelririo.COMExcepInfo;
import com.pelririo.COMException;
import com.pelririo.COMHResult;
import com.pelririo.COMIDispatch;
import com.pelririo.COMIUnknown;
import com.pelririo.COMVariant;
import com.pelririo.ExternalObject;
import com.pelririo.GUID;

/**
 * IHTMLTxtRange Wrapper Class
 *
 */

public class IHTMLTxtRange
    extends
        COMIDispatch {

    /**
     * Returns the same fixed float constant on every call, with no COM traffic and no dependence
     * on the interface pointer.
     */
    public float _J2C_WIZ_VER() {
        return (1.98f);
    } // End of function

    /**
     * Builds a wrapper whose interface pointer is 0 and whose axcontainer is left at its inherited
     * default. None of the dispatch methods below checks the pointer for 0, so it has to be set
     * through setIfPtr before any of them is called.
     */
    public IHTMLTxtRange() {
        setIfPtr(0L);
    }

    /**
     * Copies only the raw pointer from refCOMIUnknown and does not touch axcontainer. While that
     * field is null, calls from this wrapper go through its own Invoke rather than a container. A
     * null refCOMIUnknown throws NullPointerException before setIfPtr runs.
     */
    public IHTMLTxtRange(COMIUnknown refCOMIUnknown) {
        setIfPtr(refCOMIUnknown.ifPtr());
    }
    /**
     * Copies both the pointer and the axcontainer of refCOMIDispatch, so a wrapper made from a
     * container-hosted dispatch keeps routing every call through that container's Invoke.
     * duplicate() builds its result through this constructor, so the new range follows the routing
     * of the dispatch object it was made from.
     */
    public IHTMLTxtRange(COMIDispatch refCOMIDispatch) {
        setIfPtr(refCOMIDispatch.ifPtr());
    axcontainer = refCOMIDispatch.axcontainer;
    }

   /**
    * Creates a new GUID object on every call, so two calls never return the same instance even
    * though the text is identical.
    */
   public static GUID _TypeLibGUID() { return new GUID("{3050F1C5-98B5-11CF-BB82-00AA00BDCE0B}"); }
   /**
    * Fixed major version number, paired with the type library GUID above; the minor number comes
    * from the next method.
    */
   public static int _TypeLibMajorVersion() { return 4; }
   public static int _TypeLibMinorVersion() { return 0; }
   /**
    * Type GUID for this interface, also created fresh on each call; it matches the string returned
    * by _TypeGUID2 below.
    */
   public static GUID _TypeGUID() { return new GUID("{3050F220-98B5-11CF-BB82-00AA00BDCE0B}"); }


   /**
    * These instance forms return the same strings as the static _TypeLibGUID and _TypeGUID, for
    * code that holds only an instance; an edit to one pair has to be made to the other as well.
    */
   public GUID _TypeLibGUID2() { return new GUID("{3050F1C5-98B5-11CF-BB82-00AA00BDCE0B}"); }
   public GUID _TypeGUID2() { return new GUID("{3050F220-98B5-11CF-BB82-00AA00BDCE0B}"); }





    /**
     * Returns its argument unchanged, with no conversion.
     */
    private int _toInt(int i) {
      return(i);
    } // end of

    /**
     * Casts the long pointer from p.ifPtr() to int, keeping its low 32 bits as Java narrowing
     * does. A null p throws NullPointerException.
     */
    private int _toInt(COMIUnknown p) {
      return((int)p.ifPtr());
    } // end of
    /**
     * Reads property 1003 with DISPATCH_PROPERTYGET and no arguments, and returns the value as a
     * Java String through asBSTR. Any failing HRESULT is thrown as COMException, so a normal
     * return always means the call succeeded.
     */
    public String GethtmlText()
        throws
            COMException {
        // An empty COMDispParams sends zero arguments. resultVariant starts as new COMVariant(0)
        // and is the slot Invoke fills with the property value.
        COMDispParams dpNoArgs= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
     // eiCOMExcepInfo is passed to Invoke so the callee can fill it, but it is read only for the
     // single HRESULT value tested below.
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   // With no container, the call goes to this wrapper's own Invoke on its interface pointer.
   // Otherwise axcontainer is cast to AXContainer and its Invoke receives the same id, locale,
   // flag, params, result and info. A field holding any other type makes the cast throw
   // ClassCastException before COM is reached.
   if (this.axcontainer==null){
         hrCOMHResult= Invoke((int) 1003, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, dpNoArgs, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1003, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, dpNoArgs, resultVariant, eiCOMExcepInfo);
    } // End if

    // A failure is never returned as a value: every unsuccessful HRESULT leads to a throw, and
    // resultVariant is then left unread.
    if (!hrCOMHResult.success()) {
      COMException excException= null;
        // Only when the HRESULT equals 0x8002000b does the message carry eiCOMExcepInfo's
        // description and the info object get attached to the exception. Every other failure
        // passes null for the info and reports only the code.
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    // Converts the result only after success is confirmed, so asBSTR never sees an unfilled
    // variant from a failed call.
    return(resultVariant.asBSTR());
    } // End of

    /**
     * Writes property 1004, the same id Gettext reads, with DISPATCH_PROPERTYPUT and the string as
     * its only argument. resultVariant is filled by the call but never read, and the method
     * returns nothing.
     */
    public void Settext(String asText)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    // Under the IDispatch rules a property put must pass its value as the named argument
    // DISPID_PROPERTYPUT. The name is therefore registered on dpParent together with the one value
    // added below.
    dpParent.addName(COMIDispatch.DISPID_PROPERTYPUT);
    // variantArgs0 records each string variant this method creates so it can be freed after the
    // call. Slot 0 stays null whenever no such variant was made, which is how the free steps below
    // know to skip it.
    COMVariant[] variantArgs0= new COMVariant[1];
    for (int variantCount0= 0; variantCount0<1; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  // A null string is not rejected. It is sent as new COMVariant(8, 0), and slot 0 stays null, so
  // that variant is not part of the free steps at the end.
  if (asText==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    // The non-null text is wrapped in a new variant kept in slot 0, so the same object can be
    // added as the argument and later freed.
    variantArgs0[0]= new COMVariant(asText);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1004, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1004, defaultLocale, COMIDispatch.DISPATCH_PROPERTYPUT, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    // Freed here before the throw, because the throw leaves the method and the success-path free
    // below would never run; each path frees the variant once.
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        // Success path: the string variant is released once the call has returned. Nothing is read
        // from resultVariant for a property put.
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    } // End of

    /**
     * Reads property 1004 with DISPATCH_PROPERTYGET and no arguments, the counterpart of Settext.
     * Routing, error conversion and the asBSTR result follow GethtmlText exactly; only the
     * dispatch id differs.
     */
    public String Gettext()
        throws
            COMException {
        COMDispParams dpNoArgs= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1004, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, dpNoArgs, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1004, defaultLocale, COMIDispatch.DISPATCH_PROPERTYGET, dpNoArgs, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    // The value is converted with asBSTR only on the success path, after the failure branch above
    // has thrown.
    return(resultVariant.asBSTR());
    } // End of

    /**
     * Calls member 1006 as a method (DISPATCH_METHOD, not a property get) with no arguments. The
     * returned dispatch pointer is wrapped in a new IHTMLElement. No string variant is created, so
     * there is nothing to free.
     */
    public IHTMLElement parentElement()
        throws
            COMException {
        COMDispParams dpNoArgs= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1006, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpNoArgs, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1006, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpNoArgs, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    // asCOMIDispatch pulls the dispatch interface out of the result variant, and the IHTMLElement
    // wrapper is built around it only after success.
    return(new IHTMLElement(resultVariant.asCOMIDispatch()));
    } // End of

    /**
     * Calls method 1008 with no arguments and wraps the returned dispatch in a new IHTMLTxtRange.
     * Because the COMIDispatch constructor is used, the new wrapper takes its pointer and
     * axcontainer from asCOMIDispatch's result, not from this wrapper.
     */
    public IHTMLTxtRange duplicate()
        throws
            COMException {
        COMDispParams dpNoArgs= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1008, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpNoArgs, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1008, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpNoArgs, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    return(new IHTMLTxtRange(resultVariant.asCOMIDispatch()));
    } // End of

    /**
     * Sends another range's interface pointer as the only argument to method 1010 and returns the
     * reply as a boolean. Only a pointer variant is built, so no free step follows the call.
     */
    public boolean inRange(IHTMLTxtRange pRange)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
    // The argument is built from type code 9 and pRange.ifPtr() cast to int. A null pRange throws
    // NullPointerException here, before any COM call is made.
    dpParent.addArg(new COMVariant(9, (int) pRange.ifPtr()));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1010, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1010, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    // asBoolean reads the reply only after the failure branch has thrown for any unsuccessful
    // HRESULT.
    return(resultVariant.asBoolean());
    } // End of

    /**
     * Has the same layout as inRange but calls method 1011: the other range's pointer goes in and
     * a boolean comes out. A null pRange fails with NullPointerException when its ifPtr is read.
     */
    public boolean isEqual(IHTMLTxtRange pRange)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
    // Built the same way as in inRange: type code 9 with the other range's pointer cast to int.
    dpParent.addArg(new COMVariant(9, (int) pRange.ifPtr()));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1011, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1011, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    return(resultVariant.asBoolean());
    } // End of

    /**
     * Sends fStart as a single boolean variant to method 1012. No value is returned and no variant
     * is freed afterwards; a failing HRESULT is thrown as in every other method.
     */
    public void scrollIntoView(boolean fStart)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
    dpParent.addArg(new COMVariant(fStart));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1012, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1012, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    } // End of

  
    /**
     * Calls method 1012 with an empty dpParent, so no argument at all is sent in place of fStart,
     * and whatever value then applies is decided on the COM side. The error handling matches the
     * one-argument overload.
     */
    public void scrollIntoView()
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1012, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1012, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    } // End of

    /**
     * Sends fStart as a boolean to method 1013 and returns nothing. Only the boolean variant is
     * built, inline, so there is no free step.
     */
    public void collapse(boolean fStart)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
    dpParent.addArg(new COMVariant(fStart));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1013, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1013, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    } // End of

  
    /**
     * Calls method 1013 with no arguments, leaving the missing fStart to the COM side, the same
     * way the parameterless scrollIntoView does for 1012.
     */
    public void collapse()
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1013, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1013, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    } // End of

    /**
     * Sends Unit to method 1014 and returns its boolean reply. A null Unit goes out as new
     * COMVariant(8, 0) instead of failing. The Unit variant is freed on both the failure and the
     * success path.
     */
    public boolean expand(String Unit)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[1];
    for (int variantCount0= 0; variantCount0<1; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  // Same null rule as Settext: slot 0 is filled only when a real string variant is allocated, so
  // only that variant is freed later.
  if (Unit==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(Unit);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1014, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1014, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    // The result is read after the argument variant was freed, because resultVariant is a separate
    // object filled by Invoke.
    return(resultVariant.asBoolean());
    } // End of

    /**
     * Calls method 1015 with Unit first and Count second, in the order they are added to dpParent,
     * and returns the reply through asInteger. Only the Unit string variant is tracked and freed.
     */
    public int move(String Unit, int Count)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[2];
    for (int variantCount0= 0; variantCount0<2; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[2];
    for (int externalObjectCount0= 0; externalObjectCount0<2; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (Unit==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(Unit);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  // The Count variant is built inline and not stored in variantArgs0, so this method's free steps
  // never touch it.
  dpParent.addArg(new COMVariant(Count));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1015, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1015, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    // asInteger converts the reply only on the success path, after the Unit variant has been
    // freed.
    return(resultVariant.asInteger());
    } // End of

  
    /**
     * Calls method 1015 with only Unit; Count is not sent, so dpParent holds a single argument.
     * Null handling, freeing and the int result are the same as in the two-argument overload.
     */
    public int move(String Unit)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[2];
    for (int variantCount0= 0; variantCount0<2; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[2];
    for (int externalObjectCount0= 0; externalObjectCount0<2; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (Unit==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(Unit);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1015, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1015, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asInteger());
    } // End of

    /**
     * Calls method 1016 with Unit then Count and returns the int reply. It has the same shape as
     * move(String, int): a null Unit becomes the type-8 variant, and only the Unit variant is
     * freed on either path.
     */
    public int moveStart(String Unit, int Count)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[2];
    for (int variantCount0= 0; variantCount0<2; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[2];
    for (int externalObjectCount0= 0; externalObjectCount0<2; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (Unit==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(Unit);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  // Count is appended after Unit; swapping these two addArg calls would change which value the
  // callee receives in each position.
  dpParent.addArg(new COMVariant(Count));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1016, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1016, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asInteger());
    } // End of

  
    /**
     * Calls method 1016 with only Unit and no Count argument, and returns the int reply; Unit is
     * freed on both paths as in the two-argument form.
     */
    public int moveStart(String Unit)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[2];
    for (int variantCount0= 0; variantCount0<2; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[2];
    for (int externalObjectCount0= 0; externalObjectCount0<2; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (Unit==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(Unit);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1016, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1016, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asInteger());
    } // End of

    /**
     * Calls method 1017 with Unit then Count and returns the int reply. Error handling and the
     * freeing of the Unit variant match move and moveStart.
     */
    public int moveEnd(String Unit, int Count)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[2];
    for (int variantCount0= 0; variantCount0<2; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[2];
    for (int externalObjectCount0= 0; externalObjectCount0<2; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (Unit==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(Unit);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  dpParent.addArg(new COMVariant(Count));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1017, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1017, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asInteger());
    } // End of

  
    /**
     * Calls method 1017 with only Unit and leaves Count out, so dpParent carries one argument; the
     * int reply and the freeing of Unit are as in the other overloads.
     */
    public int moveEnd(String Unit)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[2];
    for (int variantCount0= 0; variantCount0<2; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[2];
    for (int externalObjectCount0= 0; externalObjectCount0<2; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (Unit==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(Unit);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1017, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1017, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asInteger());
    } // End of

  
    /**
     * Calls method 1024 with no arguments and ignores the result. Unlike most methods here it
     * calls Invoke without this, but that is the same inherited Invoke.
     */
    public void select()
        throws
            COMException {
        COMDispParams dpNoArgs= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= Invoke((int) 1024, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpNoArgs, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1024, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpNoArgs, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    } // End of

    /**
     * Sends html as the single string argument to method 1026 and returns nothing. A null html is
     * sent as new COMVariant(8, 0). The html variant is freed before a throw or after a successful
     * call.
     */
    public void pasteHTML(String html)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[1];
    for (int variantCount0= 0; variantCount0<1; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  // Only a non-null html puts a variant in slot 0, so only that variant is covered by the free
  // steps at the end.
  if (html==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(html);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1026, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1026, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
     
    } // End of

    /**
     * Sends element's interface pointer to method 1001 and returns nothing. A null element throws
     * NullPointerException at element.ifPtr() before the call.
     */
    public void moveToElementText(IHTMLElement element)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
    // Type code 9 with the element pointer cast to int, the same encoding used for range arguments
    // above.
    dpParent.addArg(new COMVariant(9, (int) element.ifPtr()));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1001, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1001, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    } // End of

    /**
     * Calls method 1025 with the how string first and setRange's pointer second, and returns
     * nothing. Only the how variant is tracked in slot 0 and freed; the pointer variant is built
     * inline.
     */
    public void setEndPoint(String how, IHTMLTxtRange setRange)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[2];
    for (int variantCount0= 0; variantCount0<2; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[2];
    for (int externalObjectCount0= 0; externalObjectCount0<2; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (how==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(how);
    dpParent.addArg(variantArgs0[0]);
  } // End if
    // setRange's pointer goes second, after how. A null setRange throws NullPointerException here,
    // after the how variant has already been built.
    dpParent.addArg(new COMVariant(9, (int) setRange.ifPtr()));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1025, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1025, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
     
    } // End of

    /**
     * Calls method 1018 with the how string then SourceRange's pointer, and returns the reply as
     * an int through asInteger. The how variant is freed on both paths; the pointer variant is
     * built inline and not tracked.
     */
    public int compareEndPoints(String how, IHTMLTxtRange SourceRange)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[2];
    for (int variantCount0= 0; variantCount0<2; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[2];
    for (int externalObjectCount0= 0; externalObjectCount0<2; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (how==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(how);
    dpParent.addArg(variantArgs0[0]);
  } // End if
    // SourceRange's pointer is added second, after how; a null SourceRange throws
    // NullPointerException at ifPtr().
    dpParent.addArg(new COMVariant(9, (int) SourceRange.ifPtr()));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1018, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1018, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
     return(resultVariant.asInteger());
    } // End of

    /**
     * Calls method 1019 with stringText, flags and Count in that order and returns a boolean. Only
     * the stringText variant can need freeing; flags and Count become inline int variants.
     */
    public boolean findText(String stringText, int flags, int Count)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[3];
    for (int variantCount0= 0; variantCount0<3; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[3];
    for (int externalObjectCount0= 0; externalObjectCount0<3; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (stringText==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(stringText);
    dpParent.addArg(variantArgs0[0]);
  } // End if
    // flags goes second and Count third; these two int positions must stay in this order for the
    // callee to read each value correctly.
    dpParent.addArg(new COMVariant(flags));
  dpParent.addArg(new COMVariant(Count));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1019, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1019, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asBoolean());
    } // End of

  
    /**
     * Calls method 1019 with stringText alone, leaving both flags and Count unsent. The null rule
     * and freeing of the text variant are the same as in the three-argument form.
     */
    public boolean findText(String stringText)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[3];
    for (int variantCount0= 0; variantCount0<3; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[3];
    for (int externalObjectCount0= 0; externalObjectCount0<3; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (stringText==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(stringText);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1019, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1019, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asBoolean());
    } // End of

    /**
     * Calls method 1019 with stringText and flags but no Count, so dpParent holds two arguments;
     * the reply is read as a boolean.
     */
    public boolean findText(String stringText, int flags)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[3];
    for (int variantCount0= 0; variantCount0<3; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[3];
    for (int externalObjectCount0= 0; externalObjectCount0<3; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (stringText==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(stringText);
    dpParent.addArg(variantArgs0[0]);
  } // End if
    // flags is the second and last argument added here; Count is left for the callee to supply.
    dpParent.addArg(new COMVariant(flags));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1019, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1019, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asBoolean());
    } // End of

  
    /**
     * Sends x then y as two int variants to method 1020 and returns nothing. No string variant is
     * made, so there is no free step on either path.
     */
    public void moveToPoint(int x, int y)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    ExternalObject[] externalObjectArgs0= new ExternalObject[2];
    for (int externalObjectCount0= 0; externalObjectCount0<2; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
    dpParent.addArg(new COMVariant(x));
  dpParent.addArg(new COMVariant(y));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1020, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1020, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    } // End of

    /**
     * Calls method 1021 with no arguments and returns the reply as a String through asBSTR,
     * reading the result only after success is confirmed.
     */
    public String getBookmark()
        throws
            COMException {
        COMDispParams dpNoArgs= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1021, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpNoArgs, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1021, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpNoArgs, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    throw excException;
    } // End if
    return(resultVariant.asBSTR());
    } // End of

    /**
     * Sends bookmark as a string to method 1009 and returns the boolean reply. A null bookmark
     * goes out as new COMVariant(8, 0); a real string variant is freed on both paths.
     */
    public boolean moveToBookmark(String bookmark)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[1];
    for (int variantCount0= 0; variantCount0<1; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (bookmark==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(bookmark);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1009, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1009, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asBoolean());
    } // End of

    /**
     * Sends cmdID to method 1027 and returns a boolean. The queryCommand and execCommand methods
     * below share this single-string pattern and differ only in dispatch id and result conversion.
     */
    public boolean queryCommandSupported(String cmdID)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[1];
    for (int variantCount0= 0; variantCount0<1; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  // A null cmdID still reaches the callee, as the type-8 variant, instead of being rejected on the
  // Java side.
  if (cmdID==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(cmdID);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1027, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1027, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asBoolean());
    } // End of

    /**
     * Sends cmdID to method 1028 and returns the reply through asBoolean, freeing the cmdID
     * variant before a throw or after success.
     */
    public boolean queryCommandEnabled(String cmdID)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[1];
    for (int variantCount0= 0; variantCount0<1; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (cmdID==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(cmdID);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1028, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1028, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asBoolean());
    } // End of

    /**
     * Sends cmdID to method 1029 and returns a boolean. The null and free handling are those of
     * queryCommandSupported.
     */
    public boolean queryCommandState(String cmdID)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[1];
    for (int variantCount0= 0; variantCount0<1; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (cmdID==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(cmdID);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1029, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1029, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asBoolean());
    } // End of

    /**
     * Sends cmdID to method 1030 and returns the reply as a boolean; only the cmdID variant is
     * freed.
     */
    public boolean queryCommandIndeterm(String cmdID)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[1];
    for (int variantCount0= 0; variantCount0<1; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (cmdID==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(cmdID);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1030, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1030, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asBoolean());
    } // End of

    /**
     * Sends cmdID to method 1031 and returns the reply as a String through asBSTR rather than a
     * boolean.
     */
    public String queryCommandText(String cmdID)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[1];
    for (int variantCount0= 0; variantCount0<1; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (cmdID==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(cmdID);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1031, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1031, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asBSTR());
    } // End of

    /**
     * Sends cmdID to method 1032 and returns resultVariant itself without converting it. The
     * caller receives the variant as Invoke filled it, and this method does not free it.
     */
    public COMVariant queryCommandValue(String cmdID)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[1];
    for (int variantCount0= 0; variantCount0<1; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (cmdID==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(cmdID);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1032, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1032, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    // The raw variant is handed back so the caller can pick the conversion that fits the reply's
    // type.
    return(resultVariant);
    } // End of

  
    /**
     * Calls method 1033 with cmdID, showUI and value in that order and returns a boolean. Only the
     * cmdID variant is created and freed here; value belongs to the caller and is passed through
     * untouched.
     */
    public boolean execCommand(String cmdID, boolean showUI, COMVariant value)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[3];
    for (int variantCount0= 0; variantCount0<3; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[3];
    for (int externalObjectCount0= 0; externalObjectCount0<3; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (cmdID==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(cmdID);
    dpParent.addArg(variantArgs0[0]);
  } // End if
    dpParent.addArg(new COMVariant(showUI));
  // value is added as given, with no null check and no copy. This method never frees it, so its
  // lifetime stays with the caller.
  dpParent.addArg(value);
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1033, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1033, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asBoolean());
    } // End of

  
    /**
     * Calls method 1033 with cmdID only, leaving showUI and value unsent. It returns the boolean
     * reply and frees the cmdID variant on both paths.
     */
    public boolean execCommand(String cmdID)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[3];
    for (int variantCount0= 0; variantCount0<3; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[3];
    for (int externalObjectCount0= 0; externalObjectCount0<3; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (cmdID==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(cmdID);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1033, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1033, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asBoolean());
    } // End of

    /**
     * Calls method 1033 with cmdID and showUI but no value argument, so dpParent holds two
     * entries; the boolean reply and freeing match the other overloads.
     */
    public boolean execCommand(String cmdID, boolean showUI)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[3];
    for (int variantCount0= 0; variantCount0<3; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[3];
    for (int externalObjectCount0= 0; externalObjectCount0<3; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (cmdID==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(cmdID);
    dpParent.addArg(variantArgs0[0]);
  } // End if
    dpParent.addArg(new COMVariant(showUI));
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1033, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1033, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asBoolean());
    } // End of

    /**
     * Sends cmdID to method 1034 and returns its boolean reply. This is the last member of the
     * wrapper and uses the same routing and error handling as the rest.
     */
    public boolean execCommandShowHelp(String cmdID)
        throws
            COMException {
        COMDispParams dpParent= new COMDispParams();
    COMVariant resultVariant= new COMVariant(0);
    COMVariant[] variantArgs0= new COMVariant[1];
    for (int variantCount0= 0; variantCount0<1; variantCount0++)
      variantArgs0[variantCount0]= null;
    ExternalObject[] externalObjectArgs0= new ExternalObject[1];
    for (int externalObjectCount0= 0; externalObjectCount0<1; externalObjectCount0++)
      externalObjectArgs0[externalObjectCount0]= null;
  if (cmdID==null) {
       dpParent.addArg(new COMVariant(8, 0));
      variantArgs0[0]= null;
  } else {
    variantArgs0[0]= new COMVariant(cmdID);
    dpParent.addArg(variantArgs0[0]);
  } // End if
  
     COMExcepInfo eiCOMExcepInfo= new COMExcepInfo();
      COMHResult hrCOMHResult= null;
   if (this.axcontainer==null){
         hrCOMHResult= this.Invoke((int) 1034, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    }  else {
         hrCOMHResult= ((AXContainer) this.axcontainer).Invoke((int) 1034, defaultLocale, COMIDispatch.DISPATCH_METHOD, dpParent, resultVariant, eiCOMExcepInfo);
    } // End if

    if (!hrCOMHResult.success()) {
      COMException excException= null;
        if (hrCOMHResult.getValue()==0x8002000bL) {
      excException=
        new COMException("COM IDispatch exception:" + eiCOMExcepInfo.getDescription(), hrCOMHResult, eiCOMExcepInfo);
        } else {
        excException=
      new COMException(
        "COM exception " + Long.toString((hrCOMHResult.getValue() < 0L) ? 0x100000000L + hrCOMHResult.getValue() : hrCOMHResult.getValue(), 16),
        hrCOMHResult, null);
        } // End if
    if (variantArgs0[0]!=null)
        variantArgs0[0].free();
    throw excException;
    } // End if
        if (variantArgs0[0]!=null)
      variantArgs0[0].free();
    return(resultVariant.asBoolean());
    } // End of

  }
