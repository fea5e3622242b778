/*
 * Adds a data vector and forwards a tab state to every attached observer.
 */
package ject.util;

import java.util.Enumeration;
import java.util.Vector;

public abstract class TabHandler extends Subject { 
	protected Vector data;
	
    public Vector getData() {
      return data;
    }
    
   /**
    * Casts each observer to TabObserver, so a plain Observer attached here throws
    * ClassCastException.
    */
   public void setTab(int state) {
      for(Enumeration e = observers.elements();e.hasMoreElements();)
        ((TabObserver)e.nextElement()).setTab(state);
   } 
}
