package caches;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Cached formats of the barcode sessions, cleared when a session closes. */
public final class FormatCache {
    public static final Map<Object, Object> entries = new ConcurrentHashMap<>();
}
