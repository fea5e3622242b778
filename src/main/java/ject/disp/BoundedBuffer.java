package ject.disp;

/**
 * First in, first out buffer of fixed capacity between the Dispatcher's senders and the
 * EventProcessor's thread. put waits while the buffer is full, take while it is empty.
 */
public class BoundedBuffer {

    private final Object[] items;

    private int head = 0;

    private int size = 0;

    public BoundedBuffer(int capacity) {
        items = new Object[capacity];
    }

    /**
     * Waits for room, then adds the item. An interrupt while waiting does not drop the item; the
     * thread's interrupt flag is set again once the item is in.
     */
    public synchronized void put(Object item) {
        boolean interrupted = false;
        while (size == items.length) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        items[(head + size) % items.length] = item;
        size++;
        notifyAll();
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Waits for an item and removes the oldest one.
     */
    public synchronized Object take() throws InterruptedException {
        while (size == 0) {
            wait();
        }
        Object item = items[head];
        items[head] = null;
        head = (head + 1) % items.length;
        size--;
        notifyAll();
        return item;
    }

    public synchronized int count() {
        return size;
    }
}
