package pending;

import futures.ListenableFutureHolder;

/** The result that a worker will give. */
public final class PendingResult extends ListenableFutureHolder {
}
