package errors;

/** An API client that could not be created. */
public final class ApiException extends Exception {
    public ApiException(ConstructionException cause) {
        super(cause);
    }
}
