/*
 * Builds exception and message text: field descriptions such as FieldTag(tag=1, encoding=DEFAULT),
 * an IllegalArgumentException for unsupported values, and plain concatenations.
 */
package common;

import transport.runtime.FieldTagValue;

public final class ErrorUtils {
    /** Describes a field as its annotation, tag and encoding, e.g. "FieldTag(tag=1, encoding=DEFAULT)". */
    public static String describe(Class<?> annotation, FieldTagValue value) {
        return describe(annotation, value.tag, value.encoding);
    }

    public static String describe(Class<?> annotation, int tag, Object encoding) {
        return annotation.getSimpleName() + "(tag=" + tag + ", encoding=" + encoding + ")";
    }

    public static RuntimeException unsupported(Object value) {
        return new IllegalArgumentException("Unsupported value: " + value);
    }

    /**
     * Appends the index to the text, so ("item", 3) gives "item3".
     */
    public static String concatIndex(String text, int index) {
        return text + index;
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
