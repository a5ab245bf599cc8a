/*
 * Singleton encoder whose encode always throws. Class initialization registers field tags 1 and 2
 * with StringFormatter.
 */
package transport.runtime;

import common.ErrorUtils;

public final class ErrorDispatchD implements encoding.ValueEncoder {

    public static final ErrorDispatchD instance = new ErrorDispatchD();

    static {
        // Both tags use the default encoding, and the instance field is set before these run.
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(2, NumberEncoding.DEFAULT)));
    }

    // Always throws; values of this type are not encoded here.
    @Override
    public final void encode(Object flag, Object value) {
        throw ErrorUtils.unsupported(flag);
    }
}
