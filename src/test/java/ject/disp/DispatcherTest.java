package ject.disp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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

    private void waitForEmptyQueue() throws InterruptedException {
        for (int i = 0; i < 200 && d.getNumberOfMessagesInQueue() > 0; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(50);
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
