/*
 * Sends log records to a remote CORBA logger, or to a DummyLogServer when remote logging is off,
 * through one shared handler. Each initialize overload stores the naming-service URL, process id,
 * process name and a host label in static fields, then builds the handler, whose constructor
 * starts a background thread in remote mode. That thread loops in run(): connectLogger checks
 * whether the logger factory is gone and, if so, resolves the root naming context from an IOR read
 * at the URL, looks up "Logger_Factory" and asks it for a logger, then the thread sleeps. log()
 * builds a Log_Record from the static fields and hands it to the current logger.
 */
package se.nordelia.tools.util.log;

import MC2_Logging_Service.LoggerOperations;
import MC2_Logging_Service.LoggerPackage.Application_Identifier;
import MC2_Logging_Service.LoggerPackage.Log_Record;
import MC2_Logging_Service.LoggerPackage.Severity_Level;
import MC2_Logging_Service.Logger_Factory;
import MC2_Logging_Service.Logger_FactoryHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

/*
 * LogServerHandler
 *
 * Looks up the remote log server through the CORBA naming service and
 * periodically reconnects to it from a background thread.
 */

public class LogServerHandler implements Runnable
{
  /**
   * Stays null until connectNamingContext resolves it; reused only while namingContextBound finds
   * it alive.
   */
  private NamingContext ncRef = null;
  private static LogServerHandler instance = null;

  /**
   * Null until the first lookup; doLoggerReconnect treats null, a dead factory or a failed check
   * as a reason to look it up again.
   */
  private Logger_Factory loggerFactory = null;
  /**
   * In remote mode this stays null until the thread first obtains a logger, so earlier log() calls
   * end in their catch branch.
   */
  private LoggerOperations logger = null;

  /**
   * Milliseconds between connection checks in run(), i.e. 30 seconds.
   */
  private int reconnectionTimeout = 30000;
  private static String namingServiceURL = null;

  private int loggerTries = 0;
  
  /**
   * Copied into every Log_Record; loggingProcess is also the name given to make_logger.
   */
  private static int loggingProcessId;
  private static String loggingProcess;
  /**
   * Left as "localhost" when the local host cannot be resolved.
   */
  private static String hostName = "localhost"; 

  private Thread runThread;

  private ORB orb = null;

/////////////////////////////////////////////////////////////////////////////
///// Severity_levels, Application_identifiers and Categories
/////////////////////////////////////////////////////////////////////////////

  /**
   * Replaces Severity_Level from IDL-file
   *
   */
  public static class SeverityLevel
  extends Severity_Level {
    protected SeverityLevel (int val) {
      super(val);
    }
  }

  /**
   * Replaces Application_Identifier from IDL-file
   *
   */
  public static class ApplicationIdentifier
  extends Application_Identifier {
    protected ApplicationIdentifier (int val) {
      super(val);
    }
  }

  /**
   * Replaces Category from IDL-file
   *
   */
  public static class Category
  extends MC2_Logging_Service.LoggerPackage.Category {
    protected Category (int val) {
      super(val);
    }
  }

////////////////////////////////////////////////
///// Constructor(s)
////////////////////////////////////////////////

  private LogServerHandler(boolean useRemoteLogServer) {
    if (useRemoteLogServer) {
      // The thread runs run() on this object, so connecting happens in the background and the
      // constructor returns at once.
      runThread = new Thread(this,"LogServerHandler");
      runThread.start();
    } else {
      // No thread starts in this mode, so log() never reaches the network.
      logger = new DummyLogServer();
      Log.writeTrace("LogServerHandler.LogserverHandler() DummyLogServer set up instead of using remote LogServer");
    }
  }
  
////////////////////////////////////////////////
///// Public object methods
////////////////////////////////////////////////

