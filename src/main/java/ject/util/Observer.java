package ject.util;

/**
 * This interface is used for implementing the observer pattern.
 */
public interface Observer
{
	/**
	 * This carries no data, so implementers read any changed state themselves.
	 */
	public void Update();
}
