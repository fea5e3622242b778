package ject.main;

import ject.util.message;

/**
 * Base class to allow easy wrapping of any message sent using the dispatcher.
 */
public class MessageWrapper extends message {
  /**
   * Create a new MessageWrapper.
   *
   * @param msg the mesage to embed.
   */
  public MessageWrapper(message msg) {
      // Needs ECTmain to have been constructed before send(), since dispatcher is null until then.
      super(msg);    
  }

  /**
   * Create a new MessageWrapper using the supplied parameters.
   *
   * @param caller the caller.
   * @param type the message type.
   * @param recipient the recipient. typically <code>-1</code>.
   */
  public MessageWrapper(Object caller, int type, int recipient) {
      super(caller,type,recipient);    
  }

  /**
   * Send the message to all registered receivers using the dispatcher.
   */
  public void send() {    
    // Throws NullPointerException if ECTmain has not created the dispatcher yet.
    ECTmain.dispatcher.send(this);
  }

}
