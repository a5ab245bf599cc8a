package errors;

/** An image that cannot be converted; code tells why. */
public final class ConversionException extends Exception {
    public final int code;

    public ConversionException(String message, int code) {
        super(message);
        this.code = code;
    }
}
