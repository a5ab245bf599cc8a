/* Stand-in for a class of the ad service's own code, which is not rebuilt: makes a click signal's token. */
package com.google.android.gms.internal.ads;

public final class W7 {
    public static Xw u0(Kk signal) {
        return new Xw(signal);
    }
}
