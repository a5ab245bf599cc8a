/*
 * Fails fast with a NullPointerException when a required value is null.
 */
package validation;

public final class Validate {
    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
