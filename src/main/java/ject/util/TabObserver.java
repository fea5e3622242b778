/*
 * Observer that can also be told which tab state to show.
 */
package ject.util;

public interface TabObserver extends Observer {
  public void setTab(int state);
}
