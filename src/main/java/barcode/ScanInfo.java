package barcode;

/** What is known of a scan. */
public final class ScanInfo {
}
