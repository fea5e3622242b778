/*
 * Acts as a COM event sink for two events: a new search and a next menu selection. Native callers
 * enter through the *_Impl methods. These call the public event methods, which forward to the
 * object held as private data when that object implements _SearchAssistantEvents_If. VTable()
 * registers the two Impl methods in a COMVTable, and GetStdDispatch loads type information and
 * combines it with a fresh instance, that table and the caller's private data into a
 * COMStdDispatch. The remaining methods answer per-method metadata queries keyed by index 1 and 2,
 * in declaration order.
 */
package Evrevik;

import com.pelririo.COMDispatch2VTable;
import com.pelririo.COMHResult;
import com.pelririo.COMIUnknown;
import com.pelririo.COMStdDispatch;
import com.pelririo.COMVTable;
import com.pelririo.Coroutine;
import com.pelririo.GUID;
import com.pelririo.JCallback;

import java.lang.reflect.Method;

public class _SearchAssistantEvents extends JCallback implements COMDispatch2VTable, _SearchAssistantEvents_If {
 
  public float _J2C_WIZ_VER() { return 1.98f; }
  public static GUID _TypeLibGUID() { return new GUID("");}
  public static int _TypeLibMajorVersion() { return 1; }
  public static int _TypeLibMinorVersion() { return 1; }
  public static GUID _TypeGUID() { return new GUID(""); }
  public GUID _TypeGUID2() { return new GUID(""); }
  private int _toInt(int i) { return (int)(i); }
  /**
   * Passes the interface pointer value of the wrapped object as an int.
   */
  private int _toInt(COMIUnknown i) { return (int)(i.ifPtr()); }

  public void OnNextMenuSelect(int idmSearch/*long*/) {
          // Does nothing when no private data is set; any exception from the handler, a failed
          // cast included, is swallowed so it never reaches the native caller.
          Object o = getPrivateData();
          if (o != null) try { ((_SearchAssistantEvents_If)o).OnNextMenuSelect((int)idmSearch); } catch (Exception e) { };
  }

  public void OnNewSearch() { 	
	  Object o = getPrivateData();
	  if (o != null) try { ((_SearchAssistantEvents_If)o).OnNewSearch(); } catch (Exception e) { };  
  }

  // Implementation methods
  public int OnNextMenuSelect_Impl( int p0 /*pThis*/,
                                     int p1 /*idmSearch*/) {
    int __idmSearch = ( int)(p1);
    // The result object is not changed here, so its value is what a successful call returns.
    COMHResult COMH = new COMHResult();
    try {
      OnNextMenuSelect(__idmSearch);
    } catch(Exception Ex) {
      // Dump ...
      Coroutine DBG = new Coroutine();
      DBG.logout("Exception in OnNextMenuSelect_Impl: "+Ex,0);
      // A thrown exception yields this fixed failure code in place of COMH's value.
      return(-2146959355);
    }
    return((int) COMH.value());
  }

  public int OnNewSearch_Impl( int pThis) {
    COMHResult COMH = new COMHResult();
    try {
      OnNewSearch();
    } catch(Exception Ex) {
      // Dump ...
      Coroutine DBG = new Coroutine();

      DBG.logout("Exception in OnNewSearch_Impl: "+Ex,0);

      return(-2146959355);
    }
    return((int) COMH.value());
  }

  // Maps a dispatch id to its vtable slot
  public int DISPID2VTABLE(long DISPID) {

    // Dispatch ids start at 1 while slots start at 0, so id 2 maps to slot 1; any other id gives
    // -1.
    if(DISPID==1)
      return(0);
    if(DISPID==2)
      return(1);
    return(-1);
  }

  // Variant types of the parameters of each method
  public int[] _J2CWIZPARAMVTS(int VTINDEX) {

    // In the VARENUM numbering, 3 is VT_I4, one 32-bit integer, matching idmSearch; OnNewSearch
    // takes no parameters, and an unknown index gives null.
    if(VTINDEX==1) {
       int __OnNextMenuSelect[] = { 3 };
       return(__OnNextMenuSelect);
    }
    if(VTINDEX==2) {
      int __OnNewSearch[] = { };
      return(__OnNewSearch);
    }
    return(null);
  }

  // Variant type of the return value of each method
  public int _J2CWIZRETURNVT(int VTINDEX) {
    // 24 is VT_VOID in VARENUM, since both events return nothing; 0 marks an unknown index.
    if(VTINDEX==1)
      return(24);
    if(VTINDEX==2)
      return(24);
    return(0);
  }

  public Method _J2CWIZMETHODTABLE(int VTINDEX) {

    COMVTable me;
    try {
         me = new COMVTable();
         if(1==VTINDEX) {
          // The class arrays must match the Impl signatures exactly, pThis included, or
          // getDeclaredMethod throws, the trace is printed and null comes back. Because only the
          // runtime class's own declarations are searched, a subclass that does not redeclare
          // these methods also gets null.
          Class[] _splits = { Integer.TYPE, Integer.TYPE };
          return(this.getClass().getDeclaredMethod("OnNextMenuSelect_Impl",_splits));
         }
         if(2==VTINDEX) {
          Class[] _psplits = { Integer.TYPE };
          return(this.getClass().getDeclaredMethod("OnNewSearch_Impl",_psplits));
         }
    } catch(Exception E) { E.printStackTrace(); }
    return(null);
  }

  // Return the filled COM VTable
  public static COMVTable VTable() {
    COMVTable vt;
    _SearchAssistantEvents mod;
    try {
          mod = new _SearchAssistantEvents();
          vt = new COMVTable();
	  // The trailing counts, 2 and 1, match each Impl method's parameter count including pThis.
	  vt.addMethod(mod,"OnNextMenuSelect_Impl",2);
	  vt.addMethod(mod,"OnNewSearch_Impl",1);
	  return(vt);
    } catch(Exception E) { E.printStackTrace(); }
    return(null);
  }

  // Method returns an instance of COMStdDispatch
  public static COMStdDispatch GetStdDispatch(Object PrivateData) throws Exception {
          COMStdDispatch IDP0;
          // The type info handle is loaded first because BuildStdDispatch takes it; exceptions
          // from either step propagate to the caller.
          int p0 = COMStdDispatch.LoadTypeInfo(_TypeLibGUID(),_TypeGUID(),
                                               _TypeLibMajorVersion(), _TypeLibMinorVersion(), 0);
          IDP0 = new COMStdDispatch();

          IDP0.BuildStdDispatch(p0,
                                new _SearchAssistantEvents(),VTable(),
                                _TypeGUID(),
                                PrivateData);
          return(IDP0);
  }

  public COMStdDispatch GetStdDispatch2(Object PrivateData) throws Exception {
          // Lets code holding an instance reach the static factory.
          return(GetStdDispatch(PrivateData));
  }
}
