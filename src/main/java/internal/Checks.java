/*
 * Precondition helpers: a false state throws IllegalStateException, and a null value throws
 * NullPointerException.
 */
package internal;

public final class Checks {
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
