/*
 * Receives a clicked URL together with two accompanying values.
 */
package tagging;

public interface ClickHandler {
    void handle(String url, Object first, Object second);
}
