package ject.util;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import ject.ic.gui.AboutBox;

/**
 * The run part of the message tracer. This contacts the right buffertracer that then
 * displays the messages in a proper format. This class has knowledge of the messagetyp
 * (socket or multicast) and if its in or out "byte data message" and prints to the
 * correct trace fils and buffertracers.
 */
public class AceMessageTracer {
	
	private static final int DESTINATION_SOCKET = 0;
	private static final int DESTINATION_MULTICAST_SOCKET = 1;
	private static final int DESTINATION_INTEGRATION_SOCKET = 2;
	
	static BufferedOutputStream socketTraceFile = null;
	static BufferedOutputStream multicastTraceFile = null;
	
	
	/**
	 * dateFormat is used only by getDate. getDate is called only from static synchronized methods,
	 * which share the class lock, so two threads never use the formatter at the same time.
	 */
	static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS",
			new Locale("sv", "SE"));

	static String compareFailure = "FAILURE_EVENT_MT";
	static String compareError = "ERROR_EVENT_MT";

    static StringBuffer compareBufferFailure = new StringBuffer ( 37 );
	static StringBuffer compareBufferError = new StringBuffer ( 46 );
	static String lineSeparator = System.getProperty("line.separator");

	
	final String SOCKET_TRACE_FILE_NAME = "messagetrace.log";
	final String MULTICAST_SOCKET_TRACE_FILE_NAME = "multicast.log";
	final String STARTUP_STRING = "****** MESSAGETRACE SESSION STARTED *******";
	
	/**
	 * Creates the tracefiles for the tracers that are turned on.
	 * 
	 */
	public AceMessageTracer() {
		// Both files are opened in append mode in the working directory, so earlier sessions are
		// kept and each new session starts with the startup line. If opening fails, the stream
		// stays null and only a console message is printed.
		if (iniFile.getInstance().messageTraceOn()) {
	        try {
	            socketTraceFile = new BufferedOutputStream ( new FileOutputStream ( "./" + SOCKET_TRACE_FILE_NAME, true ) );
	            writeStringToSocketTrace( STARTUP_STRING );
	            writeStringToSocketTrace( AboutBox.getVersionString() );
	        } catch ( IOException ioe ) {
	            System.out.println ( "Couldn't create socket tracefile" );
	        }
		}
		
		if (iniFile.getInstance().multicastTraceOn()) {
	        try {
	            multicastTraceFile = new BufferedOutputStream ( new FileOutputStream ( "./" + MULTICAST_SOCKET_TRACE_FILE_NAME , true ) );
	            writeStringToMulticastTrace( STARTUP_STRING );
	            writeStringToMulticastTrace( AboutBox.getVersionString() );
	            
	        } catch ( IOException ioe ) {
	            System.out.println ( "Couldn't create multicast tracefile" );
	        }
		}
	}
	
	/**
	 * Prints to the correct tracer the command message in a not so easy to read forats. see also
	 * the method tunedprint wich the acemessagetrace uses.
	 * 
	 * @param data the message to print
	 * @param socket if the message comes from the socket or multicastsocket
	 */
	public static synchronized void print( byte[] data, boolean socket ) {
        String length = "";
        String sender = "";
        String messagetype = "";
        String uniqueid = "";

        Vector valuepairvector = new Vector(1);

        // Bytes become chars one at a time, so only single-byte ASCII text is shown correctly.
        // "42" followed by four NULs, or "000042", gives a length of 42.
        for ( int i = 0; i < 6; i++ ) {
            if ( (char)data[i] != '\0' ) {
                length += (char)data[i];
            }
        }

        Integer l = Integer.valueOf( length );

        int pos;
        // In this format the header order is sender, message type, unique id. Each string is
        // NUL-terminated and read only up to l.
        for ( pos = 6; pos < l.intValue () && data[pos] != '\0'; pos++) {
            sender += (char)data[pos];
        }
        pos++;

        for ( ; pos < l.intValue () && data[pos] != '\0'; pos++) {
            messagetype += (char)data[pos];
        }
        pos++;

        for ( ; pos < l.intValue () && data[pos] != '\0'; pos++ ) {
            uniqueid  += (char)data[pos];
        }

        class ValuePair {
            String fieldtype;
            String value;
            public ValuePair( String f, String v ) {
		fieldtype = f;
                value = v;
            }
            String getString() {
                return "FieldType "+fieldtype+"="+value;
            }
        }

        // Each field is a NUL-terminated type and a NUL-terminated value. They are read without
        // checking l, and 'V' bytes are dropped from values.
        while ( pos < l.intValue () - 1 )
        {
		pos++;
                String tempfieldtype = "";
		String tempvalue = "";
		for ( ; data[pos] != '\0'; pos++ ) {
                    tempfieldtype += (char)data[pos];
                }
                pos++;
                for ( ; data[pos] != '\0'; pos++) {
                    if ( data[pos] != (int)'V') {
                        tempvalue +=  (char)data[pos];
                    }
                }
                valuepairvector.addElement ( new ValuePair ( tempfieldtype , tempvalue ) );
            }

            if ( socket ) {
                writeStringToSocketTrace( "Uniqueid="+uniqueid );
                writeStringToSocketTrace( "Sender="+sender );
                writeStringToSocketTrace( "MessageType="+messagetype );

                Enumeration e = valuepairvector.elements();
		while (e.hasMoreElements()) {
			writeStringToSocketTrace ( ((ValuePair)e.nextElement()).getString () );
		}
            } else {
                writeStringToMulticastTrace( "Uniqueid="+uniqueid );
                writeStringToMulticastTrace( "Sender="+sender );
                writeStringToMulticastTrace( "MessageType="+messagetype );

                Enumeration e = valuepairvector.elements();
		while (e.hasMoreElements()) {
			writeStringToMulticastTrace ( ((ValuePair)e.nextElement()).getString () );
		}
            }

	}
	
    /**
     * Makes a call to tunedPrint, to a given destination.
     *
     * @param data the message to print
     * @param socket if the message comes from the socket or multicastsocket
     */
	public static synchronized void tunedPrint( byte[] data, boolean socket ) {
            // true selects the socket trace and false the multicast trace.
            if ( socket ) {
                tunedPrint(data, DESTINATION_SOCKET);
            } else {
                tunedPrint(data, DESTINATION_MULTICAST_SOCKET);
            }
        }

	/**
	 * Prints to the correct tracer the command message but in a good format and easy to 
	 * read.
	 * 
	 * @param data the message to print
	 * @param destination the socket, multicast socket or integration socket tracer
	 */
        public static synchronized void tunedPrint( byte[] data, int destination) {

            StringBuffer length = new StringBuffer ("");
            StringBuffer recipient = new StringBuffer("Recipient=");
            StringBuffer messagetype = new StringBuffer("");
            StringBuffer recipientType = new StringBuffer("");
            StringBuffer sender = new StringBuffer("Sender=");
            StringBuffer senderType = new StringBuffer("");

            Vector valuepairvector = new Vector(1);

            StringBuffer tempfieldtype = new StringBuffer("");
            StringBuffer tempvalue = new StringBuffer("");
            boolean isError = false;

            // The first six bytes hold the message length as decimal digits. NUL bytes are
            // skipped, so "000042" and "42" followed by four NULs both give 42. Any other content
            // makes Integer.valueOf throw NumberFormatException.
            for ( int i = 0; i < 6; i++ ) {
                if ( (char)data[i] != '\0' ) {
                    length.append((char)data[i]);
                }
            }

            Integer l = Integer.valueOf( length.toString() );
            int pos;
            //get recipient.
            for (pos = 6; pos < l.intValue () && (char)data[pos] != '\0'; pos++ ) {
                recipientType.append((char)data[pos]);
            }
            //check if the recipient is CC_MAIN.
            if (recipientType.toString().equals("1")) {
                recipientType = new StringBuffer("1  [CC_MAIN]");
            }
            recipient.append(recipientType);
            pos++;


            //Get messagetype
            for ( ; pos < l.intValue() && (char)data[pos] != '\0'; pos++) {
                messagetype.append((char)data[pos]);
            }
            String messageName = TraceUtility.getMessageNameForConstant(messagetype.toString());
            StringBuffer extraInfo = new StringBuffer();
            extraInfo.append("  [");
            extraInfo.append(messagetype);
            extraInfo.append("]");

            
            // messagetype is reused for the output line and keeps the raw constant after the name,
            // for example "MessageType=<name>  [42]".
            messagetype.delete(0, messagetype.length());
            messagetype.append("MessageType=");
            messagetype.append(messageName);
            messagetype.append(extraInfo);

            if (messageName.equalsIgnoreCase ( compareError ) || messageName.equalsIgnoreCase ( compareFailure ) ) {
                isError = true;
            } else {
                isError = false;
            }

            //Get sender.
            pos++;
            for ( ; pos < l.intValue () && (char)data[pos] != '\0'; pos++) {
            	senderType.append((char)data[pos]);
            }
            if (senderType.toString().equals("1")) {
                senderType = new StringBuffer("1  [CC_MAIN]");
            }
            sender.append(senderType);



            /**
             * Class that holds the fields.
             */
            class ValuePair {
                StringBuffer returnBuffer;;

                /**
                 * The value is copied into returnBuffer here, so clearing tempvalue for the next
                 * field does not change pairs already stored.
                 */
                public ValuePair( String f, StringBuffer v ) {
                    returnBuffer = new StringBuffer("FieldType ");
                    returnBuffer.append(f);
                    returnBuffer.append('=');
                    returnBuffer.append(v);
                }
                public ValuePair( String f, String v ) {
                    returnBuffer = new StringBuffer("FieldType ");
                    returnBuffer.append(f);
                    returnBuffer.append('=');
                    returnBuffer.append(v);
                }
                String getString() {
                    return returnBuffer.toString();
                }
            }

            // Before each pass, pos sits on the NUL that ends the previous string, and pos++ steps
            // past it. The loop runs only while pos is below l - 1, so at least one byte of the
            // l-byte message is left to read.
            while ( pos < l.intValue() - 1 ) {
                pos++;
                tempfieldtype.delete ( 0, tempfieldtype.length () );
                tempvalue.delete ( 0, tempvalue.length() );

                // Field strings are read up to their NUL without checking l, so every field type
                // and value must end with a NUL inside data.
                for ( ; (char)data[pos] != '\0'; pos++) {
                    tempfieldtype.append((char)data[pos]);
                }
                pos++;

                // Every 'V' byte in a value is left out of the trace.
                for ( ; (char)data[pos] != '\0'; pos++) {
                    if ( (char)data[pos] != (int)'V') {
                        tempvalue.append( (char)data[pos] );
                    }
                }

                // field 13 holds the error code of error and failure messages
                if ( isError && tempfieldtype.toString().equals(String.valueOf(13)) ) {
                    valuepairvector.addElement ( new ValuePair( TraceUtility.getFieldNameForConstant( tempfieldtype.toString() ) , TraceUtility.getErrorNameForConstant( tempvalue.toString() ) + "  [" + tempvalue.toString() + "]" ) );
                } else {
                    valuepairvector.addElement ( new ValuePair ( TraceUtility.getFieldNameForConstant( //converted fieldTypeConst to TEXT
                    tempfieldtype.toString() ) , tempvalue ) );
                }
            }

            // Any other destination value writes nothing.
            if ( destination == DESTINATION_SOCKET) {
                writeStringToSocketTrace(sender.toString());
                writeStringToSocketTrace(recipient.toString());
                writeStringToSocketTrace(messagetype.toString());

                Enumeration e = valuepairvector.elements();
                while ( e.hasMoreElements() ) {
                    writeStringToSocketTrace ( ((ValuePair)e.nextElement()).getString () );
                }
            } else if ( destination == DESTINATION_MULTICAST_SOCKET) {
                writeStringToMulticastTrace(sender.toString());
                writeStringToMulticastTrace(recipient.toString());
                writeStringToMulticastTrace(messagetype.toString());

                Enumeration e = valuepairvector.elements();
                while (e.hasMoreElements()) {
        	    writeStringToMulticastTrace ( ((ValuePair)e.nextElement()).getString () );
		}
            } else if ( destination == DESTINATION_INTEGRATION_SOCKET) {
                writeStringToIntegrationSocketTrace(sender.toString());
                writeStringToIntegrationSocketTrace(recipient.toString());
                writeStringToIntegrationSocketTrace(messagetype.toString());

                Enumeration e = valuepairvector.elements();
                while (e.hasMoreElements()) {
        	    writeStringToIntegrationSocketTrace ( ((ValuePair)e.nextElement()).getString () );
		}
            }
        }

	/**
	 * The timestamp.
	 * 
	 * @return the timestamp in string format
	 */
	private static String getDate() {
		Date date = new Date();
		// " | " separates the timestamp from the traced text on each line.
		String dateString = dateFormat.format(date) + " | ";
		return dateString;
	}
	
	/**
	 * Writes a Incomming message to the tracefile and buffertracer.
	 * 
	 * @param msg the message to write
	 */
	public static synchronized void writeIncomingMessageToSocketTrace(message msg) {
		// The block runs if either the file trace or the buffer trace is on, and each write method
		// then checks its own flag. The class lock is held throughout, so the separator, header
		// and fields of one message never mix with lines from another message.
		if (iniFile.getInstance().messageTraceOn() || iniFile.getInstance().isBufferTraceOn()) {
			writeStringToSocketTrace("-------------------------");
			writeStringToSocketTrace("RECIEVING");
			tunedPrint(msg.get_data(), true);
		}
	}

	/**
	 * Writes a Incomming multicast message to the tracefile and buffertracer.
	 * 
	 * @param msg the message to write
	 */
	public static synchronized void writeIncomingMessageToMulticastSocketTrace(
			message msg) {
		if (iniFile.getInstance().multicastTraceOn() || iniFile.getInstance().isMulticastBufferTraceOn()) {
			writeStringToMulticastTrace("-------------------------");
			writeStringToMulticastTrace("RECIEVING");
			tunedPrint(msg.get_data(), false);
		}
	}
	
	/**
	 * Writes a Incomming multicast message to the tracefile and buffertracer.
	 *
	 * @param data the message to write
	 */
	public static synchronized void writeIncomingMessageToMulticastSocketTrace(
			byte[] data) {
		if (iniFile.getInstance().multicastTraceOn() || iniFile.getInstance().isMulticastBufferTraceOn()) {
			writeStringToMulticastTrace("-------------------------");
			writeStringToMulticastTrace("RECIEVING");
			tunedPrint(data, false);
		}
	}
	
	/**
	 * Writes a Outgoing message to the tracefile and buffertracer.
	 * 
	 * @param msg the message to write
	 */
	public static synchronized void writeOutgoingMessageToSocketTrace(message msg) {
		if (iniFile.getInstance().messageTraceOn() || iniFile.getInstance().isBufferTraceOn()) {
			writeStringToSocketTrace("-------------------------");
			writeStringToSocketTrace("SENDING");
			tunedPrint(msg.get_data(), true);
		}
	}

	/**
	 * Writes a Outgoing message to the tracefile and buffertracer.
	 *
	 * @param data the message to write
	 */
	public static synchronized void writeOutgoingMessageToSocketTrace(byte[] data) {
		if (iniFile.getInstance().messageTraceOn() || iniFile.getInstance().isBufferTraceOn()) {
			writeStringToSocketTrace("-------------------------");
			writeStringToSocketTrace("SENDING");
			tunedPrint(data, true);
		}
	}
	
	/**
	 * Writes a Outgoing multicast message to the tracefile and buffertracer.
	 * 
	 * @param msg the message to write
	 */
	public static synchronized void writeOutgoingMessageToMulticastSocketTrace(
			message msg) {
		if (iniFile.getInstance().multicastTraceOn() || iniFile.getInstance().isMulticastBufferTraceOn()) {
			writeStringToMulticastTrace("-------------------------");
			writeStringToMulticastTrace("SENDING");
			tunedPrint(msg.get_data(), false);
		}
	}

	/**
	 * Writes a String with timestamp to the right tracefile.
	 * 
	 * @param string the string to write
	 */
	public static synchronized void writeStringToSocketTrace(String string) {

        if ( iniFile.getInstance().isBufferTraceOn() ) {
            BufferTracer.addStringToSocketBuffer( getDate() + string + lineSeparator);
        }

	    if ( iniFile.getInstance().messageTraceOn() && socketTraceFile != null ) {
            string = getDate() + string + lineSeparator;

            try {
                byte bytes[] = string.getBytes();
                // This relies on socketTraceFile having been opened by the constructor while
                // messageTraceOn was true.
                socketTraceFile.write(bytes);
                // Flushing after every line keeps the file current even if the program stops
                // without closing it.
                socketTraceFile.flush();
            } catch ( IOException ioe ) {
                System.out.println ( "Couldn't write to tracefile" );
            }
        }
    }

    /**
     * Writes a String with timestamp to the multicast tracefile.
     *
     * @param string the string to write
     */
    public static synchronized void writeStringToMulticastTrace(String string) {
    	
        if ( iniFile.getInstance().isMulticastBufferTraceOn() ) {
        	BufferTracer.addStringToMulticastSocketBuffer( getDate() + string + lineSeparator );
        }

        if ( iniFile.getInstance().multicastTraceOn() && multicastTraceFile != null ) {
            // The file line ends with "\n", while the buffer line uses the platform line
            // separator.
            string = getDate() + string + "\n";

            try {
	        byte bytes[] = string.getBytes();
		// This relies on multicastTraceFile having been opened by the constructor while
		// multicastTraceOn was true.
		multicastTraceFile.write(bytes);
		multicastTraceFile.flush();
            } catch ( IOException ioe ) {
                System.out.println ( "Couldn't write to multicast tracefile" );
            }
	}
    }



    public static synchronized void writeMessageToIntegrationSocketTrace( boolean incoming, message msg) {
		// Integration messages go only to the buffer tracer and never to a file. They use the same
		// flag as the socket buffer trace.
		if (iniFile.getInstance().isBufferTraceOn()) {
			writeStringToIntegrationSocketTrace("-------------------------");
			if(incoming)
				writeStringToIntegrationSocketTrace("RECIEVING");
			else
				writeStringToIntegrationSocketTrace("SENDING");
				
			tunedPrint(msg.get_data(), DESTINATION_INTEGRATION_SOCKET);
		}
	}

	
	 public static synchronized void writeStringToIntegrationSocketTrace(String string) {
	        if ( iniFile.getInstance().isBufferTraceOn() ) {
	            BufferTracer.addStringAndLineSeparatorToIntegrationSocketBuffer( getDate() + string + lineSeparator);
	        }
	 }
}
