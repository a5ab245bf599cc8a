/*
 * The two kinds of barcode scanner, thick and thin.
 */
package transport.runtime;

public enum ScannerMode {
    TYPE_THICK,
    TYPE_THIN
}
