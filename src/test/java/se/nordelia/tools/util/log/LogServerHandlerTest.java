package se.nordelia.tools.util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class LogServerHandlerTest {

    @Test
    public void recordGoesToTheDummyServerWhenNoRemoteServerIsUsed() {
        final List<String> traces = new ArrayList<String>();
        AppenderSkeleton appender = new AppenderSkeleton() {
            protected void append(LoggingEvent event) {
                traces.add(event.getRenderedMessage());
            }

            public void close() {
            }

            public boolean requiresLayout() {
                return false;
            }
        };
        Logger logger = Logger.getLogger(LogServerHandler.class);
        logger.setLevel(Level.ALL);
        logger.addAppender(appender);
        try {
            LogServerHandler.initialize(false, "file:/unused", 3, "ECT");
            LogServerHandler.getInstance().log("hello", 2, new LogServerHandler.SeverityLevel(1));
        } finally {
            logger.removeAppender(appender);
        }

        String last = traces.get(traces.size() - 1);
        assertTrue(last, last.startsWith("LogServerHandler.log(Log_Record {"));
        assertTrue(last, last.contains("msg: hello"));
        assertEquals(last, -1, last.indexOf("Unable to log"));
    }
}
