package transport.runtime;

import java.util.concurrent.ExecutionException;

/** A future that is done once value is set; a FailureMarker value makes it a failed one. */
public final class PendingFuture implements ResultFuture {
    public volatile Object value;

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        Object result = value;
        if (result instanceof FailureMarker) {
            throw new ExecutionException(((FailureMarker) result).cause);
        }
        return result;
    }
}
