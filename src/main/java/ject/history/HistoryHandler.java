/*
 * Keeps the shared, newest-first list of history entries and notifies attached observers whenever
 * it changes. The constructor registers this handler with the dispatcher for message types 1008,
 * 2200, 40 and 41. Types 40 and 41 clear the list, 1008 is forwarded to the message dialog and
 * logged, and 2200 is handled as a system shutdown notice. addMessage and addLogEntry let other
 * code add entries directly.
 */
package ject.history;

import java.util.Vector;

import ject.disp.EventHandler;
import ject.ic.gui.MessageDialog;
import ject.lang.LangMngr;
import ject.main.ECTmain;
import ject.main.MessageWrapper;
import ject.main.messages.DisplayError;
import ject.util.Subject;
import ject.util.message;
import ject.util.messageConstants;

public class HistoryHandler extends Subject implements EventHandler, messageConstants {

    /**
     * Set by the constructor, so it holds the last handler built.
     */
    public static HistoryHandler instance;

    /**
     * Static and raw-typed; it holds only HistoryData, newest at index 0. HistoryPanel's table
     * model reads it directly.
     */
    public static Vector historyVector = new Vector();

    public static int MESSAGE_TYPE_SYSTEM = 1;
    public static int MESSAGE_TYPE_MODAL = 2;

    public HistoryHandler() {
        instance = this;
        ECTmain.addHandlerToDispatcher(1008, this);
        ECTmain.addHandlerToDispatcher(2200, this);

        ECTmain.addHandlerToDispatcher(40, this);
        ECTmain.addHandlerToDispatcher(41, this);
    }

    public static HistoryHandler getInstace() {
        return instance;
    }

    public boolean handleEvent(message msg) {
        // Notifying after the clear lets table observers redraw as empty.
        if (msg.get_type() == 40 || msg.get_type() == 41) {
            historyVector.clear();

            Notify();
        } else if (msg.get_type() == 1008) {
            MessageDialog.getInstance().incomingMessage(msg);

            addLogEntry(msg);

            return true;
        } else if (msg.get_type() == 2200) {
            handleSystemShutdownMessage(msg);

        }

        // Every message type returns true, whether or not it was handled.
        return true;
    }

    public void addMessage(String title, String message) {
        DisplayError errorMessage = new DisplayError(this, title, message);
        // The entry is logged even when there is no message dialog to show it.
        addLogEntry(message);

        if (MessageDialog.getInstance() != null) {
            MessageDialog.getInstance().incomingMessage(errorMessage);
        }
    }

    private void handleSystemShutdownMessage(message msg) {
        int shutdownType = 0;
        String shutdownMessage = "";

        // Missing fields leave the type at 0 and the message empty.
        if (msg.get(2201)) {
            shutdownType = msg.get_int();
        }

        if (msg.get(2202)) {
            shutdownMessage = msg.get_string();
        }

        if (!shutdownMessage.equalsIgnoreCase("")) {
            addLogEntry(shutdownMessage);
        }

        // For example, type 2 with text logs the text and shows an error dialog. Type 0 logs any
        // text and then shuts the application down. A negative type only logs.
        if (shutdownType > 0 &&
            !shutdownMessage.equalsIgnoreCase("")) {
            //Show modal only if the shutdown type is non-zero and there is a message
            DisplayError errorMessage = new DisplayError(this, LangMngr.instance(). SystemError(), shutdownMessage);

            if (MessageDialog.getInstance() != null) {
                MessageDialog.getInstance().incomingMessage(errorMessage);
            }
        }
        if (shutdownType == 0) {
            shutdownAgentsupport();
        }
    }

    private void shutdownAgentsupport() {
        MessageWrapper mess = new MessageWrapper(this,
                41, -1);
        mess.set_class(3004);
        mess.send();

        ECTmain ectMain = ECTmain.getInstance();
        ectMain.shutDown();
    }

    public void addLogEntry(message msg) {
        HistoryData newData = new HistoryData(msg);
        // Inserting at index 0 keeps the newest entry first, which is the order the table shows.
        historyVector.insertElementAt(newData, 0);
        System.out.println("*** History table size " + historyVector.size());

        Notify();
    }

    public void addLogEntry(String text) {
        HistoryData newData = new HistoryData(text);
        historyVector.insertElementAt(newData, 0);
        System.out.println("*** Hhistory table size " + historyVector.size());

        Notify();
    }


    public void loadStartValues() {}

    public void saveValueToFile() {}


}
