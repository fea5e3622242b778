/*
 * Splits a string into consecutive pieces of a fixed size, with any shorter leftover as the last
 * piece.
 */
package se.nordelia.tools.util;

import java.util.Vector;

public  class StringChunker {
    
    /**
     * Length 10 with chunkSize 4 gives times 2 and remainder 2, so "abcdefghij" becomes "abcd",
     * "efgh", "ij". Data no longer than chunkSize, including "", comes back as one element. A
     * chunkSize of 0 with non-empty data throws ArithmeticException at the division.
     */
    public static Vector<String> getChunks (String data, int chunkSize) {
        
        Vector<String> returnVector = new Vector<String>();
        
        if (data.length() > chunkSize) {
            int length = data.length();
            int times = length / chunkSize;
            int remainder = length % chunkSize;
            
            int currStartPos = 0;
            for (int i = 0; i < times; i++) {
                returnVector.add(data.substring(currStartPos, (currStartPos + chunkSize)));
                currStartPos = currStartPos + chunkSize;
            }

            // If we have a remainder, add it
            if (remainder > 0) {
                returnVector.add(data.substring(currStartPos));
            }
            
        } else {
            returnVector.add(data);
        }
        return returnVector;
    }

}
