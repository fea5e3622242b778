/*
 * Thrown by AsupControlImpl when an ObjectName or MBean check fails, and wrapped as the cause of
 * the RemoteExceptions its remote methods raise; constructors mirror AsupServerException.
 */
package mc2.asupserver.util;

public class AsupServerSystemException extends AsupServerException {

  public AsupServerSystemException() {
    super();
  }

  public AsupServerSystemException(String message) {
    super(message);
  }

  public AsupServerSystemException(String message, Throwable cause) {
    super(message, cause);
  }

  public AsupServerSystemException(Throwable cause) {
    super(cause);
  }
}
