package se.nordelia.tools.util.log;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Simple writer prepending each message with 'Message: '.
 */

public class MessageWriter extends BufferedWriter
{

    public MessageWriter(Writer w) {
        super(w);
    }

    /**
     * Writes a message with 'Message: ' prepended to it.
     * @param mess The message to write.
     * @throws IOException If there are writing errors.
     */
    public synchronized void write(String mess) throws IOException{
        // Only write(String) gets the prefix; other write overloads pass through unprefixed, and
        // no line break is added.
        super.write("Message: "+ mess);
    }

}
