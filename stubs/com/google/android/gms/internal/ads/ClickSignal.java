/* Stand-in for a class of the ad service's own code, which is not rebuilt: an assembled click signal. */
package com.google.android.gms.internal.ads;

public final class ClickSignal {
}
