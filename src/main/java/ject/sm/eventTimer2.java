/*
 * Same self-starting, one-shot-by-default Swing timer as eventTimer, with its own id counter. It
 * adds an optional tag string, returned by getString, which stays null unless the four-argument
 * constructor set it.
 */
package ject.sm;

import java.awt.event.ActionListener;

import javax.swing.Timer;

public class eventTimer2
  extends Timer
{
  static int timers=0;
  static int nrs;
  int id;
  Object _caller;
  String myString;
  public eventTimer2(int sec, ActionListener caller)
  {
    this(sec,caller,false);
  }

  public eventTimer2(int sec, ActionListener caller,boolean millisecs)
  {
    this(false,(millisecs?sec:sec*1000),caller);
  }

  public eventTimer2(int sec, ActionListener caller,boolean millisecs,String myId)
  {
    this(false,(millisecs?sec:sec*1000),caller);
    // The delegated constructor has already started the timer before the tag is stored.
    myString = myId;
  }

  public eventTimer2(boolean repeat, int millisec, ActionListener caller)
    {
      super(millisec,caller);
      setRepeats(repeat);
      setCoalesce(true);
      _caller=caller;
      id=getNewId();
      start();
    }

  public String getString()
  {
    return myString;
  }

  private int getNewId()
  {
    nrs++;
    return nrs;
  }

}
