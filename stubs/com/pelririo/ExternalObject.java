/*
 * Stand-in for com.pelririo.ExternalObject of the Windows COM bridge (outside code, not available
 * here): a block of native memory handed to DLL calls. Plain Java, no native memory: each block is
 * a byte array kept in a table under a made-up address, so that the pointer helpers of the
 * Coroutine stand-in can read and write it.
 */
package com.pelririo;

import java.util.Map;
import java.util.TreeMap;

public class ExternalObject {

	/** Block class of memory that free() gives back. */
	public static final int BYTEARRAY = 1;
	/** Block class of memory that is only referred to: free() keeps it. */
	public static final int INTEGER = 2;

	private static final TreeMap<Integer, byte[]> blocks = new TreeMap<Integer, byte[]>();
	private static int nextAddress = 0x10000;

	public int eclass = BYTEARRAY;
	/** Address of the block. */
	public int value;

	/**
	 * Copies the first size bytes of data into a new block.
	 */
	public ExternalObject(byte[] data, int size) {
		byte[] block = new byte[size];
		if (data != null)
			System.arraycopy(data, 0, block, 0, Math.min(size, data.length));
		value = allocate(block);
	}

	/**
	 * A zero-terminated 8-bit string.
	 */
	public ExternalObject(String s) {
		byte[] chars = s.getBytes();
		byte[] block = new byte[chars.length + 1];
		System.arraycopy(chars, 0, block, 0, chars.length);
		value = allocate(block);
	}

	public int getValue() {
		return value;
	}

	public byte[] valueAsByteArray(int size) {
		return read(value, size);
	}

	public void free() {
		if (eclass == BYTEARRAY && value != 0)
			release(value);
		value = 0;
	}

	static synchronized int allocate(byte[] block) {
		int address = nextAddress;
		// 8-byte aligned, with a gap so that a block's end is never the next block's start
		nextAddress += (block.length + 15) & ~7;
		blocks.put(address, block);
		return address;
	}

	static synchronized void release(int address) {
		blocks.remove(address);
	}

	private static Map.Entry<Integer, byte[]> blockAt(int address, int size) {
		Map.Entry<Integer, byte[]> e = blocks.floorEntry(address);
		if (e == null || address + size > e.getKey() + e.getValue().length)
			throw new IllegalArgumentException("no memory at 0x" + Integer.toHexString(address));
		return e;
	}

	static synchronized byte[] read(int address, int size) {
		Map.Entry<Integer, byte[]> e = blockAt(address, size);
		byte[] out = new byte[size];
		System.arraycopy(e.getValue(), address - e.getKey(), out, 0, size);
		return out;
	}

	static synchronized void write(int address, byte[] data) {
		Map.Entry<Integer, byte[]> e = blockAt(address, data.length);
		System.arraycopy(data, 0, e.getValue(), address - e.getKey(), data.length);
	}

	/**
	 * Bytes from address up to the end of its block.
	 */
	static synchronized byte[] readToEnd(int address) {
		Map.Entry<Integer, byte[]> e = blockAt(address, 0);
		return read(address, e.getKey() + e.getValue().length - address);
	}
}
