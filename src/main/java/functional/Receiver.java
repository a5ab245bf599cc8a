/*
 * A callback that accepts a single value of any type.
 */
package functional;

public interface Receiver {
    void accept(Object value);
}
