/*
 * Represents the not-ready state and tracks the task the agent is on. Requests for log off, ready,
 * not ready, work-not-ready, connect and extension forwarding each switch to a pending state and
 * send the message, while the matching events switch state directly. On every entry, and again on
 * a repeated not-ready event, onentry keeps the current message and reads task id, task name and
 * work-not-ready time from it into the static latest fields. sessionChanged then decides whether
 * to record those values as defaults and which WorkSessionEvents to fire.
 */
package ject.sm;

import ject.event.WorkSessionEvent;
import ject.ic.gui.MainFrame;
import ject.stat.StatHandler;
import ject.util.SocketConnector;
import ject.util.iniFile;
import ject.util.message;
import ject.util.messageConstants;

public class cc_notready extends ccStates implements messageConstants
{

    /**
     * Default task values, recorded by updateDefaults when MainFrame.goingToDefaultBusyTask is
     * set. defaultTaskID starts at -2, so before any default is recorded a missing task id, stored
     * as -1, does not count as the default.
     */
    public static String defaultTaskName = "";
    public static int defaultTaskWnrTime = -1;
    public static int defaultTaskID = -2;

    /**
     * Values read from the most recent entering message; -1 and an empty name mean the field was
     * absent.
     */
    public static String latestTaskName = "";
    public static int latestWnrTime = -1;
    public static int latestTaskID = -1;
    /**
     * Message of the transition that entered this state. The update methods read from it, so it
     * must be assigned before they run.
     */
    private message currentMessage;

    @Override
    public String stateName()
    {
        return res.getString("StateNotReady");
    }

    @Override
    public String stateDebug()
    {
        return "NotReady";
    }

    @Override
    public int getState()
    {
        return 3;
    }

    @Override
    public void logOffReq(ccEvents l)
    {
        l.setState(ccEvents.TryLogOff);
        l.sendMessage();
    }

    @Override
    public void loggedOffEvent(ccEvents l)
    {
        l.setState(ccEvents.NotLoggedOn);
    }

    @Override
    public void setWorkNotReadyReq(ccEvents l)
    {
        l.setState(ccEvents.TrySetWorkNotReady);
        l.sendMessage();
    }

    @Override
    public void setNotReadyReq(ccEvents l)
    {
        l.setState(ccEvents.TrySetNotReady);
        l.sendMessage();
    }

    @Override
    public void connectReq(ccEvents l)
    {
        l.setState(ccEvents.BusyWithCall);
        l.sendMessage();
    }

    @Override
    public void setReadyReq(ccEvents l)
    {
        l.setState(ccEvents.TrySetReady);
        l.sendMessage();
    }

    @Override
    public void readyEvent(ccEvents l)
    {
        l.setState(ccEvents.Ready);
    }

    @Override
    public void workNotReadyEvent(ccEvents l)
    {
        l.setState(ccEvents.WorkNotReady);
    }

    @Override
    public void incomingEvent(ccEvents l)
    {
        l.setState(ccEvents.BusyWithCall);
    }

    @Override
    public void forwardExtensionReq(ccEvents l)
    {
        l.setState(ccEvents.TryForwardExtension);
        l.sendMessageToCC();
    }

    @Override
    public void notReadyEvent(ccEvents l)
    {
        // A not-ready event while already not ready reruns onentry, so a changed task in the new
        // message is picked up.
        onentry(l);
    }

    @Override
    public void makeServerInitiatedCallEvent(ccEvents evt)
    {
        iniFile iniFileInstance = iniFile.getInstance();
        // Server-initiated calls reach the base handler only when iniFile allows outgoing calls in
        // busy; otherwise the event is just logged.
        if(!iniFileInstance.isOutgoingCallsInBusyEnabled()){
            System.out.println("Tried to make outgoing call in busy with makeServerInitiatedCall but the user has disabled this in ect.ini");
            return;
        }
        super.makeServerInitiatedCallEvent(evt);
    }

    @Override
    public void errorEvent(ccEvents l)
    {
        // Only error code 27 goes to the base handler; other codes are ignored and the state stays
        // as it is.
        if(l.getMessageErrorCode() == 27) {
            super.errorEvent(l);
        }
    }

    @Override
    public void allowedReq(message msg)
    {
        msg.add(800, 24);
        msg.add(800, 26);
        msg.add(800, 27);
        msg.add(800, 25);
    }

