/*
 * Checked exception for AppSet failures, carrying only a message.
 */
package appset;

public final class AppSetException extends Exception {

  public AppSetException(String message) {
    super(message);
  }
}
