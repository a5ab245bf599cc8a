/* Stand-in for the native barcode engine, which is not rebuilt: it only knows whether it was shut down. */
package vision;

public final class BarcodeEngine {
    public volatile boolean shutDown;

    public void shutdown() {
        shutDown = true;
    }
}
