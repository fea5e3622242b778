/*
 * Connects a SocketConnection to a local ServerSocket and plays the other end with raw writes.
 * Reading starts on plain bytes and switches to deflate-compressed blocks once
 * startCompressionOnInputStream is called. sendBlock frames each block as compressed size, claimed
 * uncompressed size, then the deflate data; read loops until the requested count has arrived.
 */
package se.nordelia.clearagent.util.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.zip.Deflater;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SocketConnectionTest {

    private ServerSocket server;
    private SocketConnection connection;
    private DataOutputStream peer;

    @Before
    public void connect() throws IOException {
        server = new ServerSocket(0);
        connection = new SocketConnection("127.0.0.1", server.getLocalPort());
        // connect runs before accept, which then returns the server side of this connection.
        connection.connect();
        Socket s = server.accept();
        peer = new DataOutputStream(s.getOutputStream());
    }

    @After
    public void close() throws IOException {
        connection.close();
        server.close();
    }

    /**
     * Two big-endian ints go before the data: the compressed size, then the length the block
     * claims to inflate to, which a test can set wrong on purpose.
     */
    private void sendBlock(byte[] data, int claimedLength) throws IOException {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buf = new byte[256];
        while (!deflater.finished()) {
            compressed.write(buf, 0, deflater.deflate(buf));
        }
        peer.writeInt(compressed.size());
        peer.writeInt(claimedLength);
        peer.write(compressed.toByteArray());
        peer.flush();
    }

    private String read(int length) throws IOException {
        byte[] buf = new byte[length];
        int got = 0;
        while (got < length) {
            // A read may return fewer bytes than asked, so the loop goes on from the offset
            // already reached.
            got += connection.read(buf, got, length - got);
        }
        return new String(buf, "US-ASCII");
    }

    @Test
    public void afterCompressionIsTurnedOnTheBlocksAreReadInflated() throws IOException {
        peer.write("000012plain!".getBytes("US-ASCII"));
        peer.flush();
        assertEquals("000012plain!", read(12));

        connection.startCompressionOnInputStream();
        // The two blocks split a 14-byte frame, with 000014first- at the end of the first block
        // and pa at the start of the second, so reads must join data across blocks.
        sendBlock("000014first-".getBytes("US-ASCII"), 12);
        sendBlock("pa000010next".getBytes("US-ASCII"), 12);
        assertEquals("000014first-pa", read(14));
        assertEquals("000010next", read(10));
    }

    @Test
    public void blockShorterThanItsHeaderSaysIsAnError() throws IOException {
        connection.startCompressionOnInputStream();
        // Ten bytes claim to inflate to twenty, and read must raise an IOException rather than
        // return short data.
        sendBlock("000010abcd".getBytes("US-ASCII"), 20);
        try {
            read(10);
            fail();
        } catch (IOException expected) {
        }
    }
}
