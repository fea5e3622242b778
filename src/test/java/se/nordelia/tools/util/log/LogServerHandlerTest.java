/*
 * Runs LogServerHandler once with no remote server and once against the stub CORBA LogServer
 * started on a thread in this JVM. A test appender on the handler's log4j logger collects each
 * rendered message, and lastTrace demands that the newest one is a traced log call without an
 * "Unable to log" failure. The list is synchronized because the test reads it while traces may be
 * added from another thread.
 */
package se.nordelia.tools.util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import MC2_Logging_Service.LogServer;
import MC2_Logging_Service.LoggerPackage.Application_Identifier;
import MC2_Logging_Service.LoggerPackage.Category;
import MC2_Logging_Service.LoggerPackage.Severity_Level;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LogServerHandlerTest {

    private final List<String> traces = Collections.synchronizedList(new ArrayList<String>());
    private final AppenderSkeleton appender = new AppenderSkeleton() {
        protected void append(LoggingEvent event) {
            traces.add(event.getRenderedMessage());
        }

        public void close() {
        }

        public boolean requiresLayout() {
            return false;
        }
    };

    @Before
    public void catchTraces() {
        Logger logger = Logger.getLogger(LogServerHandler.class);
        // Level.ALL lets every trace of the handler reach the appender, whatever level the
        // configuration sets.
        logger.setLevel(Level.ALL);
        logger.addAppender(appender);
    }

    @After
    public void stopCatching() {
        // The logger is shared, static log4j state, so the appender must be removed or it would
        // keep collecting in later tests.
        Logger.getLogger(LogServerHandler.class).removeAppender(appender);
    }

    private String lastTrace() {
        String last = traces.get(traces.size() - 1);
        assertTrue(last, last.startsWith("LogServerHandler.log(Log_Record {"));
        assertEquals(last, -1, last.indexOf("Unable to log"));
        return last;
    }

    @Test
    public void recordGoesToTheDummyServerWhenNoRemoteServerIsUsed() {
        LogServerHandler.initialize(false, "file:/unused", 3, "ECT");
        LogServerHandler.getInstance().log("hello", 2, new LogServerHandler.SeverityLevel(1));

        assertTrue(lastTrace().contains("msg: hello"));
    }

    @Test
    public void recordReachesTheRemoteLogServer() throws Exception {
        final File ior = File.createTempFile("naming", ".ior");
        // The name is freed so that the file's existence signals that the server has written the
        // IOR; deleteOnExit removes it once written.
        ior.delete();
        ior.deleteOnExit();
        Thread server = new Thread() {
            public void run() {
                try {
                    LogServer.main(new String[] { ior.getPath() });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // orb.run() blocks for good, so the thread is a daemon, so it cannot keep the JVM alive
        // after the tests.
        server.setDaemon(true);
        server.start();
        long end = System.currentTimeMillis() + 60000;
        // The server writes the IOR followed by a newline, so waiting for that newline avoids
        // reading a half-written file.
        while (!(ior.exists() && new String(Files.readAllBytes(ior.toPath())).endsWith("\n")))
            waitUntil(end);

        LogServerHandler.initialize(ior.toURI().toString(), Application_Identifier.ECT, "ECT");
        // The handler connects in the background; logging before this trace appears could find no
        // remote logger yet.
        while (!traces.contains("LogServerHandler.connectLogger() reconnecting... STATE_DONE"))
            waitUntil(end);
        LogServerHandler.getInstance().log("over CORBA", Category.CAT_NETWORK, Severity_Level.SL_WARNING);

        assertTrue(lastTrace().contains("msg: over CORBA"));
    }

    /**
     * Fails the test once the shared 60-second deadline has passed, otherwise sleeps 100 ms before
     * the caller checks again.
     */
    private static void waitUntil(long end) throws InterruptedException {
        assertTrue("timed out", System.currentTimeMillis() < end);
        Thread.sleep(100);
    }
}
