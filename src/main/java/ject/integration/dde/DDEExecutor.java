/*
 * Runs DDE execute commands that arrive in incoming CRI events. The data of each matching CRI is
 * split into a service, a topic and a command, and a task for it goes onto a single-thread
 * executor. Commands therefore run one after another in arrival order, away from the thread that
 * delivered the event. Only the executor thread makes DDE calls on the shared Jddeml instance.
 * Each task connects, sends the command in square brackets, and if that fails sends it again
 * without them. Progress goes through trace, which prints each message and, when buffer tracing is
 * on, also stores a timestamped copy.
 */
package ject.integration.dde;

import com.pelririo.Jddeml;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ject.event.CRIEvent;
import ject.event.CRIListener;
import ject.util.BufferTracer;
import ject.util.iniFile;

public class DDEExecutor implements CRIListener {

  /**
   * Read once when the class loads, so changing the ini setting later has no effect for the rest
   * of the run.
   */
  private static boolean useBufferTrace = iniFile.getInstance()
      .isBufferTraceOn();
  /**
   * One worker thread means tasks run strictly in submission order and never overlap. This keeps
   * DDE conversations on the shared dde object from interleaving.
   */
  ExecutorService executor = Executors.newSingleThreadExecutor();
  private Jddeml dde;
  /**
   * SimpleDateFormat keeps internal state and is not thread-safe, so it is used only inside the
   * synchronized trace method.
   */
  private DateFormat dateTimeFormat = new SimpleDateFormat(
      "yyyy-MM-dd HH:mm:ss:SSS", new Locale("sv", "SE"));
  private String lineSeparator = System.getProperty("line.separator");

  public DDEExecutor() {
    dde = new Jddeml();
    trace("Created DDEExecutor");
  }

  @Override
  public void incomingData(CRIEvent e) {
    List<CRIEvent.Cri> ddeExecuteCris = e.getExternalDdeExecuteCris();
    for (CRIEvent.Cri cri : ddeExecuteCris) {
      String data = cri.getData();
      // split drops trailing empty strings. 'svc||top||open' gives [svc, top, open], but
      // 'svc||top||' gives only two parts and is rejected below.
      String[] values = data.split("\\|\\|");
      trace("Found cri of type dde execute, splitting data on '||' to extract parameters, after split :" + Arrays.asList(values));
      // Exactly three parts are required. Input such as 'a||b' or 'a||b||c||d' falls to the else
      // branch and is only traced.
      if (values.length == 3) {
        String service = values[0];
        String topic = values[1];
        String command = values[2];
        trace("Found DEE Execute command, service='" + service + "', topic='" + topic + "', command='" + command + "'");
        // The bracketed form is tried first, and the raw command is kept so the task can fall back
        // to it. For example, 'open' becomes '[open]'.
        String commandWithBrackets = "[" + command + "]";
        trace("Adding brackets to command. '" + command + "' -> '" + commandWithBrackets + "'");
        // Returns at once and the Future is discarded, so the outcome is known only from the trace
        // lines the task writes.
        executor.submit(new ExecuteTask(dde, service, topic, command, commandWithBrackets));
      } else {
        trace("Unable to parse dde execute parameters from data '" + data + "', i need 3 parts delimited by '||'");
      }
    }
  }

  @Override
  public void incomingUpdate(CRIEvent e) {

  }

  @Override
  public void autoSave(CRIEvent e) {
  }

  @Override
  public void removeData(CRIEvent e) {
  }

  /**
   * Synchronized because both the event thread and the executor thread call it, and both share
   * dateTimeFormat. Every message goes to standard output. The timestamped line ends with the
   * platform line separator and is stored only when buffer tracing is on.
   */
  public synchronized void trace(String string) {
    System.out.println(string);
    String traceString = "" + dateTimeFormat.format(new Date()) + " | "
        + string + lineSeparator;
    if (useBufferTrace) {
      BufferTracer.addStringToDDEBuffer(traceString);
    }
  }

  /**
   * Declared as an inner, non-static class so run can call the enclosing trace method. It holds
   * the values that incomingData parsed.
   */
  class ExecuteTask implements Runnable {
    String service, topic, command, commandWithBrackets;
    Jddeml dde;

    public ExecuteTask(Jddeml dde, String service, String topic,
        String command, String commandWithBrackets) {
      this.dde = dde;
      this.service = service;
      this.topic = topic;
      this.command = command;
      this.commandWithBrackets = commandWithBrackets;
    }

    @Override
    public void run() {
      long time = System.currentTimeMillis();
      // The elapsed times in the trace lines are taken with currentTimeMillis around each call.
      // When the connect fails, nothing is executed.
      boolean connected = dde.ddeConnect(service, topic);
      trace("DDE Execute connect, service='" + service +
          "', topic='" + topic + "', success=" + connected + " [" + (System.currentTimeMillis() - time) + " ms]");
      if (connected) {
        time = System.currentTimeMillis();
        boolean executeSuccess = dde.ddeExecute(commandWithBrackets, 1000);
        trace("DDE Execute command, service='" + service +
            "', topic='" + topic + "', command='" + commandWithBrackets + "' success=" + executeSuccess + " ["
            + (System.currentTimeMillis() - time) + " ms]");
        // The raw command is sent on the same dde object only when the bracketed form fails. Its
        // result is traced but not acted on further.
        if(!executeSuccess){
          time = System.currentTimeMillis();
          trace("Unable to execute command, will try without enclosing brackets");
          boolean executeWithoutBracketsSuccess = dde.ddeExecute(command, 1000);
          trace("DDE Execute command, service='" + service +
              "', topic='" + topic + "', command='" + command + "' success=" + executeWithoutBracketsSuccess + " ["
              + (System.currentTimeMillis() - time) + " ms]");
        }
      }
    }

  }
}
