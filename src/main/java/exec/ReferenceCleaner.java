package exec;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/** Tracks a referent in a registry of live cleaners until the referent is collected. */
public final class ReferenceCleaner extends PhantomReference<Object> {
    public final Set<ReferenceCleaner> registry;
    public final Runnable action;

    public ReferenceCleaner(Object referent, ReferenceQueue<Object> queue, Set<ReferenceCleaner> registry, Runnable action) {
        super(referent, queue);
        this.registry = registry;
        this.action = action;
        registry.add(this);
    }
}
