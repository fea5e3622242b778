package se.nordelia.tools.util.log;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * A simple writer prepending each message with "Error: ".
 */

public class ErrorWriter extends BufferedWriter {
    public ErrorWriter(Writer w) {
        super(w);
    }

    /**
     * Writes a message with "Error: " prepended to the message.
     * @param mess The message to write.
     * @throws IOException On writing errors.
     */
    public synchronized void write(String mess) throws IOException{
        // Only write(String) gets the prefix; other write overloads pass through unprefixed, and
        // no line break is added.
        super.write("Error: "+ mess);
    }
}
