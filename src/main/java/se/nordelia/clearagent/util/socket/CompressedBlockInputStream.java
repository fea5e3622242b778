package se.nordelia.clearagent.util.socket;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Reads what the server sends after COMPRESSION_ON_MT (99950): a row of blocks, each one a
 * 4-byte big-endian length of the compressed data, a 4-byte big-endian length of the data
 * uncompressed, and then the data, compressed with zlib deflate. The reader gets the
 * uncompressed bytes, whatever the block borders are.
 */
public class CompressedBlockInputStream extends FilterInputStream {

    private final DataInputStream blocks;
    private final Inflater inflater = new Inflater();
    private byte[] buffer = new byte[0];
    private int position = 0;

    public CompressedBlockInputStream(InputStream in) {
        super(in);
        blocks = new DataInputStream(in);
    }

    /**
     * Reads and inflates the next block. False at the end of the stream between two blocks.
     */
    private boolean readBlock() throws IOException {
        int compressedLength;
        try {
            compressedLength = blocks.readInt();
        } catch (EOFException e) {
            return false;
        }
        int length = blocks.readInt();
        if (compressedLength < 0 || length < 0)
            throw new IOException("Bad compressed block header");
        byte[] compressed = new byte[compressedLength];
        blocks.readFully(compressed);
        byte[] data = new byte[length];
        inflater.reset();
        inflater.setInput(compressed);
        try {
            int inflated = 0;
            while (inflated < length && !inflater.finished()) {
                int n = inflater.inflate(data, inflated, length - inflated);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary()))
                    break;
                inflated += n;
            }
            if (inflated != length)
                throw new IOException("Compressed block holds " + inflated + " bytes, header says " + length);
        } catch (DataFormatException e) {
            throw new IOException("Bad compressed block: " + e.getMessage());
        }
        buffer = data;
        position = 0;
        return true;
    }

    @Override
    public int read() throws IOException {
        while (position >= buffer.length) {
            if (!readBlock())
                return -1;
        }
        return buffer[position++] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0)
            return 0;
        while (position >= buffer.length) {
            if (!readBlock())
                return -1;
        }
        int n = Math.min(len, buffer.length - position);
        System.arraycopy(buffer, position, b, off, n);
        position += n;
        return n;
    }

    /**
     * The uncompressed bytes left of the current block.
     */
    @Override
    public int available() throws IOException {
        return buffer.length - position;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && read() >= 0)
            skipped++;
        return skipped;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void close() throws IOException {
        inflater.end();
        super.close();
    }
}
