package support;

import transport.runtime.TagSpec;

public final class Descriptors {
    /** Describes a field as its annotation, tag and encoding, e.g. "FieldTag(tag=1, encoding=DEFAULT)". */
    public static String annotated(Class<?> annotation, TagSpec spec) {
        return annotation.getSimpleName() + "(tag=" + spec.tag + ", encoding=" + spec.encoding + ")";
    }

    public static RuntimeException unexpected(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }
}
