package barcode;

import events.EventBuilder;

/** An event of its kind built from what the builder collected. */
public final class BarcodeCallback {
    public final EventBuilder event;
    public final int kind;

    public BarcodeCallback(EventBuilder event, int kind) {
        this.event = event;
        this.kind = kind;
    }
}
