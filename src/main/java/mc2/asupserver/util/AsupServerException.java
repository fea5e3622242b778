/*
 * Checked base exception whose four constructors pass the message and cause straight to Exception;
 * AsupServerSystemException extends it.
 */
package mc2.asupserver.util;

public class AsupServerException extends Exception {

  public AsupServerException() {
    super();
  }

  public AsupServerException(String message) {
    super(message);
  }

  public AsupServerException(String message, Throwable cause) {
    super(message, cause);
  }

  public AsupServerException(Throwable cause) {
    super(cause);
  }
}
