/*
 * Logs each event it receives from the state machine, and from the message handler when one
 * exists, as a short label per callback. The constructor reads the buffer-trace flag once and then
 * registers the instance with each source, so one construction is all that is needed, and later
 * changes to the flag are not seen. Every callback passes its label to addStringtoEventTrace. That
 * method always prints to the console and, only when the flag was on, also appends a timestamped
 * line to the shared event buffer. Only stateChanged adds detail taken from its event.
 */
package ject.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ject.event.CRIEvent;
import ject.event.CRIListener;
import ject.event.IncomingEvent;
import ject.event.IncomingListener;
import ject.event.MulticastEvent;
import ject.event.MulticastListener;
import ject.event.RecordingEvent;
import ject.event.RecordingListener;
import ject.event.ShutdownEvent;
import ject.event.ShutdownListener;
import ject.event.StateChangeEvent;
import ject.event.StateChangeListener;
import ject.event.SystemEvent;
import ject.event.SystemListener;
import ject.event.SystemTimeEvent;
import ject.event.SystemTimeListener;
import ject.event.TelephonyEvent;
import ject.event.TelephonyListener;
import ject.event.UserEvent;
import ject.event.UserListener;
import ject.event.WorkSessionEvent;
import ject.event.WorkSessionListener;
import ject.sm.telStateMachine;

/** Purpose is to trace event from the state machine.
 *
 * It is a freestanding class that just needs to be instanciated
 * and it will register as listener to the state machine.
 *
 */
