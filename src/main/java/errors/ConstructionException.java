package errors;

/** Thrown when an object cannot be built from what it is given. */
public final class ConstructionException extends Exception {
    public ConstructionException(String message) {
        super(message);
    }
}
