/*
 * Checked exception with no message, cause or extra fields.
 */
package se.nordelia.tools.util;

public class VetoException extends Exception
{
    public VetoException()
    {
        super();
    }
}
