/*
 * Posts a worker's foreground notification, tagged with the worker ID and numbered by the details,
 * then completes the holder with null. A runtime exception while posting completes the holder
 * exceptionally instead.
 */
package exec;

import android.app.NotificationManager;
import android.content.Context;

import java.util.UUID;

import foreground.ForegroundUpdater;
import futures.ListenableFutureHolder;
import work.ForegroundDetails;

/** Kind 4: shows the worker's foreground notification, then completes the holder. */
public final class WorkerRunnable implements Runnable {
    public final ListenableFutureHolder holder;
    public final UUID workerId;
    public final ForegroundDetails details;
    public final Context context;
    public final int kind;

    public WorkerRunnable(ForegroundUpdater updater, ListenableFutureHolder holder, UUID workerId,
            ForegroundDetails details, Context context, int kind, boolean unused) {
        this.holder = holder;
        this.workerId = workerId;
        this.details = details;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // Using the worker ID as the tag means a later notify for the same worker and number
            // replaces this notification rather than adding one. A null manager throws
            // NullPointerException here, which the catch turns into a failed holder.
            context.getSystemService(NotificationManager.class)
                .notify(workerId.toString(), details.notificationId, details.notification);
            holder.complete(null);
        } catch (RuntimeException error) {
            holder.setFailure(error);
        }
    }
}
