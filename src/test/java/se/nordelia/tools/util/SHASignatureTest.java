/*
 * Checks that SHASignature encodes "abc" as the lowercase hex of its standard SHA-1 digest, and
 * that testSignature accepts that text and signature pair.
 */
package se.nordelia.tools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SHASignatureTest {

    @Test
    public void signatureIsTheHexOfTheSha1Digest() throws Exception {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", SHASignature.getEncodedSignature("abc"));
        assertTrue(SHASignature.testSignature("abc", "a9993e364706816aba3e25717850c26c9cd0d89d"));
    }
}
