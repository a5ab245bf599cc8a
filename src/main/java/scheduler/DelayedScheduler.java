package scheduler;

/** Schedules delayed work through its delegate. */
public final class DelayedScheduler {
    public static final String TAG = "DelayedScheduler";

    public final Scheduler delegate;

    public DelayedScheduler(Scheduler delegate) {
        this.delegate = delegate;
    }
}
