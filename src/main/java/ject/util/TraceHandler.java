/*
 * Keeps the most recent entries in a fixed-size ring buffer, overwriting the oldest once it is
 * full.
 */
package ject.util;

class TraceHandler {
    String buffer[];
    int pos = 0;
    
    public TraceHandler(int bufferSize) {
        buffer = new String[bufferSize];
    }
    
    public void addEntry(String entry) {
        if(pos == buffer.length) {
            pos = 0;
        }
        buffer[pos] = null;
        buffer[pos] = entry;
        pos++;
    }
}
