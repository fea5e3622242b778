/*
 * Prints process name, version and build time when run with the single argument -version, in any
 * case; otherwise prints nothing.
 */
package se.nordelia.tools;

public class Version {
	final public static String processName = "Tools";
	private final static String VERSION = "4.0-2.2.9 (0)";
	private final static String BUILD_TIME = "2017-10-26 20:17";

	public static void main( String[] args )
	{
		if ( args.length == 1 && args[0].equalsIgnoreCase( "-version" ) ) {
			System.out.println( processName+" "+VERSION+" "+BUILD_TIME);
		}
	}
}
