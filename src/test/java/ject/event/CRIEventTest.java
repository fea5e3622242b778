package ject.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import ject.util.message;

public class CRIEventTest {

    /**
     * Each entry's fields are the ones between its tag and the next tag: a field the first entry
     * lacks must not be taken from the second.
     */
    @Test
    public void criMessageIsSplitIntoEntriesAtEachTag() {
        message msg = new message(this, 54, -1, 1);
        msg.add(17, 5);
        msg.add(15031, "3");
        msg.add(1003, "0");
        msg.add(15032, "cri1");
        msg.add(13, "0");
        msg.add(20, "first");
        msg.add(15032, "cri2");
        msg.add(13, "0");
        msg.add(15033, "Second label");
        msg.add(20, "second");
        msg.add(15035, "13");
        msg.add(15039, 2);
        msg.add(30, "2");

        CRIEvent e = new CRIEvent(this, new message(this, msg.get_data()));

        assertEquals(5, e.getCallId());
        assertFalse(e.isOnlyUpdateData());
        assertTrue(e.containsAgentsupportData());
        Vector cris = e.getCris();
        assertEquals(2, cris.size());
        CRIEvent.Cri first = (CRIEvent.Cri) cris.get(0);
        assertEquals("cri1", first.getTag());
        assertEquals("first", first.getData());
        assertEquals("", first.getLabel());
        assertEquals("1", first.getDataType());
        assertEquals(1, first.getInstanceNumber());
        CRIEvent.Cri second = (CRIEvent.Cri) cris.get(1);
        assertEquals("Second label", second.getLabel());
        assertEquals(2, second.getInstanceNumber());
        // type 13 is a DDE execute command, not plain data for the external application
        assertEquals(1, e.getExternalDdeExecuteCris().size());
        assertEquals("[cri1;;first]", e.getBasicExternalCris().toString());
    }
}
