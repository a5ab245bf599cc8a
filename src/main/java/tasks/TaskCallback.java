/*
 * Stores a task's outcome under the object's lock. getResult checks completion, then cancellation,
 * then failure, in that order, before it returns the stored value.
 */
package tasks;

import java.util.concurrent.CancellationException;

/** A task whose outcome is set once: a result, an exception, or cancellation. */
public final class TaskCallback implements ResultTask {
    /**
     * Volatile, so it can be read without taking the lock.
     */
    public volatile boolean cancelled;
    private boolean complete;
    private Object result;
    private Exception exception;

    /**
     * Cancelling only takes effect before completion, so a task that already finished keeps its
     * result or exception.
     */
    public synchronized void cancel() {
        if (!complete) {
            complete = true;
            cancelled = true;
        }
    }

    public synchronized void setResult(Object result) {
        this.result = result;
        complete = true;
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        complete = true;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        // Cancellation is checked before the exception, so a task cancelled first reports
        // cancellation. A task that passes all three checks returns its result, which may be null.
        if (cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new TaskException(exception);
        }
        return result;
    }
}
