package ject.disp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import ject.util.message;

public class DispatcherTest {

    static class Recorder implements EventHandler {
        final List<Integer> types = new CopyOnWriteArrayList<Integer>();

        public boolean handleEvent(message msg) {
            types.add(msg.get_type());
            return true;
        }
    }

    // JUnit makes a new instance for each test, so each test has its own dispatcher and handlers.
    private final Dispatcher d = new Dispatcher();
    private final Recorder byClass = new Recorder();
    private final Recorder byType = new Recorder();

    /** One thread delivers in order: once a last message (class 9999) is delivered, every earlier one is. */
    private void waitForEmptyQueue() throws InterruptedException {
        final CountDownLatch delivered = new CountDownLatch(1);
        d.addHandler(9999, msg -> { delivered.countDown(); return true; });
        message last = new message(this, 1, -1, 1);
        last.set_class(9999);
        d.send(last);
        assertTrue(delivered.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void deliversByClassAndByTypeButNotToOriginator() throws Exception {
        d.addHandler(3001, byClass);
        d.addHandler(29, byType);

        d.send(new message(this, 29, -1, 1));      // class 3001, type 29
        d.send(new message(this, 12, -1, 1));      // class 3001, other type
        d.send(new message(byType, 29, -1, 1));    // sent by byType itself
        waitForEmptyQueue();

        assertEquals("[29, 12, 29]", byClass.types.toString());
        assertEquals("[29]", byType.types.toString());
    }

    @Test
    public void class3003MessagesAreNotDeliveredByType() throws Exception {
        d.addHandler(3003, byClass);
        d.addHandler(54, byType);

        message cri = new message(this, 54, -1, 1);
        cri.set_class(3003);
        d.send(cri);
        waitForEmptyQueue();

        assertEquals("[54]", byClass.types.toString());
        assertTrue(byType.types.isEmpty());
    }
}
