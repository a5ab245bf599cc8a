/* Stand-in for a class of the ad service's own code, which is not rebuilt: a pool of click signal tokens. */
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ClickSignalPool {
    public final Deque<ClickSignalToken> tokens = new ArrayDeque<>();
}
