/*
 * Checked exception that carries no message or cause; callers must declare or catch it.
 */
package ject.exception;

public class PhoneNumberInvalidException extends Exception
{

	public PhoneNumberInvalidException()
	{
		super();
	}
}
