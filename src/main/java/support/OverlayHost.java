/*
 * Holds a single Overlay, which is fixed at construction.
 */
package support;

public final class OverlayHost {
    public final Overlay overlay;

    public OverlayHost(Overlay overlay) {
        this.overlay = overlay;
    }
}
