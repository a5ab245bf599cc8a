/*
 * Stand-in for the work library's ConstraintTrackingWorker (outside code): its lock V, whether its
 * constraints are unmet (W), and its result future X.
 */
package androidx.work.impl.workers;

import java.util.UUID;

import androidx.work.ListenableWorker;

import futures.ListenableFutureHolder;
import pending.PendingResult;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final Object V = new Object();
    public volatile boolean W;
    public final Result X = new Result();

    public ConstraintTrackingWorker(UUID id) {
        super(id);
    }

    /** The worker's result: set with j, or following a pending result with l. */
    public static final class Result extends ListenableFutureHolder {
        public boolean j(Object result) {
            return complete(result);
        }

        public void l(PendingResult pending) {
            setFrom(pending);
        }
    }
}
