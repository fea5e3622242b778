/*
 * Holds observers and calls Update on each of them, in attach order, when Notify runs.
 */
package ject.util;

import java.util.Enumeration;
import java.util.Vector;

// An abstract class that provides Attach and Detach implementation
public abstract class Subject {
  	protected Vector observers = new Vector();

  /**
   * Calls Update at once so a new observer starts in step with the current state.
   */
  public void Attach(Observer o){
  	observers.addElement(o);
  	o.Update();
  }

  public void Detach(Observer o){
  	observers.removeElement(o);
  }

  public void Notify(){
  	for(Enumeration e = observers.elements(); e.hasMoreElements();)
      	((Observer)e.nextElement()).Update();
  }
}
