/*
 * Names the single event type, ON_DEVICE_BARCODE_CLOSE.
 */
package transport.runtime;

public enum EventType {
    ON_DEVICE_BARCODE_CLOSE
}
