/*
 * Stand-in for the work library's ConstraintTrackingWorker (outside code): its lock, whether its
 * constraints are unmet, and its result future.
 */
package androidx.work.impl.workers;

import java.util.UUID;

import androidx.work.ListenableWorker;

import futures.ListenableFutureHolder;
import pending.PendingResult;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableFuture future = new SettableFuture();

    public ConstraintTrackingWorker(UUID id) {
        super(id);
    }

    /** The worker's result: set directly, or following a pending result. */
    public static final class SettableFuture extends ListenableFutureHolder {
        public boolean set(Object result) {
            return complete(result);
        }

        public void setFuture(PendingResult pending) {
            setFrom(pending);
        }
    }
}
