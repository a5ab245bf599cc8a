/*
 * Holds one shared map of ads flags that is safe for concurrent use; its constructor seeds the
 * click-signal strategy and off-thread init flags with false.
 */
package settings;

import com.google.android.gms.internal.ads.AdFlags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ads flags by key, each off until set. */
public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final Map<Object, Object> flags = new ConcurrentHashMap<>();

    private FlagStore() {
        flags.put(AdFlags.CLICK_SIGNAL_STRATEGY, Boolean.FALSE);
        flags.put(AdFlags.OFF_THREAD_INIT, Boolean.FALSE);
    }
}
