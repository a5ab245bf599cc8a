/*
 * A callback that handles a value together with a context object.
 */
package encoding;

public interface ObjectHandler {
    void handle(Object value, Object context);
}