  public static void initialize(String namingService, int loggingProcessId_, String logginProcess_) {
    // Statics are set before the handler is built because its thread reads namingServiceURL and
    // loggingProcess.
    namingServiceURL = namingService;
    loggingProcessId = loggingProcessId_;
    loggingProcess = logginProcess_;
    try {
      String hn = InetAddress.getLocalHost().getHostName();
      String ip = InetAddress.getLocalHost().getHostAddress();
      hostName = hn + " (" + ip + ")";
    } catch (UnknownHostException uhe) {
      Log.printStackTrace(uhe);  
    }
    instance = new LogServerHandler(true);
  }
  
  public static void initialize(boolean useRemoteLogServer, String namingService, int loggingProcessId_, String logginProcess_) {
    namingServiceURL = namingService;
    loggingProcessId = loggingProcessId_;
    loggingProcess = logginProcess_;
    try {
      String hn = InetAddress.getLocalHost().getHostName();
      String ip = InetAddress.getLocalHost().getHostAddress();
      hostName = hn + " (" + ip + ")";
    } catch (UnknownHostException uhe) {
      Log.printStackTrace(uhe);  
    }
    instance = new LogServerHandler(useRemoteLogServer);
  }

  public static void initialize(String namingService, Application_Identifier identifier, String logginProcess_) {
    namingServiceURL = namingService;
    loggingProcessId = identifier.value();
    loggingProcess = logginProcess_;
    try {
      String hn = InetAddress.getLocalHost().getHostName();
      String ip = InetAddress.getLocalHost().getHostAddress();
      hostName = hn + " (" + ip + ")";
    } catch (UnknownHostException uhe) {
      Log.printStackTrace(uhe);  
    }
    instance = new LogServerHandler(true);
  }

  public static LogServerHandler getInstance() {
    // Without a prior initialize call, namingServiceURL is still null here, so getNamingIOR
    // returns null.
    if (instance == null)
      instance = new LogServerHandler(true);
    return instance;
  }

  /**
   * Reads only the first line at the URL as the naming-service reference; any error is printed and
   * null returned.
   */
  private String getNamingIOR() {
    String namingIOR = null;
    try {
      URL namingIorUrl = new URL(namingServiceURL);
      InputStream is = namingIorUrl.openStream();
      BufferedReader bufr = new BufferedReader(new InputStreamReader(is));
      try {
        namingIOR = bufr.readLine();
      } finally {
        bufr.close();
      }
    } catch (Exception e) {
      Log.printStackTrace(e);  
    }
    return namingIOR;
  }
  
