/*
 * Three int flags on distinct bits 1, 2 and 4, combinable with bitwise OR.
 */
package Evrevik;

public abstract class ShellWindowFindWindowOptions
{
    public static int  SWFO_NEEDDISPATCH                 = 1;
    public static int  SWFO_INCLUDEPENDING               = 2;
    public static int  SWFO_COOKIEPASSED                 = 4;
}
