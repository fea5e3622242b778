/*
 * Holds three command state change codes as public static ints, which are not final.
 */
package Evrevik;

public abstract class CommandStateChangeConstants
{
	public static int CSC_UPDATECOMMANDS = -1;
	public static int CSC_NAVIGATEFORWARD = 1;
	public static int CSC_NAVIGATEBACK = 2;


}
