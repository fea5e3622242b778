/*
 * Four int codes, 0, 1, 2 and 4; 3 is not among them, so the list is not contiguous.
 */
package Evrevik;

public abstract class ShellWindowTypeConstants
{
    public static int  SWC_EXPLORER                      = 0;
    public static int  SWC_BROWSER                       = 1;
    public static int  SWC_3RDPARTY                      = 2;
    public static int  SWC_CALLBACK                      = 4;
}
