/*
 * Callback that sIRC calls once when its window is closing, before it sends /quit.
 */
package ject.sirc;

public interface ChatInterface {
  public void chatClose();
}
