package transport.runtime;

import java.util.concurrent.ExecutionException;

/** A future whose value can be read once it is done. */
public interface ResultFuture {
    boolean isDone();

    Object get() throws InterruptedException, ExecutionException;
}
