/*
 * Turns a string into a hex SHA-1 digest and checks a clear-text value against a stored digest.
 */
package se.nordelia.tools.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHASignature {
    
    public static String getEncodedSignature(String clearTextPassword) throws NoSuchAlgorithmException {
    MessageDigest md = MessageDigest.getInstance("SHA");
    // getBytes uses the platform's default charset, so non-ASCII text can hash differently on
    // another machine.
    md.update(clearTextPassword.getBytes());
    return HexString.bufferToHex( md.digest() );
    }

    public static boolean testSignature(String clearTextTestPassword, String encodedActualPassword) throws NoSuchAlgorithmException {
    String encodedTestPassword = getEncodedSignature(clearTextTestPassword);
    // Plain case-sensitive string comparison of the two hex digests.
    return encodedTestPassword.equals(encodedActualPassword);
    }

}