    @Override
    public int getAllowedRequestsConstant()
    {
        
        // The base value gets 32 added when a phone is in use and outgoing calls in busy are
        // enabled, and 4 when StatHandler holds busy data. With both, the result is 268435482 + 32
        // + 4 = 268435518.
        int constant = 	268435482;
        
        iniFile iniFileInstance = iniFile.getInstance();
        if(!iniFileInstance.isNoPhone() && iniFileInstance.isOutgoingCallsInBusyEnabled()){
            constant += 32;
        }
        if(StatHandler.getInstance().containsBusyData()){
            constant += 4;
        }
        return constant;
    }

    @Override
    public long getLongAllowedRequestsConstant()
    {
        return 68719476736L;
    }

    @Override
    public void onexit(ccEvents l)
    {
    }

    @Override
    public void onentry(ccEvents l)
    {
        // Entry calls SocketConnector.setState only when it is both visible and has its socket up.
        if(SocketConnector.getInstance().isVisible() && SocketConnector.getInstance().isSocketUp())
        {
            System.out.println("*** cc_notready onentry l.oldState==l.TryLogOn");
            SocketConnector.getInstance().setState();
        }


        currentMessage = l.getMessage();
        // The task id is read before the name because a missing name is looked up from
        // latestTaskID.
        updateLatestTaskID();
        updateLatestTaskName();
        updateCurrentWnrTime();

        sessionChanged();
    }

    private void sessionChanged()
    {
        telStateMachine tSM = telStateMachine.getInstance();

        // When the flag is set it is cleared first so it acts only once. The latest values then
        // become the defaults, the latest fields are reset, and both events are fired without task
        // data.
        if(MainFrame.getInstance().goingToDefaultBusyTask)
        {
            MainFrame.getInstance().goingToDefaultBusyTask = false;

            updateDefaults();
            clearLatestTask();

            tSM.fireSessionChanged(new WorkSessionEvent(this));
            tSM.fireSessionStarted(new WorkSessionEvent(this));

            return;
        }


        // Returning to the default task fires nothing. For example, with default id 5, a message
        // with task id 5 returns here, while task id 7 fires both events with id 7 and its name.
        if(isLatestTaskDefault())
        {
            return;
        }

        tSM.fireSessionChanged(new WorkSessionEvent(this, latestTaskID, latestTaskName));
        tSM.fireSessionStarted(new WorkSessionEvent(this, latestTaskID, latestTaskName));
    }

    private void updateDefaults()
    {
        // The update methods read currentMessage again, so the defaults come from the same message
        // onentry just processed.
        updateLatestTaskID();
        System.out.println("Setting default busy task to " + latestTaskID);
        defaultTaskID = latestTaskID;

        updateLatestTaskName();
        System.out.println("Setting default task name to " + latestTaskName);
        defaultTaskName = latestTaskName;

        updateCurrentWnrTime();
        System.out.println("Setting default wnr timer to " + latestWnrTime);
        defaultTaskWnrTime = latestWnrTime;
    }

     private void updateLatestTaskID()
    {
         // As used in these states, get reports whether a field is present and get_int then reads
         // its value.
         if(currentMessage.get(2))
             latestTaskID = currentMessage.get_int();
         else
             latestTaskID = -1;

        System.out.println("LATEST TASK" + latestTaskID);
    }

    private void updateCurrentWnrTime()
    {
        if(currentMessage.get(74))
            latestWnrTime = currentMessage.get_int();
        else
            latestWnrTime = -1;

    }

    private void updateLatestTaskName()
    {
        if(currentMessage.get(21))
            latestTaskName = currentMessage.get_string();
        else
        {
            // Without a name field, a positive task id is resolved through StatHandler; a zero or
            // negative id gets an empty name.
            if(latestTaskID > 0)
                latestTaskName = StatHandler.getInstance().getClientNameFromId(latestTaskID);
            else
                latestTaskName = "";
        }
    }

    private boolean isLatestTaskDefault()
    {
        return (latestTaskID == defaultTaskID);
    }

    private void clearLatestTask()
    {
        latestTaskName = "";
        latestTaskID = -1;
        latestWnrTime = -1;
    }

    @Override
    public void tryChangeState(ccEvents evt)
    {
        super.tryChangeState(evt);
    }

}
