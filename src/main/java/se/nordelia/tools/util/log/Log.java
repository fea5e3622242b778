package se.nordelia.tools.util.log;

import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Log is a simple interface to the internal log mechanism of a program.
 */

public class Log
{    
    /**
     * Initiates log4j log mecanism by reading a preferences file.
     * @param filename The file to read the logging preferences from.
     */
    public static void initialize(String filename){
        DOMConfigurator.configure(filename);
    }
    
    
    /**
     * Initiates log4j log mecanism by reading a preferences file.
     * @param filename The file to read the logging preferences from.
     * @param watchTimer The delay time in millis between checks for changes in the logging preference file.
     */    
    public static void initialize(String filename, long watchTimer){
        // log4j starts a watchdog thread that rechecks the file every watchTimer milliseconds, so
        // edits to the file take effect without a restart.
        DOMConfigurator.configureAndWatch(filename, watchTimer);
    }
    
    
    /**
     * All synchronized methods here lock Log.class, so concurrent log calls run one at a time.
     */
    public synchronized static void writeTrace (String message) {
        // Index 0 of this trace is this method and index 1 is its caller, whose class names the
        // logger. Each public method must build the trace itself; moving that into a shared helper
        // would push the caller to index 2.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Logger logger = getLogger(stackTrace);
        logger.debug(message);
    }

	public synchronized static void writeTrace (int i) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Logger logger = getLogger(stackTrace);
        logger.debug(i);
	};

	public synchronized static void writeTrace (Object o) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Logger logger = getLogger(stackTrace);
        logger.debug(o);
	};
	
    public synchronized static void printStackTrace (Exception exception) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Logger logger = getLogger(stackTrace);
        logger.error(exception.getMessage(), exception);
	};

	public synchronized static void printStackTrace (Error exception) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Logger logger = getLogger(stackTrace);
        logger.error(exception.getMessage(), exception);
	};

	
    public synchronized static void writeMessage (String message) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Logger logger = getLogger(stackTrace);
        logger.info(message);
	};	

    public synchronized static void writeError(String message){
    	StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Logger logger = getLogger(stackTrace);
    	logger.error(message);
    }
    
    
    /**
     * Falls back to a fixed logger name when the trace has fewer than two frames.
     */
    private static String getCallingClass(StackTraceElement[] stackTrace) {
        if (stackTrace != null && stackTrace.length > 1) {
            return stackTrace[1].getClassName();
        }
    	return "Found no calling class!"; 
    }
    
    
    private static Logger getLogger(StackTraceElement[] stackTrace) {
        return Logger.getLogger(getCallingClass(stackTrace));
    }



	/**
	 * Checks the level of the caller's logger, not a global one, using the same stack index rule
	 * as writeTrace.
	 */
	public static boolean isDebugEnabled() {
		StackTraceElement[] stackTrace = new Throwable().getStackTrace();
		Logger logger = getLogger(stackTrace);
		return logger.isDebugEnabled();
	}
    


	public static boolean isInfoEnabled() {
		StackTraceElement[] stackTrace = new Throwable().getStackTrace();
		Logger logger = getLogger(stackTrace);
		return logger.isInfoEnabled();
	}
    
}
