/* Stand-in for a class of the ad service's own code, which is not rebuilt: a click signal that could not be added. */
package com.google.android.gms.internal.ads;

public final class Z4 extends Exception {
    public Z4(String message) {
        super(message);
    }
}
