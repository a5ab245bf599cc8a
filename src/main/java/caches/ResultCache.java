package caches;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Cached results of the barcode sessions, cleared when a session closes. */
public final class ResultCache {
    public static final Map<Object, Object> entries = new ConcurrentHashMap<>();
}
