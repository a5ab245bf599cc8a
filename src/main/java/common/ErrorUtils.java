package common;

import transport.runtime.FieldTagValue;

public final class ErrorUtils {
    /** Describes a field as its annotation, tag and encoding, e.g. "FieldTag(tag=1, encoding=DEFAULT)". */
    public static String describe(Class<?> annotation, FieldTagValue value) {
        return annotation.getSimpleName() + "(tag=" + value.tag + ", encoding=" + value.encoding + ")";
    }

    public static RuntimeException unsupported(Object value) {
        return new IllegalArgumentException("Unsupported value: " + value);
    }

    public static String concatIndex(String text, int index) {
        return text + index;
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
