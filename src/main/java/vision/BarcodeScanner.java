package vision;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import transport.runtime.EventRecorder;

/** A barcode scanner over the native engine, shared by the sessions counted in activeCount. */
public final class BarcodeScanner {
    /** Set once the engine of a scanner has been shut down. */
    public static volatile boolean released;

    public final AtomicInteger activeCount = new AtomicInteger();
    public final AtomicBoolean closed = new AtomicBoolean();
    public final BarcodeEngine engine;
    public final boolean thick;
    public final EventRecorder recorder;
    /** The barcode formats to scan, one bit each. */
    public final int options;

    public BarcodeScanner(BarcodeEngine engine, boolean thick, EventRecorder recorder, int options) {
        this.engine = engine;
        this.thick = thick;
        this.recorder = recorder;
        this.options = options;
    }
}
