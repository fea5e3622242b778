/*
 * Appends timestamped lines to a trace file in the current directory through one static stream
 * shared by every caller. The constructor opens the file in append mode and writes a header; until
 * a file is opened, and after an open fails, writes are silently dropped. Writes are synchronized,
 * and a multi-line string is split so that each line gets the same timestamp.
 */
package ject.integration.vcom;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import ject.ic.gui.AboutBox;

public class FileTracer {

    /**
     * Static, so constructing a second FileTracer replaces the stream for all callers.
     */
    static FileOutputStream socketTraceFile = null;
    
    static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", new Locale("sv", "SE"));
	static String lineSeparator = System.getProperty("line.separator");
	
	public FileTracer(String fileName) {
        initTrace(fileName);
	}

	private static void initTrace(String fileName) {
        // log to current directory
        try {
            // The true flag appends, so earlier traces survive a restart.
            socketTraceFile = new FileOutputStream("./"+fileName, true);
            writeStringToTrace("*****************************************");
            writeStringToTrace(AboutBox.getShortVersionString()); // created before MainFrame, which the full version string reads
        } catch (IOException ioe) {
            System.out.println("Couldn't create VCOM tracefile");
        }
    }

    public static synchronized void writeStringToTrace(String string) {
        String dateString = dateFormat.format(new Date());
        // For "a\nb" this writes two lines, "time | a" and "time | b". StringTokenizer treats each
        // line-separator character as a delimiter and skips runs of them, so blank lines are
        // dropped.
        if (string.indexOf("\n") != -1) {
            StringTokenizer tok;
            tok = new StringTokenizer(string, lineSeparator);
            while (tok.hasMoreElements()) {
                writeString(dateString + " | " + tok.nextElement() + lineSeparator);
            }
            tok = null;
        } else {
            writeString(dateString + " | " + string + lineSeparator);
        }
    }

    private static void writeString(String string) {
        // the trace file could not be opened
        if (socketTraceFile == null) {
            return;
        }
        try {
            // Encoded with the platform's default charset.
            byte[] bytes = string.getBytes();
            socketTraceFile.write(bytes);
        } catch (IOException ioe) {
            System.out.println("Couldn't write to tracefile");
        }
    }
    
}
