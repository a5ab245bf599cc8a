/*
 * Builds a field description from a TagSpec's tag and encoding, and the IllegalStateException
 * thrown for a value that no case expects.
 */
package support;

import common.ErrorUtils;
import transport.runtime.TagSpec;

public final class Descriptors {
    /** Describes a field as ErrorUtils.describe does. */
    public static String annotated(Class<?> annotation, TagSpec spec) {
        return ErrorUtils.describe(annotation, spec.tag, spec.encoding);
    }

    public static RuntimeException unexpected(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }
}
