/*
 * Checked exception thrown by StartTime and StopTime when a time string can't be parsed.
 */
package se.nordelia.tools.util;

public class MalformedTimeOfDayException extends Exception {

}
