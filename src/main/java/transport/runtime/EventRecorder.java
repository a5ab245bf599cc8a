package transport.runtime;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import dispatch.BarcodeTask;

/** Hands out session ids and keeps the events recorded for them. */
public final class EventRecorder {
    public final List<BarcodeTask> recorded = new CopyOnWriteArrayList<>();

    public String nextSessionId() {
        return UUID.randomUUID().toString();
    }

    public void record(BarcodeTask event) {
        recorded.add(event);
    }
}
