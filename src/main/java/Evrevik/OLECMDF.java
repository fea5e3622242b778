/*
 * Six int flags, each a distinct power of two from 1 to 32, so several can be combined with
 * bitwise OR and tested with AND.
 */
package Evrevik;

public abstract class OLECMDF
{
    public static int  OLECMDF_SUPPORTED                 = 1;
    public static int  OLECMDF_ENABLED                   = 2;
    public static int  OLECMDF_LATCHED                   = 4;
    public static int  OLECMDF_NINCHED                   = 8;
    public static int  OLECMDF_INVISIBLE                 = 16;
    public static int  OLECMDF_DEFHIDEONCTXTMENU         = 32;
}
