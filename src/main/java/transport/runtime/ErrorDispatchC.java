/*
 * Singleton encoder that rejects every value. Initializing the class registers field tags 1
 * through 3 with StringFormatter.
 */
package transport.runtime;

import common.ErrorUtils;

public final class ErrorDispatchC implements encoding.ValueEncoder {

    public static final ErrorDispatchC instance = new ErrorDispatchC();

    static {
        // All three tags use the default number encoding and are registered once, when the class
        // loads.
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(2, NumberEncoding.DEFAULT)));
        StringFormatter.register(ErrorUtils.describe(FieldTag.class, new FieldTagValue(3, NumberEncoding.DEFAULT)));
    }

    // Always throws; values of this type are not encoded here.
    @Override
    public final void encode(Object flag, Object value) {
        throw ErrorUtils.unsupported(flag);
    }
}
