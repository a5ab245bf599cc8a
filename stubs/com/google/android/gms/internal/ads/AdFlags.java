/* Stand-in for a class of the ad service's own code, which is not rebuilt: the flag keys, and the loading of flags for a context. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlags {
    public static final String CLICK_SIGNAL_STRATEGY = "click_signal_strategy";
    public static final String OFF_THREAD_INIT = "off_thread_init";
    public static Context context;

    public static void load(Context context) {
        AdFlags.context = context.getApplicationContext();
    }
}