public class EventTracer implements WorkSessionListener,
                                    UserListener,
                                    TelephonyListener,
                                    SystemListener,
                                    SystemTimeListener,
                                    StateChangeListener,
                                    ShutdownListener,
                                    MulticastListener,
                                    IncomingListener,
                                    CRIListener,
                                    RecordingListener
{
    /**
     * Appended to each buffered entry so that every entry ends with the platform's newline; the
     * console output needs no separator because println adds its own.
     */
    static String lineSeparator               = System.getProperty ("line.separator");
    /**
     * Renders hours, minutes, seconds and milliseconds all separated by colons, e.g. 13:05:09:042,
     * after the year-month-day part, with a fixed locale rather than the machine default.
     */
    DateFormat    dateFormat                  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", new Locale("sv", "SE"));
    /**
     * Set only in the constructor; while false, events reach the console alone and nothing is
     * buffered.
     */
    boolean       isEventTracerOn             = false;

    public EventTracer()
    {
        // Read before any listener is registered, so the very first callback already sees the
        // configured value.
        isEventTracerOn = iniFile.getInstance().isBufferTraceOn();
        // All seven state machine registrations are unconditional and go through its singleton on
        // each call.
        telStateMachine.getInstance().addIncomingListener(this);
        telStateMachine.getInstance().addStateChangeListener(this);
        telStateMachine.getInstance().addSystemListener(this);
        telStateMachine.getInstance().addTelephonyListener(this);
        telStateMachine.getInstance().addUserListener(this);
        telStateMachine.getInstance().addWorkSessionListener(this);
        telStateMachine.getInstance().addRecordingListener(this);
        // Multicast and system-time events come from the message handler. The tracer registers
        // with it only if its instance already exists when the tracer is built, so a handler
        // created later will not deliver to this tracer.
        if (stat_messageHandler.instance != null)
        {   stat_messageHandler.instance.addMulticastListener(this);
            stat_messageHandler.instance.addSystemTimeListener(this);
        }
    }

    /**
     * Console lines get an "Event: " prefix and no timestamp, while a buffer entry looks like
     * "<timestamp> | sessionStarted" followed by the line separator.
     */
    public void addStringtoEventTrace( String string)
    {
        System.out.println("Event: " + string);
        if (isEventTracerOn)
            BufferTracer.addStringToEventBuffer(dateFormat.format(new Date()) + " | " + string + lineSeparator);
    }

    /**
     * Each listener method ignores its event argument and logs only a fixed label, except
     * stateChanged.
     */
    public void sessionChanged( WorkSessionEvent e)
    { addStringtoEventTrace( "sessionChanged"); }

    public void sessionStarted( WorkSessionEvent e)
    { addStringtoEventTrace( "sessionStarted"); }

    public void sessionEnded( WorkSessionEvent e)
    { addStringtoEventTrace( "sessionEnded"); }

    public void sessionAfterWork( WorkSessionEvent e)
    { addStringtoEventTrace( "sessionAfterWork"); }

    public void sessionAfterWorkEnded( WorkSessionEvent e)
    { addStringtoEventTrace( "sessionAfterWorkEnded"); }

    public void sessionRemoteNumberChanged(WorkSessionEvent e)
    { addStringtoEventTrace( "sessionRemoteNumberChanged"); }

    public void userLoggedOn( UserEvent e)
    { addStringtoEventTrace( "userLoggedOn"); }

    public void userLoggedOff( UserEvent e)
    { addStringtoEventTrace( "userLoggedOff"); }

    public void connectionDisconnected( TelephonyEvent e)
    { addStringtoEventTrace( "connectionDisconnected"); }

    public void connectionTransfered( TelephonyEvent e)
    { addStringtoEventTrace( "connectionTransfered"); }

    public void connectionAlternated( TelephonyEvent e)
    { addStringtoEventTrace( "connectionAlternated"); }

    public void connectionConsulted( TelephonyEvent e)
    { addStringtoEventTrace( "connectionConsulted"); }

    public void connectionConsultedForTransfer(TelephonyEvent e)
    { addStringtoEventTrace( "connectionConsultedForTransfer"); }

    public void connectionConsultedForConference(TelephonyEvent e)
    { addStringtoEventTrace( "connectionConsultedForConference"); }

    public void connectionHeld(TelephonyEvent e)
    { addStringtoEventTrace( "connectionHeld"); }

    public void connectionUnheld(TelephonyEvent e)
    { addStringtoEventTrace( "connectionUnheld"); }

    public void networkDown(SystemEvent e)
    { addStringtoEventTrace( "networkDown"); }

    public void networkUp(SystemEvent e)
    { addStringtoEventTrace( "networkUp"); }

    public void systemError(SystemEvent e)
    { addStringtoEventTrace( "systemError"); }

    public void systemFailure(SystemEvent e)
    { addStringtoEventTrace( "systemFailure"); }

    public void unexpectedTimeChange(SystemTimeEvent e)
    { addStringtoEventTrace( "unexpectedTimeChange"); }

    /**
     * The only callback that records event contents; getTraceString supplies the text appended
     * after the label.
     */
    public void stateChanged(StateChangeEvent e)
    { addStringtoEventTrace( "stateChanged " + e.getTraceString()); }

    public void shuttingDown(ShutdownEvent e)
    { addStringtoEventTrace( "shuttingDown"); }

    public void updateTasks(MulticastEvent e)
    { addStringtoEventTrace( "updateTasks"); }

    public void updateFriends(MulticastEvent e)
    { addStringtoEventTrace( "updateFriends"); }

    public void addFriends(MulticastEvent e)
    { addStringtoEventTrace( "addFriends"); }

    public void incomingCall(IncomingEvent e)
    { addStringtoEventTrace( "incomingCall"); }

    public void incomingCallback(IncomingEvent e)
    { addStringtoEventTrace( "incomingCallback"); }

    public void incomingEmail(IncomingEvent e)
    { addStringtoEventTrace( "incomingEmail"); }

    public void incomingFax(IncomingEvent e)
    { addStringtoEventTrace( "incomingFax"); }

    public void incomingSms(IncomingEvent e)
    { addStringtoEventTrace( "incomingSms"); }

    public void incomingChat(IncomingEvent e)
    { addStringtoEventTrace( "incomingChat"); }

    public void incomingBackofficetask(IncomingEvent e)
    { addStringtoEventTrace( "incomingBackofficetask"); }

    public void incomingVoicemail(IncomingEvent e)
    { addStringtoEventTrace( "incomingVoicemail"); }

    public void incomingData(CRIEvent e)
    { addStringtoEventTrace( "incomingData"); }

    public void incomingUpdate(CRIEvent e)
    { addStringtoEventTrace( "incomingUpdate"); }

    /**
     * The label logged here is "incomingAutoSave" rather than the method name, so searches of the
     * trace must use that text.
     */
    public void autoSave(CRIEvent e)
    { addStringtoEventTrace( "incomingAutoSave"); }

    public void removeData(CRIEvent e)
    { addStringtoEventTrace( "removeData"); }

    public void recordingAborted(RecordingEvent e)
    { addStringtoEventTrace( "recordingAborted"); }

    public void recordingSaved(RecordingEvent e)
    { addStringtoEventTrace( "recordingSaved"); }

    public void recordingStarted(RecordingEvent e)
    { addStringtoEventTrace( "recordingStarted"); }

    public void recordingMuted(RecordingEvent e)
    { addStringtoEventTrace( "recordingMuted"); }

    public void recordingUnmuted(RecordingEvent e)
    { addStringtoEventTrace( "recordingUnmuted"); }

    public void recordingDiscarded(RecordingEvent e)
    { addStringtoEventTrace( "recordingDiscarded"); }

    @Override
    public void recordingCompleted(RecordingEvent recordingEvent) {
        { addStringtoEventTrace( "recordingCompleted"); }
    }
}
