package futures;

import java.util.concurrent.CompletableFuture;

/** A future that is completed by hand, or follows another. */
public class ListenableFutureHolder extends CompletableFuture<Object> {
    /** Completes this as the source completes. */
    public void setFrom(ListenableFutureHolder source) {
        source.whenComplete((value, failure) -> {
            if (failure != null) {
                completeExceptionally(failure);
            } else {
                complete(value);
            }
        });
    }

    public void setFailure(Throwable failure) {
        completeExceptionally(failure);
    }
}
