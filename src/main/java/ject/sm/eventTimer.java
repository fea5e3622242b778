/*
 * Swing timer that starts itself when built, fires once unless repeat is requested, and coalesces
 * queued firings. Seconds become milliseconds unless the flag is set, e.g. 30 becomes 30000. Each
 * instance takes the next id from a shared counter.
 */
package ject.sm;

import java.awt.event.ActionListener;

import javax.swing.Timer;

public class eventTimer
  extends Timer
{
  static int timers=0;
  static int nrs;
  int id;
  Object _caller;
  public eventTimer(int sec, ActionListener caller)
  {
    this(sec,caller,false);
  }

  public eventTimer(int sec, ActionListener caller,boolean millisecs)
  {
    this(false,(millisecs?sec:sec*1000),caller);
  }

  public eventTimer(boolean repeat, int millisec, ActionListener caller)
    {
      super(millisec,caller);
      setRepeats(repeat);
      setCoalesce(true);
      _caller=caller;
      id=getNewId();
      start();
    }

  private int getNewId()
  {
    nrs++;
    return nrs;
  }

}
