package tasks;

/** Pairs a continuation's delegate (a lock or the continuation itself) with its target. */
public final class TaskHolder {
    public final Object delegate;
    public final Object target;

    public TaskHolder(Object delegate, Object target) {
        this.delegate = delegate;
        this.target = target;
    }
}