  /**
   * Never exits; connectLogger's result is ignored, and while the factory is alive a pass does
   * nothing, so a lost server is noticed within about one timeout.
   */
  public void run() {
    while(true) {
      connectLogger();
      try {
        // The static sleep pauses the calling thread, which here is runThread; an interrupt only
        // ends the current wait.
        runThread.sleep(reconnectionTimeout);
      } catch (InterruptedException e) {};
    }
  }

/////////////////////////////////////////////
////// Reconnect methods
/////////////////////////////////////////////
private boolean connectNamingContext() {
  // Reuses a live context; otherwise a new context is resolved through a single shared ORB. Any failure
  // returns false, so run() retries on the next cycle.
  try {
    if (namingContextBound())
      return true;
    try {
      Log.writeTrace("LogServerHandler.connectNamingContext() reconnecting...");  
      if (orb == null)
        orb = ORB.init((String[]) null, null);         
      // get the root naming context 
      String namingIOR = getNamingIOR();
      Log.writeTrace("LogServerHandler.connectNamingContext() namingIOR = " + namingIOR);  
      org.omg.CORBA.Object objRef = 
          orb.string_to_object(namingIOR);
      ncRef = NamingContextHelper.narrow(objRef);
      
      Log.writeTrace("LogServerHandler.connectNamingContext() reconnecting... STATE_DONE");
      return true;
    
    } catch (IllegalArgumentException f) {
      Log.printStackTrace(f);
    }
    catch (Exception e) {
      return false; 
    }
  } catch (Exception e) {
    return false;
  }
  return false;
}

private boolean namingContextBound() {
  if (ncRef == null)
    return false;
  try {
    return !ncRef._non_existent();
  } catch (Exception e) {
    Log.printStackTrace(e);
    return false;
  }
}


/**
 * True means a reconnect is needed.
 */
private boolean doLoggerReconnect() {
  if (loggerFactory == null)
    return true;
  try {
    if (loggerFactory._non_existent())
      return true;
    else
      return false;
  } catch (Exception e) {
    return true;
  }
}
  
private boolean connectLogger() {
  try {
    if (doLoggerReconnect()) {
      // A live context skips connectNamingContext, which must otherwise succeed before ncRef can
      // be used.
      if (namingContextBound() || connectNamingContext()) {
        try {
          // E.g. the third failed cycle in a row traces "Attempt 3"; success resets the count.
          Log.writeTrace("LogServerHandler.connectLogger() reconnecting... Attempt " + (++loggerTries));          
          NameComponent logger_nc =
            new NameComponent ("Logger_Factory", "");
          NameComponent path[] = {logger_nc};
          
          loggerFactory = Logger_FactoryHelper.narrow (ncRef.resolve (path));

          try {
            // A resolved but dead factory stays in loggerFactory, so the next cycle sees it as
            // non-existent and retries.
            if (loggerFactory._non_existent())
              return false;
          } catch (Exception e) {
            Log.writeTrace("LogServerHandler.connectLogger() reconnecting... FAILED");
            return false;
          }
          
          // logger is replaced only here, so log() keeps the previous logger until this succeeds.
          logger = loggerFactory.make_logger(loggingProcess);          
          
          Log.writeTrace("LogServerHandler.connectLogger() reconnecting... STATE_DONE");
          loggerTries = 0;
          return true;      
        } catch (NotFound nf) {
          Log.writeTrace("LogServerHandler.connectLogger() reconnecting... FAILED");          
          Log.printStackTrace(nf);
        } catch (CannotProceed cp) {
          Log.writeTrace("LogServerHandler.connectLogger() reconnecting... FAILED");          
          Log.printStackTrace(cp);      
        } catch (InvalidName ine) {
          Log.writeTrace("LogServerHandler.connectLogger() reconnecting... FAILED");            
          Log.printStackTrace(ine);      
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  } catch (Exception e) {
    Log.printStackTrace(e);
  }
  return false;
}

/**
 * The remote call comes first and the trace only after it returns; on any exception the error is
 * printed and the record dumped to the trace log.
 */
public void log(String msg, int category, Severity_Level severity) {
  
  Log_Record record = new Log_Record(category, severity, loggingProcessId, hostName, msg);
  
  try {

    logger.log(record);            
    Log.writeTrace("LogServerHandler.log(" + dumpLogRecord(record) + ")");
      
  } catch (Exception e) {

    Log.printStackTrace(e);
    Log.writeTrace("Unable to log [" + dumpLogRecord(record) + "]");
    dumpLogRecord(record);
    
  }  
}

public void log(String msg, MC2_Logging_Service.LoggerPackage.Category category, Severity_Level severity) {
  
  Log_Record record = new Log_Record(category.value(), severity, loggingProcessId, hostName, msg);
  
  try {
    logger.log(record);            
    Log.writeTrace("LogServerHandler.log(" + dumpLogRecord(record) + ")");
      
  } catch (Exception e) {
    Log.printStackTrace(e);
    Log.writeTrace("Unable to log [" + dumpLogRecord(record) + "]");
    dumpLogRecord(record);    
  }  
}

/**
 * Multi-line text with the numeric severity; a record with category 3 gives a line "category: 3"
 * after the "Log_Record {" header.
 */
public String dumpLogRecord(Log_Record record) {
  StringBuffer buf = new StringBuffer("Log_Record {\n");
  buf.append("category: ").append(record.category).append("\n");
  buf.append("severity: ").append(record.severity.value()).append("\n");
  buf.append("processId: ").append(record.application_id).append("\n");
  buf.append("hostname: ").append(record.host_address).append("\n");
  buf.append("msg: ").append(record.additional_text).append("}");
  return buf.toString();
}


}
