package settings;

import com.google.android.gms.internal.ads.U7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ads flags by key, each off until set. */
public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final Map<Object, Object> flags = new ConcurrentHashMap<>();

    private FlagStore() {
        flags.put(U7.Ib, Boolean.FALSE);
        flags.put(U7.Ra, Boolean.FALSE);
    }
}
