package se.nordelia.tools.util.log;

import java.io.PrintWriter;
import java.io.Writer;

/**
 * Writes messages with 'TRACE: ' prepended.
 */

public class TraceWriter extends PrintWriter{
    public TraceWriter(Writer w) {
        super(w);
    }

    /**
     * Writes an message prepending 'TRACE: ' to the message.
     * @param mess The message to write.
     */
    public synchronized void write(String mess) {
        // Only write(String) is prefixed, and no line separator is added.
        super.write("TRACE: "+ mess);
    }
}
