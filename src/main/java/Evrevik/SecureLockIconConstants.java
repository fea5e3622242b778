/*
 * Seven consecutive int codes from 0 to 6; because 0 is one of them, a zero-initialised int
 * already equals secureLockIconUnsecure.
 */
package Evrevik;

public abstract class SecureLockIconConstants
{
    public static int  secureLockIconUnsecure            = 0;
    public static int  secureLockIconMixed               = 1;
    public static int  secureLockIconSecureUnknownBits   = 2;
    public static int  secureLockIconSecure40Bit         = 3;
    public static int  secureLockIconSecure56Bit         = 4;
    public static int  secureLockIconSecureFortezza      = 5;
    public static int  secureLockIconSecure128Bit        = 6;
}
