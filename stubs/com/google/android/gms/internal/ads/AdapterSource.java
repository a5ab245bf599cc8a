/* Stand-in for a class of the ad service's own code, which is not rebuilt: the source of mediation adapters. */
package com.google.android.gms.internal.ads;

public final class AdapterSource {
}
