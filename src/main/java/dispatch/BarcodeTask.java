/*
 * Carries an event's callback, type, session ID and code so that recording can be queued on an
 * executor. run passes the whole task to the recorder, not its separate fields.
 */
package dispatch;

import barcode.BarcodeCallback;
import transport.runtime.EventRecorder;
import transport.runtime.EventType;

/** Records an event with its recorder when run. */
public final class BarcodeTask implements Runnable {
    public final EventRecorder recorder;
    public final BarcodeCallback callback;
    public final EventType type;
    public final String sessionId;
    public final int code;

    public BarcodeTask(EventRecorder recorder, BarcodeCallback callback, EventType type, String sessionId, int code) {
        this.recorder = recorder;
        this.callback = callback;
        this.type = type;
        this.sessionId = sessionId;
        this.code = code;
    }

    @Override
    public void run() {
        recorder.record(this);
    }
}
