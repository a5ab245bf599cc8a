/*
 * Singleton encoder that refuses to encode any value. Loading the class registers field-tag
 * descriptions 1 and 2 with StringFormatter.
 */
package transport.runtime;

import common.ErrorUtils;

public final class ErrorDispatchA implements encoding.ValueEncoder {

    public static final ErrorDispatchA instance = new ErrorDispatchA();

    static {
        // Static initializers run in textual order, so the instance above is built before these
        // registrations run.
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(2, NumberEncoding.DEFAULT)));
    }

    // Always throws; values of this type are not encoded here.
    @Override
    public final void encode(Object flag, Object value) {
        throw ErrorUtils.unsupported(flag);
    }
}
