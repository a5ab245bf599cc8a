package foreground;

import android.content.Context;

import androidx.work.ListenableWorker;

import futures.ListenableFutureHolder;
import model.WorkRecord;

/** Moves a worker to the foreground once it gives its ForegroundDetails; future tells the outcome. */
public final class ForegroundTask {
    public static final String TAG = "ForegroundTask";

    public final WorkRecord spec;
    public final ListenableWorker worker;
    public final ListenableFutureHolder future = new ListenableFutureHolder();
    public final ForegroundUpdater updater;
    public final Context context;

    public ForegroundTask(WorkRecord spec, ListenableWorker worker, ForegroundUpdater updater, Context context) {
        this.spec = spec;
        this.worker = worker;
        this.updater = updater;
        this.context = context;
    }
}
