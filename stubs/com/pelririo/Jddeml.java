/*
 * Stand-in for com.pelririo.Jddeml of the Windows COM bridge (outside code, not available here):
 * Java access to Windows' DDE management library, as a DDE server (service and topic) or as a
 * client. There is no DDE here: every call fails as the library does when its DLL is missing
 * (-1, false), and no transaction ever arrives (ddeWait gives -1).
 */
package com.pelririo;

public class Jddeml {

	private static final int NO_DDE = -1;

	/** A client. */
	public Jddeml() {
	}

	/** A server for service and topic. */
	public Jddeml(String service, String topic) {
	}

	public boolean ddeStartService() {
		return false;
	}

	public void ddeStopService() {
	}

	/** The topic/item pairs clients may hold advise loops on. */
	public boolean setAdvLoopList(String[][] topicItems) {
		return false;
	}

	/** Waits for the next transaction; -1 when there will be none. */
	public int ddeWait() {
		return NO_DDE;
	}

	// the transaction that ddeWait got

	public int ddeConvHandle() {
		return 0;
	}

	public int TransactionType() {
		return 0;
	}

	public String Item() {
		return null;
	}

	/** Data of the transaction, or of the answer to ddeRequest. */
	public byte[] Data() {
		return null;
	}

	public int ddeProcessRequest(String reply, int convHandle) {
		return NO_DDE;
	}

	public int ddePostAdvise(String topic, String item, String data) {
		return NO_DDE;
	}

	// client side

	public boolean ddeConnect(String service, String topic) {
		return false;
	}

	/** Execute on the conversation that ddeConnect opened. */
	public boolean ddeExecute(String command, int timeout) {
		return false;
	}

	public int ddeExecute(String service, String topic, String command, int timeout) {
		return NO_DDE;
	}

	public int ddeRequest(String service, String item, String data, int timeout) {
		return NO_DDE;
	}

	public int ddePoke(String service, String item, String data, byte[] binaryData, int format, int timeout) {
		return NO_DDE;
	}
}
