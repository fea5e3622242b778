/*
 * Static logging state made up of output-mode constants, a target list, a frame and a stream, plus
 * a helper that formats one log line. composeLogStr is the only member with a body. The mode
 * setters and the log methods have empty bodies, so calling them produces no output.
 */
package ject.util;

import java.awt.List;
import java.io.PrintStream;
import java.util.Date;

public class Log
{
	/**
	 * Mode codes 1 to 6. composeLogStr only separates TO_GRID, which gets pipe-separated fields,
	 * from every other mode.
	 */
	final static int TO_SYSTEM_OUT = 1;
	final static int TO_SYSTEM_OUT_FULL = 2;
	final static int TO_LIST = 3;
	final static int TO_GRID = 4;
	final static int TO_FILE = 5;
	final static int TO_NULL = 6;

	private static List m_List;
	/**
	 * Starts as TO_SYSTEM_OUT and nothing in this class assigns it, so composeLogStr uses the
	 * sentence form.
	 */
	private static int m_LogType = TO_SYSTEM_OUT;
	private static LogFrame m_LogFrame;
	private static boolean m_bMessage = false;
	private static PrintStream m_LogFile;

	public static void setLog(String sDebug)
	{
	}

	public static void setLogToSystemOut()
	{
	}

	public static void setLogToSystemOutFull()
	{
	}

	public static void setLogToList(List list)
	{
	}

	public static void setLogToGrid()
	{
	}

	public static void setLogToFile()
	{
	}

	public static void setLogToNull()
	{
	}

	private static String composeLogStr(Object obj, String sMet, String sLog)
	{
		// If the caller passes a String instead of an object, that text replaces the class name. A
		// null obj throws NullPointerException here.
		String sName = obj.getClass().getName();
		if (sName.equals("java.lang.String"))
		{
			sName = (String) obj;
		}

		// Grid form is "msg|Name.method()|thread|millis". The other form is "msg. Name.method().
		// thread. millis.", and the "msg. " part is dropped when sLog is empty. For example,
		// ("Foo", "run", "") gives "Foo.run(). " followed by the thread text and the milliseconds.
		if (m_LogType == TO_GRID && !m_bMessage)
		{
			return sLog + "|" + sName + "." + sMet + "()|" + Thread.currentThread().toString() + "|" + (new Date()).getTime();
		}
		else
		{
			return (sLog.length() == 0 ? "" : sLog + ". ") + sName + "." + sMet + "(). " + Thread.currentThread().toString() + ". " + (new Date()).getTime() + ".";
		}
	}

	private static void addToLog(Object obj, String sMet, String sLogIn)
	{
	}

	public static synchronized void logStr(Object obj, String sMet, String sLog)
	{
	}

	public static synchronized void logByteArray(Object obj, String sMet, String sLog, byte[] aData)
	{
	}

	public static synchronized void logMsg(Object obj, String sMet, String sLog, message msg)
	{
	}

	public static synchronized void logWarning(Object obj, String sMet, String sLog)
	{
	}

	public static synchronized void logError(Object obj, String sMet, String sLog)
	{
	}

	private static synchronized void logException(Object obj, String sMet, String sLog, Throwable e, boolean bSilent)
	{
	}

	public static synchronized void logExcept(Object obj, String sMet, String sLog, Throwable e)
	{
	}

	public static synchronized void logSilentExcept(Object obj, String sMet, String sLog, Throwable e)
	{
	}

	private static void showGrid()
	{
	}
}
