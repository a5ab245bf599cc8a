/* Stand-in for a class of the ad service's own code, which is not rebuilt: a flag whose value s() gives, off until set. */
package com.google.android.gms.internal.ads;

public final class v8 {
    public static final v8 a = new v8();
    public static final v8 b = new v8();

    public volatile Boolean value = Boolean.FALSE;

    public Boolean s() {
        return value;
    }
}
