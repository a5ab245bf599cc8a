package services;

import com.google.android.gms.internal.ads.OutgoingMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Puts latencies into outgoing messages and keeps the errors recorded by their source. */
public final class LatencyReporter {
    public final List<String> recorded = new CopyOnWriteArrayList<>();

    public static void report(OutgoingMessage message, String key, long latencyMillis) {
        message.values.put(key, Long.toString(latencyMillis));
    }

    public void record(String source, Throwable error) {
        recorded.add(source + ": " + error);
    }
}
