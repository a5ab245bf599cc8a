package transport.runtime;

/** Stored as a PendingFuture's value when the future failed. */
public final class FailureMarker {
    public final Throwable cause;

    public FailureMarker(Throwable cause) {
        this.cause = cause;
    }
}
