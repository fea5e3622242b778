package ject.util;

/**
* The interface for objects considered to respond to a callback
* from an outgoing call.
* Callingbjects can decide what they want to do with the callback
* from an outgoing call by implementing this interface and using the
* callbackFunction(Object data) method.
* The callback can contain different objects depending on what the
* caller of the callback wants to communicate.
*/
public interface Callable{
  /**
   * CallbackFunction
   * @param Object data
   */
  public void callbackFunction(Object data);
}
