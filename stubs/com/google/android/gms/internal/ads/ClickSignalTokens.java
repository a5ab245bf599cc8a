/* Stand-in for a class of the ad service's own code, which is not rebuilt: makes a click signal's token. */
package com.google.android.gms.internal.ads;

public final class ClickSignalTokens {
    public static ClickSignalToken tokenFor(ClickSignal signal) {
        return new ClickSignalToken(signal);
    }
}
