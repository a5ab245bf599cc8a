/*
 * Formats with String.format, so a malformed template throws IllegalFormatException.
 */
package transport.runtime;

public final class Messages {
    public static String format(String template, Object... args) {
        return String.format(template, args);
    }
}
