package tasks;

/** Thrown by getResult() of a failed task; the cause is the failure. */
public final class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
