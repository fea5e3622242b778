/*
 * The hub between the IRC client and the display: it routes text both ways, reports component
 * versions and closes the window.
 */
package ject.sirc;

public interface MessageRelay {
  public void relayToIRCClient(String message);
  public void relayToUserInterface(String message);
  public String[] getClassVersions();
  public void exit();
}
