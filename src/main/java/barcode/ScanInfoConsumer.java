/*
 * A callback that receives each ScanInfo handed to it.
 */
package barcode;

public interface ScanInfoConsumer {
    void accept(ScanInfo info);
}
