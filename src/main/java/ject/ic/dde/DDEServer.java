/*
 * Runs a DDE server through Jddeml under the service and topic given to the constructor, answering
 * request transactions with replies from JEctWin.NativeToJavaCall and pushing advise data on one
 * item. start must come first: it opens the trace log when native logging is on, registers the
 * service and advise list, reads the termination pattern and starts one thread that loops on
 * ddeWait until it returns -1. Every outgoing reply or advise gets the termination pattern
 * appended; stop ends the service and closes the log.
 */
package ject.ic.dde;

import com.pelririo.Jddeml;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ject.natives.JEctWin;
import ject.util.BufferTracer;
import ject.util.iniFile;

public class DDEServer implements Runnable
{

	/**
	 * Timestamp format shared by the buffer trace and the trace file.
	 */
	DateFormat dfHome = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss:SSS", new Locale("sv", "SE"));
	String lineSeparator = System.getProperty( "line.separator" );
    Thread serverThread;

    private Jddeml dde ;
    private JEctWin jW;
	private String ddeServiceName;
	private String ddeTopicName ;
	private String ddeItemName;
	private FileOutputStream m_tracefile;
	private String m_string;
	/**
	 * Written by start and read by the server thread and by postDdeAdvise callers, so volatile
	 * makes the new value visible to them.
	 */
	private volatile String termPattern;

    public DDEServer(JEctWin j, String dS, String dT, String dN)
	{
         jW = j;
         ddeServiceName = dS;
         ddeTopicName  = dT;
         ddeItemName = dN;

	}

    /**
     * Synchronized so writes from the server thread and from callers do not interleave; the buffer
     * and the file are fed independently.
     */
    private synchronized void trace(String ts)
    {
		if (iniFile.getInstance().isBufferTraceOn())
			BufferTracer.addStringToDDEBuffer( dfHome.format( new Date() ) +" | " +ts+ lineSeparator);

		// the trace file is missing when it could not be created
		if (iniFile.getInstance().nativesLog() && m_tracefile != null)
		{
			Date d = new Date();
			String s = dfHome.format (d);
			// File lines are timestamp, " DDETRACE:", the text and a newline.
			ts = s + " DDETRACE:" + ts;
			ts = ts + "\n";
			try
			{
				byte[] b = ts.getBytes();
				m_tracefile.write(b);
			} catch (java.io.IOException ioe)
			{
				System.out.println ("Couldn't write to tracefile");
			}
		}
    }

	public void start()
	{
		if (iniFile.getInstance().nativesLog())
		{
			try{
				// Closing first lets start run again without leaving the earlier stream open; the
				// file is opened in append mode.
				closeTraceFile();
				m_tracefile = new FileOutputStream("./ddetrace.log", true);
				m_string = "****** DDETRACE SESSION STARTED ******* " + "\n";
				byte[] b = m_string.getBytes();
				m_tracefile.write(b);
				trace("All DDE communication logged in c:/ddetrace.log");
			} catch(java.io.IOException ioe) {
				trace("Couldn't create tracefile");
			}
		}

		try {
			Class.forName("com.pelririo.Coroutine");
			Class.forName("com.pelririo.Jddeml");
		} catch(Exception e) {
			trace("ERROR - couldn't find class files");

		}
		// Created even after a failed class lookup, which is only traced.
		dde = new Jddeml(ddeServiceName, ddeTopicName);

		if (dde.ddeStartService( ))
		{
			trace(ddeServiceName + " service started (develop v 2.0)");

			String[][]  advList = { { ddeTopicName , "*" }, { ddeTopicName , "xxx" }, { ddeTopicName , "" }  };

			// sets new topic/item list
			if ( !dde.setAdvLoopList( advList ) )
				trace("ERROR - couldn't advise on specified items");

			termPattern = iniFile.getInstance().ddeTerminationPattern();
			trace("Termination pattern used is \"" + termPattern + "\"");

            // The null check keeps a repeated start from launching a second server thread.
            if (serverThread == null)
            {
				serverThread = new Thread(this);
				serverThread.start();
				trace("Creating server thread");
            }
		}
		else
		{
			trace("ERROR - couldn't start sevice");
		}
	}


    public void run()
    {
        while (true)
        {
            // ddeWait blocks until the next transaction; -1 ends the thread.
            int rc = dde.ddeWait();
            if ( rc == -1 ){
				return;
            }

            dde.ddeConvHandle();

			// Transaction types are matched by number; any other type is ignored.
			int trType = dde.TransactionType();

			if ( trType == 11 ){

			    trace("Conversation terminated");

			}else if ( trType == 10 ){

				trace("Conversation established");

			}else if ( trType == 2 ) {

				// Execute data is only printed; nothing is traced or answered.
				System.out.println("DDE Execute '" + new String(dde.Data())+"'");

			}else if ( trType == 3 ) {

				trace("Process DDE Request transaction:" + dde.Item());
				System.currentTimeMillis();
				// The item name is the call passed to JEctWin; a result "OK" with pattern "#" is
				// replied as "OK#".
				String s = jW.NativeToJavaCall(dde.Item());
				s = s + termPattern;
				trace("DDE Request reply:" + s);
				dde.ddeProcessRequest(s, dde.ddeConvHandle() );
				
			}

			else if ( trType == 4 ){

				trace("DDE client established an advise loop");

			}else if ( trType == 5 ) {

				trace("DDE client ended the advise loop");

			}
        }
    }
	/**
	 * Needs start to have run, since dde is created there; returns the code from ddePostAdvise.
	 */
	public int postDdeAdvise(String s)
	{
		s = s + termPattern;
		trace("Sending DDE hotadvise " + s + " on item "+ ddeItemName);
		int i = dde.ddePostAdvise( ddeTopicName , ddeItemName, s );
		return i;
	}

	public void stop()
	{
		System.out.println("Stopping DDE service");
		dde.ddeStopService();
		System.out.println("Stopped DDE service");
		closeTraceFile();
	}

	private synchronized void closeTraceFile()
	{
		if (m_tracefile != null)
		{
			try {
				m_tracefile.close();
			} catch (IOException ioe) {
				System.out.println ("Couldn't close tracefile");
			}
			// Clearing the field makes trace skip the file and makes a second close do nothing.
			m_tracefile = null;
		}
	}
}
