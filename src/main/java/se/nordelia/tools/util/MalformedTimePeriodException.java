/*
 * Checked exception type carrying no fields or message of its own.
 */
package se.nordelia.tools.util;

public class MalformedTimePeriodException extends Exception {

}
