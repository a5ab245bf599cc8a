/*
 * Supplies a ScanInfo on demand through provide().
 */
package web;

import barcode.ScanInfo;

public interface InfoProvider {
    ScanInfo provide();
}
