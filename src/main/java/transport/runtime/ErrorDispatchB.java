/*
 * Singleton encoder that throws from encode. Loading the class registers field-tag descriptions 1
 * through 9 with StringFormatter.
 */
package transport.runtime;

import common.ErrorUtils;

public final class ErrorDispatchB implements encoding.ValueEncoder {

    public static final ErrorDispatchB instance = new ErrorDispatchB();

    static {
        // The registrations run once, when the class is initialized, in ascending tag order, and
        // every tag uses the default number encoding. The static instance field is initialized
        // before this block because it appears earlier in the source, so instance exists while the
        // tags are still being registered.
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(2, NumberEncoding.DEFAULT)));
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(3, NumberEncoding.DEFAULT)));
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(4, NumberEncoding.DEFAULT)));
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(5, NumberEncoding.DEFAULT)));
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(6, NumberEncoding.DEFAULT)));
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(7, NumberEncoding.DEFAULT)));
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(8, NumberEncoding.DEFAULT)));
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(9, NumberEncoding.DEFAULT)));
    }

    // Always throws; values of this type are not encoded here.
    @Override
    public final void encode(Object flag, Object value) {
        throw ErrorUtils.unsupported(flag);
    }
}
