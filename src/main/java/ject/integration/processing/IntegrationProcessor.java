/*
 * Feeds queued events and responses to one AsupInterface on a dedicated thread. The constructor
 * starts a thread named from the ID prefix and the interface's identification string. That thread
 * loops forever, taking items from the head of a shared Vector and calling process on each, and
 * sleeps 100 ms whenever the queue is empty. Other threads add items through addToProcessingQueue.
 */
package ject.integration.processing;

import java.util.Vector;

import ject.integration.AsupInterface;

public class IntegrationProcessor implements Runnable {
  public static final String ID_PREFIX = "IP-";
  
  /**
   * Once more than this many items are waiting, the next add throws them all away first. For
   * example, adding at 21 items clears the queue and leaves only the new item.
   */
  private static final int MAX_IN_QUEUE = 20;
  private AsupInterface asupInterface;
  private Vector<ProcessingObj> queue;
  private String identifier;
  
  public IntegrationProcessor(AsupInterface asupInterface) {
    this.asupInterface = asupInterface;
    queue = new Vector<>();
    identifier = ID_PREFIX + this.asupInterface.getIdentificationString();
    Thread processorThread = new Thread(this, identifier);
    processorThread.start();
  }
  
  public void addToProcessingQueue(ProcessingObj obj) {
    if (queue.size() > MAX_IN_QUEUE) {
      System.out.println(asupInterface.getIdentificationString() + " -> has more than " + MAX_IN_QUEUE + " queued event/responses. " +
      		"Clearing queue.");
      queue.clear();
    }
    queue.add(obj);
  }
  
  public String getIdentifier() {
    return identifier;
  }
  
  @Override
  public void run() {
    while (true) {
      if (!queue.isEmpty()) {
        // Items are handled strictly first in, first out, and each one runs on this thread, one at
        // a time.
        ProcessingObj obj = queue.remove(0);
        obj.process(asupInterface); 
      } else {
        try {
          Thread.sleep(100L);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
