/* Stand-in for a class of the ad service's own code, which is not rebuilt: the token of a click signal. */
package com.google.android.gms.internal.ads;

public final class ClickSignalToken {
    public final ClickSignal signal;

    public ClickSignalToken(ClickSignal signal) {
        this.signal = signal;
    }
}
