/*
 * Receives call recording changes through seven methods, each given a RecordingEvent that carries
 * only its source, so the method called is the only sign of which change happened.
 */
package ject.event;

import java.util.EventListener;

/**
 * Call recording lifecycle.
 */
public interface RecordingListener extends EventListener {

    public void recordingStarted(RecordingEvent e);

    public void recordingSaved(RecordingEvent e);

    public void recordingAborted(RecordingEvent e);

    public void recordingDiscarded(RecordingEvent e);

    public void recordingMuted(RecordingEvent e);

    public void recordingUnmuted(RecordingEvent e);

    public void recordingCompleted(RecordingEvent recordingEvent);
}
