/*
 * Maps the cause code of a disconnect message to a HangupCause through tel_idle, for known,
 * unknown and absent codes.
 */
package se.nordelia.clearagent.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ResourceBundle;

import org.junit.Test;

import ject.admin.Admin;
import ject.resource.language.ResourceManager;
import ject.sm.tel_idle;
import ject.util.iniFile;
import ject.util.message;

public class HangupCauseTest {

    /**
     * Adds field 35011 only when a cause is given, then parses the message back from its bytes so
     * that getHangupCause reads it as a received message.
     */
    private static message disconnect(Integer cause) {
        message m = new message(HangupCauseTest.class, 33, -1, 1);
        if (cause != null)
            m.add(35011, cause.intValue());
        return new message(HangupCauseTest.class, m.get_data());
    }

    @Test
    public void causeCodeOfTheMessageIsReadAsItsCause() {
        Admin.ectIni = iniFile.getNewInstance(new String[0]);
        ResourceManager.initialize("en", "US", "ject.resource.language.Resource");
        tel_idle state = new tel_idle();

        HangupCause cause = state.getHangupCause(disconnect(28));
        assertEquals(HangupCause.AST_CAUSE_INVALID_NUMBER_FORMAT, cause);
        ResourceBundle res = ResourceManager.getInstance().getResourceBundle();
        // The cause's text must be in the resource bundle under a key built from its code.
        assertTrue(res.containsKey("AstCauseHangupCause_" + cause.getCode()));
        assertEquals(HangupCause.AST_CAUSE_BUSY, state.getHangupCause(disconnect(17)));
        // A code with no constant of its own maps to NOTDEFINED, while a message without the field
        // gives null.
        assertEquals(HangupCause.AST_CAUSE_NOTDEFINED, state.getHangupCause(disconnect(99)));
        assertNull(state.getHangupCause(disconnect(null)));
    }
}
