/* Stand-in for a class of the ad service's own code, which is not rebuilt: whether ads may initialize on the background thread or the shared executor, each off until set. */
package com.google.android.gms.internal.ads;

public final class InitThreadFlag {
    public static final InitThreadFlag BACKGROUND = new InitThreadFlag();
    public static final InitThreadFlag SHARED_EXECUTOR = new InitThreadFlag();

    public volatile Boolean value = Boolean.FALSE;

    public Boolean get() {
        return value;
    }
}
