/*
 * Declares the single shutdown callback that implementing classes must supply.
 */
package se.nordelia.tools.util;

public interface MainInterface {

	public abstract void shutDown();

}
