/*
 * Drives the telephony state machine with hand-built messages and checks the state it enters and
 * the listener calls it makes; it also checks the answer permission of the incoming state on its
 * own. Both tests first install default settings and English resources, because the states read
 * them.
 */
package ject.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import ject.admin.Admin;
import ject.disp.Dispatcher;
import ject.event.IncomingEvent;
import ject.event.IncomingListener;
import ject.main.ECTmain;
import ject.resource.language.ResourceManager;
import ject.util.CurrentContact;
import ject.util.iniFile;
import ject.util.message;

public class TelStateMachineTest {

    @Test
    public void incomingEventInIdleFiresIncomingCallAndEntersIncoming() throws Exception {
        Admin.ectIni = iniFile.getNewInstance(new String[0]);
        ResourceManager.initialize("en", "US", "ject.resource.language.Resource");
        Field dispatcher = ECTmain.class.getDeclaredField("dispatcher");
        dispatcher.setAccessible(true);
        // No program start-up runs here, so the static dispatcher of ECTmain is set by reflection.
        dispatcher.set(null, new Dispatcher());

        telStateMachine tsm = new telStateMachine(null);
        new CurrentContact();
        // The contact centre machine starts as it is after monitor start, without the log-on
        // dialog that its entry into NotLoggedOn opens.
        tsm.getCCStateMachine().itsState = ccEvents.NotLoggedOn;
        // After type 29 the machine must be in tel_idle, and the incoming event below relies on
        // that state.
        tsm.handleEvent(new message(this, 29, -1, 1)); // monitor start event
        assertEquals(tel_idle.class.getName(), tsm.getStateName());

        final List<String> calls = new ArrayList<String>();
        final List<IncomingEvent> events = new ArrayList<IncomingEvent>();
        // A dynamic proxy stands in for the listener and records each IncomingListener call with
        // its event. Object methods such as equals and hashCode go to the handler itself, so the
        // listener can still be stored and compared.
        tsm.addIncomingListener((IncomingListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { IncomingListener.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) throws Exception {
                        if (m.getDeclaringClass() != IncomingListener.class) {
                            return m.invoke(this, args);
                        }
                        calls.add(m.getName());
                        events.add((IncomingEvent) args[0]);
                        return null;
                    }
                }));

        // The message carries three fields, and the value of field 18 is what the listener's event
        // must return as application id.
        message incoming = new message(this, 31, -1, 1);
        incoming.add(2, 77);
        incoming.add(21, "5551234");
        incoming.add(18, "sales");
        tsm.handleEvent(incoming);

        assertEquals(tel_incoming.class.getName(), tsm.getStateName());
        // Exactly one listener call is expected, and it must go to incomingCall.
        assertEquals("[incomingCall]", calls.toString());
        assertEquals("sales", events.get(0).getApplicationId());
    }

    /** With an answer delay and no auto answer, the answer button stays allowed once the delay is over. */
    @Test
    public void answerStaysAllowedOnEveryButtonRefreshAfterTheDelay() throws Exception {
        // These settings are for this test only: a 2000 ms answer delay and auto answer off.
        Admin.ectIni = iniFile.getNewInstance(new String[] { "-ANSWER_DELAY", "2000", "-AUTO_ANSWER", "0" });
        ResourceManager.initialize("en", "US", "ject.resource.language.Resource");
        tel_incoming incoming = new tel_incoming();
        // Calls timedOut directly, as the end of the answer delay would, without waiting the 2000
        // ms.
        incoming.timedOut();
        // Two refreshes in a row, because the answer must stay allowed on the second request and
        // not only on the first one after the delay.
        for (int refresh = 0; refresh < 2; refresh++) {
            message allowed = new message(this, 1, -1, 1);
            incoming.allowedReq(allowed);
            assertTrue("refresh " + refresh, allowed.get(800) && allowed.get_int() == 15);
        }
    }
}
