/*
 * Maps message constants to state constants through a static string-keyed table that the single
 * instance fills once in its constructor. Callers pass a message number to getConstantForMessage
 * and get back the matching long, or -1 when the number is not in the table.
 */
package ject.util;

import java.util.Hashtable;

/**
 * This class is used to quickly get what state constant/taskstate constant are connected
 * to which state message.
 */
public class StateConstantsUtility implements messageConstants {
	/**
	 * Must stay declared before INSTANCE: static fields initialize in textual order, and the
	 * constructor run for INSTANCE writes into this table, which would still be null otherwise.
	 */
	private static Hashtable hash = new Hashtable();

	public static StateConstantsUtility INSTANCE = new StateConstantsUtility();

    /**
     * Each stored value is a distinct power of two, from 1 up to 4398046511104; a repeated message
     * key would replace the earlier entry.
     */
    private StateConstantsUtility() {    	
    	addStateConstantToHash(23, 1L);
    	addStateConstantToHash(24, 2L);
    	addStateConstantToHash(26, 4L);
    	addStateConstantToHash(27, 8L);
    	addStateConstantToHash(25, 16L);
    	
    	addStateConstantToHash(14, 32L);
    	addStateConstantToHash(14004, 64L);
    	addStateConstantToHash(14002, 128L);
    	addStateConstantToHash(13004, 256L);
    	addStateConstantToHash(13002, 512L);
    	addStateConstantToHash(12003, 2048L);
    	addStateConstantToHash(14001, 4096L);
    	addStateConstantToHash(13001, 8192L);
    	addStateConstantToHash(12001, 16384L);
    	addStateConstantToHash(12052, 549755813888L);
    	addStateConstantToHash(12072, 4398046511104L);
    	
    	addStateConstantToHash(9918, 32768L);
    	addStateConstantToHash(9913, 65536L);
    	addStateConstantToHash(900, 131072L);
    	addStateConstantToHash(16, 262144L);
    	addStateConstantToHash(2010, 524288L);
    	addStateConstantToHash(18, 1048576L);
    	addStateConstantToHash(49, 2097152L);
    	addStateConstantToHash(901, 4194304L);
    	addStateConstantToHash(63, 8388608L);
    	addStateConstantToHash(19, 16777216L);
    	addStateConstantToHash(20, 33554432L);
    	addStateConstantToHash(17, 67108864L);
    	addStateConstantToHash(15, 134217728L);
    	
    	addStateConstantToHash(2601, 4294967296L);
    	addStateConstantToHash(2603, 17179869184L);
    	addStateConstantToHash(2604, 8589934592L);
    }

	/**
	 * Both sides are stored as decimal strings, so a lookup must turn its int key into a string
	 * the same way.
	 */
	private void addStateConstantToHash(int messageConstant, long stateConstant) {
    	hash.put(String.valueOf(messageConstant), String.valueOf(stateConstant));
	}
	
	public long getConstantForMessage(int message) {
		if(hash.containsKey(String.valueOf(message))) {
			String.valueOf(message);
			String result = (String)hash.get(String.valueOf(message));
			// Example: message 12003 finds the string 2048, parsed back to 2048L.
			long stateConstant = (long) Long.parseLong(result);
			return stateConstant;
		}
		return -1;
	}
}
