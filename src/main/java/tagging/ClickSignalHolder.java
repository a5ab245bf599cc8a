/*
 * Holds one ClickSignalPool, which is created along with the holder.
 */
package tagging;

import com.google.android.gms.internal.ads.ClickSignalPool;

public final class ClickSignalHolder {
    public final ClickSignalPool signals = new ClickSignalPool();
}
