/*
 * Parses key=value lines from a stream into a map of trimmed strings, echoing every pair to
 * standard output.
 */
package se.nordelia.tools.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class PropertiesReader {

    public static HashMap readProperties(InputStream is) {

        HashMap props = new HashMap();
        String line;

        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
        try {


            while ((line = bufferedReader.readLine()) != null) {
                // Each line splits at its first '=', so " a = b=c " yields key "a" and value
                // "b=c". Lines without '=' or starting with it are skipped, and there is no
                // comment syntax, so "#x=1" gives key "#x".
                int keyEndIndex = line.indexOf('=');
                if (keyEndIndex > 0) {
                    String key = line.substring(0, keyEndIndex).trim();
                    String value = line.substring(keyEndIndex + 1, line.length()).trim();
                    // A later line with the same key overwrites the earlier value.
                    props.put(key, value);
                    System.out.println("Found props: " + key + "=" + value);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the reader also closes the caller's stream.
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return props;
    }
}
