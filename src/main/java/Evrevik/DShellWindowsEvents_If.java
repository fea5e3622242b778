/*
 * Receives window events that DShellWindowsEvents forwards, each carrying an int cookie.
 */
package Evrevik;

public interface DShellWindowsEvents_If
{
	static com.pelririo.GUID IID = new com.pelririo.GUID("{FE4106E0-399A-11D0-A48C-00A0C90A8F39}");

	void WindowRegistered(int lCookie);
	void WindowRevoked(int lCookie);

}
