package ject.util;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Standard output and error once Admin redirects them. Everything goes to the given stream; with
 * logActive each completed line also goes into BufferTracer's system buffer as
 * "timestamp | line", so it ends up in system.txt of a saved trace. A ByteArrayOutputStream is
 * only a sink: it is emptied after each line so it does not grow.
 */
public class CustomPrintStream extends PrintStream {

    private final boolean logActive;

    private final ByteArrayOutputStream line = new ByteArrayOutputStream();

    public CustomPrintStream(OutputStream out, boolean logActive) {
        super(out, true);
        this.logActive = logActive;
    }

    @Override
    public synchronized void write(int b) {
        super.write(b);
        collect(new byte[] { (byte) b }, 0, 1);
    }

    @Override
    public synchronized void write(byte[] buf, int off, int len) {
        super.write(buf, off, len);
        collect(buf, off, len);
    }

    private void collect(byte[] buf, int off, int len) {
        for (int i = off; i < off + len; i++) {
            if (buf[i] == '\n') {
                endLine();
            } else if (buf[i] != '\r') {
                line.write(buf[i]);
            }
        }
    }

    private void endLine() {
        if (logActive) {
            BufferTracer.addStringToSystemBuffer(BufferTracer.dateTimeFormat.format(new java.util.Date())
                    + " | " + line.toString() + BufferTracer.lineSeparator);
        }
        line.reset();
        if (out instanceof ByteArrayOutputStream) {
            ((ByteArrayOutputStream) out).reset();
        }
    }
}
